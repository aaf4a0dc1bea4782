package com.ibm.gre.engine.options;

/**
 * This class is a collection of enum choices
 * identifying the manipulation functions available
 * when working in a collection of individual permission
 * records.
 */

public final class PermissionOptions {

	/**
	 * Values run from 1 to 4, and no operation is assigned 0.
	 */
	public static final int SET_PERMISSION_LIST = 1;
	public static final int ADD_PERMISSION_LIST = 2;
	public static final int CHANGE_PERMISSION_LIST = 3;
	public static final int DELETE_PERMISSION_LIST = 4;

}
