package org.ixribex.newpay.android.utils.crypto;

import java.io.IOException;

/**
 * EIP-712 typed data (eth_signTypedData_v4) from a DApp: the hash that the wallet signs,
 * keccak256("\x19\x01" + domainSeparator + hashStruct(message)). web3j's encoder does the work;
 * malformed JSON or types fail with an IllegalArgumentException.
 */
public class StructuredDataEncoder {

    private final org.web3j.crypto.StructuredDataEncoder encoder;

    public StructuredDataEncoder(String jsonMessage) {
        try {
            encoder = new org.web3j.crypto.StructuredDataEncoder(jsonMessage);
        } catch (IOException e) {
            throw new IllegalArgumentException("Not EIP-712 typed data: " + e.getMessage(), e);
        }
    }

    /** The 32-byte hash to sign. */
    public byte[] hashStructuredData() {
        try {
            return encoder.hashStructuredData();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot hash typed data: " + e.getMessage(), e);
        }
    }

    /** hashStruct(EIP712Domain), 32 bytes. */
    byte[] hashDomain() {
        try {
            return encoder.hashDomain();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot hash the domain: " + e.getMessage(), e);
        }
    }
}
