package api;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.Sign;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;

/**
 * Builds, signs and sends transactions, and signs messages. The keys never leave this class: the
 * repository opens the keystore with the password and hands back credentials, which sign here with
 * web3j. A wrong password fails the Single before anything is signed, and a transfer whose sender
 * can't pay the amount plus gasLimit × gasPrice fails before it is signed or sent.
 */
public class CreateTransactionInteract {

    /**
     * Thrown into the Single when the sender's balance is below amount + gasLimit × gasPrice.
     */
    public static class InsufficientBalanceException extends Exception {
        public final BigInteger balance;
        public final BigInteger required;

        public InsufficientBalanceException(BigInteger balance, BigInteger required) {
            super("insufficient balance: " + balance + " < " + required);
            this.balance = balance;
            this.required = required;
        }
    }

    private final TransactionRepository transactionRepository;
    /**
     * Kept for the modules that hand it in; passwords are typed at each confirmation, so nothing is
     * read from it.
     */
    private final PasswordStore passwordStore;

    public CreateTransactionInteract(TransactionRepository transactionRepository) {
        this(transactionRepository, null);
    }

    public CreateTransactionInteract(TransactionRepository transactionRepository, PasswordStore passwordStore) {
        this.transactionRepository = transactionRepository;
        this.passwordStore = passwordStore;
    }

    /**
     * The next nonce of the address (pending transactions counted).
     */
    public Single<BigInteger> getTransactionCount(String address) {
        return transactionRepository.getTransactionCount(AddressUtil.newAddress2ethAddress(address));
    }

    /**
     * The coin balance of the address on the default network, in wei.
     */
    public Single<BigInteger> getBalance(String address) {
        return transactionRepository.getBalance(AddressUtil.newAddress2ethAddress(address));
    }

    /**
     * Signs a raw transaction with the given credentials for chainId (EIP-155) and returns the
     * encoded bytes, ready for eth_sendRawTransaction.
     */
    public static byte[] sign(RawTransaction rawTransaction, long chainId, Credentials credentials) {
        return TransactionEncoder.signMessage(rawTransaction, chainId, credentials);
    }

    /**
     * Signs and sends a transfer or contract call from the wallet, after checking that the balance
     * pays amount plus the whole gas. The Single gives the transaction hash.
     */
    public Single<String> createTransaction(Wallet from, String to, BigInteger amount,
                                            BigInteger gasPrice, BigInteger gasLimit,
                                            byte[] data, String password) {
        String sender = AddressUtil.newAddress2ethAddress(from.address);
        return checkBalance(sender, amount, gasPrice, gasLimit)
                .flatMap(ok -> signRaw(from, password, to, amount, gasPrice, gasLimit, data,
                        AppConstants.CURRENT_CHAIN_ID, transactionRepository.getTransactionCount(sender)))
                .flatMap(signed -> transactionRepository.sendRawTransaction(Numeric.toHexString(signed)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The same transfer, signed with a key that the keystore decrypts from a cash card's cipher
     * text, iv and mac; password is the card's serial.
     */
    public Single<String> createTransaction(Wallet from, String to, BigInteger amount,
                                            BigInteger gasPrice, BigInteger gasLimit,
                                            String password, byte[] data,
                                            byte[] cipherText, byte[] iv, byte[] mac) {
        String sender = AddressUtil.newAddress2ethAddress(from.address);
        return checkBalance(sender, amount, gasPrice, gasLimit)
                .flatMap(ok -> transactionRepository.getTransactionCount(sender))
                .flatMap(nonce -> transactionRepository.getCredentials(from, password, cipherText, iv, mac)
                        .map(credentials -> sign(
                                build(nonce, gasPrice, gasLimit, to, amount, data),
                                AppConstants.CURRENT_CHAIN_ID, credentials)))
                .flatMap(signed -> transactionRepository.sendRawTransaction(Numeric.toHexString(signed)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs without sending: the backend relays the hex it gets (node staking, votes, GRV
     * purchase). The nonce is the sender's next one on the default network.
     */
    public Single<String> getRawTransaction(Wallet from, String to, BigInteger amount,
                                            BigInteger gasPrice, BigInteger gasLimit,
                                            byte[] data, String password) {
        String sender = AddressUtil.newAddress2ethAddress(from.address);
        return signRaw(from, password, to, amount, gasPrice, gasLimit, data,
                AppConstants.CURRENT_CHAIN_ID, transactionRepository.getTransactionCount(sender))
                .map(Numeric::toHexString)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs without sending on the network of the named token (its own chain id and nonce).
     */
    public Single<String> getRawTransactionBySymbolName(Wallet from, String to,
                                                        BigInteger gasPrice, BigInteger gasLimit,
                                                        BigInteger amount, byte[] data,
                                                        String password, String symbolName) {
        String sender = AddressUtil.newAddress2ethAddress(from.address);
        return signRaw(from, password, to, amount, gasPrice, gasLimit, data,
                transactionRepository.getChainId(symbolName),
                transactionRepository.getTransactionCount(sender, symbolName))
                .map(Numeric::toHexString)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs each raw transaction in list order with the wallet's key; the list keeps the order, so
     * index 0 is the first transaction.
     */
    public Single<ArrayList<byte[]>> signTransactions(String address, String password,
                                                      ArrayList<RawTransaction> transactions) {
        return transactionRepository.getCredentials(new Wallet(address), password)
                .flatMap(credentials -> Observable.fromIterable(transactions)
                        .map(tx -> sign(tx, AppConstants.CURRENT_CHAIN_ID, credentials))
                        .collect(ArrayList<byte[]>::new, (list, signed) -> list.add(signed)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs message with the key of address. Note the order: password before message.
     */
    public Single<Sign.SignatureData> signMessage(String address, String password, String message) {
        return transactionRepository.getCredentials(new Wallet(address), password)
                .map(credentials -> Sign.signMessage(message.getBytes(), credentials.getEcKeyPair()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs a hash that is already made (typed data), without hashing it again.
     */
    public Single<Sign.SignatureData> signMessage(String address, String password, byte[] hash) {
        return transactionRepository.getCredentials(new Wallet(address), password)
                .map(credentials -> Sign.signMessage(hash, credentials.getEcKeyPair(), false))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs message and returns the signer's public key with the signature, under PUBLIC_KEY,
     * SIGN_R and SIGN_S (hex).
     */
    public Single<HashMap<String, String>> signMessageAndGetPublicKey(String address, String message, String password) {
        return transactionRepository.getCredentials(new Wallet(address), password)
                .map(credentials -> signWithPublicKey(credentials.getEcKeyPair(), message))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Signs message with a raw hex private key (a NewID access key), not a keystore wallet.
     */
    public Single<Sign.SignatureData> signMessageWithKey(String privateKey, String message) {
        return Single.fromCallable(() -> Sign.signMessage(message.getBytes(),
                ECKeyPair.create(Numeric.toBigInt(privateKey))))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Registers a NewID: the repository signs message and the NewID contract call with the
     * wallet's key; the map carries PUBLIC_KEY, SIGN_R, SIGN_S and the signed TX.
     */
    public Single<HashMap<String, String>> registerUser(NewIdCondition newIdCondition, Wallet wallet,
                                                        String message, String password) {
        return transactionRepository.registerUser(newIdCondition, wallet, password, message);
    }

    static HashMap<String, String> signWithPublicKey(ECKeyPair keyPair, String message) {
        Sign.SignatureData signatureData = Sign.signMessage(message.getBytes(), keyPair);
        HashMap<String, String> map = new HashMap<>();
        map.put("PUBLIC_KEY", StringUtil.adjustPublicKey(keyPair.getPublicKey().toString(16)));
        map.put("SIGN_R", Numeric.toHexString(signatureData.getR()));
        map.put("SIGN_S", Numeric.toHexString(signatureData.getS()));
        return map;
    }

    /**
     * An empty call carries no data; the recipient is converted to the 0x form the chain uses. A
     * null recipient makes a contract creation.
     */
    static RawTransaction build(BigInteger nonce, BigInteger gasPrice, BigInteger gasLimit,
                                String to, BigInteger amount, byte[] data) {
        return RawTransaction.createTransaction(
                nonce,
                gasPrice,
                gasLimit,
                to == null ? null : AddressUtil.newAddress2ethAddress(to),
                amount == null ? BigInteger.ZERO : amount,
                data == null ? "" : Numeric.toHexString(data));
    }

    private Single<byte[]> signRaw(Wallet from, String password, String to, BigInteger amount,
                                   BigInteger gasPrice, BigInteger gasLimit, byte[] data,
                                   long chainId, Single<BigInteger> nonce) {
        // The password is checked first, so a wrong one fails before the node is asked for the
        // nonce.
        return transactionRepository.getCredentials(from, password)
                .flatMap(credentials -> nonce.map(n -> sign(
                        build(n, gasPrice, gasLimit, to, amount, data), chainId, credentials)));
    }

    private Single<Boolean> checkBalance(String sender, BigInteger amount,
                                         BigInteger gasPrice, BigInteger gasLimit) {
        BigInteger required = (amount == null ? BigInteger.ZERO : amount).add(gasPrice.multiply(gasLimit));
        return transactionRepository.getBalance(sender)
                .map(balance -> {
                    if (balance.compareTo(required) < 0) {
                        throw new InsufficientBalanceException(balance, required);
                    }
                    return true;
                });
    }
}
