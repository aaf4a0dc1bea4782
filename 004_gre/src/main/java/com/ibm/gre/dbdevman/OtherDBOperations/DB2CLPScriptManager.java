/*
 * Menu controller titled for running DB2 CLP scripts whose only handled option is 0, which returns
 * true. Any other number prints "menu option not supported" and returns false.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

public class DB2CLPScriptManager extends ADBMenuController implements IDBMenuController {

	// Static members
	private static AppLogger _lg = 
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.DB2CLPScriptManager");

	/** constructor needs at least a database configuration. */
	public DB2CLPScriptManager(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2CLPScriptManager", dbConf);
		MenuOpsTitle = "Run DB2 CLP Database Scripts";
		// These two entries appear as options 1 and 2, which fall to the default branch of
		// performOpByOptNo.
		optList = new String[] {
			"???",
			"???"};
	}

	/** performOpByOptNo method has very generic functionality */
	public boolean performOpByOptNo(int menuOpt) {
		_lg.logCall("performOperByOptNo", new Integer(menuOpt));

		switch (menuOpt) {
			case 0:
				return true;
			default:
				AppOutput.println("menu option not supported");
				return false;
		}                       
	}
}
