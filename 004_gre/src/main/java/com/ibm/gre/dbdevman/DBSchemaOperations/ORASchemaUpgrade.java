/*
 * Presents a four-option menu for an Oracle IRM schema upgrade from 2.1.1 to 3.1, and runs the
 * public upgradeSchema211to31 chain. Menu options 2 and 4 write temporary cmd scripts that run DB2
 * scripts from an old-code folder, whose path the constructor derives. Option 1 drops and
 * recreates the schema and its owner, and option 3 hands the connection settings to the installer.
 * upgradeSchema211to31 opens an RM connection into the shared dbConn field, checks the version,
 * clones tables into TMP copies, drops and reinstalls all objects, migrates the data and drops the
 * clones. clone211Tables and dropCloneTables use dbConn, so they work only while
 * upgradeSchema211to31 holds it open.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.ORACreateDropSchema;
import com.ibm.gre.dbdevman.DBDMStartPoints.ORADBInstall;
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

/**
 * Provide IRM database schema upgrade operations
 * for version 2.1.1 to version 3.1 for the Oracle database.
 */
public class ORASchemaUpgrade extends ADBMenuController 
															implements IDBMenuController {
    /**
     * Relative folder name, appended to the parent of the configured code directory to locate the
     * old 2.1.1 scripts.
     */
    private static final String OLD_CODE_DIR_NAME = "XOLDSAVED\\XRMDB2Code21";
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaUpgrade");
	/**
	 * Set once in the constructor and used as the working folder of every generated script.
	 */
	private final String irmDB2Code21Path;
	/**
	 * Opened and closed only by upgradeSchema211to31; the clone and drop helpers rely on it being
	 * open.
	 */
	private IDBConnection dbConn;
		
	public ORASchemaUpgrade(IDBConfiguration dbConf) {
	    super(dbConf);
		String codeDirPath = this.dbConf.getDBCodeDirPath();
		int lastSep = codeDirPath.lastIndexOf("//");
		this.irmDB2Code21Path = codeDirPath.substring(0, lastSep+1) + "\\" + OLD_CODE_DIR_NAME;
		_lg.logCall("ORASchemaUpgrade%", dbConf);
		MenuOpsTitle = "Upgrade IRM Schema 2.1.1 to 3.1";
		// The order of these labels matches cases 1 to 4 of performOpByOptNo.
		optList = new String[] {
				"Recreate IRM 2.1.1 Database",
				"Load IRM 2.1.1 Schema Objects",
				"Phase#1: Upgrade IRM 2.1.1 Schema to 3.1",
				"Restore IRM 2.1.1 DB Backup"
				};
	}

	/**
	 * Clone the old 2.1.1 tables on a copy of individual tables in the same databse.
	 */
	private boolean clone211Tables() {
		_lg.logCall("clone211Tables");
		boolean exitStts = false;
		
		try {
			// Lists every user table whose name does not start with TT, in name order.
			String cmd = "select table_name from user_tables where table_name not like 'TT%' "
									+ " ORDER BY 1";
			JDBCStatement listTables = new JDBCStatement(dbConn, cmd);
			JDBCResultSet rsTables = listTables.execQueryGetRS();
			try {
			while (rsTables.next()) {
				String tableName = rsTables.getString(1);
				// Replaces the first two characters with TMP, so "ABFILES" is cloned as
				// "TMPFILES"; dropCloneTables later finds the clones by this prefix.
				String cloneName = "TMP"+tableName.substring(2);
				AppOutput.println(_lg.lineSep+"- "+cloneName);
				ORAMigrationHelper migHelper;
				migHelper = new ORAMigrationHelper(dbConn);
				migHelper.cloneTable(tableName, cloneName);
				// Commits after each table, so clones made before a failure stay in the database.
				dbConn.commit();
			}
			} finally {
				// Closes the result set and statement even when a clone throws; the exception then
				// reaches the outer catch.
				rsTables.close();
				listTables.close();
			}
			exitStts = true;
		} catch (AppException ae) {
			// The error is reported through handleExc rather than rethrown, and the method returns
			// false.
			new AppException(ae, "clone old tables failed").handleExc();
		}
		
		return exitStts;
	}
	
	/**
	 * Drop the current database and recreate it together with its owner.
	 */
	private boolean createOld211DB(String title) {
	    _lg.logCall("createOld211DB", title);
	    boolean exitStts = false;

	    MiscIOUtilities.printTitle2(title, "* Recreate IRM 2.1.1 Database *");
	    ScriptWriter cmdOut = null;
	    try {
	        ORACreateDropSchema cdDB = new ORACreateDropSchema(dbConf);
	        MiscIOUtilities.printTitle2("*Drop Current Dabatase*");
	        // Drops first; a false result returns at once, so creation is never attempted over an
	        // existing schema.
	        exitStts = cdDB.dropSchemaandOwner();
	        if (!exitStts) return exitStts;
	        MiscIOUtilities.printTitle2("*Recreate 2.1.1 Dabatase with Old Tablespaces*");
	        exitStts = cdDB.createSchemaandOwner();
	        if (!exitStts) return exitStts;

	        exitStts = true;
	    }
	    finally {
	        if (cmdOut != null) cmdOut.delete();
	    }     
	    return exitStts;
	}	

	/**
	 * Drop the cloned 2.1.1 tables from the same database.
	 * Each cloned table has the name "TMP" + original table name without its first two characters.
	 */
	private boolean dropCloneTables() {
		_lg.logCall("dropCloneTables");
		boolean exitStts = false;
		
		try {
			// Matches any table whose name starts with TMP, not only the clones made by
			// clone211Tables.
			String cmd = "select table_name from user_tables where table_name like 'TMP%' "
									+ " ORDER BY 1";
			JDBCStatement listTables = new JDBCStatement(dbConn, cmd);
			JDBCResultSet rsTables = listTables.execQueryGetRS();
			while (rsTables.next()) {
				String cloneName = rsTables.getString(1);
				AppOutput.println(_lg.lineSep+"- "+cloneName);
				cmd = "DROP TABLE "+cloneName;
				// Each drop is committed on its own, so tables dropped before a failure stay
				// dropped.
				JDBCStatement.executeUpdateGetRC(dbConn, cmd);
				dbConn.commit();
			}
			rsTables.close();
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "clone old tables failed").handleExc();
		}
		
		return exitStts;
	}
	
	/**
	 * Use the old RM2.1.1 schema code for installing the RM tables and loading a file plan.
	 */
	private boolean loadOld211Schema(String title) {
	    _lg.logCall("loadOld211Schema", title);
	    boolean exitStts = false;
	    
	    ScriptWriter cmdOut = null;
	    try {
	        // The alias is passed as the last argument to both generated scripts.
	        String dbcDBAlias = dbConf.get("DBAlias");

	        MiscIOUtilities.printTitle2(title, "*Load Dabatase with IRM 2.1.1 Schema*");
	        // The answer becomes part of the script name: "DOD" runs LoadFilePlan_DOD.cmd, and the
	        // default runs LoadFilePlan_Empty.cmd.
	        String filePlan = AppOutput.readAfterPrompt("Load Empty/Default/DOD file plan", "Empty");
	        cmdOut = new ScriptWriter("cmd");
	        cmdOut.println("@ECHO OFF");
	        cmdOut.println("CD /d " + irmDB2Code21Path+"\\DB2RMSchema");
	        cmdOut.println("db2cmd.exe /w /i /c ..\\DB2Utilities\\RunAnyScript.cmd RebuildRMSchemaH.bat .bat "+dbcDBAlias);
	        // The script must be closed so its contents are on disk before cmd /c runs it.
	        cmdOut.close();
	        String cmd = "cmd /c "+cmdOut.getScriptFilePath();
	        exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);
	        // The file plan is loaded only after the schema rebuild succeeds. The first script is
	        // deleted before cmdOut is replaced, because the finally block deletes only the
	        // current one.
	        if (exitStts) {
	        	cmdOut.delete();
	        	MiscIOUtilities.printTitle2("*Load Dabatase "+filePlan+" File Plan into 2.1.1 DB*");
	        	cmdOut = new ScriptWriter("cmd");
	        	cmdOut.println("@ECHO OFF");
	        	cmdOut.println("CD /d " + irmDB2Code21Path+"\\GenDBInstall");
	        	cmdOut.println("db2cmd.exe /w /i /c ..\\DB2Utilities\\RunAnyScript.cmd LoadFilePlan_"+filePlan+".cmd .cmd "+dbcDBAlias);
	        	cmdOut.close();
	        	cmd = "cmd /c "+cmdOut.getScriptFilePath();
	        	exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);
	        	
	        }
	    }
	    catch (AppException ae) {
	        new AppException(ae, "purge previous schema failed").handleExc();
	    }
	    finally {
	        // Deletes whichever script cmdOut refers to last, on both success and failure.
	        if (cmdOut != null) cmdOut.delete();
	    }
	    return exitStts;
	}	

	public boolean performOpByOptNo(int menuOpt) {
		// Logged under the name "performOperByOptNo", which differs from the method name.
		_lg.logCall("performOperByOptNo", new Integer(menuOpt));
		
		switch(menuOpt) {
		// Option 0 does nothing and reports success; numbers above 4 print a message and return
		// false.
		case 0: return true;			
		case 1: return createOld211DB("");
		case 2: return loadOld211Schema("");
		// The menu path runs the installer directly, not the clone-and-migrate chain of
		// upgradeSchema211to31.
		case 3: return phase1UpgradeSchema211to31();
		case 4: return restoreOld211Schema("");
		default: AppOutput.println("menu option not supported");			
		            return false;
		}
	
	}
	
	/**
	 * Perform the 1st phase of the DB schema upgrade 
	 * using the installer.
	 */
	private boolean phase1UpgradeSchema211to31() {
		_lg.logCall("phase1UpgradeSchema211to31");
		boolean exitStts = false;
		
		try {
			MiscIOUtilities.printTitle2("Phase#1: Upgrade IRM 2.1.1 Schema to 3.1 *");
			
			// The installer reads these arguments by position, with the operation name first. Both
			// passwords are decoded from their stored form before being passed.
			final String[] args = new String[] { "UpgradeORA21to31",
												dbConf.get("NetSrvcName"),
												dbConf.get("SAUserName"),
												CodingUtilities.decode(dbConf.get("SAUserPwd")),
												dbConf.get("RMUserName"),
												CodingUtilities.decode(dbConf.get("RMUserPwd")),
												dbConf.get("SchemaLocale"),
												dbConf.get("IRMVersion")					
			};
			exitStts = new ORADBInstall().installDB(args);
		} catch (AppException exc) {
			// On failure the exception is handled here and exitStts stays false, so the completion
			// message is skipped.
			exc.handleExc();
		}
		if (exitStts) {
			AppOutput.println(_lg.lineSep+"(Upgrade completed)");
		}
		return exitStts;
	}

	/**
	 * Run the old DB2 restore script to restore the 2.1.1 database from a backup.
	 */
	private boolean restoreOld211Schema(String title) {
	    _lg.logCall("restoreOld211Schema", title);
	    boolean exitStts = false;
	    
	    ScriptWriter cmdOut = null;
	    MiscIOUtilities.printTitle2(title, "* Restore IRM 2.1.1 DB Backup *");
	    try {
	        String dbcDBAlias = dbConf.get("DBAlias");
	        // The prompt defaults to the current DBConfig value. The answer is loaded as a DB2
	        // configuration whose DBAlias and BckFolder name the backup source, while the target
	        // settings come from dbConf.
	        String srcDBConfig = AppOutput.readAfterPrompt("Source DB config", getConfValue("DBConfig"));
	        IDBConfiguration srcDBConf = ADBConfiguration.makeStdDBConf("DB2", srcDBConfig);
	        String dbcBckDBName = srcDBConf.get("DBAlias");
	        MiscIOUtilities.printTitle2("* Restore database "+getConfValue("DBConfig") + " from " + dbcBckDBName + " *");

	        String dbcBckFolder = srcDBConf.get("BckFolder");
	        String dbcSAUserName = dbConf.get("SAUserName");
	        String dbcSAUserPwd = CodingUtilities.decode(dbConf.get("SAUserPwd"));
	        String dbcDftDBDisk = dbConf.get("DftDBDisk");
	        String dbcDataFolder = dbConf.get("DataFolder");
	        String bckTimestamp = "";
	        cmdOut = new ScriptWriter("cmd");
	        cmdOut.println("CD /d " + irmDB2Code21Path+"\\XDBAScripts");
	        cmdOut.println("db2cmd.exe /w /i /c RestoreRMDB.cmd "
	                + dbcBckDBName
	                + " " + dbcBckFolder
	                + " " + dbcSAUserName + " " + dbcSAUserPwd
	                + " " + dbcDBAlias
	                + " " + dbcDftDBDisk
	                + " " + dbcDataFolder
	                + " \"" + bckTimestamp + "\"");
	        cmdOut.close();
	        String cmd = "cmd /c "+cmdOut.getScriptFilePath();
	        // The script's run result becomes the method's result.
	        exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);
	    }
	    catch (AppException ae) {
	        new AppException(ae, "purge previous schema failed").handleExc();
	    }
	    finally {
	        if (cmdOut != null) cmdOut.delete();
	    }
	    return exitStts;
	}	

	/**
	 * Upgrade the IRM schema of a 2.1.1 database to the version 3.1 one.
	 */
	public boolean upgradeSchema211to31(String title) {
		_lg.logCall("upgradeSchema211to31", title);
		boolean exitStts = false;
		
		MiscIOUtilities.printTitle2(title, "* Upgrade IRM 2.1.1 Schema to 3.1 *");
		try {
			// Stored in the field so that clone211Tables and dropCloneTables can use it. The
			// finally block closes it on every path, including the early returns.
			dbConn = ADBConnection.makeDBConn(dbConf,"RM");
			dbConn.open();
			MiscIOUtilities.printTitle2("*Check the Version of the Schema*");
			// Accepts either 2.1.24 or 2.1.25 as a 2.1.1 schema; the second check runs only if the
			// first fails.
			exitStts =    ORASchemaUtilities.checkSchemaVersion(dbConn, "eRecordsEngine v2.1.24 - Oracle")
					   	||
					   	  ORASchemaUtilities.checkSchemaVersion(dbConn, "eRecordsEngine v2.1.25 - Oracle")
				;
			if (!exitStts) {
			    		AppOutput.println("IRM schema to be upgraded has not version 2.1.1");
			    		return exitStts;
			}
			
			MiscIOUtilities.printTitle2("*Create Larger Tablespace for Custom Tables*");
			
			MiscIOUtilities.printTitle2("*Clone Old 2.1.1 Tables into Temp Tables:");
			// Each step returns false on failure, and the chain stops there with the connection
			// closed by finally.
			exitStts = clone211Tables();
			if (!exitStts) return exitStts;

			MiscIOUtilities.printTitle2("*Delete Old 2.1.1 Schema and its Tables*");
			// Each step gets a fresh manager built from the same dbConf.
			exitStts = (new ORASchemaManager(dbConf)).dropAllObjects("");
			if (!exitStts) return exitStts;

			MiscIOUtilities.printTitle2("*Load New 3.1 Schema with All Its Objects*");
			exitStts = (new ORASchemaManager(dbConf)).installAllObjsandInit("");
			if (!exitStts) return exitStts;

			MiscIOUtilities.printTitle2("*Migrate Data from Clone Tables to 3.1 Tables*");
			// The migration reads from the TMP clones, so the clones are dropped only after it
			// succeeds; an earlier failure leaves them in place.
			exitStts = (new ORADataMigration(dbConf)).migrateTables211to31();
			if (!exitStts) return exitStts;

			MiscIOUtilities.printTitle2(title, "*Drop the Clone Tables:");
			exitStts = dropCloneTables();
			if (!exitStts) return exitStts;
			
			exitStts = true;
		} catch (AppException ae) {
		    	
			// Any AppException from the chain is handled here, and the method returns false.
			new AppException(ae, "upgrade schema failed").handleExc();
		} finally {
			if (dbConn != null) dbConn.close();
		}
		
		
		return exitStts;
	}
	

}
