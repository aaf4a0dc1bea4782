package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.DB2ProcedureManager;
import com.ibm.gre.dbdevman.DBObjectManagers.IDBProcedureManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo.DBErrorStts;
import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.LinkedList;

/**
 *	<h4>DB2SchemaMaintenance</h4>
 *	(DB2 only)
 *	<hr><br> <b>Description</b> : 
 *	This class and some other similar classes were conceived with respect to the needs in daily work of database developers,
 *	including more frequent performance of various operations on existing database schema contents,
 *	as for instance maintaining certain error information,  loading, exporting or saving various contents,
 *	and performing certain maintenance operations, such as re-creating the database objects in a proper order. 
 *	Inherited from ADBSchemaMaintenance and implemented for DB2 database.
 */

public class DB2SchemaMaintenance extends ADBSchemaMaintenance implements IDBMenuController, IDBSchemaMaintenance {

	private static AppLogger _lg = AppLogManager
			.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaMaintenance");

	/** Constructor */
	public DB2SchemaMaintenance(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2SchemaMaintenance%", dbConf);
		this.MenuOpsTitle = "Perform Schema Maintenance (DB2)";
		// The positions in this list line up with menu options 1 to 3 in performOpByOptNo. Option
		// 0 is the return entry, so keep both in step when adding or reordering entries.
		this.optList = new String[] { "Compute Procs Build Order",
				"Recreate DB Error List", "Save Master DB Error List" };
	};

	/**  
	 * createExtProcsInOrder
	 * Create the external procedures in a certain order
	 */
	protected boolean createExtProcsInOrder(IDBProcedureManager procMgr)
			throws AppException {
		_lg.logCall("createExtProcsInOrder", procMgr);
		// The cast makes this method work only with a DB2ProcedureManager. Any other
		// IDBProcedureManager fails with a ClassCastException before anything is created.
		return ((DB2ProcedureManager) procMgr).manageExtProcs(
				"Create external procedures:", "create");
	}

	/**  
	 * createProcsInOrder
	 *
	 * @param procFilesList - list of the procedures to be rebuilt
	 */
	protected boolean createProcsInOrder(IDBProcedureManager procMgr,
			LinkedList procFilesList) throws AppException {
		_lg.logCall("createProcsInOrder", new Object[] { procMgr,
				"<procFilesList>" });
		return procMgr.createObjectsByList(procFilesList);
	}

	/**
	 * Execute the selected option and return success or failure.
	 * @param menuOpt
	 *            selected option number.
	 * @return true if successful, else false.
	 */
	public boolean performOpByOptNo(int menuOpt) {
		_lg.logCall("performOpByOptNo", new Integer(menuOpt));

		// Cases 1 to 3 match the optList entries in the constructor. Case 0 leaves the menu and
		// counts as success.
		switch (menuOpt) {
		case 0: // return
			return true;
		case 1: // Compute Procs Build Order
			return this.computeProcsBuildOrder(new DB2ProcedureManager(dbConf));
		case 2: // Recreate DB initial error list
			return this.recreateDBErrorList();
		case 3: // Save Master error list file
			return this.saveMasterDBErrorList();
		}
		// Any number outside 0 to 3 gets here and returns false.
		AppOutput.println("menu option not supported");
		return false;
	}

	/* -------------------------------------------------------------- */

	/**
	 * DB-specific processing method that collects the DB errors of the
	 * current schema.
	 * 
	 * @param dbErrorIndex
	 *            - HashMap: DB error types and records
	 * @param dbErrorTable
	 *            - corresponding String array for the entries in dbErrorIndex
	 *            (linear order of the DB errors is needed for handling already
	 *            identified DB errors)
	 * @throws AppException
	 */
	protected void updateDBErrorList(String[] dbErrorTable, HashMap dbErrorIndex)
			throws AppException {
		_lg.logCall("updateDBErrorList", new Object[] { "<dbErrorTable>",
				"<dbErrorIndex>" });
		// This starts as null so the finally block only closes a connection that makeDBConn
		// actually returned.
		IDBConnection dbConn = null;
		try {
			// Connect to the database
			dbConn = ADBConnection.makeDBConn(dbConf,
					"RM");
			dbConn.open();

			AppOutput.println(_lg.lineSep + "Updated DB errors:");
			// Table positions start at 1, and each updateDBErrorInfo call returns the position to
			// use for the next entry. The scan for deleted entries below also starts at 1, so slot
			// 0 is never used.
			int nextTablePos = 1;
			String dbErrorType = "rcnf";
			String dbErrorSpec, dbErrorMsg;
			// The counter is reset so the total printed at the end covers only this run.
			dbErrorChangesCnt = 0;

			/** Record not found errors */
			JDBCStatement stmt = new JDBCStatement(dbConn,
					"SELECT TabName " + "  FROM SysCat.Tables "
							+ " WHERE TabSchema = CURRENT SCHEMA "
							+ "   AND Type = 'T' "
							+ "   AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' "
							+ " ORDER BY 1");
			JDBCResultSet rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				dbErrorMsg = dbErrorSpec + ": "
						+ "Record not found";
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** Duplicate primary key errors */
			dbErrorType = "pkde";
			// In the DB2 catalog, ColNames begins with a sort-direction sign, so substr(…,2) drops
			// it. For example, table EMP with ColNames "+ID" gives "EMP.ID". With several columns
			// only the first sign is removed.
			stmt = new JDBCStatement(
					dbConn,
					"SELECT IndName, "
							+ "       TabName || '.' || substr(ColNames,2) AS ErrMsgArg, "
							+ "       ColCount "
							+ "  FROM SysCat.Indexes "
							+ " WHERE IndSchema = CURRENT SCHEMA "
							+ "   AND UniqueRule = 'P' "
							+ "   AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' " + " ORDER BY 1");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				// ColCount above 1 makes the message plural: "Duplicate values in PK columns"
				// rather than "Duplicate value in PK column".
				String es = (rs.getLong(3) > 1 ? "s" : "");
				dbErrorMsg = "Duplicate value" + es + " in PK column" + es
						+ " " + rs.getString(2);
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** Duplicate unique constraint errors */
			dbErrorType = "uxde";
			stmt = new JDBCStatement(
					dbConn,
					"SELECT IndName, "
							+ "       TabName || '.' || substr(ColNames,2) AS ErrMsgArg, "
							+ "       ColCount " + "  FROM SysCat.Indexes "
							+ " WHERE IndSchema = CURRENT SCHEMA "
							+ "   AND UniqueRule = 'U' "
							+ "   AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' " + " ORDER BY 1");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				String es = (rs.getLong(3) > 1 ? "s" : "");
				dbErrorMsg = "Duplicate value" + es + " in UX column" + es
						+ " " + rs.getString(2);
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** FK reference child error (FK column value not exists in PK) */
			dbErrorType = "fkce";
			// This query is the same as the one in the fkpe section. The two messages differ only
			// in which side comes first: here the child (FK) columns come first and the parent
			// columns follow.
			stmt = new JDBCStatement(
					dbConn,
					"SELECT ConstName, "
							+ "       TabName || '.' || rtrim(substr(FK_ColNames,2)) AS ErrMsgArg1, "
							+ "       RefTabName || '.' || rtrim(substr(PK_ColNames,2)) AS ErrMsgArg2 "
							+ "  FROM SysCat.References "
							+ " WHERE TabSchema = CURRENT SCHEMA " + "	  AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' " + " ORDER BY 1");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				dbErrorMsg = "Invalid " + rs.getString(2)
						+ " child value:"
						+ " missing parent value in FK reference to "
						+ rs.getString(3);
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** FK reference parent error (outstanding FK references) */
			dbErrorType = "fkpe";
			stmt = new JDBCStatement(dbConn,
					"SELECT ConstName, "
							+ "       TabName || '.' || rtrim(substr(FK_ColNames,2)) AS ErrMsgArg1, "
							+ "       RefTabName || '.' || rtrim(substr(PK_ColNames,2)) AS ErrMsgArg2 "
							+ "  FROM SysCat.References "
							+ " WHERE TabSchema = CURRENT SCHEMA " 
							+ "	  AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' " + " ORDER BY 1");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				dbErrorMsg = "Invalid " + rs.getString(3)
						+ " parent value deletion:"
						+ " outstanding child value(s) in restricted FK reference from "
						+ rs.getString(2);
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** Table check constraint errors */
			dbErrorType = "chke";
			// Only check constraints whose names start with CK_ are listed. Constraints with any
			// other name get no error entry.
			stmt = new JDBCStatement(
					dbConn,
					"SELECT ConstName, "
							+ "       TabName || '(' || Text || ')' AS ErrMsgArg "
							+ "  FROM SysCat.Checks "
							+ " WHERE TabSchema = CURRENT SCHEMA "
							+ "   AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND ConstName LIKE 'CK\\_%' ESCAPE '\\' "
							+ "   AND TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' " + " ORDER BY 1");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				dbErrorMsg = "Check constraint violated for table "
						+ rs.getString(2);
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** Not-null constraint errors */
			dbErrorType = "nnle";
			// The spec is Table.Column, so each mandatory column gets its own key. Columns whose
			// names start with '$' are skipped, and only base tables (Type 'T') are included.
			stmt = new JDBCStatement(
					dbConn,
					"SELECT cols.TabName || '.' || cols.ColName AS ErrSpec, "
							+ "       cols.TabName || '.' || cols.ColName  AS ErrMsgArg "
							+ "  FROM SysCat.Columns cols "
							+ "  JOIN SysCat.Tables tabs "
							+ "    ON cols.TabSchema = tabs.TabSchema "
							+ "   AND cols.TabName = tabs.TabName "
							+ " WHERE cols.TabSchema = CURRENT SCHEMA "
							+ "   AND cols.TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
							+ "   AND cols.TabName NOT LIKE '"
							+ "TS" + "\\_X%' ESCAPE '\\' "
							+ "   AND tabs.Type = 'T' "
							+ "   AND cols.Nulls = 'N' "
							+ "   AND cols.ColName NOT LIKE '$%' "
							+ " ORDER BY cols.TabName, cols.ColName");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				dbErrorMsg = "Missing mandatory value in column "
						+ rs.getString(2);
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			/** Record already exists errors */
			dbErrorType = "rcae";
			// This is the same table list as the rcnf section. Because the error type is part of
			// the key, each table gets a second, separate entry.
			stmt = new JDBCStatement(dbConn, "SELECT TabName " + "  FROM SysCat.Tables "
					+ " WHERE TabSchema = CURRENT SCHEMA " + "   AND Type = 'T' "
					+ "   AND TabName NOT LIKE '%\\_CST%' ESCAPE '\\' "
					+ "   AND TabName NOT LIKE '" + "TS"
					+ "\\_X%' ESCAPE '\\' " + " ORDER BY 1");
			rs = stmt.execQueryGetRS();
			while (rs.next()) {
				dbErrorSpec = rs.getString(1);
				dbErrorMsg = dbErrorSpec + ": "
						+ "Record already exists";
				nextTablePos = updateDBErrorInfo(dbErrorTable, dbErrorIndex,
						nextTablePos, dbErrorType, dbErrorSpec, dbErrorMsg);
			}
			rs.close();
			stmt.close();

			// Report the deleted errors that were identified in the last run for
			// this DB instance.
			for (int i = 1; i < DBErrorInfo.MAX_DB_ERRORS; i++) {
				String dbErrorDesc = dbErrorTable[i];
				if (dbErrorDesc != null) { // present or deleted DB error entry
											// (from last run):
					dbErrorInfo1.setDBErrorInfo(dbErrorDesc);
					int dbErrorStts = dbErrorInfo1.getDBErrorStts();
					// Status 1 marks an entry from the last run. Only these entries are reported
					// as deleted and added to the change count.
					if (dbErrorStts == DBErrorStts.DELETED) { // deleted DB error entry:
						String dbErrorKey = FormatUtilities.toDBErrorKey(
								dbErrorInfo1.getDBErrorType(), dbErrorInfo1
										.getDBErrorSpec());
						AppOutput.println("- " + dbErrorKey + ": deleted");
						dbErrorChangesCnt++;
					} // deleted DB error entry
				} // present or deleted DB error entry
			}
			AppOutput.println("(" + dbErrorChangesCnt + " errors)");
		} catch (Exception e) {
			/* throw Application-specific exceptions */
			throw new AppException(e,
					"update DB error indormations failed");
		} finally {
			if (dbConn != null) {
				dbConn.close();
			}
		}
	} // updateDBErrorList

} // class
