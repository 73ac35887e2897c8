package org.ixribex.newpay.android.utils.crypto;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.SCrypt;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.SecureRandomUtil;
import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.WalletFile;
import org.web3j.utils.Numeric;

/**
 * The wallets of the app, one file each in a folder: "{address}.json" (40 lower-case hex digits)
 * holding the Ethereum V3 keystore of the key (scrypt + AES-128-CTR, as web3j's Wallet writes
 * it), how the wallet came in (mnemonic, private key or keystore) and, for a mnemonic wallet, the
 * mnemonic encrypted the same way as the key. Everything is locked by the wallet's password: a
 * wrong password fails with a CipherException and changes nothing.
 *
 * Addresses may be given in NEW or hex form.
 */
public class NewtonKeystore {

    public static final String TYPE_MNEMONIC = "MNEMONIC";
    public static final String TYPE_PRIVATE_KEY = "PRIVATE_KEY";
    public static final String TYPE_KEYSTORE = "KEYSTORE";

    /** scrypt cost of new files: web3j's "light" wallet (N = 2^12, p = 6). */
    private static final int SCRYPT_N = 1 << 12;
    private static final int SCRYPT_P = 6;
    private static final int SCRYPT_R = 8;
    private static final int DKLEN = 32;

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final File dir;

    /** One stored wallet. */
    public static class Entry {
        public String address;
        public String type;
        public String clientSN;
        public WalletFile keystore;
        /** The mnemonic, encrypted: same layout as a keystore's "crypto" part. */
        public WalletFile.Crypto mnemonic;
    }

    public NewtonKeystore(String dirPath) {
        this.dir = new File(dirPath);
    }

    static String normalize(String address) {
        if (address == null) {
            throw new IllegalArgumentException("no address");
        }
        String hex = AddressUtil.newAddress2ethAddress(address.trim());
        return Numeric.cleanHexPrefix(hex).toLowerCase(Locale.US);
    }

    private File fileOf(String address) {
        return new File(dir, normalize(address) + ".json");
    }

    private Entry read(String address) throws IOException {
        File file = fileOf(address);
        if (!file.exists()) {
            throw new IOException("No wallet " + address);
        }
        return MAPPER.readValue(file, Entry.class);
    }

    private void write(Entry entry) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = fileOf(entry.address);
        File tmp = new File(dir, file.getName() + ".tmp");
        MAPPER.writeValue(tmp, entry);
        if (!tmp.renameTo(file)) {
            // renameTo does not replace on every platform
            if (!file.delete() || !tmp.renameTo(file)) {
                throw new IOException("Cannot write " + file);
            }
        }
    }

    // ---- scrypt + AES-128-CTR, as the V3 keystore ----

    private static byte[] deriveKey(String password, WalletFile.Crypto crypto) throws CipherException {
        Object params = crypto.getKdfparams();
        if (!(params instanceof WalletFile.ScryptKdfParams)) {
            throw new CipherException("Unsupported KDF");
        }
        WalletFile.ScryptKdfParams scrypt = (WalletFile.ScryptKdfParams) params;
        return SCrypt.generate(password.getBytes(StandardCharsets.UTF_8), Numeric.hexStringToByteArray(scrypt.getSalt()),
                scrypt.getN(), scrypt.getR(), scrypt.getP(), scrypt.getDklen());
    }

    private static byte[] aesCtr(int mode, byte[] key, byte[] iv, byte[] data) throws CipherException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(key, 0, 16), "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CipherException("AES failed", e);
        }
    }

    private static byte[] mac(byte[] derivedKey, byte[] cipherText) {
        byte[] data = new byte[16 + cipherText.length];
        System.arraycopy(derivedKey, 16, data, 0, 16);
        System.arraycopy(cipherText, 0, data, 16, cipherText.length);
        return Hash.sha3(data);
    }

    static WalletFile.Crypto encrypt(String password, byte[] plain) throws CipherException {
        SecureRandom random = SecureRandomUtil.secureRandom();
        byte[] salt = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        WalletFile.ScryptKdfParams params = new WalletFile.ScryptKdfParams();
        params.setDklen(DKLEN);
        params.setN(SCRYPT_N);
        params.setP(SCRYPT_P);
        params.setR(SCRYPT_R);
        params.setSalt(Numeric.toHexStringNoPrefix(salt));

        WalletFile.Crypto crypto = new WalletFile.Crypto();
        crypto.setKdf("scrypt");
        crypto.setKdfparams(params);
        crypto.setCipher("aes-128-ctr");
        WalletFile.CipherParams cipherParams = new WalletFile.CipherParams();
        cipherParams.setIv(Numeric.toHexStringNoPrefix(iv));
        crypto.setCipherparams(cipherParams);

        byte[] key = deriveKey(password, crypto);
        byte[] cipherText = aesCtr(Cipher.ENCRYPT_MODE, key, iv, plain);
        crypto.setCiphertext(Numeric.toHexStringNoPrefix(cipherText));
        crypto.setMac(Numeric.toHexStringNoPrefix(mac(key, cipherText)));
        return crypto;
    }

    /** The plain bytes, after the MAC shows that the password is right. */
    static byte[] decrypt(String password, WalletFile.Crypto crypto, byte[] cipherText, byte[] iv, byte[] expectedMac)
            throws CipherException {
        byte[] key = deriveKey(password, crypto);
        if (!MessageDigest.isEqual(mac(key, cipherText), expectedMac)) {
            throw new CipherException("Invalid password provided");
        }
        return aesCtr(Cipher.DECRYPT_MODE, key, iv, cipherText);
    }

    static byte[] decrypt(String password, WalletFile.Crypto crypto) throws CipherException {
        return decrypt(password, crypto, Numeric.hexStringToByteArray(crypto.getCiphertext()),
                Numeric.hexStringToByteArray(crypto.getCipherparams().getIv()),
                Numeric.hexStringToByteArray(crypto.getMac()));
    }

    private static WalletFile keystoreOf(ECKeyPair keyPair, String password) throws CipherException {
        WalletFile file = new WalletFile();
        file.setAddress(Keys.getAddress(keyPair));
        file.setId(java.util.UUID.randomUUID().toString());
        file.setVersion(3);
        file.setCrypto(encrypt(password, Numeric.toBytesPadded(keyPair.getPrivateKey(), 32)));
        return file;
    }

    private static ECKeyPair keyPairOf(WalletFile keystore, String password) throws CipherException {
        return ECKeyPair.create(org.web3j.crypto.Wallet.decrypt(password, keystore).getPrivateKey());
    }

    private Wallet store(ECKeyPair keyPair, String password, String type, String mnemonic, String clientSN)
            throws IOException, CipherException {
        Entry entry = new Entry();
        entry.address = Keys.getAddress(keyPair).toLowerCase(Locale.US);
        entry.type = type;
        entry.clientSN = clientSN;
        entry.keystore = keystoreOf(keyPair, password);
        if (mnemonic != null) {
            entry.mnemonic = encrypt(password, mnemonic.getBytes(StandardCharsets.UTF_8));
        }
        write(entry);
        return new Wallet(Numeric.prependHexPrefix(entry.address));
    }

    // ---- what the account service calls ----

    public boolean hasWallet(String address) {
        try {
            return fileOf(address).exists();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public Wallet getWallet(String address) throws IOException {
        return new Wallet(Numeric.prependHexPrefix(read(address).address));
    }

    public String getWalletType(String address) throws IOException {
        return read(address).type;
    }

    /**
     * Imports a V3 keystore JSON that the password opens; the wallet is then locked by the same
     * password.
     */
    public Wallet importKeyStore(String keystoreJson, String password) throws IOException, CipherException {
        return importKeyStore(keystoreJson, password, null);
    }

    /** As above, remembering the serial number of the card the keystore came from. */
    public Wallet importKeyStore(String keystoreJson, String password, String clientSN)
            throws IOException, CipherException {
        WalletFile walletFile = MAPPER.readValue(keystoreJson, WalletFile.class);
        ECKeyPair keyPair = keyPairOf(walletFile, password);
        return store(keyPair, password, TYPE_KEYSTORE, null, clientSN);
    }

    /** Imports a private key (64 hex digits, 0x optional) under a new password. */
    public Wallet importPrivateKey(String privateKey, String password) throws IOException, CipherException {
        ECKeyPair keyPair = ECKeyPair.create(Numeric.toBigInt(privateKey.trim()));
        return store(keyPair, password, TYPE_PRIVATE_KEY, null, null);
    }

    /**
     * Imports the account of a BIP-39 mnemonic (no passphrase) on a BIP-32 path such as
     * "m/44'/1642'/0'/0/0", under a new password; the mnemonic is kept for a later export.
     */
    public Wallet importMnemonic(String mnemonic, String path, String password) throws IOException, CipherException {
        String words = mnemonic.trim().replaceAll("\\s+", " ");
        if (!MnemonicUtils.validateMnemonic(words)) {
            throw new IllegalArgumentException("Invalid mnemonic");
        }
        Bip32ECKeyPair master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(words, ""));
        Bip32ECKeyPair account = Bip32ECKeyPair.deriveKeyPair(master, parsePath(path));
        return store(account, password, TYPE_MNEMONIC, words, null);
    }

    static int[] parsePath(String path) {
        String[] parts = path.trim().split("/");
        if (parts.length == 0 || !"m".equals(parts[0])) {
            throw new IllegalArgumentException("Bad path " + path);
        }
        int[] indexes = new int[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            boolean hardened = part.endsWith("'");
            int index = Integer.parseInt(hardened ? part.substring(0, part.length() - 1) : part);
            indexes[i - 1] = hardened ? index | Bip32ECKeyPair.HARDENED_BIT : index;
        }
        return indexes;
    }

    /** The private key, 64 hex digits without 0x. */
    public String exportPrivateKey(String address, String password) throws IOException, CipherException {
        ECKeyPair keyPair = keyPairOf(read(address).keystore, password);
        return Numeric.toHexStringNoPrefixZeroPadded(keyPair.getPrivateKey(), 64);
    }

    /** The V3 keystore JSON, once the password is shown to open it. */
    public String exportKeyStore(String address, String password) throws IOException, CipherException {
        Entry entry = read(address);
        keyPairOf(entry.keystore, password);
        return MAPPER.writeValueAsString(entry.keystore);
    }

    /** The mnemonic of a mnemonic wallet. */
    public String exportMnemonic(String address, String password) throws IOException, CipherException {
        Entry entry = read(address);
        if (entry.mnemonic == null) {
            throw new IOException("Wallet " + address + " has no mnemonic");
        }
        return new String(decrypt(password, entry.mnemonic), StandardCharsets.UTF_8);
    }

    /** Deletes the wallet's file, if the password is right. */
    public void deleteAccount(String address, String password) throws IOException, CipherException {
        Entry entry = read(address);
        keyPairOf(entry.keystore, password);
        if (!fileOf(address).delete()) {
            throw new IOException("Cannot delete wallet " + address);
        }
    }

    /** Locks the wallet (key and mnemonic) with a new password. */
    public void updateAccount(String address, String password, String newPassword) throws IOException, CipherException {
        Entry entry = read(address);
        ECKeyPair keyPair = keyPairOf(entry.keystore, password);
        String mnemonic = entry.mnemonic == null ? null
                : new String(decrypt(password, entry.mnemonic), StandardCharsets.UTF_8);
        entry.keystore = keystoreOf(keyPair, newPassword);
        entry.mnemonic = mnemonic == null ? null : encrypt(newPassword, mnemonic.getBytes(StandardCharsets.UTF_8));
        write(entry);
    }

    /**
     * Decrypts the private key of a cash card, whose address is no wallet of the app: the card
     * holds the cipher text, iv and MAC of a V3 keystore's crypto part, but no KDF parameters, so
     * its address (20 bytes) is the scrypt salt, with the cost of new files. Checks the MAC
     * (Keccak-256 of the second half of the derived key and the cipher text), then AES-128-CTR
     * with the given iv.
     */
    public byte[] getPrivateKeyByCipherText(String address, String password, byte[] cipherText, byte[] iv, byte[] mac)
            throws CipherException {
        WalletFile.ScryptKdfParams params = new WalletFile.ScryptKdfParams();
        params.setDklen(DKLEN);
        params.setN(SCRYPT_N);
        params.setP(SCRYPT_P);
        params.setR(SCRYPT_R);
        params.setSalt(normalize(address));
        WalletFile.Crypto crypto = new WalletFile.Crypto();
        crypto.setKdfparams(params);
        return decrypt(password, crypto, cipherText, iv, mac);
    }

}
