package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;

/**
 * defines required properties of classes,
 * each class representing a set of menu operation, and having
 * (or having access to) a database configuration.
 */
public interface IDBMenuController
{

	/**
	 * Runs the controller's menu interaction; ADBMenuController always returns true.
	 */
	boolean performMenuOps();

	IDBConfiguration getDBConf()
		throws AppException;

}
