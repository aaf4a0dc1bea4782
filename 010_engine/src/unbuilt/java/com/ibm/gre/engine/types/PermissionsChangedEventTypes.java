/*
 * String constants identifying kinds of permission, user and group change events. Each value is
 * the constant's own name spelled out, so a type string seen in data maps straight back to its
 * constant.
 */
package com.ibm.gre.engine.types;

/**
 * This class holds the various permission change event bean constants
 */
public class PermissionsChangedEventTypes {

	public static final String UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";
	public static final String UPDATE_ROOT_PERMISSIONS = "UPDATE_ROOT_PERMISSIONS";
	public static final String ADD_USER = "ADD_USER";
	public static final String DELETE_USER = "DELETE_USER";
	public static final String ADD_USER_LIST = "ADD_USER_LIST";
	public static final String DELETE_GROUP = "DELETE_GROUP";
	public static final String ADD_USER_GROUP_MEMBER_LIST = "ADD_USER_GROUP_MEMBER_LIST";
	public static final String DELETE_USER_GROUP_MEMBER_LIST = "DELETE_USER_GROUP_MEMBER_LIST";
}
