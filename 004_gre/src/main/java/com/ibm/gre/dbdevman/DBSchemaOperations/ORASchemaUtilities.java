/*
 * Oracle schema helpers. The static methods act on a connection the caller supplies: one sets the
 * admin password without committing, and one reads the schema version through a stored procedure
 * and matches a prefix. The instance methods use the configuration given to the constructor.
 * readDBVersionsFile loads a properties file from the code directory, lookupDBSvcLevel runs
 * sqlplus and reads the line after "Connected to:", and checkDBVersions prints both results.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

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
import java.io.StringReader;
import java.util.Properties;

/**
 * Utility functions for handling the Oracle schema operations.
 */
public class ORASchemaUtilities extends MDBSchemaUtilities {
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaUtilities");
	private static final String dbVersionsFileName = "DBVersionsInfo.txt";
	/**
	 * Set by the constructor and read only by the instance methods; the static methods ignore it.
	 */
	IDBConfiguration dbConf;

	/**
	 * Set the administrator password.
	 * Uses the given connection, without committing.
	 */
	public static void setAdminPwd(IDBConnection dbConn) throws AppException {
		_lg.logCall("setAdminPwd");
		
		AppOutput.println(_lg.lineSep+"*Set/reset Admin password...");

		// Updates only the row with UsrID -1. No commit is issued, so the caller must commit or
		// roll back.
		String query = " UPDATE TS_UsrDir "+_lg.lineSep
					 +" SET LoginPwd = HEXTORAW('52435E5F5F46') "
					 +" WHERE UsrID = -1";
		JDBCStatement stmt = new JDBCStatement(dbConn, query);
		try {
			stmt.execUpdateGetRC();
		} finally {
			// The statement is closed even when the update throws, and the exception still
			// propagates to the caller.
			stmt.close();
		}
	}

	/**
	 * Provide a configuration for invoking methods in this class.
	 */
	public ORASchemaUtilities(IDBConfiguration dbConf) {
		_lg.logCall("ORASchemaUtilities%", dbConf);
		this.dbConf = dbConf;
	}
	
	/**
	 * Compare the version of the target database and the one in the kit.
	 */
	public boolean checkDBVersions() throws AppException {
		_lg.logCall("checkDBVersions");
		
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2("* Check ORACLE database versions compatibility *");

			// Reads the "OracleVersion" key, which is null if absent. Both levels are only
			// printed, and the result is true whenever neither lookup throws an AppException.
			String instSvcLevel = (String) (new ORASchemaUtilities(dbConf)).readDBVersionsFile().get("OracleVersion");
			String curDBSvcLevel = lookupDBSvcLevel();
			AppOutput.println(_lg.lineSep+"Install kit Oracle version: "+instSvcLevel);
			AppOutput.println(_lg.lineSep+"Current Oracle version: "+curDBSvcLevel);	
			exitStts = true;
		} catch (AppException ae) {
			ae.handleExc();
		}
		
		return exitStts;
	}
	
	/** 
	 * Read the Oracle and IRM database versions from the install kit's versions file. 
	 * @throws <b>AppException</b> in case of file access error.
	 */
	public Properties readDBVersionsFile() throws AppException {
		_lg.logCall("readDBVersionsFile");
		
		AppOutput.println(_lg.lineSep+"* Read the Oracle and IRM database versions from install files *");
		try {
			String sarFolder = this.dbConf.getDBCodeDirPath() + "\\" + "DBVersionsInfo";
			String dbVersionsFilePath = sarFolder + "\\" + dbVersionsFileName;
            
			// This AppException is caught by the catch below and rethrown wrapped as "DB versions
			// read failed".
			if (!(new File(dbVersionsFilePath)).exists()) throw
				new AppException("Configuration files not in the install kit for Oracle");
			
            	Properties vers = new Properties();
            	FileInputStream versIn = new FileInputStream(dbVersionsFilePath);
            	try {
            		vers.load(versIn);
            	} finally {
            		// The stream is closed even when load fails.
            		versIn.close();
            	}
            
            	return vers;
		} catch (Exception e) {
			throw new AppException(e, "DB versions read failed");
		}
	}

	/**
	 * Lookup the current Oracle service level.
	 */
	public String lookupDBSvcLevel() throws AppException {
		_lg.logCall("lookupDBSvcLevel");
		
		ScriptWriter cmdOut = null;
		StringBuffer out = new StringBuffer(1000);
		try {
			// The script holds only "exit", so sqlplus connects, prints its banner and quits.
			cmdOut = new ScriptWriter("sql");
			cmdOut.println("exit");
			cmdOut.close();
			final String asWho = dbConf.get("SAUserName");					
			// With user "sys" and service "ORCL", the command reads sqlplus -L "sys/<pwd>@ORCL as
			// sysdba" @<script>. Any other user gets no "as sysdba" inside the quotes.
			final String asWhat = asWho.equalsIgnoreCase("sys") ? " as sysdba \"" : "\"";
			String cmd = "sqlplus -L "+ "\""+asWho;
			cmd += "/";
			String cmd2 = "@";
			cmd2 += dbConf.get("NetSrvcName");
			cmd2 += asWhat;
			cmd2 +=		" @";
			cmd2 +=		cmdOut.getScriptFilePath();
			// cmdep keeps the encoded password for display; cmd gets the decoded one
			String cmdep = cmd + dbConf.get("SAUserPwd") + cmd2;
			cmd +=	CodingUtilities.decode(dbConf.get("SAUserPwd")) + cmd2;
			// Runs the command with the decoded password and passes cmdep as its display form; the
			// output is collected into out.
			SysCmdRunner.execCmdGetOutput(cmd, cmdep, out);
			SysCmdRunner.logOutputContents("Cmd output", out);
			BufferedReader rdr = new BufferedReader( new StringReader( out.toString() ) );
			String line = null;
			// Returns the line after "Connected to:", which is null if the output ends there. An
			// "ERROR:" line throws, and the catch handles it.
			while ((line = rdr.readLine()) != null) {
				if (line.equalsIgnoreCase("Connected to:")) {
					return rdr.readLine();
				}	
				if (line.equalsIgnoreCase("ERROR:")) throw new Exception();
			}
		} catch (Exception e) {
			// Errors are handled here rather than propagated, so the caller receives the empty
			// string.
			new AppException(e, "connect as SA failed").handleExc();
		} finally { 
			// The temporary script is deleted on every path.
			cmdOut.delete();
		}
		
		return "";
	}

	/**
	 * Check whether the schema version reported by the database starts with the given prefix.
	 */
	public static boolean checkSchemaVersion(IDBConnection dbConn, String schemaVersionPrf) {
		_lg.logCall("clone211Tables");
		
		boolean exitStts = false;
		try {
			// Output parameter 1 is registered as a bigint and parameter 2 as a string, and the
			// version text is read from parameter 2.
			String query = "{? = call SP_MISCADMIN.GetTeRVersion"+"(?)}";
			JDBCCallStatement callStmt = new JDBCCallStatement(dbConn, query);
			String schemaVersion;
			try {
				callStmt.regOutBigint(1);
				callStmt.regOutString(2);
				
				callStmt.execUpdateGetRC();
				schemaVersion = callStmt.getString(2);
			} finally {
				callStmt.close();
			}
			dbConn.commit();
			AppOutput.println("Database version: "+schemaVersion);
			// A prefix match: a reported version "eRecordsEngine v2.1.25 - Oracle ..." satisfies
			// the prefix "eRecordsEngine v2.1.25 - Oracle".
			if (schemaVersion.startsWith(schemaVersionPrf)) exitStts = true; 
		} catch (AppException ae) {
			// A failed call is handled here, and the method returns false.
			new AppException(ae, "check schema version failed").handleExc();
		}
		
		return exitStts;
	}

}
