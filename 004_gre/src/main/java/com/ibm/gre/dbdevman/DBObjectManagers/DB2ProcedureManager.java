package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.LinkedList;


/** 
 * Provides DB2 procedure management methods - creates, drops and lists all DB2 SQL procedures.
 * 
 */
public final class DB2ProcedureManager extends DB2ObjectManager implements IDBObjectManager, IDBProcedureManager 
{
   private static AppLogger _lg = 
            AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.DB2ProcedureManager");

//#----------------------------------------
// Initializations

   public DB2ProcedureManager(IDBConfiguration dbConf) 
   { 
      // Type properties are put only when not already set. Every query and drop statement below is
      // driven by these keys.
      super(dbConf); _lg.logCall("DB2ProcedureManager%", dbConf);
      if (!isSetObjTypeProps())
      {  // B.1
         // set DB2 procedure type properties:
         putProp("TypeName", "procedure"); // type singular name
         putProp("TypesName", "procedures"); // type plural name
         putProp("DirPath", dbConf.getDBCodeDirPath()+File.separator + "DB2Procedures");  // source files dir.
         putProp("FileExt", "|.pr2|");  // dictionary search file exts.
         // In SQL this reads LIKE 'TS\_%' ESCAPE '\', so the underscore is literal: TS_ABC
         // matches, TSXABC does not. Only procedures of language 'SQL' in the current schema are
         // selected.
         putProp("SelectAllNamesQry", 
                  "SELECT CAST(procname as VARCHAR(55)) FROM syscat.procedures WHERE procschema = CURRENT SCHEMA "+
                  "  AND procname LIKE 'TS\\_%' ESCAPE '\\' "+
                  "  AND language = 'SQL' ORDER BY 1");
         // loadDBObjInfo reads procname from column 1 and create_time from column 2, so the column
         // order must stay.
         putProp("SelectAllInfosQry", 
                  "SELECT procname,  create_time FROM syscat.procedures WHERE procschema = CURRENT SCHEMA "+
                  "  AND procname LIKE 'TS\\_%' ESCAPE '\\' "+
                  "  AND language = 'SQL' ORDER BY 1");
         // dropObjectsByList replaces the "{0}" placeholder with each procedure name.
         putProp("DropQry", "drop procedure {0}");         
         // A language other than 'SQL' selects the external procedures. Unlike the queries above,
         // this one has no schema condition.
         putProp("SelectAllExtProcs", 
                 "SELECT procname FROM syscat.procedures WHERE procname LIKE 'TS\\_%' ESCAPE '\\' "+
                 "  AND language <> 'SQL' ORDER BY 1");
         // The "{1}" placeholder must match the pattern that manageExtProcs passes to
         // execUpdatesByRS.
         putProp("DropExtProc", "drop procedure {1}");
      } // B.1   
   }  // B. 1
      
//#----------------------------------------   
// Methods: Interface implementation (IDBProcedureManager)   

   /** ================================================================
    * Create all SQL procedures (the external ones are not included).
    * @param title a String containg the title to be displayed before the program preparation steps      
    * @return true if operation succeded, false if not
    */ 
   public boolean createAllObjects(String title)
   {  // B.3
      _lg.logCall("createAllObjects", title);       
      return MDBProcManagerOps.createAllProcedures(this, title);        
   } // B.3
   

   /** ================================================================
    * Create all external procedures.
    * @param title a String containing the title to be displayed before the program preparation steps      
    * @return true if operation succeded, false if not
    */
   public boolean createExtProcs(String title)
   {  // B.4
      _lg.logCall("createExtProcs", title);      
      return MDBProcManagerOps.createExtProcs(this, title);
   } // B.4
        

   /** ================================================================
    * Drop all SQL procedures (the external ones are not included).
    * @param title a String containing the title to be displayed before the program preparation steps      
    * @return true if operation succeded, false if not
    */
   public boolean dropAllObjects(String title)
   {  // B.5
      _lg.logCall("dropAllProcedures", title);       
      return MDBProcManagerOps.dropAllProcedures(this, title);     
   } // B.5
          
    
   /** ================================================================
    * List all SQL procedures (the external ones are not included).
    * @param title a String containg the title to be displayed before the listing      
    * @return true if operation succeded, false if not
    */   
   public boolean listAllObjects(String title)
   {  // B.6
      _lg.logCall("listAllProcedures", title);       
      return MDBProcManagerOps.listAllProcedures(this, title);
   } // B.6
        
   //---------------------------------------   
   // Protected Methods: Redefinition
      
   protected void loadDBObjInfo( JDBCResultSet nameInfoRs, String[] objNameRef, MDBObjInfo[] objInfoRef) 
                throws AppException
   {  // B.7 
      _lg.logCallx("loadDBObjInfo", new Object[]{"<nameInfoRs>", objNameRef, objInfoRef});
      try 
      {
         // The create time in column 2 is stored as the procedure's time. When an AppException is
         // handled here, objNameRef and objInfoRef keep whatever they held before the call.
         String objName = nameInfoRs.getString(1);
         long procLastModTime = nameInfoRs.getTimestamp(2).getTime();
         MDBObjInfo dbObjInfo = new MDBObjInfo(objName, procLastModTime);
         objNameRef[0] = objName;
         objInfoRef[0] = dbObjInfo;
      }
      catch (AppException ae)
      {
         new AppException(ae, "load DB object info failed").handleExc();
      }          
   } // B.7
    
   /**
    * Loads an array with the procedure names in build order. 
    */ 
   public String[] loadProcBuildOrder()
   {  // B.2
      _lg.logCall("loadProcBuildOrder");
      return MDBProcManagerOps.loadProcBuildOrder(this);
   }  // B.2
   
  
   /**
    * Create, drop or list all external procedures, depending on the operation
    * ("create", "drop" or "list").
    */ 
   public boolean manageExtProcs(String title, String operation)
   {  // B.8
      // The operation is compared ignoring case. An unknown operation throws, the catch handles
      // it, and false is returned; a null operation also ends in the catch.
      _lg.logCall("createExtProcs");        
      boolean exitStts = false; 
       
      try
      {  // B.8/try.1
         // display the part heading
         if (title != null)
         {  // B.8/if:1
            // A null title falls back to the default "External procedures:" heading.
            AppOutput.println(_lg.lineSep+title);      
         }  // B.8/if:1
         else
         {  // B.8/else:1
            AppOutput.println(_lg.lineSep+"External procedures:"+_lg.lineSep);
         }  // B.8/else:1

         if (operation.equalsIgnoreCase("create"))
         {  // B.8/if:2
            AppOutput.println(_lg.lineSep+"External procedures:");
            openDBConn();
            // External procedure sources are the ".px2" files. They are ordered with the same true
            // flag as the trigger names.
            readFileDict("|.px2|");
            LinkedList nameList = CollectionUtilities.orderMapKeysAD(fileDict, true);
            // createObjectsByList builds each file path from DirPath, which is the DB2Procedures
            // directory, so the ".px2" files are run from there.
            exitStts = createObjectsByList(nameList);          
         }  // B.8/if:2
         else if (operation.equalsIgnoreCase("drop"))
         {  // B.8/else-if:1
            openDBConn();
            JDBCStatement jdcStmt = new JDBCStatement(getDBConn(), getProp("SelectAllExtProcs"));
            // Every external procedure found, in any schema, is dropped through DropExtProc.
            jdcStmt.execUpdatesByRS(getProp("DropExtProc"), "{1}", "external procedures");
         }  // B.8/else-if:1
         else if (operation.equalsIgnoreCase("list"))
         {  // B.8/else-if:2
            openDBConn();
            JDBCResultSet rs = JDBCStatement.executeQueryGetRS(getDBConn(), getProp("SelectAllExtProcs"));
            rs.printRS(true, "- ", "external procedures");
         }  // B.8/else-if:2
         else 
         {  // B.8/else:2
            throw new AppException("invalid operation");
         }  // B.8/else:2
         
         if (!operation.equalsIgnoreCase("create"))
         {  // B.8/if:3
            exitStts = true;
         }  // B.8/if:3
      } // B.8/try.1
      catch (Exception e)
      {   // B.8/catch:1
         new AppException(e, "drop all function failed").handleExc();
      }   // B.8/catch:1
      finally
      {   // B.8/finally:1
         closeDBConn();
      }   // B.8/finally:1            
      return exitStts;
   } // B.8    

   //---------------------------------------
   // Protected methods: Redefinition (ADBObjectManager)
      
   /**
    * Orders the dictionary names by the procedure build order.
    */  
   protected LinkedList orderDictNamesByDepends(HashMap dict)
   {  // B.9
      _lg.logCall("orderDictNamesByDepends", "<dict>");     
      // procsBuildList is read right after this call, so the build order must be loaded first.
      loadProcBuildOrder();
      LinkedList pboList = new LinkedList();
      for (int i = 0; i < procsBuildList.length; ++i)
      {  // B.9/for:1
         String procName = procsBuildList[i];
         // Keeps the build-list order and takes only names present in the dictionary. Dictionary
         // names missing from the build list are left out of the result.
         if (dict.containsKey(procName))
         {  // B.9/if:2
            pboList.add(procName);
         } // B.9/if:2
      } // B.9/for:1
      return pboList;
   } // B.9 
    
// end of class 
} // B
