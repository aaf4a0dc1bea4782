package com.ibm.gre.engine.types;

/**
 * 
 * This defines the different types of results 
 * the services layer can return from a 
 * ReportResultTypes operation.
 *
 */
public final class ReportResultTypes
{
	/**
	 * This defines the xml result type 
	 * for reports.
	 */
	public static final int XML = 1;
	/**
	 * This defines the pdf result type 
	 * for reports.
	 */
	public static final int PDF = 2;
	

	/**
	 * This defines a list of results objects and 
	 * may contain additional information about the results.
	 */
	public static final int RESULT_LIST = 3;

}
