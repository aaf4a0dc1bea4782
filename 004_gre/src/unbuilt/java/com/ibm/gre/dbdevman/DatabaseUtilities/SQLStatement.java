/*
 * Wraps a JDBC Statement made on the MDBConnection's connection and keeps one query in two forms:
 * as given, for logging, and with line separators replaced by spaces, for execution. A statement
 * can run its query as a select, an update, or a select whose rows are printed. It can also drive
 * row-by-row updates, where each row of the query feeds a templated update or a positioned update
 * on the query's cursor; both paths commit every OpsPerCommit rows and once more for the
 * remainder. Static helpers create and run a statement for one-off selects, updates and counts,
 * and the batch methods pass through to the JDBC statement. execQuery and execUpdate leave the
 * statement open for the caller to close.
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

public class SQLStatement {

	private static AppLogger lg = AppLogManager
	.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLStatement");
	protected MDBConnection dbConn;
	protected Statement stmt;
	protected String query;
	protected String query1;

	/**
	 * Leaves the connection, statement and queries unset, for a subclass to fill in.
	 */
	protected SQLStatement() throws AppException {}

	public SQLStatement(MDBConnection dbConn, String sqlQuery)
	throws AppException {
		// The JDBC statement is created first; the query text is stored only after that has
		// succeeded.
		this(dbConn);
		lg.logCall("SQLStatement%", new Object[] { dbConn, sqlQuery });
		setQueries(sqlQuery);
	}

	public SQLStatement(MDBConnection dbConn) throws AppException {
		lg.logCall("SQLStatement", dbConn);
		try {
			this.dbConn = dbConn;
			this.stmt = dbConn.getConn().createStatement();
		} catch (SQLException sqe) {
			throw new AppException(sqe, "SQLStatement constructor failed");
		}
	}

	protected void setQueries(String sqlQuery) {
		this.query = sqlQuery;
		// Example: "SELECT A" + lg.lineSep + "FROM T" becomes "SELECT A FROM T", and that
		// single-line form is what gets executed.
		this.query1 = StringUtilities.replaceAll(sqlQuery, lg.lineSep + "", " ");
	}

	/**
	 * The caller receives the open result set and must close it and this statement.
	 */
	public SQLResultSet execQuery() throws AppException {
		lg.logCall("execQuery");
		SQLResultSet mdbRs;
		try {
			logQueryContents(lg.lineSep + "Execute:" + lg.lineSep + query);
			mdbRs = doExecQueryStmt();
		} catch (SQLException sqe) {
			throw new AppException(sqe, "select failed");
		}
		return mdbRs;
	}

	public int execUpdate() throws AppException {
		lg.logCall("execUpdate");
		int rc;
		try {
			logQueryContents(lg.lineSep + "Execute:" + lg.lineSep + this.query);
			rc = doExecUpdateStmt();
			if (rc >= 0)
				AppOutput.printlnDebug("(" + rc + " rows)");
		} catch (SQLException sqe) {
			throw new AppException(sqe, "update failed");
		}
		return rc;
	}

	public void execQueryPrintRS() throws AppException {
		lg.logCall("execQueryPrintRS");
		try {
			logQueryContents(lg.lineSep + "Execute:" + lg.lineSep + this.query);
			SQLResultSet sqlRs = doExecQueryStmt();
			sqlRs.printRS();
		} catch (Exception sqe) {
			throw new AppException(sqe, "select and print rs failed");
		}
	}

	public void execUpdatePrintRC() throws AppException {
		lg.logCall("execUpdatePrintRC");
		try {
			logQueryContents(lg.lineSep + "Execute:" + lg.lineSep + this.query);
			int rc = doExecUpdateStmt();
			if (rc >= 0)
				AppOutput.println("(" + rc + "rows)");
			close();
		} catch (Exception sqe) {
			throw new AppException(sqe, "update and print rc failed");
		}
	}

	/**
	 * This should only be used for updates that come back from a query
	 */
	public void execUpdatesByRS(String paramUpdt, String paramRowHdr,
			String listObjsName) throws AppException {
		lg.logCall("execUpdatesByRS", new Object[] { paramUpdt, paramRowHdr,
				listObjsName });
		// The value is used as a modulus below, so it must not be zero.
		int opsPerCommit = this.dbConn.getDBProgProp("OpsPerCommit");

		try {
			int rows = 0;
			// Open ResultSet
			logQueryContents(lg.lineSep + "Execute:" + lg.lineSep + this.query);
			SQLResultSet rs = doExecQueryStmt();
			// The single-line form is executed, while the original paramUpdt is kept for the
			// logged template.
			String paramUpdt1 = StringUtilities.replaceAll(paramUpdt, lg.lineSep
					+ "", " ");

			StringBuffer updtQry = new StringBuffer(400);
			StringBuffer rowHdr = new StringBuffer(80);

			// display updt statement template
			updtQry.setLength(0);
			updtQry.append(paramUpdt);
			// Logs the template with each {i} replaced by <column label>. Each placeholder {1} to
			// {n} must appear in the template, because a missing one gives indexOf -1 and replace
			// then throws; only its first occurrence is replaced. Example: "UPDATE T SET X=0 WHERE
			// ID={1}" is logged as "... WHERE ID=<ID>".
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				String pi = "{" + Integer.toString(i) + "}";
				int ix = updtQry.toString().indexOf(pi);
				updtQry.replace(ix, ix + pi.length(), "<"
						+ rs.getMetaData().getColumnLabel(i) + ">");
			}
			logQueryContents("For each row:" + lg.lineSep + updtQry);

			// Each row rebuilds the update from the template with the raw getString values, so any
			// quoting has to be written into the template. The row header is filled in only when
			// paramRowHdr is not empty.
			while (rs.next()) {
				updtQry.setLength(0);
				updtQry.append(paramUpdt1);
				rowHdr.setLength(0);
				rowHdr.append(paramRowHdr);
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					String pi = "{" + Integer.toString(i) + "}";
					int ix = updtQry.toString().indexOf(pi);
					updtQry.replace(ix, ix + pi.length(), rs.getString(i));
					if (rowHdr.length() != 0) {
						ix = rowHdr.toString().indexOf(pi);
						rowHdr.replace(ix, ix + pi.length(), rs.getString(i));
					}
				}
				if (rowHdr.length() != 0)
					AppOutput.println(lg.lineSep + "- " + rowHdr);
				if (ProgramProperties.getMiscOption("EchoDBCmds"))
					AppOutput.println(updtQry.toString());

				// Every generated update gets its own statement, which is closed right after it
				// runs.
				SQLStatement updtStmt = new SQLStatement(this.dbConn,
						updtQry.toString());
				updtStmt.execUpdate();
				updtStmt.close();
				rows++;
				// Example: with OpsPerCommit 100 and 250 rows, commits happen after rows 100 and
				// 200, and the final commit below covers rows 201 to 250.
				if ((rows % opsPerCommit) == 0) {
					this.dbConn.commit();
				}
			}
			// Commit changes
			if ((rows % opsPerCommit) != 0) {
				this.dbConn.commit();
			}
			// An empty listObjsName suppresses the count line.
			if (listObjsName.length() != 0) {
				if (rows == 0)
					AppOutput.println("(no " + listObjsName + ")");
				else
					AppOutput.println("(" + rows + " " + listObjsName + ")");
			}
			rs.close();
			close();
		} catch (SQLException sqe) {
			throw new AppException(sqe, "positional updates failed");
		}
	}

	public void execPositUpdates(String positUpdt) throws AppException {
		lg.logCall("execPositUpdates", positUpdt);
		int opsPerCommit = this.dbConn.getDBProgProp("OpsPerCommit");
		int rows = 0;
		try {
			String positUpdt1 = StringUtilities.replaceAll(positUpdt, lg.lineSep
					+ "", " ");
			logQueryContents(lg.lineSep + "Execute:" + lg.lineSep + this.query);
			SQLResultSet rs = doExecQueryStmt();
			// The cursor name is taken from the JDBC result set so that the update can refer to
			// the row the cursor is on.
			String crsName = rs.getRS().getCursorName();
			int len = positUpdt1.length();
			// replace the last character with the cursor name
			positUpdt1 = positUpdt1.substring(0, len - 1) + crsName;
			logQueryContents(lg.lineSep + "For each row:" + lg.lineSep + positUpdt);
			// A single statement is reused for every row; each run updates the row the query
			// cursor currently rests on.
			SQLStatement updtStmt = new SQLStatement(this.dbConn, positUpdt1);
			while (rs.next()) {
				updtStmt.execUpdate();
				rows++;
				if ((rows % opsPerCommit) == 0) {
					this.dbConn.commit();
				}
			}
			// Commit changes
			if ((rows % opsPerCommit) != 0) {
				this.dbConn.commit();
			}
			// Clean up statements
			updtStmt.close();
			rs.close();
			close();
		} catch (SQLException sqe) {
			throw new AppException(sqe, "positional updates failed");
		}
	}

	public void close() throws AppException {
		lg.logCall("close");
		try {
			this.stmt.close();

		} catch (SQLException sqe) {
			throw new AppException(sqe, "close failed");
		}
	}

	/**
	 * Executes query1, the single-line form; subclasses may override this method.
	 */
	protected SQLResultSet doExecQueryStmt() throws SQLException {
		lg.logCall("doExecQueryStmt");
		return new SQLResultSet(this.dbConn, this.stmt.executeQuery(this.query1));
	}

	protected int doExecUpdateStmt() throws SQLException {
		lg.logCall("doExecUpdateStmt");
		return this.stmt.executeUpdate(this.query1);
	}

	/**
	 * Static so the static helpers can use it; it prints only when the LogDBQueries option is set.
	 */
	protected static void logQueryContents(String query) {
		lg.logCallx("printQueryExec");
		if (ProgramProperties.getMiscOption("LogDBQueries"))
			AppOutput.printlnDebug(query);
	}

	public static SQLResultSet execSimpleSelect(MDBConnection dbConn,
			String query) throws AppException {
		lg.logCall("execSimpleSelect", new Object[] { dbConn, query });
		SQLStatement sqlStmt;
		// Builds an SQLPrepStatement instead of a plain statement; the returned result set and its
		// statement are left open for the caller.
		sqlStmt = new SQLPrepStatement(dbConn, query);
		return sqlStmt.execQuery();
	}

	public static long execSimpleUpdate(MDBConnection dbConn, String query)
	throws AppException {
		lg.logCall("execSimpleUpdate", new Object[] { dbConn, query });
		SQLStatement sqlStmt;
		sqlStmt = new SQLStatement(dbConn, query);
		logQueryContents(query);
		int rc;
		try {
			rc = sqlStmt.execUpdate();
		} finally {
			sqlStmt.close();
		}
		return rc;
	}

	public static long execSimpleSelectCnt(MDBConnection dbConn, String query)
	throws AppException {
		lg.logCall("execSelectCount", new Object[] { dbConn, query });
		SQLStatement sqlStmt;
		sqlStmt = new SQLPrepStatement(dbConn, query);
		try {
			SQLResultSet rs = sqlStmt.execQuery();
			// Only the first column of the first row is read, and a query that returns no row
			// raises an AppException.
			if (rs.next())
				return rs.getLong(1);
			else
				throw new AppException(" exec select count returned no count");
		} finally {
			// closing the statement also closes its result set
			sqlStmt.close();
		}
	}

	public void addBatch(String query) throws AppException {
		lg.logCall("addBatch", query);
		try {
			this.stmt.addBatch(query);
		} catch (SQLException sqe) {
			throw new AppException(sqe, "add batch failed");
		}
	}

	/**
	 * Returns the per-command update counts from JDBC executeBatch, in the order the commands were
	 * added.
	 */
	public int[] execBatch() throws AppException {
		lg.logCall("addBatch");
		try {
			return this.stmt.executeBatch();
		} catch (SQLException sqe) {
			throw new AppException(sqe, "execute batch failed");
		}
	}

	public void clearBatch() throws AppException {
		lg.logCall("addBatch");
		try {
			this.stmt.clearBatch();
		} catch (SQLException sqe) {
			throw new AppException(sqe, "clear batch failed");
		}
	}
}
