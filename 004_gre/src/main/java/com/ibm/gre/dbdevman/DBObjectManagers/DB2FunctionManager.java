/*
 * Configures the base object manager for DB2 user functions, whose source files use the .fn2
 * extension in a DB2Functions folder. It decodes function rows from syscat.functions and orders
 * function names so that utility groups come first and a few named functions come last. The
 * constructor fills the shared type properties only for the first instance. readDBObjDict then
 * calls loadDBObjInfo for each row, and the base operations call orderDictNamesByDepends for both
 * file names and database names.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

public final class DB2FunctionManager extends DB2ObjectManager implements IDBObjectManager {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.DB2FunctionManager");

    public DB2FunctionManager(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("DB2FunctionManager%", dbConf);
        // Both queries cover only the current schema and names starting with TS_; the backslash
        // escape makes the underscore literal instead of a one-character wildcard.
        if (!isSetObjTypeProps()) {
			putProp("TypeName", "function");
			putProp("TypesName", "functions");
			putProp("DirPath", dbConf.getDBCodeDirPath() + File.separator + "DB2Functions");
			putProp("FileExt", "|.fn2|");
			putProp("SelectAllNamesQry", "SELECT CAST(funcname as VARCHAR(55)) " +
				"FROM syscat.functions " +
				"WHERE funcschema = CURRENT SCHEMA " +
				"  AND funcname LIKE 'TS\\_%' ESCAPE '\\' " +
				"ORDER BY 1");
			putProp("SelectAllInfosQry", "SELECT funcname, create_time " +
				"FROM syscat.functions " +
				"WHERE funcschema = CURRENT SCHEMA " +
				"  AND funcname LIKE 'TS\\_%' ESCAPE '\\' " +
				"ORDER BY 1");
			putProp("DropQry", "drop function {0}");
        }
    } // DB2FunctionManager%

	/**
	 * Reads the name from column 1 and create_time from column 2 as epoch milliseconds, the value
	 * syncAllObjects compares with file modification times.
	 */
	protected void loadDBObjInfo(JDBCResultSet nameInfoRs,
		String [] objNameRef, MDBObjInfo [] objInfoRef)
		throws AppException {
		_lg.logCallx("loadDBObjInfo", new Object [] {"<nameInfoRs>", objNameRef, objInfoRef});
		try {
			String objName;
			long funcLastModTime;

		    objName = nameInfoRs.getString(1);
		    funcLastModTime = nameInfoRs.getTimestamp(2).getTime();
		    MDBObjInfo dbObjInfo = new MDBObjInfo(objName, funcLastModTime);
		    objNameRef[0] = objName; objInfoRef[0] = dbObjInfo;
		} catch (AppException ae) {
			new AppException(ae, "loadDBObjInfo failed").handleExc();
		}
	} // loadDBObjInfo

	/**
	 * Makes five passes over the names in orderMapKeys order, each pass appending only the names
	 * assigned to it. The result is grouped as TS_UTL_, then TS_UG_, then all other names, then
	 * TS_ACP_GetEffPerm and TS_FPR_GetDscnTree, then TS_ACP_GetDiffPerm, with case ignored.
	 * Example: TS_ACP_GETDIFFPERM, TS_UG_X, TS_UTL_A, TS_ZZ become TS_UTL_A, TS_UG_X, TS_ZZ,
	 * TS_ACP_GETDIFFPERM.
	 */
	protected LinkedList orderDictNamesByDepends(HashMap dict) {
		_lg.logCall("orderDictNamesByDepends", "<dict>");
		String [] names
			= CollectionUtilities.orderMapKeys(dict);
		LinkedList ordNamesList = new LinkedList();
		for (int pass=1; pass<=5; ++pass) {
			for (int i=0; i<names.length; ++i) {
				String funcName = names[i]; int procPass;
				if (funcName.toUpperCase().startsWith("TS_UTL_")) { procPass = 1; }
				else
				if (funcName.toUpperCase().startsWith("TS_UG_")) { procPass = 2; }
				else
				if (funcName.equalsIgnoreCase("TS_ACP_GetDiffPerm")) {procPass = 5; }
				else
				if (funcName.equalsIgnoreCase("TS_ACP_GetEffPerm") ||
					funcName.equalsIgnoreCase("TS_FPR_GetDscnTree")) { procPass = 4; }
				else
				{procPass = 3;}				
	
				if (procPass == pass) {
					ordNamesList.add(funcName);
				}
			}
		}
		return ordNamesList;
	} // orderDictNamesByDepends
}
// DB2FunctionManager class
