/*
 * Installs a DB2 database in three calls that each build an argument array from the configuration
 * and pass it to DB2DBInstall.installDB. The first element of each array names the operation.
 * Phase 1 drops any existing database, creates it, and sets skipPurgeSchema. Phase 2 then skips
 * dropping all schema objects, then clears the flag, and builds the schema. Phase 3 loads a file
 * plan. Stored passwords are decoded with CodingUtilities.decode before they go into the
 * arguments. Each phase reports an AppException through handleExc, returns false, and prints a
 * completion line only on success.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDatabase;
import com.ibm.gre.dbdevman.DBDMStartPoints.DB2DBInstall;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 Installs a DB2 database in three phases: create database, build schema, load file plan.
*/

public class DB2SchemaInstallation extends ADBSchemaInstallation implements IDBMenuController, IDBSchemaInstallation
  {
      private static AppLogger _lg = AppLogManager.getAppLogger( "com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInstall" );
 
      static String dbInstallOper;
      /**
       * Set by phase 1 and cleared by phase 2, so only the phase 2 that directly follows a phase 1
       * on this object skips the purge.
       */
      private boolean skipPurgeSchema = false;

      public DB2SchemaInstallation( IDBConfiguration dbConf )
      {
          super( dbConf );
          _lg.logCall( "DB2SchemaInstallation", dbConf );
      }
  //------------------------------------------------------------------------------------------------
  public boolean phase1CreateDatabase() 
  {
      _lg.logCall("phase1CreateDB");
      boolean exitStts = false;
      try
      { 
          //  drop any existing database first
          try{ 
              MiscIOUtilities.printTitle2("Prep Create Database");
              // The drop runs inside its own try so that a missing database, or any other drop
              // failure, is only reported, and creation still proceeds.
              DB2CreateDropDatabase dbDrop = new DB2CreateDropDatabase(dbConf);
              dbDrop.dropDatabase();
              // Reloads the configuration after the drop so that later get calls read current
              // values.
              dbConf.reloadDBConf();
          }
          catch (Exception e){
              new AppException(e,"ignore this").handleExc();
          }
          MiscIOUtilities.printTitle2("Install Phase#1: Create Database");
          String[] args = {"CreateDB"
                  ,dbConf.get("NodeName")
                  ,dbConf.get("SAUserName")
                  ,CodingUtilities.decode(dbConf.get("SAUserPwd"))
                  ,dbConf.get("DBName")
                  ,dbConf.get("DftDBDisk")
                  ,dbConf.get("DataFolder")
                  ,dbConf.get("RMUserName")
                  ,CodingUtilities.decode(dbConf.get("RMUserPwd"))
                  ,dbConf.get("DBTerritory")
                  ,dbConf.get("DBCollation") 
                  ,dbConf.get("IRMVersion") 
          };
                                  
          DB2DBInstall dbInstall = new DB2DBInstall();
          exitStts = dbInstall.installDB(args);
          
          // The flag is set whenever installDB returns without throwing, even if it returns false.
          dbConf.reloadDBConf();
          this.skipPurgeSchema = true;
      }
      catch(AppException exc ) { exc.handleExc(); }
      if( exitStts ) AppOutput.println(_lg.lineSep + "(Install phase#1 completed)");
      return exitStts;
  }
  //----------------------------------------------------------------------------------------------------------------
  public boolean phase2BuildSchema() 
  {
      _lg.logCall("phase2BuildSchema");
      boolean exitStts = false;
      try
      {  
        //   purge schema
         if(!this.skipPurgeSchema){
              this.skipPurgeSchema = false;
              MiscIOUtilities.printTitle2("*Prep Schema Build**");
              DB2SchemaManager dbDrop = new DB2SchemaManager(dbConf);
              // Runs only when no phase 1 ran before on this object, and clears the existing
              // schema with the "*" pattern.
              dbDrop.dropAllObjects("*");
         }
         // Cleared whether or not the purge ran, so a repeated phase 2 purges again.
         this.skipPurgeSchema = false;
         //   build schema
         MiscIOUtilities.printTitle2("*Install Phase#2: Build Schema");
         dbConf.reloadDBConf();
         String[] args = {"BuildSchema"
                  ,dbConf.get("DBAlias")
                  ,dbConf.get("RMUserName")
                  ,CodingUtilities.decode(dbConf.get("RMUserPwd"))
                  ,dbConf.get("SchemaLocale") 
                  ,dbConf.get("IRMVersion")
          };
                                  
          DB2DBInstall dbInstall = new DB2DBInstall();
          exitStts = dbInstall.installDB(args);
      }
      catch(AppException exc ) { exc.handleExc(); }
      if( exitStts ) AppOutput.println(_lg.lineSep + "(Install phase#2 completed)");
      return exitStts;
  }
  //-------------------------------------------------------------------------------------------------
  public boolean phase3LoadFilePlan() 
  {
      _lg.logCall("phase3LoadFilePlan");
      boolean exitStts = false;
      try
      { 
         MiscIOUtilities.printTitle2("Install Phase#3: Load File Plan");
         // The fifth argument is the literal "Default" rather than a configuration value.
         String[] args = {"LoadFilePlan"
                  ,dbConf.get("DBAlias")
                  ,dbConf.get("RMUserName")
                  ,CodingUtilities.decode(dbConf.get("RMUserPwd"))
                  ,"Default"
                  ,dbConf.get("IRMVersion")
          };
          DB2DBInstall dbInstall = new DB2DBInstall();
          exitStts = dbInstall.installDB(args);
      }
      catch(AppException exc ) { exc.handleExc(); }
      if( exitStts ) AppOutput.println(_lg.lineSep + "(Install phase#3 completed)");
      return exitStts;
  }
  //-----------------------------------------------------------------------------------------------
}  /* End Class DB2SchemaInstallation   */
