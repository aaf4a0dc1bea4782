/*
 * Wraps one JDBC Statement for a connection and adds logging, error translation to AppException
 * and helpers that run a query and drive further SQL from its rows. A constructor creates the
 * Statement from the connection and stores the query text twice: as given, for logging, and with
 * line separators turned into blanks, for execution. The public exec methods log the query and
 * then call the protected doExec methods, which run that blank-joined text on the shared
 * Statement. Static helpers build a one-off statement, run it and return a value or result set.
 * getGeneratedKey reads the last identity value with a DBMS-specific query, so it has to follow an
 * insert on the same connection.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

/************************************************************************/
/*  Class:        JDBCStatement                                         */
/*  Description:  Contains standard utility methods related to           */
/*                an embedded SQL statement.                             */
/************************************************************************/
public class JDBCStatement {

	/*  Class Variables  */
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLStatement");

	/*  Object Fields  */
	protected IDBConnection dbConn;   //  the database connection
	/**
	 * Created by the connection constructor and used by every execute, batch and close call, so it
	 * is shared by all of them; after close() the object cannot run anything more.
	 */
	protected Statement stmt;                //  the SQL statement
	protected String query;  //  the query
	/**
	 * Every doExec method sends this version to the driver, while query keeps the original line
	 * breaks for the log output.
	 */
	protected String query1; //  the query with newlines converted to blanks

	private Statement statement;
	private Statement statement1; 

	/**********************************************************************/
	/*                           Class Methods                            */
	/**********************************************************************/

	static public long executeQueryGetLong(IDBConnection dbConn, String query) throws AppException {
		// Runs a query with no parameters through a prepared statement and returns column 1 of the
		// first row as a long. For example, "SELECT COUNT(*) FROM T" on a table with 7 rows
		// returns 7. An empty result throws AppException.
		_lg.logCall("executeQueryGetLong", new Object[] {dbConn, query});
		long id;
		JDBCResultSet rs;
		JDBCStatement sqlStmt = new JDBCPrepStatement(dbConn, query);
		rs = sqlStmt.execQueryGetRS();
		if (rs.next())
			id = rs.getLong(1);
		else
			throw new AppException(" exec select count returned no count");
		// The result set is closed before its statement. On the no-row path the exception is
		// thrown before these lines run.
		rs.close();
		rs = null;
		sqlStmt.close(); sqlStmt = null;
		return id;
	}

	/************************************************************************
	 *  Method:       executeQueryGetRS                                    *
	 *  Description:  Performs a simple select using an SQL statement.     *
	 *                The query output is returned.                         *
	 ************************************************************************/
	static public JDBCResultSet executeQueryGetRS(IDBConnection dbConn, String query) throws AppException {
		_lg.logCall("execSimpleSelect", new Object[] {dbConn, query});
		// The statement is not closed here, because the returned result set is read after this
		// method returns; in main each returned set is closed by the caller once it has been
		// printed.
		JDBCStatement sqlStmt = new JDBCPrepStatement(dbConn, query);
		return sqlStmt.execQueryGetRS();
	}

	/************************************************************************
	 *  Method:       executeUpdateGetRC                                   *
	 *  Description:  Performs a simple update using an SQL statement.     *
	 *                The update row count is returned.                     *
	 ************************************************************************/
	static public long executeUpdateGetRC(IDBConnection dbConn, String query) throws AppException {
		_lg.logCall("execSimpleUpdate", new Object[] {dbConn, query});
		// Uses a plain Statement rather than a prepared one. The query is logged here and logged
		// again inside execUpdateGetRC.
		JDBCStatement sqlStmt = new JDBCStatement(dbConn, query);
		logQueryContents(query);
		int rc;
		// The finally block closes the statement even when the update throws, and the AppException
		// still reaches the caller.
		try {
			rc = sqlStmt.execUpdateGetRC();
		} finally {
			sqlStmt.close();
		}
		
		return rc;
	}

	/************************************************************************
	 *  Method:       logQueryContents                                      *
	 *  Description:  Logs the contents of the query.                       *
	 ************************************************************************/
	static protected void logQueryContents(String query) {
		_lg.logCallx("logQueryContents");
		// Query text is printed only while the program option LogDBQueries is on; otherwise this
		// call does nothing beyond the trace call.
		if (ProgramProperties.getMiscOption("LogDBQueries"))
			AppOutput.printlnDebug(query);
	}

	/**
	 * A manual run against an "ORA" standard configuration using connection "RM". It lists a
	 * table, runs a parameterised select, inserts two rows and reads their generated keys, lists
	 * the table, deletes both rows by key and lists it again. Any AppException is passed to
	 * handleExc.
	 */
	static public void main(String[] args) {
		_lg.logCall("main", args);
		try {
			String dbmsType = "ORA";
			IDBConfiguration dbConf = ADBConfiguration.makeStdDBConf(dbmsType);
			IDBConnection dbConn = ADBConnection.makeDBConn(dbConf, "RM");
			dbConn.open();
			JDBCResultSet rset = null;
			String qry;
			qry = "SELECT FlPlnCmpntDefID, FlPlnCmpntDefNm   FROM TS_FlPlnCmpntDef ORDER BY 1";
			AppOutput.println("-" + qry);
			rset = executeQueryGetRS(dbConn, qry);
			rset.printRS();
			rset.close();
			qry = "SELECT FlPlnCmpntDefID, FlPlnCmpntDefNm   FROM TS_FlPlnCmpntDef WHERE FlPlnCMpntDefID = ? ORDER BY 1";
			AppOutput.println("-" + qry);
			JDBCPrepStatement prepStmt = new JDBCPrepStatement(dbConn, qry);
			// -2 is bound to the single ? in the WHERE clause.
			prepStmt.setLong(1, -2);
			rset = prepStmt.execQueryGetRS();
			rset.printRS();
			prepStmt.close();
			qry = "INSERT INTO TS_PckLst(PckLstNm, PckLstDatTyp)  VALUES(?, ?)";
			AppOutput.println("-" + qry);
			prepStmt = new JDBCPrepStatement(dbConn, qry);
			prepStmt.setString(1, "PICK LIST #1 - " + new Date(System.currentTimeMillis()).toString());
			prepStmt.setLong(2, 1);
			prepStmt.execUpdateGetRC();
			// Read straight after the insert, because getGeneratedKey asks the database for the
			// current identity value on this connection.
			long id1 = prepStmt.getGeneratedKey();
			AppOutput.println("id1=" + id1);
			prepStmt.close();
			AppOutput.println("-" + qry);
			prepStmt = new JDBCPrepStatement(dbConn, qry);
			prepStmt.setString(1, "PICK LIST #2 - " + new Date(System.currentTimeMillis()).toString());
			prepStmt.setLong(2, 1);
			prepStmt.execUpdateGetRC();
			long id2 = prepStmt.getGeneratedKey();
			AppOutput.println("id2=" + id2);
			prepStmt.close();
			qry = "SELECT * FROM TS_PckLst ORDER BY 1";
			AppOutput.println("-" + qry);
			rset = executeQueryGetRS(dbConn, qry);
			rset.printRS();
			rset.close();
			qry = "DELETE FROM TS_PckLst WHERE PckLstID = ?";
			AppOutput.println("-" + qry);
			prepStmt = new JDBCPrepStatement(dbConn, qry);
			prepStmt.setLong(1, id1);
			prepStmt.execUpdateGetRC();
			prepStmt.close();
			AppOutput.println("-" + qry);
			prepStmt = new JDBCPrepStatement(dbConn, qry);
			prepStmt.setLong(1, id2);
			prepStmt.execUpdateGetRC();
			prepStmt.close();
			qry = "SELECT * FROM TS_PckLst ORDER BY 1";
			AppOutput.println("-" + qry);
			rset = executeQueryGetRS(dbConn, qry);
			rset.printRS();
			rset.close();
			// The connection is closed only on the success path; an exception jumps to the catch
			// block before this line.
			dbConn.close();
		}
		catch (AppException exc) {exc.handleExc();}
	}

	/**********************************************************************/
	/*                            Constructors                            */
	/**********************************************************************/

	protected JDBCStatement() throws AppException {}

	/**********************************************************************
	 *  Constructor:  JDBCStatement (1)                                    *
	 *  Description:  Constructs a JDBCStatement object.                   *
	 *                The instance variables are set from the            *
	 *                input arguments.                                     *
	 **********************************************************************/
	public JDBCStatement(IDBConnection dbConn) throws AppException {
		_lg.logCall("SQLStatement", dbConn);
		try {
			this.dbConn = dbConn;
			// Any SQLException raised while creating the statement is wrapped, so callers only
			// ever see AppException.
			stmt = dbConn.getConn().createStatement();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "SQLStatement constructor failed");
		}
	}

	/**********************************************************************
	 *  Constructor:  JDBCStatement (2)                                    *
	 *  Description:  Constructs a JDBCStatement object.                   *
	 *                The instance variables are set from the            *
	 *                input arguments.                                     *
	 **********************************************************************/
	public JDBCStatement(IDBConnection dbConn, String sqlQuery) throws AppException {
		// Creates the statement first, then sets query and query1, so both are set before any exec
		// method can be called.
		this(dbConn);
		_lg.logCall("SQLStatement%", new Object[] {dbConn, sqlQuery});
		setQueries(sqlQuery);
	}

	/**********************************************************************/
	/*                              Methods                               */
	/**********************************************************************/

	/************************************************************************
	 *  Method:       addBatch                                              *
	 *  Description:  Adds to batch.                                        *
	 ************************************************************************/
	public void addBatch(String query) throws AppException {
		_lg.logCall("addBatch", query);
		try {
			// The given text goes to the batch unchanged; it is not blank-joined the way query1
			// is.
			stmt.addBatch(query);
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "add batch failed");
		}
	}

	/************************************************************************
	 *  Method:       clearBatch                                             *
	 *  Description:  Clears batch.                                          *
	 ************************************************************************/
	public void clearBatch() throws AppException {
		_lg.logCall("clearBatch");
		try {
			stmt.clearBatch();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "clear batch failed");
		}
	}	

	/************************************************************************
	 *  Method:       close                                                 *
	 *  Description:  Closes the statement.                                 *
	 ************************************************************************/
	public void close() throws AppException {
		_lg.logCall("close");
		try {
			stmt.close();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "close failed");
		}
	}

	/************************************************************************
	 *  Method:       doExecQueriesGetFlg                                   *
	 *  Description:  Executes the statement operation and returns true     *
	 *                if the first result is a result set.                  *
	 ************************************************************************/
	protected boolean doExecQueriesGetFlg() throws SQLException {
		_lg.logCall("doExecUpdateStmt");
		// Statement.execute returns true when the first result is a result set and false when it
		// is an update count or there is no result.
		return stmt.execute(query1);
	}

	/************************************************************************
	 *  Method:       doExecQueryGetRS                                      *
	 *  Description:  Executes the statement operation as a query.          *
	 ************************************************************************/
	protected JDBCResultSet doExecQueryGetRS() throws SQLException {
	_lg.logCall("doExecQueryStmt");
	// The JDBC result set is wrapped together with the connection and is left open for the caller.
	return new JDBCResultSet(dbConn, stmt.executeQuery(query1));
	}

	/************************************************************************
	 *  Method:       doExecUpdateGetRC                                     *
	 *  Description:  Executes the statement operation as an update.        *
	 ************************************************************************/
	protected int doExecUpdateGetRC() throws SQLException {
		_lg.logCall("doExecUpdateStmt");
		// executeUpdate returns the affected row count, or 0 for statements that return nothing.
		return stmt.executeUpdate(query1);
	}

	/************************************************************************
	 *  Method:       execBatchGetRCs                                       *
	 *  Description:  Executes the batch.                                   *
	 ************************************************************************/
	public int[] execBatchGetRCs() throws AppException {
		_lg.logCall("addBatch");
		try {
			// executeBatch returns one update count per command, in the order the commands were
			// added with addBatch.
			return stmt.executeBatch();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "execute batch failed");
		}
	}	

	/************************************************************************
	 *  Method:       execPositUpdates                                      *
	 *  Description:  Executes positional updates.                          *
	 *                Runs the query, then executes the update once per     *
	 *                row of its cursor, committing every OpsPerCommit rows.*
	 *                The last character of the update query is replaced   *
	 *                by the cursor name.                                   *
	 ************************************************************************/
	public
	void execPositUpdates(String positUpdt) throws AppException {
		_lg.logCall("execPositUpdates", positUpdt);
		// opsPerCommit is used as a modulus below, so it must be positive; a value of zero makes
		// the % throw ArithmeticException.
		int opsPerCommit = dbConn.getDBProgProp("OpsPerCommit");
		int rows = 0;
		try {
			// Line separators in the update text are replaced by blanks before the text is sent,
			// the same way setQueries prepares query1.
			String positUpdt1 = StringUtilities.replaceAll(positUpdt, _lg.lineSep + "", " ");
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			JDBCResultSet rs = doExecQueryGetRS();
			// The cursor name comes from the underlying JDBC ResultSet.getCursorName, so the
			// update can address that cursor.
			String crsName = rs.getRS().getCursorName();
			int len = positUpdt1.length();
			// The last character of the update text is swapped for the cursor name. For example,
			// "UPDATE T SET C=0 WHERE CURRENT OF ?" with cursor "C1" becomes "UPDATE T SET C=0
			// WHERE CURRENT OF C1".
			positUpdt1 = positUpdt1.substring(0, len-1) + crsName;
			logQueryContents(_lg.lineSep + "For each row:" + _lg.lineSep + positUpdt);
			// One update statement is reused for every row. Because its text names the cursor,
			// each execution applies to the row the cursor is currently on.
			JDBCStatement updtStmt = new JDBCStatement(dbConn, positUpdt1);
			while (rs.next()) {
				updtStmt.execUpdateGetRC();
				rows++;
				// Commits in groups. With 250 rows and opsPerCommit 100, commits happen after rows
				// 100 and 200, and the final check commits the remaining 50.
				if ((rows % opsPerCommit) == 0)
					dbConn.commit();
			}
			// Skipped when the row count is an exact multiple, including zero rows, because the
			// loop has already committed everything.
			if ((rows % opsPerCommit) != 0)
				dbConn.commit();
			updtStmt.close();
			rs.close();
			// This statement is closed as well, so the object cannot be used again after
			// positional updates.
			close();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "positional updates failed");
		}
	}

	/************************************************************************
	 *  Method:       execQueryGetRS                                        *
	 *  Description:  Executes a query operation and returns the resulting  *
	 *                JDBCResultSet object.                                 *
	 ************************************************************************/
	public JDBCResultSet execQueryGetRS() throws AppException {
		_lg.logCall("execQuery");
		try {
			// The logged text is the original query with its line breaks; the executed text is
			// query1.
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			return doExecQueryGetRS();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "select failed");
		}
	}

	/************************************************************************
	 *  Method:       execQueryPrintRS                                      *
	 *  Description:  Executes a query operation and prints the output.     *
	 ************************************************************************/
	public void execQueryPrintRS() throws AppException {
		_lg.logCall("execQueryPrintRS");
		try {
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			JDBCResultSet sqlRs = doExecQueryGetRS();
			// The result set is printed but not closed here. The catch clause takes any Exception,
			// so failures inside printRS are also wrapped.
			sqlRs.printRS();
		}
		catch (Exception sqe) {
			throw new AppException(sqe, "select and print rs failed");
		}
	}

	/************************************************************************
	 *  Method:       execQueriesPrintRes                                   *
	 *  Description:  Executes a query operation and prints the output.     *
	 ************************************************************************/
	public void execQueriesPrintRes() throws AppException {
		_lg.logCall("execGenericGetFlg");
		try {
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			// The flag says whether the first result is a result set; the loop below then walks
			// every result the statement produced.
			boolean resultsFlg = doExecQueriesGetFlg();
			int updateCnt = 0;
			// Each pass prints either a result set or a non-negative update count, then
			// getMoreResults moves to the next result. The break test uses the count read in the
			// last else pass. So after getMoreResults returns false, one more pass reads
			// getUpdateCount, and a value of -1 there ends the loop.
			for ( ; ; ) {
				if (resultsFlg) {
					JDBCResultSet sqlRs = new JDBCResultSet(dbConn, stmt.getResultSet());
					sqlRs.printRS();
				}
				else {
					updateCnt = stmt.getUpdateCount();
					if (updateCnt >= 0) {
						AppOutput.println("Rows: " + updateCnt);
					}
				}
				resultsFlg = stmt.getMoreResults();
				if (resultsFlg || (updateCnt != -1)) {
				}
				else {
					break;
				}
			}

		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "update failed");
		}
	}

	/************************************************************************
	 *  Method:       execQueriesVoidRes                                    *
	 *  Description:  Executes a query operation and ignores the results.   *
	 ************************************************************************/
	public void execQueriesVoidRes() throws AppException {
		_lg.logCall("execQueriesVoidRes");
		try {
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			// Only the execute call happens; the returned flag and any further results are not
			// read.
			doExecQueriesGetFlg();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "update failed");
		}
	}

	/************************************************************************
	 *  Method:       execUpdateGetRC                                       *
	 *  Description:  Executes an update operation and returns the resulting*
	 *                return code.                                          *
	 ************************************************************************/
	public int execUpdateGetRC() throws AppException {
		_lg.logCall("execUpdateGetRC");
		try {
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			int rc = doExecUpdateGetRC();
			// A negative count is not printed; otherwise the count goes to debug output, for
			// example "(3 rows)".
			if (rc >= 0) AppOutput.printlnDebug("(" + rc + " rows)");
			return rc;
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "update failed");
		}
	}

	/************************************************************************
	 *  Method:       execUpdatePrintRC                                     *
	 *  Description:  Executes an update operation and prints the resulting *
	 *                return code.                                          *
	 ************************************************************************/
	public void execUpdatePrintRC() throws AppException {
		_lg.logCall("execUpdatePrintRC");
		try {
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			int rc = doExecUpdateGetRC();
			// Unlike execUpdateGetRC, this prints to normal output and closes the statement.
			// Because the catch takes Exception, a failure in close is wrapped as well.
			if (rc >= 0) AppOutput.println("(" + rc + "rows)");
			close();
		}
		catch (Exception sqe) {
			throw new AppException(sqe, "update and print rc failed");
		}
	}

	/************************************************************************
	 *  Method:       execUpdatesByRS                                       *
	 *  Description:  Runs the query and, for each row, executes the update *
	 *                with the placeholders {1}, {2}, ... replaced by the   *
	 *                row's column values.  An optional row header is      *
	 *                filled in the same way and printed.                   *
	 ************************************************************************/
	public
	void execUpdatesByRS(String paramUpdt, String paramRowHdr, String listObjsName) 
	throws AppException {
		_lg.logCall("execUpdatesByRS", new Object[] {paramUpdt, paramRowHdr, listObjsName});
		JDBCResultSet rs;
		JDBCStatement updtStmt;
		StringBuffer updtQry = new StringBuffer(400);
		StringBuffer rowHdr = new StringBuffer(80);
		// The same commit-interval property as execPositUpdates, with the same need for a positive
		// value.
		int        opsPerCommit = dbConn.getDBProgProp("OpsPerCommit");
		int        rows = 0;
		int ix; String p1;
		int i;
		try {
			logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			rs = doExecQueryGetRS();
			// The blank-joined template is what gets filled and executed; the original paramUpdt
			// is used only for the log line.
			String paramUpdt1 = StringUtilities.replaceAll(paramUpdt, _lg.lineSep + "", " ");
			updtQry.setLength(0);
			updtQry.append(paramUpdt);
			logQueryContents("For each row:" + _lg.lineSep + updtQry);
			while (rs.next()) {
				updtQry.setLength(0);
				updtQry.append(paramUpdt1);
				rowHdr.setLength(0);
				rowHdr.append(paramRowHdr);
				// For each column i, the first "{i}" in the update text, and in the header if one
				// is given, is replaced by that column's string value. For example, the row (7,
				// 'A') turns "UPDATE T SET N='{2}' WHERE ID={1}" into "UPDATE T SET N='A' WHERE
				// ID=7". Later repeats of the same placeholder are left as they are.
				for (i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					p1 = "{" + Integer.toString(i) + "}";
					ix = updtQry.toString().indexOf(p1);
					updtQry.replace(ix, ix + p1.length(), rs.getString(i));
					if (rowHdr.length() != 0) {
						ix = rowHdr.toString().indexOf(p1);
						rowHdr.replace(ix, ix + p1.length(), rs.getString(i));
					}
				}
				if (rowHdr.length() != 0) {
					AppOutput.println(_lg.lineSep + "- " + rowHdr);
				}
				// The filled command is echoed only while the program option EchoDBCmds is on.
				if (ProgramProperties.getMiscOption("EchoDBCmds")) {
					AppOutput.println(updtQry.toString());
				}
				// A new statement is built for each row because the text differs per row; it is
				// closed right after its single execution.
				updtStmt = new JDBCStatement(dbConn, updtQry.toString());
				updtStmt.execUpdateGetRC();
				updtStmt.close();
				rows++;
				if ((rows % opsPerCommit) == 0)
					dbConn.commit();
			}
			if ((rows % opsPerCommit) != 0)
				dbConn.commit();
			// Prints a count line only when a name is given. For example, 3 rows with name
			// "tables" print "(3 tables)", and 0 rows print "(no tables)".
			if (listObjsName.length() != 0) {
				if (rows == 0) {
					AppOutput.println("(no " + listObjsName + ")");
				}
				else {
					AppOutput.println("(" + rows + " "+ listObjsName + ")");
				}
			}
			rs.close();
			close();
		}
		catch (SQLException sqe) {
			throw new AppException(sqe, "positional updates failed");
		}
	}

	/******************************************************************
	 *  Method:       getGeneratedKey                                    *
	 *  Description:  Returns the current identity value from the DB.    *
	 ******************************************************************/
	public long getGeneratedKey() throws AppException {
		_lg.logCallx("getGeneratedKey");
		long longKey = 0;
		// Picks the identity query by DBMS type: "DB2", "ORA" or "SQL". Any other type returns 0
		// without querying.
		if (dbConn.getDBMSType().equals("DB2")) {
			longKey = executeQueryGetLong(dbConn, "SELECT IDENTITY_VAL_LOCAL() FROM SYSIBM.SYSDUMMY1");
		}
		else if (dbConn.getDBMSType().equals("ORA")) {
			longKey = executeQueryGetLong(dbConn, "SELECT UT_SQLUtils.GetIdentyValue FROM DUAL");
		}
		else if (dbConn.getDBMSType().equals("SQL")) {
			longKey = executeQueryGetLong(dbConn, "SELECT SCOPE_IDENTITY()");
		}
		return longKey;
	}

	/************************************************************************
	 *  Method:       getGeneratedKey                                       *
	 *  Description:  Returns the current identity value from the DB       *
	 *                for the given object definition.                      *
	 ************************************************************************/
	public long getGeneratedKey(long objDefID) throws AppException {
		_lg.logCallx("getGeneratedKey");
		long longKey = 0;
		if (dbConn.getDBMSType().equals("DB2")) {
			longKey = executeQueryGetLong(dbConn, "SELECT IDENTITY_VAL_LOCAL() FROM SYSIBM.SYSDUMMY1");
		}
		else if (dbConn.getDBMSType().equals("ORA")) {
			// The object definition ID is joined into the query text and passed to a database
			// function that returns the last ID for that object.
			longKey = executeQueryGetLong(dbConn, 
                "SELECT UT_SQLUtils.GetLastIDForGenObj(" + objDefID + ") FROM DUAL");
		}
		else if (dbConn.getDBMSType().equals("SQL")) {
			// For "SQL", the core table name of the component definition is looked up first, and
			// IDENT_CURRENT then reads that table's current identity. If the definition has no
			// row, AppException is thrown after closing the result set and statement.
			JDBCPrepStatement ps = new JDBCPrepStatement(dbConn,
			"SELECT CoreTblNm FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID = ?");
			ps.setLong(1, objDefID);
			JDBCResultSet rs = ps.execQueryGetRS();
			if (rs.next()) {
				String table = rs.getString(1);
				ps.close();
				// The table name read from the row is placed inside the quoted argument of
				// IDENT_CURRENT.
				longKey = executeQueryGetLong(dbConn, "SELECT IDENT_CURRENT('" + table + "')");
			}
			else {
				rs.close();
				ps.close();
				throw new AppException("select returned no row");
			}
		}
		return longKey;
	}
	/************************************************************************
	 *  Method:       getQuery                                              *
	 *  Description:  Gets the query.                                       *
	 ************************************************************************/
	public String getQuery() {
		_lg.logCallx("setQueries", dbConn);
		// Returns the text as it was set, with its original line separators.
		return query;
	}

	/************************************************************************
	 *  Method:       setQueries                                            *
	 *  Description:  Sets the query, as entered and a second version, with *
	 *                all newlines replaced by blanks.                      *
	 ************************************************************************/
	protected void setQueries(String sqlQuery) {
		_lg.logCall("setQueries", dbConn);
		query = sqlQuery;
		// query1 holds the same text with each line separator replaced by a blank. For example,
		// "SELECT *" + lineSep + "FROM T" becomes "SELECT * FROM T".
		query1 = StringUtilities.replaceAll(sqlQuery, _lg.lineSep + "", " ");
	}

	public Statement getStatement() { 
		return statement;
	}

	public void setStatement(Statement statement) {
		this.statement = statement;
	}

	public Statement getStatement1() {
		return statement1;
	}

	public void setStatement1(Statement statement1) {
		this.statement1 = statement1;
	}
}

/**********************************************************************/
/* End of JDBCStatement module.                                         */
/**********************************************************************/
