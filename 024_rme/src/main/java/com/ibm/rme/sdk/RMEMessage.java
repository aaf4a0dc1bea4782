package com.ibm.rme.sdk;

import com.ibm.rme.RMEConstants;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class handles all DK-related messages.
 *
 */
public class RMEMessage implements RMEConstants
{
   private static Locale locale = null;
   private static ResourceBundle r = null;

   /** Sets the locale
     * @param localeOverride    This user set "desired" locale, specified by the
     *                          application developer, else use the current
     *                          default.
     */
   public static void setResourceBundle(Locale localeOverride)
   {
      // A non-null override changes the JVM-wide default locale, which affects all
      // locale-dependent code in the process.
      if (localeOverride != null)
         Locale.setDefault(localeOverride);

      // get the current locale
      locale = Locale.getDefault();
      // get the resource bundle with this locale
      try
      {
         r = ResourceBundle.getBundle( "com.ibm.rme.NLS.RMEMessage", locale);
      }
      catch (MissingResourceException e)       // If a NLS version not found, default to en_US
      {
         locale = new Locale("en","US");
         r = ResourceBundle.getBundle( "com.ibm.rme.NLS.RMEMessage", locale);
      }
   }

   /**
     * Retrieves an error message, given an error number
     *
     * @param messageNumber The message number associated with an error or warning
     * @return String a message associated with the messageNumber
     */
   public static String getMessage(int messageNumber)
   {
      // Loads the bundle lazily with the current default locale on the first call.
      if (r == null)
         setResourceBundle(null);

      // The decimal string of the number is the key, so 42 looks up "42". An unknown code returns
      // message 100's text with the number appended, and a missing 100 throws.
      String code = Integer.toString(messageNumber);
      try
      {
         return r.getString(code);
      }
      catch (MissingResourceException e)

    {
        // message 100 is the prefix for an unknown message code
        return r.getString(Integer.toString(100)) + Integer.toString(messageNumber);

    }
  }
}
