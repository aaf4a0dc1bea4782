package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the relationship-definition area (RelationshipDefinitionDB2DAO): which component definitions
 * a component of a definition may hold (its targets) or be held by (its sources) in a view. Definition 0 is the
 * root of the file plan; view 0 or -1 stands for every view.
 */
public class RelationshipDefinitionProcedures {

    /** The relationship definitions, with the definition at the other end as FlPlnCmpntDefID, FlPlnCmpntDefNm, FlPlnCmpntDefTyp, PrmViewID. */
    static String list(String otherEnd, String end) {
        return "SELECT r.FlPlnRelDefID AS \"FlPlnRelDefID\", r.FlPlnRelDefNm AS \"FlPlnRelDefNm\", r.FlPlnViewID AS \"FlPlnViewID\","
                + " r.FlPlnCmpntDefSrcID AS \"FlPlnCmpntDefSrcID\", r.FlPlnCmpntDefTgtID AS \"FlPlnCmpntDefTgtID\","
                + " r." + otherEnd + " AS \"FlPlnCmpntDefID\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\", d.FlPlnCmpntDefTyp AS \"FlPlnCmpntDefTyp\", d.PrmViewID AS \"PrmViewID\""
                + " FROM TS_FlPlnRelDef r LEFT JOIN TS_FlPlnCmpntDef d ON d.FlPlnCmpntDefID = r." + otherEnd
                + " WHERE r." + end + " = ? AND (? <= 0 OR r.FlPlnViewID = ?) ORDER BY UPPER(d.FlPlnCmpntDefNm)";
    }

    /** TS_FlPlnRelDef_FetchLstByViewIDSrcID(sourceDefId, viewId): the definitions a component of the source definition may hold. */
    public static void fetchLstByViewIDSrcID(long sourceDefId, long viewId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, list("FlPlnCmpntDefTgtID", "FlPlnCmpntDefSrcID"), sourceDefId, viewId, viewId);
    }

    /** TS_FlPlnRelDef_FetchLstByViewIDTgtID(targetDefId, viewId): the definitions whose components may hold one of the target definition. */
    public static void fetchLstByViewIDTgtID(long targetDefId, long viewId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, list("FlPlnCmpntDefSrcID", "FlPlnCmpntDefTgtID"), targetDefId, viewId, viewId);
    }
}
