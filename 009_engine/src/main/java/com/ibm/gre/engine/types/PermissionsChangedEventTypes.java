/*
 * Names the kinds of permission change as String constants. They cover root and file plan
 * component permissions, user and group activation and removal, security descriptors and level,
 * custodian, and engine configuration.
 */
package com.ibm.gre.engine.types;

public class PermissionsChangedEventTypes {

	/**
	 * Each value is spelled exactly as its constant name.
	 */
	public static final String UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";

	public static final String UPDATE_ROOT_PERMISSIONS = "UPDATE_ROOT_PERMISSIONS";

	public static final String DEACTIVATE_USER = "DEACTIVATE_USER";

	public static final String ACTIVATE_USER = "ACTIVATE_USER";

	public static final String DEACTIVATE_GROUP = "DEACTIVATE_GROUP";

	public static final String ACTIVATE_GROUP = "ACTIVATE_GROUP";

	public static final String CHANGED_SECURITY_DESCRIPTORS = "CHANGED_SECURITY_DESCRIPTORS";

	public static final String CHANGED_SECURITY_LEVEL = "CHANGED_SECURITY_LEVEL";

	public static final String CHANGED_CUSTODIAN = "CHANGED_CUSTODIAN";

	public static final String CHANGED_ENGINE_CONFIG = "CHANGED_ENGINE_CONFIG";

	public static final String REMOVE_USER = "REMOVE_USER";

	public static final String REMOVE_GROUP = "REMOVE_GROUP";

}
