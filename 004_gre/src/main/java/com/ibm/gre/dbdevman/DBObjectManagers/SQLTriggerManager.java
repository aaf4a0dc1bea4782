/*
 * Manages the TS_-prefixed triggers of a SQL Server database by supplying the catalog queries,
 * drop template and file settings as properties, plus a row loader and name ordering for the
 * inherited object handling. Unlike the table and view managers, it does not set hasNoSyncOp and
 * adds no create or drop methods of its own.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Class that implements the management of all SQL triggers in the
 * database.
 */

public final class SQLTriggerManager extends SQLObjectManager implements
		IDBObjectManager {
	private static AppLogger _lg = AppLogManager
			.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.SQLTriggerManager");

	public SQLTriggerManager(IDBConfiguration dbConf) {

		super(dbConf);
		_lg.logCall("SQLTriggerManager%");

		if (!isSetObjTypeProps()) {
			putProp("TypeName", "trigger");
			putProp("TypesName", "triggers");
			putProp("DirPath", dbConf.getDBCodeDirPath() + "\\SQLTriggers");
			putProp("FileExt", "|.trg|");

			// xtype 'TR' selects triggers, and the escaped underscore limits names to the TS_
			// prefix.
			putProp(
					"SelectAllNamesQry",
					"SELECT name "
							+ " FROM dbo.sysobjects WHERE xtype IN ('TR')   AND name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1");
			putProp(
					"SelectAllInfosQry",
					"SELECT name,  "
							+ " crdate FROM dbo.sysobjects WHERE xtype IN ('TR')   AND name LIKE 'TS\\_%' ESCAPE '\\' ORDER BY 1");
			putProp("DropQry", "DROP TRIGGER {0}");
		}
	}

	/**
	 * Load from RS to DBObjInfo
	 * 
	 */

	protected void loadDBObjInfo(JDBCResultSet nameInfoRs, String[] objNameRef,
			MDBObjInfo[] objInfoRef) throws AppException {

		_lg.logCallx("loadDBObjInfo", new Object[] { "<nameInfoRs>", objNameRef,
				objInfoRef });

		try { // Trigger info
			// Column 1 is the name and column 2 is crdate, in the order of SelectAllInfosQry; both
			// return through the first slot of each array, with the time in epoch milliseconds.
			String objName = nameInfoRs.getString(1);
			long trigCrtTime = nameInfoRs.getTimestamp(2).getTime();
			MDBObjInfo dbObjInfo = new MDBObjInfo(objName, trigCrtTime);
			objNameRef[0] = objName;
			objInfoRef[0] = dbObjInfo;
		} catch (AppException ae) {
			AppException me = new AppException(ae, "loadDBObjInfo failed");

			me.handleExc();
		}
	}

	/**
	 * Passes true to orderMapKeysAD, where the table and view managers pass false.
	 */
	protected LinkedList orderDictNamesByDepends(HashMap dict) {

		_lg.logCall("orderDictNamesByDepends", "<dict>");

		return CollectionUtilities.orderMapKeysAD(dict, true);
	}


}
