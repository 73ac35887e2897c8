package org.ixribex.newpay.android.data.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.GiveParams;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.web3j.crypto.Sign;
import org.web3j.protocol.Web3j;

/**
 * Accounts kept in an encrypted keystore on the device: create, import, export and delete them,
 * and sign with their keys. Every call that touches a key takes the wallet's password, which
 * decrypts the key for that one operation.
 */
public interface AccountKeystoreService {

    /**
     * Creates a new account whose key is kept encrypted with the password.
     */
    Single<Wallet> createAccount(String newPassword);

    /**
     * Generates the words of a new mnemonic; importMnemonic then makes the account from them.
     */
    Single<ArrayList<String>> createAccountMnemonic();

    /**
     * Imports a keystore JSON opened with its password.
     */
    Single<Wallet> importKeystore(String store, String password);

    /**
     * As above, recording the client serial number the keystore came with.
     */
    Single<Wallet> importKeystore(String store, String password, String clientSN);

    Single<Wallet> importPrivateKey(String privateKey, String newPassword);

    Single<Wallet> importMnemonic(List<String> mnemonic, String newPassword);

    /**
     * Exports the account as keystore JSON.
     */
    Single<String> exportAccount(Wallet account, String password);

    Single<String> exportPrivateKey(Wallet account, String password);

    Single<ArrayList<String>> exportMnemonic(Wallet account, String password);

    Completable deleteAccount(String address, String password);

    /**
     * Re-encrypts the account's key with a new password.
     */
    Completable updateAccount(String address, String password, String newPassword);

    /**
     * How the account was made: from a mnemonic, a private key or a keystore.
     */
    Single<String> getWalletType(String address);

    boolean hasAccount(String address);

    Single<Sign.SignatureData> signMessage(String privateKey, String message);

    Single<Sign.SignatureData> signMessage(Wallet signer, String password, byte[] message);

    Single<Sign.SignatureData> signMessage(Wallet signer, String password, String message);

    Single<HashMap<String, String>> signMessageAndGetPublickey(Wallet signer, String password, String message);

    /**
     * Signs the NewID registration transaction of the condition's contract.
     */
    Single<HashMap<String, String>> registerUser(NewIdCondition newIdCondition, Wallet wallet, String password,
                                                String message, Web3j web3j);

    /**
     * Signs the give() call of a red pocket contract.
     */
    Single<HashMap<String, String>> giveRedPocket(String redPocketAddress, Wallet from, String password,
                                                 String message, Web3j web3j, GiveParams giveParams);

    Single<byte[]> signTransaction(Wallet wallet, String password, String toAddress, BigInteger amount,
                                   BigInteger gasPrice, BigInteger gasLimit, long nonce, byte[] tradingBytes,
                                   long chainId);

    Single<byte[]> signTransaction(Wallet wallet, String password, String toAddress, BigInteger amount,
                                   BigInteger gasPrice, BigInteger gasLimit, long nonce, byte[] tradingBytes,
                                   long chainId, byte[] cipherText, byte[] iv, byte[] mac);

    /**
     * A private key encrypted outside the app (a cash card) with the card's key derivation (its
     * address as salt); the MAC must match before it is decrypted.
     */
    Single<byte[]> getPrivateKeyByCipherText(Wallet wallet, String password, byte[] cipherText, byte[] iv, byte[] mac);
}
