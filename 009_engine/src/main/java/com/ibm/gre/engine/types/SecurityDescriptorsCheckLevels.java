package com.ibm.gre.engine.types;

/**
 * 
 * Security descriptor finder functions in the engine 
 * accept a parameter that specifies the checking level.
 * These are the supported checking levels for security 
 * policies. 
 *
 */
public class SecurityDescriptorsCheckLevels
{
	
	/**
	 * Checking level specifying hard checking semantics.
	 */
	public static final int HARD = 3;
	
	/**
	 * Checking level specifying strict soft checking 
	 * semantics.
	 */
	public static final int STRICT_SOFT = 2;
	
	/**
	 * Checking level specifying relaxed soft checking 
	 * semantics.
	 */
	public static final int RELAXED_SOFT = 1;
	
	/**
	 * Do not check security policies, that is, set 
	 * security level, security descriptors, and custodian 
	 * equal to null (respectively, the unclassified 
	 * constant).
	 */
	public static final int NO_CHECK = 0;
}
