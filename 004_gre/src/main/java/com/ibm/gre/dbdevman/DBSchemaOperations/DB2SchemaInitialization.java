/*
 * Fills a freshly built DB2 schema by running utility stored procedures over an "RM" connection
 * built from the configuration. loadObjDefsandRecs first runs generic object definitions, then
 * root records, then sets the admin password, then the stored-procedure log configuration, and
 * then the version registry entry. The first step that returns false ends it with false.
 * loadDefaultFilePlan runs the single default file plan procedure. Each method opens its own
 * connection in the shared dbConn field, turns an AppException into a false result after
 * handleExc, and closes the connection in finally.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 Initializes a DB2 schema by calling the utility stored procedures.
*/
public class DB2SchemaInitialization extends ADBSchemaInitialization implements IDBMenuController, IDBSchemaInitialization
  {
      //-----[ Static Fields ]------------------------------------------------
      private static AppLogger _lg = AppLogManager.getAppLogger( "com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInitialization" );
      //----------------------------------------------------------------------
      public DB2SchemaInitialization( IDBConfiguration dbConf )
      {
          super( dbConf );
          _lg.logCall( "DB2SchemaInitialization$", dbConf );
      }
      //----------------------------------------------------------------------
      public boolean loadObjDefsandRecs()
      {
          _lg.logCall( "loadObjDefsandRecs" );
          boolean exitStts = false;
          try
            {
              // The dbConn field is replaced on each call, so two calls must not overlap.
              dbConn = ADBConnection.makeDBConn( dbConf, "RM" );
              dbConn.open();
              if(!initDBbySPCall( "", "*Init generic object definitions:","TS_Utility_InitGenObjDefs" ) )
                  return exitStts;
              MiscIOUtilities.printTitle2( "* Load initial records into "+dbConf.get("DBConfig")+" *" );
              if(!initDBbySPCall( "", "*Init root records:", "TS_Utility_InitRootRecs" ))
                  return exitStts;
              // Runs only after the root records load succeeds.
              DB2SchemaUtilities.setAdminPwd(dbConn);
              if(!initSPLogConfig())
                  return exitStts;
              if(!initDBBySPCall1("*Init IRM DB Version config registry entry:", "TS_Utility_GetIRMVersion"))
                  return exitStts;
              // Reached only when every step returned true.
              exitStts = true;
            }
          catch( AppException exc ) { exc.handleExc(); }
          finally { if( dbConn != null ) dbConn.close(); }
          return exitStts;
      }
        
      //----------------------------------------------------------------------
      public boolean loadDefaultFilePlan()
      {
            _lg.logCall("loadDefaultFilePlan");
            boolean exitStts = false;
            try
              {
                dbConn = ADBConnection.makeDBConn( dbConf, "RM" );
                dbConn.open();
                // The result of the stored-procedure call becomes the method's result directly.
                exitStts = initDBbySPCall( 
                      "* Load default file plan into "+dbConf.get("DBConfig")+" *"
                            , "*Load default file plan:", "TS_Utility_InitDefaultDB") ;
              }
            catch( AppException exc ) { exc.handleExc(); }
            finally { if( dbConn != null ) dbConn.close(); }
            return exitStts;
       }
     //----------------------------------------------------------------------
  }  /* End Class DB2SchemaInitialization */
//----[ End of DB2SchemaInitialization.java ]---------------------------------
