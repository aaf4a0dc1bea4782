package com.ibm.gre.engine.util;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A utility class contains all the static methods to validate the data.
 * 
 * 
 */
public class ValidationUtil {
    /**
     * 
     * <p>
     * Checks if a string is a valid folder name. In order to be valid, the input
     * folderName must refer to an existed folder in the current server/machine.
     * </p>
     * 
     * @param folderName
     *            The assumed folder name.
     * @return boolean. true if the specified folder name is an existed folder.
     *         Otherwise, remain false.
     */
    public static boolean isValidFolder(String folderName) {
        // isDirectory is false both for a missing path and for a path that names a regular file.
        if (!folderName.endsWith("\\") || !folderName.endsWith("/")) {
            folderName = folderName + "/";
        }
        File folder = new File(folderName);
        return folder.isDirectory();
    }

    /**
     * 
     * <p>
     * Checks if a string is an Integer or not.
     * </p>
     * 
     * @param s
     *            The string to be validated.
     * 
     * @return true, if the specified string is an Integer; false otherwise.
     * 
     */
    public static boolean isInteger(String s) {
        // Any parse failure is reported as false rather than thrown. This includes null, "" and
        // values outside the int range such as "2147483648".
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

	/**
	 * Checks if the passed argument is a number.
	 */	
	public static boolean isNumeric(String nStr){
		try{
			// Accepts anything Double.parseDouble does, including "NaN", "Infinity", "1e3" and
			// surrounding whitespace. Null gives false.
			Double.parseDouble(nStr);
			return true;
		} catch(Exception e){
			return false;
		}
	}

    /**
     * 
     * <p>
     * Checks if a string is a double or not.
     * </p>
     * 
     * @param s
     *            The string to be validated.
     * 
     * @return true, if the specified string is double; false otherwise.
     * 
     */
    public static boolean isDouble(String s) {
        // Double.parseDouble also accepts forms such as "NaN", "Infinity", "1e3" and "2d", so
        // these count as doubles. Null is caught and yields false.
        try {
            Double.parseDouble(s);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 
     * <p>
     * Checks if a string is a boolean or not.
     * </p>
     * 
     * @param s
     *            The string to be validated.
     * 
     * @return true, if the specified string is a boolean; false otherwise.
     */
    public static boolean isBoolean(String s) {
        // Only "1", "0" and "true" or "false" in any letter case pass. "yes", "" and null do not.
        if (s == null
                        || (!s.equals("1")
                                        && !s.equals("0")
                                        && !s.equalsIgnoreCase("true") && !s
                                        .equalsIgnoreCase("false"))) {
            return false;
        }
        return true;
    }

    /**
     * 
     * <p>
     * Checks if a string is a valid locale name or not.
     * </p>
     * 
     * @param locale
     *            The string to be validated.
     * 
     * @return true, if the specified string is a valid locale name; false
     *         otherwise.
     * 
     */
    public static boolean isLocale(String locale) {
        // A locale counts as valid whenever the conversion yields a non-null result.
        return ConversionUtil.stringToLocale(locale) != null;
    }

    /**
     * 
     * <p>
     * Checks if a string is a valid timezone:<br />
     * {@link java.util.TimeZone#getAvailableIDs()}
     * </p>
     * 
     * @param timezone
     *            The string to be validated.
     * 
     * @return true, if the specified string is a valid timezone; false
     *         otherwise.
     * 
     */
    public static boolean isTimeZone(String timezone) {
        // A timezone counts as valid whenever the conversion yields a non-null result.
        return ConversionUtil.stringToTimezone(timezone) != null;
    }

    /**
     * <p>
     * Checks if a string is a date in the format "yyyy-MM-dd".
     * </p>
     * 
     * @param s
     *            The string to be validated.
     * 
     * @return true, if s parses as a date and is no longer than the pattern;
     *         false otherwise, which includes a null string parameter.
     */
    public static boolean isDate(String s) {
        try {
            // A new SimpleDateFormat is made per call because the class is not thread-safe. It is
            // lenient by default, so out-of-range parts such as month 13 roll over instead of
            // failing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.parse(s);
            // parse ignores trailing text, so "2020-01-01xyz" parses. Its length of 13 exceeds the
            // 10 of the pattern, so it is rejected here.
            if (s.length() <= "yyyy-MM-dd".length()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 
     * <p>
     * Checks if a string is date in the format "yyyy-MM-dd'T'HH:mm:ssz" or
     * "yyyy-MM-dd". A trailing "Z" is treated as UTC.
     * </p>
     * 
     * @param dateTime
     *            The string to be validated.
     * 
     * @return true, if the specified string is a date as expected; false
     *         otherwise, which includes a null string parameter.
     * 
     * @see java.text.SimpleDateFormat
     * 
     */
    public static boolean isDateTime(String dateTime) {
        SimpleDateFormat sdt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        // The z pattern reads zone names, so "2020-01-01T10:00:00Z" is rewritten as
        // "2020-01-01T10:00:00UTC" before parsing.
        if (dateTime != null && dateTime.endsWith("Z")) {
            dateTime = dateTime.substring(0, dateTime.length() - 1);
            dateTime = dateTime + "UTC";
        }
        Date date = null;
        try {
            date = sdt.parse(dateTime);
        } catch (Exception e) {
            // When the full pattern fails, a date-only value such as "2020-01-01" is still
            // accepted. A null input fails both parses and returns false.
            if (!isDate(dateTime))
                return false;
        }
        return true;
    }

    /**
     * 
     * <p>
     * Checks if a string is alpha-numerical, i.e., it contains only letters and
     * digits.
     * </p>
     * 
     * @param str
     *            The string to be validated.
     * 
     * @return true, if the specified string is alpha-numerical; false otherwise.
     * 
     * @see Character#isLetterOrDigit(char)
     */
    public static boolean isAlphaNumerical(String str) {
        // An empty string returns true and a null string throws NullPointerException. Letters and
        // digits from any Unicode script pass, not only ASCII.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLetterOrDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 
     * <p>
     * Checks if a string is alpha-numerical-and-dot, i.e., it contains only
     * letters, digits, or '.'.
     * </p>
     * 
     * @param str
     *            The string to be validated.
     * 
     * @return true, if the specified string is alpha-numerical; false otherwise.
     * 
     * @see Character#isLetterOrDigit(char)
     */
    public static boolean isAlphaNumericalAndDot(String str) {
        // A string of dots only, such as "...", passes, as does the empty string. Null throws
        // NullPointerException.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != '.' && !Character.isLetterOrDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 
     * <p>
     * Checks if a {@code RecordManagerRowSet} is empty or not. A RowSet is empty
     * if the specified RowSet object is null or contains no rows.
     * </p>
     * 
     * @param rowset
     *            The RowSet to be checked.
     * 
     * @return true, if the specified RowSet is null or its {@code size()}
     *         interface returns less than 1; false otherwise.
     */
    public static boolean isEmpty(RecordManagerRowSet rowset) {
        if (rowset == null || rowset.size() < 1) {
            return true;
        }
        return false;
    }

    /**
     * 
     * <p>
     * Checks if a string is empty or not. A string is empty if it's null, or it
     * has no characters.
     * </p>
     * 
     * @param str
     *            The string to be checked.
     * 
     * @return true, if the specified string is null or has length 0; false
     *         otherwise.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() < 1) {
            return true;
        }
        return false;
    }

    /**
     * 
     * <p>
     * Checks if 2 string is equal literally.<br />
     * The caller has the option to either do case-sensitive or case-insensitive
     * comparison.
     * </p>
     * 
     * @param str1
     *            The first string.
     * @param str2
     *            The second string
     * @param ignoreCase
     *            ignore case if the flag is true
     * @param doTrim
     *            trim both strings before comparing if the flag is true
     * 
     * @return true, if 2 string is equal literally; false otherwise.
     */
    public static boolean literalEquals(String str1, String str2,
                    boolean ignoreCase, boolean doTrim) {
        // Null is read as "", so null equals "". With doTrim, null also equals a whitespace-only
        // string.
        if (str1 == null) {
            str1 = "";
        }
        if (str2 == null) {
            str2 = "";
        }
        if (doTrim) {
            str1 = str1.trim();
            str2 = str2.trim();
        }
        return ignoreCase ? str1.equalsIgnoreCase(str2) : str1.equals(str2);
    }

    /**
     * Returns "" for null, otherwise toString of the object, trimmed only when doTrim is true.
     */
    public static String handleNull(Object obj, boolean doTrim) {
        if (obj == null)
            return "";
        String str = obj.toString();
        if (doTrim)
            str = str.trim();
        return str;
    }

}
