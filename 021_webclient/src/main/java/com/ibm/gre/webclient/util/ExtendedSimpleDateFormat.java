/*
 * Extends SimpleDateFormat so that a pattern ending in 'Z' prints its zone offset in ISO 8601
 * "+HH:MM" form instead of the standard "+HHMM". Each such call briefly swaps in the pattern
 * without 'Z', so one instance must not format on two threads at once.
 */
package com.ibm.gre.webclient.util;

import java.text.FieldPosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ExtendedSimpleDateFormat extends java.text.SimpleDateFormat {

	 private static final int millisPerHour = 60 * 60 * 1000;
	 private static final int millisPerMinute = 60 * 1000;

	 public ExtendedSimpleDateFormat(String pattern, Locale loc)
	 {
	  super(pattern, loc);
	 }

	 public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos)
	 {
	  StringBuffer sb = null;
	  String pat = toPattern();
	  if (pat.charAt(pat.length() - 1) != 'Z')
		return super.format(date, toAppendTo, pos);

	  // The finally block restores the 'Z' pattern even if formatting throws, so toPattern stays
	  // unchanged for the next call.
	  pat = pat.substring(0, pat.length() - 1);
	  applyPattern(pat);

	  try {
	   sb = super.format(date, toAppendTo, pos);
	  } finally {
	   applyPattern(pat + "Z");
	  }

	  StringBuffer zoneString = new StringBuffer();

	  // super.format has set the calendar to this date, so the sum holds the zone offset plus the
	  // daylight offset at that instant. For example, 19800000 ms gives 5 hours, then (19800000 %
	  // 3600000) / 60000 = 30, producing "+05:30".
	  int value = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
	  if (value < 0) {
	   zoneString.append('-');
	   value = -value;
	  } else
	   zoneString.append('+');

	  int num = value / millisPerHour;

	  //convert the GMT offset to iso8601 format displaying hour:minute
	  if (num < 10) 
		  zoneString.append('0'); 

	  zoneString.append(num).append(":");
   
	  num = (value % millisPerHour) / millisPerMinute;
	  if (num < 10)
		 zoneString.append('0');
	  zoneString.append(num);

	  sb.append(zoneString.toString());

	  return sb;
	 }
	 
	 
	/** 
	 * Retrive system date/time in the format 'yyyy-MM-dd HH:mm:ss z' 
	 * as string.
	 */
	static public String getServerTime() {
		// The pattern ends in a lowercase 'z', so formatting takes the plain SimpleDateFormat path
		// and prints a zone name.
		ExtendedSimpleDateFormat esdf = 
			new ExtendedSimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.ENGLISH);
		return esdf.format(new Date());
	}
	/*
		Verification of the problem
	*/
  public static void main (String [] args){
    Date d = new Date();
    
    String pattern = "yyyy-MM-dd'T'hh:mm:ssZ";
    java.text.SimpleDateFormat sdf = new ExtendedSimpleDateFormat (pattern, java.util.Locale.getDefault());
	new java.text.SimpleDateFormat (pattern, java.util.Locale.ENGLISH);
	
	sdf.format (d);

  }
}
