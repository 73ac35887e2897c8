package org.ixribex.newpay.android.utils;

import org.web3j.crypto.MnemonicUtils;

/**
 * BIP-39 mnemonics from entropy.
 */
public class MnemonicUtil {

    private MnemonicUtil() {
    }

    /**
     * The English mnemonic of the entropy (16 to 32 bytes, a multiple of 4): 16 bytes give 12
     * words.
     */
    public static String generateMnemonic(byte[] entropy) {
        return MnemonicUtils.generateMnemonic(entropy);
    }
}
