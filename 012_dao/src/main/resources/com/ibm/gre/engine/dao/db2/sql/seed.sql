-- Seed rows: the system component definitions and their attributes, the default host, the administrator
-- and its group, the configuration-registry rows the engine reads.

-- System component definitions (ids < 0) and the views their generic components are read from.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-3, 'User', 1, 'TS_UsrDir', 'TS_UsrDir_Cst', 'UsrID', 'TS_UsrDir_Ext'),
  (-4, 'Group', 1, 'TS_GrpDir', 'TS_GrpDir_Cst', 'GrpID', 'TS_GrpDir_Ext'),
  (-5, 'Relationship Definition', 1, 'TS_FlPlnRelDef', NULL, 'FlPlnRelDefID', 'TS_FlPlnRelDef_Ext'),
  (-12, 'Host', 1, 'TS_RecHs', NULL, 'RecHsID', 'TS_RecHs_Ext'),
  (-15, 'Disposal Authority', 1, 'TS_DspslAuth', NULL, 'DspslAuthID', 'TS_DspslAuth_Ext'),
  (-19, 'Reservation', 1, 'TS_Reserv', NULL, 'ReservID', 'TS_Reserv_Ext'),
  (-20, 'Charge Out', 1, 'TS_ChargeOut', NULL, 'ChargeOutID', 'TS_ChargeOut_Ext');

-- Their attributes, numbered as the engine reads them: 0 the key, -1, -2, ... the core table's other columns,
-- 1, 2, ... the custom table's (data types: 5 integer, 6 string, 7 binary, 10 date-time; control 16 = not fetched).
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-3, 0, 'UsrID', 'User ID', 5, 0, 4), (-3, -1, 'UsrNm', 'User Name', 6, 254, 1), (-3, -2, 'UsrFllNm', 'Full Name', 6, 254, 0),
  (-3, -3, 'LoginPwd', 'Password', 7, 254, 16), (-3, -4, 'RecHsID', 'Host', 5, 0, 4), (-3, -5, 'FnctActnMsk', 'Functions', 5, 0, 0),
  (-3, -6, 'XtUsrID', 'External User ID', 6, 254, 0),
  (-4, 0, 'GrpID', 'Group ID', 5, 0, 4), (-4, -1, 'GrpNm', 'Group Name', 6, 254, 1), (-4, -2, 'GrpFllNm', 'Full Name', 6, 254, 0),
  (-4, -3, 'RecHsID', 'Host', 5, 0, 4), (-4, -4, 'FnctActnMsk', 'Functions', 5, 0, 0), (-4, -5, 'XtGrpID', 'External Group ID', 6, 254, 0),
  (-5, 0, 'FlPlnRelDefID', 'Relationship Definition ID', 5, 0, 4), (-5, -1, 'FlPlnRelDefNm', 'Name', 6, 254, 1),
  (-5, -2, 'FlPlnViewID', 'View', 5, 0, 1), (-5, -3, 'SrcFlPlnCmpntDefID', 'Source', 5, 0, 1), (-5, -4, 'TgtFlPlnCmpntDefID', 'Target', 5, 0, 1),
  (-12, 0, 'RecHsID', 'Host ID', 5, 0, 4), (-12, -1, 'RecHsNm', 'Host Name', 6, 254, 1), (-12, -2, 'RecHsPwd', 'Password', 7, 254, 16),
  (-12, -3, 'RecHsSrvNm', 'Server', 6, 254, 0), (-12, -4, 'RecHsSrvPt', 'Port', 6, 32, 0), (-12, -5, 'RecHsJNDINm', 'JNDI Name', 6, 254, 0),
  (-12, -6, 'RecHsEvntMsk', 'Events', 5, 0, 0), (-12, -7, 'ExternCntntSupp', 'Content Support', 5, 0, 0),
  (-15, 0, 'DspslAuthID', 'Disposal Authority ID', 5, 0, 4), (-15, -1, 'DspslAuthNm', 'Name', 6, 254, 1), (-15, -2, 'DspslAuthDsc', 'Description', 6, 1000, 0),
  (-19, 0, 'ReservID', 'Reservation ID', 5, 0, 4), (-19, -1, 'ReservFlPlnCmpntID', 'Item', 5, 0, 1), (-19, -2, 'ReservByUsrID', 'Reserved By', 5, 0, 1),
  (-19, -3, 'ReservToUsrID', 'Reserved For', 5, 0, 1), (-19, -4, 'ReservCrtDt', 'Created', 10, 0, 4), (-19, -5, 'ReservDueDt', 'Due', 10, 0, 0),
  (-20, 0, 'ChargeOutID', 'Charge Out ID', 5, 0, 4), (-20, -1, 'ChargeOutFlPlnCmpntID', 'Item', 5, 0, 1), (-20, -2, 'ChargeOutByUsrID', 'Charged Out By', 5, 0, 1),
  (-20, -3, 'ChargeOutToUsrID', 'Charged Out To', 5, 0, 1), (-20, -4, 'ChargeOutCrtDt', 'Created', 10, 0, 4), (-20, -5, 'ChargeOutDueDt', 'Due', 10, 0, 0);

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

-- group search
-- Saved queries (definition -24): the owner is the user who saved it, or -3 once it is public.
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-24, 'Query', 1, 'TS_Query', NULL, 'QueryID', 'TS_Query_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-24, 0, 'QueryID', 'Query ID', 5, 0, 4), (-24, -1, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1),
  (-24, -2, 'UsrGrpOwnerID', 'Owner', 5, 0, 0), (-24, -3, 'QueryNm', 'Query Name', 6, 254, 1),
  (-24, -4, 'PublicQryFlg', 'Public', 1, 0, 0), (-24, -5, 'QueryType', 'Query Type', 5, 0, 0),
  (-24, -6, 'OutputType', 'Output Type', 5, 0, 0), (-24, -7, 'QueryImage', 'Query', 9, 0, 0);
-- group tools
-- The system definitions of the tools read as generic components: auto-classify rules (-21) and report
-- layouts (-23), with their attributes (data type 9: character large object).
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-21, 'Auto Classify Rule', 1, 'TS_AutoClsRule', NULL, 'AutoClsRuleID', 'TS_AutoClsRule_Ext'),
  (-23, 'Report Layout', 1, 'TS_ReportLt', NULL, 'ReportLtID', 'TS_ReportLt_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-21, 0, 'AutoClsRuleID', 'Rule ID', 5, 0, 4), (-21, -1, 'AutoClsRuleNm', 'Name', 6, 254, 1),
  (-21, -2, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1), (-21, -3, 'SrcFlPlnCmpntID', 'File Into', 5, 0, 1),
  (-21, -4, 'RulePattern', 'Pattern', 6, 4000, 0), (-21, -5, 'RuleWeight', 'Weight', 5, 0, 0),
  (-23, 0, 'ReportLtID', 'Report Layout ID', 5, 0, 4), (-23, -1, 'ReportLtNm', 'Name', 6, 254, 1),
  (-23, -2, 'FlPlnCmpntDefID', 'Component Definition', 5, 0, 1), (-23, -3, 'ReportLtImage', 'Layout', 9, 0, 0);
-- group fileplan
-- File-plan views (generic definition -13) and the root of the file plan (component 0, the source of each
-- view's top-level components).
INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, CustTblNm, PKColNm, ExtVwNm) VALUES
  (-13, 'File Plan View', 1, 'TS_FlPlnView', NULL, 'FlPlnViewID', 'TS_FlPlnView_Ext');
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-13, 0, 'FlPlnViewID', 'View ID', 5, 0, 4), (-13, -1, 'FlPlnViewNm', 'View Name', 6, 254, 1), (-13, -2, 'FlPlnViewTyp', 'View Type', 5, 0, 1);
INSERT INTO TS_FlPlnCmpnt (FlPlnCmpntID, FlPlnCmpntDefID, FlPlnCmpntNm) VALUES (0, 0, 'File Plan');
-- group design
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
-- group engineside
-- The master administrator: user id -1 (User.getAllowedFunctionMask grants it every function), the user the
-- sample component listeners read (getUserById(-1)) and the document listener logs in as ("administrator";
-- password "admin", stored as for the administrator above).
INSERT INTO TS_UsrDir (UsrID, UsrNm, UsrFllNm, LoginPwd, RecHsID, FnctActnMsk, XtUsrID) VALUES (-1, 'administrator', 'Master Administrator', X'575D5A5158', 0, 0, 'administrator');
INSERT INTO TS_UsrDir_Cst (UsrID) VALUES (-1);
