/*
 * Creates a fresh secp256r1 key pair, signs the SHA-256 digest of a HEP sign string with
 * BouncyCastle, and passes the hex-encoded key and signature parts to verifyThirdSig. Because the
 * key is random, every run checks a new key and signature.
 */
package org.ixribex.newpay.android.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.junit.Test;
import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A DApp's HEP signature: ECDSA secp256r1 over SHA-256 of the sign string, checked with its key.
 */
public class SignatureVerifierTest {

    @Test
    public void onlyTheKeysSignatureOverTheSameStringPasses() {
        X9ECParameters curve = CustomNamedCurves.getByName("secp256r1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();

        String message = "appid=demo&nonce=42&protocol=HEP&version=1.0";
        ECDSASigner signer = new ECDSASigner();
        signer.init(true, (ECPrivateKeyParameters) pair.getPrivate());
        BigInteger[] rs = signer.generateSignature(Hash.sha256(message.getBytes(StandardCharsets.UTF_8)));
        // getEncoded(false) gives the uncompressed point, 65 bytes: a 0x04 byte then X and Y,
        // written as hex with a 0x prefix.
        String publicKey = Numeric.toHexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false));
        // r and s go in as separate 0x-prefixed hex numbers, so their leading zeros are not kept
        // and their length can vary.
        String r = Numeric.toHexStringWithPrefix(rs[0]);
        String s = Numeric.toHexStringWithPrefix(rs[1]);

        assertTrue(SignatureVerifier.verifyThirdSig(publicKey, r, s, message));
        // A changed string, swapped r and s, or a malformed two-byte key must each give false, and
        // give it rather than throw, or the test fails.
        assertFalse(SignatureVerifier.verifyThirdSig(publicKey, r, s, message + "&amount=1"));
        assertFalse(SignatureVerifier.verifyThirdSig(publicKey, s, r, message));
        assertFalse(SignatureVerifier.verifyThirdSig("0x1234", r, s, message));
    }
}
