package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the report-layout area (ReportLayoutDB2DAO).
 */
public class ReportLayoutProcedures {

    /** TS_ReportLt_FetchLst: every report layout with its component definition's name. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT r.ReportLtID AS \"ReportLtID\", r.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
                + " r.ReportLtNm AS \"ReportLtNm\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\""
                + " FROM TS_ReportLt r LEFT JOIN TS_FlPlnCmpntDef d ON r.FlPlnCmpntDefID = d.FlPlnCmpntDefID"
                + " ORDER BY UPPER(r.ReportLtNm)");
    }
}
