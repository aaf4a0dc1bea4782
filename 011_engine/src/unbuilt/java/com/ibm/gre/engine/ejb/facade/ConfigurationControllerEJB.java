package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

public interface ConfigurationControllerEJB  extends EJBObject, NotifiableController {

	/**
	 * Add a new host
	 * @param config
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long addHost(String config) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update the host with this ID
	 * @param id
	 * @param config
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void updateHost(long id, String config) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Delete the Host with this ID
	 * @param id
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteHost(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Modify the host's password
	 * @param hostId
	 * @param oldPassword
	 * @param newPassword
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void updateHostPassword(long hostId, String oldPassword, String newPassword) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * return the host id of a host by hostName
	 * 
	 * @param name
	 * @return the host id of a host by hostName
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long getHostIDByHostName(String name) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a paged list of hosts
	 * @return the paged list of hosts
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getHostList() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve the host with this ID
	 * @param id
	 * @return the host with this ID
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getHostByID(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve list of the configuration values
	 * @return list of the configuration values
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getEngineConfigValueList() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a configuration value
	 * @param name
	 * @param scope
	 * @return the configuration values
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getEngineConfigValue(String name, int scope) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update a configuration value
	 * @param name
	 * @param scope
	 * @param value
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void setEngineConfigValue(String name, int scope, String value) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Delete a configuration value
	 * @param name
	 * @param scope
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteEngineConfigValue(String name, int scope) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * get a partial config value for a name value where only a part of the name
	 * is given
	 * 
	 * @param name
	 * @return a partial engine config value list
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPartialEngineConfigValueList(String name) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a list of user specific configuration values
	 * @param id
	 * @param filter
	 * @return the list of user specific configuration values
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserConfigListByUser(long id, String filter) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a user's specific value
	 * @param id
	 * @param key
	 * @return the user's specific value
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserConfigValue(long id, String key) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Delete a user's specific value
	 * @param id
	 * @param key
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteUserConfigValue(long id, String key) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a users effective specific value
	 * @param id
	 * @param key
	 * @return the users effective specific value
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getEffectiveUserConfigValue(long id, String key) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update a user's specific value
	 * @param id
	 * @param key
	 * @param value
	 * @return the result - currently not used
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long setUserConfigValue(long id, String key, String value) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Get the next bar code from the server
	 * @return the next bar code
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getNextBarCode() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update the delimiters for full path
	 * @param first
	 * @param second
	 * @param third
	 * @param fourth
	 * @param fifth
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void setFullPathDelimiters(String first, String second, String third, String fourth, String fifth) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 *  reset the host password
	 * @param hostId
	 * @param newPassword
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void resetHostPassword(long hostId, String newPassword) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * returns the value of the key Id from the user session table
	 * @param name
	 * @return value of the key Id
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserSessionValue(String name) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * sets a user session value for a key Id
	 * @param name
	 * @param value
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void setUserSessionValue(String name, String value) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * returns the host capabilities for a host Id
   * @param hostId
   * @return
   * @throws java.rmi.RemoteException
   */
  public String getHostCapabilities(long hostId) throws RecordManagerException, java.rmi.RemoteException;
}
