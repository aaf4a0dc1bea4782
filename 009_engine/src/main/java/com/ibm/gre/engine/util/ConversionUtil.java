package com.ibm.gre.engine.util;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Converts values between the engine's text forms and Java types. Engine dates are "yyyy-MM-dd";
 * engine date-times are UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'". Booleans are "1"/"0" or "true"/"false".
 * An input that can't be read gives null.
 */
public class ConversionUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private ConversionUtil() {
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    /** Reads the whole text with the format, or gives null. */
    private static Date parse(SimpleDateFormat format, String text) {
        if (text == null) return null;
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(text, pos);
        return (date == null || pos.getIndex() != text.length()) ? null : date;
    }

    /** "1" or "true" (any case) is true; anything else, null included, is false. */
    public static boolean stringToBoolean(String value) {
        return value != null && (value.trim().equals("1") || value.trim().equalsIgnoreCase("true"));
    }

    /** The engine's int form of a boolean text: 1 for "1" or "true", else 0. */
    public static int booleanToInt(String value) {
        return stringToBoolean(value) ? 1 : 0;
    }

    public static boolean intToBoolean(int value) {
        return value != 0;
    }

    /** "yyyy-MM-dd" in the server's zone; null for null. */
    public static String dateToString(Date date) {
        if (date == null) return null;
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date);
    }

    /** Reads "yyyy-MM-dd" (server's zone, midnight); null if the text is not such a date. */
    public static Date stringToDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        format.setLenient(false);
        return parse(format, value == null ? null : value.trim());
    }

    /** The engine date-time form, "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC; null for null. */
    public static String timestampToString(Timestamp timestamp) {
        return timestamp == null ? null : utc(DATE_TIME_FORMAT).format(timestamp);
    }

    /**
     * Reads an engine date-time ("...Z", or with a zone such as "UTC" or "+0100"), or a bare date
     * "yyyy-MM-dd" as midnight UTC; null if unreadable.
     */
    public static Timestamp stringToTimestamp(String value) {
        if (value == null) return null;
        value = value.trim();
        Date date = parse(utc(DATE_TIME_FORMAT), value);
        if (date == null) date = parse(utc("yyyy-MM-dd'T'HH:mm:ssz"), value);
        if (date == null) date = parse(utc("yyyy-MM-dd'T'HH:mm:ssZ"), value);
        if (date == null) date = parse(utc(DATE_FORMAT), value);
        return date == null ? null : new Timestamp(date.getTime());
    }

    /**
     * Normalises a date-time text (as stringToTimestamp reads it) to UTC in the form
     * "yyyy-MM-dd'T'HH:mm:ss'UTC'", which the DAOs cut at "UTC" for SQL; null if unreadable.
     */
    public static String dateTimeToString(String value) {
        Timestamp timestamp = stringToTimestamp(value);
        return timestamp == null ? null : utc("yyyy-MM-dd'T'HH:mm:ss'UTC'").format(timestamp);
    }

    /**
     * "en", "en_US" or "en-US" to its Locale; null when the JVM has no such locale.
     */
    public static Locale stringToLocale(String value) {
        if (value == null || value.trim().length() == 0) return null;
        String[] parts = value.trim().split("[_-]");
        Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
        return Arrays.asList(Locale.getAvailableLocales()).contains(locale) ? locale : null;
    }

    /** A time zone ID (e.g. "America/New_York", "UTC") to its TimeZone; null for an unknown ID. */
    public static TimeZone stringToTimezone(String value) {
        if (value == null) return null;
        return Arrays.asList(TimeZone.getAvailableIDs()).contains(value.trim()) ? TimeZone.getTimeZone(value.trim()) : null;
    }
}
