package encoder;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Function;

/**
 * The call data of a contract call: "0x" + the 4-byte selector + the ABI-encoded arguments.
 */
public class TransferDataEncoder {

    private TransferDataEncoder() {
    }

    public static String transferData(Function function) {
        return FunctionEncoder.encode(function);
    }
}
