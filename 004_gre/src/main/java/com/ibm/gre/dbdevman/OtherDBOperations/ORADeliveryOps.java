/*
 * Oracle counterpart of the DB2 delivery menu. The constructor sets the title and three option
 * labels, and performOpByOptNo maps option numbers onto inherited operations: option 1 builds the
 * install kit and option 3 counts source lines, both defined in ADBDeliveryOps.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
* Delivery operatons functionality for ORA context
*/
public class ORADeliveryOps
	extends ADBDeliveryOps
	implements IDBMenuController, IDBDeliveryOps {
		
	private static AppLogger _lg =
		AppLogManager.getAppLogger(
			"com.ibm.gre.dbdevman.DBOtherOperations.ORADeliveryOps"
		);

	/**
	* New menu manager for specified context
	*/
	public ORADeliveryOps(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("ORADeliveryOps", dbConf);
		MenuOpsTitle = "Generate Install/RunTime Kits (from ORA context)";
		optList = new String[] {
            "Generate IRM DB Install Kit",
            "?Generate DBDevManager RunTime Kit",
            "Count DBDM and DBCode Source Lines",
		};
	}

	/**
	* Perform delivery ops operation specified by menu option number
	*/
	public boolean performOpByOptNo(int menuOpt) {
		_lg.logCall("performOpByOptNo", new Integer(menuOpt));
		// Cases follow the label order, with the first label as option 1; any number outside 0 to
		// 3 prints a message and returns false.
		switch (menuOpt) {
			case 0:
				return true; // select all
			case 1:
				return genIRMDBInstallKit();
			case 2:
				return false;
			case 3:
				return countAllSourceLines();
			default :
				AppOutput.println("menu option not supported");
				return false;
		}
	}
 
}
