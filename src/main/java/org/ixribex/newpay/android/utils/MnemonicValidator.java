package org.ixribex.newpay.android.utils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/**
 * Checks of what the user types: a BIP-39 mnemonic, a private key, a node id.
 */
public class MnemonicValidator {

    private MnemonicValidator() {
    }

    /**
     * A BIP-39 English mnemonic: 12, 15, 18, 21 or 24 words of the list (any case, any white
     * space between them) whose last bits are the SHA-256 checksum of the rest.
     */
    public static boolean checkMnemonic(String mnemonic) {
        try {
            return checkMnemonic(mnemonic, FileUtils.getMnemonicWordList());
        } catch (IOException e) {
            LogUtil.e("MnemonicValidator", "word list: " + e.getMessage());
            return false;
        }
    }

    static boolean checkMnemonic(String mnemonic, List<String> wordList) {
        List<String> words = StringUtil.getMnemonicFromString(mnemonic);
        int count = words.size();
        if (count < 12 || count > 24 || count % 3 != 0) {
            return false;
        }
        Map<String, Integer> index = new HashMap<>(wordList.size() * 2);
        for (int i = 0; i < wordList.size(); i++) {
            index.put(wordList.get(i), i);
        }
        // 11 bits a word: entropy bits then checksum bits (one per 32 bits of entropy)
        int totalBits = count * 11;
        int checksumBits = totalBits / 33;
        int entropyBits = totalBits - checksumBits;
        boolean[] bits = new boolean[totalBits];
        for (int w = 0; w < count; w++) {
            Integer value = index.get(words.get(w));
            if (value == null) {
                return false;
            }
            for (int b = 0; b < 11; b++) {
                bits[w * 11 + b] = (value & (1 << (10 - b))) != 0;
            }
        }
        byte[] entropy = new byte[entropyBits / 8];
        for (int i = 0; i < entropyBits; i++) {
            if (bits[i]) {
                entropy[i / 8] |= (byte) (1 << (7 - (i % 8)));
            }
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(entropy);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < checksumBits; i++) {
            boolean expected = (hash[i / 8] & (1 << (7 - (i % 8)))) != 0;
            if (bits[entropyBits + i] != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * A secp256k1 private key: 64 hex digits (0x optional) whose value is at least 1 and below the
     * curve order.
     */
    public static boolean validatePrivateKey(String privateKey) {
        if (privateKey == null) {
            return false;
        }
        String clean = Numeric.cleanHexPrefix(privateKey.trim());
        if (clean.length() != 64 || !clean.matches("[0-9a-fA-F]+")) {
            return false;
        }
        BigInteger key = new BigInteger(clean, 16);
        return key.signum() > 0 && key.compareTo(Sign.CURVE_PARAMS.getN()) < 0;
    }

    /** A node id holds no white space. */
    public static boolean checkNodeId(String nodeId) {
        return nodeId != null && !nodeId.isEmpty() && !nodeId.matches(".*\\s.*");
    }
}
