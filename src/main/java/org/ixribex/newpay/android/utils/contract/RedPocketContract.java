package org.ixribex.newpay.android.utils.contract;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Bytes16;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteCall;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;

/**
 * The red pocket contract, already deployed at the address the backend names. give() puts a
 * pocket of AB (the value sent) or of tokens (sent before by a transfer) into it:
 * give(string message, uint256 count, uint8 luckyType, bytes16 giftId) payable.
 */
public class RedPocketContract extends Contract {

    /** Only loaded, never deployed from the app. */
    private static final String BINARY = "";

    public static final String FUNC_GIVE = "give";

    protected RedPocketContract(String contractAddress, Web3j web3j, TransactionManager transactionManager,
                                BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    public static RedPocketContract load(String contractAddress, Web3j web3j, TransactionManager transactionManager,
                                         BigInteger gasPrice, BigInteger gasLimit) {
        return new RedPocketContract(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    /**
     * @param message   the greeting shown with the pocket
     * @param count     how many people can open it
     * @param luckyType how the amount is split (the pocket type of the give screen)
     * @param giftId    the pocket's id, 16 random bytes
     * @param weiValue  the AB sent along (amount and fees, or only the fees of a token pocket)
     */
    public RemoteCall<TransactionReceipt> give(Utf8String message, Uint256 count, Uint8 luckyType, Bytes16 giftId,
                                               BigInteger weiValue) {
        Function function = new Function(FUNC_GIVE,
                Arrays.<Type>asList(message, count, luckyType, giftId),
                Collections.<TypeReference<?>>emptyList());
        return executeRemoteCallTransaction(function, weiValue);
    }
}
