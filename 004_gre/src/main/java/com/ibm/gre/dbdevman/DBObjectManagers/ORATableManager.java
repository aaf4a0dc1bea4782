/*
 * Creates, drops and lists the application's tables together with their indexes, foreign keys,
 * sequences, object types and temporary tables. The constructor stores the SQL and paths as
 * properties, and every method looks them up by key. Creation reads CreateAllTables.sql once for
 * each object kind, copies only the statements of that kind into a generated script and runs it
 * through ORACmdRunner. Types and temp tables are created from their own scripts. Dropping and
 * listing use JDBC: a select gives the names, and for a drop each returned row fills a drop
 * template. Tables are dropped last, through the superclass.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptReader;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.LinkedList;

/**
*  *ORATableManager*  deals with the ORAClE operations performed  on a tables kind of DB objects.  
*  @see ORAObjectManager
*  @see IDBObjectManager
*  @see IDBTableManager
*/
public final class ORATableManager extends ORAObjectManager
  implements IDBObjectManager, IDBTableManager {

/**
 * Tags that choose which statements createAllTableObjs copies from CreateAllTables.sql: TABLE
 * keeps CREATE TABLE and CREATE [UNIQUE] INDEX, FK keeps ALTER TABLE, and SEQ keeps CREATE
 * SEQUENCE.
 */
private static class TblObjType  {
    private static final int TABLE = 1, FK = 2, SEQ = 3;
  }
  
//------------------------------------------------------------------------------
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.ORATableManager");

 /**
 *  class % constructor
 *  @param dbConf  object containing basic database configuration properties
 */
  public ORATableManager(IDBConfiguration dbConf) {
    super(dbConf);
    _lg.logCall("ORATableManager%");

    // Sets the inherited flag that marks table handling as having no sync operation; this class
    // defines no syncAllObjects.
    hasNoSyncOp = true;

    // The whole property block runs only when isSetObjTypeProps returns false, so none of these
    // keys is put again once they are set.
    if (!isSetObjTypeProps()) {
      putProp("TypeName", "table");
      putProp("TypesName", "tables");
      putProp("DirPath", dbConf.getDBCodeDirPath() + "\\ORATables");
      // FileExt is bar-delimited like the other managers' values (for example "|.trg|").
      putProp("FileExt", "|.sql|");
// Query for extracting all table's name
      putProp("SelectAllNamesQry", "SELECT table_name " +
              "  FROM sys.user_tables " +
              " WHERE table_name LIKE 'TS\\_%' ESCAPE '\\' " +
              "   AND temporary = 'N' " +
              " ORDER BY 1");
//  Query for extracting all table's name and creation time
      putProp("SelectAllInfosQry", "SELECT object_name, " +
              " TO_TIMESTAMP(timestamp, 'YYYY-MM-DD:HH24:MI:SS') " +
              "FROM sys.user_objects " +
              "WHERE object_type = 'TABLE' " +
              "  AND object_name LIKE 'TS\\_%' ESCAPE '\\' " +
              "  AND temporary = 'N' " +
              "ORDER BY 1");
// drops table query
      putProp("DropQry", "DROP TABLE {0}");
      /* -------------- Props for custom table operations  -------------------*/
// Query for extracting all FK name
        putProp("SelectAllFKsQry", "SELECT table_name, constraint_name " +
              "  FROM sys.user_constraints " +
              " WHERE constraint_name LIKE 'FK\\_%' ESCAPE '\\' " +
              "   AND constraint_type = 'R' " +
              " ORDER BY 1, 2");

// Query for listing all FKs as table_name.constraint_name
      putProp("SelectAllFKsQry1", "SELECT table_name || '.' || constraint_name " +
              "  FROM (SELECT ROWNUM rn, table_name, constraint_name " +
              "          FROM sys.user_constraints " +
              "         WHERE constraint_name LIKE 'FK\\_%' ESCAPE '\\' " +
              "           AND constraint_type = 'R' " +
              "         ORDER BY 1, 2) " +
              "ORDER BY table_name, constraint_name");
      // In these LIKE patterns '\_' with ESCAPE '\' matches a literal underscore, so 'TS\_%' keeps
      // only names that begin with TS_; an unescaped underscore would match any single character.
      putProp("SelectAllSeqsQry", "SELECT sequence_name " +
              "  FROM sys.user_sequences " +
              " WHERE sequence_name LIKE 'TS\\_%' ESCAPE '\\' " +
              " ORDER BY 1");
      putProp("SelectAllTypesQry", "SELECT type_name " +
              "  FROM sys.user_types " +
              " WHERE type_name LIKE 'TP\\_%' ESCAPE '\\' " +
              " ORDER BY 1");
      // Used when dropping types: each name is sorted on its text without the last letter plus '1'
      // for a trailing T or '2' for a trailing R. For example TP_ADDRT sorts as TP_ADDR1 and
      // TP_ADDRR as TP_ADDR2, so the T variant is dropped first.
      putProp("SelectAllTypesQry1", "SELECT type_name " +
              "  FROM sys.user_types " +
              " WHERE type_name LIKE 'TP\\_%' ESCAPE '\\' " +
              " ORDER BY SUBSTR(type_name, 1, LENGTH(type_name) - 1) || " +
              "   \t     (CASE SUBSTR(type_name, LENGTH(type_name)) " +
              "           WHEN 'T' THEN '1' " +
              "           WHEN 'R' THEN '2' " +
              "           END)");
      putProp("SelectAllTempTablesQry", "SELECT table_name " +
              "  FROM sys.user_tables " +
              " WHERE table_name LIKE 'TT\\_%' ESCAPE '\\' " +
              "   AND temporary = 'Y' " +
              " ORDER BY 1");
      // The {1} and {2} placeholders follow the column order of the matching select.
      // SelectAllFKsQry returns table_name and then constraint_name, which fill the table and
      // constraint slots.
      putProp("DropFKQry", "ALTER TABLE {1} DROP CONSTRAINT {2}");
      putProp("DropSeqQry", "DROP SEQUENCE {1}");
      putProp("DropTypeQry", "DROP TYPE {1}");
      putProp("DropTempTableQry", "DROP TABLE {1}");
    }

  }

//------------------------------------------------------------------------------
 /** Implements IDBObjectManager interface.
 *  <p>
 *@param title specifies to either print the title or to pass as is
 *<br>Create all tables, related indexes, FKs, sequences, types and temp tables
 */
  public boolean createAllObjects(String title) {
    _lg.logCall("createAllObjects", title);
    boolean exitStts = false;
    MiscIOUtilities.printTitle2(title,
                                "* Create all " + getProp("TypesName") +
                                " & related objects in " +
                                dbConf.get("DBConfig") + " *");
// create tables and indexes
    AppOutput.println(_lg.lineSep + "*Create tables & related indexes:");

    // The steps run in a fixed order and stop at the first failure. Tables must exist before the
    // ALTER TABLE statements that add foreign keys to them can run.
    if (!createAllTableObjs(TblObjType.TABLE)) return exitStts;

// create FKs
    if (!createAllTableFKs())
      return exitStts;
// create sequences
    AppOutput.println(_lg.lineSep + "*Create sequences for tables:");
     // Sequences are made in a separate pass over the same script, so their CREATE SEQUENCE
     // statements run in their own generated script after all foreign keys.
     if (!createAllTableObjs(TblObjType.SEQ))
      return exitStts;
// create types
    if (!createTableObjsByScript("types", "CreateTypes.sql"))
      return exitStts;
// create temp tables
    if (!createTableObjsByScript("temp tables", "CreateTmpTables.sql"))
      return exitStts;

    exitStts = true;

    return exitStts;
  }

//------------------------------------------------------------------------------
  /**
  *  Creates all tables FKs
  */
  public boolean createAllTableFKs() {
    _lg.logCall("createAllTableFKs");
    // Public so that foreign keys can be recreated on their own, for example after
    // dropAllTableFKs, without touching tables or sequences.
    boolean exitStts = false;
// create alter_table
    AppOutput.println(_lg.lineSep + "*Create foreign keys for tables:");
    if (!createAllTableObjs(TblObjType.FK))
      return exitStts;
     exitStts = true;

    return exitStts;
  }

//------------------------------------------------------------------------------
/**
*  Create table objects of the given type from the statements of CreateAllTables.sql
*  @param tblObjType
*/
private boolean createAllTableObjs(int tblObjType) {
    _lg.logCall("createAllTablesObjs");
    boolean exitStts = false;
    ScriptReader cmdIn = null;
    ScriptWriter cmdOut = null;

    try {
      String sqlScriptPath = getProp("DirPath") + "\\CreateAllTables.sql";
      cmdIn = new ScriptReader(sqlScriptPath);
      cmdOut = new ScriptWriter("sql");
      String line, lineToUpper, prompt = "";
      // writeLines is a small state machine. A line starting with a known keyword switches copying
      // on or off for every following line until the next keyword or PROMPT line. Continuation
      // lines of a statement therefore follow the decision made for its first line.
      boolean writeLines = false;

      while ((line = cmdIn.readLine()) != null) {
        lineToUpper = line.toUpperCase();
        boolean skipLine = false;
        // A "PROMPT -" line is held back rather than written. It is emitted only before the first
        // copied line after it, so prompts of blocks for other object kinds never reach the
        // output. This test is case-sensitive and needs column 0, while the keyword tests are
        // case-insensitive but also need column 0.
        if (line.indexOf("PROMPT -") == 0) {
          writeLines = false;
          prompt = line;
        } else if (lineToUpper.indexOf("CREATE TABLE") == 0)
          writeLines = (tblObjType == TblObjType.TABLE);
        else if (lineToUpper.indexOf("CREATE INDEX") == 0 ||
                 lineToUpper.indexOf("CREATE UNIQUE INDEX") == 0)
          writeLines = (tblObjType == TblObjType.TABLE);
        else if (lineToUpper.indexOf("ALTER TABLE") == 0)
          writeLines = (tblObjType == TblObjType.FK);
        else if (lineToUpper.indexOf("CREATE SEQUENCE") == 0)
          writeLines = (tblObjType == TblObjType.SEQ);
        else if (line.trim().equals("") || line.indexOf("--") == 0)
          skipLine = true;

        if (writeLines && !skipLine) {
          if (!prompt.equals("")) {cmdOut.println(prompt); prompt = "";}
          cmdOut.println(line);
        }
      }

      // EXIT is appended so that the script run ends after its last statement. Both script files
      // are closed before the output path is read and executed.
      cmdOut.println("EXIT"); cmdIn.close(); cmdOut.close();
      String outScriptFilePath = cmdOut.getScriptFilePath();
      // Nulling the references after the explicit close keeps the finally block from closing them
      // a second time on the success path.
      cmdIn = null; cmdOut = null;

      if (ProgramProperties.getMiscOption("EchoDBCmds"))
        AppOutput.println(_lg.lineSep + "exec " + outScriptFilePath + ":");

      // exitStts becomes whatever the script runner returns. An AppException is handled below, and
      // the method then returns false.
      exitStts = ORACmdRunner.execSqlPlsScript(dbConf, outScriptFilePath, "RM");
    } catch (AppException e) {
      new AppException(e, "create table objects failed").handleExc();
    } finally {
      // Close errors are swallowed here so that a cleanup failure cannot replace the outcome
      // already decided in the try block.
      try { if (cmdIn != null) cmdIn.close(); } catch (Exception ce) { }
      try { if (cmdOut != null) cmdOut.close(); } catch (Exception ce) { }
    }

    return exitStts;
  }

//------------------------------------------------------------------------------
/**
*  Create table objects by script file
*  @param objName
*  @param scriptName
*/
private boolean createTableObjsByScript(String objName, String scriptName) {
    _lg.logCall("createTableObjsByScript");
    boolean exitStts = false;

    try {
      AppOutput.println(_lg.lineSep + "*Create " + objName + ":");
      // The script is run directly from DirPath without filtering, so CreateTypes.sql and
      // CreateTmpTables.sql must be complete scripts on their own.
      String sqlScriptPath = getProp("DirPath") + "\\" + scriptName;

      if (ProgramProperties.getMiscOption("EchoDBCmds"))
        AppOutput.println(_lg.lineSep + "exec " + sqlScriptPath + ":");

      exitStts = ORACmdRunner.execSqlPlsScript(dbConf, sqlScriptPath, "RM");
    } catch (AppException e) {
      new AppException(e, "create table objects failed").handleExc();
    }

    return exitStts;
  }

//------------------------------------------------------------------------------
/**
*  Implements IDBObjectManager interface.
*  <p>
 *  @param title specifies to either print the title or to pass as is
*  <br>
*  Drop all tables and related objects from a DB
*/
  public boolean dropAllObjects(String title) {
    _lg.logCall("dropAllObjects", title);

    boolean exitStts = false;

    try{
      MiscIOUtilities.printTitle2(title,
                                  "* Drop all " + getProp("TypesName") +
                                  " & related objects from " +
                                  dbConf.get("DBConfig") + " *");
      // Drop order: types first, in the order given by SelectAllTypesQry1, then temp tables, then
      // sequences, then foreign keys, then tables. Dropping the foreign keys first lets Oracle
      // drop referenced tables without CASCADE CONSTRAINTS.
      openDBConn();
// drop types
      AppOutput.println(_lg.lineSep + "Drop types:");
      JDBCStatement mdbStmt = new JDBCStatement(getDBConn(), getProp("SelectAllTypesQry1"));  
      mdbStmt.execUpdatesByRS(getProp("DropTypeQry"), "{1}", "types");
// drop temp tables
      AppOutput.println(_lg.lineSep + "Drop temp tables:");
      mdbStmt = new JDBCStatement(getDBConn(), getProp("SelectAllTempTablesQry"));
      mdbStmt.execUpdatesByRS(getProp("DropTempTableQry"), "{1}", "temp tables");
// drop sequences
      AppOutput.println(_lg.lineSep + "Drop sequences:");
      mdbStmt = new JDBCStatement(getDBConn(), getProp("SelectAllSeqsQry"));
      mdbStmt.execUpdatesByRS(getProp("DropSeqQry"), "{1}", "table sequences");
// drop FKs
      exitStts = dropAllTableFKs();
      if (!exitStts) return exitStts;
// drop tables
      exitStts = super.dropAllObjects("*Drop tables & related indexes:");
      if(exitStts) exitStts = true;
       else return exitStts;
    } catch (AppException dbe) {
      new AppException(dbe, "drop all failed").handleExc();
      return exitStts;
    } finally {
      // The connection is closed on every path, including the early returns and the handled
      // exception.
      closeDBConn();
    }

    return exitStts;
  }

//------------------------------------------------------------------------------
  /**
  *  drops all table FKs
  */
  public boolean dropAllTableFKs() {
    _lg.logCall("dropAllTableFKs");
    boolean exitStts = false;

    try {
      AppOutput.println(_lg.lineSep + "*Drop foreign keys:");
      // Uses SelectAllFKsQry, whose rows hold table and constraint as separate columns, because
      // DropFKQry needs both values apart. The listing uses SelectAllFKsQry1, which joins them
      // into one column.
      openDBConn();
      JDBCStatement mdbStmt = new JDBCStatement(getDBConn(), getProp("SelectAllFKsQry"));
      mdbStmt.execUpdatesByRS(getProp("DropFKQry"), "{1}.{2}", "foreign keys");
      exitStts = true;
    }  catch (AppException dbe) {
      new AppException(dbe, "drop all FKs failed").handleExc();
      return exitStts;
    } finally {
      closeDBConn();
    }

    return exitStts;
  }

//------------------------------------------------------------------------------
/**
*  Implements IDBObjectManager interface.
*  <p>
 *  @param title specifies to either print the title or to pass as is
*  <br>List tables and related objects
*/
  public boolean listAllObjects(String title) {
    _lg.logCall("listAllObjects", title);

    boolean exitStts = false;

    try {
      MiscIOUtilities.printTitle2(title,
                                  "* List all " + getProp("TypesName") +
                                  " & related objects from " +
                                  dbConf.get("DBConfig") + " *");
      openDBConn();
// list tables and indexes
      exitStts = super.listAllObjects("*");
// list FKs and sequences
      if(exitStts) {
        JDBCResultSet rs = null;
        // Each result set prints its rows with a "- " prefix under the given heading. The four
        // queries run in turn on the connection opened above.
        rs = JDBCStatement.executeQueryGetRS(getDBConn(), getProp("SelectAllFKsQry1"));
        rs.printRS(true, "- ", "foreign keys");
        rs = JDBCStatement.executeQueryGetRS(getDBConn(), getProp("SelectAllSeqsQry"));
        rs.printRS(true, "- ", "sequences");
// list types
        rs = JDBCStatement.executeQueryGetRS(getDBConn(), getProp("SelectAllTypesQry"));
        rs.printRS(true, "- ", "types");
// list temp tables
        rs = JDBCStatement.executeQueryGetRS(getDBConn(), getProp("SelectAllTempTablesQry"));
        rs.printRS(true, "- ", "temp tables");
        exitStts = true;
      } else
      return exitStts;
    } catch (AppException dbe) {
      new AppException(dbe, "list all failed").handleExc();
      return exitStts;
    } finally {
      closeDBConn();
    }

    return exitStts;
  }

//------------------------------------------------------------------------------
    /**
  *  Loads the name and creation time of a table from the current result set row
  @param nameInfoRs
  @param objNameRef
  @param objInfoRef
*/
  protected void loadDBObjInfo(JDBCResultSet nameInfoRs,
                               String[] objNameRef, MDBObjInfo[] objInfoRef) throws AppException {
    _lg.logCallx("loadDBObjInfo", new Object[]{"<nameInfoRs>", objNameRef, objInfoRef});

    try {
      String objName = nameInfoRs.getString(1);
      // The second column is the user_objects timestamp text converted by TO_TIMESTAMP. getTime
      // turns it into epoch milliseconds, which MDBObjInfo stores as the table's time.
      long   tableCrtTime = nameInfoRs.getTimestamp(2).getTime(); //getTime gives millisec.
      MDBObjInfo dbObjInfo = new MDBObjInfo(objName, tableCrtTime);

      objNameRef[0] = objName;
      objInfoRef[0] = dbObjInfo;
    } catch (AppException ae) {
      // A failure is handled here and not rethrown, so objNameRef and objInfoRef keep whatever
      // they held before the call.
      new AppException(ae, "load object info failed").handleExc();
    }
  }

//------------------------------------------------------------------------------
  /**
    *  Deals with a dictionary of names and information and order it
    * @param dict
   */
  public LinkedList orderDictNamesByDepends(HashMap dict) {
    _lg.logCall("orderDictNamesByDepends", "<dict>");

    // Unlike the package manager, no dependency graph is built: the map keys are ordered by
    // CollectionUtilities.orderMapKeysAD with false as its flag, whereas the trigger manager
    // passes true.
    return CollectionUtilities.orderMapKeysAD(dict, false);
  }

}
