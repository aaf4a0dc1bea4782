/*
 * Common base for per-DBMS database installers run from the command line. mainInstallDB strips the
 * leading install path and passes it to prepInstall. prepInstall repoints the code root and
 * properties directories at the installation's InstallFiles folder, writes an install copy of the
 * logging configuration that sends log files into the install directory, switches the run mode to
 * INSTALL and reloads logging. installDB or otherMiscOps then map the positional arguments to
 * names supplied by the subclass, build a configuration for the subclass's DBMS type, store it in
 * dbConf, and dispatch to the abstract create, schema, file plan or upgrade hooks. AppExceptions
 * from these steps are reported through handleExc and come back as false.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;

public abstract class ADBDBInstall implements IDBDBInstall {
    
    private static final boolean DUMP_ARGS = false;
    
    /**
     * Holds the original logging config file name, read once before setLogPathesConfig replaces
     * that property with the install copy's name, so later calls still copy from the original
     * file.
     */
    static String origLoggingConfigFileProp = null;
    
    //	set by constructor
    private String dbmsType;
    
    /**
     * Replaced on each installDB or otherMiscOps call by the configuration just built, which the
     * hooks also receive as an argument.
     */
    private IDBConfiguration dbConf;
    
    //  sets the dbms type for the subclass
    ADBDBInstall(String dbmsType) {
        super();
        this.dbmsType = dbmsType;
    }
    
    //	do the install, upgrade, etc
    //	use strings for error returns, not AppExceptions
    public boolean installDB(String[] args) {
        boolean exitStts = false;
        
        //  translate the parm keys to a hashmap
        HashMap dbConfigArgs = new HashMap(24);
        // errMsg encodes three outcomes: null means no operation matched, empty means the hook
        // succeeded, and any other text is a failure message.
        String errMsg = null;
        String seeOutLogMsg = "see the dbinstall_out.log file";
        try {
            // Throws when the argument count does not fit the subclass's names, and turns
            // LoadFilePlan into LoadFilePlan_Default.
            String dbInstallOper = parseDBConfigArgs(args, dbConfigArgs);
            
            //  get the dbconf
            dbConf = ADBConfiguration.makeCstDBConf(dbmsType, dbConfigArgs);
            
            //  then use it to pass to the actual install
            if (dbInstallOper.equalsIgnoreCase("CreateDB"))
                if (doCreateDatabase(dbConf))
                    errMsg = "";
                else
                    errMsg = "CreateDB operation failed";
            else if (dbInstallOper.equalsIgnoreCase("BuildSchema"))
                if (doBuildSchema(dbConf))
                    errMsg = "";
                else
                    errMsg = "BuildSchema operation failed";
            else if (dbInstallOper.equalsIgnoreCase("LoadFilePlan_Default"))
                if (doLoadDefaultFP(dbConf))
                    errMsg = "";
                else
                    errMsg = "LoadFilePlan_Default operation failed";
            else if (dbInstallOper.equalsIgnoreCase("UpgradeORA21to31")
                    || dbInstallOper.equalsIgnoreCase("UpgradeDB21to31")
                    || dbInstallOper.equalsIgnoreCase("UpgradeSQL21to31"))
                if (doUpdate211to31(dbConf))
                    errMsg = "";
                else
                    errMsg = dbInstallOper + "operation failed";
            
            // Reached with null when no branch above matched the operation name.
            if (errMsg == null) {
                AppOutput.printlnError("operation not implemented: " + dbInstallOper + " - " + seeOutLogMsg);
            } else if (!errMsg.equals("")) {
                AppOutput.printlnError(errMsg + " - " + seeOutLogMsg);
            } else {
                exitStts = true;
            }
        } catch (AppException ae) {
            new AppException(ae, "IRM DB2 install/upgrade failed").handleExc();
        }
        
        return exitStts;
    }
    
    //  startup processing for installDB from command line
    public boolean mainInstallDB(String[] args) {
        boolean exitStts = false;
        try {
            //  0th arg is always program install path
            String installPath = args[0];
            //  setup the logger etc
            if (prepInstall(installPath)) {
                // Shifts off the install path so installDB sees the operation at index 0.
                String[] args1 = new String[args.length - 1];
                for (int i = 1; i < args.length; i++)
                    args1[i - 1] = args[i];
                
                return (installDB(args1));
            }
        } catch (Exception e) {
            // Catches any exception, including a runtime one from an empty argument array, and
            // returns false.
            new AppException(e, "mainInstallDB failed").handleExc();
        }
        return exitStts;
    }
    
    //	other miscellaneous operations
    public boolean otherMiscOps(String[] args) {
        //	translate the parm keys to a hashmap
        boolean exitStts = false;
        HashMap dbConfigArgs = new HashMap(24);
        String errMsg = null;
        String seeOutLogMsg = "see the dbinstall_out.log file";
        try {
            // Same dispatch as installDB, but here null means success and the final else sets a
            // message for unknown operations, so one check covers every outcome.
            String dbInstallOper = parseDBConfigArgs(args, dbConfigArgs);
            
            //  then use it to pass to the actual install
            dbConf = ADBConfiguration.makeCstDBConf(dbmsType, dbConfigArgs);
            
            //  with the dbConf, do the appropriate operation
            if (dbInstallOper.equalsIgnoreCase("CreateDB")) {
                if (!doCreateDatabase(dbConf))
                    errMsg = "CreateDB operation failed - " + seeOutLogMsg;
            } else if (dbInstallOper.equalsIgnoreCase("BuildSchema")) {
                if (!doBuildSchema(dbConf))
                    errMsg = "BuildSchema operation failed - " + seeOutLogMsg;
            } else if (dbInstallOper.equalsIgnoreCase("LoadFilePlan_Default")) {
                if (!doLoadDefaultFP(dbConf))
                    errMsg = "LoadFilePlan_Default operation failed - " + seeOutLogMsg;
            } else if (dbInstallOper.equalsIgnoreCase("UpgradeORA21to31")
                    || dbInstallOper.equalsIgnoreCase("UpgradeDB21to31")
                    || dbInstallOper.equalsIgnoreCase("UpgradeSQL21to31")) {
                if (!doUpdate211to31(dbConf))
                    errMsg = dbInstallOper + " operation failed - " + seeOutLogMsg;
            } else {
                errMsg = "operation not implemented: " + dbInstallOper + " - " + seeOutLogMsg;
            }
            
            if (errMsg != null) {
                AppOutput.printlnError(errMsg);
            } else {
                exitStts = true;
            }
        } catch (AppException ae) {
            new AppException(ae, "IRM DB2 install/upgrade failed").handleExc();
        }
        return exitStts;
    }
    
    //  parse the key/values from the args
    String parseDBConfigArgs(String[] args, HashMap configArgs) throws AppException {
        //  first arg is the install operation
        String dbInstallOper = args[0];
        String[] argNames = getArgNames(dbInstallOper);
        // With three names, args must hold four entries, and {"BuildSchema","a","b","c"} maps the
        // first name to "a", the second to "b" and the third to "c".
        if (args.length != argNames.length + 1)
            throw new AppException("invalid args count for " + dbInstallOper);
        
        for (int i = 0; i < argNames.length; i++)
            configArgs.put(argNames[i], args[i + 1]);
        
        // Only the Default file plan is accepted, and the plan name is appended so dispatch sees
        // LoadFilePlan_Default.
        if (dbInstallOper.equalsIgnoreCase("LoadFilePlan")) {
            String fpName = (String) configArgs.get("FilePlan");
            if (!fpName.equalsIgnoreCase("Default"))
                throw new AppException("invalid FilePlan arg for LoadFilePlan");
            dbInstallOper += "_" + fpName;
        }
        return dbInstallOper;
    }
    
    //	these specify the DBInstall properties list for
    //	an operation
    public abstract String[] getArgNames(String operation) throws AppException;
    
    /**
     * Each hook returns false on failure, which the dispatchers turn into an error message;
     * AppExceptions a hook throws are handled by the dispatcher's catch.
     */
    public abstract boolean doCreateDatabase(IDBConfiguration dbConf) throws AppException;
    
    public abstract boolean doBuildSchema(IDBConfiguration dbConf) throws AppException;
    
    public abstract boolean doLoadDefaultFP(IDBConfiguration dbConf) throws AppException;
    
    public abstract boolean doUpdate211to31(IDBConfiguration dbConf) throws AppException;
    
    //  for installDB operations from command line
    protected boolean prepInstall(String installPath) {
        //  set up system pathes, read properties etc.
        boolean exitStts = false;
        // Each step runs only if the previous one succeeded, so the run mode and the logging
        // reload happen only when both paths and the log configuration are set.
        if (setPathesForInstall(installPath))
            if (setLogPathesConfig(installPath)) {
                // Switches to install mode before logging is reloaded from the new configuration.
                DBDMStartInfo.setDBDMRunMode(DBDMStartInfo.DBDMRunMode.INSTALL);
                //  reload logging configuration per this root
                AppLogManager.loadLoggingConfig();
                exitStts = true;
            }
        return exitStts;
    }
    
    //  write an install copy of the log4j properties file
    //  with the log file locations in the install dir
    public boolean setLogPathesConfig(String installPath) {
        boolean exitStts = false;
        try {
            //  create a new log file with path to install dir
            if (origLoggingConfigFileProp == null)
                origLoggingConfigFileProp = ProgramProperties.getProperty(DBDMStartInfo.LOGGING_CONFIG_FILE_PROP);
            // The original file and the install copy both live in the properties directory, so
            // setPathesForInstall must run first for them to resolve inside the installation.
            String log4jPropFilePath = DBDMStartInfo.getPropertiesDirPath() + File.separator + origLoggingConfigFileProp;
            String instLog4jPropFileName = "Install_Log4j.properties";
            String instLog4jPropFilePath = DBDMStartInfo.getPropertiesDirPath() + File.separator + instLog4jPropFileName;
            //  have we reset this for the install?
            String oldInstLog4jPropFilePath = System.getProperty(DBDMStartInfo.LOGGING_CONFIG_FILE_PROP);
            // When the system property already names the install copy's path, the file is left as
            // it is and the call still succeeds.
            if (!instLog4jPropFilePath.equals(oldInstLog4jPropFilePath)) {
                File instLog4jPropFile = new File(instLog4jPropFilePath);
                // Removes any earlier install copy so the new copy starts from the original
                // contents.
                if (instLog4jPropFile.exists())
                    instLog4jPropFile.delete();
                BufferedReader rdr = new BufferedReader(new FileReader(log4jPropFilePath));
                PrintWriter wrt = new PrintWriter(new FileWriter(instLog4jPropFile));
                //  copy over the original file
                String line;
                while ((line = rdr.readLine()) != null)
                    wrt.println(line);
                rdr.close();
                //  reset target paths
                wrt.println();
                wrt.println("# file locations reset for install/update");
                // Turns every backslash into a slash; one replace covers them all, so the loop
                // runs at most once, and C:\inst\x becomes C:/inst/x.
                for (; installPath.indexOf('\\') >= 0; installPath = installPath.replace('\\', '/'))
                    ;
                // These keys follow the copied lines, so when the file is loaded as properties
                // they override the same keys in the original. For example, C:\inst gives
                // C:/inst/dbinstall_err.log.
                wrt.println("log4j.appender.ERRLOG.File=" + installPath + "/" + "dbinstall_err.log");
                wrt.println("log4j.appender.OUTLOG.File=" + installPath + "/" + "dbinstall_out.log");
                wrt.println("log4j.appender.DBGLOG.File=" + installPath + "/" + "dbinstall_dbg.log");
                wrt.close();
                //	set the properties to use this for anyone who looks it up
                ProgramProperties.setProperty(DBDMStartInfo.LOGGING_CONFIG_FILE_PROP, instLog4jPropFileName);
                // Success is set only after the copy is written and the property points at the
                // install file name.
                exitStts = true;
            } else
                exitStts = true;
        } catch (Exception e) {
            //  don't change exitStts if error
            new AppException(e, "set log configuration failed").handleExc();
        }
        // Stays false if reading, writing or the property update threw.
        return exitStts;
    }
    
    //  reset pathes for the destination installation
    public boolean setPathesForInstall(String installPath) {
        //  overide pathes for the installation
        String installFilesPath = installPath + File.separator + "InstallFiles";
        // Install path D:\inst gives code root D:\inst\InstallFiles and properties directory
        // D:\inst\InstallFiles\Properties on Windows; the second is set only if the first
        // succeeds.
        if (DBDMStartInfo.setIRMDBCodeRootPath(installFilesPath))
            if (DBDMStartInfo.setPropertiesDirPath(installFilesPath + File.separator + "Properties"))
                return true;
        return false;
    }
    
}
