package com.ibm.gre.webclient.security;

import java.util.HashMap;

/**
 * Simple bean for data retrieved during a user login session. The security
 * bean also holds the controller objects added for a given user session.
 */
public class SecurityBean {
	
	//bean fields
	private String username = null;
	private String database = null;
	/**
	 * userID is 0 until setUserID is called.
	 */
	private int userID;
	/**
	 * Until setPageBlockSize is called, the page block size is 30.
	 */
	private int pageBlockSize = 30;
	/**
	 * This is handed to getNewController, which ignores it.
	 */
	private Object loginObject = null;
	
	//HashMap of controllers for this session
	private HashMap controllers;	
	
	/**
	 * Constructor. Creates new controller list to hold
	 * session appropriate objects.
	 */
	public SecurityBean(){
		// One map per bean. Keys are matched by equals and hashCode, so callers must use equal key
		// objects for add and get.
		controllers = new HashMap();
	}
	
	/**
	 * Returns the controller object added for the given key.
	 * @param key Object describing requested controller
	 * @return Object the controller, or null if none was added for the key
	 */
	public Object getController(Object key){
		
		//If already added simply return controller
		if (controllers.containsKey(key))
			return controllers.get(key);
		
		//otherwise fall back to getNewController
		return getNewController(loginObject, key);
	}
	
	/**
	 * Does not create any controller.
	 * @return always null
	 */
	private Object getNewController(Object loginObject, Object key){
		// Because this yields null, getController returns null for any key not added through
		// addController.
		return null;
	}

	/**
	 * Adds controller to available controller collection
	 * @param key Object describing controller object
	 * @param controller The controller object
	 */
	public void addController(Object key, Object controller){
		// A second put with an equal key replaces the earlier controller. A null key or value is
		// accepted by HashMap.
		controllers.put(key, controller);
	}
	
	/**
	 * Checks if controller exists in list
	 * @param key Object describing controller object
	 * @return boolean
	 */
	public boolean hasController(Object key){
		// True even when null was stored for the key, and in that case getController still returns
		// null.
		return controllers.containsKey(key);
	}
	
	/**
	 * Returns string for display in the web site's menu and top header bar
	 * @return String: user + Database
	 */
	public String getHeaderString(){
		StringBuffer header = new StringBuffer();
		// A null username or database is appended as the text "null", for example "null @ null".
		header.append(username);
		header.append(" @ ");
		header.append(database);
		return header.toString();
	}
	
	/**
	 * Getter
	 * @return String Database name
	 */
	public String getDatabase() {
		return database;
	}

	/**
	 * Getter
	 * @return Object Login Object
	 */
	public Object getLoginObject() {
		return loginObject;
	}

	/**
	 * Getter
	 * @return int Page block size
	 */
	public int getPageBlockSize() {
		return pageBlockSize;
	}

	/**
	 * Getter
	 * @return String Username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Setter
	 * @param database
	 */
	public void setDatabase(String database) {
		this.database = database;
	}

	/**
	 * Setter
	 * @param loginObject
	 */
	public void setLoginObject(Object loginObject) {
		this.loginObject = loginObject;
	}

	/**
	 * Setter
	 * @param pageBlockSize
	 */
	public void setPageBlockSize(int pageBlockSize) {
		this.pageBlockSize = pageBlockSize;
	}

	/**
	 * Setter
	 * @param username
	 */
	public void setUsername(String username) {
		this.username = username;
	}
	
	/**
	 * Getter
	 * @return int UserID
	 */
	public int getUserID() {
		return userID;
	}

	/**
	 * Setter
	 * @param userID
	 */
	public void setUserID(int userID) {
		this.userID = userID;
	}

	
}
