/*
 * Migrates the data of an Oracle schema from cloned TMP_ tables into the new TS_ tables. It then
 * rebuilds the schema's metadata, extended views, foreign keys, sequences and triggers.
 * migrateTables211to31 opens one connection and builds one helper, and every private step shares
 * them through fields. getPerPhaseTablesIterator sorts the clone tables into phases, and
 * migrateTablesInPhase copies each table by plain insert, by per-table conversion in
 * convertChangedTable, or by column retyping. Each phase must succeed before the next starts,
 * because later phases read rows that earlier ones wrote, such as the user and group directories.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.ORATableManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Holds a configuration and, during a run, the open connection and migration helper; the
 * connection and helper are set only inside migrateTables211to31, so the private steps must not be
 * called outside it.
 */
public class ORADataMigration {

  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2DataMigration");

  private IDBConfiguration dbConf;
  private IDBConnection dbConn;
  private ORAMigrationHelper migrHlp;

  //--
  public ORADataMigration(IDBConfiguration dbConf) throws AppException {

    // Only stores the configuration; no connection is opened until migrateTables211to31 runs.
    this.dbConf = dbConf;
  }

  //----------------------------------------------------------------------------
  private static class MigrType {

    /**
     * Phase codes; migrCtlTable entries and getPerPhaseTablesIterator compare them as decimal
     * strings, so each value must stay unique.
     */
    static final int TABLE_TO_INSERT = 1;
    static final int TABLE_TO_CONVERT = 2;
    static final int CUSTOM_OBJ_TABLE = 3;
    static final int CUSTOM_FPC_TABLE = 4;
    static final int TABLE_TO_SKIP = 5;
  }
  //--
  // tables not listed here are classified by name in getPerPhaseTablesIterator()

  private static String[] migrCtlTable = {
      "TMP_AccCtrlPlcy:" + MigrType.TABLE_TO_CONVERT,
      "TMP_AccCtrlPlcyEnt:" + MigrType.TABLE_TO_CONVERT,
      "TMP_AudEntLst:" + MigrType.TABLE_TO_CONVERT,
      "TMP_ChargeOut:" + MigrType.TABLE_TO_CONVERT,
      "TMP_ChargeOutHist:" + MigrType.TABLE_TO_CONVERT,
      "TMP_CnfgRgstry:" + MigrType.TABLE_TO_CONVERT,
      "TMP_FlPlnCmpnt:" + MigrType.TABLE_TO_CONVERT,
      "TMP_FlPlnCmpntDef:" + MigrType.TABLE_TO_SKIP,
      "TMP_FlPlnCmpntAttrDef:" + MigrType.TABLE_TO_SKIP,
      "TMP_Macro:" + MigrType.TABLE_TO_CONVERT,
      "TMP_PckLst:" + MigrType.TABLE_TO_CONVERT,
      "TMP_PckLstEntToUsrGrp:" + MigrType.TABLE_TO_CONVERT,
      "TMP_Query:" + MigrType.TABLE_TO_CONVERT,
      "TMP_RecHs:" + MigrType.TABLE_TO_CONVERT,
      "TMP_Reserv:" + MigrType.TABLE_TO_CONVERT,
      //
      "TMP_UsrCnfg:" + MigrType.TABLE_TO_CONVERT,
      "TMP_UsrGrp:" + MigrType.TABLE_TO_CONVERT,
      "TMP_UsrGrp_cst:" + MigrType.TABLE_TO_CONVERT,
      "TMP_UsrGrpMbr:" + MigrType.TABLE_TO_CONVERT,
      //
      "TMP_UsrSsn:" + MigrType.TABLE_TO_SKIP,
      "TMP_XAppCursor:" + MigrType.TABLE_TO_SKIP,
      "TMP_XErrTable:" + MigrType.TABLE_TO_SKIP,
      "TMP_XSprocLog:" + MigrType.TABLE_TO_SKIP,
      "TMP_XFuncLog:" + MigrType.TABLE_TO_SKIP,
  };

  /**
   * Maps the upper-cased part before ':' of each migrCtlTable entry to the phase text after it,
   * e.g. "TMP_Macro:2" becomes key "TMP_MACRO" with value "2". Keys are upper-cased because the
   * lookup uses names as user_tables returns them, and Oracle stores unquoted names in upper case.
   */
  private static HashMap migrCtlDict;
  static {
    migrCtlDict = new HashMap(migrCtlTable.length);
    for (int i = 0; i < migrCtlTable.length; i++) {
      String mc = migrCtlTable[i];
      migrCtlDict.put(
          mc.substring(0, mc.indexOf(':')).toUpperCase(),
          mc.substring(mc.indexOf(':') + 1));
    }
  }
  //--
  private static String[] tableIDGenTriggers = {
      "TR_USRDIR_BIR",
      "TR_GRPDIR_BIR",
      "TR_USRGRPMBR_BDR"
  };

  //----------------------------------------------------------------------------
  // Main:
  //
  //----------------------------------------------------------------------------
  public boolean migrateTables211to31() {

    // Runs every step in a fixed order: drop FKs and ID triggers, copy data in phases, complete
    // the metadata, then restore FKs, sequences and triggers. Any step that returns false ends the
    // run with false, and the connection is still closed in the finally block.
    _lg.logCall("migrateTables211to31");
    boolean exitStts = false;

    try {

      // The connection and helper are kept in fields so every private step below works on this
      // same session.
      dbConn = ADBConnection.makeDBConn(dbConf, "RM");
      dbConn.open();
      migrHlp = new ORAMigrationHelper(dbConn);

      MiscIOUtilities.printTitle2("*Prepare data migration:");
      // Foreign keys are dropped before any copy, so tables can be filled in name order whatever
      // their references; createCustomFPCTablesFKs adds FKs back only for the custom tables.
      if (!(new ORATableManager(dbConf)).dropAllTableFKs()) {
        return exitStts;
      }
      // The ID generation triggers are dropped here and re-created only at the end, after
      // resetSchemaSequences.
      if (!alterTableIDGenTriggers(false)) {
        return exitStts;
      }

      MiscIOUtilities.printTitle2("*Migrate tables by insertion:");
      if (!migrateTablesInPhase(MigrType.TABLE_TO_INSERT)) {
        return exitStts;
      }
      // Each phase is committed separately, so a later failure leaves the earlier phases in place.
      dbConn.commit();

      //------------------------------------------------------------------------
      MiscIOUtilities.printTitle2("*Migrate tables by conversion:");
      if (!migrateTablesInPhase(MigrType.TABLE_TO_CONVERT)) {
        return exitStts;
      }
      dbConn.commit();

      //------------------------------------------------------------------------
      MiscIOUtilities.printTitle2("*Migrate custom object tables:");
      if (!migrateTablesInPhase(MigrType.CUSTOM_OBJ_TABLE)) {
        return exitStts;
      }
      dbConn.commit();

      //------------------------------------------------------------------------
      MiscIOUtilities.printTitle2("*Migrate custom FPC tables:");
      if (!migrateTablesInPhase(MigrType.CUSTOM_FPC_TABLE)) {
        return exitStts;
      }
      dbConn.commit();

      MiscIOUtilities.printTitle2("*Don't migrate tables:");
      if (!migrateTablesInPhase(MigrType.TABLE_TO_SKIP)) {
        return exitStts;
      }
      dbConn.commit();

      //------------------------------------------------------------------------
      MiscIOUtilities.printTitle2("*Complete metaschema migration*");
      // The metaschema steps run after every data phase, because they read the TMP_ definition
      // tables and the TS_ directory tables that those phases filled.
      if (!addNewGenObjCustomTables()) {
        return exitStts;
      }
      if (!migrateGenObjMetadata()) {
        return exitStts;
      }
      dbConn.commit();

      //------------------------------------------------------------------------

      MiscIOUtilities.printTitle2("*Complete data migration*");
      if (!createCustomFPCTablesFKs()) {
        return exitStts;
      }
      if (!resetSchemaSequences()) {
        return exitStts;
      }
      if (!alterTableIDGenTriggers(true)) {
        return exitStts;
      }

      // Oracle commits implicitly around DDL, so the rollback in the catch below undoes only the
      // DML issued since the last DDL or commit.
      dbConn.commit();
      exitStts = true;

    } catch (AppException ae) {

      // dbConn is null here only if makeDBConn itself failed.
      if (dbConn != null) {
        dbConn.rollback();
      }
      (new AppException(ae, "Data migration failed")).handleExc();

    } finally {

      if (dbConn != null) {
        dbConn.close();
      }
    }

    return exitStts;
  }

  //----------------------------------------------------------------------------
  // Migration phases
  //
  //----------------------------------------------------------------------------
  private boolean migrateTablesInPhase(int phaseNo) {

    // Re-reads the clone list for the phase and handles each table by phase. Any AppException ends
    // the loop and returns false, but tables already converted stay committed, because
    // convertChangedTable commits after each table. TABLE_TO_SKIP tables reach the default case
    // and are only printed.
    _lg.logCall("migrateTablesInPhase");
    boolean exitStts = false;

    try {
      Iterator tables = getPerPhaseTablesIterator(phaseNo);
      while (tables.hasNext()) {

        String cloneName = (String) tables.next();
        // Derives the target by swapping the 3-letter prefix, e.g. "TMP_MACRO" becomes "TS" +
        // "_MACRO" = "TS_MACRO"; convertChangedTable may still choose a different target.
        String tableName = new StringBuffer("TS").append(cloneName.substring(3)).toString();
        String tableCols, cloneCols, cmd;

        AppOutput.println(_lg.lineSep + "- " + cloneName);

        switch (phaseNo) {

          case MigrType.TABLE_TO_INSERT:
            tableCols = migrHlp.getTableColsLst(tableName);
            cloneCols = migrHlp.getTableColsLst(cloneName);
            // Target and source columns are paired by position, so both tables must list matching
            // columns in the same order.
            cmd = new StringBuffer("INSERT INTO ").append(tableName)
                .append(" (").append(tableCols).append(") ")
                .append(" SELECT ").append(cloneCols)
                .append(" FROM ").append(cloneName)
                .toString();

            JDBCStatement.executeUpdateGetRC(dbConn, cmd);
            break;

          case MigrType.TABLE_TO_CONVERT:
            tableCols = migrHlp.getTableColsLst(tableName);
            cloneCols = migrHlp.getTableColsLst(cloneName);
            convertChangedTable(tableName, cloneName, tableCols, cloneCols);
            break;

          case MigrType.CUSTOM_OBJ_TABLE:
            cloneCols = migrHlp.getTableColsLst(cloneName);
            migrHlp.moveTableToChangeColTypes(cloneName, cloneName, cloneCols, tableName, true, "");
            try {
              // The user/group tables are dumped at debug level only; the finally block restores
              // info level even if the dump fails.
              AppOutput.defaultPrintAsDebug();
              migrHlp.dumpUsrGrpTables();
            } finally {
              AppOutput.defaultPrintAsInfo();
            }
            break;

          case MigrType.CUSTOM_FPC_TABLE:
            cloneCols = migrHlp.getTableColsLst(cloneName);
            migrHlp.moveTableToChangeColTypes(cloneName, cloneName, cloneCols, tableName, false, "");
            break;

          default:
            break;
        }
      }
      exitStts = true;

    } catch (AppException ae) {

      (new AppException(ae, "Migration phase " + phaseNo + " failed")).handleExc();

    }

    return exitStts;
  }

  //----------------------------------------------------------------------------
  // Migration: TABLE_TO_CONVERT
  //
  //----------------------------------------------------------------------------
  private void convertChangedTable(String tableName, String cloneName, String tableCols, String cloneCols) throws AppException {

    // Copies one clone into its target, chosen by clone name, and adjusts columns or values on the
    // way. Each branch edits the comma-space separated column lists by text replacement, so a
    // column removed from one side must be removed or padded on the other to keep positions
    // aligned. Ends with a commit.
    _lg.logCall("convertChangedTable", new Object[] {
        tableName, cloneName });

    tableCols = migrHlp.getTableColsLst(tableName);
    cloneCols = migrHlp.getTableColsLst(cloneName);

    try {
      AppOutput.defaultPrintAsDebug();
      migrHlp.printDiffColLists(tableCols, cloneCols);
    } finally {
      AppOutput.defaultPrintAsInfo();
    }

    if (cloneName.equals("TMP_AccCtrlPlcy".toUpperCase())) {

      //..empty target table first

      migrHlp.execDeleteAll(tableName);
      // The target is emptied first, so rows already in it are replaced rather than duplicated.
      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

    } else if (cloneName.equals("TMP_AccCtrlPlcyEnt".toUpperCase())) {

      //..convert fpc activity mask

      int fpcActMskAdd = 0x0001;
      int fpcActMskDelete = 0x0004;

      int fpcActMskAddLink = 0x0400;
      int fpcActMskDeleteLink = 0x0800;

      // After the copy, the add bit implies add-link and the delete bit implies delete-link; e.g.
      // mask 0x0005 gains 0x0400 in the first update and 0x0800 in the second, giving 0x0C05.
      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

      migrHlp.execUpdate("UPDATE " + tableName +
          "   SET FlPlnCmpntActnMsk = " +
          "      UT_ConvUtils.BitOR(FlPlnCmpntActnMsk, " + fpcActMskAddLink + ") " +
          " WHERE UT_ConvUtils.BitAND(FlPlnCmpntActnMsk, " + fpcActMskAdd + ") <> 0");
      migrHlp.execUpdate("UPDATE " + tableName +
          "   SET FlPlnCmpntActnMsk = " +
          "      UT_ConvUtils.BitOR(FlPlnCmpntActnMsk, " + fpcActMskDeleteLink + ") " +
          " WHERE UT_ConvUtils.BitAND(FlPlnCmpntActnMsk, " + fpcActMskDelete + ") <> 0");

    } else if (cloneName.equals("TMP_AudEntLst".toUpperCase())) {

      //..unmodified

      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

    } else if (cloneName.equals("TMP_ChargeOut".toUpperCase())) {

      // Same copy as an unmodified table; the replacement pairs leave the date column names as
      // they are.
      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName,
          StringUtilities.replaceMany(cloneCols, new String[] {
              "CHARGEOUTCRTDT", "CHARGEOUTCRTDT",
              "CHARGEOUTDUEDT", "CHARGEOUTDUEDT"
          }));

    } else if (cloneName.equals("TMP_ChargeOutHist".toUpperCase())) {

      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName,
          StringUtilities.replaceMany(cloneCols, new String[] {
              "CHARGEOUTDT", "CHARGEOUTDT",
              "CHARGEINDT", "CHARGEINDT"
          }));

    } else if (cloneName.equals("TMP_CnfgRgstry".toUpperCase())) {

      //..modify four cnfgRgstry key casings

      migrHlp.execDeleteAll(tableName);
      // The target is emptied before the copy, so the key renames below run on freshly copied
      // rows.
      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

      // Only registry keys of type 0 are renamed; the first three updates change the case of the
      // key's first letter, the last keeps 'SysNavigateCmpntDefIDList', the key the web client reads.
      migrHlp.execUpdate("UPDATE TS_CnfgRgstry " +
          "   SET CnfgRgstryKey = 'sysFullPathLevelDelimiter' " +
          " WHERE CnfgRgstryTyp = 0 " +
          "   AND CnfgRgstryKey = 'SysFullPathLevelDelimiter'");

      migrHlp.execUpdate("UPDATE TS_CnfgRgstry " +
          "   SET CnfgRgstryKey = 'sysFullPathPrefix' " +
          " WHERE CnfgRgstryTyp = 0 " +
          "   AND CnfgRgstryKey = 'SysFullPathPrefix'");

      migrHlp.execUpdate("UPDATE TS_CnfgRgstry " +
          "   SET CnfgRgstryKey = 'sysFullPathDelimiter' " +
          " WHERE CnfgRgstryTyp = 0 " +
          "   AND CnfgRgstryKey = 'SysFullPathDelimiter'");

      migrHlp.execUpdate("UPDATE TS_CnfgRgstry " +
          "   SET CnfgRgstryKey = 'SysNavigateCmpntDefIDList' " +
          " WHERE CnfgRgstryTyp = 0 " +
          "   AND CnfgRgstryKey = 'SysNavigateCmpntDefIDList'");

    } else if (cloneName.equals("TMP_FlPlnCmpnt".toUpperCase())) {

      // Clears the target, then copies every row with the row version set to the literal 100.
      migrHlp.execDeleteAll(tableName);
      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName,
          StringUtilities.replaceMany(cloneCols, new String[] {
              "LFCCLDT", "LFCCLDT",
              "LASTVTLRECRVWDT", "LASTVTLRECRVWDT",
              "FLPLNCMPNTDSPDT", "FLPLNCMPNTDSPDT",
              "NEXTVTLRECRVWDT", "NEXTVTLRECRVWDT",
              "ROWVRSN", "100"
          }));

    } else if (cloneName.equals("TMP_Macro".toUpperCase())) {

      //..macroCode is not copied, execOrderNo is not filled

      migrHlp.execInsertSelectAll(tableName,
          StringUtilities.replaceFirst(tableCols,
              ", EXECORDERNO", ""),
          cloneName,
          StringUtilities.replaceFirst(cloneCols,
              ", MACROCODE", ""));

    } else if (cloneName.equals("TMP_Query".toUpperCase())) {

      //..publicQryFlag replace by suitable usrGrpID value

      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName,
          StringUtilities.replaceFirst(cloneCols,
              ", USRGRPOWNERID",
              ", CASE PUBLICQRYFLG WHEN 1 THEN -3 ELSE USRGRPOWNERID END"));

    } else if (cloneName.equals("TMP_PckLstEntToUsrGrp".toUpperCase())) {

      //..different target table
      tableName = "TS_PCKLSTENTTOUSR";
      // The derived name would be TS_PCKLSTENTTOUSRGRP, so the target and its column list are set
      // again here.
      tableCols = migrHlp.getTableColsLst(tableName);

      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

    } else if (cloneName.equalsIgnoreCase("TMP_PckLst")) {

      tableName = "TS_PCKLST";
      tableCols = migrHlp.getTableColsLst(tableName);
      // Re-reads the target columns for TS_PCKLST before copying, then collapses data types 2 and
      // 8 into 4.
      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

      //..map pick list data types 2 and 8 to 4

      migrHlp.execUpdate("UPDATE TS_PCKLST " +
          "   SET PCKLSTDATTYP = 4 " +
          " WHERE PCKLSTDATTYP = 2 " +
          "    OR PCKLSTDATTYP = 8");

    } else if (cloneName.equals("TMP_RecHs".toUpperCase())) {

      //..drop progID, default missing password and server name

      migrHlp.execDeleteAll(tableName);
      // CNTNTRTRVL leaves the target list, RECHSPROGID leaves the source, a null password gets a
      // fixed raw default, and the server name expands to four values, so the lists stay aligned
      // positionally. The patterns need the columns to sit mid-list with the spacing shown.
      migrHlp.execInsertSelectAll(tableName,
          StringUtilities.replaceFirst(tableCols,
              ", CNTNTRTRVL", ""),
          cloneName,
          StringUtilities.replaceMany(cloneCols, new String[] {
              " RECHSPWD,", " COALESCE(RECHSPWD, hextoraw('3C6E6F6E653E')), ",
              " RECHSPROGID,", "",
              "RECHSSRVNM", "COALESCE(RECHSSRVNM, 'localhost'), 0, '*', 0"}));

    } else if (cloneName.equals("TMP_Reserv".toUpperCase())) {

      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName,
          StringUtilities.replaceMany(cloneCols, new String[] {
              "RESERVCRTDT", "RESERVCRTDT",
              "RESERVDUEDT", "RESERVDUEDT"
          }));

    } else if (cloneName.equals("TMP_UsrCnfg".toUpperCase())) {

      //..unmodified

      migrHlp.execInsertSelectAll(tableName, tableCols, cloneName, cloneCols);

    } else if (cloneName.equals("TMP_UsrGrp".toUpperCase())) {

      //..put usr and grp part in separated table TS_UsrDir and TS_GrpDir

      migrHlp.execDeleteAll("TS_UsrGrpMbr");

      // Rows of type 1 go to the user directory and rows of type 2 to the group directory, with
      // the type column removed from the source list each time.
      tableName = "TS_USRDIR";
      tableCols = migrHlp.getTableColsLst(tableName);
      migrHlp.execDeleteAll(tableName);
      migrHlp.execInsertSelectWhere(tableName, tableCols, cloneName,
          StringUtilities.replaceFirst(cloneCols,
              " USRGRPTYP,", ""),
          "USRGRPTYP = 1");

      tableName = "TS_GRPDIR";
      tableCols = migrHlp.getTableColsLst(tableName);
      // Group -3 is kept, which is the owner that public queries are mapped to and that gets a
      // TS_GRPDIR_CST row further down.
      migrHlp.execDeleteWhere(tableName, "GRPID <> -3");
      // Groups carry no login password, so USRLGNPWD is removed from the source list too.
      migrHlp.execInsertSelectWhere(tableName, tableCols, cloneName,
          StringUtilities.replaceMany(cloneCols, new String[] {
              " USRGRPTYP,", "",
              " USRLGNPWD,", "" }),
          "USRGRPTYP = 2");

    } else if (cloneName.equals("TMP_UsrGrp_cst".toUpperCase())) {

      //..used to move custom grp table to two custom dir tables

      String tableName1 = "TS_USRDIR_CST";
      String cloneName1 = "TMP_USRDIR_CST";

      // The custom table is cloned twice and each copy is reduced to the IDs that now exist in
      // TS_USRDIR or TS_GRPDIR. This relies on TMP_USRGRP being converted earlier in the same
      // phase, which the name ordering of getPerPhaseTablesIterator provides, since TMP_USRGRP
      // sorts before longer names that start with it.
      migrHlp.cloneTable(cloneName, cloneName1);
      migrHlp.execUpdate("DELETE FROM TMP_USRDIR_CST " +
          " WHERE USRGRPID NOT IN (SELECT USRID FROM TS_USRDIR)");

      migrHlp.moveTableToChangeColTypes(cloneName1, "TMP_UsrGrp_cst", cloneCols, tableName1, true, "USRID");

      tableName1 = "TS_GRPDIR_CST";
      cloneName1 = "TMP_GRPDIR_CST";

      migrHlp.cloneTable(cloneName, cloneName1);
      migrHlp.execUpdate("DELETE FROM TMP_GRPDIR_CST " +
          " WHERE USRGRPID NOT IN (SELECT GRPID FROM TS_GRPDIR)");

      migrHlp.moveTableToChangeColTypes(cloneName1, "TMP_UsrGrp_cst", cloneCols, tableName1, true, "GRPID");

      // Group -3, kept in TS_GRPDIR, gets its own custom row, and the original custom clone is
      // dropped once both moves are done.
      migrHlp.execUpdate("INSERT INTO TS_GRPDIR_CST(GRPID) VALUES(-3)");
      migrHlp.execUpdate("DROP TABLE " + cloneName);

    } else if (cloneName.equals("TMP_UsrGrpMbr".toUpperCase())) {

      // Removes every member except those of group -3 before the copy.
      migrHlp.execDeleteWhere(tableName, "GRPID <> -3");

      //..shift migrated member IDs above the remaining ones

      long oldMaxID = migrHlp.getMaxTableID(tableName, migrHlp.getIDColName(tableName));
      migrHlp.execInsertSelectWhere(tableName, tableCols, cloneName,
          StringUtilities.replaceMany(cloneCols,
              new String[] {
                  "USRGRPMBRID", "USRGRPMBRID + " + oldMaxID,
                  ", USRSSNID", ""
              }),
          "USRSSNID IS NULL");

    } else {

      // A clone marked TABLE_TO_CONVERT without a branch here is only reported, not copied, yet
      // the commit below still runs.
      AppOutput.println("Unexpected table conversion");
    }

    dbConn.commit();
  }

  //----------------------------------------------------------------------------
  private boolean migrateGenObjMetadata() throws AppException {

    // Rebuilds the definition metadata for core objects, custom object tables and custom FPC
    // tables from the old TMP_ definitions, then regenerates each extended view. Each step writes
    // rows that a later one reads, so their order matters; any AppException returns false after
    // the commits already made.
    _lg.logCall("migrateGenObjMetadata");
    boolean exitStts = false;

    String cmd, fpcdColsLst;

    try {

      fpcdColsLst = migrHlp.getTableColsLst("TS_FlPlnCmpntDef");
      String fpcadNewColsLst = migrHlp.getTableColsLst("TS_FlPlnCmpntAttrDef");
      // Drops the first column of the new attribute list. The old-list variant reads ATTRCNTRLMSK
      // from bit 1 of the old mandatory flag, e.g. an old flag of 3 gives a mask of 1.
      fpcadNewColsLst = fpcadNewColsLst.substring(fpcadNewColsLst.indexOf(",") + 1);
      String fpcadOldColsLst =
          StringUtilities.replaceFirst(fpcadNewColsLst, ", ATTRCNTRLMSK", ", UT_ConvUtils.BitAND(FlPlnCmpntAttrMndtryFlg, 1)");

      MiscIOUtilities.printTitle2("*Update metadata of core object and FPC tables...");

      //.. dump old FPC definition tables
      try {
        AppOutput.defaultPrintAsDebug();

        migrHlp.dumpFPCDefTable("TMP_FlPlnCmpntDef");
        migrHlp.dumpFPCAttrDefTable("TMP_FlPlnCmpntAttrDef");
      } finally {
        AppOutput.defaultPrintAsInfo();
      }

      //..take over names and captions of core definitions from the old metadata

      cmd = "UPDATE  TS_FlPlnCmpntDef new " +
          " SET new.FlPlnCmpntDefNm = " +
          "          (SELECT old.FlPlnCmpntDefNm " +
          "             FROM TMP_FlPlnCmpntDef old " +
          "            WHERE old.FlPlnCmpntDefID = new.FlPlnCmpntDefID) " +
          " WHERE new.FlPlnCmpntDefID IN " +
          "          (SELECT FlPlnCmpntDefID " +
          "             FROM TMP_FlPlnCmpntDef)  " +
          "  AND new.FlPlnCmpntDefID <= 0  " +
          "  AND new.FlPlnCmpntDefID NOT IN (-3, -4)";
      migrHlp.execUpdate(cmd);

      cmd = "UPDATE  TS_FlPlnCmpntAttrDef new " +
          " SET new.FlPlnCmpntAttrDefCapt = " +
          "          (SELECT old.FlPlnCmpntAttrDefCapt " +
          "             FROM TMP_FlPlnCmpntAttrDef old " +
          "            WHERE old.FlPlnCmpntDefID = new.FlPlnCmpntDefID " +
          "              AND old.FlPlnCmpntAttrDefColNm = new.FlPlnCmpntAttrDefColNm)" +
          " WHERE (new.FlPlnCmpntDefID, new.FlPlnCmpntAttrDefColNm) IN " +
          "          (SELECT FlPlnCmpntDefID, FlPlnCmpntAttrDefColNm " +
          "            FROM TMP_FlPlnCmpntAttrDef)  " +
          "  AND new.FlPlnCmpntDefID <= 0  " +
          "  AND new.FlPlnCmpntDefID NOT IN (-3, -4) " +
          "  AND new.FlPlnCmpntAttrDefNo <= 0";
      migrHlp.execUpdate(cmd);

      MiscIOUtilities.printTitle2("*Load metadata of migrated custom object tables:");

      JDBCResultSet rs = new JDBCStatement(dbConn,
          " SELECT FlPlnCmpntDefID, CustTblNm " +
              "   FROM TMP_FlPlnCmpntDef WHERE FlPlnCmpntDefID < -2").execQueryGetRS();

      // Old custom object definitions below -2 are only listed here; their attributes are loaded
      // by the two inserts that follow.
      while (rs.next()) {
        String custTblNm = rs.getString(2);
        AppOutput.println(_lg.lineSep + "- " + custTblNm);
      }
      rs.close();

      AppOutput.println(_lg.lineSep + "- TS_USRDIR_CST");

      //..load 3.1 attribute defs of usrGrp custom table (usr part)

      migrHlp.execUpdate("INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
          " SELECT -3, " + fpcadOldColsLst.substring(fpcadOldColsLst.indexOf(",") + 1) +
          "   FROM TMP_FlPlnCmpntAttrDef " +
          "  WHERE FlPlnCmpntDefID = -3 " +
          "    AND FlPlnCmpntAttrDefNo > 0");

      AppOutput.println(_lg.lineSep + "- TS_USRGRP_CST");

      //..load 3.1 attribute defs of usrGrp custom table (grp part)

      migrHlp.execUpdate("INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
          " SELECT -4, " + fpcadOldColsLst.substring(fpcadOldColsLst.indexOf(",") + 1) +
          "   FROM TMP_FlPlnCmpntAttrDef " +
          "  WHERE FlPlnCmpntDefID = -3 " +
          "    AND FlPlnCmpntAttrDefNo > 0");

      //-- for every custom FPC, load the default attrs first,
      //   then its custom attrs from TMP_FlPlnCmpntAttrDef

      MiscIOUtilities.printTitle2("*Load metadata of migrated custom FPC tables");

      //..load 3.1 custom FPC definition

      cmd = "INSERT INTO TS_FlPlnCmpntDef(" + fpcdColsLst + ")" +
          " SELECT " + fpcdColsLst + " FROM TMP_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0";
      // Custom FPC definitions (IDs above 0) are copied whole, before their attributes, which the
      // loop below reads by definition ID.
      migrHlp.execUpdate(cmd);

      //--

      rs = new JDBCStatement(dbConn,
          "SELECT FlPlnCmpntDefID, CustTblNm " +
              "  FROM TMP_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0").execQueryGetRS();

      try {
      while (rs.next()) {

        long fpcDefID = rs.getLong(1);
        String custTblNm = rs.getString(2);

        AppOutput.println(_lg.lineSep + "- " + custTblNm);

        //..load default cmpntData col metadata

        migrHlp.execUpdate("INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
            " SELECT " + StringUtilities.replaceFirst(fpcadNewColsLst,
                " FLPLNCMPNTDEFID,",
                " " + fpcDefID + ",") +
            "   FROM TS_FlPlnCmpntAttrDef " +
            "  WHERE FlPlnCmpntDefID = 0");

        //..load 3.1 custom cmpntData col metadata

        migrHlp.execUpdate("INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
            " SELECT " + fpcadOldColsLst +
            "   FROM TMP_FlPlnCmpntAttrDef " +
            "  WHERE FlPlnCmpntDefID = " + fpcDefID + " " +
            "    AND FlPlnCmpntAttrDefNo > 0");
      }
      } finally {
        rs.close();
      }

      //..set max length of data type 5 custom attrs

      cmd = "UPDATE  TS_FlPlnCmpntAttrDef " +
          "  SET DatTypMaxLngth = 19" +
          " WHERE FlPlnCmpntDefID > 0 " +
          "  AND FlPlnCmpntAttrDefNo > 0 " +
          "  AND FlPlnCmpntAttrDefDatTyp = 5";
      migrHlp.execUpdate(cmd);

      // Default attributes (number at or below 0) of FPC definitions take their captions from the
      // old definition; an attribute missing there gets a null caption, because the WHERE does not
      // check that the old row exists.
      migrHlp.execUpdate("UPDATE  TS_FlPlnCmpntAttrDef new " +
          " SET new.FlPlnCmpntAttrDefCapt = " +
          "      (SELECT old.FlPlnCmpntAttrDefCapt " +
          "         FROM TMP_FlPlnCmpntAttrDef old " +
          "        WHERE old.FlPlnCmpntDefID = new.FlPlnCmpntDefID " +
          "          AND old.FlPlnCmpntAttrDefColNm = new.FlPlnCmpntAttrDefColNm)" +
          " WHERE new.FlPlnCmpntDefID > 0  " +
          "  AND new.FlPlnCmpntAttrDefNo <= 0");

      //..convert custom attrs of data type 2 to data type 4

      cmd = "UPDATE TS_FlPlnCmpntAttrDef " +
          "   SET FlPlnCmpntAttrDefDatTyp = 4, " +
          "       DatTypMaxLngth = NULL " +
          " WHERE FlPlnCmpntAttrDefNo > 0 " +
          "   AND FlPlnCmpntAttrDefDatTyp = 2";
      migrHlp.execUpdate(cmd);

      dbConn.commit();

      //..correct attrCntrlMsk for multiValuedFlg (BitOR multiValued)

      migrHlp.execUpdate("UPDATE TS_FlPlnCmpntAttrDef " +
          "   SET AttrCntrlMsk = UT_ConvUtils.BitOR(AttrCntrlMsk, 2)" +
          " WHERE MultiValuedFlg = 1");

      dbConn.commit();

      MiscIOUtilities.printTitle2("*Regenerate the extended views for migrated objects and FPCs");

      //..core definitions first, then the FPCs
      String getMasterOrder = "(CASE WHEN cd.FlPlnCmpntDefID <= 0 " +
          "        THEN -cd.FlPlnCmpntDefID ELSE cd.FlPlnCmpntDefID + 100 END)";

      cmd = "SELECT cd.FlPlnCmpntDefID, cd.ExtVwNm, " +
          "   ( CASE WHEN cd.FlPlnCmpntDefID = -4 OR cd.FlPlnCmpntDefID > 0 " +
          "             THEN 0 ELSE 1 END) " +
          " FROM TS_FlPlnCmpntDef cd " +
          " ORDER BY " + getMasterOrder;

      rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);

      try {
      while (rs.next()) {

        long fpcDefID = rs.getLong(1);
        String extViewName = rs.getString(2);

        AppOutput.println(_lg.lineSep + "- " + extViewName);

        // The procedure takes the definition ID and 0 and returns the view DDL in its out
        // parameter, which is then executed; the statement is closed before that DDL runs.
        JDBCCallStatement callStmt = new JDBCCallStatement(dbConn,
            "{CALL UT_FlPlnUtils.GenExtViewDef(?, ?, ?)}");

        String createViewCmd;
        try {
          callStmt.setLong(1, fpcDefID);
          callStmt.setLong(2, 0);
          callStmt.regOutString(3);
          callStmt.execUpdateGetRC();

          createViewCmd = callStmt.getString(3);
        } finally {
          callStmt.close();
        }

        migrHlp.execUpdate(createViewCmd);
      }
      } finally {
        rs.close();
      }

      try {
        AppOutput.defaultPrintAsDebug();

        migrHlp.dumpFPCDefTable("TS_FlPlnCmpntDef");
        migrHlp.dumpFPCAttrDefTable("TS_FlPlnCmpntAttrDef");

      } finally {
        AppOutput.defaultPrintAsInfo();
      }

      dbConn.commit();
      exitStts = true;

    } catch (AppException ae) {

      new AppException(ae, "Metadata migration failed").handleExc();
    }

    return exitStts;
  }

  //----------------------------------------------------------------------------
  private Iterator getPerPhaseTablesIterator(int curPhaseNo) throws AppException {

    // Lists the TMP clone tables of one phase in name order. A clone found in migrCtlDict uses its
    // listed phase; any other clone goes to the custom FPC phase when its name starts with
    // TMP_FLPLNCMPNT_, to the custom object phase when it contains _CST, and otherwise to the
    // insert phase. The list is built fresh on every call, so clones created or dropped by earlier
    // phases are seen as they are now.
    _lg.logCall("getPerPhaseTablesIterator", new Integer(curPhaseNo));

    String phs_table_to_insert = Integer.toString(MigrType.TABLE_TO_INSERT);
    String phs_custom_obj_table = Integer.toString(MigrType.CUSTOM_OBJ_TABLE);
    String phs_custom_fpc_table = Integer.toString(MigrType.CUSTOM_FPC_TABLE);

    LinkedList tableList = new LinkedList();
    String cloneName, tablePhase;

    String curPhaseNoStr = Integer.toString(curPhaseNo);

    JDBCStatement getCloneTables = new JDBCStatement(dbConn,
        "select table_name from user_tables " +
            " where table_name like 'TMP%' " +
            " ORDER BY 1");
    JDBCResultSet cloneTables = getCloneTables.execQueryGetRS();

    try {
    while (cloneTables.next()) {
      cloneName = cloneTables.getString(1);

      tablePhase = (String) migrCtlDict.get(cloneName);
      if (tablePhase == null) {
        if (cloneName.startsWith("TMP_FLPLNCMPNT_")) {
          tablePhase = phs_custom_fpc_table;
        } else if (cloneName.indexOf("_CST") >= 0) {
          tablePhase = phs_custom_obj_table;
        } else {
          tablePhase = phs_table_to_insert;
        }
      }

      // Phases are compared as strings because the dictionary stores the text after ':'.
      if (tablePhase.equals(curPhaseNoStr)) {
        tableList.add(cloneName);
      }
    }
    } finally {
      cloneTables.close();
    }

    return tableList.iterator();
  }

  //----------------------------------------------------------------------------
  // Migration finish actions:
  //
  //----------------------------------------------------------------------------
  private boolean resetSchemaSequences() {

    // Recreates every sequence of the schema, then TS_UsrGrpIDs, each starting 20 above the
    // helper's maximum for that sequence; e.g. a maximum of 480 gives a start of 500. Drop and
    // create are used because Oracle cannot change START WITH through ALTER SEQUENCE.
    _lg.logCall("resetSchemaSequences");
    boolean exitStts = false;

    try {

      JDBCResultSet rs;
      String seqName, cmd;

      MiscIOUtilities.printTitle2("*Reset primary key sequences:");
      rs = new JDBCStatement(dbConn,
          "select sequence_name from user_sequences order by 1").execQueryGetRS();

      while (rs.next()) {
        seqName = rs.getString(1);
        AppOutput.println(_lg.lineSep + "- " + seqName);

        long maxID = migrHlp.getMaxTableID(seqName) + 20;
        migrHlp.execUpdate("drop sequence " + seqName);
        migrHlp.execUpdate("create sequence " + seqName + " start with " + maxID);
      }
      rs.close();
      dbConn.commit();

      MiscIOUtilities.printTitle2("*Reset user-defined sequences:");
      // TS_UsrGrpIDs is reset a second time, on its own, after the loop over user_sequences.
      seqName = "TS_UsrGrpIDs";
      AppOutput.println(_lg.lineSep + "- " + seqName);

      long maxID = migrHlp.getMaxTableID(seqName) + 20;
      migrHlp.execUpdate("drop sequence " + seqName);
      migrHlp.execUpdate("create sequence " + seqName + " start with " + maxID);
      dbConn.commit();

      exitStts = true;

    } catch (AppException ae) {

      (new AppException(ae, "reset schema sequences failed")).handleExc();
    }

    return exitStts;
  }

  //----------------------------------------------------------------------------
  private boolean alterTableIDGenTriggers(final boolean enabled) {

    // With false, drops each listed trigger; with true, re-creates each one by running its .trg
    // script from the configured code directory under ORATriggers. The first failing trigger stops
    // the loop and returns false.
    _lg.logCall("alterTableIDGenTriggers");
    boolean exitStts = false;

    try {

      if (enabled) {
        MiscIOUtilities.printTitle2("*Create Table ID generation triggers:");

        for (int i = 0; i < tableIDGenTriggers.length; i++) {

          String trigName = tableIDGenTriggers[i];
          AppOutput.println(_lg.lineSep + "- " + trigName);

          String filePath =
              dbConf.getDBCodeDirPath() + "\\ORATriggers\\" + trigName + ".trg";
          ORACmdRunner.execSqlPlsScript(dbConf, filePath, "RM");
        }
      } else {
        MiscIOUtilities.printTitle2("*Drop Table ID generation triggers:");

        for (int i = 0; i < tableIDGenTriggers.length; i++) {
          String trigName = tableIDGenTriggers[i];
          AppOutput.println(_lg.lineSep + "- " + trigName);
          migrHlp.execUpdate("DROP TRIGGER " + trigName);
        }
      }

      exitStts = true;

    } catch (AppException ae) {

      (new AppException(ae, "alter table ID generation triggers failed")).handleExc();
    }

    return exitStts;
  }

  //----------------------------------------------------------------------------
  private boolean addNewGenObjCustomTables() throws AppException {

    // For each listed object table, creates a one-column custom table named with the _cst suffix
    // whose ID column is the name minus its 3-letter prefix plus "ID", e.g. "TS_Query" gives
    // "TS_Query_cst" with "QueryID". Each table is seeded with every existing ID of its object
    // table.
    _lg.logCall("addNewGenObjCustomTables");
    boolean exitStts = false;

    final String[] newGenObjs = {
        "TS_FlPlnCmpntPrflDef",
        "TS_ReportLt",
        "TS_Query",
        "TS_AccCtrlRol"
    };

    String tableName, customName, idCol;

    try {
      MiscIOUtilities.printTitle2("*Add new 3.1 custom object tables:");

      for (int i = 0; i < newGenObjs.length; i++) {

        tableName = newGenObjs[i];
        customName = newGenObjs[i] + "_cst";
        idCol = newGenObjs[i].substring(3) + "ID";

        AppOutput.println(_lg.lineSep + "- " + customName);

        migrHlp.execUpdate("CREATE TABLE " + customName + "(" + idCol + " NUMERIC(19) NOT NULL PRIMARY KEY)");
        migrHlp.execUpdate("INSERT INTO " + customName + " " +
            "SELECT " + idCol + " FROM " + tableName);
      }

      dbConn.commit();
      exitStts = true;

    } catch (AppException ae) {

      (new AppException(ae, "New gen objs custom table addition failed")).handleExc();
    }

    return exitStts;
  }

  //----------------------------------------------------------------------------
  private boolean createCustomFPCTablesFKs() {

    _lg.logCall("createCustomFPCTablesFKs");
    boolean exitStts = false;

    String cmd;

    MiscIOUtilities.printTitle2("*Create FPCID FK constraints on custom tables:");

    try {

      // In the Java string, "\\_" becomes \_ in SQL, so with ESCAPE '\' the underscores match
      // literally and only names like TS_x_CST... are selected.
      JDBCStatement getCustTables = new JDBCStatement(dbConn,
          "select table_name from user_tables where table_name like 'TS\\_%\\_CST%' ESCAPE '\\' order by 1");
      JDBCResultSet custTables = getCustTables.execQueryGetRS();

      try {
      while (custTables.next()) {
        String custName = custTables.getString(1);
        AppOutput.println(_lg.lineSep + "- " + custName);

        // TS_<table>_CST... references TS_<table>
        String tableName = custName.substring(0, custName.indexOf("_CST"));
        String custCols = migrHlp.getTableColsLst(custName);

        // The first column of the custom table is taken as the shared ID column; a table with a
        // single column uses that column.
        int i = custCols.indexOf(',');
        String idCol;
        if (i < 0) { // only one column
          idCol = custCols;
        } else {
          idCol = custCols.substring(0, i);
        }

        // ON DELETE CASCADE removes a custom row when its owning row is deleted.
        cmd = "ALTER TABLE " + custName + " ADD FOREIGN KEY (" + idCol + ") " +
            " REFERENCES " + tableName + "(" + idCol + ") " +
            " ON DELETE CASCADE";

        JDBCStatement.executeUpdateGetRC(dbConn, cmd);
      }
      } finally {
        custTables.close();
      }

      exitStts = true;

    } catch (AppException ae) {

      (new AppException(ae, "foreign key creation on custom tables failed")).handleExc();

    }

    return exitStts;
  }

}
