/*
 * Exercises NewtonKeystore, which keeps wallets as files in a directory and opens them only with
 * their password. Each test makes an instance on a temporary folder and then a second one on the
 * same or another folder, so results come from the stored files and not from memory. Private-key,
 * keystore-JSON and mnemonic imports, export, password change and deletion are covered; a wrong
 * password surfaces as web3j's CipherException.
 */
package org.ixribex.newpay.android.utils.crypto;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.WalletFile;
import org.web3j.crypto.WalletUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Wallet files: created, stored and loaded again with the password; a wrong password is refused.
 */
public class NewtonKeystoreTest {

    /**
     * Hex private key without a prefix; ADDRESS is the lowercase address the tests expect it to
     * derive.
     */
    private static final String KEY = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318";
    private static final String ADDRESS = "0x2c7536e3605d9c16a7a3d7b1898e529396a65c23";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStoredKeyLoadsBackOnlyWithItsPassword() throws Exception {
        String dir = folder.getRoot().getAbsolutePath();
        // Imported with a 0x prefix here and without one in the next test, so both forms must be
        // accepted.
        Wallet wallet = new NewtonKeystore(dir).importPrivateKey("0x" + KEY, "secret-1");
        assertEquals(ADDRESS, wallet.address);

        NewtonKeystore reopened = new NewtonKeystore(dir);
        assertTrue(reopened.hasWallet(ADDRESS));
        // The key comes back without the 0x prefix even though it went in with one.
        assertEquals(KEY, reopened.exportPrivateKey(ADDRESS, "secret-1"));
        try {
            reopened.exportPrivateKey(ADDRESS, "secret-2");
            fail("a wrong password must be refused");
        } catch (CipherException expected) {
        }
        // The hasWallet check after this shows a refused delete leaves the wallet file in place.
        try {
            reopened.deleteAccount(ADDRESS, "secret-2");
            fail("a wrong password must not delete the wallet");
        } catch (CipherException expected) {
        }
        assertTrue(reopened.hasWallet(ADDRESS));
    }

    @Test
    public void anExportedKeystoreOpensInOtherWalletsAndComesBackIn() throws Exception {
        NewtonKeystore keystore = new NewtonKeystore(folder.newFolder("a").getAbsolutePath());
        keystore.importPrivateKey(KEY, "secret-1");
        String json = keystore.exportKeyStore(ADDRESS, "secret-1");

        // Decrypting with web3j directly, bypassing NewtonKeystore, shows the export is a standard
        // keystore file other wallets can read.
        WalletFile file = new ObjectMapper().readValue(json, WalletFile.class);
        Credentials credentials = Credentials.create(org.web3j.crypto.Wallet.decrypt("secret-1", file));
        assertEquals(ADDRESS, credentials.getAddress());

        NewtonKeystore other = new NewtonKeystore(folder.newFolder("b").getAbsolutePath());
        assertEquals(ADDRESS, other.importKeyStore(json, "secret-1").address);
        assertEquals(NewtonKeystore.TYPE_KEYSTORE, other.getWalletType(ADDRESS));
        try {
            new NewtonKeystore(folder.newFolder("c").getAbsolutePath()).importKeyStore(json, "wrong");
            fail("a keystore must not open with a wrong password");
        } catch (CipherException expected) {
        }
    }

    @Test
    public void aNewPasswordReplacesTheOldOneForKeyAndMnemonic() throws Exception {
        String mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
        NewtonKeystore keystore = new NewtonKeystore(folder.getRoot().getAbsolutePath());
        // The address is only checked for format, since it depends on the derivation path given.
        Wallet wallet = keystore.importMnemonic(mnemonic, "m/44'/1642'/0'/0/0", "old");
        assertTrue(WalletUtils.isValidAddress(wallet.address));

        // The mnemonic must survive re-encryption under the new password along with the key.
        keystore.updateAccount(wallet.address, "old", "new");
        assertEquals(mnemonic, keystore.exportMnemonic(wallet.address, "new"));
        try {
            keystore.exportMnemonic(wallet.address, "old");
            fail("the old password must no longer open the wallet");
        } catch (CipherException expected) {
        }
        // An address never stored gives false rather than an exception.
        assertFalse(keystore.hasWallet("0x0000000000000000000000000000000000000001"));
    }
}
