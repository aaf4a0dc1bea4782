package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
     * that followed its old one (with resetDescendents, all of them); gives the cursors of the hosts told (none without rs).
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
        List changed = new ArrayList();
        changed.add(Long.valueOf(componentId));
        for (int i = 0; i < below.size(); i++) {
            if (Procedures.update("UPDATE TS_FlPlnCmpnt SET AccCtrlPlcyID = ?, AccCtrlPlcyOwnerID = ? WHERE FlPlnCmpntID = ?"
                    + (reset ? "" : " AND AccCtrlPlcyOwnerID = ?"), reset ? new Object[] {policy, owner, below.get(i)}
                    : new Object[] {policy, owner, below.get(i), current[1]}) > 0) {
                changed.add(below.get(i));
            }
        }
        Procedures.update("UPDATE TS_FlPlnCmpnt SET AccCtrlPlcyID = ?, AccCtrlPlcyOwnerID = ? WHERE FlPlnCmpntID = ?",
                policy, owner, componentId);
        if (rs != null) {
            GroupProcedures.cursors(rs, cursors(changed));
        }
    }

    /** TS_FlPlnView_ResetAccCtrlPlcy(): every component follows the root's policy again; the cursors of the hosts told. */
    public static void resetAccCtrlPlcy(ResultSet[] rs) throws SQLException {
        Procedures.update("UPDATE TS_FlPlnCmpnt SET AccCtrlPlcyID = (SELECT AccCtrlPlcyID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = 0),"
                + " AccCtrlPlcyOwnerID = 0 WHERE FlPlnCmpntID <> 0");
        createRootPermCrs(0, rs);
    }

    /** TS_PermCursor_CreateRootPermCrs(oldPolicyId): the cursors of the hosts told, for the components that follow the root. */
    public static void createRootPermCrs(long policyId, ResultSet[] rs) throws SQLException {
        GroupProcedures.cursors(rs, cursors(RelationshipProcedures.ids("SELECT FlPlnCmpntID FROM TS_FlPlnCmpnt WHERE AccCtrlPlcyOwnerID = 0 AND FlPlnCmpntID <> 0")));
    }

    /**
     * For each host that is told of permission changes (event mask bit 2) and holds some of the components, a new
     * cursor of those components with their external record ids (type 2) and of the entries of the policies they
     * follow (type 1); gives the host and cursor ids, two by two.
     */
    static List cursors(List components) throws SQLException {
        Map<Long, long[]> cursors = new LinkedHashMap<Long, long[]>();  // host -> cursor id, type 1 rows, type 2 rows
        List<String> policies = new ArrayList<String>();                 // "cursor/policy" of the type 1 rows
        PreparedStatement ps = Procedures.connection().prepareStatement("SELECT c.RecHsID, c.AccCtrlPlcyID, c.FlPlnCmpntDefID, c.XtRecID"
                + " FROM TS_FlPlnCmpnt c JOIN TS_RecHs h ON c.RecHsID = h.RecHsID"
                + " WHERE c.FlPlnCmpntID = ? AND c.RecHsID <> 0 AND MOD(h.RecHsEvntMsk / 2, 2) = 1");
        PreparedStatement entries = Procedures.connection().prepareStatement(
            "SELECT FlPlnCmpntDefID, FlPlnCmpntActnMsk FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ? ORDER BY FlPlnCmpntDefID, UsrGrpID");
        try {
            for (int i = 0; i < components.size(); i++) {
                ps.setObject(1, components.get(i));
                ResultSet c = ps.executeQuery();
                if (!c.next()) {
                    continue;
                }
                long[] cursor = cursors.get(c.getLong(1));
                if (cursor == null) {
                    cursor = new long[] {((Number) Procedures.value("VALUES NEXT VALUE FOR TS_CrsIDs")).longValue(), 0, 0};
                    Procedures.update("INSERT INTO TS_Cursors (CrsID) VALUES (?)", cursor[0]);
                    cursors.put(c.getLong(1), cursor);
                }
                long policy = c.getLong(2);
                Procedures.update("INSERT INTO TS_PermCursor (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID, FlPlnCmpntID, XtRecID)"
                        + " VALUES (?, 2, ?, ?, ?, ?, ?)", cursor[0], ++cursor[2], policy, c.getLong(3), components.get(i), c.getString(4));
                if (!policies.contains(cursor[0] + "/" + policy)) {
                    policies.add(cursor[0] + "/" + policy);
                    entries.setLong(1, policy);
                    for (ResultSet e = entries.executeQuery(); e.next();) {
                        Procedures.update("INSERT INTO TS_PermCursor (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID, EffFlPlnCmpntActnMsk)"
                                + " VALUES (?, 1, ?, ?, ?, ?)", cursor[0], ++cursor[1], policy, e.getLong(1), e.getLong(2));
                    }
                }
            }
        } finally {
            ps.close();
            entries.close();
        }
        List rows = new ArrayList();
        for (Map.Entry<Long, long[]> host : cursors.entrySet()) {
            rows.add(host.getKey());
            rows.add(Long.valueOf(host.getValue()[0]));
        }
        return rows;
    }

    /** TS_PermCursor_FetchFPCWithChangePermissions(cursorId, start, size): the cursor's components after row start (size 0: all). */
    public static void fetchFPCWithChangePermissions(long cursorId, int start, int size, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnCmpntID", "XtRecID", "AccCtrlPlcyID", "FlPlnCmpntDefID")
                + " FROM TS_PermCursor WHERE CrsID = ? AND CrsTyp = 2 AND RowNo > ? AND (? = 0 OR RowNo <= ?) ORDER BY RowNo",
                cursorId, start, size, start + size);
    }

    /** TS_PermCursor_FetchNewPermissions(cursorId, start, size): the cursor's policy entries after row start (size 0: all). */
    public static void fetchNewPermissions(long cursorId, int start, int size, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT AccCtrlPlcyID AS \"AccCtrlPlcyID\", FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
                + " EffFlPlnCmpntActnMsk AS \"FlPlnCmpntActnMsk\" FROM TS_PermCursor"
                + " WHERE CrsID = ? AND CrsTyp = 1 AND RowNo > ? AND (? = 0 OR RowNo <= ?) ORDER BY RowNo", cursorId, start, size, start + size);
    }

    /** The components of the cursors CursorOpnRegPermDscndt opened that CursorFtchRegPermDscndt has not given yet, by name. */
    static final Map<String, List<Long>> OPEN = new HashMap<String, List<Long>>();

    /** TS_FlPlnCmpnt_CursorOpnRegPermDscndt(name, componentId, hostId): a cursor of the component and those below it the host holds. */
    public static void cursorOpnRegPermDscndt(String name, long componentId, long hostId) throws SQLException {
        List found = descendants(componentId);
        found.add(0, Long.valueOf(componentId));
        found.add(0, Long.valueOf(hostId));
        List<Long> held = RelationshipProcedures.ids("SELECT FlPlnCmpntID FROM TS_FlPlnCmpnt WHERE RecHsID = ? AND FlPlnCmpntID IN ("
                + Procedures.marks(found.size() - 1) + ") ORDER BY FlPlnCmpntID", found.toArray());
        synchronized (OPEN) {
            OPEN.put(name, held);
        }
    }

    /** TS_FlPlnCmpnt_CursorFtchRegPermDscndt(name, blockSize): the cursor's next components (none of a cursor not open). */
    public static void cursorFtchRegPermDscndt(String name, int blockSize, ResultSet[] rs) throws SQLException {
        List<Long> block = new ArrayList<Long>();
        synchronized (OPEN) {
            List<Long> held = OPEN.get(name);
            while (held != null && block.size() < blockSize && !held.isEmpty()) {
                block.add(held.remove(0));
            }
        }
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnCmpntID", "XtRecID", "AccCtrlPlcyID", "FlPlnCmpntDefID")
                + " FROM TS_FlPlnCmpnt WHERE " + (block.isEmpty() ? "1 = 0" : "FlPlnCmpntID IN (" + Procedures.marks(block.size()) + ")")
                + " ORDER BY FlPlnCmpntID", block.toArray());
    }

    /** TS_FlPlnCmpnt_CursorClsRegPermDscndt(name). */
    public static void cursorClsRegPermDscndt(String name) {
        synchronized (OPEN) {
            OPEN.remove(name);
        }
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
