package org.ixribex.newpay.android.utils;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.bouncycastle.math.ec.ECPoint;
import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

/**
 * Checks the signature that a third-party DApp puts on its HEP request: ECDSA on secp256r1 over
 * the SHA-256 of the sign string, with the DApp's registered public key.
 */
public class SignatureVerifier {

    private static final X9ECParameters CURVE = CustomNamedCurves.getByName("secp256r1");
    private static final ECDomainParameters DOMAIN =
            new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    private SignatureVerifier() {
    }

    /**
     * @param publicKey the DApp's key, hex: uncompressed (04 + x + y, or x + y) or compressed
     * @param r         first half of the signature, hex
     * @param s         second half of the signature, hex
     * @param message   the sign string the DApp signed
     * @return true only when the signature is the key's over the message; a malformed key or
     *         signature gives false
     */
    public static boolean verifyThirdSig(String publicKey, String r, String s, String message) {
        if (publicKey == null || r == null || s == null || message == null) {
            return false;
        }
        try {
            byte[] key = Numeric.hexStringToByteArray(publicKey);
            if (key.length == 64) {
                byte[] full = new byte[65];
                full[0] = 0x04;
                System.arraycopy(key, 0, full, 1, 64);
                key = full;
            }
            ECPoint point = CURVE.getCurve().decodePoint(key);
            ECDSASigner signer = new ECDSASigner();
            signer.init(false, new ECPublicKeyParameters(point, DOMAIN));
            byte[] hash = Hash.sha256(message.getBytes(StandardCharsets.UTF_8));
            return signer.verifySignature(hash, Numeric.toBigInt(r), Numeric.toBigInt(s));
        } catch (RuntimeException e) {
            // not a point of the curve, or not hex
            return false;
        }
    }
}
