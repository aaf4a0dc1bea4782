/*
 * Loads the bundle named ibmrecordengine with the default locale on the first call and caches it
 * in a static field, so later calls return that same bundle.
 */
package com.ibm.gre.webclient.common;

import java.util.ResourceBundle;

public class CommonResources
{
    private static ResourceBundle bundle;

    /**
     * bundle name
     */
    public final static String bundleName = "ibmrecordengine";

    /**
     * private constructor 
     */
    private CommonResources()
    {
    }

    /**
     * get resource bundle
     * @return ResourceBundle
     */
    public static ResourceBundle getResourceBundle()
    {
        if ( bundle == null)
            bundle = ResourceBundle.getBundle( bundleName);
        return bundle;
    }

}
