package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
* -----------------------------------------------------------------------------------
* This utility class provides helper methods to the ORAMigrateToIRMVxxx classes.
*/

class ORAMigrationHelper
{
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2MigrationHelper");
	/**
	 * Stays false in this class, so every exec* wrapper rethrows. If it were true, errors would be
	 * handled and the call would return normally, and execSelect would then return null.
	 */
	private static boolean CONTINUE_ON_ERROR = false;

	private IDBConnection dbConn;

/**
* Creates a migration helper object for a database connection.
* @param		dbConn The IDBConnection object for the database
*/
	ORAMigrationHelper(IDBConnection dbConn)
	{
		this.dbConn = dbConn;
	}


/**
* Creates a copy of a database table.
* @param	tableName The name of the source database table
* @param	cloneName The name for the database table clone
* @throws	AppException if any SQL error occurs
*/
	void cloneTable(String tableName, String cloneName) throws AppException
	{
		_lg.logCall("cloneTable", new Object[] { tableName, cloneName });

		execUpdate("CREATE TABLE " +cloneName+ " AS SELECT * FROM " +tableName);
	}


/**
* Dumps the contents of a file plan component attribute definition table.
* @param	tableName The name of the database table
* @throws	AppException if any SQL error occurs
*/
	void dumpFPCAttrDefTable (String tableName) throws AppException
	{
		_lg.logCallx("dumpFPCAttrDefTable");

		AppOutput.println(_lg.lineSep+ "*Table dump: " +tableName+ "*");

		JDBCResultSet rs = JDBCStatement.executeQueryGetRS
		(dbConn,
		 "SELECT *   FROM " +tableName
		 + " ORDER BY FlPlnCmpntDefID"
		);
		rs.printRS();
		rs.close();
	}


/**
* Dumps the contents of a file plan component definition table.
* @param	tableName The name of the database table
* @throws	AppException if any SQL error occurs
*/
	void dumpFPCDefTable (String tableName) throws AppException
	{
		AppOutput.println(_lg.lineSep+ "*Table dump: " +tableName+ "*");

		JDBCResultSet rs = JDBCStatement.executeQueryGetRS
		(dbConn,
		 "SELECT *   FROM " +tableName
		 + " ORDER BY FlPlnCmpntDefID"
		);
		rs.printRS();
		rs.close();
	}


/**
* Prints the contents of the user and group tables.
* @throws	AppException if any SQL error occurs
*/
	void dumpUsrGrpTables() throws AppException
	{
		_lg.logCallx("dumpUsrGrpTables");

		// dump the user and group tables
		String[] tableNames = { "TMP_UsrGrp", "TMP_UsrGrpMbr",
						"TS_UsrDir", "TS_UsrDir_cst", "TS_GrpDir", "TS_GrpDir_cst",
						"TS_UsrGrp", "TS_UsrGrpMbr" };
		for (int i=0; i < tableNames.length; i++)
		{
			AppOutput.println(_lg.lineSep+ "*Table dump: " + tableNames[i] + "*");
			JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn,
					 "SELECT * FROM " + tableNames[i]);
			// Each result set is closed before the next table's query is issued.
			rs.printRS(true, "", "rows");
			rs.close();
		}
	}


/**
* Deletes all rows from a database table.
* @param				tableName The name of the database table
* @throws				AppException if any SQL error occurs
* @see						#execDeleteWhere
*/
	void execDeleteAll(String tableName) throws AppException
	{
		_lg.logCallx("execDeleteAll", tableName);

		try
		{
			// An empty where clause makes execDeleteWhere issue an unconditional DELETE of every
			// row.
			execDeleteWhere(tableName, "");
		}
		catch (AppException ae)
		{
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}


/**
* Deletes selected rows from a database table.
* @param				tableName The name of the database table
* @param				whereClause The condition for the deletion
* @throws				AppException if any SQL error occurs
* @see					#execDeleteAll
*/
	void execDeleteWhere(String tableName, String whereClause) throws AppException
	{
		_lg.logCallx("execDeleteWhere", new Object[] { tableName, "<whereClause>" });

		String cmd = "DELETE FROM " +tableName;
		// whereClause must not be null, and an empty string means no condition. Example: ("T", "ID
		// > 5") gives "DELETE FROM T WHERE ID > 5".
		if (! whereClause.equals(""))
			cmd += " WHERE " +whereClause;

		try
		{
			execUpdate(cmd);
		}
		catch (AppException ae)
		{
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}


/**
* Inserts all rows from a database table clone.
* @param	tableName The name of the database table
* @param	tableCols The columns list of the database table
* @param	cloneName The name for the database table clone
* @param	cloneCols The columns list of the database table clone
* @throws				AppException if any SQL error occurs
* @see					#execInsertSelectWhere
*/
	void execInsertSelectAll(
		String tableName, String tableCols, String cloneName, String cloneCols)
		throws AppException
	{
		_lg.logCallx("execInsertSelectAll",
				new Object[] { tableName, "<tableCols>", cloneName, "<cloneCols>" });

		try
		{
			execInsertSelectWhere(tableName, tableCols, cloneName, cloneCols, "");
		}
		catch (AppException ae)
		{
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}


/**
* Inserts selected rows from a database table clone.
* @param	tableName The name of the database table
* @param	tableCols The columns list of the database table
* @param	cloneName The name for the database table clone
* @param	cloneCols The columns list of the database table clone
* @param	whereClause The condition for the insert
* @throws				AppException if any SQL error occurs
* @see					#execInsertSelectAll
*/
	void execInsertSelectWhere(
		String tableName, String tableCols, String cloneName, String cloneCols,
		String whereClause)
		throws AppException
	{
		_lg.logCallx("execInsertSelectWhere",
				new Object[] { tableName, "<tableCols>", cloneName, "<cloneCols>", "<whereClause>" });

		// Columns are matched by position, so both lists need the same length and order. Example:
		// ("T", "A, B", "C", "X, Y", "") gives "INSERT INTO T(A, B) SELECT X, Y FROM C".
		String cmd = "INSERT INTO " +tableName+ "(" +tableCols+ ") "
								+ "SELECT " +cloneCols+ " FROM " +cloneName;
		if (! whereClause.equals(""))
			cmd += " WHERE " +whereClause;

		try
		{
			execUpdate(cmd);
		}
		catch (AppException ae)
		{
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}


/**
* Executes a SQL select which returns a result set.
* @param				cmd The select statement
* @throws				AppException if any SQL error occurs
*/
	JDBCResultSet execSelect(String cmd) throws AppException
	{
		_lg.logCallx("execSelect", cmd);

		JDBCResultSet rs = null;
		try
		{
			rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);
		}
		catch (AppException ae)
		{
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}

		// Null only when the query failed and CONTINUE_ON_ERROR is set.
		return rs;
	}


/**
* Executes a SQL statement which does not return a result set.
* @param		cmd The SQL statement
* @throws		AppException if any SQL error occurs
*/
	void execUpdate(String cmd) throws AppException
	{
		_lg.logCallx("execUpdate", cmd);

		try
		{
			JDBCStatement.executeUpdateGetRC(dbConn, cmd);
		}
		catch (AppException ae)
		{
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}


/**
* Gets the name of the ID column for a database table.
* @param	tableName The name of the database table
* @return The table's ID column name
*/
	String getIDColName(String tableName)
	{
		_lg.logCallx("getIDColName", tableName);

		String tableIDColName;
		// Drops the first three characters and any tail starting at "_CST" (case-sensitive).
		// Example: "TS_USRDIR_CST" gives "USRDIRID" and "TS_GrpDir" gives "GrpDirID".
		int i = tableName.indexOf("_CST");
		if (i > 0)
		{
			tableIDColName = tableName.substring(3, i) + "ID";
		}
		else
		{
			tableIDColName = tableName.substring(3) + "ID";
		}

		return tableIDColName;
	}


/**
* Gets the next value of a database sequence.
* @param	sequenceName The name of the database sequence
* @return The max table ID
* @throws	AppException if any SQL error occurs
*/
	long getMaxTableID(String sequenceName) throws AppException
	{
		_lg.logCall("getMaxTableID", new Object[] { sequenceName });

		// Reading nextval advances the sequence, so every call consumes a value.
		JDBCResultSet rs = JDBCStatement.executeQueryGetRS
		(dbConn, "SELECT " +sequenceName+".nextval FROM dual");
		rs.next();
		long maxTableID = rs.getLong(1);
		rs.close();

		return maxTableID;
	}


/**
* Get the current maximum table ID value for a database table.
* @param	tableName The name of the database table
* @param	tableIDColName The corresponding table ID's column name
* @return The max table ID
* @throws	AppException if any SQL error occurs
*/
	long getMaxTableID(String tableName, String tableIDColName) throws AppException
	{
		_lg.logCall("getMaxTableID", new Object[] { tableName, tableIDColName });

		JDBCResultSet rs = JDBCStatement.executeQueryGetRS
		(dbConn, "SELECT MAX(" +tableIDColName+ ") FROM " +tableName);
		rs.next();
		long maxTableID = rs.getLong(1);
		rs.close();

		return maxTableID;
	}


/**
* Gets the columns list of a database table.
* @param	tableName The name of the database table
* @return The columns list
* @throws	AppException if any SQL error occurs
*/
	String getTableColsLst(String tableName) throws AppException
	{
		_lg.logCallx("getTableColsLst", tableName);

		StringBuffer cols = new StringBuffer(1000);

		// Oracle keeps unquoted names in upper case, hence toUpperCase. Columns starting with '$'
		// are left out, and column_id keeps the definition order. Example result: "ID, NAME,
		// CREATED".
		String cmd =
				"select column_name from user_tab_columns where table_name = '"
					+tableName.toUpperCase()+ "' "
				+ "and column_name not like '$%' "
				+ "order by column_id";

		JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);

		while (rs.next())
		{
			String colName = rs.getString(1);
			if (cols.length() != 0)
				cols.append(", ");
			cols.append(colName);
		}

		rs.close();

		return cols.toString();
	}


/**
* Move a database table and change the data types of one or more of its columns.
* @param				srcTableName The name of the source database table
* @param				orgTableName The name of the original database table
* @param				tableCols The columns list of the source database table
* @param				dstTableName The name of the destination database table
* @param				dropDstFirst Flag whether to drop the destination database table first
* @param				newIDCol The ID column if different from the source table
* @throws			AppException if any SQL error occurs
* @see					#getTableColsLst(String)
*/
	void moveTableToChangeColTypes(
		String srcTableName, String orgTableName, String tableCols,
		String dstTableName, boolean dropDstFirst, String newIDCol)
		throws AppException
	{
		_lg.logCall("moveTableToChangeColTypes",
								new Object[] { srcTableName,
															tableCols,
															dstTableName,
															newIDCol });

		// identify all TMP columns which need a different data type;
		// do not replace the 1st column (the table ID column)

		tableCols += ',';
		// The appended ',' makes indexOf succeed even for a one-column list and lets the last
		// column match " NAME," below. Example: "ID, A, B" gives oldIDCol "ID" and tableCols ", A,
		// B,".
		int i = tableCols.indexOf(',');
		String oldIDCol = tableCols.substring(0,i);
		tableCols = tableCols.substring(i);
		if (newIDCol.equals(""))
			newIDCol = oldIDCol;

		// Finds attribute columns with data type code 2 for this custom table. Table names are
		// compared from their fourth character on, so the prefixes may differ.
		JDBCResultSet rs = execSelect(
		 "SELECT UPPER(ad.FlPlnCmpntAttrDefColNm)"
		+ "   FROM TMP_FlPlnCmpntAttrDef ad"
		+ "   JOIN TMP_FlPlnCmpntDef cd"
		+ "     ON ad.FlPlnCmpntDefID = cd.FlPlnCmpntDefID"
		+ " WHERE UPPER(SUBSTR(cd.CustTblNm, 4)) = UPPER(" + "'"
				+orgTableName.substring(3)+ "')"
		+ "   AND ad.FlPlnCmpntAttrDefNo > 0"
		+ "   AND ad.FlPlnCmpntAttrDefDatTyp = 2");

		while (rs.next())
		{
			String colName = rs.getString(1);
			// The leading space and trailing comma stop a match on a column whose name only
			// contains colName. The match is case-sensitive, so the list must be upper case.
			// Example: ", A, B," becomes ", CAST(A AS DOUBLE) AS A, B,".
			tableCols = StringUtilities.replaceFirst(tableCols,
					" " + colName + ",",
					" CAST(" +colName+ " AS DOUBLE) AS " +colName+ ",");
		}

		rs.close();

		// remove the final ',' from tableCols

		tableCols = tableCols.substring(0, tableCols.length()-1);

		// make up a temporary view on the source table

		execUpdate(
				"CREATE VIEW tt_tempview AS "
				+ " SELECT CAST(" +oldIDCol+ " AS NUMBER(19)) AS " +newIDCol
				+ tableCols
				+ "  FROM "  +srcTableName
				);

		// create the destination table (dropping if necessary)
		// and drop the temporary view

		if (dropDstFirst)
			execUpdate("DROP TABLE " +dstTableName);

		// The destination gets its columns from the view, so the ID column arrives as NUMBER(19)
		// under newIDCol.
		execUpdate("CREATE TABLE "   +dstTableName
				+ " AS SELECT * FROM tt_tempview"
				);

		// The view name is fixed, so it must be dropped before another call can create it again.
		execUpdate("DROP VIEW tt_tempview");

		// drop the source table and commit the update to the database

		execUpdate("DROP TABLE " + srcTableName);


		dbConn.commit();
		
	}


/**
* Prints the differences between two column lists.
* @param				tableCols A columns list
* @param				cloneCols Another columns list
*/
	void printDiffColLists(String tableCols, String cloneCols)
	{
		_lg.logCall("printDiffColLists");

		// An empty list means no columns were found for the table. The clone list is printed
		// before the table list.
		if (tableCols.equals(""))
		{
			AppOutput.println("Old table renamed/deleted:");
			AppOutput.println(cloneCols);
		}
		else if (tableCols.equals(cloneCols))
		{
			AppOutput.println("Old/new columns lists identical");
		}
		else
		{
			AppOutput.println("Old/new columns lists differ:");
			AppOutput.println(cloneCols);
			AppOutput.println(tableCols);
		}
	}
}
