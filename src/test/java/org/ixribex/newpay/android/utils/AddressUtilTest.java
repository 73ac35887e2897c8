/*
 * Checks the two-way conversion between 0x hex addresses and NEW addresses. It also checks that
 * checkNewAddress refuses a mistyped address, an address made for another chain id, and a hex
 * address. Where a string is refused, newAddress2ethAddress is still expected not to fail: a typo
 * comes back unchanged, while the other chain's address still decodes to the same hex.
 */
package org.ixribex.newpay.android.utils;

import org.ixribex.newpay.android.AppConstants;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * NEW addresses: Base58Check of the chain id and the 20 address bytes.
 */
public class AddressUtilTest {

    private static final String HEX = "0x97549e368acafdcae786bb93d98379f1d1561a29";

    @Test
    public void hexAndNewFormsConvertBothWays() {
        String newAddress = AddressUtil.ethAddress2NewAddress(HEX);
        assertTrue(newAddress.startsWith("NEW"));
        assertEquals(HEX, AddressUtil.newAddress2ethAddress(newAddress));
        assertTrue(AddressUtil.checkNewAddress(newAddress));
    }

    @Test
    public void aTypoIsRefusedAndLeftUnconverted() {
        String newAddress = AddressUtil.ethAddress2NewAddress(HEX);
        char last = newAddress.charAt(newAddress.length() - 1);
        // Using 'a', or 'b' when the last character already is 'a', guarantees that the result
        // differs from the valid address.
        String typo = newAddress.substring(0, newAddress.length() - 1) + (last == 'a' ? 'b' : 'a');
        assertFalse(AddressUtil.checkNewAddress(typo));
        assertEquals(typo, AddressUtil.newAddress2ethAddress(typo));
    }

    @Test
    public void anAddressOfAnotherChainOrInHexIsRefused() {
        String otherChain = AddressUtil.toNewAddress(HEX, AppConstants.CURRENT_CHAIN_ID + 1);
        assertFalse(AddressUtil.checkNewAddress(otherChain));
        assertEquals(HEX, AddressUtil.newAddress2ethAddress(otherChain));
        assertFalse(AddressUtil.checkNewAddress(HEX));
    }
}
