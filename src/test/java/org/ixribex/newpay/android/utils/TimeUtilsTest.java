package org.ixribex.newpay.android.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The servers send seconds in some places and milliseconds in others; both show the same time.
 */
public class TimeUtilsTest {

    @Test
    public void secondsAndMillisecondsGiveTheSameDate() {
        assertEquals(TimeUtils.getDateTime(1600000000000L), TimeUtils.getDateTime(1600000000L));
        assertEquals(TimeUtils.getDateShortTime(1600000000000L), TimeUtils.getDateShortTime(1600000000L));
        assertEquals(1600000000000L, TimeUtils.toMillis(1600000000L));
        assertEquals(1600000000123L, TimeUtils.toMillis(1600000000123L));
    }
}
