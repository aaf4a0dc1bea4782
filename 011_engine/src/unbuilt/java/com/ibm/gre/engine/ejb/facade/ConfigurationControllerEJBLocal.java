package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the configuration service. Its methods declare only RecordManagerException,
 * because a local interface may not declare RemoteException, and its calls pass object references.
 * The methods share their names and parameter types, in the same order, with
 * ConfigurationControllerEJB, but several arguments carry different names. For example, the int
 * argument that the remote view calls scope is named dummyScopeValueNotUsed here, and the String
 * argument of getUserConfigListByUser is parentKey here but filter remotely. Java binds arguments
 * by position, so a caller has to follow the order and not the names. addHost is documented here
 * as returning the ID of the newly created host. getRemoteObject returns the remote view for
 * handing to a remote client.
 */
public interface ConfigurationControllerEJBLocal extends EJBLocalObject {

    /**
     * Add a new host
     * @return the ID of the newly created host 
     */
    public long addHost(String hostConfig) throws RecordManagerException;

    /**
     * Update the host with this ID
     * @param hostId
     * @param newHostConfig
     */
    public void updateHost(long hostId, String newHostConfig) throws RecordManagerException;

    /**
     * Delete the Host with this ID
     * @param hostId
     */
    public void deleteHost(long hostId) throws RecordManagerException;

    /**
     * Modify the host's password
     * @param hostId
     * @param oldPassword
     * @param newPassword
     */
    public void updateHostPassword(long hostId, String oldPassword, String newPassword) throws RecordManagerException;

    /**
     * return the host id of a host by hostName
     * 
     * @param hostName
     * @return
     * @throws RecordManagerException
     */
    public long getHostIDByHostName(String hostName) throws RecordManagerException;

    /**
     * Retrieve a paged list of hosts
     * @return the paged list of hosts
     */
    public String getHostList() throws RecordManagerException;

    /**
     * Retrieve the host with this ID
     * @param hostId
     * @return the host with this ID
     */
    public String getHostByID(long hostId) throws RecordManagerException;

    /**
     * Retrieve list of the configuration values
     * @return list of the configuration values
     */
    public String getEngineConfigValueList() throws RecordManagerException;

    /**
     * Retrieve a configuration value
     * @param key
     * @param dummyScopeValueNotUsed
     * @return the configuration values
     */
    public String getEngineConfigValue(String key, int dummyScopeValueNotUsed) throws RecordManagerException;

    /**
     * Update a configuration value
     * @param key
     * @param dummyScopeValueNotUsed
     * @param value
     */
    public void setEngineConfigValue(String key, int dummyScopeValueNotUsed, String value) throws RecordManagerException;

    /**
     * Delete a configuration value
     * @param key
     * @param dummyScopeValueNotUsed
     */
    public void deleteEngineConfigValue(String key, int dummyScopeValueNotUsed) throws RecordManagerException;

    /**
     * get a partial config value for a name value where only a part of the name
     * is given
     * 
     * @param partialKey
     * @return
     * @throws RecordManagerException
     */
    public String getPartialEngineConfigValueList(String partialKey) throws RecordManagerException;

    /**
     * Retrieve a list of user specific configuration values
     * @param userId
     * @param parentKey
     * @return the list of user specific configuration values
     */
    public String getUserConfigListByUser(long userId, String parentKey) throws RecordManagerException;

    /**
     * Retrieve a user's specific value
     * @param userId
     * @param key
     * @return the user's specific value
     */
    public String getUserConfigValue(long userId, String key) throws RecordManagerException;

    /**
     * Delete a user's specific value
     * @param userId
     * @param key
     */
    public void deleteUserConfigValue(long userId, String key) throws RecordManagerException;

    /**
     * Retrieve a users effective specific value
     * @param userId
     * @param key
     * @return the users effective specific value
     */
    public String getEffectiveUserConfigValue(long userId, String key) throws RecordManagerException;

    /**
     * Update a user's specific value
     * @param userId
     * @param key
     * @param value
     * @return the result - currently not used
     */
    public long setUserConfigValue(long userId, String key, String value) throws RecordManagerException;

    /**
     * Get the next bar code from the server
     * @return the next bar code
     */
    public String getNextBarCode() throws RecordManagerException;

    /**
     * Update the delimiters for full path
     * @param firstSeparator
     * @param secondSeparator
     * @param thirdSeparator
     * @param fourthSeparator
     * @param fifthSeparator
     */
    public void setFullPathDelimiters(String firstSeparator, String secondSeparator, String thirdSeparator, String fourthSeparator, String fifthSeparator)
            throws RecordManagerException;

    /**
     *  reset the host password
     * @param hostId
     * @param newPassword
     */
    public void resetHostPassword(long hostId, String newPassword) throws RecordManagerException;

    /**
     * returns the value of the key Id from the user session table
     * @param key
     * @return value of the key Id
     */
    public String getUserSessionValue(String key) throws RecordManagerException;

    /**
     * sets a user session value for a key Id
     * @param key
     * @param newValue
     */
    public void setUserSessionValue(String key, String newValue) throws RecordManagerException;

    /**
     * @see com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB
     * @return the remote object
     */

    public ConfigurationControllerEJB getRemoteObject();
    
    /**
     * returns the host capabilities for a host Id
     * @param hostId
     * @return
     */
    public String getHostCapabilities(long hostId) throws RecordManagerException ;
}
