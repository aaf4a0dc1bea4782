/*
 * Describes how to reach one database, either by a JNDI name or, for DAO unit tests, by a JDBC
 * driver and URL, with the database kind held as a DBType code. Each full constructor fills its
 * own mode's fields and sets the other mode's strings to "". Equality and hashing use jndi_name
 * alone, so all configs built by the driver/URL constructor compare equal. The static getDBType
 * derives a DBType code from a JNDI name's text.
 */
package com.ibm.gre.engine.value;

import com.ibm.gre.engine.util.RecordManagerException;

import java.io.Serializable;
import com.ibm.gre.engine.util.BusinessLayerError;

public class DBConfig implements Serializable {

	public String name = null;
	public String jndi_name = null;

	public String username = null;
	public String password = null;

	/**
	 * One of the DBType codes; the default 0 matches none of them.
	 */
	public int dbType = 0;

	public String driver = null;
	public String url = null;
	/**
	 * Set true only through the driver/URL constructor; the JNDI constructor forces it false.
	 */
	public boolean bIsDAOUnitTest = false;
	public boolean isLongTransaction = false;

	public static class DBType implements Serializable {
		public static final int SQLSERVER = 1;
		public static final int ORACLE = 2;
		public static final int DB2 = 3;
	}

	public DBConfig() {
	}

	public DBConfig(String _name, String _jndi_name, String _username,
			String _password, int _dbType) {
		this.name = _name;
		this.jndi_name = _jndi_name;

		this.username = _username;
		this.password = _password;

		this.dbType = _dbType;

		this.bIsDAOUnitTest = false;
		this.driver = "";
		this.url = "";
	}

	public DBConfig(boolean _IsDAOUnitTest, String _username, String _password,
			int _dbType, String _driver, String _url) {
		this.name = "";
		this.jndi_name = "";

		this.username = _username;
		this.password = _password;

		this.dbType = _dbType;

		this.bIsDAOUnitTest = _IsDAOUnitTest;

		this.driver = _driver;
		this.url = _url;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		name = newName;
	}

	public String getJndi_name() {
		return jndi_name;
	}

	public void setJndi_name(String jndi_name) {
		this.jndi_name = jndi_name;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String newUserName) {
		username = newUserName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getDbType() {
		return dbType;
	}

	public void setDbType(int dbType) {
		this.dbType = dbType;
	}

	/**
	 * Uses jndi_name only, appended as "null" when null, so that it agrees with equals.
	 */
	public int hashCode() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(this.jndi_name);
		String str = strBuff.toString();
		return str.hashCode();
	}

	/*
	 * two DBConfig objects are the same if their jndi names are the same
	 */

	public boolean equals(Object other) {
		boolean returnValue = false;
		// The receiver's jndi_name must be non-null because equals is called on it; a null
		// jndi_name on the argument just yields false.
		if (other instanceof DBConfig
				&& this.jndi_name.equals(((DBConfig) other).getJndi_name())) {
			returnValue = true;
		}

		return returnValue;
	}

	public boolean isLongTransaction() {
		return isLongTransaction;
	}

	public void setLongTransaction(boolean isLongTransaction) {
		this.isLongTransaction = isLongTransaction;
	}
 
	
	/**
	 * Filled on the first unrecognised name passed to getDBType and used only for its class name
	 * in the thrown error.
	 */
	private static Class dbConfigClass;
	
	/**
	 * Searches substrings in the order Oracle, SQL Server, DB2; e.g. "java:comp/env/jdbc/db2/main"
	 * gives 3, while "jdbc/db2/main" lacks the leading slash, matches nothing and throws
	 * RecordManagerException.
	 */
	public static int getDBType(String jndiName) throws RecordManagerException {
		if(jndiName.indexOf("/jdbc/oracle/")!=-1)
		{
		    return DBType.ORACLE;
		}else if(jndiName.indexOf("/jdbc/sqlserver/")!=-1)
		{
		    return DBType.SQLSERVER;
		}else if(jndiName.indexOf("/jdbc/db2/")!=-1)
		{
		    return DBType.DB2;
		}
		else
		{	
		    if (dbConfigClass == null) {
		    	try {
		    		dbConfigClass = Class.forName("com.ibm.gre.engine.value.DBConfig");
		    	} catch (ClassNotFoundException e) {
		    		// Class.forName failing here is rethrown as an Error rather than the checked
		    		// exception.
		    		throw new NoClassDefFoundError(e.getMessage());
		    	}
		    }
		    throw new RecordManagerException(BusinessLayerError.INVALID_DB_TYPE,
		                                     "Invalid DB type.",
		                                     dbConfigClass.getName(),
		                                     0);
		}		
	}
}
