package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Properties;

/**
 * <pre>
 * DB2 specific utilities.
 * 
 * Public Methods:
 *  checkSchemaVersion - checks the schema version reported by the database
 *  setAdminPwd - reset the TS Admin ID password
 *  
 * </pre>
 */
public class DB2SchemaUtilities extends MDBSchemaUtilities {

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUtilities");

	/** File containing the versions and build numbers of the DB2 database
	 *  and TS elements in the SAR (and install kit).
	 */
	private final static String dbVersionsFileName = "DBVersionsInfo.txt";

	/** Keeps the db configuration data. */
	IDBConfiguration dbConf;

/**
 * Compare the schema version reported by the database with the given version prefix.
 * 
 * @param dbConn - the database connection object
 * @param schemaVersionPrf - version prefix to check
 * @param oldSchema - true to query the version with the old (TeR) version procedure
 * @return True if the schema version starts with the given prefix
 */
public static boolean checkSchemaVersion(
	IDBConnection dbConn,
	String schemaVersionPrf,
	boolean oldSchema) {

	_lg.logCall("clone211Tables");
	boolean exitStts = false;
	try {
		String query;
		if (oldSchema) query = "{CALL TS_Utility_GetTeRVersion(?)}";
		else query = "{CALL TS_Utility_GetIRMVersion(?)}";
		// Both procedures return the version through output parameter 1, so it must be registered
		// before the call runs.
		JDBCCallStatement callStmt = new JDBCCallStatement(dbConn, query);
		String schemaVersion;
		try {
			callStmt.regOutString(1);

			callStmt.execUpdateGetRC();
			schemaVersion = callStmt.getString(1);
		} finally {
			callStmt.close();
		}
        // Commits after the statement is closed, so the procedure call's work is ended before the
        // version is checked.
        dbConn.commit();
		AppOutput.println("Database version: " + schemaVersion);
		// This is a prefix match only: with prefix "8.2", both "8.2" and "8.21" match, and an
		// empty prefix always matches.
		if (schemaVersion.startsWith(schemaVersionPrf)) exitStts = true;
	} catch (AppException ae) {
		// Failures are reported through handleExc, and the method returns false instead of
		// throwing.
		new AppException(ae, "check schema version failed").handleExc();
	}
	return exitStts;
}

/** 
 * Reset the Admin password back to its initial value.
 * 
 * @param dbConn - the database connection object used when changing the password
 * @throws AppException - exception creating the query and command statement to be
 *                        executed when changing the password
 */
public static void setAdminPwd(IDBConnection dbConn) throws AppException {

	_lg.logCall("setAdminPwd");
	AppOutput.println(_lg.lineSep + "(reset Admin password)");
	// The new LoginPwd is a binary literal stored as written; UsrID -1 selects the row this method
	// treats as the Admin ID.
	String query =
		" UPDATE TS_UsrDir "
			+ _lg.lineSep
			+ " SET LoginPwd = "
			+ "X'52435E5F5F46' "
			+ " WHERE UsrID = -1";

	JDBCStatement stmt = new JDBCStatement(dbConn, query);
	try {
		stmt.execUpdateGetRC();
	} finally {
		stmt.close();
	}
}

/**
 * Builds the DBVersion helper object
 * 
 * @param dbConf - the database configuration data object
 */
public DB2SchemaUtilities(IDBConfiguration dbConf) {

	_lg.logCall("DB2SchemaUtilities%", dbConf);
	this.dbConf = dbConf;
}

/**
 * Displays the versions and service levels of 
 * - environment (OS and DB2)
 * - database installed in the current install kit (SAR files)
 * - database actually installed
 * 
 * @return True if the opration completed OK.
 * @throws AppException 
 */
public boolean checkDBVersions() throws AppException {

	_lg.logCall("checkDBVersions");
	boolean exitStts = false;
	try {

		// Display the title
		MiscIOUtilities.printTitle2(
			"* Check DB2 database versions compatibility *");

		// Display environment versions
		String dbcBinCodeFmt = dbConf.get("BinCodeFmt");
		AppOutput.println(_lg.lineSep + "Database/OS versions: " + dbcBinCodeFmt);

		// Get the version/service level of the current and of the install kit
		String instSvcLevel =
			(String) new DB2SchemaUtilities(dbConf)
				.readDBVersionsFile()
				.get("DB2ServiceLevel");
		// The kit level comes from the SAR properties file and the current level from a live DB2
		// snapshot. A missing key prints as null, and a missing snapshot line prints as empty.
		String curDBSvcLevel = lookupDBSvcLevel();

		// Display them
		AppOutput.println(_lg.lineSep + "Install kit DB2 service level: " + instSvcLevel);
		AppOutput.println(_lg.lineSep + "Current DB2 service level: " + curDBSvcLevel);
 		
		// Reached only when both lookups succeed; any AppException leaves false after handleExc.
		exitStts = true;
	} catch (AppException ae) {
		ae.handleExc();
	}
	return exitStts;
}

/**
 * Get the DB service level.
 * 
 * @return DB2 service level (the text in parentheses on the "Service level" line),
 *         or an empty string if it was not found
 * @throws AppException if an error occurs during processing.
 */
public String lookupDBSvcLevel() throws AppException {
	_lg.logCall("lookupDBSvcLevel");

	String dbSvcLevel = null;
	ScriptWriter cmdOut =null;
	try {
		// Write the DB2 command script.
		cmdOut = new ScriptWriter("cmd");
		// The script holds the decoded SA password in clear text, which is why the finally block
		// always deletes the script file.
		cmdOut.println(
			"DB2 ATTACH TO "
				+ dbConf.get("NodeName")
				+ " USER "
				+ dbConf.get("SAUserName")
				+ " USING "
				+ CodingUtilities.decode(dbConf.get("SAUserPwd")));
		cmdOut.println("DB2 GET SNAPSHOT FOR DBM");
		cmdOut.println("DB2 TERMINATE");
		cmdOut.close();

		// Exec the script and collect its output in a string buffer 
		String cmd = "db2cmd /c /i /w " + cmdOut.getScriptFilePath();
		StringBuffer cmdOutput = new StringBuffer(400);
		// A false return from the runner is turned into an AppException, so an empty output is
		// never parsed.
		if (!SysCmdRunner.execCmdGetOutput(cmd, cmd, cmdOutput))
			throw
			  new AppException
			  ("lookupDBVersionS: executed command failed");
		BufferedReader rdr =
			new BufferedReader(new StringReader(cmdOutput.toString()));

		// Search for the db version lines
		String line;
		// If several lines start with "Service level", the last one wins. Example: "Service level
		// = x (abc)" gives "abc". A line without ")" throws inside substring and is ignored.
		while ((line = rdr.readLine()) != null) {
			try {
				if (line.startsWith("Service level"))
					dbSvcLevel =
						line.substring(line.indexOf("(") + 1, line.indexOf(")"));
			} catch (Exception e) {
			}
		}
		rdr.close();
		// Return db2 service level
		if (dbSvcLevel != null)
			return dbSvcLevel;
		else
			return "";
	} catch (Exception e) {
		// Any failure, including the command's, is rewrapped; the script file is still removed by
		// finally.
		throw new AppException(e, "DB versions lookup failed");
	} finally {
		// cmdOut is null only if the ScriptWriter constructor failed before a script existed.
		if (cmdOut != null)
			cmdOut.delete();
	}
}

/**
 * Reads the file characterizing the version/service level of the database installed in the install kit.
 * 
 * @return Properties object containing the information of interest
 * @throws AppException if the file cannot be read.
 */
public Properties readDBVersionsFile() throws AppException {

	_lg.logCall("readDBVersionsFile");
	AppOutput.println(_lg.lineSep + "* Read the DB2 and IRM database versions from install files *");
	try {
		// Set the file name
		String dbcBinCodeFmt = dbConf.get("BinCodeFmt");
		// Builds <DBCodeDir>\SARs_<BinCodeFmt>\DBVersionsInfo.txt, the same path
		// writeDBVersionsFile writes to.
		String sarFolder =
			dbConf.getDBCodeDirPath() + File.separator + "SARs_" + dbcBinCodeFmt;
		String dbVersionsFilePath =
			sarFolder + File.separator + dbVersionsFileName;
		if(!new File(dbVersionsFilePath).exists())
			throw new AppException("SAR files not in the install kit for " + dbcBinCodeFmt);

		// Read the build info props
		Properties vers = new Properties();
		// Callers read the keys DB2ServiceLevel and IRMDBVersion.
		FileInputStream in = new FileInputStream(dbVersionsFilePath);
		try {
			vers.load(in);
		} finally {
			in.close();
		}

		return vers;
	} catch (Exception e) {
		throw new AppException(e, "DB versions read failed");
	}
}

/**
 * Writes the file characterizing the version/service level 
 * of the database files in the SAR and install kit.
 * 
 * @throws AppException if an error occurs performing the operation
 */
public void writeDBVersionsFile() throws AppException {

	_lg.logCall("writeDBVersionsFile");

	IDBConnection dbConn = null;
	AppOutput.println(_lg.lineSep + "* Record the DB2 and IRM database versions of SAR files *");

	try {
		// Open the .properties file to be written
		String dbcBinCodeFmt = dbConf.get("BinCodeFmt");
		String sarFolder =
			dbConf.getDBCodeDirPath() + File.separator + "SARs_" + dbcBinCodeFmt;
		String dbVersionsFilePath =
			sarFolder + File.separator  + dbVersionsFileName;

		// Get the service level of the DB2 db
		String dbSvcLevel = lookupDBSvcLevel();

		// Get the version of the IRM database
		String query = "{CALL TS_Utility_GetIRMVersion(?)}";
		// Opens its own "RM" connection, which finally closes on both success and failure.
		dbConn = ADBConnection.makeDBConn(dbConf, "RM");
		dbConn.open();
		JDBCCallStatement callStmt = new JDBCCallStatement(dbConn, query);
		callStmt.regOutString(1);
		callStmt.execUpdateGetRC();
		String IRMDBVersion = callStmt.getString(1);
		callStmt.close();

		// FileWriter truncates any previous file here, only after the lookups above succeeded.
		PrintWriter wrt = new PrintWriter(new FileWriter(dbVersionsFilePath));

		// Write the values to the file
		wrt.println("# Version of the DB2 database source of the SAR files:");
		wrt.println("");
		wrt.println("DB2ServiceLevel=" + dbSvcLevel);

		wrt.println("# Version of the IRM application source of the SAR files:");
		wrt.println("");
		wrt.println("IRMDBVersion=" + IRMDBVersion);

		wrt.close();
	} catch (Exception e) {
		// Failures are reported through handleExc rather than propagated to the caller.
		new AppException(e, "prepare install kit generation failed").handleExc();
	} finally {if (dbConn != null) dbConn.close();}
}

}
