/*
 * Loads initial content into an Oracle schema by invoking stored procedures under the "RM" login.
 * loadDefaultFilePlan opens the inherited dbConn and delegates to the inherited stored-procedure
 * caller. loadObjDefsandRecs first runs the log-config setup on an open connection, then closes it
 * while two PL/SQL blocks run through ORACmdRunner, then reopens it to reset the admin password
 * and set the version. Each step must succeed before the next runs. main is a test entry point
 * that runs the error-table check procedure, and mainTranslateError prints an error code and
 * message before and after passing them through a callable statement.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * ------------------------------------------------------------------------------------
 * This class loads the default file plan and other object definitions and record definitions
 * into an ORACLE database.
 * <p>
 * This is an application start point: it can be run as a main program.
 */
public class ORASchemaInitialization extends ADBSchemaInitialization
        implements IDBMenuController, IDBSchemaInitialization {
    // verify test constants before distribution ...
    private static final String MAIN_TEST_DBMS_TYPE = "ORA";
    private static final boolean MAIN_TEST_ERRTABLE_SYNC = true;
    private static final boolean MAIN_TEST_TRANSLATE_ERR = false;

    private static AppLogger _lg = AppLogManager
            .getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaInitialization");

    /* ------------ Utility methods ------------- */

    public static void mainTranslateError(JDBCCallStatement callStmt, long sqlCode, String sqlErrm) {
        // callStmt must already be prepared with two parameters. Each one is registered as output
        // and also set as input, so the procedure rewrites the code and message in place. Failures
        // are handled here and never rethrown.
        try {
            AppOutput.println(_lg.lineSep + "Before translation:");
            AppOutput.println("SQLCODE= " + sqlCode);
            AppOutput.println("SQLERRM= \"" + sqlErrm + "\"");

            callStmt.regOutBigint(1);
            callStmt.setLong(1, sqlCode);
            callStmt.regOutString(2);
            callStmt.setString(2, sqlErrm);
            callStmt.execUpdateGetRC();
            // These read the values the call wrote back into the two parameters and replace the
            // local copies, so the second printout shows the translated pair.
            sqlCode = callStmt.getLong(1);
            sqlErrm = callStmt.getString(2);

            AppOutput.println(_lg.lineSep + "After translation:");
            AppOutput.println("SQLCODE= " + sqlCode);
            AppOutput.println("SQLERRM= \"" + sqlErrm + "\"");
        } catch (AppException exc) {
            exc.handleExc();
        }
    }

    public static void main(String[] args) {
        _lg.logCall("main", args);

        // we need these members outside the try/catch block
        // in order to do the necessary cleanup
        // in the finally clause
        IDBConfiguration dbConf = null;
        IDBConnection dbConn = null;

        // define an inline exception handler
        try {
            // The DBMS type comes from a constant, so which branch of the error-table test runs
            // depends only on that constant.
            String dbmsType = MAIN_TEST_DBMS_TYPE;

            dbConf = ADBConfiguration.makeStdDBConf(dbmsType);
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();

            if (MAIN_TEST_ERRTABLE_SYNC) {
                MiscIOUtilities.printTitle2("* Testing synchronization of error table *");

                if (dbmsType.equals("ORA")) // ORACLE version
                {
                    String query = "SP_ErrAdmin.CheckAllConstrErrors";
                    // The procedure runs through ORACmdRunner with dbConf and the "RM" login, not
                    // through dbConn.
                    ORACmdRunner.execPlSqlQueryConnAsXX(dbConf, query, "RM");
                } else // DB2 version
                {
                    AppOutput.println(_lg.lineSep + "Error: Test not implemented");
                }
            }

            dbConn.close();
        }

        // define the catch clause
        catch (AppException exc) {
            exc.handleExc();
        }

        // define the finally clause
        finally {
            // This clause runs after both success and failure, so the connection is released even
            // when open or the check throws.
            if (dbConn != null)
                dbConn.close();
        }
    }

    /* ------------ Instance methods ------------ */

    public ORASchemaInitialization(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("ORASchemaInitialization", dbConf);
    }

    public boolean loadDefaultFilePlan() {
        _lg.logCall("loadDefaultFilePlan");

        // This stays false unless the stored-procedure call reports success. An AppException is
        // handled, and false is returned.
        boolean exitStts = false;

        // try-catch-finally construct with inline exception handlers
        try {
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            dbConn.open();
            exitStts = initDBbySPCall("* Load default file plan into " + dbConf.get("DBConfig")
                    + " *", "*Load default file plan:", "SP_FlPlnAdmin.LoadDefaultFP");
        }

        // catch clause
        catch (AppException exc) {
            exc.handleExc();
        }

        // finally clause
        finally {
            // dbConn is an inherited field assigned above, so it is null here only if makeDBConn
            // failed.
            if (dbConn != null)
                dbConn.close();

        }
        return exitStts;
    }

    public boolean loadObjDefsandRecs() {
        _lg.logCall("loadObjDefsandRecs");

        boolean exitStts = false;

        // try-catch-finally construct with inline exception handlers
        try {
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();

            // An early return still passes through the finally clause, which closes the
            // connection.
            if (!initSPLogConfig()) {
                return exitStts;
            }
            // The connection is closed before the PL/SQL blocks because ORACmdRunner takes dbConf,
            // not dbConn.
            dbConn.close();

            MiscIOUtilities.printTitle2("* Load generic object definitions into "
                    + dbConf.get("DBConfig") + " *");

            AppOutput.println(_lg.lineSep + "*Init generic object definitions:");
            // The procedure call is wrapped in an anonymous PL/SQL block so it can run as a single
            // SQL command.
            String query = "BEGIN SP_FlPlnAdmin.InitGenObjDefs(); END;";
            if (!ORACmdRunner.execSqlQueryConnAsXX(dbConf, query, "RM")) {
                return exitStts;
            }

            MiscIOUtilities.printTitle2("* Load initial records into " + dbConf.get("DBConfig")
                    + " *");

            AppOutput.println(_lg.lineSep + "*Init generic root records:");
            query = "BEGIN SP_FlPlnAdmin.InitRootRecs(); END;";
            if (!ORACmdRunner.execSqlQueryConnAsXX(dbConf, query, "RM")) {
                return exitStts;
            }

            // reset the password of the admin user set up by the root records

            dbConn.open();
            // dbConn was reopened just above after the earlier close. This call resets the admin
            // user's password over it.
            ORASchemaUtilities.setAdminPwd(dbConn);

            if (!initDBBySPCall1("*Set the IRM DB version...", "SP_MiscAdmin.GetIRMVersion")) {
                return exitStts;
            }

            // The method reaches true only after every earlier step has passed without returning
            // early.
            exitStts = true;
        }

        // catch clause
        catch (AppException exc) {
            exc.handleExc();
        }

        // finally clause
        finally {
            if (dbConn != null)
                dbConn.close();
        }

        return exitStts;

    }

}
