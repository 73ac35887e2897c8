package org.ixribex.newpay.android.data.entity.common;

import java.math.BigInteger;

/**
 * Gas price (wei per gas) and gas limit of a transaction to send; the highest fee it can cost is
 * their product.
 */
public class GasSettings {

    public final BigInteger gasPrice;
    public final BigInteger gasLimit;

    public GasSettings(BigInteger gasPrice, BigInteger gasLimit) {
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
    }

    @Override
    public String toString() {
        return "GasSettings{" +
                "gasPrice=" + gasPrice +
                ", gasLimit=" + gasLimit +
                '}';
    }
}
