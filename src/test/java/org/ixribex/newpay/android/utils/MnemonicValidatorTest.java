/*
 * Loads the word list shipped in the assets once and shares it through a static field.
 * checkMnemonic must accept phrases whose last word carries the right checksum and reject a wrong
 * checksum, an unknown word or a bad word count. validatePrivateKey must accept only keys in
 * range.
 */
package org.ixribex.newpay.android.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * BIP-39: words of the shipped English list, a valid count, and the checksum in the last word.
 */
public class MnemonicValidatorTest {

    private static List<String> words;

    @BeforeClass
    public static void readShippedWordList() throws IOException {
        // The path is relative to the working directory, so the test expects to run from the
        // module root; try-with-resources closes the stream even if reading fails.
        try (FileInputStream in = new FileInputStream("src/main/assets/" + FileUtils.MNEMONIC_WORD_LIST)) {
            words = FileUtils.readWords(in);
        }
    }

    @Test
    public void theShippedListIsTheBip39EnglishList() {
        assertEquals(2048, words.size());
        assertEquals("abandon", words.get(0));
        assertEquals("zoo", words.get(2047));
    }

    @Test
    public void aMnemonicWithItsChecksumPasses() {
        // BIP-39 test vector: all-zero entropy
        assertTrue(MnemonicValidator.checkMnemonic(
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", words));
        // Surrounding spaces and a capital first letter are expected to pass, so the check must
        // not depend on either.
        assertTrue(MnemonicValidator.checkMnemonic(
                "  Legal winner thank year wave sausage worth useful legal winner thank yellow ", words));
    }

    @Test
    public void aWrongChecksumUnknownWordOrCountFails() {
        // In order: twelve listed words with a wrong checksum, a last word missing from the list,
        // and ten words, a count BIP-39 does not allow.
        assertFalse(MnemonicValidator.checkMnemonic(
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon", words));
        assertFalse(MnemonicValidator.checkMnemonic(
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abou", words));
        assertFalse(MnemonicValidator.checkMnemonic(
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon about", words));
    }

    @Test
    public void privateKeysMustBeWithinTheCurveOrder() {
        assertTrue(MnemonicValidator.validatePrivateKey(
                "0x4c475437d36388306231471b5dbb6204fe5129617082792ae468d01a3f362318"));
        // Refused in turn are an all-zero key, a 64-digit value the method treats as out of range,
        // and a key of only 16 hex digits; the accepted key shows a 0x prefix is allowed.
        assertFalse(MnemonicValidator.validatePrivateKey(
                "0000000000000000000000000000000000000000000000000000000000000000"));
        assertFalse(MnemonicValidator.validatePrivateKey(
                "fffffffffffffffffffffffffffffffebaaedce6af48a03bbfd25e8cd0364141"));
        assertFalse(MnemonicValidator.validatePrivateKey("4c475437d3638830"));
    }
}
