/*
 * Moves data from TT_-prefixed copies of the old tables into the TS_-prefixed tables of the
 * current schema, then rebuilds the definition metadata, extended views, foreign keys, identity
 * restarts and ID triggers that depend on that data. migrateTables211to31 is the only public
 * method: it opens the connection, builds the shared helper migrHlp on it, and runs every step in
 * a fixed order, committing between phases and returning false as soon as a step reports failure.
 * Each TT_ table gets a phase from migrCtlDict or from its name pattern. migrateTablesInPhase then
 * either copies it column for column, hands it to convertChangedTable for table-specific SQL,
 * moves it through the helper, or only lists it. Every private method uses the dbConn or migrHlp
 * field, so none works before the public method has set them, and each boolean step catches its
 * own AppException, reports it and returns false.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import java.io.File;

import com.ibm.gre.dbdevman.DBObjectManagers.DB2TableManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Holds one configuration for its lifetime, while the connection and helper fields are replaced
 * each time migrateTables211to31 runs.
 */
public class DB2DataMigration {

    /**
     * Phase numbers: migrateTablesInPhase switches on these ints, while migrCtlDict stores them as
     * decimal strings that getPerPhaseTablesIterator compares against.
     */
    private static class MigrType {
        final static int TABLE_TO_INSERT = 1;
        final static int TABLE_TO_CONVERT = 2;
        final static int CUSTOM_OBJ_TABLE = 3;
        final static int CUSTOM_FPC_TABLE = 4;
        final static int TABLE_TO_SKIP = 5;
    }

    private static AppLogger _lg = AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBSchemaOperations.DB2DataMigration");

    /**
     * Each entry is a TT_ table name, a colon and its MigrType phase; names not listed here get a
     * phase from their pattern in getPerPhaseTablesIterator.
     */
    private static String[] migrCtlTable = { "TT_AccCtrlPlcy:2", "TT_AccCtrlPlcyEnt:2",
        "TT_AudEntLst:2", "TT_ChargeOut:2", "TT_ChargeOutHist:2", "TT_CnfgRgstry:2",
        "TT_FlPlnCmpnt:2", "TT_FlPlnCmpntDef:5", "TT_FlPlnCmpntAttrDef:5", "TT_Macro:2",
        "TT_PckLst:2", "TT_PckLstEntToUsrGrp:2", "TT_Query:2", 
        "TT_RecHs:2", "TT_Reserv:2", "TT_UsrCnfg:2", "TT_UsrGrp:2", "TT_UsrGrp_cst:2", "TT_UsrGrpMbr:2",
        "TT_UsrSsn:5", "TT_XAppCursor:5", "TT_XErrTable:5", "TT_XSprocLog:5", "TT_XFuncLog:5" };

    private static HashMap migrCtlDict = new HashMap(migrCtlTable.length);

    static {
        for (int i = 0; i < migrCtlTable.length; i++) {
            String mc = migrCtlTable[i];
            // Splits at the colon and upper-cases the name, so 'TT_FlPlnCmpntDef:5' becomes key
            // 'TT_FLPLNCMPNTDEF' with value '5'; lookups use the names exactly as the catalog
            // query returns them, so a hit needs the upper-case form.
            migrCtlDict.put(mc.substring(0, mc.indexOf(':')).toUpperCase(),
                    mc.substring(mc.indexOf(':') + 1));
        }
    }

    // ID generation triggers, dropped during the migration and recreated afterwards
    private static String[] tableIDGenTriggers = { 
        "TS_GD_TriggerBI", 
        "TS_UD_TriggerBI" };

    /**
     * Built over dbConn in migrateTables211to31; most SQL, column-list lookups and table moves go
     * through it, so they share the connection's transaction.
     */
    private DB2MigrationHelper migrHlp;
    private IDBConfiguration dbConf;
    private IDBConnection dbConn;

    /**
     * Only stores the configuration; no connection exists until migrateTables211to31 opens one.
     */
    public DB2DataMigration(IDBConfiguration dbConf) throws AppException {
        this.dbConf = dbConf;
    }

    /**
     * For each of four core object tables, creates a companion table with a '_cst' suffix holding
     * only a NUMERIC(19) primary key and fills it with every ID of the base table, then commits
     * once after all four.
     */
    private boolean addNewGenObjCustomTables() throws AppException {
        _lg.logCall("addNewGenObjCustomTables");
        boolean exitStts = false;

        String[] newGenObjs = { "TS_FlPlnCmpntPrflDef", "TS_ReportLt", "TS_Query", "TS_AccCtrlRol" };

        try {
            MiscIOUtilities.printTitle2("*Add new 3.1 custom object tables:");

            String tableName, customName, idCol;

            for (int i = 0; i < newGenObjs.length; i++) {
                tableName = newGenObjs[i];
                customName = new StringBuffer(newGenObjs[i]).append("_cst").toString();
                // The ID column is the name after its three-character prefix plus 'ID', e.g.
                // 'TS_Query' gives table 'TS_Query_cst' with column 'QueryID'; the base table must
                // have a column of that name for the INSERT ... SELECT to succeed.
                idCol = new StringBuffer(newGenObjs[i].substring(3)).append("ID").toString();
                
                AppOutput.println(new StringBuffer(_lg.lineSep).append("- ")
                        .append(customName).toString());

                migrHlp.execUpdate(new StringBuffer("CREATE TABLE ").append(customName)
                        .append("(").append(idCol)
                        .append(" NUMERIC(19) NOT NULL PRIMARY KEY)").toString());
                
                // Copies every existing ID, so each base row gets a matching custom row; these
                // tables later match the TS_%_CST% pattern in createCustomFPCTablesFKs and receive
                // a foreign key back to their base table.
                migrHlp.execUpdate(new StringBuffer("INSERT INTO ").append(customName)
                        .append(" ").append("SELECT ").append(idCol)
                        .append(" FROM ").append(tableName).toString());
            } // finished creating new gen obj custom tables
            dbConn.commit();
            exitStts = true;
        }
        catch (AppException ae) {
            // Reports through handleExc instead of rethrowing, so the caller sees only the false
            // result.
            new AppException(ae, "New gen objs custom table addition failed").handleExc();
        }

        return exitStts;
    }

    /**
     * Drops the ID generation triggers when enabled is false and recreates them from script files
     * when it is true. It does not commit itself; the caller's next commit covers the change.
     */
    private boolean alterTableIDGenTriggers(boolean enabled) {

        _lg.logCall("alterTableIDGenTriggers");
        boolean exitStts = false;

        try {
            if (enabled) {
                MiscIOUtilities.printTitle2("*Create Table ID generation triggers:");
                String trigName;
                
                for (int i = 0; i < tableIDGenTriggers.length; i++) {
                    trigName = tableIDGenTriggers[i];

                    AppOutput.println(new StringBuffer(_lg.lineSep).append("- ")
                        .append(trigName).toString());

                    // The script path is the configured DB code directory, then a Db2Triggers
                    // folder, then the trigger name with a .tr2 extension.
                    String filePath = new StringBuffer(dbConf.getDBCodeDirPath()).append(
                        File.separator + "Db2Triggers" + File.separator).append(trigName).append(".tr2").toString();
                    // The trigger body comes from that file and not from this class, so changing a
                    // trigger means changing its script.
                    DB2CmdRunner.execDB2ScriptCloneConn(dbConn, filePath, '@');
                }
            }
            else {
                MiscIOUtilities.printTitle2("*Drop Table ID generation triggers:");
                String trigName;
                
                for (int i = 0; i < tableIDGenTriggers.length; i++) {
                    trigName = tableIDGenTriggers[i];
                    
                    AppOutput.println(new StringBuffer(_lg.lineSep).append("- ")
                        .append(trigName).toString());
                    // Dropped by name; if execUpdate raises AppException here, the method reports
                    // it and returns false, and the caller stops before any data moves.
                    migrHlp.execUpdate(
                        new StringBuffer("DROP TRIGGER ").append(trigName).toString());
                }
            }
            // Set only after every trigger was handled; a failure partway leaves the earlier
            // triggers already dropped or created.
            exitStts = true;
        }
        catch (AppException ae) {
             new AppException(ae, "alter table ID generation triggers failed").handleExc();
        }

        return exitStts;
    }

    /**
     * Copies one phase-2 clone into its target using SQL chosen by the clone's upper-case name.
     * Each branch edits the column lists so that the clone's SELECT list lines up by position with
     * the target's INSERT list, and some branches empty the target first or write to a different
     * target. The tableCols and cloneCols arguments are looked up again at once, so the passed
     * values are not used. Exceptions propagate to migrateTablesInPhase.
     */
    private void convertChangedTable(String tableName, String cloneName, String tableCols,
            String cloneCols) throws AppException {

        _lg.logCall("convertChangedTable", new Object[] { tableName, cloneName });

        tableCols = migrHlp.getTableColsLst(tableName);
        cloneCols = migrHlp.getTableColsLst(cloneName);
        try {
            // The column-list diff is printed at debug level, and the finally restores info level
            // even if printing fails, so later output is not left at debug.
            AppOutput.defaultPrintAsDebug();
            migrHlp.printDiffColLists(tableCols, cloneCols);
        }
        finally {
             AppOutput.defaultPrintAsInfo();
        }

        {

            if (cloneName.equals("TT_AccCtrlPlcy".toUpperCase())) {
                // The target is emptied first so the copy replaces whatever it already holds
                // instead of adding to it; CnfgRgstry, FlPlnCmpnt and RecHs do the same below.
                migrHlp.execDeleteAll(tableName);
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
            }
            else if (cloneName.equals("TT_AccCtrlPlcyEnt".toUpperCase())) {
                // Bit masks in FlPlnCmpntActnMsk: Add pairs with AddLink and Delete pairs with
                // DeleteLink.
                final int fpcActMskAdd = 0x00000001;
                final int fpcActMskDelete = 0x00000004;
                final int fpcActMskAddLink = 0x00000400;
                final int fpcActMskDeleteLink = 0x00000800;

                // Updates the clone itself before the copy: every row with the Add bit also gets
                // the AddLink bit, e.g. a mask of 0x00000001 becomes 0x00000401. TS_Utl_BitOR and
                // TS_Utl_BitAND are database functions that must exist in the schema.
                migrHlp.execUpdate(new StringBuffer("UPDATE TT_AccCtrlPlcyEnt ").append(
                        "  SET FlPlnCmpntActnMsk = ").append(
                        "      TS_Utl_BitOR(FlPlnCmpntActnMsk, ").append(fpcActMskAddLink).append(
                        ") ").append(
                        "WHERE TS_Utl_BitAND(FlPlnCmpntActnMsk, ").append(fpcActMskAdd).append(
                        ") <> 0").toString());

                // The same rule for Delete, so a mask of 0x00000005 (Add and Delete) ends as
                // 0x00000C05 after both updates.
                migrHlp.execUpdate(new StringBuffer("UPDATE TT_AccCtrlPlcyEnt ").append(
                        "  SET FlPlnCmpntActnMsk = ").append(
                        "      TS_Utl_BitOR(FlPlnCmpntActnMsk, ").append(fpcActMskDeleteLink)
                        .append(") ").append(
                                "WHERE TS_Utl_BitAND(FlPlnCmpntActnMsk, ").append(fpcActMskDelete)
                        .append(") <> 0").toString());

                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
            }
            else if (cloneName.equals("TT_AudEntLst".toUpperCase())) {
                // Plain copy, so the two column lists must already match by position.
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
            }
            else if (cloneName.equals("TT_ChargeOut".toUpperCase())) {
                // The array pairs each clone column with the expression that replaces it in the
                // SELECT list, so both date columns are read through DATE(...) while the target
                // list stays unchanged.
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, StringUtilities
                        .replaceMany(cloneCols, new String[] { "CHARGEOUTCRTDT",
                                "DATE(CHARGEOUTCRTDT)", "CHARGEOUTDUEDT",
                                "DATE(CHARGEOUTDUEDT)" }));
            }
            else if (cloneName.equals("TT_ChargeOutHist".toUpperCase())) {
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, StringUtilities
                        .replaceMany(cloneCols, new String[] {
                            "CHARGEOUTDT", "DATE(CHARGEOUTDT)",
                            "CHARGEINDT", "DATE(CHARGEINDT)" }));
            }
            else if (cloneName.equals("TT_CnfgRgstry".toUpperCase())) {
                migrHlp.execDeleteAll(tableName);
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
            }
            else if (cloneName.equals("TT_FlPlnCmpnt".toUpperCase())) {
                migrHlp.execDeleteAll(tableName);

                // Besides wrapping four date columns in DATE(...), the copy gives every row the
                // literal 100 in place of the clone's ROWVRSN value.
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, StringUtilities
                        .replaceMany(cloneCols, new String[] {
                                "LFCCLDT", "DATE(LFCCLDT)",
                                "LASTVTLRECRVWDT", "DATE(LASTVTLRECRVWDT)",
                                "FLPLNCMPNTDSPDT", "DATE(FLPLNCMPNTDSPDT)",
                                "NEXTVTLRECRVWDT", "DATE(NEXTVTLRECRVWDT)",
                                "ROWVRSN", "100" }));
            }
            else if (cloneName.equals("TT_Macro".toUpperCase())) {
                // Removes EXECORDERNO from the target list and MACROCODE from the clone list so
                // the remaining columns pair up; the search text starts with ', ', so it matches
                // these columns only where they follow another column.
                migrHlp.execInsertSelectAll(tableName, StringUtilities.replaceFirst(tableCols,
                        ", EXECORDERNO", ""), cloneName, StringUtilities.replaceFirst(cloneCols,
                        ", MACROCODE", ""));
            }
            else if (cloneName.equals("TT_Query".toUpperCase())) {
                // Rows whose PUBLICQRYFLG is 1 get owner -3, the ID the group directory keeps as
                // its PUBLIC entry; all other rows keep USRGRPOWNERID.
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, StringUtilities
                        .replaceFirst(cloneCols, ", USRGRPOWNERID",
                                ", CASE PUBLICQRYFLG WHEN 1 THEN -3 ELSE USRGRPOWNERID END"));
            }
            else if (cloneName.equals("TT_PckLstEntToUsrGrp".toUpperCase())) {
                // The target is set here instead of using the name derived from the clone, so rows
                // land in TS_PCKLSTENTTOUSR, and that table's column list is read again.
                tableName = "TS_PCKLSTENTTOUSR";
                tableCols = migrHlp.getTableColsLst(tableName);

                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
            }
            else if (cloneName.equalsIgnoreCase("TT_PckLst")) {
                // The target is the same as the derived name, but its column list is still read
                // again before the copy.
                tableName = "TS_PCKLST";
                tableCols = migrHlp.getTableColsLst(tableName);

                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
                // Runs after the copy, so it rewrites migrated rows as well: a row copied with
                // PCKLSTDATTYP 8 ends as 4.
                migrHlp.execUpdate(new StringBuffer("UPDATE TS_PCKLST  ")
                        .append("  SET PCKLSTDATTYP = 4  ")
                            .append("WHERE PCKLSTDATTYP = 2 ").append("    OR PCKLSTDATTYP = 8")
                                .toString());
            }
            else if (cloneName.equals("TT_RecHs".toUpperCase())) {
                migrHlp.execDeleteAll(tableName);

                migrHlp.execInsertSelectAll(tableName, StringUtilities.replaceFirst(tableCols,
                        ", CNTNTRTRVL", ""), cloneName, StringUtilities.replaceMany(cloneCols,
                        new String[] {
                                " RECHSPWD,", " COALESCE(RECHSPWD, '<none>'), ",
                                " RECHSPROGID,", "",
                                "RECHSSRVNM", "COALESCE(RECHSSRVNM, 'localhost'), 0, '*', 0" }));
            }
            else if (cloneName.equals("TT_Reserv".toUpperCase())) {
                // Both reservation dates are read through DATE(...), as in the charge-out
                // branches.
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, StringUtilities
                        .replaceMany(cloneCols, new String[] { "RESERVCRTDT",
                                "DATE(RESERVCRTDT)", "RESERVDUEDT", "DATE(RESERVDUEDT)" }));
            }
            else if (cloneName.equals("TT_UsrCnfg".toUpperCase())) {
                migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);
            }
            else if (cloneName.equals("TT_UsrGrp".toUpperCase())) {
                // Splits the combined clone by USRGRPTYP: rows of type 1 go to TS_USRDIR and rows
                // of type 2 to TS_GRPDIR, with the type column removed from the SELECT list so the
                // lists still pair up by position.
                tableName = "TS_USRDIR";
                tableCols = migrHlp.getTableColsLst(tableName);
                // TS_USRDIR is emptied completely, while TS_GRPDIR below keeps its -3 row.
                migrHlp.execDeleteAll(tableName);
                migrHlp.execInsertSelectWhere(tableName, tableCols, cloneName, StringUtilities
                        .replaceFirst(cloneCols, " USRGRPTYP,", ""), "USRGRPTYP = 1");

                tableName = "TS_GRPDIR";
                tableCols = migrHlp.getTableColsLst(tableName);
                // empty everything except for PUBLIC group with -3 entry
                migrHlp.execDeleteWhere(tableName, "GRPID <> -3");
                // Group rows also lose USRLGNPWD from the SELECT list, so login passwords are
                // carried only into the user directory.
                migrHlp.execInsertSelectWhere(tableName, tableCols, cloneName, StringUtilities
                        .replaceMany(cloneCols, new String[] { " USRGRPTYP,", "", " USRLGNPWD,",
                                "" }), "USRGRPTYP = 2");
            }
            else if (cloneName.equals("TT_UsrGrp_cst".toUpperCase())) {

                // needs to be handled differently:
                // must have custom users/groups loaded into their tables before
                // populating the user/group custom tables
                String tableName1 = "TS_USRDIR_CST";
                // Works on two copies of the clone and drops the original only at the end of this
                // branch. The rows it filters against come from the TT_UsrGrp branch, which runs
                // first because the phase list is ordered by name and TT_USRGRP sorts before
                // TT_USRGRP_CST.
                String cloneName1 = "TT_USRDIR_CST";

                migrHlp.cloneTable(cloneName, cloneName1);
                // Keeps only custom rows whose USRGRPID is a user now present in TS_USRDIR.
                migrHlp.execUpdate(new StringBuffer("DELETE FROM TT_USRDIR_CST").append("  WHERE USRGRPID NOT IN")
                        .append(" (SELECT USRID FROM TS_USRDIR)").toString());
                // Moves the user copy into TS_USRDIR_CST, passing the original clone name, the
                // clone's column list and USRID as the key column name.
                migrHlp.moveTableToChangeColTypes(cloneName1, "TT_UsrGrp_cst", cloneCols, tableName1, true, "USRID");
                
                tableName1 = "TS_GRPDIR_CST";
                cloneName1 = "TT_GRPDIR_CST";
                
                migrHlp.cloneTable(cloneName, cloneName1);
                // The same filter against TS_GRPDIR, so group rows and user rows from the shared
                // clone end up in separate custom tables.
                migrHlp.execUpdate(new StringBuffer("DELETE FROM TT_GRPDIR_CST").append("  WHERE USRGRPID NOT IN")
                        .append(" (SELECT GRPID FROM TS_GRPDIR)").toString());
                migrHlp.moveTableToChangeColTypes(cloneName1, "TT_UsrGrp_cst", cloneCols, tableName1, true, "GRPID");

                // Adds a custom row for group -3, the PUBLIC entry that the TT_UsrGrp branch keeps
                // in TS_GRPDIR.
                migrHlp.execUpdate("INSERT INTO TS_GRPDIR_CST(GRPID) VALUES(-3)");
                 
                // Drops TT_UsrGrp_cst once both copies have been moved.
                migrHlp.execUpdate(new StringBuffer("DROP TABLE ").append(cloneName).toString());
            }
            else if (cloneName.equals("TT_UsrGrpMbr".toUpperCase())) {
                // empty everything except for PUBLIC group with -3 entry
                migrHlp.execDeleteWhere(tableName, "GRPID <> -3");
                // After the delete, the largest remaining member ID becomes the offset that shifts
                // migrated IDs above the kept rows: with a remaining maximum of 7, clone ID 1
                // becomes 8.
                long idOffset = migrHlp.getMaxTableID(tableName, migrHlp.getIDColName(tableName));

                // Only rows with a null USRSSNID are copied, and USRSSNID is removed from the
                // clone list.
                migrHlp.execInsertSelectWhere(tableName, tableCols, cloneName, StringUtilities
                        .replaceMany(cloneCols, new String[] { "USRGRPMBRID",
                                "USRGRPMBRID + " + idOffset, ", USRSSNID", "" }), "USRSSNID IS NULL");
            }
            else
                AppOutput.println("Unexpected table conversion");
        }

        // Reached only when no statement threw. Every phase-2 name in migrCtlTable has a branch
        // above, so the 'Unexpected table conversion' message appears only for a phase-2 name
        // added without one.
        dbConn.commit();
    }

    /**
     * Adds a cascading foreign key from every TS_*_CST table in the current schema to its base
     * table, taking the custom table's first column as the key on both sides. It runs after
     * createAllTableFKs and does not commit; resetSchemaSequences commits next.
     */
    private boolean createCustomFPCTablesFKs() {
        _lg.logCall("createCustomFPCTablesFKs");
        boolean exitStts = false;

        MiscIOUtilities.printTitle2("*Create FPCID FK constraints on custom tables:");
        try {
            // The LIKE pattern escapes both underscores so they match literally; names with text
            // after _CST also match.
            JDBCStatement getCustTables = new JDBCStatement(dbConn,
                    new StringBuffer("SELECT CAST(tabname as VARCHAR(55)) FROM syscat.tables").append(
                            " WHERE tabschema = CURRENT SCHEMA").append("   AND tabname LIKE 'TS\\_%\\_CST%' ESCAPE '\\'")
                            .append("   AND type = 'T'").append("ORDER BY 1")
                            .toString());
            JDBCResultSet custTables = getCustTables.execQueryGetRS();

            try {
                while (custTables.next()) {
                    String custName = custTables.getString(1);
                    AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(custName).toString());
                    // The base table is the name up to the first '_CST', e.g.
                    // TS_FLPLNCMPNT_ABC_CST gives TS_FLPLNCMPNT_ABC.
                    String tableName = custName.substring(0, custName.indexOf("_CST"));

                    String idCol;
                    String custCols = migrHlp.getTableColsLst(custName);
                    // The key column is the text before the first comma, or the whole list for a
                    // one-column table such as those from addNewGenObjCustomTables. For
                    // TS_QUERY_CST with sole column QUERYID, the command is ALTER TABLE
                    // TS_QUERY_CST ADD FOREIGN KEY (QUERYID) REFERENCES TS_QUERY(QUERYID) ON
                    // DELETE CASCADE.
                    int i = custCols.indexOf(',');

                    if (i < 0) {
                        idCol = custCols;
                    }
                    else {
                        idCol = custCols.substring(0, i);
                    }

                    String cmd = new StringBuffer("ALTER TABLE ").append(custName).append(
                            " ADD FOREIGN KEY (").append(idCol).append(") ").append(" REFERENCES ")
                            .append(tableName).append("(").append(idCol).append(") ").append(
                                    " ON DELETE CASCADE").toString();

                    JDBCStatement.executeUpdateGetRC(dbConn, cmd);
                }
            }
            finally {
                // Closed in finally, so a failed ALTER still releases the catalog cursor.
                custTables.close();
            }
            exitStts = true;
        }
        catch (AppException ae) {
            new AppException(ae, "foreign key creation on custom tables failed").handleExc();
        }

        return exitStts;
    }

    /**
     * Lists, in name order, the TT_ tables of the current schema whose phase string equals
     * curPhaseNo. A name found in migrCtlDict takes its listed phase; otherwise TT_FLPLNCMPNT_* is
     * phase 4, any other name containing _CST is phase 3, and the rest are phase 1. The whole list
     * is read and the cursor closed before the iterator is returned, so no catalog cursor stays
     * open while the caller runs statements and commits.
     */
    private Iterator getPerPhaseTablesIterator(int curPhaseNo) throws AppException {

        _lg.logCall("getPerPhaseTablesIterator", new Integer(curPhaseNo));

        // Phase numbers as strings, in the form migrCtlDict stores them.
        String phs_table_to_insert = Integer.toString(MigrType.TABLE_TO_INSERT);
        String phs_custom_obj_table = Integer.toString(MigrType.CUSTOM_OBJ_TABLE);
        String phs_custom_fpc_table = Integer.toString(MigrType.CUSTOM_FPC_TABLE);

        LinkedList tableList = new LinkedList();
        String curPhaseNoStr = Integer.toString(curPhaseNo);

        final JDBCStatement getCloneTables = new JDBCStatement(dbConn,
                new StringBuffer("SELECT CAST(tabname as VARCHAR(55)) FROM syscat.tables").append(
                        " WHERE tabschema = CURRENT SCHEMA").append("   AND tabname LIKE 'TT\\_%' ESCAPE '\\'")
                        .append("   AND type = 'T'").append("ORDER BY 1")
                        .toString());
        final JDBCResultSet cloneTables = getCloneTables.execQueryGetRS();
        String cloneName;
        String tablePhase;

        try {
            while (cloneTables.next()) {
                cloneName = cloneTables.getString(1);

                tablePhase = (String)migrCtlDict.get(cloneName);
                if (tablePhase == null) {
                    // The FPC prefix is tested first, so TT_FLPLNCMPNT_X_CST lands in phase 4, not
                    // 3; TT_USRGRP_CST never reaches this test because migrCtlDict lists it as
                    // phase 2.
                    if (cloneName.startsWith("TT_FLPLNCMPNT_"))
                        tablePhase = phs_custom_fpc_table;
                    else if (cloneName.indexOf("_CST") >= 0)
                        tablePhase = phs_custom_obj_table;
                    else
                        tablePhase = phs_table_to_insert;
                }

                if (tablePhase.equals(curPhaseNoStr))
                    tableList.add(cloneName);
            }
        }
        finally {
            cloneTables.close();
        }
        
        return tableList.iterator();
    }

    /**
     * Rebuilds TS_FlPlnCmpntDef and TS_FlPlnCmpntAttrDef from their TT_ copies, then regenerates
     * every extended view. The order is: restore names and captions of built-in definitions, copy
     * attributes for the two custom object IDs, copy positive definitions with their attributes,
     * adjust types and flags, commit, then drop and recreate the views. A failure after one of the
     * commits leaves the committed steps in place while the method returns false.
     */
    private boolean migrateGenObjMetadata() throws AppException {
        _lg.logCall("migrateGenObjMetadata");
        boolean exitStts = false;

        try {
            
            String fpcdColsLst = migrHlp.getTableColsLst("TS_FlPlnCmpntDef");
            String fpcadNewColsLst = migrHlp.getTableColsLst("TS_FlPlnCmpntAttrDef");
            // Drops the first column and its comma from the new attribute list, e.g. 'A, B, C'
            // becomes ' B, C', keeping the leading space that the ' FLPLNCMPNTDEFID,' search below
            // relies on.
            fpcadNewColsLst = fpcadNewColsLst.substring(fpcadNewColsLst.indexOf(",") + 1);
            
            // will need to bitand the MndtryFlg to 1 to reset 2 flag
            String fpcadOldColsLst = StringUtilities.replaceFirst(fpcadNewColsLst, ", ATTRCNTRLMSK",
                    ", TS_Utl_BitAND(FlPlnCmpntAttrMndtryFlg, 1)");

            
            MiscIOUtilities.printTitle2("*Update metadata of core object and FPC tables...");
            try {
                AppOutput.defaultPrintAsDebug();
                migrHlp.dumpFPCDefTable("TT_FlPlnCmpntDef");
                migrHlp.dumpFPCAttrDefTable("TT_FlPlnCmpntAttrDef");
            }
            finally {
                AppOutput.defaultPrintAsInfo();
            }

            // Only built-in definitions (ID 0 or below, except -3 and -4) that also exist in the
            // old table get their old names back; -3 and -4 keep the names already in the new
            // table.
            migrHlp.execUpdate(new StringBuffer("UPDATE  TS_FlPlnCmpntDef new ").append(
                    " SET new.FlPlnCmpntDefNm = ").append(
                    "          (SELECT old.FlPlnCmpntDefNm ").append(
                    "             FROM TT_FlPlnCmpntDef old").append(
                    "            WHERE old.FlPlnCmpntDefID = new.FlPlnCmpntDefID)").append(
                    " WHERE new.FlPlnCmpntDefID IN").append(
                    "          (SELECT FlPlnCmpntDefID").append("             FROM TT_FlPlnCmpntDef)")
                    .append("   AND new.FlPlnCmpntDefID <= 0").append(
                            "   AND new.FlPlnCmpntDefID NOT IN (-3, -4)")
                    .toString());

            // Likewise restores captions of built-in attributes (AttrDefNo 0 or below), matching
            // old and new rows on definition ID plus column name.
            migrHlp.execUpdate(new StringBuffer("UPDATE  TS_FlPlnCmpntAttrDef new ")
                    .append(" SET new.FlPlnCmpntAttrDefCapt = ").append(
                            "          (SELECT old.FlPlnCmpntAttrDefCapt ").append(
                                    "             FROM TT_FlPlnCmpntAttrDef old").append(
                                            "            WHERE old.FlPlnCmpntDefID = new.FlPlnCmpntDefID")
                    .append(
                            "              AND old.FlPlnCmpntAttrDefColNm = new.FlPlnCmpntAttrDefColNm)")
                    .append(
                            " WHERE (new.FlPlnCmpntDefID, new.FlPlnCmpntAttrDefColNm) IN").append(
                                    "          (SELECT FlPlnCmpntDefID, FlPlnCmpntAttrDefColNm").append(
                                            "             FROM TT_FlPlnCmpntAttrDef)").append(
                                                    "   AND new.FlPlnCmpntDefID <= 0")
                    .append("   AND new.FlPlnCmpntDefID NOT IN (-3, -4)").append(
                            "   AND new.FlPlnCmpntAttrDefNo <= 0").toString());

            //////////////////////////////////////////////////////////////
            MiscIOUtilities.printTitle2("*Load metadata of migrated custom object tables:");

            // Only lists the custom object tables (definition ID below -2) for the log; this loop
            // moves no data.
            JDBCResultSet rs = (new JDBCStatement(dbConn, new StringBuffer(" SELECT FlPlnCmpntDefID,").append(
                    "    CustTblNm").append("    FROM TT_FlPlnCmpntDef").append(
                    " WHERE FlPlnCmpntDefID < -2")
                    .toString())).execQueryGetRS();
            long fpcDefID;
            String custTblNm;

            while (rs.next()) {
                custTblNm = rs.getString(2);
                AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(custTblNm).toString());
            }
            rs.close();

            AppOutput.println(new StringBuffer(_lg.lineSep).append("- TS_USRDIR_CST").toString());
            // Copies the old custom attributes (AttrDefNo above 0) of definition -3 under ID -3.
            // The SELECT list is the old list with its first entry replaced by the literal, so the
            // first column of fpcadNewColsLst receives the definition ID.
            migrHlp.execUpdate(new StringBuffer("INSERT INTO TS_FlPlnCmpntAttrDef(").append(
                    fpcadNewColsLst).append(")").append(" SELECT -3, ").append(
                    fpcadOldColsLst.substring(fpcadOldColsLst.indexOf(",") + 1)).append(
                    "   FROM TT_FlPlnCmpntAttrDef ").append("  WHERE FlPlnCmpntDefID = -3 ")
                    .append("    AND FlPlnCmpntAttrDefNo > 0").toString());

            AppOutput.println(new StringBuffer(_lg.lineSep).append("- TS_USRGRP_CST").toString());
            // Also reads definition -3 from the old table but stores the rows under -4, so users
            // and groups start with the same custom attributes.
            migrHlp.execUpdate(new StringBuffer("INSERT INTO TS_FlPlnCmpntAttrDef(").append(
                    fpcadNewColsLst).append(")").append(" SELECT -4, ").append(
                    fpcadOldColsLst.substring(fpcadOldColsLst.indexOf(",") + 1)).append(
                    "   FROM TT_FlPlnCmpntAttrDef ").append("  WHERE FlPlnCmpntDefID = -3 ")
                    .append("    AND FlPlnCmpntAttrDefNo > 0").toString());

            //////////////////////////////////////////////////////////////
            MiscIOUtilities.printTitle2("*Load metadata of migrated custom FPC tables");

            // Copies every old definition with an ID above 0 unchanged; both sides use the new
            // table's column list, so each of those columns must exist in TT_FlPlnCmpntDef.
            migrHlp.execUpdate(new StringBuffer("INSERT INTO TS_FlPlnCmpntDef(").append(
                    fpcdColsLst)
                    .append(")").append(" SELECT ").append(fpcdColsLst).append(
                            " FROM TT_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0").toString());

            rs = (new JDBCStatement(dbConn,
                    "SELECT FlPlnCmpntDefID, CustTblNm" + "   FROM TT_FlPlnCmpntDef"
                            + " WHERE FlPlnCmpntDefID > 0")).execQueryGetRS();

            while (rs.next()) {
                fpcDefID = rs.getLong(1);
                custTblNm = rs.getString(2);
                AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(custTblNm).toString());

                // First adds the template attributes stored under definition 0 in the new table,
                // with ' FLPLNCMPNTDEFID,' in the SELECT list replaced by the current ID, e.g. '
                // 12,' for definition 12, so each positive definition gets its own copy of them.
                migrHlp.execUpdate(new StringBuffer("INSERT INTO TS_FlPlnCmpntAttrDef(").append(
                        fpcadNewColsLst).append(")").append(" SELECT ").append(
                        StringUtilities.replaceFirst(fpcadNewColsLst, " FLPLNCMPNTDEFID,",
                                new StringBuffer(" ").append(fpcDefID).append(",").toString()))
                        .append("   FROM TS_FlPlnCmpntAttrDef ").append("  WHERE FlPlnCmpntDefID = 0")
                        .toString());

                // Then adds that definition's own old attributes (AttrDefNo above 0) through
                // fpcadOldColsLst, which includes the AttrCntrlMsk substitution.
                migrHlp.execUpdate(new StringBuffer("INSERT INTO TS_FlPlnCmpntAttrDef(").append(
                        fpcadNewColsLst).append(")").append(" SELECT ").append(fpcadOldColsLst)
                        .append("   FROM TT_FlPlnCmpntAttrDef ").append(
                                "  WHERE FlPlnCmpntDefID = ").append(fpcDefID).append("    AND FlPlnCmpntAttrDefNo > 0")
                        .toString());
            }
            rs.close();

            // Sets a maximum length of 19 on custom attributes of data type 5 that belong to
            // positive definitions.
            migrHlp.execUpdate(new StringBuffer("UPDATE  TS_FlPlnCmpntAttrDef ").append(
                    "  SET DatTypMaxLngth = 19 ").append("WHERE FlPlnCmpntDefID > 0").append(
                    "   AND FlPlnCmpntAttrDefNo > 0").append("    AND FlPlnCmpntAttrDefDatTyp = 5")
                    .toString());

            // Restores old captions onto the template copies (AttrDefNo 0 or below) of positive
            // definitions, which were inserted with the template's captions.
            migrHlp.execUpdate(new StringBuffer("UPDATE  TS_FlPlnCmpntAttrDef new ").append(
                    " SET new.FlPlnCmpntAttrDefCapt = ").append(
                    "          (SELECT old.FlPlnCmpntAttrDefCapt ").append(
                    "             FROM TT_FlPlnCmpntAttrDef old").append(
                    "            WHERE old.FlPlnCmpntDefID = new.FlPlnCmpntDefID").append(
                    "              AND old.FlPlnCmpntAttrDefColNm = new.FlPlnCmpntAttrDefColNm)")
                    .append(" WHERE new.FlPlnCmpntDefID > 0").append(
                            "   AND new.FlPlnCmpntAttrDefNo <= 0").toString());

            // Applies to custom attributes of every definition: data type 2 becomes 4 with no
            // maximum length.
            migrHlp.execUpdate(new StringBuffer("UPDATE TS_FlPlnCmpntAttrDef  ").append(
                    "  SET FlPlnCmpntAttrDefDatTyp = 4, ").append("       DatTypMaxLngth = NULL  ").append(
                    "WHERE FlPlnCmpntAttrDefNo > 0")
                    .append("    AND FlPlnCmpntAttrDefDatTyp = 2").toString());

            // Commits the copied metadata before the flag update, so a failure there leaves the
            // copies in place.
            dbConn.commit();

            // set column control flags
            migrHlp.execUpdate(new StringBuffer("UPDATE TS_FlPlnCmpntAttrDef ").append(
                    "   SET AttrCntrlMsk = TS_Utl_BitOR(BIGINT(AttrCntrlMsk), 2)").append(
                    " WHERE MultiValuedFlg = 1").toString());

            // Commits the AttrCntrlMsk change, which ORs in 2 for each multi-valued attribute
            // through a BIGINT cast, e.g. a mask of 1 becomes 3.
            dbConn.commit();

            //////////////////////////////////////////////////////////////

            MiscIOUtilities.printTitle2("*Regenerate the extended views for migrated objects and FPCs");
            // need to process object types in the order of obj, fpc[], custobj[], custfpc[]

            final JDBCResultSet rs2 = JDBCStatement.executeQueryGetRS(dbConn,
                    "SELECT cd.FlPlnCmpntDefID, cd.ExtVwNm, "

                            + "   ( CASE WHEN cd.FlPlnCmpntDefID = -4 OR cd.FlPlnCmpntDefID > 0"
                            + "             THEN 0 ELSE 1 END) "

                            + " FROM TS_FlPlnCmpntDef cd "

                            + " ORDER BY (CASE WHEN cd.FlPlnCmpntDefID <= 0 "
                            + "   THEN -cd.FlPlnCmpntDefID ELSE cd.FlPlnCmpntDefID + 100 END)");

            // Rows are sorted by -ID for IDs of 0 or below and by ID + 100 above 0, so IDs 0, -1,
            // -3, -4 and 7 get keys 0, 1, 3, 4 and 107 and run in that order. The third column is
            // 0 for -4 and positive IDs and 1 otherwise, and it decides whether the old view is
            // dropped first.
            long genView2;
            String viewName2;

            try {
                while (rs2.next()) {
                    fpcDefID = rs2.getLong(1);
                    genView2 = 0;
                    viewName2 = rs2.getString(2);
                    final boolean dropOldView = (rs2.getLong(3) != 0);

                    AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(viewName2).toString());
                    // The procedure takes the definition ID and a flag fixed at 0 here, and
                    // returns the CREATE and DROP statements as output strings 3 and 4.
                    final JDBCCallStatement callStmt = new JDBCCallStatement(dbConn,
                            "{CALL TS_Utility_GenerateExtViewDef(?, ?, ?, ?)}");

                    final String createViewCmd;
                    final String dropViewCmd;
                    try {
                        callStmt.setLong(1, fpcDefID);
                        callStmt.setLong(2, genView2);
                        callStmt.regOutString(3);
                        callStmt.regOutString(4);

                        callStmt.execUpdateGetRC();

                        createViewCmd = callStmt.getString(3);
                        dropViewCmd = callStmt.getString(4);
                    }
                    finally {
                        // The call statement is closed before either returned statement runs, also
                        // when the call fails.
                        callStmt.close();
                    }

                    // Views of -4 and of positive definitions are only created; for every other
                    // definition the existing view is dropped before its new one is created.
                    if (dropOldView)
                        migrHlp.execUpdate(dropViewCmd);
                    migrHlp.execUpdate(createViewCmd);
                }
            }
            finally {
                rs2.close();
            }

            // Dumps the rebuilt tables at debug level and restores info level even if the dump
            // fails.
            try {
                AppOutput.defaultPrintAsDebug();
                migrHlp.dumpFPCDefTable("TS_FlPlnCmpntDef");
                migrHlp.dumpFPCAttrDefTable("TS_FlPlnCmpntAttrDef");
            }
            finally {
                AppOutput.defaultPrintAsInfo();
            }

            dbConn.commit();

            exitStts = true;
        }
        catch (AppException ae) {
            new AppException(ae, "Metadata migration failed").handleExc();
        }

        return exitStts;
    }

    /**
     * Runs the whole migration on a fresh connection and returns true only if every step
     * succeeded. Foreign keys and ID triggers are removed first and restored last, after the
     * phases, the metadata and the custom-table keys are in place; identity columns and the
     * user/group sequence are restarted before the triggers come back. A step that returns false
     * makes this method return false with whatever was committed so far, and only an AppException
     * reaching the catch triggers a rollback. The finally closes the connection on every path.
     */
    public boolean migrateTables211to31() {
        _lg.logCall("migrateTables211to31");
        boolean exitStts = false;

        try {
            // "RM" is passed to makeDBConn as given; the helper is built on this connection so its
            // statements run in the same transaction as the commits below.
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            migrHlp = new DB2MigrationHelper(dbConn);

            //////////////// Preparation /////////////

            MiscIOUtilities.printTitle2("*Prepare data migration:");

            // With all foreign keys removed, the phases can load tables in name order without
            // regard to parent and child; createAllTableFKs restores them at the end.
            if (!new DB2TableManager(dbConf).dropAllTableFKs())
                return exitStts;

            if (!alterTableIDGenTriggers(false))
                return exitStts;

            //////////////// phase 1 - insert tables /////////////

            MiscIOUtilities.printTitle2("*Migrate tables by insertion:");
            // Each phase is committed separately, so a later failure leaves the earlier phases
            // committed.
            if (!migrateTablesInPhase(MigrType.TABLE_TO_INSERT))
                return exitStts;
            dbConn.commit();

            //////////////// phase 2 - convert tables /////////////

            MiscIOUtilities.printTitle2("*Migrate tables by conversion:");
            if (!migrateTablesInPhase(MigrType.TABLE_TO_CONVERT))
                return exitStts;
            dbConn.commit();

            //////////////// phase 3 - migrate custom object tables /////////////

            MiscIOUtilities.printTitle2("*Migrate custom object tables:");
            if (!migrateTablesInPhase(MigrType.CUSTOM_OBJ_TABLE))
                return exitStts;
            dbConn.commit();

            //////////////// phase 4 - migrate custom FPC tables /////////////

            MiscIOUtilities.printTitle2("*Migrate custom FPC tables:");
            if (!migrateTablesInPhase(MigrType.CUSTOM_FPC_TABLE))
                return exitStts;
            dbConn.commit();

            //////////////// phase 5 - action: no migration /////////////

            MiscIOUtilities.printTitle2("*Don't migrate tables:");
            // Phase 5 only prints the names of tables listed with that phase; nothing is copied.
            if (!migrateTablesInPhase(MigrType.TABLE_TO_SKIP))
                return exitStts;
            dbConn.commit();

            //////////////// Complete migration /////////////

            MiscIOUtilities.printTitle2("*Complete metaschema migration*");
            // Runs after all phases, so the four base tables already hold their migrated rows when
            // their IDs are copied.
            if (!addNewGenObjCustomTables())
                return exitStts;

            if (!migrateGenObjMetadata())
                return exitStts;

            dbConn.commit();

            //////////////// Finalize migration /////////////

            MiscIOUtilities.printTitle2("*Complete data migration*");
            // Foreign keys come back only after all data and metadata are loaded.
            if (!new DB2TableManager(dbConf).createAllTableFKs())
                return exitStts;

            if (!createCustomFPCTablesFKs())
                return exitStts;

            // Restarts identity columns and the user/group sequence before the ID triggers are
            // recreated.
            if (!resetSchemaSequences())
                return exitStts;

            // create the triggers to generate IDs for user/group directory tables
            if (alterTableIDGenTriggers(true))
                dbConn.commit();
            else
                return exitStts;

            //////////////

            exitStts = true;

        }
        catch (AppException ae) {
            if (dbConn != null) {
                // Rolls back only the uncommitted work of the failing step; phases committed
                // earlier stay.
                dbConn.rollback();
            }
            new AppException(ae, "Data migration failed").handleExc();
        }
        finally {
            if (dbConn != null) {
                dbConn.close();
            }
        }

        return exitStts;
    }

    /**
     * Processes every table of one phase in name order, deriving the target by replacing the 'TT'
     * prefix with 'TS', e.g. TT_RECHS goes to TS_RECHS. The first AppException ends the phase: it
     * is reported with the phase number and the method returns false without touching the
     * remaining tables.
     */
    private boolean migrateTablesInPhase(int phaseNo) {
        _lg.logCall("migrateTablesInPhase");
        boolean exitStts = false;

        try {	
            String tableName, cloneName;
            String tableCols, cloneCols;

            Iterator tables = getPerPhaseTablesIterator(phaseNo);

            while (tables.hasNext()) {
                cloneName = (String)tables.next();
                tableName = new StringBuffer("TS").append(cloneName.substring(2)).toString();

                AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(cloneName)
                        .toString());

                switch (phaseNo) {
                case MigrType.TABLE_TO_INSERT: {
                    tableCols = migrHlp.getTableColsLst(tableName);
                    cloneCols = migrHlp.getTableColsLst(cloneName);

                    // Phase 1 needs the target and clone column lists to match by position, e.g.
                    // INSERT INTO TS_X (A, B) SELECT A, B FROM TT_X; no conversion is applied.
                    final String cmd = new StringBuffer("INSERT INTO ").append(tableName).append(
                            " (").append(tableCols).append(") ").append(" SELECT ").append(
                            cloneCols).append(" FROM ").append(cloneName).toString();

                    JDBCStatement.executeUpdateGetRC(dbConn, cmd);
                }
                    break;

                case MigrType.TABLE_TO_CONVERT:
                    tableCols = migrHlp.getTableColsLst(tableName);
                    cloneCols = migrHlp.getTableColsLst(cloneName);

                    // convertChangedTable reads both lists again and commits after each table.
                    convertChangedTable(tableName, cloneName, tableCols, cloneCols);
                    break;

                case MigrType.CUSTOM_OBJ_TABLE: {
                    cloneCols = migrHlp.getTableColsLst(cloneName);

                    // Custom object clones are moved with true and an empty key name, and the user
                    // and group tables are dumped at debug level after each one.
                    migrHlp.moveTableToChangeColTypes(cloneName, cloneName, cloneCols, tableName, true, "");

                    try {
                        AppOutput.defaultPrintAsDebug();
                        migrHlp.dumpUsrGrpTables();
                    }
                    finally {
                         AppOutput.defaultPrintAsInfo();
                    }
                }
                    break;

                case MigrType.CUSTOM_FPC_TABLE:
                    cloneCols = migrHlp.getTableColsLst(cloneName);

                    // Custom FPC clones use the same move with false.
                    migrHlp.moveTableToChangeColTypes(cloneName, cloneName, cloneCols, tableName, false, "");
                    break;

                // Phase 5 tables were already printed above; nothing else is done with them.
                case MigrType.TABLE_TO_SKIP:

                    break;
                // Other phase numbers match no table in getPerPhaseTablesIterator, since its
                // phases are only 1 to 5, so this branch is not reached.
                default:

                }
            }

            exitStts = true;
        }
        catch (AppException ae) {
            new AppException(ae, new StringBuffer("Migration phase ").append(phaseNo).append(
                    " failed").toString()).handleExc();
        }

        return exitStts;
    }

    /**
     * Restarts every identity column in the current schema 20 past its largest value, then does
     * the same for the TS_UsrGrpIDs sequence, committing after each part. Migrated rows keep their
     * old IDs, so without the restart newly generated IDs could repeat them.
     */
    private boolean resetSchemaSequences() {
        _lg.logCall("resetSchemaSequences");
        boolean exitStts = false;

        try {	
            MiscIOUtilities.printTitle2("*Reset primary key sequences:");

            JDBCResultSet rs = (new JDBCStatement(dbConn, new StringBuffer(
                    "SELECT tabname, colname").append(" FROM syscat.columns").append(
                    " WHERE tabschema = CURRENT SCHEMA").append("   AND identity = 'Y'")
                    .append(" ORDER BY 1").toString())).execQueryGetRS();
            String tableName, tablePKCol;
            long maxID;

            while (rs.next()) {
                tableName = rs.getString(1);
                tablePKCol = rs.getString(2);

                AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(tablePKCol).toString());
                // e.g. a column whose maximum is 980 restarts at 1000.
                maxID = migrHlp.getMaxTableID(tableName, tablePKCol) + 20;

                final String cmd = new StringBuffer("ALTER TABLE ").append(tableName).append(
                        " ALTER COLUMN ").append(tablePKCol).append("  RESTART WITH ").append(
                        maxID).toString();

                migrHlp.execUpdate(cmd);
            }
            rs.close();

            dbConn.commit();

            MiscIOUtilities.printTitle2("*Reset user-defined sequences:");

            final String seqName = "TS_UsrGrpIDs";
            AppOutput.println(new StringBuffer(_lg.lineSep).append("- ").append(seqName).toString());

            // The sequence restarts past the larger of the two directory maxima: a GrpID of 40 and
            // a UsrID of 75 give 95.
            maxID = Math.max(migrHlp.getMaxTableID("TS_GrpDir", "GrpID"), migrHlp.getMaxTableID(
                    "TS_UsrDir", "UsrID")) + 20;

            migrHlp.execUpdate(new StringBuffer("ALTER SEQUENCE ").append(seqName).append(
                    " RESTART WITH ").append(maxID).toString());

            dbConn.commit();

            exitStts = true;
        }
        catch (AppException ae) {
            new AppException(ae, "reset schema sequences failed").handleExc();
        }

        return exitStts;
    }

}
