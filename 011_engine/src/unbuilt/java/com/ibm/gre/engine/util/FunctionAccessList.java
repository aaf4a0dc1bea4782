/*
 * Gives each function a long value that is a single power of two, from 1 (bit 0) up to 67108864
 * (bit 26). Values can therefore be combined with bitwise OR into one mask and tested with AND.
 * For example, FILE_PLAN_DESIGN | PROFILE_DESIGN is 8 + 128 = 136, and 136 & 128 is nonzero, so
 * PROFILE_DESIGN is present.
 */
package com.ibm.gre.engine.util;

public final class FunctionAccessList {
	
	//Management functions
	public static final long AUDIT_MANAGEMENT  = 1;

	/**
	 * The value 2 (bit 1) is not assigned: AUDIT_MANAGEMENT is bit 0 and this constant is bit 2.
	 */
	public static final long DISPOSAL_AUTHORITIES  = 4;
	
	public static final long FILE_PLAN_DESIGN  = 8;
	
	//Implement the file plan
	public static final long FILE_PLAN_IMPLEMENTATION  = 16;
	
	public static final long LIFE_CYLE_MANAGEMENT_DESIGN  = 32;
	
	public static final long LIFE_CYCLE_MANAGEMENT_OPERATIONS  = 64;

	public static final long PROFILE_DESIGN  = 128;
	
	public static final long PICK_LIST_MANAGEMENT  = 256;

	public static final long SECURITY_MANAGEMENT  = 512;

	public static final long USER_GROUP_MANAGEMENT  = 1024;
	
	public static final long RECORD_HOST_MANAGEMENT  = 2048;
	
	public static final long EXTENSIONS_MANAGEMENT  = 4096;
	
	public static final long RESERVATION_MANAGEMENT  = 8192;
	
	public static final long AUTO_CLASSIFY_RULE_MANAGEMENT  = 16384;
	
	public static final long DEFAULT_MANAGEMENT = 32768;

	public static final long CHARGE_OUT_MANAGEMENT = 65536;
	
	/**
	 * Bit 17; each constant doubles the previous one, so a new value must be a power of two not
	 * already used.
	 */
	public static final long SYSTEM_CONFIGURATION = 131072;
	
	public static final long REPORT_LAYOUT_MANAGEMENT = 262144;
	
	public static final long QUERY_MANAGEMENT = 524288;
	
	public static final long FIELD_LEVEL_SECURITY_MANAGEMENT = 1048576;

	public static final long SECURITY_DESCRIPTOR_MANAGEMENT = 2097152;

	public static final long SECURITY_CLASSIFICATION_MANAGEMENT = 4194304;
	
	public static final long SECURITY_CLASSIFICATION_REASON_MANAGEMENT = 8388608;
	
	public static final long SECURITY_CLASSIFICATION_EXEMPTION_MANAGEMENT = 16777216;
	
	public static final long SECURITY_CLASSIFICATION_GUIDE_MANAGEMENT = 33554432;
	
	/**
	 * Bit 26 is the highest used, which leaves room in the 64-bit long for more single-bit
	 * functions.
	 */
	public static final long AUDIT_REPORTING = 67108864;
}
