package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of the configuration controller. Calls stay in the container's JVM, so no method
 * declares RemoteException.
 */
public interface ConfigurationControllerEJBLocal 
	extends EJBLocalObject 
	{
	public long addHost(String name) throws RecordManagerException;
	
	public void updateHost(long hostId, String data) throws RecordManagerException;
	
	public void deleteHost(long hostId) throws RecordManagerException;
	
	/**
	 * The password must be given twice, as password and confirmation.
	 */
	public void updateHostPassword(long hostId, String password, String confirmation) 
		throws RecordManagerException;
	
	public long getHostIDByHostName(String host) throws RecordManagerException;
	
	public String getHostList() throws RecordManagerException;
	
	public String getHostByID(long hostId) throws RecordManagerException;
	
	public String getEngineConfigValueList() throws RecordManagerException;
	
	/**
	 * Values are addressed by key together with scope. The set and delete methods take the same
	 * pair.
	 */
	public String getEngineConfigValue(String key, int scope) throws RecordManagerException;
	
	public void setEngineConfigValue(String key, int scope, String value) 
		throws RecordManagerException;
	
	public void deleteEngineConfigValue(String key, int scope) throws RecordManagerException;
	
	public String getPartialEngineConfigValueList(String key) throws RecordManagerException;
	
	/***************************User Config***************************/
	
	public String getUserConfigListByUser(long userId, String locale) throws RecordManagerException;
	
	public String getUserConfigValue(long userId, String key) throws RecordManagerException;
	
	public void deleteUserConfigValue(long userId, String key) throws RecordManagerException;
	
	public String getEffectiveUserConfigValue(long userId, String key) 
		throws RecordManagerException;
	
	/**
	 * Returns a long, unlike the engine configuration setter.
	 */
	public long setUserConfigValue(long userId, String key, String value)
		throws RecordManagerException;
	
	/**
	 * Returns the next bar code (sequential number), this also increases the next bar code counter.
	 */
	public String getNextBarCode() throws RecordManagerException;
	
    /**
     * Sets the full path delimiters by storing these to the database, as well
     * as refreshing the engine.
     */
    public abstract void setFullPathDelimiters(String delimStart, String delimEnd,
    									String delimit, String realDelimiter, String nestingDelimiter)
        throws RecordManagerException;
	
	/**
	 * Takes the new password once, with no confirmation.
	 */
	public void resetHostPassword(long hostId, String password) throws RecordManagerException;
	
	/**
	 * Keyed only by key; no user id is passed.
	 */
	public String getUserSessionValue(String key) 
		throws RecordManagerException;
	
	public void setUserSessionValue(String key, String value) 
		throws RecordManagerException;
		
	/**
	 * Returns the remote view of this bean.
	 */
	public ConfigurationControllerEJB getRemoteObject();
	
	public String getHostCapabilities(long hostId)
		throws RecordManagerException;
	
	/*********************************Favorites********************************/
	
	/**
	 * Shifts the favorite by a given offset.
	 * <p>
	 * A positive value shift the favorite into the direction of the first
	 * element and a negative value into the direction of the last element. 
	 * @param favoriteId the favorite that is shifted
	 * @param offset the offset of the shift
	 */
	public void shiftFavorite(long favoriteId, int offset)
		throws RecordManagerException;
	
	/**
	 * Updates the favorite.
	 * 
	 * @param favoriteId	the id of the favorite to be updated
	 * @param data			the data for the favorite (XML formatted)
	 * @exception RecordManagerException
	 */
	public void updateFavorite(long favoriteId, String data)
		throws RecordManagerException;
	
	/**
	 * Adds a new favorite to the database.
	 * <p>
	 * The new favorite will be initialised with the given name and with an empty
	 * node.
	 * The position of the favorite is set after the current last favorite of the user.
	 * @param name name of the favorite
	 * @return the id of the new favorite
	 * @exception RecordManagerException
	 */
	public long addFavorite(String name) throws RecordManagerException;
	
	/**
	 * Retrieves the list of all favorites of an user in a sorted order.
	 * @return XML string containing the information representing all relevant favorites
	 * @exception RecordManagerException
	 */
	public String getFavoriteList()	throws RecordManagerException;

	/**
	 * Retrieves a XML string representation of the users home page.
	 * @return XML string containing the users favorites and other information
	 * @exception RecordManagerException
	 */
	public String getFavoriteHomePage()	throws RecordManagerException;
	
	/**
	 * Deletes favorites.
	 * 
	 * @param data	the favorites that will be deleted
	 * @exception RecordManagerException
	 */
	public void deleteFavorites(String data) throws RecordManagerException;
	
	/**
	 * Not paged, unlike the remote method of the same name. It takes a user id, three int flag
	 * sets and a host language.
	 */
	public String getConfigurableColumnList(long userId, int localeFlags, int capabilityFlags, 
			int customViewFlags, String hostLanguage) 
		throws RecordManagerException;
	
	/**
	 * User column lists here are keyed by userId together with an int definitionId. Set, effective
	 * get and delete must use the same pair.
	 */
	public abstract void setUserColumnList(long userId, int definitionId, String columns)
		throws RecordManagerException;

	public abstract String getEffectiveUserColumnList(long userId, int definitionId) 
		throws RecordManagerException;

	public abstract void deleteUserColumnList(long userId, int definitionId) 
		throws RecordManagerException;
	
	/**
	 * Sets the system column list for a given definition.
	 * <p>
	 * In case the system column list already exists, it will be updated.
	 * Otherwise it will only be stored in the database.
	 * @param definitionId the id of the definition, whose system list is to be updated.
	 * @param columns the String representation of the system column list
	 * @exception RecordManagerException
	 */
	public abstract void setSystemColumnList(long definitionId, int viewId, String columns)
		throws RecordManagerException;

	
	/**
	 * Retrieves the system column list of a given definition.
	 */
	public abstract String getSystemColumnList(long definitionId, int viewId)
		throws RecordManagerException;
	}
