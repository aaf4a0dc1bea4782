/*
 * Integer error codes for data access failures. Every value has seven digits: a leading 1, a
 * three-digit area, then a three-digit entry within that area. For example, 1003002 is area 003,
 * entry 002. Area 000 holds the general errors, and each area numbers its entries from 001. The
 * pattern is kept only by the literal values; nothing checks it.
 */
package com.ibm.gre.engine.util;

public final class DAOLayerErrors {
	//Error codes for DAO layer
	
	public final static int DATASOURCE_ERROR = 1000001;

	/**
	 * Second general entry: area 000, entry 002.
	 */
	public final static int RECORD_NOT_FOUND = 1000002;
	
	//Error codes for UserDAO
	public final static int USER_NOT_FOUND = 1001001;
	/**
	 * USER_NO_USERS_FOR_HOST is area 001, entry 002, one past USER_NOT_FOUND.
	 */
	public final static int USER_NO_USERS_FOR_HOST = 1001002;
	
	//Error Codes for GroupDAO 
	public final static int GROUP_NOT_FOUND = 1002001;
	public final static int GROUP_NO_GROUPS_FOR_HOST = 1002002;
	public final static int GROUP_NO_GROUPS_FOR_USER = 1002003;

	//Error codes for FilePlanComponentDAO
	public final static int FPC_NOT_FOUND = 1003001;
	/**
	 * Entries 002 to 004 of area 003 follow FPC_NOT_FOUND in sequence; a new code for this area
	 * would take 1003005.
	 */
	public final static int FPC_NOT_FOUND_FOR_FULLPATH = 1003002;
	public final static int FPC_CAN_NOT_BE_UPDATED = 1003003;
	public final static int FPC_RECORD_HOST_ID_NOT_FOUND = 1003004;
	
	//Error codes for DefaultDAO
	public final static int DEFAULT_NOT_FOUND = 1004001;

	//Error codes for PickListDAO
	public final static int PICKLIST_NOT_FOUND = 1005001;
	public final static int PICKLIST_ENTRY_NOT_FOUND = 1005002;
	
	//Error Code for Profile
	public final static int PROFILE_NOT_FOUND = 1006001;

	//Error Code for Query
	public final static int QUERY_NOT_FOUND = 1007001;

	//Error Codes for LifeCyclePhaseDAO
	public final static int LIFE_CYCLE_PHASE_NOT_FOUND = 1008001;
	
	/**
	 * Area 009 is not assigned. Attribute definitions start area 010, and from here the areas run
	 * without gaps up to 026.
	 */
	public final static int ATTRIBUTE_DEFINITION_NOT_FOUND = 1010001;
	public final static int ATTRIBUTE_DEFINITION_COMPONENT_NOT_FOUND = 1010002;
	
	public final static int COMPONENT_DEFINITION_NOT_FOUND = 1011001;
	
	public final static int CHARGE_OUT_NOT_FOUND = 1012001;
	public final static int RESERVATION_NOT_FOUND = 1013001;
	
	public final static int AUTO_CLASSIFY_RULE_NOT_FOUND = 1014001;
        
    public final static int DISPOSAL_AUTHORITY_NOT_FOUND = 1015001;
    
    public final static int FILE_PLAN_VIEW_NOT_FOUND = 1016001;
    
    public final static int RELATIONSHIP_NOT_FOUND = 1017001;
	
    public final static int REPORT_LAYOUT_NOT_FOUND = 1018001;
    
    public final static int USER_CONFIG_NOT_FOUND = 1019001;
	
	public final static int EXTENSION_NOT_FOUND = 1020001;
	
	public final static int SUSPENSION_NOT_FOUND = 1021001;
	
	public final static int PARTITION_NOT_FOUND = 1022001;

	/**
	 * Second entry of area 022, matching the by-full-path entry that area 003 has for file plan
	 * components.
	 */
	public final static int PARTITION_NOT_FOUND_FOR_FULLPATH = 1022002;

	public final static int SET_NOT_FOUND = 1023001;
	
	public final static int ACCESS_CONTROL_POLICY_NOT_FOUND = 1024001;

	public final static int REGISTRY_KEY_NOT_FOUND = 1025001;

	public final static int REPORT_RESULT_NOT_FOUND = 1026001;
}
