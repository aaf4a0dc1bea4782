-- Procedure declarations; the bodies are Java (com.ibm.gre.engine.dao.db2.procedures, one class per DAO area).

CREATE PROCEDURE TS_AudEntLst_Insert (IN DefID BIGINT, IN EvntActnMsk BIGINT, IN ObjID BIGINT, IN UsrID BIGINT, OUT AudEntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditManagerProcedures.insertEntry';

CREATE PROCEDURE TS_GenCmpnt_FetchExtLst (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityProcedures.fetchExtLst';

CREATE PROCEDURE TS_Macro_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ExtensionsManagerProcedures.fetchLst';

CREATE PROCEDURE TS_GenCmpnt_FetchExtByID (IN DefID BIGINT, IN ID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityProcedures.fetchExtByID';

CREATE PROCEDURE TS_GenCmpnt_FetchExtAttrLst (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityProcedures.fetchExtAttrLst';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ProfileProcedures.fetchLst';

CREATE PROCEDURE TS_ReportLt_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ReportLayoutProcedures.fetchLst';

-- group search
CREATE PROCEDURE TS_Query_FetchByID (IN QueryID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.fetchByID';

CREATE PROCEDURE TS_Query_Delete (IN QueryID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.delete';

CREATE PROCEDURE TS_Query_FetchLstByFilter (IN DefID BIGINT, IN UsrGrpIDLst VARCHAR(4000), IN PublicQryFlg INTEGER, IN QueryType INTEGER)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.fetchLstByFilter';

CREATE PROCEDURE TS_QueryToUsrGrp_Insert (IN QueryID BIGINT, IN UsrGrpID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.insertUserGroup';

CREATE PROCEDURE TS_QueryToUsrGrp_Delete (IN QueryID BIGINT, IN UsrGrpID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.deleteUserGroup';

CREATE PROCEDURE TS_QueryToUsrGrp_FetchUsrLstByQueryID (IN QueryID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.fetchUserGroupList';

CREATE PROCEDURE TS_Report_FetchColumnLst (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.fetchColumnLst';

CREATE PROCEDURE TS_Report_FetchLstByQuery (IN UsrGrpIDLst VARCHAR(4000), IN DefID BIGINT, IN SelectClause VARCHAR(32000),
    IN WhereClause VARCHAR(32000), IN OrderByClause VARCHAR(4000), IN QueryScope VARCHAR(4000), IN BlockSize INTEGER,
    IN BlockStart INTEGER, IN IsCount SMALLINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.QueryProcedures.fetchLstByQuery';
-- group tools
CREATE PROCEDURE TS_AudCnfg_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditConfigProcedures.fetchLst';

CREATE PROCEDURE TS_AudCnfg_FetchByCmpntDefID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditConfigProcedures.fetchByCmpntDefID';

CREATE PROCEDURE TS_AudCnfg_Insert (IN DefID BIGINT, IN EvntActnMsk BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditConfigProcedures.insert';

CREATE PROCEDURE TS_AudCnfg_Update (IN DefID BIGINT, IN EvntActnMsk BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditConfigProcedures.update';

CREATE PROCEDURE TS_AudCnfg_Delete (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditConfigProcedures.delete';

CREATE PROCEDURE TS_AudEntLst_Purge (IN WhereClause VARCHAR(4000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditConfigProcedures.purge';

CREATE PROCEDURE TS_CnfgRgstry_InsertUpdate (IN Typ INTEGER, IN CnfgKey VARCHAR(254), IN CnfgVal VARCHAR(4000), OUT Result INTEGER)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.EngineConfigProcedures.insertUpdate';

CREATE PROCEDURE TS_CnfgRgstry_Delete (IN Typ INTEGER, IN CnfgKey VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.EngineConfigProcedures.delete';

CREATE PROCEDURE TS_CnfgRgstry_SetDelimiters (IN LevelDelimiter VARCHAR(254), IN PrefixDelimiter VARCHAR(254), IN FullPathDelimiter VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.EngineConfigProcedures.setDelimiters';

CREATE PROCEDURE TS_CnfgRgstry_FetchNextBarCode (OUT BarCode VARCHAR(4000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.EngineConfigProcedures.fetchNextBarCode';

CREATE PROCEDURE TS_RecHs_UpdatePwd (IN RecHsID BIGINT, IN RecHsPwd VARCHAR(254) FOR BIT DATA)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.HostProcedures.updatePwd';

CREATE PROCEDURE TS_AutoClsRule_FetchLstByFlPlnCmpntDefID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AutoClassifyRuleProcedures.fetchLstByFlPlnCmpntDefID';

CREATE PROCEDURE TS_ReportLt_FetchLstByFlPlnCmpntDefID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ReportLayoutUserProcedures.fetchLstByFlPlnCmpntDefID';

CREATE PROCEDURE TS_ReportLt_FetchLstByUsrGrpLst (IN UsrGrpLst VARCHAR(4000))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ReportLayoutUserProcedures.fetchLstByUsrGrpLst';

CREATE PROCEDURE TS_ReportLtToUsrGrp_FetchUsrLstByRptLtID (IN ReportLtID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ReportLayoutUserProcedures.fetchUsrLstByRptLtID';

CREATE PROCEDURE TS_Macro_FetchByID (IN MacroID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ExtensionsByKeyProcedures.fetchByID';

CREATE PROCEDURE TS_Macro_FetchByNm (IN MacroNm VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ExtensionsByKeyProcedures.fetchByNm';
-- group fileplan
CREATE PROCEDURE TS_FlPlnCmpnt_FetchByID (IN CmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchByID';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchExtByID (IN UsrGrpLst VARCHAR(4000), IN CmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchExtByID';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchByBarCode (IN BarCode VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchByBarCode';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchExtFldByID (IN UsrGrpLst VARCHAR(4000), IN CmpntID BIGINT, IN FldNm VARCHAR(128), IN FldTyp BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchExtFldByID';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchFullPathByID (IN CmpntID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchFullPathByID';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchIDLstByFullPath (IN FullPath VARCHAR(4000))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchIDLstByFullPath';

CREATE PROCEDURE TS_FlPlnCmpnt_IsInPrmView (IN CmpntID BIGINT, OUT InPrmView SMALLINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.isInPrmView';

CREATE PROCEDURE TS_FlPlnCmpnt_CheckUpdate (IN UsrGrpLst VARCHAR(4000), IN CmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.checkUpdate';

CREATE PROCEDURE TS_FlPlnCmpnt_DeleteNodeAndLinksExt (IN UsrGrpLst VARCHAR(4000), IN DefID BIGINT, IN CmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.deleteNodeAndLinksExt';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchInheritedFields (IN CmpntID BIGINT, OUT DsplAthrtyID BIGINT, OUT LfCclCdID BIGINT, OUT LfCclDt DATE)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.fetchInheritedFields';

CREATE PROCEDURE TS_FlPlnCmpnt_InheritVtlRecInfo (IN CmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanComponentProcedures.inheritVtlRecInfo';

CREATE PROCEDURE TS_FlPlnView_FetchLst (IN OnlyRootNav INTEGER)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanViewProcedures.fetchLst';

CREATE PROCEDURE TS_FlPlnRel_FetchAncstrLstByCmpntID (IN CmpntID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.fetchAncstrLstByCmpntID';

CREATE PROCEDURE TS_FlPlnRel_FetchAllDscndtByCmpntID (IN CmpntID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.fetchAllDscndtByCmpntID';

CREATE PROCEDURE TS_FlPlnRel_FetchDscndtTreeByCmpntID (IN CmpntID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.fetchDscndtTreeByCmpntID';

CREATE PROCEDURE TS_FlPlnRel_FetchDscndtCntByCmpntID (IN CmpntID BIGINT, IN ViewID BIGINT, OUT Cnt BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.fetchDscndtCntByCmpntID';

CREATE PROCEDURE TS_FlPlnRel_Insert (IN UsrGrpLst VARCHAR(4000), IN SrcID BIGINT, IN TgtID BIGINT, IN ViewID BIGINT, OUT RelID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.insert';

CREATE PROCEDURE TS_FlPlnRel_Delete (IN UsrGrpLst VARCHAR(4000), IN SrcID BIGINT, IN TgtID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.delete';

CREATE PROCEDURE TS_FlPlnRel_UpdateSrc (IN UsrGrpLst VARCHAR(4000), IN TgtID BIGINT, IN OldSrcID BIGINT, IN NewSrcID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.updateSrc';

CREATE PROCEDURE TS_FlPlnRel_FetchLstBySrcID (IN UsrGrpLst VARCHAR(4000), IN SrcID BIGINT, IN ViewID BIGINT, IN Blk INTEGER, IN BlkSz INTEGER)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.fetchLstBySrcID';

CREATE PROCEDURE TS_FlPlnRel_FetchLstByTgtID (IN UsrGrpLst VARCHAR(4000), IN TgtID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipProcedures.fetchLstByTgtID';

CREATE PROCEDURE TS_FlPlnRelDef_FetchLstByViewIDSrcID (IN SrcDefID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipDefinitionProcedures.fetchLstByViewIDSrcID';

CREATE PROCEDURE TS_FlPlnRelDef_FetchLstByViewIDTgtID (IN TgtDefID BIGINT, IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RelationshipDefinitionProcedures.fetchLstByViewIDTgtID';

CREATE PROCEDURE TS_Utility_InitDefaultDB ()
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DefaultFilePlanProcedures.initDefaultDB';

CREATE PROCEDURE TS_Utility_GetIRMVersion (OUT Version VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AuditManagerProcedures.getIRMVersion';
