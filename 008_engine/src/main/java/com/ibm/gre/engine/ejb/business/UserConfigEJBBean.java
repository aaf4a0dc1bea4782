/*
 * Serves per-user configuration key/value pairs. Each database-backed method builds a DAO factory
 * from the caller's DBConfig, takes its UserConfigDAO and hands it one read, write or delete; no
 * state is kept on the bean between calls. Methods that take both a User and a userId treat a
 * userId of 0 as the caller and substitute myUser.getUserID(). getGlobalValue puts a per-user
 * lookup in front of the engine-wide configuration. The two session-value methods skip the
 * database and store strings as attributes on the caller's StateMachine.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.UserConfigDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is a session bean for manipulating user configuration information.
 */
public class UserConfigEJBBean extends SessionComponent implements
		SessionBean {

	private SessionContext mySessionCtx;

	/**
	 * Returns the user's entries matching pattern as an XML list built from the DAO's cached row
	 * set. An SQLException is logged and rethrown wrapped in RecordManagerException along with the
	 * config. The userId is used as given, with no 0-means-caller substitution.
	 */
	public String getListByUser(DBConfig myconfig, long userId, String pattern)
			throws RecordManagerException {
		String result = null;
		// A new factory and DAO are obtained on every call, and nothing is cached on the bean.
		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();
		try {
			// key-value pair list
			result = XMLUtil.cachedRowSetToXMLList(dao.getListByUser(userId, pattern));
			log.debug(result);
			return result;
		} catch (SQLException e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(this.getClass().getName(), e,myconfig);
		}
	}
	
	
	//********************************
	// CRUDL user configuration information APIs


	public String getValue(DBConfig myconfig, User myUser, long userId, String key)
			throws RecordManagerException {

		String value = null;
		// A userId of 0 means the current user: getValue(cfg, u, 0, k) reads the value of k for
		// u.getUserID(). Any non-zero id is used exactly as passed.
		if (userId == 0) userId = myUser.getUserID();

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();

		value = dao.getValue(userId, key);

		return value;                          //throws RecordManagerException if not exists

	}

	/**
	 * Same lookup as getValue, but it calls the DAO variant that yields null for a missing key, so
	 * callers can test the result instead of catching an exception.
	 */
	public String getValueNoExcept(DBConfig myconfig, User myUser, long userId, String key)
			throws RecordManagerException {

		String value = null;
		if (userId == 0) userId = myUser.getUserID();

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();

		value = dao.getValueNoExcept(userId, key);

		return value;                          //return null if not exists

	}
	
	public void deleteValue(DBConfig myconfig, User myUser, long userId, String key)
			throws RecordManagerException {

		// Same 0-means-caller rule as the getters. The user-less delete methods below take no such
		// id at all.
		if (userId == 0) userId = myUser.getUserID();

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();

		dao.deleteValue(userId, key);

	}
	
	/**
	 * No user id is passed, so the DAO alone decides which users' rows match this key and value
	 * pair.
	 */
	public void deleteByKeyValue(DBConfig myconfig, String key, String value)
	throws RecordManagerException {

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();

		dao.deleteByKeyValue(key, value);

	}

	public String getGlobalValue(DBConfig myconfig, User myUser, long userId, String key)
			throws RecordManagerException {

		String value = null;
		if (userId == 0) userId = myUser.getUserID();

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();
		// Any RecordManagerException from the user lookup, not only one for a missing key, sends
		// control to the engine-wide value.
		try {
			value = dao.getValue(userId, key);

			return value;
		} catch (RecordManagerException rme) {                 //key not exsits

			// fall back to the engine-wide configuration value
			value = getEngineConfigLocal(myconfig).getValue(key, 1);
			return value;

		}

	}
	
	/**
	 * Returns the long produced by the DAO's setValue unchanged.
	 */
	public long setValue(DBConfig myconfig, User myUser, long userId, String key, String value) throws RecordManagerException {

		if (userId == 0) userId = myUser.getUserID();

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();

		return dao.setValue(userId, key, value);

	}

	/**
	 * The three patterns go straight to the DAO's deleteByPattern, with no user substitution here.
	 */
	public void deleteByPatterns(DBConfig myconfig, String pattern1, String pattern2, String pattern3)
	throws RecordManagerException {

		DAOFactory daoFactory = DAOFactory.getDAOFactory(
				myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();

		dao.deleteByPattern(pattern1, pattern2, pattern3);

	}

	/**
	 * users, keyPattern and values are each passed to the DAO as single unparsed strings.
	 */
	public void deleteByUsersKeyValues( DBConfig myconfig, String users, String keyPattern, String values) 
	throws RecordManagerException {
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory( myconfig);
		UserConfigDAO dao = daoFactory.getUserConfigDAO();
		dao.deleteByUsersKeyValues( users, keyPattern, values);
		
	}


	//manipulate user session value - per http session
	public void setUserSessionValue(StateMachine myMachine, String key, String value)
			throws RecordManagerException {

		// Session values live on the StateMachine rather than in the database, so they last only
		// as long as that machine object.
		myMachine.setAttribute(key, value);

	}

	public String getUserSessionValue(StateMachine myMachine, String key)
			throws RecordManagerException {

		// The cast assumes the attribute was stored as a String, as setUserSessionValue does. An
		// attribute of another type under the same key would raise ClassCastException.
		return (String)myMachine.getAttribute(key);
	}




}
