package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the pick-list area (PickListDB2DAO): pick lists, their entries (the value is a CLOB
 * the DAO writes after the insert) and the entries a user keeps in a personal pick list.
 */
public class PickListProcedures {

    static final String LIST = Procedures.aliased("PckLstID", "PckLstNm", "PckLstDatTyp");
    static final String ENTRY = "e.PckLstEntID AS \"PckLstEntID\", e.PckLstID AS \"PckLstID\", e.PckLstEntVal AS \"PckLstEntVal\"";

    /** TS_PckLst_FetchLst. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + LIST + " FROM TS_PckLst ORDER BY UPPER(PckLstNm)");
    }

    /** TS_PckLst_FetchByID(id). */
    public static void fetchByID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + LIST + " FROM TS_PckLst WHERE PckLstID = ?", id);
    }

    /** TS_PckLst_Insert(name, data type, OUT id). */
    public static void insert(String name, int dataType, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_PckLst (PckLstNm, PckLstDatTyp) VALUES (?, ?)", name, dataType);
    }

    /** TS_PckLst_Delete(id): the pick list with its entries; engine error 56 while an attribute uses it. */
    public static void delete(long id) throws SQLException {
        if (Procedures.value("SELECT FlPlnCmpntAttrDefID FROM TS_FlPlnCmpntAttrDef WHERE PckLstID = ?", id) != null) {
            throw Procedures.error(56, "The pick list is used by an attribute definition.");
        }
        Procedures.update("DELETE FROM TS_PckLstEntToUsr WHERE PckLstEntID IN (SELECT PckLstEntID FROM TS_PckLstEnt WHERE PckLstID = ?)", id);
        Procedures.update("DELETE FROM TS_PckLstEnt WHERE PckLstID = ?", id);
        Procedures.update("DELETE FROM TS_PckLst WHERE PckLstID = ?", id);
    }

    /** TS_PckLstEnt_FetchLstByPckLstID(pick list id). */
    public static void entFetchLst(long pickList, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + ENTRY + " FROM TS_PckLstEnt e WHERE e.PckLstID = ? ORDER BY e.PckLstEntID", pickList);
    }

    /** TS_PckLstEnt_FetchByID(entry id): the entry with its pick list's data type. */
    public static void entFetchByID(long id, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + ENTRY + ", p.PckLstDatTyp AS \"PckLstDatTyp\" FROM TS_PckLstEnt e JOIN TS_PckLst p"
                + " ON e.PckLstID = p.PckLstID WHERE e.PckLstEntID = ?", id);
    }

    /** TS_PckLstEnt_Insert(pick list id, OUT id). */
    public static void entInsert(long pickList, long[] id) throws SQLException {
        id[0] = Procedures.insert("INSERT INTO TS_PckLstEnt (PckLstID) VALUES (?)", pickList);
    }

    /** TS_PckLstEnt_Delete(entry id). */
    public static void entDelete(long id) throws SQLException {
        Procedures.update("DELETE FROM TS_PckLstEntToUsr WHERE PckLstEntID = ?", id);
        Procedures.update("DELETE FROM TS_PckLstEnt WHERE PckLstEntID = ?", id);
    }

    /** TS_PckLstEntToUsr_FetchLstByPckLstIDUsrID(pick list id, user id): the user's personal entries of the list. */
    public static void entToUsrFetchLst(long pickList, long user, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + ENTRY + " FROM TS_PckLstEnt e JOIN TS_PckLstEntToUsr u ON e.PckLstEntID = u.PckLstEntID"
                + " WHERE e.PckLstID = ? AND u.UsrID = ? ORDER BY e.PckLstEntID", pickList, user);
    }
}
