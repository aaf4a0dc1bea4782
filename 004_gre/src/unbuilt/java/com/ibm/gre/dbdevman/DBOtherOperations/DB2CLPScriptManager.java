/*
 * Menu controller for DB2 command line processor scripts: the constructor sets the menu title and
 * two option labels, and performMenuOp accepts only option 0, returning true, while any other
 * number prints a notice and returns false.
 */
package com.ibm.gre.dbdevman.DBOtherOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.MDBMenuController;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * Menu for DB2 Command Line Processor (CLP) scripts.
 **/
public class DB2CLPScriptManager 
extends   MDBMenuController
{
	// logging

	private static AppLogger lg
	= AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SQLScriptManager");

	// constructor
	
	public DB2CLPScriptManager(MDBConfiguration dbConf) {
		// The base controller receives the configuration first; title and labels are set once it
		// returns.
		super(dbConf);
		lg.logCall("DB2SQLScriptManager", dbConf);

		MenuOpsTitle = "Run DB2 CLP Database Scripts";
		optList      = new String[]{
			"???",
			"???"
		};
	}

	// interface routines
	
	protected boolean performMenuOp(int menuOpt) {
		lg.logCall("performMenuOp", new Integer(menuOpt));
		switch (menuOpt) {
			case 0: return true;
			
			default:
			AppOutput.println("menu option not supported");
			return false;
		}
	}
}
