/*
 * Checks Sepc128r1Curve against a key pair generated on the spot with Bouncy Castle, so no fixed
 * key is needed. The test signs a 16-byte UID, packs r and s into 32 bytes, builds a key from the
 * uncompressed public point and expects Verify to accept only that UID.
 */
package org.ixribex.newpay.android.utils.crypto;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.junit.Test;
import org.web3j.utils.Numeric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A tag's originality signature: secp128r1 over the raw UID, r and s 16 bytes each.
 */
public class Sepc128r1CurveTest {

    @Test
    public void theMakersSignatureOverTheUidPassesAndAnyOtherFails() {
        X9ECParameters curve = SECNamedCurves.getByName("secp128r1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();

        byte[] uid = new byte[16];
        // The seven UID bytes fill positions 9 to 15 of the buffer and the first nine stay zero;
        // this padded buffer is what gets signed and verified.
        System.arraycopy(Numeric.hexStringToByteArray("04a1b2c3d4e5f6"), 0, uid, 9, 7);
        ECDSASigner signer = new ECDSASigner();
        signer.init(true, (ECPrivateKeyParameters) pair.getPrivate());
        // ECDSASigner treats the buffer as the message value itself; no hash is applied.
        BigInteger[] rs = signer.generateSignature(uid);
        byte[] signature = new byte[32];
        // toBytesPadded left-pads each value to 16 bytes, so r always fills bytes 0 to 15 and s
        // bytes 16 to 31.
        System.arraycopy(Numeric.toBytesPadded(rs[0], 16), 0, signature, 0, 16);
        System.arraycopy(Numeric.toBytesPadded(rs[1], 16), 0, signature, 16, 16);

        // Uncompressed encoding is 0x04 then x and y, 1 + 16 + 16 = 33 bytes on this curve.
        byte[] point = ((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false);
        ECPublicKeyParameters key = Sepc128r1Curve.MakePublicKeyFromHexString(point);
        assertTrue(Sepc128r1Curve.Verify(key, uid, signature));

        byte[] otherUid = uid.clone();
        otherUid[15] ^= 1;
        assertFalse(Sepc128r1Curve.Verify(key, otherUid, signature));
        // An empty encoding gives null instead of throwing, and a null key makes Verify return
        // false.
        assertNull(Sepc128r1Curve.MakePublicKeyFromHexString(new byte[0]));
        assertFalse(Sepc128r1Curve.Verify(null, uid, signature));
    }
}
