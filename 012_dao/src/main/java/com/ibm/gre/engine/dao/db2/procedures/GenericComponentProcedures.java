package com.ibm.gre.engine.dao.db2.procedures;

import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Procedure bodies that write generic components (UtilityDB2DAO insert, update and delete): the component
 * goes to its definition's core table (TS_FlPlnCmpntDef.CoreTblNm) and custom table (CustTblNm), keyed by
 * PKColNm. The engine hands the column lists, value lists and set clauses over as SQL text it has built
 * from the definition's attributes (PrepareDataSetFromXML).
 */
public class GenericComponentProcedures {

    private static String custom(long defId) throws SQLException {
        return (String) Procedures.value("SELECT CustTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
    }

    private static boolean empty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** TS_GenCmpnt_InsertExt(defId, coreFields, coreValues, customFields, customValues, OUT id). */
    public static void insertExt(long defId, String coreFields, String coreValues, String customFields, String customValues,
            long[] id) throws SQLException {
        String core = UtilityProcedures.definition("CoreTblNm", defId);
        String key = UtilityProcedures.definition("PKColNm", defId);
        String sql = empty(coreFields) ? "INSERT INTO " + core + " (" + key + ") VALUES (DEFAULT)"
                : "INSERT INTO " + core + " (" + coreFields + ") VALUES (" + coreValues + ")";
        PreparedStatement ps = Procedures.connection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        try {
            ps.executeUpdate();
            java.sql.ResultSet keys = ps.getGeneratedKeys();
            id[0] = keys.next() ? keys.getLong(1) : 0;
        } finally {
            ps.close();
        }
        String custom = custom(defId);
        if (custom != null) {
            PreparedStatement insert = Procedures.connection().prepareStatement("INSERT INTO " + custom + " (" + key
                    + (empty(customFields) ? "" : ", " + customFields) + ") VALUES (?"
                    + (empty(customFields) ? "" : ", " + customValues) + ")");
            try {
                insert.setLong(1, id[0]);
                insert.executeUpdate();
            } finally {
                insert.close();
            }
        }
    }

    /** TS_GenCmpnt_UpdateExt(defId, id, coreSet, customSet). */
    public static void updateExt(long defId, long id, String coreSet, String customSet) throws SQLException {
        String key = UtilityProcedures.definition("PKColNm", defId);
        if (!empty(coreSet)) {
            update(UtilityProcedures.definition("CoreTblNm", defId), key, coreSet, id);
        }
        String custom = custom(defId);
        if (custom != null && !empty(customSet)) {
            update(custom, key, customSet, id);
        }
    }

    private static void update(String table, String key, String set, long id) throws SQLException {
        PreparedStatement ps = Procedures.connection().prepareStatement("UPDATE " + table + " SET " + set + " WHERE " + key + " = ?");
        try {
            ps.setLong(1, id);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /**
     * TS_GenCmpnt_DeleteExt(defId, id): the component's custom row, then its core row; a file-plan view (definition -13)
     * that holds relationship definitions is kept, engine error 521; a record host (definition -12) that users or groups
     * name is kept, engine error 0 (the host still in use).
     */
    public static void deleteExt(long defId, long id) throws SQLException {
        if (defId == ComponentDefinitionTypes.FILE_PLAN_VIEW && Procedures.value("SELECT FlPlnRelDefID FROM TS_FlPlnRelDef WHERE FlPlnViewID = ?", id) != null) {
            throw Procedures.error(521, "The file-plan view holds relationship definitions.");
        }
        if (defId == ComponentDefinitionTypes.HOST && Procedures.value("SELECT UsrID FROM TS_UsrDir WHERE RecHsID = ? UNION SELECT GrpID FROM TS_GrpDir WHERE RecHsID = ?",
                id, id) != null) {
            throw Procedures.error(0, "The host is still in use.");
        }
        String key = UtilityProcedures.definition("PKColNm", defId);
        String custom = custom(defId);
        if (custom != null) {
            delete(custom, key, id);
        }
        delete(UtilityProcedures.definition("CoreTblNm", defId), key, id);
    }

    static void delete(String table, String key, long id) throws SQLException {
        PreparedStatement ps = Procedures.connection().prepareStatement("DELETE FROM " + table + " WHERE " + key + " = ?");
        try {
            ps.setLong(1, id);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
