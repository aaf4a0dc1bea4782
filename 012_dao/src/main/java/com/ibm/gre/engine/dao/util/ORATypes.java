package com.ibm.gre.engine.dao.util;

/**
 * <code>ORATypes</code>
 * This class defines constants for Oracle specific JDBC types.
 */

public class ORATypes {
	
	/**
	 * This is the Oracle specific oracle.jdbc.OracleTypes.CURSOR type.
	 */
	public static final int CURSOR = -10;
}
