package com.ibm.gre.engine.util;

/**
 * ComponentActionMaskConstant contains the permission bit flags for GRE operations.
 * The constants are used to construct the masks for granting/denying operation to users 
 * depending on their permissions on a component.
 **/
public final class ComponentActionMaskConstant {
	// action mask
	public final static int ADD = 1;

	/**
	 * Each flag is a single bit, so flags combine with | and are tested with &. For example, FETCH
	 * | UPDATE = 8 + 64 = 72.
	 */
	public final static int CHANGE_PERMISSIONS = 1 << 1;

	public final static int DELETE = 1 << 2;

	public final static int FETCH = 1 << 3;

	public final static int FREEZE = 1 << 4;

	public final static int UN_FREEZE = 1 << 5;

	public final static int UPDATE = 1 << 6;

	public final static int HOST_RETRIEVE = 1 << 7;

	public final static int RESERVE = 1 << 8;

	public final static int CHARGE_OUT = 1 << 9;

	public final static int ADD_LINK = 1 << 10;

	public final static int DELETE_LINK = 1 << 11;

	public final static int ADD_PARTITION = 1 << 12;

	public final static int DELETE_PARTITION = 1 << 13;

	public final static int DISPOSE = 1 << 14;

	public final static int MOVE = 1 << 15;

	public final static int FORCE_FILE = 1 << 16;

	/**
	 * HAS_ACCESS uses bit 30, leaving bits 17 to 29 free for new actions. Bit 31 would make the
	 * mask negative.
	 */
	public final static int HAS_ACCESS = 1 << 30;

}
