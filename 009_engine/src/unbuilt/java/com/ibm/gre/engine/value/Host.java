package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class is the GRE representation of the host handshaking configuration
 * both inbound and outbound.
 * 
 * 
 */
public class Host implements Serializable {
	/**
	 * ID of the host (primary key).
	 */
	private long id;

	/**
	 * Host name.
	 */
	private String hostName;
	
	/**
	 * Server user name.
	 */
	private String hostUserName;

	/**
	 * Host password.
	 */
	private String hostPassword;

	/**
	 * Host server name.
	 */
	private String serverName;

	/**
	 * Host server port.
	 */
	private String serverPort;

	/**
	 * Host server jndi name.
	 */
	private String jndiContext;

	/**
	 * ON_UPDATE flag for outbound data transfer.
	 */
	private boolean onUpdate;
	
	/**
	 * ALLOW_CONTENT_RETRIEVAL for outbound data transfer.
	 */
	private boolean allowContentRetrieval;
	
	/**
	 * Flag which indicates whether content view is allowed.
	 */
	private boolean allowContentView;
	

	/**
	 * Reported as ALLOW_CONTENT_UPLOAD by toString and false until set.
	 */
	private boolean allowContentUpload;

	/**
	 * AuditOnContentRetrieval flag which indicates Event auditing
	 * needs to be done for the content Retrieval
	 */
	private boolean auditOnContentRetrieval;
	
	
	/**
	 * SUPPORT_CONTENT_SEARCH for outbound data transfer.
	 */
	private boolean supportContentSearch;
	
	/**
	 * REQUIRE_ENGINE_CONFIG_NOTIFICATION if it is equal to true, 
	 * then GRE should notify the foreign host engine config
	 *  when it is modified
	 */
	private boolean requireEngineConfigNotification;
	
	/**
	 * REQUIRE_SECURITY_EVENT_NOTIFICATION if it is equal to true, 
	 * then GRE should notify the foreign host security event
	 */
	private boolean requireSecurityEventNotification;
	
	/**
	 * SUPPORT_PERM_SYNCHRONIZATION if it is equal to true, 
	 * then GRE should send the MLS permission to the foreign host 
	 * when the MLS permission has changed.
	 */
	private boolean supportPermSynchronization;
	
	/**
	 * HashMap of host's custom field configurations.
	 */
	private HashMap customFields;
	
	/**
	 * Whether the host is available.
	 */
	private boolean isHostAvailable;
	

	/**
	 * Constructor for a gateway remote host object.
	 * 
	 * @param _id
	 *            ID of the host
	 * @param _hostName
	 *            Host name
	 * @param _hostUserName
	 *            Host user name
	 * @param _hostPassword
	 *            Host user password
	 * @param _serverName
	 *            Host server name
	 * @param _serverPort
	 *            Host server port
	 * @param _jndiContext
	 *            Host server string name
	 * @param _customFields
	 *            Host custom field configurations.
	 */
	public Host(long _id, String _hostName, String _hostUserName, String _hostPassword,
			String _serverName, String _serverPort, String _jndiContext,
			HashMap _customFields) {
		// The constructor sets no flag, so onUpdate, every content and notification flag, and
		// isHostAvailable all start false. The user name is the third argument, between host name
		// and password.
		this.id = _id;
		this.hostName = _hostName;
		this.hostPassword = _hostPassword;
		this.serverName = _serverName;
		this.serverPort = _serverPort;
		this.jndiContext = _jndiContext;
		this.customFields = _customFields;
		this.hostUserName = _hostUserName;
	}

	/**
	 * Get the host's custom field configurations.
	 * 
	 * @return HashMap - The host's custom field configurations.
	 */
	public HashMap getCustomFields() {
		// Returns the map given to the constructor or setter, not a copy, so changes made through
		// it reach this host.
		return customFields;
	}

	/**
	 * Get the host name.
	 * 
	 * @return String - The host name.
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * Get the host id.
	 * 
	 * @return long - The host id.
	 */
	public long getId() {
		return id;
	}

	/**
	 * Get the host jndi name.
	 * 
	 * @return String - The host jndi name.
	 */
	public String getJNDIContext() {
		return jndiContext;
	}

	/**
	 * Get the host password.
	 * 
	 * @return String - The host password.
	 */
	public String getPassword() {
		// The password is returned exactly as it was stored, with no encoding applied here.
		return hostPassword;
	}

	/**
	 * Get the host server name.
	 * 
	 * @return String - The host server name.
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * Get the host server port.
	 * 
	 * @return String - The host server port.
	 */
	public String getServerPort() {
		// The port is kept as text with no number or range check, so "8080" and "abc" are both
		// stored.
		return serverPort;
	}

	/**
	 * Set the host's custom field configurations.
	 * 
	 * @param customFields -
	 *            The host's custom field configurations.
	 */
	public void setCustomFields(HashMap customFields) {
		// The map is kept by reference, so later changes by the caller show here. Null is
		// accepted.
		this.customFields = customFields;
	}

	/**
	 * Set the host name.
	 * 
	 * @param hostName -
	 *            The host name.
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Set the host id.
	 * 
	 * @param id -
	 *            The host id.
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Set the host jndi name.
	 * 
	 * @param jndiName -
	 *            The host jndi name.
	 */
	public void setJNDIContext(String jndiName) {
		this.jndiContext = jndiName;
	}

	/**
	 * Set the host password.
	 * 
	 * @param password -
	 *            The host password.
	 */
	public void setPassword(String password) {
		this.hostPassword = password;
	}

	/**
	 * Set the host server name.
	 * 
	 * @param serverName -
	 *            The host server name.
	 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	/**
	 * Set the host server port.
	 * 
	 * @param serverPort -
	 *            The host server port.
	 */
	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
	}

	/**
	 * Only the host name, port and four transfer flags are printed. The password, user name,
	 * server name and the other flags are left out.
	 */
	public String toString() {
		String str = "Host Name: "+hostName;
		str += "\nHost port: "+serverPort;
		str += "\nON_UPDATE : "+this.onUpdate;
		str += "\nSUPPORT_CONTENT_SEARCH : "+this.supportContentSearch;
		str += "\nALLOW_CONTENT_RETRIEVAL : "+this.allowContentRetrieval;
		str += "\nALLOW_CONTENT_UPLOAD : "+this.allowContentUpload;
		return str;
	}
	
	/**
	 * Get allowContentRetrieval.
	 * @return Returns the allowContentRetrieval.
	 */
	public boolean isAllowContentRetrieval() {
		return allowContentRetrieval;
	}

	/**
	 * Get allow ContentUpload.
	 * @return boolean
	 */
	public boolean isAllowContentUpload() {
		return allowContentUpload;
	}
	
	/**
	 * Get onUpdate.
	 * @return Returns the onUpdate.
	 */
	public boolean isOnUpdate() {
		return onUpdate;
	}

	/**
	 * Get supportContentSearch.
	 * @return Returns the supportContentSearch.
	 */
	public boolean isSupportContentSearch() {
		return supportContentSearch;
	}

	/**
	 * Sets the allowContentRetrieval.
	 * @param allowContentRetrieval The allowContentRetrieval to set.
	 */
	public void setAllowContentRetrieval(boolean allowContentRetrieval) {
		this.allowContentRetrieval = allowContentRetrieval;
	}

	/**
	 * Sets the allowContentUpload.
	 * @param allowContentUpload The allowContentUpload to set.
	 */
	public void setAllowContentUpload(boolean allowContentUpload) {
		this.allowContentUpload = allowContentUpload;
	}
	
	/**
	 * Sets the onUpdate.
	 * @param onUpdate The onUpdate to set.
	 */
	public void setOnUpdate(boolean onUpdate) {
		this.onUpdate = onUpdate;
	}

	/**
	 * Sets the supportContentSearch.
	 * @param supportContentSearch
	 */
	public void setSupportContentSearch(boolean supportContentSearch) {
		this.supportContentSearch = supportContentSearch;
	}

	/**
	 * @return Returns the requireEngineConfigNotification.
	 */
	public boolean isRequireEngineConfigNotification() {
		return requireEngineConfigNotification;
	}

	/**
	 * @param requireEngineConfigNotification The requireEngineConfigNotification to set.
	 */
	public void setRequireEngineConfigNotification(
			boolean requireEngineConfigNotification) {
		this.requireEngineConfigNotification = requireEngineConfigNotification;
	}

	/**
	 * @return Returns the requireSecurityEventNotification.
	 */
	public boolean isRequireSecurityEventNotification() {
		return requireSecurityEventNotification;
	}

	/**
	 * @param requireSecurityEventNotification The requireSecurityEventNotification to set.
	 */
	public void setRequireSecurityEventNotification(
			boolean requireSecurityEventNotification) {
		this.requireSecurityEventNotification = requireSecurityEventNotification;
	}

	/**
	 * @return Returns the supportPermSynchronization.
	 */
	public boolean isSupportPermSynchronization() {
		return supportPermSynchronization;
	}

	/**
	 * @param supportPermSynchronization The supportPermSynchronization to set.
	 */
	public void setSupportPermSynchronization(boolean supportPermSynchronization) {
		this.supportPermSynchronization = supportPermSynchronization;
	}

	/**
	 * False for a new Host until setAuditOnContentRetrieval is called.
	 */
	public boolean isAuditOnContentRetrieval() {
		return auditOnContentRetrieval;
	}

	public void setAuditOnContentRetrieval(boolean auditOnContentRetrieval) {
		this.auditOnContentRetrieval = auditOnContentRetrieval;
	}

	/**
	 * Set through the third constructor argument or the setter. No value is derived from the host
	 * name.
	 */
	public String getHostUserName() {
		return hostUserName;
	}

	public void setHostUserName(String hostUserName) {
		this.hostUserName = hostUserName;
	}

	/**
	 * Availability is never worked out here. It is false for a new Host and changes only through
	 * setHostAvailable.
	 */
	public boolean isHostAvailable() {
		return isHostAvailable;
	}

	public void setHostAvailable(boolean isHostAvailable) {
		this.isHostAvailable = isHostAvailable;
	}

	/**
	 * False for a new Host. Content view has its own flag, separate from content retrieval and
	 * upload.
	 */
	public boolean isAllowContentView() {
		return allowContentView;
	}

	public void setAllowContentView(boolean allowContentView) {
		this.allowContentView = allowContentView;
	}

}
