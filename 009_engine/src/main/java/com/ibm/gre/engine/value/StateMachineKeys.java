package com.ibm.gre.engine.value;

/**
 * The StateMachineKeys contains all
 * the keys can be used the StateMachine.
 */
public class StateMachineKeys{

	/** the USER object indicates who is using the state machine now.
	 */
	public static final String USER = "USER"; 
	
	/** the DATASOURCE indicates the associated datasource for this process.
	 */
	public static final String DATASOURCE = "DATASOURCE";
	
	/**
	 * The remote objects.
	 */
	public static final String REMOTE_OBJECTS = "REMOTE_OBJECTS";
	
	/**
	 * The ejb home for each host point.
	 */
	public static final String HOSTS_EJB_HOMES = "HOSTS_EJB_HOMES";

	/**
	 * The stored key string differs from the constant name. Attributes are found by the string
	 * value, so always go through this constant.
	 */
	public static final String HOSTS_REMOTE_OBJECTS = "HOSTS_REMOTE_HOMES";
	
	public static final String HOST_FILTER_FOR_GROUPS = "HOST_FILTER_KEY_FOR_GROUPS";
	
	public static final String HOST_FILTER_FOR_USERS = "HOST_FILTER_KEY_FOR_USERS";
	
	public static final String STREAM_CONTENT = "STREAM_CONTENT";
	
	/**
	 * Changing any of these strings changes the map key, so a StateMachine serialized with the old
	 * value would no longer find its entries.
	 */
	public static final String TRANSFER_META_DATA_DIR = "TRANSFER_METADATA_DIR";
	public static final String TRANSFER_CONTENT_DIR = "TRANSFER_CONTENT_DIR";
	public static final String TRANSFER_AUDITHISTORY_DIR = "TRANSFER_AUDITHISTORY_DIR";
}
