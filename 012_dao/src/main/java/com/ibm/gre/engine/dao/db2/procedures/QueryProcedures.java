package com.ibm.gre.engine.dao.db2.procedures;

import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Procedure bodies of the query area (QueryDB2DAO): saved queries (TS_Query, generic component definition -24)
 * and who they are given to (TS_QueryToUsrGrp), the columns a definition can be searched on and shown by, and
 * the search itself, run on the select, where and order-by clauses the engine builds (QueryHelper).
 */
public class QueryProcedures {

    static final String QUERY_COLUMNS = Procedures.aliased("QueryID", "FlPlnCmpntDefID", "UsrGrpOwnerID", "QueryNm",
            "PublicQryFlg", "QueryType", "OutputType");

    /** The components below each "viewId,componentId" of the scope, in that view (TS_FlPlnRel). */
    static List<Long> scope(String queryScope) throws SQLException {
        List<Long> found = new ArrayList<Long>();
        PreparedStatement ps = Procedures.connection().prepareStatement(
            "SELECT TgtFlPlnCmpntID FROM TS_FlPlnRel WHERE FlPlnViewID = ? AND SrcFlPlnCmpntID = ?");
        try {
            for (StringTokenizer st = new StringTokenizer(queryScope, ";"); st.hasMoreTokens();) {
                String[] viewAndId = st.nextToken().split(",");
                long view = Long.parseLong(viewAndId[0].trim());
                List<Long> next = new ArrayList<Long>();
                next.add(Long.valueOf(viewAndId[1].trim()));
                while (!next.isEmpty()) {
                    ps.setLong(1, view);
                    ps.setLong(2, next.remove(0).longValue());
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        Long id = Long.valueOf(rs.getLong(1));
                        if (!found.contains(id)) {
                            found.add(id);
                            next.add(id);
                        }
                    }
                    rs.close();
                }
            }
        } finally {
            ps.close();
        }
        return found;
    }

    /** TS_Query_FetchByID(queryId): the saved query's row (no image). */
    public static void fetchByID(long queryId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + QUERY_COLUMNS + " FROM TS_Query WHERE QueryID = ?", queryId);
    }

    /** TS_Query_Delete(queryId): the query and the users and groups it was given to. */
    public static void delete(long queryId) throws SQLException {
        for (String table : new String[] {"TS_QueryToUsrGrp", "TS_Query"}) {
            PreparedStatement ps = Procedures.connection().prepareStatement("DELETE FROM " + table + " WHERE QueryID = ?");
            try {
                ps.setLong(1, queryId);
                ps.executeUpdate();
            } finally {
                ps.close();
            }
        }
    }

    /** TS_QueryToUsrGrp_Insert(queryId, userGroupId): gives a public query to a user or group (once). */
    public static void insertUserGroup(long queryId, long userGroupId) throws SQLException {
        if (Procedures.value("SELECT 1 FROM TS_QueryToUsrGrp WHERE QueryID = ? AND UsrGrpID = ?", queryId, userGroupId) == null) {
            Procedures.insert("INSERT INTO TS_QueryToUsrGrp (QueryID, UsrGrpID) VALUES (?, ?)", queryId, userGroupId);
        }
    }

    /** TS_QueryToUsrGrp_Delete(queryId, userGroupId). */
    public static void deleteUserGroup(long queryId, long userGroupId) throws SQLException {
        PreparedStatement ps = Procedures.connection().prepareStatement("DELETE FROM TS_QueryToUsrGrp WHERE QueryID = ? AND UsrGrpID = ?");
        try {
            ps.setLong(1, queryId);
            ps.setLong(2, userGroupId);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /** TS_QueryToUsrGrp_FetchUsrLstByQueryID(queryId): the users and groups a query is given to. */
    public static void fetchUserGroupList(long queryId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("QueryID", "UsrGrpID") + " FROM TS_QueryToUsrGrp WHERE QueryID = ? ORDER BY UsrGrpID", queryId);
    }

    /**
     * TS_Query_FetchLstByFilter(definitionId, userGroupIdList, isPublic, queryType): the saved queries of a
     * definition (-9999: any), of a query type (0: any), private (0), public (1) or both (-1); for the users and
     * groups listed (user group 0: anyone's), a private query is theirs by owner, a public one by being given to them.
     */
    public static void fetchLstByFilter(long definitionId, String userGroupIdList, int isPublic, int queryType, ResultSet[] rs)
            throws SQLException {
        StringBuffer sql = new StringBuffer("SELECT " + QUERY_COLUMNS + " FROM TS_Query q WHERE 1 = 1");
        List<Object> values = new ArrayList<Object>();
        if (definitionId != -9999L) {
            sql.append(" AND FlPlnCmpntDefID = ?");
            values.add(definitionId);
        }
        if (queryType != 0) {
            sql.append(" AND QueryType = ?");
            values.add(queryType);
        }
        if (isPublic == 0 || isPublic == 1) {
            sql.append(" AND PublicQryFlg = ?");
            values.add(isPublic);
        }
        List<Long> ids = Procedures.ids(userGroupIdList);
        ids.remove(Long.valueOf(0));
        if (!ids.isEmpty()) {
            sql.append(" AND ((PublicQryFlg = 0 AND UsrGrpOwnerID IN (").append(Procedures.marks(ids.size()))
                .append(")) OR (PublicQryFlg <> 0 AND EXISTS (SELECT 1 FROM TS_QueryToUsrGrp g WHERE g.QueryID = q.QueryID AND g.UsrGrpID IN (")
                .append(Procedures.marks(ids.size())).append("))))");
            values.addAll(ids);
            values.addAll(ids);
        }
        sql.append(" ORDER BY QueryNm");
        Procedures.result(rs, sql.toString(), values.toArray());
    }

    /** TS_Query_FetchLstByUsrGrpLst(userGroupIdList): the saved queries of the users and groups, private or public. */
    public static void fetchLstByUsrGrpLst(String userGroupIdList, ResultSet[] rs) throws SQLException {
        fetchLstByFilter(-9999L, userGroupIdList, -1, 0, rs);
    }

    /** The reports over reservations (-19) and charge-outs (-20): the user and the component each row names. */
    static final Object[][] ITEM_REPORTS = {{ComponentDefinitionTypes.RESERVATION, "ReservToUsrID", "ReservFlPlnCmpntID"}, {ComponentDefinitionTypes.CHARGE_OUT, "ChargeOutToUsrID", "ChargeOutFlPlnCmpntID"}};

    static Object[] itemReport(long definitionId) {
        for (int i = 0; i < ITEM_REPORTS.length; i++) {
            if (((Long) ITEM_REPORTS[i][0]).longValue() == definitionId) {
                return ITEM_REPORTS[i];
            }
        }
        return null;
    }

    static final String COLUMN_SELECT = "SELECT d.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\","
        + " a.FlPlnCmpntAttrDefID AS \"FlPlnCmpntAttrDefID\", a.FlPlnCmpntAttrDefNo AS \"FlPlnCmpntAttrDefNo\","
        + " a.FlPlnCmpntAttrDefColNm AS \"FlPlnCmpntAttrDefColNm\", a.FlPlnCmpntAttrDefCapt AS \"FlPlnCmpntAttrDefCapt\","
        + " a.FlPlnCmpntAttrDefDatTyp AS \"FlPlnCmpntAttrDefDatTyp\", a.DatTypMaxLngth AS \"DatTypMaxLngth\","
        + " a.PckLstID AS \"PckLstID\", a.AttrCntrlMsk AS \"AttrCntrlMsk\", d.CoreTblNm AS \"CoreTblNm\", d.CustTblNm AS \"CustTblNm\""
        + " FROM TS_FlPlnCmpntAttrDef a JOIN TS_FlPlnCmpntDef d ON d.FlPlnCmpntDefID = a.FlPlnCmpntDefID"
        + " WHERE a.FlPlnCmpntDefID = ? AND MOD(a.AttrCntrlMsk / 16, 4) = 0";

    /**
     * The names a file-plan component's report shows for its disposal authority (-15), life-cycle code (-10) and
     * phase (-9): the definition, its name column, and the component's column holding the id.
     */
    static final Object[][] LOOKUPS = {{ComponentDefinitionTypes.DISPOSAL_AUTHORITY, "DsplAthrtyCd", "DsplAthrtyID"}, {ComponentDefinitionTypes.LIFE_CYCLE_CODE, "LfCclCdNm", "LfCclCdID"},
        {ComponentDefinitionTypes.LIFE_CYCLE_PHASE, "LfCclPhsNm", "LfCclPhsID"}};

    /**
     * TS_Report_FetchColumnLst(definitionId): the attributes a definition can be searched on and shown by (not
     * those denied fetch or query), with the definition's name and its core and custom tables; the reports over
     * reservations and charge-outs also have the columns of the user (-3) each row is for, those over file-plan
     * components the names of their disposal authority, life-cycle code and phase. The definition's own first.
     */
    public static void fetchColumnLst(long definitionId, ResultSet[] rs) throws SQLException {
        StringBuffer sql = new StringBuffer("SELECT * FROM (").append(COLUMN_SELECT);
        List<Object> values = new ArrayList<Object>();
        values.add(definitionId);
        if (itemReport(definitionId) != null) {
            sql.append(" UNION ALL ").append(COLUMN_SELECT).append(" AND a.FlPlnCmpntAttrDefNo <= 0");
            values.add(ComponentDefinitionTypes.USER);
        }
        for (int i = 0; definitionId >= 0 && i < LOOKUPS.length; i++) {
            sql.append(" UNION ALL ").append(COLUMN_SELECT).append(" AND a.FlPlnCmpntAttrDefColNm = ?");
            values.add(LOOKUPS[i][0]);
            values.add(LOOKUPS[i][1]);
        }
        sql.append(") c ORDER BY CASE WHEN \"FlPlnCmpntDefID\" = ? THEN 0 ELSE 1 END, \"FlPlnCmpntDefID\" DESC,"
            + " CASE WHEN \"FlPlnCmpntAttrDefNo\" <= 0 THEN 0 ELSE 1 END, ABS(\"FlPlnCmpntAttrDefNo\")");
        values.add(definitionId);
        Procedures.result(rs, sql.toString(), values.toArray());
    }

    /**
     * TS_Report_FetchLstByQuery: the search. The select list, where and order-by clauses come from the engine;
     * the rows are those of the definition's core table joined to its custom table (file-plan components: the
     * components of that definition, for definition 0 (the root's) those of every other, with their definition row
     * and the disposal authority, life-cycle code and phase they name; reservations and charge-outs: with the user and
     * the component of each). Scope
     * "viewId,componentId;..." (as the engine gives a full path) keeps the components below those components in
     * those views (component 0: the whole view). A count gives one row, RecordCount; otherwise blockSize rows
     * (0: all) from row blockStart.
     */
    public static void fetchLstByQuery(String userGroupIdList, long definitionId, String selectClause, String whereClause,
            String orderByClause, String queryScope, int blockSize, int blockStart, short isCount, ResultSet[] rs)
            throws SQLException {
        String core = UtilityProcedures.definition("CoreTblNm", definitionId);
        String key = UtilityProcedures.definition("PKColNm", definitionId);
        String custom = (String) Procedures.value("SELECT CustTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", definitionId);
        StringBuffer from = new StringBuffer(core);
        List<Object> values = new ArrayList<Object>();
        StringBuffer where = new StringBuffer();
        if (definitionId >= 0) {
            from.append(" JOIN TS_FlPlnCmpntDef ON TS_FlPlnCmpntDef.FlPlnCmpntDefID = ").append(core).append(".FlPlnCmpntDefID");
            where.append(core).append(definitionId > 0 ? ".FlPlnCmpntDefID = ?" : ".FlPlnCmpntDefID <> ?");
            values.add(definitionId);
        }
        for (int i = 0; definitionId >= 0 && i < LOOKUPS.length; i++) {
            String table = (String) Procedures.value("SELECT CoreTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", LOOKUPS[i][0]);
            if (table != null) {
                from.append(" LEFT JOIN ").append(table).append(" ON ").append(table).append('.')
                    .append(UtilityProcedures.definition("PKColNm", ((Long) LOOKUPS[i][0]).longValue())).append(" = ")
                    .append(core).append('.').append(LOOKUPS[i][2]);
            }
        }
        Object[] items = itemReport(definitionId);
        if (items != null) {
            from.append(" LEFT JOIN TS_UsrDir ON TS_UsrDir.UsrID = ").append(core).append('.').append(items[1])
                .append(" LEFT JOIN TS_FlPlnCmpnt ON TS_FlPlnCmpnt.FlPlnCmpntID = ").append(core).append('.').append(items[2]);
        }
        if (custom != null && custom.matches("[A-Za-z0-9_]+")) {
            from.append(" LEFT JOIN ").append(custom).append(" ON ").append(custom).append('.').append(key)
                .append(" = ").append(core).append('.').append(key);
        }
        if (whereClause != null && whereClause.trim().length() > 0) {
            where.append(where.length() > 0 ? " AND (" : "(").append(whereClause).append(')');
        }
        if (queryScope != null && queryScope.trim().length() > 0) {
            List<Long> scope = scope(queryScope);
            where.append(where.length() > 0 ? " AND " : "").append(core).append('.').append(key)
                .append(scope.isEmpty() ? " IS NULL" : " IN (" + Procedures.marks(scope.size()) + ")");
            values.addAll(scope);
        }
        String sql;
        if (isCount != 0) {
            sql = "SELECT COUNT(*) AS \"RecordCount\" FROM " + from + (where.length() > 0 ? " WHERE " + where : "");
        } else {
            sql = "SELECT " + selectClause + " FROM " + from + (where.length() > 0 ? " WHERE " + where : "")
                + (orderByClause != null && orderByClause.trim().length() > 0 ? " ORDER BY " + orderByClause : "");
            if (blockStart > 0) {
                sql += " OFFSET ? ROWS";
                values.add(Integer.valueOf(blockStart));
            }
            if (blockSize > 0) {
                sql += " FETCH NEXT ? ROWS ONLY";
                values.add(Integer.valueOf(blockSize));
            }
        }
        Procedures.result(rs, sql, values.toArray());
    }
}
