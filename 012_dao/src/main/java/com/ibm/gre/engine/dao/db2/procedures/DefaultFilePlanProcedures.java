package com.ibm.gre.engine.dao.db2.procedures;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * The default file plan, loaded into a new database (TS_Utility_InitDefaultDB): the primary view "File Plan" and
 * two component definitions on the core table TS_FlPlnCmpnt - Folder (a container, type 1) and Record (type 2),
 * each with a custom table holding a description and the extended view the engine reads - where the root holds
 * folders, and a folder holds folders and records; and the secondary view "Cross References", where a folder or a
 * record links to folders and records. Each definition gets the seeded report layout as its own.
 */
public class DefaultFilePlanProcedures {

    /** The core attributes (numbered 0, -1, -2, ...): column, caption, data type, maximum length, control mask. */
    static final Object[][] CORE = {
        {"FlPlnCmpntID", "Component ID", 5, 0, 4}, {"FlPlnCmpntDefID", "Definition", 5, 0, 4}, {"FlPlnCmpntNm", "Name", 6, 254, 1},
        {"FlPlnCmpntCrtDt", "Created", 10, 0, 4}, {"AccCtrlPlcyID", "Access Control Policy", 5, 0, 4},
        {"AccCtrlPlcyOwnerID", "Access Control Policy Owner", 5, 0, 4}, {"RowVrsn", "Row Version", 5, 0, 4},
        {"BarCode", "Bar Code", 6, 254, 0}, {"RecHsID", "Record Host", 5, 0, 4}, {"XtRecID", "External Record ID", 6, 254, 4},
        {"FlPlnCmpntDspDt", "Disposition Date", 3, 0, 4}, {"DsplAthrtyID", "Disposal Authority", 5, 0, 0},
        {"LfCclCdID", "Life Cycle Code", 5, 0, 0}, {"LfCclPhsID", "Life Cycle Phase", 5, 0, 4}, {"LfCclDt", "Life Cycle Date", 3, 0, 0},
        {"VtlRecFlg", "Vital Record", 1, 0, 0}, {"VtlRecRvwPrdUnt", "Review Period Unit", 5, 0, 0},
        {"VtlRecRvwPrdAmnt", "Review Period", 5, 0, 0}, {"LastVtlRecRvwDt", "Last Review", 3, 0, 0},
        {"NextVtlRecRvwDt", "Next Review", 3, 0, 4}};

    /** TS_Utility_InitDefaultDB(): loads the default file plan once (a database that has it is left as it is). */
    public static void initDefaultDB() throws SQLException {
        if (Procedures.value("SELECT FlPlnViewID FROM TS_FlPlnView WHERE FlPlnViewNm = ?", "File Plan") != null) {
            return;
        }
        long view = Procedures.insert("INSERT INTO TS_FlPlnView (FlPlnViewNm, FlPlnViewTyp) VALUES (?, 1)", "File Plan");
        long folder = definition("Folder", 1, view);
        long record = definition("Record", 2, view);
        relationship("Root to Folder", view, 0, folder);
        relationship("Folder to Folder", view, folder, folder);
        relationship("Folder to Record", view, folder, record);
        long links = Procedures.insert("INSERT INTO TS_FlPlnView (FlPlnViewNm, FlPlnViewTyp) VALUES (?, 2)", "Cross References");
        relationship("Folder refers to Folder", links, folder, folder);
        relationship("Folder refers to Record", links, folder, record);
        relationship("Record refers to Folder", links, record, folder);
        relationship("Record refers to Record", links, record, record);
        core(0);
    }

    static long definition(String name, int type, long view) throws SQLException {
        long id = Procedures.insert("INSERT INTO TS_FlPlnCmpntDef (FlPlnCmpntDefNm, FlPlnCmpntDefTyp, CoreTblNm, PKColNm, PrmViewID)"
                + " VALUES (?, ?, 'TS_FlPlnCmpnt', 'FlPlnCmpntID', ?)", name, type, view);
        // the custom table as the profile query names it (CreateProfileQueryAction): TS_FlPlnCmpnt_Cst and the definition id
        String custom = "TS_FlPlnCmpnt_Cst" + id;
        String ext = "TS_FlPlnCmpnt_Ext" + id;
        Statement st = Procedures.connection().createStatement();
        try {
            st.executeUpdate("CREATE TABLE " + custom + " (FlPlnCmpntID BIGINT NOT NULL PRIMARY KEY, Dsc VARCHAR(1000))");
            st.executeUpdate("CREATE VIEW " + ext + " AS SELECT c.*, x.Dsc FROM TS_FlPlnCmpnt c JOIN " + custom + " x"
                    + " ON x.FlPlnCmpntID = c.FlPlnCmpntID");
        } finally {
            st.close();
        }
        Procedures.update("UPDATE TS_FlPlnCmpntDef SET CustTblNm = ?, ExtVwNm = ? WHERE FlPlnCmpntDefID = ?", custom, ext, id);
        core(id);
        Procedures.insert(INSERT, id, 1, "Dsc", "Description", 6, 1000, 0);
        // the seeded layout Result List (1) as the definition's own, for the same groups: the query and records-center
        // console pages offer the layouts of the definition they print
        Procedures.update("INSERT INTO TS_ReportLt (FlPlnCmpntDefID, ReportLtNm, ReportLtImage)"
                + " SELECT ?, ReportLtNm, ReportLtImage FROM TS_ReportLt WHERE ReportLtID = 1", id);
        Procedures.update("INSERT INTO TS_ReportLtToUsrGrp (ReportLtID, UsrGrpID) SELECT r.ReportLtID, g.UsrGrpID"
                + " FROM TS_ReportLt r, TS_ReportLtToUsrGrp g WHERE r.FlPlnCmpntDefID = ? AND g.ReportLtID = 1", id);
        return id;
    }

    static final String INSERT = "INSERT INTO TS_FlPlnCmpntAttrDef (FlPlnCmpntDefID, FlPlnCmpntAttrDefNo, FlPlnCmpntAttrDefColNm,"
            + " FlPlnCmpntAttrDefCapt, FlPlnCmpntAttrDefDatTyp, DatTypMaxLngth, AttrCntrlMsk) VALUES (?,?,?,?,?,?,?)";

    /**
     * The core attributes of a definition; definition 0 (the root's, seeded) has them alone: the columns a search or
     * a report over components of several definitions reads.
     */
    static void core(long id) throws SQLException {
        for (int i = 0; i < CORE.length; i++) {
            Procedures.insert(INSERT, id, -i, CORE[i][0], CORE[i][1], CORE[i][2], CORE[i][3], CORE[i][4]);
        }
    }

    static void relationship(String name, long view, long source, long target) throws SQLException {
        Procedures.insert("INSERT INTO TS_FlPlnRelDef (FlPlnRelDefNm, FlPlnViewID, FlPlnCmpntDefSrcID, FlPlnCmpntDefTgtID) VALUES (?,?,?,?)",
                name, view, source, target);
    }
}
