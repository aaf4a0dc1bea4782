/*
 * Holds long bit flags, each a distinct power of two from 1 (2^0) to 1073741824 (2^30), so a set
 * of functions fits in one long, built with bitwise OR and tested with bitwise AND.
 */
package com.ibm.gre.engine.util;

/**
 * Bit flags for the functions a user may be granted access to
 *
 */
public final class FunctionAccessList {

    public static final long AUDIT_MANAGEMENT = 1L;
    public static final long TRANSFER = 2L;
	public static final long DISPOSAL_AUTHORITIES = 4L;
	/**
	 * Example: FILE_PLAN_DESIGN | PROFILE_DESIGN gives 8 + 128 = 136; then 136 & PROFILE_DESIGN is
	 * nonzero, while 136 & TRANSFER is zero.
	 */
	public static final long FILE_PLAN_DESIGN = 8L;
	public static final long FILE_PLAN_IMPLEMENTATION = 16L;
	public static final long LIFE_CYLE_MANAGEMENT_DESIGN = 32L;
	public static final long LIFE_CYCLE_MANAGEMENT_OPERATIONS = 64L;
	public static final long PROFILE_DESIGN = 128L;
	public static final long PICK_LIST_MANAGEMENT = 256L;
	public static final long SECURITY_MANAGEMENT = 512L;
	public static final long USER_GROUP_MANAGEMENT = 1024L;
	public static final long RECORD_HOST_MANAGEMENT = 2048L;
	public static final long EXTENSIONS_MANAGEMENT = 4096L;
	public static final long RESERVATION_MANAGEMENT = 8192L;
	public static final long AUTO_CLASSIFY_RULE_MANAGEMENT = 16384L;
	public static final long DEFAULT_MANAGEMENT = 32768L;
	public static final long CHARGE_OUT_MANAGEMENT = 65536L;
	public static final long SYSTEM_CONFIGURATION = 131072L;
	public static final long REPORT_LAYOUT_MANAGEMENT = 262144L;
	public static final long QUERY_MANAGEMENT = 524288L;
	public static final long FIELD_LEVEL_SECURITY_MANAGEMENT = 1048576L;
    public static final long SECURITY_DESCRIPTOR_MANAGEMENT = 2097152L;
	public static final long SECURITY_CLASSIFICATION_MANAGEMENT =4194304L;
	public static final long SECURITY_CLASSIFICATION_REASON_MANAGEMENT = 8388608L;
	public static final long SECURITY_CLASSIFICATION_EXEMPTION_MANAGEMENT = 16777216L;
    public static final long SECURITY_CLASSIFICATION_GUIDE_MANAGEMENT =33554432L;
    /**
     * These literals lack the L suffix, so they are int values widened to long; this works because
     * each one is below 2^31.
     */
    public static final long AUDIT_REPORTING=67108864;
    public static final long PURGE_AUDIT_ENTRIES=134217728;
    public static final long VIEW_ALL_AUDIT_ENTRIES=268435456;
    public static final long SECURITY_DECLASSIFICATION_MANAGEMENT=536870912;

    /**
     * This is bit 30; a next flag of 2^31 would need the L suffix, because 2147483648 does not fit
     * in an int literal.
     */
    public static final long SCHEMA_MAPPING_MANAGEMENT=1073741824;
	
		
}
