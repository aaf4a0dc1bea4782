package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the generic-component area (UtilityDB2DAO) that roles are added and changed by:
 * the DAO hands the column lists, the value lists and the SET clauses as SQL text (PrepareDataSetFromXML
 * writes them), which the procedure runs on the definition's core and custom tables.
 */
public class UtilitySecurityProcedures {

    /** TS_GenCmpnt_InsertExt(defId, coreFields, coreValues, customFields, customValues, OUT id). */
    public static void insertExt(long defId, String coreFields, String coreValues, String customFields, String customValues,
            long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO " + UtilityProcedures.definition("CoreTblNm", defId)
                + " (" + list(coreFields) + ") VALUES (" + list(coreValues) + ")");
        if (customFields != null && customFields.trim().length() > 0) {
            String pk = UtilityProcedures.definition("PKColNm", defId);
            GroupProcedures.update("INSERT INTO " + UtilityProcedures.definition("CustTblNm", defId)
                    + " (" + pk + ", " + list(customFields) + ") VALUES (?, " + list(customValues) + ")", id[0]);
        }
    }

    /** TS_GenCmpnt_UpdateExt(defId, id, coreSet, customSet). */
    public static void updateExt(long defId, long id, String coreSet, String customSet) throws SQLException {
        String pk = UtilityProcedures.definition("PKColNm", defId);
        if (coreSet != null && coreSet.trim().length() > 0
                && GroupProcedures.update("UPDATE " + UtilityProcedures.definition("CoreTblNm", defId) + " SET " + list(coreSet)
                        + " WHERE " + pk + " = ?", id) == 0) {
            throw Procedures.error(1001, "Component " + id + " of definition " + defId + " not found");
        }
        if (customSet != null && customSet.trim().length() > 0) {
            GroupProcedures.update("UPDATE " + UtilityProcedures.definition("CustTblNm", defId) + " SET " + list(customSet)
                    + " WHERE " + pk + " = ?", id);
        }
    }

    /** A comma-separated list as the DAO writes it, without the trailing comma. */
    private static String list(String text) {
        String s = text == null ? "" : text.trim();
        return s.endsWith(",") ? s.substring(0, s.length() - 1) : s;
    }
}
