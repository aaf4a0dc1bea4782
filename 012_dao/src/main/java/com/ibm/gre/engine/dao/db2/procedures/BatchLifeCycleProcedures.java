package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Procedure bodies of the life-cycle area that the batch transitions read (LifeCycleSuspensionDB2DAO): the
 * suspensions in effect on a component, its own and those of its ancestors in its primary view.
 */
public class BatchLifeCycleProcedures {

    /** TS_LfCclSpsnToFlPlnCmpnt_FetchLstEffctByCmpntID(componentId): the suspensions holding the component or an ancestor. */
    public static void fetchSpsnLstEffctByCmpntID(long componentId, ResultSet[] rs) throws SQLException {
        List ids = RelationshipProcedures.ancestors(componentId, 0);
        ids.add(Long.valueOf(componentId));
        StringBuffer in = new StringBuffer("?");
        for (int i = 1; i < ids.size(); i++) {
            in.append(",?");
        }
        Procedures.result(rs, "SELECT s.*, sc.FlPlnCmpntID AS \"FlPlnCmpntID\" FROM TS_LfCclSpsn_Ext s JOIN TS_LfCclSpsnToFlPlnCmpnt sc"
                + " ON sc.LfCclSpsnID = s.\"LfCclSpsnID\" WHERE sc.FlPlnCmpntID IN (" + in + ") ORDER BY s.\"LfCclSpsnNm\"", ids.toArray());
    }
}
