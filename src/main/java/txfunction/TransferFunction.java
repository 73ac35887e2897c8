package txfunction;

import java.util.Arrays;
import java.util.Collections;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;

/**
 * The ERC-20 style token transfer call: transfer(address to, uint256 amount), the amount in the
 * token's smallest unit.
 */
public class TransferFunction extends Function {

    public TransferFunction(Address to, Uint256 amount) {
        super("transfer", Arrays.<Type>asList(to, amount), Collections.<TypeReference<?>>emptyList());
    }
}
