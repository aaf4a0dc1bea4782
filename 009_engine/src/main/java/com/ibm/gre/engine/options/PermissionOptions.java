package com.ibm.gre.engine.options;

/**
 * <p>Constants for operations involving the updating of file plan component security. 
 */

public final class PermissionOptions {

	/***
	 * Constant to indicate that an ACL will be set for the target.
	 */	
    public static final int SET_PERMISSION_LIST = 1;

	/***
	 * Constant to indicate that entries will be added to an existing ACL of a target.
	 */	
    public static final int ADD_PERMISSION_LIST = 2;

	/***
	 * Constant to indicate that entries will be changed on an existing ACL of a target.
	 */	
    public static final int CHANGE_PERMISSION_LIST = 3;

	/***
	 * Constant to indicate that entries will be deleted from an existing ACL of a target.
	 */	
    public static final int DELETE_PERMISSION_LIST = 4;

	/***
	 * Constant to indicate that the entire ACL of the target and of all its descendants will be deleted.
	 */	
    public static final int RESET_DESCENDENTS = 5;

	/***
	 * Constant to indicate that the entire ACL of the target and of all its descendants will be reset to first security object above the target having a non-null ACL.
	 */	
    public static final int INHERIT_FROM_PARENT = 6;

}
