package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDatabase;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2DBPerfTuning;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInitialization;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUpgrade;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUtilities;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;

/**
 * provide platform-specific implementation for the actions that perform installation related activities or dev/admin
 * actions that directly affect an operational IRM database
 */
public class DB2DBInstall extends ADBDBInstall implements IDBDBInstall {

    /**
     * default constructor
     * <p>
     * call ADBDBInstall() to initialize instance variables only
     */
    public DB2DBInstall() {
        // This passes the platform tag "DB2" to the shared install base class.
        super("DB2");
    }

    /**
     * perform all activities necessary to create and maintain an IRM DB schema for the current release
     *
     * @param dbConf configuration object for the database being manipulated
     * @return true if all activities executed without errors, false otherwise
     * @throws AppException if execution cannot be recuperated from one of the called methods (obj method construction
     *             or creation..., ?)
     */
    public boolean doBuildSchema(IDBConfiguration dbConf) throws AppException {
        // The result stays false unless every step in the chain returns true.
        boolean exitStts = false;
        // Tuning runs only after the schema install and initialization report success. If the
        // install fails, tuning is skipped and false is returned.
        if (new DB2SchemaManager(dbConf).installAllObjsandInit("")) {
            if (new DB2DBPerfTuning(dbConf).tuneSchemaPerf()) {
                exitStts = true;
            }
        }
        return exitStts;
    }

    /**
     * perform all activities necessary to create (versus recreate) an IRM database, up to but not including installing
     * an IRM schema
     *
     * @param dbConf configuration object for the database being manipulated
     * @return true if all activities executed without errors, false otherwise
     * @throws AppException if execution cannot be recuperated from one of the called methods
     */
    public boolean doCreateDatabase(IDBConfiguration dbConf) throws AppException {
        boolean exitStts = false;
        // The version check gates creation: when it returns false, createDatabase is never called.
        if (new DB2SchemaUtilities(dbConf).checkDBVersions()) {
            if (new DB2CreateDropDatabase(dbConf).createDatabase()) {
                exitStts = true;
            }
        }
        return exitStts;
    }

    /**
     * perform all activities necessary to load the file plan for this database
     *
     * @param dbConf configuration object for the database being manipulated
     * @return true if all activities executed without errors, false otherwise
     * @throws AppException if execution cannot be recuperated from one of the called methods
     */
    public boolean doLoadDefaultFP(IDBConfiguration dbConf) throws AppException {
        boolean exitStts = false;
        // The result of loadDefaultFilePlan is passed through unchanged.
        if (new DB2SchemaInitialization(dbConf).loadDefaultFilePlan()) {
            exitStts = true;
        }
        return exitStts;
    }

    /**
     * perform all activities necessary to upgrade the IRM schema for the current database from version 21 to version 31
     *
     * @param dbConf configuration object for the database being manipulated
     * @return true if all activities executed without errors, false otherwise
     * @throws AppException if execution cannot be recuperated from one of the called methods
     */
    public boolean doUpdate211to31(IDBConfiguration dbConf) throws AppException {
        boolean exitStts = false;
        // The same version check as doCreateDatabase must pass before the upgrade is attempted.
        if (new DB2SchemaUtilities(dbConf).checkDBVersions()) {
            if (new DB2SchemaUpgrade(dbConf).upgradeSchema211to31("")) {
                exitStts = true;
            }
        }
        return exitStts;
    }

    /**
     * decode the specified DB2 install operation, load the required argument names, and return that list of names
     *
     * @param dbInstallOper database operation as passed in from command line
     * @return array of required argument names
     * @throws AppException if the DB operation can not be recognized
     */
    public String[] getArgNames(String dbInstallOper) throws AppException {
        // Every branch below either assigns this or throws, so null is never returned.
        String[] argNames = (String[]) null;
        // Operation names are matched case-insensitively. A null operation throws
        // NullPointerException here, before any branch is tried.
        if (dbInstallOper.equalsIgnoreCase("CreateDB")) {
            argNames =
                new String[] { "NodeName", "SAUserName", "SAUserPwd", "DBName", "DftDBDisk", "DataFolder",
	                "RMUserName", "RMUserPwd", "DBTerritory", "DBCollation", "IRMVersion" };
        } else if (dbInstallOper.equalsIgnoreCase("BuildSchema")) {
            // BuildSchema and LoadFilePlan address an existing database through DBAlias, while
            // CreateDB uses NodeName and DBName.
            argNames =
                new String[] { "DBAlias", "RMUserName", "RMUserPwd", "SchemaLocale", "IRMVersion" };
        } else if (dbInstallOper.equalsIgnoreCase("LoadFilePlan")) {
            argNames =
                new String[] { "DBAlias", "RMUserName", "RMUserPwd", "FilePlan", "IRMVersion" };
        } else if (dbInstallOper.equalsIgnoreCase("UpgradeDB21to31")) {
            argNames =
                new String[] { "NodeName", "DBAlias", "SAUserName", "SAUserPwd", "DataFolder", "RMUserName",
	                "RMUserPwd", "SchemaLocale", "IRMVersion" };
        } else {
            // An unknown operation is reported by exception, not by a null or empty array.
            throw new AppException("invalid DB2Install operation");
        }
        return argNames;
    }
    public static void main(String[] args) {
        // The exit code is 0 on success and 4 on any failure, so calling scripts can test for 4.
        if (new DB2DBInstall().mainInstallDB(args)) {
            System.exit(0);
        } else {
            System.exit(4);
        }
    }
}
