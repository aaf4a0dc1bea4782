package com.ibm.gre.engine.options;

/**
 * Values are strings, not ints, so compare them with equals().
 */
public class EmailFromConfigOptions {
	
	/**
	 * Indicates the current personal address should be used as 
	 * the FROM address of the email.
	 */
	public static final String USE_PERSONAL_ADDRESS = "1";
	
	/**
	 * Indicates the default system address should be used as
	 * the FROM address of the email.
	 */
	public static final String USE_SYSTEM_ADDRESS = "2";
}
