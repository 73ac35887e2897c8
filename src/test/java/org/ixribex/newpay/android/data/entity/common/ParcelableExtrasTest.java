/*
 * Sends entity extras the way Android passes them between screens. The plain Application in Config
 * keeps the app's own start-up from running. Wallet and Transaction go through an Intent written
 * into a Parcel and read back. TokenInfo goes through Java serialization. Each test then checks
 * fields on the copy, so a field that is skipped, or written and read in a different order, shows
 * up as a wrong or missing value.
 */
package org.ixribex.newpay.android.data.entity.common;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The entities screens hand on in Intent extras come out as they went in: the "wallet" extra,
 * the "transaction" extra of the detail screen (with its token operation) and the
 * "EXTRA_TOKEN_INFO" extra.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelableExtrasTest {

    /**
     * Rebuilds the Intent from its written bytes, so every extra is read back through its CREATOR
     * instead of being the original object.
     */
    private static Intent throughParcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data; reading from there would find
            // nothing.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Extras are unparceled on first read with this loader, which can load the entity
            // classes.
            copy.setExtrasClassLoader(ParcelableExtrasTest.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void walletExtraKeepsItsAddress() {
        Intent intent = new Intent().putExtra("wallet", new Wallet("0x52908400098527886e0f7030069857d2e4169ee7"));
        Wallet wallet = throughParcel(intent).getParcelableExtra("wallet");
        assertEquals("0x52908400098527886e0f7030069857d2e4169ee7", wallet.address);
    }

    @Test
    public void transactionExtraKeepsItsFieldsAndOperations() {
        TransactionContract contract = new TransactionContract();
        contract.symbol = "TKN";
        contract.decimals = 6;
        TransactionOperation operation = new TransactionOperation();
        operation.value = "1500000";
        operation.contract = contract;
        // The transaction holds an array with one operation, and that operation holds its own
        // contract, so nested Parcelables are covered too.
        Transaction transaction = new Transaction();
        transaction.hash = "0xabc";
        transaction.blockNumber = "42";
        transaction.timeStamp = 1700000000L;
        transaction.from = "0x1";
        transaction.to = "0x2";
        transaction.value = "0";
        transaction.gasPrice = "1000000000";
        transaction.gasUsed = "21000";
        transaction.operations = new TransactionOperation[]{operation};

        Transaction copy = throughParcel(new Intent().putExtra("transaction", transaction))
                .getParcelableExtra("transaction");

        assertEquals("0xabc", copy.hash);
        assertEquals("42", copy.blockNumber);
        assertEquals(1700000000L, copy.timeStamp);
        assertEquals("21000", copy.gasUsed);
        // input was never set, so it must come back null.
        assertNull(copy.input);
        assertEquals(1, copy.operations.length);
        assertEquals("1500000", copy.operations[0].value);
        assertEquals("TKN", copy.operations[0].contract.symbol);
        assertEquals(6, copy.operations[0].contract.decimals);
    }

    @Test
    public void tokenInfoExtraSurvivesSerialization() throws Exception {
        TokenInfo token = new TokenInfo();
        token.address = "0xtoken";
        token.symbol = "TKN";
        token.decimals = 6;
        token.balance = "1500000";

        // Serialization builds a new object from the bytes, and writeObject needs TokenInfo to be
        // Serializable; a field that is not written would come back empty and fail the asserts.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(token);
        }
        TokenInfo copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (TokenInfo) in.readObject();
        }
        assertEquals("0xtoken", copy.address);
        assertEquals(6, copy.decimals);
        assertEquals("1500000", copy.balance);
    }
}
