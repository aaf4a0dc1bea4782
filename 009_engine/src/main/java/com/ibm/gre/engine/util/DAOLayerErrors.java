/*
 * Holds int error codes, each seven digits starting with 10; the next three digits group the codes
 * by area, and the last three number the failures within that area, starting at 001.
 */
package com.ibm.gre.engine.util;

/**
* A collection of error code constants for failures of operations on records.
*
*/
public final class DAOLayerErrors {

    /**
     * Area 000 holds the general codes that are not tied to one kind of record.
     */
    public static final int DATASOURCE_ERROR = 1000001;
    public static final int RECORD_NOT_FOUND = 1000002;

    public static final int USER_NOT_FOUND = 1001001;
    public static final int USER_NO_USERS_FOR_HOST = 1001002;

    public static final int GROUP_NOT_FOUND = 1002001;
    public static final int GROUP_NO_GROUPS_FOR_HOST = 1002002;
    /**
     * Worked example: 1002003 splits into 10, area 002 and failure 003, which makes it the third
     * code in the area of GROUP_NOT_FOUND.
     */
    public static final int GROUP_NO_GROUPS_FOR_USER = 1002003;

    public static final int FPC_NOT_FOUND = 1003001;
    public static final int FPC_NOT_FOUND_FOR_FULLPATH = 1003002;
    public static final int FPC_CAN_NOT_BE_UPDATED = 1003003;
    public static final int FPC_RECORD_HOST_ID_NOT_FOUND = 1003004;

    public static final int DEFAULT_NOT_FOUND = 1004001;

    public static final int PICKLIST_NOT_FOUND = 1005001;
    public static final int PICKLIST_ENTRY_NOT_FOUND = 1005002;

    public static final int PROFILE_NOT_FOUND = 1006001;

    public static final int QUERY_NOT_FOUND = 1007001;

    public static final int LIFE_CYCLE_PHASE_NOT_FOUND = 1008001;
    
    /**
     * Area 009 is not used; the codes jump from 1008001 to 1010001.
     */
    public static final int ATTRIBUTE_DEFINITION_NOT_FOUND = 1010001;
    public static final int ATTRIBUTE_DEFINITION_COMPONENT_NOT_FOUND = 1010002;

    public static final int COMPONENT_DEFINITION_NOT_FOUND = 1011001;

    public static final int CHARGE_OUT_NOT_FOUND = 1012001;

    public static final int RESERVATION_NOT_FOUND = 1013001;

    public static final int AUTO_CLASSIFY_RULE_NOT_FOUND = 1014001;

    public static final int DISPOSAL_AUTHORITY_NOT_FOUND = 1015001;
    
    public static final int FILE_PLAN_VIEW_NOT_FOUND = 1016001;
    
    public static final int RELATIONSHIP_NOT_FOUND = 1017001;
    
    public static final int REPORT_LAYOUT_NOT_FOUND = 1018001;
    
    public static final int USER_CONFIG_NOT_FOUND = 1019001;
    
    public static final int EXTENSION_NOT_FOUND = 1020001;
    
    public static final int SUSPENSION_NOT_FOUND = 1021001;
    
    /**
     * A second code within an area takes the next number in the last three digits, here 002.
     */
    public static final int PARTITION_NOT_FOUND = 1022001;
    public static final int PARTITION_NOT_FOUND_FOR_FULLPATH = 1022002;
    
    public static final int SET_NOT_FOUND = 1023001;
    
    public static final int ACCESS_CONTROL_POLICY_NOT_FOUND = 1024001;

    public static final int REGISTRY_KEY_NOT_FOUND = 1025001;
    
    public static final int REPORT_RESULT_NOT_FOUND = 1026001;
    
    /**
     * 1027001 is the highest code, and every value stays far below the int maximum of 2147483647,
     * so a new area up to 10999 still fits.
     */
    public static final int ENGINE_CONFIG_VALUE_INVALID = 1027001;

}
