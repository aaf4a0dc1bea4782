package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Procedure bodies of the relationship area (RelationshipDB2DAO): in each file-plan view a source component holds
 * its targets (TS_FlPlnRel); component 0 is the root of every view. View 0 stands for the component's primary
 * view where a single view is walked, and for every view where lists are read.
 */
public class RelationshipProcedures {

    /** The columns of a listed component, the other end of the relationship being c. */
    static final String LISTED = "r.FlPlnRelID AS \"FlPlnRelID\", r.FlPlnViewID AS \"FlPlnViewID\", v.FlPlnViewNm AS \"FlPlnViewNm\","
            + " r.SrcFlPlnCmpntID AS \"SrcFlPlnCmpntID\", r.TgtFlPlnCmpntID AS \"TgtFlPlnCmpntID\", c.FlPlnCmpntID AS \"FlPlnCmpntID\","
            + " c.FlPlnCmpntNm AS \"FlPlnCmpntNm\", c.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\","
            + " d.FlPlnCmpntDefTyp AS \"FlPlnCmpntDefTyp\", c.BarCode AS \"BarCode\","
            + " (SELECT COUNT(*) FROM TS_FlPlnRel t WHERE t.SrcFlPlnCmpntID = c.FlPlnCmpntID AND t.FlPlnViewID = r.FlPlnViewID) AS \"HasTgt\""
            + " FROM TS_FlPlnRel r JOIN TS_FlPlnView v ON v.FlPlnViewID = r.FlPlnViewID";

    static long primaryView(long componentId) throws SQLException {
        Object view = Procedures.value("SELECT d.PrmViewID FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef d"
                + " WHERE c.FlPlnCmpntDefID = d.FlPlnCmpntDefID AND c.FlPlnCmpntID = ?", componentId);
        return view == null ? 0 : ((Number) view).longValue();
    }

    static List ids(String sql, Object... values) throws SQLException {
        List ids = new ArrayList();
        PreparedStatement ps = Procedures.connection().prepareStatement(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                ids.add(Long.valueOf(rs.getLong(1)));
            }
        } finally {
            ps.close();
        }
        return ids;
    }

    /** The ancestors of a component in a view, from the top down to its source (the root 0 left out). */
    static List ancestors(long componentId, long viewId) throws SQLException {
        long view = viewId == 0 ? primaryView(componentId) : viewId;
        List line = new ArrayList();
        long id = componentId;
        for (int depth = 0; depth < 1000; depth++) {
            List sources = ids("SELECT SrcFlPlnCmpntID FROM TS_FlPlnRel WHERE TgtFlPlnCmpntID = ? AND FlPlnViewID = ? ORDER BY FlPlnRelID",
                    id, view);
            if (sources.isEmpty() || ((Long) sources.get(0)).longValue() == 0) {
                break;
            }
            id = ((Long) sources.get(0)).longValue();
            line.add(0, Long.valueOf(id));
        }
        return line;
    }

    /** The component and its descendants in a view, each before its own targets. */
    static List descendants(long componentId, long viewId) throws SQLException {
        long view = viewId == 0 ? primaryView(componentId) : viewId;
        List tree = new ArrayList();
        tree.add(Long.valueOf(componentId));
        for (int i = 0; i < tree.size() && tree.size() < 100000; i++) {
            List targets = ids("SELECT r.TgtFlPlnCmpntID FROM TS_FlPlnRel r, TS_FlPlnCmpnt c WHERE r.SrcFlPlnCmpntID = ? AND r.FlPlnViewID = ?"
                    + " AND c.FlPlnCmpntID = r.TgtFlPlnCmpntID ORDER BY c.FlPlnCmpntNm", tree.get(i), view);
            tree.addAll(i + 1, targets);
        }
        return tree;
    }

    /** A result of the listed components (FlPlnCmpntID, FlPlnCmpntDefNm, FlPlnCmpntNm), in the order given. */
    static void components(ResultSet[] rs, List ids) throws SQLException {
        StringBuffer sql = new StringBuffer();
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "" : " UNION ALL ").append("SELECT CAST(? AS INTEGER) AS \"RowNo\", c.FlPlnCmpntID AS \"FlPlnCmpntID\","
                    + " c.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\", c.FlPlnCmpntNm AS \"FlPlnCmpntNm\""
                    + " FROM TS_FlPlnCmpnt c LEFT JOIN TS_FlPlnCmpntDef d ON d.FlPlnCmpntDefID = c.FlPlnCmpntDefID WHERE c.FlPlnCmpntID = ?");
        }
        if (ids.isEmpty()) {
            sql.append("SELECT CAST(NULL AS INTEGER) AS \"RowNo\", FlPlnCmpntID AS \"FlPlnCmpntID\", FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
                    + " CAST(NULL AS VARCHAR(254)) AS \"FlPlnCmpntDefNm\", FlPlnCmpntNm AS \"FlPlnCmpntNm\" FROM TS_FlPlnCmpnt WHERE 1 = 0");
        }
        Object[] values = new Object[ids.size() * 2];
        for (int i = 0; i < ids.size(); i++) {
            values[2 * i] = Integer.valueOf(i + 1);
            values[2 * i + 1] = ids.get(i);
        }
        Procedures.result(rs, sql.append(" ORDER BY 1").toString(), values);
    }

    /** TS_FlPlnRel_FetchAncstrLstByCmpntID(componentId, viewId): the ancestors, from the top down. */
    public static void fetchAncstrLstByCmpntID(long componentId, long viewId, ResultSet[] rs) throws SQLException {
        components(rs, ancestors(componentId, viewId));
    }

    /** TS_FlPlnRel_FetchDscndtTreeByCmpntID(componentId, viewId): the component and its descendants, each before its targets. */
    public static void fetchDscndtTreeByCmpntID(long componentId, long viewId, ResultSet[] rs) throws SQLException {
        components(rs, FilePlanComponentProcedures.definitionId(componentId) == null ? new ArrayList() : descendants(componentId, viewId));
    }

    /** TS_FlPlnRel_FetchAllDscndtByCmpntID(componentId, viewId): the descendants, without the component. */
    public static void fetchAllDscndtByCmpntID(long componentId, long viewId, ResultSet[] rs) throws SQLException {
        List tree = descendants(componentId, viewId);
        components(rs, tree.subList(1, tree.size()));
    }

    /** TS_FlPlnRel_FetchDscndtCntByCmpntID(componentId, viewId, OUT count). */
    public static void fetchDscndtCntByCmpntID(long componentId, long viewId, long[] count) throws SQLException {
        count[0] = descendants(componentId, viewId).size() - 1;
    }

    /**
     * TS_FlPlnRel_Insert(userGroupList, sourceId, targetId, viewId, OUT relationshipId): the target placed under the
     * source in the view (a link is made once: the table's unique index). In a primary view, where a component has one
     * place, a target placed under another source there moves to this one (migration), as TS_FlPlnRel_UpdateSrc moves it;
     * there it follows the source's policy (follow).
     */
    public static void insert(String userGroupList, long sourceId, long targetId, long viewId, long[] id) throws SQLException {
        Object place = !primary(viewId) ? null : Procedures.value("SELECT FlPlnRelID FROM TS_FlPlnRel"
                + " WHERE TgtFlPlnCmpntID = ? AND FlPlnViewID = ? AND SrcFlPlnCmpntID <> ?", targetId, viewId, sourceId);
        if (place != null) {
            Object oldSourceId = Procedures.value("SELECT SrcFlPlnCmpntID FROM TS_FlPlnRel WHERE FlPlnRelID = ?", place);
            updateSrc(userGroupList, targetId, ((Number) oldSourceId).longValue(), sourceId, viewId, null);
            id[0] = ((Number) place).longValue();
            return;
        }
        check(sourceId, targetId, viewId, -1);
        id[0] = Procedures.insert("INSERT INTO TS_FlPlnRel (FlPlnViewID, SrcFlPlnCmpntID, TgtFlPlnCmpntID) VALUES (?,?,?)",
                viewId, sourceId, targetId);
        follow(userGroupList, targetId, viewId, null);
    }

    /**
     * A target placed under its source in a primary view, unless it sets a policy of its own, follows the policy the source
     * follows, and so do the components below it that followed the target's (TS_FlPlnCmpnt_SetAccCtrlPlcy inheriting);
     * the cursors of the hosts told go to rs, where there is one.
     */
    static void follow(String userGroupList, long targetId, long viewId, ResultSet[] rs) throws SQLException {
        Object owner = Procedures.value("SELECT AccCtrlPlcyOwnerID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", targetId);
        if (primary(viewId) && !Long.valueOf(targetId).equals(owner)) {
            PermissionSecurityProcedures.setAccCtrlPlcy(userGroupList, targetId, true, false, null, 0, rs);
        }
    }

    /** Whether the view is a primary (hierarchical) view, type 1, where a component has one place. */
    private static boolean primary(long viewId) throws SQLException {
        Object type = Procedures.value("SELECT FlPlnViewTyp FROM TS_FlPlnView WHERE FlPlnViewID = ?", viewId);
        return type != null && ((Number) type).intValue() == 1;
    }

    /**
     * Both components exist, a relationship definition of the view lets the source's definition hold the target's
     * (error 4), and the business rules (error 25): a component has one place in a primary view, and never holds
     * itself or one of its ancestors.
     */
    static void check(long sourceId, long targetId, long viewId, long oldSourceId) throws SQLException {
        Long sourceDef = FilePlanComponentProcedures.definitionId(sourceId);
        Long targetDef = FilePlanComponentProcedures.definitionId(targetId);
        if (targetId == 0 || sourceDef == null || targetDef == null) {
            throw Procedures.error(23, "file plan component not found.");
        }
        if (Procedures.value("SELECT FlPlnRelDefID FROM TS_FlPlnRelDef WHERE FlPlnViewID = ? AND FlPlnCmpntDefSrcID = ?"
                + " AND FlPlnCmpntDefTgtID = ?", viewId, sourceDef, targetDef) == null) {
            throw Procedures.error(4, "no relationship definition in this view lets the source hold the target.");
        }
        if (primary(viewId) && ((Number) Procedures.value("SELECT COUNT(*) FROM TS_FlPlnRel"
                + " WHERE TgtFlPlnCmpntID = ? AND FlPlnViewID = ? AND SrcFlPlnCmpntID <> ?", targetId, viewId, oldSourceId)).intValue() > 0) {
            throw Procedures.error(25, "operation invalid: the component has its place in this primary view (business rules)");
        }
        if (sourceId == targetId || descendants(targetId, viewId).contains(Long.valueOf(sourceId))) {
            throw Procedures.error(25, "operation invalid: a component cannot hold one of its ancestors (business rules)");
        }
    }

    /** TS_FlPlnRel_Delete(userGroupList, sourceId, targetId, viewId). */
    public static void delete(String userGroupList, long sourceId, long targetId, long viewId) throws SQLException {
        Procedures.update("DELETE FROM TS_FlPlnRel WHERE SrcFlPlnCmpntID = ? AND TgtFlPlnCmpntID = ? AND FlPlnViewID = ?",
                sourceId, targetId, viewId);
    }

    /**
     * TS_FlPlnRel_UpdateSrc(userGroupList, targetId, oldSourceId, newSourceId, viewId): the target moved to a new source,
     * in a primary view following its policy (follow); gives the cursors of the hosts told.
     */
    public static void updateSrc(String userGroupList, long targetId, long oldSourceId, long newSourceId, long viewId, ResultSet[] rs)
            throws SQLException {
        check(newSourceId, targetId, viewId, oldSourceId);
        if (Procedures.update("UPDATE TS_FlPlnRel SET SrcFlPlnCmpntID = ? WHERE TgtFlPlnCmpntID = ? AND SrcFlPlnCmpntID = ?"
                + " AND FlPlnViewID = ?", newSourceId, targetId, oldSourceId, viewId) == 0) {
            throw Procedures.error(32, "relationship not found.");
        }
        follow(userGroupList, targetId, viewId, rs);
    }

    /**
     * TS_FlPlnRel_FetchLstBySrcID(userGroupList, sourceId, viewId, block, blockSize): the targets of the source, by
     * name, a block at a time (block: the rows to skip; a block size of 0 gives all).
     */
    public static void fetchLstBySrcID(String userGroupList, long sourceId, long viewId, int block, int blockSize, ResultSet[] rs)
            throws SQLException {
        String sql = "SELECT " + LISTED + " JOIN TS_FlPlnCmpnt c ON c.FlPlnCmpntID = r.TgtFlPlnCmpntID"
                + " LEFT JOIN TS_FlPlnCmpntDef d ON d.FlPlnCmpntDefID = c.FlPlnCmpntDefID"
                + " WHERE r.SrcFlPlnCmpntID = ? AND (? = 0 OR r.FlPlnViewID = ?) ORDER BY c.FlPlnCmpntNm, c.FlPlnCmpntID";
        if (blockSize > 0) {
            Procedures.result(rs, sql + " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", sourceId, viewId, viewId, Math.max(block, 0), blockSize);
            return;
        }
        Procedures.result(rs, sql, sourceId, viewId, viewId);
    }

    /** TS_FlPlnRel_FetchLstByTgtID(userGroupList, targetId, viewId): the sources of the target, by name. */
    public static void fetchLstByTgtID(String userGroupList, long targetId, long viewId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + LISTED + " JOIN TS_FlPlnCmpnt c ON c.FlPlnCmpntID = r.SrcFlPlnCmpntID"
                + " LEFT JOIN TS_FlPlnCmpntDef d ON d.FlPlnCmpntDefID = c.FlPlnCmpntDefID"
                + " WHERE r.TgtFlPlnCmpntID = ? AND (? = 0 OR r.FlPlnViewID = ?) ORDER BY c.FlPlnCmpntNm, c.FlPlnCmpntID", targetId, viewId, viewId);
    }
}
