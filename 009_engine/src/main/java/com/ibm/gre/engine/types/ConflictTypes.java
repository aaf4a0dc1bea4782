package com.ibm.gre.engine.types;

/**
 * 
 * This defines the types of conflict 
 * that exist for the trigger. 
 *
 */
public final class ConflictTypes
{
	/**
	 * This indicates that there is an 
	 * action based conflict with the 
	 * trigger.
	 */
	public static final short ACTION_CONFLICT = 1;

	/**
	 * This indicates that there is an 
	 * eligible date conflict with the 
	 * trigger.
	 */
	public static final short ELIGIBLE_DATE_CONFLICT = 2;

	/**
	 * This indicates that there is an 
	 * both an action and eligible date 
	 * conflict with the trigger.
	 */
	public static final short MORE_THEN_ONE_CONFLICT = 3;
}
