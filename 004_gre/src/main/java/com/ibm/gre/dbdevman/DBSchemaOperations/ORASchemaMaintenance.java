/*
 * Oracle-specific schema maintenance that offers a two-option menu and rebuilds a DB error list
 * from the Oracle data dictionary. updateDBErrorList opens one connection and runs one dictionary
 * query per error type: record not found, PK and unique duplicates, FK child and parent, check,
 * not null and record already exists. Each row goes to the inherited updateDBErrorInfo, and the
 * table position it returns is passed into the next call. A final scan of the error table reports
 * the entries that the shared dbErrorInfo1 marks as deleted, and counts them in dbErrorChangesCnt.
 * The two procedure-creation hooks only handle a new AppException and return false.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.IDBProcedureManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo.DBErrorStts;
import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.LinkedList;

public class ORASchemaMaintenance
  extends ADBSchemaMaintenance
  implements IDBSchemaMaintenance {
  private static AppLogger _lg = AppLogManager.getAppLogger(
  "com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaMaintenance");
  
  /**
   * Only sets inherited fields, after the superclass has been built with the configuration: the
   * menu title and the two option labels.
   */
  public ORASchemaMaintenance(IDBConfiguration dbConf) {
    super(dbConf);
    _lg.logCall("ORASchemaMaintenance%", dbConf);
    MenuOpsTitle = "Perform Schema Maintenance (ORA)";
    optList = new String [] {
        "Recreate DB Error List",
        "Save Master DB Error List" 
        };
  }
  
  /**
   * Creates no procedures; it handles an AppException and returns false, so callers see a failure.
   */
  protected boolean createExtProcsInOrder(IDBProcedureManager procMgr)
      throws AppException {
    _lg.logCall("createExtProcsInOrder", procMgr);
    new AppException("operation not implemented").handleExc();
    return(false);
  }

  /**
   * Same as createExtProcsInOrder: procFilesList is logged only as a placeholder and never read.
   */
  protected boolean createProcsInOrder(
      IDBProcedureManager procMgr, LinkedList procFilesList)
      throws AppException {
    _lg.logCall("createProcsInOrder", new Object [] {procMgr, "<procFilesList>"});
    new AppException("operation not implemented").handleExc();
    return(false);
  }
  
  /**
   * Option 0 does nothing and returns true; options 1 and 2 return the result of the operation
   * they start; any other number prints a message and returns false.
   */
  public boolean performOpByOptNo(int menuOpt) {
    _lg.logCall("performOpByOptNo", new Integer(menuOpt));
    switch(menuOpt) {
      case 0:
        // Return to previous menu.
        // ------------------------
      return(true);
      case 1:
        // Recreate DB Error List.
        // ----------------------
        return(recreateDBErrorList());
      case 2:
        // Save Master DB Error List.
        // -------------------------
        return(saveMasterDBErrorList());
      default:
        // Menu option not supported.
        // --------------------------
        AppOutput.println("menu option not supported");
        return(false);    
    }
  }

  /**
   * One connection serves every query and is closed in finally. Dictionary queries run in a fixed
   * order, and each sets dbErrorType before its loop. Every failure, SQL or otherwise, surfaces as
   * an AppException.
   */
  protected void updateDBErrorList(String[] dbErrorTable, HashMap dbErrorIndex) throws AppException {
    _lg.logCall("updateDBErrorList", new Object [] {"<dbErrorTable>","<dbErrorIndex>"});
    IDBConnection dbConn = null;
    boolean longTransferCreated = false;
    try {

      dbConn = ADBConnection.makeDBConn(dbConf, "RM");
      dbConn.open();
      AppOutput.println(_lg.lineSep + "Updated DB errors:");
      // The counter is reset so that the total printed at the end covers only this run; the
      // deleted-entry scan below adds to it.
      dbErrorChangesCnt = 0;
      // Positions start at 1, matching the deleted-entry scan, which also starts at index 1; every
      // updateDBErrorInfo call returns the position for the next one.
      int nextTablePos = 1;

      // Update record not found errors
      // ------------------------------
      String dbErrorType = "rcnf";
      // The backslash escapes the underscore, which LIKE otherwise treats as a one-character
      // wildcard. This excludes table names that contain _CST or start with TS_X, the same filter
      // every later query uses. The tab character is what separates the two conditions, where
      // there is no space.
      JDBCStatement stmt =
        new JDBCStatement(
          dbConn,
          "SELECT TABLE_NAME as TabName " +
          "FROM USER_ALL_TABLES " +
          "WHERE TABLE_NAME NOT LIKE '%\\_CST%' ESCAPE '\\'" +
          "\tAND TABLE_NAME NOT LIKE 'TS\\_X%' ESCAPE '\\'");

      JDBCResultSet rs = stmt.execQueryGetRS();
      while (rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        // For a table ORDERS, both the spec and the start of the message are the table name:
        // "ORDERS: Record not found".
        String dbErrorMsg = dbErrorSpec + ": Record not found";
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      // Update duplicate in primary key errors.
      // --------------------------------------
      dbErrorType = "pkde";
      // Returns one row per user-named primary-key index: the row for its last column
      // (COLUMN_POSITION equals the maximum), so ColCount is the number of key columns. ErrMsgArg
      // drops the first character of that column's name because SUBSTR starts at 2.
      stmt = new JDBCStatement(
          dbConn,
          "SELECT " +
          "U.INDEX_NAME as IndName, " +
          "U.TABLE_NAME || '.' || SUBSTR(U.COLUMN_NAME,2) AS ErrMsgArg, " +
          "U.COLUMN_POSITION as ColCount " +
          "FROM USER_IND_COLUMNS U, USER_INDEXES UI " +
          "WHERE UI.TABLE_NAME = U.TABLE_NAME" +
          "\t\t   AND UI.INDEX_NAME = U.INDEX_NAME" +
          "\t\t   AND UI.UNIQUENESS = 'UNIQUE'" +
          "\t\t   AND U.TABLE_NAME NOT LIKE '%\\_CST%' ESCAPE '\\'" +
          "\t\t   AND U.TABLE_NAME NOT LIKE 'TS\\_X%' ESCAPE '\\'" +
          "\t\t   AND UI.INDEX_NAME IN (" +
        "\t  SELECT CONSTRAINT_NAME " +
        "\t\t\t\t\t\t\t\t\t\tFROM USER_CONSTRAINTS " +
        "\t\t\t\t\t\t\t\t\t\tWHERE CONSTRAINT_TYPE = 'P' " +
        "\t\t\t\t\t\t\t\t\t\tAND GENERATED = 'USER NAME') " +
        "\t\t   AND COLUMN_POSITION = (" +
        "\t\t\t\tSELECT MAX(COLUMN_POSITION) " +
        "\t\t\t\tFROM USER_IND_COLUMNS A  " +
        "\t\t\t\tWHERE A.INDEX_NAME= UI.INDEX_NAME " +
        "\t\t\t\tGROUP BY INDEX_NAME" +
        "\t\t   )" +
        "ORDER BY 1");

      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        // With a two-column key whose last column is CORDER_ID on table ORDERS, ColCount is 2 and
        // the message reads "Duplicate values in PK columns ORDERS.ORDER_ID"; a one-column key
        // gives the singular form.
        String es = rs.getLong(3) > 1 ? "s" : "";
        String dbErrorMsg =
          "Duplicate value"
            + es
            + " in PK column"
            + es
            + " "
            + rs.getString(2);
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      dbErrorType = "uxde";
      // The same shape as the PK query, but NOT IN keeps the unique indexes that are not
      // user-named primary-key constraints; the spec is again the index name.
      stmt =
        new JDBCStatement(
          dbConn,
          "SELECT u.INDEX_NAME AS IndName, "
            + "U.TABLE_NAME || '.' || SUBSTR(U.COLUMN_NAME,2) AS ErrMsgArg, "
            + "U.COLUMN_POSITION as ColCount "
            + "FROM USER_IND_COLUMNS U, USER_INDEXES UI "
            + "WHERE UI.TABLE_NAME = U.TABLE_NAME "
            + "AND UI.INDEX_NAME = U.INDEX_NAME "
            + "AND UI.UNIQUENESS = 'UNIQUE' "
            + "AND U.TABLE_NAME NOT LIKE '%\\_CST%' ESCAPE '\\' "
            + "AND U.TABLE_NAME NOT LIKE 'TS\\_X%' ESCAPE '\\' "
            + "AND UI.INDEX_NAME NOT IN ("
            + "\t  SELECT CONSTRAINT_NAME "
            + " FROM USER_CONSTRAINTS "
            + " WHERE CONSTRAINT_TYPE = 'P' "
            + " AND GENERATED = 'USER NAME') "
            + "AND COLUMN_POSITION = "
            + " ( "
            + "\tSELECT MAX(COLUMN_POSITION) "
            + "\tFROM USER_IND_COLUMNS A "
            + "\tWHERE A.INDEX_NAME= UI.INDEX_NAME "
            + "\tGROUP BY INDEX_NAME "
            + " ) ORDER BY 1 ");

      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        String es = rs.getLong(3) > 1 ? "s" : "";
        String dbErrorMsg =
          "Duplicate value" + es + " in UX column" + es + " " + rs.getString(2);
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      // Update foreign key child errors.
      // -------------------------------
      dbErrorType = "fkce";
      // Returns one row per column of each user-named foreign key. The child column is paired with
      // the parent column at the same position, so a multi-column key yields several rows with the
      // same constraint name as spec.
      stmt = new JDBCStatement(dbConn,
        "select uc.constraint_name," +
        "uc.table_name || '.' || ucc.column_name," +
        "pc.table_name || '.' || pcc.column_name" +
        "\t\tfrom user_cons_columns ucc, user_constraints uc," +
        "\t\tuser_cons_columns pcc, user_constraints pc" +
        "\t\twhere ucc.constraint_name = uc.constraint_name" +
        "\t\tand ucc.table_name = uc.table_name" +
        "\t\tand uc.constraint_type = 'R'" +
        "\t\tand uc.table_name not like '%\\_CST%' ESCAPE '\\'" +
        "\t\tand uc.table_name not like 'TS\\_X%' ESCAPE '\\'" +
        "\t\tand pc.constraint_name = uc.r_constraint_name" +
        "\t\tand pcc.constraint_name = pc.constraint_name" +
        "\t\tand pcc.position = ucc.position" +
        "\t\tand uc.generated = 'USER NAME' " +
        "order by 1");

      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        String dbErrorMsg =
          "Invalid " + rs.getString(2) + " child value:" + " missing parent value in FK reference to " + rs.getString(3);
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      // Update invalid parent value errors.
      // -----------------------------------
      dbErrorType = "fkpe";
      // The same query as the fkce step; only the message differs, worded from the parent side
      // with the column roles swapped.
      stmt = new JDBCStatement(dbConn,
        "select uc.constraint_name," +
        "uc.table_name || '.' || ucc.column_name," +
        "pc.table_name || '.' || pcc.column_name" +
        "\t\tfrom user_cons_columns ucc, user_constraints uc," +
        "\t\tuser_cons_columns pcc, user_constraints pc" +
        "\t\twhere ucc.constraint_name = uc.constraint_name" +
        "\t\tand ucc.table_name = uc.table_name" +
        "\t\tand uc.constraint_type = 'R'" +
        "\t\tand uc.table_name not like '%\\_CST%' ESCAPE '\\'" +
        "\t\tand uc.table_name not like 'TS\\_X%' ESCAPE '\\'" +
        "\t\tand pc.constraint_name = uc.r_constraint_name" +
        "\t\tand pcc.constraint_name = pc.constraint_name" +
        "\t\tand pcc.position = ucc.position" +
        "\t\tand uc.generated = 'USER NAME' " +
        "order by 1");

      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        // For child ORDERS.CUST_ID referencing CUSTOMERS.ID: "Invalid CUSTOMERS.ID parent value
        // deletion: outstanding child value(s) in restricted FK reference from ORDERS.CUST_ID".
        String dbErrorMsg =
          "Invalid "
            + rs.getString(3)
            + " parent value deletion:"
            + " outstanding child value(s) in restricted FK reference from "
            + rs.getString(2);
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      // Update check constraint errors.
      // ------------------------------
      dbErrorType = "chke";
      // SEARCH_CONDITION is a LONG column, and Oracle allows TO_LOB only inside an INSERT ...
      // SELECT. The conditions are therefore copied as CLOBs into this temporary table, then read
      // back with to_char. Names are limited to 30 characters here.
      stmt =
        new JDBCStatement(
          dbConn,
          "\tcreate global temporary table long_transfer("
            + "\t\t\tconstraint_name varchar2(30),"
            + "table_name varchar2(30),"
            + "col1 clob)");
      stmt.execUpdateGetRC();
      // Set right after creation succeeds, so that the finally block drops the table if any later
      // step fails.
      longTransferCreated = true;
      stmt.close();
      stmt =
        new JDBCStatement(
          dbConn,
          "\tinsert into long_transfer(constraint_name, table_name, col1) "
            + "\tselect constraint_name, table_name, to_lob(search_condition)"
            + "\tfrom user_constraints"
            + "\twhere constraint_type = 'C'"
            + "\t\tand table_name not like '%\\_CST%' ESCAPE '\\'"
            + "\t\tand constraint_name like 'CK\\_%' ESCAPE '\\'"
            + "\t\tand table_name not like 'TS\\_X%' ESCAPE '\\'");

      stmt.execUpdateGetRC();
      stmt.close();

      stmt =
        new JDBCStatement(
          dbConn,
         "\tselect constraint_name, "
            + "\ttable_name || '(' || to_char(col1)  || ')' as ErrMsgArg"
            + "\tfrom long_transfer"
            + "\torder by 1");

      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        // For a constraint CK_QTY on ORDERS with condition QTY > 0, the message is "Check
        // constraint violated for table ORDERS(QTY > 0)".
        String dbErrorMsg =
          "Check constraint violated for table " + rs.getString(2);
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      stmt = new JDBCStatement(dbConn,"drop table long_transfer");

      stmt.execUpdateGetRC();
      // Cleared after the explicit drop, so the finally block does not try to drop the table a
      // second time.
      longTransferCreated = false;
      stmt.close();

      // Update not null errors.
      // ----------------------
      dbErrorType = "nnle";
      // Returns one row per non-nullable column as TABLE.COLUMN, skipping columns whose names
      // start with '$'. The same value serves as both spec and message argument.
      stmt = new JDBCStatement(dbConn,
        "select " +
        "ut.TABLE_NAME " +
        "|| '.' " +
        "||  " +
        "utc.COLUMN_NAME as ErrSpec " +
        "from user_tables ut, user_tab_columns utc " +
        "where ut.TABLE_NAME not like '%\\_CST%' ESCAPE '\\'" +
        " and utc.TABLE_NAME = ut.TABLE_NAME " +
        "and ut.TABLE_NAME not like 'TS\\_X%' ESCAPE '\\'" +
        "and utc.NULLABLE = 'N'" +
        "and utc.COLUMN_NAME not like '$%'" +
        "order by ut.TABLE_NAME, utc.COLUMN_NAME");

      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        String dbErrorMsg =
          "Missing mandatory value in column " + rs.getString(1);
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      // Update record already exists errors.
      // -----------------------------------
      dbErrorType = "rcae";
      // Reads user_tables, while the rcnf step read USER_ALL_TABLES; the same exclusion filters
      // apply.
      stmt =
        new JDBCStatement(
          dbConn,
          "select table_name " +
          "from user_tables " +
          "where table_name NOT LIKE '%\\_CST%' ESCAPE '\\' " +
          "and table_name NOT LIKE 'TS\\_X%' ESCAPE '\\' " +
          "ORDER BY 1 ");
      rs = stmt.execQueryGetRS();
      while(rs.next()) {
        // Update table errors.
        // --------------------
        String dbErrorSpec = rs.getString(1);
        String dbErrorMsg = dbErrorSpec + ": Record already exists";
        nextTablePos =
          updateDBErrorInfo(
            dbErrorTable,
            dbErrorIndex,
            nextTablePos,
            dbErrorType,
            dbErrorSpec,
            dbErrorMsg);
      }
      rs.close();
      stmt.close();

      // Check for deleted DB errors.
      // ---------------------------
      for (int i =1; i < DBErrorInfo.MAX_DB_ERRORS; i++) {
        String dbErrorDesc = dbErrorTable[i];
        if (dbErrorDesc != null) {
          dbErrorInfo1.setDBErrorInfo(dbErrorDesc);
          int dbErrorStts = dbErrorInfo1.getDBErrorStts();
          if (dbErrorStts == DBErrorStts.DELETED) {
            // Report error as deleted from the list.
            // --------------------------------------
            String dbErrorKey =
               FormatUtilities.toDBErrorKey(
                dbErrorInfo1.getDBErrorType(),
                dbErrorInfo1.getDBErrorSpec());
            AppOutput.println("- " + dbErrorKey + ": deleted");
            dbErrorChangesCnt++;
          }
        }
      }
      AppOutput.println("(" + dbErrorChangesCnt + " errors)");
    } catch (Exception e) {
      throw new AppException(e, "update DB error indormations failed");
    } finally {
      // The connection is closed last, so the cleanup drop of long_transfer can still use it.
      if (dbConn != null) {
        if (longTransferCreated) {
          try {
            JDBCStatement dropStmt = new JDBCStatement(dbConn, "drop table long_transfer");
            dropStmt.execUpdateGetRC();
            dropStmt.close();
          } catch (Exception e) {
            // The original failure is already being reported by the catch above.
          }
        }
        dbConn.close();
      }
    }
  }

}
