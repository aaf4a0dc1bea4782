package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the profile area (ProfileDB2DAO).
 */
public class ProfileProcedures {

    /** TS_FlPlnCmpntPrflDef_FetchLst: every profile with its component definition's name. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT p.FlPlnCmpntPrflDefID AS \"FlPlnCmpntPrflDefID\", p.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
                + " p.FlPlnCmpntPrflDefNm AS \"FlPlnCmpntPrflDefNm\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\""
                + " FROM TS_FlPlnCmpntPrflDef p JOIN TS_FlPlnCmpntDef d ON p.FlPlnCmpntDefID = d.FlPlnCmpntDefID"
                + " ORDER BY UPPER(d.FlPlnCmpntDefNm), UPPER(p.FlPlnCmpntPrflDefNm)");
    }
}
