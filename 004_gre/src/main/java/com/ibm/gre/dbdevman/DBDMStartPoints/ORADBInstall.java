package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DBAdminOperations.ORACreateDropSchema;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaInitialization;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaUpgrade;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaUtilities;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;

/**
 * Silent installation utilities for the Oracle database development framework.
 * This class contains routines that run the specific components of schema
 *  installation and related operations for the Oracle database. 
 * 
 */
public class ORADBInstall extends ADBDBInstall implements IDBDBInstall {

    /**
     * program entry point calls superclass with specific db type
     * @param args command line arguments
     */
    public static void main(String[] args) {
        // The process exits with status 0 when mainInstallDB returns true and 4 otherwise, so a
        // caller can test the exit code.
        boolean procOK = (new ORADBInstall()).mainInstallDB(args);
        if (procOK) {
            System.exit(0);
        } else {
            System.exit(4);
        }
    }

    /** specific db type set to ORA */
    public ORADBInstall() {
        super("ORA");
    }
    
    /** override to perform build schema operation for ORA 
     * @throws AppException */    
    public boolean doBuildSchema(IDBConfiguration dbConf) throws AppException {
        ORASchemaManager codeMgr = new ORASchemaManager(dbConf);
        return codeMgr.installAllObjsandInit("");
    }
    
    /** override to perform create database operation for ORA 
     * @throws AppException */
    public boolean doCreateDatabase(IDBConfiguration dbConf) throws AppException {
        ORASchemaUtilities ssu = new ORASchemaUtilities(dbConf);
        // The version check runs first. If it fails, false is returned and no schema or owner is
        // created.
        if (!ssu.checkDBVersions()) return false;
        ORACreateDropSchema cds = new ORACreateDropSchema(dbConf);
        if (cds.createSchemaandOwner()) {
            return true;
        } else {
            return false;
        }
    }

    /** override to perform loading the default file plan for ORA 
     * @throws AppException */
    public boolean doLoadDefaultFP(IDBConfiguration dbConf) throws AppException {
        ORASchemaInitialization ssi = new ORASchemaInitialization(dbConf);
        return ssi.loadDefaultFilePlan();
    }
    
    /** override to perform upgrade schema 2.1.1 thru 3.1 operation for ORA 
     * @throws AppException */
    public boolean doUpdate211to31(IDBConfiguration dbConf) throws AppException {
        ORASchemaUtilities ssu = new ORASchemaUtilities(dbConf);
        // Same version check as in doCreateDatabase, done before any upgrade work starts.
        if (!ssu.checkDBVersions()) return false;
        ORASchemaUpgrade ssu31 = new ORASchemaUpgrade(dbConf);
        return ssu31.upgradeSchema211to31("");
    }
    
    /** return list of op req args for the specified DBInstall operation
     * @throws AppException */
    public String[] getArgNames(String dbInstallOper) throws AppException {
        // The operation name is matched ignoring case. An unknown name throws AppException and a
        // null name throws NullPointerException, so null is never returned.
        String [] argNames = (String []) null;
        if (dbInstallOper.equalsIgnoreCase("CreateDB")) {
            // CreateDB needs both the SA and the RM accounts. BuildSchema and LoadFilePlan take
            // only the RM account.
            argNames = new String[] {
            "NetSrvcName","SAUserName","SAUserPwd","RMUserName",
                "RMUserPwd","IRMVersion"};
        } else if (dbInstallOper.equalsIgnoreCase("BuildSchema")) {
            argNames = new String[] {
            "NetSrvcName","RMUserName",
                "RMUserPwd","SchemaLocale","IRMVersion"};
        } else if (dbInstallOper.equalsIgnoreCase("LoadFilePlan")) {
            argNames = new String[] {
            "NetSrvcName","RMUserName",
                "RMUserPwd","FilePlan","IRMVersion"};
        } else if (dbInstallOper.equalsIgnoreCase("UpgradeORA21to31")) {
            // Only the upgrade operation name contains the database type. CreateDB, BuildSchema
            // and LoadFilePlan are also used by SQLDBInstall.
            argNames = new String[] {
            "NetSrvcName","SAUserName","SAUserPwd","RMUserName",
                "RMUserPwd","SchemaLocale","IRMVersion"};
        } else {
            throw new AppException("invalid DBInstall operation");
        }
        return argNames; 
    }
}
