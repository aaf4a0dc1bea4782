package com.ibm.gre.engine.value;

import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;

import java.io.Serializable;

/**
 * This class represents the Database configuration information.

 * 
 */
public class DBConfig implements Serializable {

    public String name; // config name
    public String jndi_name; // JNDI name like jdbc/sqlserver/exampledb
    public String username; // database use name
    public String password; // database user password
    public int dbType; // one of the DBType values
    public boolean bIsDAOUnitTest;
    public String driver;
    public String url;
    // it indicates that DBConfig is used for a long transaction
    public boolean isLongTransaction = false;

    public DBConfig() {

    }

    /**
     * This builds a JNDI-based config. The unit-test flag is false, and driver and url are empty
     * strings rather than null.
     */
    public DBConfig(String _name, String _jndi_name, String _username,
                    String _password, int _dbType) {
        name = _name;
        jndi_name = _jndi_name;
        username = _username;
        password = _password;
        dbType = _dbType;
        bIsDAOUnitTest = false;
        driver = "";
        url = "";
    }

    public DBConfig(boolean _IsDAOUnitTest, String _username, String _password,
                    int _dbType, String _driver, String _url) {
        // for DAO unit testing
        name = "";
        jndi_name = "";
        username = _username;
        password = _password;
        dbType = _dbType;
        bIsDAOUnitTest = _IsDAOUnitTest;
        driver = _driver;
        url = _url;
    }

    public static class DBType implements Serializable {
        public static final int SQLSERVER = 1;
        public static final int ORACLE = 2;
        public static final int DB2 = 3;
    }

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the jndi_name
	 */
	public String getJndi_name() {
		return jndi_name;
	}

	/**
	 * @param jndi_name the jndi_name to set
	 */
	public void setJndi_name(String jndi_name) {
		this.jndi_name = jndi_name;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the dbType
	 */
	public int getDbType() {
		return dbType;
	}

	/**
	 * @param dbType the dbType to set
	 */
	public void setDbType(int dbType) {
		this.dbType = dbType;
	}
	
	/**
	 * The hash covers jndi_name alone, as equals does. A null jndi_name is appended as the
	 * text "null".
	 */
	public int hashCode() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(this.jndi_name);
		String str = strBuff.toString();
		return str.hashCode();
	}
	
	/**
	 * Equality depends on jndi_name alone. After the no-argument constructor jndi_name is null,
	 * and this call throws NullPointerException until it is set.
	 */
	public boolean equals(Object other) {
		if( other instanceof DBConfig){
			return this.jndi_name.equals(((DBConfig)other).getJndi_name());
		}
		else{
			return false;
		}
	}
	
	public boolean isLongTransaction() {
		return isLongTransaction;
	}
	
	public void setLongTransaction(boolean b) {
		isLongTransaction = b;
	}
	
	/**
	 * Matching is by substring, checking Oracle, then SQL Server, then DB2.
	 * "java:comp/env/jdbc/db2/x" gives DB2, while "jdbc/oracle/x" has no slash before jdbc,
	 * matches none and throws. A null name throws NullPointerException.
	 */
	public static int getDBType(String jndiName) throws RecordManagerException {
		if (jndiName.indexOf("/jdbc/oracle/")!=-1) {
			return DBType.ORACLE;
		} else if (jndiName.indexOf("/jdbc/sqlserver/")!=-1) {
			 return DBType.SQLSERVER;
		} else if (jndiName.indexOf("/jdbc/db2/")!=-1) {
			return DBType.DB2;
		} 
		else {
			throw new RecordManagerException(BusinessLayerError.INVALID_DB_TYPE, "Invalid DB type.", DBConfig.class.getName(),0);
		}
	}
	/**
	 * Copies every field, including isLongTransaction, into a new instance. String values are
	 * shared references.
	 */
	public DBConfig clone() {
		DBConfig other = new DBConfig();
		other.bIsDAOUnitTest = this.bIsDAOUnitTest;
		other.dbType = this.dbType;
		other.driver = this.driver;
		other.isLongTransaction = this.isLongTransaction;
		other.jndi_name = this.jndi_name;
		other.name = this.name;
		other.password = this.password;
		other.url = this.url;
		other.username = this.username;
		return other;
		
	}
}
