package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Provides general DB2 object management methods.
 * 
 */
public abstract class DB2ObjectManager extends ADBObjectManager implements IDBObjectManager 
{ 
//#----------------------------------------
// Class members

   private static AppLogger _lg = 
            AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.DB2ObjectManager");

//#----------------------------------------
// Constructors     	
        
   DB2ObjectManager(IDBConfiguration dbConf)
   { 
      super(dbConf); _lg.logCall("DB2ObjectManager%", dbConf);     
   }  // B.2
         
//#----------------------------------------
// Public Methods

   public boolean createObjectsByList(LinkedList nameList) throws AppException
   {  // B.1- c.2.I 
      // Writes the names into Windows command files of at most ObjsPerCmdFile objects each and
      // runs them one file at a time. For example, 3 per file and 7 names give files of 3, 3 and 1
      // objects. Every name must have an entry in fileDict.
      _lg.logCall("createObjectsByList", nameList);
      boolean exitStts = false;
      ScriptWriter cmdOut = null; 
            
      try
      {  // c.2.I/try.1
         openDBConn();
          
         int opsPerCommit  = getDBConn().getDBProgProp("OpsPerCommit");
         int objsPerCmdFile = getDBConn().getDBProgProp("ObjsPerCmdFile");
         int rows = 0;
         Iterator nameListItr = nameList.iterator(); 
         // Set before the loop so an empty list counts as success: no file is written, and "(no
         // ...)" is printed below.
         exitStts = true;
         while (nameListItr.hasNext())
         {  // B.1- c.2.I/while:1         
              // execute the objs' creation DB2 commands dumped at a time in a cmd file
              int objsCnt = 0;
  
              cmdOut = new ScriptWriter("cmd"); // c.2.I/while-1.001
              cmdOut.println("@echo off");
              cmdOut.println();
              // The script takes the database, user and password as its first three arguments.
              cmdOut.println("db2 connect to %1 user %2 using %3");   // c.2.I/while-1.005
              cmdOut.println();         
              // The post-increment also runs when the test fails, so objsCnt can end one past the
              // limit. Still, no more than ObjsPerCmdFile names are read into one file.
              while (nameListItr.hasNext() && objsCnt++ < objsPerCmdFile)
              {  // B.1- c.2.I/while-2:2
                 // build the objs' creation DB2 command file
                 String objName = (String)nameListItr.next();                                                         // c.2.I/while-2.1
                 // A name absent from fileDict throws here, and the catch below handles it.
                 String fileExt = ((MDBFileInfo)fileDict.get(objName)).getFileExt();                                               // c.2.I/while-2.2
                 String fileName = objName + fileExt;                                                                  // c.2.I/while-2.3
                 cmdOut.println("echo - "+objName);
                 if (ProgramProperties.getMiscOption("EchoDBCmds"))
                 {  // B.1-c.2.I/while-2:1
                    // output the objs' executed file name
                    cmdOut.println("echo "+fileName.toLowerCase()+": create "+getProp("TypeName")+" "+objName+"...");      // c.2.I/while-2.4.001
                 }
                 cmdOut.println("");
                 // -td@ makes '@' the statement terminator of each source file, and -s stops that
                 // file at its first error.
                 cmdOut.println("db2 -td@ -s -f\""+
                                   getProp("DirPath")+File.separator+fileName+"\"");  // c.2.I/while-2.4.2
                 cmdOut.println(); 
                 ++rows;
                 
                 // rows counts across all files, so commits fall on every OpsPerCommit-th object
                 // overall. With 5 per commit and 3 per file, commits come after objects 5 and 10,
                 // plus at the end of each file whose count is not a multiple of 5.
                 if (rows % opsPerCommit == 0)
                 {  // c.2.I/while-1.063  issue a commit
                    cmdOut.println();
                    cmdOut.println("db2 commit >NUL:");
                 }
              } // B.1- c.2.I/while:2
                    
              // Closes the file's open work with a commit unless its last object already triggered
              // one.
              if (rows % opsPerCommit != 0)
              {  // issue a commit
                 cmdOut.println();
                 cmdOut.println("db2 commit >NUL:");     
              } 
              // Closed before running, so the whole script is on disk when it executes.
              cmdOut.close();              
              
              // execute the command file
              if (objsCnt != 0)
              {  // B.1- c.2.I/while-1:1           
                 // execute the cmd file
                 exitStts = DB2CmdRunner.execDB2CmdScriptCloneConn(getDBConn(), cmdOut.getScriptFilePath());
              }                    
              // The file is deleted whether or not its run succeeded.
              cmdOut.delete();
              cmdOut = null;
              // Stops at the first failing file, so later names are never run and no count is
              // printed.
              if (!exitStts)
              {  // there was a prev error
                 break;
              }

         } // B.1- c.2.I/while:1
          
         if (exitStts)
         {  // B.1- c1.2.I/if:2
            // output the nr of created objects         
            if (rows == 0)
            {  // B.1- c1.2.I/if:1
               // no objs.              
               AppOutput.println("(no "+getProp("TypesName")+")");
               return exitStts;
            } // B.1- c1.2.I/if:1
            // not 0 objs.
            AppOutput.println("("+rows+" "+getProp("TypesName")+")");
         } // B.1- c1.2.I/if:2
        
      } // B.1-c.2.I/try.1
      catch (Exception e) 
      {  // B.1-c.2.I/catch:1
         exitStts = false;
         if (cmdOut != null)
         {  // release and remove the unfinished script
            try
            {
               cmdOut.close();
               cmdOut.delete();
            }
            catch (Exception ce)
            {
               _lg.logCall("createObjectsByList", ce);
            }
         }
         new AppException(e, "create "+getProp("TypesName")+" failed").handleExc();
      }
      finally
      {  // B.1-c.2.I/finally:1
         // Also runs after the early return for an empty list.
         closeDBConn();
      }
      return exitStts;
   } // B.1- c.2.I
   
   
   /**
    * Drop all previously loaded DB objects.
    * @param nameList a list with the name of objects to be dropped
    * @return true if operation succeeded, false if not
    * <br>Algorithm:
    * <ul>
    * <li><code>[1]</code> Iterate the MDB objs.' list.
    * </ul>
    */
   protected boolean dropObjectsByList(LinkedList nameList) throws AppException
   {  // B.1- c.2.o
      // Drops the names from last to first, the reverse of the list order, and leaves the caller's
      // list empty.
      _lg.logCall("dropObjectsByList", "<nameList>");
      boolean exitStts = false;
       
      try
      {  // c.2.o/try.1         
         openDBConn();  
         int opsPerCommit = getDBConn().getDBProgProp("OpsPerCommit");
         int i = 0;
         
         AppOutput.println("");
         while (!nameList.isEmpty())
         {  // B.1 c.2.o/while:1 
            // Only the first "{0}" in DropQry is replaced with the name.
            String objName = (String)nameList.removeLast();            AppOutput.println("- "+objName);
       
            // Drop obj:
            String cmd = StringUtilities.replaceFirst(getProp("DropQry"), "{0}", objName);
            if (ProgramProperties.getMiscOption("EchoDBCmds"))
            {  // B.1- c.2.o/while-1:1
               AppOutput.println(cmd);
            }

            JDBCStatement dropObjSt = new JDBCStatement(getDBConn(), cmd);
            try
            {
               dropObjSt.execUpdateGetRC(); // c.2.o/while-1.5
            }
            finally
            {
               dropObjSt.close();                                           
            }
            
            ++i;
            // Commits every OpsPerCommit drops, and the check after the loop commits the rest. For
            // example, 7 drops with 5 per commit commit after drop 5 and after drop 7.
            if (i % opsPerCommit == 0)
            {  // B.1 c.2.o/while-1.7
               getDBConn().commit();         
            }
         } // B.1 c.2.o/while:1
         if ( i % opsPerCommit != 0)
         {  // B.1 c.2.o/if:1
            // there exists uncommitted ops.
            getDBConn().commit();         
         }
         
         // display ops. count
         String listObjsName = getProp("TypesName");
         // An empty list is a success, with "(no ...)" printed.
         if (i == 0)
         {  // B.1- c1.2.o/if:3
            // no objs.
            AppOutput.println("(no "+listObjsName+")");
            exitStts = true;
            return exitStts;
         } // B.1- c1.2.o/if:3
         AppOutput.println("("+i+" "+listObjsName+")"); 
         exitStts = true;
         
      } // B.1-c.2o/try.1
      catch (AppException dbe)
      {  // B.1-c.2o/catch:1
         // Unlike createObjectsByList, failures here are rethrown with the connection attached
         // instead of being handled. The finally still closes the connection.
         throw new AppException(dbe, "delete all failed", getDBConn());
      }
      finally
      {  // B.1-c.2o/finally:1
         closeDBConn();
      }
      return exitStts;
   } // B.1- c.2.o
    
} // DB2ObjectManager
