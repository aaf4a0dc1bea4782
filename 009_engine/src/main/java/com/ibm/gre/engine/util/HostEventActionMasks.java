package com.ibm.gre.engine.util;

/**
 * Collection of masks to get action in Record Host Event according to operation.
 * Various operations may have more than one actions which may be represented as
 * integer using bit operation (OR). With the mask, action may be extracted 
 * from operation.
 */
public final class HostEventActionMasks {
	/**
	 * Mask for action ON_UPDATE. 
	 */
	public static final int ON_UPDATE = 1;
	
	/**
	 * Mask for action ON_PERMISSION_CHANGED. 
	 */
	public static final int ON_PERMISSION_CHANGED = 2;
	
}
