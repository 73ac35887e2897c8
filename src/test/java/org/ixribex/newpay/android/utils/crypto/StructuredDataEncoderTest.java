/*
 * Feeds StructuredDataEncoder the typed-data JSON of the EIP-712 mail example and compares its two
 * 32-byte results, printed as 0x hex, with fixed values.
 */
package org.ixribex.newpay.android.utils.crypto;

import org.junit.Test;
import org.web3j.utils.Numeric;

import static org.junit.Assert.assertEquals;

/**
 * The worked example of EIP-712 ("Ether Mail"): its domain separator and the hash to sign are
 * published in the EIP.
 */
public class StructuredDataEncoderTest {

    /**
     * Mail refers to Person twice, so the encoder must resolve and hash nested struct types, not
     * only atomic ones; chainId is a JSON number and the addresses are in mixed case.
     */
    private static final String MAIL = "{"
            + "\"types\":{"
            + "\"EIP712Domain\":[{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"version\",\"type\":\"string\"},"
            + "{\"name\":\"chainId\",\"type\":\"uint256\"},{\"name\":\"verifyingContract\",\"type\":\"address\"}],"
            + "\"Person\":[{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"wallet\",\"type\":\"address\"}],"
            + "\"Mail\":[{\"name\":\"from\",\"type\":\"Person\"},{\"name\":\"to\",\"type\":\"Person\"},"
            + "{\"name\":\"contents\",\"type\":\"string\"}]},"
            + "\"primaryType\":\"Mail\","
            + "\"domain\":{\"name\":\"Ether Mail\",\"version\":\"1\",\"chainId\":1,"
            + "\"verifyingContract\":\"0xCcCCccccCCCCcCCCCCCcCcCccCcCCCcCcccccccC\"},"
            + "\"message\":{\"from\":{\"name\":\"Cow\",\"wallet\":\"0xCD2a3d9F938E13CD947Ec05AbC7FE734Df8DD826\"},"
            + "\"to\":{\"name\":\"Bob\",\"wallet\":\"0xbBbBBBBbbBBBbbbBbbBbbbbBBbBbbbbBbBbbBBbB\"},"
            + "\"contents\":\"Hello, Bob!\"}}";

    @Test
    public void theMailExampleHashesAsPublished() {
        StructuredDataEncoder encoder = new StructuredDataEncoder(MAIL);
        // The domain object encoded against the EIP712Domain type, hashed with keccak256.
        assertEquals("0xf2cee375fa42b42143804025fc449deafd50cc031ca257e0b194a650a912090f",
                Numeric.toHexString(encoder.hashDomain()));
        // Per EIP-712 this is keccak256 over 0x1901, the domain separator and the Mail struct
        // hash, so it depends on both parts being right.
        assertEquals("0xbe609aee343fb3c4b28e1df9e632fca64fcfaede20f02e86244efddf30957bd2",
                Numeric.toHexString(encoder.hashStructuredData()));
    }
}
