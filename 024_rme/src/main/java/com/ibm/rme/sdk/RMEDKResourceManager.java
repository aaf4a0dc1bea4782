package com.ibm.rme.sdk;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public final class RMEDKResourceManager
{
  public static final String className = "RMEDKResourceManager";
  private Locale locale = null;
  private ResourceBundle rBundle = null;
  public static final String strResourceBundleName = "com.ibm.rme.sdk.RMEDKResourceBundle";

  /**
   * Fills the cached managerClass on first use and reuses it as the log4j logger name.
   */
  private static Logger log = Logger.getLogger( RMEDKResourceManager.managerClass == null ?
                                                (managerClass = classForName("com.ibm.rme.sdk.RMEDKResourceManager")) :
                                                RMEDKResourceManager.managerClass);
  private static final String copyrightNotice = "Licensed Materials - Property of Acme Acme Content Manager for Multiplatforms V8.2 (program number 5724-B19) (c ) Copyright Acme Corp. 1994 - 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corporation";

  /**
   * Creates an instance of the resource manager for the specified language
   * @param locale The language locale that indicates which NLS message file
   *               to use.
   */
  public RMEDKResourceManager(Locale locale)
  {    
    this.locale = locale;
    // getBundle throws MissingResourceException when no bundle of this base name exists, so
    // construction fails rather than leaving rBundle null.
    rBundle = ResourceBundle.getBundle( strResourceBundleName, locale );
  }

  /**
   * Same as the one-argument constructor, but loads the bundle family named by
   * alternateResourceName.
   */
  public RMEDKResourceManager(Locale locale, String alternateResourceName)
  {
    this.locale = locale;
    rBundle = ResourceBundle.getBundle( alternateResourceName, locale );
  }

  /**
   * Debug feature to list out keys
   */
  public void debugResourceBundle()
  {
    if (rBundle != null && locale != null)
    {
      for( Enumeration e = rBundle.getKeys(); e.hasMoreElements(); )
      {
        String key = (String) e.nextElement();
        // The level check sits inside the loop, so the keys are always enumerated. Only the
        // message building is skipped when debug is off.
        if (log.isDebugEnabled())
          log.debug( locale.toString() + ": " + key + " = " + rBundle.getString(key) );
      }
    }
  }

  public static ResourceBundle getDefaultResourceBundle()
  {
    // Set the default topic's resource bundle.
    ResourceBundle rb =
    ResourceBundle.getBundle( "com.ibm.rme.sdk.RMEDKResourceBundle", Locale.getDefault());
    return rb;
  }

  public static ResourceBundle getBaseResourceBundle()
  {
    // Always loads English, whatever the JVM default locale is.
    ResourceBundle rb =
    ResourceBundle.getBundle( "com.ibm.rme.sdk.RMEDKResourceBundle", new Locale("en", ""));
    return rb;
  }

  public Locale getLocale()
  {
    return locale;
  }

  /**
   * Get the message that corresponds to the key given.
   * @param key The internal key used to reference a specific message within
   *            the NLS file.
   * @return message associated with the given key.
   */
  public String getString( String key )
  {
    // Throws MissingResourceException for an unknown key.
    return rBundle.getString( key );
  }

  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      // Rethrown as an Error so the static logger initialisers need no checked exception handling.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  static Class managerClass;
}
