package com.ibm.gre.webclient.tools;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.security.CallDataBean;

/**
 * This class provides access to the system registry through
 * the business layer adapter.
 */
public class SystemRegistry {

    /**
     * Private constructor to prevent instantiation.
     */
    private SystemRegistry() {
    }

    /**
     * Get the value for a system registry key.
     * Returns the defaultValue without throwing an exception
     * if the key cannot be read.
     */
    public static String getValue(CallDataBean callDataBean, String key, int indx,
                                    String defaultValue) throws Exception {

        String value;

        // Any exception from the adapter, including an unreadable key, yields defaultValue, so
        // callers cannot tell a stored value from the default.
        try {
            value = BusinessLayerFactory.getAdapter().sysRegistryGetKey(callDataBean, key,
                                                                           indx);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Null is treated as empty. A boolean value is stored as "1" or "0", so anything but "1" (such
     * as "true") is stored as "0" and a boolean key is never deleted. For other values, empty
     * deletes the key instead of storing "".
     */
    public static void setValue(CallDataBean callDataBean, String key, int indx, String newValue,
                            boolean newValueIsBoolean) throws Exception {
        boolean delete = false;

        if (newValue == null) {
            newValue = ""; //$NON-NLS-1$
        }

        if (newValueIsBoolean) {
            if (!"1".equals(newValue)) {
                newValue = "0";
            }
        } else if (newValue.length() == 0) {
            delete = true;
        }

        if (delete) {
            deleteKey(callDataBean, key, indx);

        } else {

            BusinessLayerFactory.getAdapter().sysRegistrySetKey(callDataBean, key, indx,
                                                                     newValue);
        }
    }

    /**
     * Deletes a value for a component key from the system registry 
     * through the Adapter. 
     */
    public static void deleteKey(CallDataBean callDataBean, String key, int indx) throws Exception {
        // Failures here, including those from getAdapter, are ignored, so deleting an absent key
        // does not throw.
        try {
            BusinessLayerFactory.getAdapter().sysRegistryDeleteKey(callDataBean, key, indx);
        } catch (Exception e) {
         	 				
        }
    }

    /**
     * Returns true (integer 1) if auto barcode generation is enabled.
     * Default is not enabled (number 0)
     */
    public static boolean isAutobarcodeEnabled(CallDataBean callDataBean) throws Exception {
        // Any nonzero integer counts as enabled, e.g. "2" or "-1". Text that is not an integer,
        // including "", counts as disabled.
        String temp = getValue(callDataBean, "SysBarCodeAutoGen", 0, "0"); //$NON-NLS-1$ //$NON-NLS-2$

        try {
            if (temp != null) {
                 if(Integer.parseInt(temp) != 0)
                	return true;
            }
        } catch (NumberFormatException e) {
        	 	
        }

        return false;
    }
    
    /**
     * Returns a boolean value for the system registry value
     * @param callDataBean CallDataBean
     * @param key - system registry key
     * @param indx - system registry index
     * @param defaultBoolean - default return value (if the stored value is not numeric)
     * @return value stored in system registry
     * @throws Exception
     */
    public static boolean getBooleanValue(CallDataBean callDataBean, String key, int indx, boolean defaultBoolean) throws Exception {
		// The lookup default is "0", so an unreadable key gives false, not defaultBoolean.
		// defaultBoolean applies only when the stored text is null or not an integer.
		String temp = getValue(callDataBean, key, indx, "0"); //$NON-NLS-1$

		try {
		    if (temp != null) {
		        if (Integer.parseInt(temp) != 0) {
		            return true;
		        } else {
		            return false;
		        }
		    }
		} catch (NumberFormatException e) {
        	 	
		}
		return defaultBoolean;
    }

    /**
     * Returns the fullpath prefix for full length paths.
     */
    public static String getFullPathPrefix(CallDataBean callDataBean) throws Exception{
    	// These path settings default to "" when the key cannot be read, so callers get an empty
    	// string, not an exception.
    	return getValue(callDataBean, "sysFullPathPrefix", 0, ""); //$NON-NLS-1$, //$NON-NLS-2$
    }
    
    public static String getFullPathLevelDelimiter(CallDataBean callDataBean) throws Exception{
    	return getValue(callDataBean, "sysFullPathLevelDelimiter", 0, ""); //$NON-NLS-1$, //$NON-NLS-2$
    }
    
    public static String getFullPathDelimiter(CallDataBean callDataBean) throws Exception{
    	return getValue(callDataBean, "sysFullPathDelimiter", 0, ""); //$NON-NLS-1$, //$NON-NLS-2$
    }

}
