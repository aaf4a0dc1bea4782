/*
 * Configures the generic DB2 object manager for views and supplies the view-specific steps it
 * calls back into. The constructor fills the property table that other code reads through getProp:
 * type names, source directory, file extension, catalog queries and the drop statement.
 * createAllObjects builds every view from one script instead of from per-file creates.
 * loadDBObjInfo turns each catalog row into a name and info pair, and orderDictNamesByDepends
 * fixes the order in which names are handled.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * DB2ViewManager is responsible for managing DB2 views. It is also responsible for deleting all
 * views, creating them from a build script, and listing them.
 */
public final class DB2ViewManager extends DB2ObjectManager implements IDBObjectManager {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.DB2ViewManager");

	public DB2ViewManager(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2ViewManager%", dbConf);
		hasNoSyncOp = true; // views support no sync operation

		// Properties are written only when the type properties are not already set, so an earlier
		// setup is not overwritten.
		if (!isSetObjTypeProps()) {
			putProp("TypeName", "view");
			putProp("TypesName", "views");
			putProp("DirPath", dbConf.getDBCodeDirPath() + File.separator + "DB2Views");
			putProp("FileExt", "|.db2|");

        // restrict to TS objects
			putProp("SelectAllNamesQry", "SELECT CAST(viewname as VARCHAR(55))"
				+ " FROM syscat.views"
				+" WHERE viewschema = CURRENT SCHEMA "
				+ "  AND viewname LIKE 'TS\\_%' ESCAPE '\\'"
				+" ORDER BY 1");
			// Returns only the name column, so loadDBObjInfo has no creation time to read. As in
			// the query above, the ESCAPE makes the underscore literal: TS_ORDERS matches,
			// TSORDERS does not.
			putProp("SelectAllInfosQry", "SELECT viewname"
				+ " FROM syscat.views"
				+" WHERE viewschema = CURRENT SCHEMA "
				+ "  AND viewname LIKE 'TS\\_%' ESCAPE '\\'"
				+" ORDER BY 1");

			putProp("DropQry", "DROP VIEW {0}");
		}
	}

	/**
	 * Creates all views by executing the BuildAllViews.db2 script from the views directory.
	 *
	 * @param title
	 *            title for this activity, printed out at it's beginning
	 *
	 * @return exit status success (true) or failure (false)
	 */
	public boolean createAllObjects(String title) {
        _lg.logCall("createAllObjects");
        boolean exitStts = false;

        try {
        MiscIOUtilities.printTitle2(title, "* Create all " + getProp("TypesName")
                                   + " in " + dbConf.get("DBConfig")
                                   + " *");

        openDBConn();

        // The whole set is built by this one script rather than from individual view files, and
        // its statements are split on ';'.
        String db2ScriptName = "BuildAllViews.db2";
        String db2ScriptPath = getProp("DirPath") + File.separator + db2ScriptName;

        if (ProgramProperties.getMiscOption("EchoDBCmds")) {
          AppOutput.println(_lg.lineSep + "exec " + db2ScriptName + ":");
        }
        exitStts = DB2CmdRunner.execDB2ScriptCloneConn(getDBConn(), db2ScriptPath, ';');
        } catch (AppException e) {
          // On failure the error is handled here and exitStts stays false; the finally block
          // closes the connection on every path.
          new AppException(e, "create all function failed").handleExc();
        } finally {
          closeDBConn();
        }
        return exitStts;
	}

	protected void loadDBObjInfo(JDBCResultSet nameInfoRs,
								 String[] objNameRef,
								 MDBObjInfo[] objInfoRef)
		throws AppException
	{
		_lg.logCallx("loadDBObjInfo",
					new Object[] { "<nameInfoRs>",
								   objNameRef,
								   objInfoRef });
		try {
			String objName = nameInfoRs.getString(1);
			// The query gives views no creation time, so 0 is stored.
			MDBObjInfo dbObjInfo = new MDBObjInfo(objName,
				0L);

			// Results go back through the single-element arrays; if reading the row fails, the
			// error is handled and both slots keep their old contents.
			objNameRef[0] = objName;
			objInfoRef[0] = dbObjInfo;
		} catch (AppException ae) {
			new AppException(ae, "loadDBObjInfo failed",getDBConn()).handleExc();
		}
	}

	protected LinkedList orderDictNamesByDepends(HashMap dict) {
		_lg.logCall("orderDictNamesByDepends", "<dict>");

		// Returns the keys in the order CollectionUtilities.orderMapKeysAD gives with false; no
		// view-to-view dependencies are examined here.
		return CollectionUtilities.orderMapKeysAD(dict, false);
	}
}
