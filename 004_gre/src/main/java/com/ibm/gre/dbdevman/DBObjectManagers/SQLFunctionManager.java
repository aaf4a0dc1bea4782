/*
 * Manages SQL functions on top of SQLObjectManager, which supplies the script-based create and the
 * JDBC drop of named objects. The constructor stores the function settings, with queries over
 * dbo.sysobjects rows of xtype FN, IF or TF whose names begin with TS_. loadDBObjInfo maps one
 * info row to a name and an MDBObjInfo holding crdate in milliseconds, returned through
 * one-element arrays. orderDictNamesByDepends sorts the names and then groups them into five fixed
 * levels, lowest level first.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;


public final class SQLFunctionManager extends SQLObjectManager implements IDBObjectManager
{
    private static AppLogger _lg=AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.SQLFunctionManager");

    //========
    // CTOR  :
    //========
    public SQLFunctionManager(IDBConfiguration dbConf)
    {
     super(dbConf); _lg.logCall("SQLFunctionManager%",dbConf);

     //-------------------------------------
     // connectors to object type properties : 
     //-------------------------------------
     if(!isSetObjTypeProps())
     {
      putProp("TypeName",      "function");
      putProp("TypesName",     "functions");
      putProp("DirPath",       dbConf.getDBCodeDirPath()+ "\\SQLFunctions");
      putProp("FileExt",       "|.fnc|");
      putProp("SelectAllNamesQry",
                         "SELECT name "+
                         " FROM dbo.sysobjects"+
                         " WHERE xtype IN ('FN', 'IF', 'TF') "+
                         "  AND name LIKE 'TS\\_%' ESCAPE '\\'"+
                         " ORDER BY 1");
      // Column 2 is crdate, the value loadDBObjInfo reads as funcLastModTime.
      putProp("SelectAllInfosQry", 
                         "SELECT name, "+
                         " crdate"+
                         " FROM dbo.sysobjects"+
                         " WHERE xtype IN ('FN', 'IF', 'TF') "+
                         "  AND name LIKE 'TS\\_%' ESCAPE '\\'"+
                         " ORDER BY 1");
      putProp("DropQry",             "DROP FUNCTION {0}");
     }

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
       // Milliseconds since the epoch; the caller receives the name in objNameRef[0] and this info
       // in objInfoRef[0].
       long        funcLastModTime= nameInfoRs.getTimestamp(2).getTime(); 

       MDBObjInfo        dbObjInfo=new MDBObjInfo(objName, funcLastModTime);

      // return references :

       objNameRef[0] =                      objName;     objInfoRef[0] =               dbObjInfo;
     }
     catch(AppException ae) {new AppException(ae, "loadDBObjInfo failed").handleExc(); }

    }

    //=======================================================
    // inherited 'orderDictNamesByDepends' method override : 
    //=======================================================
    public LinkedList orderDictNamesByDepends(HashMap dict)
    { _lg.logCall("orderDictNamesByDepends", "<dict>");

      int pass, param2Pass;
      int i;
      // Must be at least the highest level assigned below (5); a smaller value would leave every
      // name of the higher levels out of the result.
      int maxPasses=5;   // hard-coded

      // sort keys ascending :

      String[] names=CollectionUtilities.orderMapKeys(dict);

      // re-order functions list :

      LinkedList ordNamesList=new LinkedList(); // ordered names

      // Each pass scans the whole sorted array and keeps only the names of its level, so the work
      // is maxPasses times the number of names.
      for(pass=1 ; pass<=maxPasses ; pass++)  // one pass per dependency level
      {
       for(i=0 ; i<names.length ; i++)
       {
        String compName = names[i];  // = compared name

        // Checks run in order and ignore case; the first match sets the level, and any name
        // matching none lands on level 3.
        if(compName.toUpperCase().startsWith("TS_UTL_"))
           param2Pass=1;
        else if(compName.toUpperCase().startsWith("TS_UG_"))
           param2Pass=2;
        else if(compName.equalsIgnoreCase("TS_ACP_GetDiffPerm"))
           param2Pass=5;
        else if(compName.equalsIgnoreCase("TS_ACP_GetEffPerm")|| compName.equalsIgnoreCase("TS_FPR_GetDscnTree"))
           param2Pass=4;
        else
           param2Pass=3;
        // Every name gets exactly one level from 1 to 5, so each appears once, and names of one
        // level keep the sorted order. Example: TS_UTL_Trim, TS_UG_List, TS_A_Get and
        // TS_ACP_GetEffPerm get levels 1, 2, 3 and 4, so they come out in that order.
        if(param2Pass==pass)
           ordNamesList.add(compName); 

       }
     } return ordNamesList;
    }

}
