package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;

/**
 * Procedure bodies of the user area (UserDB2DAO).
 */
public class UserProcedures {

    /** TS_UsrDir_Delete(userId): the user, its custom row, its group memberships and the permissions given to it. */
    public static void delete(long userId) throws SQLException {
        if (Procedures.update("DELETE FROM TS_UsrDir WHERE UsrID = ?", userId) == 0) {
            throw Procedures.error(87, "User " + userId + " not found");
        }
        Procedures.update("DELETE FROM TS_UsrDir_Cst WHERE UsrID = ?", userId);
        Procedures.update("DELETE FROM TS_UsrGrpMbr WHERE UsrID = ?", userId);
        Procedures.update("DELETE FROM TS_AccCtrlPlcyEnt WHERE UsrGrpID = ?", userId);
    }
}
