/*
 * Base for DB2 test runners that work from one test scripts folder under the code directory. The
 * constructor opens a connection made with the "RM" argument, fixes the folder path, and loads
 * CodeBuildOrder.txt into an ordered list of script names. The create and drop methods need that
 * list, and every runner needs the connection and the path, so subclasses depend on construction
 * having succeeded. Creating and dropping code objects writes a temporary Windows cmd file, runs
 * it through DB2CmdRunner with the connection, then deletes it. The other helpers run a single
 * script from the folder, either as a cmd file or as a CLP script with a chosen statement
 * delimiter.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;

/**
* DB code batch-run generic test class
*/
public abstract class DB2GenericTest
    extends ADBMenuController
    implements IDBMenuController {

	private static AppLogger _lg =
		AppLogManager.getAppLogger(
			"com.ibm.gre.dbdevman.DBOtherOperations.DB2GenericTest"
		);
    /**
     * Opened once in the constructor and passed to every runner call; subclasses also query
     * through it, as checkIfTableExists does.
     */
    protected IDBConnection dbConn;
    /**
     * Holds upper-cased script names, with each array index equal to the script's build position;
     * it stays null if loading the order file fails.
     */
    private String[] codeBuildList = null; 		// code build order list
    protected String db2TestsDirPath;   		// path of DB2 Test scripts folder
    
    /**
    * Constructor which opens DB connection, and loads code build order list
    */
    public DB2GenericTest(
      IDBConfiguration dbConf, String db2PerfTestDirName)
    {
        super(dbConf);
        _lg.logCall("DB2GenericTest%", dbConf);
        // If creating or opening the connection fails, the handler reports the error and
        // construction still completes, leaving the folder path and build list unset.
        try {
			// open DB cmd connection
			dbConn = ADBConnection.makeDBConn(dbConf, "RM");
			dbConn.open();
			
			// build various paths and load code build order
			db2TestsDirPath = dbConf.getDBCodeDirPath()+
			                     "\\DBDMSource\\DBDMDBScripts\\"+db2PerfTestDirName;
			// Loading reads from db2TestsDirPath, so it must come after the path is built; the
			// return value is ignored because the list is also stored in codeBuildList.
			loadCodeBuildOrder();
			
        }
        catch (AppException ae) {
            new AppException(ae, "DB2GenericTest constructor failed").handleExc();
        }
    }
    
	/**
	* Check if table specified by table name parameter exists, return result as true/false
	*/
    protected boolean checkIfTableExists(String tableName) throws AppException {
        _lg.logCall("checkIfTableExists");
		// The name is upper-cased because DB2 stores unquoted identifiers in upper case in the
		// catalog, and single quotes are doubled so the name stays one SQL literal: o'rders
		// becomes 'O''RDERS'. Only base tables (type T) in the current schema count.
		if (JDBCStatement.executeQueryGetLong(
		  dbConn, "SELECT COUNT(*) FROM syscat.tables"+
		            " WHERE tabschema = CURRENT SCHEMA"+
                    "   AND tabname = '"+tableName.toUpperCase().replace("'", "''")+"' "+
                    "  AND type = 'T'") > 0)
		{
			return true;
		}
		else {
			return false;
		}
	}

	/**
	* Create test code objects via secondary command file, generated inline
	*/
    protected boolean createCodeObjs() throws AppException {
        _lg.logCall("createCodeObjs");
        AppOutput.println(_lg.lineSep+"*Create test code objects:");
        ScriptWriter cmdOut = new ScriptWriter("cmd");
        cmdOut.println("@echo off");
        cmdOut.println();
        // %1, %2 and %3 are the cmd file's first three arguments, and DB2's connect syntax uses
        // them as database, user and password.
        cmdOut.println("db2 connect to %1 user %2 using %3");
        cmdOut.println();
        // Scripts are written in build order, so each object is created before any later script
        // that refers to it.
        for (int i=0; i<codeBuildList.length; i++) {
            String scriptName = codeBuildList[i];
			cmdOut.println("echo - " + scriptName);
			if (ProgramProperties.getMiscOption("EchoDBCmds")) {
			    cmdOut.println("echo exec " + scriptName.toLowerCase());
			}
			cmdOut.println("");
			// -td@ makes @ the statement terminator, -s stops the script at the first failing
			// statement, and -f reads the statements from the quoted script file.
			cmdOut.println(
                "db2 -td@ -s -f\""+db2TestsDirPath+'\\'+scriptName+"\""
            );
			cmdOut.println(); 
        }
        // The final commit's output goes to the NUL device, so only the per-script echoes and DB2
        // messages are shown.
        cmdOut.println("db2 commit >NUL:"); 
        // The file is closed so its contents are written before the run, and it is deleted once
        // the runner returns.
        cmdOut.close();
        boolean exitStts = 
            DB2CmdRunner.execDB2CmdScriptCloneConn(
                dbConn, cmdOut.getScriptFilePath()
            );
        cmdOut.delete();
        return exitStts;
    }
 
 	/**
	* Drop test code objects via secondary comannd file, generated inline
	*/
    protected boolean dropCodeObjs() throws AppException{
        _lg.logCall("dropCodeObjs");
        AppOutput.println(_lg.lineSep+"*Drop test code objects:");

        // generate DB2 command script to drop test code objects
        ScriptWriter cmdOut = new ScriptWriter("cmd");
        cmdOut.println("@echo off");
        cmdOut.println();
        cmdOut.println("db2 connect to %1 user %2 using %3");
        cmdOut.println();
        // Walks the build list backwards, so objects created late, which may depend on earlier
        // ones, are dropped first.
        for (int i=codeBuildList.length-1; i>=0; i--) {
            String scriptName = codeBuildList[i]; 
            // The last four characters are the extension: "GETRATE.FN2" gives object GETRATE and
            // extension .FN2. Names were upper-cased when loaded, which is why the extension
            // checks ignore case.
            String objectName = scriptName.substring(0,scriptName.length()-4);
			String scriptExt = scriptName.substring(scriptName.length()-4);
            cmdOut.println("");
            String cmd=null;
            if (scriptExt.equalsIgnoreCase(".fn2")) 
            {
                cmd = "db2 DROP FUNCTION";
            }
            else if (scriptExt.equalsIgnoreCase(".tr2")) 
            {
                cmd = "db2 DROP TRIGGER";
            }
            else if (scriptExt.equalsIgnoreCase(".pr2"))
            {
                cmd = "db2 DROP PROCEDURE";
            }
            else 
            {
                // Any other extension aborts the method before the generated file is closed or
                // run, so no drop takes effect.
                throw new AppException("invalid script extension");
            }
			cmdOut.println("echo - " + objectName + ";");
			cmdOut.println("echo;");
            cmdOut.println(cmd + " " + objectName);
            cmdOut.println();
        }
        cmdOut.println("db2 commit >NUL:");
        cmdOut.close();
        boolean exitStts = 
            DB2CmdRunner.execDB2CmdScriptCloneConn(
                dbConn, cmdOut.getScriptFilePath() 
            ); 
        cmdOut.delete();
        return exitStts;
    }
 
 	/**
	* Run test DB2 command script from tests folder
	*/
    protected boolean execDB2CmdScript(String db2CmdScriptName) throws AppException {
        _lg.logCall("execDB2CmdScript");
        AppOutput.println(_lg.lineSep+"- " + db2CmdScriptName); 
        // The name is resolved against the tests folder, and the file runs as a DB2 command
        // script, not as a CLP statement file like in execDB2Script.
        String db2CmdScriptPath = db2TestsDirPath+"\\"+db2CmdScriptName; 
		if (ProgramProperties.getMiscOption("EchoDBCmds")) 
		{
			AppOutput.println(_lg.lineSep+"exec "+db2CmdScriptName+":");
		}
        return DB2CmdRunner.execDB2CmdScriptCloneConn(
            dbConn, db2CmdScriptPath
        );   
    }
    
	/**
	* Run test DB2 script using CLP, with specified delimiter
	*/
    private boolean execDB2Script(String db2ScriptName, char cmdSep) throws AppException {
        _lg.logCall("execDB2Script");
        AppOutput.println(_lg.lineSep+"*Exec "+db2ScriptName+":");
        String db2ScriptPath = db2TestsDirPath+"\\"+db2ScriptName; 
        // cmdSep is the delimiter the CLP uses to split the file into statements; scripts whose
        // compound bodies contain inner semicolons need '@', which execDB2Script2 supplies.
        return DB2CmdRunner.execDB2ScriptCloneConn(
            dbConn, db2ScriptPath, cmdSep
        );   
    }
 
	/**
	* Run test DB2 script using CLP, with default delimiter ';'
	*/
    protected boolean execDB2Script1(String db2ScriptName) throws AppException {
        _lg.logCall("execDB2Script1");
		return execDB2Script(db2ScriptName,';');
	}
	
	/**
	* Run test DB2 script using CLP, with delimiter '@'
	*/
    protected boolean execDB2Script2(String db2ScriptName) throws AppException {
        _lg.logCall("execDB2Script2");
		return execDB2Script(db2ScriptName,'@');
	}
   
    /**
    * Load code build order dictionary and build order list from text file
    */
    private String[] loadCodeBuildOrder() {
        _lg.logCall("loadCodeBuildOrder");
        HashMap codeBuildDict = new HashMap();
        try {
            BufferedReader buildOrderRdr =
                new BufferedReader(
                    new FileReader(db2TestsDirPath+"\\CodeBuildOrder.txt")
                );
            String line;
            int orderNo=0;
            // Blank lines and lines starting with ';' are skipped without using an order number,
            // so the numbers 0, 1, 2 and so on count only the kept lines.
            while ((line=buildOrderRdr.readLine()) != null) {
                if (  (line.trim().length() == 0)
                    ||(line.startsWith(";")) )
                {
                    continue;
                }
                // Names are upper-cased but not trimmed, so surrounding spaces stay part of the
                // script name.
                String procName = line.toUpperCase();
                codeBuildDict.put(procName,new Integer(orderNo++));
            }
            buildOrderRdr.close();
            String[] codeBuildListTmp = new String[codeBuildDict.size()];
            Iterator buildDictIter = codeBuildDict.keySet().iterator();
            orderNo = 0;
            // HashMap iteration order is arbitrary, so each name is placed by its stored number
            // rather than by the order it is visited, which rebuilds the file order in the array.
            while (buildDictIter.hasNext()) {
                String procName = (String) buildDictIter.next();
				orderNo = ((Integer) codeBuildDict.get(procName)).intValue();
                codeBuildListTmp[orderNo++] = procName; 
            }
            codeBuildList = codeBuildListTmp;
        } catch (Exception e) {
            new AppException(e, "Procs build order load error").handleExc();
            return null;
        }
		return codeBuildList;
    }

}
