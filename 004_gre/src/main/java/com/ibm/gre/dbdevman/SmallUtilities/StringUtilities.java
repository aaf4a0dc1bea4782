package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * String utility methods.
 */
public class                    StringUtilities {

    private static AppLogger               _lg =
    	AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.StringUtilities");



	/**
     * Count occurrences of one string in another.
	 */
	public static int countOccurs(String str, String substr) {
		_lg.logCallx("countOccurs", new Object[]{str, substr});
		int i = 0;
		int count = 0;
		// Occurrences are counted without overlap: "aaaa" holds "aa" twice.
		while ((i=str.indexOf(substr, i)) >= 0) {
			count++;
			i+=substr.length();
		}
		return count;
	}

    /**
	 * Replace a string in another string.
	 */
	public static String replaceAll(String str, String what, String with) {
		StringBuffer strBuf = new StringBuffer(str);
		int l = what.length(),  i = 0;
		// The search resumes after the inserted text, so a replacement containing what is not
		// replaced again: replaceAll("a","a","aa") gives "aa".
		while ((i=strBuf.toString().indexOf(what, i)) >= 0) {
			strBuf.replace(i, i+l, with);
			i += with.length();
		}
		return strBuf.toString();
    }

    /**
	 * Replace a string in another string - first occurrence only.
	 */
	public static String replaceFirst(String str, String what, String with) {
		_lg.logCallx("replaceFirst", new Object[]{str, what, with});
        int i;
        i=str.indexOf(what);
		// Without a match the input string itself is returned.
		return (i < 0) ? str :
		  (str.substring(0,i)+with+str.substring(i+what.length()));
    }

    /**
	 * Replace multiple strings in another string.
	 */
	public static String replaceMany(String str, String[] wwStrs) {
		_lg.logCallx("replaceMany", new Object[]{str, wwStrs});
		StringBuffer strBuf = new StringBuffer(str);
		int i, l;
		// wwStrs holds (what, with) pairs; each pair replaces only its first occurrence, and later
		// pairs see the results of earlier ones.
		for (int j = 0; j < wwStrs.length; ) {
			if (j+1 == wwStrs.length)  // should not happen
				new AppException("invalid params count in replaceMany").handleExc();
			i = strBuf.toString().indexOf(wwStrs[j]);
			l = wwStrs[j].length();
			if (i >= 0)  strBuf.replace(i, i+l, wwStrs[j+1]);
			j+=2;
		}
		return strBuf.toString();
	}

	/**
	 * Replace parameters - e.g. {0}, {1} - in a string.
	 */
	public static String replaceParams(String str, Object[] params) {
		// params.length used for initial buffer capacity - is a guess...
		_lg.logCallx("replaceParams", new Object[]{str, params});
		// Assumes about 20 characters per parameter: a 30-character string with 2 parameters
		// starts at 70.
		StringBuffer strBuf = new StringBuffer(
		             str.length() + params.length*20);
		return replaceParams(str,params,strBuf);
	}


	/**
	 * Replace parameters - e.g. {0}, {1} - in a string.
	 * Use pre-allocated string buffer.
	 */
	public static String replaceParams(String str, Object[] params,
	                                                StringBuffer strBuf) {
		_lg.logCallx("replaceParams", new Object[]{str, params});
		// Clearing first lets one buffer be reused across calls; its previous contents are lost.
		strBuf.setLength(0);
		strBuf.append(str);
		int idx;
		for (int i = 0; i < params.length; i++) {
			String pi = "{"+Integer.toString(i)+"}";
			// Only the first occurrence of each {i} is replaced.
			idx = strBuf.toString().indexOf(pi);
			if (idx >= 0)
			strBuf.replace(
			  idx,
			  idx+pi.length(),
			  (params[i] == null) ? "null" : params[i].toString());
		}
		return strBuf.toString();
	}



	/**
	 * Return last part of a qualifier clause of
	 * qualified name (schema.name)
	 */
	public static String getLastPart(String qualifName) {
		// Without a dot lastIndexOf gives -1, so the whole name is returned; "SCH.TAB" gives
		// "TAB".
		return qualifName.substring(qualifName.lastIndexOf('.')+1);
	}


	/**
	 * Set first character uppercase and
	 * intermediate words (blank separated)
	 * beginning uppercase
	 */
	public static String toUpperLower(String arg) {
		// arg must hold at least one character for substring(0,1).
		StringBuffer sb = new StringBuffer(
		                        arg.substring(0,1).toUpperCase()
			    		        + arg.substring(1));
		int i, from = 0;
		// "hello big world" becomes "Hello Big World"; a trailing blank ends the loop without
		// indexing past the end.
		while ((i = sb.toString().indexOf(' ',from)) != -1
		       && i+1 < sb.length()) {
			sb.setCharAt(i+1, Character.toUpperCase(sb.charAt(i+1)));
			from = i+1;
		}
		return sb.toString();
	}



}
