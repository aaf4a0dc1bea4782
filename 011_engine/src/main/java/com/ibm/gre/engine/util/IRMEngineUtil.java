/*
 * Returns the engine version stored under the VERSION key of a resource bundle.
 */
package com.ibm.gre.engine.util;

import java.util.ResourceBundle;

public class IRMEngineUtil {
	private static String DATABASE_VENDOR = null;
	
	
    /**
     * Loaded once at class initialization; if the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to load.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.gre.engine.util.IRMEngine");
    
    public static String getVersion() {
        return bundle.getString("VERSION");
    }
    
   
}
