package org.ixribex.newpay.android.utils.crypto;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;

/**
 * The originality check of an NFC tag: its maker signs the tag's UID with ECDSA on the
 * secp128r1 curve; the 32-byte signature (r then s, 16 bytes each) is read from the tag and
 * checked against the maker's public key. The UID is signed as it is, not hashed.
 */
public class Sepc128r1Curve {

    private static final X9ECParameters CURVE = SECNamedCurves.getByName("secp128r1");
    private static final ECDomainParameters DOMAIN =
            new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    private Sepc128r1Curve() {
    }

    /**
     * The public key from its encoded point (04 + x + y, or compressed); null when the bytes are
     * not a point of the curve.
     */
    public static ECPublicKeyParameters MakePublicKeyFromHexString(byte[] encodedPoint) {
        try {
            return new ECPublicKeyParameters(CURVE.getCurve().decodePoint(encodedPoint), DOMAIN);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when the signature (r + s, 32 bytes) is the key's over the data. */
    public static boolean Verify(ECPublicKeyParameters publicKey, byte[] data, byte[] signature) {
        if (publicKey == null || data == null || signature == null || signature.length != 32) {
            return false;
        }
        BigInteger r = new BigInteger(1, Arrays.copyOfRange(signature, 0, 16));
        BigInteger s = new BigInteger(1, Arrays.copyOfRange(signature, 16, 32));
        ECDSASigner signer = new ECDSASigner();
        signer.init(false, publicKey);
        return signer.verifySignature(data, r, s);
    }
}
