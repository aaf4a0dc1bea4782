/*
 * Drives database initialization steps for one configuration; each public method returns true only
 * when all its steps succeeded, and handles its own exceptions. loadObjDefsandRecs opens an "RM"
 * connection on the inherited dbConn field, closes it while SQLCmdRunner runs two stored
 * procedures from the configuration, then reopens it to set the admin password and register the
 * version; its finally commits and closes. loadDefaultFilePlan runs one procedure, and
 * loadErrorTable adds a load of sysmessages entries over a separate "SA" connection after the
 * inherited error-table load.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/** This class gives the user a menu and guides the user through
 *  user inputs for various tasks needed to perform initialization
 *  of a database.
 *
 *  @see SQLSchemaInstallation
 *  @see SQLCmdRunner
 */
public class SQLSchemaInitialization extends ADBSchemaInitialization
                implements IDBMenuController, IDBSchemaInitialization
    {
    private static AppLogger _lg = AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaInitialization");

    public SQLSchemaInitialization(IDBConfiguration dbConf)
        {
        super(dbConf);

        _lg.logCall("SQLSchemaInitialization%", dbConf);
        } // end cons

    public boolean loadObjDefsandRecs()
        {
        _lg.logCall("loadObjDefsandRecs");
        boolean exitStts = false;
        try
            {
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            // An early return still runs the finally block, which commits and closes.
            if (!initSPLogConfig())
                return exitStts;
            // Closed here and reopened below, so it stays closed while SQLCmdRunner runs the two
            // procedures with the configuration alone.
            dbConn.close();

            MiscIOUtilities.printTitle2(new StringBuffer(
                    "* Load generic object definitions into ")
                    .append(dbConf.get("DBConfig")).append(" *").toString());
            AppOutput.println(new StringBuffer(_lg.lineSep)
                    .append("*Init generic object definitions:").toString());

            String query = "EXEC TS_Utility_InitGenObjDefs";
            // A failed procedure returns false at once, skipping the later steps.
            if (!SQLCmdRunner.execTSqlQueryOnDB(dbConf, query, "RM"))
                return exitStts;

            MiscIOUtilities.printTitle2(new StringBuffer( "* Load initial records into ")
                    .append(dbConf.get("DBConfig")).append(" *").toString());
            AppOutput.println(new StringBuffer(_lg.lineSep)
                    .append("*Init generic root records:").toString());
            query = "EXEC TS_Utility_InitRootRecs";
            if (!SQLCmdRunner.execTSqlQueryOnDB(dbConf, query, "RM"))
                return exitStts;
            dbConn.open();

            SQLSchemaUtilities.setAdminPwd(dbConn);

            // The status turns true only when every earlier step passed and this last call
            // succeeds.
            if (initDBBySPCall1("*Init IRM DB Version config registry entry:",
                    "TS_Utility_GetIRMVersion"))
                exitStts = true;
            }
        catch (AppException exc) { exc.handleExc(); }
        finally
            {
            // Runs on every exit, after a handled exception too, so work done up to a failure is
            // committed.
            if (dbConn != null)
                {
                dbConn.commit();
                dbConn.close();
                }
            }
        return exitStts;
        } // end loadObjDefs

    public boolean loadDefaultFilePlan()
        {
        _lg.logCall("loadDefaultFilePlan");
        boolean exitStts = false;
        try
            {
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            dbConn.open();
            // The status comes straight from the inherited procedure call; an exception leaves it
            // false.
            exitStts = initDBbySPCall(new StringBuffer(
                "* Load default file plan into ")
                .append(dbConf.get("DBConfig"))
                .append(" *").toString(),
                "*Load default file plan:", "TS_Utility_LoadDefaultFP");
            }
        catch (AppException exc) { exc.handleExc(); }
        finally { if (dbConn != null) dbConn.close(); }
        return exitStts;
        } // end loadDefaultFilePlan

    /** Loads the error table, then loads the master..sysmessages
        entries through a connection as the SA user.
        */
    public boolean loadErrorTable()
        {
        _lg.logCall("loadErrorTable");
        IDBConnection dbConn1 = null;
        boolean exitStts = false;
        try
            {
            // The SA step runs only when the inherited error-table load succeeded; otherwise false
            // is returned without opening dbConn1.
            if (super.loadErrorTable())
                {
                AppOutput.println(new StringBuffer(_lg.lineSep)
                    .append("load master..sysmessages entries...").toString());

                // A separate connection as "SA", kept apart from the inherited dbConn and closed
                // in its own finally.
                dbConn1 = ADBConnection.makeDBConn(dbConf, "SA");
                dbConn1.open();
                String query = "{CALL TS_Utility_LoadSysMessages()}";
                JDBCCallStatement sqlCallStmt = new JDBCCallStatement(dbConn1, query);
                // The update count is not used; any exception here, checked or not, is wrapped in
                // an AppException and handled, leaving the status false.
                sqlCallStmt.execUpdateGetRC(); sqlCallStmt.close();

                exitStts = true;
                }
            }
        catch (Exception exc)
            {
            (new AppException(exc, "load sys messages")).handleExc();
            }
        finally { if (dbConn1 != null) dbConn1.close(); }

        return exitStts;
        } // end loadErrorTable

    } // End SQLSchemaInitialization - IRM db schema initialization class
