/*
 * Opens a SQL Server JDBC connection for the account named at construction. The constructor copies
 * that account's user name and encoded password. open() connects to the configured DBName through
 * openOnDB, and openOnDB can also reach any other database on the same server and port with the
 * same account. printDBConnInfo lists the settings with the password masked.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * SQL Server connection to the configured server, port and database. The user name and password
 * come from the configuration keys prefixed with the connect-as name, e.g. "SA" reads "SAUserName"
 * and "SAUserPwd".
 */
public final class SQLConnection extends ADBConnection implements IDBConnection
{
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLConnection");

  protected SQLConnection(IDBConfiguration dbConf, String asUser, String driverType) throws AppException
  {
    super("SQL", dbConf, driverType);
    _lg.logCall("SQLConnection%", new Object[] {dbConf, asUser, driverType});
    connectedAs = asUser;
    this.userName = dbConf.get(asUser + "UserName");
    // The password stays encoded until openOnDB decodes it for the driver.
    this.userPwd = dbConf.get(asUser + "UserPwd");
  }

  public void open() throws AppException
  {
    _lg.logCall("open");
    // open() is openOnDB on the configured database, so both share the URL and auto-commit setup.
    openOnDB(dbConf.get("DBName"));
  }

  // Opens the connection on the named database of the configured server.
  public void openOnDB(String dbName) throws AppException
  {
    _lg.logCall("openOnDB", dbName);
    try {
      String url = "jdbc:sqlserver://" + dbConf.get("ServerName") + ":" + dbConf.get("PortNo")
        + ";databaseName=" + dbName;
      AppOutput.printlnDebug(_lg.lineSep + "Connect to '" + dbName + "' database.");
      conn = DriverManager.getConnection(url, userName, CodingUtilities.decode(userPwd));
      // Auto-commit is off, so the caller must commit or roll back.
      conn.setAutoCommit(false);
    } catch (SQLException exc) {
      // A failed connect always reaches callers as AppException wrapping the SQLException.
      throw new AppException(exc, "connect failed: sql exception");
    }
  }

  public void printDBConnInfo()
  {
    _lg.logCall("printSQLConnInfo");
    try {
      AppOutput.println(_lg.lineSep + "*SQL Connection:");
      AppOutput.println("  ServerName=" + dbConf.get("ServerName"));
      AppOutput.println("  PortNo=" + dbConf.get("PortNo"));
      AppOutput.println("  DBName=" + dbConf.get("DBName"));
      AppOutput.println("  UserName=" + userName);
      // Only the mask is printed, never the password.
      AppOutput.println("  UserPwd=...");
    }
    catch (Exception e) {  }
  }
}
