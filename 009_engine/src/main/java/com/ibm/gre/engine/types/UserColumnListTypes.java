package com.ibm.gre.engine.types;

/**
 * 
 * This defines the types that exist for the
 * UserColumnList parameter.
 *
 */
public final class UserColumnListTypes
{
	/**
	 * This indicates that the columns are for the query format.
	 */
	public static final int SIMPLE_QUERY = 1;
	/**
	 * This indicates that the columns are for the listing format.
	 */
	public static final int LISTING = 2;
}
