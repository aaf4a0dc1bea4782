/*
 * Declares remote configuration calls. They cover host records and their passwords, engine values
 * keyed by a name and an int configType, user values keyed by a long and a name, a next bar code
 * getter, the full path delimiters and per-session key/value Strings. Each call declares
 * RecordManagerException and RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface for Enterprise Bean: ConfigurationController
 */
public interface ConfigurationControllerEJB extends javax.ejb.EJBObject,
		com.ibm.gre.engine.ejb.facade.NotifiableController {
	/**
	 * Takes only a host name and returns a long, the type deleteHost and getHostByID take;
	 * updateHost receives its data as one String with no separate ID.
	 */
	public long addHost(String hostName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updateHost(String hostData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteHost(long hostId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a password and an account name, while resetHostPassword takes only the host ID and a
	 * new password.
	 */
	public void updateHostPassword(long hostId, String password,
			String accountName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long getHostIDByHostName(String hostName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getHostList()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getHostByID(long hostID)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getEngineConfigValueList()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Engine values are addressed by the pair of name and configType, which the get, set and
	 * delete calls all take.
	 */
	public String getEngineConfigValue(String name, int configType)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void setEngineConfigValue(String name, int configType,
			String configValue)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteEngineConfigValue(String name, int configType)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes only a name, with no configType, and returns a String.
	 */
	public String getPartialEngineConfigValueList(String name)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getUserConfigListByUser(long userId, String userGroup)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getUserConfigValue(long DBName, String name)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteUserConfigValue(long DBName, String name)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes the same arguments as getUserConfigValue, and both return a String.
	 */
	public String getEffectiveUserConfigValue(long DBName, String name)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Returns a long, whereas setEngineConfigValue returns nothing.
	 */
	public long setUserConfigValue(long DBName, String varName,
			String varValue)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getNextBarCode()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Sets all three delimiter Strings at once: the name delimiter, the ID delimiter and the
	 * escape, as their parameter names give them.
	 */
	public void setFullPathDelimiters(String fullPathNameDelimiter,
			String fullPathIdDelimiter, String fullPathDelimiterEscape)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void resetHostPassword(long hostId, String newPassword)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Session values are plain String keys and values, read here and written by
	 * setUserSessionValue.
	 */
	public String getUserSessionValue(String key)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void setUserSessionValue(String key, String value)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;
}
