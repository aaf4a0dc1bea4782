/*
 * Runs SQL-specific schema maintenance behind a numbered menu and rebuilds the DB error list from
 * the live database. The constructor fills the inherited menu title and option list.
 * performOpByOptNo dispatches each option to an inherited operation. The two build-order hooks
 * hand procedure creation to an SQLProcedureManager. updateDBErrorList opens one connection and
 * runs one catalog query and several stored procedures in a fixed order, feeding every row into
 * the inherited updateDBErrorInfo with a shared table position. It then reports the entries whose
 * status is DELETED, using the inherited dbErrorChangesCnt counter and dbErrorInfo1 parser.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.IDBProcedureManager;
import com.ibm.gre.dbdevman.DBObjectManagers.SQLProcedureManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo.DBErrorStts;
import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.LinkedList;

public class SQLSchemaMaintenance extends ADBSchemaMaintenance implements IDBMenuController, IDBSchemaMaintenance {
    
    // output log file (for debuging purposes)
    
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaMaintenance");

    // construction data
    
    public SQLSchemaMaintenance(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("SQLSchemaMaintenance%", dbConf);
        // assign function menu
        MenuOpsTitle = "Perform Schema Maintenance (SQL)";
        // Option numbers in performOpByOptNo are this list's index plus one, so "Compute Procs
        // Build Order" is option 1; reordering this array requires reordering the switch cases to
        // match.
        optList = new String[] { "Compute Procs Build Order", "Recreate DB Error List", "Save Master DB Error List" };
    }
    
    // procedure creation in build order
    
    protected boolean createExtProcsInOrder(IDBProcedureManager procMgr) throws AppException {
        _lg.logCall("createExtProcsInOrder", procMgr);
        // The cast throws ClassCastException unless procMgr is an SQLProcedureManager, so callers
        // must supply that type.
        return ((SQLProcedureManager) procMgr).createExtProcs("Create External Procs:");
    }
    
    protected boolean createProcsInOrder(IDBProcedureManager procMgr, LinkedList procFilesList) throws AppException {
        _lg.logCall("createProcsInOrder", procMgr);
        // The same cast requirement holds here; procFilesList is passed through unchanged and
        // decides which procedures are created and in what order.
        return ((SQLProcedureManager) procMgr).createProcsForOrder(procFilesList);
    }
    
    // implementation of methods declared in IDBMenuController
      
    public boolean performOpByOptNo(int menuOpt) {
        _lg.logCall("performOpByOptNo", new Integer(menuOpt));
        // Option 0 returns true without doing any work. Any number outside 0 to 3 prints a message
        // and returns false.
        switch (menuOpt) {
        case 0:
            return true;   
        case 1:
            // A new SQLProcedureManager is built from the same dbConf on every call, so it keeps
            // no state between menu selections.
            return computeProcsBuildOrder(new SQLProcedureManager(dbConf));
        case 2:
            return recreateDBErrorList();
        case 3:
            return saveMasterDBErrorList();
        default:
            AppOutput.println("menu option not supported");
            return false;
        }
    }
    
    protected void updateDBErrorList(String[] dbErrorTable, HashMap dbErrorIndex) 
        throws AppException {

        _lg.logCall("updateDBErrorList", new Object[] { "<dbErrorTable>", "<dbErrorIndex>" });

        IDBConnection dbConn = null;
        try {

            // initilize processing
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            AppOutput.println(_lg.lineSep + "Updated DB errors:");
            // The counter is reset here so the total printed at the end covers only this run.
            dbErrorChangesCnt = 0;

            // Position 1 is threaded through every updateDBErrorInfo call, and each call returns
            // the next position, so entries from later categories continue after earlier ones.
            // Slot 0 is never used here, and the final scan also starts at 1.
            int nextTablePos = 1;
            String dbErrorType = "";

            // process table rows not found

            dbErrorType = "rcnf";
            // Selects tables whose names start with TS_ but not TS_X and do not contain _CST,
            // sorted by name. ESCAPE makes \_ a literal underscore instead of the one-character
            // wildcard: TS_ORDER is selected, TS_XLOG and TS_ORDER_CST are not.
            JDBCStatement stmt = new JDBCStatement(dbConn, 
                "select table_name from information_schema.tables" +
                "\twhere\ttable_name not like '%\\_CST%' ESCAPE '\\' and " +
                "table_name not like 'TS\\_X%' ESCAPE '\\' and " +
                "table_name like 'TS\\_%' ESCAPE '\\'" +
                "\torder by 1");

            JDBCResultSet rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String dbErrorMsg = dbErrorSpec + ": Record not found";
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();
            
            // process table duplicate primary keys

            dbErrorType = "pkde";
            // The result columns are used as: 1 the error spec, 2 the column text, 3 a count that
            // chooses singular or plural wording.
            stmt = new JDBCCallStatement(dbConn, "exec TS_xErrAdmin_GetPKViolation_Text");
            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                // Example: a count of 2 with column text "A, B" yields "Duplicate values in PK
                // columns A, B"; a count of 1 gives "Duplicate value in PK column A".
                String es = (rs.getLong(3) > 1 ? "s" : "");
                String dbErrorMsg = "Duplicate value" + es + " in PK column" + es + " " + rs.getString(2);
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            // process table duplicate unique index keys

            dbErrorType = "uxde";
            stmt = new JDBCCallStatement(dbConn, "exec TS_xErrAdmin_GetUXViolation_Text");
            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String es = (rs.getLong(3) > 1 ? "s" : "");
                String dbErrorMsg = "Duplicate value" + es + " in UX column" + es + " " + rs.getString(2);
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            // process table parent foreign keys

            dbErrorType = "fkce";
            // Columns 2 and 3 are read as the child table and the referenced parent table.
            stmt = new JDBCCallStatement(dbConn, "exec TS_xErrAdmin_GetFKViolation_Text");
            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String dbErrorMsg = 
                    "Invalid " + rs.getString(2) + " child value:" + 
                    " missing parent value in FK reference to " + rs.getString(3);
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            // process table child foreign keys

            dbErrorType = "fkpe";
            // The same procedure runs again, so each FK row produces a second entry under type
            // fkpe. The roles are reversed: column 3 is the parent whose deletion is blocked, and
            // column 2 is the referencing table.
            stmt = new JDBCCallStatement(dbConn, "exec TS_xErrAdmin_GetFKViolation_Text");
            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String dbErrorMsg = 
                    "Invalid " + rs.getString(3) + " parent value deletion:" + 
                    " outstanding child value(s) in restricted FK reference from " + rs.getString(2);
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            // process table value errors (hardcoded check and not null constraints)

            dbErrorType = "chke";
            stmt = new JDBCCallStatement(dbConn, "exec TS_xErrAdmin_GetCKViolation_Text");
            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String dbErrorMsg = "Check constraint violated for table " + rs.getString(2);
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            dbErrorType = "nnle";
            stmt = new JDBCCallStatement(dbConn, "TS_xErrAdmin_GetNULLSViolation_Text");
            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String dbErrorMsg = "Missing mandatory value in column " + rs.getString(2);
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            // process table rows already exist

            dbErrorType = "rcae";
            stmt = new JDBCStatement(dbConn, 
                "select table_name from information_schema.tables" +
                "\twhere\ttable_name not like '%\\_CST%' ESCAPE '\\' and " +
                "table_name not like 'TS\\_X%' ESCAPE '\\' and " +
                "table_name like 'TS\\_%' ESCAPE '\\'" +
                "\torder by 1");

            rs = stmt.execQueryGetRS();
            while (rs.next()) {
                String dbErrorSpec = rs.getString(1);
                String dbErrorMsg = dbErrorSpec + ": Record already exists";
                nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex, nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
            }
            rs.close();
            stmt.close();

            // print DB errors no longer reported

            for (int i = 1; i < DBErrorInfo.MAX_DB_ERRORS; i++) {
                String dbErrorDesc = dbErrorTable[i];
                if (dbErrorDesc != null) {
                    dbErrorInfo1.setDBErrorInfo(dbErrorDesc);
                    int dbErrorStts = dbErrorInfo1.getDBErrorStts();
                    if (dbErrorStts == DBErrorStts.DELETED) {
                        // The printed key is built from the parsed type and spec, for example type
                        // rcnf with a table name as the spec.
                        String dbErrorKey = FormatUtilities.toDBErrorKey(dbErrorInfo1.getDBErrorType(), dbErrorInfo1.getDBErrorSpec());
                        AppOutput.println("- " + dbErrorKey + ": deleted");
                        dbErrorChangesCnt++;
                    }
                }
            }
            AppOutput.println("(" + dbErrorChangesCnt + " errors)");
        } 
        catch (Exception e) {
            // Any failure, including SQL errors from a single procedure, aborts the remaining
            // categories and is wrapped in an AppException.
            throw new AppException(e, "update DB error indormations failed");
        }
        finally {
            // dbConn is still null when makeDBConn itself threw, so there is nothing to close.
            if (dbConn != null)
                dbConn.close();
        }
        return;
    }
}
