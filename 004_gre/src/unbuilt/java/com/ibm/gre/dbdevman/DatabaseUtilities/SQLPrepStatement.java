/*
 * Wraps a JDBC PreparedStatement whose text may contain ? placeholders: parameters are bound by
 * 1-based index with setLong, setString or setNull, and the protected doExecQueryStmt and
 * doExecUpdateStmt hooks run it. Each SQLException from binding or batching is rethrown as an
 * AppException that carries it.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.sql.PreparedStatement;
import java.sql.SQLException;

// Prepared SQL statement.
public class SQLPrepStatement extends SQLStatement
{
  private static AppLogger lg =
    AppLogManager.getAppLogger(
    "com.ibm.gre.dbdevman.DatabaseUtilities.SQLPrepStatement");

  /**
   * Used implicitly by SQLCallStatement, which then sets dbConn and stmt itself.
   */
  protected SQLPrepStatement() throws AppException
  {
    super();
  }
  
  // Start prepared statement. query is prepared. query may have "?" for
  // parameters.
  public SQLPrepStatement(MDBConnection dbConn, String sqlQuery)
    throws AppException
  {
    lg.logCall("MDBPrepStatement", new Object [] {dbConn, sqlQuery});
    
    try {
      // The connection must already be open so that getConn() can prepare query1, which setQueries
      // sets.
      this.dbConn = dbConn;
      setQueries(sqlQuery);      
      stmt = dbConn.getConn().prepareStatement(query1);
    }
    catch (SQLException sqe) {
      throw new AppException (sqe, "MDBPrepStatement constructor failed");
    }
  }
  
   public SQLPrepStatement (MDBConnection dbConn)
     throws AppException
  {
     // Only the connection is stored; stmt is not prepared here, so it must be set before any
     // setter or execution.
     lg.logCall("MDBPrepStatement", dbConn);
     this.dbConn = dbConn;
  }

  public void setLong(int paramIndex, long x) throws AppException {
    lg.logCall("setLong",
      new Object [] {new Integer(paramIndex), new Long(x)});
    try {
      ((PreparedStatement)stmt).setLong(paramIndex, x);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "setLong failed");
    }
  }

  public void setString(int paramIndex, String x) throws AppException {
    lg.logCall("setString", new Object [] {new Integer(paramIndex), x});
    try {
      ((PreparedStatement)stmt).setString(paramIndex, x);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "setString failed");
    }
  }

  /**
   * sqlType is a java.sql.Types code, such as Types.BIGINT.
   */
  public void setNull(int paramIndex, int sqlType) throws AppException {
    lg.logCall("setNull",
      new Object [] {new Integer(paramIndex), new Integer(sqlType)});
    try {
      ((PreparedStatement)stmt).setNull(paramIndex, sqlType);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "set null failed");
    }
  }

  protected SQLResultSet doExecQueryStmt() throws SQLException {
    lg.logCall("doExecQueryStmt");
    ((PreparedStatement)stmt).executeQuery();
    return new SQLResultSet(dbConn, ((PreparedStatement)stmt).getResultSet());
  }

  protected int doExecUpdateStmt() throws SQLException {
    lg.logCall("doExecUpdateStmt");
    return ((PreparedStatement)stmt).executeUpdate();    
  }  
  
  /**
   * Adds the currently bound parameter values as one batch entry; the values can then be rebound
   * for the next entry.
   */
  public void addBatch() throws AppException {
    lg.logCall("addBatch");
    try {
      ((PreparedStatement)stmt).addBatch();
    }
    catch (SQLException sqe) {
      throw new AppException(sqe, "add batch failed");
    }
  }

}
