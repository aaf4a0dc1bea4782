/*
 * Defines named int constants for business-layer error codes, with no state and no methods. Every
 * member is a public static final int with a literal initializer, so each is a compile-time
 * constant that javac copies into any class that reads it. A changed value therefore reaches only
 * the callers that are recompiled against the new class. A code splits by plain integer
 * arithmetic: code / 1000000 gives the leading 2, (code / 1000) % 1000 gives the category, and
 * code % 1000 gives the number within that category.
 */
package com.ibm.gre.engine.util;

/*
* Business Layer error codes.
* Each code is built as: 2 (product indicator), a three-digit category
* (001 host, 002 component definition, 003 attribute, ...) and a
* three-digit number within that category.
*/
public final class BusinessLayerError
{
    
    /**
     * Worked split of the first host code: 2001001 / 1000000 = 2, (2001001 / 1000) % 1000 = 2001 %
     * 1000 = 1, and 2001001 % 1000 = 1. The int range ends at 2147483647, so seven-digit codes fit
     * with ample room, and the split never meets a negative value for any constant declared here.
     */
    public static final int HOST_NOT_FOUND = 2001001;
    public static final int HOST_ATTRIBUTE_VALUE_MISSING = 2001002;
    public static final int HOST_WRONG_PASSWORD = 2001003;
    public static final int HOST_CONTENT_STORAGE_NOT_SUPPORTED = 2001004;
    public static final int HOST_CONTENT_RETRIEVAL_NOT_SUPPORTED = 2001005;
    public static final int HOST_CONTENT_SEARCH_NOT_SUPPORTED = 2001006;
    public static final int HOST_UNAVAILABLE = 2001007;
    /**
     * Spacing around the equals sign has no effect on the value; 2001008 and 2001009 continue the
     * host block in sequence after 2001007.
     */
    public static final int HOST_RETURNED_EMPTY_EXTRECID=2001008;
    public static final int HOST_USER_GROUP_IMPORT_WARNING=2001009;
    
    /**
     * The category is the thousands block, so 2002001 lies exactly 1000 above 2001001. A host
     * number would have to pass 999 before it reached this range, which is why each category
     * allows at most 999 numbers.
     */
    public static final int COMPONENT_DEFINITION_NOT_FOUND = 2002001;
    public static final int COMPONENT_DEFINITION_CANNOT_DELETE_SYSTEM_COMPONENT = 2002002;
    public static final int COMPONENT_DEFINITION_INVALID = 2002003;
    public static final int COMPONENT_DEFINITION_ATTRIBUTE_SECURITY_NOT_SUPPORTED = 2002004;
    
    
    /**
     * Category 003 is the largest block in this class, running from 2003001 through 2003047 with
     * every number in between used. A new attribute code must stay at or below 2003999, because
     * 2004000 would split as category 4, number 0.
     */
    public static final int ATTRIBUTE_CONTROL_MASK_OUT_OF_RANGE = 2003001;
    public static final int ATTRIBUTE_CLOB_FIELD = 2003002;
    public static final int ATTRIBUTE_PICKLIST_TO_CLOB_FIELD = 2003003;
    public static final int ATTRIBUTE_PICKLIST_TYPE_DONT_MATCH = 2003004; 
    public static final int ATTRIBUTE_PATTERN_FOR_NON_STRING_TYPE = 2003005; 
    public static final int ATTRIBUTE_PATTERN_EXAMPLE_MISSING = 2003006; 
    public static final int ATTRIBUTE_PATTERN_MISSING = 2003007; 
    public static final int ATTRIBUTE_MULTIVALUE_NOT_LIMIT_TO_LIST = 2003008;
    public static final int ATTRIBUTE_CANNOT_ADD_TO_PARTITIONED_COMPONENT = 2003009; 
    public static final int ATTRIBUTE_SECURITY_SYSTEM_FREEZE = 2003010; 
    public static final int ATTRIBUTE_NOT_FOUND_FOR_COMPONENT_DEFINITION = 2003011; 
    public static final int ATTRIBUTE_SECURITY_ADD_NO_ACCESS = 2003012;        
    public static final int ATTRIBUTE_SECURITY_UPDATE_NO_ACCESS = 2003013;    
    public static final int ATTRIBUTE_CONTROL_MASK_SET_BY_SYSTEM = 2003014; 
    public static final int ATTRIBUTE_CONTROL_MASK_SYSTEM_MANDATORY = 2003015; 
    public static final int ATTRIBUTE_CONTROL_MASK_SYSTEM_FETCH = 2003016; 
    public static final int ATTRIBUTE_CONTROL_MASK_SYSTEM_QUERY = 2003017; 
    public static final int ATTRIBUTE_CONTROL_MASK_SYSTEM_ACL = 2003018; 
    public static final int ATTRIBUTE_CONTROL_MASK_VIRTUAL =2003019;     
    public static final int ATTRIBUTE_SECURITY_ADD_NO_ACCESS_FOR_MANDATORY_FIELD = 2003020;          
    public static final int ATTRIBUTE_SECURITY_UPDATE_NO_ACCESS_FOR_MANDATORY_FIELD = 2003021;
    /**
     * The ATTRIBUTE_CSD_ constants continue category 003 rather than opening a category of their
     * own. Code that groups errors by (code / 1000) % 1000 sees them as ordinary attribute codes,
     * and only the constant name sets them apart.
     */
    public static final int ATTRIBUTE_CSD_PICKLIST_MUST_SET = 2003022;  
    public static final int ATTRIBUTE_CSD_TYPE_STRING=2003023;
    public static final int ATTRIBUTE_CSD_PICKLIST_TYPE_STRING=2003024;
    public static final int ATTRIBUTE_CSD_NO_MAPTO_USR=2003025;
    public static final int ATTRIBUTE_CSD_NO_MAPTO_GRP=2003026;
    public static final int ATTRIBUTE_CSD_NOT_SYS_COMPNT=2003027;
    public static final int ATTRIBUTE_CSD_MAPTO_EMPTY=2003028;
    public static final int ATTRIBUTE_CSD_NOT_USR_ATTR=2003029;
    public static final int ATTRIBUTE_CSD_USR_PICKLIST_NOT_MATCH=2003030;
    public static final int ATTRIBUTE_CSD_NOT_GRP_ATTR=2003031;
    public static final int ATTRIBUTE_CSD_GRP_PICKLIST_NOT_MATCH=2003032;
    public static final int ATTRIBUTE_CSD_MAPTO_NOT_EMPTY=2003033;    
    public static final int ATTRIBUTE_CSD_LIMIT_TO_PICKLIST = 2003034;
    public static final int ATTRIBUTE_CSD_FLG_CANNOT_UPDATE = 2003035;
    public static final int ATTRIBUTE_CSD_MAPTO_USR_ATTR_CANNOT_UPDATE = 2003036;
    public static final int ATTRIBUTE_CSD_MAPTO_GRP_ATTR_CANNOT_UPDATE = 2003037;
    /**
     * These two names place USR and GRP before CSD, while their neighbours place CSD first. The
     * word order in a name carries no meaning to the compiler, and the values 2003038 and 2003039
     * follow the rest of the block in sequence.
     */
    public static final int ATTRIBUTE_USR_CSD_MAPTO_CONSTRAINT=2003038;
    public static final int ATTRIBUTE_GRP_CSD_MAPTO_CONSTRAINT=2003039;
    public static final int ATTRIBUTE_CSD_NOT_ALLOW_PICKLIST = 2003040;
    public static final int ATTRIBUTE_CSD_NOT_ENABLED_FLPLNCMPNT_ATTR = 2003041;
    public static final int ATTRIBUTE_CSD_NOT_SAME_PCKLST = 2003042;
    public static final int ATTRIBUTE_CSD_NOT_USR_CSD_ATTR = 2003043;
    public static final int ATTRIBUTE_CSD_DUPLICATED_USR_CSD_REF = 2003044;
    public static final int ATTRIBUTE_CSD_NOT_GRP_CSD_ATTR = 2003045;
    public static final int ATTRIBUTE_CSD_DUPLICATED_GRP_CSD_REF = 2003046;
    /**
     * 2003047 is the highest attribute number, so the next free code in this block is 2003048.
     */
    public static final int ATTRIBUTE_CSD_DUPLICATED_PCK_REF = 2003047;
            
    /**
     * Category 004 runs from 2004001 through 2004005. Because these are compile-time constants, a
     * switch elsewhere may use them as case labels, and the compiler then rejects two labels in
     * one switch that share a value.
     */
    public static final int EXTENSION_NOT_FOUND = 2004001;
    public static final int EXTENSION_METHOD_NOT_FOUND = 2004002;
    public static final int EXTENSION_CAN_NOT_BE_INSTANTIATED = 2004003;
    public static final int EXTENSION_EXECUTE_ERROR_INVALID_METHOD_ERROR = 2004004;
    public static final int EXTENSION_NAME_INVALID = 2004005;
    
    /**
     * Category 005 runs from 2005001 through 2005022 with every number used. Its codes differ from
     * the host codes only in the thousands block: 2005001 - 2001001 = 4000.
     */
    public static final int XML_NOT_WELL_FORMED = 2005001;
    public static final int XML_INVALID_NUMBER_OF_FIELDS_TAGS = 2005002;    
    public static final int XML_MISSING_MANDATORY_ATTRIBUTE = 2005003;
    public static final int XML_MISSING_MANDATORY_FIELD = 2005004;
    public static final int XML_INVALID_FIELD_NAME = 2005005;
    public static final int XML_FIELD_NOT_BOOLEAN = 2005006;
    public static final int XML_FIELD_NOT_INTEGER = 2005007;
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
    public static final int XML_FIELD_NOT_ALPHANUMERIC = 2005019;
    public static final int XML_ATTRIBUTE_NOT_INTEGER = 2005020;
    public static final int XML_MULTIVALUE_NOT_WELL_FORMED=2005021;
    /**
     * (2005022 / 1000) % 1000 = 5, so INVALID_VALUE_FOR_FIELD falls in category 005 by its number
     * even though its name lacks the XML_ prefix. The category is decided by the value, not by the
     * name.
     */
    public static final int INVALID_VALUE_FOR_FIELD  = 2005022;
    /**
     * Category 006 mixes USER_ and GROUP_ names with PRIMARY_GROUP_NOT_FOUND. For example,
     * GROUP_CANNOT_DELETE_SYSTEM_GROUP = 2006004 splits to category 6, number 4, in the same block
     * as the user codes. The block runs from 2006001 through 2006026 without a break.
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
    public static final int USER_CANNOT_DELETE_YOURSELF = 2006010;          
    public static final int USER_CANNOT_DEACTIVATE_ADMIN = 2006011;        
    public static final int USER_CANNOT_ACTIVATE_DEACTIVATE_YOURSELF = 2006012;  
    public static final int GROUP_CANNOT_DEACTIVATE_ADMIN = 2006013;     
    public static final int GROUP_CANNOT_DEACTIVATE_PUBLIC = 2006014; 
    public static final int USER_DEACTIVATED = 2006015;
    public static final int PRIMARY_GROUP_NOT_FOUND = 2006016;
    public static final int USER_ALLOCATION_NOT_SUPPORT = 2006017;
    public static final int USER_LEFT_WITHOUT_PRIMARY_GROUP = 2006018;
    public static final int USER_NOT_BELONG_TO_PRIMARY_GROUP = 2006019;
    public static final int USER_CANNOT_UPDATE_HOST_USER_PASSWORD = 2006020;
    public static final int USER_PASSWORD_EXPIRED = 2006021;
    public static final int USER_PASSWORD_RESET_REQUIRED = 2006022;
    public static final int GROUP_HOST_GROUP_CANNOT_BE_PRIMARY = 2006023;
    public static final int GROUP_ADMIN_PUBLIC_CANNOT_BE_PRIMARY = 2006024;
    public static final int USER_NAME_NOT_ALPHA_NUMERICAL = 2006025;
    public static final int GROUP_CANNOT_DELETE_PRIMARY_GROUP_WITH_MEMBERS = 2006026;
    
    /**
     * Category 007 runs from 2007001 through 2007006 with no unused number, so a new picklist
     * entry code would take 2007007.
     */
    public static final int PICKLIST_ENTRY_INVALID_DATATYPE_BOOLEAN=2007001; 
    public static final int PICKLIST_ENTRY_INVALID_INTEGER_DATATYPE=2007002; 
    public static final int PICKLIST_ENTRY_INVALID_DATATYPE_DATE=2007003; 
    public static final int PICKLIST_ENTRY_INVALID_DOUBLE_DATATYPE = 2007004;
    public static final int PICKLIST_ENTRY_REFERENCED_BY_CUSTSD_COMPNT_ATTR = 2007005;
    public static final int PICKLIST_ENTRY_REFERENCED_BY_CUSTSD_USRGRP_ATTR = 2007006;
    
    /**
     * Category 008 covers 2008001 through 2008006. The spelling DELIMETERS in two of these names
     * is part of their identifiers, and any caller must use it exactly as written.
     */
    public static final int ENGINE_CONFIG_INVALID_MIN_PASSWORD_VALUE=2008001;  
    public static final int ENGINE_CONFIG_VALUE_NOT_FOUND=2008002; 
    public static final int ENGINE_CONFIG_FULL_PATH_DELIMETERS_INVALID=2008003;
    public static final int ENGINE_CONFIG_FULL_PATH_DELIMETERS_THE_SAME=2008004;
    public static final int ENGINE_CONFIG_VALUE_INVALID = 2008005;
    public static final int ENGINE_CONFIG_CANNOT_CHANGE_SECURITY_MODEL=2008006;
    
    /**
     * Category 009 ends at 2009004. No constant in this class uses category 010, and the next
     * block starts at 011. Code that walks the categories must not assume that every value from
     * 001 upward is present.
     */
    public static final int RELATIONSHIPDEFINITION_INVALID_CAPACITY=2009001;  
    public static final int RELATIONSHIPDEFINITION_CANNOT_BE_EXCLUSIVE=2009002; 
    public static final int RELATIONSHIPDEFINITION_AND_SOURCE_OBJECT_PRIMARY_VIEWS_ARE_NOT_THE_SAME=2009003;  
    public static final int RELATIONSHIPDEFINITION_SUPERSEDE_ALREADY_EXIST=2009004;  

    /**
     * Categories 011 and 012 follow. The next block jumps to 014, leaving category 013 unassigned
     * as well.
     */
    public static final int PROFILE_STRUCTURE_INVALID=2011001;
    public static final int PROFILE_ID_INCONSISTENT_WITH_PRFLDEFIMAGE=2011002;
    public static final int PROFILE_ID_INCONSISTENT_WITH_DB=2011003;
    
    public static final int DEFAULT_STRUCTURE_INVALID=2012001;  
    
    /**
     * Category 014 holds a single code. (2014001 / 1000) % 1000 = 14, and its number within the
     * category is 1.
     */
    public static final int PERMISSIONS_NOT_PROVIDED = 2014001;  
    
    /**
     * Category 015 runs from 2015001 through 2015028 with every number used, so the next free file
     * plan component code is 2015029.
     */
    public static final int FILE_PLAN_COMPONENT_NOT_VITAL_RECORD = 2015001;    
    public static final int FILE_PLAN_COMPONENT_NOT_FOUND = 2015002;  
    public static final int FILE_PLAN_COMPONENT_VITAL_RECORD_INCOMPLETE = 2015003;  
    public static final int FILE_PLAN_COMPONENT_NOT_EXTERNAL_RECORD_TYPE=2015004;
    public static final int FILE_PLAN_COMPONENT_MISSING_RECORD_HOST_ID=2015005;
    public static final int FILE_PLAN_COMPONENT_MISSING_EXTERNAL_RECORD_ID=2015006;
    public static final int FILE_PLAN_COMPONENT_UPDATE_MISSING_ROW_VERSION=2015007;
    public static final int FILE_PLAN_COMPONENT_INVALID_FIELD_NAME = 2015008; 
    public static final int FILE_PLAN_COMPONENT_VIEW_MUST_BE_PRIMARY_VIEW = 2015009; 
    public static final int FILE_PLAN_COMPONENT_NOT_IN_PRIMARY_VIEW = 2015010; 
    public static final int FILE_PLAN_COMPONENT_ROOT_HAS_NO_PRIMARY_VIEW = 2015011; 
    public static final int FILE_PLAN_COMPONENT_INVALID_VIEW_ID = 2015012; 
    public static final int FILE_PLAN_COMPONENT_INVALID_PATH_NAME = 2015013;
    public static final int FILE_PLAN_COMPONENT_CONTENT_STREAM_INVALID = 2015014;
    public static final int FILE_PLAN_COMPONENT_INVALID_EXTERNAL_RECORD = 2015015;
    public static final int FILE_PLAN_COMPONENT_BRANCH_DELETE_NOT_ALLOWED = 2015016;
    public static final int FILE_PLAN_COMPONENT_CANNOT_MODIFY_OWNERID = 2015017;
    public static final int FILE_PLAN_COMPONENT_INHERIT_ID_NOT_SPECIFIED = 2015018;
    public static final int FILE_PLAN_COMPONENT_NOT_OWNER = 2015019;
    public static final int FILE_PLAN_COMPONENT_RESETING_OWNER = 2015020;
    public static final int FILE_PLAN_COMPONENT_PARENT_NOT_PARTITIONED = 2015021;
    public static final int FILE_PLAN_COMPONENT_NO_PERMISSIONS = 2015022;
    public static final int FILE_PLAN_COMPONENT_UPDATE_FAILED = 2015023;
    public static final int FILE_PLAN_COMPONENT_CLOSE_DATE_BEFORE_OPEN_DATE = 2015024;
    public static final int FILE_PLAN_COMPONENT_IS_LOCK_FOR_LCP = 2015025;
    public static final int FILE_PLAN_COMPONENT_CHANGE_HOST_MUST_BE_DIFFERENT = 2015026;
    public static final int FILE_PLAN_COMPONENT_CUSTSD_PKLSTERY_NOT_FOUND = 2015027;
    public static final int FILE_PLAN_COMPONENT_CUSTSD_PKLSTERY_USR_CANNOT_ACCESS = 2015028;   
    
    /**
     * Numbers within a category need not be consecutive. This block uses 2016001 and 2016002 and
     * then jumps to 2016004, leaving 2016003 unassigned. Before adding a code, read the existing
     * values in its block instead of deriving the next number from the count of constants.
     */
    public static final int CHARGEOUT_NOTFOUND = 2016001;
    public static final int CHARGEOUT_PASSON_DATE_INVALID = 2016002;
    public static final int CHARGEOUT_DENIED_FOR_BOTH_USERS =2016004;
    public static final int CHARGEOUT_DENIED=2016005;
    public static final int CHARGEOUT_PUTAWAY_DATE_INVALID=2016006;
    public static final int CHARGEOUT_NOTFOUND_IN_LIST = 2016007;
    public static final int CHARGEOUT_DUEDATE_INVALID=2016008;
    
    /**
     * Category 017 goes from 2017002 straight to 2017005, so 2017003 and 2017004 are unassigned.
     * The block otherwise runs up to 2017027.
     */
    public static final int LIFE_CYCLE_PHASE_INVALID = 2017001;
    public static final int LIFE_CYCLE_ONLY_ONE_CLOSE_ALLOWED = 2017002;
    public static final int LIFE_CYCLE_DATE_ATTRIBUTE_TYPE_INVALID = 2017005;
    public static final int LIFE_CYCLE_PHASE_NOT_FOUND = 2017006;
    public static final int LIFE_CYCLE_DATE_COMP_DEF_NOT_INCLUDED_LCP = 2017007;
    public static final int LIFE_CYCLE_PLD_LENGTH_NOT_VALID_VALUE = 2017008;
    public static final int LIFE_CYCLE_PLD_LENGTH_EMPTY_VALUE  = 2017009;
    public static final int LIFE_CYCLE_PERIOD_UNIT_NOT_VALID_VALUE = 2017010;
    public static final int LIFE_CYCLE_PERIOD_UNIT_EMPTY_VALUE  = 2017011;
    public static final int LIFE_CYCLE_DATE_ATTIBUTE_DEF_INVALID = 2017012; 
    public static final int LIFE_CYCLE_LAST_INSTRUCTIION = 2017013;   
    public static final int LIFE_CYCLE_DATE_IS_MISSING = 2017014;    
    public static final int LIFE_CYCLE_DATE_ATTIBUTE_ALREADY_USED = 2017015;  
    public static final int LIFE_CYCLE_CDPHS_EVT_EXIT_OPT_INVALID = 2017016;  
    public static final int LIFE_CYCLE_CODE_INSTR_NOT_FOUND = 2017017;
    public static final int LIFE_CYCLE_CDPHS_PLD_LENGTH_NOT_VALID_VALUE = 2017018;  
    public static final int LIFE_CYCLE_DATE_ATTIBUTE_DEF_USED_AS_EXIT=2017019;
    public static final int LIFE_CYCLE_DATE_WITH_CDPHS_EVT_CANT_EMPTY=2017020;
    public static final int LIFE_CYCLE_CODE_INSTR_INVALID=2017021;
    public static final int LIFE_CYCLE_CODE_PHASE_LIST_INVALID=2017022;
    public static final int LIFE_CYCLE_INSTR_DISPOSAL_CONFLICT=2017023;
    public static final int LIFE_CYCLE_CDPHS_IS_REFERED=2017024;
    public static final int LIFE_CYCLE_INSTR_DISPOSAL_ERROR=2017025;    
    public static final int LIFE_CYCLE_DATE_INCONSIST_WITH_CDPHS_EVT=2017026;
    public static final int LIFE_CYCLE_CDPHS_EVT_INCONSIST_WITH_LIFE_CYCLE_DATE=2017027;
    
    /**
     * Category 018 runs from 2018001 through 2018023 without a break. The spelling PARANTHESIS
     * belongs to that constant's name and must be used as written.
     */
    public static final int QUERY_IS_PRIVATE=2018001;
    public static final int QUERY_NOT_REPORTABLE_OBJECT_TYPE=2018002;
    public static final int QUERY_SCOPE_PREFIX_MISSING=2018003;
    public static final int QUERY_INVALID_PATH=2018004;
    public static final int QUERY_MISSING_REPORT_TEMPLATE_TAG=2018005;
    public static final int QUERY_MISSING_QUERYIMAGE_TAG=2018006;
    public static final int QUERY_INVALID_OBJECT_TYPE=2018007;
    public static final int QUERY_NOT_SEARCHABLE_COMPONENT_TYPE=2018008;
    public static final int QUERY_ERROR_STARTING_TEXT_SEARCH=2018009;
    public static final int QUERY_INVALID_WHERE_SYNTAX=2018010;
    public static final int QUERY_WHERE_MISSING_MATCHING_PARANTHESIS=2018011;
    public static final int QUERY_MISSING_REPORT_ON_FOR_FUNCTION=2018012;
    public static final int QUERY_INVALID_FUNCTION=2018013;
    public static final int QUERY_HAS_PART_FUNCTION_TYPE_MUST_BE_PARTITION=2018014;
    public static final int QUERY_FUNCTION_EXPRESSION_NOT_SUPPORTED = 2018015;   
    public static final int QUERY_IS_PARTOF_FUNCTION_TYPE_CANNOT_BE_PARTITION=2018016;
    public static final int QUERY_IS_PARTOF_OUTER_TYPE_MUST_BE_PARTITION=2018017;    
    public static final int QUERY_NOT_FORMATTED_PROPERLY = 2018018; 
    public static final int QUERY_MISSING_QUERY_TYPE = 2018019;  
    public static final int QUERY_MISSING_OUTPUT_FIELD_NAME = 2018020;  
    public static final int QUERY_INVALID_PARTITION_DEFINITION = 2018021;    
    public static final int QUERY_NON_PARTITIONED_COMPONENT_AS_SCOPE = 2018022;
    public static final int QUERY_MISSING_SCOPE = 2018023;
 
    /**
     * Category 019 holds one code; its number within the category is 2019001 % 1000 = 1.
     */
    public static final int GUID_UNABLE_GENERATE = 2019001;
    
    /**
     * In category 020 the declaration order does not follow the numeric order: 2020031 is declared
     * before 2020006. Declaration order has no effect on any value. To find a free number here,
     * read every value: 2020008 and 2020014 are unassigned, and the highest is 2020031, so 2020032
     * is the next free number above it.
     */
    public static final int AUTOCLASSIFY_SRCCMPNTBADCMPNTDEFID = 2020001;
    public static final int AUTOCLASSIFY_BADFIELDEXPRESSION = 2020002;
    public static final int AUTOCLASSIFY_BADFIELDNAME = 2020003;
    public static final int AUTOCLASSIFY_BADFIELDOPERATOR = 2020004;
    public static final int AUTOCLASSIFY_UNKNOWNTAGNAME = 2020005;
    public static final int AUTOCLASSIFY_UNKNOWNTAG_INEXPR = 2020010;
    public static final int AUTOCLASSIFY_CLOSEPARENTHESIS_EXPECTED = 2020011;   
    public static final int AUTOCLASSIFY_INVALID_ENDOFEXPR1 = 2020013;
    public static final int AUTOCLASSIFY_CHILD_NODES_NOT_EXPECTED = 2020015;
    /**
     * Two prefixes, AUTOCLASSIFY_ and AUTOCLASSIFYENGINE_, share category 020. Both split the same
     * way: 2020016 gives category 20, number 16.
     */
    public static final int AUTOCLASSIFYENGINE_DUPLICATE_FIELDNAME = 2020016;
    public static final int AUTOCLASSIFYENGINE_DATE_OR_DATETIME_INVALID = 2020020;   
    public static final int AUTOCLASSIFY_OPERATOR_EXPECTED_FOUND_NOT = 2020021; 
    public static final int AUTOCLASSIFY_INVALID_STACK_SIZE = 2020022;  
    public static final int AUTOCLASSIFY_OPERAND_EXPECTED_FOUND_OPERATOR = 2020023;  
    public static final int AUTOCLASSIFY_OPERAND_EXPECTED_FOUND_CLOSEPARENTHESIS = 2020024; 
    public static final int AUTOCLASSIFY_CLOSEPARENTHESIS_FOUND_BEFORE_OPENPARENTHESIS = 2020025;    
    public static final int AUTOCLASSIFY_OPERATOR_EXPECTED_FOUND_CLOSEPARENTHESIS = 2020026;  
    public static final int AUTOCLASSIFY_OPERATOR_EXPECTED_FOUND_OPENPARENTHESIS = 2020027;  
    public static final int AUTOCLASSIFY_OPERATOR_EXPECTED_FOUND_OPERAND = 2020028;  
    public static final int AUTOCLASSIFYENGINE_UNPROCESSED_OPERAND = 2020029;       
    public static final int AUTOCLASSIFY_OPERAND_EXPECTED_FOUND_OPENPARENTHESIS = 2020030;    
    public static final int AUTOCLASSIFY_BADPARENTHESIS = 2020031; 
    /**
     * This run, 2020006 through 2020019, is declared after the higher numbers above it. It fills
     * in values below 2020020, so it does not extend the block.
     */
    public static final int AUTOCLASSIFY_INTERFIELDOPERATOR_EXPECTED = 2020006;
    public static final int AUTOCLASSIFY_PARENTHESIS_EXPECTED = 2020007;  
    public static final int AUTOCLASSIFY_OPENPARENTHESIS_EXPECTED = 2020009;
    public static final int AUTOCLASSIFY_BINARY_OPEXPECTED = 2020012;
    public static final int AUTOCLASSIFYENGINE_PROCESS_OP_STKLE2 = 2020017;
    public static final int AUTOCLASSIFYENGINE_RESULTTYPE_EXPECTED = 2020018;
    public static final int AUTOCLASSIFYENGINE_ENDEVALPOSTFIX_STKEMPTY = 2020019;
    
    /**
     * Category 021 holds infrastructure-style codes under varied prefixes. The blank lines and the
     * encryption comment inside it do not start new categories: every constant from here through
     * VERSION_INCONSISTENT_ERROR is in 021, numbered 2021001 through 2021021 with none skipped.
     */
    public static final int EJB_CREATE_FAILED = 2021001;
    public static final int INVALID_DB_TYPE = 2021002;
    public static final int EJB_REMOTE_EXCEPTION = 2021003;    
    
    public static final int ERROR_RETRIEVING_DATASOURCES = 2021004;
    
    public static final int RECORD_MANAGER_EXCEPTION_PARAMETER_SIZE = 2021005;
    public static final int INVALID_OPERANDS = 2021006;
    /**
     * UNKNOWN is an ordinary code, 2021007, in the middle of category 021. It is neither zero nor
     * negative, and nothing in this class marks it as a default for unmatched errors.
     */
    public static final int UNKNOWN = 2021007;
    public static final int JNDI_LOOKUP_FAILED = 2021008;
    public static final int INVALID_LOGIN = 2021009;
    
    public static final int INVALID_AUDIT_EVENT = 2021010;
    public static final int FUNCTIONACCESS_DENIED = 2021011;
    
    public static final int SESSION_STATE_INVALID = 2021012;
    public static final int RECORD_HOST_EXCEPTION = 2021013;
    public static final int RECORD_HOST_CREATE_EXCEPTION = 2021014;
    
    public static final int UNSUPPORTED_DATABASE_VENDOR = 2021015;
    
    public static final int INVALID_PATTERN = 2021016;
    public static final int INVALID_PATTERN_VALUE = 2021017;    
    public static final int INVALID_BLOCK_START = 2021018;
    public static final int INVALID_BLOCK_SIZE = 2021019;
    
    //Errors related to Encryption
    public static final int ENCRYPTION_ROUTINE_ERROR = 2021020;
    
    public static final int VERSION_INCONSISTENT_ERROR = 2021021;   
    
    /**
     * Category 022 holds two reservation codes, 2022001 and 2022002.
     */
    public static final int RESERVATION_DENIED=2022001;
    public static final int RESERVATION_DENIED_FOR_BOTH_USERS=2022002;
       
    /**
     * Category 023 runs from 2023001 through 2023010 with no unassigned number in between.
     */
    public static final int LIFECYCLE_OPERATION_INVALID_FILE_PLAN_COMPONENT_DEF=2023001;
    public static final int LIFECYCLE_OPERATION_INVALID_PHASE_ID=2023002;
    public static final int LIFECYCLE_OPERATION_INVALID_CURRENT_PHASE_START_DATE=2023003; 
    public static final int LIFECYCLE_OPERATION_INVALID_REFERENCE_DATE_RANGE=2023004;
    public static final int LIFECYCLE_OPERATION_LIFE_CYCLE_CUT_OFF_PERIOD_CYCLE_DATE_CAN_NOT_BE_EMPTY=2023005;
    public static final int LIFECYCLE_OPERATION_COMP_DEF_IS_NOT_ELIGIBLE_FOR_INDIVID_PROCESSING=2023006;
    public static final int LIFECYCLE_OPERATION_COMP_CANNOT_BE_REMOVED=2023007;
    public static final int LIFECYCLE_OPERATION_LIFE_CYCLE_CUT_OFF_DATE_IS_INVALID=2023008;
    public static final int LIFECYCLE_OPERATION_CAN_NOT_BE_COMPLETED_NO_PERMISSIONS=2023009;
    public static final int LIFECYCLE_OPERATION_CAN_NOT_BE_COMPLETED_NO_PERMISSIONS_FOR_COMPONENT=2023010;
    
    /**
     * Category 024 goes from 2024003 to 2024005, leaving 2024004 unassigned, and continues through
     * 2024014.
     */
    public static final int BATCH_PROCESSING_INVALID_TASK_TYPE=2024001;
    public static final int BATCH_PROCESSING_NO_ACCESS_TO_CANCEL=2024002;
    public static final int BATCH_PROCESSING_RESULT_NOT_FOUND=2024003;
    public static final int BATCH_PROCESSING_TASK_NOT_FOUND=2024005;
    public static final int BATCH_PROCESSING_INVALID_LOG_TYPE=2024006;
    public static final int BATCH_PROCESSING_LOG_NOT_FOUND=2024007;
    public static final int BATCH_PROCESSING_OWNER_OR_ID_MISSING=2024008;
    public static final int BATCH_PROCESSING_INTERNAL_TASK=2024009;
    public static final int BATCH_PROCESSING_TASK_CANCELED=2024010;
    public static final int BATCH_PROCESSING_TASK_DOES_NOT_SUPPORT_RESULTS=2024011;
    public static final int BATCH_PROCESSING_TRANSACTION_CANNOT_BE_COMMITTED=2024012;
    public static final int BATCH_PROCESSING_SERVER_TERMINATED_TASK_NOT_FINISHED=2024013;
    public static final int BATCH_PROCESSING_UPDATE_DECLASSIFY_DATE_NOT_ALLOW_PARALLEL=2024014;
    
    /**
     * Category 025 spans several name prefixes, TRANSITION_FAILED_, TRANSITION_MIGRATE_,
     * TRANSITION_LIFECYCLEMANAGER_ and plain TRANSITION_, all in one numeric block.
     */
    public static final int TRANSITION_FAILED_MISSING_LCMCODE=2025001;
    public static final int TRANSITION_FAILED_DISPOSITION_TYPE_MISMATCH=2025002;
    public static final int TRANSITION_FAILED_DISPOSITION_OF_REVIEW_PHASE=2025003;
    public static final int TRANSITION_FAILED_INVALID_PHASE=2025004;
    public static final int TRANSITION_FAILED_OBJECT_SUSPENDED=2025005;
    public static final int TRANSITION_FAILED_MISSION_DISPOSAL_AUTHROTY=2025006;
    
    /**
     * The block resumes at 2025008 after 2025006, so 2025007 is unassigned. The numbering then
     * runs without a break up to 2025022.
     */
    public static final int TRANSITION_MIGRATE_MISSING_ATTRIBUTES=2025008;
    public static final int TRANSITION_FAILED_HOST_EXCEPTION = 2025009;
    public static final int TRANSITION_FAILED_HOST_RETURNED_NONZERO=2025010;
    
    public static final int TRANSITION_LIFECYCLEMANAGER_LOG_DIR_INVALID=2025011;
    public static final int TRANSITION_LIFECYCLEMANAGER_META_DATA_DIR_INVALID=2025012;
    public static final int TRANSITION_LIFECYCLEMANAGER_TRANSFER_DIR_INVALID=2025013;
    
    public static final int TRANSITION_VIEW_CAN_NOT_BE_PRIMARY_VIEW=2025014;
    public static final int TRANSITION_NOT_ELIGIBLE_FOR_TRANSITION_QUERY=2025015;
    public static final int TRANSITION_COMPONENT_IS_CHARGEDOUT=2025016;
    public static final int TRANSITION_COMPONENT_HAS_CONFLICT=2025017;
    public static final int TRANSITION_EXPORT_SCHEMA_CONFIG_FILE_NOT_FOUND=2025018;
    public static final int TRANSITION_EXPORT_SCHEMA_FILE_NOT_FOUND=2025019;
    public static final int TRANSITION_EXPORT_SCHEMA_MAPPING_FILE_NOT_FOUND=2025020;
    public static final int TRANSITION_ERROR_CREATING_EXPORT_DIRECTORY=2025021;
    public static final int TRANSITION_LOG_REPORT_LAYOUT_FILE_NOT_FOUND=2025022;
    
    /**
     * Categories 026, 027 and 028 each hold a short block that starts at number 001.
     */
    public static final int TEMPLATE_CONTROLLER_COMPONENT_FIELD_NOT_FOUND=2026001;
    public static final int TEMPLATE_CONTROLLER_DEFAULT_FOR_FIELD_WITH_NO_ACCESS=2026002;
    public static final int TEMPLATE_CONTROLLER_MANDATORY_FIELD_WITH_NO_ACCESS=2026003;
    
    public static final int STATE_HANDLING_SESSION_INVALID =2027001;
    public static final int STATE_HANDLING_SESSION_EXPIRED =2027002;
    
    public static final int VITAL_RECORD_NOT_FOUND =2028001;
    public static final int VITAL_RECORD_NEGATIVE_PERIOD =2028002;

    /**
     * Category 029 runs from 2029001 through 2029009. The partition close-date code has the same
     * number within its category, 8, as FILE_PLAN_COMPONENT_CLOSE_DATE_BEFORE_OPEN_DATE has in
     * category 015 minus 16; numbers are only meaningful together with their category.
     */
    public static final int PARTITION_ADDING_TO_NON_PARTITIONED = 2029001;
    public static final int PARTITION_CONTAINER_IS_CLOSED =2029002;
    public static final int PARTITION_BRANCH_DELETE_NOT_ALLOWED = 2029003;
    public static final int PARTITION_INVALID_PATH_NAME = 2029004;
    public static final int PARTITION_IS_CLOSED =2029005;
    public static final int PARTITION_NO_OPENED_PARTITIONS =2029006;
    public static final int PARTITION_ANCESTOR_CLOSED =2029007;
    public static final int PARTITION_CLOSE_DATE_BEFORE_OPEN_DATE = 2029008;
    public static final int PARTITION_UPDATE_CONTAINERID_NOT_ALLOWED = 2029009;

    /**
     * Category 030 holds two codes, 2030001 and 2030002.
     */
    public static final int SET_UNABLE_TO_FOUND_FPC_IN_SET =2030001;  
    public static final int SET_NOT_FOUND =2030002;
    
    /**
     * Category 031 leaves 2031007 and 2031014 unassigned; the jumps come after 2031006 and after
     * 2031013. Its highest number is 2031022.
     */
    public static final int SECURITY_CLASSIFICATION_NOT_FOUND=2031001;
    public static final int SECURITY_CLASSIFICATION_GUIDE_NOT_FOUND=2031002;
    public static final int SECURITY_CLASSIFICATION_REASON_NOT_FOUND=2031003;
    public static final int SECURITY_CLASSIFICATION_EXEMPTION_NOT_FOUND=2031004;
    public static final int SECURITY_CLASSIFICATION_AUTHORITY_OR_DERIVATIVES_MANDATORY=2031005;
    public static final int SECURITY_CLASSIFICATION_REASONS_MISSING_FOR_AUTHORITY=2031006;
    public static final int SECURITY_CLASSIFICATION_EXEMPTIONS_NOT_PROVIDED=2031008;
    public static final int SECURITY_CLASSIFICATION_DOWNGRADE_INSTRUCTION_MANDATORY=2031009;
    public static final int SECURITY_CLASSIFICATION_LEVEL_MUST_BE_GREATER_THAN_ZERO=2031010;
    public static final int SECURITY_CLASSIFICATION_DELETE_SYSTEM_LEVEL=2031011;
    public static final int SECURITY_CLASSIFICATION_INFO_NOT_SUPPORTED=2031012;
    public static final int SECURITY_CLASSIFICATION_INFO_REQUIRED_FOR_OWNER = 2031013;    
    public static final int SECURITY_CLASSIFICATION_LEVEL_REQUIRED_FOR_CONSISTENCY_LEVEL_DEFINITION = 2031015;   
    public static final int SECURITY_CLASSIFICATION_INFO_REQUIRED_FOR_CONSISTENCY_LEVEL_DEFINITION = 2031016;   
    public static final int SECURITY_CLASSIFICATION_FOLDER_DOWNGRADE = 2031017;   
    public static final int SECURITY_CLASSIFICATION_DECLASSIFY_ON_DATE_GREATER_THAN_PUBLICATION = 2031018;   
    public static final int SECURITY_CLASSIFICATION_CONSISTENCY_LEVEL_CANNOT_BE_CHANGED = 2031019;   
    public static final int SECURITY_CLASSIFICATION_CONSISTENCY_TYPE_INVALID = 2031020;   
    public static final int SECURITY_CLASSIFICATION_CHILD_DOWNGRADE = 2031021;   
    public static final int SECURITY_CLASSIFICATION_CONSISTENCY_LEVEL_NOT_APPLICABLE_FOR_PARTITION = 2031022;   
    
    /**
     * Categories 032 through 035 are short blocks, and each starts at number 001.
     */
    public static final int SECURITY_DESCRIPTOR_NOT_FOUND=2032001;
    public static final int SECURITY_DESCRIPTOR_DELETE_DEFAULT_DESCRIPTOR=2032002;
    public static final int SECURITY_DESCRIPTOR_DENY_ON_LOWEST_LEVEL=2032003;
    
    public static final int GUIDE_ENTRY_LEVEL_HIGHER_THAN_USER_LEVEL=2033001;    
   
    public static final int CUSTODIAN_CANNOT_UPDATE_SECURITY_DESCRIPTORS=2034001;
    public static final int CUSTODIAN_CANNOT_UPDATE_SECURITY_CLASSIFICATION_LEVEL=2034002;
    public static final int CUSTODIAN_CANNOT_SET_PERMISSIONS=2034003;
    
    public static final int PERMISSIONS_SYNCHRONIZATION_PROCESS_ALREADY_STARTED=2035001;
    
    /**
     * Category 036 mixes the AUDIT_ and ARCHIVE_AUDIT_ prefixes in one block, 2036001 through
     * 2036005.
     */
    public static final int AUDIT_EARLY_DELETION_NOT_ALLOWED=2036001;
    public static final int ARCHIVE_AUDIT_INVALID_PARAMETER=2036002;
    public static final int ARCHIVE_AUDIT_DATE_RANGE_NOT_VALID=2036003;
    public static final int ARCHIVE_AUDIT_ENDDATE_MUST_BEFORE_TODAY=2036004;
    public static final int ARCHIVE_AUDIT_THRESHOLD_NOT_VALID=2036005;
    
    /**
     * Category 037 runs from 2037001 through 2037004, one code for each bulk operation name.
     */
    public static final int BULK_UPDATE_NO_ITEMS=2037001;
    public static final int BULK_SUSPEND_NO_ITEMS=2037002;
    public static final int BULK_UNSUSPEND_NO_ITEMS=2037003;
    public static final int BULK_MOVE_NO_ITEMS=2037004;
    
    public static final int EMAIL_CANNOT_BE_SENT=2038001;
    public static final int EMAIL_SUPPORT_IS_NOT_CONFIGURED = 2038002;
    
    /**
     * Category 039 starts at 2039003. The numbers 2039001 and 2039002 are not declared in this
     * class.
     */
    public static final int IMPORT_EXPORT_POPULATE_FAILED=2039003;
    public static final int IMPORT_CONTENT_FILE_NOT_EXIST=2039004;
    
    /**
     * OUTPUT_FIELDS_STRUCTURE_NOT_VALID and OUTPUT_FIELDS_SYSTEM_NOT_ADMIN split to category 40,
     * numbers 1 and 2.
     */
    public static final int OUTPUT_FIELDS_STRUCTURE_NOT_VALID=2040001;
    public static final int OUTPUT_FIELDS_SYSTEM_NOT_ADMIN=2040002;
    public static final int OUTPUT_FIELDS_FAILED_TO_POPULATE=2049003;
    public static final int OUTPUT_FIELDS_INVALID_COLUMN_TYPE=2049004;
    
    public static final int FAVORITES_HOMEPAGE_NOT_FOUND=2041001;
    
    /**
     * After category 041 the values jump to 051, so categories 042 through 050 are unassigned
     * here. Category 051 runs from 2051001 through 2051007.
     */
    public static final int TRANSFER_NO_ITEM=2051001;    
    public static final int TRANSFER_FAILED_HOST_EXCEPTION = 2051002;
    public static final int TRANSFER_NOT_FILEPLANCOMPONENT = 2051003;
    public static final int TRANSFER_META_DATA_DIR_INVALID = 2051004; 
    public static final int TRANSFER_AUDITHISTORY_DIR_INVALID = 2051005; 
    public static final int TRANSFER_CONTENT_DIR_INVALID = 2051006; 
    public static final int TRANSFER_PARTITION_NOT_SUPPORTTED = 2051007; 

    /**
     * 2052001 is the largest value in this class, and it is still far below the int limit of
     * 2147483647. A new category would take 053 or one of the unassigned ones, keeping the rule
     * that each category allows at most 999 numbers.
     */
    public static final int  FILE_CAN_NOT_CREATE_DIRECTORY = 2052001;
}
