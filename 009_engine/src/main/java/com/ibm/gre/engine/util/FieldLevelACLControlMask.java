package com.ibm.gre.engine.util;

/**
 * A collection of constants that indicate if a record field level control permission should be invoked
 *
 */
public final class FieldLevelACLControlMask  {

	public final static int ALLOW_ADD = 0x1;
	public final static int ALLOW_UPDATE = 0x2;
	
	public static boolean isAllowedAdd(int mask){
		if ((mask & ALLOW_ADD) == ALLOW_ADD)
			return true;
		else
			return false;	
	}
	
	public static boolean isAllowedUpdate(int mask){
		if ((mask & ALLOW_UPDATE) == ALLOW_UPDATE)
			return true;
		else
			return false;	
	}
	
	
}
