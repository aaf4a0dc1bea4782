/*
 * Declares the local client view of the user-configuration session bean. Its eleven methods mirror
 * the public methods of UserConfigEJBBean one for one, with the same parameters and exceptions.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * This is a local session bean for manipulating user configuration information.
 */
public interface UserConfigEJBLocal extends EJBLocalObject {

	/**
	 * Returns XML. The userId is used as given, unlike the User-taking methods, where 0 stands for
	 * the caller.
	 */
	String getListByUser(DBConfig myconfig, long userId, String pattern)
	throws RecordManagerException;

	//********************************
	// CRUDL user configuration information APIs


	String getValue(DBConfig myconfig, User myUser, long userId, String key)
	throws RecordManagerException;

	/**
	 * Unlike getValue, the bean returns null instead of throwing when the user has no value for
	 * the key.
	 */
	String getValueNoExcept(DBConfig myconfig, User myUser, long userId, String key)
	throws RecordManagerException;
	
	void deleteValue(DBConfig myconfig, User myUser, long userId, String key)
	throws RecordManagerException;
	
	void deleteByKeyValue(DBConfig myconfig, String key, String value)
	throws RecordManagerException;
	
	/**
	 * When the per-user lookup throws, the bean returns the engine-wide configuration value for
	 * the key instead.
	 */
	String getGlobalValue(DBConfig myconfig, User myUser, long userId, String key)
	throws RecordManagerException;
	

	long setValue(DBConfig myconfig, User myUser, long userId, String key, String value) throws RecordManagerException;

	void deleteByPatterns(DBConfig myconfig, String pattern1, String pattern2, String pattern3)
	throws RecordManagerException;

	void deleteByUsersKeyValues( DBConfig myconfig, String users, String keyPattern, String values) 
	throws RecordManagerException;
	
	/**
	 * Manipulate user session value - per http session
	 * @param myMachine
	 * @param key
	 * @param value
	 * @throws RecordManagerException
	 */
	void setUserSessionValue(StateMachine myMachine, String key, String value)
	throws RecordManagerException;

	/**
	 * Reads a String attribute straight from the StateMachine without touching the database; it is
	 * null if nothing was set under the key.
	 */
	String getUserSessionValue(StateMachine myMachine, String key)
	throws RecordManagerException;

}
