package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the role area (RoleDB2DAO); roles are added and changed as generic components
 * of definition -26 (the generic-component procedures).
 */
public class RoleProcedures {

    /** TS_AccCtrlRol_Delete(roleId). */
    public static void delete(long roleId) throws SQLException {
        if (Procedures.update("DELETE FROM TS_AccCtrlRol WHERE AccCtrlRolID = ?", roleId) == 0) {
            throw Procedures.error(103, "Role " + roleId + " not found");
        }
    }

    /** TS_AccCtrlRol_FetchLst: every role by name. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("AccCtrlRolID", "AccCtrlRolNm", "FlPlnCmpntActnMsk")
                + " FROM TS_AccCtrlRol ORDER BY UPPER(AccCtrlRolNm)");
    }
}
