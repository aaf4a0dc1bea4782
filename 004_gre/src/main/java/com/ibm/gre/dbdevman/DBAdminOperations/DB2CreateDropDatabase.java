package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * DB2-specific database-creation and -configuration operations
 */

public final class DB2CreateDropDatabase	
	extends ADBMenuController	
	implements IDBMenuController {
	
	/**
	 * LOGGER reference
	 */
	 private static AppLogger _lg =
		AppLogManager.getAppLogger(
			"com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDB");

	/**
	 * Constructor, sets the menu title and the menu options
	 */											  
	public DB2CreateDropDatabase(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2CreateDropDB%", dbConf);
		
		this.MenuOpsTitle = "Create/Drop Database";
		
		// Menu numbers 1 to 3 in performOpByOptNo follow this order, so reordering the list
		// requires the same change in the switch.
		this.optList = new String[]{ 
			"Create Database", 
			"Drop Database",
			"List Tablespaces"
		};
	}
	
	/**
	 * Create a new empty RM database in a DB2 server.
	 * To be performed in an SA login context
	 * @return boolean true if the db admin script was issued successfully
	 */				   
	public boolean createDatabase() {
		_lg.logCall("createRMDB");
		// The default uses the 32 KB USERSPACE8 layout.
		return this.createDatabase(false);
	}
	
	/**
	 * Runs three scripts in a fixed order: an attach as SA that creates the database and sets
	 * instance parameters, then two connections as SA, first for database parameters, buffer pools
	 * and logging, then for tablespaces and grants. Returns true only if all three succeed without
	 * an exception. A failed phase does not undo the earlier ones.
	 */
	public boolean createDatabase(boolean oldTablespaces) {
		_lg.logCall("createRMDB", new Boolean(oldTablespaces));
		// preset some flow control elements:
		
		// output script creator:
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {
			
			// load the following parameters from .conf file:
			String dbcDBName = this.getConfValue("DBName");  // database name
			String dbcDBAlias = this.getConfValue("DBAlias");  // database alias in the RM instance

			// print sub-section title
			MiscIOUtilities.printTitle2(
				"* Create database " +
				this.getConfValue("DBConfig") + " *"
			);

			String dbcDBTerritory = this.getConfValue("DBTerritory");  // DB territory
			String dbcDBCollation = this.getConfValue("DBCollation");  // DB collation
			String dbcDefaultDisk = this.getConfValue("DftDBDisk");  // Default DB disk
			String dbcDataFolder = this.getConfValue("DataFolder");  // Information data top folder
			String dbcRMUserName = this.getConfValue("RMUserName");  // RM user name
			String[] localArgs = null;
			
			// write the input script:
			cmdOut = new ScriptWriter("db2");

      cmdOut.println(
         "echo - Create the new database on the server and its alias on the client;"
         + _lg.lineSep
      );

      localArgs = new String[]	{
         dbcDBName,						// 0
            dbcDefaultDisk,				// 1
            dbcDBAlias,						// 2
            dbcDBTerritory,				// 3
            dbcDBCollation,				// 4
            dbcDataFolder					// 5
      };
      	
      // Placeholders {0} to {5} are filled by position from localArgs, and {5} appears three
      // times. The doubled backslash in Java source writes a single backslash, so each container
      // path becomes DataFolder\USERSPACE1 and so on.
      cmdOut.println(
         "CREATE DATABASE {0} ON {1} ALIAS {2}" + _lg.lineSep +
         " USING CODESET UTF-8 TERRITORY {3} COLLATE USING {4}" + _lg.lineSep +
         " USER TABLESPACE MANAGED BY SYSTEM" + _lg.lineSep +
         " USING ('{5}\\USERSPACE1') EXTENTSIZE 16 PREFETCHSIZE 16" + 
         _lg.lineSep +
         " CATALOG TABLESPACE MANAGED BY SYSTEM" + _lg.lineSep +
         " USING ('{5}\\SYSCATSPACE') EXTENTSIZE 8 PREFETCHSIZE 8" + 
         _lg.lineSep +
         " TEMPORARY TABLESPACE MANAGED BY SYSTEM" + _lg.lineSep +
         " USING ('{5}\\TEMPSPACE1') EXTENTSIZE 32 PREFETCHSIZE 32;" +
         _lg.lineSep,
         localArgs
      );
			
			cmdOut.println(
				"echo - Set RM specific instance configuration parameters;"
				+ _lg.lineSep
				);
			
			// The leading "!" makes the DB2 command line processor run db2set as an
			// operating-system command.
			cmdOut.println("!DB2SET DB2_SQLROUTINE_PREPOPTS=\"ISOLATION CS\";" + _lg.lineSep);
			cmdOut.println("UPDATE DBM CFG USING UDF_MEM_SZ 1024;" + _lg.lineSep);
			
			cmdOut.close();
			
			// attach to instance, go submit commands and logout
			if (! DB2CmdRunner.execDB2ScriptAttachAsSA(this.dbConf,	// DB configuration
					cmdOut.getScriptFilePath()	// script name
					) ) {
				// Returning false still runs the finally block, so the script file is deleted.
				return exitStts;  // in case of failure
			}

			// read again system configuration parameters:
			cmdOut.delete();
			// The configuration is reloaded after the attach phase, before the database-level
			// scripts connect.
			this.dbConf.reloadDBConf();
			
			// Start the second-phase script (database-local admin):
			cmdOut = new ScriptWriter("db2");
			
			cmdOut.println(
				"echo - Set RM specific database configuration parameters;" 
				+ _lg.lineSep
				);			
			cmdOut.println(
				"UPDATE DB CFG FOR {0} USING APPLHEAPSZ 2000;" + _lg.lineSep,
				dbcDBAlias);
			
			cmdOut.println(
				"UPDATE DB CFG FOR {0} USING LOCKTIMEOUT 30;" + _lg.lineSep,
				dbcDBAlias);
			
			cmdOut.println(
				"UPDATE DB CFG FOR {0} USING LOCKLIST 200;" + _lg.lineSep,
				dbcDBAlias);
			
			cmdOut.println(
				"UPDATE DB CFG FOR {0} USING STMTHEAP 4096;" + _lg.lineSep,
				dbcDBAlias);
			
			cmdOut.println(
				"echo - Change DB instance bufferpool configuration;" + _lg.lineSep
				);
			cmdOut.println("ALTER BUFFERPOOL IBMDEFAULTBP IMMEDIATE SIZE 5000;");			
			
			// BUFFERPOOL4 (16384-byte pages) and BUFFERPOOL8 (32768-byte pages) must exist before
			// the third script names them. DB2 requires a tablespace's page size to equal its
			// buffer pool's page size.
			cmdOut.println(
				"CREATE BUFFERPOOL \"BUFFERPOOL4\"" + _lg.lineSep +
				" SIZE 50 PAGESIZE 16384 NOT EXTENDED STORAGE;" + _lg.lineSep
				);			
			
			cmdOut.println(
				"CREATE BUFFERPOOL \"BUFFERPOOL8\"" + _lg.lineSep +
				" SIZE 500 PAGESIZE 32768 NOT EXTENDED STORAGE;" + _lg.lineSep
				);			
		
		  cmdOut.println(
			  "echo - Increase number and size of log files;" + _lg.lineSep
			  );
		  cmdOut.println(
			  "UPDATE DB CFG FOR {0} USING LOGRETAIN OFF;" + _lg.lineSep,
			  dbcDBAlias);
		  
		  // LOGFILSIZ is counted in 4 KB pages, so 12500 pages is about 48.8 MB per file. That
		  // gives 10 primary plus up to 100 secondary files.
		  cmdOut.println(
				"UPDATE DB CFG FOR {0} USING LOGFILSIZ 12500;" + _lg.lineSep,
				dbcDBAlias);
			
			cmdOut.println(
				"UPDATE DB CFG FOR {0} USING LOGPRIMARY 10;" + _lg.lineSep,
				dbcDBAlias);
			
			cmdOut.println(
				"UPDATE DB CFG FOR {0} USING LOGSECOND 100;" + _lg.lineSep,
				dbcDBAlias);
			
			// COMMIT comes before the forced instance stop, which ends every connection, including
			// this script's own.
			cmdOut.println("COMMIT;" + _lg.lineSep);

			cmdOut.println("STOP DBM FORCE;" + _lg.lineSep);
			cmdOut.println("START DBM;" + _lg.lineSep);
			
			cmdOut.close();
			
			// go submit commands and logout
			if (! DB2CmdRunner.execDB2ScriptConnAsXX(this.dbConf,			// DB configuration
					cmdOut.getScriptFilePath(),	// script name
					"SA"
					) ) {
				return exitStts;  // in case of failure
			}

			// cleanup
      cmdOut.delete();
			
			// from this point in this script, we're admin of the database
      cmdOut = new ScriptWriter("db2");

			cmdOut.println("echo - Create the special tablespaces;");
		 	cmdOut.println();

			// define restrictions on rights for 'public' group	and admin for the specific RM user
			cmdOut.println("REVOKE CONNECT ON DATABASE FROM PUBLIC;");
		 	cmdOut.println("GRANT USE OF TABLESPACE USERSPACE1 TO USER {0};", dbcRMUserName);			
      
			cmdOut.println(
				"CREATE TEMPORARY TABLESPACE TEMPSPACE4" + _lg.lineSep +
				" IN NODEGROUP IBMTEMPGROUP PAGESIZE 16384 MANAGED BY SYSTEM" +
				_lg.lineSep +
				" USING ('{0}\\TEMPSPACE4')" + _lg.lineSep +
				" EXTENTSIZE 16 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL4;",
				dbcDataFolder);
			
			cmdOut.println(
				"CREATE TEMPORARY TABLESPACE TEMPSPACE8" + _lg.lineSep +
				" IN NODEGROUP IBMTEMPGROUP PAGESIZE 32768 MANAGED BY SYSTEM" +
				_lg.lineSep +
				" USING ('{0}\\TEMPSPACE8')" + _lg.lineSep +
				" EXTENTSIZE 8 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL8;",
				dbcDataFolder);
			
			// The flag picks the regular user tablespace: USERSPACE4 with 16 KB pages, or
			// USERSPACE8 with 32 KB pages. The grant below branches on the same flag and must name
			// the same tablespace.
			if (oldTablespaces) {
				
				cmdOut.println(
					"CREATE REGULAR TABLESPACE USERSPACE4" + _lg.lineSep +
					" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 16384 MANAGED BY SYSTEM" +
					_lg.lineSep +
					" USING ('{0}\\USERSPACE4')" + _lg.lineSep +
					" EXTENTSIZE 16 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL4;",
					dbcDataFolder);
			
			} else {
				
				cmdOut.println(
					"CREATE REGULAR TABLESPACE USERSPACE8" + _lg.lineSep +
					" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 32768 MANAGED BY SYSTEM" +
					_lg.lineSep +
					" USING ('{0}\\USERSPACE8')" + _lg.lineSep +
					" EXTENTSIZE 8 PREFETCHSIZE 4 BUFFERPOOL BUFFERPOOL8;",
					dbcDataFolder);
								
			}
			
			cmdOut.println(
				"CREATE USER TEMPORARY TABLESPACE USERTEMP1" + _lg.lineSep +
				" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 4096 MANAGED BY SYSTEM" +
				_lg.lineSep +
				" USING ('{0}\\USERTEMP1')" + _lg.lineSep +
				" EXTENTSIZE 32 PREFETCHSIZE 16 BUFFERPOOL IBMDEFAULTBP;",
				dbcDataFolder);
			
			cmdOut.println(
				"CREATE USER TEMPORARY TABLESPACE USERTEMP4" + _lg.lineSep +
				" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 16384 MANAGED BY SYSTEM" +
				_lg.lineSep +
				" USING ('{0}\\USERTEMP4')" + _lg.lineSep +
				" EXTENTSIZE 16 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL4;",
				dbcDataFolder);

			cmdOut.println();      
			
			cmdOut.println(
				"echo - Grant the required authorities and privileges to the RM user;"
				);
			cmdOut.println();
			
			// grant admin rights and tablespace use to the specific RM user
			cmdOut.println("GRANT DBADM ON DATABASE TO USER {0};", dbcRMUserName);
			
			if (oldTablespaces) {
				cmdOut.println("GRANT USE OF TABLESPACE USERSPACE4 TO USER {0};", dbcRMUserName);
			} else {
				cmdOut.println("GRANT USE OF TABLESPACE USERSPACE8 TO USER {0};", dbcRMUserName);
			}
			
			cmdOut.println("GRANT USE OF TABLESPACE USERTEMP1 TO USER {0};", dbcRMUserName);
			cmdOut.println("GRANT USE OF TABLESPACE USERTEMP4 TO USER {0};", dbcRMUserName);
						
			cmdOut.close();            
			
			// connect and submit the admin script
			if (! DB2CmdRunner.execDB2ScriptConnAsXX(this.dbConf,			// DB configuration
															cmdOut.getScriptFilePath(),	// script name
															"SA"  // logon alias
															) ) {
				return exitStts;  // in case of failure
			}
							
			// cleanup
      cmdOut.delete();
			
			// recheck system configuration parameters:
			this.dbConf.reloadDBConf();
			
			exitStts = true;
			
		} catch (Exception ex) {
			// Any exception is handled here and the method returns false.
			new AppException(ex, "create database failed").handleExc();
		} finally {
			if (cmdOut != null) cmdOut.delete();
		}
						
		return exitStts;
	}

	/**
	 * Drop the RM database in a DB2 server.
	 * To be performed in an SA login context
	 * @return boolean true if the db admin script was issued successfully
	 */				   
	public boolean dropDatabase() {
		_lg.logCall("dropRMDB");
		// preset some flow control elements:
		
		// output script creator:
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {			
			// load the following parameters from .conf file:
			String dbcDBAlias = this.getConfValue("DBAlias");  // database alias in the RM instance
			
			// print sub-section title
			MiscIOUtilities.printTitle2(
				"* Drop database " +
				this.getConfValue("DBConfig") + " *"
			);

		  // write the input script:
			cmdOut = new ScriptWriter("db2");

		  cmdOut.println(
		    "echo - Drop the database on the server and delete its alias on the client;"
		    );
		  cmdOut.println();
			
			cmdOut.println("DROP DATABASE {0};", dbcDBAlias);
		  
		  cmdOut.close();
		  
		  // go submit commands and logout
		  if (! DB2CmdRunner.execDB2ScriptAttachAsSA(this.dbConf,	// DB configuration
												  cmdOut.getScriptFilePath()	// script name
												  ) ) {
			return exitStts;  // in case of failure
		  }
		  
		  // recheck system configuration parameters:
		  this.dbConf.reloadDBConf();

			exitStts = true;
		} catch (Exception ex) {
			new AppException(ex, "drop database failed").handleExc();
		} finally {
			if (cmdOut != null) cmdOut.delete();
		}
		
		return exitStts;
								
	}
	
	/**
	 * List the tablespaces in a DB2 server.
	 * To be performed in SA, single-connection context
	 * @return boolean, true if the scripts are executed properly
	 */	
	public boolean listTablespaces() {
		_lg.logCall("listTablespaces");
		// preset some flow control elements:
		
		// output script creator:
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		
		try {
			// print sub-section title
			MiscIOUtilities.printTitle2(
				"* List tablespaces from " + 
				this.getConfValue("DBConfig") + " *"
			);

		  // write the input script:
			cmdOut = new ScriptWriter("db2");

		  cmdOut.println(
		    "echo - List tablespaces;" + _lg.lineSep
		    );
		  
		  cmdOut.println(
				"LIST TABLESPACES;" + _lg.lineSep
		  );
		  
		  cmdOut.close();
	      
		  // connect and submit the admin script
		  if (! DB2CmdRunner.execDB2ScriptConnAsXX(this.dbConf,	// DB configuration
														               cmdOut.getScriptFilePath(),	// script name
														               "SA"
														               ) ) {
                return exitStts;  // in case of failure
              }
          						
			exitStts = true;
		} catch (Exception ex) {
			new AppException(ex, "list tablespaces failed").handleExc();
		} finally {
			if (cmdOut != null) cmdOut.delete();
		}
		
		return exitStts;
	}
	
  
  /**
   * Execute the operation with the given number;
   * make sure that the action has access to all resources it needs
   * @param menuOpt 0-based index of the requested operation:
   * 0: Return to upper level
   * 1: createDatabase
   * 2: dropDatabase
   * 3: listTablespaces
   * @return  "true" if error free execution, "false" otherwise.
   */
  public boolean performOpByOptNo(int menuOpt) {
  	_lg.logCall("performOpByOptNo", new Integer(menuOpt));
			// Option 0 does nothing and reports success. Any number outside 0 to 3 prints a
			// message and returns false.
			switch (menuOpt) {
		  case 0: // return to upper level:
		  	return true;
		  case 1: // create database with new user space & default tablespaces:
		  	return this.createDatabase();
		  case 2: // drop the RM database:
		  	return this.dropDatabase();
		  case 3: // list the database tablespaces:
		  	return this.listTablespaces();
		  default:
		  	AppOutput.println("menu option not supported");
		  	return false;
			}
  }
}
