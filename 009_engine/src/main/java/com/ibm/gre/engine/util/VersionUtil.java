/*
 * Reads the VERSION entry from the Version resource bundle on each call.
 */
package com.ibm.gre.engine.util;

import java.util.ResourceBundle;

public class VersionUtil {
    
    public static String getIRMVersion(){        
        ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.gre.engine.util.Version");
        // Throws MissingResourceException when the bundle or its VERSION key is absent.
        return bundle.getString("VERSION");
    }
}
