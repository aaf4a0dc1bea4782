/*
 * Runs stored procedure CALL statements through a JDBC CallableStatement prepared on an open
 * MDBConnection. Callers bind IN values with the inherited setters, register OUT parameters with
 * regOutBigint or regOutString, execute, read OUT values with getLong or getString, and then
 * close. The two protected execution hooks of SQLPrepStatement are overridden so that execution
 * goes through the CallableStatement; every cast of stmt relies on the constructor having used
 * prepareCall.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

// Callable (stored procedure) SQL statement.
public class SQLCallStatement extends SQLPrepStatement
{
  private static AppLogger lg =
      AppLogManager.getAppLogger(
      "com.ibm.gre.dbdevman.DatabaseUtilities.SQLCallStatement");

  // Start call statement. query is prepared.
  public SQLCallStatement(MDBConnection dbConn, String sqlQuery)
    throws AppException
  {
    lg.logCall("SQLCallStatement", new Object[]{dbConn, sqlQuery});

    // The implicit super() is the protected no-arg constructor, so dbConn and stmt are set here;
    // dbConn must already be opened so that getConn() has a Connection to prepare on.
    this.dbConn = dbConn;
    setQueries(sqlQuery);

    try {    
      // prepareCall is used, not prepareStatement, so that OUT parameters can be registered and
      // read.
      stmt = dbConn.getConn().prepareCall(query1);
    }
    catch (SQLException sqe) {
      throw new AppException(sqe, "SQLCallStatement constructor failed");
    }
  
  }

  public void regOutBigint (int paramIndex)
    throws AppException 
  {
    lg.logCall("regOutBigint", new Integer(paramIndex));

    // BIGINT pairs with getLong for reading the value back; registration must come before
    // execUpdate.
    try {
      ((CallableStatement)stmt).registerOutParameter (
        paramIndex, Types.BIGINT);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "registerOutParameter(BIGINT) failed");
    }
  }

  public void regOutString(int paramIndex)
    throws AppException
  {
    lg.logCall("regOutString", new Integer(paramIndex));

    // Registered as CHAR and read back with getString.
    try {
      ((CallableStatement)stmt).registerOutParameter(paramIndex,
        Types.CHAR);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "registerOutParameter(CHAR) failed");
    }
  }

  public static void execSimpleCall(MDBConnection dbConn, String query)
    throws AppException
  {
    lg.logCall("execSimpleCall", new Object[]{dbConn, query});
  
    // Meant for a CALL with no parameters to bind: the finally closes the statement even when
    // execution throws, and the AppException still reaches the caller.
    SQLCallStatement sqlCallStmt = new SQLCallStatement(dbConn, query);
    try {
      sqlCallStmt.execUpdate();
    }
    finally {
      sqlCallStmt.close();
    }
  }

  public long getLong(int paramIndex)
    throws AppException
  {
    lg.logCall("getLong", new Integer(paramIndex));
    long res = 0;

    try {
      // For an SQL NULL OUT value JDBC returns 0, so 0 cannot be told apart from NULL here.
      res = ((CallableStatement)stmt).getLong(paramIndex);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "CallableStatement.getLong failed");
    }
    return res;
  }
  
  public String getString(int paramIndex)
    throws AppException
  {
    lg.logCall("getString", new Integer(paramIndex));
    String res = "";

    try {
      // The initial empty string is replaced by the driver's result, which is null for an SQL
      // NULL.
      res = ((CallableStatement)stmt).getString(paramIndex);
    }
    catch (SQLException exc) {
      throw new AppException(exc, "CallableStatement.getString failed");
    }
    return res;
  }
  
  public static void main(String[] args)
  {
    lg.logCall("main", args);
    
    // Opens a DB2 connection from the default configuration and runs list, fetch, insert and
    // delete procedures on it.
    try {

      // Get connection.
      MDBConfiguration dbConf = MDBConfiguration.makeStdDBConf("DB2");
      MDBConnection dbConn = new DB2Connection(dbConf, "RM");
      dbConn.open();
  
      SQLCallStatement callStmt;
      String spCall;
      
      // Fetch flatten plan component definition list.
      spCall = " CALL TS_FlPlnCmpntDef_FetchLst()";
      callStmt = new SQLCallStatement(dbConn, spCall);
      callStmt.execQueryPrintRS();
      callStmt.close();
        
      // Fetch flatten plan component definition by id.
      spCall = " CALL TS_FlPlnCmpntDef_FetchByID(?)";
      callStmt = new SQLCallStatement(dbConn, spCall);
      callStmt.setLong(1, -2L);
      callStmt.execQuery().printRS();
      callStmt.close();
        
      // Insert a new pick list, using TS_PckLst_Insert SP.
      spCall = " CALL TS_PckLst_Insert(?, ?, ?)";
      callStmt = new SQLCallStatement(dbConn, spCall);
  
      // Insert a pick list, then create another.
      callStmt.setString(1, "MY PICK LIST");
      callStmt.setLong(2, 1);
      callStmt.regOutBigint(3);
      try {
        callStmt.execUpdate();
      }
      catch (AppException exc) {
        // A failed insert is reported and the demo goes on to read parameter 3 anyway.
        exc.handleExc();
      }
      long id1 = callStmt.getLong(3);
      AppOutput.println("id1=" + id1);
      
      // The values bound to parameters 2 and 3 stay in force for the second insert, so only
      // parameter 1 is rebound.
      callStmt.setString(1, "MY SECOND PICK LIST");
      try {
        callStmt.execUpdate();
      }
      catch (AppException exc) {
        exc.handleExc();
      }
      long id2 = callStmt.getLong(3);
      AppOutput.println("id2=" + id2);
      callStmt.close();
      
      // Fetch pick list (shows two pick lists returned).
      spCall = " CALL TS_PckLst_FetchLst()";
      callStmt = new SQLCallStatement(dbConn, spCall);
      callStmt.execQueryPrintRS();
      callStmt.close();
      
      // Delete the inserted pick lists.
      spCall = " CALL TS_PckLst_Delete(?)";
      callStmt = new SQLCallStatement(dbConn, spCall);
      callStmt.setLong(1, id1);
      try {
        callStmt.execUpdate();
      }
      catch (AppException exc) {
        exc.handleExc();
      }
      // The same prepared delete is reused for the second id by rebinding parameter 1.
      callStmt.setLong(1, id2);
      try {
        callStmt.execUpdate();
      }
      catch (AppException exc) {
        exc.handleExc();
      }
      callStmt.close();
    
      // Fetch pick list (shows pick list is now empty).
      spCall = " CALL TS_PckLst_FetchLst()";
      callStmt = new SQLCallStatement(dbConn, spCall);
      callStmt.execQueryPrintRS();
      callStmt.close();
      
      dbConn.close();
    }
    catch (AppException exc) {
      exc.handleExc();
    }
  }
  
  protected SQLResultSet doExecQueryStmt() throws SQLException {
    lg.logCall("doExecQueryStmt");
    // Unlike the parent's hook, this takes the result set straight from executeQuery and wraps it
    // with this connection.
    return new SQLResultSet(dbConn, ((CallableStatement)stmt).executeQuery());
  }

  protected int doExecUpdateStmt() throws SQLException {
    lg.logCall("doExecUpdateStmt");
    return ((CallableStatement)stmt).executeUpdate();
  }  
}
