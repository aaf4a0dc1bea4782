/*
 * Reads the VERSION key from the com.ibm.gre.engine.util.Version bundle; a missing bundle or key
 * throws MissingResourceException.
 */
package com.ibm.gre.engine.util;

import java.util.ResourceBundle;

public class VersionUtil {

	/**
	 * Constructor for VersionUtil.
	 */
	public VersionUtil() {
		super();
	}

	public static String getIRMVersion() {
		return ResourceBundle.getBundle("com.ibm.gre.engine.util.Version").getString("VERSION");
	}
	
}
