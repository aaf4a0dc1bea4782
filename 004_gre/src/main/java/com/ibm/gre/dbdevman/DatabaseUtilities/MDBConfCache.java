package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;

/**************************************************************************/
/*  Class:        MDBConfCache                                                 */
/*  Description:  This class maintains a cache of database configuration       */
/*                objects.  The cached objects are stored as a HashMap, indexed */
/*                by DBMSType.DBConf and containing DBConf objects.           */
/**************************************************************************/
class MDBConfCache {

	/*  Class Variables  */

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfigCache");

	private static HashMap dbConfCache = new HashMap(20); 
	       //  the cache instance
	/*************************************************************************/
	/*                             Methods                                      */
	/*************************************************************************/

	/************************************************************************
	 *  Method:       getFromCache  (protected method)                      *
	 *  Description:  Gets a DB configuration object (if any) from the cache*
	 ************************************************************************/
	protected
	static ADBConfiguration getFromCache(String dbmsType, String dbcName) {
		_lg.logCallx("getMDBConfigFromCache", new Object[] {dbmsType, dbcName});
		ADBConfiguration dbConf;
		String cacheKey = dbmsType.toUpperCase() + "." + dbcName.toUpperCase();
		dbConf = (ADBConfiguration)dbConfCache.get(cacheKey);
		return dbConf;
	}

	/*************************************************************************
	 *  Method:       putInCache  (protected method)                       *
	 *  Description:  Puts a DB configuration object in the cache.             *
	 *************************************************************************/
	protected
	static void putInCache(String dbcName, ADBConfiguration dbConf) {
		_lg.logCallx("putMDBConfigInCache", new Object[] {dbcName, dbConf});
		String cacheKey = dbConf.dbmsType.toUpperCase() + "." + dbcName.toUpperCase();
		dbConfCache.put(cacheKey, dbConf);
	}

	/*************************************************************************
	 *  Method:       removeFromCache  (protected method)                  *
	 *  Description:  Removes a DB configuration object from the cache.        *
	 *************************************************************************/
	protected
	static void removeFromCache(String dbmsType, String dbcName) {
		_lg.logCallx("removeMDBConfigFromCache", new Object[] {dbmsType, dbcName});
		String cacheKey = dbmsType.toUpperCase() + "." + dbcName.toUpperCase();
		dbConfCache.remove(cacheKey);
	}

	/**************************************************************************/
	/*                             Constructor                                   */
	/**************************************************************************/

	/**************************************************************************
	 *  Constructor:  MDBConfCache                                               *
	 *  Description:  Constructs a MDBConfCache object.                          *
	 *                This is a private constructor, since only static methods   *
	 *                are supported.                                             *
	 **************************************************************************/
	private MDBConfCache() {}

}

/**************************************************************************/
/* End of MDBConfCache module.                                              */
/**************************************************************************/
