package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Connection settings and capability flags for one host. The capability and notification flags are
 * not constructor arguments; they start false and change only through their setters.
 */
public class Host implements Serializable
{
	/* unique id */
	private long id;
	
	/* host name */
	private String hostName;
	
	/* server name for the host server */
	private String serverName;
	
	/* server port number */
	private String serverPort;
	
	/* host user name */
	private String hostUserName;
	
	/* password for @hostUserName */
	private String hostPassword;
	
	/* JNDI context used to access the server */
	private String jndiContext;
	
	/* set to true if the host needs notification when an object's field changes */
	private boolean onUpdate;
	
	/* set to true if the content server supports content search */
	private boolean supportContentSearch;
	
	/* set to true if the host can retrieve content from content server  */
	private boolean allowContentRetrieval;
	
	/* set to true if the host can upload content to content server */
	private boolean allowContentUpload;
	
	/* set to true if content retrieval needs to be audited */
	private boolean auditOnContentRetrieval;
	
	/* set to true if the host supports permission synchronization */
	private boolean supportPermSynchronization;
	
	/* custom fields associated with this host */
	private HashMap customFields;

	private boolean requireEngineConfigNotification;
	private boolean requireSecurityEventNotification;

	/**
	 * Keeps the given custom-field map itself, so later changes the caller makes to it show
	 * through getCustomFields.
	 */
	public Host(long _id, 
				String _hostName,
				String _hostUserName,
				String _hostPassword,
				String _serverName,
				String _serverPort,
				String _jndiContext,
				HashMap _customFields)
	{
		id				= _id;
		hostName 		= _hostName;
		hostPassword 	= _hostPassword;
		serverName 		= _serverName;
		serverPort 		= _serverPort;
		jndiContext 	= _jndiContext;
		customFields 	= _customFields;
		hostUserName	= _hostUserName;		
	}

	/**
	 * Returns the stored map itself, so callers that modify it change this host's fields.
	 */
	public HashMap getCustomFields()
	{
		return customFields;
	}

	public String getHostName()
	{
		return hostName;
	}

	public long getId()
	{
		return id;
	}

	public String getJNDIContext()
	{
		return jndiContext;
	}


	public String getPassword()
	{
		return hostPassword;
	}

	public String getServerName()
	{
		return serverName;
	}

	/**
	 * The port is kept as a String, and nothing here parses or range-checks it.
	 */
	public String getServerPort()
	{
		return serverPort;
	}
	/**
	 * @param customFields
	 */
	public void setCustomFields(HashMap customFields)
	{
		this.customFields = customFields;
	}

	/**
	 * @param string
	 */
	public void setHostName(String string)
	{
		hostName = string;
	}

	/**
	 * @param s
	 */
	public void setId(long s)
	{
		id = s;
	}

	/**
	 * @param jndiName
	 */
	public void setJNDIContext(String jndiName)
	{
		jndiContext = jndiName;
	}


	/**
	 * @param password
	 */
	public void setPassword(String password)
	{
		hostPassword = password;
	}

	/**
	 * @param serverName
	 */
	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}

	/**
	 * @param serverPort
	 */
	public void setServerPort(String serverPort)
	{
		this.serverPort = serverPort;
	}
	
	/**
	 * Reports hostName, serverPort and four of the flags. Credentials, id, JNDI context, custom
	 * fields and the remaining flags are left out. Each entry after the first begins on a new
	 * line.
	 */
	public String toString() {
		String str = "Host Name: " + this.hostName;
		str += "\nHost port: " + this.serverPort;
		str += "\nON_UPDATE : " + this.onUpdate;
		str += "\nSUPPORT_CONTENT_SEARCH : " + this.supportContentSearch;
		str += "\nALLOW_CONTENT_RETRIEVAL : " + this.allowContentRetrieval;
		str += "\nALLOW_CONTENT_UPLOAD : " + this.allowContentUpload;

		return str;
	}

	/**
	 * @return Returns the allowContentRetrieval.
	 */
	public boolean isAllowContentRetrieval() {
		return allowContentRetrieval;
	}
	/**
	 * @return Returns the allowContentUpload.
	 */
	public boolean isAllowContentUpload() {
		return allowContentUpload;
	}
	/**
	 * @return Returns the onUpdate.
	 */
	public boolean isOnUpdate() {
		return onUpdate;
	}
	/**
	 * @return Returns the supportContentSearch.
	 */
	public boolean isSupportContentSearch() {
		return supportContentSearch;
	}
	/**
	 * @param value The allowContentRetrieval to set.
	 */
	public void setAllowContentRetrieval(boolean value) {
		allowContentRetrieval = value;
	}
	/**
	 * @param value The allowContentUpload to set.
	 */
	public void setAllowContentUpload(boolean value) {
		allowContentUpload = value;
	}
	/**
	 * @param value The onUpdate to set.
	 */
	public void setOnUpdate(boolean value) {
		onUpdate = value;
	}
	/**
	 * @param value The supportContentSearch to set.
	 */
	public void setSupportContentSearch(boolean value) {
		supportContentSearch = value;
	}
	/**
	 * @return Returns the requireEngineConfigNotification.
	 */
	public boolean isRequireEngineConfigNotification() {
		return requireEngineConfigNotification;
	}
	/**
	 * @param value The requireEngineConfigNotification to set.
	 */
	public void setRequireEngineConfigNotification(boolean value) {
		requireEngineConfigNotification = value;
	}
	/**
	 * @return Returns the requireSecurityEventNotification.
	 */
	public boolean isRequireSecurityEventNotification() {
		return requireSecurityEventNotification;
	}
	/**
	 * @param value The requireSecurityEventNotification to set.
	 */
	public void setRequireSecurityEventNotification(boolean value) {
		requireSecurityEventNotification = value;
	}
	/**
	 * @return Returns the supportPermSynchronization.
	 */
	public boolean isSupportPermSynchronization() {
		return supportPermSynchronization;
	}
	/**
	 * @param value The supportPermSynchronization to set.
	 */
	public void setSupportPermSynchronization(boolean value) {
		supportPermSynchronization = value;
	}
	public boolean isAuditOnContentRetrieval()
	{
		return auditOnContentRetrieval;
	}
	public void setAuditOnContentRetrieval(boolean value)
	{
		auditOnContentRetrieval = value;
	}
	public String getHostUserName()
	{
		return hostUserName;
	}
	public void setHostUserName(String hostUserName)
	{
		this.hostUserName = hostUserName;
	}
}
