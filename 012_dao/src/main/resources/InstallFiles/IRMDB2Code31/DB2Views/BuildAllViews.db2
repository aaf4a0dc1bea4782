-- The engine's views (DB2 dialect, run by Derby standing in for DB2).
CREATE VIEW TS_UsrDir_Ext AS SELECT u.* FROM TS_UsrDir u LEFT JOIN TS_UsrDir_Cst c ON u.UsrID = c.UsrID;
CREATE VIEW TS_GrpDir_Ext AS SELECT g.* FROM TS_GrpDir g LEFT JOIN TS_GrpDir_Cst c ON g.GrpID = c.GrpID;
CREATE VIEW TS_RecHs_Ext AS SELECT * FROM TS_RecHs;
CREATE VIEW TS_FlPlnRelDef_Ext AS SELECT * FROM TS_FlPlnRelDef;
CREATE VIEW TS_DsplAthrty_Ext AS SELECT DsplAthrtyID AS "DsplAthrtyID", DsplAthrtyCd AS "DsplAthrtyCd", DsplAthrtyDsc AS "DsplAthrtyDsc" FROM TS_DsplAthrty;
CREATE VIEW TS_Reserv_Ext AS SELECT ReservID AS "ReservID", ReservFlPlnCmpntID AS "ReservFlPlnCmpntID", ReservByUsrID AS "ReservByUsrID",
  ReservToUsrID AS "ReservToUsrID", ReservCrtDt AS "ReservCrtDt", ReservDueDt AS "ReservDueDt" FROM TS_Reserv;
CREATE VIEW TS_ChargeOut_Ext AS SELECT ChargeOutID AS "ChargeOutID", ChargeOutFlPlnCmpntID AS "ChargeOutFlPlnCmpntID", ChargeOutByUsrID AS "ChargeOutByUsrID",
  ChargeOutToUsrID AS "ChargeOutToUsrID", ChargeOutCrtDt AS "ChargeOutCrtDt", ChargeOutDueDt AS "ChargeOutDueDt" FROM TS_ChargeOut;
CREATE VIEW TS_LfCclPhs_Ext AS SELECT LfCclPhsID AS "LfCclPhsID", LfCclPhsNm AS "LfCclPhsNm" FROM TS_LfCclPhs;
CREATE VIEW TS_LfCclCd_Ext AS SELECT LfCclCdID AS "LfCclCdID", LfCclCdNm AS "LfCclCdNm", DspTyp AS "DspTyp", EvntBasedDsp AS "EvntBasedDsp" FROM TS_LfCclCd;
CREATE VIEW TS_LfCclCdToPhs_Ext AS SELECT LfCclCdToPhsID AS "LfCclCdToPhsID", LfCclCdID AS "LfCclCdID", LfCclPhsID AS "LfCclPhsID",
  LfCclPrd AS "LfCclPrd", LfCclPrdUntMsr AS "LfCclPrdUntMsr", CutoffActionFlg AS "CutoffActionFlg", CoffPrd AS "CoffPrd",
  CoffPrdCclDt AS "CoffPrdCclDt", CloseActionFlg AS "CloseActionFlg", IntrmTrnsfFlg AS "IntrmTrnsfFlg", AccCtrlPlcyID AS "AccCtrlPlcyID",
  LfCclPhsInstr AS "LfCclPhsInstr" FROM TS_LfCclCdToPhs;
CREATE VIEW TS_LfCclSpsn_Ext AS SELECT LfCclSpsnID AS "LfCclSpsnID", LfCclSpsnNm AS "LfCclSpsnNm", LfCclSpsnUsrID AS "LfCclSpsnUsrID" FROM TS_LfCclSpsn;
CREATE VIEW TS_AccCtrlRol_Ext AS SELECT AccCtrlRolID AS "AccCtrlRolID", AccCtrlRolNm AS "AccCtrlRolNm", FlPlnCmpntActnMsk AS "FlPlnCmpntActnMsk" FROM TS_AccCtrlRol;
CREATE VIEW TS_Query_Ext AS SELECT * FROM TS_Query;
CREATE VIEW TS_AutoClsRule_Ext AS SELECT * FROM TS_AutoClsRule;
CREATE VIEW TS_AudEntLst_Ext AS SELECT * FROM TS_AudEntLst;
-- Report layouts (system definition -23) read as generic components.
CREATE VIEW TS_ReportLt_Ext AS SELECT * FROM TS_ReportLt;
CREATE VIEW TS_FlPlnView_Ext AS SELECT * FROM TS_FlPlnView;
CREATE VIEW TS_FlPlnCmpntDflt_Ext AS SELECT * FROM TS_FlPlnCmpntDflt;
-- Profiles (system definition -16) read as generic components.
CREATE VIEW TS_FlPlnCmpntPrflDef_Ext AS SELECT * FROM TS_FlPlnCmpntPrflDef;
CREATE VIEW Ts_ChargeOutHist_Ext AS SELECT ChargeOutHistID AS "ChargeOutHistID", FlPlnCmpntID AS "FlPlnCmpntID",
  ChargedOutByUsrNm AS "ChargedOutByUsrNm", ChargedOutToUsrNm AS "ChargedOutToUsrNm", ChargeOutDt AS "ChargeOutDt",
  ChargedInByUsrNm AS "ChargedInByUsrNm", ChargeInDt AS "ChargeInDt" FROM Ts_ChargeOutHist;
