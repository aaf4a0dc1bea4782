/*
 * Lists this DB2 client's node directory or database directory as a menu controller. Each listing
 * writes a temporary db2 script holding a few echo lines and one LIST command, closes it, runs it
 * without a database connection using the inherited dbConf, and deletes the script in finally.
 * performOpByOptNo turns a menu number into one of these listings, and 0 means go back.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

final public class DB2ListClientConfig extends ADBMenuController
	implements IDBMenuController {
		
	private static AppLogger _lg =
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.DB2ListClientConfig");
	
	public DB2ListClientConfig(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2ListClientConfig%", dbConf);
		MenuOpsTitle = "List Client Configuration";
		// Order matters: performOpByOptNo runs listNodeDirectory for option 1 (first entry) and
		// listDBDirectory for option 2 (second entry).
		optList = new String[]{
			"List Node Directory", "List Database Directory"};
	}
	
	public boolean listDBDirectory() {
		_lg.logCall("listDBDirectory");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {
			MiscIOUtilities.printTitle2("* List database directory from local host *");
			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo *Database directory:;");
			cmdOut.println("echo;");
			cmdOut.println();
			cmdOut.println("LIST DATABASE DIRECTORY;");
			// The script is closed before its path goes to the runner, so writing is finished when
			// it is executed.
			cmdOut.close();
			
			exitStts = DB2CmdRunner.execDB2ScriptNoConn(dbConf,
				cmdOut.getScriptFilePath());
				
		}catch(Exception e) {
			// Any exception, from writing the script or from running it, ends up here and leaves
			// exitStts false.
			new AppException(e, 
									"list database directory failed").handleExc();	
		}finally {
			// cmdOut is still null only if the ScriptWriter constructor failed; otherwise the
			// temporary script is removed whether or not it ran.
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}
	
	public boolean listNodeDirectory() {
		_lg.logCall("listNodeDirectory");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {
			MiscIOUtilities.printTitle2("* List node directory from local host *");
			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo *Node directory:;");
			cmdOut.println("echo;");
			
			cmdOut.println();
			cmdOut.println("LIST NODE DIRECTORY;");
			cmdOut.close();
			
			exitStts = DB2CmdRunner.execDB2ScriptNoConn(dbConf,
				cmdOut.getScriptFilePath());
			
		}catch(Exception e) {
			new AppException(e, 
									"list node directory failed").handleExc();	
		}finally {
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}
	
	public boolean performOpByOptNo(int menuOpt) {

		_lg.logCall("performOpByOptNo", new Integer(menuOpt));
		
		// Option 0 returns true without running a command; an unknown number, such as 3, prints a
		// message and returns false.
		switch (menuOpt) {
			case 0: //back to previous menu
				return true;
			case 1:
				return listNodeDirectory(); 
			case 2:
				return listDBDirectory();
			default:
				AppOutput.println("menu option not supported");
				return false;
		}
		
	}

}
