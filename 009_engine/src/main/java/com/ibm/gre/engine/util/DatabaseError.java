/*
 * Defines a flat registry of public static final int codes, each naming one error condition, with
 * no methods and no state beyond the constants. Values are laid out in numeric bands: 1 to 256
 * hold plain-word conditions followed by several prefixed runs, and later bands start at 301, 401,
 * 501, 601, 701 and 901, with one lone code at 1159. No two constants share a value and the bands
 * never overlap, so any int maps back to at most one name here. Nothing is computed at run time;
 * callers only compare against these values or use them as switch labels.
 */
package com.ibm.gre.engine.util;

/**
 * Marked final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static. Each field
 * is a compile-time constant, so javac copies the literal into every class that reads it.
 * Renumbering a constant here therefore changes nothing in callers until they are recompiled as
 * well. It also means each of these names can serve directly as a case label in a switch on an
 * int.
 */
public final class DatabaseError {

	
	
	/**
	 * The first band, 1 to 90, runs without a gap in declaration order, each value one more than
	 * the one before. A new code cannot be slotted in here without renumbering later ones, because
	 * 91 onward is already taken. No constant anywhere in the class uses 0, so a zero int maps to
	 * no name. Traced example: a code of 17 lands on USER_SESSION_NOT_ACTIVE, and 90 on
	 * DATABASE_ERROR at the end of this stretch.
	 */
	public static final int RECORD_NOT_FOUND = 1;
	public static final int TOO_MANY_RECORDS = 2;
	public static final int RECORD_ALREADY_EXISTS = 3;
	public static final int RELATIONSHIP_INSTANCE_NOT_ALLOWED_BY_RELATIONSHIP_DEFINITIONS = 4;
	public static final int ATTEMPT_TO_UNLINK_COMPONENT_WITH_OUTSTANDING_CHILDREN = 5;
	public static final int INVALID_ATTRIBUTE_DATA_TYPE = 6;
	public static final int COMPONENT_DEFINITION_NOT_FOUND = 7;
	public static final int COMPONENT_DEFINITION_ALREADY_EXISTS = 8;
	public static final int COMPONENT_TABLE_VIEW_NOT_FOUND = 9;
	public static final int COMPONENT_TABLE_VIEW_ALREADY_EXISTS = 10;
	public static final int ATTRIBUTE_DEFINITION_NOT_FOUND = 11;
	public static final int ATTRIBUTE_DEFINITION_ALREADY_EXISTS = 12;
	public static final int INVALID_COMPONENT_TABLE_VIEW = 13;
	public static final int INVALID_ATTRIBUTE_DEFAULT_VALUE = 14;
	public static final int OPERATION_INVALID_ON_FILE_PLAN_TABLES = 15;
	public static final int OPERATION_INVALID_ON_STANDARD_ATTRIBUTE = 16;
	public static final int USER_SESSION_NOT_ACTIVE = 17;
	public static final int UNEXPECTED_INTERNAL_ERROR = 18;
	public static final int PRIMARY_VIEW_NOT_FOUND = 19;
	public static final int ACCESS_CONTROL_POLICY_NOT_FOUND = 20;
	public static final int OPERATION_NOT_ALLOWED_BY_ACCESS_CONTROL = 21;
	public static final int OPERATION_NOT_ALLOWED_BY_DECLARED_CUTOFF = 22;
	public static final int FILE_PLAN_COMPONENT_NOT_FOUND = 23;
	public static final int USER_OR_GROUP_NOT_FOUND = 24;
	public static final int OPERATION_INVALID_ON_STANDARD_TABLE = 25;
	public static final int DUPLICATE_RELATIONSHIP_TARGET_NAME = 26;
	public static final int INVALID_FILE_PLAN_VIEW = 27;
	public static final int INVALID_FILE_PLAN_COMPONENT_PATHNAME = 28;
	public static final int INVALID_COLUMNS_IN_INSERT_UPDATE_OPERATION = 29;
	public static final int INVALID_FILE_PLAN_COMPONENT_OR_OBJECT_TYPE = 30;
	public static final int DATABASE_CONSISTENCY_CHECK_ERROR = 31;
	public static final int RELATIONSHIP_NOT_FOUND = 32;
	public static final int RELATIONSHIP_CAPACITY_EXCEEDED = 33;
	public static final int OPERATION_INVALID_ON_SCHEMA_TABLES = 34;
	public static final int OPERATION_NOT_ALLOWED_ON_SYSTEM_OBJECTS = 35;
	public static final int INVALID_ACCESS_CONTROL_POLICY_SPECIFICATION = 36;
	public static final int INVALID_REPORT_PARAMETER = 37;
	public static final int INVALID_AUDIT_PARAMETER = 38;
	public static final int INVALID_AUDIT_ACTION_MASK = 39;
	public static final int ATTEMPT_TO_DELETE_A_USER_WITH_OUTSTANDING_SUSPENSION = 40;
	public static final int ATTEMPT_TO_DELETE_A_USER_WITH_ACTIVE_SESSIONS = 41;
	public static final int RELATIONSHIP_ALREADY_EXISTS = 42;
	public static final int PRIMARY_FILE_PLAN_VIEW_IS_NOT_HIERARCHICAL = 43;
	public static final int ATTEMPT_TO_CHANGE_THE_TYPE_OF_A_PRIMARY_VIEW = 44;
	public static final int REPORT_QUERY_NOT_FORMATTED_PROPERLY = 45;
	public static final int ATTEMPT_TO_CHANGE_A_RELATION_DEFINITION_WITH_EXISTING_INSTANCES = 46;
	public static final int INVALID_ATTRIBUTE_DEFINITION_PROPERTY = 47;
	public static final int INVALID_MOVE_NODE_IN_VIEW_OPERATION = 48;
	public static final int ADMINISTRATOR_ADMINISTRATORS_GROUP_CANNOT_BE_DELETED = 49;
	public static final int HOST_MODULE_HAS_BEEN_DISABLED_ALREADY = 50;
	public static final int HOST_MODULE_HAS_BEEN_ENABLED_ALREADY = 51;
	public static final int CUSTOM_TABLE_RECORD_SIZE_EXCEEDS_MAX_LIMIT = 52;
	public static final int INVALID_CORE_ATTRIBUTE_CAPTIONS_FOR_OBJECT = 53;
	/**
	 * Values 54 and 55 are the only names in the class that end in PLEASE_RETRY. The double
	 * underscore is part of each identifier, so every reference must spell it exactly. A caller
	 * that wants to single out these two cases has to compare against both ints, because no range
	 * test picks out just this pair.
	 */
	public static final int DATABASE_DEADLOCK_DETECTED__PLEASE_RETRY = 54;
	public static final int CONFLICTING_CONCURRENT_OPERATIONS__PLEASE_RETRY = 55;
	public static final int ATTEMPT_TO_DELETE_A_PICK_LIST_IN_USE = 56;
	public static final int INVALID_GUID_FORMAT = 57;
	public static final int DUPLICATE_BAR_CODE = 58;
	public static final int DUPLICATE_EXTERNAL_USER_GROUP = 59;
	public static final int RECORD_UPDATED_BY_ANOTHER_USER = 60;
	/**
	 * The rest of this band uses plain-word names, but 61 carries the RNF_TS_ prefix that fills
	 * the 101 to 142 run. The same thing happens at 73, 82, 83 and 84 to 87. A range test such as
	 * code >= 101 && code <= 142 therefore misses these eight prefixed codes.
	 */
	public static final int RNF_TS_CHARGEOUTHIST = 61;
	public static final int UNABLE_TO_DELETE_ALL_OBJECTS_IN_THE_TREE_BECAUSE_ONE_OR_MORE_DESCENDANTS_HAVE_SINCE_BEEN_ADDED = 62;
	public static final int UNABLE_TO_DELETE_ALL_OBJECTS_IN_THE_TREE_BECAUSE_ONE_OR_MORE_ARE_CHARGED_OUT = 63;
	public static final int DOCUMENT_NOT_FOUND = 64;
	public static final int DOCUMENT_VERSION_NOT_FOUND = 65;
	public static final int DOCUMENT_VERSION_ALREADY_EXISTS = 66;
	public static final int SOURCE_FILE_PLAN_COMPONENT_NOT_FOUND = 67;
	public static final int TARGET_FILE_PLAN_COMPONENT_NOT_FOUND = 68;
	public static final int LIFE_CYCLE_CODE_NOT_FOUND = 69;
	public static final int ATTEMPT_TO_LINK_A_COMPONENT_TO_ITSELF_IN_A_VIEW = 70;
	public static final int ATTEMPT_TO_LINK_TWICE_A_COMPONENT_IN_A_HIERARCHICAL_VIEW = 71;
	public static final int ATTEMPT_TO_LINK_TO_A_TARGET_NOT_PRESENT_IN_A_HIERARCHICAL_VIEW = 72;
	public static final int RNF_TS_CURSORS = 73;
	public static final int FAILED_TO_OPEN_THE_LOG_FILE_FOR_WRITING = 74;
	public static final int UNABLE_TO_FIND_SYSLEVELDELIMITER_OR_SYSFULLPATHDELIMITER_IN_THE_CONFIGURATION_TABLE = 75;
	public static final int INVALID_COMPONENT_NAME = 76;
	public static final int INVALID_VIEW_NAME = 77;
	public static final int INVALID_SYSLEVELDELIMITER_SYSFULLPATHPREFIX_SYSFULLPATHDELIMITER = 78;
	/**
	 * This name and the next end in a triple underscore followed by more words. The underscores
	 * are ordinary identifier characters, so the full spelling must match exactly at every use.
	 * The two names, for 79 and 80, differ only in one inner phrase, and the values are adjacent,
	 * so a swapped reference still compiles cleanly while yielding the other code.
	 */
	public static final int USERS_THAT_HAVE_CREATED_A_CURRENT_RESERVATION_OR_HAVE_ONE_CREATED_FOR_THEM_CANNOT_BE_DELETED___DELETE_THE_RESERVATION_FIRST = 79;
	public static final int USERS_THAT_HAVE_CREATED_A_CURRENT_CHARGE_OUT_OR_HAVE_ONE_CREATED_FOR_THEM_CANNOT_BE_DELETED___DELETE_THE_CHARGE_OUT_FIRST = 80;
	public static final int INVALID_DATABASE_UPDATE_OPERATION = 81;
	public static final int RNF_TS_GRPDIR = 82;
	public static final int RNF_TS_LOCALCAPTIONS = 83;

	/**
	 * 84 to 87 continue the RNF_TS_ names, and 88 and 89 open the DUP_TS_ ones. DATABASE_ERROR
	 * takes 90, and 96 to 100 resume DUP_ names after the five codes at 91 to 95. Within 84 to 100
	 * each value is used exactly once, in declaration order.
	 */
	public static final int RNF_TS_PCKLSTENTTOUSR = 84;
	public static final int RNF_TS_PERMCURSOR = 85;
	public static final int RNF_TS_TEMPUSRGRP = 86;
	public static final int RNF_TS_USRDIR = 87;
	public static final int DUP_TS_CHARGEOUTHIST_CHARGEOUTHISTID = 88;
	public static final int DUP_TS_CURSORS_CRSID = 89;
	public static final int DATABASE_ERROR = 90;
	/**
	 * These five, 91 to 95, name a kind of violation against a column or, for 95, a table, without
	 * naming any particular one. They are the only constants here whose names end in IN_COLUMN,
	 * TO_COLUMN or FOR_TABLE. A caller that reports one of them has no further detail in the code
	 * itself.
	 */
	public static final int MISSING_MANDATORY_VALUE_IN_COLUMN = 91;
	public static final int DUPLICATE_VALUE_IN_COLUMN = 92;
	public static final int INVALID_FK_VALUE_IN_COLUMN = 93;
	public static final int OUTSTANDING_FK_REFERENCE_TO_COLUMN = 94;
	public static final int CHECK_CONSTRAINT_VIOLATED_FOR_TABLE = 95;
	public static final int DUP_TS_GRPDIR_GRPID = 96;
	/**
	 * Unlike its neighbours, this name reads DUP_S_TS_ rather than DUP_TS_. A search or grouping
	 * on the DUP_TS_ prefix will not find 97, although its value sits between 96 and 98 in the
	 * middle of that run.
	 */
	public static final int DUP_S_TS_PCKLSTENTTOUSR_PCKLSTENTID_USRID = 97;
	public static final int DUP_TS_USRDIR_USRID = 98;
	public static final int DUP_TS_USRGRP_USRGRPID = 99;
	public static final int DUP_TS_LOCALCAPTIONS_LOCALE_CORETBLNM_FLPLNCMPNTATTRDEFCOLNM = 100;


	/**
	 * Start of 101 to 142, an unbroken run of RNF_TS_ names with one per suffix. Traced, 113 lands
	 * on RNF_TS_FLPLNCMPNT and 142 on RNF_TS_USRCNFG, the last of the run. Most of these suffixes
	 * reappear under EXISTS_TS_ in the 901 band at exactly 800 higher: RNF_TS_DCMNT is 109 and
	 * EXISTS_TS_DCMNT is 909. A change to one value here breaks that alignment unless its
	 * counterpart moves too.
	 */
	public static final int RNF_TS_ACCCTRLPLCY = 101;
	public static final int RNF_TS_ACCCTRLPLCYENT = 102;
	public static final int RNF_TS_ACCCTRLROL = 103;
	public static final int RNF_TS_AUDCNFG = 104;
	public static final int RNF_TS_AUDENTLST = 105;
	public static final int RNF_TS_AUTOCLSRULE = 106;
	public static final int RNF_TS_CHARGEOUT = 107;
	public static final int RNF_TS_CNFGRGSTRY = 108;
	public static final int RNF_TS_DCMNT = 109;
	public static final int RNF_TS_DCMNTRNDTN = 110;
	public static final int RNF_TS_DCMNTVRSN = 111;
	public static final int RNF_TS_DSPLATHRTY = 112;
	public static final int RNF_TS_FLPLNCMPNT = 113;
	public static final int RNF_TS_FLPLNCMPNTATTRDEF = 114;
	public static final int RNF_TS_FLPLNCMPNTDEF = 115;
	public static final int RNF_TS_FLPLNCMPNTDFLT = 116;

	public static final int RNF_TS_FLPLNCMPNTDFLTTOUSRGRP = 117;
	public static final int RNF_TS_FLPLNCMPNTPRFLDEF = 118;
	public static final int RNF_TS_FLPLNCMPNTPRFLDEFTOUSRGRP = 119;
	public static final int RNF_TS_FLPLNREL = 120;
	public static final int RNF_TS_FLPLNRELDEF = 121;
	public static final int RNF_TS_FLPLNVIEW = 122;
	public static final int RNF_TS_LFCCLCD = 123;
	public static final int RNF_TS_LFCCLCDTOPHS = 124;
	public static final int RNF_TS_LFCCLPHS = 125;

	public static final int RNF_TS_LFCCLSPSN = 126;
	public static final int RNF_TS_LFCCLSPSNTOFLPLNCMPNT = 127;
	public static final int RNF_TS_MACRO = 128;
	public static final int RNF_TS_PCKLST = 129;
	public static final int RNF_TS_PCKLSTENT = 130;
	public static final int RNF_TS_PCKLSTENTTOUSRGRP = 131;
	public static final int RNF_TS_RECHS = 132;
	public static final int RNF_TS_RECHSCMD = 133;
	public static final int RNF_TS_RESREV = 134;
	public static final int RNF_TS_USRGRP = 135;

	public static final int RNF_TS_USRGRPMBR = 136;
	public static final int RNF_TS_USRSSN = 137;
	public static final int RNF_TS_REPORTLT = 138;
	public static final int RNF_TS_REPORTLTTOUSRGRP = 139;
	public static final int RNF_TS_QUERY = 140;
	public static final int RNF_TS_QUERYTOUSRGRP = 141;
	public static final int RNF_TS_USRCNFG = 142;
	/**
	 * 143 to 147 are IFK_TS_ names, and 148 to 152 are OFKR_TS_ names. Both prefixes return in the
	 * 401 and 501 bands, but there with a double underscore before the last segment. For instance,
	 * 146 is IFK_TS_PERMCURSOR_CRSID with one underscore, while 411 is IFK_TS_DCMNTVRSN__DCMNTID
	 * with two, so a single name pattern cannot match both runs.
	 */
	public static final int IFK_TS_GRPDIR_RECHSID = 143;
	public static final int IFK_TS_PCKLSTENTTOUSR_PCKLSTENTID = 144;
	public static final int IFK_TS_PCKLSTENTTOUSR_USRID = 145;
	public static final int IFK_TS_PERMCURSOR_CRSID = 146;
	public static final int IFK_TS_USRDIR_RECHSID = 147;
	/**
	 * The same text follows OFKR_ for both 148 and 152, so each of those two names ends in its own
	 * value to stay a unique identifier. That suffix is fixed text and is not derived from the
	 * number: renumbering either constant would leave its name and value out of step.
	 */
	public static final int OFKR_TS_RECHS_RECHSID_148 = 148;
	public static final int OFKR_TS_PCKLSTENT_PCKLSTENTID = 149;
	public static final int OFKR_TS_USRDIR_USRID = 150;
	public static final int OFKR_TS_CURSORS_CRSID = 151;
	public static final int OFKR_TS_RECHS_RECHSID_152 = 152;
	/**
	 * 153 to 164 use the CCV_TS_ prefix. Every name in this run ends in an underscore except 157,
	 * which ends in _157, its own value. These endings are fixed parts of the identifiers and must
	 * be typed exactly wherever the constants are referenced.
	 */
	public static final int CCV_TS_CHARGEOUTHIST_RTRIM_FLPLNCMPNTDEFNM_ = 153;
	public static final int CCV_TS_CHARGEOUTHIST_RTRIM_FLPLNCMPNTNM_ = 154;
	public static final int CCV_TS_CHARGEOUTHIST_RTRIM_CHARGEDOUTTOUSRNM_ = 155;
	public static final int CCV_TS_CHARGEOUTHIST_RTRIM_CHARGEDOUTBYUSRNM_ = 156;
	public static final int CCV_TS_CHARGEOUTHIST_CHARGEDINFL_157 = 157;
	public static final int CCV_TS_GRPDIR_RTRIM_GRPNM_ = 158;
	public static final int CCV_TS_LOCALCAPTIONS_RTRIM_LOCALE_ = 159;
	public static final int CCV_TS_LOCALCAPTIONS_RTRIM_CORETBLNM_ = 160;
	public static final int CCV_TS_LOCALCAPTIONS_RTRIM_CAPTION_ = 161;
	public static final int CCV_TS_RECHS_RTRIM_RECHSJNDINM_ = 162;
	public static final int CCV_TS_USRDIR_RTRIM_USRNM_ = 163;
	public static final int CCV_TS_USRGRP_USRGRPTYP_OR_USRGRPTYP_ = 164;
	/**
	 * MMV_TS_ names fill 165 to 200 here. The prefix reappears at 243 to 248, across 701 to 867,
	 * and alone at 1159, so no single numeric range covers it. A check for this family has to test
	 * several ranges, or list the values one by one. Traced example: 190 is
	 * MMV_TS_PERMCURSOR_CRSID, and 243 is MMV_TS_TEMPUSRGRP_SEQID in the next band.
	 */
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEDINFLG = 165;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEDOUTBYHSNM = 166;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEDOUTBYUSRNM = 167;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEDOUTTOHSNM = 168;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEDOUTTOUSRID = 169;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEDOUTTOUSRNM = 170;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEOUTDT = 171;
	public static final int MMV_TS_CHARGEOUTHIST_CHARGEOUTHISTID = 172;
	public static final int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTDEFID = 173;
	public static final int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTDEFNM = 174;
	public static final int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTID = 175;
	public static final int MMV_TS_CHARGEOUTHIST_FLPLNCMPNTNM = 176;
	public static final int MMV_TS_CURSORS_CREATIONTIME = 177;
	public static final int MMV_TS_CURSORS_CRSID = 178;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_ATTRCNTRLMSK = 179;
	public static final int MMV_TS_GRPDIR_FNCTACTNMSK = 180;
	public static final int MMV_TS_GRPDIR_GRPID = 181;
	public static final int MMV_TS_GRPDIR_GRPNM = 182;
	public static final int MMV_TS_GRPDIR_RECHSID = 183;
	public static final int MMV_TS_LOCALCAPTIONS_CAPTION = 184;
	public static final int MMV_TS_LOCALCAPTIONS_CORETBLNM = 185;
	public static final int MMV_TS_LOCALCAPTIONS_LOCALE = 186;
	public static final int MMV_TS_MACRO_EXECORDERNO = 187;
	public static final int MMV_TS_PCKLSTENTTOUSR_PCKLSTENTID = 188;
	public static final int MMV_TS_PCKLSTENTTOUSR_USRID = 189;
	public static final int MMV_TS_PERMCURSOR_CRSID = 190;
	public static final int MMV_TS_PERMCURSOR_CRSTYP = 191;
	/**
	 * Here the last segment is spelled PUBLICQRYFLG. The 701 band holds a separate
	 * MMV_TS_QUERY_PUBLICQUERYFLG at 859. As distinct ints, the two never compare equal, so code
	 * that tests for one of them does not match the other.
	 */
	public static final int MMV_TS_QUERY_PUBLICQRYFLG = 192;
	public static final int MMV_TS_RECHS_EXTERNCNTNTSUPP = 193;
	public static final int MMV_TS_RECHS_RECHSEVNTMSK = 194;
	public static final int MMV_TS_RECHS_RECHSJNDINM = 195;
	public static final int MMV_TS_RECHS_RECHSPWD = 196;
	public static final int MMV_TS_RECHS_RECHSSRVNM = 197;
	public static final int MMV_TS_RECHS_RECHSSRVPT = 198;
	public static final int MMV_TS_REPORTLT_REPORTLTNM = 199;
	/**
	 * 200 closes this run. Its name matches MMV_TS_REPORTLTTOUSRGRP_USRGRPID_ at 854 except for
	 * that name's trailing underscore. The final character alone therefore decides which of the
	 * two values a reference receives.
	 */
	public static final int MMV_TS_REPORTLTTOUSRGRP_USRGRPID = 200;

	/**
	 * 201 to 242 hold DUP_PK_ names. Where a suffix repeats an RNF_TS_ suffix word for word, the
	 * value here is the RNF_TS_ value plus 100. For example, CHARGEOUT is 107 and 207, MACRO is
	 * 128 and 228, and QUERY is 140 and 240. Several suffixes in this run are shortened forms,
	 * such as FPC and UG, that have no exact RNF_TS_ twin, so the offset cannot be applied to them
	 * by name.
	 */
	public static final int DUP_PK_ACP = 201;
	public static final int DUP_PK_ACPENT = 202;
	public static final int DUP_PK_ACCCTRLROL = 203;
	public static final int DUP_PK_AUDCNFG = 204;
	public static final int DUP_PK_AUDENTLST = 205;
	public static final int DUP_PK_ACRULE = 206;
	public static final int DUP_PK_CHARGEOUT = 207;
	public static final int DUP_PK_CNFGRGSTRY = 208;
	public static final int DUP_PK_DCMNT = 209;
	public static final int DUP_PK_DCMNTRNDTN = 210;
	public static final int DUP_PK_DCMNTVRSN = 211;
	public static final int DUP_PK_DSPLATH = 212;
	public static final int DUP_PK_FPC = 213;
	public static final int DUP_PK_FPCATTRDEF = 214;
	public static final int DUP_PK_FPCDEF = 215;
	public static final int DUP_PK_FPCDFLT = 216;
	public static final int DUP_PK_FPCDFLTTOUG = 217;
	public static final int DUP_PK_FPCPRFDEF = 218;
	public static final int DUP_PK_FPCPRFDEFTOUG = 219;
	public static final int DUP_PK_FPR = 220;
	public static final int DUP_PK_FPRDEF = 221;
	public static final int DUP_PK_FLPLNVIEW = 222;
	public static final int DUP_PK_LCC = 223;
	public static final int DUP_PK_LCCTOPHS = 224;
	public static final int DUP_PK_LCP = 225;
	public static final int DUP_PK_LCS = 226;
	public static final int DUP_PK_LCSTOFPC = 227;
	public static final int DUP_PK_MACRO = 228;
	public static final int DUP_PK_PCKLST = 229;
	public static final int DUP_PK_PCKLSTENT = 230;
	/**
	 * 231, and likewise 234 and 237, start with PK_ rather than DUP_PK_, even though they sit
	 * inside this run. Grouping by prefix instead of by value would leave these three out.
	 */
	public static final int PK_PCKLSTENTTOUG = 231;
	public static final int DUP_PK_RECHS = 232;
	public static final int DUP_PK_RECHSCMD = 233;
	public static final int PK_RESREV = 234;
	public static final int DUP_PK_UG = 235;
	public static final int DUP_PK_UGMBR = 236;
	public static final int PK_USRSSN = 237;
	/**
	 * Declared here, but numbered 243, one past DUP_PK_USRCNFG at 242. Java gives each constant
	 * exactly its written literal, so declaration order has no effect. The DUP_PK_ numbering
	 * continues unbroken from 237 through 242 on the following lines. 244 to 248 then continue the
	 * MMV_TS_ names after that.
	 */
	public static final int MMV_TS_TEMPUSRGRP_SEQID = 243;
	public static final int DUP_PK_RL = 238;
	public static final int DUP_PK_RLTOUSRGRP = 239;
	public static final int DUP_PK_QUERY = 240;
	public static final int DUP_PK_QUERYTOUG = 241;
	public static final int DUP_PK_USRCNFG = 242;
	public static final int MMV_TS_USRCNFG_USRID = 244;
	public static final int MMV_TS_USRDIR_FNCTACTNMSK = 245;
	public static final int MMV_TS_USRDIR_RECHSID = 246;
	public static final int MMV_TS_USRDIR_USRID = 247;
	public static final int MMV_TS_USRDIR_USRNM = 248;
	/**
	 * 249 to 256 are EXISTS_TS_ names whose suffixes match the eight RNF_TS_ codes scattered
	 * through the first band, not the 101 to 142 run. EXISTS_TS_CURSORS is 250 while
	 * RNF_TS_CURSORS is 73, so the 800 offset seen in the 901 band does not hold here. 256 is the
	 * highest value before the gap up to 301.
	 */
	public static final int EXISTS_TS_CHARGEOUTHIST = 249;
	public static final int EXISTS_TS_CURSORS = 250;
	public static final int EXISTS_TS_GRPDIR = 251;
	public static final int EXISTS_TS_LOCALCAPTIONS = 252;
	public static final int EXISTS_TS_PCKLSTENTTOUSR = 253;
	public static final int EXISTS_TS_PERMCURSOR = 254;
	public static final int EXISTS_TS_TEMPUSRGRP = 255;
	public static final int EXISTS_TS_USRDIR = 256;

	/**
	 * 301 to 338 use DUP_UX_ names. Several names end in _NO_1, _NO_2 or _NO_3, which lets one
	 * suffix carry more than one code, as DCMNTVRSN does with 306 and 307 and FPCATTRDEF does with
	 * 309 to 311. The numbering follows declaration order except for the hole after 331.
	 */
	public static final int DUP_UX_ACCCTRLROL_NO_1 = 301;
	public static final int DUP_UX_AUDCNFG_NO_1 = 302;
	public static final int DUP_UX_ACRULE_NO_1 = 303;
	public static final int DUP_UX_CHARGEOUT_NO_1 = 304;
	public static final int DUP_UX_CNFGRGSTRY_NO_1 = 305;
	public static final int DUP_UX_DCMNTVRSN_NO_1 = 306;
	public static final int DUP_UX_DCMNTVRSN_NO_2 = 307;
	public static final int DUP_UX_DSPLATH_NO_1 = 308;
	public static final int DUP_UX_FPCATTRDEF_NO_1 = 309;
	public static final int DUP_UX_FPCATTRDEF_NO_2 = 310;
	public static final int DUP_UX_FPCATTRDEF_NO_3 = 311;
	public static final int DUP_UX_FPCDEF_NO_1 = 312;
	public static final int DUP_UX_FPCDFLT_NO_1 = 313;
	public static final int DUP_UX_FPCPRFDEF_NO_1 = 314;
	public static final int DUP_UX_FPR_NO_1 = 315;
	public static final int DUP_UX_FPRDEF_NO_1 = 316;
	public static final int DUP_UX_FPRDEF_NO_2 = 317;
	public static final int DUP_UX_FLPLNVIEW_NO_1 = 318;
	public static final int DUP_UX_LCC_NO_1 = 319;
	public static final int DUP_UX_LCCTOPHS_NO_1 = 320;
	public static final int DUP_UX_LCP_NO_1 = 321;
	public static final int DUP_UX_LCP_NO_2 = 322;
	public static final int DUP_UX_LCS_NO_1 = 323;
	public static final int DUP_UX_MACRO_NO_1 = 324;
	public static final int DUP_UX_MACRO_NO_2 = 325;
	public static final int DUP_UX_PCKLST_NO_1 = 326;
	public static final int DUP_UX_RECHS_NO_1 = 327;
	public static final int DUP_UX_RECHSCMD_NO_1 = 328;
	/**
	 * 329, and 331 two lines below, begin with UX_ rather than DUP_UX_. Grouping by the DUP_UX_
	 * prefix would miss them, though their values lie inside this band.
	 */
	public static final int UX_UG_NO_1 = 329;
	public static final int DUP_UX_UGMBR_NO_1 = 330;
	public static final int UX_USRSSN_NO_1 = 331;
	/**
	 * No constant takes 332 or 333, and numbering resumes here at 334, so a value in that hole
	 * maps to no name. The last two in the band, 337 and 338, switch to the DUP_TS_ form used in
	 * the first band, as with DUP_TS_GRPDIR_GRPID at 96.
	 */
	public static final int DUP_UX_RL_NO_1 = 334;
	public static final int DUP_UX_QUERY_NO_1 = 335;
	public static final int DUP_UX_USRCNFG_NO_1 = 336;
	public static final int DUP_TS_GRPDIR_GRPNM_RECHSID = 337;
	public static final int DUP_TS_USRDIR_USRNM_RECHSID = 338;


	/**
	 * 401 to 460 hold IFK_TS_ names with a double underscore before the last segment, mixed with
	 * plain FK_ names at 442, 443, 445 to 448, 451 and 452. Traced example: 414 lands on
	 * IFK_TS_FLPLNCMPNT__FLPLNCMPNTDEFID, and 445 on FK_RESREV_NO_1. Every value from 401 to 460
	 * is used exactly once.
	 */
	public static final int IFK_TS_ACCCTRLPLCYENT__ACCCTRLPLCYID = 401;
	public static final int IFK_TS_ACCCTRLPLCYENT__FLPLNCMPNTDEFID = 402;
	public static final int IFK_TS_ACCCTRLPLCYENT__USRGRPID = 403;
	public static final int IFK_TS_AUDCNFG__FLPLNCMPNTDEFID = 404;
	public static final int IFK_TS_AUTOCLSRULE__FLPLNCMPNTDEFID = 405;
	public static final int IFK_TS_AUTOCLSRULE__SRCFLPLNCMPNTID = 406;
	public static final int IFK_TS_CHARGEOUT__CHARGEOUTTOUSRID = 407;
	public static final int IFK_TS_CHARGEOUT__CHARGEOUTBYUSRID = 408;
	public static final int IFK_TS_CHARGEOUT__CHARGEOUTFLPLNCMPNTID = 409;
	public static final int IFK_TS_DCMNTRNDTN__DCMNTVRSNID = 410;
	public static final int IFK_TS_DCMNTVRSN__DCMNTID = 411;
	public static final int IFK_TS_FLPLNCMPNT__DSPLATHRTYID = 412;
	public static final int IFK_TS_FLPLNCMPNT__RECHSID = 413;
	public static final int IFK_TS_FLPLNCMPNT__FLPLNCMPNTDEFID = 414;
	public static final int IFK_TS_FLPLNCMPNT__LFCCLCDID = 415;
	public static final int IFK_TS_FLPLNCMPNT__LFCCLPHSID = 416;
	public static final int IFK_TS_FLPLNCMPNT__ACCCTRLPLCYID = 417;
	public static final int IFK_TS_FLPLNCMPNT__ACCCTRLPLCYOWNERID = 418;
	public static final int IFK_TS_FLPLNCMPNTATTRDEF__FLPLNCMPNTDEFID = 419;
	public static final int IFK_TS_FLPLNCMPNTATTRDEF__PCKLSTID = 420;
	public static final int IFK_TS_FLPLNCMPNTDEF__PRMVIEWID = 421;
	public static final int IFK_TS_FLPLNCMPNTDFLT__FLPLNCMPNTDEFID = 422;
	public static final int IFK_TS_FLPLNCMPNTDFLTTOUSRGRP__FLPLNCMPNTDFLTID = 423;
	public static final int IFK_TS_FLPLNCMPNTDFLTTOUSRGRP__USRGRPID = 424;
	public static final int IFK_TS_FLPLNCMPNTPRFLDEF__FLPLNCMPNTDEFID = 425;
	public static final int IFK_TS_FLPLNCMPNTPRFLDEFTOUSRGRP__FLPLNCMPNTPRFLDEFID = 426;
	public static final int IFK_TS_FLPLNCMPNTPRFLDEFTOUSRGRP__USRGRPID = 427;
	public static final int IFK_TS_FLPLNREL__FLPLNRELDEFID = 428;
	public static final int IFK_TS_FLPLNREL__FLPLNCMPNTTGTID = 429;
	public static final int IFK_TS_FLPLNREL__FLPLNCMPNTSRCID = 430;
	public static final int IFK_TS_FLPLNRELDEF__FLPLNVIEWID = 431;
	public static final int IFK_TS_FLPLNRELDEF__FLPLNCMPNTDEFSRCID = 432;
	public static final int IFK_TS_FLPLNRELDEF__FLPLNCMPNTDEFTGTID = 433;
	public static final int IFK_TS_LFCCLCDTOPHS__LFCCLPHSID = 434;
	public static final int IFK_TS_LFCCLCDTOPHS__LFCCLCDID = 435;
	public static final int IFK_TS_LFCCLCDTOPHS__ACCCTRLPLCYID = 436;
	public static final int IFK_TS_LFCCLSPSN__LFCCLSPSNUSRID = 437;
	public static final int IFK_TS_LFCCLSPSNTOFLPLNCMPNT__FLPLNCMPNTID = 438;
	public static final int IFK_TS_LFCCLSPSNTOFLPLNCMPNT__LFCCLSPSNID = 439;
	public static final int IFK_TS_MACRO__FLPLNCMPNTDEFID = 440;
	public static final int IFK_TS_PCKLSTENT__PCKLSTID = 441;
	public static final int FK_PCKLSTENTTOUG_NO_1 = 442;

	public static final int FK_PCKLSTENTTOUG_NO_2 = 443;
	public static final int IFK_TS_RECHSCMD__RECHSID = 444;
	public static final int FK_RESREV_NO_1 = 445;
	public static final int FK_RESREV_NO_2 = 446;

	public static final int FK_RESREV_NO_3 = 447;
	public static final int FK_UG_NO_1 = 448;
	public static final int IFK_TS_USRGRPMBR__GRPID = 449;
	public static final int IFK_TS_USRGRPMBR__USRID = 450;

	public static final int FK_UGMBR_NO_3 = 451;
	public static final int FK_USRSSN_NO_1 = 452;
	public static final int IFK_TS_REPORTLT__FLPLNCMPNTDEFID = 453;
	public static final int IFK_TS_REPORTLTTOUSRGRP__REPORTLTID = 454;
	/**
	 * The _2 keeps this name apart from 454, which has the same text without it. The two values
	 * are adjacent, and the names differ only in that ending.
	 */
	public static final int IFK_TS_REPORTLTTOUSRGRP__REPORTLTID_2 = 455;

	public static final int IFK_TS_QUERY__FLPLNCMPNTDEFID = 456;
	public static final int IFK_TS_QUERY__USRGRPOWNERID = 457;
	public static final int IFK_TS_QUERYTOUSRGRP__QUERYID = 458;
	public static final int IFK_TS_QUERYTOUSRGRP__USRGRPID = 459;
	public static final int IFK_TS_USRCNFG__USRID = 460;

	/**
	 * 501 to 560 hold OFKR_TS_ names, where the same text often recurs. A numeric suffix from _2
	 * upward keeps each identifier unique, and the bare name takes the first value.
	 * FLPLNCMPNTDEF__FLPLNCMPNTDEFID, for example, appears bare at 502, then as _2 at 504, and
	 * continues up to _12 at 556. The suffix counts repeats of the name; it is unrelated to the
	 * value.
	 */
	public static final int OFKR_TS_ACCCTRLPLCY__ACCCTRLPLCYID = 501;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID = 502;
	public static final int OFKR_TS_USRGRP__USRGRPID = 503;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_2 = 504;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_3 = 505;
	public static final int OFKR_TS_FLPLNCMPNT__FLPLNCMPNTID = 506;
	public static final int OFKR_TS_USRDIR__USRID = 507;
	public static final int OFKR_TS_USRDIR__USRID_2 = 508;
	public static final int OFKR_TS_FLPLNCMPNT__FLPLNCMPNTID_2 = 509;
	public static final int OFKR_TS_DCMNTVRSN__DCMNTVRSNID = 510;
	public static final int OFKR_TS_DCMNT__DCMNTID = 511;
	public static final int OFKR_TS_DSPLATHRTY__DSPLATHRTYID = 512;
	public static final int OFKR_TS_RECHS__RECHSID = 513;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_4 = 514;
	public static final int OFKR_TS_LFCCLCD__LFCCLCDID = 515;
	public static final int OFKR_TS_LFCCLPHS__LFCCLPHSID = 516;
	public static final int OFKR_TS_ACCCTRLPLCY__ACCCTRLPLCYID_2 = 517;
	public static final int OFKR_TS_FLPLNCMPNT__FLPLNCMPNTID_3 = 518;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_5 = 519;
	public static final int OFKR_TS_PCKLST__PCKLSTID = 520;
	public static final int OFKR_TS_FLPLNVIEW__FLPLNVIEWID = 521;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_6 = 522;
	public static final int OFKR_TS_FLPLNCMPNTDFLT__FLPLNCMPNTDFLTID = 523;
	public static final int OFKR_TS_USRGRP__USRGRPID_2 = 524;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_7 = 525;
	public static final int OFKR_TS_FLPLNCMPNTPRFLDEF__FLPLNCMPNTPRFLDEFID = 526;
	public static final int OFKR_TS_USRGRP__USRGRPID_3 = 527;
	public static final int OFKR_TS_FLPLNRELDEF__FLPLNRELDEFID = 528;
	public static final int OFKR_TS_FLPLNCMPNT__FLPLNCMPNTID_4 = 529;
	public static final int OFKR_TS_FLPLNCMPNT__FLPLNCMPNTID_5 = 530;
	public static final int OFKR_TS_FLPLNVIEW__FLPLNVIEWID_2 = 531;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_8 = 532;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_9 = 533;
	public static final int OFKR_TS_LFCCLPHS__LFCCLPHSID_2 = 534;
	public static final int OFKR_TS_LFCCLCD__LFCCLCDID_2 = 535;
	public static final int OFKR_TS_ACCCTRLPLCY__ACCCTRLPLCYID_3 = 536;
	public static final int OFKR_TS_USRDIR__USRID_3 = 537;
	public static final int OFKR_TS_FLPLNCMPNT__FLPLNCMPNTID_6 = 538;
	public static final int OFKR_TS_LFCCLSPSN__LFCCLSPSNID = 539;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_10 = 540;
	public static final int OFKR_TS_PCKLST__PCKLSTID_2 = 541;
	/**
	 * 542 and 543, like 545 to 548, 551 and 552, reuse the FK_ names from the 401 band with _2
	 * appended. Each such pair differs by exactly 100, as with FK_RESREV_NO_1 at 445 and
	 * FK_RESREV_NO_1_2 at 545. Changing one side of a pair breaks that offset.
	 */
	public static final int FK_PCKLSTENTTOUG_NO_1_2 = 542;
	public static final int FK_PCKLSTENTTOUG_NO_2_2 = 543;
	public static final int OFKR_TS_RECHS__RECHSID_2 = 544;
	public static final int FK_RESREV_NO_1_2 = 545;
	public static final int FK_RESREV_NO_2_2 = 546;
	public static final int FK_RESREV_NO_3_2 = 547;
	public static final int FK_UG_NO_1_2 = 548;
	public static final int OFKR_TS_GRPDIR__GRPID = 549;
	public static final int OFKR_TS_USRDIR__USRID_4= 550;
	public static final int FK_UGMBR_NO_3_2 = 551;
	public static final int FK_USRSSN_NO_1_2 = 552;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_11 = 553;
	public static final int OFKR_TS_REPORTLT__REPORTLTID = 554;
	public static final int OFKR_TS_REPORTLT__REPORTLTID_2 = 555;
	public static final int OFKR_TS_FLPLNCMPNTDEF__FLPLNCMPNTDEFID_12 = 556;
	public static final int OFKR_TS_USRGRP__USRGRPID_4 = 557;
	public static final int OFKR_TS_QUERY__QUERYID = 558;
	public static final int OFKR_TS_USRGRP__USRGRPID_5 = 559;
	public static final int OFKR_TS_USRDIR__USRID_5 = 560;
	
	/**
	 * 601 to 639 hold CK_ names, numbered _NO_1 onward within each suffix. FPCDEF alone runs from
	 * _NO_1 to _NO_5, at 614 to 618.
	 */
	public static final int CK_ACCCTRLROL_NO_1 = 601;
	public static final int CK_AUDENTLST_NO_1 = 602;
	public static final int CK_AUDENTLST_NO_2 = 603;
	public static final int CK_ACRULE_NO_1 = 604;
	public static final int CK_CNFGRGSTRY_NO_1 = 605;
	public static final int CK_DCMNTRNDTN_NO_1 = 606;
	public static final int CK_DSPLATH_NO_1 = 607;
	public static final int CK_FPC_NO_1 = 608;
	public static final int CK_FPC_NO_2 = 609;
	/**
	 * No constant takes 610: CK_FPC_NO_2 is 609, and the run picks up at 611 here. From this point
	 * on, counting entries from 601 no longer gives a constant's value.
	 */
	public static final int CK_FPCATTRDEF_NO_1 = 611;
	public static final int CK_FPCATTRDEF_NO_2 = 612;
	public static final int CK_FPCATTRDEF_NO_3 = 613;
	public static final int CK_FPCDEF_NO_1 = 614;
	public static final int CK_FPCDEF_NO_2 = 615;
	public static final int CK_FPCDEF_NO_3 = 616;
	public static final int CK_FPCDEF_NO_4 = 617;
	public static final int CK_FPCDEF_NO_5 = 618;
	public static final int CK_FPCDFLT_NO_1 = 619;
	public static final int CK_FPCPRFDEF_NO_1 = 620;
	public static final int CK_FPRDEF_NO_1 = 621;
	public static final int CK_FPRDEF_NO_2 = 622;
	public static final int CK_FLPLNVIEW_NO_1 = 623;
	public static final int CK_LCC_NO_1 = 624;
	public static final int CK_LCC_NO_2 = 625;
	public static final int CK_LCP_NO_1 = 626;
	public static final int CK_LCS_NO_1 = 627;
	public static final int CK_PCKLST_NO_1 = 628;
	public static final int CK_RECHS_NO_1 = 629;
	public static final int CK_RECHS_NO_2 = 630;
	public static final int CK_RECHSCMD_NO_1 = 631;
	public static final int CK_RECHSCMD_NO_2 = 632;
	public static final int CK_RECHSCMD_NO_3 = 633;
	public static final int CK_UG_NO_1 = 634;
	public static final int CK_UG_NO_2 = 635;
	public static final int CK_RL_NO_1 = 636;
	public static final int CK_QUERY_NO_1 = 637;
	/**
	 * The _2 after NO_1 keeps this name distinct from CK_QUERY_NO_1 at 637. It is the only CK_
	 * name with two numeric endings.
	 */
	public static final int CK_QUERY_NO_1_2 = 638;
	public static final int CK_USRCNFG_NO_1 = 639;


	/**
	 * 701 to 867 carry the largest MMV_TS_ run, and each name adds two segments after the prefix.
	 * Some declarations have no space before the equals sign, and others have extra spaces after
	 * the name; spacing has no effect on the value. Traced example: 746 lands on
	 * MMV_TS_FLPLNCMPNT_FLPLNCMPNTID.
	 */
	public static final int MMV_TS_ACCCTRLPLCY_ACCCTRLPLCYID = 701;
	public static final int MMV_TS_ACCCTRLPLCYENT_ACCCTRLPLCYID= 702;
	public static final int MMV_TS_ACCCTRLPLCYENT_FLPLNCMPNTACTNMSK  = 703;
	public static final int MMV_TS_ACCCTRLPLCYENT_FLPLNCMPNTDEFID= 704;
	public static final int MMV_TS_ACCCTRLPLCYENT_USRGRPID= 705;
	public static final int MMV_TS_ACCCTRLROL_ACCCTRLROLID= 706;
	public static final int MMV_TS_ACCCTRLROL_ACCCTRLROLNM= 707;
	public static final int MMV_TS_ACCCTRLROL_FLPLNCMPNTACTNMSK = 708;
	public static final int MMV_TS_AUDCNFG_AUDCNFGID = 709;
	public static final int MMV_TS_AUDENTLST_AUDENTID = 710;
	public static final int MMV_TS_AUDENTLST_EVNTACTNNM  = 711;
	public static final int MMV_TS_AUDENTLST_EVNTLOGDT  = 712;
	public static final int MMV_TS_AUDENTLST_OBJDEFID  = 713;
	public static final int MMV_TS_AUDENTLST_OBJDEFNM  = 714;
	/**
	 * No constant takes 715; MMV_TS_AUDENTLST_OBJDEFNM is 714, and this line resumes at 716. A
	 * value of 715 therefore maps to no name here.
	 */
	public static final int MMV_TS_AUTOCLSRULE_AUTOCLSRULEID  = 716;
	public static final int MMV_TS_AUTOCLSRULE_AUTOCLSRULENM   = 717;
	public static final int MMV_TS_AUTOCLSRULE_FLPLNCMPNTDEFID   = 718;
	public static final int MMV_TS_AUTOCLSRULE_RULEWEIGHT  = 719;
	public static final int MMV_TS_AUTOCLSRULE_SRCFLPLNCMPNTID  = 720;
	public static final int MMV_TS_CHARGEOUT_CHARGEOUTBYUSRID   = 721;
	public static final int MMV_TS_CHARGEOUT_CHARGEOUTCRTDT  = 722;
	public static final int MMV_TS_CHARGEOUT_CHARGEOUTDUEDT  = 723;
	public static final int MMV_TS_CHARGEOUT_CHARGEOUTFLPLNCMPNTID  = 724;
	public static final int MMV_TS_CHARGEOUT_CHARGEOUTID   = 725;
	public static final int MMV_TS_CHARGEOUT_CHARGEOUTTOUSRID   = 726;
	public static final int MMV_TS_CNFGRGSTRY_CNFGRGSTRYID  = 727;
	public static final int MMV_TS_CNFGRGSTRY_CNFGRGSTRYKEY   = 728;
	public static final int MMV_TS_CNFGRGSTRY_CNFGRGSTRYTYP  = 729;
	public static final int MMV_TS_DCMNT_DCMNTID  = 730;
	public static final int MMV_TS_DCMNT_NXTDCMNTVRSNNO  = 731;
	public static final int MMV_TS_DCMNTRNDTN_DCMNTRNDTNID  = 732;
	public static final int MMV_TS_DCMNTRNDTN_DCMNTVRSNID  = 733;
	public static final int MMV_TS_DCMNTRNDTN_FLPTHNM   = 734;
	public static final int MMV_TS_DCMNTVRSN_DCMNTID   = 735;
	public static final int MMV_TS_DCMNTVRSN_DCMNTVRSNID = 736;
	public static final int MMV_TS_DCMNTVRSN_DCMNTVRSNNO  = 737;
	public static final int MMV_TS_DCMNTVRSN_FLPLNCMPNTID  = 738;
	public static final int MMV_TS_DSPLATHRTY_DSPLATHRTYCD  = 739;
	public static final int MMV_TS_DSPLATHRTY_DSPLATHRTYID  = 740;
	public static final int MMV_TS_FLPLNCMPNT_ACCCTRLPLCYID  = 741;
	public static final int MMV_TS_FLPLNCMPNT_ACCCTRLPLCYOWNERID  = 742;
	public static final int MMV_TS_FLPLNCMPNT_COSEDFLAG  = 743;
	public static final int MMV_TS_FLPLNCMPNT_FLPLNCMPNTCRTDT  = 744;
	public static final int MMV_TS_FLPLNCMPNT_FLPLNCMPNTDEFID  = 745;
	public static final int MMV_TS_FLPLNCMPNT_FLPLNCMPNTID  = 746;
	public static final int MMV_TS_FLPLNCMPNT_FLPLNCMPNTNM  = 747;
	public static final int MMV_TS_FLPLNCMPNT_ROWVRSN  = 748;
	public static final int MMV_TS_FLPLNCMPNT_RVWLFCCLPHSFLG  = 749;
	public static final int MMV_TS_FLPLNCMPNT_VTLRECFLG  = 750;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFCAPT   = 751;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFCOLNM   = 752;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFDATTYP= 753;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFID  = 754;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRDEFNO  = 755;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTATTRMNDTRYFLG   = 756;
	/**
	 * 757 sits between two FLPLNCMPNTATTRDEF names but carries a different middle segment. The
	 * literal value is the only link between a name and its number, so a code cannot be placed by
	 * looking at its neighbours' names.
	 */
	public static final int MMV_TS_LIFECYCLEQUERYRESULTS_ANCESTORID   = 757;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_FLPLNCMPNTDEFID   = 758;
	public static final int MMV_TS_FLPLNCMPNTATTRDEF_MULTIVALUEDFLG  = 759;
	public static final int MMV_TS_FLPLNCMPNTDEF_CORETBLNM  = 760;
	public static final int MMV_TS_FLPLNCMPNTDEF_EXTVWNM  = 761;
	public static final int MMV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFID   = 762;
	public static final int MMV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFNM   = 763;
	public static final int MMV_TS_FLPLNCMPNTDEF_FLPLNCMPNTDEFTYP= 764;
	public static final int MMV_TS_FLPLNCMPNTDEF_PKCOLNM   = 765;
	public static final int MMV_TS_FLPLNCMPNTDFLT_DEFAULTIMAGE   = 766;
	public static final int MMV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDEFID   = 767;
	public static final int MMV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTID   = 768;
	public static final int MMV_TS_FLPLNCMPNTDFLT_FLPLNCMPNTDFLTNM   = 769;
	public static final int MMV_TS_FLPLNCMPNTDFLTTOUSRGRP_FLPLNCMPNTDFLTID   = 770;
	public static final int MMV_TS_FLPLNCMPNTDFLTTOUSRGRP_USRGRPID  = 771;
	public static final int MMV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTDEFID   = 772;
	public static final int MMV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFID   = 773;
	public static final int MMV_TS_FLPLNCMPNTPRFLDEF_FLPLNCMPNTPRFLDEFNM   = 774;
	public static final int MMV_TS_FLPLNCMPNTPRFLDEF_PRFLDEFIMAGE  = 775;
	public static final int MMV_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_FLPLNCMPNTPRFLDEFID  = 776;
	public static final int MMV_TS_FLPLNCMPNTPRFLDEFTOUSRGRP_USRGRPID  = 777;
	public static final int MMV_TS_FLPLNREL_FLPLNCMPNTSRCID  = 778;
	public static final int MMV_TS_FLPLNREL_FLPLNCMPNTTGTID  = 779;
	public static final int MMV_TS_FLPLNREL_FLPLNRELDEFID  = 780;
	public static final int MMV_TS_FLPLNREL_FLPLNRELID  = 781;
	public static final int MMV_TS_FLPLNRELDEF_FLPLNCMPNTDEFSRCID   = 782;
	public static final int MMV_TS_FLPLNRELDEF_FLPLNCMPNTDEFTGTID  = 783;
	public static final int MMV_TS_FLPLNRELDEF_FLPLNRELDEFCPCTY  = 784;
	public static final int MMV_TS_FLPLNRELDEF_FLPLNRELDEFID  = 785;
	public static final int MMV_TS_FLPLNRELDEF_FLPLNRELDEFNM  = 786;
	public static final int MMV_TS_FLPLNRELDEF_FLPLNVIEWID  = 787;
	public static final int MMV_TS_FLPLNVIEW_FLPLNVIEWID  = 788;
	public static final int MMV_TS_FLPLNVIEW_FLPLNVIEWNM   = 789;
	public static final int MMV_TS_FLPLNVIEW_FLPLNVIEWTYP   = 790;
	public static final int MMV_TS_LFCCLCD_BGNLFCCLWHENSPRSD   = 791;
	public static final int MMV_TS_LFCCLCD_DSPTYP   = 792;
	public static final int MMV_TS_LFCCLCD_EVNTBASEDDSP   = 793;
	public static final int MMV_TS_LFCCLCD_LFCCLCDID   = 794;
	public static final int MMV_TS_LFCCLCD_LFCCLCDNM   = 795;
	public static final int MMV_TS_LFCCLCDTOPHS_CLOSEACTIONFLG   = 796;
	public static final int MMV_TS_LFCCLCDTOPHS_CUTOFFACTIONFLG   = 797;
	public static final int MMV_TS_LFCCLCDTOPHS_INTRMTRNSFFLG   = 798;
	public static final int MMV_TS_LFCCLCDTOPHS_LFCCLCDID   = 799;
	public static final int MMV_TS_LFCCLCDTOPHS_LFCCLCDTOPHSID   = 800;
	public static final int MMV_TS_LFCCLCDTOPHS_LFCCLPHSID   = 801;
	public static final int MMV_TS_LFCCLCDTOPHS_LFCCLPRD   = 802;
	public static final int MMV_TS_LFCCLCDTOPHS_LFCCLPRDUNTMSR   = 803;
	public static final int MMV_TS_LFCCLPHS_LFCCLPHSID   = 804;
	public static final int MMV_TS_LFCCLPHS_LFCCLPHSNM   = 805;
	public static final int MMV_TS_LFCCLPHS_LFCCLPHSORD   = 806;
	public static final int MMV_TS_LFCCLSPSN_LFCCLSPSNID   = 807;
	public static final int MMV_TS_LFCCLSPSN_LFCCLSPSNNM   = 808;
	public static final int MMV_TS_LFCCLSPSN_LFCCLSPSNUSRID   = 809;
	public static final int MMV_TS_LFCCLSPSNTOFLPLNCMPNT_FLPLNCMPNTID  = 810;
	public static final int MMV_TS_LFCCLSPSNTOFLPLNCMPNT_LFCCLSPSNID   = 811;
	public static final int MMV_TS_MACRO_FLPLNCMPNTDEFID  = 812;
	public static final int MMV_TS_MACRO_MACROCODE   = 813;
	public static final int MMV_TS_MACRO_MACROENABLED   = 814;
	public static final int MMV_TS_MACRO_MACROID   = 815;
	public static final int MMV_TS_MACRO_MACRONM   = 816;
	public static final int MMV_TS_PCKLST_PCKLSTID   = 817;
	public static final int MMV_TS_PCKLST_PCKLSTNM   = 818;
	public static final int MMV_TS_PCKLSTENT_PCKLSTENTID   = 819;
	public static final int MMV_TS_PCKLSTENT_PCKLSTENTVAL   = 820;
	public static final int MMV_TS_PCKLSTENT_PCKLSTID   = 821;
	public static final int MMV_TS_PCKLSTENTTOUSRGRP_PCKLSTENTID   = 822;
	public static final int MMV_TS_PCKLSTENTTOUSRGRP_USRGRPID  = 823;
	public static final int MMV_TS_RECHS_RECHSID   = 824;
	public static final int MMV_TS_RECHS_RECHSNM   = 825;
	public static final int MMV_TS_RECHS_RECHSPROGID   = 826;
	public static final int MMV_TS_RECHSCMD_RECHSCMDID   = 827;
	public static final int MMV_TS_RECHSCMD_RECHSCMDNM   = 828;
	public static final int MMV_TS_RECHSCMD_RECHSCMDSTR   = 829;
	public static final int MMV_TS_RECHSCMD_RECHSID   = 830;
	public static final int MMV_TS_RESREV_RESREVBYUSRID  = 831;
	public static final int MMV_TS_RESREV_RESREVCRTDT  = 832;
	public static final int MMV_TS_RESREV_RESREVDUEDT  = 833;
	public static final int MMV_TS_RESREV_RESREVFLPLNCMPNTID  = 834;
	public static final int MMV_TS_RESREV_RESREVID  = 835;
	public static final int MMV_TS_RESREV_RESREVTOUSRID  = 836;
	public static final int MMV_TS_USRGRP_FNCTACTNMSK  = 837;
	public static final int MMV_TS_USRGRP_RECHSID  = 838;
	public static final int MMV_TS_USRGRP_USRGRPID  = 839;
	public static final int MMV_TS_USRGRP_USRGRPNM  = 840;
	public static final int MMV_TS_USRGRP_USRGRPTYP  = 841;
	public static final int MMV_TS_USRGRPMBR_GRPID  = 842;
	public static final int MMV_TS_USRGRPMBR_USRGRPMBRID  = 843;
	public static final int MMV_TS_USRGRPMBR_USRID  = 844;
	/**
	 * No constant takes 845 to 848; MMV_TS_USRGRPMBR_USRID is 844, and this line resumes at 849.
	 * 852, two lines down, is the only MMV_TS_ name with no segment after its second part.
	 */
	public static final int MMV_TS_REPORTLT_REPORTLTID = 849;
	public static final int MMV_TS_REPORTLT_FLPLNCMPNTDEFID = 850;
	public static final int MMV_TS_REPORTLT_TS_REPORTLTNm = 851;
	public static final int MMV_TS_REPORTLT = 852;

	public static final int MMV_TS_REPORTLTTOUSRGRP_REPORTLTID = 853;
	/**
	 * This name ends in an underscore and holds 854, while the same text without the underscore is
	 * 200 in the early MMV_TS_ run.
	 */
	public static final int MMV_TS_REPORTLTTOUSRGRP_USRGRPID_ = 854;
	public static final int MMV_TS_QUERY_QUERYID = 855;
	public static final int MMV_TS_QUERY_FLPLNCMPNTDEFID = 856;
	public static final int MMV_TS_QUERY_USRGRPOWNERID  = 857;
	public static final int MMV_TS_QUERY_QUERYNM = 858;
	public static final int MMV_TS_QUERY_PUBLICQUERYFLG  = 859;
	public static final int MMV_TS_QUERY_QUERYIMAGE   = 860;
	public static final int MMV_TS_QUERYTOUSRGRP_QUERYID = 861;
	public static final int MMV_TS_QUERYTOUSRGRP_USRGRPID = 862;
	public static final int MMV_TS_USRCNFG_USRCNFGID  = 863;
	public static final int MMV_TS_USRCNFG_USRGRPID  = 864;
	public static final int MMV_TS_USRCNFG_USRCNFGKEY  = 865;
	public static final int MMV_TS_QUERY_QUERYTYPE    = 866;
	public static final int MMV_TS_QUERY_OUTPUTTYPE   = 867;


	/**
	 * 901 to 942 hold EXISTS_TS_ names, and each one is exactly 800 above the RNF_TS_ constant
	 * with the same suffix. Traced example: EXISTS_TS_ACCCTRLPLCY is 901 from 101, and
	 * EXISTS_TS_USRCNFG is 942 from 142. This offset only covers this band; the EXISTS_TS_ names
	 * at 249 to 256 do not follow it.
	 */
	public static final int EXISTS_TS_ACCCTRLPLCY = 901;
	public static final int EXISTS_TS_ACCCTRLPLCYENT = 902;
	public static final int EXISTS_TS_ACCCTRLROL = 903;
	public static final int EXISTS_TS_AUDCNFG = 904;
	public static final int EXISTS_TS_AUDENTLST = 905;
	public static final int EXISTS_TS_AUTOCLSRULE = 906;
	public static final int EXISTS_TS_CHARGEOUT = 907;
	public static final int EXISTS_TS_CNFGRGSTRY = 908;
	public static final int EXISTS_TS_DCMNT = 909;
	public static final int EXISTS_TS_DCMNTRNDTN = 910;
	public static final int EXISTS_TS_DCMNTVRSN = 911;
	public static final int EXISTS_TS_DSPLATHRTY = 912;
	public static final int EXISTS_TS_FLPLNCMPNT = 913;
	public static final int EXISTS_TS_FLPLNCMPNTATTRDEF = 914;
	public static final int EXISTS_TS_FLPLNCMPNTDEF = 915;
	public static final int EXISTS_TS_FLPLNCMPNTDFLT = 916;
	public static final int EXISTS_TS_FLPLNCMPNTDFLTTOUSRGRP = 917;
	public static final int EXISTS_TS_FLPLNCMPNTPRFLDEF = 918;
	public static final int EXISTS_TS_FLPLNCMPNTPRFLDEFTOUSRGRP = 919;
	public static final int EXISTS_TS_FLPLNREL = 920;
	public static final int EXISTS_TS_FLPLNRELDEF = 921;
	public static final int EXISTS_TS_FLPLNVIEW = 922;
	public static final int EXISTS_TS_LFCCLCD = 923;
	public static final int EXISTS_TS_LFCCLCDTOPHS = 924;
	public static final int EXISTS_TS_LFCCLPHS = 925;
	public static final int EXISTS_TS_LFCCLSPSN = 926;
	public static final int EXISTS_TS_LFCCLSPSNTOFLPLNCMPNT = 927;
	public static final int EXISTS_TS_MACRO = 928;
	public static final int EXISTS_TS_PCKLST = 929;
	public static final int EXISTS_TS_PCKLSTENT = 930;
	public static final int EXISTS_TS_PCKLSTENTTOUSRGRP = 931;
	public static final int EXISTS_TS_RECHS = 932;
	public static final int EXISTS_TS_RECHSCMD = 933;
	public static final int EXISTS_TS_RESREV = 934;
	public static final int EXISTS_TS_USRGRP = 935;
	public static final int EXISTS_TS_USRGRPMBR = 936;
	/**
	 * 937 is unused. By the 800 offset it would pair with RNF_TS_USRSSN at 137, but no EXISTS_TS_
	 * name carries that suffix. The offset resumes here, with REPORTLT at 138 and 938.
	 */
	public static final int EXISTS_TS_REPORTLT = 938;
	public static final int EXISTS_TS_REPORTLTTOUSRGRP = 939;
	public static final int EXISTS_TS_QUERY = 940;
	public static final int EXISTS_TS_QUERYTOUSRGRP = 941;
	public static final int EXISTS_TS_USRCNFG = 942;


	/**
	 * 1159 stands alone, far above the 901 band's end at 942. It is the largest value in the
	 * class, so any array indexed directly by these codes would need length 1160 to hold it.
	 */
	public static final int MMV_TS_VTLRECCNFG_LASTVTLRECRVWDT = 1159;
	
}
