package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Procedure bodies of the permission area (PermissionDB2DAO) that giving permissions runs: access-control
 * policies (TS_AccCtrlPlcy), their entries (TS_AccCtrlPlcyEnt: a user or group, a component definition and
 * the actions allowed), and which policy a component follows (TS_FlPlnCmpnt.AccCtrlPlcyID, owned by the
 * component that set it, AccCtrlPlcyOwnerID; the components below it in the file plan follow it until they
 * set their own).
 */
public class PermissionSecurityProcedures {

    /** TS_AccCtrlPlcy_Insert(name, OUT policyId). */
    public static void insert(String name, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_AccCtrlPlcy (AccCtrlPlcyNm) VALUES (?)", name);
    }

    /** TS_AccCtrlPlcy_Clone(policyId, OUT newPolicyId): a new policy with the same entries. */
    public static void clone(long policyId, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_AccCtrlPlcy (AccCtrlPlcyNm) VALUES (?)", "Copy of " + policyId);
        Procedures.update("INSERT INTO TS_AccCtrlPlcyEnt (AccCtrlPlcyID, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk)"
                + " SELECT ?, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ?", id[0], policyId);
    }

    /**
     * TS_AccCtrlPlcyEnt_FetchLstByAccCtrlPlcyID(policyId, hostId, defId): the policy's entries with the name of
     * the user or group (UsrGrpNm, UsrGrpTyp 1 user, 2 group) and its host; host -1 and definition 0 take all.
     */
    public static void fetchLstByAccCtrlPlcyID(long policyId, long hostId, long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT e.AccCtrlPlcyID AS \"AccCtrlPlcyID\", e.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
                + " e.UsrGrpID AS \"UsrGrpID\", e.FlPlnCmpntActnMsk AS \"FlPlnCmpntActnMsk\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\","
                + " COALESCE(u.UsrNm, g.GrpNm) AS \"UsrGrpNm\", CASE WHEN u.UsrID IS NULL THEN 2 ELSE 1 END AS \"UsrGrpTyp\","
                + " COALESCE(u.RecHsID, g.RecHsID) AS \"RecHsID\""
                + " FROM TS_AccCtrlPlcyEnt e LEFT JOIN TS_UsrDir u ON e.UsrGrpID = u.UsrID LEFT JOIN TS_GrpDir g ON e.UsrGrpID = g.GrpID"
                + " LEFT JOIN TS_FlPlnCmpntDef d ON e.FlPlnCmpntDefID = d.FlPlnCmpntDefID"
                + " WHERE e.AccCtrlPlcyID = ? AND (? = 0 OR e.FlPlnCmpntDefID = ?) AND (? = -1 OR COALESCE(u.RecHsID, g.RecHsID) = ?)"
                + " ORDER BY 2, 7 DESC, UPPER(COALESCE(u.UsrNm, g.GrpNm))", policyId, defId, defId, hostId, hostId);
    }

    /**
     * TS_FlPlnCmpnt_SetAccCtrlPlcy(userGroupList, componentId, inherit, resetDescendents, newPolicyId, oldPolicyId):
     * the component follows the new policy (or, to inherit, its parent's), and so do the components below it
     * that followed its old one (with resetDescendents, all of them).
     */
    public static void setAccCtrlPlcy(String userGroupList, long componentId, boolean inherit, boolean reset, Long newPolicyId,
            long oldPolicyId, ResultSet[] rs) throws SQLException {
        Object[] current = row("SELECT AccCtrlPlcyID, AccCtrlPlcyOwnerID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", componentId);
        if (current == null) {
            throw Procedures.error(23, "File plan component " + componentId + " not found");
        }
        long policy;
        long owner;
        if (inherit) {
            Object[] parent = row("SELECT c.AccCtrlPlcyID, c.AccCtrlPlcyOwnerID FROM TS_FlPlnRel r JOIN TS_FlPlnCmpnt c"
                    + " ON r.SrcFlPlnCmpntID = c.FlPlnCmpntID WHERE r.TgtFlPlnCmpntID = ? ORDER BY r.FlPlnRelID", componentId);
            policy = parent == null ? 0 : ((Number) parent[0]).longValue();
            owner = parent == null ? 0 : ((Number) parent[1]).longValue();
        } else {
            policy = newPolicyId == null ? 0 : newPolicyId.longValue();
            owner = componentId;
        }
        List below = descendants(componentId);
        for (int i = 0; i < below.size(); i++) {
            Procedures.update("UPDATE TS_FlPlnCmpnt SET AccCtrlPlcyID = ?, AccCtrlPlcyOwnerID = ? WHERE FlPlnCmpntID = ?"
                    + (reset ? "" : " AND AccCtrlPlcyOwnerID = ?"), reset ? new Object[] {policy, owner, below.get(i)}
                    : new Object[] {policy, owner, below.get(i), current[1]});
        }
        Procedures.update("UPDATE TS_FlPlnCmpnt SET AccCtrlPlcyID = ?, AccCtrlPlcyOwnerID = ? WHERE FlPlnCmpntID = ?",
                policy, owner, componentId);
    }

    /** TS_FlPlnView_ResetAccCtrlPlcy(): nothing to prepare here; no host cursors (RecHsID, CrsID). */
    public static void resetAccCtrlPlcy(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT RecHsID AS \"RecHsID\", CAST(0 AS BIGINT) AS \"CrsID\" FROM TS_RecHs WHERE 1 = 0");
    }

    /** TS_PermCursor_CreateRootPermCrs(oldPolicyId): hosts are told of root permissions only through their own cursors. */
    public static void createRootPermCrs(long policyId, ResultSet[] rs) throws SQLException {
        resetAccCtrlPlcy(rs);
    }

    /** The components below a component in any view, each once. */
    static List descendants(long componentId) throws SQLException {
        List found = new ArrayList();
        List next = new ArrayList();
        next.add(Long.valueOf(componentId));
        PreparedStatement ps = Procedures.connection().prepareStatement("SELECT TgtFlPlnCmpntID FROM TS_FlPlnRel WHERE SrcFlPlnCmpntID = ?");
        try {
            while (!next.isEmpty()) {
                ps.setObject(1, next.remove(0));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Long id = Long.valueOf(rs.getLong(1));
                    if (id.longValue() != componentId && !found.contains(id)) {
                        found.add(id);
                        next.add(id);
                    }
                }
            }
        } finally {
            ps.close();
        }
        return found;
    }

    /** The first row's columns, or null. */
    static Object[] row(String sql, Object... values) throws SQLException {
        PreparedStatement ps = Procedures.connection().prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            Object[] row = new Object[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rs.getObject(i + 1);
            }
            return row;
        } finally {
            ps.close();
        }
    }
}
