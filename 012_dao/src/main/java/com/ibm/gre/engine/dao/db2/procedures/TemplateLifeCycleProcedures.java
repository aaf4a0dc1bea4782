package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Procedure bodies the template controller needs to draw the life-cycle screens (ProfileDB2DAO,
 * FilePlanDefaultDB2DAO, PickListDB2DAO, ComponentDefinitionDB2DAO): the profiles and the defaults of a component
 * definition that a user or the user's groups may use, the entries of a picklist, and a component definition.
 */
public class TemplateLifeCycleProcedures {

    /** The ids of a comma-separated user and group list, and the parameter marks for them. */
    static String marks(String userGroupList, List ids) {
        StringBuffer sb = new StringBuffer();
        String[] parts = userGroupList == null ? new String[0] : userGroupList.split(",");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].trim().length() > 0) {
                ids.add(Long.valueOf(parts[i].trim()));
                sb.append(sb.length() == 0 ? "?" : ",?");
            }
        }
        return sb.length() == 0 ? "NULL" : sb.toString();
    }

    /** TS_FlPlnCmpntPrflDef_FetchLstByUsrGrpLst(userGroupList, defId). */
    public static void profileLstByUsrGrpLst(String userGroupList, long defId, ResultSet[] rs) throws SQLException {
        List values = new ArrayList();
        values.add(defId);
        String marks = marks(userGroupList, values);
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnCmpntPrflDefID", "FlPlnCmpntDefID", "FlPlnCmpntPrflDefNm")
                + " FROM TS_FlPlnCmpntPrflDef p WHERE FlPlnCmpntDefID = ? AND EXISTS (SELECT 1 FROM TS_FlPlnCmpntPrflDefToUsrGrp t"
                + " WHERE t.FlPlnCmpntPrflDefID = p.FlPlnCmpntPrflDefID AND t.UsrGrpID IN (" + marks + ")) ORDER BY FlPlnCmpntPrflDefNm",
                values.toArray());
    }

    /** TS_FlPlnCmpntDfltToUsrGrp_FetchDfltLstByUsrGrpLst(userGroupList, defId). */
    public static void defaultLstByUsrGrpLst(String userGroupList, long defId, ResultSet[] rs) throws SQLException {
        List values = new ArrayList();
        values.add(defId);
        String marks = marks(userGroupList, values);
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnCmpntDfltID", "FlPlnCmpntDefID", "FlPlnCmpntDfltNm")
                + " FROM TS_FlPlnCmpntDflt d WHERE FlPlnCmpntDefID = ? AND EXISTS (SELECT 1 FROM TS_FlPlnCmpntDfltToUsrGrp t"
                + " WHERE t.FlPlnCmpntDfltID = d.FlPlnCmpntDfltID AND t.UsrGrpID IN (" + marks + ")) ORDER BY FlPlnCmpntDfltNm",
                values.toArray());
    }

    /** TS_PckLstEnt_FetchLstByPckLstID(pickListId): the entries of a picklist. */
    public static void pickListEntryLst(long pickListId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("PckLstEntID", "PckLstID", "PckLstEntVal")
                + " FROM TS_PckLstEnt WHERE PckLstID = ? ORDER BY PckLstEntID", pickListId);
    }

    /** TS_PckLstEntToUsr_FetchLstByPckLstIDUsrID(pickListId, userId): the entries of a picklist a user picked. */
    public static void pickListEntryLstForUser(long pickListId, long userId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("e.PckLstEntID", "e.PckLstID", "e.PckLstEntVal").replace("\"e.", "\"")
                + " FROM TS_PckLstEnt e JOIN TS_PckLstEntToUsr u ON u.PckLstEntID = e.PckLstEntID WHERE e.PckLstID = ? AND u.UsrID = ?"
                + " ORDER BY e.PckLstEntID", pickListId, userId);
    }

    /** TS_FlPlnCmpntDef_FetchByID(defId): a component definition (its name heads the permission pages). */
    public static void definitionByID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + Procedures.aliased("FlPlnCmpntDefID", "FlPlnCmpntDefNm", "FlPlnCmpntDefTyp", "CoreTblNm", "CustTblNm",
                "PKColNm", "ExtVwNm", "PrmViewID") + " FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
    }
}
