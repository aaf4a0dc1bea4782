package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the record-host area (HostDB2DAO).
 */
public class HostProcedures {

    /** TS_RecHs_UpdatePwd(hostId, password): the host's password, as EncryptionUtil gives it. */
    public static void updatePwd(long hostId, byte[] password) throws SQLException {
        if (Procedures.update("UPDATE TS_RecHs SET RecHsPwd = ? WHERE RecHsID = ?", password, hostId) == 0) {
            throw Procedures.error(132, "Host " + hostId + " not found");
        }
    }
}
