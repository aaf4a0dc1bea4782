package com.ibm.gre.engine.util;

/**
 * Task types are plain int codes running from 1 to 14 without gaps. Each must stay unique, and a
 * new type takes 15 so no existing code changes meaning.
 */
public class CacheManagementTaskType {

	// host facefile
	public static final int HOST_UPDATE = 1;

	// attributes
	public static final int ATTRIBUTES_UPDATE = 2;

	// extensions
	public static final int EXTENSIONS_UPDATE = 3;

	// engine_config
	public static final int ENGINE_CONFIG_UPDATE = 4;

	// component_definitions
	public static final int COMPONENT_DEFINITION_UPDATE = 5;

	// code/phase
	public static final int CODE_PHASES_UPDATE = 6;

	// security_descriptors
	public static final int SECURITY_DESCRIPTORS_UPDATE = 7;
	
	// audit config
	public static final int AUDIT_CONFIG_UPDATE = 8;
	
	// security classification reasons
	public static final int CLASSIFICATION_REASONS_UPDATE = 9;
	
	// security classification levels
	public static final int CLASSIFICATION_LEVELS_UPDATE = 10;
	
	// security classification exemptions
	public static final int CLASSIFICATION_EXEMPTIONS_UPDATE = 11;
	
	// security classification guides	
	public static final int CLASSIFICATION_GUIDES_UPDATE = 12;
	
	// life cycle codes
	public static final int LIFE_CYCLE_CODE_UPDATE = 13;
	
	// life cycle code dates
	public static final int LIFE_CYCLE_CODE_DATE_UPDATE = 14;
}
