package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants for returning the type of trigger causing the transition of
 * electronic file or part to enter or exit a particular life cycle phase,
 * or returning error codes depending on the conditions evaluated at the
 * timing of the exit an entry of the phase.       
 */

 public final class LifeCycleTriggerOptions {

	/**
	 * Constant for returning the life cycle phase trigger type of being
	 * initiated when there is one working event.
	 */
	public static final int BEGIN_WHEN_ONE_EVENT = 0;
	/**
	 * Constant for returning the life cycle phase trigger type of being 
	 * initiated from the supercede event of one working event.
	 */
	 public static final int BEGIN_WHEN_SUPERCEDE = 1;
	 /**
	 * Constant for returning the life cycle phase trigger type of being 
	 * initiated when there are multiple events and the one which occurs 
	 * first is the trigger event. 
	 */
	 public static final int MULTIEVENTS_WHICHEVER_IS_EARLIER = 2;
	 /**
	 * Constant for returning the life cycle phase trigger type of being 
	 * initiated when there are multiple events and the one which occurs 
	 * last is the trigger event.
	 */
	 public static final int MULTIEVENTS_WHICHEVER_IS_LATER = 3;
	 
	
 }
