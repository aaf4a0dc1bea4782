package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the report layouts by definition and by user or group (ReportLayoutDB2DAO).
 */
public class ReportLayoutUserProcedures {

    /** Layouts of definition 0 (any definition) have no definition row. */
    static final String COLUMNS = "SELECT DISTINCT r.ReportLtID AS \"ReportLtID\", r.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
            + " r.ReportLtNm AS \"ReportLtNm\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\""
            + " FROM TS_ReportLt r LEFT JOIN TS_FlPlnCmpntDef d ON r.FlPlnCmpntDefID = d.FlPlnCmpntDefID";

    /** TS_ReportLt_FetchLstByFlPlnCmpntDefID(defId): the layouts of one component definition. */
    public static void fetchLstByFlPlnCmpntDefID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, COLUMNS + " WHERE r.FlPlnCmpntDefID = ? ORDER BY \"ReportLtNm\"", defId);
    }

    /** TS_REPORTLT_FETCHLSTBYUSRGRPLST(ids): the layouts assigned to any of the users and groups (ids separated by commas). */
    public static void fetchLstByUsrGrpLst(String userGroupIds, ResultSet[] rs) throws SQLException {
        java.util.List<Long> ids = Procedures.ids(userGroupIds);
        Procedures.result(rs, COLUMNS + " JOIN TS_ReportLtToUsrGrp u ON u.ReportLtID = r.ReportLtID WHERE u.UsrGrpID IN ("
                + (ids.isEmpty() ? "NULL" : Procedures.marks(ids.size())) + ") ORDER BY \"ReportLtNm\"", ids.toArray());
    }

    /** TS_ReportLtToUsrGrp_FetchUsrLstByRptLtID(reportId): the users and groups a layout is assigned to. */
    public static void fetchUsrLstByRptLtID(long reportId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT ReportLtID AS \"ReportLtID\", UsrGrpID AS \"UsrGrpID\" FROM TS_ReportLtToUsrGrp WHERE ReportLtID = ?", reportId);
    }
}
