-- Seed rows: the system component definitions and their attributes, the default host, the administrator
-- and its group, the configuration-registry rows the engine reads.

-- System component definitions (ids < 0) and the views their generic components are read from.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-3, 'User', 1, 'TS_UsrDir', 'TS_UsrDir_Cst', 'UsrID', 'TS_UsrDir_Ext'),
  (-4, 'Group', 1, 'TS_GrpDir', 'TS_GrpDir_Cst', 'GrpID', 'TS_GrpDir_Ext'),
  (-5, 'Relationship Definition', 1, 'TS_FlPlnRelDef', NULL, 'FlPlnRelDefID', 'TS_FlPlnRelDef_Ext'),
  (-12, 'Host', 1, 'TS_RecHs', NULL, 'RecHsID', 'TS_RecHs_Ext'),
  (-15, 'Disposal Authority', 1, 'TS_DsplAthrty', NULL, 'DsplAthrtyID', 'TS_DsplAthrty_Ext'),
  (-19, 'Reservation', 1, 'TS_Reserv', NULL, 'ReservID', 'TS_Reserv_Ext'),
  (-20, 'Charge Out', 1, 'TS_ChargeOut', NULL, 'ChargeOutID', 'TS_ChargeOut_Ext');

-- Their attributes, numbered as the engine reads them: 0 the key, -1, -2, ... the core table's other columns,
-- 1, 2, ... the custom table's (data types: 3 date, 5 integer, 6 string, 7 binary, 10 date-time; control 16 = not fetched).
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-3, 0, 'UsrID', 'User ID', 5, 0, 4), (-3, -1, 'UsrNm', 'User Name', 6, 254, 1), (-3, -2, 'UsrFllNm', 'Full Name', 6, 254, 0),
  (-3, -3, 'LoginPwd', 'Password', 7, 254, 16), (-3, -4, 'RecHsID', 'Host', 5, 0, 4), (-3, -5, 'FnctActnMsk', 'Functions', 5, 0, 0),
  (-3, -6, 'XtUsrID', 'External User ID', 6, 254, 0),
  (-4, 0, 'GrpID', 'Group ID', 5, 0, 4), (-4, -1, 'GrpNm', 'Group Name', 6, 254, 1), (-4, -2, 'GrpFllNm', 'Full Name', 6, 254, 0),
  (-4, -3, 'RecHsID', 'Host', 5, 0, 4), (-4, -4, 'FnctActnMsk', 'Functions', 5, 0, 0), (-4, -5, 'XtGrpID', 'External Group ID', 6, 254, 0),
  (-5, 0, 'FlPlnRelDefID', 'Relationship Definition ID', 5, 0, 4), (-5, -1, 'FlPlnRelDefNm', 'Name', 6, 254, 1),
  (-5, -2, 'FlPlnCmpntDefSrcID', 'Source', 5, 0, 1), (-5, -3, 'FlPlnViewID', 'View', 5, 0, 1), (-5, -4, 'FlPlnCmpntDefTgtID', 'Target', 5, 0, 1),
  (-5, -5, 'FlPlnRelDefCpcty', 'Capacity', 5, 0, 0),
  (-12, 0, 'RecHsID', 'Host ID', 5, 0, 4), (-12, -1, 'RecHsNm', 'Host Name', 6, 254, 1), (-12, -2, 'RecHsPwd', 'Password', 7, 254, 16),
  (-12, -3, 'RecHsSrvNm', 'Server', 6, 254, 0), (-12, -4, 'RecHsSrvPt', 'Port', 6, 32, 0), (-12, -5, 'RecHsJNDINm', 'JNDI Name', 6, 254, 0),
  (-12, -6, 'RecHsEvntMsk', 'Events', 5, 0, 0), (-12, -7, 'ExternCntntSupp', 'Content Support', 5, 0, 0),
  (-15, 0, 'DsplAthrtyID', 'Disposal Authority ID', 5, 0, 4), (-15, -1, 'DsplAthrtyCd', 'Code', 6, 254, 1), (-15, -2, 'DsplAthrtyDsc', 'Description', 6, 1000, 0),
  (-19, 0, 'ReservID', 'Reservation ID', 5, 0, 4), (-19, -1, 'ReservFlPlnCmpntID', 'Item', 5, 0, 1), (-19, -2, 'ReservByUsrID', 'Reserved By', 5, 0, 1),
  (-19, -3, 'ReservToUsrID', 'Reserved For', 5, 0, 1), (-19, -4, 'ReservCrtDt', 'Created', 3, 0, 0), (-19, -5, 'ReservDueDt', 'Due', 3, 0, 0),
  (-20, 0, 'ChargeOutID', 'Charge Out ID', 5, 0, 4), (-20, -1, 'ChargeOutFlPlnCmpntID', 'Item', 5, 0, 1), (-20, -2, 'ChargeOutByUsrID', 'Charged Out By', 5, 0, 1),
  (-20, -3, 'ChargeOutToUsrID', 'Charged Out To', 5, 0, 1), (-20, -4, 'ChargeOutCrtDt', 'Created', 3, 0, 0), (-20, -5, 'ChargeOutDueDt', 'Due', 3, 0, 0);

-- The default host: the engine itself (host password "admin", stored as EncryptionUtil.encrypt gives it).
INSERT INTO TS_RecHs (RecHsID, RecHsNm, RecHsPwd, RecHsEvntMsk, ExternCntntSupp) VALUES (0, 'Default', X'575D5A5158', 0, 0);

-- The administrator (password "admin", as EncryptionUtil.encrypt stores it; external user id "admin" on the
-- default host, for host logins) in the administrators' group (group -2, which the engine grants every function).
INSERT INTO TS_UsrDir (UsrID, UsrNm, UsrFllNm, LoginPwd, RecHsID, FnctActnMsk, XtUsrID) VALUES (1, 'admin', 'Administrator', X'575D5A5158', 0, 0, 'admin');
INSERT INTO TS_UsrDir_Cst (UsrID) VALUES (1);
INSERT INTO TS_GrpDir (GrpID, GrpNm, GrpFllNm, RecHsID, FnctActnMsk) VALUES (-2, 'Administrators', 'Administrators', 0, 0);
INSERT INTO TS_GrpDir_Cst (GrpID) VALUES (-2);
INSERT INTO TS_UsrGrpMbr (UsrID, GrpID) VALUES (1, -2);

-- The configuration registry (type 0: engine settings): locale and time zone for users without their own,
-- minimum password length, bar codes (not generated automatically; the next value), and the full-path
-- notation (prefix, level delimiter, delimiter between full paths), and the rows a list page shows.
INSERT INTO TS_CnfgRgstry (CnfgRgstryTyp, CnfgRgstryKey, CnfgRgstryVal) VALUES
  (0, 'sysLocale', 'en_US'),
  (0, 'sysTimeZone', 'GMT'),
  (0, 'SysMinPwdLen', '5'),
  (0, 'SysBarCodeAutoGen', '0'),
  (0, 'SysBarcodeNextVal', '1'),
  (0, 'sysFullPathPrefix', ''),
  (0, 'sysFullPathLevelDelimiter', '/'),
  (0, 'sysFullPathDelimiter', ';'),
  (0, 'sysPageBlockSize', '40');

-- Life-cycle phases (-9), codes (-10), suspensions (-14) and the phases of a code (-18). Data types: 1 boolean,
-- 5 integer, 6 string; control 1 = mandatory, 4 = set by the system.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-9, 'Life Cycle Phase', 1, 'TS_LfCclPhs', NULL, 'LfCclPhsID', 'TS_LfCclPhs_Ext'),
  (-10, 'Life Cycle Code', 1, 'TS_LfCclCd', NULL, 'LfCclCdID', 'TS_LfCclCd_Ext'),
  (-14, 'Suspension', 1, 'TS_LfCclSpsn', NULL, 'LfCclSpsnID', 'TS_LfCclSpsn_Ext'),
  (-18, 'Life Cycle Code Phase', 1, 'TS_LfCclCdToPhs', NULL, 'LfCclCdToPhsID', 'TS_LfCclCdToPhs_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-9, 0, 'LfCclPhsID', 'Phase ID', 5, 0, 4), (-9, -1, 'LfCclPhsNm', 'Phase Name', 6, 254, 1),
  (-10, 0, 'LfCclCdID', 'Code ID', 5, 0, 4), (-10, -1, 'LfCclCdNm', 'Code Name', 6, 254, 1), (-10, -2, 'DspTyp', 'Disposal Type', 5, 0, 0),
  (-10, -3, 'EvntBasedDsp', 'Event Based Disposal', 1, 0, 0),
  (-14, 0, 'LfCclSpsnID', 'Suspension ID', 5, 0, 4), (-14, -1, 'LfCclSpsnNm', 'Suspension Name', 6, 254, 1), (-14, -2, 'LfCclSpsnUsrID', 'Suspended By', 5, 0, 0),
  (-18, 0, 'LfCclCdToPhsID', 'Code Phase ID', 5, 0, 4), (-18, -1, 'LfCclCdID', 'Code', 5, 0, 4), (-18, -2, 'LfCclPhsID', 'Phase', 5, 0, 4),
  (-18, -3, 'LfCclPrd', 'Period', 5, 0, 0), (-18, -4, 'LfCclPrdUntMsr', 'Period Unit', 5, 0, 0), (-18, -5, 'CutoffActionFlg', 'Cut-off', 1, 0, 0),
  (-18, -6, 'CoffPrd', 'Cut-off Period', 5, 0, 0), (-18, -7, 'CoffPrdCclDt', 'Cut-off Start', 6, 5, 0), (-18, -8, 'CloseActionFlg', 'Close', 1, 0, 0),
  (-18, -9, 'IntrmTrnsfFlg', 'Interim Transfer', 1, 0, 0), (-18, -10, 'AccCtrlPlcyID', 'Access Control Policy', 5, 0, 4),
  (-18, -11, 'LfCclPhsInstr', 'Instructions', 6, 1000, 0);
-- Roles (system component definition -26): the key, the name and the action mask.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-26, 'Role', 1, 'TS_AccCtrlRol', NULL, 'AccCtrlRolID', 'TS_AccCtrlRol_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-26, 0, 'AccCtrlRolID', 'Role ID', 5, 0, 4), (-26, -1, 'AccCtrlRolNm', 'Role Name', 6, 254, 1), (-26, -2, 'FlPlnCmpntActnMsk', 'Actions', 5, 0, 0);
-- Saved queries (definition -24): the owner is the user who saved it, or -3 once it is public.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-24, 'Query', 1, 'TS_Query', NULL, 'QueryID', 'TS_Query_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-24, 0, 'QueryID', 'Query ID', 5, 0, 4), (-24, -1, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1),
  (-24, -2, 'UsrGrpOwnerID', 'Owner', 5, 0, 0), (-24, -3, 'QueryNm', 'Query Name', 6, 254, 1),
  (-24, -4, 'PublicQryFlg', 'Public', 1, 0, 0), (-24, -5, 'QueryType', 'Query Type', 5, 0, 0),
  (-24, -6, 'OutputType', 'Output Type', 5, 0, 0), (-24, -7, 'QueryImage', 'Query', 9, 0, 0);
-- The report layout of a result list as a PDF (any component definition: 0), given to the administrators' group: an
-- XSL stylesheet turning the result list (ResultList: MetaData columns, Data rows) into XSL formatting objects.
INSERT INTO TS_ReportLt (ReportLtID, FlPlnCmpntDefID, ReportLtNm, ReportLtImage) VALUES (1, 0, 'Result List', '<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:template match="/">
  <fo:root>
  <fo:layout-master-set><fo:simple-page-master master-name="page" page-height="21cm" page-width="29.7cm" margin="1.5cm"><fo:region-body/></fo:simple-page-master></fo:layout-master-set>
  <fo:page-sequence master-reference="page"><fo:flow flow-name="xsl-region-body">
  <fo:block font-size="14pt" space-after="0.5cm"><xsl:value-of select="/ResultList/MetaData/List/Item/@FlPlnCmpntDefNm"/></fo:block>
  <fo:table>
  <xsl:for-each select="/ResultList/MetaData/List/Item"><fo:table-column column-width="{26.7 div count(/ResultList/MetaData/List/Item)}cm"/></xsl:for-each>
  <fo:table-header><fo:table-row><xsl:for-each select="/ResultList/MetaData/List/Item"><fo:table-cell><fo:block font-weight="bold"><xsl:value-of select="@FlPlnCmpntAttrDefCapt"/></fo:block></fo:table-cell></xsl:for-each></fo:table-row></fo:table-header>
  <fo:table-body>
  <xsl:for-each select="/ResultList/Data/List/Item"><xsl:variable name="row" select="."/>
  <fo:table-row><xsl:for-each select="/ResultList/MetaData/List/Item"><xsl:variable name="column" select="@FlPlnCmpntAttrDefColNm"/><fo:table-cell><fo:block><xsl:value-of select="$row/@*[name() = $column]"/></fo:block></fo:table-cell></xsl:for-each></fo:table-row>
  </xsl:for-each>
  <xsl:if test="not(/ResultList/Data/List/Item)"><fo:table-row><fo:table-cell><fo:block/></fo:table-cell></fo:table-row></xsl:if>
  </fo:table-body>
  </fo:table>
  </fo:flow></fo:page-sequence>
  </fo:root>
  </xsl:template>
  </xsl:stylesheet>');
INSERT INTO TS_ReportLtToUsrGrp (ReportLtID, UsrGrpID) VALUES (1, -2);
-- The system definitions of the tools read as generic components: the audit trail (-17), auto-classify
-- rules (-21) and report layouts (-23), with their attributes (data type 9: character large object).
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-17, 'Audit Entry', 1, 'TS_AudEntLst', NULL, 'AudEntID', 'TS_AudEntLst_Ext'),
  (-21, 'Auto Classify Rule', 1, 'TS_AutoClsRule', NULL, 'AutoClsRuleID', 'TS_AutoClsRule_Ext'),
  (-23, 'Report Layout', 1, 'TS_ReportLt', NULL, 'ReportLtID', 'TS_ReportLt_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-17, 0, 'AudEntID', 'Audit Entry ID', 5, 0, 4), (-17, -1, 'EvntLogDt', 'Date', 10, 0, 4), (-17, -2, 'EvntActnNm', 'Action', 6, 254, 4),
  (-17, -3, 'ObjNmPrefix', 'Name', 6, 254, 4), (-17, -4, 'ObjDefNm', 'Component Definition', 6, 254, 4),
  (-17, -5, 'FlPlnCmpntDefID', 'Component Definition ID', 5, 0, 4), (-17, -6, 'EvntActnMsk', 'Action Mask', 5, 0, 4),
  (-17, -7, 'ObjID', 'Component ID', 5, 0, 4), (-17, -8, 'UsrID', 'User', 5, 0, 4), (-17, -9, 'EvntCmnt', 'Comment', 9, 0, 16),
  (-21, 0, 'AutoClsRuleID', 'Rule ID', 5, 0, 4), (-21, -1, 'AutoClsRuleNm', 'Name', 6, 254, 1),
  (-21, -2, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1), (-21, -3, 'SrcFlPlnCmpntID', 'File Into', 5, 0, 1),
  (-21, -4, 'RulePattern', 'Pattern', 6, 4000, 0), (-21, -5, 'RuleWeight', 'Weight', 5, 0, 0),
  (-23, 0, 'ReportLtID', 'Report Layout ID', 5, 0, 4), (-23, -1, 'ReportLtNm', 'Name', 6, 254, 1),
  (-23, -2, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1), (-23, -3, 'ReportLtImage', 'Layout', 9, 0, 0);
-- File-plan views (generic definition -13) and the root of the file plan (component 0, the source of each
-- view's top-level components).
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-13, 'File Plan View', 1, 'TS_FlPlnView', NULL, 'FlPlnViewID', 'TS_FlPlnView_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-13, 0, 'FlPlnViewID', 'View ID', 5, 0, 4), (-13, -1, 'FlPlnViewNm', 'View Name', 6, 254, 1), (-13, -2, 'FlPlnViewTyp', 'View Type', 5, 0, 1);
-- Definition 0: the root's, and the one read where components of several definitions are chosen together (a search
-- or report over all of them; its core attributes come with the default file plan, TS_Utility_InitDefaultDB).
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (0, 'File Plan Component', 0, 'TS_FlPlnCmpnt', NULL, 'FlPlnCmpntID', NULL);
INSERT INTO TS_FlPlnCmpnt (FlPlnCmpntID, FlPlnCmpntDefID, FlPlnCmpntNm) VALUES (0, 0, 'File Plan');
-- The system definitions of file-plan design read as generic components: attribute definitions (-2),
-- defaults (-6), file-plan views (-13) and profiles (-16), with their attributes.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-2, 'Attribute Definition', 1, 'TS_FlPlnCmpntAttrDef', NULL, 'FlPlnCmpntAttrDefID', NULL),
  (-6, 'Default', 1, 'TS_FlPlnCmpntDflt', NULL, 'FlPlnCmpntDfltID', 'TS_FlPlnCmpntDflt_Ext'),
  (-16, 'Profile', 1, 'TS_FlPlnCmpntPrflDef', NULL, 'FlPlnCmpntPrflDefID', 'TS_FlPlnCmpntPrflDef_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-2, 0, 'FlPlnCmpntAttrDefID', 'Attribute ID', 5, 0, 4), (-2, -1, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 5),
  (-2, -2, 'FlPlnCmpntAttrDefColNm', 'Column Name', 6, 128, 5), (-2, -3, 'FlPlnCmpntAttrDefCapt', 'Caption', 6, 254, 1),
  (-2, -4, 'FlPlnCmpntAttrDefDatTyp', 'Data Type', 5, 0, 5), (-2, -5, 'DatTypMaxLngth', 'Maximum Length', 5, 0, 4),
  (-2, -6, 'PckLstID', 'Pick List', 5, 0, 0), (-2, -7, 'AttrCntrlMsk', 'Control', 5, 0, 0),
  (-2, -8, 'MultiValuedFlg', 'Multi-valued', 1, 0, 4), (-2, -9, 'FlPlnCmpntAttrUnqFlg', 'Unique', 1, 0, 4),
  (-2, -10, 'FlPlnCmpntAttrDefNo', 'Number', 5, 0, 4),
  (-6, 0, 'FlPlnCmpntDfltID', 'Default ID', 5, 0, 4), (-6, -1, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1),
  (-6, -2, 'FlPlnCmpntDfltNm', 'Name', 6, 254, 1), (-6, -3, 'DefaultImage', 'Values', 9, 0, 16),
  (-16, 0, 'FlPlnCmpntPrflDefID', 'Profile ID', 5, 0, 4), (-16, -1, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1),
  (-16, -2, 'FlPlnCmpntPrflDefNm', 'Name', 6, 254, 1), (-16, -3, 'PrflDefImage', 'Layout', 9, 0, 16);
-- The master administrator: user id -1 (the engine grants user -1 every function), the user the
-- sample component listeners read (getUserById(-1)) and the document listener logs in as ("administrator";
-- password "admin", stored as for the administrator above).
INSERT INTO TS_UsrDir (UsrID, UsrNm, UsrFllNm, LoginPwd, RecHsID, FnctActnMsk, XtUsrID) VALUES (-1, 'administrator', 'Master Administrator', X'575D5A5158', 0, 0, 'administrator');
INSERT INTO TS_UsrDir_Cst (UsrID) VALUES (-1);

-- The charge-out history (-25): its entries, read and purged as generic components.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-25, 'Charge Out History', 1, 'Ts_ChargeOutHist', NULL, 'ChargeOutHistID', 'Ts_ChargeOutHist_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-25, 0, 'ChargeOutHistID', 'History ID', 5, 0, 4), (-25, -1, 'FlPlnCmpntID', 'Item', 5, 0, 4),
  (-25, -2, 'ChargedOutByUsrNm', 'Charged Out By', 6, 254, 4), (-25, -3, 'ChargedOutToUsrNm', 'Charged Out To', 6, 254, 4),
  (-25, -4, 'ChargeOutDt', 'Charged Out', 3, 0, 4), (-25, -5, 'ChargedInByUsrNm', 'Charged In By', 6, 254, 4),
  (-25, -6, 'ChargeInDt', 'Charged In', 3, 0, 4);

