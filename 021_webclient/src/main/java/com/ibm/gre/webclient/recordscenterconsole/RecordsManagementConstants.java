/*
 * Holds shared constants for the records center console actions: message-resource keys for page
 * headers, menu selection codes, attribute names and two int action codes. As interface fields
 * they are implicitly public, static and final, so classes read them by qualified name without an
 * instance.
 */
package com.ibm.gre.webclient.recordscenterconsole;

public interface RecordsManagementConstants {

	static final String RECORD_CENTER_CONSOLE_HEADER	= "record_center_console.header";
	/**
	 * Stored under the session attribute menuSelect by the console's view action to mark the
	 * active menu entry.
	 */
	static final String RECORD_CENTER_CONSOLE_MENU_SELECT	= "RMO-RCC";
	static final String COMMING_FROM = "componentsMigration";

	static final String PASS_ON_HEADER = "pass_on.header";
	static final String PUT_AWAY_HEADER	= "put_away.header"; 
	static final int ACTION_VIEW = 0;
	static final int ACTION_PUTAWAY = 1;

	static final String RECORD_CENTER_CONSOLE_RESERVATION_MENU_SELECT	= "RMO-RES";
	static final String RESERVATION_HEADER_NEW					= "reservation.header.new";
	static final String RESERVATION_HEADER_EDIT					= "reservation.header.edit";
	static final String RESERVATION_MGT_HEADER					= "reservation_mgt.header";
	static final String RESERVATION_TO_USER_ID_DSP				= "ReservToUsrIDDsp";
	static final String RESERVATION_BY_USER_ID_DSP				= "ReservByUserIDDsp";
	static final String RESERVATION_FULLPATH					= "ReservFlPlnCmpntFullPath";
	static final String RESERVATION_DUE_TODAY_LIST_HEADER		= "reservation_due.header";

	static final String PRINT_REPORT_HEADER		= "print_report.header"; 

	static final String CHARGE_OUT_HEADER_EDIT	= "chargeout.header.edit";
	static final String CHARGE_OUT_HEADER_NEW	= "chargeout.header.new";

}
