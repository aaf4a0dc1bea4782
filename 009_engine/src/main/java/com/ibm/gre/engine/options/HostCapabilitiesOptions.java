/*
 * Holds string keys naming capabilities a host application can report, such as processing updates,
 * allowing content retrieval, viewing and upload, supporting search and requiring notifications;
 * each value equals its constant name.
 */
package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants for operations involving host capabilities and properties.
 */

public final class HostCapabilitiesOptions {
    
        /***
         * Constant to indicate whether the Host application processes onUpdate.
         */
        public static final String ON_UPDATE = "ON_UPDATE";
        	/**
        	 * Retrieval, viewing and auditing on retrieval are separate keys, so each can be
        	 * reported on its own.
        	 */
        	public static final String ALLOW_CONTENT_RETRIEVAL = "ALLOW_CONTENT_RETRIEVAL";
    	public static final String ALLOW_CONTENT_VIEWING = "ALLOW_CONTENT_VIEWING";
    public static final String ALLOW_AUDITING_ON_CONTENT_RETRIEVAL = "ALLOW_AUDITING_ON_CONTENT_RETRIEVAL";    	

    	
    	public static final String ALLOW_CONTENT_UPLOAD = "ALLOW_CONTENT_UPLOAD";
    	public static final String SUPPORT_CONTENT_SEARCH = "SUPPORT_CONTENT_SEARCH";
    	/**
    	 * These keys flag notifications and synchronization the host expects.
    	 */
    	public static final String REQUIRE_SECURITY_EVENT_NOTIFICATION = "REQUIRE_SECURITY_EVENT_NOTIFICATION";
    	public static final String SUPPORT_PERMISSIONS_SYNCHRONIZATION = "SUPPORT_PERMISSIONS_SYNCHRONIZATION";
    	public static final String REQUIRE_ENGINE_CONFIG_NOTIFICATION = "REQUIRE_ENGINE_CONFIG_NOTIFICATION";

}
