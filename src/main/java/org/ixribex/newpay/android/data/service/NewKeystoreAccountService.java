/*
 * Wraps a file-backed NewtonKeystore as the app's account service, with the keystore as the state
 * every call shares. Each key operation is deferred into an RxJava Single or Completable, and most
 * of them are scheduled on the io scheduler. Signing methods first export the private key from the
 * keystore with the password. They then build a web3j ECKeyPair or Credentials from it and sign
 * either a message or a RawTransaction. The identity-registration and red-pocket flows pair a
 * message signature with a contract transaction and return both in a string map keyed SIGN_R,
 * SIGN_S and TX, with PUBLIC_KEY added for registration.
 */
package org.ixribex.newpay.android.data.service;

import android.accounts.NetworkErrorException;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.request.GiveParams;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.contract.RedPocketContract;
import org.ixribex.newpay.android.utils.contract.NewIdContract;
import org.ixribex.newpay.android.utils.crypto.NewtonKeystore;
import org.ixribex.newpay.android.utils.SecureRandomUtil;
import org.ixribex.newpay.android.utils.ExceptionLogUtils;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.MnemonicUtil;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.Sign;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthGasPrice;
import org.web3j.protocol.core.methods.response.EthGetTransactionCount;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.tx.Contract;
import org.web3j.tx.ManagedTransaction;
import org.web3j.tx.RawTransactionManager;
import org.web3j.utils.Numeric;

import rx.Observable;

public class NewKeystoreAccountService implements AccountKeystoreService {

    private static final int N = 512;
    private static final int P = 1;
    private static final int PRIVATE_KEY_RADIX = 16;
    private static String TAG = "NewKeystoreAccountService";
    private final NewtonKeystore keyStore;
    private BigInteger M_GAS_PRICE = BigInteger.valueOf(1000000000);
    private BigInteger M_GAS_LIMIT = BigInteger.valueOf(34056);

    /**
     * Opens the keystore at the file's absolute path; the other constructor takes one already
     * built.
     */
    public NewKeystoreAccountService(File file) {
        keyStore = new NewtonKeystore(file.getAbsolutePath());
    }

    public NewKeystoreAccountService(NewtonKeystore keystore) {
        keyStore = keystore;
    }

    private Wallet findAccount(String address) throws IOException {
        return keyStore.getWallet(address);
    }

    @Override
    public Single<Sign.SignatureData> signMessage(String privateKey, String message) {
        // Takes the key directly as hex, parsed by Numeric.toBigInt, and sets no scheduler, so
        // signing runs on the subscribing thread. web3j's signMessage hashes the bytes with
        // Keccak-256 before signing, and getBytes uses the platform default charset.
        return Single.fromCallable(() -> {
            return Sign.signMessage(message.getBytes(), ECKeyPair.create(Numeric.toBigInt(privateKey)));
        });
    }

    @Override
    public Single<Wallet> createAccount(String newPassword) {
        // A new account is a mnemonic account: new words, imported under the password, so it can
        // be exported as words later like any other created wallet.
        return createAccountMnemonic()
                .flatMap(mnemonic -> importMnemonic(mnemonic, newPassword));
    }

    @Override
    public Single<Wallet> importKeystore(String store, String password) {

        // Parsing and decrypting the keystore JSON happen on the io scheduler; the clientSN
        // overload passes that extra value through to the keystore unchanged.
        return Single.fromCallable(() -> keyStore.importKeyStore(store, password))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Wallet> importKeystore(String store, String password, String clientSN) {
        return Single.fromCallable(() -> keyStore.importKeyStore(store, password, clientSN))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Wallet> importPrivateKey(String privateKey, String newPassword) {
        return Single.fromCallable(() -> keyStore.importPrivateKey(privateKey, newPassword))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Wallet> importMnemonic(List<String> mnemonic, String newPassword) {
        // The word list is joined back into one phrase and the key is derived at a fixed BIP-44
        // style path, so a phrase exported here and imported again yields the key at that same
        // path.
        return Single.fromCallable(() -> keyStore.importMnemonic(StringUtil.getMnemonicFromList(mnemonic), "m/44'/1642'/0'/0/0", newPassword))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<String> exportPrivateKey(Wallet account, String password) {
        return Single.fromCallable(() -> keyStore.exportPrivateKey(account.address, password))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<String> exportAccount(Wallet account, String password) {
        return Single.fromCallable(() -> keyStore.exportKeyStore(account.address, password))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ArrayList<String>> exportMnemonic(Wallet account, String password) {
        // The keystore returns the phrase as one string, which StringUtil splits back into a word
        // list.
        return Single.fromCallable(() -> StringUtil.getMnemonicFromString(keyStore.exportMnemonic(account.address, password)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable deleteAccount(String address, String password) {
        // Exceptions from the keystore call reach the subscriber as onError rather than being
        // thrown to the caller.
        return Completable.fromAction(() -> keyStore.deleteAccount(address, password))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updateAccount(String address, String password, String newPassword) {
        return Completable.fromAction(
                () -> keyStore.updateAccount(address, password, newPassword))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<String> getWalletType(String address) {
        return Single.fromCallable(() -> keyStore.getWalletType(address))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public boolean hasAccount(String address) {
        // Runs synchronously on the caller's thread, unlike the Rx-wrapped methods.
        return keyStore.hasWallet(address);
    }

    @Override
    public Single<Sign.SignatureData> signMessage(Wallet signer, String password,
                                                  byte[] message) {
        return Single.fromCallable(() -> {
            // The key is exported again on each call rather than cached, so a wrong password fails
            // the Single before any signing happens.
            String privateKey = keyStore.exportPrivateKey(signer.address, password);
            return Sign.signMessage(message, ECKeyPair.create(Numeric.toBigInt(privateKey)));
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Sign.SignatureData> signMessage(Wallet signer, String password,
                                                  String message) {
        return Single.fromCallable(() -> {
            String privateKey = keyStore.exportPrivateKey(signer.address, password);
            return Sign.signMessage(message.getBytes(), ECKeyPair.create(Numeric.toBigInt(privateKey)));
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HashMap<String, String>> signMessageAndGetPublickey(Wallet signer, String password, String message) {
        return Single.fromCallable(() -> {
            String privateKey = keyStore.exportPrivateKey(signer.address, password);
            ECKeyPair keyPair = ECKeyPair.create(Numeric.toBigInt(privateKey));
            Sign.SignatureData signatureData = Sign.signMessage(message.getBytes(), keyPair);

            // BigInteger.toString(16) gives bare hex with no 0x prefix and no leading zeros, and
            // adjustPublicKey receives it in that form. The result stays unprefixed here, whereas
            // registerUser prefixes it with 0x.
            String publickey = StringUtil.adjustPublicKey(keyPair.getPublicKey().toString(16));

            HashMap<String, String> map = new HashMap<>();
            map.put("PUBLIC_KEY", publickey);
            // R and S go out as 0x-prefixed hex; V is not put in the map.
            map.put("SIGN_R", Numeric.toHexString(signatureData.getR()));
            map.put("SIGN_S", Numeric.toHexString(signatureData.getS()));

            return map;
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HashMap<String, String>> registerUser(NewIdCondition newIdCondition, Wallet wallet, String password, String message, Web3j web3j) {
        HashMap<String, String> map = new HashMap<>();
        return Single.fromCallable(() -> {
            String privateKey = keyStore.exportPrivateKey(wallet.address, password);
            ECKeyPair keyPair = ECKeyPair.create(Numeric.toBigInt(privateKey));
            Credentials credentials = Credentials.create(keyPair);

            map.put("PUBLIC_KEY", Numeric.prependHexPrefix(StringUtil.adjustPublicKey(keyPair.getPublicKey().toString(16))));

            Sign.SignatureData signatureData = Sign.signMessage(message.getBytes(), keyPair);

            map.put("SIGN_R", Numeric.toHexString(signatureData.getR()));
            map.put("SIGN_S", Numeric.toHexString(signatureData.getS()));

            // TX is the 0x hex of a signed registration transaction built against the node. Any
            // failure there becomes a NetworkErrorException that fails this Single.
            map.put("TX", registerUserForRawTransaction(newIdCondition, credentials, web3j));

            return map;
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HashMap<String, String>> giveRedPocket(String redPocketAddress, Wallet from, String password, String message, Web3j web3j, GiveParams giveParams) {
        HashMap<String, String> map = new HashMap<>();
        return Single.fromCallable(() -> {
            String privateKey = keyStore.exportPrivateKey(from.address, password);
            ECKeyPair keyPair = ECKeyPair.create(Numeric.toBigInt(privateKey));
            Credentials credentials = Credentials.create(keyPair);

            // The red-pocket address arrives in the app's own address form and is converted to the
            // Ethereum form that web3j needs.
            String ethRedPocketAddress = AddressUtil.newAddress2ethAddress(redPocketAddress);

            Sign.SignatureData signatureData = Sign.signMessage(message.getBytes(), keyPair);


            map.put("SIGN_R", Numeric.toHexString(signatureData.getR()));
            map.put("SIGN_S", Numeric.toHexString(signatureData.getS()));

            rx.Single<String> give = giveRedPocketForRawTransaction(ethRedPocketAddress, credentials, web3j, giveParams);
            // toBlocking().value() waits on the RxJava 1 Single, so this io thread blocks until it
            // completes. TX then holds the Gson JSON of the RawTransaction captured by the
            // overridden signAndSend, not hex bytes as in registerUser.
            map.put("TX", give.toBlocking().value());

            return map;
        })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ArrayList<String>> createAccountMnemonic() {
        return Single.fromCallable(() -> {

            // Sixteen random bytes, that is 128 bits of entropy, feed the mnemonic generator. No
            // scheduler is set, so this runs where it is subscribed; in createAccount the io hop
            // comes from importMnemonic.
            byte[] string = new byte[16];
            SecureRandom m_secureRnd = SecureRandomUtil.secureRandom();
            m_secureRnd.nextBytes(string);

            String mnemonic = MnemonicUtil.generateMnemonic(string);

            return StringUtil.getMnemonicFromString(mnemonic);

        });

    }

    @Override
    public Single<byte[]> signTransaction(Wallet wallet, String password, String toAddress,
                                          BigInteger amount, BigInteger gasPrice, BigInteger gasLimit, long nonce,
                                          byte[] tradingBytes, long chainId) {
        return Single.fromCallable(() -> {
            // The wallet address is converted to Ethereum form before the key lookup, unlike the
            // cipher-text overload and the export methods, which use wallet.address as is.
            String privateKey = keyStore.exportPrivateKey(AddressUtil.newAddress2ethAddress(wallet.address), password);
            // With no payload the data field is the empty hex 0x, so the transaction is a plain
            // value transfer.
            String data = tradingBytes == null ? "0x" : Numeric.toHexString(tradingBytes);

            // A null toAddress stays null, which in Ethereum makes the transaction a contract
            // creation; any other address is converted to Ethereum form first.
            RawTransaction rawTransaction = RawTransaction.createTransaction(
                    BigInteger.valueOf(nonce),
                    gasPrice,
                    gasLimit,
                    toAddress ==null? null: AddressUtil.newAddress2ethAddress(toAddress),
                    amount,
                    data);

            Credentials cred = Credentials.create(Numeric.prependHexPrefix(privateKey));
            // The chain id is cast to int for EIP-155 signing, so it must fit in an int. The
            // result is the RLP-encoded signed transaction as bytes.
            return TransactionEncoder.signMessage(rawTransaction, (int) chainId, cred);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<byte[]> getPrivateKeyByCipherText(Wallet wallet, String password, byte[] cipherText, byte[] iv, byte[] mac) {
        // The keystore decrypts a private key from the caller's ciphertext, IV and MAC, using the
        // wallet address and password.
        return Single.fromCallable(() -> keyStore.getPrivateKeyByCipherText(wallet.address, password, cipherText, iv, mac))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<byte[]> signTransaction(Wallet wallet, String password, String toAddress,
                                          BigInteger amount,
                                          BigInteger gasPrice,
                                          BigInteger gasLimit,
                                          long nonce, byte[] tradingBytes, long chainId, byte[] cipherText, byte[] iv, byte[] mac) {

        return Single.fromCallable(() -> {
            // Here toAddress goes in unconverted, so callers must already pass the Ethereum form.
            // The key comes from the caller's cipher text rather than the stored keystore entry.
            RawTransaction rawTransaction = RawTransaction.createTransaction(
                    BigInteger.valueOf(nonce),
                    gasPrice,
                    gasLimit,
                    toAddress,
                    amount,
                    tradingBytes == null ? "0x" : Numeric.toHexString(tradingBytes));
            // Numeric.toHexString adds the 0x prefix to the decrypted key bytes before Credentials
            // parses them.
            Credentials c = Credentials.create(Numeric.toHexString(keyStore.getPrivateKeyByCipherText(wallet.address, password, cipherText, iv, mac)));
            return TransactionEncoder.signMessage(rawTransaction, (int) chainId, c);
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Drives the generated give call through a transaction manager whose signAndSend only records
     * the RawTransaction as JSON and returns null, so nothing is sent to the network from this
     * path. The receipt and error handlers only log.
     */
    private rx.Single<String> giveRedPocketForRawTransaction(String redPocketContractAddress, Credentials credentials, Web3j web3j, GiveParams giveParams) {
        List<String> rawTransactions = new ArrayList<>();
        RedPocketContract.load(redPocketContractAddress, web3j,
                new RawTransactionManager(web3j, credentials) {
                    // Collects the signed transaction as JSON instead of sending it
                    @Override
                    public EthSendTransaction signAndSend(RawTransaction rawTransaction) {

                        Gson gson = new Gson();
                        rawTransactions.add(gson.toJson(rawTransaction));

                        return null;
                    }
                }, ManagedTransaction.GAS_PRICE, Contract.GAS_LIMIT)
                .give(
                        giveParams.message,
                        giveParams.redPocketCount,
                        giveParams.luckyType,
                        giveParams.giftId,
                        giveParams.value
                )
                .flowable()
                .subscribe(transactionReceipt -> LogUtil.e(TAG, transactionReceipt.getBlockHash()),
                        throwable -> LogUtil.e(TAG, throwable.getMessage()));
        // The list is read as soon as subscribe returns. RxJava 1's toSingle emits an error if the
        // list holds zero entries or more than one, and giveRedPocket then rethrows that error
        // from its blocking wait.
        return Observable.from(rawTransactions).toSingle();
    }

    /**
     * Builds and signs the identity-contract registration call without sending it. It queries the
     * node three times, for the nonce, the gas estimate and the gas price.
     */
    private String registerUserForRawTransaction(NewIdCondition newIdCondition, Credentials credentials, Web3j web3j) throws NetworkErrorException {
        String txResult;
        try {

            String newIdAddress = newIdCondition.contractAddress;
            newIdAddress = AddressUtil.newAddress2ethAddress(newIdAddress);

            RawTransactionManager transactionManager = new RawTransactionManager(web3j, credentials);
            NewIdContract newIdContract = NewIdContract.load(newIdAddress, web3j, transactionManager, ManagedTransaction.GAS_PRICE, Contract.GAS_LIMIT);

            // The 0x-prefixed public key passes through adjustPublicKey. Its Keccak-256 hash,
            // which Hash.sha3 computes over the hex-decoded bytes, becomes the first argument to
            // registerUserEncode.
            String publicKey = StringUtil.adjustPublicKey(Numeric.toHexStringWithPrefix(credentials.getEcKeyPair().getPublicKey()));
            String to = Hash.sha3(publicKey);

            String mHexDataString = newIdContract.registerUserEncode(Numeric.hexStringToByteArray(to), Numeric.hexStringToByteArray(publicKey));

            // The nonce is the transaction count at the latest block, so transactions from this
            // address that are still pending are not counted.
            EthGetTransactionCount ethGetTransactionCount = web3j
                    .ethGetTransactionCount(credentials.getAddress(), DefaultBlockParameterName.LATEST)
                    .send();
            BigInteger nonce = ethGetTransactionCount.getTransactionCount();
            // fee is parsed as a base-10 integer, so "1000" gives 1000. A non-numeric fee throws
            // NumberFormatException, which is caught below.
            BigInteger value = new BigInteger(newIdCondition.fee);

            // The node estimates gas for this exact call, using web3j's default price and limit
            // only for the estimate. The signed transaction then uses that estimate with the
            // node's current gas price.
            BigInteger gasLimit = web3j.ethEstimateGas(Transaction.createFunctionCallTransaction(credentials.getAddress(), nonce, ManagedTransaction.GAS_PRICE, Contract.GAS_LIMIT, newIdAddress, value, mHexDataString)).send().getAmountUsed();

            EthGasPrice ethGasPrice = web3j.ethGasPrice().send();
            BigInteger gasPrice = ethGasPrice.getGasPrice();
            RawTransaction newIdTx = RawTransaction.createTransaction(
                    nonce,
                    gasPrice,
                    gasLimit,
                    newIdAddress,
                    new BigInteger(newIdCondition.fee),
                    mHexDataString
            );

            // Signs for the app's configured chain id and returns 0x-prefixed hex in the form
            // eth_sendRawTransaction accepts.
            byte[] signedMessage = TransactionEncoder.signMessage(newIdTx, AppConstants.CURRENT_CHAIN_ID, credentials);
            txResult = Numeric.toHexString(signedMessage);
        } catch (Exception e) {
            // Every failure, including a bad fee string or a rejected estimate, is logged and
            // reported with the same localized network-error message, so the real cause shows only
            // in the log.
            LogUtil.e(ExceptionLogUtils.writeExceptionLog(e));
            throw new NetworkErrorException(StringUtil.getString(R.string.network_error));
        }
        return txResult;
    }
}
