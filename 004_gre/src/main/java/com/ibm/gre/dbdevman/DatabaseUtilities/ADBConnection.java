package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class ADBConnection implements IDBConnection {
    private static AppLogger _lg = // class logger
    	AppLogManager.getAppLogger("com.ibm.gre.dbdevman.MDBOperations.ADBConnection");

    protected IDBConfiguration dbConf; // MDBConfig of this DBConn
    protected String dbmsType; // DBMS type
    protected String userName=null; // current user name
    protected String userPwd = null; // current user pwd
    protected String connectedAs; // value naming the open database
    protected Connection conn; // JDBC connection object
    protected int driverType; // jdbc driver type

    /**
     * @param conn The conn to set.
     */
    public void setConn(Connection conn) {
    	this.conn = conn;
    }

    protected ADBConnection(String dbmsType, IDBConfiguration dbConf, String driverType) {
        _lg.logCall("ADBConnection",dbmsType);
        this.dbmsType = dbmsType;
        this.dbConf = dbConf;
        // driverType must be an integer string, or NumberFormatException is thrown. Through
        // makeDBConn it comes from the property [dbmsType].dftDriverType.
        this.driverType = Integer.parseInt(driverType);
    }
    //
    // close
    //
	/**
	 * commits and closes the connection; commit errors are reported, other errors are ignored
	 */
	public void close() {
		_lg.logCall("close");
		try {
			AppOutput.printlnDebug(_lg.lineSep+ "Disconnect from '"+ dbConf.get("DBConfig")+ "' database.");
			if (conn != null){
				// Pending work is committed before closing. A commit failure is reported and the
				// connection is still closed; other failures are ignored, and conn is cleared in every case.
				try {
					conn.commit();
				} catch (SQLException sqle) {
					(new AppException(sqle, "commit failed")).handleExc();
				} finally {
					conn.close();
				}
			}
		} catch (Exception e) {
		}
		conn = null;
	}

	//
	// commit
	//
	/**
	 * <p>Description: commit</p>
	 */
	public void commit() {
		_lg.logCall("commit");
		try {
			// Needs an open connection. A null conn throws NullPointerException, which is not
			// caught here; only SQLException is handled.
			conn.commit();
		} catch (SQLException sqle) {
			(new AppException(sqle, "commit failed")).handleExc();
		}
	}

    //
    // getConn
    //
	/**
	 * getter conn
	 */
	public Connection getConn() {
        return conn;
    }

    //
    // getDBConf
    //
	/**
	 * returns DB config object
	 */
    public IDBConfiguration getDBConf() {
    	_lg.logCallx("getDBConf");
    	return dbConf;
    }

    //
    // getDBMSType
    //
	/**
	 * return DBMS type
	 */
    public String getDBMSType() {
    	_lg.logCallx("getDBMSType");
    	return dbmsType;
    }
    //
    // getDBProgProp
    //
	public int getDBProgProp(String dbProgProp) {
		_lg.logCallx("getDBProgProp");
		return Integer.parseInt(
			ProgramProperties.getProperty(dbmsType + "." + dbProgProp));
	}

    /**
     * <p>Description: getusername</p>
     */
    public String getUserName() {
    	_lg.logCallx("getUserName");
    	return userName;
    }
    //
    // getUserPwd
    //
	 /**
	  * <p>Description: getuserpwd</p>
 	*/
 	public String getUserPwd() {
 		_lg.logCallx("getUserPwd");
 		return userPwd;
 	}

    //
    // openOnDB
    //
	/**
	 * <pre>
	 *  Description:  open db for scripting
	 * </pre>
	 */
	public void openOnDB(String dbName) throws AppException {
		//
		// db-specific
		//
		throw new AppException("operation not supported");
	}

    //
    // rollback
    //
	/**
	 * rollback the data buffer
	 */
    public void rollback() {
    	_lg.logCall("rollback");
    	try {
    		conn.rollback();
    	} catch (SQLException sqle) {
    		(new AppException(sqle, "rollback failed")).handleExc();
    	}
    }

    /**
     * <pre>
     *  Description: open connection
     * </pre>
     */
    public abstract void open() throws AppException;
    //
    // printDBConnInfo
    //
	/**
	 * <pre>
	 *  Description: print DBConn info
	 * </pre>
	 */
	public abstract void printDBConnInfo();
	/**
	 * <p>Description: makedbconn</p>
	 */
	public static IDBConnection makeDBConn(IDBConfiguration dbConf, String asUser)
		throws AppException {
		_lg.logCall("makeDBConn", new Object[] { "<dbConf>", asUser });
		IDBConnection dbConn = null;
		// create db operation object with the default driver type
		dbConn =
			makeDBConn(
				dbConf,
				asUser,
				ProgramProperties.getProperty(
					dbConf.getDBMSType() + ".dftDriverType"));

		return dbConn;
	}
	//
	// makeDBConn
	//
	private static IDBConnection makeDBConn(IDBConfiguration dbConf, String asUser, String driverType)
			throws AppException {
		_lg.logCall("makeDBConn", new Object[] { "<dbConf>", asUser, driverType });
		ADBConnection dbConn = null;
		String dbcDBMSType = dbConf.get("DBMSType");
		// The choice uses the DBMSType entry of the configuration, compared ignoring case. An
		// unknown type returns null.
		if (dbcDBMSType.equalsIgnoreCase("DB2")) {
			dbConn = new DB2Connection(dbConf, asUser,  driverType);
		} else if (dbcDBMSType.equalsIgnoreCase("ORA")) {
			dbConn = new ORAConnection(dbConf, asUser,  driverType);
		} else if (dbcDBMSType.equalsIgnoreCase("SQL")) {
			dbConn = new SQLConnection(dbConf, asUser,  driverType);
		}
		if (dbConn != null) {
			dbConn.dbConf = dbConf;
		}
		return dbConn;
	}
}
