/*
 * Drives a DB2 schema upgrade from a menu: recreating an old database, loading the old schema and
 * a file plan, running the installer's upgrade, and restoring a backup. Most steps write a
 * temporary db2 or cmd script with ScriptWriter, close it, run it through DB2CmdRunner or
 * SysCmdRunner, then delete it in a finally block. upgradeSchema211to31 is the full in-place path:
 * it opens the shared dbConn, checks the version, creates USERSPACE8, clones each table to a TT
 * copy, drops the old objects and USERSPACE4, installs the new schema, migrates the data from the
 * clones, and drops them. clone211Tables and dropCloneTables use dbConn, so they work only while
 * that method holds it open.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDatabase;
import com.ibm.gre.dbdevman.DBDMStartPoints.DB2DBInstall;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * Upgrade IRM Schema 2.1.1 to 3.1
 * DB2 Version
 */
public class DB2SchemaUpgrade extends ADBMenuController implements IDBMenuController
{
	/**
	 * Folder name of the old code tree, placed beside the current code folder to build
	 * irmDB2Code21Path.
	 */
	private static final String OLD_CODE_DIR_NAME = "XIRMDB2Code211";

    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUpgrade");

    /**
     * Root of the old code tree; the cmd scripts change into its DB2RMSchema, GenDBInstall and
     * DBAScripts subfolders.
     */
    final private String irmDB2Code21Path;

    /**
     * Set and opened only inside upgradeSchema211to31 and closed in its finally block; the clone
     * and drop helpers read it.
     */
    private IDBConnection dbConn;

    /**
     * constructor
     *
     * @param dbConf
     *            instance that agregates in its ListProperties values related
     *            to the database connection: DB name, schema name, schema
     *            version, DB type, etc.
     */
    public DB2SchemaUpgrade(final IDBConfiguration dbConf)
    {
        // The superclass stores dbConf in this.dbConf, which the next line reads.
        super(dbConf);

        final String codeDirPath = this.dbConf.getDBCodeDirPath();
        final int i = codeDirPath.lastIndexOf("//");
        irmDB2Code21Path = codeDirPath.substring(0, i) + "\\" + OLD_CODE_DIR_NAME;

        _lg.logCall("DB2SchemaUpgrade%", dbConf);

        MenuOpsTitle = "Upgrade IRM Schema 2.1.1 to 3.1";
        // The position of each entry plus one is the option number handled in performOpByOptNo.
        optList = new String[]
        {"Recreate IRM 2.1.1 Database", "Load IRM 2.1.1 Schema Objects",
                "Phase#1: Upgrade IRM 2.1.1 Schema to 3.1",
                "Restore IRM 2.1.1 DB Backup"};
    }

    // ---------------------------------------------------------------------

    /**
     * Clone (Create tables in temporary tablespace using first two base
     * characters TT) and populate the tables required to be copied/migrated
     * into the new schema.
     * @return result status
     */
    private boolean clone211Tables()
    {
        _lg.logCall("clone211Tables");
        
        boolean exitStts = false;                            // default result

        try
        {
            // Lists the base tables of the current schema by name, so the clones are made in
            // alphabetical order.
            String cmd = "SELECT CAST(tabname as VARCHAR(55)) " +
                _lg.lineSep + "  FROM syscat.tables " +
                _lg.lineSep + " WHERE tabschema = CURRENT SCHEMA " +
                _lg.lineSep + "   AND type = 'T'" +
                _lg.lineSep + "  ORDER BY 1";
            final JDBCStatement listTables = new JDBCStatement(dbConn, cmd);
            JDBCResultSet rsTables = listTables.execQueryGetRS();
            try
            {

            // Clone each table into TT tablespace
            while (rsTables.next())
            {
                String tableName = rsTables.getString(1);
                // The first two characters are replaced by "TT", e.g. "RM_FOLDER" becomes
                // "TT_FOLDER"; dropCloneTables later finds these by their "TT_" start.
                String cloneName = "TT" + tableName.substring(2); // cloned table name

                AppOutput.println(_lg.lineSep + "- " + cloneName);
                
                // A new helper is built on the shared connection for each table; cloneTable makes
                // and fills the copy.
                DB2MigrationHelper dbMgrHelper = new DB2MigrationHelper(dbConn);
                dbMgrHelper.cloneTable(tableName, cloneName);
                
                // Each clone is committed on its own, so if a later table fails the earlier clones
                // stay in the database.
                dbConn.commit();
            }
            }
            finally
            {
                // The result set is closed even when a clone fails; the AppException is then
                // caught below and the method returns false.
                rsTables.close();
            }
            exitStts = true;
        }
        catch (final AppException ae)
        {
            new AppException(ae, "clone old tables failed").handleExc();
        }

        return exitStts;
    }

    /**
     * Drop the current database and recreate a IRM 2.1.1 database, with its
     * old small-size tablespaces.
     * @param title menu option title
     * @return result. status
     */
    private boolean createOld211DB(final String title)
    {
        _lg.logCall("createOld211DB", title);

        boolean exitStts = false;
        ScriptWriter cmdOut = null;
        
        MiscIOUtilities.printTitle2(title, "* Recreate IRM 2.1.1 Database *");

        try
        {
	        final DB2CreateDropDatabase cdDB = new DB2CreateDropDatabase(dbConf);
	        
	        MiscIOUtilities.printTitle2("*Drop Current Dabatase*");
	        // The create step is skipped if the drop fails, so the method returns false and the
	        // database is left as the drop left it.
	        exitStts = cdDB.dropDatabase();
	        if (!exitStts)
	        {
	            return exitStts;
	        }
	        
	        MiscIOUtilities.printTitle2("*Recreate 2.1.1 Dabatase with Old Tablespaces*");
	        // Recreates the database through DB2CreateDropDatabase with the flag set to true.
	        exitStts = cdDB.createDatabase(true);
	        if (!exitStts)
	        {
	            return exitStts;
	        }

            exitStts = true;          
        }
        finally
        {
            if (cmdOut != null)
            {
                cmdOut.delete();
            }
        }
        return exitStts;
    }

    /**
     * By running a db2 script create a tablespace USERSPACE8 that will be used
     * for cloning custom tables in temporary tablespace
     * @return result. status
     */
    private boolean createUserspace8()
    {
        _lg.logCall("createUserspace8");

        boolean exitStts = false;
        ScriptWriter cmdOut = null;

        try
        {

            // Data folder and user name come from the configuration; the folder sets the
            // tablespace location and the user gets USE rights on it.
            final String dbcDataFolder = getConfValue("DataFolder");
            final String dbcRMUserName = getConfValue("RMUserName");

            cmdOut = new ScriptWriter("db2");
            // The script text holds {0}, which is filled from dbcDataFolder; the tablespace uses
            // 32 KB pages and BUFFERPOOL8.
            cmdOut.println("CREATE REGULAR TABLESPACE USERSPACE8"
                    + _lg.lineSep + " IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 32768"
                    + " MANAGED BY SYSTEM" + _lg.lineSep
                    + " USING ('{0}\\USERSPACE8')" + _lg.lineSep
                    + " EXTENTSIZE 8 PREFETCHSIZE 4" + " BUFFERPOOL BUFFERPOOL8;", dbcDataFolder);
            cmdOut.println("GRANT USE OF TABLESPACE USERSPACE8 TO USER {0};", dbcRMUserName);

            // The script is closed so the whole file is written before DB2CmdRunner runs it with
            // the "SA" argument.
            cmdOut.close();
            exitStts = DB2CmdRunner.execDB2ScriptConnAsXX(dbConf, cmdOut.getScriptFilePath(), "SA");
        }
        catch (final AppException e)
        {
            new AppException(e, "create Userspace8 tablespace failed").handleExc();
        }
        finally
        {
            if (cmdOut != null)
            {
                // The temporary script is deleted whether the run worked, failed or threw.
                cmdOut.delete();
            }
        }

        return exitStts;
    }

    /**
     * Drop all temporary tables used for clone/migration, starting with "TT_"
     * characters.
     * @return result status
     */
    private boolean dropCloneTables()
    {
        _lg.logCall("dropCloneTables");
        
        boolean exitStts = false;                            // default result

        try
        {
            // The underscore is escaped because a bare "_" in LIKE matches any one character; only
            // names starting with the literal "TT_" are selected.
            String cmd = "SELECT CAST(tabname as VARCHAR(55)) " +
                _lg.lineSep + "  FROM syscat.tables " +
                _lg.lineSep + " WHERE tabschema = CURRENT SCHEMA " +
                _lg.lineSep + "  AND tabname LIKE 'TT\\_%' ESCAPE '\\' " +
                _lg.lineSep + "   AND type = 'T'" +
                _lg.lineSep + "  ORDER BY 1";
            final JDBCStatement listTables = new JDBCStatement(dbConn, cmd);
            JDBCResultSet rsTables = listTables.execQueryGetRS();
            try
            {

            // Drop each clone table
            while (rsTables.next())
            {
                String cloneName = rsTables.getString(1);

                AppOutput.println(_lg.lineSep + "- " + cloneName);
                
                // Each name comes from the catalog query above and is put into the statement as it
                // is.
                cmd = "DROP TABLE " + cloneName; 
                JDBCStatement.executeUpdateGetRC(dbConn, cmd);
                
                // Each drop is committed separately, so a failure part-way leaves the earlier
                // clones already dropped.
                dbConn.commit();
            }
            }
            finally
            {
                rsTables.close();
            }
            exitStts = true;
        }
        catch (final AppException ae)
        {
            new AppException(ae, "clone old tables failed").handleExc();
        }

        return exitStts;
    }

    /**
     * Drop old tablespace USERSPACE4
     * @return result status
     */
    private boolean dropUserspace4()
    {
        _lg.logCall("dropUserspace4");

        boolean exitStts = false;
        ScriptWriter cmdOut = null;

        try
        {
            final String dbcRMUserName = getConfValue("RMUserName");

            cmdOut = new ScriptWriter("db2");
            // The USE right is revoked from the configured user before the tablespace itself is
            // dropped.
            cmdOut.println("REVOKE USE OF TABLESPACE USERSPACE4 FROM USER {0};", dbcRMUserName);
            cmdOut.println("DROP TABLESPACE USERSPACE4;");

            cmdOut.close();
            exitStts = DB2CmdRunner.execDB2ScriptConnAsXX(dbConf, cmdOut.getScriptFilePath(), "SA");
        }
        catch (final AppException e)
        {
            new AppException(e, "drop Userspace4 tablespace failed").handleExc();
        }
        finally
        {
            if (cmdOut != null)
            {
                cmdOut.delete();
            }
        }

        return exitStts;
    }

    /**
     * By calling a cmd script load a old IRM 2.1.1 engine schema, then prompt
     * for a file plan and load it into the database.
     * @param title menu option title
     * @return result status
     */
    private boolean loadOld211Schema(final String title)
    {
        _lg.logCall("loadOld211Schema", title);

        boolean exitStts = false;
        ScriptWriter cmdOut = null;
        String cmd;

        try
        {
            final String dbcDBAlias = dbConf.get("DBAlias");

            MiscIOUtilities.printTitle2(title, "*Load Dabatase with IRM 2.1.1 Schema*");

            // The answer picks the file-plan script: the default "Empty" runs
            // LoadFilePlan_Empty.cmd in the old GenDBInstall folder.
            final String filePlan = AppOutput.readAfterPrompt("Load Empty/Default/DOD file plan", "Empty");

            cmdOut = new ScriptWriter("cmd");
            cmdOut.println("@ECHO OFF");
            // The CD /d switch also changes drive, so the relative ..\DB2Utilities path on the
            // next line resolves from the old code tree.
            cmdOut.println("CD /d " + irmDB2Code21Path + "\\DB2RMSchema");
            cmdOut.println("db2cmd.exe /w /i /c" + " ..\\DB2Utilities\\RunAnyScript.cmd"
                    + " RebuildRMSchemaH.bat .bat" + " " + dbcDBAlias);
            cmdOut.close();

            cmd = "cmd /c " + cmdOut.getScriptFilePath();
            // The built command is passed as both arguments, so the text run is also the text
            // shown.
            exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);

            //Load a 2.1.1 file plan in the old code directory
            if (exitStts)
            {
                // The first script is deleted before cmdOut is reused for the second one; the
                // finally block deletes whichever script is current.
                cmdOut.delete();

                MiscIOUtilities.printTitle2("*Load Dabatase " + filePlan
                        + " File Plan into 2.1.1 DB*");

                cmdOut = new ScriptWriter("cmd");
                cmdOut.println("@ECHO OFF");
                cmdOut.println("CD /d " + irmDB2Code21Path + "\\GenDBInstall");
                cmdOut.println("db2cmd.exe /w /i /c"
                        + " ..\\DB2Utilities\\RunAnyScript.cmd"
                        + " LoadFilePlan_" + filePlan + ".cmd .cmd"
                        + " " + dbcDBAlias);
                cmdOut.close();

                cmd = "cmd /c " + cmdOut.getScriptFilePath();
                exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);
            }
        }
        catch (final AppException ae)
        {
            new AppException(ae, "purge previous schema failed").handleExc();
        }
        finally
        {
            if (cmdOut != null)
            {
                cmdOut.delete();
            }
        }

        return exitStts;
    }

    /**
     * Perform operation with the number read from a menu.
     * @param menuOpt numeric option read from menu
     * @return output status
     */
    public boolean performOpByOptNo(final int menuOpt)
    {
        // Option 0 returns true, 1 to 4 follow the optList order with an empty title, and any
        // other number prints a message and returns false.
        _lg.logCall("performOperByOptNo", new Integer(menuOpt));

        switch (menuOpt)
        {
        case 0:
            return true;
            
        case 1: // recreate old 2.1.1 database
            return createOld211DB("");
            
        case 2: // load old 2.1.1 schema
            return loadOld211Schema("");
            
        case 3: // upgrade, phase#1, before setup
            return phase1UpgradeSchema211to31();
            
        case 4:
            return restoreOld211Schema("");
            
        default:
            AppOutput.println("menu option not supported");
        }

        return false;
    }

    /**
     * Run the DB installer with UpgradeDB21to31 and the values of the current
     * database configuration.
     * 
     * @return output status
     */
    private boolean phase1UpgradeSchema211to31()
    {
        _lg.logCall("phase1UpgradeSchema211to31");

        boolean exitStts = false;

        try
        {
            MiscIOUtilities.printTitle2("Phase#1: Upgrade IRM 2.1.1 Schema to 3.1 *");

            // Positional arguments for the installer: the first selects the upgrade action, and
            // the two passwords are passed through CodingUtilities.decode before use.
            final String[] args =
            {"UpgradeDB21to31", dbConf.get("NodeName"),
                    dbConf.get("DBAlias"), dbConf.get("SAUserName"),
                    CodingUtilities.decode(dbConf.get("SAUserPwd")),
                    dbConf.get("DataFolder"), dbConf.get("RMUserName"),
                    CodingUtilities.decode(dbConf.get("RMUserPwd")),
                    dbConf.get("SchemaLocale"), dbConf.get("IRMVersion")};

            exitStts = new DB2DBInstall().installDB(args);
        }
        catch (final AppException exc)
        {
            // The failure is handled here, exitStts stays false, and the completion message is not
            // printed.
            exc.handleExc();
        }

        if (exitStts)
        {
            AppOutput.println(_lg.lineSep + "(Upgrade completed)");
        }

        return exitStts;
    }

    /**
     * By calling the RestoreRMDB script, restore a IRM 2.1.1 database backup
     * of a source DB configuration.
     * @param title menu option title
     * @return result status
     */
    private boolean restoreOld211Schema(final String title)
    {
        _lg.logCall("restoreOld211Schema", title);

        boolean exitStts = false;
        ScriptWriter cmdOut = null;
        String cmd;

        MiscIOUtilities.printTitle2(title, "* Restore IRM 2.1.1 DB Backup *");

        try
        {
            String dbcDBAlias = dbConf.get("DBAlias");
            // The source configuration defaults to the current one; its DBAlias and BckFolder give
            // the backup name and location.
            String srcDBConfig = AppOutput.readAfterPrompt("Source DB config",
                    getConfValue("DBConfig"));

            IDBConfiguration srcDBConf = ADBConfiguration.makeStdDBConf("DB2",
                    srcDBConfig);

            String dbcBckDBName = srcDBConf.get("DBAlias");

            MiscIOUtilities.printTitle2("* Restore database "
                    + getConfValue("DBConfig") + " from " + dbcBckDBName + " *");

            String dbcBckFolder = srcDBConf.get("BckFolder");
            // The admin user, password, disk and data folder come from the target configuration,
            // not the source one.
            String dbcSAUserName = dbConf.get("SAUserName");
            String dbcSAUserPwd = CodingUtilities.decode(dbConf.get("SAUserPwd"));
            String dbcDftDBDisk = dbConf.get("DftDBDisk");
            String dbcDataFolder = dbConf.get("DataFolder");
            // Left empty and written in quotes, so RestoreRMDB.cmd still gets it as its last
            // positional argument.
            String bckTimestamp = "";
           

            cmdOut = new ScriptWriter("cmd");
            cmdOut.println("CD /d " + irmDB2Code21Path + "\\DBAScripts");
            // The decoded admin password is written into the script file, which the finally block
            // deletes after the run.
            cmdOut.println("db2cmd.exe /w /i /c" + " RestoreRMDB.cmd"
                    + " " + dbcBckDBName + " " + dbcBckFolder + " " + dbcSAUserName
                    + " " + dbcSAUserPwd + " " + dbcDBAlias
                    + " " + dbcDftDBDisk + " " + dbcDataFolder
                    + " \"" + bckTimestamp + "\"");
            cmdOut.close();

            cmd = "cmd /c " + cmdOut.getScriptFilePath();
            exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);
        }
        catch (final AppException ae)
        {
            new AppException(ae, "purge previous schema failed").handleExc();
        }
        finally
        {
            if (cmdOut != null)
            {
                cmdOut.delete();
            }
        }

        return exitStts;
    }
    
    /**
     * Upgrade the IRM 2.1.1 schema to 3.1, migrating the content of old
     * (cloned) tables into new 3.1 tables
     * @param title menu option title
     * @return result status
     */
    public boolean upgradeSchema211to31(final String title)
    {
        _lg.logCall("upgradeSchema211to31", title);
        boolean exitStts = false;
        
        MiscIOUtilities.printTitle2(title, "* Upgrade IRM 2.1.1 Schema to 3.1 *");

        try
        {
            // Opens the connection as "RM"; the clone and drop helpers called below use it, and
            // the finally block closes it.
            dbConn = ADBConnection.makeDBConn(dbConf, "RM");
            dbConn.open();
           
            // Check that old schema is 2.1.1
            MiscIOUtilities.printTitle2("*Check the Version of the Schema*");
            // Either version string is accepted; the second check runs only when the first one
            // fails.
            exitStts = DB2SchemaUtilities.checkSchemaVersion(dbConn, "eRecordsEngine v2.11", true) ||
                       DB2SchemaUtilities.checkSchemaVersion(dbConn, "eRecordsEngine v2.113", true);
            if (!exitStts)
            {
                AppOutput.println("IRM schema to be upgraded has not version 2.1.1");
                return exitStts;
            }
            
            // Create larger userspace8 tablespace (for custom tables)
            MiscIOUtilities.printTitle2("*Create Larger Tablespace for Custom Tables*");
            // USERSPACE8 is created before cloning so the TT tables can be placed there.
            exitStts = createUserspace8();
            if (!exitStts)
            {
                return exitStts;
            }

            // Clone old tables
            MiscIOUtilities.printTitle2("*Clone Old 2.1.1 Tables into Temp Tables:");
            // The tables must be cloned before dropAllObjects, because that step removes the
            // originals the clones are copied from.
            exitStts = clone211Tables();
            if (!exitStts)
            {
                return exitStts;
            }
            
            // Drop initial old schema
            MiscIOUtilities.printTitle2("*Delete Old 2.1.1 Schema and its Tables*");
            exitStts = new DB2SchemaManager(dbConf).dropAllObjects("");
            if (!exitStts)
            {
                return exitStts;
            }
            
            // Drop old small userspace4 tablespace
            MiscIOUtilities.printTitle2("*Drop Old Smaller Tablespace*");
            // The result of this drop is not tested; exitStts is set again by the install step on
            // the next call.
            exitStts = dropUserspace4();

            // Install new schema objects
            MiscIOUtilities.printTitle2("*Load New 3.1 Schema with All Its Objects*");
            exitStts = new DB2SchemaManager(dbConf).installAllObjsandInit("");
            if (!exitStts)
            {
                return exitStts;
            }
            
            // Copy data from old tables into new 3.1 tables
            MiscIOUtilities.printTitle2("*Migrate Data from Clone Tables to 3.1 Tables*");
            // Reads the TT clone tables and fills the newly installed tables, so it must run after
            // installAllObjsandInit and before dropCloneTables.
            exitStts = new DB2DataMigration(dbConf).migrateTables211to31();
            if (!exitStts)
            {
                return exitStts;
            }
            
            // Drop old tables
            MiscIOUtilities.printTitle2(title, "*Drop the Clone Tables:");
            // The clones are dropped only after migration succeeds; an earlier failure leaves them
            // in place for another attempt.
            exitStts = dropCloneTables();
            if (exitStts)
            {
                exitStts = true;
            }
           
        }
        catch (final AppException ae)
        {
            new AppException(ae, "upgrade schema failed").handleExc();
        }
        finally
        {
            if (dbConn != null) 
            {
            	// The connection is closed on every exit, including the early returns, but the
            	// field still holds the closed connection.
            	dbConn.close();
            }
        }
        return exitStts;
    }
}
