package org.ixribex.newpay.android.data.entity.request;

import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Bytes16;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;

import java.math.BigInteger;

/**
 * Arguments of the red pocket contract's give call, already in the contract's ABI types: the
 * wish message, how many shares, how they are split (luckyType), the 16-byte gift id and the
 * value in wei sent with the call.
 */
public class GiveParams {

    public final Utf8String message;
    public final Uint256 redPocketCount;
    public final Uint8 luckyType;
    public final Bytes16 giftId;
    public final BigInteger value;

    /**
     * giftId must be 16 bytes, such as a UUID's.
     */
    public GiveParams(String message, Integer redPocketCount, int luckyType, byte[] giftId, BigInteger value) {
        this.message = new Utf8String(message);
        this.redPocketCount = new Uint256(BigInteger.valueOf(redPocketCount));
        this.luckyType = new Uint8(BigInteger.valueOf(luckyType));
        this.giftId = new Bytes16(giftId);
        this.value = value;
    }
}
