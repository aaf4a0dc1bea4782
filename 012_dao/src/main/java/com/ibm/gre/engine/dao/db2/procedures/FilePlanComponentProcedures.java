package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Procedure bodies of the file-plan component area (FilePlanComponentDB2DAO). A component's row is read from
 * the extended view of its component definition (core table TS_FlPlnCmpnt joined with the definition's custom
 * table), under the column names of the definition's attributes. Component 0 is the root of the file plan.
 */
public class FilePlanComponentProcedures {

    /** The core columns of a component (TS_FlPlnCmpnt), read for the root, which has no definition. */
    static final String[] CORE = {"FlPlnCmpntID", "FlPlnCmpntDefID", "FlPlnCmpntNm", "FlPlnCmpntCrtDt", "AccCtrlPlcyID",
            "AccCtrlPlcyOwnerID", "RowVrsn", "BarCode", "RecHsID", "XtRecID", "FlPlnCmpntDspDt", "DsplAthrtyID", "LfCclCdID",
            "LfCclPhsID", "LfCclDt", "VtlRecFlg", "VtlRecRvwPrdUnt", "VtlRecRvwPrdAmnt", "LastVtlRecRvwDt", "NextVtlRecRvwDt"};

    /** The definition of a component, or null when there is no such component. */
    static Long definitionId(long componentId) throws SQLException {
        Object id = Procedures.value("SELECT FlPlnCmpntDefID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", componentId);
        return id == null ? null : Long.valueOf(((Number) id).longValue());
    }

    /** The attribute column names of a component definition (the key first), or the core columns for the root. */
    static List columns(long defId) throws SQLException {
        List names = new ArrayList();
        if (defId > 0) {
            PreparedStatement ps = Procedures.connection().prepareStatement("SELECT FlPlnCmpntAttrDefColNm FROM TS_FlPlnCmpntAttrDef"
                    + " WHERE FlPlnCmpntDefID = ? ORDER BY CASE WHEN FlPlnCmpntAttrDefNo <= 0 THEN 0 ELSE 1 END, ABS(FlPlnCmpntAttrDefNo)");
            try {
                ps.setLong(1, defId);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    names.add(identifier(rs.getString(1)));
                }
            } finally {
                ps.close();
            }
        }
        if (names.isEmpty()) {
            for (int i = 0; i < CORE.length; i++) {
                names.add(CORE[i]);
            }
        }
        return names;
    }

    static String identifier(String name) throws SQLException {
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*")) {
            throw Procedures.error(29, "Not a column name: " + name);
        }
        return name;
    }

    /** "SELECT <the definition's columns> FROM <its extended view>" for the component's definition. */
    static String select(long defId) throws SQLException {
        List names = columns(defId);
        String view = defId > 0 ? UtilityProcedures.extendedView(defId) : "TS_FlPlnCmpnt";
        return "SELECT " + Procedures.aliased((String[]) names.toArray(new String[names.size()])) + " FROM " + view;
    }

    /** TS_FlPlnCmpnt_FetchByID(componentId): the component's row (empty when there is none). */
    public static void fetchByID(long componentId, ResultSet[] rs) throws SQLException {
        Long defId = definitionId(componentId);
        Procedures.result(rs, select(defId == null ? 0 : defId.longValue()) + " WHERE FlPlnCmpntID = ?", componentId);
    }

    /** TS_FlPlnCmpnt_FetchExtByID(userGroupList, componentId): the component's row with its custom fields. */
    public static void fetchExtByID(String userGroupList, long componentId, ResultSet[] rs) throws SQLException {
        fetchByID(componentId, rs);
    }

    /** TS_FlPlnCmpnt_FetchByBarCode(barCode): the component carrying the bar code. */
    public static void fetchByBarCode(String barCode, ResultSet[] rs) throws SQLException {
        Object id = Procedures.value("SELECT FlPlnCmpntID FROM TS_FlPlnCmpnt WHERE BarCode = ?", barCode);
        fetchByID(id == null ? -1 : ((Number) id).longValue(), rs);
    }

    /**
     * TS_FlPlnCmpnt_FetchExtFldByID(userGroupList, componentId, fieldName, fieldType): one field of the component
     * (with its definition id); a field the definition doesn't have gives the definition id alone.
     */
    public static void fetchExtFldByID(String userGroupList, long componentId, String fieldName, long fieldType, ResultSet[] rs)
            throws SQLException {
        Long defId = definitionId(componentId);
        long def = defId == null ? 0 : defId.longValue();
        String field = null;
        for (java.util.Iterator i = columns(def).iterator(); i.hasNext();) {
            String name = (String) i.next();
            if (name.equalsIgnoreCase(fieldName)) {
                field = name;
            }
        }
        String view = def > 0 ? UtilityProcedures.extendedView(def) : "TS_FlPlnCmpnt";
        String list = field == null || field.equalsIgnoreCase("FlPlnCmpntDefID") ? "FlPlnCmpntDefID AS \"FlPlnCmpntDefID\""
                : "FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", " + field + " AS \"" + fieldName + "\"";
        Procedures.result(rs, "SELECT " + list + " FROM " + view + " WHERE FlPlnCmpntID = ?", componentId);
    }

    /**
     * TS_FlPlnCmpnt_FetchFullPathByID(componentId, viewId): the component's full path in the view (FullPath, with
     * the view as FlPlnViewID); view -1 is the primary view of its definition, view 0 gives one row per view it
     * is in (the root, component 0, is in every view). The path is the configured prefix followed by each name from the top, each after the level delimiter.
     */
    public static void fetchFullPathByID(long componentId, long viewId, ResultSet[] rs) throws SQLException {
        if (viewId == -1) {
            Object prm = Procedures.value("SELECT d.PrmViewID FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef d"
                    + " WHERE c.FlPlnCmpntDefID = d.FlPlnCmpntDefID AND c.FlPlnCmpntID = ?", componentId);
            viewId = prm == null ? 0 : ((Number) prm).longValue();
        }
        List views = new ArrayList();
        // the root is in every view, its path the prefix alone
        PreparedStatement ps = Procedures.connection().prepareStatement(componentId == 0
                ? "SELECT FlPlnViewID FROM TS_FlPlnView WHERE ? = 0 AND (? <= 0 OR FlPlnViewID = ?)"
                : "SELECT DISTINCT FlPlnViewID FROM TS_FlPlnRel WHERE TgtFlPlnCmpntID = ? AND (? = 0 OR FlPlnViewID = ?)");
        try {
            ps.setLong(1, componentId);
            ps.setLong(2, viewId);
            ps.setLong(3, viewId);
            ResultSet r = ps.executeQuery();
            while (r.next()) {
                views.add(Long.valueOf(r.getLong(1)));
            }
        } finally {
            ps.close();
        }
        StringBuffer sql = new StringBuffer();
        List values = new ArrayList();
        for (int i = 0; i < views.size(); i++) {
            long view = ((Long) views.get(i)).longValue();
            sql.append(i == 0 ? "" : " UNION ALL ").append("SELECT CAST(? AS VARCHAR(4000)) AS \"FullPath\", CAST(? AS BIGINT) AS \"FlPlnViewID\","
                    + " FlPlnViewNm AS \"FlPlnViewNm\" FROM TS_FlPlnView WHERE FlPlnViewID = ?");
            values.add(fullPath(componentId, view));
            values.add(Long.valueOf(view));
            values.add(Long.valueOf(view));
        }
        if (views.isEmpty()) {
            sql.append("SELECT CAST(NULL AS VARCHAR(4000)) AS \"FullPath\", CAST(NULL AS BIGINT) AS \"FlPlnViewID\","
                    + " CAST(NULL AS VARCHAR(254)) AS \"FlPlnViewNm\" FROM SYSIBM.SYSDUMMY1 WHERE 1 = 0");
        }
        Procedures.result(rs, sql.toString(), values.toArray());
    }

    static String registry(String key, String otherwise) throws SQLException {
        Object value = Procedures.value("SELECT CnfgRgstryVal FROM TS_CnfgRgstry WHERE CnfgRgstryTyp = 0 AND CnfgRgstryKey = ?", key);
        return value == null ? otherwise : (String) value;
    }

    /** The full path of a component in a view: the names of its ancestors and its own, from the top. */
    static String fullPath(long componentId, long viewId) throws SQLException {
        String delimiter = registry("sysFullPathLevelDelimiter", "/");
        List ancestors = RelationshipProcedures.ancestors(componentId, viewId);
        StringBuffer path = new StringBuffer(registry("sysFullPathPrefix", ""));
        ancestors.add(Long.valueOf(componentId));
        for (int i = 0; i < ancestors.size(); i++) {
            long id = ((Long) ancestors.get(i)).longValue();
            if (id != 0) {
                path.append(delimiter).append(Procedures.value("SELECT FlPlnCmpntNm FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", id));
            }
        }
        return path.toString();
    }

    /**
     * TS_FlPlnCmpnt_FetchIDLstByFullPath(fullPath): the components whose full path in their primary view is the
     * one given (PrmViewFullPath, FlPlnCmpntID, FlPlnCmpntNm, FlPlnCmpntDefID, FlPlnCmpntDefNm,
     * PrmViewID), found by walking the path's names down from the root; a path that names none is invalid (error 28).
     */
    public static void fetchIDLstByFullPath(String fullPath, ResultSet[] rs) throws SQLException {
        String delimiter = registry("sysFullPathLevelDelimiter", "/");
        String prefix = registry("sysFullPathPrefix", "");
        String path = fullPath == null ? "" : fullPath.trim();
        if (path.startsWith(prefix)) {
            path = path.substring(prefix.length());
        }
        List level = new ArrayList();
        level.add(Long.valueOf(0));
        String[] names = path.split(java.util.regex.Pattern.quote(delimiter));
        // the query scope gives a path that begins with the name of its view (QueryEJBBean)
        int first = names.length > 0 && Procedures.value("SELECT FlPlnViewID FROM TS_FlPlnView WHERE FlPlnViewNm = ?", names[0]) != null ? 1 : 0;
        boolean named = false;
        for (int n = first; n < names.length; n++) {
            if (names[n].length() == 0) {
                continue;
            }
            named = true;
            List next = new ArrayList();
            for (int i = 0; i < level.size(); i++) {
                PreparedStatement ps = Procedures.connection().prepareStatement("SELECT c.FlPlnCmpntID FROM TS_FlPlnRel r, TS_FlPlnCmpnt c,"
                        + " TS_FlPlnCmpntDef d WHERE r.SrcFlPlnCmpntID = ? AND r.TgtFlPlnCmpntID = c.FlPlnCmpntID AND c.FlPlnCmpntNm = ?"
                        + " AND c.FlPlnCmpntDefID = d.FlPlnCmpntDefID AND r.FlPlnViewID = d.PrmViewID");
                try {
                    ps.setLong(1, ((Long) level.get(i)).longValue());
                    ps.setString(2, names[n]);
                    ResultSet r = ps.executeQuery();
                    while (r.next()) {
                        next.add(Long.valueOf(r.getLong(1)));
                    }
                } finally {
                    ps.close();
                }
            }
            level = next;
        }
        if (!named || level.isEmpty()) {
            throw Procedures.error(28, "invalid full path: " + fullPath);
        }
        StringBuffer sql = new StringBuffer("SELECT CAST(? AS VARCHAR(4000)) AS \"PrmViewFullPath\", c.FlPlnCmpntID AS \"FlPlnCmpntID\","
                + " c.FlPlnCmpntNm AS \"FlPlnCmpntNm\", c.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\","
                + " d.PrmViewID AS \"PrmViewID\" FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef d WHERE c.FlPlnCmpntDefID = d.FlPlnCmpntDefID"
                + " AND c.FlPlnCmpntID IN (-1");
        level.add(0, fullPath);
        for (int i = 1; i < level.size(); i++) {
            sql.append(", ?");
        }
        Procedures.result(rs, sql.append(")").toString(), level.toArray());
    }

    /** TS_FlPlnCmpnt_IsInPrmView(componentId, OUT flag): 1 when the component is placed in its definition's primary view. */
    public static void isInPrmView(long componentId, short[] flag) throws SQLException {
        Object n = Procedures.value("SELECT COUNT(*) FROM TS_FlPlnRel r, TS_FlPlnCmpnt c, TS_FlPlnCmpntDef d WHERE r.TgtFlPlnCmpntID = ?"
                + " AND c.FlPlnCmpntID = r.TgtFlPlnCmpntID AND c.FlPlnCmpntDefID = d.FlPlnCmpntDefID AND r.FlPlnViewID = d.PrmViewID", componentId);
        flag[0] = (short) (((Number) n).intValue() > 0 ? 1 : 0);
    }

    /**
     * TS_FlPlnCmpnt_CheckUpdate(userGroupList, componentId): refuses (error 23) a component that isn't there, and
     * (error 21) one whose access control policy does not let the user update it.
     */
    public static void checkUpdate(String userGroupList, long componentId) throws SQLException {
        if (definitionId(componentId) == null) {
            throw Procedures.error(23, "file plan component not found.");
        }
        allowed(userGroupList, componentId, 64);
    }

    /** Refuses (error 21) an action (bit of the action mask) that the component's policy does not allow the user. */
    static void allowed(String userGroupList, long componentId, long action) throws SQLException {
        Object[] c = PermissionSecurityProcedures.row("SELECT AccCtrlPlcyID, FlPlnCmpntDefID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", componentId);
        if (c != null && (FilePlanPermissionProcedures.mask(FilePlanPermissionProcedures.ids(userGroupList), ((Number) c[0]).longValue(),
                ((Number) c[1]).longValue()) & action) == 0) {
            throw Procedures.error(21, "operation not allowed by the access control policy");
        }
    }

    /** TS_FlPlnCmpnt_DeleteNodeAndLinksExt(userGroupList, defId, componentId): the component, its custom row and its links. */
    public static void deleteNodeAndLinksExt(String userGroupList, long defId, long componentId) throws SQLException {
        if (componentId == 0) {
            throw Procedures.error(25, "operation invalid on the root of the file plan");
        }
        allowed(userGroupList, componentId, 4);
        PreparedStatement ps = Procedures.connection().prepareStatement(
                "DELETE FROM TS_FlPlnRel WHERE SrcFlPlnCmpntID = ? OR TgtFlPlnCmpntID = ?");
        try {
            ps.setLong(1, componentId);
            ps.setLong(2, componentId);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
        Object custom = Procedures.value("SELECT CustTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        if (custom != null) {
            Procedures.update("DELETE FROM " + identifier((String) custom) + " WHERE FlPlnCmpntID = ?", componentId);
        }
        Procedures.update("DELETE FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?", componentId);
    }

    /**
     * TS_FlPlnCmpnt_FetchInheritedFields(componentId, OUT disposal authority, OUT life-cycle code, OUT life-cycle date):
     * the nearest values set on the component or its ancestors in its primary view.
     */
    public static void fetchInheritedFields(long componentId, long[] authority, long[] code, java.sql.Date[] date) throws SQLException {
        Object prm = Procedures.value("SELECT d.PrmViewID FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef d"
                + " WHERE c.FlPlnCmpntDefID = d.FlPlnCmpntDefID AND c.FlPlnCmpntID = ?", componentId);
        List line = RelationshipProcedures.ancestors(componentId, prm == null ? 0 : ((Number) prm).longValue());
        line.add(Long.valueOf(componentId));
        for (int i = line.size() - 1; i >= 0; i--) {
            long id = ((Long) line.get(i)).longValue();
            PreparedStatement ps = Procedures.connection().prepareStatement(
                    "SELECT DsplAthrtyID, LfCclCdID, LfCclDt FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?");
            try {
                ps.setLong(1, id);
                ResultSet r = ps.executeQuery();
                if (r.next()) {
                    if (authority[0] == 0 && r.getLong(1) > 0) {
                        authority[0] = r.getLong(1);
                    }
                    if (code[0] == 0 && r.getLong(2) > 0) {
                        code[0] = r.getLong(2);
                    }
                    if (date[0] == null) {
                        date[0] = r.getDate(3);
                    }
                }
            } finally {
                ps.close();
            }
        }
    }

    /** TS_FLPLNCMPNT_INHERITVTLRECINFO(componentId): the component's vital-record settings given to its descendants. */
    public static void inheritVtlRecInfo(long componentId) throws SQLException {
        List tree = RelationshipProcedures.descendants(componentId, 0);
        for (int i = 1; i < tree.size(); i++) {
            String[] fields = {"VtlRecFlg", "VtlRecRvwPrdUnt", "VtlRecRvwPrdAmnt", "LastVtlRecRvwDt", "NextVtlRecRvwDt"};
            for (int f = 0; f < fields.length; f++) {
                Procedures.update("UPDATE TS_FlPlnCmpnt SET " + fields[f] + " = (SELECT " + fields[f] + " FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID = ?)"
                        + " WHERE FlPlnCmpntID = ?", componentId, tree.get(i));
            }
        }
    }
}
