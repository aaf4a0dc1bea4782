package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the logic extensions found by id or by class name (ExtensionsManagerDB2DAO).
 */
public class ExtensionsByKeyProcedures {

    /** TS_Macro_FetchByID(id). */
    public static void fetchByID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, ExtensionsManagerProcedures.COLUMNS + " WHERE MacroID = ?", id);
    }

    /** TS_Macro_FetchByNm(className). */
    public static void fetchByNm(String className, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, ExtensionsManagerProcedures.COLUMNS + " WHERE MacroNm = ?", className);
    }
}
