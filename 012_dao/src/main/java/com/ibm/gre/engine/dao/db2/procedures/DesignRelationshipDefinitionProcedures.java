package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the relationship-definition area (RelationshipDefinitionDB2DAO) that file-plan design uses:
 * the relationship definitions of a file-plan view.
 */
public class DesignRelationshipDefinitionProcedures {

    /** TS_FlPlnRelDef_FetchLstByViewID(viewId). */
    public static void fetchLstByViewID(long viewId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnRelDefID", "FlPlnRelDefNm", "FlPlnViewID", "FlPlnCmpntDefSrcID",
                "FlPlnCmpntDefTgtID", "FlPlnRelDefCpcty") + " FROM TS_FlPlnRelDef WHERE FlPlnViewID = ? ORDER BY UPPER(FlPlnRelDefNm)", viewId);
    }
}
