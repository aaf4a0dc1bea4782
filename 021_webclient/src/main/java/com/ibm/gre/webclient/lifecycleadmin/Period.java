/*
 * Defines integer codes 1 through 6 for relative period units, numbered from DAY up to ANNUAL.
 */
package com.ibm.gre.webclient.lifecycleadmin;

/**
 * constants for relative period
 * 
 *
 */
public interface Period {
	
	// relative period
	public static final int DAY = 1;	
	public static final int WEEK = 2;	
	public static final int MONTH = 3;	
	public static final int QUARTER = 4;	
	public static final int SEMIANNUAL = 5;	
	public static final int ANNUAL = 6;	
	
}
