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

-- group lifecycle
CREATE PROCEDURE TS_GenCmpnt_FetchExtByQry (IN DefID BIGINT, IN WhereClause VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityLifeCycleProcedures.fetchExtByQry';

CREATE PROCEDURE TS_FlPlnCmpnt_UpdateRvwFlgByLfCclCdID (IN LfCclCdID BIGINT, IN RvwLfCclPhsFlg INTEGER)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.updateRvwFlgByLfCclCdID';

CREATE PROCEDURE TS_LfCclCdToPhs_FetchLstByCdID (IN LfCclCdID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.fetchLstByCdID';

CREATE PROCEDURE TS_LfCclCdToPhs_FetchCdToPhsByPhsID (IN LfCclPhsID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.fetchCdToPhsByPhsID';

CREATE PROCEDURE TS_LfCclSpsnToFlPlnCmpnt_Insert (IN UsrGrpLst VARCHAR(32000), IN FlPlnCmpntID BIGINT, IN LfCclSpsnID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.insertSpsnCmpnt';

CREATE PROCEDURE TS_LfCclSpsnToFlPlnCmpnt_Delete (IN UsrGrpLst VARCHAR(32000), IN FlPlnCmpntID BIGINT, IN LfCclSpsnID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.deleteSpsnCmpnt';

CREATE PROCEDURE TS_LfCclSpsnToFlPlnCmpnt_FetchLstByCmpntID (IN FlPlnCmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.fetchSpsnLstByCmpntID';

CREATE PROCEDURE TS_LfCclSpsnToFlPlnCmpnt_FetchLstBySpsnID (IN LfCclSpsnID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.LifeCycleProcedures.fetchCmpntLstBySpsnID';

CREATE PROCEDURE TS_AccCtrlPlcy_Delete (IN AccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionLifeCycleProcedures.deletePlcy';
-- group security
CREATE PROCEDURE TS_UsrDir_Delete (IN UsrID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UserProcedures.delete';

CREATE PROCEDURE TS_GrpDir_Delete (IN GrpID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.GroupProcedures.delete';

CREATE PROCEDURE TS_UsrGrpMbr_InsertLst (IN UsrGrpLst VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.GroupProcedures.insertLst';

CREATE PROCEDURE TS_UsrGrpMbr_DeleteLst (IN UsrGrpLst VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.GroupProcedures.deleteLst';

CREATE PROCEDURE TS_AccCtrlRol_Delete (IN AccCtrlRolID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RoleProcedures.delete';

CREATE PROCEDURE TS_AccCtrlRol_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.RoleProcedures.fetchLst';

CREATE PROCEDURE TS_AccCtrlPlcy_Insert (IN AccCtrlPlcyNm VARCHAR(254), OUT AccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.insert';

CREATE PROCEDURE TS_AccCtrlPlcy_Clone (IN AccCtrlPlcyID BIGINT, OUT NewAccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.clone';

CREATE PROCEDURE TS_AccCtrlPlcyEnt_FetchLstByAccCtrlPlcyID (IN AccCtrlPlcyID BIGINT, IN RecHsID BIGINT, IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.fetchLstByAccCtrlPlcyID';

CREATE PROCEDURE TS_FlPlnCmpnt_SetAccCtrlPlcy (IN UsrGrpLst VARCHAR(4000), IN CmpntID BIGINT, IN InheritFlg BOOLEAN, IN ResetFlg BOOLEAN, IN NewAccCtrlPlcyID BIGINT, IN OldAccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.setAccCtrlPlcy';

CREATE PROCEDURE TS_FlPlnView_ResetAccCtrlPlcy ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.resetAccCtrlPlcy';

CREATE PROCEDURE TS_PermCursor_CreateRootPermCrs (IN AccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionSecurityProcedures.createRootPermCrs';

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

CREATE PROCEDURE TS_FlPlnCmpnt_FetchEffctPermissionsByID (IN UsrGrpLst VARCHAR(4000), IN CmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanPermissionProcedures.fetchEffctPermissionsByID';

CREATE PROCEDURE TS_FlPlnCmpnt_FetchActnMskLstByUsrs (IN UsrGrpLst VARCHAR(4000), IN RecHsID BIGINT, IN IDLst VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanPermissionProcedures.fetchActnMskLstByUsrs';
-- group design
CREATE PROCEDURE TS_FlPlnCmpntDef_FetchByID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ComponentDefinitionProcedures.fetchByID';

CREATE PROCEDURE TS_FlPlnCmpntDef_Insert (OUT DefID BIGINT, IN DefNm VARCHAR(254), IN CoreTblNm VARCHAR(128), IN DefTyp INTEGER, IN PrmViewID BIGINT, IN Unused VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ComponentDefinitionProcedures.insert';

CREATE PROCEDURE TS_FlPlnCmpntDef_Delete (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ComponentDefinitionProcedures.delete';

CREATE PROCEDURE TS_FlPlnCmpntAttrDef_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AttributeDefinitionProcedures.fetchLst';

CREATE PROCEDURE TS_FlPlnCmpntAttrDef_FetchByID (IN AttrDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AttributeDefinitionProcedures.fetchByID';

CREATE PROCEDURE TS_FlPlnCmpntAttrDef_FetchLstByCmpntDefID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AttributeDefinitionProcedures.fetchLstByCmpntDefID';

CREATE PROCEDURE TS_FlPlnCmpntAttrDef_Insert (IN DefID BIGINT, IN ColNm VARCHAR(128), IN Capt VARCHAR(254), IN DatTyp BIGINT, IN MaxLngth BIGINT, IN PckLstID BIGINT, IN CntrlMsk BIGINT, IN MultiValuedFlg INTEGER, IN UnqFlg INTEGER, IN DfltVal VARCHAR(254), OUT AttrDefNo BIGINT, OUT AttrDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AttributeDefinitionProcedures.insert';

CREATE PROCEDURE TS_FlPlnCmpntAttrDef_Delete (IN AttrDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.AttributeDefinitionProcedures.delete';

CREATE PROCEDURE TS_PckLst_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.fetchLst';

CREATE PROCEDURE TS_PckLst_FetchByID (IN PckLstID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.fetchByID';

CREATE PROCEDURE TS_PckLst_Insert (IN PckLstNm VARCHAR(254), IN PckLstDatTyp INTEGER, OUT PckLstID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.insert';

CREATE PROCEDURE TS_PckLst_Delete (IN PckLstID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.delete';

CREATE PROCEDURE TS_PckLstEnt_FetchLstByPckLstID (IN PckLstID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.entFetchLst';

CREATE PROCEDURE TS_PckLstEnt_FetchByID (IN PckLstEntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.entFetchByID';

CREATE PROCEDURE TS_PckLstEnt_Insert (IN PckLstID BIGINT, OUT PckLstEntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.entInsert';

CREATE PROCEDURE TS_PckLstEnt_Delete (IN PckLstEntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.entDelete';

CREATE PROCEDURE TS_PckLstEntToUsr_FetchLstByPckLstIDUsrID (IN PckLstID BIGINT, IN UsrID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PickListProcedures.entToUsrFetchLst';

CREATE PROCEDURE TS_FlPlnCmpntDflt_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.fetchLst';

CREATE PROCEDURE TS_FlPlnCmpntDflt_FetchLstByCmpntDefID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.fetchLstByCmpntDefID';

CREATE PROCEDURE TS_FlPlnCmpntDflt_FetchByFlPlnCmpntDfltID (IN DfltID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.fetchByID';

CREATE PROCEDURE TS_FlPlnCmpntDflt_FetchByFPCDefNmDfltNm (IN DefNm VARCHAR(254), IN DfltNm VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.fetchByNames';

CREATE PROCEDURE TS_FlPlnCmpntDfltToUsrGrp_FetchDfltLstByUsrGrpLst (IN UsrGrpLst VARCHAR(4000), IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.fetchLstByUsrGrpLst';

CREATE PROCEDURE TS_FlPlnCmpntDfltToUsrGrp_FetchUsrLstByDfltID (IN DfltID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.fetchUsrLstByDfltID';

CREATE PROCEDURE TS_FlPlnCmpntDflt_Insert (IN DefID BIGINT, IN DfltNm VARCHAR(254), OUT DfltID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.insert';

CREATE PROCEDURE TS_FlPlnCmpntDflt_Delete (IN DfltID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.FilePlanDefaultProcedures.delete';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_FetchLstByFlPlnCmpntDefID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.fetchLstByCmpntDefID';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_FetchByID (IN PrflDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.fetchByID';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_FetchByFCPDefNmPrflNm (IN DefNm VARCHAR(254), IN PrflNm VARCHAR(254))
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.fetchByNames';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_FetchLstByUsrGrpLst (IN UsrGrpLst VARCHAR(4000), IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.fetchLstByUsrGrpLst';

CREATE PROCEDURE TS_FlPlnCmpntPrflDefToUsrGrp_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.toUsrGrpFetchLst';

CREATE PROCEDURE TS_FlPlnCmpntPrflDefToUsrGrp_FetchUsrLstByPrflID (IN PrflDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.toUsrGrpFetchUsrLstByPrflID';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_Insert (IN DefID BIGINT, IN PrflNm VARCHAR(254), OUT PrflDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.insert';

CREATE PROCEDURE TS_FlPlnCmpntPrflDef_Delete (IN PrflDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignProfileProcedures.delete';

CREATE PROCEDURE TS_GenCmpnt_InsertExt (IN DefID BIGINT, IN CoreFields VARCHAR(32000), IN CoreValues VARCHAR(32000), IN CustomFields VARCHAR(32000), IN CustomValues VARCHAR(32000), OUT ID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.GenericComponentProcedures.insertExt';

CREATE PROCEDURE TS_GenCmpnt_UpdateExt (IN DefID BIGINT, IN ID BIGINT, IN CoreSet VARCHAR(32000), IN CustomSet VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.GenericComponentProcedures.updateExt';

CREATE PROCEDURE TS_GenCmpnt_DeleteExt (IN DefID BIGINT, IN ID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.GenericComponentProcedures.deleteExt';

CREATE PROCEDURE TS_FlPlnRelDef_FetchLstByViewID (IN ViewID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.DesignRelationshipDefinitionProcedures.fetchLstByViewID';
-- group dbtools
CREATE PROCEDURE TS_Utility_InitGenObjDefs ()
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.InstallProcedures.initGenObjDefs';

CREATE PROCEDURE TS_Utility_InitRootRecs ()
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.InstallProcedures.initRootRecs';

-- group recordsops
CREATE PROCEDURE TS_ChargeOut_FetchByFPCID (IN FlPlnCmpntID BIGINT, OUT ChargeOutID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ChargeOutProcedures.fetchByFPCID';

CREATE PROCEDURE Ts_ChargeOutHist_LogChargeOut (IN FlPlnCmpntID BIGINT, IN UsrID BIGINT, IN ChargeOutDt TIMESTAMP, IN ToUsrID BIGINT, OUT ChargeOutHistID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ChargeOutProcedures.logChargeOut';

CREATE PROCEDURE Ts_ChargeOutHist_LogChargeIn (IN FlPlnCmpntID BIGINT, IN UsrID BIGINT, IN ChargeInDt TIMESTAMP, IN ToUsrID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ChargeOutProcedures.logChargeIn';

CREATE PROCEDURE TS_ChargeOutHist_Purge (IN WhereClause VARCHAR(32000), OUT RowCount BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.ChargeOutProcedures.purge';

-- group batch
CREATE PROCEDURE TS_LfCclSpsnToFlPlnCmpnt_FetchLstEffctByCmpntID (IN FlPlnCmpntID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.BatchLifeCycleProcedures.fetchSpsnLstEffctByCmpntID';
