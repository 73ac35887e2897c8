/*
 * Pins TokenBalanceUtil's conversions with exact decimal strings: AB to wei and back at 18 places,
 * token amounts scaled by a per-token decimal count, and display strings that are cut rather than
 * rounded.
 */
package org.ixribex.newpay.android.utils;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * AB has 18 decimals, tokens their own; display values are cut, never rounded up.
 */
public class TokenBalanceUtilTest {

    @Test
    public void abToWeiAndBackIsExact() {
        assertEquals("1500000000000000000", TokenBalanceUtil.EthToWei("1.5"));
        // One wei is 10^-18 AB, so the smallest non-zero amount must give "1" and not fall to
        // zero.
        assertEquals("1", TokenBalanceUtil.EthToWei("0.000000000000000001"));
        assertEquals("1.234567890000000001",
                TokenBalanceUtil.weiToNEWAccurate(new BigInteger("1234567890000000001")));
    }

    @Test
    public void tokenUnitsFollowTheTokenDecimals() {
        assertEquals(new BigInteger("1500000"), TokenBalanceUtil.baseToSubunit("1.5", 6));
        // compareTo is used instead of equals because BigDecimal equals also compares scale, and
        // 1500 / 10^3 may come back as 1.500.
        assertEquals(0, new BigDecimal("1.5").compareTo(TokenBalanceUtil.subunitToBase(new BigInteger("1500"), 3)));
        // 10000 / 10^6 = 0.01; toPlainString keeps it out of exponent notation.
        assertEquals("0.01", TokenBalanceUtil.getTokenShowBalance("10000", 6).toPlainString());
    }

    @Test
    public void displayCutsToFourDecimalsWithoutRoundingUp() {
        // 1234599999999999999 wei is 1.2345999… AB; cutting keeps 1.2345 where rounding would give
        // 1.2346.
        assertEquals("1.2345", TokenBalanceUtil.weiToNEW(new BigInteger("1234599999999999999")));
        assertEquals("2", TokenBalanceUtil.weiToNEW("2000000000000000000"));
        // 99999999999999 wei is 0.0000999… AB, below the fourth place, so it shows as 0.
        assertEquals("0", TokenBalanceUtil.weiToNEW(new BigInteger("99999999999999")));
        assertEquals("0.99", TokenBalanceUtil.adjustNewForce("0.999"));
    }

    @Test
    public void divideZeroDropsTrailingZeros() {
        assertEquals("3", TokenBalanceUtil.divideZero("3.0"));
        assertEquals("1.5", TokenBalanceUtil.divideZero("1.50"));
        assertEquals("500", TokenBalanceUtil.divideZero("500.00"));
    }
}
