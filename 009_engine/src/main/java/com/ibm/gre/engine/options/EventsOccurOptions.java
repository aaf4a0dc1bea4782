package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants for returning a boolean value based on the occurrence of an
 * event in relation to another. 
 */


public final class EventsOccurOptions {
	/**
	 * Constant for returning a boolean value if one event occurs before
	 * another event.
	 */
	public static final int MULTIEVENTS_WHICHEVER_IS_EARLIER = 0;
	
	/**
	 * Constant for returning a boolean value if one event occurs after
	 * another event.
	 */
	public static final int MULTIEVENTS_WHICHEVER_IS_LATER = 1;
}
