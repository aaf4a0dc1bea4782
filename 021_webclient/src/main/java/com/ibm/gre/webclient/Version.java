/*
 * Reads the program's version parts from a resource bundle and joins them into dotted version
 * strings. The bundle is loaded on first use and cached in a static field, and every getter reads
 * one key from it. Getters throw MissingResourceException when the bundle or a key is missing.
 */
package com.ibm.gre.webclient;

import java.util.ResourceBundle;

public class Version {
    
    private static final String VERSION_FILE = "com.ibm.gre.webclient.irmver";
    private static final String BUILD_KEY = "build";
    private static final String INTERNAL_BUILD_KEY = "internalbuild";
    private static final String MAJOR_KEY = "major";
    private static final String MINOR_KEY = "minor";
    private static final String REVISION_KEY = "revision";
    /**
     * Assigned only inside getBundle, under the class lock, so the bundle is loaded at most once
     * per class loader.
     */
    private static ResourceBundle BUNDLE;
    
    
    /**
     * Main method, for testing
     */
    public static void main(String[] args) {
        
        // Prints the full five-part build version, which reads every key.
        System.out.println(getBuildVersion());
        
    }
    
    /**
     * Synchronized so that concurrent first calls load the bundle only once. If loading throws,
     * BUNDLE stays null and the next call tries again.
     */
    public static synchronized ResourceBundle getBundle() {
        if (BUNDLE == null) {
			BUNDLE = ResourceBundle.getBundle(VERSION_FILE);
        }
        return BUNDLE;
    }

    public static String getBuildNumber() {
        return getBundle().getString(BUILD_KEY);
    }
    
    /**
     * Return the major version number portion of the version string
     */
    public static String getMajorVersion() {
        return getBundle().getString(MAJOR_KEY);
    }
    
    /**
     * Return the minor version number portion of the version string
     */
    public static String getMinorVersion() {
        return getBundle().getString(MINOR_KEY);
    }
    
    public static String getRevisionNumber() {
        return getBundle().getString(REVISION_KEY);
    }
    
    
    /**
     * Return the version number, in major.minor.revision format.
     */
    public static String getVersion() {
        // With major "3", minor "1" and revision "0", this yields "3.1.0".
        return new StringBuffer(String.valueOf(getMajorVersion())).append(".").append(getMinorVersion()).append(".").append(getRevisionNumber()).toString();
    }
    
    public static String getBuildVersion() {
        // Same as getVersion plus build and internal build: "3", "1", "0", "42", "7" gives
        // "3.1.0.42.7".
        return new StringBuffer(String.valueOf(getMajorVersion())).append(".").append(getMinorVersion()).append(".").append(getRevisionNumber()).append(".").append(getBuildNumber()).append(".").append(getInternalBuildNumber()).toString();
    }
    
    public static String getInternalBuildNumber() {
        return getBundle().getString(INTERNAL_BUILD_KEY);
    }

}
