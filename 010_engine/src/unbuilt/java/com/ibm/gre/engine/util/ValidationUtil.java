package com.ibm.gre.engine.util;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class ValidationUtil {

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
	 * Checks if the passed argument is an integer.
	 */
	public static boolean isInteger(String nStr){
		try{
			// Values outside the int range, such as "2147483648", give false.
			Integer.parseInt(nStr);
			return true;
		} catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Checks if the passed argument is an floating point number
	 */
	public static boolean isDouble(String nStr){
		try{
			Double.parseDouble(nStr);
			return true;
		} catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Checks if the passed argument is a Boolean
	 */
	public static boolean isBoolean(String bStr){
		// Only "1", "0", and "true" or "false" in any case are accepted. Null gives false.
		if (bStr != null && (
				(bStr.equals("1") || bStr.equals("0")) || 
				(bStr.equalsIgnoreCase("true") || bStr.equalsIgnoreCase("false")))){
			return true;
		}else{
			return false;
		}
	}
	
	public static boolean isLocale(String localeString){
		return (ConversionUtil.stringToLocale(localeString) != null);
	}
	
	public static boolean isTimeZone(String timezoneString){
		return (ConversionUtil.stringToTimezone(timezoneString) != null);
	}
	
	/**
	 * Checks if the passed argument is a date (in the pattern yyyy-mm-dd)
	 */
	public static boolean isDate(String dStr){
		boolean success;
		try{
			String pattern = "yyyy-MM-dd";
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			// Parsing is lenient and stops after the pattern, so out-of-range fields roll over.
			// Only the length check rejects trailing text, so "2020-01-01x" fails.
			format.parse(dStr);
			if(dStr.length() > pattern.length()){
				success = false;
			}else{
				success = true;
			}
		} catch( Exception e){
			success = false;
		}
		return success;
	}
	
	/**
	 * Checks if the passed argument is a date time (as yyyy-MM-ddTHH:mm:ss with a
	 * time zone) or a date
	 */
	public static boolean isDateTime(String dtStr){
		
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
		
		//Check if string in passed is represented in Zulu
		//In such a case we need to replace the Z with UTC 
		if (dtStr != null && dtStr.endsWith("Z")){
			dtStr = new StringBuffer(dtStr.substring(0, dtStr.length() - 1)).append("UTC").toString();
		}
		
		try{
			format.parse(dtStr);
			return true;
		} catch(Exception e){
			// Any string that is not a full date time is checked as a plain date. Null ends up
			// false through isDate.
			return isDate(dtStr);
		} 
	}
	
	/**
	 * Checks if the passed argument contains alphabets and numbers only
	 */
	public static boolean isAlphaNumerical(String str){
		// Null throws, while an empty string gives true. Non-ASCII letters and digits also pass.
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isLetterOrDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * allow alphabets, numbers or '.'
	 */
	public static boolean isAlphaNumericalAndDot(String anString){
		for (int i = 0; i < anString.length(); i++) {
			if (!(anString.charAt(i) == '.') && !Character.isLetterOrDigit(anString.charAt(i))) {
				return false;
			}
		}
		return true;		
	}
	
	/**
	 * Checks if the passed argument is empty (null or size = 0)
	 */
	public static boolean isEmpty(RecordManagerRowSet input){
		// Null, or a row set with no rows, counts as empty.
		if (input == null || input.size() < 1) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the passed argument is empty (null or size = 0).
	 */
	public static boolean isEmpty(String input){
		if (input == null || input.length() < 1) {
			return true;
		}
		return false;
	}
	
	public static void main(String[] args){
		System.out.println(ValidationUtil.isDateTime(null));
	}
}
