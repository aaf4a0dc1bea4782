package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.ui.DateItem;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class CalendarPickerUtil {
	
	/**
	 * Returns twelve options. Each value is the 1-based month number, "1" to "12", and each label
	 * is the month name in the session locale.
	 */
	public static ArrayList createMonthList(HttpServletRequest request){
		ArrayList monthList = new ArrayList();
		//retrieve the locale used for display
		Locale dispLocale = ConfigurationUtil.getLocale(request);
		//retrieve the month and day names for the specified locale
		//to be used for display
		DateFormatSymbols dfs = new DateFormatSymbols(dispLocale);
		String[] strMonths = dfs.getMonths();
		
		// getMonths may hold a thirteenth entry, so the loop stops at twelve.
		for (int i=1;i<=12; i++) {
			String monthName = strMonths[i-1];
			OptionItemBase anOptionItem = new OptionItemBase (i+"", monthName);
			monthList.add(anOptionItem);
		}	
		
		return monthList;
	}
	
	/**
	 * iMonth is 1-based. The first row holds the seven weekday headers. Each later row is one full
	 * week of DateItems, flagged "true" only for days in iMonth.
	 */
	public static ArrayList createDateList(HttpServletRequest request, int iYear, int iMonth){
		Locale dispLocale = ConfigurationUtil.getLocale(request);
		//container of each week
		ArrayList dateList = new ArrayList();
		
		//first/last dates of the month
		Calendar firstDate = new GregorianCalendar(iYear, iMonth -1, 1);
	
		Calendar lastDate =	new GregorianCalendar(iYear, iMonth - 1,
							firstDate.getActualMaximum(Calendar.DAY_OF_MONTH));
	
		//adjust the first/last date to the start/end of the week
		Calendar c = Calendar.getInstance(dispLocale);
		int firstDayOfWeek = c.getFirstDayOfWeek();
		int dayOfWeek = firstDate.get(Calendar.DAY_OF_WEEK);
		int adjustment = -1 * (dayOfWeek - firstDayOfWeek);
		// Always steps back, never forward. Example: the week starts Monday (2) and the 1st is a
		// Sunday (1), so adjustment 1 becomes -6.
		if (adjustment > 0) {
			adjustment = adjustment - 7;
		}
		firstDate.add(Calendar.DAY_OF_MONTH, adjustment);
	
		dayOfWeek = lastDate.get(Calendar.DAY_OF_WEEK);
		// The sum ranges from 0 to 12, so the modulo is never negative. Example: the week starts
		// Sunday (1) and the last day is a Tuesday (3), so the range moves 4 days forward to
		// Saturday.
		lastDate.add(Calendar.DAY_OF_MONTH, (firstDayOfWeek + 6 - dayOfWeek) % 7);
		
		//counter for the week
		int counter = 0;
		
		String isCurMonth = "false";
		//to contain the each week in a month
		ArrayList weekList = new ArrayList();
			
		//retrieve the month and day names for locale
		DateFormatSymbols dfs = new DateFormatSymbols(dispLocale);
		// Index 0 is unused because weekday constants run from 1 to 7.
		String[] wkDayNames = dfs.getShortWeekdays();
		//construct the header for the date selector
		for (int i=1;i<=7;i++) {
			DateItem aDate = new DateItem(wkDayNames[firstDayOfWeek],"false");
			weekList.add(aDate);
			firstDayOfWeek++;
			// Wraps 8 back to 1 so the header can begin on any weekday.
			firstDayOfWeek = ((firstDayOfWeek-1) %7) + 1;
		}
		dateList.add(weekList);
		weekList = new ArrayList();
		
		//construct the date list for the specified month, year
		do {
			int date = firstDate.get(Calendar.DAY_OF_MONTH);
			int month = firstDate.get(Calendar.MONTH)+1;
			firstDate.get(Calendar.DAY_OF_WEEK);

			if (month == iMonth  )
				isCurMonth = "true";
			else
				isCurMonth = "false";

			DateItem aDate = new DateItem(date+"", isCurMonth);

			weekList.add(aDate);
				
			//since 7 days in a week, add the weeklist container
			counter++;
			// Both ends were padded to whole weeks, so the final week is always added here and
			// none is left partial.
			if (counter == 7){
				dateList.add(weekList);
				weekList = new ArrayList();
				counter = 0;
			}
			firstDate.add(Calendar.DAY_OF_MONTH, 1);
				
		} while (firstDate.before(lastDate) || firstDate.equals(lastDate));
			
		return dateList;	
	}	
}
