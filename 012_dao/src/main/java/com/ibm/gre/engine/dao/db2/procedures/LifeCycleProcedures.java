package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the life-cycle areas (LifeCycleManagementCodeDB2DAO, LifeCyclePhaseDB2DAO,
 * LifeCycleSuspensionDB2DAO): the phases of a code (TS_LfCclCdToPhs), the review flag of the components
 * filed under a code, and the components a suspension holds.
 */
public class LifeCycleProcedures {

    /** TS_FlPlnCmpnt_UpdateRvwFlgByLfCclCdID(codeId, flag): flags the code's components for review; gives the count. */
    public static void updateRvwFlgByLfCclCdID(long codeId, int flag, ResultSet[] rs) throws SQLException {
        int count = Procedures.update("UPDATE TS_FlPlnCmpnt SET RvwLfCclPhsFlg = ? WHERE LfCclCdID = ?", flag, codeId);
        Procedures.result(rs, "VALUES CAST(? AS INTEGER)", count);
    }

    /** TS_LfCclCdToPhs_FetchLstByCdID(codeId): the code's phases, with each phase's name. */
    public static void fetchLstByCdID(long codeId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT cp.*, p.\"LfCclPhsNm\" FROM TS_LfCclCdToPhs_Ext cp JOIN TS_LfCclPhs_Ext p ON p.\"LfCclPhsID\" = cp.\"LfCclPhsID\""
                + " WHERE cp.\"LfCclCdID\" = ? ORDER BY cp.\"LfCclCdToPhsID\"", codeId);
    }

    /** TS_LfCclCdToPhs_FetchCdToPhsByPhsID(phaseId): the code rows of a phase and their access control policies. */
    public static void fetchCdToPhsByPhsID(long phaseId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT \"LfCclCdToPhsID\", \"LfCclCdID\", \"AccCtrlPlcyID\" FROM TS_LfCclCdToPhs_Ext WHERE \"LfCclPhsID\" = ?", phaseId);
    }

    /** TS_LfCclSpsnToFlPlnCmpnt_Insert(userGroupList, componentId, suspensionId). */
    public static void insertSpsnCmpnt(String usrGrpLst, long componentId, long suspensionId) throws SQLException {
        Procedures.update("INSERT INTO TS_LfCclSpsnToFlPlnCmpnt (LfCclSpsnID, FlPlnCmpntID) VALUES (?,?)", suspensionId, componentId);
    }

    /** TS_LfCclSpsnToFlPlnCmpnt_Delete(userGroupList, componentId, suspensionId). */
    public static void deleteSpsnCmpnt(String usrGrpLst, long componentId, long suspensionId) throws SQLException {
        Procedures.update("DELETE FROM TS_LfCclSpsnToFlPlnCmpnt WHERE LfCclSpsnID = ? AND FlPlnCmpntID = ?", suspensionId, componentId);
    }

    /** TS_LfCclSpsnToFlPlnCmpnt_FetchLstByCmpntID(componentId): the suspensions holding a component. */
    public static void fetchSpsnLstByCmpntID(long componentId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT s.* FROM TS_LfCclSpsn_Ext s JOIN TS_LfCclSpsnToFlPlnCmpnt sc ON sc.LfCclSpsnID = s.\"LfCclSpsnID\""
                + " WHERE sc.FlPlnCmpntID = ? ORDER BY s.\"LfCclSpsnNm\"", componentId);
    }

    /** TS_LfCclSpsnToFlPlnCmpnt_FetchLstBySpsnID(suspensionId): the components a suspension holds. */
    public static void fetchCmpntLstBySpsnID(long suspensionId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("c.FlPlnCmpntID", "c.FlPlnCmpntDefID", "c.FlPlnCmpntNm").replace("\"c.", "\"")
                + " FROM TS_FlPlnCmpnt c JOIN TS_LfCclSpsnToFlPlnCmpnt sc ON sc.FlPlnCmpntID = c.FlPlnCmpntID WHERE sc.LfCclSpsnID = ?", suspensionId);
    }
}
