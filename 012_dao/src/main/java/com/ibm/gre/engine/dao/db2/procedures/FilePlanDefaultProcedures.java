package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the file-plan default area (FilePlanDefaultDB2DAO): defaults of a component
 * definition (the values as an XML image the DAO writes after the insert) and the users and groups
 * they are assigned to.
 */
public class FilePlanDefaultProcedures {

    static final String COLUMNS = "f.FlPlnCmpntDfltID AS \"FlPlnCmpntDfltID\", f.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
            + " f.FlPlnCmpntDfltNm AS \"FlPlnCmpntDfltNm\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\"";
    static final String FROM = " FROM TS_FlPlnCmpntDflt f JOIN TS_FlPlnCmpntDef d ON f.FlPlnCmpntDefID = d.FlPlnCmpntDefID";
    static final String ORDER = " ORDER BY UPPER(d.FlPlnCmpntDefNm), UPPER(f.FlPlnCmpntDfltNm)";

    /** TS_FlPlnCmpntDflt_FetchLst. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + FROM + ORDER);
    }

    /** TS_FlPlnCmpntDflt_FetchLstByCmpntDefID(definition id). */
    public static void fetchLstByCmpntDefID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + FROM + " WHERE f.FlPlnCmpntDefID = ?" + ORDER, defId);
    }

    /** TS_FlPlnCmpntDflt_FetchByFlPlnCmpntDfltID(id): the default with its image. */
    public static void fetchByID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + ", f.DefaultImage AS \"DefaultImage\"" + FROM + " WHERE f.FlPlnCmpntDfltID = ?", id);
    }

    /** TS_FlPlnCmpntDflt_FetchByFPCDefNmDfltNm(definition name, default name). */
    public static void fetchByNames(String definition, String name, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + ", f.DefaultImage AS \"DefaultImage\"" + FROM
                + " WHERE d.FlPlnCmpntDefNm = ? AND f.FlPlnCmpntDfltNm = ?", definition, name);
    }

    /** TS_FLPLNCMPNTDFLTTOUSRGRP_FETCHDFLTLSTBYUSRGRPLST(user and group ids "1,2,3", definition id): the defaults assigned to any of them (of every definition for 0). */
    public static void fetchLstByUsrGrpLst(String userGroups, long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + FROM + " WHERE f.FlPlnCmpntDefID = COALESCE(NULLIF(CAST(? AS BIGINT), 0), f.FlPlnCmpntDefID) AND EXISTS (SELECT 1 FROM TS_FlPlnCmpntDfltToUsrGrp u"
                + " WHERE u.FlPlnCmpntDfltID = f.FlPlnCmpntDfltID AND u.UsrGrpID IN (" + markers(userGroups) + "))" + ORDER, values(defId, userGroups));
    }

    /** TS_FlPlnCmpntDfltToUsrGrp_FetchUsrLstByDfltID(id): the users and groups the default is assigned to. */
    public static void fetchUsrLstByDfltID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT FlPlnCmpntDfltID AS \"FlPlnCmpntDfltID\", UsrGrpID AS \"UsrGrpID\" FROM TS_FlPlnCmpntDfltToUsrGrp"
                + " WHERE FlPlnCmpntDfltID = ?", id);
    }

    /** TS_FlPlnCmpntDflt_Insert(definition id, name, OUT id). */
    public static void insert(long defId, String name, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_FlPlnCmpntDflt (FlPlnCmpntDefID, FlPlnCmpntDfltNm) VALUES (?, ?)", defId, name);
    }

    /** TS_FlPlnCmpntDflt_Delete(id): the default and its assignments. */
    public static void delete(long id) throws SQLException {
        Procedures.update("DELETE FROM TS_FlPlnCmpntDfltToUsrGrp WHERE FlPlnCmpntDfltID = ?", id);
        Procedures.update("DELETE FROM TS_FlPlnCmpntDflt WHERE FlPlnCmpntDfltID = ?", id);
    }

    /** The values of a query on a definition and a list of user and group ids as the engine gives it ("1,-2,1000"). */
    static Object[] values(long defId, String list) {
        java.util.List<Object> values = new java.util.ArrayList<Object>(Procedures.ids(list));
        values.add(0, defId);
        return values.toArray();
    }

    /** One parameter marker a user or group id of the list. */
    static String markers(String list) {
        return Procedures.marks(Procedures.ids(list).size());
    }
}
