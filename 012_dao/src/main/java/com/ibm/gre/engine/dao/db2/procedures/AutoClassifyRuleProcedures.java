package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the auto-classify rules (AutoClassifyRuleDB2DAO); the rules themselves are generic
 * components of definition -21 (TS_AutoClsRule).
 */
public class AutoClassifyRuleProcedures {

    /** TS_AutoClsRule_FetchLstByFlPlnCmpntDefID(defId): the rules of a component definition, every rule for 0; heaviest first. */
    public static void fetchLstByFlPlnCmpntDefID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("AutoClsRuleID", "AutoClsRuleNm", "FlPlnCmpntDefID", "SrcFlPlnCmpntID",
                "RulePattern", "RuleWeight") + " FROM TS_AutoClsRule WHERE ? = 0 OR FlPlnCmpntDefID = ? ORDER BY RuleWeight DESC, AutoClsRuleNm",
                defId, defId);
    }
}
