/*
 * Holds the settings for one database connection as public fields with accessors, and is
 * Serializable. One constructor fills it for a lookup by JNDI name; the other fills it for DAO
 * unit tests with a driver and URL. Each constructor sets the other path's strings to empty.
 * equals and hashCode use only jndi_name, so two configs with the same JNDI name act as the same
 * map key.
 */
package com.ibm.gre.engine.value;

import java.io.Serializable;

public class DBConfig  implements Serializable {
	public String name;
	public String jndi_name;
	public String username;
	public String password;
	public int dbType;
	public String driver;
	public String url;
	public boolean bIsDAOUnitTest;
	public boolean isLongTransaction = false;
	 
	/*
	* static class defining the possible values for the database type.
	* 
	*/
	public static class DBType implements Serializable {
		 /**
		  * These are the values stored in dbType. The no-argument constructor leaves dbType at 0,
		  * which matches none of them.
		  */
		 public static final int SQLSERVER = 1; 			 
		 public static final int ORACLE = 2;  
		 public static final int DB2 = 3;   
	}
	 
	/**
	 * Leaves every String null, dbType 0 and both flags false until setters or direct field writes
	 * run.
	 */
	public DBConfig (){		
	}
		
	public  DBConfig(String _name, String _jndi_name, String _username,
				String _password, int  _dbType) {
		name 		= _name;
		jndi_name 	= _jndi_name;
		username 	= _username;
		password 	= _password;
		dbType 		= _dbType;
		bIsDAOUnitTest = false;
		driver = "";
		url = "";
	}
		
	/**
	 * Sets name and jndi_name to empty strings, so any two configs built here compare equal under
	 * equals and share one hash.
	 */
	public DBConfig(boolean _IsDAOUnitTest, String _username,
					String _password, int  _dbType, String _driver, String _url) {
		name 		= "";
		jndi_name 	= "";
		username 	= _username;
		password 	= _password;
		dbType 		= _dbType;
		bIsDAOUnitTest = _IsDAOUnitTest;
		driver = _driver;
		url = _url;
	}
	public String getName() {
			return name;
	}
	
	public void setName(String name) {
		this.name = name;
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
		
	public void setUsername(String username) {
			this.username = username;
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
	
	public int hashCode()
	{
		// A null jndi_name appends as the text "null". Only jndi_name feeds the hash, as equals
		// compares jndi_name alone.
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(jndi_name);
		
		String str = strBuff.toString();
		
		return str.hashCode();
		
	}
	
	public boolean equals(Object other)
	{
		boolean result = false;
		
		if(other instanceof DBConfig)
		{
			// The cast follows the instanceof check, so an instance of a subclass with the same
			// jndi_name also counts as equal.
			if(this.jndi_name.equals(((DBConfig)other).getJndi_name()))
				result = true;
		}
		
		return result;
	}
	
	public boolean isLongTransaction() {
		return isLongTransaction;
	}

	public void setLongTransaction(boolean b) {
		isLongTransaction = b;
	}


}
