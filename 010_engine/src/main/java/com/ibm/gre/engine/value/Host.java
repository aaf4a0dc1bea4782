package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Bean class used to capture information specific to a host.
 */
public class Host implements Serializable  {
    /**
     * Host does not override equals or hashCode, so two Host objects with the same id are still
     * different map keys.
     */
    private long id;
    private String hostName;
    private byte [] password; 
    private String serverName;
    /**
     * The port is held as text and is never parsed in this class.
     */
    private String serverPort;
    private String jndiName;
    private int serverMask; 
    private HashMap customFields;
    private int contentSupportMask;
    
    /**
     * Constructs a Host object.
     * 
     * @param pHostId
     * @param pHostName
     * @param pPassword
     * @param pServerName
     * @param pServerPort
     * @param pJndiName
     * @param pServerMask
     * @param pContentSupportMask
     * @param pCustomFields
     */    
    public Host( long pHostId, 
                 String pHostName, 
                 byte [] pPassword, 
                 String pServerName, 
                 String pServerPort,
                 String pJndiName,
                 int pServerMask,  
                 int pContentSupportMask, 
                 HashMap pCustomFields) {
        id = pHostId;
        hostName = pHostName;
        // The array is stored as given, not copied, so later changes the caller makes to it show
        // through getPassword.
        password = pPassword;
        serverName = pServerName;
        serverPort = pServerPort;
        jndiName = pJndiName;
        serverMask = pServerMask;
        // The map is stored as passed and may be null. Callers that share it see each other's
        // changes.
        customFields = pCustomFields;
        contentSupportMask = pContentSupportMask;
    }

    /**
     * Returns the custom fields.
     * @return a HashMap
     */
    public HashMap getCustomFields() {
        return customFields;
    }
    
    /**
     * Returns the host name.
     * @return a String
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Returns the host id.
     * @return a long
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the JNDI name.
     * @return a String
     */
    public String getJndiName() {
        return jndiName;
    }

    /**
     * Returns the host password.
     * @return a byte[]
     */
    public byte[] getPassword() {
        // Returns the stored array itself, so writing into it changes this host's password.
        return password;
    }

    /**
     * Returns a mask representing the set of features a host supports.
     * @return an int
     */
    public int getServerMask() {
        return serverMask;
    }

    /**
     * Returns the server name.
     * @return a String
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Returns the server port.
     * @return a String
     */
    public String getServerPort() {
        return serverPort;
    }

    /**
     * Sets the custom field HashMap.
     * @param customFields The customFields to set
     */
    public void setCustomFields(HashMap customFields) {
        // Replaces the whole map reference. Entries from the old map are not carried over.
        this.customFields = customFields;
    }

    /**
     * Sets the host name.
     * @param hostName The hostName to set
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Sets the host id.
     * @param id The host id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Sets the JNDI name.
     * @param jndiName The jndiName to set
     */
    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    /**
     * Sets the password.
     * @param password The password to set
     */
    public void setPassword(byte[] password) {
        this.password = password;
    }

    /**
     * Sets the server mask.
     * The server mask represents the set of features a host supports.
     * @param serverMask The serverMask to set
     */
    public void setServerMask(int serverMask) {
        this.serverMask = serverMask;
    }

    /**
     * Sets the server name.
     * @param serverName The serverName to set
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * Sets the server port.
     * @param serverPort The serverPort to set
     */
    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }
    
    /**
     * @return Returns the contentSupportMask.
     */
    public int getContentSupportMask() {
        return contentSupportMask;
    }
    /**
     * @param contentSupportMask The contentSupportMask to set.
     */
    public void setContentSupportMask(int contentSupportMask) {
        this.contentSupportMask = contentSupportMask;
    }
 
    /**
     * toString method
     * @return a String
     */
    public String toString(){
    	// Only host name and port are printed. Id, password, server name, JNDI name, masks and
    	// custom fields are left out. A null name or port prints as "null".
    	String hostInfo = "";
    	hostInfo +="Host Name: " + this.hostName;
    	hostInfo += "\nHost port: " + this.serverPort;
    	return hostInfo;
    }
}
