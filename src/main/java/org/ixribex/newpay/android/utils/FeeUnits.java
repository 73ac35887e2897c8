package org.ixribex.newpay.android.utils;

import java.math.BigInteger;

/**
 * A fee between its smallest unit (ISAAC) and its decimal AB text.
 */
public class FeeUnits {

    private FeeUnits() {
    }

    /** 500000000000000000 gives "0.5", with every digit kept. */
    public static String toDecimal(BigInteger fee) {
        return TokenBalanceUtil.weiToNEWAccurate(fee);
    }

    /** "1.5" gives "1500000000000000000". */
    public static String fromDecimal(String fee) {
        return TokenBalanceUtil.EthToWei(fee);
    }
}
