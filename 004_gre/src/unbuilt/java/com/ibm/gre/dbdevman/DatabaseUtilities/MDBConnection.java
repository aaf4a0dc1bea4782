/*
 * Holds one JDBC connection together with its user name, password, alias and database name, and
 * since it extends DB2Configuration it is also a configuration map. Subclasses implement open() to
 * set conn; commit, rollback and getConn use conn directly, so open() must run first, and close()
 * commits and then releases the connection.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.sql.Connection;
import java.sql.SQLException;

// Database connection; the connection is opened with open().
public abstract class MDBConnection extends DB2Configuration
{
  private static AppLogger lg =
    AppLogManager.getAppLogger(
           "com.ibm.gre.dbdevman.MDBOperations.MDBConnection");

  /**
   * Shadows the dbmsType of MDBConfiguration; getDBProgProp below reads this copy, which the
   * constructor sets.
   */
  protected String dbmsType;

  protected String userName;       // user name for connection
  protected String userPwd;        // password for connection
  protected Connection conn;      // connection to userName
  protected String dbAlias;         // database alias
  protected String dbName;        // database name

  protected MDBConnection(String dbmsType)
  {
    lg.logCall("MDBConnection", dbmsType);
    this.dbmsType = dbmsType;
  }

  abstract void open() throws AppException;

  public void close()
  {
    lg.logCall("close");
    AppOutput.printlnDebug(
      lg.lineSep + "Disconnect from '" + dbAlias + "' database.");
    // The inner finally makes conn.close() run even when commit() throws; any exception from
    // either is dropped, and conn is cleared anyway, so a second close() only logs.
    if (conn != null) {
      try {
        try {
          conn.commit();
        }
        finally {
          conn.close();
        }
      } 
      catch (Exception e) {
        // Errors on commit or close are ignored.
      }
      conn = null;
    }
  }

  public void commit()
  {
    lg.logCall("commit");
    try {
      conn.commit();
    }
    catch (SQLException sqle) {
      // The failure goes to handleExc and is not thrown to the caller.
      new AppException(sqle, "commit failed").handleExc();
    }
  }

  public void rollback()
  {
    lg.logCall("rollback");
    try {
      conn.rollback();
    }
    catch (SQLException sqle) {
      new AppException(sqle, "rollback failed").handleExc();
    }
  }

  public Connection getConn()
  {
    lg.logCallx("getConn");
    return conn;
  }

  public String getDBAlias()
  {
    lg.logCallx("getDBAlias");
    return dbAlias;
  }

  public String getUserName()
  {
    lg.logCallx("getUserName");
    return userName;
  }

  public String getUserPwd()
  {
    lg.logCallx("getUserPwd");
    return userPwd;
  }

  // Check if an open connection of type connType is made for this object.
  public abstract boolean isConnectedAs(String connType);

  // Return the integer program property "dbmsType.dbProgProp".
  public int getDBProgProp(String dbProgProp) {
    lg.logCallx("getDBProgProp");
    // With dbmsType "DB2" and dbProgProp "x" the key is "DB2.x"; a missing or non-numeric value
    // makes parseInt throw NumberFormatException.
    return Integer.parseInt(ProgramProperties.getProperty(
      dbmsType + "." + dbProgProp));
  }

}
