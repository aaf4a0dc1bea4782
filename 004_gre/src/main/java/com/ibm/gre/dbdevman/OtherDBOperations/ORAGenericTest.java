/*
 * Base for Oracle test menus, giving subclasses a database connection, a scripts directory and two
 * helpers that wrap SQL text in an anonymous PL/SQL block before running it. The constructor must
 * succeed for the helpers to work, because both run their statements on the connection it opens.
 * Each helper echoes the command when the EchoDBCmds option is set. Each one reports failure by
 * returning false instead of throwing.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

public abstract class ORAGenericTest extends ADBMenuController
			implements IDBMenuController
{

    // logging
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.ORAGenericTest");


	// actual implementation fields:

	protected IDBConnection dbConn;
	protected String oraTestsDirPath; 


	// constructor

	public ORAGenericTest(IDBConfiguration dbConf, String oraPerfTestDirName)
	{
		super(dbConf);
        _lg.logCall("DB2GenericTest%", dbConf);
		try
		{		
 			// If opening the connection throws, the handler below runs and both fields stay null.
 			dbConn = ADBConnection.makeDBConn(dbConf, "RM");
 			// The path is joined with backslashes, so it assumes Windows-style separators.
 			oraTestsDirPath = dbConf.getDBCodeDirPath() +
                              "\\DBDMSource\\DBDMDBScripts\\" +
                              oraPerfTestDirName;
		}
        catch (AppException ae)
		{
			new AppException(ae, "ORAGenericTest constructor failed").handleExc();
		}
	}


	protected boolean execDDLQuery(String ddlQuery)
		throws AppException
		{
			_lg.logCall("execDDLQuery");
			boolean exitStts = false;
			try 
			{
				// The DDL is placed inside a single-quoted literal, so any single quote in
				// ddlQuery ends the literal early. For example, "DROP TABLE t" becomes "BEGIN
				// EXECUTE IMMEDIATE 'DROP TABLE t'; END;".
				String plsqlCmd = "BEGIN " +
								  " EXECUTE IMMEDIATE " +
								  "'" +
								  ddlQuery +
								  "'" + 
								  "; " +
						          "END;";
				if (ProgramProperties.getMiscOption("EchoDBCmds"))
				{
					AppOutput.println(_lg.lineSep + "exec " + plsqlCmd);
				}				  
				JDBCStatement.executeUpdateGetRC(dbConn, plsqlCmd);
				// This is reached only when the update did not throw. A handled AppException
				// leaves the result false.
				exitStts = true;
			}
			catch (AppException ae)
			{
				ae.handleExc();
			}
			return (exitStts);
		}


	protected boolean execPLSQLQuery(String plsqlQuery)
		throws AppException
		{
			_lg.logCall("execDDLQuery");
			boolean exitStts = false;
			try 
			{
				// The "; " is appended here, so plsqlQuery should be a single statement without
				// its own trailing semicolon.
				String plsqlCmd = "BEGIN " +
								  plsqlQuery +
						          "; " +
						          "END;";
				if (ProgramProperties.getMiscOption("EchoDBCmds"))
				{
					AppOutput.println(_lg.lineSep + "exec " + plsqlCmd);
				}				  
				JDBCStatement.executeUpdateGetRC(dbConn, plsqlCmd);
				exitStts = true;
			}
			catch (AppException ae)
			{
				ae.handleExc();
			}
			return (exitStts);
		}

}
