/*
 * Builds a menu with one option per entry found under the DBDMScripts directory and runs the
 * chosen entry as a db2cmd script. The directory is scanned once when the object is built, and the
 * constructor copies each entry's name into optList, so option n maps to entry n-1.
 * runDB2CmdScript assembles a command line around the xRunDb2CmdScript.bat wrapper, adds
 * script-specific arguments from genDB2CmdScriptArgs, and runs it with an environment from
 * genDb2CmdScriptEnvp, which merges the current process environment with the database
 * configuration.
 */
package com.ibm.gre.dbdevman.DBOtherOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.DBDMStartPoints.MDBMenuController;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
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
 * Menu of the db2cmd scripts found in the DBDMScripts directory
 **/
public class DB2CmdScriptManager 
extends   MDBMenuController
{
	// logging

	private static AppLogger lg
	= AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2CmdScriptManager");

	// fields
	
	private final String db2CmdScriptsPath
		 = new StringBuffer(String.valueOf(DBDMStartInfo.getIRMDBCodeDirPath()))
		   .append("\\IRMDB2Code\\DBDMScripts\\").toString();
	
	/**
	 * Field initializers run before the constructor body that reads this array; entries added to
	 * the directory later are not seen by this instance.
	 */
	private FileDirScanner[] db2CmdScriptDirs 
		 = new FileDirScanner(new File(db2CmdScriptsPath)).getFileDirContents();
	
	// constructor
	
	public DB2CmdScriptManager(MDBConfiguration dbConf) {
		super(dbConf);
		lg.logCall("DB2CmdScriptManager", dbConf);

		MenuOpsTitle = "Run DB2Cmd Database Scripts";
		// Labels follow scan order, so label i belongs to menu option i+1.
		optList = new String[db2CmdScriptDirs.length];
		for (int i=0; i < db2CmdScriptDirs.length; i++) {
			optList[i] = db2CmdScriptDirs[i].getFileDirName();
		}
	}

	// interface routines
	
	protected boolean performMenuOp(int menuOpt) {
		lg.logCall("performMenuOp", new Integer(menuOpt));
		switch (menuOpt) {
			case 0: return true;
			
			default:
			// Valid script options run from 1 to the entry count; e.g. with three entries, 3 runs
			// db2CmdScriptDirs[2] and 4 is rejected.
			if    ( menuOpt >  0 &&
			        menuOpt <= db2CmdScriptDirs.length )
			{
				return runDB2CmdScript(menuOpt);
			}
			else
			{
				AppOutput.println("menu option not supported");
				return false;
			}
		}
	}
	
	// helper routines
	
	/*
	 * Runs the script of the chosen menu option through
	 * xRunDb2CmdScript.bat, with the configuration as environment.
	 */
	protected boolean runDB2CmdScript(int menuOpt) {	
		lg.logCall("runDB2CmdScript");
		boolean exitStts = false;
		
		try
		{
			// script directory and file name
			
			String     scriptDirPath = db2CmdScriptDirs[menuOpt-1/*inv*/].getFileDirPath();
			// The entry name doubles as the script's base name; ".cmd" is appended when the
			// command is built.
			final String     scriptName
			        = db2CmdScriptDirs[menuOpt-1/*inv*/].getFileDirName();
			
			MiscIOUtilities.printTitle2(  new StringBuffer(
			        "* Execute DBDM db2cmd script ").append(scriptName).append(" *").toString());

			// run the db2cmd script
			
			String cmd  = 
			   new StringBuffer(128)
				  .append  ( "\"" ).append(DBDMStartInfo.getIRMDBCodeDirPath())
				  .append("\\IRMDB2Code\\DBDMSupport\\xRunDb2CmdScript.bat\"").append( " \"" )
				  .append(scriptDirPath).append( "\" " )
				  .append(scriptName).append(".cmd").toString();
			
			// Arguments are appended unquoted, separated by single spaces, after the script name;
			// e.g. "PurgeBackups" yields the command ending in "PurgeBackups.cmd" followed by the
			// backup folder path.
			String[] args = genDB2CmdScriptArgs(scriptName);
			if (args.length != 0)
			{
				 
				for (int i=0; i < args.length; i++) {
					cmd = new StringBuffer(String.valueOf(cmd)).append(" ").append(args[i]).toString();
				}
			}
			
			String[] envp = genDb2CmdScriptEnvp();

			// Returns the runner's status; if any step throws AppException, it is handled below
			// and false is returned.
			exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd, envp);
		} catch (AppException ae) {
			ae.handleExc();
		}
		return exitStts;
	}
	
	/**
	 * Builds the extra command line arguments for a script;
	 * PurgeBackups gets the remote backup folder path.
	 */
	String[]  genDB2CmdScriptArgs(String script) 
	throws AppException
	{
		lg.logCall("genScriptArgs");
		
		// Starting with an empty array lets the caller's loop add nothing for scripts that take no
		// arguments.
		String[] args=new String[0]; // empty if no args
		
		if (script.equals("PurgeBackups")) {
			// The folder comes from the BckFolder configuration entry, resolved by
			// FileSysUtilities.getRemFolderPath.
			String arg1 = FileSysUtilities.getRemFolderPath(dbConf, dbConf.get("BckFolder"));
			args = new String[]{arg1};
		}
		return args;
	}
	
	/*
	 * Builds the script environment: the current process environment
	 * overlaid with the database configuration (passwords decoded).
	 */
	String[] genDb2CmdScriptEnvp() 
	throws AppException 
	{
		lg.logCall("genDBConfEnvpArgs");
		
		String[] envp=(String[])null;
		
		try
		{
			// A TreeMap keeps names sorted and lets later puts replace earlier ones, so
			// configuration values override same-named environment variables.
			SortedMap envVarMap = new TreeMap();
			{
			  StringBuffer    outBuf            = new StringBuffer(1000);
			  // Reads the current environment by running the shell's set command and capturing its
			  // output, one NAME=value line each.
			  String          getEnvCmd         = "cmd /c set";
			  if  ( ! SysCmdRunner.execCmdGetOutput(getEnvCmd, getEnvCmd, outBuf))
				  {
				    throw new AppException("get runtime environment failed");
				  }
	        
	          BufferedReader bufRdr 
	          = new BufferedReader(new StringReader(outBuf.toString()));
	          String         line;
	          while  ((line = bufRdr.readLine()) != null) {
	        	    // Splitting at the first '=' keeps any later '=' inside the value; e.g.
	        	    // "A=b=c" gives name "A" and value "b=c".
	        	    int eqPos = line.indexOf('=');
	        	    String param=line.substring(0, eqPos).trim();
	        	    String value=line.substring(eqPos+1).trim();
	        	    envVarMap.put(param, value);
	          }
	          bufRdr.close();
			}
			Iterator dbConfIter = dbConf.keySet().iterator();
			while  ( dbConfIter.hasNext() )
			{ 	// for every configuration parameter
		        String parm  = (String) dbConfIter.next();
		        String value = dbConf.get(parm); 
		        // Configuration entries with null values are skipped, so any environment variable
		        // of that name keeps its process value.
		        if  ( value == null) { continue; }
		        // DBConfig and DBMConfig entries are left out of the script environment.
		        if  ( parm.equals("DBConfig") || parm.equals("DBMConfig") ) {
		        	continue;
		        }
		        // Only these two entries pass through CodingUtilities.decode before being put in
		        // the map.
		        if  ( 
		        		 parm.equals("RMUserPwd")
		        	|| parm.equals("SAUserPwd")
		        ) {
		        	  value = CodingUtilities.decode(value);
		        }
	   	        envVarMap.put(parm, value);
			}
			
			// Sized from the merged map, so every slot is filled in the loop below, in sorted name
			// order.
			envp  = new String[envVarMap.size()];
			Iterator envVarIter  =  envVarMap.keySet().iterator();
			int  i = 0;
			while  ( envVarIter.hasNext() )
			{ 	// for every environment variable
		        String parm  = (String) envVarIter.next();
		        String value = (String) envVarMap.get(parm);
		       
	   	        envp[i] = new StringBuffer(String.valueOf(parm)).append('=').append(value).toString();
	   	        i++;
			}
			
		} catch (Exception e) {
			 // Any failure, including the AppException from the set command above, is wrapped in a
			 // new AppException here.
			 throw new AppException(e, "get env args failed");
		}

		return  envp;
	}
}
