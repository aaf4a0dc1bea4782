package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the profile area (ProfileDB2DAO) that file-plan design uses: profiles of a
 * component definition (the layout as an XML image the DAO writes after the insert) and the users and
 * groups they are assigned to.
 */
public class DesignProfileProcedures {

    static final String COLUMNS = "p.FlPlnCmpntPrflDefID AS \"FlPlnCmpntPrflDefID\", p.FlPlnCmpntDefID AS \"FlPlnCmpntDefID\","
            + " p.FlPlnCmpntPrflDefNm AS \"FlPlnCmpntPrflDefNm\", d.FlPlnCmpntDefNm AS \"FlPlnCmpntDefNm\"";
    static final String FROM = " FROM TS_FlPlnCmpntPrflDef p JOIN TS_FlPlnCmpntDef d ON p.FlPlnCmpntDefID = d.FlPlnCmpntDefID";
    static final String ORDER = " ORDER BY UPPER(d.FlPlnCmpntDefNm), UPPER(p.FlPlnCmpntPrflDefNm)";

    /** TS_FlPlnCmpntPrflDef_FetchLstByFlPlnCmpntDefID(definition id). */
    public static void fetchLstByCmpntDefID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + FROM + " WHERE p.FlPlnCmpntDefID = ?" + ORDER, defId);
    }

    /** TS_FlPlnCmpntPrflDef_FetchByID(id): the profile with its image. */
    public static void fetchByID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + ", p.PrflDefImage AS \"PrflDefImage\"" + FROM + " WHERE p.FlPlnCmpntPrflDefID = ?", id);
    }

    /** TS_FlPlnCmpntPrflDef_FetchByFCPDefNmPrflNm(definition name, profile name). */
    public static void fetchByNames(String definition, String name, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + ", p.PrflDefImage AS \"PrflDefImage\"" + FROM
                + " WHERE d.FlPlnCmpntDefNm = ? AND p.FlPlnCmpntPrflDefNm = ?", definition, name);
    }

    /** TS_FLPLNCMPNTPRFLDEF_FETCHLSTBYUSRGRPLST(user and group ids, definition id): the profiles assigned to any of them (of every definition for 0). */
    public static void fetchLstByUsrGrpLst(String userGroups, long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + FROM + " WHERE p.FlPlnCmpntDefID = COALESCE(NULLIF(CAST(? AS BIGINT), 0), p.FlPlnCmpntDefID) AND EXISTS (SELECT 1 FROM TS_FlPlnCmpntPrflDefToUsrGrp u"
                + " WHERE u.FlPlnCmpntPrflDefID = p.FlPlnCmpntPrflDefID AND u.UsrGrpID IN (" + FilePlanDefaultProcedures.markers(userGroups) + "))" + ORDER,
                FilePlanDefaultProcedures.values(defId, userGroups));
    }

    /** TS_FlPlnCmpntPrflDefToUsrGrp_FetchLst: every assignment. */
    public static void toUsrGrpFetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT FlPlnCmpntPrflDefID AS \"FlPlnCmpntPrflDefID\", UsrGrpID AS \"UsrGrpID\" FROM TS_FlPlnCmpntPrflDefToUsrGrp");
    }

    /** TS_FlPlnCmpntPrflDefToUsrGrp_FetchUsrLstByPrflID(id): the users and groups the profile is assigned to. */
    public static void toUsrGrpFetchUsrLstByPrflID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT FlPlnCmpntPrflDefID AS \"FlPlnCmpntPrflDefID\", UsrGrpID AS \"UsrGrpID\" FROM TS_FlPlnCmpntPrflDefToUsrGrp"
                + " WHERE FlPlnCmpntPrflDefID = ?", id);
    }

    /** TS_FlPlnCmpntPrflDef_Insert(definition id, name, OUT id). */
    public static void insert(long defId, String name, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_FlPlnCmpntPrflDef (FlPlnCmpntDefID, FlPlnCmpntPrflDefNm) VALUES (?, ?)", defId, name);
    }

    /** TS_FlPlnCmpntPrflDef_Delete(id): the profile and its assignments. */
    public static void delete(long id) throws SQLException {
        Procedures.update("DELETE FROM TS_FlPlnCmpntPrflDefToUsrGrp WHERE FlPlnCmpntPrflDefID = ?", id);
        Procedures.update("DELETE FROM TS_FlPlnCmpntPrflDef WHERE FlPlnCmpntPrflDefID = ?", id);
    }
}
