package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DBAdminOperations.SQLCreateDropDatabase;
import com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaInitialization;
import com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaUpgrade;
import com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaUtilities;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;

/**
 * Silent installation utilities for the Microsoft SQL Server database development framework.
 * This class contains routines that run the specific components of schema
 *  installation and related operations for the Microsoft SQL Server database. 
 * 
 */
public class SQLDBInstall extends ADBDBInstall implements IDBDBInstall {

    /**
     * program entry point calls superclass with specific db type
     * @param args command line arguments
     */
    public static void main(String[] args) {
        // The process exits with status 0 when mainInstallDB returns true and 4 otherwise, so a
        // caller can test the exit code.
        boolean procOK = (new SQLDBInstall()).mainInstallDB(args);
        if (procOK) {
            System.exit(0);
        } else {
            System.exit(4);
        }
    }

    /** specific db type set to SQL */
    public SQLDBInstall() {
        super("SQL");
    }
    
    /** override to perform build schema operation for SQL 
     * @throws AppException */    
    public boolean doBuildSchema(IDBConfiguration dbConf) throws AppException {
        SQLSchemaManager codeMgr = new SQLSchemaManager(dbConf);
        return codeMgr.installAllObjsandInit("");
    }
    
    /** override to perform create database operation for SQL 
     * @throws AppException */
    public boolean doCreateDatabase(IDBConfiguration dbConf) throws AppException {
        SQLSchemaUtilities ssu = new SQLSchemaUtilities(dbConf);
        // The version check runs first. If it fails, false is returned and no database or owner is
        // created.
        if (!ssu.checkDBVersions()) return false;
        SQLCreateDropDatabase cds = new SQLCreateDropDatabase(dbConf);
        if (cds.createDatabaseandOwner()) {
            return true;
        } else {
            return false;
        }
    }

    /** override to perform loading the default file plan for SQL 
     * @throws AppException */
    public boolean doLoadDefaultFP(IDBConfiguration dbConf) throws AppException {
        SQLSchemaInitialization ssi = new SQLSchemaInitialization(dbConf);
        return ssi.loadDefaultFilePlan();
    }
    
    /** override to perform upgrade schema 2.1.1 thru 3.1 operation for SQL 
     * @throws AppException */
    public boolean doUpdate211to31(IDBConfiguration dbConf) throws AppException {
        SQLSchemaUtilities ssu = new SQLSchemaUtilities(dbConf);
        // Same version check as in doCreateDatabase, done before any upgrade work starts.
        if (!ssu.checkDBVersions()) return false;
        SQLSchemaUpgrade ssu31 = new SQLSchemaUpgrade(dbConf);
        return ssu31.upgradeSchema211to31("");
    }
    
    /** return list of op req args for the specified DBInstall operation
     * @throws AppException */
    public String[] getArgNames(String dbInstallOper) throws AppException {
        // The operation name is matched ignoring case. An unknown name throws AppException and a
        // null name throws NullPointerException, so null is never returned.
        String [] argNames = (String []) null;
        if (dbInstallOper.equalsIgnoreCase("CreateDB")) {
            // CreateDB also needs the data and log folders and the CreateUser setting, which no
            // other operation takes.
            argNames = new String[] {
                "ServerName","PortNo","SAUserName","SAUserPwd","DBName","DataFolder",
                "LogsFolder","RMUserName","RMUserPwd","CreateUser","SchemaLocale",
                "IRMVersion"};
        } else if (dbInstallOper.equalsIgnoreCase("BuildSchema")) {
            // Unlike the ORA version, BuildSchema here needs the SA account. LoadFilePlan is the
            // only operation that needs only the RM account.
            argNames = new String[] {
                "ServerName","PortNo","SAUserName","SAUserPwd","DBName","RMUserName",
                "RMUserPwd","SchemaLocale","IRMVersion"};
        } else if (dbInstallOper.equalsIgnoreCase("LoadFilePlan")) {
            argNames = new String[] {
                "ServerName","PortNo","DBName","RMUserName","RMUserPwd","FilePlan",
                "IRMVersion"};
        } else if (dbInstallOper.equalsIgnoreCase("UpgradeSQL21to31")) {
            // Only the upgrade operation name contains the database type. CreateDB, BuildSchema
            // and LoadFilePlan are also used by ORADBInstall.
            argNames = new String[] {
                "ServerName","PortNo","SAUserName","SAUserPwd","DBName","RMUserName",
                "RMUserPwd","SchemaLocale","IRMVersion"};
        } else {
            throw new AppException("invalid DBInstall operation");
        }
        return argNames; 
    }

}
