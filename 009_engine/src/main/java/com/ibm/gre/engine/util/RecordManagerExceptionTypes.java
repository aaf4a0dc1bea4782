package com.ibm.gre.engine.util;

/**
 * Constants that define types of exceptions for the Records Manager
 *
 * @see com.ibm.gre.engine.util.RecordManagerException
 */
public final class RecordManagerExceptionTypes {

	/**
	 * Indicates an exception involving business logic
	 */
	public static final int BUSINESS_LOGIC = 0;

	/**
	 * Indicates a system exception
	 */
	public static final int SYSTEM         = 1;

	/**
	 * Indicates a database related problem
	 */
	public static final int DATABASE       = 2;

}
