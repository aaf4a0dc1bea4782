/*
 * Prints DB2 server configuration as a menu controller: the database manager configuration, or the
 * database configuration for the alias held in the configuration. Both listings build a temporary
 * db2 script of echo lines plus one GET command, close it, run it through the attach-as-SA runner
 * with the inherited dbConf, and delete it in finally. Values come from getConfValue on the
 * inherited configuration, and performOpByOptNo maps menu numbers onto the two listings.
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

final public class DB2ListServerConfig extends ADBMenuController
	implements IDBMenuController {
		
	private static AppLogger _lg =
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.DB2ListServerConfig");
	
	public DB2ListServerConfig(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2ListServerConfig", dbConf);
		MenuOpsTitle = "List Server Configuration";
		// Option 1 runs listDBMConfig and option 2 runs listDBConfig, matching this order.
		optList= new String[]{
		"List Database Manager Config", "List Database Config"};
	}
	
	public boolean listDBConfig() {
		_lg.logCall("listDBConfig");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {
			// The title shows the DBConfig value, but the command below uses the separate DBAlias
			// value.
			MiscIOUtilities.printTitle2("* List database configuration for " +
								getConfValue("DBConfig") + " *");
			String dbcDBAlias = getConfValue("DBAlias");
			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo *Database configuration:;");
			cmdOut.println("echo;");
			cmdOut.println();
			// The alias is placed unquoted, so an alias of SAMPLE yields the line GET DB CFG FOR
			// SAMPLE;.
			cmdOut.println("GET DB CFG FOR "+dbcDBAlias+";");
			cmdOut.close();
			exitStts = DB2CmdRunner.execDB2ScriptAttachAsSA(dbConf, cmdOut.
					getScriptFilePath());
				
		}catch(Exception e) {
			new AppException(e, 
									"list DB config failed").handleExc();	
		}finally {
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}
	
	public boolean listDBMConfig() {
		_lg.logCall("listDBMConfig");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {	
			// This value only labels the title; the GET DBM CFG command below names no node.
			String dbmNodeName = getConfValue("DBMConfig");
			MiscIOUtilities.printTitle2("* List database manager configuration for " +
									dbmNodeName + " *");

			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo *Database manager configuration:;");
			cmdOut.println("echo;");
			cmdOut.println();
			cmdOut.println("GET DBM CFG;");
			cmdOut.close();
			exitStts = DB2CmdRunner.execDB2ScriptAttachAsSA(dbConf,
								 cmdOut.getScriptFilePath());			
		}catch(Exception e) {
			// A failure in writing or running the script is reported here, and the method returns
			// false.
			new AppException(e, "list DBM config failed").handleExc();	
		}finally {
			// Removes the temporary script unless its construction failed.
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}
	
	public boolean performOpByOptNo(int menuOpt) {

		_lg.logCall("performOperByOptNo", new Integer(menuOpt));
		
		// Option 0 returns true with no command run; any unlisted number prints a message and
		// returns false.
		switch (menuOpt) {
			case 0: //back to previous menu
				return true;
			case 1: //list DBM config
				return listDBMConfig();
			case 2: //list DB config
				return listDBConfig();
			default:
				AppOutput.println("menu option not supported");
				return false;
		}
	}

}
