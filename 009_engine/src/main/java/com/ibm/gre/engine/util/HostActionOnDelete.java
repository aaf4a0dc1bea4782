/*
 * Holds three distinct int codes, 1 to 3; none is zero.
 */
package com.ibm.gre.engine.util;

public final class HostActionOnDelete {
	
	public static final int UNREGISTER = 1;
	public static final int DELETE = 2;
	public static final int DO_NOTHING = 3;
	
	
}
