package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the permission area (PermissionDB2DAO, RoleDB2DAO) that the permissions of the phases of
 * a life-cycle code use: access control policies, their entries (a user or group, UsrGrpID, allowed the actions
 * FlPlnCmpntActnMsk on components of definition FlPlnCmpntDefID) and the roles offered when permissions are given.
 */
public class PermissionLifeCycleProcedures {

    /** TS_AccCtrlPlcy_Insert(name, OUT id). */
    public static void insertPlcy(String name, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_AccCtrlPlcy (AccCtrlPlcyNm) VALUES (?)", name);
    }

    /** TS_AccCtrlPlcy_Delete(id): the policy and its entries. */
    public static void deletePlcy(long id) throws SQLException {
        UtilityLifeCycleProcedures.update("DELETE FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ?", id);
        UtilityLifeCycleProcedures.update("DELETE FROM TS_AccCtrlPlcy WHERE AccCtrlPlcyID = ?", id);
    }

    /**
     * TS_AccCtrlPlcyEnt_FetchLstByAccCtrlPlcyID(policyId, hostId, defId): the policy's entries, with the name of
     * the user or group (UsrGrpNm; UsrGrpTyp 1 user, 2 group) and its host; hostId -1 takes every host, defId 0
     * every definition.
     */
    public static void fetchEntLst(long policyId, long hostId, long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT e.AccCtrlPlcyID AS \"AccCtrlPlcyID\", e.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\", e.UsrGrpID AS \"UsrGrpID\","
                + " e.FlPlnCmpntActnMsk AS \"FlPlnCmpntActnMsk\", COALESCE(u.UsrNm, g.GrpNm) AS \"UsrGrpNm\","
                + " CASE WHEN u.UsrID IS NULL THEN 2 ELSE 1 END AS \"UsrGrpTyp\", COALESCE(u.RecHsID, g.RecHsID) AS \"RecHsID\""
                + " FROM TS_AccCtrlPlcyEnt e LEFT JOIN TS_UsrDir u ON u.UsrID = e.UsrGrpID LEFT JOIN TS_GrpDir g ON g.GrpID = e.UsrGrpID"
                + " WHERE e.AccCtrlPlcyID = ? AND (? = -1 OR COALESCE(u.RecHsID, g.RecHsID) = ?) AND (? = 0 OR e.FlPlnCmpntDefID = ?)"
                + " ORDER BY e.FlPlnCmpntDefID, e.UsrGrpID", policyId, hostId, hostId, defId, defId);
    }

    /** TS_AccCtrlRol_FetchLst(): the roles. */
    public static void fetchRolLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("AccCtrlRolID", "AccCtrlRolNm", "FlPlnCmpntActnMsk") + " FROM TS_AccCtrlRol ORDER BY AccCtrlRolNm");
    }
}
