/*
 * Decodes an int attribute control mask whose bits, 0x01 through 0x80, are the flags declared
 * here. Each static test ANDs the mask with one flag and reports whether that bit is set.
 * isViewable and isQueryable are inverted and return true when their deny bit is clear. Example:
 * mask 0x15 sets 0x10, 0x04 and 0x01, so isMandatory and isReadOnly are true, isViewable is false
 * and isQueryable is true.
 */
package com.ibm.gre.engine.util;

public final class AttributeControlMask {
	/**
	 * Zero sets no bit, so every test returns false except isViewable and isQueryable, which
	 * return true.
	 */
	public static final int FULL_CONTROL = 0x00;

	public static final int USER_FIELD_IS_MANDATORY = 0x01;

	public static final int USER_LIMIT_TO_LIST = 0x02;

	public static final int SYSTEM_SET_BY_SYSTEM = 0x04;

	public static final int SYSTEM_FREEZE_MANDATORY_FLAG = 0x08;

	public static final int SYSTEM_DENY_FETCH = 0x10;

	public static final int SYSTEM_DENY_QUERY = 0x20;

	public static final int SYSTEM_FREEZE_FIELD_ACL = 0x40;

	public static final int SYSTEM_VIRTUAL_FIELD = 0x80;

	public static boolean isMandatory(int acMask) {

		if ((acMask & AttributeControlMask.USER_FIELD_IS_MANDATORY) != 0) {
			return true;
		}
		return false;
	}

	public static boolean isSystemFreezeMandatory(int acMask) {

		if ((acMask & AttributeControlMask.SYSTEM_FREEZE_MANDATORY_FLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Tests the same 0x04 bit as isSetBySystem, so the two methods always return the same result.
	 */
	public static boolean isReadOnly(int acMask) {
		if ((acMask & AttributeControlMask.SYSTEM_SET_BY_SYSTEM) != 0) {
			return true;
		}
		return false;
	}

	public static boolean isViewable(int acMask) {
		if ((acMask & AttributeControlMask.SYSTEM_DENY_FETCH) != 0x10) {
			return true;
		}
		return false;
	}

	public static boolean isACLSystemFreeze(int acMask) {
		if ((acMask & AttributeControlMask.SYSTEM_FREEZE_FIELD_ACL) == 0x40) {
			return true;
		}
		return false;
	}

	public static boolean isSetBySystem(int acMask) {
		if ((acMask & AttributeControlMask.SYSTEM_SET_BY_SYSTEM) == 0x04) {
			return true;
		}
		return false;
	}

	public static boolean isQueryable(int acMask) {
		if ((acMask & AttributeControlMask.SYSTEM_DENY_QUERY) != 0x20) {
			return true;
		}
		return false;
	}

	public static boolean isVirtual(int acMask) {
		if ((acMask & AttributeControlMask.SYSTEM_VIRTUAL_FIELD) == 0x80) {
			return true;
		}
		return false;
	}

	public static boolean isLimitToList(int acMask) {
		if ((acMask & AttributeControlMask.USER_LIMIT_TO_LIST) == 0x02) {
			return true;
		}
		return false;
	}

}
