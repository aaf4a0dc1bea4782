package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the audit area (AuditManagerDB2DAO).
 */
public class AuditManagerProcedures {

    /** The names of the audited actions (AuditComponentActions), by bit: 0x01 Add, 0x02 Delete, ... */
    static final String[] ACTION_NAMES = {"Add", "Delete", "Life cycle transition", "Update", "View", "Move", "Content retrieval",
        "Print", "Reservation", "Life cycle management", "Log off", "Log on", "Failed log on", "Report", "Charge out", "Suspension",
        "Permissions changed", "Group membership changed", "Security classification", null, "Transfer", "Audit entries exported",
        "Audit entries deleted", "E-mail sent"};

    /**
     * TS_AudEntLst_Insert(defId, eventActionMask, objId, userId, OUT audEntId): records the action when the audit
     * configuration of the definition (TS_AudCnfg) has its bit set, with the names of the action, the object and the
     * definition; gives 0 for an action that is not audited.
     */
    public static void insertEntry(long defId, long eventActionMask, long objId, long userId, long[] id) throws SQLException {
        Number audited = (Number) Procedures.value("SELECT EvntActnMsk FROM TS_AudCnfg WHERE FlPlnCmpntDefID = ?", defId);
        if (audited == null || (audited.longValue() & eventActionMask) == 0) {
            id[0] = 0;
            return;
        }
        String action = null;
        for (int bit = 0; bit < ACTION_NAMES.length; bit++) {
            if ((eventActionMask & (1L << bit)) != 0) {
                action = ACTION_NAMES[bit];
            }
        }
        id[0] = Procedures.insert("INSERT INTO TS_AudEntLst (FlPlnCmpntDefID, EvntActnMsk, ObjID, UsrID, EvntActnNm, ObjNmPrefix, ObjDefNm)"
                + " VALUES (?,?,?,?,?,?,?)", defId, eventActionMask, objId, userId, action, objectName(defId, objId),
                Procedures.value("SELECT FlPlnCmpntDefNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId));
    }

    /** The object's name: a component's FlPlnCmpntNm, or the first column after the key of a system definition's table. */
    static String objectName(long defId, long objId) throws SQLException {
        String table = (String) Procedures.value("SELECT CoreTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        String key = (String) Procedures.value("SELECT PKColNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        String column = defId >= 0 ? "FlPlnCmpntNm" : (String) Procedures.value("SELECT FlPlnCmpntAttrDefColNm FROM TS_FlPlnCmpntAttrDef"
                + " WHERE FlPlnCmpntDefID = ? AND FlPlnCmpntAttrDefNo = -1", defId);
        if (table == null || key == null || column == null || !(table + key + column).matches("[A-Za-z0-9_]+")) {
            return null;
        }
        Object name = Procedures.value("SELECT " + column + " FROM " + table + " WHERE " + key + " = ?", objId);
        return name == null ? null : String.valueOf(name);
    }

    /** The version of the database these scripts build. */
    static final String DATABASE_VERSION = "3.1.0";

    /** TS_Utility_GetIRMVersion(OUT version): the database's version, kept in the configuration registry (set the first time). */
    public static void getIRMVersion(String[] version) throws SQLException {
        version[0] = (String) Procedures.value("SELECT CnfgRgstryVal FROM TS_CnfgRgstry WHERE CnfgRgstryTyp = 0 AND CnfgRgstryKey = ?", "sysIRMDBVersion");
        if (version[0] == null) {
            Procedures.insert("INSERT INTO TS_CnfgRgstry (CnfgRgstryTyp, CnfgRgstryKey, CnfgRgstryVal) VALUES (0, ?, ?)", "sysIRMDBVersion", DATABASE_VERSION);
            version[0] = DATABASE_VERSION;
        }
    }
}
