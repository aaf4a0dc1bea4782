package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the file-plan view area (FilePlanViewDB2DAO).
 */
public class FilePlanViewProcedures {

    /**
     * TS_FlPlnView_FetchLst(onlyRootNavigation): the views by name; with 1, only those navigable from the root of the
     * file plan (a relationship definition in the view has the root, definition 0, as its source).
     */
    public static void fetchLst(int onlyRootNavigation, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnViewID", "FlPlnViewNm", "FlPlnViewTyp") + " FROM TS_FlPlnView v"
                + " WHERE ? = 0 OR EXISTS (SELECT 1 FROM TS_FlPlnRelDef r WHERE r.FlPlnViewID = v.FlPlnViewID AND r.FlPlnCmpntDefSrcID = 0)"
                + " ORDER BY UPPER(FlPlnViewNm)", onlyRootNavigation);
    }
}
