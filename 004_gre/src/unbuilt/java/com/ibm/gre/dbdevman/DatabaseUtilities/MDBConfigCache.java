package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;

/**
 *  (MDBConfig) Cache.
 */
class MDBConfigCache {

	/** Application logger */
	private static AppLogger lg = AppLogManager.
	getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration.MDBConfigCache");


	/** Database configuration cache */
	private static HashMap dbConfCache = new HashMap(20);

 	/**
 	 * Static access only; never instantiated.
 	 */
 	private MDBConfigCache() {
 		super();
 	}


	/**
	 * Get database configuration from cache.
	 * @param dbmsType database management system type (e.g. 'DB2')
	 * @param dbcName database configuration name
	 * @return database configuration if from cache, else null
	 */
	protected static MDBConfiguration getMDBConfigFromCache(String dbmsType, String dbcName) {
		lg.logCallx("getMDBConfigFromCache", new Object[]{dbmsType, dbcName});

		// Upper-casing makes lookups case-insensitive: "db2" and "test" give key DB2.TEST. A null
		// name throws NullPointerException.
		String key = dbmsType.toUpperCase() + "." + dbcName.toUpperCase();
		
		return (MDBConfiguration) dbConfCache.get(key);
	}


	/**
	 * Put database configuration in cache.
	 * @param dbcName database configuration name
	 * @param dbConf to be cached MDBConfiguration
	 */
	protected static void putMDBConfigInCache(String dbcName, MDBConfiguration dbConf) {
		lg.logCallx("putMDBConfigInCache", new Object[]{dbcName, dbConf});

		// The type is taken from the configuration itself, so it must match the dbmsType later
		// passed to get. An existing entry under the same key is replaced.
		String key = dbConf.dbmsType.toUpperCase() + "." + dbcName.toUpperCase();
	
		dbConfCache.put(key, dbConf);
	}


	/**
	 * Remove database configuration from cache.
	 * @param dbmsType database management system type (e.g. 'DB2')
	 * @param dbcName database configuration name
	 */
	protected static void removeMDBConfigFromCache(String dbmsType, String dbcName) {
		lg.logCallx("removeMDBConfigFromCache", new Object[]{dbmsType, dbcName});
	
		String key = dbmsType.toUpperCase() + "." + dbcName.toUpperCase();
	
		dbConfCache.remove(key);
	}

}
