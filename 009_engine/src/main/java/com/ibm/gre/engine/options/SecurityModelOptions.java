package com.ibm.gre.engine.options;

/**
 * <p>
 * The SecurityModelOptions class defines the constants used to specify the 
 * grandularity of the security model to be used.
 */
public final class SecurityModelOptions {
	
	/**
	 * Constant to specify that the fine grain security model is in effect.
	 */
	public static final int FULL = 0;
	/**
	 * Constant to specify that the top level security model is in effect.
	 */
	public static final int BASIC = 1;
}
