/*
 * Offers a menu of three SQL Server administration tasks for the configured database: create it
 * (optionally with its owner login), drop it (optionally with that login), and list databases with
 * their owners. The create and drop paths write each T-SQL step to a temporary ScriptWriter file,
 * run it through SQLCmdRunner, and stop at the first step that reports failure. The list path
 * queries the master catalog directly over an IDBConnection. All settings come from configuration
 * keys read with getConfValue, and the SchemaLocale key is turned into a collation through a
 * static locale table built at class load. performOpByOptNo maps menu numbers onto these
 * operations.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;

public final class SQLCreateDropDatabase extends ADBMenuController implements IDBMenuController
{
	public SQLCreateDropDatabase(IDBConfiguration dbConf)
	{
		super(dbConf);
		_lg.logCall("SQLCreateDropUserDB%", dbConf);

		MenuOpsTitle = "Create/Drop Database and Owner";
		
		// Menu numbers are 1-based positions in this array and match the cases in
		// performOpByOptNo.
		optList = new String[]
		{
			"Create Database and Owner",
			"Drop Database and Owner",
			"List Databases and Owners"			
		};
	}
	
	/**
     * Creates the database and owner, if user confirms.
     *
     * @return boolean
     */
	public boolean createDatabaseandOwner()
	{
		_lg.logCall("createDBandOwner");

		boolean exitStts = false;

		try
		{
			String toCreateUser;
			// A CreateUser entry in the configuration answers the question without prompting;
			// otherwise the user is asked, with "no" as the default.
			if(containsConfKey("CreateUser"))
				toCreateUser = getConfValue("CreateUser");
			else
				toCreateUser = AppOutput.readAfterPrompt("Create owner", "no");

			// Only "yes", in any letter case, creates the login; any other answer, including the
			// default, creates just the database.
			boolean doCreateUser = toCreateUser.equalsIgnoreCase("yes");
			exitStts = createDatabaseandOwner(doCreateUser);
		}
		catch(Exception e)
		{
			// Exceptions are reported here and the method then returns false.
			new AppException(e, "create database&owner failed").handleExc();
		}
		return exitStts;
	}

	/**
     * Creates the database and, if requested, its owner.
     *
     * @return boolean
     */
	public boolean createDatabaseandOwner(boolean doCreateUser)
	{
		_lg.logCall("createDBandOwner", new Boolean(doCreateUser));
			
		boolean exitStts = false;
		ScriptWriter cmdOut = null;

		try
		{
			MiscIOUtilities.printTitle2("* Create database and owner for "+getConfValue("DBConfig")+" *");

			String dbcRMUserName = getConfValue("RMUserName");
			String dbcRMUserPwd = getConfValue("RMUserPwd");
			String dbcDBName = getConfValue("DBName");
			String dbcDataFolder = getConfValue("DataFolder");
			String dbcLogsFolder = getConfValue("LogsFolder");
			String dbcSchemaLocale = getConfValue("SchemaLocale");

			String dbCollation = "";

			// An empty SchemaLocale skips the collation lookup. For example, "es" gives
			// "Modern_Spanish_CI_AS"; a locale with a country, e.g. "en_US", takes its
			// language's collation unless the table names it ("zh_TW").
			if (!dbcSchemaLocale.equals("")) {

				String lcSchemaLocale = dbcSchemaLocale.toLowerCase();
				dbCollation = (String)(localeToCollationsMap.get(lcSchemaLocale));
				// indexOf('_') > 0 needs at least one character before the underscore, so a value
				// such as "_x" gets no prefix lookup and ends in the invalid-locale error.
				if (dbCollation == null && lcSchemaLocale.indexOf('_') > 0)
					dbCollation = (String)(localeToCollationsMap.get(lcSchemaLocale.substring(0, lcSchemaLocale.indexOf('_'))));

				// An unknown locale aborts before any script is written; the exception is caught
				// below, so nothing is created and false is returned.
				if (dbCollation == null) {
					throw new AppException("invalid locale");
				}
				// The suffix picks the case-insensitive, accent-sensitive variant, e.g. "Japanese"
				// becomes "Japanese_CI_AS".
				dbCollation = dbCollation + "_CI_AS";
			}
			
			if(doCreateUser)
				AppOutput.println(_lg.lineSep+"Create database and its owner...");
			else
				AppOutput.println(_lg.lineSep+"Create database...");
			
			//create login
			if(doCreateUser)
			{
				// The login script ends with GO and runs through execTSqlScriptNoSets; its file is
				// deleted at once and cmdOut cleared so the finally block does not try to delete
				// it a second time.
				cmdOut = new ScriptWriter("sql");
				cmdOut.println("EXEC sp_addlogin '{0}', '{1}'", new String[] { dbcRMUserName, CodingUtilities.decode(dbcRMUserPwd) });
				cmdOut.println("GO");
				cmdOut.close();
				
				exitStts = SQLCmdRunner.execTSqlScriptNoSets(dbConf, cmdOut.getScriptFilePath(), "SA");
				cmdOut.delete();
				cmdOut = null;
					
				// If the login cannot be added, no role is granted and no database is created.
				if(!exitStts)			
					return exitStts;
			}

			//add dbcreator
			cmdOut = new ScriptWriter("sql");
			// Membership in the dbcreator server role lets this login run CREATE DATABASE in the
			// next step.
			cmdOut.println("EXEC sp_addsrvrolemember '{0}', 'dbcreator'", dbcRMUserName);	
			cmdOut.close();
				
			// A failed grant returns false at once, before any database script is written.
			if(!SQLCmdRunner.execTSqlScriptNoDB(dbConf, cmdOut.getScriptFilePath(), "SA"))
				return false;
				
			//create database
			cmdOut = new ScriptWriter("sql");
			// Each optional clause below is added only when its setting is non-empty, so with all
			// three empty the server's default file placement and collation apply.
			cmdOut.println("CREATE DATABASE {0} ", dbcDBName);

			if(!dbcDataFolder.equals(""))
			{
				// For example, DBName "RMDB" with DataFolder "D:\sql" gives the logical name
				// 'RMDB_data' and a data file RMDB_data.mdf inside D:\sql.
				cmdOut.println("ON PRIMARY( NAME = '{0}', FILENAME = '{1}', SIZE = 100 MB, MAXSIZE = UNLIMITED, FILEGROWTH = 10%)", 
						new String[] {dbcDBName+"_data", dbcDataFolder+"\\"+dbcDBName+"_data.mdf " });
			}
			if(!dbcLogsFolder.equals(""))
			{
				cmdOut.println("LOG ON( NAME = '{0}', FILENAME = '{1}', SIZE = 100 MB, MAXSIZE = UNLIMITED, FILEGROWTH = 25%)", 
						new String[] {dbcDBName+"_log", dbcLogsFolder+"\\"+dbcDBName+"_log.ldf " });
			}
			if(!dbCollation.equals(""))
			{
				cmdOut.println("COLLATE {0}", dbCollation);
			}

			cmdOut.close();
		
			// The create runs as "RM", which makes that login the database owner. The result
			// returned combines the create and the later role revoke, so it is true only if both steps succeed.
			boolean dbCreated = SQLCmdRunner.execTSqlScriptNoDB(dbConf, cmdOut.getScriptFilePath(), "RM");
			{
				//remove dbcreator
				cmdOut = new ScriptWriter("sql");
				// The role is revoked even when the create step failed, so the login does not keep
				// dbcreator rights once this method finishes normally.
				cmdOut.println("EXEC sp_dropsrvrolemember '{0}', 'dbcreator'", dbcRMUserName);	
				cmdOut.close();
						
				exitStts = SQLCmdRunner.execTSqlScriptNoDB(dbConf, cmdOut.getScriptFilePath(), "SA") && dbCreated;
			}
			
		}
		catch(Exception e)
		{
			new AppException(e, "create database&owner failed").handleExc();
		}
		finally
		{
			// Only the last script written is still referenced here; it is deleted whether the
			// steps succeeded, failed or threw.
			if(cmdOut!=null)
				cmdOut.delete();
		}

		return exitStts;
	}
	
	/**
     * Drops the database and owner, if user confirms.
     *
     * @return boolean
     */
	public boolean dropDatabaseandOwner()
	{
		_lg.logCall("dropDBandOwner");

		boolean exitStts = false;

		try
		{
			// The answer is passed on as text; dropDatabaseandOwner(String) treats only "yes", in
			// any case, as consent to drop the login.
			String toCreateUser = AppOutput.readAfterPrompt("Drop owner", "no");
			exitStts = dropDatabaseandOwner(toCreateUser);
		}
		catch(Exception e)
		{
			new AppException(e, "drop database&owner failed").handleExc();
		}
		return exitStts;
	}
	
	/**
     * Drops the database and, if requested, its owner.
     *
     * @return boolean
     */
	public boolean dropDatabaseandOwner(String toDropUser)
	{
		_lg.logCall("dropDBandOwner", toDropUser);

		boolean exitStts = false;
		ScriptWriter cmdOut = null;

		try
		{
			MiscIOUtilities.printTitle2("* Drop database and owner for "+getConfValue("DBConfig")+" *");

			String dbcRMUserName = getConfValue("RMUserName");
			String dbcDBName = getConfValue("DBName");

			boolean doDropUser = toDropUser.equalsIgnoreCase("yes");
			
			if(doDropUser)
				AppOutput.println(_lg.lineSep+"Drop database and its owner...");
			else
				AppOutput.println(_lg.lineSep+"Drop database...");
			
			//drop database
			cmdOut = new ScriptWriter("sql");
			cmdOut.println("DROP DATABASE {0}", dbcDBName);
			cmdOut.close();
			
			// The database is dropped before the login, and the login is dropped only after the
			// database drop reports success.
			exitStts = SQLCmdRunner.execTSqlScriptNoDB(dbConf, cmdOut.getScriptFilePath(), "SA");
 				
			if(exitStts)	
			{
				//drop login
				if(doDropUser)
				{
					cmdOut = new ScriptWriter("sql");
					cmdOut.println("EXEC sp_droplogin '{0}'", dbcRMUserName);
					cmdOut.println("GO");
					cmdOut.close();
						
					// The GO-terminated login script uses execTSqlScriptNoSets, as the add-login
					// step does in createDatabaseandOwner.
					exitStts = SQLCmdRunner.execTSqlScriptNoSets(dbConf, cmdOut.getScriptFilePath(), "SA");
				}
			}
			else
				return exitStts;
			
		}
		catch(Exception e)
		{
			new AppException(e, "drop database&owner failed").handleExc();
		}
		finally
		{
			if(cmdOut!=null)
				cmdOut.delete();
		}

		return exitStts;
	}
	
	public boolean listDatabasesandOwners()
	{
		_lg.logCall("listUserSschemas");

		boolean exitStts = false;
		IDBConnection dbConn = null;

		try
		{
			MiscIOUtilities.printTitle2("* List databases and their owners for " +
				getConfValue("DBMConfig") + " *");
			AppOutput.println(_lg.lineSep + "Databases and their owners:");

			int foundDBs = 0;
			// The connection is opened on master because the catalog tables queried below live
			// there, and each other database is reached by a three-part name.
			dbConn = ADBConnection.makeDBConn(dbConf, "SA");
			dbConn.openOnDB("master");

			// Joining sysdatabases to sysxlogins on sid pairs each database with its owner's
			// login; len(lg.sid) > 1 keeps only owners whose sid is longer than one byte.
			String cmd = "SELECT db.name,  lg.name " +
				"FROM master..sysdatabases db " +
				"JOIN master..sysxlogins lg " + 
				"  ON db.sid = lg.sid " +				
				"WHERE len(lg.sid) > 1";

			JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);
			while(rs.next())
			{
				String dbName = rs.getString(1);
				String ownerName = rs.getString(2);

				// The Java text "TS\\_%" reaches the server as TS\_% with backslash as escape, so
				// the underscore is literal and only user tables (xtype 'U') whose names begin
				// with "TS_" are counted.
				String cmd1 = "SELECT COUNT(1),  1 " +
					" FROM " + dbName + ".dbo.sysobjects " +
					" WHERE xtype = 'U' " + 
					"   AND name LIKE 'TS\\_%' ESCAPE '\\' ";
				long irmTables = JDBCStatement.executeQueryGetLong(dbConn, cmd1);

				// The second count covers every user table except those whose names start with
				// "dt".
				cmd1 = "SELECT COUNT(1),  1 " +
					" FROM " + dbName + ".dbo.sysobjects " +
					" WHERE xtype = 'U' " + 
					"   AND name NOT LIKE 'dt%' ";			
				long totalTables = JDBCStatement.executeQueryGetLong(dbConn, cmd1);

				String status = null;				
				// A database with TS_ tables is labeled first; one with no counted tables is
				// "empty"; any other gets no status and is not printed, e.g. 0 TS_ tables and 5
				// others prints nothing.
				if(irmTables != 0)
				{
					status = "IRM database";
				}
				else if(totalTables == 0)
				{
					status = "empty database";
				}

				if(status != null)
				{
					// The post-increment prints a blank line only before the first listed
					// database.
					if (foundDBs++ == 0) AppOutput.println("");
					
					AppOutput.println("- " + dbName + "(" + ownerName + "): " + status);				
				}				
			}
			rs.close();

			// Success means the listing ran to the end, even if no database matched.
			exitStts = true;
		} 
		catch(Exception e)
		{
			new AppException(e, "list databases&owners failed").handleExc();
		} finally
		{
			// The connection is closed whether the queries succeeded or threw.
			if(dbConn != null) dbConn.close();
		}
		return exitStts;		
	}	

	public boolean performOpByOptNo(int menuOpt)
	{
		_lg.logCall("performOpByOptNo", new Integer(menuOpt));

		// Option 0 does nothing and reports success; numbers outside 0-3 print a notice and return
		// false.
		switch(menuOpt)
		{
		case 0:
			return true; 
		case 1:
			return createDatabaseandOwner();
		case 2:
			return dropDatabaseandOwner();
		case 3:
			return listDatabasesandOwners();
		default: 
			{
				AppOutput.println("menu option not supported");
				return false;
			}
		}
	}
	
	//////////////////////////////////////////////////////////////////////////	
	
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.SQLCreateDropUserDB");
	
	//table to convert from locale to collation
		private static String[][] localeToCollationsTable = 
		{
			{ "de", "Latin1_General" },
			{ "en", "Latin1_General" },
			{ "es", "Modern_Spanish" },
			{ "fr", "French" },
			{ "it", "Latin1_General" },
			{ "ja", "Japanese" },
			{ "ko", "Korean_Wansung" },
			{ "pt", "Latin1_General" },
			{ "zh", "Chinese_RPC" },
			{ "zh_tw", "Chinese_Taiwan_Bopomofo" }
		};
	
	//locale to collation map
	private static HashMap localeToCollationsMap = new HashMap();
	/**
	 * The map is built once from the table. Its keys are lower case, and "zh_tw" and "zh" are
	 * separate keys.
	 */
	static
	{
		// Static initializers run in textual order, so the table above is already filled when this
		// loop copies each pair into the map.
		for (int i = 0; i < localeToCollationsTable.length; ++i)
		{
			localeToCollationsMap.put(localeToCollationsTable[i][0], localeToCollationsTable[i][1]);
		}
	}
	
}
