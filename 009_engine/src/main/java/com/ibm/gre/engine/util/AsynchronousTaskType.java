/*
 * Integer codes that identify kinds of asynchronous task. Every value is distinct: most are
 * positive from 1 to 34, three are negative, and 0, 2, 4, 6 and 11 are unused.
 */
package com.ibm.gre.engine.util;

public class AsynchronousTaskType {

	/**
	 * -3 is the lowest code. With GET_ELIGIBLE_FILE_PLAN_COMPONENTS at -1 and
	 * RECORD_SCHEDULING_AS_PDF at -2, every value from -3 to -1 is taken.
	 */
	public static final int UNSUPPORTED_TASK = -3;

	public static final int BULK_UPDATE = 1;

	public static final int GET_ELIGIBLE_FILE_PLAN_COMPONENTS = -1;

	public static final int TRANSITION_FILE_PLAN_COMPONENTS = 3;

	public static final int FILE_PLAN_COMPONENT_DELETE = 5;

	public static final int QUERY = 7;

	public static final int CONVERT_TO_XML = 8;

	public static final int CONVERT_TO_PDF = 9;

	public static final int PERMISSIONS_SYNCHRONIZATION = 10;

	public static final int FILE_PLAN_COMPONENT_UPDATE = 12;

	public static final int FILE_PLAN_COMPONENT_MOVE = 13;

	public static final int PARTITION_DELETE = 14;

	public static final int DESTROY_FILE_PLAN_COMPONENTS = 15;

	public static final int FILE_PLAN_COMPONENT_UPDATE_FOR_SECURITY_CONSISTENCY = 16;

	public static final int SEND_EMAIL = 17;

	public static final int PURGE_AUDIT_ENTRIES = 18;

	/**
	 * From 12 upward the codes run without a gap to 34, so the next unused positive code above
	 * them is 35.
	 */
	public static final int BULK_UPDATE_ALL = 19;

	public static final int QUERY_COUNT = 20;

	public static final int BULK_UNSUSPEND = 21;

	public static final int QUERY_PDF = 22;

	public static final int BULK_SUSPEND = 23;

	public static final int CHANGE_PERMISSIONS = 24;

	public static final int LIFE_CYCLE_CODE_PHASE_UPDATE = 25;

	public static final int BULK_FILE_PLAN_COMPONENT_MOVE = 26;

	public static final int CHANGE_PERMISSIONS_FROM_TO = 27;

	public static final int QUERY_XML = 28; 
	
	public static final int TRANSFER = 29;
	
	public static final int TRANSFER_ALL = 30; 
	
	public static final int UPDATE_DECLASSIFY_DATE = 31; 
	
	public static final int TRANSFER_WITH_DESCENDANTS = 32; 
	
	public static final int EXPORT_AUDIT_ENTRIES = 33; 
	
	public static final int DELETE_AUDIT_ENTRIES = 34; 
	
	public static final int RECORD_SCHEDULING_AS_PDF = -2;

}
