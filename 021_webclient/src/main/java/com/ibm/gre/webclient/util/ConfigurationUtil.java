/*
 * Builds the option lists behind locale and time zone drop-downs, labelling each entry in the
 * display language of the user bean stored in the session under "u". Each list method walks a
 * source array, turns every element into an OptionItemBase of value and label, and then inserts a
 * blank entry at index 0. All three list methods call getLanguage, so the session bean must
 * already be stored before any of them runs.
 */
package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.UserDataBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;

public class ConfigurationUtil {
	
	//The key prefix to timezone
	public static final String KEY_PREFIX = "timezone.list.";
	
	//A list of languages supported
	public static final Locale [] SUPPORT_LOCALES = {
	    new Locale("en", ""),
	    new Locale("zh","CN"),
		new Locale("zh", "TW"),
		new Locale("fr",""),
		new Locale("de", ""),
		new Locale("it", ""),
		new Locale("ja",""),
		new Locale("ko",""),
		new Locale("pt",""),
		new Locale("es","")
	};
	
	/**
	 * Values are Locale.toString() forms such as "fr" or "zh_CN", and labels are display names in
	 * the user's language. Sorting uses String.compareTo on labels, so the order follows character
	 * codes, not locale-aware collation.
	 */
	public static ArrayList getLocaleCtrl(HttpServletRequest request){
        
		ArrayList localeList = new ArrayList();
        Locale[] list = ConfigurationUtil.getSupportLocales();
        
		//retrieve the locale used for display
		Locale dispLocale = ConfigurationUtil.getLanguage(request);
 		for (int i=0;i<list.length; i++) {
			String value = list[i].toString();
			String label = list[i].getDisplayName(dispLocale);
			
			OptionItemBase anOptionItem = new OptionItemBase (value, label);
			localeList.add(anOptionItem);
			
		}
		
	    Collections.sort (localeList, new Comparator() {
	        public int compare (Object o1, Object o2){
	            OptionItemBase item1 = (OptionItemBase) o1;
	            OptionItemBase item2 = (OptionItemBase) o2;
	            return item1.getLabel().compareTo(item2.getLabel());            
	        }
		});
	            
	    
	    // The blank entry is inserted after sorting so it stays first whatever the labels are.
	    localeList.add(0, new OptionItemBase("","") );
                
        return localeList;
    }
	
	/**
	 * Returns every locale the JVM offers through Locale.getAvailableLocales, so the
	 * SUPPORT_LOCALES array plays no part in the list.
	 */
	public static Locale[] getSupportLocales(){
		
		Locale[] list = (Locale[])null;
		list = Locale.getAvailableLocales();	
		return list;
	}
	
    /**
     * Labels read "(GMT+05:30), <ID>, <long name>", with the long name in the user's language and
     * in its daylight form when the zone uses daylight time. Besides the list, it prints each ID
     * with its name, then a block of "timezone.list.<ID>=(fr)..." lines, to standard output.
     */
    public static ArrayList getTimeZoneCtrl (HttpServletRequest request){
        
		ArrayList timeZoneList = new ArrayList();
        String [] list = TimeZone.getAvailableIDs();

		//retrieve the locale used for display
		Locale dispLocale = ConfigurationUtil.getLanguage(request);
		
		DecimalFormat dfHour = new DecimalFormat("+00;-00"); 
		DecimalFormat dfMin = new DecimalFormat("00"); 

		StringBuffer sb = new StringBuffer();

		sb.append("\nbegin...\n");
 		for (int i=0;i<list.length; i++) {
			
			TimeZone tz = TimeZone.getTimeZone(list[i]);
			String longName = tz.getDisplayName(tz.useDaylightTime(), TimeZone.LONG, dispLocale);
			//get the a GMT offset in milliseconds, and convert it to hours and minutes
			
			int rawOffset = tz.getRawOffset();
			// Integer division truncates toward zero and the minutes come from an absolute value.
			// For example, -19800000 ms gives hour -5 and min 30, printed as "-05:30" through the
			// signed "+00;-00" pattern; a zero offset leaves the string empty, giving "(GMT)".
			int hour = rawOffset / (1000*60*60);
			int min = Math.abs( rawOffset / (1000 * 60) ) % 60;
			
			String rawOffsetStr = "";
			if (rawOffset != 0) {
				rawOffsetStr = dfHour.format(hour) + ":" + dfMin.format(min);
			}
			
			String value = list[i];
			String label = "(GMT" + rawOffsetStr + "), " + list[i] + ", " + longName;
			
			System.out.println(list[i] + ", " + longName);
			
			sb.append(KEY_PREFIX + list[i] + "=(fr)" + list[i].replace('_',' ') 
					+ ", " + longName + "(fr)\n");
				
			OptionItemBase anOptionItem = new OptionItemBase (value, label);
			timeZoneList.add(anOptionItem);
			
		}
            
		sb.append("end...\n");
		System.out.println(sb.toString());
	
        timeZoneList.add(0, new OptionItemBase("","") );
                
        return timeZoneList;
    }

	/**
	 * Uses the same offset prefix, but the name comes from MessageResources under
	 * "timezone.list.<ID>" in the user's language. Every available ID therefore needs a matching
	 * key in the bundle.
	 */
	public static ArrayList getTimeZoneCtrl (HttpServletRequest request, MessageResources mrs){
        
		ArrayList timeZoneList = new ArrayList();
        String [] list = TimeZone.getAvailableIDs();

		//retrieve the locale used for display
		Locale dispLocale = ConfigurationUtil.getLanguage(request);
		
		DecimalFormat dfHour = new DecimalFormat("+00;-00"); 
		DecimalFormat dfMin = new DecimalFormat("00"); 
		
 		for (int i=0;i<list.length; i++) {
			
			TimeZone tz = TimeZone.getTimeZone(list[i]);
			tz.getDisplayName(tz.useDaylightTime(), TimeZone.LONG, dispLocale);
			
			//get the a GMT offset in milliseconds, and convert it to hours and minutes
			int rawOffset = tz.getRawOffset();
			int hour = rawOffset / (1000*60*60);
			int min = Math.abs( rawOffset / (1000 * 60) ) % 60;
			
			String rawOffsetStr = "";
			if (rawOffset != 0) {
				rawOffsetStr = dfHour.format(hour) + ":" + dfMin.format(min);
			}
			
			String key = KEY_PREFIX + list[i];
		
			String value = list[i];
			String label = "(GMT" + rawOffsetStr + "), " + mrs.getMessage(dispLocale,key);
			
			OptionItemBase anOptionItem = new OptionItemBase (value, label);
			timeZoneList.add(anOptionItem);
			
		}
            
        timeZoneList.add(0, new OptionItemBase("","") );
        
        return timeZoneList;
    }

	/**
	 * Both readers need the session attribute "u" to hold a UserDataBean. getSession creates a
	 * session when none exists, and a missing bean ends in a NullPointerException.
	 */
	public static Locale getLocale(HttpServletRequest request) { 
		HttpSession session = request.getSession();
		UserDataBean userDataBean = (UserDataBean)session.getAttribute("u");
   		return userDataBean.getLocale();
	}
	
	public static Locale getLanguage(HttpServletRequest request) { 
		HttpSession session = request.getSession();
		UserDataBean userDataBean = (UserDataBean)session.getAttribute("u");
   		return userDataBean.getLanguage();
	}
	
	}
