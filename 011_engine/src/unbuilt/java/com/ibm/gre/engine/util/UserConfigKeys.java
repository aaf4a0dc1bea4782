/*
 * String keys for user configuration settings: locale, time zone and date format, then a separate
 * pair about setting locks and conflict resolution.
 */
package com.ibm.gre.engine.util;

public final class UserConfigKeys {
	
	public static final String LOCALE = "SysUserLocale";
	public static final String TIME_ZONE = "SysTimeZone";
	public static final String DATE_FORMAT = "SysDateFormat";

	
	public static final String LCP_DO_NOT_SET_LOCKS="SysLcpDoNotSetLocks";
	public static final String LCP_NO_CONFLICT_RESOLUTION="SysNoConflictResolution";
	
}
