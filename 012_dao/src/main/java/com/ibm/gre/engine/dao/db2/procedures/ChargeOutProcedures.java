package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Procedure bodies of the charge-out area (ChargeOutDB2DAO): the charge-out of a component (TS_ChargeOut,
 * generic component definition -20) and the history of its charge-outs and charge-ins (Ts_ChargeOutHist,
 * definition -25), which keeps the names of the users as they were then.
 */
public class ChargeOutProcedures {

    static String userName(long userId) throws SQLException {
        return (String) Procedures.value("SELECT UsrNm FROM TS_UsrDir WHERE UsrID = ?", userId);
    }

    /** TS_ChargeOut_FetchByFPCID(componentId, OUT id): the charge-out of the component (0: none). */
    public static void fetchByFPCID(long componentId, long[] id) throws SQLException {
        Object found = Procedures.value("SELECT MAX(ChargeOutID) FROM TS_ChargeOut WHERE ChargeOutFlPlnCmpntID = ?", componentId);
        id[0] = found == null ? 0 : ((Number) found).longValue();
    }

    /** Ts_ChargeOutHist_LogChargeOut(componentId, userId, date, toUserId, OUT id): a history entry for a charge-out. */
    public static void logChargeOut(long componentId, long userId, Timestamp date, long toUserId, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO Ts_ChargeOutHist (FlPlnCmpntID, ChargedOutByUsrNm, ChargedOutToUsrNm, ChargeOutDt)"
            + " VALUES (?, ?, ?, ?)", componentId, userName(userId), userName(toUserId), date);
    }

    /**
     * Ts_ChargeOutHist_LogChargeIn(componentId, userId, date, toUserId): the charge-in closes the component's open
     * history entries (a component has one charge-out at a time; on a pass-on toUserId is the user it goes to next,
     * on a put-away the one it was charged out to).
     */
    public static void logChargeIn(long componentId, long userId, Timestamp date, long toUserId) throws SQLException {
        Procedures.update("UPDATE Ts_ChargeOutHist SET ChargeInDt = ?, ChargedInByUsrNm = ?"
            + " WHERE FlPlnCmpntID = ? AND ChargeInDt IS NULL", date, userName(userId), componentId);
    }

    /**
     * TS_ChargeOutHist_Purge(where, OUT count): deletes the history entries the engine's condition selects; an empty
     * condition selects none.
     */
    public static void purge(String where, long[] count) throws SQLException {
        count[0] = UtilityLifeCycleProcedures.empty(where) ? 0 : Procedures.update("DELETE FROM Ts_ChargeOutHist WHERE " + where);
    }
}
