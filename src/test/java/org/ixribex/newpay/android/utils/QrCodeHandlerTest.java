/*
 * Feeds scanned text to parseScanResult. A payment link must yield its address and amount, and a
 * bare hex address must yield itself. Text without a valid address must yield null rather than a
 * result.
 */
package org.ixribex.newpay.android.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A scanned code gives a recipient only when it holds a valid address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeHandlerTest {

    private static final String HEX = "0x97549e368acafdcae786bb93d98379f1d1561a29";

    @Test
    public void paymentLinksAndBareAddressesGiveTheRecipient() {
        String newAddress = AddressUtil.ethAddress2NewAddress(HEX);
        QrCodeHandler.ScanResult link = QrCodeHandler.parseScanResult("newpay:" + newAddress + "?amount=1.5");
        assertEquals(newAddress, link.address);
        assertEquals("1.5", link.amount);
        assertEquals(HEX, QrCodeHandler.parseScanResult(HEX).address);
    }

    @Test
    public void textWithoutAValidAddressGivesNothing() {
        String newAddress = AddressUtil.ethAddress2NewAddress(HEX);
        assertNull(QrCodeHandler.parseScanResult("hello"));
        // A NEW address with its last character replaced by 'x', then a hex string far shorter
        // than an address; both must give null.
        assertNull(QrCodeHandler.parseScanResult(newAddress.substring(0, newAddress.length() - 1) + "x"));
        assertNull(QrCodeHandler.parseScanResult("0x1234"));
    }
}
