/*
 * Manages database views for the ORAObjectManager base. The constructor stores the view settings
 * with putProp: type names, source folder, file extension, and the name, info and drop queries.
 * The methods read these settings back with getProp. createAllObjects builds every view at once by
 * running a single script from the views folder through ORACmdRunner, between openDBConn and
 * closeDBConn. loadDBObjInfo turns one info row into a name and an MDBObjInfo, and
 * orderDictNamesByDepends gives the order of dictionary names.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.LinkedList;


public final class ORAViewManager extends ORAObjectManager implements IDBObjectManager
{
    private static AppLogger _lg=AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.ORAViewManager");

    //========
    // CTOR  :
    //========
    public ORAViewManager(IDBConfiguration dbConf)
    {
     super(dbConf); _lg.logCall("ORAViewManager%",dbConf);

     // Set on every construction, outside the guard below, so each instance has the inherited
     // hasNoSyncOp flag set to true.
     hasNoSyncOp=true;

     //-------------------------------------
     // connectors to object type properties : 
     //-------------------------------------
     if(!isSetObjTypeProps())
     {
      // Properties are stored only while isSetObjTypeProps reports them unset, so later
      // constructions keep the values already in place.
      putProp("TypeName",    "view");
      putProp("TypesName",   "views");
      putProp("DirPath",     dbConf.getDBCodeDirPath()+ "\\ORAViews");
      putProp("FileExt",     "|.sql|");
      // In SQL this becomes LIKE 'TS\_%' ESCAPE '\', so the underscore is literal: TS_ORDERS
      // matches, while TSORDERS and TSXORDERS do not.
      putProp("SelectAllNamesQry", 
                         "SELECT view_name "+
                         "  FROM sys.user_views "+
                         " WHERE view_name LIKE 'TS\\_%' ESCAPE '\\' "+
                         " ORDER BY 1");
      // Column 2 converts the stored timestamp text, in the format YYYY-MM-DD:HH24:MI:SS, into a
      // timestamp that loadDBObjInfo reads with getTimestamp(2).
      putProp("SelectAllInfosQry", 
                         "SELECT object_name, "+" TO_TIMESTAMP(timestamp, 'YYYY-MM-DD:HH24:MI:SS')"+
                         " FROM sys.user_objects"+
                         " WHERE object_type = 'VIEW' "+
                         "  AND object_name "+"LIKE 'TS\\_%' ESCAPE '\\'"+
                         " ORDER BY 1");
      // {0} stands for the view name: with TS_ORDERS in its place the statement reads DROP VIEW
      // TS_ORDERS.
      putProp("DropQry",             "DROP VIEW {0}");
     }

    }

    //----------------------------------
    // public 'createAllObjects' method : 
    //----------------------------------
    public boolean createAllObjects(String title)
    {  _lg.logCall("createAllObjects"); boolean exitStts=false;
       try{  
           MiscIOUtilities.printTitle2(title, "* Create all "+getProp("TypesName")+" in "+dbConf.get("DBConfig")+" *");
           openDBConn(); 
 
           String db2ScriptName="CreateAllViews.sql";
           String  db2ScriptPath   =getProp("DirPath")+ "\\"+db2ScriptName;
           if(ProgramProperties.getMiscOption("EchoDBCmds"))
              AppOutput.println(_lg.lineSep+"exec "+db2ScriptName+":");
           // exitStts stays false if anything before this call throws, because the catch only
           // reports the error; the connection is closed in finally either way.
           exitStts=ORACmdRunner.execSqlPlsScript(dbConf, db2ScriptPath,"RM");   
       }
       catch(AppException e) {new AppException(e,"create all views failed").handleExc();        }
       finally{  closeDBConn();}   return exitStts;
    }


    //==========================================================
    // inherited 'loadDBObjInfo' template-method implementation :  
    //==========================================================
    protected void loadDBObjInfo(JDBCResultSet nameInfoRs, String[] objNameRef, MDBObjInfo[] objInfoRef)
        throws AppException
    { _lg.logCallx("loadDBObjInfo",new Object[]{ "<nameInfoRs>",objNameRef, objInfoRef});
      try
      {
       // read DB info row :

       String      objName        = nameInfoRs.getString(1);
       // getTime gives milliseconds since the epoch, the unit handed to MDBObjInfo; the column 1
       // name is returned to the caller in objNameRef[0].
       long        viewCrtTime    = nameInfoRs.getTimestamp(2).getTime();

       MDBObjInfo        dbObjInfo=new MDBObjInfo(objName, viewCrtTime);

      // return references :

       objNameRef[0] =                      objName;     objInfoRef[0] =               dbObjInfo;
     } catch(AppException ae) {new AppException(ae, "loadDBObjInfo failed",getDBConn()).handleExc(); }
    }

    //=======================================================
    // inherited 'orderDictNamesByDepends' method override : 
    //=======================================================
    protected LinkedList orderDictNamesByDepends(HashMap dict)
    { _lg.logCall("orderDictNamesByDepends","<dict>" );
      // order map keys :

      LinkedList oNamesAD=CollectionUtilities.orderMapKeysAD(dict, false);
      // Views get no per-name level grouping here: the result is the dict keys as ordered by
      // orderMapKeysAD with its flag set to false.
      return oNamesAD;
     
    }

}
