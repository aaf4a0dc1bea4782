package com.ibm.gre.engine.util;

/**
 * Constants that define when a userid is required for charge out
 */
public final class ValidateUserForChargeOut {

	/**
	 * Indicates no user id is required
	 */
	public static final int USERNONE         = 0;

	/**
	 * Indicates the user id of the record is required
	 */
	public static final int USERBY           = 1;

	/**
	 * Indicates the target user id is required
	 */
	public static final int USERTO           = 2;

	/**
	 * Indicates both the user id and target user id are required
	 */
	public static final int USERBOTH         = 3;

}
