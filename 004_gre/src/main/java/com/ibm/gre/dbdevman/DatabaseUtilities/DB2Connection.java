/*
 * Opens DB2 connections through a JDBC type 2 driver, using credentials read from a database
 * configuration, and includes a main that tries connecting and disconnecting for the RM and SA
 * roles. The constructor fixes the user name and encoded password for one role. open builds a
 * jdbc:db2 URL from the configured alias and connects in one of two ways: through DriverManager,
 * or through a driver instance cached in a static field and loaded from the path in the
 * db2.db2java system property. Connections come back with auto-commit off, so the caller must
 * commit or roll back.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public final class DB2Connection extends ADBConnection implements IDBConnection
{
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.DB2Connection");
  /**
   * Loaded the first time open runs with db2.db2java set, and held statically so every
   * DB2Connection in the JVM reuses it instead of loading the class again.
   */
  private static Driver driver = null;

  /**
   * Runs four connect, print and close checks against the standard DB2 configuration. Each block
   * catches its own AppException, wraps it with a message and reports it through handleExc, so a
   * failure in one block does not stop the later ones.
   */
  public static void main(String argv[])
  {
   	_lg.logCall("main", (Object[]) argv);
    IDBConfiguration dbConf = ADBConfiguration.makeStdDBConf("DB2");
    
		MiscIOUtilities.printHeader("USE DEFAULT DRIVER TYPE TO CONNECT TO/DISCONNECT FROM A DATABASE (RM)");
    try
    {
			// This block opens before printing; the other three print the connection settings
			// first, so their output appears even when open fails.
			IDBConnection dbConn = ADBConnection.makeDBConn(dbConf, "RM");						
	    dbConn.open();
		  dbConn.printDBConnInfo();
	    dbConn.close();
		}
		catch (AppException ae)
		{
			AppException ae2 = new AppException(ae, "simplified connection failed");
			ae2.handleExc();
		}

		MiscIOUtilities.printHeader("USE DEFAULT DRIVER TYPE TO CONNECT TO/DISCONNECT FROM A DATABASE (SA)");
    try
    {
			IDBConnection dbConn = ADBConnection.makeDBConn(dbConf, "SA");						
		  dbConn.printDBConnInfo();
	    dbConn.open();
	    dbConn.close();
		}
		catch (AppException ae)
		{
			AppException ae2 = new AppException(ae, "simplified connection failed");
			ae2.handleExc();
		}
		
		// makeDBConn is called with the same role as in the first block; only the header, the
		// order of steps and the failure message differ.
		MiscIOUtilities.printHeader("USE TYPE 2 JDBC DRIVER TO CONNECT TO/DISCONNECT FROM A DATABASE (RM)");
    try
    {
			IDBConnection dbConn = ADBConnection.makeDBConn(dbConf, "RM");						
		  dbConn.printDBConnInfo();
	    dbConn.open();
  	  dbConn.close();
		}
		catch (AppException exc)
		{
			(new AppException(exc, "DBConnection: connection failed")).handleExc();
		}

		MiscIOUtilities.printHeader("USE TYPE 2 JDBC DRIVER TO CONNECT TO/DISCONNECT FROM A DATABASE (SA)");
    try
    {
			IDBConnection dbConn = ADBConnection.makeDBConn(dbConf, "SA");						
		  dbConn.printDBConnInfo();
	    dbConn.open();
  	  dbConn.close();
		}
		catch (AppException exc)
		{
			(new AppException(exc, "DBConnection: connection failed (type 2)")).handleExc();
		}
  }
  
  /**
   * Only driver type "2" is accepted; any other value throws and is reported as a constructor
   * failure.
   */
  protected DB2Connection(IDBConfiguration dbConf, String asUser, String driverType) throws AppException
  {
  	 super("DB2", dbConf, driverType);
  	_lg.logCall("DB2Connection%", new Object[] {dbConf, dbConf, driverType});

  	connectedAs = asUser;
  	try
    {
	   	if (driverType.equals("2"))
	   	{
  	 		// Credentials are looked up under keys prefixed by the role, so asUser "RM" reads
  	 		// "RMUserName" and "RMUserPwd".
  	 		this.userName = dbConf.get(asUser + "UserName");
  	 		this.userPwd = dbConf.get(asUser + "UserPwd");
	   	}
	   	else
	   		throw new Exception("ConnectAs: bad driver type " + driverType);
	  }
	  catch (Exception e)
	  {
	  	throw new AppException(e, "DB2Connection constructor failed");
	  }
  }
  
  /**
   * Connects to the alias in dbConf and stores the connection in conn; checked failures are
   * rethrown as an AppException whose message names the exception kind.
   */
  public void open() throws AppException
  {
  	_lg.logCall("open");
  	String url = null;
  	
 	 	try 
    {
     	// This compares an inherited numeric driverType field, not the String passed to the
     	// constructor.
     	if (driverType != 2)
     		throw new AppException("invalid JDBC driver type");
     	
     	//jdbc:db2:<alias>
	 		url = "jdbc:db2:" + dbConf.get("DBAlias");
	 		AppOutput.printlnDebug(_lg.lineSep +  "Connect to '" + dbConf.get("DBConfig") + "' database using JDBC type 2 driver.");

     	// Without a configured user name, DriverManager connects with no credentials, using
     	// whatever driver is already registered.
     	if (userName == null)
     	{
	    	conn = DriverManager.getConnection(url);
	    }
	    else
	    {
	    	// When db2.db2java is unset, the driver class is expected on the normal class path,
	    	// and Class.forName loads it so DriverManager can find it.
	    	String prop = System.getProperty("db2.db2java", null);
	    	if (prop == null) {
	    	   Class.forName( "COM.ibm.db2.jdbc.app.DB2Driver" );
	    	   // The stored password is encoded and is decoded only at the moment of connecting.
	    	   conn = DriverManager.getConnection(url, userName, CodingUtilities.decode(userPwd));
	    	} else {
				if (driver == null) {
					URL[] urls = new URL[1];
					// The property value is a file path, and it becomes the single URL searched by
					// the fallback class loader.
					urls[0] = (new File(prop)).toURL(); // db2java.zip

					try
					{
						// check if class is visible in default context
						driver = (Driver) Class.forName(
						"COM.ibm.db2.jdbc.app.DB2Driver",
						true,
						Thread.currentThread().getContextClassLoader()).newInstance();
					} catch (ClassNotFoundException ex) {
						// otherwise, load and set context
						URLClassLoader ucl = URLClassLoader.newInstance(urls);
						// The new loader is also installed as the thread's context class loader,
						// so later lookups on this thread see the driver classes too.
						Thread.currentThread().setContextClassLoader(ucl);
						driver = (Driver) Class.forName(
						"COM.ibm.db2.jdbc.app.DB2Driver",
						true,
						ucl).newInstance();
					}
				}
				Properties info = new Properties();
				info.put("user", userName);
				info.put("password", CodingUtilities.decode(userPwd));
	    		// The cached driver is called directly rather than through DriverManager, with
	    		// user and decoded password passed in the Properties.
	    		conn = driver.connect(url, info);
	    	}
	    }
	    
			// Auto-commit is turned off on every path, so statements on this connection stay
			// uncommitted until commit is called.
			conn.setAutoCommit(false);
	   } catch (ClassNotFoundException exc) {
     	throw new AppException(exc, "connect failed: class not found");
     } catch (SQLException exc) {
	 		throw new AppException(exc, "connect failed: sql exception");
     } catch (InstantiationException exc) {
     	throw new AppException(exc, "connect failed: cannot instantiate driver");
     } catch (Exception exc) {
	 		// Any other exception, including the AppException from the driver type check above, is
	 		// wrapped here.
	 		throw new AppException(exc, "connect failed: malformed URL");		
     }
  }
  
	/**
	 * Prints the connection settings with the password masked; any exception while reading the
	 * configuration is ignored, so printing never fails the caller.
	 */
	public void printDBConnInfo()
	{
		_lg.logCall("printDB2ConnInfo");
		try
		{
			AppOutput.println(_lg.lineSep + "*DB2 Connection:");
			AppOutput.println("  DBAlias=" + dbConf.get("DBAlias"));
			AppOutput.println("  HostName=" + dbConf.get("HostName"));
			AppOutput.println("  PortNo=" + dbConf.get("PortNo"));
			AppOutput.println("  DBName=" + dbConf.get("DBName"));
			AppOutput.println("  UserName=" + userName);
			AppOutput.println("  UserPwd=...");
		}
		catch (Exception e) {  }
	}
}
