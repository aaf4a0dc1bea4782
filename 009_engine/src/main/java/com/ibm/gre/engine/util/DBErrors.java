/*
 * Holds one class of public int constants, each a numeric code for one kind of database error, and
 * nothing else: there are no methods, no instance state and no calls to make in any order. Callers
 * get a code by naming a field, so testing an error value comes down to plain int equality. The
 * codes fall into runs marked by name prefixes such as RNF_, DUP_, DUPLICATE_, MMV_, INVALID_,
 * PFK_, PFKR_, CCV_ and EXISTS_, after a general run whose names mostly carry no TS_ segment. Most
 * prefixes recur in several separate runs, so the codes of one kind are spread across the class
 * rather than kept in one block.
 */
package com.ibm.gre.engine.util;

/**
 * This class contains constants that identify various error conditions that may be encountered by the
 * Records Engine's Database operations.
 *
 */
public class DBErrors {
	/**
	 * Numbering starts here at 1 and goes upward. No constant in the class is 0 or negative, and
	 * the largest value is 1204. Each field is a compile-time constant, so javac copies its number
	 * into every class that reads it. Changing a number here without recompiling those classes
	 * leaves them testing the old value, with no error at any stage. Renaming a field instead
	 * breaks their compilation, which at least makes the change visible.
	 */
	public final static int RECORD_NOT_FOUND												= 1;
	/**
	 * Codes 1 through 81 form one unbroken ascending run, so each value in this run is one more
	 * than the one above it. A new general code cannot go in the middle of the run without reusing
	 * a neighbour's number or shifting every value after it. The class declares no constructor, so
	 * Java supplies a public no-argument one. An instance is never needed, because every member is
	 * static and is read through the class name.
	 */
	public final static int TOO_MANY_RECORDS 												= 2;
	/**
	 * This general value, 3, differs from every EXISTS_TS_ code further down, for example
	 * EXISTS_TS_USRDIR at 256 and EXISTS_TS_FLPLNCMPNT at 913. A test such as code ==
	 * RECORD_ALREADY_EXISTS is therefore false for those codes. Logic meant to treat any
	 * already-existing record alike has to list the general value and the per-name values
	 * separately.
	 */
	public final static int RECORD_ALREADY_EXISTS 											= 3;
	/**
	 * Because these are bare ints rather than an enum, the class gives no way to turn a number
	 * back into its name. Reflection over the public static fields is one way Java allows that
	 * lookup. The compiler also accepts any int where one of these codes is expected, so a caller
	 * can pass a number that matches no constant here and nothing will flag it.
	 */
	public final static int INVALID_RELATIONSHIP_DEFINITION 								= 4;
	/**
	 * Every field here is a constant expression, so it can serve as a case label in a switch over
	 * an int error code. Two labels with the same value in one switch are a compile error. A new
	 * constant given a number already in use would therefore break any switch that names both
	 * constants.
	 */
	public final static int ATTEMPT_TO_UNLINK_COMPONENT_WITH_OUTSTANDING_CHILDREN 			= 5;
	/**
	 * INVALID_ names in this first run, such as this one at 6 and INVALID_COMPONENT_TABLE_VIEW at
	 * 13, carry no TS_ segment, while the INVALID_TS_ codes begin at 143. A prefix match on
	 * INVALID_ picks up both groups, and a match on INVALID_TS_ picks up only the later ones.
	 */
	public final static int INVALID_ATTRIBUTE_DATA_TYPE 									= 6;
	/**
	 * Not-found and already-exists codes sit in pairs on adjacent numbers: 7 and 8, 9 and 10, 11
	 * and 12. The pairing comes only from where the lines are placed; nothing in the class links
	 * the two members of a pair. Code that maps one member to the other has to do it by name, not
	 * by adding or subtracting 1.
	 */
	public final static int COMPONENT_DEFINITION_NOT_FOUND 									= 7;
	public final static int COMPONENT_DEFINITION_ALREADY_EXISTS 							= 8;
	public final static int COMPONENT_TABLE_VIEW_NOT_FOUND 									= 9;
	public final static int COMPONENT_TABLE_VIEW_ALREADY_EXISTS 							= 10;
	public final static int ATTRIBUTE_DEFINITION_NOT_FOUND 									= 11;
	public final static int ATTRIBUTE_DEFINITION_ALREADY_EXISTS								= 12;
	public final static int INVALID_COMPONENT_TABLE_VIEW 									= 13;
	public final static int INVALID_ATTRIBUTE_DEFAULT_VALUE 								= 14;
	public final static int OPERATION_INVALID_ON_FILE_PLAN_TABLES 							= 15;
	public final static int OPERATION_INVALID_ON_STANDARD_ATTRIBUTE 						= 16;
	/**
	 * 17 is a general code, and no per-name variant of it appears anywhere in the class. Handlers
	 * that check for it have only this one value to test.
	 */
	public final static int USER_SESSION_NOT_ACTIVE 										= 17;
	public final static int UNEXPECTED_INTERNAL_ERROR										= 18;
	public final static int PRIMARY_VIEW_NOT_FOUND 											= 19;	
	public final static int ACCESS_CONTROL_POLICY_NOT_FOUND 								= 20;
	public final static int OPERATION_NOT_ALLOWED_BY_ACCESS_CONTROL 						= 21;
	public final static int OPERATION_NOT_ALLOWED_BY_DECLARED_CUTOFF						= 22;
	/**
	 * 23 is the general not-found code for file plan components.
	 * SOURCE_FILE_PLAN_COMPONENT_NOT_FOUND at 67 and TARGET_FILE_PLAN_COMPONENT_NOT_FOUND at 68
	 * are separate ints. A handler that checks 23 alone does not match a failure reported as 67 or
	 * 68.
	 */
	public final static int FILE_PLAN_COMPONENT_NOT_FOUND 									= 23;
	public final static int USER_OR_GROUP_NOT_FOUND 										= 24;
	public final static int OPERATION_INVALID_ON_STANDARD_TABLE 							= 25;
	/**
	 * DUPLICATE_RELATIONSHIP_TARGET_NAME is 26, and DUP_RELATIONSHIP_TGT_CODE, near the end of the
	 * class, is 998. The two are distinct values, so code that reacts to one does not react to the
	 * other unless it names both.
	 */
	public final static int DUPLICATE_RELATIONSHIP_TARGET_NAME 								= 26;
	public final static int INVALID_FILE_PLAN_VIEW 											= 27;
	public final static int INVALID_FILE_PLAN_COMPONENT_PATHNAME 							= 28;
	public final static int INVALID_COLUMNS_IN_INSERT_UPDATE_OPERATION 						= 29;
	public final static int INVALID_FILE_PLAN_COMPONENT_OR_OBJECT_TYPE 						= 30;
	public final static int DATABASE_CONSISTENCY_CHECK_ERROR								= 31;
	public final static int RELATIONSHIP_NOT_FOUND 											= 32;
	public final static int RELATIONSHIP_CAPACITY_EXCEEDED 									= 33;
	public final static int OPERATION_INVALID_ON_SCHEMA_TABLES							 	= 34;
	public final static int OPERATION_NOT_ALLOWED_ON_SYSTEM_OBJECTS 						= 35;
	public final static int INVALID_ACCESS_CONTROL_POLICY_SPECIFICATION 					= 36;
	public final static int INVALID_REPORT_PARAMETER      									= 37;
	public final static int INVALID_AUDIT_PARAMETER       									= 38;
	public final static int INVALID_AUDIT_ACTION_MASK     									= 39;
	public final static int ATTEMPT_TO_DELETE_A_USER_WITH_OUTSTANDING_SUSPENSION 			= 40;
	public final static int ATTEMPT_TO_DELETE_A_USER_WITH_ACTIVE_SESSIONS 					= 41;
	public final static int RELATIONSHIP_ALREADY_EXISTS 									= 42;
	public final static int PRIMARY_FILE_PLAN_VIEW_IS_NOT_HIERARCHICAL 						= 43;
	public final static int ATTEMPT_TO_CHANGE_THE_TYPE_OF_A_PRIMARY_VIEW 					= 44;
	public final static int REPORT_QUERY_NOT_FORMATTED_PROPERLY 							= 45;
	public final static int ATTEMPT_TO_CHANGE_A_RELATION_DEFINITION_WITH_EXISTING_INSTANCES = 46;
	public final static int INVALID_ATTRIBUTE_DEFINITION_PROPERTY 							= 47;
	public final static int INVALID_MOVE_NODE_IN_VIEW_OPERATION 							= 48;
	public final static int ADMINISTRATOR_ADMINISTRATORS_GROUP_CANNOT_BE_DELETED 			= 49;
	public final static int HOST_MODULE_HAS_BEEN_DISABLED_ALREADY 							= 50;
	public final static int HOST_MODULE_HAS_BEEN_ENABLED_ALREADY 							= 51;
	public final static int CUSTOM_TABLE_RECORD_SIZE_EXCEEDS_MAX_LIMIT						= 52;
	public final static int INVALID_CORE_ATTRIBUTE_CAPTIONS_FOR_OBJECT						= 53;
	/**
	 * The two names that end in __PLEASE_RETRY hold 54 and 55. They are independent constants, so
	 * logic that treats both the same way must test for both values.
	 */
	public final static int DATABASE_DEADLOCK_DETECTED__PLEASE_RETRY						= 54;
	public final static int CONFLICTING_CONCURRENT_OPERATIONS__PLEASE_RETRY					= 55;
	public final static int ATTEMPT_TO_DELETE_A_PICK_LIST_IN_USE                   			= 56;
	public final static int INVALID_GUID_FORMAT												= 57;
	public final static int DUPLICATE_BAR_CODE												= 58;
	public final static int DUPLICATE_EXTERNAL_USER_GROUP									= 59;
	public final static int RECORD_UPDATED_BY_ANOTHER_USER									= 60;
	public final static int SQL_DDL_STATEMENT_EXECUTION_ERROR								= 61;
	public final static int CANNOT_DELETE_DUE_TO_NEW_DESCENDENTS_ADDED						= 62;
	public final static int CANNOT_DELETE_DUE_TO_CHARGE_OUT									= 63;
	public final static int DOCUMENT_NOT_FOUND												= 64;
	public final static int DOCUMENT_VERSION_NOT_FOUND										= 65;
	public final static int DOCUMENT_VERSION_ALREADY_EXISTS									= 66;
	/**
	 * 67 and 68 differ only in the SOURCE_ or TARGET_ start of their names. The general
	 * FILE_PLAN_COMPONENT_NOT_FOUND stays at 23, so the three not-found codes for file plan
	 * components are not consecutive.
	 */
	public final static int SOURCE_FILE_PLAN_COMPONENT_NOT_FOUND							= 67;
	public final static int TARGET_FILE_PLAN_COMPONENT_NOT_FOUND							= 68;
	public final static int LIFE_CYCLE_CODE_NOT_FOUND										= 69;
	/**
	 * The three ATTEMPT_TO_LINK codes are consecutive, 70 through 72. Nothing beyond their
	 * position ties them together, so a caller that wants to catch all three should name each one
	 * instead of relying on the range.
	 */
	public final static int ATTEMPT_TO_LINK_A_COMPONENT_TO_ITSELF_IN_A_VIEW					= 70;
	public final static int ATTEMPT_TO_LINK_TWICE_A_COMPONENT_IN_A_HIERARCHICAL_VIEW		= 71;
	public final static int ATTEMPT_TO_LINK_TO_A_TARGET_NOT_PRESENT_IN_A_HIERARCHICAL_VIEW	= 72;
	/**
	 * RNF_TS_CURSORS, at 73, is the only RNF_TS_ name inside the general run. The other RNF_TS_
	 * codes sit at 82 to 87, 101 to 142, 257 to 297 and 1158. None of them equals
	 * RECORD_NOT_FOUND, which is 1, so a test for 1 is false for RNF_TS_USRDIR at 87.
	 */
	public final static int RNF_TS_CURSORS													= 73;
	public final static int FAILED_TO_OPEN_THE_LOG_FILE_FOR_WRITING							= 74;
	public final static int INVALID_SYSLEVELDELIMITER_SYSFULLPATHDELIMITER					= 75;
	public final static int INVALID_COMPONENT_NAME											= 76;
	public final static int INVALID_VIEW_NAME												= 77;
	public final static int INVALID_SYSLEVELDELIMITER_SYSFULLPATHPREFIX_SYSFULLPATHDELIMITER= 78;
	/**
	 * 79 and 80, the two CANNOT_DELETE_USERS codes, are separate from
	 * ATTEMPT_TO_DELETE_A_USER_WITH_OUTSTANDING_SUSPENSION at 40 and
	 * ATTEMPT_TO_DELETE_A_USER_WITH_ACTIVE_SESSIONS at 41. A check on user deletion has four
	 * unrelated numbers to consider, not one range.
	 */
	public final static int CANNOT_DELETE_USERS_WITH_RESERVATIONS							= 79;
	public final static int CANNOT_DELETE_USERS_WITH_CHARGEOUTS								= 80;
	/**
	 * 81 closes the general run. The next value, 82, opens the first RNF block, so a new general
	 * code cannot take 82 or any later number up to 1204 without checking it against the rest of
	 * the class.
	 */
	public final static int INVALID_DATABASE_UPDATE_OPERATION	 							= 81;

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// Records Engine Schema related Errors
	// /////////////////////////////////////////////////////////////////////////////////////////////

    // ##########################################################################
    // RNF stands for Record Not Found. These errors are issued when a record matching a key (primary or not) is not found
    // ##########################################################################

    public final static int RNF_TS_GRPDIR                                   = 82;
    /**
     * The run under this heading covers 82 through 87, six codes, and its first member is
     * RNF_TS_GRPDIR. The same prefix returns under other headings at 101 and 257, and once more at
     * 1158 near the end of the class. Finding every RNF_TS_ code means scanning the whole class,
     * not just this block.
     */
    public final static int RNF_TS_LOCALCAPTIONS                            = 83;
    public final static int RNF_TS_PCKLSTENTTOUSR                           = 84;
    public final static int RNF_TS_PERMCURSOR                               = 85;
    public final static int RNF_TS_TEMPUSRGRP                               = 86;
    public final static int RNF_TS_USRDIR                                   = 87;

    // ##########################################################################
    // DUP_ stands for Duplicate. Most of these errors are about a unique index constraint violation
    // ##########################################################################
    public final static int DUPLICATE_TS_CHARGEOUTHIST_CHARGEOUTHISTID      = 88;
    /**
     * The two codes here, 88 and 89, are spelled with the prefix DUPLICATE_TS_, while the
     * duplicate-key codes from 96 onward use DUP_TS_. A search by prefix has to cover both
     * spellings, and DUPLICATE_VALUE_IN_COLUMN at 92 and DUPLICATE_RELATIONSHIP_TARGET_NAME at 26
     * also begin with DUPLICATE_.
     */
    public final static int DUPLICATE_TS_CURSORS_CRSID                      = 89;

    // ##########################################################################
    // Generic database constraint errors.
    // ##########################################################################
    public final static int DATABASE_ERROR                                  = 90;
    /**
     * The generic constraint codes are 90 through 95, starting with DATABASE_ERROR. By the
     * headings below, each has narrower counterparts: 91 beside the MMV_ codes, 92 beside DUP_, 93
     * beside INVALID_TS_, 94 beside PFK_ and PFKR_, and 95 beside CCV_. No generic value equals
     * any of the narrower ones. A test for 91 is therefore false for MMV_TS_USRDIR_USRNM at 248.
     */
    public final static int MISSING_MANDATORY_VALUE_IN_COLUMN               = 91;
    public final static int DUPLICATE_VALUE_IN_COLUMN                       = 92;
    public final static int INVALID_FK_VALUE_IN_COLUMN                      = 93;
    public final static int OUTSTANDING_FK_REFERENCE_TO_COLUMN              = 94;
    public final static int CHECK_CONSTRAINT_VIOLATED_FOR_TABLE             = 95;

    // ##########################################################################
    // Duplicate Key errors.
    // ##########################################################################
    public final static int DUP_TS_GRPDIR_GRPID                             = 96;
    /**
     * This block holds 96 through 100, five codes, with DUP_TS_GRPDIR_GRPID first. A heading with
     * the same text appears again before 201. Further DUP_TS_ codes sit at 298 to 383, 1071, 1072,
     * 1148, 1151, 1155, 1157 and 1191, so the heading is no guide to where all of them are.
     */
    public final static int DUP_TS_PCKLSTENTTOUSR_PCKLSTENTID_USRID         = 97;
    public final static int DUP_TS_USRDIR_USRID                             = 98;
    public final static int DUP_TS_USRGRP_USRGRPID                          = 99;
    public final static int DUP_TS_LOCALCAPTIONS_LOCALE_CORETBLNM_FLPLNCMPNTATTRDEFCOLNM = 100;

    // ##########################################################################
    // Record Not Found errors.
    // ##########################################################################
    public final static int RNF_TS_ACCCTRLPLCY                                   = 101;
    /**
     * Values in this block run from 101 to 142 in file order, 42 codes in all, and the first,
     * RNF_TS_ACCCTRLPLCY, sits just under the heading. Names that share a start are still separate
     * codes: RNF_TS_CHARGEOUT is 107 and RNF_TS_CHARGEOUTHIST is 1158. A startsWith test on
     * RNF_TS_CHARGEOUT would match both.
     */
    public final static int RNF_TS_ACCCTRLPLCYENT                                = 102;
    public final static int RNF_TS_ACCCTRLROL                                    = 103;
    public final static int RNF_TS_AUDCNFG                                       = 104;
    public final static int RNF_TS_AUDENTLST                                     = 105;
    public final static int RNF_TS_AUTOCLSRULE                                   = 106;
    public final static int RNF_TS_CHARGEOUT                                     = 107;
    public final static int RNF_TS_CNFGRGSTRY                                    = 108;
    public final static int RNF_TS_DCMNT                                         = 109;
    public final static int RNF_TS_DCMNTRNDTN                                    = 110;
    public final static int RNF_TS_DCMNTVRSN                                     = 111;
    public final static int RNF_TS_DSPLATHRTY                                    = 112;
    public final static int RNF_TS_FLPLNCMPNT                                    = 113;
    public final static int RNF_TS_FLPLNCMPNTATTRDEF                             = 114;
    public final static int RNF_TS_FLPLNCMPNTDEF                                 = 115;
    /**
     * RNF_TS_FLPLNCMPNTDFLT (116) and RNF_TS_FLPLNCMPNTDFLTTOUSRGRP (117) share a name start, as
     * do several neighbouring pairs in this block. Each is its own int, so matching a code to a
     * name must use the whole name.
     */
    public final static int RNF_TS_FLPLNCMPNTDFLT                                = 116;
    public final static int RNF_TS_FLPLNCMPNTDFLTTOUSRGRP                        = 117;
    public final static int RNF_TS_FLPLNCMPNTPRFLDEF                             = 118;
    public final static int RNF_TS_FLPLNCMPNTPRFLDEFTOUSRGRP                     = 119;
    public final static int RNF_TS_FLPLNREL                                      = 120;
    public final static int RNF_TS_FLPLNRELDEF                                   = 121;
    public final static int RNF_TS_FLPLNVIEW                                     = 122;
    public final static int RNF_TS_LFCCLCD                                       = 123;
    public final static int RNF_TS_LFCCLCDTOPHS                                  = 124;
    public final static int RNF_TS_LFCCLPHS                                      = 125;
    public final static int RNF_TS_LFCCLSPSN                                     = 126;
    public final static int RNF_TS_LFCCLSPSNTOFLPLNCMPNT                         = 127;
    public final static int RNF_TS_MACRO                                         = 128;
    public final static int RNF_TS_PCKLST                                        = 129;
    public final static int RNF_TS_PCKLSTENT                                     = 130;
    public final static int RNF_TS_PCKLSTENTTOUSRGRP                             = 131;
    public final static int RNF_TS_RECHS                                         = 132;
    public final static int RNF_TS_RECHSCMD                                      = 133;
    public final static int RNF_TS_RESREV                                        = 134;
    public final static int RNF_TS_USRGRP                                        = 135;
    public final static int RNF_TS_USRGRPMBR                                     = 136;
    public final static int RNF_TS_USRSSN                                        = 137;
    public final static int RNF_TS_REPORTLT                                      = 138;
    public final static int RNF_TS_REPORTLTTOUSRGRP                              = 139;
    public final static int RNF_TS_QUERY                                         = 140;
    public final static int RNF_TS_QUERYTOUSRGRP                                 = 141;
    public final static int RNF_TS_USRCNFG                                       = 142;

    // ##########################################################################
    // INVALID_ errors. They tell you that your attempt to add/remove a record is not allowed 
    // because you are breaking an integrity constraint
    // ##########################################################################
    public final static int INVALID_TS_GRPDIR_RECHSID                            = 143;
    /**
     * INVALID_TS_ codes here run 143 through 147, five codes, starting with
     * INVALID_TS_GRPDIR_RECHSID. The prefix picks up again at 384 and runs to 497, and again from
     * 1073 to 1104. Any lookup over all of them has to span the three runs.
     */
    public final static int INVALID_TS_PCKLSTENTTOUSR_PCKLSTENTID                = 144;
    public final static int INVALID_TS_PCKLSTENTTOUSR_USRID                      = 145;
    public final static int INVALID_TS_PERMCURSOR_CRSID                          = 146;
    public final static int INVALID_TS_USRDIR_RECHSID                            = 147;

    // ##########################################################################
    // PFK_TS is Primary Foreign Key. The record cannot be deleted 
    // because there are records in a child table/view that refer to it.
    // ##########################################################################
    public final static int PFK_TS_RECHS_RECHSID_WITH_GROUPS                     = 148;
    /**
     * PFK_TS_ codes are 148 through 152, five codes. The PFKR_ codes from 498 onward use a
     * different prefix. A match on PFK finds both groups, while a match on PFK_ finds only these
     * five.
     */
    public final static int PFK_TS_PCKLSTENT_PCKLSTENTID                         = 149;
    public final static int PFK_TS_USRDIR_USRID                                  = 150;
    public final static int PFK_TS_CURSORS_CRSID                                 = 151;
    public final static int PFK_TS_RECHS_RECHSID_WITH_USERS                      = 152;

    // ##########################################################################
    // CCV_TS_ are Check Constraint violation errors. 
    // ##########################################################################
    public final static int CCV_TS_CHARGEOUTHIST_FLPLNCMPNTDEFNM                 = 153;
    /**
     * CCV_TS_ codes here are 153 through 164, twelve codes, starting with
     * CCV_TS_CHARGEOUTHIST_FLPLNCMPNTDEFNM. More CCV_TS_ codes sit at 601 to 639, 651 to 661, 1137
     * to 1141 and 1152, and none of them equals the generic CHECK_CONSTRAINT_VIOLATED_FOR_TABLE at
     * 95.
     */
    public final static int CCV_TS_CHARGEOUTHIST_FLPLNCMPNTNM                    = 154;
    public final static int CCV_TS_CHARGEOUTHIST_CHARGEDOUTTOUSRNM               = 155;
    public final static int CCV_TS_CHARGEOUTHIST_CHARGEDOUTBYUSRNM               = 156;
    public final static int CCV_TS_CHARGEOUTHIST_CHARGEDINFLG_CHARGEINDT_CHARGEDINBYUSRNM_CHARGEDINBYHSNM = 157;
    public final static int CCV_TS_GRPDIR_GRPNM                                  = 158;
    public final static int CCV_TS_LOCALCAPTIONS_LOCALE                          = 159;
    public final static int CCV_TS_LOCALCAPTIONS_CORETBLNM                       = 160;
    public final static int CCV_TS_LOCALCAPTIONS_CAPTION                         = 161;
    public final static int CCV_TS_RECHS_RECHSUSRNM                              = 162;
    public final static int CCV_TS_USRDIR_USRNM                                  = 163;
    public final static int CCV_TS_USRGRP_USRGRPTYP                              = 164;

    // ##########################################################################
    // MMV_TS_ errors report a missing mandatory value in a column
    // ##########################################################################
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEDINFLG                    = 165;
    /**
     * This MMV_TS_ block runs 165 through 200, 36 codes, starting with
     * MMV_TS_CHARGEOUTHIST_CHARGEDINFLG. MMV_TS_ names reappear at 243 to 248, from 662 upward,
     * from 943, from 1000, and at several single values near the end of the class, so it is the
     * largest group and the most widely spread.
     */
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEDOUTBYHSNM                = 166;
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEDOUTBYUSRNM               = 167;
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEDOUTTOHSNM                = 168;
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEDOUTTOUSRID               = 169;
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEDOUTTOUSRNM               = 170;
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEOUTDT                     = 171;
    public final static int MMV_TS_CHARGEOUTHIST_CHARGEOUTHISTID                 = 172;
    public final static int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTDEFID                 = 173;
    public final static int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTDEFNM                 = 174;
    public final static int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTID                    = 175;
    public final static int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTNM                    = 176;
    public final static int MMV_TS_CURSORS_CREATIONTIME                          = 177;
    public final static int MMV_TS_CURSORS_CRSID                                 = 178;
    public final static int MMV_TS_FLPLNCMPNTATTRDEF_ATTRCNTRLMSK                = 179;
    public final static int MMV_TS_GRPDIR_FNCTACTNMSK                            = 180;
    public final static int MMV_TS_GRPDIR_GRPID                                  = 181;
    public final static int MMV_TS_GRPDIR_GRPNM                                  = 182;
    public final static int MMV_TS_GRPDIR_RECHSID                                = 183;
    public final static int MMV_TS_LOCALCAPTIONS_CAPTION                         = 184;
    public final static int MMV_TS_LOCALCAPTIONS_CORETBLNM                       = 185;
    public final static int MMV_TS_LOCALCAPTIONS_LOCALE                          = 186;
    public final static int MMV_TS_MACRO_EXECORDERNO                             = 187;
    public final static int MMV_TS_PCKLSTENTTOUSR_PCKLSTENTID                    = 188;
    public final static int MMV_TS_PCKLSTENTTOUSR_USRID                          = 189;
    public final static int MMV_TS_PERMCURSOR_CRSID                              = 190;
    public final static int MMV_TS_PERMCURSOR_CRSTYP                             = 191;
    public final static int MMV_TS_QUERY_PUBLICQRYFLG                            = 192;
    public final static int MMV_TS_RECHS_EXTERNCNTNTSUPP                         = 193;
    public final static int MMV_TS_RECHS_RECHSEVNTMSK                            = 194;
    public final static int MMV_TS_RECHS_RECHSJNDINM                             = 195;
    public final static int MMV_TS_RECHS_RECHSPWD                                = 196;
    public final static int MMV_TS_RECHS_RECHSSRVNM                              = 197;
    public final static int MMV_TS_RECHS_RECHSSRVPT                              = 198;
    /**
     * MMV_TS_REPORTLT_REPORTLTNM here is 199. A near-namesake, MMV_TS_REPORTLT_REPORTLTNM_1, is
     * 851, and in the same way MMV_TS_REPORTLTTOUSRGRP_USRGRPID at 200 has a _1 partner at 854.
     * The pairs are distinct codes and must be told apart by their full names.
     */
    public final static int MMV_TS_REPORTLT_REPORTLTNM                           = 199;
    public final static int MMV_TS_REPORTLTTOUSRGRP_USRGRPID                     = 200;
    
    // ##########################################################################
    // Duplicate Key errors.
    // ##########################################################################
    public final static int DUP_TS_ACCCTRLPLCY_ACCCTRLPLCYID                    = 201;
    /**
     * This DUP_TS_ block starts at 201 with DUP_TS_ACCCTRLPLCY_ACCCTRLPLCYID and ends at 242 with
     * DUP_TS_USRCNFG_USRCNFGID. Its heading has the same text as the one above 96, so two separate
     * blocks share one title.
     */
    public final static int DUP_TS_ACCCTRLPLCYENT_ACCCTRLPLCYID_FLPLNCMPNTDEFID_USRGRPID = 202;
    public final static int DUP_TS_ACCCTRLROL_ACCCTRLROLID                      = 203;
    public final static int DUP_TS_AUDCNFG_AUDCNFGID                            = 204;
    public final static int DUP_TS_AUDENTLST_AUDENTID                           = 205;
    public final static int DUP_TS_AUTOCLSRULE_AUTOCLSRULEID                    = 206;
    public final static int DUP_TS_CHARGEOUT_CHARGEOUTID                        = 207;
    public final static int DUP_TS_CNFGRGSTRY_CNFGRGSTRYID                      = 208;
    public final static int DUP_TS_DCMNT_DCMNTID                                = 209;
    public final static int DUP_TS_DCMNTRNDTN_DCMNTRNDTNID                      = 210;
    public final static int DUP_TS_DCMNTVRSN_DCMNTVRSNID                        = 211;
    public final static int DUP_TS_DSPLATHRTY_DSPLATHRTYID                      = 212;
    public final static int DUP_TS_FLPLNCMPNT_FLPLNCMPNTID                      = 213;
    public final static int DUP_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFID        = 214;
    public final static int DUP_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID                = 215;
    public final static int DUP_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTID              = 216;
    public final static int DUP_TS_FLPLNCMPNTDFLTTOUSRGRP_FLPLNCMPNTDFLTID_USRGRPID = 217;
    public final static int DUP_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFID        = 218;
    public final static int DUP_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_FLPLNCMPNTPRFLDEFID_USRGRPID = 219;
    public final static int DUP_TS_FLPLNREL_FLPLNRELID                          = 220;
    public final static int DUP_TS_FLPLNRELDEF_FLPLNRELDEFID                    = 221;
    public final static int DUP_TS_FLPLNVIEW_FLPLNVIEWID                        = 222;
    public final static int DUP_TS_LFCCLCD_LFCCLCDID                            = 223;
    public final static int DUP_TS_LFCCLCDTOPHS_LFCCLCDTOPHSID                  = 224;
    public final static int DUP_TS_LFCCLPHS_LFCCLPHSID                          = 225;
    public final static int DUP_TS_LFCCLSPSN_LFCCLSPSNID                        = 226;
    public final static int DUP_TS_LFCCLSPSNTOFLPLNCMPNT_FLPLNCMPNTID_LFCCLSPSNID = 227;
    public final static int DUP_TS_MACRO_MACROID                                = 228;
    public final static int DUP_TS_PCKLST_PCKLSTID                              = 229;
    public final static int DUP_TS_PCKLSTENT_PCKLSTENTID                        = 230;
    public final static int DUP_TS_PCKLSTENTTOUSRGRP_PCKLSTENTID_USRGRPID       = 231;
    public final static int DUP_TS_RECHS_RECHSID                                = 232;
    public final static int DUP_TS_RECHSCMD_RECHSCMDID                          = 233;
    public final static int DUP_TS_RESERV_RESERVID                              = 234;
    public final static int DUP_TS_USRGRPMBR_USRGRPMBRID                        = 236;
    public final static int DUP_TS_USRSSN_USRSSNID                              = 237;
    public final static int DUP_TS_REPORTLT_REPORTLTID                          = 238;
    public final static int DUP_TS_REPORTLTTOUSRGRP_REPORTLTID_USRGRPID         = 239;
    public final static int DUP_TS_QUERY_QUERYID                                = 240;
    public final static int DUP_TS_QUERYTOUSRGRP_QUERYID_USRGRPID               = 241;
    public final static int DUP_TS_USRCNFG_USRCNFGID                            = 242;
    /**
     * The six MMV_ codes from 243 to 248 follow straight after the DUP_ block and sit under the
     * duplicate-key heading, not an MMV heading. A reader who finds missing-value codes by heading
     * would miss them; the name prefix is the better guide.
     */
    public final static int MMV_TS_TEMPUSRGRP_SEQID                             = 243;
    public final static int MMV_TS_USRCNFG_USRID                                = 244;
    public final static int MMV_TS_USRDIR_FNCTACTNMSK                           = 245;
    public final static int MMV_TS_USRDIR_RECHSID                               = 246;
    public final static int MMV_TS_USRDIR_USRID                                 = 247;
    public final static int MMV_TS_USRDIR_USRNM                                 = 248;
    
    // ##########################################################################
    // EXISTS_ errors: the record already exists in the table.
    // ##########################################################################
    public final static int EXISTS_TS_CHARGEOUTHIST                             = 249;
    /**
     * EXISTS_TS_ codes here are 249 through 256, eight codes, starting with
     * EXISTS_TS_CHARGEOUTHIST. Further EXISTS_TS_ runs are at 901 to 942 and 1030 to 1070. None of
     * them equals RECORD_ALREADY_EXISTS at 3.
     */
    public final static int EXISTS_TS_CURSORS                                   = 250;
    public final static int EXISTS_TS_GRPDIR                                    = 251;
    public final static int EXISTS_TS_LOCALCAPTIONS                             = 252;
    public final static int EXISTS_TS_PCKLSTENTTOUSR                            = 253;
    public final static int EXISTS_TS_PERMCURSOR                                = 254;
    public final static int EXISTS_TS_TEMPUSRGRP                                = 255;
    public final static int EXISTS_TS_USRDIR                                    = 256;
    // ##########################################################################
    // Security ZOs RNF 
    // ##########################################################################
    public final static int RNF_TS_CNTNRNXTSQNC                                = 257;
    /**
     * This block runs 257 through 297, 41 codes, starting with RNF_TS_CNTNRNXTSQNC. It is the last
     * long RNF_TS_ run; after it only RNF_TS_CHARGEOUTHIST at 1158 adds to the prefix.
     */
    public final static int RNF_TS_DRVCLSSRC                                    = 258;
    public final static int RNF_TS_DRVCLSTOSECCLSRSN                            = 259;
    public final static int RNF_TS_FLDLEVELSEC                                  = 260;
    public final static int RNF_TS_FLPLNCMPNTPART                               = 261;
    public final static int RNF_TS_FLPLNRELSET                                  = 262;
    public final static int RNF_TS_LFCCLDATES                                   = 263;
    public final static int RNF_TS_LIFECYCLEQUERYRESULTS                        = 264;
    public final static int RNF_TS_LOCKS                                        = 265;
    public final static int RNF_TS_PERMSYNCSTATE                                = 266;
    public final static int RNF_TS_PS_NEWACCCTRLPLCYENT                         = 267;
    public final static int RNF_TS_PS_NEWFPC                                    = 268;
    public final static int RNF_TS_PS_NEWSECDESCTOFLPLNCMPNT                    = 269;
    public final static int RNF_TS_PS_NEWSECDESCTOUSRGRP                        = 270;
    public final static int RNF_TS_PS_NEWUSRGRP                                 = 271;
    public final static int RNF_TS_PS_NEWUSRGRPMBR                              = 272;
    /**
     * Each PS_OLD code in this block equals its PS_NEW partner plus 6: NEWFPC is 268 and OLDFPC is
     * 274, and NEWUSRGRPMBR is 272 and OLDUSRGRPMBR is 278. The same offset of 6 holds among the
     * EXISTS_TS_PS_ codes, 1040 to 1051. It does not hold among the INVALID_TS_PS_ codes, where
     * 1073 pairs with 1088, so the offset cannot be used to get from one group to another.
     */
    public final static int RNF_TS_PS_OLDACCCTRLPLCYENT                         = 273;
    public final static int RNF_TS_PS_OLDFPC                                    = 274;
    public final static int RNF_TS_PS_OLDSECDESCTOFLPLNCMPNT                    = 275;
    public final static int RNF_TS_PS_OLDSECDESCTOUSRGRP                        = 276;
    public final static int RNF_TS_PS_OLDUSRGRP                                 = 277;
    public final static int RNF_TS_PS_OLDUSRGRPMBR                              = 278;
    public final static int RNF_TS_REPORTRESULT                                 = 279;
    public final static int RNF_TS_SECCLS                                       = 280;
    public final static int RNF_TS_SECCLSEVNT                                   = 281;
    public final static int RNF_TS_SECCLSEVNTTOSECCLSRSN                        = 282;
    public final static int RNF_TS_SECCLSEXMPTN                                 = 283;
    public final static int RNF_TS_SECCLSGD                                     = 284;
    public final static int RNF_TS_SECCLSGDENTRY                                = 285;
    public final static int RNF_TS_SECCLSGDENTRYTOSECCLSEXMPTN                  = 286;
    public final static int RNF_TS_SECCLSGDENTRYTOSECCLSRSN                     = 287;
    public final static int RNF_TS_SECCLSINFO                                   = 288;
    public final static int RNF_TS_SECCLSINFOTOSECCLSEXMPTN                     = 289;
    public final static int RNF_TS_SECCLSINFOTOSECCLSRSN                        = 290;
    public final static int RNF_TS_SECCLSRSN                                    = 291;
    public final static int RNF_TS_SECDESC                                      = 292;
    public final static int RNF_TS_SECDESCTOFLPLNCMPNT                          = 293;
    public final static int RNF_TS_SECDESCTOUSRGRP                              = 294;
    public final static int RNF_TS_SET                                          = 295;
    public final static int RNF_TS_TASKRESULT                                   = 296;
    public final static int RNF_TS_VTLRECCNFG                                   = 297;
    // ##########################################################################
    // Security ZOs Duplicate Key 
    // ##########################################################################
    public final static int DUP_TS_CNTNXTSQ_CONTAINERID                         = 298;
    /**
     * The three codes here are 298 through 300, starting with DUP_TS_CNTNXTSQ_CONTAINERID. The
     * same heading text appears again above 339, so the two duplicate-key runs for this area share
     * one title.
     */
    public final static int DUP_TS_DRVCLSSRC_DRVCLSSRCID                        = 299;
    public final static int DUP_TS_DSTOSECCLSRSN_DRVCLSSRCID_SECCLSRSNID        = 300;
    // ##########################################################################
    // Security ZOs Duplicate Alternative Key 
    // ##########################################################################
    public final static int DUP_TS_ACCCTRLROL_$ACCCTRLROLNM                     = 301;
    /**
     * Alternative-key codes run 301 through 336, 36 codes. Many of these names contain a $ sign,
     * which Java allows in identifiers. The $ is part of the name, so a reference spelled without
     * it does not compile, and a text search has to include it.
     */
    public final static int DUP_TS_AUDCNFG_FLPLNCMPNTDEFID                      = 302;
    public final static int DUP_TS_AUTOCLSRULE_$AUTOCLSRULENM                   = 303;
    public final static int DUP_TS_CHARGEOUT_CHARGEOUTFLPLNCMPNTID              = 304;
    public final static int DUP_TS_CNFGRGSTRY_CNFGRGSTRYTYP_$CNFGRGSTRYKEY      = 305;
    public final static int DUP_TS_DCMNTVRSN_DCMNTID_DCMNTVRSNNO                = 306;
    public final static int DUP_TS_DCMNTVRSN_FLPLNCMPNTID                       = 307;
    public final static int DUP_TS_DSPLATHRTY_$DSPLATHRTYCD                     = 308;
    /**
     * DUP_TS_FLPLNCMPNTATTRDEF codes 309, 310 and 311 share a name start and differ in their last
     * segment. They are three separate values, and the same holds for the two DUP_TS_FLPLNRELDEF
     * codes at 316 and 317.
     */
    public final static int DUP_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTDEFID_FLPLNCMPNTATTRDEFNO = 309;
    public final static int DUP_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTDEFID_$FLPLNCMPNTATTRDEFCOLNM = 310;
    public final static int DUP_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTDEFID_$FLPLNCMPNTATTRDEFCAPT = 311;
    public final static int DUP_TS_FLPLNCMPNTDEF_$FLPLNCMPNTDEFNM               = 312;
    public final static int DUP_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDEFID_$FLPLNCMPNTDFLTNM = 313;
    public final static int DUP_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTDEFID_$FLPLNCMPNTPRFLDEFNM = 314;
    public final static int DUP_TS_FLPLNREL_FLPLNCMPNTTGTID_FLPLNCMPNTSRCID_FLPLNRELDEFID = 315;
    public final static int DUP_TS_FLPLNRELDEF_$FLPLNRELDEFNM_FLPLNVIEWID      = 316;
    public final static int DUP_TS_FLPLNRELDEF_FLPLNVIEWID_FLPLNCMPNTDEFSRCID_FLPLNCMPNTDEFTGTID = 317;
    public final static int DUP_FLPLNVIEW_$FLPLNVIEWNM                         = 318;
    public final static int DUP_TS_LFCCLCD_$LFCCLCDNM                          = 319;
    public final static int DUP_TS_LFCCLCDTOPHS_LFCCLPHSID_LFCCLCDID           = 320;
    public final static int DUP_TS_LFCCLPHS_$LFCCLPHSNM                        = 321;
    public final static int DUP_TS_LFCCLPHS_LFCCLPHSORD                        = 322;
    public final static int DUP_TS_LFCCLSPSN_$LFCCLSPSNNM                      = 323;
    public final static int DUP_TS_MACRO_FLPLNCMPNTDEFID_$MACRONM              = 324;
    /**
     * DUP_TS_MACRO_FLPLNCMPNTDEFID_$MACRONM (324) and DUP_TS_MACRO_FLPLNCMPNTDEFID_EXECORDERNO
     * (325) differ only in their final segment. Code reacting to either must name the exact one.
     */
    public final static int DUP_TS_MACRO_FLPLNCMPNTDEFID_EXECORDERNO           = 325;
    public final static int DUP_TS_PCKLST_$PCKLSTNM                            = 326;
    public final static int DUP_TS_RECHS_$RECHSNM                              = 327;
    public final static int DUP_TS_RECHSCMD_$RECHSCMDNM_RECHSID               = 328;
    public final static int DUP_TS_USRGRP_USRGRPTYP_$USRGRPNM_RECHSID         = 329;
    public final static int DUP_TS_USRGRPMBR_USRID_GRPID                       = 330;
    public final static int DUP_TS_USRSSN_SSNGUID                              = 331;
    public final static int DUP_TS_FLDLEVELSEC_USRGRPID_FLPLNCMPNTATTRDEFID   = 332;
    public final static int DUP_TS_FLPLNRELSET_SETID_ORDINAL                   = 333;
    public final static int DUP_TS_REPORTLT_FLPLNCMPNTDEFID_$REPORTLTNM        = 334;
    public final static int DUP_TS_QUERY_FLPLNCMPNTDEFID_USRGRPOWNERID_$QUERYNM = 335;
    public final static int DUP_TS_USRCNFG_USRID_$USRCNFGKEY                   = 336;
    // ##########################################################################
    // Security ZOs Duplicate Alternative Key 
    // ##########################################################################    
    public final static int DUP_TS_GRPDIR_GRPNM_RECHSID                        = 337;
    /**
     * The codes here are 337 and 338. The heading above them repeats the text used above 301, and
     * the same text returns above 377, so three separate blocks share one title.
     */
    public final static int DUP_TS_USRDIR_USRNM_RECHSID                        = 338;
    // ##########################################################################
    // Security ZOs Duplicate Key 
    // ##########################################################################
    public final static int DUP_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTID                       = 339;
    /**
     * This block runs 339 through 374, 36 codes, starting with
     * DUP_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTID. Its PS_NEW and PS_OLD names are not evenly spaced:
     * NEWFPC is 347 and OLDFPC is 350, while NEWSECDESCTOFLPLNCMPNT is 341 and
     * OLDSECDESCTOFLPLNCMPNT is 343.
     */
    public final static int DUP_TS_LFCCLDATESLFCCLDATES_LFCCLCDID_FLPLNCMPNTDEFIDLFCCLCDID_FLPLNCMPNTDEFID= 340;
    public final static int DUP_TS_PS_NEWSECDESCTOFLPLNCMPNT_FLPLNCMPNTID_SECDESCID_SNAPSHOTHOSTID = 341;
    public final static int DUP_TS_PS_NEWSECDESCTOUSRGRP_USRGRPID_SECDESCID_SNAPSHOTHOSTID         = 342;
    public final static int DUP_TS_PS_OLDSECDESCTOFLPLNCMPNT_FLPLNCMPNTID_SECDESCID_SNAPSHOTHOSTID = 343;
    public final static int DUP_TS_PS_OLDSECDESCTOUSRGRP_USRGRPID_SECDESCID_SNAPSHOTHOSTID         = 344;
    public final static int DUP_TS_PERMSYNCSTATE_PERMSYNCID_TABLETYPE          = 345;
    public final static int DUP_TS_PS_NEWACCCTRLPLCYENT_USRGRPID_ACCCTRLPLCYID_FLPLNCMPNTDEFID_SNAPSHOTHOSTID = 346;
    public final static int DUP_TS_PS_NEWFPC_FLPLNCMPNTID_SNAPSHOTHOSTID       = 347;
    public final static int DUP_TS_PS_NEWUSRGRP_USRGRPID_SNAPSHOTHOSTID        = 348;
    public final static int DUP_TS_PS_OLDACCCTRLPLCYENT_USRGRPID_ACCCTRLPLCYID_FLPLNCMPNTDEFID_SNAPSHOTHOSTID = 349;
    public final static int DUP_TS_PS_OLDFPC_FLPLNCMPNTID_SNAPSHOTHOSTID       = 350;
    public final static int DUP_TS_PS_OLDUSRGRP_USRGRPID_SNAPSHOTHOSTID        = 351;    
    public final static int DUP_TS_PS_NEWUSRGRPMBR_USRID_GRPID_SNAPSHOTHOSTID  = 352;
    public final static int DUP_TS_PS_OLDUSRGRPMBR_USRID_GRPID_SNAPSHOTHOSTID  = 353;
    public final static int DUP_TS_REPORTRESULT_TASKID_REPORTTYPE              = 354;
    public final static int DUP_TS_SECCLSEVNTTOSECCLSRSN_SECCLSEVNTID_SECCLSRSNID = 355;
    public final static int DUP_TS_SECCLSEXMPTN_SECCLSEXMPTNID                 = 356;
    public final static int DUP_TS_SECCLSGD_SECCLSGDID                         = 357;
    public final static int DUP_TS_SECCLSGDENTRY_SECCLSGDENTRYID               = 358;
    public final static int DUP_TS_SECCLSGDENTRYTOSECCLSEXMPTN_SECCLSGDENTRYID_SECCLSEXMPTNID = 359;
    public final static int DUP_TS_SECCLSGDENTRYTOSECCLSRSN_SECCLSGDENTRYID_SECCLSRSNID = 360;
    public final static int DUP_TS_SECCLSINFOTOSECCLSEXMPTN_SECCLSINFOID_SECCLSEXMPTNID = 361;
    public final static int DUP_TS_SECCLSINFOTOSECCLSRSN_SECCLSINFOID_SECCLSRSNID      = 362;
    public final static int DUP_TS_SECDESCTOFLPLNCMPNT_FLPLNCMPNTID_SECDESCID           = 363;
    public final static int DUP_TS_SECDESCTOUSRGRP_USRGRPID_SECDESCID                   = 364;
    public final static int DUP_TS_CCLS_SECCLSID                               = 365;
    public final static int DUP_TS_SECCLSEVNT_SECCLSEVNTID                     = 366;
    public final static int DUP_TS_SECCLSINFO_SECCLSINFOID                     = 367;
    public final static int DUP_TS_SECCLSRSN_SECCLSRSNID                       = 368;
    public final static int DUP_TS_SECDESC_SECDESCID                           = 369;
    public final static int DUP_TS_SET_SETID                                   = 370;
    public final static int DUP_TS_TASKRESULT_TASKID_CRTROW_LOGTYPE            = 371;
    public final static int DUP_TS_VTLRECCNFG_VTLRECCNFGID                     = 372;
    /**
     * DUP_TS_VTLRECCNFG_VTLRECCNFGID (372) and DUP_TS_VTLRECCNFG_FLPLNCMPNTOWNERID (373) are
     * adjacent codes for the same name start with different last segments. Each stands alone as a
     * value.
     */
    public final static int DUP_TS_VTLRECCNFG_FLPLNCMPNTOWNERID                = 373;
    public final static int DUP_TS_FLPLNRELSET_FLPLNCMPNTID_FLPLNVIEWID        = 374;
    // ##########################################################################
    // Partition related Security ZOs Duplicate Alternative Key 
    // ##########################################################################
    public final static int DUP_TS_FLPLNCMPNTPART_CONTAINERID_SEQUENCENO  	   = 375;
    /**
     * The two partition codes are 375 and 376, with DUP_TS_FLPLNCMPNTPART_CONTAINERID_SEQUENCENO
     * first. A third code with the same start, DUP_TS_FLPLNCMPNTPART_CONTAINERID_CMPNTPARTCODE,
     * sits far below at 1157.
     */
    public final static int DUP_TS_FLPLNCMPNTPART_CONTAINERID_$CMPNTPARTNM     = 376;	
    // ##########################################################################
    // Security ZOs Duplicate Alternative Key 
    // ##########################################################################    
    public final static int DUP_TS_SECCLSEXMPTN_$SECCLSEXMPTNCODE              = 377;
    /**
     * This alternative-key run is 377 through 383, seven codes, starting with
     * DUP_TS_SECCLSEXMPTN_$SECCLSEXMPTNCODE. Like the run at 301, most of its names hold a $ sign
     * that must be kept when referring to them.
     */
    public final static int DUP_TS_SECCLSGD_$SECCLSGDNM                        = 378;
    public final static int DUP_TS_SECCLS_$SECCLSNM                            = 379;
    public final static int DUP_TS_SECCLS_SECCLSLVL                            = 380;
    public final static int DUP_TS_SECCLSCRSN_$SECCLSRSNCODE                   = 381;
    public final static int DUP_TS_SECCLSINFO_FLPLNCMPNTOWNERID                = 382;
    public final static int DUP_TS_SECDESC_$SECDESCNM                          = 383;
    
    // ##########################################################################
    // INVALID_TS security
    // ##########################################################################
    public final static int INVALID_TS_CNTNRNXTSQNC_CONTAINERID                 = 384;
    /**
     * INVALID_TS_ codes resume at 384 with INVALID_TS_CNTNRNXTSQNC_CONTAINERID and rise in file
     * order up to 497. None of them equals the generic INVALID_FK_VALUE_IN_COLUMN at 93, so a test
     * for 93 is false for INVALID_TS_FLPLNCMPNT_SECCLSID at 394.
     */
    public final static int INVALID_TS_DRVCLSSRC_SECCLSINFOID                   = 385;
    public final static int INVALID_TS_DRVCLSTOSECCLSRSN_DRVCLSSRCID            = 386;
    public final static int INVALID_TS_DRVCLSTOSECCLSRSN_SECCLSRSNID            = 387;    
    public final static int INVALID_TS_FLDLEVELSEC_FLPLNCMPNTATTRDEFID          = 388;
    public final static int INVALID_TS_FLDLEVELSEC_USRGRPID                     = 389;
    public final static int INVALID_TS_FLPLNVIEW_SECCLSCONSIST                  = 390;
    public final static int INVALID_TS_FLPLNCMPNT_DSPLATHRTYOWNERID             = 391;
	public final static int INVALID_TS_FLPLNCMPNT_LFCCLCDOWNERID                = 392;
	/**
	 * The INVALID_TS_FLPLNCMPNT_ codes are split in two: 391 to 398 here and 412 to 418 below. A
	 * handler covering every INVALID_TS_FLPLNCMPNT_ code cannot use one numeric range.
	 */
	public final static int INVALID_TS_FLPLNCMPNT_SECDESCOWNERID		        = 393;
	public final static int INVALID_TS_FLPLNCMPNT_SECCLSID                      = 394;
	public final static int INVALID_TS_FLPLNCMPNT_SECCLSCOMMONOWNERID           = 395;
	public final static int INVALID_TS_FLPLNCMPNT_CUSTODIANID                   = 396;
	public final static int INVALID_TS_FLPLNCMPNT_CUSTODIANOWNERID              = 397;
	public final static int INVALID_TS_FLPLNCMPNT_VTLRECCNFGOWNERID             = 398;
	public final static int INVALID_TS_FLPLNCMPNTATTRDEF_REFERENCEDTYPE         = 399;
    public final static int INVALID_TS_FLPLNCMPNTDEF_PARTITIONDEFID             = 400;
    public final static int INVALID_TS_ACCCTRLPLCYENT_ACCCTRLPLCYID             = 401;
    public final static int INVALID_TS_ACCCTRLPLCYENT_FLPLNCMPNTDEFID           = 402;
    public final static int INVALID_TS_ACCCTRLPLCYENT_USRGRPID                  = 403;
    public final static int INVALID_TS_AUDCNFG_FLPLNCMPNTDEFID                  = 404;
    public final static int INVALID_TS_AUTOCLSRULE_FLPLNCMPNTDEFID              = 405;
    public final static int INVALID_TS_AUTOCLSRULE_SRCFLPLNCMPNTID              = 406;
    public final static int INVALID_TS_CHARGEOUT_CHARGEOUTTOUSRID               = 407;
    public final static int INVALID_TS_CHARGEOUT_CHARGEOUTBYUSRID               = 408;
    public final static int INVALID_TS_CHARGEOUT_CHARGEOUTFLPLNCMPNTID          = 409;
    public final static int INVALID_TS_DCMNTRNDTN_DCMNTVRSNID                   = 410;
    public final static int INVALID_TS_DCMNTVRSN_DCMNTID                        = 411;
    public final static int INVALID_TS_FLPLNCMPNT_DSPLATHRTYID                  = 412;
    public final static int INVALID_TS_FLPLNCMPNT_RECHSID                       = 413;
    public final static int INVALID_TS_FLPLNCMPNT_FLPLNCMPNTDEFID               = 414;
    public final static int INVALID_TS_FLPLNCMPNT_LFCCLCDID                     = 415;
    public final static int INVALID_TS_FLPLNCMPNT_LFCCLPHSID                    = 416;
    public final static int INVALID_TS_FLPLNCMPNT_ACCCTRLPLCYID                 = 417;
    public final static int INVALID_TS_FLPLNCMPNT_ACCCTRLPLCYOWNERID            = 418;
    public final static int INVALID_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTDEFID        = 419;
    public final static int INVALID_TS_FLPLNCMPNTATTRDEF_PCKLSTID               = 420;
    public final static int INVALID_TS_FLPLNCMPNTDEF_PRMVIEWID                  = 421;
    public final static int INVALID_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDEFID           = 422;
    public final static int INVALID_TS_FLPLNCMPNTDFLTTOUSRGRP_FLPLNCMPNTDFLTID  = 423;
    public final static int INVALID_TS_FLPLNCMPNTDFLTTOUSRGRP_USRGRPID          = 424;
    public final static int INVALID_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTDEFID        = 425;
    public final static int INVALID_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_FLPLNCMPNTPRFLDEFID = 426;
    public final static int INVALID_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_USRGRPID       = 427;
    public final static int INVALID_TS_FLPLNREL_FLPLNRELDEFID                   = 428;
    public final static int INVALID_TS_FLPLNREL_FLPLNCMPNTTGTID                 = 429;
    public final static int INVALID_TS_FLPLNREL_FLPLNCMPNTSRCID                 = 430;
    public final static int INVALID_TS_FLPLNRELDEF_FLPLNVIEWID                  = 431;
    public final static int INVALID_TS_FLPLNRELDEF_FLPLNCMPNTDEFSRCID           = 432;
    public final static int INVALID_TS_FLPLNRELDEF_FLPLNCMPNTDEFTGTID           = 433;
    public final static int INVALID_TS_LFCCLCDTOPHS_LFCCLPHSID                  = 434;
    public final static int INVALID_TS_LFCCLCDTOPHS_LFCCLCDID                   = 435;
    public final static int INVALID_TS_LFCCLCDTOPHS_ACCCTRLPLCYID               = 436;
    public final static int INVALID_TS_LFCCLSPSN_LFCCLSPSNUSRID                 = 437;
    public final static int INVALID_TS_LFCCLSPSNTOFLPLNCMPNT_FLPLNCMPNTID       = 438;
    public final static int INVALID_TS_LFCCLSPSNTOFLPLNCMPNT_LFCCLSPSNID        = 439;
    public final static int INVALID_TS_MACRO_FLPLNCMPNTDEFID                    = 440;
    public final static int INVALID_TS_PCKLSTENT_PCKLSTID                       = 441;
    public final static int INVALID_TS_PCKLSTENTTOUSRGRP_PCKLSTENTID            = 442;
    public final static int INVALID_TS_PCKLSTENTTOUSRGRP_USRGRPID               = 443;
    public final static int INVALID_TS_RECHSCMD_RECHSID                         = 444;
    public final static int INVALID_TS_RESERV_RESERVTOUSRID                     = 445;
    public final static int INVALID_TS_RESERV_RESERVBYUSRID                     = 446;
    public final static int INVALID_TS_RESERV_RESERVFLPLNCMPNTID                = 447;
    public final static int INVALID_TS_USRGRP_RECHSID                           = 448;
    public final static int INVALID_TS_USRGRPMBR_GRPID                          = 449;
    public final static int INVALID_TS_USRGRPMBR_USRID                          = 450;
    public final static int INVALID_TS_USRGRPMBR_USRSSNID                       = 451;
    public final static int INVALID_TS_USRSSN_USRGRPID                          = 452;
    public final static int INVALID_TS_REPORTLT_FLPLNCMPNTDEFID                 = 453;
    public final static int INVALID_TS_REPORTLTTOUSRGRP_REPORTLTID              = 454;    
    /**
     * 454 and 455 have the same name apart from a trailing _2. They are distinct values, and any
     * handler must name each one it means to catch.
     */
    public final static int INVALID_TS_REPORTLTTOUSRGRP_REPORTLTID_2            = 455;
    public final static int INVALID_TS_QUERY_FLPLNCMPNTDEFID                    = 456;
    public final static int INVALID_TS_QUERY_USRGRPOWNERID                      = 457;
    public final static int INVALID_TS_QUERYTOUSRGRP_QUERYID                    = 458;
    public final static int INVALID_TS_QUERYTOUSRGRP_USRGRPID                   = 459;
    public final static int INVALID_TS_USRCNFG_USRID                            = 460;
    public final static int INVALID_TS_FLPLNCMPNTDEF_CONTAINERDEFID             = 461;
	public final static int INVALID_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTDEFID       = 462;
	public final static int TS_FLPLNCMPNTPART_CONTAINERID                       = 463;
	public final static int INVALID_TS_FLPLNCMPNTPART_LFCCLPHSID                = 464;
	public final static int INVALID_TS_FLPLNREL_SRCCMPNTPARTID                  = 465;
	public final static int INVALID_TS_FLPLNREL_FLPLNVIEWID                	    = 466;
	public final static int INVALID_TS_FLPLNRELSET_SETID                	    = 467;
	public final static int INVALID_TS_FLPLNRELSET_FLPLNRELDEFID                = 468;
	public final static int INVALID_TS_FLPLNRELSET_FLPLNVIEWID                  = 469;
	public final static int INVALID_TS_FLPLNRELSET_FLPLNCMPNTID                 = 470;
	public final static int INVALID_TS_LFCCLDATES_LFCCLCDID                 	= 471;
	public final static int INVALID_TS_LFCCLDATES_FLPLNCMPNTDEFID               = 472;
	public final static int INVALID_TS_LFCCLDATES_FLPLNCMPNTATTRDEFID           = 473;
	public final static int INVALID_TS_LOCKS_FLPLNCMPNTID           	        = 474;
	public final static int INVALID_TS_LOCKS_FLPLNCMPNTPARTID           	    = 475;
	public final static int INVALID_TS_SECCLSEVNTTOSECCLSRSN_SECCLSEVNTID       = 476;
	public final static int INVALID_TS_SECCLSEVNTTOSECCLSRSN_SECCLSRSNID        = 477;
	public final static int INVALID_TS_SECCLSGDENTRY_SECCLSID                   = 478;
	public final static int INVALID_S_SECCLSGDENTRY_SECCLSGDID                  = 479;
	public final static int INVALID_TS_SECCLSGDENTRYTOSECCLSEXMPTN_SECCLSGDENTRYID = 480;
	public final static int INVALID_TS_SECCLSGDENTRYTOSECCLSEXMPTN_SECCLSEXMPTNID  = 481;
	/**
	 * This code, 483, is one of three with the INVALID_TS_SECCLSGDENTRYTOSECCLSRSN_ start. The
	 * other two are 1103 and 1104, far below, so a search by number near 483 does not find them.
	 */
	public final static int INVALID_TS_SECCLSGDENTRYTOSECCLSRSN_SECCLSGDENTRYID_TS_SECCLSRSN = 483;
	public final static int INVALID_TS_SECCLSINFO_FLPLNCMPNTOWNERID             = 484;
	public final static int INVALID_TS_SECCLSINFO_INITSECCLSID     	            = 485;
	public final static int INVALID_TS_SECCLSINFOTOSECCLSEXMPTN_SECCLSINFOID    = 486;
	public final static int INVALID_TS_SECCLSINFOTOSECCLSEXMPTN_SECCLSEXMPTNID  = 487;
	public final static int INVALID_TS_SECCLSINFOTOSECCLSRSN_SECCLSINFOID       = 488;
	public final static int INVALID_TS_SECCLSINFOTOSECCLSRSN_SECCLSRSNID        = 489;
	public final static int INVALID_TS_SECDESCTOFLPLNCMPNT_SECDESCID            = 490;
	public final static int INVALID_TS_SECDESCTOFLPLNCMPNT_FLPLNCMPNTID         = 491;
	public final static int INVALID_TS_SECDESCTOUSRGRP_SECDESCID                = 492;
	public final static int INVALID_TS_SECDESCTOUSRGRP_USRGRPID                 = 493;
	public final static int INVALID_TS_SECCLSEVNT_SECCLSINFOID                  = 494;
	public final static int INVALID_TS_SECCLSEVNT_SECCLSID                      = 495;
	public final static int INVALID_TS_USRDIR_SECCLSID                          = 496;
	public final static int INVALID_TS_VTLRECCNFG_FLPLNCMPNTOWNERID             = 497;

    // ##########################################################################
    // PFKR TS_: the record cannot be changed or deleted because it is referenced
    // by records in another table
    // ##########################################################################
    public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_CNTNRNXTSQNC   		= 498;
    /**
     * PFKR_ codes run from 498, starting with PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_CNTNRNXTSQNC, up
     * to 600 in file order. Further PFKR_ runs are at 640 to 650 and 1105 to 1136, and the late
     * values 1180, 1181, 1203 and 1204 also use the prefix.
     */
    public final static int PFKR_TS_SECCLSINFO_SECCLSINFOID_TS_DRVCLSSRC            = 499;
    public final static int PFKR_TS_DRVCLSSRC_DRVCLSSRCID_TS_DRVCLSTOSECCLSRSN      = 500;
    public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_ACCCTRLPLCYENT     = 501;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_ACCCTRLPLCYENT = 502;
    public final static int PFKR_TS_USRGRP_USRGRPID_TS_ACCCTRLPLCYENT              = 503;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_AUDCNFG       = 504;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_AUTOCLSRULE   = 505;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_AUTOCLSRULE         = 506;
    public final static int PFKR_TS_USRDIR_USRID_TS_CHARGEOUT_CHARGEOUTTOUSRID     = 507;
    public final static int PFKR_TS_USRDIR_USRID_TS_CHARGEOUT_CHARGEOUTBYUSRID     = 508;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_CHARGEOUT           = 509;
	public final static int PFKR_TS_DCMNTVRSN_DCMNTVRSNID_TS_DCMNTRNDTN            = 510;
	public final static int PFKR_TS_DCMNT_DCMNTID_TS_DCMNTVRSN                     = 511;
	public final static int PFKR_TS_DSPLATHRTY_DSPLATHRTYID_TS_FLPLNCMPNT          = 512;
    public final static int PFKR_TS_RECHS_RECHSID_TS_FLPLNCMPNT                    = 513;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNT    = 514;
    public final static int PFKR_TS_LFCCLCD_LFCCLCDID_TS_FLPLNCMPNT                = 515;
    public final static int PFKR_TS_LFCCLPHS_LFCCLPHSID_TS_FLPLNCMPNT              = 516;
    public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_FLPLNCMPNT        = 517;
    /**
     * Seven codes share the stem PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_ and differ only in
     * the suffix after it: 518, 565, 566, 567, 569, 571 and 572. Their numbers are spread rather
     * than adjacent, so a handler covering all of them must list each.
     */
    public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_ACP      = 518;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTATTRDEF_FPC = 519;
    public final static int PFKR_TS_PCKLST_PCKLSTID_TS_FLPLNCMPNTATTRDEF          = 520;
	public final static int PFKR_TS_FLPLNVIEW_FLPLNVIEWID_TS_FLPLNCMPNTDEF        = 521;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTDFLT   = 522;
    public final static int PFKR_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTID_TS_FLPLNCMPNTDFLTTOUSRGRP =523;
    public final static int PFKR_TS_USRGRP_USRGRPID_TS_FLPLNCMPNTDFLTTOUSRGRP        = 524;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTPRFLDEF = 525;
    public final static int PFKR_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFID_TS_FLPLNCMPNTPRFLDEFTOUSRGRP = 526;
    public final static int PFKR_TS_USRGRP_USRGRPID_TS_FLPLNCMPNTPRFLDEFTOUSRGRP    = 527;
    public final static int PFKR_TS_FLPLNRELDEF_FLPLNRELDEFID_TS_FLPLNREL           = 528;
    /**
     * The _SRC and _TGT codes are paired on adjacent numbers, 529 and 530 here and 532 and 533
     * below. Each pair holds two separate values.
     */
    public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNREL_SRC         = 529;
    public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNREL_TGT         = 530;
    public final static int PFKR_TS_FLPLNVIEW_FLPLNVIEWID_TS_FLPLNRELDEF            = 531;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNRELDEF_SRC= 532;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNRELDEF_TGT= 533;
	public final static int PFKR_TS_LFCCLPHS_LFCCLPHSID_TS_LFCCLCDTOPHS             = 534;
	public final static int PFKR_TS_LFCCLCD_LFCCLCDID_TS_LFCCLCDTOPHS               = 535;
	public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_LFCCLCDTOPHS       = 536;
    public final static int PFKR_TS_USRDIR_USRID_TS_LFCCLSPSN                       = 537;
    public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_LFCCLSPSNTOFLPLNCMPNT = 538;
    public final static int PFKR_TS_LFCCLSPSN_LFCCLSPSNID_TS_LFCCLSPSNTOFLPLNCMPNT = 539;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_MACRO            = 540;
    public final static int PFKR_TS_PCKLST_PCKLSTID_TS_PCKLSTENT                      = 541;
    public final static int PFKR_TS_PCKLSTENTTOUG_TS_PCKLSTENT                        = 542;
    public final static int PFKR_TS_PCKLSTENTTOUG_TS_TS_USRGRP                        = 543;
    public final static int PFKR_TS_RECHS_RECHSID_TS_RECHSCMD                         = 544;
    public final static int PFKR_TS_USRDIR_USRID_TS_RESERV_TOUSR                      = 545;
    public final static int PFKR_TS_USRDIR_USRID_TS_RESERV_BYUSR                      = 546;
    public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_RESREV                 = 547;
    public final static int PFKR_TS_USRGRP_TS_RECHS                                   = 548;
    public final static int PFKR_TS_GRPDIR_GRPID_TS_USRGRPMBR                         = 549;
    public final static int PFKR_TS_USRDIR_USRID_TS_USRGRPMBR                         = 550;
    public final static int PFKR_UGMBR_NO_3_2                                         = 551;
    public final static int PFKR_USRSSN_NO_1_2                                        = 552;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_REPORTLT         = 553;
    public final static int PFKR_TS_REPORTLT_REPORTLTID_TS_REPORTLTTOUSRGRP           = 554;
    public final static int PFKR_TS_USRGRP_USRGRPID_TS_REPORTLTTOUSRGRP               = 555;
    public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_QUERY            = 556;
    public final static int PFKR_TS_USRGRP_USRGRPID_TS_QUERY                          = 557;
    public final static int PFKR_TS_QUERY_QUERYID_TS_QUERYTOUSRGRP                    = 558;
    public final static int PFKR_TS_USRGRP_USRGRPID_TS_QUERYTOUSRGRP                  = 559;
	public final static int PFKR_TS_USRDIR_USRID_TS_USRCNFG                           = 560;	
	/**
	 * PFKR_TS_SECCLSRSN_SECCLSRSNID is 561. Other PFKR_ codes with the same start but longer names
	 * sit at 591, 598 and 642, so the short name is not a catch-all for them.
	 */
	public final static int PFKR_TS_SECCLSRSN_SECCLSRSNID                             = 561;	
	public final static int PFKR_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFID_TS_FLDLEVELSEC = 562;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_FLDLEVELSEC                     = 563;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNVIEW         = 564;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_DSPAUTH     = 565;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_LCCD        = 566;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_SECDESC     = 567;
	public final static int PFKR_TS_SECCLS_SECCLSID_TS_FLPLNCMPNT                     = 568;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_SECCLSCOMM  = 569;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_FLPLNCMPNT                     = 570;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_CUSTODIANOWNERID = 571;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNT_VTLRECCNFGOWNERID = 572;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTATTRDEF_REFERENCEDTYPE  = 573;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTDEF_PARTITIONDEFID = 574;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTDEF_CONTAINERDEFID = 575;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_FLPLNCMPNTPART   = 576;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNCMPNTPART         = 577;
	public final static int PFKR_TS_LFCCLPHS_LFCCLPHSID_TS_FLPLNCMPNTPART             = 578;
	public final static int PFKR_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTID_TS_FLPLNREL       = 579;
	public final static int PFKR_TS_FLPLNVIEW_FLPLNVIEWID_TS_FLPLNREL            	  = 580;
	public final static int PFKR_TS_SET_SETID_TS_FLPLNRELSET                    	  = 581;
	public final static int PFKR_TS_FLPLNRELDEF_FLPLNRELDEFID_TS_FLPLNRELSET    	  = 582;
	public final static int PFKR_TS_FLPLNVIEW_FLPLNVIEWID_TS_FLPLNRELSET      	  = 583;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_FLPLNRELSET      	  = 584;
	public final static int PFKR_TS_LFCCLCD_LFCCLCDID_TS_LFCCLDATES             	  = 585;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_LFCCLDATES 	  = 586;
	public final static int PFKR_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFID_TS_LFCCLDATES = 587;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_LOCKS                  = 588;
	public final static int PFKR_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTID_TS_LOCKS    	  = 589;
	public final static int PFKR_TS_SECCLSEVNT_SECCLSEVNTID_TS_SECCLSEVNTTOSECCLSRSN  = 590;
	public final static int PFKR_TS_SECCLSRSN_SECCLSRSNID_TS_SECCLSEVNTTOSECCLSRSN    = 591;
	public final static int PFKR_TS_SECCLS_SECCLSID_TS_SECCLSGDENTRY                  = 592;
	public final static int PFKR_TS_SECCLSGD_SECCLSGDID_TS_SECCLSGDENTRY              = 593;
	public final static int PFKR_TS_SECCLSGDENTRY_SECCLSGDENTRYID_TS_SECCLSGDENTRYTOSECCLSEXMPTN  = 594;
	public final static int PFKR_TS_SECCLSEXMPTN_SECCLSEXMPTNID_TS_SECCLSGDENTRYTOSECCLSEXMPTN    = 595;
	public final static int PFKR_TS_SECCLSRSN_SECCLSRSNID_TS_SECCLSINFO                              = 598;
	public final static int PFKR_TS_SECCLS_SECCLSID_TS_SECCLSINFO                                    = 599;
	public final static int PFKR_TS_SECCLSINFO_SECCLSINFOID_TS_SECCLSINFOTOSECCLSEXMPTN             = 600;
    
    
    // ##########################################################################
    // Check constraint violation errors
    // ##########################################################################
    public final static int CCV_TS_ACCCTRLROL_ACCCTRLROLNM         = 	601;
	/**
	 * CCV_TS_ codes here run from 601, starting with CCV_TS_ACCCTRLROL_ACCCTRLROLNM, to 639 in
	 * file order. The block is ended by the security PFKR heading below, and more CCV_TS_ codes
	 * follow at 651.
	 */
	public final static int CCV_TS_AUDENTLST_OBJDEFNM              = 	602;
	public final static int CCV_TS_AUDENTLST_EVNTACTNNM            = 	603;
	public final static int CCV_TS_AUTOCLSRULE_AUTOCLSRULENM       = 	604;
	public final static int CCV_TS_CNFGRGSTRY_CNFGRGSTRYKEY        = 	605;
	public final static int CCV_TS_DCMNTRNDTN_FLPTHNM              = 	606;
	public final static int CCV_TS_DSPLATHRTY_DSPLATHRTYCD         = 	607;
	public final static int CCV_TS_FLPLNCMPNT_FLPLNCMPNTNM         = 	608;
	public final static int CCV_TS_FLPLNCMPNT_RECHSID_XTRECID      = 	609;
	public final static int CCV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFCOLNM     = 611;
	public final static int CCV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFCAPT     = 612;
	/**
	 * CCV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRMNDTRYFLG_3 (613) and CCV_TS_USRGRP_USRGRPTYP_1 (634)
	 * carry numeric suffixes. Those suffixes are part of the identifiers and must be written
	 * exactly when the codes are used.
	 */
	public final static int CCV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRMNDTRYFLG_3 = 613;
	public final static int CCV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFNM               = 614;
	public final static int CCV_TS_FLPLNCMPNTDEF_CORETBLNM                     = 615;
	public final static int CCV_TS_FLPLNCMPNTDEF_PKCOLNM                       = 616;
	public final static int CCV_TS_FLPLNCMPNTDEF_EXTVWNM                       = 617;
	public final static int CCV_TS_FLPLNCMPNTDEF_PRMVIEWID_FLPLNCMPNTDEFID     = 618;
	public final static int CCV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTNM             = 619;
	public final static int CCV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFNM       = 620;
	public final static int CCV_TS_FLPLNRELDEF_FLPLNRELDEFNM                   = 621;
	public final static int CCV_TS_FLPLNRELDEF_FLPLNRELDEFCPCTY                = 622;
	public final static int CCV_TS_FLPLNVIEW_FLPLNVIEWNM                       = 623;
	public final static int CCV_TS_LFCCLCD_LFCCLCDNM                           = 624;
	public final static int CCV_TS_LFCCLCD_DSPTYP                              = 625;
	public final static int CCV_TS_LFCCLPHS_LFCCLPHSNM                         = 626;
	public final static int CCV_TS_LFCCLSPSN_LFCCLSPSNNM                       = 627;
	public final static int CCV_TS_PCKLST_PCKLSTNM                             = 628;
	public final static int CCV_TS_RECHS_RECHSNM                               = 629;
	public final static int CCV_TS_RECHS_RECHSSRVNM                            = 630;
	public final static int CCV_TS_RECHSCMD_RECHSCMDNM                         = 631;
	public final static int CCV_TS_RECHSCMD_RECHSCMDSTR                        = 632;
	public final static int CCV_TS_RECHSCMD_RECHSID                            = 633;
	public final static int CCV_TS_USRGRP_USRGRPTYP_1                          = 634;
	public final static int CCV_TS_USRGRP_USRGRPNM                             = 635;
	public final static int CCV_TS_REPORTLT_REPORTLTNM                         = 636;
	public final static int CCV_TS_QUERY_QUERYNM                               = 637; 	
	public final static int CCV_TS_QUERY_PUBLICQRYFLG_USRGRPOWNERID            = 638;
    public final static int CCV_TS_USRCNFG_USRCNFGKEY                          = 639;    
    
    // ######### Security PFKRs ###############
	public final static int PFKR_TS_SECCLSEXMPTN_SECCLSEXMPTNID      = 640; 	
	/**
	 * The security PFKR_ codes are 640 through 650, eleven codes, starting with
	 * PFKR_TS_SECCLSEXMPTN_SECCLSEXMPTNID. They carry on the prefix of the 498 run but are split
	 * from it by the CCV block.
	 */
	public final static int PFKR_TS_SECCLSINFO_SECCLSINFOID_TS_SECCLSINFOTOSECCLSRSN             = 641;
	public final static int PFKR_TS_SECCLSRSN_SECCLSRSNID_TS_SECCLSINFOTOSECCLSRSN               = 642;
	public final static int PFKR_SECDESC_SECDESCID_TS_SECDESCTOFLPLNCMPNT                        = 643;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_SECDESCTOFLPLNCMPNT               = 644;
	public final static int PFKR_TS_SECDESC_SECDESCID_TS_SECDESCTOUSRGRP                         = 645;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_SECDESCTOUSRGRP                           = 646;
	public final static int PFKR_TS_SECCLSINFO_SECCLSINFOID_TS_SECCLSEVNT                        = 647;
	public final static int PFKR_TS_SECCLS_SECCLSID_TS_SECCLSEVNT                                = 648;
	public final static int PFKR_TS_SECCLS_SECCLSID_TS_USRDIR                                    = 649;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_VTLRECCNFG                        = 650;
	
	// ---- Security CCVs --------
	
    public final static int CCV_TS_DRVCLSSRC_DRVCLSSRC                         = 651;
    /**
     * Security CCV_ codes are 651 through 661, eleven codes, starting with
     * CCV_TS_DRVCLSSRC_DRVCLSSRC. More CCV_TS_ codes appear later at 1137 to 1141 and 1152.
     */
    public final static int CCV_TS_FPCDEF_ISVIRTUAL_CORETBLNM                  = 652;
    public final static int CCV_TS_FLPLNCMPNTPART_CMPNTPARTNM                  = 653;
    public final static int CCV_TS_FLPLNREL_FLPLNVIEWTYP_TGTCMPNTPID_TGTLEVEL  = 654;
    public final static int CCV_TS_LOCKS_FLPLNCMPNTID_FLPLNCMPNTPARTID         = 655;
    public final static int CCV_TS_SECCLSEXMPTN_SECCLSEXMPTNCODE               = 656;
    public final static int CCV_TS_SECCLSGD_SECCLSGDNM                         = 657;
    public final static int CCV_TS_SECCLSGDENTRY_SECCLSGDENTRYTOPIC            = 658;
    public final static int CCV_TS_SECDESC_SECDESCNM                           = 659;
    public final static int CCV_TS_SECCLS_SECCLSNM                             = 660;
    public final static int CCV_TS_SECCLSRSN_SECCLSRSNCODE                     = 661;
    
    
    // MMVS  #------------------------------

    public final static int MMV_TS_CNTNRNXTSQNC_CONTAINERID                     = 662;
    /**
     * MMV_TS_ codes resume at 662 with MMV_TS_CNTNRNXTSQNC_CONTAINERID and rise in file order up
     * to 900. This is the longest single run of one prefix in the class.
     */
    public final static int MMV_TS_CNTNRNXTSQNC_NEXTSEQUENCE                    = 663;
    public final static int MMV_TS_DRVCLSSRC_DRVCLSSRC                          = 664;
    public final static int MMV_TS_DRVCLSSRC_DRVCLSSRCID                        = 665;
    public final static int MMV_TS_DRVCLSSRC_SECCLSINFOID                       = 666;
    public final static int MMV_TS_DRVCLSTOSECCLSRSN_DRVCLSSRCID               = 667;
    public final static int MMV_TS_DRVCLSTOSECCLSRSN_SECCLSRSNID               = 668;
    public final static int MMV_TS_FLDLEVELSEC_ATTRDEFACTNMSK                  = 669;
    public final static int MMV_TS_FLDLEVELSEC_FLPLNCMPNTATTRDEFID             = 670;
    public final static int MMV_TS_FLDLEVELSEC_USRGRPID                        = 671;
    public final static int MMV_TS_FLPLNCMPNT_SECCLSCOMMONOWNERID               = 672;
    public final static int MMV_TS_FLPLNCMPNT_SECCLSID                           = 673;
    public final static int MMV_TS_FLPLNCMPNT_SECDESCOWNERID                     = 674;
    public final static int MMV_TS_FLPLNCMPNTDEF_FLSSUPPORT                      = 675;
    public final static int MMV_TS_FLPLNCMPNTDEF_ISVIRTUAL                         = 676;
    public final static int MMV_TS_FLPLNCMPNTDEF_LFCCLINDELG                        = 677;
    public final static int MMV_TS_FLPLNCMPNTDEF_PARTITIONEDFLG                     = 678;
    public final static int MMV_TS_FLPLNCMPNTDFLT_STANDARDDFLTFLG                   = 679;
    public final static int MMV_TS_FLPLNCMPNTPART_CLOSEDFLG                         = 680;
    public final static int MMV_TS_FLPLNCMPNTPART_CMPNTPARTNM                       = 681;
    public final static int MMV_TS_FLPLNCMPNTPART_CONTAINERID                       = 682;
    public final static int MMV_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTDEFID              = 683;
    public final static int MMV_TS_FLPLNCMPNTPART_FLPLNCMPNTPARTID                  = 684;
    public final static int MMV_TS_FLPLNCMPNTPART_PARTCRTDT                         = 685;
    public final static int MMV_TS_FLPLNCMPNTPART_SEQUENCENO                      = 686;
    public final static int MMV_TS_FLPLNCMPNTPRFLDEF_STANDARDPRFLDEFFLG             = 687;
    public final static int MMV_TS_FLPLNREL_FLPLNVIEWID                               = 688;
    public final static int MMV_TS_FLPLNREL_FLPLNVIEWTYP                              = 689;
    public final static int MMV_TS_FLPLNRELDEF_CASCADEDELETEFLG                      = 690;
    public final static int MMV_TS_FLPLNRELDEF_EXCLUSIVERELFLG                          = 691;
    public final static int MMV_TS_FLPLNRELSET_FLPLNCMPNTID                     = 692;
    public final static int MMV_TS_FLPLNRELSET_FLPLNRELDEFID                   = 693;
    public final static int MMV_TS_FLPLNRELSET_FLPLNVIEWID                      = 694;
    public final static int MMV_TS_FLPLNRELSET_ORDINAL                              = 695;
    public final static int MMV_TS_FLPLNRELSET_SETID                                 = 696;
    public final static int MMV_TS_GRPDIR_ISACTIVE                                     = 697;
    public final static int MMV_TS_GRPDIR_ISPRIMARYGROUP                              = 698;
    public final static int MMV_TS_LFCCLDATES_FLPLNCMPNTATTRDEFID             = 699;
    public final static int MMV_TS_LFCCLDATES_FLPLNCMPNTDEFID                    = 700;
    public final static int MMV_TS_ACCCTRLPLCY_ACCCTRLPLCYID                        = 701;
    public final static int MMV_TS_ACCCTRLPLCYENT_ACCCTRLPLCYID                       = 702;
    public final static int MMV_TS_ACCCTRLPLCYENT_FLPLNCMPNTACTNMSK                        = 703;
    public final static int MMV_TS_ACCCTRLPLCYENT_FLPLNCMPNTDEFID                           = 704;
    public final static int MMV_TS_ACCCTRLPLCYENT_USRGRPID                                     = 705;
    public final static int MMV_TS_ACCCTRLROL_ACCCTRLROLID                                        = 706;
    public final static int MMV_TS_ACCCTRLROL_ACCCTRLROLNM                                     = 707;
    public final static int MMV_TS_ACCCTRLROL_FLPLNCMPNTACTNMSK                                = 708;
    public final static int MMV_TS_AUDCNFG_AUDCNFGID                                            = 709;
    public final static int MMV_TS_AUDENTLST_AUDENTID                                           = 710;
    public final static int MMV_TS_AUDENTLST_EVNTACTNNM                                       = 711;
    public final static int MMV_TS_AUDENTLST_EVNTLOGDT                                             = 712;
    public final static int MMV_TS_AUDENTLST_OBJDEFID                                                 = 713;
    public final static int MMV_TS_AUDENTLST_OBJDEFNM                                       = 714;
    public final static int MMV_TS_AUTOCLSRULE_AUTOCLSRULEID                               = 716;
    public final static int MMV_TS_AUTOCLSRULE_AUTOCLSRULENM                             = 717;
    public final static int MMV_TS_AUTOCLSRULE_FLPLNCMPNTDEFID                          = 718;
    public final static int MMV_TS_AUTOCLSRULE_RULEWEIGHT                           = 719;
    public final static int MMV_TS_AUTOCLSRULE_SRCFLPLNCMPNTID                          = 720;
    public final static int MMV_TS_CHARGEOUT_CHARGEOUTBYUSRID                           = 721;
    public final static int MMV_TS_CHARGEOUT_CHARGEOUTCRTDT                            = 722;
    public final static int MMV_TS_CHARGEOUT_CHARGEOUTDUEDT                            = 723;
    public final static int MMV_TS_CHARGEOUT_CHARGEOUTFLPLNCMPNTID                      = 724;
    public final static int MMV_TS_CHARGEOUT_CHARGEOUTID                                = 725;
    public final static int MMV_TS_CHARGEOUT_CHARGEOUTTOUSRID                           = 726;
    public final static int MMV_TS_CNFGRGSTRY_CNFGRGSTRYID       = 727;
	public final static int MMV_TS_CNFGRGSTRY_CNFGRGSTRYKEY     = 728;
	public final static int MMV_TS_CNFGRGSTRY_CNFGRGSTRYTYP             = 729;
	public final static int MMV_TS_DCMNT_DCMNTID             = 730;
	public final static int MMV_TS_DCMNT_NXTDCMNTVRSNNO             = 731;
	public final static int MMV_TS_DCMNTRNDTN_DCMNTRNDTNID             = 732;
	public final static int MMV_TS_DCMNTRNDTN_DCMNTVRSNID             = 733;
	public final static int MMV_TS_DCMNTRNDTN_FLPTHNM             = 734;
	public final static int MMV_TS_DCMNTVRSN_DCMNTID             = 735;
	public final static int MMV_TS_DCMNTVRSN_DCMNTVRSNID             = 736;
	public final static int MMV_TS_DCMNTVRSN_DCMNTVRSNNO             = 737;
	public final static int MMV_TS_DCMNTVRSN_FLPLNCMPNTID             = 738;
	public final static int MMV_TS_DSPLATHRTY_DSPLATHRTYCD             = 739;
	public final static int MMV_TS_DSPLATHRTY_DSPLATHRTYID             = 740;
	public final static int MMV_TS_FLPLNCMPNT_ACCCTRLPLCYID             = 741;
	public final static int MMV_TS_FLPLNCMPNT_ACCCTRLPLCYOWNERID             = 742;
	public final static int MMV_TS_FLPLNCMPNT_COSEDFLAG             = 743;
	public final static int MMV_TS_FLPLNCMPNT_FLPLNCMPNTCRTDT             = 744;
	public final static int MMV_TS_FLPLNCMPNT_FLPLNCMPNTDEFID             = 745;
	public final static int MMV_TS_FLPLNCMPNT_FLPLNCMPNTID             = 746;
	public final static int MMV_TS_FLPLNCMPNT_FLPLNCMPNTNM             = 747;
	public final static int MMV_TS_FLPLNCMPNT_ROWVRSN             = 748;
	public final static int MMV_TS_FLPLNCMPNT_RVWLFCCLPHSFLG             = 749;
	public final static int MMV_TS_FLPLNCMPNT_VTLRECFLG             = 750;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFCAPT             = 751;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFCOLNM             = 752;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFDATTYP             = 753;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFID             = 754;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFNO             = 755;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRMNDTRYFLG             = 756;
	/**
	 * MMV_TS_LIFECYCLEQUERYRESULTS_ANCESTORID, at 757, sits among the FLPLNCMPNTATTRDEF codes. Its
	 * other LIFECYCLEQUERYRESULTS missing-value codes are at 845, 846, 1153, 1154 and 1156, so
	 * they cannot be found from their neighbours here.
	 */
	public final static int MMV_TS_LIFECYCLEQUERYRESULTS_ANCESTORID             = 757;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTDEFID             = 758;
	public final static int MMV_TS_FLPLNCMPNTATTRDEF_MULTIVALUEDFLG             = 759;
	public final static int MMV_TS_FLPLNCMPNTDEF_CORETBLNM             = 760;
	public final static int MMV_TS_FLPLNCMPNTDEF_EXTVWNM             = 761;
	public final static int MMV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID             = 762;
	public final static int MMV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFNM             = 763;
	public final static int MMV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFTYP             = 764;
	public final static int MMV_TS_FLPLNCMPNTDEF_PKCOLNM             = 765;
	public final static int MMV_TS_FLPLNCMPNTDFLT_DEFAULTIMAGE             = 766;
	public final static int MMV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDEFID             = 767;
	public final static int MMV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTID             = 768;
	public final static int MMV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTNM             = 769;
	public final static int MMV_TS_FLPLNCMPNTDFLTTOUSRGRP_FLPLNCMPNTDFLTID             = 770;
	public final static int MMV_TS_FLPLNCMPNTDFLTTOUSRGRP_USRGRPID             = 771;
	public final static int MMV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTDEFID             = 772;
	public final static int MMV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFID             = 773;
	public final static int MMV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFNM             = 774;
	public final static int MMV_TS_FLPLNCMPNTPRFLDEF_PRFLDEFIMAGE             = 775;
	public final static int MMV_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_FLPLNCMPNTPRFLDEFID             = 776;
	public final static int MMV_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_USRGRPID             = 777;
	public final static int MMV_TS_FLPLNREL_FLPLNCMPNTSRCID             = 778;
	public final static int MMV_TS_FLPLNREL_FLPLNCMPNTTGTID             = 779;
	public final static int MMV_TS_FLPLNREL_FLPLNRELDEFID             = 780;
	public final static int MMV_TS_FLPLNREL_FLPLNRELID             = 781;
	public final static int MMV_TS_FLPLNRELDEF_FLPLNCMPNTDEFSRCID             = 782;
	public final static int MMV_TS_FLPLNRELDEF_FLPLNCMPNTDEFTGTID             = 783;
	public final static int MMV_TS_FLPLNRELDEF_FLPLNRELDEFCPCTY             = 784;
	public final static int MMV_TS_FLPLNRELDEF_FLPLNRELDEFID             = 785;
	public final static int MMV_TS_FLPLNRELDEF_FLPLNRELDEFNM             = 786;
	public final static int MMV_TS_FLPLNRELDEF_FLPLNVIEWID             = 787;
	public final static int MMV_TS_FLPLNVIEW_FLPLNVIEWID             = 788;
	public final static int MMV_TS_FLPLNVIEW_FLPLNVIEWNM             = 789;
	public final static int MMV_TS_FLPLNVIEW_FLPLNVIEWTYP             = 790;
	public final static int MMV_TS_LFCCLCD_BGNLFCCLWHENSPRSD             = 791;
	public final static int MMV_TS_LFCCLCD_DSPTYP             = 792;
	public final static int MMV_TS_LFCCLCD_EVNTBASEDDSP             = 793;
	public final static int MMV_TS_LFCCLCD_LFCCLCDID             = 794;
	public final static int MMV_TS_LFCCLCD_LFCCLCDNM             = 795;
	public final static int MMV_TS_LFCCLCDTOPHS_CLOSEACTIONFLG             = 796;
	public final static int MMV_TS_LFCCLCDTOPHS_CUTOFFACTIONFLG             = 797;
	public final static int MMV_TS_LFCCLCDTOPHS_INTRMTRNSFFLG             = 798;
	public final static int MMV_TS_LFCCLCDTOPHS_LFCCLCDID             = 799;
	public final static int MMV_TS_LFCCLCDTOPHS_LFCCLCDTOPHSID             = 800;
	public final static int MMV_TS_LFCCLCDTOPHS_LFCCLPHSID             = 801;
	public final static int MMV_TS_LFCCLCDTOPHS_LFCCLPRD             = 802;
	public final static int MMV_TS_LFCCLCDTOPHS_LFCCLPRDUNTMSR             = 803;
	public final static int MMV_TS_LFCCLPHS_LFCCLPHSID             = 804;
	public final static int MMV_TS_LFCCLPHS_LFCCLPHSNM             = 805;
	public final static int MMV_TS_LFCCLPHS_LFCCLPHSORD             = 806;
	public final static int MMV_TS_LFCCLSPSN_LFCCLSPSNID             = 807;
	public final static int MMV_TS_LFCCLSPSN_LFCCLSPSNNM             = 808;
	public final static int MMV_TS_LFCCLSPSN_LFCCLSPSNUSRID             = 809;
	public final static int MMV_TS_LFCCLSPSNTOFLPLNCMPNT_FLPLNCMPNTID             = 810;
	public final static int MMV_TS_LFCCLSPSNTOFLPLNCMPNT_LFCCLSPSNID             = 811;
	public final static int MMV_TS_MACRO_FLPLNCMPNTDEFID             = 812;
	public final static int MMV_TS_MACRO_MACROCODE             = 813;
	public final static int MMV_TS_MACRO_MACROENABLED             = 814;
	public final static int MMV_TS_MACRO_MACROID             = 815;
	public final static int MMV_TS_MACRO_MACRONM             = 816;
	public final static int MMV_TS_PCKLST_PCKLSTID             = 817;
	public final static int MMV_TS_PCKLST_PCKLSTNM             = 818;
	public final static int MMV_TS_PCKLSTENT_PCKLSTENTID             = 819;
	public final static int MMV_TS_PCKLSTENT_PCKLSTENTVAL             = 820;
	public final static int MMV_TS_PCKLSTENT_PCKLSTID             = 821;
	public final static int MMV_TS_PCKLSTENTTOUSRGRP_PCKLSTENTID             = 822;
	public final static int MMV_TS_PCKLSTENTTOUSRGRP_USRGRPID             = 823;
	public final static int MMV_TS_RECHS_RECHSID             = 824;
	public final static int MMV_TS_RECHS_RECHSNM             = 825;
	public final static int MMV_TS_RECHS_RECHSPROGID             = 826;
	public final static int MMV_TS_RECHSCMD_RECHSCMDID             = 827;
	public final static int MMV_TS_RECHSCMD_RECHSCMDNM             = 828;
	public final static int MMV_TS_RECHSCMD_RECHSCMDSTR             = 829;
	public final static int MMV_TS_RECHSCMD_RECHSID             = 830;
	public final static int MMV_TS_RESREV_RESREVBYUSRID             = 831;
	public final static int MMV_TS_RESREV_RESREVCRTDT             = 832;
	public final static int MMV_TS_RESREV_RESREVDUEDT             = 833;
	public final static int MMV_TS_RESREV_RESREVFLPLNCMPNTID             = 834;
	public final static int MMV_TS_RESREV_RESREVID             = 835;
	public final static int MMV_TS_RESREV_RESREVTOUSRID             = 836;
	public final static int MMV_TS_USRGRP_FNCTACTNMSK             = 837;
	public final static int MMV_TS_USRGRP_RECHSID             = 838;
	public final static int MMV_TS_USRGRP_USRGRPID             = 839;
	public final static int MMV_TS_USRGRP_USRGRPNM             = 840;
	public final static int MMV_TS_USRGRP_USRGRPTYP             = 841;
	public final static int MMV_TS_USRGRPMBR_GRPID             = 842;
	public final static int MMV_TS_USRGRPMBR_USRGRPMBRID             = 843;
	public final static int MMV_TS_USRGRPMBR_USRID             = 844;
    /**
     * The MMV_TS_LIFECYCLEQUERYRESULTS codes 845 and 846 are two of the six missing-value codes
     * for that name. 757, 1153, 1154 and 1156 complete the set.
     */
    public final static int MMV_TS_LIFECYCLEQUERYRESULTS_FLPLNCMPNTID       = 845;
    public final static int MMV_TS_LIFECYCLEQUERYRESULTS_TASKID       = 846;
    public final static int MMV_TS_LOCKS_TASKID       = 847;
    public final static int MMV_TS_PERMSYNCSTATE_HOSTID         = 848;
    public final static int MMV_TS_REPORTLT_REPORTLTID       = 849;
    public final static int MMV_TS_REPORTLT_FLPLNCMPNTDEFID         = 850;
    public final static int MMV_TS_REPORTLT_REPORTLTNM_1       = 851;
    public final static int MMV_TS_REPORTLT_REPORTLTIMAGE        = 852;
    public final static int MMV_TS_REPORTLTTOUSRGRP_REPORTLTID   = 853;
    public final static int MMV_TS_REPORTLTTOUSRGRP_USRGRPID_1     = 854;
    public final static int MMV_TS_QUERY_QUERYID         = 855;
    public final static int MMV_TS_QUERY_FLPLNCMPNTDEFID       = 856;
    public final static int MMV_TS_QUERY_USRGRPOWNERID         = 857;
    public final static int MMV_TS_QUERY_QUERYNM       = 858;
    public final static int MMV_TS_QUERY_PUBLICQUERYFLG        = 859;
    public final static int MMV_TS_QUERY_QUERYIMAGE      = 860;
    public final static int MMV_TS_QUERYTOUSRGRP_QUERYID         = 861;
    public final static int MMV_TS_QUERYTOUSRGRP_USRGRPID       = 862;
    public final static int MMV_TS_USRCNFG_USRCNFGID         = 863;
    public final static int MMV_TS_USRCNFG_USRGRPID      = 864;
    public final static int MMV_TS_USRCNFG_USRCNFGKEY        = 865;
    public final static int MMV_TS_QUERY_QUERYTYPE = 866;
    public final static int MMV_TS_QUERY_OUTPUTTYPE = 867;   
         
	/**
	 * The missing-value run continues from 868 to 900 after a blank line. The blank line marks no
	 * new group; the prefix stays MMV_TS_.
	 */
	public final static int MMV_TS_PERMSYNCSTATE_PERMSYNCID   = 868;
	public final static int MMV_TS_PERMSYNCSTATE_TABLENAME    = 869;
	public final static int MMV_TS_PERMSYNCSTATE_TABLETYPE    = 870;
	public final static int MMV_TS_PERMSYNCSTATE_TAKENAT      = 871;
	public final static int MMV_TS_PERMSYNCSTATE_VALID        = 872;
	/**
	 * The MMV_TS_PS_NEWACCCTRLPLCYENT codes here are 873 to 877. Their PS_OLD partners are 897 to
	 * 900 and 937, so the gap is 24 for four of them and 60 for the last.
	 */
	public final static int MMV_TS_PS_NEWACCCTRLPLCYENT_ACCCTRLPLCYID    = 873;
	public final static int MMV_TS_PS_NEWACCCTRLPLCYENT_FLPLNCMPNTACTNMSK     = 874;
	public final static int MMV_TS_PS_NEWACCCTRLPLCYENT_FLPLNCMPNTDEFID    = 875;
	public final static int MMV_TS_PS_NEWACCCTRLPLCYENT_SNAPSHOTHOSTID     = 876;
	public final static int MMV_TS_PS_NEWACCCTRLPLCYENT_USRGRPID     = 877;
	public final static int MMV_TS_PS_NEWFPC_ACCCTRLPLCYID     = 878;
	public final static int MMV_TS_PS_NEWFPC_FLPLNCMPNTDEFID     = 879;
	public final static int MMV_TS_PS_NEWFPC_FLPLNCMPNTID     = 880;
	public final static int MMV_TS_PS_NEWFPC_SECCLSLVL     = 881;
	public final static int MMV_TS_PS_NEWFPC_SECDESCOWNERID     = 882;
	public final static int MMV_TS_PS_NEWFPC_SNAPSHOTHOSTID     = 883;
	public final static int MMV_TS_PS_NEWSECDESCTOFLPLNCMPNT_FLPLNCMPNTID     = 884;
	public final static int MMV_TS_PS_NEWSECDESCTOFLPLNCMPNT_SECDESCID     = 885;
	public final static int MMV_TS_PS_NEWSECDESCTOFLPLNCMPNT_SNAPSHOTHOSTID     = 886;
	public final static int MMV_TS_PS_NEWSECDESCTOUSRGRP_SECDESCID     = 887;
	public final static int MMV_TS_PS_NEWSECDESCTOUSRGRP_SNAPSHOTHOSTID     = 888;
	public final static int MMV_TS_PS_NEWSECDESCTOUSRGRP_USRGRPID     = 889;
	public final static int MMV_TS_PS_NEWUSRGRP_ISACTIVE     = 890;
	public final static int MMV_TS_PS_NEWUSRGRP_SNAPSHOTHOSTID     = 891;
	public final static int MMV_TS_PS_NEWUSRGRP_USRGRPID     = 892;
	public final static int MMV_TS_PS_NEWUSRGRP_USRGRPTYP     = 893;
	public final static int MMV_TS_PS_NEWUSRGRPMBR_GRPID = 894;
	public final static int MMV_TS_PS_NEWUSRGRPMBR_SNAPSHOTHOSTID     = 895;
	public final static int MMV_TS_PS_NEWUSRGRPMBR_USRID  = 896;
	public final static int MMV_TS_PS_OLDACCCTRLPLCYENT_ACCCTRLPLCYID  = 897;
	public final static int MMV_TS_PS_OLDACCCTRLPLCYENT_FLPLNCMPNTACTNMSK = 898;
	public final static int MMV_TS_PS_OLDACCCTRLPLCYENT_FLPLNCMPNTDEFID   = 899;
	public final static int MMV_TS_PS_OLDACCCTRLPLCYENT_SNAPSHOTHOSTID    = 900;    

    /**
     * EXISTS_TS_ codes resume at 901 and run through 936, 36 codes, then continue at 938 to 942
     * after one MMV_ entry. None equals RECORD_ALREADY_EXISTS at 3.
     */
    public final static int EXISTS_TS_ACCCTRLPLCY  = 901;
    public final static int EXISTS_TS_ACCCTRLPLCYENT  = 902;
    public final static int EXISTS_TS_ACCCTRLROL  = 903;
    public final static int EXISTS_TS_AUDCNFG  = 904;
    public final static int EXISTS_TS_AUDENTLST  = 905;
	public final static int EXISTS_TS_AUTOCLSRULE  = 906;
	public final static int EXISTS_TS_CHARGEOUT  = 907;
	public final static int EXISTS_TS_CNFGRGSTRY  = 908;
	public final static int EXISTS_TS_DCMNT = 909;
	public final static int EXISTS_TS_DCMNTRNDTN = 910;
	public final static int EXISTS_TS_DCMNTVRSN = 911;
	public final static int EXISTS_TS_DSPLATHRTY = 912;
	public final static int EXISTS_TS_FLPLNCMPNT = 913;
	public final static int EXISTS_TS_FLPLNCMPNTATTRDEF = 914;
	public final static int EXISTS_TS_FLPLNCMPNTDEF = 915;
	public final static int EXISTS_TS_FLPLNCMPNTDFLT = 916;
	public final static int EXISTS_TS_FLPLNCMPNTDFLTTOUSRGRP = 917;
	public final static int EXISTS_TS_FLPLNCMPNTPRFLDEF = 918;
	public final static int EXISTS_TS_FLPLNCMPNTPRFLDEFTOUSRGRP = 919;
	public final static int EXISTS_TS_FLPLNREL = 920;
	public final static int EXISTS_TS_FLPLNRELDEF = 921;
	public final static int EXISTS_TS_FLPLNVIEW = 922;
	public final static int EXISTS_TS_LFCCLCD = 923;
	public final static int EXISTS_TS_LFCCLCDTOPHS = 924;
	public final static int EXISTS_TS_LFCCLPHS = 925;
	public final static int EXISTS_TS_LFCCLSPSN = 926;
	public final static int EXISTS_TS_LFCCLSPSNTOFLPLNCMPNT = 927;
	public final static int EXISTS_TS_MACRO = 928;
	public final static int EXISTS_TS_PCKLST = 929;
	public final static int EXISTS_TS_PCKLSTENT = 930;
	public final static int EXISTS_TS_PCKLSTENTTOUSRGRP = 931;
	public final static int EXISTS_TS_RECHS = 932;
	public final static int EXISTS_TS_RECHSCMD = 933;
	public final static int EXISTS_TS_RESREV = 934;
	public final static int EXISTS_TS_USRGRP = 935;
	public final static int EXISTS_TS_USRGRPMBR = 936;
	
	/**
	 * MMV_TS_PS_OLDACCCTRLPLCYENT_USRGRPID is 937, while its NEW partner,
	 * MMV_TS_PS_NEWACCCTRLPLCYENT_USRGRPID, is 877. Adding 24, as for the other four OLD codes at
	 * 897 to 900, would give 901, which is EXISTS_TS_ACCCTRLPLCY. The pair is therefore linked
	 * only by name.
	 */
	public final static int MMV_TS_PS_OLDACCCTRLPLCYENT_USRGRPID = 937;
	
	/**
	 * These five EXISTS_TS_ codes, 938 through 942, complete the run that started at 901. The
	 * single MMV_ code above them does not start a new block.
	 */
	public final static int EXISTS_TS_REPORTLT  = 938;
	public final static int EXISTS_TS_REPORTLTTOUSRGRP = 939;
	public final static int EXISTS_TS_QUERY  = 940;
	public final static int EXISTS_TS_QUERYTOUSRGRP = 941;
	public final static int EXISTS_TS_USRCNFG = 942;
	  
	/**
	 * MMV_TS_ codes 943 through 988, 46 codes, start with MMV_TS_PS_OLDFPC_ACCCTRLPLCYID. The
	 * OLDFPC codes 943 to 948 pair with the NEWFPC codes 878 to 883, a gap of 65.
	 */
	public final static int MMV_TS_PS_OLDFPC_ACCCTRLPLCYID                = 943;
	public final static int MMV_TS_PS_OLDFPC_FLPLNCMPNTDEFID              = 944;
	public final static int MMV_TS_PS_OLDFPC_FLPLNCMPNTID                 = 945;
	public final static int MMV_TS_PS_OLDFPC_SECCLSLVL                    = 946;
	public final static int MMV_TS_PS_OLDFPC_SECDESCOWNERID               = 947; 
	public final static int MMV_TS_PS_OLDFPC_SNAPSHOTHOSTID               = 948; 
	public final static int MMV_TS_PS_OLDSECDESCTOFLPLNCMPNT_FLPLNCMPNTID = 949;
	public final static int MMV_TS_PS_OLDSECDESCTOFLPLNCMPNT_SECDESCID    = 950;
	public final static int MMV_TS_PS_OLDSECDESCTOFLPLNCMPNT_SNAPSHOTHOSTID = 951;
	public final static int MMV_TS_PS_OLDSECDESCTOUSRGRP_SECDESCID        = 952;
	public final static int MMV_TS_PS_OLDSECDESCTOUSRGRP_SNAPSHOTHOSTID   = 953;
	public final static int MMV_TS_PS_OLDSECDESCTOUSRGRP_USRGRPID         = 954; 
	public final static int MMV_TS_PS_OLDUSRGRP_ISACTIVE                  = 955;
	public final static int MMV_TS_PS_OLDUSRGRP_SECCLSLVL                 = 956;
	public final static int MMV_TS_PS_OLDUSRGRP_SNAPSHOTHOSTID            = 957; 
	public final static int MMV_TS_PS_OLDUSRGRP_USRGRPID                  = 958;
	public final static int MMV_TS_PS_OLDUSRGRP_USRGRPTYP                 = 959;
	public final static int MMV_TS_PS_OLDUSRGRPMBR_GRPID                  = 960;
	public final static int MMV_TS_PS_OLDUSRGRPMBR_SNAPSHOTHOSTID         = 961; 
	public final static int MMV_TS_PS_OLDUSRGRPMBR_USRID                  = 962;
	public final static int MMV_TS_RECHS_RECHSJNDICNTX                    = 963;
	public final static int MMV_TS_REPORTRESULT_REPORTTYPE                = 964;
	public final static int MMV_TS_REPORTRESULT_TASKID                    = 965;
	public final static int MMV_TS_SECCLS_SECCLSID                        = 966;
	public final static int MMV_TS_SECCLS_SECCLSLVL                       = 967;
	public final static int MMV_TS_SECCLS_SECCLSNM                        = 968;
	public final static int MMV_TS_SECCLSEVNT_SECCLSEVNTATHRTY            = 969;
	public final static int MMV_TS_SECCLSEVNT_SECCLSEVNTDT                = 970; 
	public final static int MMV_TS_SECCLSEVNT_SECCLSEVNTID                = 971;	
	public final static int MMV_TS_SECCLSEVNT_SECCLSEVNTTYP               = 972;	
	public final static int MMV_TS_SECCLSEVNT_SECCLSID                    = 973; 
	public final static int MMV_TS_SECCLSEVNT_SECCLSINFOID                = 974;
	public final static int MMV_TS_SECCLSEVNTTOSECCLSRSN_SECCLSEVNTID     = 975;
	public final static int MMV_TS_SECCLSEVNTTOSECCLSRSN_SECCLSRSNID      = 976;
	public final static int MMV_TS_SECCLSEXMPTN_SECCLSEXMPTNCODE          = 977;
	public final static int MMV_TS_SECCLSEXMPTN_SECCLSEXMPTNID            = 978; 
	public final static int MMV_TS_SECCLSGD_SECCLSGDID                    = 979;
	public final static int MMV_TS_SECCLSGD_SECCLSGDNM                    = 980;
	public final static int MMV_TS_SECCLSGDENTRY_SECCLSGDENTRYID          = 981; 
	public final static int MMV_TS_SECCLSGDENTRY_SECCLSGDENTRYTOPIC       = 982;
	public final static int MMV_TS_SECCLSGDENTRY_SECCLSGDID               = 983;
	public final static int MMV_TS_SECCLSGDENTRY_SECCLSID                 = 984;
	public final static int MMV_TS_SECCLSGDENTRYTOSECCLSEXMPTN_SECCLSEXMPTNID = 985; 
	public final static int MMV_TS_SECCLSGDENTRYTOSECCLSEXMPTN_SECCLSGDENTRYID    = 986;
	public final static int MMV_TS_SECCLSGDENTRYTOSECCLSRSN_SECCLSGDENTRYID       = 987;
	public final static int MMV_TS_SECCLSGDENTRYTOSECCLSRSN_SECCLSRSNID           = 988;    
	
	/**
	 * Values 989 through 999 form a small general run whose names carry no TS_ segment, starting
	 * with INVALID_OPPERATION_DUE_TO_LOCKS. DUP_RELATIONSHIP_TGT_CODE at 998 is not part of the
	 * DUP_TS_ group, and MMV_COMPONENT_CODE at 997 is not part of the MMV_TS_ group, so prefix
	 * scans on the TS_ forms skip both.
	 */
	public final static int INVALID_OPPERATION_DUE_TO_LOCKS = 989;
	public final static int CANNOT_DELETE_FILE_PLAN_COMPONENT = 990;
	
	public final static int DUPLICATE_PART_CODE = 991;
	public final static int PART_NOT_FOUND = 992;
	public final static int INVALID_PART_CODE = 993;
	public final static int INVALID_PART_NAME = 994;
	public final static int INVALID_COMPONENT_DEFINITION_NAME = 995;
	public final static int INVALID_COMPONENT_CODE = 996;
	public final static int MMV_COMPONENT_CODE = 997;
	public final static int DUP_RELATIONSHIP_TGT_CODE = 998;
	public final static int EXLUSIVE_RELATIONSHIP = 999;
	
	/**
	 * MMV_TS_ codes 1000 through 1029, 30 codes, start with MMV_TS_SECCLSINFO_CLSAGNCY. The stray
	 * space in this declaration and the other lines' spacing have no effect on the values.
	 */
	public final static int MMV_TS_SECCLSINFO_CLSAGNCY = 1000;
	public final static int MMV_TS_SECCLSINFO_FLPLNCMPNTOWNERID = 1001;
	public final static int MMV_TS_SECCLSINFO_INITSECCLSID = 1002;
	public final static int MMV_TS_SECCLSINFO_SECCLSINFOID = 1003 ;
	public final static int MMV_TS_SECCLSINFOTOSECCLSEXMPTN_SECCLSEXMPTNID = 1004;
	public final static int MMV_TS_SECCLSINFOTOSECCLSEXMPTN_SECCLSINFOID = 1005;
	public final static int MMV_TS_SECCLSINFOTOSECCLSRSN_SECCLSINFOID = 1006;
	public final static int MMV_TS_SECCLSINFOTOSECCLSRSN_SECCLSRSNID = 1007;
	public final static  int MMV_TS_SECCLSRSN_SECCLSRSNCODE = 1008;
	public final static int MMV_TS_SECCLSRSN_SECCLSRSNID = 1009;
	public final static int MMV_TS_SECDESC_SECDESCID = 1010;
	public final static int MMV_TS_SECDESC_SECDESCNM = 1011;
	public final static int MMV_TS_SECDESCTOFLPLNCMPNT_FLPLNCMPNTID = 1012;
	public final static int MMV_TS_SECDESCTOFLPLNCMPNT_SECDESCID = 1013;
	public final static int MMV_TS_SECDESCTOUSRGRP_SECDESCID = 1014;   
	public final static int MMV_TS_SECDESCTOUSRGRP_USRGRPID = 1015;
	public final static int MMV_TS_SET_SETID = 1016;
	public final static int MMV_TS_TASKRESULT_CRTROW = 1017;
	public final static int MMV_TS_TASKRESULT_ISHEADER = 1018;
	public final static int MMV_TS_TASKRESULT_LOGTYPE = 1019;
	public final static int MMV_TS_TASKRESULT_OBJECTID = 1020;
	public final static int MMV_TS_TASKRESULT_TASKID = 1021;
	public final static int MMV_TS_USRDIR_ISACTIVE = 1022;
	public final static int MMV_TS_USRDIR_PWDNVREXPRFLG = 1023;
	public final static int MMV_TS_USRDIR_RESETPWDFLG = 1024;
	public final static int MMV_TS_USRDIR_SECCLSID = 1025;
	public final static int MMV_TS_VTLRECCNFG_FLPLNCMPNTOWNERID = 1026;
	public final static int MMV_TS_VTLRECCNFG_VTLRECCNFGID = 1027;
	public final static int MMV_TS_VTLRECCNFG_VTLRECRVWPRDAMNT = 1028;
	public final static int MMV_TS_VTLRECCNFG_VTLRECRVWPRDUNT = 1029;
	
    /**
     * EXISTS_TS_ codes 1030 through 1070, 41 codes, start with EXISTS_TS_CNTNRNXTSQNC.
     * EXISTS_TS_PS_OLD codes here are their NEW partners plus 6, for example EXISTS_TS_PS_NEWFPC
     * at 1041 and EXISTS_TS_PS_OLDFPC at 1047.
     */
    public final static int EXISTS_TS_CNTNRNXTSQNC = 1030;
    public final static int EXISTS_TS_DRVCLSSRC = 1031;
    public final static int EXISTS_TS_DRVCLSTOSECCLSRSN = 1032;
    public final static int EXISTS_TS_FLDLEVELSEC = 1033;
    public final static int EXISTS_TS_FLPLNCMPNTPART = 1034;
    public final static int EXISTS_TS_FLPLNRELSET = 1035;
    public final static int EXISTS_TS_LFCCLDATES = 1036;
    public final static int EXISTS_TS_LIFECYCLEQUERYRESULTS = 1037;
    public final static int EXISTS_TS_LOCKS = 1038;
    public final static int EXISTS_TS_PERMSYNCSTATE = 1039;
    public final static int EXISTS_TS_PS_NEWACCCTRLPLCYENT = 1040;
    public final static int EXISTS_TS_PS_NEWFPC = 1041;
    public final static int EXISTS_TS_PS_NEWSECDESCTOFLPLNCMPNT = 1042;
    public final static int EXISTS_TS_PS_NEWSECDESCTOUSRGRP = 1043;
    public final static int EXISTS_TS_PS_NEWUSRGRP = 1044;
    public final static int EXISTS_TS_PS_NEWUSRGRPMBR = 1045;
    public final static int EXISTS_TS_PS_OLDACCCTRLPLCYENT = 1046;
    public final static int EXISTS_TS_PS_OLDFPC = 1047;
    public final static int EXISTS_TS_PS_OLDSECDESCTOFLPLNCMPNT = 1048;
    public final static int EXISTS_TS_PS_OLDSECDESCTOUSRGRP = 1049;
    public final static int EXISTS_TS_PS_OLDUSRGRP = 1050;
    public final static int EXISTS_TS_PS_OLDUSRGRPMBR = 1051;
    public final static int EXISTS_TS_REPORTRESULT = 1052;
    public final static int EXISTS_TS_SECCLS = 1053;
    public final static int EXISTS_TS_SECCLSEVNT = 1054;
    public final static int EXISTS_TS_SECCLSEVNTTOSECCLSRSN = 1055;
    public final static int EXISTS_TS_SECCLSEXMPTN = 1056;
    public final static int EXISTS_TS_SECCLSGD = 1057;
    public final static int EXISTS_TS_SECCLSGDENTRY = 1058;
    public final static int EXISTS_TS_SECCLSGDENTRYTOSECCLSEXMPTN = 1059;
    public final static int EXISTS_TS_SECCLSGDENTRYTOSECCLSRSN = 1060;
    public final static int EXISTS_TS_SECCLSINFO = 1061;
    public final static int EXISTS_TS_SECCLSINFOTOSECCLSEXMPTN = 1062;
    public final static int EXISTS_TS_SECCLSINFOTOSECCLSRSN = 1063;
    public final static int EXISTS_TS_SECCLSRSN = 1064;
    public final static int EXISTS_TS_SECDESC = 1065;
    public final static int EXISTS_TS_SECDESCTOFLPLNCMPNT = 1066;
    public final static int EXISTS_TS_SECDESCTOUSRGRP = 1067;
    public final static int EXISTS_TS_SET = 1068;
    public final static int EXISTS_TS_TASKRESULT = 1069;
    public final static int EXISTS_TS_VTLRECCNFG = 1070;
    
    
    /**
     * From 1071 the class mixes prefixes in one ascending stretch. The DUP_TS_ codes are 1071 and
     * 1072, the INVALID_TS_ codes run 1073 to 1104 and the PFKR_ codes run 1105 to 1136, with no
     * headings between them.
     */
    public final static int DUP_TS_DRVCLSSRC_$DRVCLSSRC = 1071;
    public final static int DUP_TS_SECCLSINFOTOSECCLSEXMPTN_SECCLSEXMPTNID_SECCLSINFOID = 1072;
    /**
     * Each INVALID_TS_PS_OLD code in this stretch equals its NEW partner plus 15:
     * INVALID_TS_PS_NEWACCCTRLPLCYENT_ACCCTRLPLCYID is 1073 and the OLD form is 1088, and
     * INVALID_TS_PS_NEWUSRGRPMBR_GRPID is 1087 and the OLD form is 1102.
     */
    public final static int INVALID_TS_PS_NEWACCCTRLPLCYENT_ACCCTRLPLCYID = 1073;
    public final static int INVALID_TS_PS_NEWACCCTRLPLCYENT_FLPLNCMPNTDEFID = 1074;
    public final static int INVALID_TS_PS_NEWACCCTRLPLCYENT_USRGRPID = 1075;
    public final static int INVALID_TS_PS_NEWFPC_FLPLNCMPNTID = 1076;
    public final static int INVALID_TS_PS_NEWFPC_FLPLNCMPNTDEFID = 1077;
    public final static int INVALID_TS_PS_NEWFPC_ACCCTRLPLCYID = 1078;
    public final static int INVALID_TS_PS_NEWFPC_CUSTODIANID = 1079;
    public final static int INVALID_TS_PS_NEWFPC_SECDESCOWNERID = 1080;
    public final static int INVALID_TS_PS_NEWSECDESCTOFLPLNCMPNT_SECDESCID = 1081;
    public final static int INVALID_TS_PS_NEWSECDESCTOFLPLNCMPNT_FLPLNCMPNTID = 1082;
    public final static int INVALID_TS_PS_NEWSECDESCTOUSRGRP_SECDESCID = 1083;
    public final static int INVALID_TS_PS_NEWSECDESCTOUSRGRP_USRGRPID = 1084;
    public final static int INVALID_TS_PS_NEWUSRGRP_USRGRPID = 1085;
    public final static int INVALID_TS_PS_NEWUSRGRPMBR_USRID = 1086;
    public final static int INVALID_TS_PS_NEWUSRGRPMBR_GRPID = 1087;
    public final static int INVALID_TS_PS_OLDACCCTRLPLCYENT_ACCCTRLPLCYID = 1088;
    public final static int INVALID_TS_PS_OLDACCCTRLPLCYENT_FLPLNCMPNTDEFID = 1089;
    public final static int INVALID_TS_PS_OLDACCCTRLPLCYENT_USRGRPID = 1090;
    public final static int INVALID_TS_PS_OLDFPC_FLPLNCMPNTID = 1091;
    public final static int INVALID_TS_PS_OLDFPC_FLPLNCMPNTDEFID = 1092;
    public final static int INVALID_TS_PS_OLDFPC_ACCCTRLPLCYID = 1093;
    public final static int INVALID_TS_PS_OLDFPC_CUSTODIANID = 1094;
    public final static int INVALID_TS_PS_OLDFPC_SECDESCOWNERID = 1095;
    public final static int INVALID_TS_PS_OLDSECDESCTOFLPLNCMPNT_SECDESCID = 1096;
    public final static int INVALID_TS_PS_OLDSECDESCTOFLPLNCMPNT_FLPLNCMPNTID = 1097;
    public final static int INVALID_TS_PS_OLDSECDESCTOUSRGRP_SECDESCID = 1098;
    public final static int INVALID_TS_PS_OLDSECDESCTOUSRGRP_USRGRPID = 1099;
    public final static int INVALID_TS_PS_OLDUSRGRP_USRGRPID = 1100;
    public final static int INVALID_TS_PS_OLDUSRGRPMBR_USRID = 1101;
    public final static int INVALID_TS_PS_OLDUSRGRPMBR_GRPID = 1102;
    public final static int INVALID_TS_SECCLSGDENTRYTOSECCLSRSN_SECCLSGDENTRYID_TS_SECCLSGDENTRY = 1103;
    public final static int INVALID_TS_SECCLSGDENTRYTOSECCLSRSN_SECCLSRSNID = 1104;
    /**
     * PFKR_ codes 1105 through 1136 pair NEW and OLD names 15 apart, for example 1105 and 1120 for
     * the ACCCTRLPLCY pair and 1117 and 1132 for the USRGRP pair. The offset matches the
     * INVALID_TS_PS_ codes just above, but not the RNF_ and EXISTS_ groups, where it is 6.
     */
    public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_PS_NEWACCCTRLPLCYENT = 1105;
	public final static int PFKR_S_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_PS_NEWACCCTRLPLCYENT = 1106;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_NEWACCCTRLPLCYENT = 1107;

	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_NEWFPC = 1108;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_PS_NEWFPC = 1109;
	public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_PS_NEWFPC = 1110;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_NEWFPC_CUSTODIANID = 1111;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_NEWFPC_SECDESCOWNERID = 1112;
	public final static int PFKR_TS_SECDESC_TS_PS_NEWSECDESCTOFLPLNCMPNT = 1113;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_NEWSECDESCTOFLPLNCMPNT = 1114;
	public final static int PFKR_TS_SECDESC_SECDESCID_TS_PS_NEWSECDESCTOUSRGRP = 1115;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_NEWSECDESCTOUSRGRP = 1116;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_NEWUSRGRP = 1117;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_NEWUSRGRPMBR_USRID = 1118;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_NEWUSRGRPMBR_GRPID = 1119;
	public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_PS_OLDACCCTRLPLCYENT = 1120;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_PS_OLDACCCTRLPLCYENT = 1121;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_OLDACCCTRLPLCYENT = 1122;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_OLDFPC = 1123;
	public final static int PFKR_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID_TS_PS_OLDFPC = 1124;
	public final static int PFKR_TS_ACCCTRLPLCY_ACCCTRLPLCYID_TS_PS_OLDFPC = 1125;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_OLDFPC_CUSTODIANID = 1126;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_OLDFPC_SECDECOWNID = 1127;
	public final static int PFKR_TS_SECDESC_SECDESCID_TS_PS_OLDSECDESCTOFLPLNCMPNT = 1128;
	public final static int PFKR_TS_FLPLNCMPNT_FLPLNCMPNTID_TS_PS_OLDSECDESCTOFLPLNCMPNT = 1129;
	public final static int PFKR_TS_SECDESC_SECDESCID_TS_PS_OLDSECDESCTOUSRGRP = 1130;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_OLDSECDESCTOUSRGRP = 1131;
	public final static int PFKR_TS_USRGRP_USRGRPIDTS_PS_OLDUSRGRP = 1132;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_OLDUSRGRPMBR_USRID = 1133;
	public final static int PFKR_TS_USRGRP_USRGRPID_TS_PS_OLDUSRGRPMBR_GRPID = 1134;
	public final static int PFKR_TS_SECCLSGDENTRY_SECCLSGDENTRYID_TS_SECCLSGDENTRYTOSECCLSRSN = 1135;
	public final static int PFKR_TS_SECCLSRSN_SECCLSRSNID_TS_SECCLSGDENTRYTOSECCLSRSN = 1136;
	
	// ---- CCVs
	
    public final static int CCV_TS_DRVCLSSRC_DRVCLSATHRT = 1137;
    public final static int CCV_TS_FLPLNCMPNTDEF_PARTITIONEDFLG_PARTITIONDEFID = 1138;
    public final static int CCV_TS_RECHS_RECHSJNDICNTX = 1139;
    public final static int CCV_TS_SECCLSINFO_CLSAGNCY = 1140;
    public final static int CCV_TS_TASKRESULT_TASKID  = 1141;
    
    /**
     * MMV_TS_ codes 1142 through 1147 continue the missing-value group after the CCV run. More
     * single MMV_TS_ codes follow at 1149, 1150, 1153, 1154 and 1156.
     */
    public final static int MMV_TS_FLPLNCMPNTDEF_LASTATTRDEFNO = 1142;
    public final static int MMV_TS_FLPLNCMPNT_CUSTODIANOWNERID = 1143;
    public final static int MMV_TS_FLPLNCMPNT_DSPLATHRTYOWNERID = 1144;
    public final static int MMV_TS_FLPLNCMPNT_LFCCLCDOWNERID = 1145;
    public final static int MMV_TS_FLPLNCMPNT_VTLRECCNFGOWNERID = 1146;
    public final static int MMV_TS_RECHS_RECHSUSRNM = 1147;
    
    /**
     * Part of this name is in mixed case, unlike nearly every other name here. Java identifiers
     * are case-sensitive, so references and text searches must match its exact capitals.
     */
    public final static int DUP_TS_SecClsGdEntry_$SecClsGdEntryTopic = 1148;
    public final static int MMV_TS_SECCLSEXMPTN_ISACTIVE = 1149;
    public final static int MMV_TS_SECCLSRSN_ISACTIVE = 1150;
 	/**
 	 * 1151 is a lone DUP_TS_ code between MMV_ entries. Its place in the file gives no hint of its
 	 * group, only its prefix does.
 	 */
 	public final static int DUP_TS_LIFECYCLEQUERYRESULTS_TASKID_ELGCMPNTID = 1151;  

 	public final static int CCV_TS_FLPLNVIEW_SECCLSCONSIST_SECCLSCONSISTTYP = 1152;
 	
  	/**
  	 * 1153 and 1154 are missing-value codes for LIFECYCLEQUERYRESULTS. 1155 then goes to a DUP_
  	 * code before the same name takes 1156.
  	 */
  	public final static int MMV_TS_LIFECYCLEQUERYRESULTS_CMPNTID       = 1153;
  	public final static int MMV_TS_LIFECYCLEQUERYRESULTS_ELGCMPNTID       = 1154;
  	
  	/**
  	 * DUP_TS_DRVCLSTOSECCLSRSN_DRVCLSRSNID_SECCLSRSNID is 1155, while
  	 * DUP_TS_DSTOSECCLSRSN_DRVCLSSRCID_SECCLSRSNID is 300. Their names overlap but their values
  	 * are far apart, so each must be named on its own.
  	 */
  	public final static int DUP_TS_DRVCLSTOSECCLSRSN_DRVCLSRSNID_SECCLSRSNID = 1155;
  	public final static int MMV_TS_LIFECYCLEQUERYRESULTS_COMPDEFID = 1156;
  	
  	/**
  	 * 1157 is the last value that keeps the file's ascending order. Every constant above it has a
  	 * higher number than the one before, and the final lines below break that pattern.
  	 */
  	public final static int DUP_TS_FLPLNCMPNTPART_CONTAINERID_CMPNTPARTCODE = 1157;
  
  	
  	// ##########################################################################
    //RNF stands for Record Not Found. These errors are issued when a record matching a key (primary or not) is not found
    //##########################################################################
  	
  	public final static int RNF_TS_CHARGEOUTHIST = 1158;

  	/**
  	 * The declarations from here on are written public static final rather than public final
  	 * static. Java treats the two modifier orders the same, so these are ordinary compile-time
  	 * constants like the rest. The number here, 1191, is higher than the values on the following
  	 * lines.
  	 */
  	public static final int DUP_TS_LFCCLCDINSTR_$LFCCLCDINSTRNM_LFCCLCDID = 1191;
	/**
	 * 1180 and 1181 follow 1191 in the file, so the numbers stop rising at this point. Reading the
	 * class top to bottom no longer gives codes in numeric order, and a reader hunting by value
	 * has to check these last lines separately.
	 */
	public static final int PFKR_TS_LFCCLPHS_LFCCLPHSID_TS_FLPLNCMPNTPARTTOPHS = 1180;  
	public static final int PFKR_TS_CDTOINSTR_CDINSTRID_TS_FLPLNCMPNTPARTTOPHS = 1181;
	/**
	 * 1203 and 1204 are the highest values in the class. A new constant needs a number not used
	 * anywhere above, and the class as a whole has to be checked, because the last lines are not
	 * in numeric order.
	 */
	public static final int PFKR_TS_LFCCLPHS_LFCCLPHSID_TS_FLPLNCMPNTTOPHS = 1203;
	public static final int PFKR_TS_CDTOINSTR_CDINSTRID_TS_FLPLNCMPNTTOPHS = 1204;
  	
    
}
