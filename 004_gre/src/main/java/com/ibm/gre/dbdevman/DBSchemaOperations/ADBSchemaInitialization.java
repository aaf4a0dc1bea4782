package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCPrepStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo;
import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.LocaleUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeSet;

/**
 * Abstract class for application specific database initialization operations.
 * Concrete instances of the class perform most of the database initialization related functions.
 * This abstract class provides some of the common functions only.
 */
public abstract class ADBSchemaInitialization extends ADBMenuController implements IDBMenuController, IDBSchemaInitialization {

    // application log manager
    private AppLogger _lg =
        AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBSchemaOperations.ADBSchemaInitialization");
    /**
     * Shared connection for all operations. Each load method replaces it with a new "RM"
     * connection and closes it at the end. The stored-procedure helpers below use it as they find
     * it, so the caller must set and open it first.
     */
    IDBConnection dbConn;

    /**
     * ****************************************************************************************
     * Constructor for the abstract class
     * ****************************************************************************************
     */
    public ADBSchemaInitialization(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("ADBSchemaInitialization", dbConf);
        // Set the menu title and menu options
        MenuOpsTitle = "Perform Schema Initialization";
        // Option n in performOpByOptNo runs entry n-1 of this list, and option 0 means return.
        // Reordering the list requires changing the switch to match.
        optList =
            new String[] {
                "Load Localized Captions",
                "Load Error Table",
                "Load Object Defs and Records",
                "Load All Initial Contents",
                "Load Default File Plan" };
    };

    /**
     * ****************************************************************************************
     * Use a simple stored procedure call to init the DB
     * Returns true if the init was successfull.
     * ****************************************************************************************
     */
    protected boolean initDBbySPCall(
        String title,
        String outputMsg,
        String procName) {
        // Title and message are skipped when empty but must not be null. A null reaches equals()
        // and throws outside the AppException handler. The method returns false only after a
        // handled AppException.
        _lg.logCall("initDBbySPCall");
        boolean exitStts = false;
        try {
            // print title + output msg
            if (!title.equals("")) MiscIOUtilities.printTitle2(title);
            if (!outputMsg.equals(""))
                AppOutput.println(_lg.lineSep + outputMsg);
            // create and execute the call statement
            String query = "{CALL " + procName + "()}";
            // The procedure is called with no arguments in JDBC escape syntax. For example,
            // procName "P" gives "{CALL P()}".
            JDBCCallStatement sqlCallStmt =
                new JDBCCallStatement(dbConn, query);
            try {
                sqlCallStmt.execUpdateGetRC();
            } finally {
                sqlCallStmt.close();
            }
            AppOutput.println(_lg.lineSep + "Operation succeded");
            exitStts = true;
        } catch (AppException exc) {
            exc.handleExc();
        }
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Use a simple multi statement stored procedure call to init the DB
     * Returns true if the init was successfull.
     * ****************************************************************************************
     */
    protected boolean initDBbyMultiSPCall(
        String title,
        String outputMsg,
        String procName) {
        // This follows the same flow as initDBbySPCall, but runs the call through
        // execQueriesPrintRes so the procedure's results are printed rather than only executed.
        _lg.logCall("initDBbyMultiSPCall");
        boolean exitStts = false;
        try {
            // print title + output msg
            if (!title.equals(""))
                MiscIOUtilities.printTitle2(title);
            if (!outputMsg.equals(""))
                AppOutput.println(_lg.lineSep + outputMsg);
            // create and execute the call statement
            String query = "{CALL " + procName + "()}";
            JDBCCallStatement sqlCallStmt =
                new JDBCCallStatement(dbConn, query);
            try {
                sqlCallStmt.execQueriesPrintRes();
            } finally {
                sqlCallStmt.close();
            }
            AppOutput.println(_lg.lineSep + "Operation succeded");
            exitStts = true;
        } catch (AppException exc) {
            exc.handleExc();
        }
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Use a simple stored procedure call to init the DB
     * Returns true if the init was successfull.
     *
     * The SP has a single string output parameter.
     * ****************************************************************************************
     */
    protected boolean initDBBySPCall1(String outputMsg, String sProcName) {

        _lg.logCall("initIRMVersionInfo");
        boolean exitStts = false;
        try {
            // print output msg
            if (!outputMsg.equals(""))
                AppOutput.println(_lg.lineSep + outputMsg);
            // create and execute the call statement
            String query =
                "{CALL " + sProcName + "(?)}";
            JDBCCallStatement callStmt =
                new JDBCCallStatement(dbConn, query);

            // JDBC requires the single "?" placeholder to be registered as an output parameter
            // before execution. The returned string is not read here.
            try {
                callStmt.regOutString(1);
                callStmt.execUpdateGetRC();
            } finally {
                callStmt.close();
            }
            // Unlike the other helpers, no success message is printed.
            exitStts = true;
        } catch (AppException exc) {
            exc.handleExc();
        }
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Initializes the log behavior of stored procedures in the
     * TS_CnfgRgstry table
     * ****************************************************************************************
     */
    protected boolean initSPLogConfig() {
        _lg.logCall("initSPLogConfig");
        boolean exitStts = false;
        try {
            AppOutput.println(
                _lg.lineSep + "*Set SProc logging flag...");
            // SPLogEnabled true stores "1", otherwise "0", as the text value of the sysSPTrace
            // key.
            String valSysSPTrace =
                ProgramProperties.getMiscOption("SPLogEnabled")
                    ? "1"
                    : "0";
            // No existing sysSPTrace row is removed first, so a repeated run inserts again, and
            // its outcome depends on the table's constraints. The line separator inside the text
            // only acts as whitespace in the SQL.
            String query =
                "INSERT INTO TS_CnfgRgstry (CnfgRgstryTyp, CnfgRgstryKey, CnfgRgstryVal)"
                    + _lg.lineSep
                    + " VALUES (0, 'sysSPTrace', '"
                    + valSysSPTrace
                    + "')";
            JDBCStatement stmt = new JDBCStatement(dbConn, query);
            stmt.execUpdateGetRC();
            stmt.close();
            exitStts = true;
        } catch (AppException exc) {
            exc.handleExc();
        }
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Sets the error table with information for the existing codes
     * ****************************************************************************************
     */
    public boolean loadErrorTable() {
        _lg.logCall("loadErrorTable");
        boolean exitStts = false;
        try {
            // open the IRM db connection
            MiscIOUtilities.printTitle2(
                "* Load error table into "
                    + dbConf.get("DBConfig")
                    + " *");
            // Each call opens its own connection, and the finally block closes it whether the load
            // succeeds or fails.
            dbConn =
                ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            // read the actual DBErrorList file
            AppOutput.println(
                _lg.lineSep
                    + "Read the actual DBErrorList file...");
            // access the mst version error list properties file
            Properties mstDBErrorProps = new Properties();
            FileInputStream errListIn =
                new FileInputStream(
                    new MDBErrorListPathes(dbConf)
                        .getDBErrorListPath());
            try {
                mstDBErrorProps.load(errListIn);
            } finally {
                errListIn.close();
            }
            // get all error keys
            Enumeration mstDBErrorsEnum = mstDBErrorProps.keys();
            // Slots are indexed by error number, so every code must convert to 0..999. A larger
            // number throws and the method returns false. Two keys that convert to the same number
            // keep whichever the enumeration yields last.
            String[] dbErrorTable = new String[1000];
            // process all mst DB error list records contained
            while (mstDBErrorsEnum.hasMoreElements()) {
                // get error code and associated description
                String dbErrorCode = (String) mstDBErrorsEnum.nextElement();
                String dbErrorDesc = mstDBErrorProps.getProperty(dbErrorCode);
                // remember entry in table
                dbErrorTable[FormatUtilities.toDBErrorNo(dbErrorCode)] = dbErrorDesc;
            }
            // write error tables with the error info
            AppOutput.println(
                _lg.lineSep
                    + "Load the error info into TS_XErrTable...");

            // delete existing entries (if any)
            JDBCStatement.executeUpdateGetRC(
                dbConn,
                "DELETE FROM TS_XErrTable");
            // we have to commit event if we are use RM isolation here
            dbConn.commit();

            // insert all error code info entries into the TS_XErrTable table
            JDBCPrepStatement ps =
                new JDBCPrepStatement(
                    dbConn,
                    "INSERT INTO TS_XErrTable("
                        + "    ErrNo, ErrType, ErrSpec, ErrStts, ErrMsg)"
                        + "  VALUES(?, ?, ?, ?, ?)");
            // One DBErrorInfo is reused for all rows. setDBErrorInfo overwrites its fields from
            // each description before they are bound.
            DBErrorInfo dbErrorInfo = new DBErrorInfo();
            // Walking the array inserts rows in ascending ErrNo order, whatever order the
            // Properties enumeration used. Slot 0 is never written to the table.
            for (int i = 1; i < 1000; i++) {
                String dbErrorDesc = dbErrorTable[i];
                // is there an entry for that error code?
                if (dbErrorDesc != null) {
                    dbErrorInfo.setDBErrorInfo(dbErrorDesc);
                    // insert all error code specific information into the
                    // prepared statement
                    ps.setLong(1, i); // ErrNo
                    ps.setString(2, dbErrorInfo.getDBErrorType()); // ErrType
                    String dbErrorSpec = dbErrorInfo.getDBErrorSpec();
                    // The four-character text "NULL" is bound here, not an SQL NULL. The captions
                    // load uses setNull for its empty column instead.
                    if (dbErrorSpec.equals(""))
                        // use the text "NULL" for an empty spec
                        dbErrorSpec = "NULL";
                    ps.setString(3, dbErrorSpec); // ErrSpec
                    ps.setLong(4, dbErrorInfo.getDBErrorStts()); // ErrStts
                    ps.setString(5, dbErrorInfo.getDBErrorMsg()); // ErrMsg
                    // execute the prepared statement
                    ps.execUpdateGetRC();
                }
            }
            ps.close();
            exitStts = true;
        } catch (Exception e) {
            // reading the error list or loading the table failed
            new AppException(e, "load error table failed").handleExc();
        } finally {
            if (dbConn != null)
                dbConn.close();
        }
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Sets the initial content for the database.
     * This method assumes that the database exists. It loads all initial contents into
     * DB.
     * ****************************************************************************************
     */
    public boolean loadAllInitContents() {
        // Steps run in this order: error table, captions, then object definitions. The && stops at
        // the first false, and steps already completed are not rolled back. Each step opens and
        // closes its own connection.
        _lg.logCall("loadInitDBContents");
        boolean exitStts = false;
        // start the activity
        MiscIOUtilities.printTitle2(
            "* Init database contents for "
                + dbConf.get("DBConfig")
                + " *");
        // Do the operations.
        // Check if one failed, this stops the further processing.
        if (loadErrorTable()
            && loadLocalCaptions()
            && loadObjDefsandRecs())
            exitStts = true;
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Sets the local captions for the IRM repository tables.
     * ****************************************************************************************
     */
    public boolean loadLocalCaptions() {
        _lg.logCall("loadLocalCaptions");
        boolean exitStts = false;
        try {
            // Get the locale for which we want to set the local captions
            String dbcSchemaLocale = dbConf.get("SchemaLocale");
            MiscIOUtilities.printTitle2(
                "* Load localized captions into "
                    + dbConf.get("DBConfig")
                    + " *");
            // create the local captions
            AppOutput.println(
                _lg.lineSep
                    + "*Read localized captions from the resource bundles...");

            // get an enumeration of the keys and create a TreeSet
            // for them (to get them sorted)
            Locale locale = LocaleUtilities.getLocale(dbcSchemaLocale);
            // IRMVersion is appended to the package name with no separator, so its value must form
            // a valid package name part. getBundle throws MissingResourceException when no bundle
            // matches, and the catch below turns that into a false result.
            ResourceBundle bundle =
                ResourceBundle.getBundle(
                    "com.ibm.gre.dbdevman.XResourceBundles"
                        + dbConf.get("IRMVersion")
                        + ".GenObjCaptions",
                    locale);
            Enumeration keys = bundle.getKeys();
            // getKeys also returns keys inherited from parent bundles. The TreeSet makes the
            // inserts run in ascending key order.
            TreeSet bundleKeys = new TreeSet();
            while (keys.hasMoreElements())
                bundleKeys.add(keys.nextElement());
            Iterator keysIterator = bundleKeys.iterator();

            // open the DB connection to the IRM repository db
            dbConn =
                ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
            // purge the old content of the local captions table
            AppOutput.println(
                _lg.lineSep
                    + "*Purge the TS_LocalCaptions table...");
            JDBCStatement.executeUpdateGetRC(
                dbConn,
                "DELETE FROM TS_LocalCaptions");
            // load enumerated records int the local caption table
            AppOutput.println(
                _lg.lineSep
                    + "*Load localized captions into the TS_LocalCaptions table..");
            JDBCPrepStatement ps =
                new JDBCPrepStatement(
                    dbConn,
                    "INSERT INTO TS_LocalCaptions("
                        + "  Locale, CoreTblNm, FlPlnCmpntAttrDefColNm, "
                        + " Caption) VALUES(?, ?, ?, ?)");
            // get all keys from the TreeSet and set up
            // a local caption for each
            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                // Captions are stored trimmed. getString throws if a value is not a string, which
                // ends the whole load with false.
                String irmCaption = bundle.getString(key).trim();
                String irmFPCCoreTblNm;
                String irmFPCAttrColNm;
                // do we have a FPLC Id
                int i = key.indexOf(".");
                // The key is split at its first dot. "Tbl.Col" gives table "Tbl" and column "Col",
                // "Tbl.A.B" gives "Tbl" and "A.B", and "Tbl" alone gives no column.
                if (i < 0) {
                    irmFPCCoreTblNm = key;
                    irmFPCAttrColNm = "";
                } else {
                    irmFPCCoreTblNm = key.substring(0, i);
                    irmFPCAttrColNm = key.substring(i + 1);
                }
                // The Locale column stores the configured SchemaLocale text as given, not the
                // Locale resolved from it.
                ps.setString(1, dbcSchemaLocale); // Locale
                ps.setString(2, irmFPCCoreTblNm); // CoreTblNm
                // An empty column part, from a key with no dot or one ending in a dot, is stored
                // as SQL NULL rather than an empty string.
                if (irmFPCAttrColNm.equals(""))
                    ps.setNull(3, java.sql.Types.VARCHAR); // FlPlnCmpntAttrDefColNm = NULL
                else
                    ps.setString(3, irmFPCAttrColNm); // FlPlnCmpntAttrDefColNm
                ps.setString(4, irmCaption); // Caption
                // execute the prepared statement
                ps.execUpdateGetRC();
            }
            ps.close();
            // commit the changes
            dbConn.commit();
            // finish method
            exitStts = true;
        } catch (Exception e) {
            new AppException(e, "load local captions failed").handleExc();
        } finally {
            // close the database if we have an open one
            if (dbConn != null)
                dbConn.close();
        }
        return exitStts;
    }

    /**
     * ****************************************************************************************
     * Performs the specified menu operation. Its only a dispatcher.
     * ****************************************************************************************
     */
    public boolean performOpByOptNo(int menuOpt) {
        _lg.logCall(
            "performOperByOptNo",
            new Integer(menuOpt));

        // do the operation selected by the user
        switch (menuOpt) {
            // Option 0 does no work and returns true, so leaving the menu counts as success.
            case 0 : // Return
                return true;
            case 1 : // Load Localized Captions
                return loadLocalCaptions();
            case 2 : // Load Error Table
                return loadErrorTable();
            case 3 : // Load Obj Defs and Records
                return loadObjDefsandRecs();
            case 4 : // Load All Initial Contents
                return loadAllInitContents();
            case 5 : // Load Default File Plan
                return loadDefaultFilePlan();
            // Any number outside 0..5 prints a message and returns false.
            default :
                AppOutput.println("menu option not supported");
                return false;
        }
    }
    /**
     * ****************************************************************************************
     * Abstract method which has to be implemented by a concrete class.
     * Loads the default file plan into the opened database
     * ****************************************************************************************
     */
    public abstract boolean loadDefaultFilePlan();
    /**
     * ****************************************************************************************
     * Abstract method which has to be implemented by a concrete class.
     * Sets the Obj Defs and Obj Recs tables in the IRM repository..
     * ****************************************************************************************
     */
    public abstract boolean loadObjDefsandRecs();
}
