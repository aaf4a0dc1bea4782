package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants for operations involving retrieving of electronic file parts 
 * by name or by code.
 */


public final class DualNamingOptions {
	
	/**
	 * Constant for retrieving an electronic file or part by name
	 */
	public static final int BY_NAME = 1;
	
	/**
	 * Constant for retrieving an electronic file or part by code
	 */
	public static final int BY_CODE = 2;

}
