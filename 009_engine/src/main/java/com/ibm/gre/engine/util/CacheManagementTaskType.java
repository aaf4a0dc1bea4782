/*
 * Assigns distinct int codes, 1 through 15 with no gaps, to kinds of cache update tasks; the class
 * has only these constants.
 */
package com.ibm.gre.engine.util;

public class CacheManagementTaskType {
	/**
	 * No constant uses 0, so a zero code matches none of these types.
	 */
	public static final int HOST_UPDATE = 1;
	public static final int ATTRIBUTES_UPDATE = 2;
	public static final int EXTENSIONS_UPDATE = 3;
	public static final int ENGINE_CONFIG_UPDATE = 4;
	public static final int COMPONENT_DEFINITION_UPDATE = 5;
	public static final int CODE_PHASES_UPDATE = 6;
	public static final int SECURITY_DESCRIPTORS_UPDATE = 7;
	public static final int AUDIT_CONFIG_UPDATE = 8;
	public static final int CLASSIFICATION_REASONS_UPDATE = 9;
	public static final int CLASSIFICATION_LEVELS_UPDATE = 10;
	public static final int CLASSIFICATION_EXEMPTIONS_UPDATE = 11;
	public static final int CLASSIFICATION_GUIDES_UPDATE = 12;
	public static final int LIFE_CYCLE_CODE_UPDATE = 13;
	public static final int LIFE_CYCLE_CODE_DATE_UPDATE = 14;
	public static final int AUTO_CLASSIFICATION_RULE_UPDATE = 15;
}
