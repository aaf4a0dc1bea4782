package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Procedure bodies of the component-definition area (ComponentDefinitionDB2DAO). A new definition keeps
 * its components in the core table it is given (TS_FlPlnCmpnt) and a custom table of its own, read
 * through an extended view joining the two; it starts with the core attributes of the definitions
 * already on that core table.
 */
public class ComponentDefinitionProcedures {

    static final String COLUMNS = Procedures.aliased("FlPlnCmpntDefID", "FlPlnCmpntDefNm", "FlPlnCmpntDefTyp", "CoreTblNm",
            "CustTblNm", "PKColNm", "ExtVwNm", "PrmViewID");

    /** TS_FlPlnCmpntDef_FetchByID(defId). */
    public static void fetchByID(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + COLUMNS + " FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
    }

    /** TS_FlPlnCmpntDef_Insert(OUT id, name, core table, type, primary view, ""). */
    public static void insert(long[] id, String name, String coreTable, int type, long primaryView, String unused)
            throws SQLException {
        String key = (String) Procedures.value("SELECT PKColNm FROM TS_FlPlnCmpntDef WHERE CoreTblNm = ? ORDER BY FlPlnCmpntDefID",
                coreTable);
        if (key == null) {
            key = "FlPlnCmpntID";
        }
        id[0] = Procedures.insert("INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, PKColNm, PrmViewID)"
                + " VALUES (?, ?, ?, ?, ?)", name, type, coreTable, key, primaryView);
        // the custom table as the profile query names it (CreateProfileQueryAction): core table, "_Cst", definition id
        String custom = coreTable + "_Cst" + id[0];
        String view = coreTable + "_Ext" + id[0];
        Procedures.update("UPDATE TS_FlPlnCmpntDef SET CustTblNm = ?, ExtVwNm = ? WHERE FlPlnCmpntDefID = ?", custom, view, id[0]);
        try (Statement st = Procedures.connection().createStatement()) {
            st.executeUpdate("CREATE TABLE " + custom + " (" + key + " BIGINT NOT NULL PRIMARY KEY)");
        }
        AttributeDefinitionProcedures.createView(id[0]);
        Long template = (Long) Procedures.value("SELECT MIN(FlPlnCmpntDefID) FROM TS_FlPlnCmpntDef WHERE CoreTblNm = ? AND FlPlnCmpntDefID <> ?",
                coreTable, id[0]);
        if (template != null) {
            Procedures.update("INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt,"
                    + " FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, PckLstID, AttrCntrlMsk, MultiValuedFlg, FlPlnCmpntAttrUnqFlg, DfltVal, PublicQryFlg)"
                    + " SELECT ?, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm, FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth,"
                    + " PckLstID, AttrCntrlMsk, MultiValuedFlg, FlPlnCmpntAttrUnqFlg, DfltVal, PublicQryFlg FROM TS_FlPlnCmpntAttrDef"
                    + " WHERE FlPlnCmpntDefID = ? AND FlPlnCmpntAttrDefNo <= 0", id[0], template);
        }
    }

    /**
     * TS_FlPlnCmpntDef_Delete(defId): the definition with its attributes, defaults, profiles, relationship definitions, custom
     * table and view; engine error 514 while components of the definition are in the file plan.
     */
    public static void delete(long defId) throws SQLException {
        if (Procedures.value("SELECT FlPlnCmpntID FROM TS_FlPlnCmpnt WHERE FlPlnCmpntDefID = ?", defId) != null) {
            throw Procedures.error(514, "The component definition has components.");
        }
        String custom = (String) Procedures.value("SELECT CustTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        String view = (String) Procedures.value("SELECT ExtVwNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        try (Statement st = Procedures.connection().createStatement()) {
            if (view != null) {
                st.executeUpdate("DROP VIEW " + view);
            }
            if (custom != null) {
                st.executeUpdate("DROP TABLE " + custom);
            }
        }
        Procedures.update("DELETE FROM TS_FlPlnCmpntDfltToUsrGrp WHERE FlPlnCmpntDfltID IN (SELECT FlPlnCmpntDfltID FROM TS_FlPlnCmpntDflt WHERE FlPlnCmpntDefID = ?)", defId);
        Procedures.update("DELETE FROM TS_FlPlnCmpntDflt WHERE FlPlnCmpntDefID = ?", defId);
        Procedures.update("DELETE FROM TS_FlPlnCmpntPrflDefToUsrGrp WHERE FlPlnCmpntPrflDefID IN (SELECT FlPlnCmpntPrflDefID FROM TS_FlPlnCmpntPrflDef WHERE FlPlnCmpntDefID = ?)", defId);
        Procedures.update("DELETE FROM TS_FlPlnCmpntPrflDef WHERE FlPlnCmpntDefID = ?", defId);
        Procedures.update("DELETE FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntDefID = ?", defId);
        Procedures.update("DELETE FROM TS_FlPlnRelDef WHERE FlPlnCmpntDefSrcID = ? OR FlPlnCmpntDefTgtID = ?", defId, defId);
        Procedures.update("DELETE FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
    }
}
