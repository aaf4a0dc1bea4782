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

-- group dbtools
CREATE PROCEDURE TS_Utility_InitGenObjDefs ()
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.InstallProcedures.initGenObjDefs';

CREATE PROCEDURE TS_Utility_InitRootRecs ()
  LANGUAGE JAVA PARAMETER STYLE JAVA MODIFIES SQL DATA
  EXTERNAL NAME 'com.ibm.gre.engine.dao.db2.procedures.InstallProcedures.initRootRecs';
