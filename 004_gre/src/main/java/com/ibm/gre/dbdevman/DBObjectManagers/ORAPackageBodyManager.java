/*
 * Configures the Oracle object manager for package bodies. The constructor fills the property
 * table with names, source directory, .pkb extension, catalog queries and the drop statement.
 * loadDBObjInfo turns each catalog row into a name plus creation time. Ordering reuses the prefix
 * grouping of ORAObjectManager, so createObjectsByList builds the TP_, UT_, OP_ and SP_ groups in
 * that order.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * ORAPackageBodyManager is responsible for managing Oracle package bodies. It is also
 * responsible for deleting all package bodies from an Oracle DB, creating them from source code,
 * and listing them.
 */
final class ORAPackageBodyManager extends ORAObjectManager implements IDBObjectManager {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.ORAPackageBodyManager");


	/**
	 * Constructor for ORAPackageBodyManager
	 *
	 * @param dbConf database configuration
	 */
	public ORAPackageBodyManager(IDBConfiguration dbConf) {
		super(dbConf);

		_lg.logCall("ORAPackageBodyManager%");

		// As in the other managers, properties are set only when they are not yet present.
		if (!isSetObjTypeProps()) {
			putProp("TypeName", "package body");
			putProp("TypesName", "package bodies");
			putProp("DirPath", dbConf.getDBCodeDirPath() + "\\ORAPackages");
			putProp("FileExt", "|.pkb|");

        // restrict to objects named with a two-character prefix and an underscore
			putProp("SelectAllNamesQry",
				"SELECT object_name"
				+ "   FROM sys.user_objects "
				+ " WHERE object_type = 'PACKAGE BODY' "
				+ "   AND object_name LIKE '__\\_%' ESCAPE '\\' "
				+ " ORDER BY 1");

			// Both queries match names with any two characters followed by a literal underscore,
			// so TP_UTILS matches but ABC_X does not. The timestamp text is converted so that
			// column 2 can be read as a timestamp.
			putProp("SelectAllInfosQry",
				"SELECT object_name,  "
				+ " TO_TIMESTAMP(timestamp, 'YYYY-MM-DD HH24:MI:SS')"
				+ " FROM sys.user_objects"
				+ " WHERE object_type = 'PACKAGE BODY'  "
				+ " AND object_name LIKE '__\\_%' ESCAPE '\\'"
				+ " ORDER BY 1");

			putProp("DropQry",
				"DROP PACKAGE BODY {0}");
		}
	}

	protected void loadDBObjInfo(JDBCResultSet nameInfoRs,
								 String[] objNameRef,
								 MDBObjInfo[] objInfoRef)
		throws AppException
	{
		_lg.logCallx("loadDBObjInfo", new Object[] { "<nameInfoRs>",
					   									objNameRef, objInfoRef });
		try {
			String objName = nameInfoRs.getString(1);
			// Milliseconds since the epoch, taken from the package body's catalog timestamp. If
			// the read fails, the error is handled and the arrays stay unchanged.
			long specCrtTime = nameInfoRs.getTimestamp(2).getTime();
			MDBObjInfo dbObjInfo = new MDBObjInfo(objName, specCrtTime);

			objNameRef[0] = objName;
			objInfoRef[0] = dbObjInfo;
		} catch (AppException ae) {
			new AppException(ae, "loadDBObjInfo failed").handleExc();
		}
	}

    protected LinkedList orderDictNamesByDepends(HashMap dict)
	{
		_lg.logCall("orderDictNamesByDepends", "<dict>");

		// Keys such as {SP_A, TP_B, XX_C} come back as [TP_B, SP_A]; names without one of the four
		// prefixes are dropped.
		return super.orderPackageNamesByDepends(dict);
	}
}
