package com.ibm.gre.engine.types;

/**
 * 
 * This defines the types of logs 
 * that a record schedule may generate.
 *
 */
public final class LogTypes
{
	/**
	 * This is used to define the log that 
	 * generates transition logs for a record 
	 * schedule.
	 */
	public static final int TRANSITION_LOG = 1;
	/**
	 * This is used to define the log that 
	 * generates error logs for a record
	 * schedule.
	 */
	public static final int ERROR_LOG = 2;
	/**
	 * This is used to define the log that 
	 * generates result logs for a record
	 * schedule.
	 */
	public static final int RESULT_LOG = 3;
	/**
	 * This is used to define the log that 
	 * generates metadata logs for a record
	 * schedule.
	 */
	public static final int META_DATA_LOG = 4;
}
