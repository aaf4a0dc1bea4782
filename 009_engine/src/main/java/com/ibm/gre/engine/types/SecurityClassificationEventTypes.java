package com.ibm.gre.engine.types;

/**
 * 
 * This defines the different security classification 
 * event types for a security classification 
 * information record.
 *
 */
public final class SecurityClassificationEventTypes
{
	/**
	 * Security Classification level has been upgraded.
	 */
	public static final int UPGRADE = 1;
	/**
	 * Security Classification level has been downgraded.
	 */
	public static final int DOWNGRADE = 2;
	/**
	 * Security Classification level has been declassified.
	 */
	public static final int DECLASSIFY = 3;
	/**
	 * Security Classification level has been reviewed.
	 */
	public static final int REVIEW = 4;
	/**
	 * Security Classification level has been added.
	 */
	public static final int ADD = 5;
}
