package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptReader;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.LinkedList;


/** 
 * Provides DB2 tables management operations - creates, drops and lists all DB2 tables.
 * 
 */
public final class DB2TableManager extends DB2ObjectManager implements IDBObjectManager, IDBTableManager 
{ 
   private static AppLogger _lg = 
           AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.DB2TableManager");

//#----------------------------------------   
// Initializations

   /** 
    * Creates a DB2 table manager.
    * @param dbConf a IDBConfiguration containing the configuration of the relational database.
    */  
   public DB2TableManager(IDBConfiguration dbConf)
   { 
      // Table properties are put only when not yet set. Names are matched by the same escaped TS_
      // prefix as the other managers.
      super(dbConf); _lg.logCall("DB2TableManager%");
      hasNoSyncOp = true;
      if (!isSetObjTypeProps())
      {  // B.1
         // set table mgt. ops. properties:
         putProp("TypeName", "table"); // type singular name
         putProp("TypesName", "tables"); // type plural name
         putProp("DirPath", dbConf.getDBCodeDirPath()+File.separator + "DB2Tables");  // source files dir.
         putProp("FileExt", "|.db2|");  // dictionary search file exts.
         putProp("SelectAllNamesQry", 
                  "SELECT CAST(tabname as VARCHAR(55)) FROM syscat.tables WHERE tabschema = CURRENT SCHEMA "+
                  "  AND tabname LIKE 'TS\\_%' ESCAPE '\\' "+
                  "  AND type = 'T'"+
                  "ORDER BY 1");

         // loadDBObjInfo reads tabname and create_time by position.
         putProp("SelectAllInfosQry", 
                  "SELECT tabname, create_time FROM syscat.tables WHERE tabschema = CURRENT SCHEMA "+
                  "  AND tabname LIKE 'TS\\_%' ESCAPE '\\' "+
                  "  AND type = 'T'"+
                  "ORDER BY 1");

         putProp("DropQry", "DROP TABLE {0}");
         // Selects every foreign key of the current schema, not only those on TS_ tables. tabname
         // and constname fill DropFKQry's {1} and {2} through the "{1}.{2}" pattern in
         // dropAllTableFKs.
         putProp("SelectAllFKsQry", 
                  "SELECT tabname, constname "+
                  " FROM syscat.references "+
                  " WHERE tabschema = CURRENT SCHEMA "+
                  " ORDER BY 1, 2");
         // Only sequences of seqtype 'S' in the current schema are selected for dropping.
         putProp("SelectAllSeqsQry", 
                  "SELECT seqname  "+   
                  " FROM syscat.sequences WHERE seqschema = CURRENT SCHEMA "+
                  "   AND seqtype = 'S' ORDER BY 1");
         // The placeholders here must match the patterns passed to execUpdatesByRS below.
         putProp("DropFKQry", "alter table {1} drop constraint {2}");
         putProp("DropSeqQry", "drop sequence {1}");
      } // B.1   
   }  // B. 1
   
//#---------------------------------------
// Public methods: Extended (ADB2OjectManager) functions  
 
   public boolean createAllObjects(String title)
   {  // B.3
      // Runs BuildAllTables.db2 from DirPath as one script with ';' terminators, so the tables are
      // created in the script's own order.
      _lg.logCall("createAllObjects", title); 
      boolean exitStts = false;
       
      try
      {  // c.1/try.1
          // display message - Create All DB2 Tables:         
          MiscIOUtilities.printTitle2(title, "* Create all "+getProp("TypesName")+
              " in "+dbConf.get("DBConfig")+" *");
      
         openDBConn();
      
          // execute the db2 create script:
          String db2ScriptName = "BuildAllTables.db2";
          String db2ScriptPath = getProp("DirPath")+File.separator+db2ScriptName;     
          if (ProgramProperties.getMiscOption("EchoDBCmds"))
          {  // B.3-try-1/if:2          
             // display msg.
             AppOutput.println(_lg.lineSep+"exec "+db2ScriptName+":");
          }  // B.3-try-1/if:2
                 
          exitStts = DB2CmdRunner.execDB2ScriptCloneConn(getDBConn(), db2ScriptPath, ';');        
      } // c.1-try-1
      catch (AppException e) 
      {  // c.1-try-1/catch:1
         new AppException(e, "create all failed").handleExc();
      } // c.1-try-1/catch:1
      finally
      {  // c.1-try-1/finally:1
         closeDBConn();
      } // c.1-try-1/finally:1
      return exitStts;
   } // B.3
    
      
   /**
    * Runs only the foreign-key section of BuildAllTables.db2. It copies from the line starting "--
    * *** Create FK constraints ***" up to and including the one starting "-- *** Create Sequences
    * ***". If either marker is missing, "invalid layout" is thrown.
    */
   public boolean createAllTableFKs()
   {  // B.6
      _lg.logCall("createAllTableFKs");
      boolean exitStts = false;
       
      try
      {  // B.6/try.1            
         AppOutput.println(_lg.lineSep+"*Create foreign keys:");
         openDBConn();    
      
         // create a ScriptReader for the db2 create script:
         String db2ScriptPath = getProp("DirPath")+File.separator + "BuildAllTables.db2";
         ScriptReader cmdIn = new ScriptReader(db2ScriptPath);          
         ScriptWriter cmdOut = null;
         try
         {
         cmdOut = new ScriptWriter("db2");   
             
         // copy the FKs creation section of the db2 script (up to the sequences section) 
         // to the command file
         String line;               
         // Skips everything before the FK marker. The marker line stays in line and is the first
         // one the do loop writes.
         while ((line = cmdIn.readLine()) != null && !line.startsWith("-- *** Create FK constraints ***"))
         {}
         if (line == null)
         {
            throw new AppException("BuildAllTables.db2 has invalid layout");
         }
         // Each line is written before the test, so the sequences marker is copied too; as a "--"
         // line it executes nothing.
         do
         {
            cmdOut.println(line);           
         } while (!line.startsWith("-- *** Create Sequences ***") && (line = cmdIn.readLine()) != null);
         if (line == null)
         {
            throw new AppException("BuildAllTables.db2 has invalid layout");
         }            
         }
         finally
         {
            try
            {
               cmdIn.close();
            }
            finally
            {
               // Both files are closed before running, so the copied script is complete on disk.
               if (cmdOut != null)
               {
                  cmdOut.close();
               }
            }
         }
               
         // execute the FK creation db2 cmds.
         String outScriptFilePath = cmdOut.getScriptFilePath();
         if (ProgramProperties.getMiscOption("EchoDBCmds"))
         {  // B.6-try-1/if:1
             // display msg.
            AppOutput.println(_lg.lineSep+"exec "+outScriptFilePath+":");
         } // B.6-try-1/if:1          
         exitStts = DB2CmdRunner.execDB2ScriptCloneConn(getDBConn(), outScriptFilePath, ';');          
      }  // B.6/try.1
      catch (AppException e)
      {  // B.6/catch:1
         new AppException(e, "create all function failed").handleExc();
      }  // B.6/catch:1
      finally 
      {  // B.6/finally:1
         closeDBConn();
      }  // B.6/finally:1
      return exitStts;
   } // B.6
    
    
   /**
    * Foreign keys go first, then tables, then sequences. Each step runs only when the one before
    * it returned true.
    */
   public boolean dropAllObjects(String title)
   {   // B.5
      _lg.logCall("dropAllObjects", title);
      boolean exitStts = false;
          
      try
      {   // B.5/try.1 
         MiscIOUtilities.printTitle2(title, "* Drop all "+getProp("TypesName")+
            " & related objects from "+dbConf.get("DBConfig")+" *");
         
         exitStts = dropAllTableFKs();
         if (!exitStts)
         {  // B.5/if:1
            // The finally still closes the connection on this early return.
            return exitStts;
         }  // B.5/if:1     
                                
         // drop tables
         exitStts = super.dropAllObjects("Drop tables:");
         if (exitStts)
         {  // B.5/if:2
                    
            // open connection:
            openDBConn();
            
             // drop sequences:
            AppOutput.println(_lg.lineSep+"Drop sequences:");
            // The connection is opened again because dropAllTableFKs closed its own in its
            // finally.
            JDBCStatement mdbStmt = new JDBCStatement(getDBConn(), getProp("SelectAllSeqsQry"));
            mdbStmt.execUpdatesByRS(getProp("DropSeqQry"), "{1}", "sequences");             
            exitStts = true;
         }  // B.5/if:2
      }   // B.5/try.1
      catch (AppException dbe)
      {    // B.5/catch:1
          new AppException(dbe, "delete all failed").handleExc();
      }    // B.5/catch:1
      finally
      {    // B.5/finally:1
         closeDBConn();
      }    // B.5/finally:3
      return exitStts;
   } // B.5
 
   
   /**
    * Opens and closes its own connection. Returns false only when an AppException was handled.
    */
   public boolean dropAllTableFKs() 
   { // B.4
      _lg.logCall("dropAllTableFKs");
      boolean exitStts = false;
      
      try
      {   // B.4/try.1   
         AppOutput.println(_lg.lineSep+"*Drop foreign keys:");
         openDBConn();     

         // drop table fks: 
         JDBCStatement mdbStmt = new JDBCStatement(getDBConn(), getProp("SelectAllFKsQry"));
         mdbStmt.execUpdatesByRS(getProp("DropFKQry"), "{1}.{2}", "foreign keys");
         exitStts = true;
              
      } // B.4/try.1
      catch (AppException dbe)
      {   // B.4 catch:1
          new AppException(dbe, "delete all failed").handleExc();
      }   // B.4 catch:1
      finally
      { 	// B.4 finally.1      
         closeDBConn();
      } 	// B.4/finally:1             
      return exitStts;
   } // B.4
   
   //---------------------------------------
   // Protected methods: Redefinition
   
   protected void loadDBObjInfo( JDBCResultSet nameInfoRs, String[] objNameRef, MDBObjInfo[] objInfoRef) 
            throws AppException
   {  // B.7
      _lg.logCallx("loadDBObjInfo", new Object[]{"<nameInfoRs>", objNameRef, objInfoRef});      
      try 
      {
         String objName = nameInfoRs.getString(1);
         // Column 2 is the table's create time. An AppException leaves both out arrays as they
         // were.
         long tableCrtTime = nameInfoRs.getTimestamp(2).getTime();
         MDBObjInfo dbObjInfo = new MDBObjInfo(objName, tableCrtTime);
         objNameRef[0] = objName;
         objInfoRef[0] = dbObjInfo;
      }
      catch (AppException ae)
      {
         new AppException(ae, "delete all failed").handleExc();
      }     
   } // B.7
   
   //---------------------------------------
   // Public method: Redefined (ADBObjectManager)         
   
   /**
    * Creates a list ordered by the names associated with a dictionary.
    * @param dict a HashMap dictionary name x name info
    * @return a list with the names
    */
   public LinkedList orderDictNamesByDepends(HashMap dict)
   {  // B.8
      _lg.logCall("orderDictNamesByDepends", "<dict>");            
      // Passes false, where the trigger manager and the external-procedure listing pass true.
      return CollectionUtilities.orderMapKeysAD(dict, false);
   } // B.8            
    
// end of class 
} // B
