package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Procedure bodies of the generic-component area (UtilityDB2DAO): a generic component is read from the
 * view its component definition names (TS_FlPlnCmpntDef.ExtVwNm).
 */
public class UtilityProcedures {

    /** The columns of an attribute definition, under the names the engine reads. */
    static final String ATTRIBUTE_COLUMNS = Procedures.aliased("FlPlnCmpntAttrDefID", "FlPlnCmpntDefID",
            "FlPlnCmpntAttrDefNo", "FlPlnCmpntAttrDefColNm", "FlPlnCmpntAttrDefCapt", "FlPlnCmpntAttrDefDatTyp", "DatTypMaxLngth",
            "PckLstID", "AttrCntrlMsk", "MultiValuedFlg", "FlPlnCmpntAttrUnqFlg", "DfltVal", "PublicQryFlg");

    /** A column of the component definition's row: its extended view or key column name. */
    static String definition(String column, long defId) throws SQLException {
        String name = (String) Procedures.value("SELECT " + column + " FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?", defId);
        if (name == null || !name.matches("[A-Za-z0-9_]+")) {
            throw Procedures.error(9, "No " + column + " for component definition " + defId);
        }
        return name;
    }

    static String extendedView(long defId) throws SQLException {
        return definition("ExtVwNm", defId);
    }

    /** TS_GenCmpnt_FetchExtLst(defId): every row of the definition's extended view. */
    public static void fetchExtLst(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT * FROM " + extendedView(defId));
    }

    /** TS_GenCmpnt_FetchExtByID(defId, id): the component's row of the definition's extended view. */
    public static void fetchExtByID(long defId, long id, ResultSet[] rs) throws SQLException {
        String view = extendedView(defId);
        Procedures.result(rs, "SELECT * FROM " + view + " WHERE " + viewColumn(view, definition("PKColNm", defId)) + " = ?", id);
    }

    /** A column of an extended view as the view names it: quoted where the view gives it under its mixed-case name. */
    static String viewColumn(String view, String column) throws SQLException {
        ResultSet columns = Procedures.connection().getMetaData().getColumns(null, null, view.toUpperCase(), column);
        try {
            return columns.next() ? "\"" + column + "\"" : column;
        } finally {
            columns.close();
        }
    }

    /** TS_GenCmpnt_FetchExtAttrLst(defId): the attribute definitions (the structure) of a component definition. */
    public static void fetchExtAttrLst(long defId, ResultSet[] rs) throws SQLException {
        Procedures.result(rs, "SELECT " + ATTRIBUTE_COLUMNS + " FROM TS_FlPlnCmpntAttrDef WHERE FlPlnCmpntDefID = ? ORDER BY CASE WHEN FlPlnCmpntAttrDefNo <= 0 THEN 0 ELSE 1 END, ABS(FlPlnCmpntAttrDefNo)", defId);
    }
}
