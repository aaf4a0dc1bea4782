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
