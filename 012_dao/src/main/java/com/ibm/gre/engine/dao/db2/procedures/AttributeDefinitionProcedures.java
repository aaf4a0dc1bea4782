package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the attribute-definition area (AttributeDefinitionDB2DAO). A new attribute of a
 * definition with a custom table (FlPlnCmpntAttrDefNo > 0) becomes a column of that table, and the
 * definition's extended view is made again with it.
 */
public class AttributeDefinitionProcedures {

    /** TS_FlPlnCmpntAttrDef_FetchLst: every attribute definition. */
    public static void fetchLst(ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + UtilityProcedures.ATTRIBUTE_COLUMNS + " FROM TS_FlPlnCmpntAttrDef ORDER BY FlPlnCmpntDefID, FlPlnCmpntAttrDefNo");
    }

    /** TS_FlPlnCmpntAttrDef_FetchByID(attrId). */
    public static void fetchByID(long attrId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + UtilityProcedures.ATTRIBUTE_COLUMNS + " FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntAttrDefID = ?", attrId);
    }

    /** TS_FlPlnCmpntAttrDef_FetchLstByCmpntDefID(defId): the definition's attributes in the structure's order. */
    public static void fetchLstByCmpntDefID(long defId, ResultSet[] rs) throws SQLException {
        UtilityProcedures.fetchExtAttrLst(defId, rs);
    }

    /**
     * TS_FlPlnCmpntAttrDef_Insert(defId, column, caption, type, length, pick list, control, multi-valued, unique,
     * default value, OUT number, OUT id). An attribute without a pick list (0) has none (NULL), as the engine's
     * templates read it.
     */
    public static void insert(long defId, String column, String caption, long type, long length, long pickList, long control,
            int multiValued, int unique, String defaultValue, long[] number, long[] id) throws SQLException {
        String custom = UtilityProcedures.definition("CustTblNm", defId);
        Number last = (Number) Procedures.value("SELECT MAX(FlPlnCmpntAttrDefNo) FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntDefID = ?", defId);
        number[0] = last == null || last.longValue() < 0 ? 1 : last.longValue() + 1;
        Procedures.connection().createStatement().executeUpdate("ALTER TABLE " + custom + " ADD COLUMN " + column + " "
                + columnType((int) type, length, pickList > 0 && multiValued != 0));
        id[0] = Procedures.insert("INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm,"
                + " FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, PckLstID, AttrCntrlMsk, MultiValuedFlg,"
                + " FlPlnCmpntAttrUnqFlg, DfltVal) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", defId, number[0], column, caption,
                (int) type, length, pickList > 0 ? Long.valueOf(pickList) : null, control, multiValued, unique, defaultValue);
        createView(defId);
    }

    /** TS_FlPlnCmpntAttrDef_Delete(attrId): a custom attribute with its column (core attributes stay). */
    public static void delete(long attrId) throws SQLException {
        Number defId = (Number) Procedures.value("SELECT FlPlnCmpntDefID FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntAttrDefID = ?", attrId);
        Number number = (Number) Procedures.value("SELECT FlPlnCmpntAttrDefNo FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntAttrDefID = ?", attrId);
        if (defId == null || number.longValue() <= 0) {
            return;
        }
        String column = (String) Procedures.value("SELECT FlPlnCmpntAttrDefColNm FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntAttrDefID = ?", attrId);
        Procedures.update("DELETE FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntAttrDefID = ?", attrId);
        String view = UtilityProcedures.definition("ExtVwNm", defId.longValue());
        java.sql.Statement st = Procedures.connection().createStatement();
        st.executeUpdate("DROP VIEW " + view);
        st.executeUpdate("ALTER TABLE " + UtilityProcedures.definition("CustTblNm", defId.longValue()) + " DROP COLUMN " + column);
        createView(defId.longValue());
    }

    /** The column type of an attribute's data type (AttributeDataTypes); multi-valued pick-list values are kept as XML text. */
    static String columnType(int type, long length, boolean multiValued) {
        if (multiValued) {
            return "VARCHAR(4000)";
        }
        switch (type) {
            case 1: return "SMALLINT";
            case 3: return "DATE";
            case 4: return "DOUBLE";
            case 5: return "BIGINT";
            case 7: return "VARCHAR(" + (length > 0 ? length : 4000) + ") FOR BIT DATA";
            case 9: return "CLOB";
            case 10: return "TIMESTAMP";
            default: return "VARCHAR(" + (length > 0 ? length : 4000) + ")";
        }
    }

    /** (Re)makes a definition's extended view: its core table's columns and its custom columns, for its components. */
    static void createView(long defId) throws SQLException {
        String view = UtilityProcedures.definition("ExtVwNm", defId);
        String key = UtilityProcedures.definition("PKColNm", defId);
        StringBuffer columns = new StringBuffer();
        java.sql.PreparedStatement ps = Procedures.connection().prepareStatement("SELECT FlPlnCmpntAttrDefColNm FROM TS_FlPlnCmpntAttrDef"
                + " WHERE FlPlnCmpntDefID = ? AND FlPlnCmpntAttrDefNo > 0 ORDER BY FlPlnCmpntAttrDefNo");
        ps.setLong(1, defId);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            columns.append(", x.").append(rs.getString(1));
        }
        rs.close();
        ps.close();
        java.sql.Statement st = Procedures.connection().createStatement();
        if (Procedures.value("SELECT TABLENAME FROM SYS.SYSTABLES WHERE TABLENAME = ?", view.toUpperCase()) != null) {
            st.executeUpdate("DROP VIEW " + view);
        }
        st.executeUpdate("CREATE VIEW " + view + " AS SELECT c.*" + columns + " FROM " + UtilityProcedures.definition("CoreTblNm", defId)
                + " c JOIN " + UtilityProcedures.definition("CustTblNm", defId) + " x ON c." + key + " = x." + key);
        st.close();
    }
}
