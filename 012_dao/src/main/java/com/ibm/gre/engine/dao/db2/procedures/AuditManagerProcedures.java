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
}
