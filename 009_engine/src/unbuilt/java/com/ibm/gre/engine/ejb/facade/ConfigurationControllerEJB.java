package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the configuration controller. Every method must declare RemoteException, as EJB
 * remote interfaces require.
 */
public interface ConfigurationControllerEJB 
	extends EJBObject, NotifiableController
	{
	public long addHost(String name) throws RecordManagerException, RemoteException;
	
	public void updateHost(long hostId, String data) throws RecordManagerException, RemoteException;
	
	public void deleteHost(long hostId) throws RecordManagerException, RemoteException;
	
	/**
	 * Takes the new password twice, as password and confirmation. resetHostPassword below takes it
	 * only once.
	 */
	public void updateHostPassword(long hostId, String password, String confirmation) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * Maps a host name to the long id used by the other host methods.
	 */
	public long getHostIDByHostName(String host) 
		throws RecordManagerException, RemoteException;
	
	public String getHostList() throws RecordManagerException, RemoteException;
	
	public String getHostByID(long hostId) throws RecordManagerException, RemoteException;
	
	public String getEngineConfigValueList() throws RecordManagerException, RemoteException;
	
	/**
	 * Engine configuration values are keyed by key together with scope. The get, set and delete
	 * methods all need the same pair to address one value.
	 */
	public String getEngineConfigValue(String key, int scope) 
		throws RecordManagerException, RemoteException;
	
	public void setEngineConfigValue(String key, int scope, String value) 
		throws RecordManagerException, RemoteException;
	
	public void deleteEngineConfigValue(String key, int scope) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * Takes only a key and no scope.
	 */
	public String getPartialEngineConfigValueList(String key) 
		throws RecordManagerException, RemoteException;
	
	/***************************User Config****************************/
	
	public String getUserConfigListByUser(long userId, String locale) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * User configuration values are keyed by userId together with key.
	 */
	public String getUserConfigValue(long userId, String key) 
		throws RecordManagerException, RemoteException;
	
	public void deleteUserConfigValue(long userId, String key) 
		throws RecordManagerException, RemoteException;
	
	public String getEffectiveUserConfigValue(long userId, String key) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * Unlike the engine setter, this returns a long.
	 */
	public long setUserConfigValue(long userId, String key, String value) 
		throws RecordManagerException, RemoteException;
		
	/**
	 * Returns the next bar code (sequential number), this also increases the next bar code counter.
	 */
	public String getNextBarCode() throws RecordManagerException, RemoteException;
	
	
    /**
     * Sets the full path delimiters by storing these to the database, as well
     * as refreshing the engine.
     */
    public abstract void setFullPathDelimiters(String delimStart, String delimEnd,
    									String delimit, String realDelimiter, String nestingDelimiter)
        throws RecordManagerException, RemoteException;
	
	public void resetHostPassword(long hostId, String password) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * Session values are keyed only by key. No user id is passed, unlike the user configuration
	 * methods.
	 */
	public String getUserSessionValue(String key) 
		throws RecordManagerException, RemoteException;
	
	public void setUserSessionValue(String key, String value) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * Returns the capabilities of one host, addressed by its long id.
	 */
	public String getHostCapabilities(long hostId)  throws RecordManagerException, RemoteException;
																		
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
		throws RecordManagerException, RemoteException;
	
	/**
	 * Updates the favorite.
	 * 
	 * @param favoriteId	the id of the favorite to be updated
	 * @param data			the data for the favorite (XML formatted)
	 * @exception RecordManagerException
	 */
	public void updateFavorite(long favoriteId, String data)
		throws RecordManagerException, RemoteException;
		
	/**
	 * Takes only a name. The local interface documents that the favorite starts with an empty node
	 * and is placed after the user's last favorite.
	 */
	public long addFavorite(String name) 
		throws RecordManagerException, RemoteException;
		
	public String getFavoriteList() 
		throws RecordManagerException, RemoteException;
		
	public String getFavoriteHomePage() 
		throws RecordManagerException, RemoteException;
		
	/**
	 * Deletes several favorites at once from one String payload, not by id.
	 */
	public void deleteFavorites(String data) 
		throws RecordManagerException, RemoteException;
		
	/**
	 * Paged with offset and length, and the view is identified by a String viewId.
	 */
	public String getConfigurableColumnList(long flags, int mode, int offset, int length, String viewId)
		throws RecordManagerException, RemoteException;
	
	/**
	 * User column lists are keyed by userId together with mode. Set, effective get and delete must
	 * use the same pair.
	 */
	public void setUserColumnList(long userId, int mode, String columns) 
		throws RecordManagerException, RemoteException;
	
	public String getEffectiveUserColumnList(long userId, int mode) 
		throws RecordManagerException, RemoteException;
	
	public void deleteUserColumnList(long userId, int mode) 
		throws RecordManagerException, RemoteException;
	
    /**
     * System column lists use the same userId and mode pair for set and get.
     */
    public void setSystemColumnList(long userId, int mode, String columns)
    	throws RecordManagerException, RemoteException;
    
    public String getSystemColumnList(long userId, int mode)
    	throws RecordManagerException, RemoteException;
	}
