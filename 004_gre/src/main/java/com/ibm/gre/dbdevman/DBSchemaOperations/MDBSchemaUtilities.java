package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.Properties;

/**
 * <pre>
 * DB schema utilities.
 * 
 * Public Methods:
 *  changeDftDBConfig - modify the default config field value and make a standard spec. file
 *  
 * </pre>
 */
public class MDBSchemaUtilities {

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUtilities");

/**
 * Sets the default DB configuration in a standard DB configuration file.
 * 
 * @param dbmsType - the DBMS type whose default configuration is changed
 * @return True if the operation was successful
 */
public boolean changeDftDBConfig(String dbmsType) {

	_lg.logCall("changeDftDB2Config");
	boolean exitStts = false;
	try {
		Properties dbConfProps = ADBConfiguration.getDBConfProps(dbmsType);
		// The current default is offered as the prompt's default answer, so pressing enter keeps
		// it if it is still defined.
		String dbcDBConfig0 = dbConfProps.getProperty(dbmsType + ".dftDBConfig");
		String dbcDBConfig = null;
		// Prompt until a defined standard configuration is entered
		do
			dbcDBConfig = AppOutput.readAfterPrompt(_lg.lineSep + "DB Configuration", dbcDBConfig0);
		while (!ADBConfiguration.isDefinedStdDBConf(dbmsType, dbcDBConfig));
		// Only a name accepted by isDefinedStdDBConf reaches this line; the loop has no other exit
		// and repeats until one is entered.
		dbConfProps.setProperty(dbmsType + ".dftDBConfig", dbcDBConfig);
		// The property is set before makeStdDBConf builds the standard spec file.
		ADBConfiguration.makeStdDBConf(dbmsType);
		exitStts = true;
	} catch (AppException ae) {
		ae.handleExc();
	}
	return exitStts;
}

/**
 * Synchronization with the CVS repository; currently does nothing.
 * 
 * @return True
 */
public static boolean syncAllWithCVS() {

	_lg.logCall("syncAllWithCVS");
	// Always returns true without doing any work.
	return true;
}

} // class MDBSchemaUtilities
