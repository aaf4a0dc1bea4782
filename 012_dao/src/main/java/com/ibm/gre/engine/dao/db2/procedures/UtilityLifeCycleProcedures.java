package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the generic-component queries the life-cycle DAOs use to find a code, phase or suspension
 * by name: the rows of the definition's extended view that a condition, given as DB2 takes it in its procedures'
 * dynamic SQL, selects.
 */
public class UtilityLifeCycleProcedures {

    static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** TS_GenCmpnt_FetchExtByQry(defId, where): the rows of the definition's extended view that the condition selects. */
    public static void fetchExtByQry(long defId, String where, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT * FROM " + UtilityProcedures.extendedView(defId) + (empty(where) ? "" : " WHERE " + where));
    }
}
