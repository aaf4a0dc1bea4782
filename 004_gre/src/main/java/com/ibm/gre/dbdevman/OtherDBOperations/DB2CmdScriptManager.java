package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.FileDirScanner;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

/**
* Controller class for DB2 cmd script operations
*/
public class DB2CmdScriptManager 
    extends ADBMenuController 
    implements IDBMenuController {
    
	private static AppLogger _lg = 
        AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBOtherOperations.DB2CmdScriptManager"
        );

    private FileDirScanner[] db2CmdScriptDirs;		// FD lists of db2cmd scripts
    private String db2CmdScriptsPath = null;        // path of db2cmd scripts directory
    
    /**
    * New db2cmd script manager for specified context
    */
    public DB2CmdScriptManager(IDBConfiguration dbConf) {
        super(dbConf);
        
        // local setup
        db2CmdScriptsPath = this.dbConf.getDBCodeDirPath() + "\\DBDMScripts\\";
        db2CmdScriptDirs = new FileDirScanner(new File(db2CmdScriptsPath)).getFileDirContents();
        _lg.logCall("DB2CmdScriptManager", dbConf);
        MenuOpsTitle = "Run DB2Cmd Database Scripts";
        // Option names follow the scan order, so menu option n runs db2CmdScriptDirs[n-1] (see
        // runDB2CmdScript).
        optList = new String[db2CmdScriptDirs.length];
        for(int i = 0; i < db2CmdScriptDirs.length; i++) {
            optList[i] = db2CmdScriptDirs[i].getFileDirName();
        }
    }

    /**
    * Generate command args for db2cmd script; these args limited to PurgeBackups script
    */
	String[] genDB2CmdScriptArgs(String script) throws AppException {
		_lg.logCall("genDB2CmdScriptArgs");
		String[] args = new String[0];
		// Only PurgeBackups gets an argument, the remote backup folder path. Every other script
		// gets an empty array, so nothing is appended to its command.
		if (script.equals("PurgeBackups")) {  // this one hardcoded
			String arg1 = FileSysUtilities.getRemFolderPath(
				dbConf, dbConf.get("BckFolder")
			);
			args = new String[] { arg1 };
		}
		return args;
	}

    /**
    * Runtime environment envp strings for db2cmd script
    */
	String[] genDb2CmdScriptEnvp() throws AppException {
		_lg.logCall("genDb2CmdScriptEnvp");
		String[] envp = null;
		try {
			// get runtime environment via copy of Windows env set command
			SortedMap envVarMap = new TreeMap();
			StringBuffer outBuf = new StringBuffer(1000);
			String getEnvCmd = "cmd /c set";
			// If the environment listing cannot be captured, no envp is built and the whole call
			// fails.
			if (!SysCmdRunner.execCmdGetOutput(getEnvCmd, getEnvCmd, outBuf)) {
				throw new AppException("get runtime environment failed");
			}
			BufferedReader bufRdr = 
				new BufferedReader(new StringReader(outBuf.toString()));
			String line;
			while((line = bufRdr.readLine()) != null) {
				// Each line is split at its first '=', so later '=' stay in the value, e.g.
				// "A=b=c" gives A and "b=c". A line with no '=' makes substring throw, and the
				// catch below turns that into "get env args failed".
				int eqPos = line.indexOf('=');
				String param = line.substring(0,eqPos).trim();
				String value = line.substring(eqPos+1).trim();	
				envVarMap.put(param, value);
			}
			bufRdr.close();
			
			// add parameters from dbConf except config names, with passwords decoded
			Iterator dbConfIter = dbConf.keySet().iterator();
			while(dbConfIter.hasNext()) {
				String param = (String)dbConfIter.next();
				String value = dbConf.get(param);
				if ((value == null) ||
					  param.equals("DBConfig") || 
				      param.equals("DBMConfig"))
				{
					continue;
				}
				// These two keys hold encoded passwords; the script receives them decoded.
				if (param.equals("RMUserPwd") || 
				    param.equals("SAUserPwd"))
				{
					value = CodingUtilities.decode(value);
				}	
				envVarMap.put(param, value);	
			}
	
			// create envp strings array
			envp = new String[envVarMap.size()];
			Iterator envVarIter = envVarMap.keySet().iterator();
			int i=0;
			while(envVarIter.hasNext()) {
				String param = (String)envVarIter.next();
				String value = (String)envVarMap.get(param);
				envp[i] = param + '=' + value;
				i++;
			}
		} catch (Exception e) {
			throw (new AppException(e, "get env args failed"));
		}
		
		// done
		return envp;
	}
	
	/**
	* Perform DB2Cmd script operation specified by menu option number
	*/
    public boolean performOpByOptNo(int menuOpt) {
        _lg.logCall("performOperByOptNo", new Integer(menuOpt));
        switch (menuOpt) {
            case 0:  return true;       // select all
            default:
                // Option 0 is "select all" and does nothing here; valid script options are
                // 1..db2CmdScriptDirs.length.
                if ((menuOpt > 0) && (menuOpt <= db2CmdScriptDirs.length)) { 
                    return runDB2CmdScript(menuOpt);
                } else {
                    AppOutput.println("menu option not supported");
                    return false;
                }
        }
    }
    
    /**
    * Run selected DB2 cmd script, optionally with args
    */
    protected boolean runDB2CmdScript(int menuOpt) {
        _lg.logCall("runDB2CmdScript");
        boolean exitStts = false;
        try {
            // Converts the 1-based menu option to the array index.
            menuOpt--;
            FileDirScanner fdScriptDir = db2CmdScriptDirs[menuOpt];
            String scriptDirPath = fdScriptDir.getFileDirPath();
            String scriptName = fdScriptDir.getFileDirName();
            MiscIOUtilities.printTitle2("* Execute DBDM db2cmd script " + scriptName + " *");
            // Builds the quoted wrapper batch path, then the quoted script folder, then
            // "<name>.cmd". Arguments are appended quoted, separated by single spaces.
            String cmd = "\"" + dbConf.getDBCodeDirPath() + "\\DBDMSupport\\xRunDb2CmdScript.bat\"" +
                                " \"" + scriptDirPath + "\" " + scriptName + ".cmd";  
			String args[] = genDB2CmdScriptArgs(scriptName);
			if (args.length != 0) {
				for (int i=0; i < args.length; i++) {
					cmd += " \"" + args[i] + "\"";
				}
			}
			// The full environment, inherited plus config values, is passed, not just the
			// additions.
			String[] envp = genDb2CmdScriptEnvp();
			exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd, envp);
        } catch (AppException ae) {
            // Failures are reported here and the method returns false.
            ae.handleExc();
        }
        return exitStts;
    }

}
