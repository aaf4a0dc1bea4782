package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the audit configuration (AuditManagerDB2DAO): the actions audited for each component
 * definition, as a mask, and the purge of the audit trail.
 */
public class AuditConfigProcedures {

    static final String COLUMNS = "SELECT FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", EvntActnMsk AS \"FlPlnCmpntActnMsk\" FROM TS_AudCnfg";

    /** TS_AudCnfg_FetchLst: the configuration of every definition. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, COLUMNS + " ORDER BY FlPlnCmpntDefID");
    }

    /** TS_AudCnfg_FetchByCmpntDefID(defId): the configuration of one definition (no row when it has none). */
    public static void fetchByCmpntDefID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, COLUMNS + " WHERE FlPlnCmpntDefID = ?", defId);
    }

    /** TS_AudCnfg_Insert(defId, mask). */
    public static void insert(long defId, long mask) throws SQLException {
        Procedures.update("INSERT INTO TS_AudCnfg (FlPlnCmpntDefID, EvntActnMsk) VALUES (?,?)", defId, mask);
    }

    /** TS_AudCnfg_Update(defId, mask). */
    public static void update(long defId, long mask) throws SQLException {
        Procedures.update("UPDATE TS_AudCnfg SET EvntActnMsk = ? WHERE FlPlnCmpntDefID = ?", mask, defId);
    }

    /** TS_AudCnfg_Delete(defId). */
    public static void delete(long defId) throws SQLException {
        Procedures.update("DELETE FROM TS_AudCnfg WHERE FlPlnCmpntDefID = ?", defId);
    }

    /** TS_AudEntLst_Purge(whereClause): deletes the audit entries the caller's condition selects (all when empty). */
    public static void purge(String whereClause) throws SQLException {
        Procedures.update("DELETE FROM TS_AudEntLst" + (whereClause == null || whereClause.trim().length() == 0 ? "" : " WHERE " + whereClause));
    }
}
