/*
 * Checks DateUtil's formatters, parsers and elapsed-time helpers, and TimeAgo's bands, against one
 * fixed calendar time. isNow catches parsers that fall back to the current time on text they
 * reject.
 */
package com.GarveTia.GarveTia.utils.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates and times. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    /**
     * GregorianCalendar months count from zero, and the value is built in the default time zone,
     * which the format assertions share.
     */
    private final Date date = new GregorianCalendar(2016, 1, 22, 20, 1).getTime();

    private static boolean isNow(Date date) {
        // Five seconds of slack covers the time between the parser's clock reading and this one.
        return Math.abs(date.getTime() - System.currentTimeMillis()) < 5000;
    }

    @Test
    public void formats() {
        assertEquals("Mon, February 22, 2016", DateUtil.formatLongDate(date));
        assertEquals("February 22, 2016", DateUtil.formatMonthDayYear(date));
        assertEquals("February 22, 2016", DateUtil.formatNullableDate(date));
        assertEquals("February 22", DateUtil.formatMonthDay(date));
        assertEquals("02/22/2016", DateUtil.formatShortDate(date));
        assertEquals("08:01PM 02/22/2016", DateUtil.formatTime(date));
        assertEquals("08:01 PM Mon 02/22/2016", DateUtil.formatTimeWithDay(date));
        // formatMonthDayYear gives null for a null date, while the other null-tolerant formatters
        // give empty text.
        assertNull(DateUtil.formatMonthDayYear(null));
        assertEquals("", DateUtil.formatNullableDate(null));
        assertEquals("", DateUtil.formatMonthDay(null));
        assertEquals("", DateUtil.formatIsoDate(null));
        assertEquals("2014-12-01T11:45:26.000Z", DateUtil.formatIsoDate(new Date(1417434326000L)));
    }

    @Test
    public void parses() {
        assertEquals(1417434326000L, DateUtil.parseIsoDate("2014-12-01T11:45:26.000Z").getTime());
        // ISO text without milliseconds does not parse and falls back to now.
        assertTrue(isNow(DateUtil.parseIsoDate("2014-12-01T11:45:26Z")));
        assertTrue(isNow(DateUtil.parseIsoDate(DateUtil.nowIsoDate())));
        assertEquals(new GregorianCalendar(2014, 11, 2).getTime(), DateUtil.parseShortDate("12/02/2014"));
        // Month 13 rolls over into the next year, so short-date parsing is lenient.
        assertEquals(new GregorianCalendar(2015, 0, 1).getTime(), DateUtil.parseShortDate("13/01/2014"));
        // Text that is not a date also falls back to now.
        assertTrue(isNow(DateUtil.parseShortDate("soon")));
    }

    @Test
    public void elapsedTimeTruncates() {
        // 47 hours truncates to 1 day, and minus 48 hours to -2.
        assertEquals(1, DateUtil.elapsedTime(date, new Date(date.getTime() + TimeUnit.HOURS.toMillis(47)), TimeUnit.DAYS));
        assertEquals(-2, DateUtil.elapsedTime(date, new Date(date.getTime() - TimeUnit.HOURS.toMillis(48)), TimeUnit.DAYS));
        // 75 hours ago truncates to 3 days, and text that does not parse gives 0.
        assertEquals(3, DateUtil.daysSince(DateUtil.formatIsoDate(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(75)))));
        assertEquals(0, DateUtil.daysSince("yesterday"));
    }

    @Test
    public void timeAgoBands() {
        String[] expected = {"", "a second ago", "59 seconds ago", "a minute ago", "59 minutes ago", "an hour ago",
            "23 hours ago", "yesterday", "yesterday", "2 days ago", "-90 seconds ago"};
        // Pairs sit on each side of a band edge: 59 and 60, 3599 and 3600, 86399 and 86400.
        // Everything from 86400 to 172799 is yesterday, 0 gives empty text, and negative input
        // passes through as seconds.
        long[] seconds = {0, 1, 59, 60, 3599, 3600, 86399, 86400, 172799, 172800, -90};
        for (int i = 0; i < seconds.length; i++) {
            assertEquals(expected[i], TimeAgo.formatTimeAgo(seconds[i]));
        }
    }
}
