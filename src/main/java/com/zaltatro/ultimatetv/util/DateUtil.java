package com.zaltatro.ultimatetv.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.settings.SettingsPreferences;

/**
 * Time stamps for signed requests and the "yyyy-MM-dd HH:mm:ss" date text used in logs and
 * expire times.
 */
public class DateUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Unix time in seconds from the device clock, corrected by the device time offset (seconds)
     * kept in the settings, for devices whose clock is known to be off.
     */
    public static long getCorrectTimestamp() {
        return System.currentTimeMillis() / 1000L
                + SettingsPreferences.getInstance().getDeviceTimestampOffset();
    }

    /**
     * e.g. 0 gives "1970-01-01 08:00:00" in a UTC+8 time zone.
     */
    public static String getDateString(long timeMs) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date(timeMs));
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text in the local time zone.
     */
    public static long getDateMs(String date) throws ParseException {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date).getTime();
    }
}
