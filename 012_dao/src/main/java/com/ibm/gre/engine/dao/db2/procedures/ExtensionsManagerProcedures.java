package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the logic-extension area (ExtensionsManagerDB2DAO).
 */
public class ExtensionsManagerProcedures {

    static final String COLUMNS = "SELECT " + Procedures.aliased("MacroID", "MacroNm", "FlPlnCmpntDefID", "MacroEnabled", "ExecOrderNo")
            + " FROM TS_Macro";

    /** TS_Macro_FetchLst: every extension, in execution order. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, COLUMNS + " ORDER BY FlPlnCmpntDefID, ExecOrderNo");
    }
}
