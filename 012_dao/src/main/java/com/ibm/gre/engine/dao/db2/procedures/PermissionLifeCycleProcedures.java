package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the permission area (PermissionDB2DAO) that the permissions of the phases of a life-cycle
 * code use: deleting an access control policy with its entries.
 */
public class PermissionLifeCycleProcedures {

    /** TS_AccCtrlPlcy_Delete(id): the policy and its entries. */
    public static void deletePlcy(long id) throws SQLException {
        Procedures.update("DELETE FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ?", id);
        Procedures.update("DELETE FROM TS_AccCtrlPlcy WHERE AccCtrlPlcyID = ?", id);
    }
}
