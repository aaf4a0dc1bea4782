// Plain stand-in of the installer framework's message lookup: reads the key from the named
// resource bundle, or gives the key itself when the bundle or key is missing.
package com.installshield.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizedStringResolver
{
    public static String resolve(String bundle, String key)
    {
        try {
            return ResourceBundle.getBundle(bundle).getString(key);
        }
        catch (MissingResourceException e) {
            return key;
        }
    }
}
