/*
 * Declares audit action codes as long values, each a distinct single bit from 0x01 up to 0x800000,
 * so several can be ORed into one mask and tested with AND. AuditEventTypes maps each single bit
 * to an event name string.
 */
package com.ibm.gre.engine.util;

public final class AuditComponentActions {
	public static final long ADD = 0x01;

	public static final long DELETE = 0x02;

	public static final long LIFE_CYCLE_TRANSITION = 0x04;

	public static final long UPDATE = 0x08;

	public static final long VIEW = 0x10;

	public static final long MOVE = 0x20;

	public static final long CONTENT_RETRIEVE = 0x40;

	public static final long PRINT = 0x80;

	public static final long RESERVE = 0x100;

	public static final long USER_LIFE_CYCLE_MANAGEMENT_EVENT = 0x200;

	public static final long USER_LOGOFF = 0x400;

	public static final long USER_LOGON = 0x800;

	public static final long USER_FAILED_LOGON = 0x1000;

	public static final long USER_REPORT = 0x2000;

	public static final long CHARGE_OUT = 0x4000;

	public static final long SUSPEND = 0x8000;

	public static final long PERMISSIONS_CHANGED_EVENT = 0x10000;

	public static final long USERGROUP_MEMBERSHIP_EVENT = 0x20000;

	public static final long SECURITY_CLASSIFICATION_INFO_HISTORY = 0x40000; 
	
	/**
	 * Bit 0x80000, between SECURITY_CLASSIFICATION_INFO_HISTORY and TRANSFER, is not used by any
	 * constant here.
	 */
	public static final long TRANSFER = 0x100000; 
	
	public static final long USER_EXPORT_AUDIT_ENTRIES = 0x200000; 

	public static final long USER_DELETE_AUDIT_ENTRIES = 0x400000; 
	
	public static final long USER_SEND_EMAIL = 0x800000; 

}
