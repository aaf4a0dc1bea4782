package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Procedure bodies of the group area (GroupDB2DAO). A change of membership or the removal of a group
 * changes what the members may do: for each record host that asks to be told (event mask bit 2) a
 * permission cursor is filled with the policy entries of the groups changed on that host, and the
 * procedure returns the host and cursor ids (RecHsID, CrsID) the engine notifies.
 */
public class GroupProcedures {

    private static final Pattern PAIR = Pattern.compile("\\(\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*\\)");

    /** TS_GrpDir_Delete(groupId): the group, its custom row, its memberships and the permissions given to it. */
    public static void delete(long groupId, ResultSet[] rs) throws SQLException {
        List groups = new ArrayList();
        groups.add(Long.valueOf(groupId));
        List cursors = notify(groups);
        if (Procedures.update("DELETE FROM TS_GrpDir WHERE GrpID = ?", groupId) == 0) {
            throw Procedures.error(82, "Group " + groupId + " not found");
        }
        Procedures.update("DELETE FROM TS_GrpDir_Cst WHERE GrpID = ?", groupId);
        Procedures.update("DELETE FROM TS_UsrGrpMbr WHERE GrpID = ?", groupId);
        Procedures.update("DELETE FROM TS_AccCtrlPlcyEnt WHERE UsrGrpID = ?", groupId);
        cursors(rs, cursors);
    }

    /** TS_UsrGrpMbr_InsertLst('(usrId,grpId),(usrId,grpId)...'): the memberships not yet held. */
    public static void insertLst(String userGroupList, ResultSet[] rs) throws SQLException {
        List groups = new ArrayList();
        Matcher m = PAIR.matcher(userGroupList == null ? "" : userGroupList);
        while (m.find()) {
            long usrId = Long.parseLong(m.group(1));
            long grpId = Long.parseLong(m.group(2));
            if (Procedures.value("SELECT 1 FROM TS_UsrGrpMbr WHERE UsrID = ? AND GrpID = ?", usrId, grpId) == null) {
                Procedures.update("INSERT INTO TS_UsrGrpMbr (UsrID, GrpID) VALUES (?,?)", usrId, grpId);
            }
            groups.add(Long.valueOf(grpId));
        }
        cursors(rs, notify(groups));
    }

    /** TS_UsrGrpMbr_DeleteLst('(usrId,grpId),(usrId,grpId)...'): the memberships given. */
    public static void deleteLst(String userGroupList, ResultSet[] rs) throws SQLException {
        List groups = new ArrayList();
        Matcher m = PAIR.matcher(userGroupList == null ? "" : userGroupList);
        while (m.find()) {
            long grpId = Long.parseLong(m.group(2));
            Procedures.update("DELETE FROM TS_UsrGrpMbr WHERE UsrID = ? AND GrpID = ?", Long.parseLong(m.group(1)), grpId);
            groups.add(Long.valueOf(grpId));
        }
        cursors(rs, notify(groups));
    }

    /**
     * For each host that is told of permission changes and holds one of the groups, a new cursor of the
     * groups' policy entries; gives the host and cursor ids, two by two.
     */
    private static List notify(List groups) throws SQLException {
        List rows = new ArrayList();
        for (int i = 0; i < groups.size(); i++) {
            Long grpId = (Long) groups.get(i);
            // a group named more than once in a list gets one cursor
            if (groups.indexOf(grpId) != i) {
                continue;
            }
            Object host = Procedures.value("SELECT g.RecHsID FROM TS_GrpDir g JOIN TS_RecHs h ON g.RecHsID = h.RecHsID"
                    + " WHERE g.GrpID = ? AND g.RecHsID <> 0 AND MOD(h.RecHsEvntMsk / 2, 2) = 1", grpId);
            if (host == null) {
                continue;
            }
            long cursorId = ((Number) Procedures.value("VALUES NEXT VALUE FOR TS_CrsIDs")).longValue();
            Procedures.update("INSERT INTO TS_Cursors (CrsID) VALUES (?)", cursorId);
            PreparedStatement ps = Procedures.connection().prepareStatement("SELECT AccCtrlPlcyID, FlPlnCmpntDefID, FlPlnCmpntActnMsk"
                    + " FROM TS_AccCtrlPlcyEnt WHERE UsrGrpID = ? ORDER BY AccCtrlPlcyID");
            try {
                ps.setLong(1, grpId.longValue());
                ResultSet entries = ps.executeQuery();
                for (long row = 1; entries.next(); row++) {
                    Procedures.update("INSERT INTO TS_PermCursor (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID, EffFlPlnCmpntActnMsk) VALUES (?,1,?,?,?,?)",
                            cursorId, row, entries.getLong(1), entries.getLong(2), entries.getLong(3));
                }
            } finally {
                ps.close();
            }
            rows.add(Long.valueOf(((Number) host).longValue()));
            rows.add(Long.valueOf(cursorId));
        }
        return rows;
    }

    /** Returns the host and cursor rows. */
    static void cursors(ResultSet[] rs, List rows) throws SQLException {
        if (rows.isEmpty()) {
            Procedures.result(rs, "SELECT RecHsID AS \"RecHsID\", CAST(0 AS BIGINT) AS \"CrsID\" FROM TS_RecHs WHERE 1 = 0");
            return;
        }
        StringBuffer values = new StringBuffer();
        for (int i = 0; i < rows.size(); i += 2) {
            values.append(i == 0 ? "" : ", ").append("(CAST(? AS BIGINT), CAST(? AS BIGINT))");
        }
        Procedures.result(rs, "SELECT h AS \"RecHsID\", c AS \"CrsID\" FROM (VALUES " + values + ") AS t (h, c)", rows.toArray());
    }
}
