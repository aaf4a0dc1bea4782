/*
 * Wraps a JDBC PreparedStatement held in the inherited stmt field. Constructors prepare it, typed
 * setters bind parameters by 1-based index, and the protected do-methods run it and leave
 * SQLException to the caller. The setters cast stmt to PreparedStatement, so they also work when a
 * subclass stores a CallableStatement.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JDBCPrepStatement extends JDBCStatement
{
  	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLPrepStatement");

  	/**
  	 * Leaves stmt unprepared so a subclass such as JDBCCallStatement can prepare its own kind of
  	 * statement.
  	 */
  	protected JDBCPrepStatement() throws AppException
	{
	}
	
	/**
	 * Stores the connection only; stmt is not prepared here, so the setters and do-methods need it
	 * set elsewhere first.
	 */
	public JDBCPrepStatement(IDBConnection dbConn) throws AppException
	{
	 	_lg.logCall("SQLPrepStatement", dbConn);
		this.dbConn = dbConn;
	}
	
	public JDBCPrepStatement(IDBConnection dbConn, String sqlQuery) throws AppException
	{
	 	_lg.logCall("SQLPrepStatement", new Object [] {dbConn, sqlQuery});
		
		try
		{
			this.dbConn = dbConn;
			JDBCPrepStatement x = this;
			setQueries(sqlQuery);
		    // Prepares from query1 as set by setQueries, rather than from sqlQuery itself.
		    x.stmt = dbConn.getConn().prepareStatement(query1);
		}
		catch (SQLException sqe)
		{
			throw (new AppException(sqe, "SQLPrepStatement constructor failed"));
		}
	}
	
	public void addBatch() throws AppException
	{
	 	_lg.logCall("addBatch");
	 	
	 	try
	 	{
	 		((PreparedStatement)stmt).addBatch();
	 	}
	 	catch (SQLException sqe)
	 	{
	 		throw (new AppException(sqe, "add batch failed"));
	 	}
	}
	
	/**
	 * Returns true when the first result is a ResultSet, and false for an update count or no
	 * result.
	 */
	protected boolean doExecQueriesGetFlg() throws SQLException
	{
	 	_lg.logCall("doExecUpdateStmt");
	 	
	 	return (((PreparedStatement)stmt).execute());
	}
	
	/**
	 * The ResultSet returned by executeQuery is discarded, fetched again with getResultSet, and
	 * wrapped with this connection.
	 */
	protected JDBCResultSet doExecQueryGetRS() throws SQLException
	{
	 	_lg.logCall("doExecQueryStmt");
	 	
	 	((PreparedStatement)stmt).executeQuery();
	 	
	 	return (new JDBCResultSet(dbConn, ((PreparedStatement)stmt).getResultSet()));
	}

	/**
	 * Returns the affected row count from executeUpdate.
	 */
	protected int doExecUpdateGetRC() throws SQLException
	{
	 	_lg.logCall("doExecUpdateStmt");
	 	
	 	return (((PreparedStatement)stmt).executeUpdate());
	}
	
	public void setLong(int index, long x) throws AppException
	{
	 	_lg.logCall("setLong", new Object[] {new Integer(index), new Long(x)});
	 	try
	 	{
	 		((PreparedStatement)stmt).setLong(index, x);
	 	}
	 	catch (SQLException exc)
	 	{
	 		throw (new AppException(exc, "setLong failed"));
	 	}
	}
	
	public void setNull(int parameterIndex, int sqlType) throws AppException
	{
	 	_lg.logCall("setNull", new Object[] {new Integer(parameterIndex), new Integer(sqlType)});
	 	try
	 	{
	 		((PreparedStatement)stmt).setNull(parameterIndex, sqlType);
	 	}
	 	catch (SQLException exc)
	 	{
	 		throw (new AppException(exc, "set null failed"));
	 	}
	}
	
	public void setString(int index, String x) throws AppException
	{
	 	_lg.logCall("setString", new Object[] {new Integer(index), x });
	 	try
	 	{
	 		((PreparedStatement)stmt).setString(index, x);
	 	}
	 	catch (SQLException exc)
	 	{
	 		throw (new AppException(exc, "set int failed"));
	 	}
	}
}
