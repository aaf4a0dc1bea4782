/*
 * Holds string constants naming host-system capabilities, each constant's value identical to its
 * own identifier.
 */
package com.ibm.gre.engine.options;

/**
 * Names of the capabilities that can be set for a Host System.
 */

public final class HostCapabilitiesOptions {

	/**
	 * Since each value equals its identifier, the string "ON_UPDATE" equals the constant
	 * ON_UPDATE, and the same holds for every constant here.
	 */
	public static final String ON_UPDATE = "ON_UPDATE";
	public static final String ALLOW_CONTENT_RETRIEVAL = "ALLOW_CONTENT_RETRIEVAL";
	public static final String ALLOW_CONTENT_UPLOAD = "ALLOW_CONTENT_UPLOAD";
	public static final String SUPPORT_CONTENT_SEARCH = "SUPPORT_CONTENT_SEARCH";
	public static final String REQUIRE_SECURITY_EVENT_NOTIFICATION = "REQUIRE_SECURITY_EVENT_NOTIFICATION";
	public static final String SUPPORT_PERMISSIONS_SYNCHRONIZATION = "SUPPORT_PERMISSIONS_SYNCHRONIZATION";
	public static final String REQUIRE_ENGINE_CONFIG_NOTIFICATION = "REQUIRE_ENGINE_CONFIG_NOTIFICATION";
	public static final String ALLOW_AUDITING_ON_CONTENT_RETRIEVAL = "ALLOW_AUDITING_ON_CONTENT_RETRIEVAL";

}
