package com.ibm.gre.engine.types;

/**
 * 
 * This defines the different types of 
 * queries is offers its users.
 *
 */
public final class QueryTypes
{
	/**
	 * This define the advanced query support
	 * that the system offers it users.
	 */
	public static final int ADVANCED = 1;
	/**
	 * This defines the life cycle query support 
	 * offered by the system.
	 */
	public static final int LIFE_CYCLE = 2;
	/**
	 * This defines the simple query support 
	 * offered by the system.
	 */
	public static final int SIMPLE = 3;
	
	/**
	 * This defines a listing of the file plan.
	 */
	public static final int LISTING = 4;
	
}
