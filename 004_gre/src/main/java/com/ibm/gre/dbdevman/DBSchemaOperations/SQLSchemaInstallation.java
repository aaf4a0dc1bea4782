package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.SQLCreateDropDatabase;
import com.ibm.gre.dbdevman.DBDMStartPoints.SQLDBInstall;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 *  This class builds a database by taking user inputs and calling
 *  objects of classes implemented to handle the steps of the process.
 *
 *  <p>This class performs the overall task of executing the individual
 *  steps to build up a database. It takes user inputs needed to identify
 *  the parameters of the database in order to pass this information
 *  to the classes representing the individual steps.
 *
 *  <p>Three phases:
 *    <ul>
 *    <li>phase1CreateDatabase: Drop the old database and owner, then
 *        create the database and its owner
 *    <li>phase2BuildSchema: Build the schema of the database
 *    <li>phase3LoadFilePlan: Load the default file plan
 *    </ul>
 *
 *  @see SQLSchemaInitialization
 *  @see SQLDBInstall
 *  @see SQLSchemaManager
 */
public class SQLSchemaInstallation extends ADBSchemaInstallation
                implements IDBMenuController, IDBSchemaInstallation
    {
    private static AppLogger _lg = AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaInstallation");
    static String dbInstallOper;
    /**
     * Set once phase 1's create step has run without throwing, so phase 2 skips purging a freshly
     * created database. Nothing here clears it, so every later phase 2 on this object skips the
     * purge as well.
     */
    private boolean skipPurgeSchema = false;

    /**
     *  Loads the options, menu offers.
     */
    public SQLSchemaInstallation (IDBConfiguration dbConf)
        {
        super(dbConf);

        _lg.logCall("SQLSchemaInstallation", dbConf);
        optList = new String[] {"Phase#1: Create Database and User",
                "Phase#2: Build Schema",
                "Phase#3: Load File Plan",
                "Perform phases #1 and #2",
                "Perform phases #1 to #3",
                };
        } // end cons

   /**
    *  Create database.
    *
    *  @see SQLCreateDropDatabase
    *  @see SQLDBInstall
    */
   public boolean phase1CreateDatabase()
       {
       _lg.logCall("phase1CreateDatabase");
       boolean exitStts = false;
       try
           {
           // drop existing database and owner
           try
               {
               // Drop failures are reported and ignored, so creation goes ahead when the database
               // or owner does not exist yet. The configuration is reloaded only after a
               // successful drop.
               MiscIOUtilities.printTitle2("Drop Old Database and Owner");
               new SQLCreateDropDatabase(dbConf).dropDatabaseandOwner();
               dbConf.reloadDBConf();
               }
           catch (Exception exc) { (new AppException(exc, "ignore this")).handleExc(); }
           MiscIOUtilities.printTitle2("Install Phase#1: Create Database and Owner");

           // create a new one
           String[] args = new String[]
               {
               "CreateDB"
               ,dbConf.get("ServerName")
               ,dbConf.get("PortNo")
               ,dbConf.get("SAUserName")
               ,CodingUtilities.decode(dbConf.get("SAUserPwd"))
               ,dbConf.get("DBName")
               ,dbConf.get("DataFolder")
               ,dbConf.get("LogsFolder")
               ,dbConf.get("RMUserName")
               ,CodingUtilities.decode(dbConf.get("RMUserPwd"))
               ,AppOutput.readAfterPrompt("Create owner", "no")
               ,dbConf.get("SchemaLocale")
               ,dbConf.get("IRMVersion")
               };
           // The owner prompt is asked while the argument array is built, which happens after the
           // drop. Each phase passes a positional array led by its operation name, with passwords
           // decoded from the configuration first.
           exitStts = (new SQLDBInstall()).installDB(args);
           // Set even when installDB returned false, as long as it did not throw.
           skipPurgeSchema = true;
           }
       catch (AppException exc) { exc.handleExc(); }
       // The completion message appears only on success, and failures are reported through
       // handleExc.
       if (exitStts)
           AppOutput.println(new StringBuffer(_lg.lineSep)
               .append("(Install phase#1 completed)").toString());
       return exitStts;
       } // end phase1CreateDatabase

    /**
     * Builds schema.
     *
     * @see SQLDBInstall
     */
    public boolean phase2BuildSchema()
       {
       _lg.logCall("phase2BuildSchema");
       boolean exitStts = false;
       try
           {
           // If phase 1 has not run on this object, dropAllObjects is called with "*" before the
           // build.
           if (!skipPurgeSchema)
               {
               skipPurgeSchema = false;
               MiscIOUtilities.printTitle2("*Prep Schema Build**");
               new SQLSchemaManager(dbConf).dropAllObjects("*");
               }
           skipPurgeSchema = false;

           MiscIOUtilities.printTitle2("*Install Phase#2: Build Schema");
           dbConf.reloadDBConf();
           String[] args = new String[]
               {
               "BuildSchema"
               ,dbConf.get("ServerName")
               ,dbConf.get("PortNo")
               ,dbConf.get("SAUserName")
               ,CodingUtilities.decode(dbConf.get("SAUserPwd"))
               ,dbConf.get("DBName")
               ,dbConf.get("RMUserName")
               ,CodingUtilities.decode(dbConf.get("RMUserPwd"))
               ,dbConf.get("SchemaLocale")
               ,dbConf.get("IRMVersion")
               };
           exitStts = (new SQLDBInstall()).installDB(args);
           }
       catch (AppException exc) { exc.handleExc(); }
       if (exitStts)
           AppOutput.println(new StringBuffer(_lg.lineSep)
               .append("(Install phase#2 completed)").toString());
       return exitStts;
       } // end phase2BuildSchema

    /**
     * Load an initial file plan.
     *
     * @see SQLDBInstall
     */
    public boolean phase3LoadFilePlan()
       {
       _lg.logCall("phase3LoadFilePlan");
       boolean exitStts = false;
       try
           {
           MiscIOUtilities.printTitle2("Install Phase#3: Load File Plan");
           String[] args = new String[]
               {
               "LoadFilePlan"
               ,dbConf.get("ServerName")
               ,dbConf.get("PortNo")
               ,dbConf.get("DBName")
               ,dbConf.get("RMUserName")
               ,CodingUtilities.decode(dbConf.get("RMUserPwd"))
               ,"Default"
               ,dbConf.get("IRMVersion")
               };
           // Phase 3 passes only the RM user's credentials and no SA credentials.
           exitStts = (new SQLDBInstall()).installDB(args);
           }
       catch (AppException exc) { exc.handleExc(); }
       if (exitStts)
           AppOutput.println(new StringBuffer(_lg.lineSep)
               .append("(Install phase#3 completed)").toString());
       return exitStts;
       } // end phase3LoadFilePlan

    } // End SQLSchemaInstallation - installation of db schema class
