package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the generic-component writes and queries (UtilityDB2DAO, and the by-name look-ups of
 * the life-cycle DAOs): a generic component is written to its definition's core table (and custom table, when
 * the definition has one) and read from its extended view. The field lists, values and set clauses come from
 * the engine's data sets (PrepareDataSetFromXML) as DB2 takes them in its procedures' dynamic SQL.
 */
public class UtilityLifeCycleProcedures {

    /** The definition's custom table, or null when it has none. */
    static String customTable(long defId) throws SQLException {
        String name = (String) Procedures.value("SELECT CustTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        return name == null || name.trim().length() == 0 ? null : UtilityProcedures.definition("CustTblNm", defId);
    }

    static int update(String sql, Object... values) throws SQLException {
        PreparedStatement ps = Procedures.connection().prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** TS_GenCmpnt_InsertExt(defId, coreFields, coreValues, customFields, customValues, OUT id). */
    public static void insertExt(long defId, String coreFields, String coreValues, String customFields, String customValues,
            long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO " + UtilityProcedures.definition("CoreTblNm", defId) + " (" + coreFields + ") VALUES ("
                + coreValues + ")");
        String custom = customTable(defId);
        if (custom != null) {
            String pk = UtilityProcedures.definition("PKColNm", defId);
            update("INSERT INTO " + custom + " (" + pk + (empty(customFields) ? "" : ", " + customFields) + ") VALUES (?"
                    + (empty(customValues) ? "" : ", " + customValues) + ")", id[0]);
        }
    }

    /** TS_GenCmpnt_UpdateExt(defId, id, coreSet, customSet). */
    public static void updateExt(long defId, long id, String coreSet, String customSet) throws SQLException {
        String pk = UtilityProcedures.definition("PKColNm", defId);
        if (!empty(coreSet)) {
            update("UPDATE " + UtilityProcedures.definition("CoreTblNm", defId) + " SET " + coreSet + " WHERE " + pk + " = ?", id);
        }
        String custom = customTable(defId);
        if (custom != null && !empty(customSet)) {
            update("UPDATE " + custom + " SET " + customSet + " WHERE " + pk + " = ?", id);
        }
    }

    /** TS_GenCmpnt_DeleteExt(defId, id): the component's custom row, then its core row. */
    public static void deleteExt(long defId, long id) throws SQLException {
        String pk = UtilityProcedures.definition("PKColNm", defId);
        String custom = customTable(defId);
        if (custom != null) {
            update("DELETE FROM " + custom + " WHERE " + pk + " = ?", id);
        }
        update("DELETE FROM " + UtilityProcedures.definition("CoreTblNm", defId) + " WHERE " + pk + " = ?", id);
    }

    /** TS_GenCmpnt_FetchExtByQry(defId, where): the rows of the definition's extended view that the condition selects. */
    public static void fetchExtByQry(long defId, String where, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT * FROM " + UtilityProcedures.extendedView(defId) + (empty(where) ? "" : " WHERE " + where));
    }
}
