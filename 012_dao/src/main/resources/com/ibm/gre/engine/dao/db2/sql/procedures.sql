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
