package com.ibm.gre.engine.types;

/**
 * Represent types of queries that the engine can run
 *
 */
public final class QueryTypes {
	/**
	 * Codes start at 1, so 0 matches neither query type.
	 */
	public static final int ADVANCED = 1;
	public static final int LIFE_CYCLE = 2;
}
