/*
 * Manages stored procedures on top of SQLObjectManager. The constructor stores the procedure
 * settings, with queries over dbo.sysobjects rows of xtype P whose names begin with TS_. The
 * whole-set operations (create all, drop all, list all, extended procedures, build order) pass
 * this object to MDBProcManagerOps. createProcsForOrder writes and runs a cmd script that creates
 * each named procedure and drops it again when its creation printed any output. manageExtProcs
 * runs one fixed script chosen by an operation word, and orderDictNamesByDepends filters
 * procsBuildList down to a dictionary's names.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;


public final class SQLProcedureManager extends SQLObjectManager 
             implements IDBObjectManager, IDBProcedureManager
{
    private static AppLogger _lg=AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.SQLProcedureManager");

    /**
     * While true, createProcsForOrder adds dir and type lines to its script and runs it with
     * output printed; when false it runs the script without output.
     */
    private static boolean DEBUG_ME=true;

    //========
    // CTOR  :
    //========
    public SQLProcedureManager(IDBConfiguration dbConf)
    {
     super(dbConf);  _lg.logCall("SQLProcedureManager%",dbConf);

     //------------------------------------------------
     // connectors to object type-specific properties : 
     //------------------------------------------------
     if(!isSetObjTypeProps())
     {
      putProp("TypeName",      "procedure");
      putProp("TypesName",     "procedures");
      putProp("DirPath",       dbConf.getDBCodeDirPath()+ "\\SQLProcedures");
      putProp("FileExt",       "|.spr|");
      putProp("SelectAllNamesQry",
                         "SELECT name "+
                         " FROM dbo.sysobjects"+
                         " WHERE xtype IN ('P') "+
                         "  AND name LIKE 'TS\\_%' ESCAPE '\\'"+
                         " ORDER BY 1");
      putProp("SelectAllInfosQry", 
                         "SELECT name, "+
                         "  crdate"+
                         " FROM dbo.sysobjects"+
                         " WHERE xtype IN ('P') "+
                         "  AND name LIKE 'TS\\_%' ESCAPE '\\'"+
                         " ORDER BY 1");
      putProp("DropQry",             "DROP PROCEDURE {0}");
     }
    }

    //========================================================
    // inherited 'createAllObjects' template-method override :   
    //========================================================
    public boolean createAllObjects(String title)
    {
      _lg.logCall("createAllObjects", title);
      // The work is done by MDBProcManagerOps, which receives this manager; createExtProcs,
      // dropAllObjects, listAllObjects and loadProcBuildOrder follow the same pattern.
      return MDBProcManagerOps.createAllProcedures(this, title);
    }

    //=====================
    // extended procedures :
    //=====================
     public boolean createExtProcs(String title){ _lg.logCall("createExtProcs", title); return MDBProcManagerOps.createExtProcs(this, title); }

    //===========================================================
    // inherited 'createProcsForOrder' template-method override : 
    //===========================================================
    public boolean createProcsForOrder(LinkedList nameList)
                                              throws AppException
    { _lg.logCall("createOProcsForOrder", nameList); boolean exitStts=false;
      ScriptWriter  cmdOut=null;
      File outLog0=null;
      File outLog=null;
      File inpLog=null;
      // The echo option is switched off for this call and the saved value is restored in finally,
      // so it is unchanged after return, even on failure.
      boolean oldEchoOpt=ProgramProperties.getMiscOption("EchoDBCmds");
      try
      {
             ProgramProperties.setMiscOption("EchoDBCmds", false);
             // The script never writes outLog0, so it serves as the baseline; outLog receives each
             // procedure's command output, and inpLog feeds comp its answer.
             outLog0=FileSysUtilities.createTempFile("log");  outLog=FileSysUtilities.createTempFile("log");
             inpLog=FileSysUtilities.createTempFile("tmp");
             // The single N answers comp's prompt to compare more files, so comp does not wait for
             // keyboard input inside the script.
             PrintWriter inpLogWrt=new PrintWriter(new FileWriter(inpLog));  inpLogWrt.println("N");
             inpLogWrt.close();
        
             // Unlike createObjectsByList, the script is written and run even for an empty list,
             // and no count is printed.
             cmdOut=new ScriptWriter("cmd");
             
             if(DEBUG_ME){  cmdOut.println("dir  "+outLog0.getPath()); }
                         cmdOut.println("@echo off"); cmdOut.println();

       // loop on list and build cmd-file; drop a procedure whose osql output differs from the empty log :

         for(Iterator nameListItr=nameList.iterator(); nameListItr.hasNext();)
         {
           String  objName=(String)nameListItr.next(); 
           // Each name needs an entry in fileDict; a missing one throws, the catch reports it and
           // the method returns false.
           String  fileExt=((MDBFileInfo) fileDict.get(objName)).getFileExt();
           String  fileName=objName+fileExt; cmdOut.println("echo - "+objName);       
           SQLCmdRunner.OsqlCmds cmds=SQLCmdRunner.getOsqlCmdsOnDB(dbConf, "RM");
           // For TS_X the script runs the command with -i DirPath\TS_X plus its extension and -o
           // outLog, then compares outLog0 with outLog, discarding comp's own output.
           cmdOut.println(""); cmdOut.println(cmds.cmd+"-i \""+getProp("DirPath")+"\\"+fileName+"\""+
           " -o \""+outLog.getPath()+"\""); cmdOut.println("comp \""+outLog0.getPath()+"\" \""+outLog.getPath()+"\" "+
           "<\""+inpLog.getPath()+"\" >nul 2>&1");
           // if errorlevel 1 holds for any exit code of 1 or more, so any nonzero result from comp
           // leads to the drop; exit code 0 echoes *added*.
           cmdOut.println("if errorlevel 1 ("); cmdOut.println(cmds.cmd+"-Q \"DROP PROCEDURE "+objName+"\""); cmdOut.println(") else ("); cmdOut.println("echo *added*"); cmdOut.println(")");
           
           // In debug mode each procedure's captured output is shown right after its comparison.
           if(DEBUG_ME){ cmdOut.println("type "+outLog.getPath()); } 
        } cmdOut.close();  

        // execute generated cmd file : 

          if(DEBUG_ME){  exitStts=SysCmdRunner.execCmdPrintOutput(cmdOut.getScriptFilePath(), cmdOut.getScriptFilePath()); }
          else {   exitStts=SysCmdRunner.execCmdNoOutput(cmdOut.getScriptFilePath(), cmdOut.getScriptFilePath()); }
         } 
      catch(Exception e) {new AppException(e, "create "+getProp("TypesName")+" failed").handleExc(); }
         finally{ ProgramProperties.setMiscOption("EchoDBCmds", oldEchoOpt);
         // The temp files and the script are deleted whether or not the run succeeded; each is
         // checked for null because creation can stop part way.
         if(outLog!=null){   outLog.delete();   }
         if(outLog0!=null){   outLog0.delete(); }
         if(inpLog!=null){   inpLog.delete();  }
         if(cmdOut!=null) {   cmdOut.delete(); }}    return exitStts;
    }

    //=========================================================
    // inherited 'dropAllObjects' template-method override :   
    //=========================================================
    public boolean dropAllObjects(String title)
    {                   _lg.logCall("dropAllProcedures", title); 
      return MDBProcManagerOps.dropAllProcedures(this, title);
    }

    //=========================================================
    // inherited 'listAllObjects' template-method override :   
    //=========================================================
    public boolean listAllObjects(String title)
    {                   _lg.logCall("listAllProcedures", title); 
      return MDBProcManagerOps.listAllProcedures(this, title);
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
       // crdate in milliseconds; the name and the info go back through element 0 of the two
       // arrays.
       long    procLastModTime    = nameInfoRs.getTimestamp(2).getTime(); 

       MDBObjInfo        dbObjInfo=new MDBObjInfo(objName, procLastModTime);

      // return references :

       objNameRef[0] =                      objName;     objInfoRef[0] =               dbObjInfo;
      }
      catch(AppException ae) {new AppException(ae, "load DB object info failed").handleExc(); }

    }

     //====================================================
     //        ordered procedure names by dependency levels
     // stored in this['procsBuildList']
     //====================================================
     public String[] loadProcBuildOrder()
     { _lg.logCall("loadProcBuildOrder");  
       return MDBProcManagerOps.loadProcBuildOrder(this); 
     }

     //=====================
     // extended procedures :   
     //=====================
     public boolean manageExtProcs(String title, String operation)
     {
        _lg.logCall("createExtProcs");  boolean exitStts=false; 
        
        try
        { 
          // An empty title prints a default heading; a null title throws inside the try and ends,
          // like any error, with the error handled and false returned.
          if(!title.equals("")) {AppOutput.println(_lg.lineSep+title);
          }else{                AppOutput.println(_lg.lineSep+"External procedures:"+_lg.lineSep);  }

          String  scriptName = null; String asUser=null;

          // Case is ignored: create and drop run their script as user SA, and list runs as RM. Any
          // other word raises an AppException that the catch handles, returning false.
          if(operation.equalsIgnoreCase("create"))
          {  scriptName="XProcedures_CreateAll.sql"; asUser="SA";
          }else
          {  if(operation.equalsIgnoreCase("drop"))
             {  scriptName="XProcedures_DropAll.sql"; asUser="SA";
             }else
             {  if(operation.equalsIgnoreCase("list"))
                {   scriptName="XProcedures_ListAll.sql"; asUser="RM";
                }else{ throw new AppException("invalid operation"); }
             }
          }
          // With DirPath C:\db\SQLProcedures and operation list, the path is
          // C:\db\SQLProcedures\..\DBDMScripts\XProcedures_ListAll.sql, a folder beside the
          // procedures folder.
          String  scriptPath = getProp("DirPath")+"\\..\\DBDMScripts\\"+scriptName;
          // exitStts is the result from execTSqlScriptOnDB; the connection is closed in finally.
          exitStts=SQLCmdRunner.execTSqlScriptOnDB(dbConf, scriptPath, asUser);
        } 
        catch(Exception e) {new AppException(e, "drop all function failed").handleExc(); }
        finally{closeDBConn(); }  return exitStts;
     }

    //=======================================================
    // inherited 'orderDictNamesByDepends' method override : 
    //=======================================================
    protected LinkedList orderDictNamesByDepends(HashMap dict)
    { _lg.logCall("orderDictNamesByDepends", "<dict>" ); 

      // build the order list :

      loadProcBuildOrder(); LinkedList pboList=new LinkedList();

      // loop on 'procsBuildList' in build order and keep the names found in 'dict'

      for(int i=0; i<procsBuildList.length; i++)
      {
        // The result follows procsBuildList order, not dict order. Names in dict that are missing
        // from procsBuildList are left out.
        String procName=procsBuildList[i];
        // loadProcBuildOrder runs before this loop for its effect on procsBuildList, and its
        // returned array is not used. With procsBuildList TS_A, TS_B, TS_C and dict keys TS_C,
        // TS_A, TS_X, the result is TS_A, TS_C. A name listed twice in procsBuildList would be
        // added twice.
        if(dict.containsKey(procName))
        {
         pboList.add(procName);
        } 
      } return pboList;
    }

}
