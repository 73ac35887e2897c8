package org.ixribex.newpay.android.utils.contract;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.DynamicBytes;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.protocol.Web3j;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;

/**
 * The NewID registry contract, already deployed at the address the backend names. A NewID is
 * registered by registerUser(bytes32 id, bytes publicKey), sent with the registration fee; the
 * app signs that call and hands it to the backend, so only its call data is built here.
 */
public class NewIdContract extends Contract {

    /** Only loaded, never deployed from the app. */
    private static final String BINARY = "";

    public static final String FUNC_REGISTERUSER = "registerUser";

    protected NewIdContract(String contractAddress, Web3j web3j, TransactionManager transactionManager,
                            BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    public static NewIdContract load(String contractAddress, Web3j web3j, TransactionManager transactionManager,
                                     BigInteger gasPrice, BigInteger gasLimit) {
        return new NewIdContract(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    /**
     * The call data ("0x" + selector + arguments) of registerUser.
     *
     * @param id        32 bytes: the Keccak-256 hash of the public key
     * @param publicKey the uncompressed public key, 64 bytes
     */
    public String registerUserEncode(byte[] id, byte[] publicKey) {
        Function function = new Function(FUNC_REGISTERUSER,
                Arrays.<Type>asList(new Bytes32(id), new DynamicBytes(publicKey)),
                Collections.<TypeReference<?>>emptyList());
        return FunctionEncoder.encode(function);
    }
}
