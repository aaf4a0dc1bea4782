/*
 * Holds integer error codes for the business layer as constants, with no methods or state. Each
 * code is 2 followed by a three-digit group and a three-digit entry within that group, so 2005012
 * is group 005, entry 012, and the group can be read back as (code / 1000) % 1000. Checked one by
 * one, no two constants here share a value, so a code alone identifies its error.
 */
package com.ibm.gre.engine.util;

/**
 * Defines error codes for the business logic layer of the Record Engine
 * These error codes start at 2000000.
 */
public final class BusinessLayerError {
	/**
	 * Group 001, hosts, uses entries 001 to 005 in declaration order; the next free entry is
	 * 2001006.
	 */
	public static final int HOST_NOT_FOUND = 2001001;
	public static final int HOST_ATTRIBUTE_VALUE_MISSING = 2001002;
	public static final int HOST_WRONG_PASSWORD = 2001003;
	public static final int HOST_CONTENT_STORAGE_NOT_SUPPORTED = 2001004;
	public static final int HOST_CONTENT_RETRIEVAL_NOT_SUPPORTED = 2001005;


	/**
	 * Group 002, component definitions, gives the refusal to delete a system component its own
	 * code, 2002002, separate from the not-found code 2002001.
	 */
	public static final int COMPONENT_DEFINITION_NOT_FOUND = 2002001;
	public static final int COMPONENT_DEFINITION_CANNOT_DELETE_SYSTEM_COMPONENT = 2002002;
	public static final int COMPONENT_DEFINITION_INVALID = 2002003;

	public static final int ATTRIBUTE_CONTROL_MASK_OUT_OF_RANGE = 2003001;
	public static final int ATTRIBUTE_CLOB_FIELD = 2003002;
	public static final int ATTRIBUTE_PICKLIST_TO_CLOB_FIELD = 2003003;
	public static final int ATTRIBUTE_PICKLIST_TYPE_DONT_MATCH = 2003004;

	public static final int EXTENSION_NOT_FOUND = 2004001;
	public static final int EXTENSION_METHOD_NOT_FOUND = 2004002;
	public static final int EXTENSION_CAN_NOT_BE_INSTANTIATED = 2004003;

    /**
     * Group 005, XML input, runs unbroken from 2005001 to 2005020 with declaration order matching
     * numeric order, so its next free entry is 2005021.
     */
    public static final int XML_NOT_WELL_FORMED = 2005001;
    public static final int XML_INVALID_NUMBER_OF_FIELDS_TAGS = 2005002;
    public static final int XML_MISSING_MANDATORY_ATTRIBUTE = 2005003;
    public static final int XML_MISSING_MANDATORY_FIELD = 2005004;
    public static final int XML_INVALID_FIELD_NAME = 2005005;
    public static final int XML_FIELD_NOT_BOOLEAN = 2005006;
    public static final int XML_FIELD_NOT_NUMERIC = 2005007;
    public static final int XML_FIELD_NOT_DATE = 2005008;
    public static final int XML_DATA_LENGTH_EXCEEDS_MAX = 2005009;
    public static final int XML_INVALID_DATA_TYPE = 2005010;
    public static final int XML_MISSING_ATTRIBUTE_VALUE = 2005011;
    public static final int XML_VALIDATION_FAILED = 2005012;
    public static final int XML_MISSING_TOP_LEVEL_LIST_TAG = 2005013;
    public static final int XML_INVALID_ITEM_TAG = 2005014;
    public static final int XML_DUPLICATE_FIELDS_FOUND = 2005015;
    public static final int XML_DATA_INVALID = 2005016;
    public static final int XML_FIELD_NOT_DATETIME = 2005017;
    public static final int XML_MISSING_FIELD_VALUE = 2005018;
    public static final int XML_FIELD_NOT_ALPHANUMERIC =2005019;
    public static final int XML_ATTRIBUTE_NOT_NUMERIC = 2005020;
    
    /**
     * Group 006 mixes user and group errors in one sequence: GROUP_CANNOT_DELETE_SYSTEM_GROUP
     * takes 2006004 between user codes, so the prefix of a constant name does not select its
     * group.
     */
    public static final int USER_INVALID_PASSWORD_LENGTH = 2006001;
    public static final int USER_CANNOT_DELETE_SYSTEM_USER = 2006002;
    public static final int USER_INVALID_OLD_PASSWORD = 2006003;
    public static final int GROUP_CANNOT_DELETE_SYSTEM_GROUP = 2006004;
    public static final int USER_LOGIN_PASSWORD_ATTRIBUTE_REQUIRED = 2006005;
    public static final int USER_INVALID_LOCALE = 2006006;
    public static final int USER_EXTERNAL_USER_ID_WITH_LOCAL_HOST = 2006007;
    public static final int USER_LOCALE_NOT_SPECIFIED = 2006008;
    public static final int USER_INVALID_TIMEZONE = 2006009;
    public static final int USER_CANNOT_DELETE_YOURSELF=2006010;
    
    /**
     * Group 007 has one entry per pick-list datatype check: boolean, integer, date and double.
     */
    public static final int PICKLIST_ENTRY_INVALID_DATATYPE_BOOLEAN = 2007001;
    public static final int PICKLIST_ENTRY_INVALID_INTEGER_DATATYPE = 2007002;
    public static final int PICKLIST_ENTRY_INVALID_DATATYPE_DATE = 2007003;
    public static final int PICKLIST_ENTRY_INVALID_DOUBLE_DATATYPE = 2007004;

    /**
     * Group 008, engine configuration, separates invalid path delimiters (2008003) from delimiters
     * that are the same as each other (2008004).
     */
    public static final int ENGINE_CONFIG_INVALID_MIN_PASSWORD_VALUE = 2008001;
    public static final int ENGINE_CONFIG_VALUE_NOT_FOUND = 2008002;
    public static final int ENGINE_CONFIG_FULL_PATH_DELIMETERS_INVALID = 2008003;
    public static final int ENGINE_CONFIG_FULL_PATH_DELIMETERS_THE_SAME = 2008004;
    
    /**
     * Group 009 holds a single code, and the next declared group is 014, so no code from 2010000
     * to 2013999 is defined in this class.
     */
    public static final int RELATIONSHIPDEFINITION_INVALID_CAPACITY = 2009001;
    
    public static final int PERMISSIONS_NOT_PROVIDED = 2014001;
    
    public static final int FILE_PLAN_COMPONENT_NOT_VITAL_RECORD = 2015001;
    public static final int FILE_PLAN_COMPONENT_NOT_FOUND = 2015002;
    public static final int FILE_PLAN_COMPONENT_VITAL_RECORD_INCOMPLETE = 2015003;
    public static final int FILE_PLAN_COMPONENT_NOT_EXTERNAL_RECORD_TYPE = 2015004;
    public static final int FILE_PLAN_COMPONENT_MISSING_RECORD_HOST_ID = 2015005;
    public static final int FILE_PLAN_COMPONENT_MISSING_EXTERNAL_RECORD_ID = 2015006;
    public static final int FILE_PLAN_COMPONENT_UPDATE_MISSING_ROW_VERSION = 2015007;
    public static final int FILE_PLAN_COMPONENT_INVALID_FIELD_NAME = 2015008;
    public static final int FILE_PLAN_COMPONENT_VIEW_MUST_BE_PRIMARY_VIEW = 2015009;
    public static final int FILE_PLAN_COMPONENT_NOT_IN_PRIMARY_VIEW = 2015010;
    public static final int FILE_PLAN_COMPONENT_ROOT_HAS_NO_PRIMARY_VIEW = 2015011;
    public static final int FILE_PLAN_COMPONENT_INVALID_VIEW_ID = 2015012;
    public static final int FILE_PLAN_COMPONENT_INVALID_PATH_NAME = 2015013;
    public static final int FILE_PLAN_COMPONENT_CONTENT_STREAM_INVALID = 2015014;
    public static final int FILE_PLAN_COMPONENT_INVALID_EXTERNAL_RECORD = 2015015;
    
    /**
     * Chargeout entries in group 016 are 001, 002, 004, 005 and 006; 2016003 is not assigned here,
     * so the highest entry does not equal the count.
     */
    public static final int CHARGEOUT_NOTFOUND = 2016001;
    public static final int CHARGEOUT_PASSON_DATE_INVALID = 2016002;
    public static final int CHARGEOUT_DENIED_FOR_BOTH_USERS = 2016004;   
    public static final int CHARGEOUT_DENIED = 2016005;   
    public static final int CHARGEOUT_PUTAWAY_DATE_INVALID =2016006;
    /**
     * Reservation codes belong to group 022 although they are declared among the group 016
     * chargeout codes, so file order is not numeric order.
     */
    public static final int RESERVATION_DENIED = 2022001;
    public static final int RESERVATION_DENIED_FOR_BOTH_USERS = 2022002;
    
    /**
     * Group 017 assigns entries 001, 002 and 004; 2017003 is not used.
     */
    public static final int LIFE_CYCLE_PHASE_INVALID = 2017001;
    public static final int LIFE_CYCLE_ONLY_ONE_CLOSE_ALLOWED = 2017002;
    public static final int LIFE_CYCLE_MANAGEMENT_CODE_IS_INVALID = 2017004;
    
    public static final int QUERY_IS_PRIVATE = 2018001;
    public static final int QUERY_NOT_REPORTABLE_OBJECT_TYPE = 2018002;
    public static final int QUERY_SCOPE_PREFIX_MISSING = 2018003;
    public static final int QUERY_INVALID_PATH = 2018004;
    public static final int QUERY_MISSING_REPORT_TEMPLATE_TAG = 2018005;
    public static final int QUERY_MISSING_QUERYIMAGE_TAG = 2018006;
    public static final int QUERY_INVALID_OBJECT_TYPE = 2018007;
	
    
    public static final int GUID_UNABLE_GENERATE = 2019001;

    /**
     * Group 020 is shared by two name families: AUTOCLASSIFY_ codes take entries up to 2020015,
     * and AUTOCLASSIFYENGINE_ codes continue from 2020016 in the same group instead of opening a
     * new one. Entries 2020008 and 2020014 are not assigned.
     */
    public static final int AUTOCLASSIFY_SRCCMPNTBADCMPNTDEFID = 2020001;
    public static final int AUTOCLASSIFY_BADFIELDEXPRESSION = 2020002;
    public static final int AUTOCLASSIFY_BADFIELDNAME = 2020003;
    public static final int AUTOCLASSIFY_BADFIELDOPERATOR = 2020004;
    public static final int AUTOCLASSIFY_UNKNOWNTAGNAME = 2020005;
    public static final int AUTOCLASSIFY_INTERFIELDOPERATOR_EXPECTED = 2020006;
    public static final int AUTOCLASSIFY_PARENTHESIS_EXPECTED = 2020007;
    public static final int AUTOCLASSIFY_OPENPARENTHESIS_EXPECTED = 2020009;
    public static final int AUTOCLASSIFY_UNKNOWNTAG_INEXPR = 2020010;
    public static final int AUTOCLASSIFY_CLOSEPARENTHESIS_EXPECTED = 2020011;
    public static final int AUTOCLASSIFY_BINARY_OPEXPECTED = 2020012;
    public static final int AUTOCLASSIFY_INVALID_ENDOFEXPR1 = 2020013;
    public static final int AUTOCLASSIFY_CHILD_NODES_NOT_EXPECTED = 2020015;
    
    public static final int AUTOCLASSIFYENGINE_DUPLICATE_FIELDNAME = 2020016;
    public static final int AUTOCLASSIFYENGINE_PROCESS_OP_STKLE2 = 2020017;
    public static final int AUTOCLASSIFYENGINE_RESULTTYPE_EXPECTED = 2020018;
    public static final int AUTOCLASSIFYENGINE_ENDEVALPOSTFIX_STKEMPTY = 2020019;
	/**
	 * Group 021 holds general runtime failures such as bean creation, lookup, login and session
	 * checks, running unbroken from 2021001 to 2021014 across the blank lines.
	 */
	public static final int EJB_CREATE_FAILED = 2021001;
	public static final int INVALID_DB_TYPE = 2021002;

	public static final int EJB_REMOTE_EXCEPTION = 2021003;
	public static final int ERROR_RETRIEVING_DATASOURCES = 2021004;
	public static final int RECORD_MANAGER_EXCEPTION_PARAMETER_SIZE = 2021005;
	public static final int INVALID_OPERANDS = 2021006;
	/**
	 * UNKNOWN is an ordinary group 021 value, 2021007, not a sentinel such as 0 or -1, so an
	 * unclassified error cannot be told apart by sign or zero.
	 */
	public static final int UNKNOWN = 2021007;

	public static final int JNDI_LOOKUP_FAILED = 2021008;
	public static final int INVALID_LOGIN = 2021009;
	public static final int INVALID_AUDIT_EVENT = 2021010;
	public static final int FUNCTIONACCESS_DENIED=2021011;
	public static final int SESSION_STATE_INVALID=2021012;
	public static final int RECORD_HOST_EXCEPTION=2021013;
	public static final int RECORD_HOST_CREATE_EXCEPTION=2021014;
	
	/**
	 * Group 023, lifecycle operation checks, runs from 2023001 to 2023005.
	 */
	public static final int LIFECYCLE_OPERATION_INVALID_FILE_PLAN_COMPONENT_DEF=2023001;	
	public static final int LIFECYCLE_OPERATION_INVALID_PHASE_ID=2023002;
	public static final int LIFECYCLE_OPERATION_INVALID_CURRENT_PHASE_START_DATE=2023003;
	public static final int LIFECYCLE_OPERATION_INVALID_REFERENCE_DATE=2023004;
	public static final int LIFECYCLE_OPERATION_LIFE_CYCLE_CUT_OFF_PERIOD_CYCLE_DATE_CAN_NOT_BE_EMPTY=2023005;
	
	public static final int BATCH_PROCESSING_INVALID_TASK_TYPE = 2024001;
	public static final int BATCH_PROCESSING_NO_ACCESS_TO_CANCEL = 2024002;
	public static final int BATCH_PROCESSING_RESULT_NOT_FOUND = 2024003;
	
	/**
	 * Group 025 covers lifecycle transitions; entry 2025007 is not assigned, and entries 011 to
	 * 013 cover the log, metadata and transfer directories in that order.
	 */
	public static final int TRANSITION_FAILED_MISSING_LCMCODE=2025001;
	public static final int TRANSITION_FAILED_DISPOSITION_TYPE_MISMATCH=2025002;
	public static final int TRANSITION_FAILED_DISPOSITION_OF_REVIEW_PHASE=2025003;
	public static final int TRANSITION_FAILED_INVALID_PHASE=2025004;
	public static final int TRANSITION_FAILED_OBJECT_SUSPENDED=2025005;
	public static final int TRANSITION_FAILED_MISSION_DISPOSAL_AUTHROTY=2025006;
	public static final int TRANSITION_MIGRATE_MISSING_ATTRIBUTES=2025008;
	public static final int TRANSITION_FAILED_HOST_EXCEPTION=2025009;
	public static final int TRANSITION_FAILED_HOST_RETURNED_NONZERO=2025010; 
	public static final int TRANSITION_LIFECYCLEMANAGER_LOG_DIR_INVALID = 2025011;
	public static final int TRANSITION_LIFECYCLEMANAGER_META_DATA_DIR_INVALID = 2025012;
	public static final int TRANSITION_LIFECYCLEMANAGER_TRANSFER_DIR_INVALID = 2025013;
	public static final int TRANSITION_VIEW_CAN_NOT_BE_PRIMARY_VIEW = 2025014;
	
	public static final int TEMPLATE_CONTROLLER_COMPONENT_FIELD_NOT_FOUND = 2026001;
	/**
	 * Group 027 holds session state codes distinct from SESSION_STATE_INVALID (2021012) in group
	 * 021, so a check for one invalid-session code does not match the other.
	 */
	public static final int STATE_HANDLING_SESSION_INVALID=2027001;
	public static final int STATE_HANDLING_SESSION_EXPIRED=2027002;
	
	
}
