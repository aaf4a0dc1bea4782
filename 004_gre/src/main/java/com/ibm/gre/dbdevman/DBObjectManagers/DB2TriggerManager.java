package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Provides the DB2 trigger management operations - creates, drops and lists all DB2 triggers.
 * 
 */
public final class DB2TriggerManager extends DB2ObjectManager implements IDBObjectManager 
{ 
   private static AppLogger _lg = 
            AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.DB2TriggerManager");
       
//#----------------------------------------

   public DB2TriggerManager(IDBConfiguration dbConf) 
   { 
      super(dbConf); _lg.logCall("DB2TriggerManager%");
      // Trigger properties are put only when not yet set. Triggers are selected only by the TS_
      // name prefix in the current schema, not by table.
      if (!isSetObjTypeProps())
      {  // B.1
         // set DB2 trigger type properties:
         putProp("TypeName", "trigger"); // type singular name
         putProp("TypesName", "triggers"); // type plural name
         putProp("DirPath", dbConf.getDBCodeDirPath()+File.separator + "DB2Triggers");  // source files dir.
         putProp("FileExt", "|.tr2|");  // dictionary search file extensions
         putProp("SelectAllNamesQry", 
                  "SELECT CAST(trigname as VARCHAR(55)) FROM syscat.triggers WHERE trigschema = CURRENT SCHEMA "+
                  "  AND trigname LIKE 'TS\\_%' ESCAPE '\\' "+
                  "ORDER BY 1");
         // loadDBObjInfo reads trigname from column 1 and create_time from column 2.
         putProp("SelectAllInfosQry", 
                  "SELECT trigname, create_time FROM syscat.triggers WHERE trigschema = CURRENT SCHEMA "+
                  "  AND trigname LIKE 'TS\\_%' ESCAPE '\\' "+
                  "ORDER BY 1");
         // dropObjectsByList replaces "{0}" with each trigger name.
         putProp("DropQry", "DROP TRIGGER {0}");         
      } // B.1   
   }  // B. 1
      
//#----------------------------------------   
// Methods: Redefinition   
   
   protected void loadDBObjInfo( JDBCResultSet nameInfoRs, String[] objNameRef, MDBObjInfo[] objInfoRef) 
                throws AppException
   {  // B.2
      _lg.logCallx("loadDBObjInfo", new Object[]{"<nameInfoRs>", objNameRef, objInfoRef});      
      try 
      {
         String objName = nameInfoRs.getString(1);
         // Column 2 is the trigger's create time. An AppException handled below leaves both out
         // arrays unchanged.
         long trigCrtTime = nameInfoRs.getTimestamp(2).getTime();
         MDBObjInfo dbObjInfo = new MDBObjInfo(objName, trigCrtTime);
         objNameRef[0] = objName;
         objInfoRef[0] = dbObjInfo;
      }
      catch (AppException ae)
      {
         new AppException(ae, "loadDBObjInfo failed").handleExc();
      }          
   } // B.2  
    

   /**
    * Creates a list ordered by the names associated with a dictionary.
    * @param dict a HashMap dictionary name x name info
    * @return a list with the names
    */
   protected LinkedList orderDictNamesByDepends(HashMap dict)
   {  // B.8
      _lg.logCall("orderDictNamesByDepends", "<dict>");     
      // Passes true, where the table manager passes false.
      return CollectionUtilities.orderMapKeysAD(dict, true);
   } // B.8 
    
// end of class 
} // B
