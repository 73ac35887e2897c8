package org.ixribex.newpay.android.utils;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * AB and its smallest unit (ISAAC, 10^-18 AB), exactly.
 */
public class BalanceUtils {

    private BalanceUtils() {
    }

    /** ISAAC to AB: 1500000000000000000 gives 1.5. */
    public static BigDecimal weiToEth(BigInteger wei) {
        return TokenBalanceUtil.subunitToBase(wei, TokenBalanceUtil.NEW_DECIMALS);
    }

    /** AB text to ISAAC: "1.5" gives 1500000000000000000; empty gives 0. */
    public static BigInteger NEWToISAAC(String amount) {
        return TokenBalanceUtil.baseToSubunit(amount, TokenBalanceUtil.NEW_DECIMALS);
    }
}
