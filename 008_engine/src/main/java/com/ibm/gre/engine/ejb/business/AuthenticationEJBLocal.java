package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface AuthenticationEJBLocal extends EJBLocalObject {
	
	public User hostAuthenticate (DBConfig dbc, String extUserId, long hostId, String groups, String tzString) throws RecordManagerException;
	
	/**
	 * Authenticates the user against the engine database when no host name
	 * is given, otherwise against the named host. Returns the engine user
	 * with its groups.
	 */
	public User authenticate(StateMachine sm, String userName, String password, String hostName, String localeCode) throws RecordManagerException;
	
	/**
	 * Looks up the user in the engine database by userName and the
	 * encrypted password.
	 */
	public RecordManagerRowSet coreAuthenticate( DBConfig dbc, String userName, String password ) throws RecordManagerException;
	
	
	/**
	 * Validate the user specified by the userName and password against the host
	 */
	public String validateHostUser(String userName, String password, Host h, StateMachine sm) throws RecordManagerException;
	
	/**
	 * gets the list of groups that the user is a member of
	 */
	public String getHostGroupListByExternalUserId(String exUserId, Host h, StateMachine sm) throws RecordManagerException;
	
	
	public RecordManagerRowSet coreAuthenticateForExtUser(  DBConfig dbc, String externalUserId, long hostID ) throws RecordManagerException;

}
