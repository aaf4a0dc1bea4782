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

-- Their attributes (data types: 5 integer, 6 string, 7 binary, 10 date-time; control 16 = not fetched).
INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES
  (-3, 1, 'UsrID', 'User ID', 5, 0, 4), (-3, 2, 'UsrNm', 'User Name', 6, 254, 1), (-3, 3, 'UsrFllNm', 'Full Name', 6, 254, 0),
  (-3, 4, 'LoginPwd', 'Password', 7, 254, 16), (-3, 5, 'RecHsID', 'Host', 5, 0, 4), (-3, 6, 'FnctActnMsk', 'Functions', 5, 0, 0),
  (-3, 7, 'XtUsrID', 'External User ID', 6, 254, 0),
  (-4, 1, 'GrpID', 'Group ID', 5, 0, 4), (-4, 2, 'GrpNm', 'Group Name', 6, 254, 1), (-4, 3, 'GrpFllNm', 'Full Name', 6, 254, 0),
  (-4, 4, 'RecHsID', 'Host', 5, 0, 4), (-4, 5, 'FnctActnMsk', 'Functions', 5, 0, 0), (-4, 6, 'XtGrpID', 'External Group ID', 6, 254, 0),
  (-5, 1, 'FlPlnRelDefID', 'Relationship Definition ID', 5, 0, 4), (-5, 2, 'FlPlnRelDefNm', 'Name', 6, 254, 1),
  (-5, 3, 'FlPlnViewID', 'View', 5, 0, 1), (-5, 4, 'SrcFlPlnCmpntDefID', 'Source', 5, 0, 1), (-5, 5, 'TgtFlPlnCmpntDefID', 'Target', 5, 0, 1),
  (-12, 1, 'RecHsID', 'Host ID', 5, 0, 4), (-12, 2, 'RecHsNm', 'Host Name', 6, 254, 1), (-12, 3, 'RecHsPwd', 'Password', 7, 254, 16),
  (-12, 4, 'RecHsSrvNm', 'Server', 6, 254, 0), (-12, 5, 'RecHsSrvPt', 'Port', 6, 32, 0), (-12, 6, 'RecHsJNDINm', 'JNDI Name', 6, 254, 0),
  (-12, 7, 'RecHsEvntMsk', 'Events', 5, 0, 0), (-12, 8, 'ExternCntntSupp', 'Content Support', 5, 0, 0),
  (-15, 1, 'DspslAuthID', 'Disposal Authority ID', 5, 0, 4), (-15, 2, 'DspslAuthNm', 'Name', 6, 254, 1), (-15, 3, 'DspslAuthDsc', 'Description', 6, 1000, 0),
  (-19, 1, 'ReservID', 'Reservation ID', 5, 0, 4), (-19, 2, 'ReservFlPlnCmpntID', 'Item', 5, 0, 1), (-19, 3, 'ReservByUsrID', 'Reserved By', 5, 0, 1),
  (-19, 4, 'ReservToUsrID', 'Reserved For', 5, 0, 1), (-19, 5, 'ReservCrtDt', 'Created', 10, 0, 4), (-19, 6, 'ReservDueDt', 'Due', 10, 0, 0),
  (-20, 1, 'ChargeOutID', 'Charge Out ID', 5, 0, 4), (-20, 2, 'ChargeOutFlPlnCmpntID', 'Item', 5, 0, 1), (-20, 3, 'ChargeOutByUsrID', 'Charged Out By', 5, 0, 1),
  (-20, 4, 'ChargeOutToUsrID', 'Charged Out To', 5, 0, 1), (-20, 5, 'ChargeOutCrtDt', 'Created', 10, 0, 4), (-20, 6, 'ChargeOutDueDt', 'Due', 10, 0, 0);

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
