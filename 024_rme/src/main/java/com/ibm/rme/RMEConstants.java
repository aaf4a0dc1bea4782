/*
 * Collects the names and numbers the program shares as compile-time constants: file and
 * environment-key names, the keys and delimiters of the stored system configuration, attribute
 * names for lists and items, numeric attribute IDs, permission-operation codes, style and
 * control-type codes, and integer message IDs in numbered blocks. Fields of an interface are
 * implicitly public, static and final, so any class reaches them through the interface name or by
 * implementing it. Being constant expressions, their values are copied at compile time into each
 * class that uses them, so a changed value reaches only classes that are recompiled.
 */
package com.ibm.rme;

/**
 * Declares no methods, so implementing it only brings these names into scope; the explicit final
 * on each field repeats what the language already applies to interface fields.
 */
public interface RMEConstants 
{

    // Version-Specific Constants
    final String RME_TITLE = "IBM Records Manager Enabler";

    final String RME_JAR_FILE_NAME = "rmecm82.jar";

    /**
     * The three file names carry no directory part, so where each file is looked up is decided by
     * the code that uses it, not here.
     */
    final String RME_HOSTS_FILE_NAME = "rmehosts.txt";
    final String RME_ENV_PROPS_FILE_NAME = "rmeenv.properties";
    final String RME_LOG_PROPS_FILE_NAME = "rmelog.properties";
    /**
     * The four *_ENV_KEY values are the keys under which settings are looked up, not the settings
     * themselves; renaming one changes which key has to be present.
     */
    final String RME_PATH_ENV_KEY = "RME_PATH";
    final String RME_LOG_FILE_ENV_KEY = "RME_LOG_FILE";
    final String RME_PRINT_TIME_ENV_KEY = "PRINT_TIME";
    final String RME_FILTER_ENV_KEY = "IS_FILTERED";

    /**
     * A single vertical bar; if it is ever handed to String.split or another regular-expression
     * method it means alternation and must be quoted, for example with Pattern.quote, to match a
     * literal bar.
     */
    final String RME_DELIM = "|";

    final String RME_GROUP_ICMPUBLIC = "ICMPUBLC";

    final String RME_ATTR_ERECORD = "eRecord";
    final String RME_ATTR_ERECORDID = "eRecordID";

    final String RME_CONFIG_ITEMTYPE = "RMEconfig";
    final String RME_CONFIG_KEYATTR = "RMEkey";
    final String RME_CONFIG_VALATTR = "RMEvalue";
    /**
     * RME_CONFIG_KEY is one key value, SystemConfig, and is not one of the RME_CONFIG_KEY_* entry
     * names below that RME_CONFIG_KEYCOUNT counts.
     */
    final String RME_CONFIG_KEY = "SystemConfig";
    /**
     * Both delimiters are multi-character sequences, so any split on them has to use the whole
     * sequence; a value that itself contains either sequence would be cut apart by such a split.
     */
    final String RME_CONFIG_DELIM = "::@%@::";
    /**
     * Equals the number of RME_CONFIG_KEY_* entry-name constants: eight from LibSer through
     * Outlook, plus TerSURL, TerORB and RMEPwd under the connection heading, giving 11.
     * RME_CONFIG_KEY and RME_CONFIG_KEYVAL_DELIM share the prefix but are not entries, so they are
     * not counted. Adding a key means raising this to 12.
     */
    final long RME_CONFIG_KEYCOUNT = 11;
    final String RME_CONFIG_KEYVAL_DELIM = "#@#";
    /**
     * Each entry name is a short fixed string; the eleven strings are all different, and a new one
     * must differ from them too, or two entries could not be told apart.
     */
    final String RME_CONFIG_KEY_CMSERVER = "LibSer";
    final String RME_CONFIG_KEY_IRMSERVER = "TerHost";
    final String RME_CONFIG_KEY_IRMDATABASE = "TerDB";
    final String RME_CONFIG_KEY_IRMADMINPASSWORD = "TerPwd";
    final String RME_CONFIG_KEY_IRMADMINCLIENTURL = "TerURL";
    final String RME_CONFIG_KEY_CMHOSTID = "HostID";
    final String RME_CONFIG_KEY_CMHOSTPASSWORD = "HostPW";
    final String RME_CONFIG_KEY_OUTLOOKITEMTYPE = "Outlook";

    // IRM server connection keys
    final String RME_CONFIG_KEY_IRMSERVERURL = "TerSURL";
    final String RME_CONFIG_KEY_IRMSERVERORBPORT = "TerORB";
    final String RME_CONFIG_KEY_CMADMINPASSWORD = "RMEPwd";
    
   // Note: if any configurations are added to production code, 
    //       make sure RME_CONFIG_KEYCOUNT is updated

    final long RME_PERM_OPER_COUNT = 5;
    /**
     * Operation codes are long and run from 1 to RME_PERM_OPER_COUNT (5) with no zero, so an array
     * indexed straight by code needs COUNT + 1 slots, or code - 1 as the index into COUNT slots,
     * plus an explicit cast to int. A new operation would take 6 and raise the count to 6.
     */
    final long RME_PERM_OPER_SEARCH = 1;
    final long RME_PERM_OPER_UPDATE = 2;
    final long RME_PERM_OPER_RETRIEVE = 3;
    final long RME_PERM_OPER_DELETE = 4;
    final long RME_PERM_OPER_DECLARE = 5;

    final String RME_MULT_ITEM_TYPE = "***";
    final String RME_IRM_ADMIN_NAME = "administrator";
    final String RME_CM_ADMIN_NAME = "rmeadmin";
    final String RME_TOM = "rmeirmlfcclphsdeflst";

    /**
     * Attribute names are grouped by list prefix, mostly as a name or code beside an ID; the
     * definition list adds a type, and the pick list pairs UsrID with PckLstEntVal. The part of
     * each constant name after ATTR_NAME_ is the string itself.
     */
    final String RME_FPCDEFLIST_ATTR_NAME_FlPlnCmpntDefNm = "FlPlnCmpntDefNm";
    final String RME_FPCDEFLIST_ATTR_NAME_FlPlnCmpntDefID = "FlPlnCmpntDefID";
    final String RME_FPCDEFLIST_ATTR_NAME_FlPlnCmpntDefTyp = "FlPlnCmpntDefTyp";
    final String RME_PROFILELIST_ATTR_NAME_FlPlnCmpntPrflDefNm = "FlPlnCmpntPrflDefNm";
    final String RME_PROFILELIST_ATTR_NAME_FlPlnCmpntPrflDefID = "FlPlnCmpntPrflDefID";
    final String RME_DEFAULTSLIST_ATTR_NAME_FlPlnCmpntDfltNm = "FlPlnCmpntDfltNm";
    final String RME_DEFAULTSLIST_ATTR_NAME_FlPlnCmpntDfltID = "FlPlnCmpntDfltID";
    final String RME_DSPLATHRTYLIST_ATTR_NAME_DsplAthrtyCd = "DsplAthrtyCd";
    final String RME_DSPLATHRTYLIST_ATTR_NAME_DsplAthrtyID = "DsplAthrtyID";
    final String RME_RECHSLIST_ATTR_NAME_RecHsNm = "RecHsNm";
    final String RME_RECHSLIST_ATTR_NAME_RecHsID = "RecHsID";
    final String RME_LFCCLCDLIST_ATTR_NAME_LfCclCdNm = "LfCclCdNm";
    final String RME_LFCCLCDLIST_ATTR_NAME_LfCclCdID = "LfCclCdID";
    final String RME_LFCCLPHSLIST_ATTR_NAME_LfCclPhsNm = "LfCclPhsNm";
    final String RME_LFCCLPHSLIST_ATTR_NAME_LfCclPhsID = "LfCclPhsID";
    final String RME_PICKLIST_ATTR_NAME_UsrID = "UsrID";
    final String RME_PICKLIST_ATTR_NAME_PckLstEntVal = "PckLstEntVal";
    
    // for file plan view list
    final String RME_FPVIEWSLIST_ATTR_NAME_FlPlnViewNm = "FlPlnViewNm";
    final String RME_FPVIEWSLIST_ATTR_NAME_FlPlnViewID = "FlPlnViewID";

   // preference keys for default profile and defaults
    final String RME_DEFAULT_PROFILE_KEY = "sysDefaultProfile";
    /**
     * These preference keys and SysBarCodeAutoGen below do not begin with RME_CONFIG_KEY_, so they
     * are not among the eleven keys RME_CONFIG_KEYCOUNT counts.
     */
    final String RME_DEFAULT_DEFAULT_KEY = "sysDefaultDefault";
    
   // for auto bar codes
    final String RME_SYS_BARCODE_AUTOGEN_KEY = "SysBarCodeAutoGen";

    // for FPC definition attributes
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntDefID = "FlPlnCmpntDefID";
    /**
     * The string FlPlnCmpntDefID appears in the definition-list, definition-attribute,
     * FPC-attribute, source/target and permission groups; each is a separate field, so changing
     * the string in one leaves the others as they were.
     */
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntAttrDefNo = "FlPlnCmpntAttrDefNo";
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntAttrDefColNm = "FlPlnCmpntAttrDefColNm";
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntAttrDefCapt = "FlPlnCmpntAttrDefCapt";
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntAttrDefDatTyp = "FlPlnCmpntAttrDefDatTyp";
    final String RME_FPC_DEF_ATTR_NAME_DatTypMaxLngth = "DatTypMaxLngth";
    final String RME_FPC_DEF_ATTR_NAME_PckLstID = "PckLstID";
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntAttrMndtryFlg = "FlPlnCmpntAttrMndtryFlg";
    final String RME_FPC_DEF_ATTR_NAME_MultiValuedFlg = "MultiValuedFlg";
    final String RME_FPC_DEF_ATTR_NAME_FlPlnCmpntAttrUnqFlg = "FlPlnCmpntAttrUnqFlg";
    final String RME_FPC_DEF_ATTR_NAME_AttrCntrlMsk = "AttrCntrlMsk";

    // for FPC attributes
    final long RME_FPC_ATTR_ID_FlPlnCmpntID = 0;
    /**
     * The IDs are long and run without gaps from 0 down to -22, 23 values, one for each
     * RME_FPC_ATTR_NAME_* constant with the same suffix and in the same order; a new attribute
     * added to both groups would take -23 to keep the run unbroken.
     */
    final long RME_FPC_ATTR_ID_FlPlnCmpntNm = -1;
    final long RME_FPC_ATTR_ID_FlPlnCmpntTtl = -2;
    final long RME_FPC_ATTR_ID_DsplAthrtyID = -3;
    final long RME_FPC_ATTR_ID_RecHsID = -4;
    final long RME_FPC_ATTR_ID_XtRecID = -5;
    final long RME_FPC_ATTR_ID_LfCclDt = -6;
    final long RME_FPC_ATTR_ID_LastVtlRecRvwDt = -7;
    final long RME_FPC_ATTR_ID_CoffFlg = -8;
    final long RME_FPC_ATTR_ID_RvwLfCclPhsFlg = -9;
    final long RME_FPC_ATTR_ID_FlPlnCmpntDefID = -10;
    final long RME_FPC_ATTR_ID_LfCclCdID = -11;
    final long RME_FPC_ATTR_ID_VtlRecFlg = -12;
    final long RME_FPC_ATTR_ID_FlPlnCmpntCrtDt = -13;
    final long RME_FPC_ATTR_ID_FlPlnCmpntDspDt = -14;
    final long RME_FPC_ATTR_ID_VtlRecRvwPrdUnt = -15;
    final long RME_FPC_ATTR_ID_VtlRecRvwPrdAmnt = -16;
    final long RME_FPC_ATTR_ID_NextVtlRecRvwDt = -17;
    final long RME_FPC_ATTR_ID_LfCclPhsID = -18;
    final long RME_FPC_ATTR_ID_AccCtrlPlcyID = -19;
    final long RME_FPC_ATTR_ID_AccCtrlPlcyOwnerID = -20;
    final long RME_FPC_ATTR_ID_BarCode = -21;
    final long RME_FPC_ATTR_ID_RowVrsn = -22;

    /**
     * These 23 names follow the order of the IDs above, so the name at position n, counting from
     * zero, has ID -n: position 0, FlPlnCmpntID, has ID 0, and position 21, BarCode, has ID -21.
     */
    final String RME_FPC_ATTR_NAME_FlPlnCmpntID = "FlPlnCmpntID";
    final String RME_FPC_ATTR_NAME_FlPlnCmpntNm = "FlPlnCmpntNm";
    final String RME_FPC_ATTR_NAME_FlPlnCmpntTtl = "FlPlnCmpntTtl";
    final String RME_FPC_ATTR_NAME_DsplAthrtyID = "DsplAthrtyID";
    final String RME_FPC_ATTR_NAME_RecHsID = "RecHsID";
    final String RME_FPC_ATTR_NAME_XtRecID = "XtRecID";
    final String RME_FPC_ATTR_NAME_LfCclDt = "LfCclDt";
    final String RME_FPC_ATTR_NAME_LastVtlRecRvwDt = "LastVtlRecRvwDt";
    final String RME_FPC_ATTR_NAME_CoffFlg = "CoffFlg";
    final String RME_FPC_ATTR_NAME_RvwLfCclPhsFlg = "RvwLfCclPhsFlg";
    final String RME_FPC_ATTR_NAME_FlPlnCmpntDefID = "FlPlnCmpntDefID";
    final String RME_FPC_ATTR_NAME_LfCclCdID = "LfCclCdID";
    final String RME_FPC_ATTR_NAME_VtlRecFlg = "VtlRecFlg";
    final String RME_FPC_ATTR_NAME_FlPlnCmpntCrtDt = "FlPlnCmpntCrtDt";
    final String RME_FPC_ATTR_NAME_FlPlnCmpntDspDt = "FlPlnCmpntDspDt";
    final String RME_FPC_ATTR_NAME_VtlRecRvwPrdUnt = "VtlRecRvwPrdUnt";
    final String RME_FPC_ATTR_NAME_VtlRecRvwPrdAmnt = "VtlRecRvwPrdAmnt";
    final String RME_FPC_ATTR_NAME_NextVtlRecRvwDt = "NextVtlRecRvwDt";
    final String RME_FPC_ATTR_NAME_LfCclPhsID = "LfCclPhsID";
    final String RME_FPC_ATTR_NAME_AccCtrlPlcyID = "AccCtrlPlcyID";
    final String RME_FPC_ATTR_NAME_AccCtrlPlcyOwnerID = "AccCtrlPlcyOwnerID";
    final String RME_FPC_ATTR_NAME_BarCode = "BarCode";
    final String RME_FPC_ATTR_NAME_RowVrsn = "RowVrsn";

    // fpc source target
    final String RME_FPC_SRCTGT_ATTR_NAME_FlPlnViewID = "FlPlnViewID";
    /**
     * FlPlnViewID equals RME_FPVIEWSLIST_ATTR_NAME_FlPlnViewID, and the other four strings equal
     * RME_FPC_ATTR_NAME_* strings exactly; they are still distinct fields.
     */
    final String RME_FPC_SRCTGT_ATTR_NAME_FlPlnCmpntDefID = "FlPlnCmpntDefID";
    final String RME_FPC_SRCTGT_ATTR_NAME_FlPlnCmpntID = "FlPlnCmpntID";
    final String RME_FPC_SRCTGT_ATTR_NAME_FlPlnCmpntNm = "FlPlnCmpntNm";
    final String RME_FPC_SRCTGT_ATTR_NAME_FlPlnCmpntTtl = "FlPlnCmpntTtl";

    // fpc entry to add to an autoclassification view set
    final String RME_FPC_AUTOCLASS_ATTR_NAME_FlPlnCmpntID = "FlPlnCmpntID";
    /**
     * FlPlnCmpntID and FlPlnCmpntNm equal the FPC attribute names, while RelevenceRanking,
     * RuleWeight and PrimaryFullPath appear only in this group.
     */
    final String RME_FPC_AUTOCLASS_ATTR_NAME_RelevenceRanking = "RelevenceRanking";
    final String RME_FPC_AUTOCLASS_ATTR_NAME_RuleWeight = "RuleWeight";
    final String RME_FPC_AUTOCLASS_ATTR_NAME_FlPlnCmpntNm = "FlPlnCmpntNm";
    final String RME_FPC_AUTOCLASS_ATTR_NAME_PrimaryFullPath = "PrimaryFullPath";
    
    // for FPC permissions
    final String RME_FPC_PERM_ATTR_NAME_FlPlnCmpntDefID = "FlPlnCmpntDefID";
    final String RME_FPC_PERM_ATTR_NAME_FlPlnCmpntActnMsk = "FlPlnCmpntActnMsk";
    final String RME_FPC_PERM_ATTR_NAME_UsrGrpNm = "UsrGrpNm";
    final String RME_FPC_PERM_ATTR_NAME_UsrGrpTyp = "UsrGrpTyp";
    final String RME_FPC_PERM_ATTR_NAME_AccCtrlPlcyID = "AccCtrlPlcyID";

    // for relationships
    final String RME_RELATIONLIST_ATTR_NAME_FlPlnViewTyp = "FlPlnViewTyp";
    /**
     * Unlike the other groups, these name the definition through the source and target forms
     * FlPlnCmpntDefSrcID and FlPlnCmpntDefTgtID rather than the plain FlPlnCmpntDefID.
     */
    final String RME_RELATIONLIST_ATTR_NAME_FlPlnCmpntDefSrcID = "FlPlnCmpntDefSrcID";
    final String RME_RELATIONLIST_ATTR_NAME_FlPlnCmpntDefTgtID = "FlPlnCmpntDefTgtID";
    
   // for profile    
    final String RME_PROFILE_ATTR_NAME_PrflCtrlDsplyNm = "PrflCtrlDsplyNm";
    final String RME_PROFILE_ATTR_NAME_PrflCtrlTyp = "PrflCtrlTyp";
    final String RME_PROFILE_ATTR_NAME_PrflCtrlStyl = "PrflCtrlStyl";
    final String RME_PROFILE_ATTR_NAME_PrflCtrlOrd = "PrflCtrlOrd";

    // for CM item-level stuff
    final String RME_CUSTOM_ATTR_NAME_FetchedChildren = "FetchedChildren";
    /**
     * None of these seven strings equals any RME_FPC_ATTR_NAME_* string, and FullPath differs from
     * the autoclassification name PrimaryFullPath.
     */
    final String RME_CUSTOM_ATTR_NAME_FullPath = "FullPath"; 
    final String RME_CUSTOM_ATTR_NAME_RelationMap = "RelationMap"; 
    final String RME_CUSTOM_ATTR_NAME_CanAdd = "CanAdd"; 
    final String RME_CUSTOM_ATTR_NAME_CanUpdate = "CanUpdate"; 
    final String RME_CUSTOM_ATTR_NAME_IsSuperseded = "IsSuperseded"; 
    final String RME_CUSTOM_ATTR_NAME_IsVersioned = "IsVersioned"; 

    // for reg keys
    final String RME_CROSS_REF_REG_KEY = "CMCrsRefViewID";
    /**
     * The three registry key strings differ from one another and from every configuration entry
     * name above.
     */
    final String RME_SUPERSEDE_REG_KEY = "CMSprsdViewID";
    final String RME_VERSION_REG_KEY = "CMVersionViewID";

    /**
     * Style codes start at 0 for normal, while control-type codes start at 1, so 0 is a valid
     * style but not a valid control type. Both groups are long, like every other numeric code here
     * except the message IDs, which are int.
     */
    final long RME_ATTR_STYLE_NORMAL = 0;
    final long RME_ATTR_STYLE_MANDATORY = 1;
    final long RME_ATTR_STYLE_READONLY = 2;

    /**
     * Control types run from 1 to 5 without gaps, one per code.
     */
    final long RME_ATTR_CONTROLTYPE_SINGLELINE = 1;
    final long RME_ATTR_CONTROLTYPE_MULTILINE = 2;
    final long RME_ATTR_CONTROLTYPE_SEPARATOR = 3;
    final long RME_ATTR_CONTROLTYPE_BLANK = 4;
    final long RME_ATTR_CONTROLTYPE_GROUP = 5;

    // common
    final int RME_MSG_MSGID_NOT_FOUND = 100;

    // rme config item
    final int RME_MSG_RMECONFIG_CRUD = 101;
    /**
     * Message IDs are int and grouped into blocks: 100 common, 101 to 109 configuration item, 110
     * to 115 auth info, 116 to 122 record ID, 123 to 134 constructor, 150 to 153 host interface,
     * 200 to 247 ACL and 300 to 336 web service. No two share a value; a new ID belongs at the
     * next free number in its block, for example 154 after
     * RME_MSG_CMHOSTINTERFACE_FILE_CREATE_ERROR.
     */
    final int RME_MSG_RMECONFIG_BAD_ITEM_COUNT = 102;
    final int RME_MSG_RMECONFIG_BAD_KEY_COUNT = 103;    
    final int RME_MSG_RMECONFIG_INV_KEY = 104;
    final int RME_MSG_RMECONFIG_MISSING_KEY = 105;
    final int RME_MSG_RMECONFIG_RETRIEVE = 106;
    final int RME_MSG_RMECONFIG_QUERY = 107;
    final int RME_MSG_RMECONFIG_CREATE = 108;
    final int RME_MSG_RMECONFIG_DELIM_NOT_FOUND = 109;
    
    // auth info
    final int RME_MSG_ADMPWD_INV_PWD = 110;
    final int RME_MSG_ADMPWD_HOST_ID_EXISTS = 111;
    final int RME_MSG_ADMPWD_NO_ENTRY = 112;
    final int RME_MSG_ADMPWD_FILE_CREATE = 113;
    final int RME_MSG_ADMPWD_FILE_READ = 114;
    final int RME_MSG_ADMPWD_FILE_WRITE = 115;

    // rec id
    final int RME_MSG_ADD_RECORD_ID = 116;
    final int RME_MSG_RECORD_ID_NULL = 117;
    final int RME_MSG_RECORD_ID_NOT_FOUND = 118;
    final int RME_MSG_REMOVE_RECORD_ID = 119;
    final int RME_MSG_NO_QUERY_RESULTS = 120;
    final int RME_MSG_GET_ITEM_IDS = 121;
    final int RME_MSG_GET_RECORD_IDS = 122;

    // rme constructor
    final int RME_MSG_ENV_FILE_NOT_FOUND = 123;
    /**
     * The constructor block ends with RME_MSG_GET_DOM_DOC at 134; no constant takes 135 to 149,
     * and the host-interface block starts at 150.
     */
    final int RME_MSG_LOAD_ENV_PROPS = 124;
    final int RME_MSG_PARSE_XML = 125;
    final int RME_MSG_ATTR_VAL_TO_NUM = 126;
    final int RME_MSG_GET_ATTR_VALS = 127;
    final int RME_MSG_ADD_TEXT_TO_XML = 128;
    final int RME_MSG_MERGE_DEFAULTS = 129;
    final int RME_MSG_MERGE_ATTR = 130;
    final int RME_MSG_MERGE_CM_ATTRS = 131;
    final int RME_MSG_DOM_TO_XML = 132;
    final int RME_MSG_GET_NODE_LIST = 133;
    final int RME_MSG_GET_DOM_DOC = 134;

    // cmhostinterface
    final int RME_MSG_CMHOSTINTERFACE_INVALID_ARRAY_LENGTH = 150;
    final int RME_MSG_CMHOSTINTERFACE_NULL_OBJECT = 151;
    final int RME_MSG_CMHOSTINTERFACE_EXCEEDED_TRIES = 152;
    final int RME_MSG_CMHOSTINTERFACE_FILE_CREATE_ERROR = 153;

    // acl
    final int RME_MSG_ACL_INV_INPUT = 200;
    /**
     * The ACL block runs from 200 to 247 without gaps, 48 IDs, with RME_MSG_ACL_MISC last at 247
     * as the general code for ACL errors that match no more specific ID.
     */
    final int RME_MSG_ACL_NO_RECORD_ID = 201;
    final int RME_MSG_ACL_NO_PRIV_SET = 202;
    final int RME_MSG_ACL_GET_ITEM_RECORD = 203;
    final int RME_MSG_ACL_IRM_LOGON = 204;
    final int RME_MSG_ACL_GET_CM_ACL = 205;
    final int RME_MSG_ACL_GEN_PRIV_SET = 206;
    final int RME_MSG_ACL_UPDATE_ACL = 207;
    final int RME_MSG_ACL_GET_RECORD_ID = 208;
    final int RME_MSG_ACL_NO_PRIV_PAIR = 209;
    final int RME_MSG_ACL_DUP_ACL = 210;
    final int RME_MSG_ACL_CHECK_ACL_EXIST = 211;
    final int RME_MSG_ACL_CREATE_ACL = 212;
    final int RME_MSG_ACL_DELETE_ACL = 213;
    final int RME_MSG_ACL_COMBINE_ACL = 214;
    final int RME_MSG_ACL_CHECK_PRIV_SET_EXIST = 215;
    final int RME_MSG_ACL_CREATE_PRIV_SET = 216;
    final int RME_MSG_ACL_DELETE_PRIV_SET = 217;
    final int RME_MSG_ACL_GET_PRIV_SET = 218;
    final int RME_MSG_ACL_NO_PRIV_SET_NEW_ACL = 219;
    final int RME_MSG_ACL_NO_RECORD_EXIST = 220;
    final int RME_MSG_ACL_CREATE_ACL_TABLES = 221;
    final int RME_MSG_ACL_DELETE_ACL_TABLES = 222;
    final int RME_MSG_ACL_GET_ROWS_ACL_LIST_TABLE = 223;
    final int RME_MSG_ACL_GET_REF_COUNT_ACL_LIST_TABLE = 224;
    final int RME_MSG_ACL_DUP_ROWS_ACL_LIST_TABLE = 225;
    final int RME_MSG_ACL_UPDATE_ROWS_ACL_LIST_TABLE = 226;
    final int RME_MSG_ACL_OUT_OF_RANGE = 227;
    final int RME_MSG_ACL_GET_ROWS_ACL_INFO_TABLE = 228;
    final int RME_MSG_ACL_INSERT_ROWS_ACL_INFO_TABLE = 229;
    final int RME_MSG_ACL_DELETE_ROWS_ACL_INFO_TABLE = 230;
    final int RME_MSG_ACL_UPDATE_ROWS_ACL_INFO_TABLE = 231;
    final int RME_MSG_ACL_GET_ROWS_ACL_ITEM_INFO_TABLE = 232;
    final int RME_MSG_ACL_INSERT_ROWS_ACL_ITEM_INFO_TABLE = 233;
    final int RME_MSG_ACL_DELETE_ROWS_ACL_ITEM_INFO_TABLE = 234;
    final int RME_MSG_ACL_UPDATE_ROWS_ACL_ITEM_INFO_TABLE = 235;
    final int RME_MSG_ACL_NO_CM_ACL = 236;
    final int RME_MSG_ACL_GET_ITEM_ACL_NAME = 237;
    final int RME_MSG_ACL_GET_ITEM_TYPE_ACL_NAME = 238;
    final int RME_MSG_ACL_CHECK_EXIST_CM_ACL = 239;
    final int RME_MSG_ACL_CREATE_CM_ACL = 240; 
    final int RME_MSG_ACL_DELETE_CM_ACL = 241;
    final int RME_MSG_ACL_GET_CM_ACL_LIST = 242;
    final int RME_MSG_ACL_NO_IRM_ACL = 243;
    final int RME_MSG_ACL_GET_IRM_ACL = 244;
    final int RME_MSG_ACL_GET_IRM_ACL_LIST = 245;
    /**
     * After 247 no ID is taken until the web-service block, which runs one step at a time from
     * RME_MSG_WS_REMOTE_ERROR at 300 through RME_MSG_WS_GET_USER_PERM at 336, so the next
     * web-service message would take 337.
     */
    final int RME_MSG_ACL_COMBINE_IRM_ACL = 246;

    // general ACL error when no more specific message id applies
    final int RME_MSG_ACL_MISC = 247;

    // web service messages
    
    // remote errors
    final int RME_MSG_WS_REMOTE_ERROR = 300;

    // logon
    final int RME_MSG_WS_LOGON = 301;

    // group list
    final int RME_MSG_WS_GET_GROUPS = 302;

    // defaults list
    final int RME_MSG_WS_GET_DEFAULTS_LIST = 303;

    // defaults xml
    final int RME_MSG_WS_GET_DEFAULTS_XML = 304;
    
    // profile list
    final int RME_MSG_WS_GET_PROFILE_LIST = 305;
    
    // profile xml
    final int RME_MSG_WS_GET_PROFILE_XML = 306;
    
    // get picklist entries
    final int RME_MSG_WS_GET_PICKLIST_ENTRY_LIST = 307;

    // get rmeconfig
    final int RME_MSG_WS_GET_ENGINE_CONFIG = 308;

    // set rmeconfig
    final int RME_MSG_WS_SET_ENGINE_CONFIG = 309;

    // get formatting
    final int RME_MSG_WS_FORMAT_CONFIG = 310;

    // get barcode
    final int RME_MSG_WS_GET_NEXT_BARCODE = 311;

    // get user config
    final int RME_MSG_WS_GET_USER_CONFIG = 312;

    // for get config
    final int RME_MSG_WS_GET_HOST_LIST = 313;

    // for config utility
    final int RME_MSG_WS_GET_COMP_DEF_LIST = 314;

    // get fpc xml
    final int RME_MSG_WS_GET_FPC_XML = 315;

    // get source list
    final int RME_MSG_WS_GET_SOURCE_LIST = 316;

    // get target list
    final int RME_MSG_WS_GET_TARGET_LIST = 317;    
    
    // get full path
    final int RME_MSG_WS_GET_FULL_PATH = 318;    
    
    // can user manage fpc in view
    final int RME_MSG_WS_FPC_USER_PERM = 319;    
    
    // get fpc field value
    final int RME_MSG_WS_GET_FPC_FIELD = 320;    
    
    // format additional def id
    final int RME_MSG_WS_FORMAT_FPC_DEF_ID = 321;    

    // get fpc primary view id
    final int RME_MSG_WS_GET_FPC_PRIMARY_VIEW_ID = 322;    

    // get perm list
    final int RME_MSG_WS_GET_PERM_LIST = 323;    

    // add fpc
    final int RME_MSG_WS_ADD_FPC = 324;    

    // delete fpc
    final int RME_MSG_WS_DELETE_FPC = 325;    

    // supersede
    final int RME_MSG_WS_SUPERSEDE = 326;    

    // add target
    final int RME_MSG_WS_ADD_TARGET = 327;    

    // autoclassify
    final int RME_MSG_WS_AUTOCLASSIFY = 328;        
    
    // get view list
    final int RME_MSG_WS_GET_FILE_PLAN_VIEW_LIST = 329;    
    
    // get relation def list
    final int RME_MSG_WS_GET_RELATION_DEF_LIST = 330;    
    
    // is valid
    final int RME_MSG_WS_VALID_RELATION = 331;    

    // get disp auth list
    final int RME_MSG_WS_GET_DISP_AUTH_LIST = 332;    
    
    // get life cycle level code list
    final int RME_MSG_WS_GET_LIFE_CYCLE_CODE_LIST = 333;    
    
    // get life cycle phase list
    final int RME_MSG_WS_GET_LIFE_CYCLE_PHASE_LIST = 334;    

    // add audit event
    final int RME_MSG_WS_ADD_AUDIT = 335;    

    // user perm
    final int RME_MSG_WS_GET_USER_PERM = 336;
    
}
