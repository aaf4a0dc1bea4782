package com.ibm.gre.engine.util;

/**
 * Each value equals its constant's name. Producers and consumers must both use these constants for
 * event entries to match.
 */
public class PermissionsChangedEventKeys {

	// Event type 
	public static final String PERMISSIONS_CHANGED_EVENT_TYPE = "PERMISSIONS_CHANGED_EVENT_TYPE";
	
	// Cursor id for a temporary cursor to contain fields for an updated user
	public static final String CURSOR_ID = "CURSOR_ID";
	
	// XML for the changed users userfields
	public static final String USER_FIELDS_XML = "USER_FIELDS_XML";
	
	// XML for the changed groups groupfields
	public static final String GROUP_FIELDS_XML = "GROUP_FIELDS_XML";
	
	// Array of users which now have permissions changed
	public static final String USER_LIST_XML = "USER_LIST_XML";
	
	// Group id of the group who have changed permissions
	public static final String GROUP_ID = "GROUP_ID";
	
	// The whole group's memberlist
	public static final String USER_GROUP_MEMBER_LIST = "USER_GROUP_MEMBER_LIST";
	

}
