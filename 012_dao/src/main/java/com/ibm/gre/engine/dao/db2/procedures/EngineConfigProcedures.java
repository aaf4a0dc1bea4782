package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the configuration registry (EngineConfigDB2DAO): keys set and deleted, the full-path
 * delimiters, and the next bar code.
 */
public class EngineConfigProcedures {

    /** TS_CnfgRgstry_InsertUpdate(type, key, value, OUT result): sets the key's value, adding the key when it is new. */
    public static void insertUpdate(int type, String key, String value, int[] result) throws SQLException {
        if (Procedures.update("UPDATE TS_CnfgRgstry SET CnfgRgstryVal = ?, CnfgRgstryTyp = ? WHERE CnfgRgstryKey = ?", value, type, key) == 0) {
            Procedures.update("INSERT INTO TS_CnfgRgstry (CnfgRgstryTyp, CnfgRgstryKey, CnfgRgstryVal) VALUES (?,?,?)", type, key, value);
        }
        result[0] = 0;
    }

    /** TS_CnfgRgstry_Delete(type, key). */
    public static void delete(int type, String key) throws SQLException {
        Procedures.update("DELETE FROM TS_CnfgRgstry WHERE CnfgRgstryTyp = ? AND CnfgRgstryKey = ?", type, key);
    }

    /** TS_CnfgRgstry_SetDelimiters(level, prefix, fullPath): the three keys of the full-path notation. */
    public static void setDelimiters(String level, String prefix, String fullPath) throws SQLException {
        int[] unused = new int[1];
        insertUpdate(0, "sysFullPathLevelDelimiter", level, unused);
        insertUpdate(0, "sysFullPathPrefix", prefix, unused);
        insertUpdate(0, "sysFullPathDelimiter", fullPath, unused);
    }

    /**
     * TS_CnfgRgstry_FetchNextBarCode(OUT barCode): the next value (SysBarcodeNextVal) between the prefix and
     * suffix set for bar codes; the stored value moves on by one.
     */
    public static void fetchNextBarCode(String[] barCode) throws SQLException {
        String next;
        long value;
        do {
            next = (String) Procedures.value("SELECT CnfgRgstryVal FROM TS_CnfgRgstry WHERE CnfgRgstryKey = 'SysBarcodeNextVal'");
            value = next == null || next.trim().length() == 0 ? 1 : Long.parseLong(next.trim());
        } while (next != null && Procedures.update("UPDATE TS_CnfgRgstry SET CnfgRgstryVal = ? WHERE CnfgRgstryKey = 'SysBarcodeNextVal' AND CnfgRgstryVal = ?", String.valueOf(value + 1), next) == 0);
        if (next == null) {
            int[] unused = new int[1];
            insertUpdate(0, "SysBarcodeNextVal", String.valueOf(value + 1), unused);
        }
        barCode[0] = text("SysBarCodePrefix") + value + text("SysBarCodeSuffix");
    }

    private static String text(String key) throws SQLException {
        String value = (String) Procedures.value("SELECT CnfgRgstryVal FROM TS_CnfgRgstry WHERE CnfgRgstryKey = ?", key);
        return value == null ? "" : value;
    }
}
