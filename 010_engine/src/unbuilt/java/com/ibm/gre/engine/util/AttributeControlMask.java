/*
 * Bit flags combined into one int control mask per attribute, with static helpers that each test a
 * single bit; FULL_CONTROL is 0, meaning no flag set.
 */
package com.ibm.gre.engine.util;

public final class AttributeControlMask {

	public static final int FULL_CONTROL = 0x0;
	public static final int USER_FIELD_IS_MANDATORY = 0x1;

	public static final int USER_LIMIT_TO_LIST = 0x2;
    public static final int SYSTEM_SET_BY_SYSTEM = 0x4;
    public static final int SYSTEM_FREEZE_MANDATORY_FLAG = 0x8;

    // Getting Access to an Object. 
    public static final int SYSTEM_DENY_FETCH = 0x10;

    // Queriying of a field
    public static final int SYSTEM_DENY_QUERY = 0x20;

	public static boolean isMandatory(int n) {
		return (n & USER_FIELD_IS_MANDATORY) != 0;
	}
	public static boolean isReadOnly(int n) {
		return (n & SYSTEM_SET_BY_SYSTEM) != 0;
	}
	public static boolean isViewable(int n) {
		// Mask 0x11 gives isMandatory true and isViewable false, since the 0x10 bit is set.
		return (n & SYSTEM_DENY_FETCH) != SYSTEM_DENY_FETCH;
	}
}
