/*
 * Holds the SQL text that the data-access code runs, as string constants grouped by the tables
 * they touch: pick lists, user groups, configuration, users, permissions, report layouts,
 * component definitions and cursors. Most statements use positional ? placeholders, which the
 * caller binds in the order they appear. Three permission statements are only prefixes that end in
 * WHERE, SET or VALUES, so callers must append the rest before running them. Cursor ids come from
 * a sequence read by CREATE_CURSOR and are then stored with INSERT_CURSOR.
 */
package com.ibm.gre.engine.dao.util;

@SuppressWarnings("nls")
public final class SQLStatements {

	/**
	 * The new name is bound first and the id second, matching the placeholder order.
	 */
	public static String PICK_LIST_UPDATE = "UPDATE TS_PckLst SET PckLstNm=? WHERE PckLstID=?";

	public static String PICK_LIST_ENTRY_UPDATE = "UPDATE TS_PckLstEnt SET PckLstEntVal=? where PckLstEntID=?";

	public static String PICK_LIST_ENTRY_TO_USER_INSERT = "INSERT INTO TS_PckLstEntToUsr(PckLstEntID,UsrID) VALUES(?,?)";

	public static String PICK_LIST_ENTRY_TO_USER_DELETE = "DELETE FROM TS_PckLstEntToUsr WHERE PckLstEntID=? AND UsrID=?";

	public static String PROFILE_TO_USERGROUP_DELETE = "DELETE FROM TS_FlPlnCmpntPrflDefToUsrGrp WHERE FlPlnCmpntPrflDefID=? AND UsrGrpID=?";

	public static String PROFILE_TO_USERGROUP_INSERT = "INSERT INTO TS_FlPlnCmpntPrflDefToUsrGrp(FlPlnCmpntPrflDefID,UsrGrpID) VALUES(?,?)";

	public static String DEFAULT_TO_USERGROUP_DELETE = "DELETE FROM TS_FlPlnCmpntDfltToUsrGrp WHERE FlPlnCmpntDfltID=? AND UsrGrpID=?";

	public static String DEFAULT_TO_USERGROUP_INSERT  = "INSERT INTO TS_FlPlnCmpntDfltToUsrGrp(FlPlnCmpntDfltID, UsrGrpID) VALUES(?,?)";

	/**
	 * Quoted aliases keep the mixed-case column labels, so result rows can be read by those exact
	 * names rather than by the upper-case forms the database gives unquoted identifiers.
	 */
	public static String ENGINE_CONFIG_GET_LIST = "SELECT CNFGRGSTRYID AS \"CnfgRgstryID\", CNFGRGSTRYTYP AS \"CnfgRgstryTyp\", CNFGRGSTRYKEY AS \"CnfgRgstryKey\"," +
	"CNFGRGSTRYVAL AS \"CnfgRgstryVal\" FROM TS_CNFGRGSTRY";

	public static String ENGINE_CONFIG_GET_VALUE = "SELECT CNFGRGSTRYVAL AS \"CnfgRgstryVal\" FROM TS_CNFGRGSTRY WHERE CNFGRGSTRYKEY=?";

	public static String  	FILE_PLAN_VIEW_GET_BY_NAME = "Select * From Ts_FlPlnView WHERE FlPlnViewNm = ?";
	public static String  	FILE_PLAN_VIEW_GET_BY_ID = "Select * From Ts_FlPlnView WHERE FlPlnViewID = ?";
	public static String  	FILE_PLAN_VIEW_GET_LIST = "Select * From Ts_FlPlnView";

	public static String EXTENSIONS_INSERT ="INSERT INTO TS_MACRO (MACRONM,FLPLNCMPNTDEFID, MACROENABLED, EXECORDERNO) VALUES(?,?,?, ?)";
	public static String EXTENSIONS_DELETE ="DELETE FROM TS_MACRO WHERE MACROID = ?";
	public static String EXTENSIONS_GETBYCOMPDEF = "SELECT MACROID, MACRONM, FLPLNCMPNTDEFID, MACROENABLED, EXECORDERNO FROM TS_MACRO WHERE FLPLNCMPNTDEFID = ? ORDER BY EXECORDERNO";

	public static String ATTRIBUTES_UPDATE = "UPDATE TS_FLPLNCMPNTATTRDEF SET FLPLNCMPNTATTRDEFCAPT=?, PCKLSTID=?, ATTRCNTRLMSK=? WHERE FLPLNCMPNTATTRDEFID=?";

	/**
	 * The Java "\\" becomes a single backslash in the SQL, so callers must escape any literal % or
	 * _ in the key pattern with a backslash. Otherwise "a_b%" would match "axb..." as well as
	 * "a_b...".
	 */
	public static String USERCONFIG_VALUES_LIST_GET_BY_USER = "SELECT USRCNFGID AS \"UsrCnfgID\", USRID AS \"UsrID\", USRCNFGKEY AS \"UsrCnfgKey\", USRCNFGVAL AS \"UsrCnfgVal\" FROM TS_USRCNFG WHERE USRID = ? AND USRCNFGKEY LIKE ? ESCAPE '\\' ORDER BY USRCNFGKEY";

	public static String USERCONFIG_VALUE_INSERT = "INSERT INTO TS_USRCNFG (USRID, USRCNFGKEY, USRCNFGVAL) VALUES (?,?,?)";

	/**
	 * Rows are matched by USRCNFGID, not by user and key, so callers first need that id, for
	 * example from USERCONFIG_VALUE_GET_BY_USID_AND_KEY.
	 */
	public static String USERCONFIG_VALUE_UPDATE = "UPDATE TS_USRCNFG SET USRCNFGVAL = ? WHERE USRCNFGID = ?";

	public static String USERCONFIG_VALUE_DELETE = "DELETE FROM TS_USRCNFG WHERE USRID = ? AND USRCNFGKEY = ?";

	/**
	 * Unlike USERCONFIG_VALUES_DELETE_BY_PATTERN, this has no USRID condition, so it removes
	 * matching rows for every user.
	 */
	public static String USERCONFIG_KEY_VALUE_DELETE = "DELETE FROM TS_USRCNFG WHERE USRCNFGKEY like ? ESCAPE '\\' AND USRCNFGVAL=? ";

	/**
	 * These aliases are unquoted, so their label case follows the database's folding of unquoted
	 * names, unlike the quoted aliases elsewhere in this class.
	 */
	public static String USERCONFIG_VALUE_GET_BY_USID_AND_KEY = "SELECT USRCNFGID AS UsrCnfgID, USRCNFGVAL AS UsrCnfgVal FROM TS_USRCNFG WHERE  USRID = ? AND USRCNFGKEY = ?";

	public static String USERCONFIG_VALUES_DELETE_BY_PATTERN = "DELETE FROM TS_USRCNFG WHERE USRCNFGKEY LIKE ? ESCAPE '\\' AND USRCNFGVAL LIKE ? ESCAPE '\\' AND USRID = ?";

	public static final String GROUP_GET_BY_ID = "SELECT * FROM TS_GrpDir_EXT WHERE GrpID=?";

	/**
	 * The comma join drops groups whose RecHsID has no TS_RecHs row. UPPER in ORDER BY sorts host
	 * and group names without regard to case.
	 */
	public static final String GROUP_GET_LIST_BY_HOSTID = "SELECT  u.GrpID \"GrpID\", u.GrpNm \"GrpNm\", u.GrpFllNm \"GrpFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtGrpID \"XtGrpID\" FROM TS_GrpDir u, TS_RecHs h " +
	"WHERE u.RecHsID=h.RecHsID and u.RecHsID=? ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)";

	public static final String GROUP_GET_LIST = "SELECT u.GrpID \"GrpID\", u.GrpNm \"GrpNm\", u.GrpFllNm \"GrpFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtGrpID \"XtGrpID\" FROM TS_GrpDir u, TS_RecHs h " +
	"WHERE u.RecHsID=h.RecHsID ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)";

	public static final String GROUP_DELETE = "DELETE FROM TS_GRPDIR WHERE grpid=?";

	/**
	 * Only the column is upper-cased, so the bound external id must already be upper case for a
	 * match.
	 */
	public static final String GROUP_GET_BY_EXT_GROUPID = "SELECT GrpID \"GrpID\", GrpNm \"GrpNm\", GrpFllNm \"GrpFllNm\", RecHsID \"RecHsID\", FnctActnMsk \"FnctActnMsk\", XtGrpID \"XtGrpID\" FROM TS_GrpDir WHERE UPPER(XtGrpID)=? AND RecHsID=?";

	public static final String GROUP_INSERT_MEMBER = "INSERT INTO TS_UsrGrpMbr(UsrID,GrpID) VALUES(?,?)";

	public static final String GROUP_GET_LIST_BY_USERID = "SELECT UsrGrpMbrID \"UsrGrpMbrID\", UsrID \"UsrID\", GrpID \"GrpID\" FROM TS_UsrGrpMbr WHERE UsrID=?";

	public static final String GROUP_GET_GROUPS_BY_USERID = "SELECT g.GrpID \"GrpID\", g.GrpNm \"GrpNm\", g.FnctActnMsk \"FnctActnMsk\" FROM Ts_Grpdir g, Ts_usrgrpmbr m where g.grpid=m.grpid and m.usrid=?";

	public static final String GROUP_GET_GROUPS_BY_EXT_USERID = "SELECT g.GrpID \"GrpID\", g.GrpNm \"GrpNm\", g.FnctActnMsk \"FnctActnMsk\", g.Xtgrpid \"Xtgrpid\" FROM " +
	"Ts_Grpdir g, Ts_usrgrpmbr m, Ts_usrdir u where g.grpid=m.grpid and u.usrid=m.usrid and u.rechsid=? and u.xtusrid=?";

	public static final String GROUP_DELETE_MEMBERS = "DELETE FROM TS_UsrGrpMbr WHERE UsrID=? AND GrpID=?";


	public static final String USER_GET_BY_USER_ID = "SELECT * FROM TS_UsrDir_Ext WHERE UsrID=?";

	/**
	 * The user-name parameter must be upper case to match UPPER(USRNM). The RecHsID=0 filter
	 * limits the lookup to rows with that host id.
	 */
	public static final String USER_AUTHENTICATE = "SELECT UsrID, UsrNM, UsrFLLNM, LoginPwd, RecHsID, FnctActnMsk, XtUsrID  from TS_USRDIR where UPPER(USRNM)=? and LOGINPWD=? and RecHsID=0";

	public static final String USER_GET_BY_EXT_USERID="SELECT UsrID \"UsrID\", UsrNM \"UsrNM\", UsrFLLNM \"UsrFLLNM\", LoginPwd \"LoginPwd\", RecHsID \"RecHsID\", FnctActnMsk \"FnctActnMsk\", XtUsrID \"XtUsrID\" FROM TS_UsrDir WHERE UPPER(XtUsrID)=? AND RecHsID=?";

	public static final String USER_GET_LIST = "SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)";

	public static final String USER_GET_LIST_BY_HOSTID = "SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" FROM TS_UsrDir u, TS_RecHs h " +
	"WHERE u.RecHsID=h.RecHsID and u.RecHsID=? ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)";

	/**
	 * This sets the password without checking the old one, unlike USER_UPDATE_PASSWORD.
	 */
	public static final String USER_RESET_PASSWORD = "UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=?";

	/**
	 * The old password is the third parameter. If it does not match, no row is updated, so an
	 * update count of zero signals a mismatch.
	 */
	public static final String USER_UPDATE_PASSWORD = "UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=? AND LoginPwd=?";

	public static final String USER_UPDATE_LOCALE = "UPDATE TS_UsrDir SET Locale=? WHERE UsrID=?";

	public static final String USER_GET_LIST_BY_GROUPID = "SELECT UsrGrpMbrID \"UsrGrpMbrID\", UsrID \"UsrID\", GrpID \"GrpID\" FROM TS_UsrGrpMbr WHERE GrpID=?";



	/**
	 * This is an incomplete prefix. Callers must append the conditions before executing it; run
	 * alone, it is not valid SQL.
	 */
	public static final String PERMISSION_DELETE_LIST = "Delete FROM  TS_AccCtrlPlcyEnt WHERE ";
	public static final String PERMISSION_UPDATE_LIST = "Update TS_AccCtrlPlcyEnt SET  ";
	/**
	 * Callers append one or more parenthesised four-value tuples in the column order listed.
	 */
	public static final String PERMISSION_INSERT_LIST = "Insert INTO TS_AccCtrlPlcyEnt (AccCtrlPlcyID, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk) VALUES ";
	/**
	 * DISTINCT 1 yields at most one row, so whether a row comes back is the existence test.
	 */
	public static final String PERMISSIONS_CHECK_IF_EXIST = "SELECT DISTINCT 1 FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ? AND FlPlnCmpntDefID = ?  AND UsrGrpID = ?";

	public static final String PERMISSION_DELETE_CURSOR = "DELETE FROM TS_Cursors WHERE CrsID=?";


	public static final String PERMISSIONS_CODE_PHASE_UPDATE = "Update TS_LfCclCdToPhs SET AccCtrlPlcyID = ? WHERE LfCclCdToPhsID = ?";
	public static final String PERMISSIONS_CODE_PHASE_SELECT = "Select AccCtrlPlcyID  FROM TS_LfCclCdToPhs WHERE LfCclCdToPhsID = ?";



	public static String REPORT_LAYOUT_TO_USERGROUP_INSERT = "INSERT INTO TS_ReportLtToUsrGrp(ReportLtID,UsrGrpID) VALUES(?,?)";

	public static String REPORT_LAYOUT_TO_USERGROUP_DELETE = "DELETE FROM TS_ReportLtToUsrGrp WHERE ReportLtID=? AND UsrGrpID=?";

	public static final String FPC_GET_PRIMARY_VIEW_BY_ID = "SELECT cd.PrmViewID \"PrmViewID\" FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef cd WHERE c.FlPlnCmpntDefID = cd.FlPlnCmpntDefID AND c.FlPlnCmpntID=?";


	/**
	 * The LEFT JOIN keeps definitions whose PrmViewID has no matching view, and returns
	 * FlPlnViewNm as null for them. The \t sequences are tabs inside the SQL and only separate
	 * columns from aliases.
	 */
	public static final String COMPONENT_DEFINITION_ALL = "SELECT cd.FlPlnCmpntDefID\t\"FlPlnCmpntDefID\", cd.FlPlnCmpntDefNm\t\"FlPlnCmpntDefNm\",  cd.FlPlnCmpntDefTyp\t\"FlPlnCmpntDefTyp\", cd.CoreTblNm \"CoreTblNm\",  cd.CustTblNm\t \"CustTblNm\", cd.PKColNm\t\"PKColNm\", cd.ExtVwNm  \"ExtVwNm\", cd.PrmViewID \"PrmViewID\", FlPlnViewNm \"FlPlnViewNm\" " +
	"FROM TS_FlPlnCmpntDef cd " +
	"LEFT JOIN  TS_FlPlnView v ON  cd.PrmViewID = v.FlPlnViewID " +
	"ORDER BY FlPlnCmpntDefTyp, UPPER(FlPlnCmpntDefNm)";

	public static final String COMPONENT_DEFINITION_UPDATE_NAME = "UPDATE TS_FlPlnCmpntDef " +
	"SET FlPlnCmpntDefNm = ? " +
	"WHERE FlPlnCmpntDefID= ?";

	/**
	 * Positive ids only, minus the fixed exclusion list shared by the next two queries. Id 0
	 * appears in neither this list nor the system list, only in COMPONENT_DEFINITION_ALL_GET_LIST.
	 */
	public static final String COMPONENT_DEFINITION_CUSTOM_GET_LIST = "SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0 AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm";

	/**
	 * Negative ids only, with the same exclusions, so for example id -8 is never listed while -7
	 * is.
	 */
	public static final String COMPONENT_DEFINITION_SYSTEM_GET_LIST = "SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID < 0 AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm";

	public static final String COMPONENT_DEFINITION_ALL_GET_LIST = "SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm";


	public static final String ATTRIBUTE_DEFINITION_GET_FP_COM_DEF_ID = "SELECT FLPLNCMPNTDEFID FROM TS_FLPLNCMPNTATTRDEF WHERE FLPLNCMPNTATTRDEFID = ?";

	/**
	 * This reads the next value of the TS_CrsIDs sequence. SYSIBM.SYSDUMMY1 is a one-row table, so
	 * exactly one value is returned per call.
	 */
	public static final String CREATE_CURSOR = "SELECT NEXTVAL FOR TS_CrsIDs FROM SYSIBM.SYSDUMMY1";

	/**
	 * This binds a CrsID obtained from CREATE_CURSOR. PERMISSION_DELETE_CURSOR later removes the
	 * row by the same id.
	 */
	public static final String INSERT_CURSOR = "INSERT INTO TS_Cursors(CrsID) VALUES(?)";
}
