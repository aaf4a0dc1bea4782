package com.ibm.gre.engine.types;

/**
 * This class provides constants that specify the manner in which a FilePlan
 * Component's permissions are to be modified. Potential values are:
 * <ul>
 * <li>SET_PERMISSION_LIST
 * <li>ADD_PERMISSION_LIST
 * <li>CHANGE_PERMISSION_LIST
 * <li>DELETE_PERMISSION_LIST
 */
public final class PermissionOptions {
	/**
	 * Specify that the entire permissions list for the FilePlan Component in
	 * question should be replaced.
	 */
	public static final int SET_PERMISSION_LIST = 1;
	
	/**
	 * Specify that the attributes in the permissions list provided should be
	 * added to an existing list (which may not be empty).
	 */
	public static final int ADD_PERMISSION_LIST = 2;
	
	/**
	 * Specify that the items in the permissions list provided should be updated
	 * in an existing list.
	 */
	public static final int CHANGE_PERMISSION_LIST = 3;
	
	/**
	 * Specify that the items in the permissions list provided should be deleted
	 * from the existing list.
	 */
	public static final int DELETE_PERMISSION_LIST = 4;
}
