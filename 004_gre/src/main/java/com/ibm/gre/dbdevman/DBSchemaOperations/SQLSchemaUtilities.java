/*
 * Helpers for checking an SQL Server database against its install kit and an existing schema. The
 * static methods work on a connection the caller opened and neither closes it: setAdminPwd
 * overwrites a stored password value, and checkSchemaVersion reads the schema version through a
 * stored procedure and tests its prefix. The instance methods use the configuration given to the
 * constructor: readDBVersionsFile loads a properties file from the code folder, lookupDBSvcLevel
 * runs an isql script as SA to read the server version, and checkDBVersions prints both.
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

public class SQLSchemaUtilities
{
	private static AppLogger _lg = AppLogManager
		  .getAppLogger(SQLSchemaUtilities.class.getName( ));
	/**
	 * set password for user Admin in RM schema
	 * 
	 * @param dbConn
	 * @throws AppException
	 */
	public static void setAdminPwd(IDBConnection dbConn) throws AppException {
		  _lg.logCall("setAdminPwd");
		  AppOutput.println(new StringBuffer(_lg.lineSep).append("(reset Admin password)").toString());
		  // Writes a fixed binary value into LoginPwd of the row with UsrID -1; this method issues
		  // no commit itself.
		  String query = new StringBuffer 
		  	(" UPDATE TS_UsrDir ").append(_lg.lineSep)
			  .append(" SET LoginPwd = 0x52435E5F5F46 ").append(" WHERE UsrID = -1").toString();
		  JDBCStatement stmt = new JDBCStatement(dbConn,query);
		  try {
			  stmt.execUpdateGetRC();
		  } finally {
			  stmt.close();
		  }
	  }
		/**
		 * Supplies the server, SA credentials and code folder path to the instance methods.
		 */
		IDBConfiguration dbConf;

  public SQLSchemaUtilities(IDBConfiguration dbConf)
  {
	  _lg.logCall("SQLSchemaUtilities%", dbConf);
      this.dbConf = dbConf;
  }

  public boolean checkDBVersions() throws AppException {
      _lg.logCall("checkDBVersions");
      boolean exitStts = false;
      try
      {
          MiscIOUtilities.printTitle2("* Check SQL Server database versions compatibility *" );
          // Reads the SQLVersion key from the kit's versions file through a second instance on the
          // same configuration; the value is null if the key is absent.
          String instSvcLevel = (String)new SQLSchemaUtilities(dbConf)
        	.readDBVersionsFile().get("SQLVersion");
          String curDBSvcLevel = lookupDBSvcLevel();
          AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("Install kit SQL Server version: ")
                .append(instSvcLevel).toString());
          AppOutput.println(new StringBuffer(_lg.lineSep)
            	.append("Current SQL Server version: ")
                .append(curDBSvcLevel).toString());
          // Reached once both values are printed; the result does not depend on whether they
          // match, and lookupDBSvcLevel returns an empty string after a handled failure.
          exitStts = true;
      }
      catch (AppException ae)
      {
          ae.handleExc();
      }
      return exitStts;
  }

  /**
   * check the schema version of the RM schema
   */
  public static boolean checkSchemaVersion
  	(IDBConnection dbConn, String schemaVersionPrf)
  {
	  _lg.logCall("checkSchemaVersion");
	  String query;
	  JDBCCallStatement callStmt;
	  String schemaVersion;
	  boolean exitStts = false;
	  try {
		  // The procedure has one OUT parameter, registered as a string before execution and read
		  // back after it.
		  query = "{call TS_Utility_GetTeRVersion(?)}";
		  callStmt = new JDBCCallStatement(dbConn,query);
		  try {
			  callStmt.regOutString(1);
			  callStmt.execUpdateGetRC();
			  schemaVersion = callStmt.getString(1);
		  } finally {
			  callStmt.close();
		  }
		  dbConn.commit();
		  AppOutput.println(new StringBuffer("Database version: ").append(schemaVersion).toString());
		  // A prefix test, so a caller passing "eRecordsEngine v2.1.25 - SQL Server" accepts any
		  // version text that starts with it; an AppException leaves the result false.
		  if (schemaVersion.startsWith(schemaVersionPrf) ) exitStts = true;
      }
	  catch (AppException ae)
      {
          (new AppException(ae
        		  , "check schema version failed")).handleExc();
      }
    return exitStts;
  }  
	  
  public String lookupDBSvcLevel() throws AppException
  {
      _lg.logCall("lookupDBSvcLevel");
      ScriptWriter cmdOut = null;
      try
      {
          cmdOut = new ScriptWriter("sql");
          cmdOut.println("select @@version");
          cmdOut.println("go");
          cmdOut.println("exit");
          cmdOut.close();
          // Builds the isql options for server, SA user and input script; the select, go and exit
          // lines run one batch and end the session.
          String cmdEnd = new StringBuffer(" -S ").append(dbConf.get("ServerName")).append(" -U ").append(dbConf.get("SAUserName"))
      		.append(" -i ").append(cmdOut.getScriptFilePath()).toString();
          // cmdep keeps the encoded password for display; cmd gets the decoded one
          String cmdep = "isql -P " + dbConf.get("SAUserPwd") + cmdEnd;
          String cmd = "isql -P " + CodingUtilities.decode(dbConf.get("SAUserPwd")) + cmdEnd;
          StringBuffer out = new StringBuffer(1000);
		  SysCmdRunner.execCmdGetOutput(cmd,cmdep, out);
          SysCmdRunner.logOutputContents("Cmd output",out);
		  BufferedReader rdr = new BufferedReader(new StringReader(out.toString())); 
          String line =null;
          // A line starting with the expected version text is returned as is, and a login failure
          // line jumps to the catch. Any other output, or a handled exception, ends with the empty
          // string below, after the script file is deleted in finally.
          while ((line = rdr.readLine()) != null)
          {
        	  if (line.startsWith(" Microsoft SQL Server  2000 - 8.00.194 (Intel X86)"))
        	  {
        		  return line;
        	  }
              if (line.startsWith("Login failed for user") )
              {
            	  throw new Exception();
              }
          }
      }
      catch (Exception e)
      {
          (new AppException(e
        		  , "connect as SA failed")).handleExc();
      }
      finally
      {
        if (cmdOut != null)
        {
          cmdOut.delete();
        }
      }
      return "";
  }
  
  public Properties readDBVersionsFile() throws AppException
  {
      _lg.logCall("readDBVersionsFile");
      AppOutput.println(new StringBuffer(_lg.lineSep)
	    	.append("* Read the SQL Server and IRM database versions from install files *").toString());
	  try
	  {
	        // The file is expected at <code dir>\DBVersionsInfo\DBVersionsInfo.txt.
	        String sarFolder = new StringBuffer
	        		(dbConf.getDBCodeDirPath()).append("\\DBVersionsInfo").toString();
	        String dbVersionsFilePath = new StringBuffer (sarFolder).append("\\").append
			  		(SQLSchemaUtilities.dbVersionsFileName).toString();
			File dbvf = new File(dbVersionsFilePath);
			// A missing file and any read error are both rethrown as an AppException with the
			// message "DB versions read failed", wrapping the original.
			if (!dbvf.exists())
			{
				throw new AppException(
					"Configuration files not in the install kit for SQL Server");
			}
			Properties vers = new Properties();
			FileInputStream vin = new FileInputStream(dbVersionsFilePath);
			try {
				vers.load(vin);
			} finally {
				vin.close();
			}
			return vers;
	  }
	  catch (Exception e)
	  {
		throw new AppException(e,"DB versions read failed");
	  }
  }
  private static final String dbVersionsFileName = "DBVersionsInfo.txt";
}
