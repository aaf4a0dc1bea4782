/*
 * Repeats every configuration call of the remote interface for callers in the same container, with
 * RecordManagerException as the only checked exception. getRemoteObject is added to obtain the
 * remote ConfigurationControllerEJB.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Local interface for Enterprise Bean: ConfigurationController
 */
public interface ConfigurationControllerEJBLocal extends
		javax.ejb.EJBLocalObject {
	public long addHost(String hostName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updateHost(String hostData)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteHost(long hostId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Of the two password calls, this one also takes an account name; resetHostPassword takes only
	 * the host ID and the new password.
	 */
	public void updateHostPassword(long hostId, String password,
			String accountName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public long getHostIDByHostName(String hostName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getHostList()
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getHostByID(long hostID)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getEngineConfigValueList()
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Name and configType together form the key that get, set and delete take here;
	 * getPartialEngineConfigValueList takes the name alone.
	 */
	public String getEngineConfigValue(String name, int configType)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void setEngineConfigValue(String name, int configType,
			String configValue)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteEngineConfigValue(String name, int configType)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getPartialEngineConfigValueList(String name)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getUserConfigListByUser(long userId, String userGroup)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * User values are keyed by a long, named DBName here, plus a name String; delete and the
	 * effective lookup take the same pair.
	 */
	public String getUserConfigValue(long DBName, String name)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteUserConfigValue(long DBName, String name)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getEffectiveUserConfigValue(long DBName, String name)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Returns a long, unlike the engine value setter, which returns void.
	 */
	public long setUserConfigValue(long DBName, String varName,
			String varValue)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getNextBarCode()
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * The three delimiters are passed together, so all of them are supplied in a single call.
	 */
	public void setFullPathDelimiters(String fullPathNameDelimiter,
			String fullPathIdDelimiter, String fullPathDelimiterEscape)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void resetHostPassword(long hostId, String newPassword)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getUserSessionValue(String key)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void setUserSessionValue(String key, String value)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Returns the remote ConfigurationControllerEJB, which also extends NotifiableController,
	 * while this local view extends only EJBLocalObject.
	 */
	public ConfigurationControllerEJB getRemoteObject();
}
