/*
 * Status codes for a batch result. STARTED is 0 and every other status is negative, running
 * without a gap from -1 down to -11.
 */
package com.ibm.gre.engine.util;

public final class BatchResultStatusTypes {

	public static final int STARTED = 0;

	public static final int FAILED = -1;

	public static final int RECEIVED = -2;
	
	public static final int CANCELED = -3; 

	public static final int SCHEDULED_TO_CANCEL = -4; 
	
	public static final int COMPLETED_WITH_ERRORS = -5; 
	
	public static final int COMPLETED_PENDING_USER_CONFIRMATION = -6; 
	
	public static final int COMPLETED_WITH_ERRORS_PENDING_USER_CONFIRMATION= -7; 
	
	/**
	 * The COMPLETED variants are -5 to -8, -10 and -11, so no single range test selects them all.
	 */
	public static final int COMPLETED = -8; 
	public static final int CONVERTING_METADATA_TO_SCHEMA = -9; 
	public static final int COMPLETED_WITH_WARNINGS = -10; 
	
	public static final int COMPLETED_WITH_WARNINGS_PENDING_USER_CONFIRMATION = -11; 

}
