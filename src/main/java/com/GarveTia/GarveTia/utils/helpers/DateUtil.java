/*
 * Converts between Date values and the fixed text formats used by the app's screens and its
 * server. Each call builds a new SimpleDateFormat, so no formatter is shared between threads. The
 * ISO methods pin the time zone to UTC, while the display formatters and parseShortDate use the
 * device's default zone. Both parsers return the current time instead of throwing when the text
 * does not match.
 */
package com.GarveTia.GarveTia.utils.helpers;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Utils for parsing date
 *
 */
public class DateUtil {

    // Format: Tue, December 02, 2014
    public static String formatLongDate(Date date) {
        // Day and month names come from the default locale, so the sample text shown holds for an
        // English locale.
        DateFormat df = new SimpleDateFormat("EEE, MMMM dd, yyyy");
        return df.format(date);
    }

    // Format: December 02, 2014
    public static String formatMonthDayYear(Date date) {
        String formattedDate = null;
        try {
            DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
            formattedDate = df.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    // Format: December 02, 2014
    public static String formatNullableDate(Date date) {

        if(date == null) {
            return  "";
        }

        DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
        return df.format(date);
    }

    // Format: December 02
    public static String formatMonthDay(Date date) {

        if(date == null) {
            return  "";
        }

        DateFormat df = new SimpleDateFormat("MMMM dd");
        return df.format(date);
    }

    // Format: 12/02/2014
    public static String formatShortDate(Date date) {
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        return df.format(date);
    }

    // format: 08:01PM 02/22/2016
    public static String formatTime(Date date) {
        // hh is the 12-hour clock and a is the AM/PM marker, so 20:01 prints as 08:01PM.
        DateFormat df = new SimpleDateFormat("hh:mma MM/dd/yyyy");
        return df.format(date);

    }

    // format: 12:47 PM Mon 02/22/2016
    public static String formatTimeWithDay(Date date) {
        Log.d("DateUtil", "Date: " + date);
        DateFormat df = new SimpleDateFormat("hh:mm a EEE MM/dd/yyyy");
        return df.format(date);
    }

    // Parsing short format: 12/02/2014
    public static Date parseShortDate(String dateStr) {
        Date d;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            d = sdf.parse(dateStr);
        } catch (ParseException e) {
            Log.d("Date Util", "Parse Exception");
            e.printStackTrace();
            // A string that is not in MM/dd/yyyy form gives the current date and time instead of
            // an error.
            d = new Date();
        }
        return d;
    }

    // Parsing from 2014-12-01T11:45:26.000Z to date object
    public static Date parseIsoDate(String dateStr) {
        Date d;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            // The trailing Z is matched only as a literal, so UTC must be set here for the time to
            // be read as UTC rather than local time.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            d = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            d = new Date();
        }
        return d;
    }

    public static String formatIsoDate(Date date) {
        String formattedDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            formattedDate = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    // Current time in ISO format (UTC)
    public static String nowIsoDate() {
        String formattedDate = "";
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            formattedDate = sdf.format(new Date(now));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    // Return elapsed days since date of creation
    public static long daysSince(String dateCreatedStr) {
        Date dateCreated = DateUtil.parseIsoDate(dateCreatedStr);
        Date now = new Date();
        // TimeUnit.convert truncates, so 47 hours elapsed counts as 1 day; a date in the future
        // gives a negative value.
        long days = DateUtil.elapsedTime(dateCreated, now, TimeUnit.DAYS);
        return days;
    }

    // Return elapsed time since date of creation
    public static long elapsedTime(Date dateCreated, Date now, TimeUnit timeUnit) {
        long dateCreatedTime = dateCreated.getTime();
        long nowTime = now.getTime();
        // Subtracts epoch milliseconds, so time zones have no effect on the result.
        return timeUnit.convert(nowTime - dateCreatedTime, TimeUnit.MILLISECONDS);
    }
}
