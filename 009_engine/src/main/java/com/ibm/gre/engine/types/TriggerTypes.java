package com.ibm.gre.engine.types;

/**
 * 
 * This defines the types of triggers that exist
 * in the engine and how these triggers will 
 * behave.
 *
 */
public class TriggerTypes
{
	/**
	 * This indicates that the trigger is 
	 * a time-based trigger, that is, it is 
	 * evaluated based on the current system 
	 * time supplied by the system clock.
	 */
	public static final int TIME_BASED = 0;
	
	/**
	 * This indicates that the trigger is 
	 * a event-based trigger, that is, it 
	 * is evaluated by the system when the 
	 * supplied event occurs.
	 */
	public static final int EVENT_BASED = 1;
	
	/**
	 * This indicates that the trigger is 
	 * both a time and an event-based trigger.
	 */
	public static final int TIME_EVENT_BASED = 2;
}
