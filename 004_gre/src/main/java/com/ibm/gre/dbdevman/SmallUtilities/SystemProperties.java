/*
 * Reads JVM system properties: the platform line separator is cached once at class load, single
 * properties are looked up by key, and the full set is printed under a title, with failures passed
 * to AppException handling. main lists them as a self-test.
 */
package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.Properties;

/**
 * Utility to get system properties.
 */
public class                    SystemProperties {

	private static AppLogger                _lg =
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.SystemProperties");


	public static String         lineSep;


	static {
		// Read once in the static initializer, so later changes to line.separator are not seen
		// here.
		lineSep = System.getProperty("line.separator");
    }

    /**
	 * Return value of named property.
	 */
	public static String getProperty(String key) {
		_lg.logCall("getProperty", key);
		Properties sysProps = System.getProperties();
		// Returns null when the key is absent.
		return sysProps.getProperty(key);
	}


	/**
	 * List system properties.
	 */
	public static void listProperties() {
		_lg.logCall("listProperties");
		Properties sysProps = System.getProperties();
		try {
			if (sysProps == null) {
				throw new AppException("system properties missing");
			}
			CollectionUtilities.printOrderedMap(sysProps, "System properties");
		} catch (AppException e) {
			// Wrapped and passed to handleExc instead of declared, so listProperties throws no
			// checked exception.
			new AppException(e, "Error:").handleExc();
		}
	}



	/**
	 * Build-in test.
	 */
	public static void main(String[] args) {
		MiscIOUtilities.printHeader("Test list system properties method:");
		listProperties();
	}


	/**
	 * Regular constructor - we don't need one.
	 */
	private SystemProperties() {}

}
