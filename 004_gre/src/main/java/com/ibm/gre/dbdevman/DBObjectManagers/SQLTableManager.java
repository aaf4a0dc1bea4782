/*
 * Manages the TS_-prefixed user tables of a SQL Server database. The constructor stores the
 * catalog queries and drop templates as properties, and the rest of the class builds on the
 * inherited object handling. Creation reads one script, CreateAllTables.sql, twice: the first pass
 * keeps only the table and index statements, the second only the ALTER TABLE statements, so
 * foreign keys are added after the table pass has succeeded. Dropping runs the other way, removing
 * all foreign keys before the inherited drop of the tables. Each step returns false on failure
 * once the AppException has been handled.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptReader;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Class that implements the management of all SQL tables, their indexes and
 * foreign keys in the database.
 */

public final class SQLTableManager extends SQLObjectManager implements
		IDBObjectManager {
	/**
	 * Selects which statements createAllTableObjs copies from the creation script: TABLE keeps
	 * CREATE TABLE and index statements, FK keeps ALTER TABLE statements.
	 */
	private static class TblObjType {

		private final static int FK = 2;

		private final static int TABLE = 1;
	}

	private static AppLogger _lg = AppLogManager
			.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.SQLTableManager");

	public SQLTableManager(IDBConfiguration dbConf) {

		super(dbConf);
		_lg.logCall("SQLTableManager%");

		hasNoSyncOp = true;

		// The type's properties are put only when isSetObjTypeProps() returns false, so values
		// already set are not overwritten.
		if (!isSetObjTypeProps()) {
			putProp("TypeName", "table");
			putProp("TypesName", "tables");
			putProp("DirPath", dbConf.getDBCodeDirPath() + "\\SQLTables");
			putProp("FileExt", "|.sql|");

			// The ESCAPE clause makes the underscore in 'TS\_%' literal, so only user tables
			// (xtype 'U') whose names start with TS_ match, and a name such as TSX does not.
			putProp(
					"SelectAllNamesQry",
					"SELECT name "
							+ " FROM dbo.sysobjects WHERE xtype = 'U'   AND name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1");
			// Column order matters: loadDBObjInfo reads the name from column 1 and crdate from
			// column 2.
			putProp(
					"SelectAllInfosQry",
					"SELECT name, crdate"
							+ " FROM dbo.sysobjects WHERE xtype = 'U'   AND name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1");
			putProp("DropQry", "DROP TABLE {0}");

			// DISTINCT collapses the one row per column pair that sysforeignkeys holds for a
			// multi-column key, so each table and constraint pair is listed once.
			putProp(
					"SelectAllFKsQry",
					"SELECT DISTINCT t.name, "
							+ " fk.name"
							+ " FROM sysforeignkeys sfk JOIN sysobjects t   ON sfk.fkeyid = t.id JOIN sysobjects fk   ON sfk.constid = fk.id WHERE t.name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1, 2");
			// The placeholders {1} and {2} line up with the two columns of SelectAllFKsQry, the
			// table name and the constraint name.
			putProp("DropFKQry",
					"alter table {1} drop constraint {2}");
		}
	}

	/**
	 * Create all tables with their indexes, then their foreign keys
	 * 
	 * 
	 */

	public boolean createAllObjects(String title) {

		_lg.logCall("createAllObjects", title);

		boolean exitStts = false;

		MiscIOUtilities.printTitle2(title, "* Create all "
				+ getProp("TypesName") + " & related objects in "
				+ dbConf.get("DBConfig") + " *");

		AppOutput.println(_lg.lineSep + "*Create tables & related indexes:");

		// The && short-circuits, so the foreign-key pass runs only after the table pass returned
		// true.
		if (createAllTableObjs(TblObjType.TABLE) && createAllTableFKs()) {
			exitStts = true;
		}

		return exitStts;
	}

	public boolean createAllTableFKs() {

		_lg.logCall("createAllTableFKs");

		AppOutput.println(_lg.lineSep + "*Create foreign keys for tables:");
		return createAllTableObjs(TblObjType.FK);

	}

	/**
	 * Copies the statements of one kind from CreateAllTables.sql into a new script, ends it with
	 * GO and runs it on the database; returns false if the run fails or an AppException is raised.
	 */
	private boolean createAllTableObjs(int tblObjType) {

		_lg.logCall("createAllTablesObjs");

		boolean exitStts = false;
		ScriptReader cmdIn = null;
		ScriptWriter cmdOut = null;

		try {
			String db2ScriptPath = getProp("DirPath") + "\\CreateAllTables.sql";
			cmdIn = new ScriptReader(db2ScriptPath);
			cmdOut = new ScriptWriter("sql");

			String line = null; 
			String prompt = "";
			// writeLines carries over from line to line, so continuation lines of a statement,
			// such as column lists or a closing parenthesis, follow the decision made on its first
			// line.
			boolean writeLines = false;
			while ((line = cmdIn.readLine()) != null) {
				String lineToUpper = line.toUpperCase();
				boolean skipLine = false;
				// A line starting with PRINT '- opens a new section: output stops and the line is
				// held as a prompt. This test is case-sensitive, and, like the tests below, it
				// needs the text at column 0.
				if (line.indexOf("PRINT '-") == 0) {
					writeLines = false;
					prompt = line;
 				}
				else if (lineToUpper.indexOf("CREATE TABLE") == 0) {					
					writeLines = (tblObjType == TblObjType.TABLE);
 				}
				else if (lineToUpper.indexOf("CREATE INDEX") == 0 ||
						lineToUpper.indexOf("CREATE UNIQUE INDEX") == 0) {					
					writeLines = (tblObjType == TblObjType.TABLE);
 				}
				else if (lineToUpper.indexOf("ALTER TABLE") == 0) {					
					// Example: for "PRINT '- T1", "CREATE TABLE TS_A (", "id int)" and "ALTER
					// TABLE TS_A ADD ...", TABLE mode writes the first three lines and stops at
					// ALTER TABLE, while FK mode writes only the PRINT line and the ALTER line.
					writeLines = (tblObjType == TblObjType.FK);
 				}
				// ignore all blank and comment lines
				else if (line.trim().equals("") ||
					line.indexOf("--") == 0) {
					skipLine = true;
				}
									
				if (writeLines && !skipLine){
					// The pending prompt is written once, just before the first kept line of its
					// section; a section with no kept line loses its prompt to the next PRINT.
					if (!prompt.equals("")) 
					{   cmdOut.println(prompt);
					    prompt = "";
					}
					cmdOut.println(line);
				}				
			}
			// GO is appended once, after all kept lines, so the last batch of the generated script
			// is terminated.
			cmdOut.println("GO");
			cmdIn.close();
			cmdOut.close();
			
			String outScriptFilePath = cmdOut.getScriptFilePath();
			
			if (ProgramProperties.getMiscOption("EchoDBCmds")) {
				AppOutput.println(_lg.lineSep + "exec " + outScriptFilePath
						+ ":");
			}
			exitStts = SQLCmdRunner.execTSqlScriptOnDB(dbConf, outScriptFilePath, "RM");

		}
		catch (AppException e)
		{
			AppException me = new AppException(e,
					"create table objects failed");

			me.handleExc();
		} finally {
			// Closing in finally covers the path where reading or writing threw before the closes
			// above.
			if (cmdIn != null) cmdIn.close();
			if (cmdOut != null) cmdOut.close();
		}

		return exitStts;
	}

	/**
	 * Drop all foreign keys, then all tables
	 * 
	 * 
	 */

	public boolean dropAllObjects(String title) {

		_lg.logCall("dropAllObjects", title);

		boolean exitStts = false;

		MiscIOUtilities.printTitle2(title, "* Drop all "
				+ getProp("TypesName") + " & related objects from "
				+ dbConf.get("DBConfig") + " *");

		// Foreign keys go first, because a table still referenced by a constraint cannot be
		// dropped; the tables are dropped only if this returned true.
		exitStts = dropAllTableFKs();
		if (exitStts) {
			exitStts = super.dropAllObjects("Drop tables:");
			if (exitStts) {
				exitStts = true;
			}
		}

		return exitStts;
	}

	public boolean dropAllTableFKs() {

		_lg.logCall("dropAllTableFKs");

		boolean exitStts = false;

		try { // Drop every foreign key returned by the query
			AppOutput.println(_lg.lineSep + "Drop foreign keys:");
			openDBConn();
			JDBCStatement mdbStmt = new JDBCStatement(getDBConn(),
				getProp("SelectAllFKsQry"));

			// Each row of SelectAllFKsQry feeds a DropFKQry statement, whose {1} and {2}
			// correspond to the row's table and constraint names.
			mdbStmt.execUpdatesByRS(getProp("DropFKQry"), "{1}.{2}", "foreign keys");
			exitStts = true;
		}
		catch (AppException dbe) {
			AppException me = new AppException(dbe, "delete all failed");

			me.handleExc();
		} finally {
			// The connection is closed on both success and failure.
			closeDBConn();
		}

		return exitStts;
	}

	/**
	 * Load from RS to DBObjInfo
	 * 
	 */

	protected void loadDBObjInfo(JDBCResultSet nameInfoRs, String[] objNameRef,
			MDBObjInfo[] objInfoRef) throws AppException {

		_lg.logCallx("loadDBObjInfo", new Object[] { "<nameInfoRs>", objNameRef,
				objInfoRef });

		try { // Table info
			// The name and crdate come back through the first slot of each one-element array;
			// getTime() turns crdate into milliseconds since the epoch.
			String objName = nameInfoRs.getString(1);
			long tableCrtTime = nameInfoRs.getTimestamp(2).getTime();

			MDBObjInfo dbObjInfo = new MDBObjInfo(objName, tableCrtTime);
			objNameRef[0] = objName;
			objInfoRef[0] = dbObjInfo;
		} catch (AppException ae) {
			AppException me = new AppException(ae, "delete all failed");

			me.handleExc();
		}
	}

	/**
	 * Returns the dictionary's keys ordered by CollectionUtilities.orderMapKeysAD with false, as
	 * the view manager does; the trigger manager passes true.
	 */
	public LinkedList orderDictNamesByDepends(HashMap dict) {

		_lg.logCall("orderDictNamesByDepends", "<dict>");

		return CollectionUtilities.orderMapKeysAD(dict, false);
	}


}
