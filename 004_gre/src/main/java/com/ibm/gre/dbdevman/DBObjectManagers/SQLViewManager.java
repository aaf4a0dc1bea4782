/*
 * Manages the TS_-prefixed views of a SQL Server database. The constructor stores the catalog
 * queries, drop template and file settings as properties. Creation runs CreateAllViews.SQL from
 * the views directory as it stands, without the line filtering the table manager applies, and
 * returns the runner's result. The row loader and name ordering serve the inherited object
 * handling.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Class that implements the management of all SQL views in the
 * database.
 */

public final class SQLViewManager extends SQLObjectManager implements
		IDBObjectManager {
	private static AppLogger _lg = AppLogManager
			.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.SQLViewManager");

	public SQLViewManager(IDBConfiguration dbConf) {

		super(dbConf);
		_lg.logCall("SQLViewManager%", dbConf);

		hasNoSyncOp = true;

		if (!isSetObjTypeProps()) {
			putProp("TypeName", "view");
			putProp("TypesName", "views");
			putProp("DirPath", dbConf.getDBCodeDirPath() + "\\SQLViews");
			putProp("FileExt", "|.sql|");

			// xtype 'V' selects views; ESCAPE makes the underscore literal, so only names starting
			// with TS_ match.
			putProp("SelectAllNamesQry",
				"SELECT name "
					+ " FROM dbo.sysobjects WHERE xtype IN ('V')   AND name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1");
			putProp("SelectAllInfosQry",
				"SELECT name, "
					+ " crdate FROM dbo.sysobjects WHERE xtype IN ('V')   AND name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1");
			putProp("DropQry", "DROP VIEW {0}");
		}
	}

	/**
	 * Prints a title, echoes the script name when the EchoDBCmds option is on, then runs the
	 * script; returns false if the run fails or raises an AppException.
	 */
	public boolean createAllObjects(String title) {

		_lg.logCall("createAllObjects");

		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2(title, "* Create all "
					+ getProp("TypesName") + " in " + dbConf.get("DBConfig")
					+ " *");
			String sqlScriptName = "CreateAllViews.SQL";
			String sqlScriptPath = getProp("DirPath") + "\\" + sqlScriptName;

			if (ProgramProperties.getMiscOption("EchoDBCmds")) {
				// The echo shows only the script name, whereas the table manager echoes the full
				// path of its generated script.
				AppOutput.println(_lg.lineSep + "exec " + sqlScriptName
					+ ":");
			}
			exitStts = SQLCmdRunner.execTSqlScriptOnDB(dbConf, sqlScriptPath, "RM");
		}
		catch (AppException e) {
			AppException me = new AppException(e, "create all function failed");

			me.handleExc();
		}

		return exitStts;
	}

	/**
	 * Load view info from result set
	 * 
	 */

	protected void loadDBObjInfo(JDBCResultSet nameInfoRs, String[] objNameRef,
			MDBObjInfo[] objInfoRef) throws AppException {

		_lg.logCallx("loadDBObjInfo", new Object[] { "<nameInfoRs>", objNameRef,
				objInfoRef });

		try {
			// Column 1 is the name and column 2 is crdate, matching SelectAllInfosQry, and the
			// time is stored as epoch milliseconds.
			String objName = nameInfoRs.getString(1);
			long viewCrtTime = nameInfoRs.getTimestamp(2).getTime();
			MDBObjInfo dbObjInfo = new MDBObjInfo(objName, viewCrtTime);
			objNameRef[0] = objName;
			objInfoRef[0] = dbObjInfo;
		}
		catch (AppException ae) {
			// Unlike the other managers, this one also passes the current connection to the
			// wrapping AppException.
			AppException me = new AppException(ae, "loadDBObjInfo failed",
				getDBConn());
			me.handleExc();
		}
	}

	protected LinkedList orderDictNamesByDepends(HashMap dict) {

		_lg.logCall("orderDictNamesByDepends", "<dict>");
		// Passes false to orderMapKeysAD, as the table manager does, while the trigger manager
		// passes true.
		return CollectionUtilities.orderMapKeysAD(dict, false);

	}

}
