package org.ixribex.newpay.android.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Amounts of AB (18 decimals: 1 AB = 10^18 wei) and of tokens with any number of decimals.
 * Conversions are exact; display values are cut (never rounded up) to a fixed number of decimals,
 * so a balance is never shown larger than it is, and carry no trailing zeros and no exponent.
 */
public class TokenBalanceUtil {

    /** Decimals of AB. */
    public static final int NEW_DECIMALS = 18;

    /** Decimals shown for an AB or token amount. */
    static final int SHOW_DECIMALS = 4;

    /** Decimals shown for a NewForce (NF) amount. */
    static final int NF_DECIMALS = 2;

    private TokenBalanceUtil() {
    }

    private static String show(BigDecimal value, int decimals) {
        BigDecimal cut = value.setScale(decimals, RoundingMode.DOWN);
        if (cut.signum() == 0) {
            return "0";
        }
        return cut.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal parse(String amount) {
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(amount.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(amount.trim().replace(",", ""));
    }

    /** Smallest units to whole tokens, exactly: (1500, 3) gives 1.5. */
    public static BigDecimal subunitToBase(BigInteger subunit, int decimals) {
        return new BigDecimal(subunit).movePointLeft(decimals).stripTrailingZeros();
    }

    /**
     * Whole tokens to smallest units: ("1.5", 3) gives 1500. Digits beyond the token's decimals
     * are dropped.
     */
    public static BigInteger baseToSubunit(String base, int decimals) {
        return parse(base).movePointRight(decimals).setScale(0, RoundingMode.DOWN).toBigIntegerExact();
    }

    /** A token balance in smallest units (text) as whole tokens, exactly. */
    public static BigDecimal getTokenShowBalance(String subunit, int decimals) {
        return subunitToBase(parse(subunit).toBigInteger(), decimals);
    }

    /** AB to wei: "1.5" gives "1500000000000000000"; empty gives "0". */
    public static String EthToWei(String eth) {
        return baseToSubunit(eth, NEW_DECIMALS).toString();
    }

    /** Wei to AB for display: cut to 4 decimals, e.g. 1234567890000000000 gives "1.2345". */
    public static String weiToNEW(BigInteger wei) {
        return show(subunitToBase(wei, NEW_DECIMALS), SHOW_DECIMALS);
    }

    /** Wei (as text) to AB for display. */
    public static String weiToNEW(String wei) {
        return weiToNEW(parse(wei).toBigInteger());
    }

    /** Wei to AB with every digit kept: 1234567890000000001 gives "1.234567890000000001". */
    public static String weiToNEWAccurate(BigInteger wei) {
        BigDecimal value = subunitToBase(wei, NEW_DECIMALS);
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    /** An amount in whole AB for display: cut to 4 decimals. */
    public static String getStandardNewForShow(String amount) {
        try {
            return show(parse(amount), SHOW_DECIMALS);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** A token balance in whole tokens for display: cut to 4 decimals. */
    public static String formatTokenBalance(String balance) {
        try {
            return show(parse(balance), SHOW_DECIMALS);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** A NewForce amount for display: cut to 2 decimals. */
    public static String adjustNewForce(String newForce) {
        try {
            return show(parse(newForce), NF_DECIMALS);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Drops the trailing zeros of a decimal, and the point when nothing follows it: "3.0" gives
     * "3", "1.50" gives "1.5", "500.00" gives "500". Text that is not a number comes back as it is.
     */
    public static String divideZero(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            BigDecimal value = new BigDecimal(number.trim());
            return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
