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

CREATE PROCEDURE TS_GenCmpnt_InsertExt (IN DefID BIGINT, IN CoreFlds VARCHAR(32000), IN CoreVals VARCHAR(32000), IN CstFlds VARCHAR(32000), IN CstVals VARCHAR(32000), OUT ID BIGINT)
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilitySecurityProcedures.insertExt';

CREATE PROCEDURE TS_GenCmpnt_UpdateExt (IN DefID BIGINT, IN ID BIGINT, IN CoreSet VARCHAR(32000), IN CstSet VARCHAR(32000))
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.UtilitySecurityProcedures.updateExt';
