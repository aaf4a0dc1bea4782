package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;

import java.util.HashMap;

/**
 *  This DBConfiguration interface provides the methods which allow access to database 
 *  configuration properties (mandatory on each supported DBMS).
 */
public interface DBConfiguration {

	/**
	 * This method reads database configuration properties for a given database
	 * name from DBMS specific database configuration property files.
	 * @param dbcName database configuration name (to identify a set of properties)
	 * @throws AppException if a failure occurs
	 */
	void readStdDBConfParams(String dbcName) throws AppException;
	
	
	/**
	 * This method prints the database configuration (debug) properties.
	 * @throws AppException if a failure occurs
	 */
	void printDebugDBConf() throws AppException;


	/**
	 * This method prints the database configuration properties.
	 * @throws AppException if a failure occurs
	 */
	void printDBConfInfo() throws AppException;


	/**
	 * This method reloads a database configuration 
	 * @throws AppException if a failure occurs
	 */
	void reloadDBConf() throws AppException;

	
	/**
	 * This method prints the database configuration properties, if updates (new properties) occurred.
	 * Updates have to be detected by comparing the old database configuration properties (given as 
	 * a HashMap) with the new properties.
	 * @param oldDBConf the old properties (given as a HashMap)
	 * @throws AppException if a failure occurs
	 */
	void printDBConfInfoUpd(HashMap oldDBConf) throws AppException;
	

	/**
	 * This method returns the value of a given database configuration property.
	 * @param key The key value of the database configuration property.
	 * @return The value of the configuration property.
	 * @throws AppException if the property is not available, since in this case
	 * some basic configuration step is missing.
	 */
	String get( String key) throws AppException;
	

	/**
	 * This method returns the value of a given database configuration property.
	 * @param key The key value of the database configuration property.
	 * @return The value of the configuration property.
	 * @throws AppException if a failure occurs
	 */
	String getwn( String key) throws AppException;
	
	
	/**
	 * This method (simply) checks whether a database configuration with a 
	 * given symbolic name is defined or not. 
	 * @param dbConf symbolic name of the database configuration.
	 * @return true if the database configuration is defined, else false.
	 */
	boolean isDefinedStdDBConf(String dbConf);


	/**
	 * This method is a getter, which returns whether the database configuration is a 
	 * standard configuration or a non-standard (special) configuration.
	 * @return true if the database configuration is a standard configuration, else false.
	 */
	boolean getIsStdDBConf();
	
	
	/**
	 * This method is a getter, which returns general database programming properties.
	 * @param type  Type identifier
	 * @return The general database programming properties value.
	 */
	int getDBProgProp(String type);
	

}
