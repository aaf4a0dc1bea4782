package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the audit area (AuditManagerDB2DAO).
 */
public class AuditManagerProcedures {

    /** TS_AudEntLst_Insert(defId, eventActionMask, objId, userId, OUT audEntId). */
    public static void insertEntry(long defId, long eventActionMask, long objId, long userId, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_AudEntLst (FlPlnCmpntDefID, EvntActnMsk, ObjID, UsrID) VALUES (?,?,?,?)",
                defId, eventActionMask, objId, userId);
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
