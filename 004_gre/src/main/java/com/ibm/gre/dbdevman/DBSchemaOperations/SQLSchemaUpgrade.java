/*
 * Offers a menu of four operations for moving an old schema to a newer one, dispatched by
 * performOpByOptNo on the numbers of optList. Old-version scripts run from a folder derived in the
 * constructor from the configured code path: each is written to a temporary cmd script with
 * ScriptWriter, executed through SysCmdRunner and deleted in a finally block. The dbConn field is
 * shared state: upgradeSchema211to31 opens it, then calls clone211Tables and dropCloneTables,
 * which use it without opening it, so those helpers only work inside that flow.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.SQLDBInstall;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

public class SQLSchemaUpgrade extends ADBMenuController implements IDBMenuController
{
	/**
	 * Appended to the code path's parent to locate the old-version scripts; each double backslash
	 * in the literal is one path separator.
	 */
	private static final String OLD_CODE_DIR_NAME = "XOLDSAVED\\XRMSQLCode21";
    private static AppLogger	_lg	= AppLogManager.getAppLogger(SQLSchemaUpgrade.class.getName());
	/**
	 * Set once in the constructor and used as the root of the working folders in the generated
	 * scripts.
	 */
	private final String irmSQLCode21Path;
    /**
     * Opened and closed only by upgradeSchema211to31; clone211Tables and dropCloneTables read it
     * and assume it is open.
     */
    private IDBConnection dbConn;

	public SQLSchemaUpgrade(IDBConfiguration dbConf)
	{
		super(dbConf);
        String codeDirPath = dbConf.getDBCodeDirPath();
        // lastIndexOf finds the start of the last "//" pair, and substring up to lastSep+1 keeps
        // one slash of it: for "D:/x//code" lastSep is 4, the prefix is "D:/x/" and the result is
        // "D:/x/\XOLDSAVED\XRMSQLCode21". With no "//" in the path, lastSep is -1 and the prefix
        // is empty.
        int lastSep = codeDirPath.lastIndexOf("//");
         irmSQLCode21Path = new StringBuffer
        	(codeDirPath.substring(0, lastSep+1))
            .append("\\").append(OLD_CODE_DIR_NAME).toString(); 
		_lg.logCall("SQLSchemaUpgrade%",dbConf);
        MenuOpsTitle	= "Upgrade IRM Schema 2.1.1 to 3.1";
        // Labels are listed in order and map to options 1 to 4 in performOpByOptNo.
        optList = new String[ ] 
			{ "Recreate IRM 2.1.1 Database",
			"Load IRM 2.1.1 Schema Objects",
			"Phase#1: Upgrade IRM 2.1.1 Schema to 3.1",
            "Restore IRM 2.1.1 DB Backup"
	  	  };
	}
	private boolean clone211Tables( ) {
		_lg.logCall("clone211Tables");
		boolean exitStts = false;
		try
		{
		    // The escaped underscore makes LIKE match a literal "TS_" prefix rather than any
		    // character, and the object-property test keeps only user tables.
		    String cmd = "select name from dbo.sysobjects "
				+"where name like 'TS\\_%' ESCAPE '\\'"
				+"and (OBJECTPROPERTY(object_id(name), N'IsUserTable') = 1)";
			JDBCStatement listTables = new JDBCStatement(dbConn,cmd);
			JDBCResultSet rsTables = null;
			try {
				rsTables = listTables.execQueryGetRS();
				while (rsTables.next()) {
					String tableName = rsTables.getString(1);
					// Replaces the first two characters, so TS_UsrDir becomes TT_UsrDir;
					// dropCloneTables later finds the copies by that TT_ prefix.
					String cloneName = new StringBuffer("TT").append(tableName.substring(2)).toString();
					AppOutput.println 
						(new StringBuffer(_lg.lineSep).append("- ").append(cloneName).toString());
					(new SQLMigrationHelper(dbConn)).cloneTable(tableName, cloneName );
					// Committing after each table keeps the copies already made if a later clone
					// throws.
					dbConn.commit();
				}
			} finally {
				if (rsTables != null) rsTables.close( );
				listTables.close( );
			}
			exitStts = true;
		}
		catch (AppException ae)
		{
		    (new AppException(ae
			       , "clone old tables failed")).handleExc();
		}
		return exitStts;
	}
	private boolean createOld211DB(String title) {

	    _lg.logCall("createOld211DB",title);
		boolean exitStts = false;
		MiscIOUtilities.printTitle2(title,"* Recreate IRM 2.1.1 Database *");
		ScriptWriter cmdOut = null;
		try
		{
			MiscIOUtilities.printTitle2("*Drop Current Dabatase*");
			if (!exitStts) { return exitStts;}
			MiscIOUtilities.printTitle2("*Recreate 2.1.1 Dabatase with Old Tablespaces*");
			if (!exitStts) { return exitStts;}
			exitStts = true;
		}
		finally
		{
			if (cmdOut != null)
			{
				cmdOut.delete( );
			}
		}
		return exitStts;
	}
	private boolean dropCloneTables( ) {
		_lg.logCall("dropCloneTables");
		boolean exitStts = false;
		try
		{
            String cmd = "select name from dbo.sysobjects "
                + "where upper(name) like 'TT\\_%' ESCAPE '\\' ";
            JDBCStatement listTables = new JDBCStatement(dbConn,cmd);
			JDBCResultSet rsTables = listTables.execQueryGetRS();
			while (rsTables.next()) {
				String cloneName = rsTables.getString(1);
				AppOutput.println 
					(new StringBuffer(_lg.lineSep).append("- ").append(cloneName).toString());
				cmd = new StringBuffer("DROP TABLE ").append(cloneName).toString();
				JDBCStatement.executeUpdateGetRC(dbConn,cmd);
				// Each drop is committed on its own, so tables dropped before a failure stay
				// dropped.
				dbConn.commit();
			}
			rsTables.close( );
			exitStts = true;
		}
		catch (AppException ae)
		{
		    (new AppException(ae
			       , "clone old tables failed")).handleExc();
		}
		return exitStts;
	}
	private boolean loadOld211Schema(String title)
	{
	    _lg.logCall("loadOld211Schema",title);
		boolean exitStts = false;
		ScriptWriter cmdOut = null;
		try
		{
			String dbcDBAlias = dbConf.get("DBAlias");
			MiscIOUtilities.printTitle2(title
				, "*Load Dabatase with IRM 2.1.1 Schema*");
			// The answer, defaulting to "Empty", picks the script run in the second step:
			// answering DOD runs LoadFilePlan_DOD.cmd.
			String filePlan = AppOutput.readAfterPrompt
			  		("Load Empty/Default/DOD file plan", "Empty");
			cmdOut = new ScriptWriter("cmd");
			cmdOut.println("@ECHO OFF");
			cmdOut.println("CD /d "+irmSQLCode21Path + "\\SQLRMSchema");
			// The script switches to the old schema folder and runs RunAnyScript.cmd through
			// db2cmd, passing the script name, its extension and the DB alias.
			cmdOut.println("db2cmd.exe /w /i /c ..\\DB2Utilities\\RunAnyScript.cmd " 
					+ "RebuildRMSchemaH.bat .bat " + dbcDBAlias);
			cmdOut.close();
			String cmd = "cmd /c " + cmdOut.getScriptFilePath();
			exitStts = SysCmdRunner.execCmdPrintOutput(cmd,cmd );
			// An early return leaves the first script for the finally block to delete; on success
			// it is deleted here so cmdOut can hold the second script.
			if (!exitStts) { return exitStts;}
			cmdOut.delete( );
			MiscIOUtilities.printTitle2("*Load Dabatase " + filePlan + " File Plan into 2.1.1 DB*");
			cmdOut = new ScriptWriter("cmd");
			cmdOut.println("@ECHO OFF");
			cmdOut.println("CD /d "+irmSQLCode21Path + "\\GenDBInstall");
			cmdOut.println("db2cmd.exe /w /i /c "
					+ "..\\DB2Utilities\\RunAnyScript.cmd " 
					+ "LoadFilePlan_"+filePlan+".cmd .cmd " + dbcDBAlias);
			cmdOut.close();
			cmd = "cmd /c " + cmdOut.getScriptFilePath();
			exitStts = SysCmdRunner.execCmdPrintOutput(cmd,cmd );
			if (!exitStts) { return exitStts;}
		}
		catch (AppException ae)
		{
		    (new AppException(ae
			       , "purge previous schema failed")).handleExc();
		}
		finally
		{
			if (cmdOut != null)
			{
				cmdOut.delete( );
			}
		}
		return exitStts;
	}
  /**
   * Option 0 does nothing and reports success; any number outside 0 to 4 prints a message and
   * reports failure. Every option passes an empty title.
   */
  public boolean performOpByOptNo(int menuOpt)
  {
	  _lg.logCall("performOperByOptNo",new Integer(menuOpt));
	  boolean exitStts = true;
	  switch (menuOpt)
	  {
	  case 0 :
	  	break;
	  case 1 :
		exitStts = createOld211DB("");
	  	break;
	  case 2 :
		exitStts = loadOld211Schema("");
		break;
	  case 3 :
		exitStts = phase1UpgradeSchema211to31();
		break;
	  case 4 :
		exitStts = restoreOld211Schema("");
		break;
	  default :
		AppOutput.println("menu option not supported");
		exitStts = false;
	  }
	  return exitStts;
  }
  private boolean phase1UpgradeSchema211to31()
  {
	  _lg.logCall("phase1UpgradeSchema211to31");
	  boolean exitStts = false;
	  try
	{
		MiscIOUtilities.printTitle2("Phase#1: Upgrade IRM 2.1.1 Schema to 3.1 *");
		// Positional arguments for installDB: an operation name, then server, port, SA
		// credentials, database name, RM credentials, locale and version from the configuration,
		// with both passwords decoded first.
		String[] args =
		{ "UpgradeSQL21to31",
		  dbConf.get("ServerName")
				, dbConf.get("PortNo")
			  , dbConf.get("SAUserName")
			  , CodingUtilities.decode(dbConf.get("SAUserPwd"))
			  , dbConf.get("DBName")
			  , dbConf.get("RMUserName")
			  , CodingUtilities.decode(dbConf.get("RMUserPwd"))
			  , dbConf.get("SchemaLocale")
              , dbConf.get("IRMVersion")
		  };
		exitStts = (new SQLDBInstall( )).installDB(args);
	}
	catch (AppException exc)
	{
		exc.handleExc();
	}
	if (exitStts)
	{
		AppOutput.println(new StringBuffer(_lg.lineSep).append("(Upgrade completed)").toString());
	}
	return exitStts;
  }
  private boolean restoreOld211Schema(String title)
  {
	  _lg.logCall("restoreOld211Schema",title);
	  boolean exitStts = false;
		ScriptWriter cmdOut = null;

		MiscIOUtilities.printTitle2(title, "* Restore IRM 2.1.1 DB Backup *");
	try
	{
		  String dbcDBAlias = dbConf.get("DBAlias");
		  // The source configuration, defaulting to this menu's own DBConfig value, supplies the
		  // backup's DB alias and folder; the restore target's credentials, disk and data folder
		  // come from the current configuration.
		  String srcDBConfig = AppOutput.readAfterPrompt("Source DB config"
		  		, getConfValue("DBConfig"));
		  IDBConfiguration srcDBConf = ADBConfiguration.makeStdDBConf("SQL",srcDBConfig);
		  String dbcBckDBName = srcDBConf.get("DBAlias");
		  MiscIOUtilities.printTitle2("* Restore database "+getConfValue("DBConfig")+" from "+dbcBckDBName+" *");
		  String dbcBckFolder = srcDBConf.get("BckFolder");
		  String dbcSAUserName = dbConf.get("SAUserName");
		  String dbcSAUserPwd = CodingUtilities.decode(dbConf.get("SAUserPwd"));
		  String dbcDftDBDisk =	dbConf.get("DftDBDisk");
		  String dbcDataFolder	= dbConf.get("DataFolder");
		  String bckTimestamp = "";
		  cmdOut = new ScriptWriter("cmd");
		  cmdOut.println("CD /d "+irmSQLCode21Path + "\\XDBAScripts");
		  // RestoreRMDB.cmd takes its arguments by position: backup DB name, backup folder, SA
		  // user, decoded SA password, target alias, default disk, data folder and a quoted
		  // timestamp.
		  cmdOut.println("db2cmd.exe /w /i /c RestoreRMDB.cmd " + dbcBckDBName + " "
				+ dbcBckFolder + " "
				+ dbcSAUserName + " " + dbcSAUserPwd + " " + dbcDBAlias + " "
				+ dbcDftDBDisk + " " + dbcDataFolder + " \"" + bckTimestamp + "\"");
		  cmdOut.close();
		  String cmd = "cmd /c " + cmdOut.getScriptFilePath();
		  exitStts = SysCmdRunner.execCmdPrintOutput(cmd,cmd );
		}
		catch (AppException ae)
		{
		    (new AppException(ae
			       , "purge previous schema failed")).handleExc();
		}
		finally
		{
			if (cmdOut != null)
			{
				cmdOut.delete( );
			}
		}
		return exitStts;
  }
  /**
   * The order is fixed: the version check must pass before anything changes, TS_ tables are copied
   * to TT_ tables before dropAllObjects removes the old schema, the new objects are installed
   * before migrateTables211to31 reads the copies, and the copies are dropped only after migration
   * succeeds. A failing step returns false and leaves earlier work in place.
   */
  public boolean upgradeSchema211to31(String title)
  {
	  _lg.logCall("upgradeSchema211to31",title);
	  boolean exitStts = false;
		MiscIOUtilities.printTitle2(title, "* Upgrade IRM 2.1.1 Schema to 3.1 *");
		try
		{
			dbConn = ADBConnection.makeDBConn(dbConf,"RM");
			dbConn.open();
			MiscIOUtilities.printTitle2("*Check the Version of the Schema*");
			// Either prefix passes, so a version string beginning with v2.1.24 or v2.1.25 is
			// accepted.
			exitStts = SQLSchemaUtilities.checkSchemaVersion(dbConn, "eRecordsEngine v2.1.24 - SQL Server")
							|| SQLSchemaUtilities.checkSchemaVersion(dbConn, "eRecordsEngine v2.1.25 - SQL Server");
			if(!exitStts) {
				AppOutput.println("IRM schema to be upgraded has not version 2.1.2");
				return exitStts;
			} 
			MiscIOUtilities.printTitle2("*Clone Old 2.1.1 Tables into Temp Tables:");
			exitStts = clone211Tables();
			if (!exitStts) return exitStts;
			MiscIOUtilities.printTitle2("*Delete Old 2.1.1 Schema and its Tables*");
			exitStts = (new SQLSchemaManager(dbConf)).dropAllObjects("");
			if (!exitStts) return exitStts;
			MiscIOUtilities.printTitle2("*Load New 3.1 Schema with All Its Objects*");
			exitStts = (new SQLSchemaManager(dbConf)).installAllObjsandInit("");
			if (!exitStts) return exitStts;
			MiscIOUtilities.printTitle2("*Migrate Data from Clone Tables to 3.1 Tables*");
			exitStts = (new SQLDataMigration(dbConf)).migrateTables211to31();
			if (!exitStts) return exitStts;
			MiscIOUtilities.printTitle2(title,"*Drop the Clone Tables:");
			if (exitStts) exitStts = dropCloneTables();
		}
		catch (AppException ae)
		{
		    (new AppException(ae
			       , "upgrade schema failed")).handleExc();
		}
		finally
		{
			// Runs on every exit, including the early returns above.
			if (dbConn != null)
			{
				dbConn.close( );
			}
		}
        return exitStts;
  }
}
