package com.obnelia.util;

/**
 * This class contains constants used to define possible host behavior options.
 * The actual value is read from the "hostBehavior" configuration property.
 */
public class HostBehaviorOptions {
	/**
	 * This parameter define that the host must work normally.
	 */
	public static final String NORMAL = "normal";

	/**
	 * This parameter define that the host must throw RecordManagerException.
	 */
	public static final String NEGATIVE_BEHAVIOR = "negativeBehavior";
	
	/**
	 * This parameter defines the host behavior used for performance testing.
	 */
	public static final String PERFORMANCE_TESTING = "performanceTesting";
}
