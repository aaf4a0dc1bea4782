/*
 * Shared string keys; several values are short abbreviated forms that differ from the constant
 * names.
 */
package com.ibm.gre.engine.util;

public class MessageKeys {

	

	public static final String PERMISSIONS_CHANGED_EVENT_TYPE = "PERMISSIONS_CHANGED_EVENT_TYPE";
	public static final String EVENT_TYPE = "EVENT_TYPE";
	
	/**
	 * These three values are not the constant names, so matching on the names' text would miss
	 * them.
	 */
	public static final String HOST_NAME = "RecHsNm";
	public static final String HOST_SERVER_NAME = "RecHsSrvNm";
	public static final String HOST_JNDI_CONTEXT = "RecHsJndiCntx";
	public static final String XT_USER_ID = "XT_USER_ID";
	public static final String XT_GROUP_ID = "XT_GROUP_ID";
	
	public static final String XT_REC_ID = "XT_REC_ID";
	public static final String FPC_ID = "FPC_ID";
	
	
}
