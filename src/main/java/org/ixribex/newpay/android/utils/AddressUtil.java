package org.ixribex.newpay.android.utils;

import android.text.TextUtils;

import java.util.Arrays;

import org.bitcoinj.core.AddressFormatException;
import org.bitcoinj.core.Base58;
import org.bitcoinj.core.Sha256Hash;
import org.ixribex.newpay.android.AppConstants;
import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

/**
 * The chain's two address forms. An account is a 20-byte address, shown to users as a NEW address:
 * "NEW" + Base58Check(chain id bytes + address bytes), where the check is the first 4 bytes of
 * double SHA-256 and the chain id is written big-endian in as few whole bytes as it needs
 * (1007 = 0x03ef). Contracts and web3j want the hex form "0x" + 40 hex digits.
 */
public class AddressUtil {

    static final String NEW_PREFIX = "NEW";
    static final String NEWID_PREFIX = "NEWID";
    private static final int ADDRESS_LENGTH = 20;
    private static final int CHECK_LENGTH = 4;

    private AddressUtil() {
    }

    static byte[] chainIdBytes(long chainId) {
        String hex = Long.toHexString(chainId);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return Numeric.hexStringToByteArray(hex);
    }

    private static long currentChainId() {
        return AppConstants.CURRENT_CHAIN_ID;
    }

    private static String encodeChecked(byte[] payload) {
        byte[] check = Arrays.copyOfRange(Sha256Hash.hashTwice(payload), 0, CHECK_LENGTH);
        byte[] data = new byte[payload.length + CHECK_LENGTH];
        System.arraycopy(payload, 0, data, 0, payload.length);
        System.arraycopy(check, 0, data, payload.length, CHECK_LENGTH);
        return Base58.encode(data);
    }

    /** The payload of a Base58Check text, or null when it is not one or its check fails. */
    private static byte[] decodeChecked(String text) {
        byte[] data;
        try {
            data = Base58.decode(text);
        } catch (AddressFormatException e) {
            return null;
        }
        if (data.length <= CHECK_LENGTH) {
            return null;
        }
        byte[] payload = Arrays.copyOfRange(data, 0, data.length - CHECK_LENGTH);
        byte[] check = Arrays.copyOfRange(data, data.length - CHECK_LENGTH, data.length);
        byte[] expected = Arrays.copyOfRange(Sha256Hash.hashTwice(payload), 0, CHECK_LENGTH);
        return Arrays.equals(check, expected) ? payload : null;
    }

    static String toNewAddress(String hexAddress, long chainId) {
        byte[] address = Numeric.hexStringToByteArray(hexAddress);
        byte[] chain = chainIdBytes(chainId);
        byte[] payload = new byte[chain.length + address.length];
        System.arraycopy(chain, 0, payload, 0, chain.length);
        System.arraycopy(address, 0, payload, chain.length, address.length);
        return NEW_PREFIX + encodeChecked(payload);
    }

    /**
     * Hex to NEW form on the current chain. A NEW address, an empty text or one that is not a hex
     * address comes back unchanged.
     */
    public static String ethAddress2NewAddress(String address) {
        if (TextUtils.isEmpty(address) || address.startsWith(NEW_PREFIX)) {
            return address;
        }
        if (!isHexAddress(address)) {
            return address;
        }
        return toNewAddress(address, currentChainId());
    }

    /**
     * NEW to hex form ("0x" + 40 lower-case hex digits), whatever chain the address names. A hex
     * address comes back unchanged; a text that is not a valid NEW address too, so a result still
     * starting with "NEW" means that nothing was converted.
     */
    public static String newAddress2ethAddress(String address) {
        if (TextUtils.isEmpty(address) || !address.startsWith(NEW_PREFIX)) {
            return address;
        }
        byte[] payload = decodeChecked(address.substring(NEW_PREFIX.length()));
        if (payload == null || payload.length <= ADDRESS_LENGTH) {
            return address;
        }
        byte[] hex = Arrays.copyOfRange(payload, payload.length - ADDRESS_LENGTH, payload.length);
        return Numeric.toHexString(hex);
    }

    /**
     * True only for a NEW address of the current chain whose check bytes match: a typo, a hex
     * address or an address of another chain is refused.
     */
    public static boolean checkNewAddress(String address) {
        if (TextUtils.isEmpty(address) || !address.startsWith(NEW_PREFIX) || address.startsWith(NEWID_PREFIX)) {
            return false;
        }
        byte[] payload = decodeChecked(address.substring(NEW_PREFIX.length()));
        if (payload == null || payload.length <= ADDRESS_LENGTH) {
            return false;
        }
        byte[] chain = Arrays.copyOfRange(payload, 0, payload.length - ADDRESS_LENGTH);
        return Arrays.equals(chain, chainIdBytes(currentChainId()));
    }

    static boolean isHexAddress(String address) {
        String clean = Numeric.cleanHexPrefix(address);
        return clean.length() == 2 * ADDRESS_LENGTH && clean.matches("[0-9a-fA-F]+");
    }

    /**
     * The NewID of a public key (hex, 64 bytes uncompressed, with or without 0x):
     * "NEWID" + Base58Check(chain id bytes + Keccak-256 of the key).
     */
    public static String generateNewId(String publicKey) {
        byte[] key = Numeric.hexStringToByteArray(StringUtil.adjustPublicKey(Numeric.cleanHexPrefix(publicKey)));
        byte[] hash = Hash.sha3(key);
        byte[] chain = chainIdBytes(currentChainId());
        byte[] payload = new byte[chain.length + hash.length];
        System.arraycopy(chain, 0, payload, 0, chain.length);
        System.arraycopy(hash, 0, payload, chain.length, hash.length);
        return NEWID_PREFIX + encodeChecked(payload);
    }
}
