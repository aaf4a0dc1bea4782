/*
 * Shared base for the SQL object managers, providing two list-driven operations.
 * createObjectsByList writes a cmd script that runs the command from SQLCmdRunner.getOsqlCmdsOnDB
 * once per name, with that object's source file as input. It then runs the script, deletes it and
 * reports the count. dropObjectsByList issues the type's DropQry over JDBC for each name,
 * committing in batches. Both read the per-type properties that subclasses store, and
 * createObjectsByList also needs each name in fileDict.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.Iterator;
import java.util.LinkedList;


public abstract class SQLObjectManager extends ADBObjectManager implements IDBObjectManager
{
    private static AppLogger _lg=AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.SQLObjectManager");

    //========
    // CTOR  :
    //========
    SQLObjectManager(IDBConfiguration dbConf) 
    { super(dbConf); _lg.logCall("SQLObjectManager%", dbConf);                                         } 

    //===========================================================
    // inherited 'createObjectsByList' template-method override : 
    //===========================================================
    public boolean createObjectsByList(LinkedList nameList)
                                                      throws AppException
    { _lg.logCall("createObjectsByList", nameList); boolean exitStts; 
      // Null until the script exists, which lets the catch close and delete it only when it was
      // created.
      ScriptWriter cmdOut=null;
      exitStts=false;
      try
      {      cmdOut=new ScriptWriter("cmd");
             cmdOut.println("@echo off"); cmdOut.println(); int rows=0;

       // loop on list and build cmd-file :

         exitStts=true;
         for(Iterator nameListItr=nameList.iterator(); nameListItr.hasNext();)
         {
           String  objName=(String)nameListItr.next(); 
           // Each name needs an entry in fileDict; a missing one makes this line throw, and the
           // catch then deletes the partial script and returns false.
           String  fileExt=((MDBFileInfo) fileDict.get(objName)).getFileExt();
           String  fileName=objName+fileExt; cmdOut.println("echo - "+objName);
       
           if(ProgramProperties.getMiscOption("EchoDBCmds"))
              cmdOut.println("echo "+fileName.toLowerCase()+": create "+getProp("TypeName")+" "+objName+"..."); 

           SQLCmdRunner.OsqlCmds cmds=SQLCmdRunner.getOsqlCmdsOnDB(dbConf, "RM");
           // The run line is the command from getOsqlCmdsOnDB followed by -i and the quoted path
           // DirPath\fileName, so the object's source file is the input.
           cmdOut.println(""); cmdOut.println(cmds.cmd+"-i \""+getProp("DirPath")+"\\"+fileName+"\""); 
           rows++;
          } cmdOut.close(); 

        // execute generated cmd file if not empty : 

          if(rows!=0) exitStts=SysCmdRunner.execCmdPrintOutput(cmdOut.getScriptFilePath(), cmdOut.getScriptFilePath());

        // cleanup and report count on success : 
          cmdOut.delete();
          
          // An empty list skips the run and keeps exitStts true, so the function manager prints
          // (no functions); a failed run prints no count.
          if(exitStts)
          { 
            if( rows==0){ AppOutput.println("(no "+getProp("TypesName")+")");}
            else     {    AppOutput.println("("+rows+" "+getProp("TypesName")+")"); }
          }           
        } 
      catch(Exception e) { exitStts=false; if(cmdOut!=null){ cmdOut.close(); cmdOut.delete(); }
                           new AppException(e, "create "+getProp("TypesName")+" failed").handleExc(); }
      finally{  closeDBConn(); }    return exitStts;
    }

     //========================================
     // protected 'dropObjectsByList' method : 
     //========================================
     protected boolean dropObjectsByList(LinkedList nameList) throws AppException
     {   _lg.logCall("dropObjectsByList", "<nameList>"); boolean exitStts;
         int i;
         exitStts=false;
         try
         {   openDBConn(); int opsPerCommit=getDBConn().getDBProgProp("OpsPerCommit"); i=0; AppOutput.println("");

          // loop, dropping from the end of the list :

         while(!nameList.isEmpty()){ String objName=(String)nameList.removeLast(); 
             // Names come from the tail, which empties the caller's list and drops them in
             // reverse. For a list in build order, later-built objects go first. replaceFirst
             // turns DROP FUNCTION {0} with TS_X into DROP FUNCTION TS_X.
             AppOutput.println("- "+objName); String cmd=StringUtilities.replaceFirst(getProp("DropQry"), "{0}", objName);
             if(ProgramProperties.getMiscOption("EchoDBCmds")) AppOutput.println(cmd); JDBCStatement dropObjSt=new JDBCStatement(getDBConn(), cmd);
             // The statement is closed even when the drop throws; drops committed before a failure
             // stay done.
             try{ dropObjSt.execUpdateGetRC(); } finally{ dropObjSt.close(); } i++;
    
         // With opsPerCommit 10 and 23 drops this commits after 10 and 20, and the check after the
         // loop commits the last 3.
         if(i%opsPerCommit==0) getDBConn().commit();    
         } 

         // commit remaining drops :

         if(i%opsPerCommit!=0) getDBConn().commit();  String listObjsName=getProp("TypesName"); 
         // An empty list commits nothing, since 0 % n is 0, prints (no ...) and returns true;
         // finally still closes the connection.
         if(i==0){ AppOutput.println("(no "+listObjsName+")"); exitStts=true;        return exitStts;}
         AppOutput.println("("+i+" "+listObjsName+")"); exitStts=true;
       } 
       catch(AppException dbe) {throw new AppException(dbe, "delete all failed",getDBConn()); } 
         finally{ closeDBConn(); }  
         return exitStts; 
     
     }

}
