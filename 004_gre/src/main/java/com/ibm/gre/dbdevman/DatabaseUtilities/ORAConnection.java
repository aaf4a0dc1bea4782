/*
 * Opens and describes an Oracle JDBC connection for the account named at construction. The
 * constructor copies that account's user name and still-encoded password into fields, and open()
 * later builds the URL from NetSrvcName, decodes the password and connects. open() must run before
 * the inherited conn is usable. printDBConnInfo reports the settings but masks the password.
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
 * Oracle connection through the thin JDBC driver to the configured net service name. The user
 * name and password come from the configuration keys prefixed with the connect-as name, e.g.
 * "RM" reads "RMUserName" and "RMUserPwd".
 */
public final class ORAConnection extends ADBConnection implements IDBConnection
{
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.ORAConnection");

  protected ORAConnection(IDBConfiguration dbConf, String asUser, String driverType) throws AppException
  {
    super("ORA", dbConf, driverType);
    _lg.logCall("ORAConnection%", new Object[] {dbConf, asUser, driverType});
    // Records which account this connection uses, e.g. "RM"; the same name picked the two
    // configuration keys read below.
    connectedAs = asUser;
    this.userName = dbConf.get(asUser + "UserName");
    // The password is kept encoded here and is decoded only when open() passes it to the driver.
    this.userPwd = dbConf.get(asUser + "UserPwd");
  }

  public void open() throws AppException
  {
    _lg.logCall("open");
    try {
      // jdbc:oracle:thin:@<net service name>
      String url = "jdbc:oracle:thin:@" + dbConf.get("NetSrvcName");
      AppOutput.printlnDebug(_lg.lineSep + "Connect to '" + dbConf.get("DBConfig") + "' database using the thin driver.");
      // With NetSrvcName "ORCL" the URL becomes "jdbc:oracle:thin:@ORCL".
      conn = DriverManager.getConnection(url, userName, CodingUtilities.decode(userPwd));
      // With auto-commit off, work done on this connection must be committed or rolled back by its
      // caller.
      conn.setAutoCommit(false);
    } catch (SQLException exc) {
      // Callers only ever see AppException for a failed connect, with the SQLException as its
      // cause.
      throw new AppException(exc, "connect failed: sql exception");
    }
  }

  public void printDBConnInfo()
  {
    _lg.logCall("printORAConnInfo");
    try {
      AppOutput.println(_lg.lineSep + "*ORA Connection:");
      AppOutput.println("  NetSrvcName=" + dbConf.get("NetSrvcName"));
      AppOutput.println("  UserName=" + userName);
      // The password is never printed, not even in encoded form.
      AppOutput.println("  UserPwd=...");
    }
    catch (Exception e) {  }
  }
}
