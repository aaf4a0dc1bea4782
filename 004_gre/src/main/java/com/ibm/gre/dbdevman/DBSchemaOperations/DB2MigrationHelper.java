/*
 * Helps migrate DB2 tables by building SQL text and running it on the one connection given at
 * construction. It can clone a table, print table contents, delete rows, copy rows between tables
 * with chosen column lists, and rebuild a table with changed column types. Column lists come from
 * getTableColsLst as names separated by ", ", and execInsertSelectWhere and
 * moveTableToChangeColTypes take that text as is. Table names, column lists and where clauses are
 * joined into the SQL unchanged. The execute wrappers share the CONTINUE_ON_ERROR switch; it is
 * false here, so their AppExceptions reach the caller.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

class DB2MigrationHelper {

	private static AppLogger _lg;
	/**
	 * When true, the wrappers report a failed statement through handleExc and go on. When false,
	 * as set here, they rethrow it.
	 */
	private static boolean CONTINUE_ON_ERROR = false;

	static {
		_lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2MigrationHelper");
	}

	/**
	 * All statements run on this connection. Only moveTableToChangeColTypes commits.
	 */
	private IDBConnection dbConn;

	DB2MigrationHelper(IDBConnection dbConn) {
		this.dbConn = dbConn;
	}

	void cloneTable(String tableName, String cloneName) throws AppException {
		_lg.logCall("cloneTable", new Object[] { tableName, cloneName });
		// The clone takes the source's column definitions and is placed in tablespace USERSPACE8.
		// The log line separator only adds whitespace to the statement.
		execUpdate("CREATE TABLE " + cloneName + " LIKE " + tableName + _lg.lineSep + "  IN USERSPACE8");
		// The rows are copied by column position, which matches because the clone was created LIKE
		// the source.
		execUpdate("INSERT INTO " + cloneName + " SELECT * FROM " + tableName);
	}

	void dumpFPCAttrDefTable(String tableName) throws AppException {
		_lg.logCallx("dumpFPCAttrDefTable");
		AppOutput.println(_lg.lineSep + "*Table dump: " + tableName + "*");
		// Rows are sorted by FlPlnCmpntDefID so dumps of the old and new table line up.
		JDBCResultSet rstSet = JDBCStatement.executeQueryGetRS(dbConn, ("SELECT *" + "   FROM " + tableName + " ORDER BY FlPlnCmpntDefID"));
		rstSet.printRS();
		rstSet.close();
	}

	void dumpFPCDefTable(String tableName) throws AppException {
		AppOutput.println(_lg.lineSep + "*Table dump: " + tableName + "*");
		JDBCResultSet rstSet = JDBCStatement.executeQueryGetRS(dbConn, ("SELECT *" + "   FROM " + tableName + " ORDER BY FlPlnCmpntDefID"));
		rstSet.printRS();
		rstSet.close();
	}

	void dumpUsrGrpTables() throws AppException {
		_lg.logCallx("dumpUsrGrpTables");
		JDBCResultSet rstSet;
		String[] tableNames = new String[] { "TT_UsrGrp", "TT_UsrGrpMbr", "TS_UsrDir", "TS_UsrDir_cst", "TS_GrpDir", "TS_GrpDir_cst", "TS_UsrGrp",
				"TS_UsrGrpMbr" };
		for (int i = 0; i < tableNames.length; i++) {
			AppOutput.println(_lg.lineSep + "*Table dump: " + tableNames[i] + "*");
			// The tables are dumped in array order, with no sorting.
			rstSet = JDBCStatement.executeQueryGetRS(dbConn, ("SELECT * FROM " + tableNames[i]));
			rstSet.printRS(true, "", "rows");
			rstSet.close();
		}
	}

	void execDeleteAll(String tableName) throws AppException {
		_lg.logCallx("execDeleteAll", tableName);
		try {
			// An empty where clause makes execDeleteWhere delete every row.
			execDeleteWhere(tableName, "");
		} catch (AppException ae) {
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}

	void execDeleteWhere(String tableName, String whereClause)
			throws AppException {
		// The where clause is logged only as a placeholder, not as its text.
		_lg.logCallx("execDeleteWhere", new Object[] { tableName, "<whereClause>" });
		String cmd = "DELETE FROM " + tableName;
		if (!whereClause.equals(""))
			cmd += " WHERE " + whereClause;
		try {
			execUpdate(cmd);
		} catch (AppException ae) {
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}

	void execInsertSelectAll(String tableName, String tableCols, String cloneName, String cloneCols) throws AppException {
		_lg.logCallx("execInsertSelectAll", new Object[] { tableName,"<tableCols>", cloneName, "<cloneCols>" });
		try {
			execInsertSelectWhere(tableName, tableCols, cloneName, cloneCols, "");
		} catch (AppException ae) {
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}

	void execInsertSelectWhere(String tableName, String tableCols, String cloneName, String cloneCols, String whereClause) throws AppException {
		_lg.logCallx("execInsertSelectWhere", new Object[] { tableName,"<tableCols>", cloneName, "<cloneCols>", "<whereClause>" });
		// The two column lists pair up by position. For example, tableCols "A, B" and cloneCols
		// "X, Y" copy X into A and Y into B.
		String cmd = "INSERT INTO " + tableName + "(" + tableCols + ")" + " SELECT " + cloneCols + " FROM " + cloneName;
		if (!whereClause.equals(""))
			cmd += " WHERE " + whereClause;
		try {
			execUpdate(cmd);
		} catch (AppException ae) {
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}

	JDBCResultSet execSelect(String cmd) throws AppException {
		_lg.logCallx("execSelect", cmd);
		// Stays null only when CONTINUE_ON_ERROR lets a failed query pass, so callers then get
		// null.
		JDBCResultSet rs = null;
		try {
			rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);
		} catch (AppException ae) {
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
		return rs;
	}

	void execUpdate(String cmd) throws AppException {
		_lg.logCallx("execUpdate", cmd);
		try {
			JDBCStatement.executeUpdateGetRC(dbConn, cmd);
		} catch (AppException ae) {
			if (CONTINUE_ON_ERROR)
				ae.handleExc();
			else
				throw ae;
		}
	}

	String getIDColName(String tableName ) {
			 _lg.logCallx( "getIDColName", tableName );
			 // The match is case-sensitive and needs "_CST" after the first character. For
			 // example, "TS_UsrDir_CST" gives "UsrDirID", "TT_UsrGrp" gives "UsrGrpID", and
			 // "TS_UsrDir_cst" gives "UsrDir_cstID". Names shorter than three characters throw
			 // StringIndexOutOfBoundsException.
			 int i = tableName.indexOf( "_CST" );
			 String tableIDColName;
			 if( i > 0 )
				 tableIDColName = tableName.substring( 3, i ) + "ID";
			 else
				 tableIDColName = tableName.substring( 3 ) + "ID";
			 return tableIDColName;
		 }
		 
	long getMaxTableID(String tableName, String tableIDColName)
			throws AppException {
		_lg.logCall("getMaxTableID", new Object[] { tableName, tableIDColName });
		JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn,
				"SELECT MAX(" + tableIDColName + ") FROM " + tableName);
		// Reads the single row that MAX returns.
		rs.next();
		long maxTableID = rs.getLong(1);
		rs.close();
		return maxTableID;
	}

	String getTableColsLst(String tableName) throws AppException {
		_lg.logCallx("getTableColsLst", tableName);
		StringBuffer cols = new StringBuffer(1000);
		// Reads the catalog for the current schema, with the table name upper-cased and columns
		// whose names start with '$' left out, in column order. A table with no match gives an
		// empty string.
		String cmd = "SELECT colname" + "   FROM syscat.columns"
				+ "  WHERE tabschema = CURRENT SCHEMA" + "    AND tabname = '"
				+ tableName.toUpperCase() + "' " + "   AND colname NOT LIKE '$%' "
				+ " ORDER BY colno";
		JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);
		while (rs.next()) {
			String colName = rs.getString(1);
			if (cols.length() != 0)
				cols.append(", ");
			cols.append(colName);
		}
		rs.close();
		return cols.toString();
	}

	void moveTableToChangeColTypes(String srcTableName, String orgTableName, String tableCols, String dstTableName, boolean dropDstFirst, String newIDCol) throws AppException {
		_lg.logCall("moveTableToChangeColTypes", new Object[] { srcTableName, tableCols, dstTableName, newIDCol });
		// The appended comma lets the last column match the " name," pattern below. The leading ",
		// " kept after the ID column lets the first non-ID column match. For example, "ID, A, B"
		// gives oldIDCol "ID" and tableCols1 ", A, B,".
		String tableCols1 = tableCols + ',';
		 int i = tableCols1.indexOf(',');
		 String oldIDCol = tableCols1.substring(0, i); 
		 tableCols1 = tableCols1.substring(i);
		if (newIDCol.equals(""))
			newIDCol = oldIDCol;
		// Finds the upper-cased attribute columns with data type 2 for the component definition
		// whose custom table name equals orgTableName once the first three characters of each are
		// dropped.
		JDBCResultSet rs = execSelect("SELECT UPPER(ad.FlPlnCmpntAttrDefColNm)"
				+ "   FROM TT_FlPlnCmpntAttrDef ad"
				+ "   JOIN TT_FlPlnCmpntDef cd" + "     ON ad.FlPlnCmpntDefID = cd.FlPlnCmpntDefID WHERE UPPER(SUBSTR(cd.CustTblNm, 4)) = UPPER('" + orgTableName.substring(3)
				+ "')" + "   AND ad.FlPlnCmpntAttrDefNo > 0"
				+ "   AND ad.FlPlnCmpntAttrDefDatTyp = 2");
			while( rs.next() ) {
				String colName = rs.getString( 1 );
		         	// Only the first occurrence is wrapped. For example, ", A, B," with A returned
		         	// becomes ", CAST(A AS DOUBLE) AS A, B,". A name in the list must be spelled
		         	// as the query returns it, or it is left as is.
		         	tableCols1 = StringUtilities.replaceFirst(tableCols1,
						" " + colName + ",", " CAST(" + colName + " AS DOUBLE) AS " + colName + ","); 
			}
		rs.close();
		// Removes the helper comma added above.
		tableCols1 = tableCols1.substring(0, tableCols1.length() - 1);
		// The view gives the destination its layout: the ID is cast to NUMERIC(19) and renamed
		// newIDCol, and the chosen columns become DOUBLE. The view name is fixed, so an existing
		// tt_tempview makes this fail.
		execUpdate("CREATE VIEW tt_tempview AS " + " SELECT CAST(" + oldIDCol + " AS NUMERIC(19)) AS "
				+ newIDCol + tableCols1 + "  FROM " + srcTableName);
		if (dropDstFirst) 
			execUpdate("DROP TABLE " + dstTableName);
		// The destination is created from the view's column definitions, and the view is then
		// dropped because it is no longer needed.
		execUpdate("CREATE TABLE " + dstTableName + " LIKE tt_tempview");
		execUpdate("DROP VIEW tt_tempview");
		// Rows are copied from the source by column position into the new column types before the
		// source is dropped.
		execUpdate("INSERT INTO " + dstTableName + " SELECT * FROM " + srcTableName);
		execUpdate("DROP TABLE " + srcTableName);
		this.dbConn.commit();
	}

	void printDiffColLists(String tableCols, String cloneCols) {
		_lg.logCall("printDiffColLists");
		// An empty new list is how getTableColsLst reports that the table is gone.
		if (tableCols.equals("")) {
			AppOutput.println("Old table renamed/deleted:");
			AppOutput.println(cloneCols);
		} else if (tableCols.equals(cloneCols)) {
			AppOutput.println("Old/new columns lists identical");
		} else {
			AppOutput.println("Old/new columns lists differ:");
			AppOutput.println(cloneCols);
			AppOutput.println(tableCols);
		}
	}

} // end class DB2MigrationHelper
