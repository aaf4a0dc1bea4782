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
CREATE PROCEDURE TS_GenCmpnt_InsertExt (IN DefID BIGINT, IN CoreFields VARCHAR(32000), IN CoreValues VARCHAR(32000), IN CustomFields VARCHAR(32000), IN CustomValues VARCHAR(32000), OUT ID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityLifeCycleProcedures.insertExt';

CREATE PROCEDURE TS_GenCmpnt_UpdateExt (IN DefID BIGINT, IN ID BIGINT, IN CoreSet VARCHAR(32000), IN CustomSet VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityLifeCycleProcedures.updateExt';

CREATE PROCEDURE TS_GenCmpnt_DeleteExt (IN DefID BIGINT, IN ID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilityLifeCycleProcedures.deleteExt';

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

CREATE PROCEDURE TS_AccCtrlPlcy_Insert (IN AccCtrlPlcyNm VARCHAR(254), OUT AccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionLifeCycleProcedures.insertPlcy';

CREATE PROCEDURE TS_AccCtrlPlcy_Delete (IN AccCtrlPlcyID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionLifeCycleProcedures.deletePlcy';

CREATE PROCEDURE TS_AccCtrlPlcyEnt_FetchLstByAccCtrlPlcyID (IN AccCtrlPlcyID BIGINT, IN RecHsID BIGINT, IN FlPlnCmpntDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionLifeCycleProcedures.fetchEntLst';

CREATE PROCEDURE TS_AccCtrlRol_FetchLst ()
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.PermissionLifeCycleProcedures.fetchRolLst';

-- group lifecycle, until group design's land
CREATE PROCEDURE TS_FlPlnCmpntPrflDef_FetchLstByUsrGrpLst (IN UsrGrpLst VARCHAR(32000), IN FlPlnCmpntDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.TemplateLifeCycleProcedures.profileLstByUsrGrpLst';

CREATE PROCEDURE TS_FlPlnCmpntDfltToUsrGrp_FetchDfltLstByUsrGrpLst (IN UsrGrpLst VARCHAR(32000), IN FlPlnCmpntDefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.TemplateLifeCycleProcedures.defaultLstByUsrGrpLst';

CREATE PROCEDURE TS_PckLstEnt_FetchLstByPckLstID (IN PckLstID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.TemplateLifeCycleProcedures.pickListEntryLst';

CREATE PROCEDURE TS_PckLstEntToUsr_FetchLstByPckLstIDUsrID (IN PckLstID BIGINT, IN UsrID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.TemplateLifeCycleProcedures.pickListEntryLstForUser';

CREATE PROCEDURE TS_FlPlnCmpntDef_FetchByID (IN DefID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.TemplateLifeCycleProcedures.definitionByID';
