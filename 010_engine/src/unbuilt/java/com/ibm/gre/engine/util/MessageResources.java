/*
 * Loads a named resource bundle into a map of strings and formats entries from it on request.
 * getBundle builds an instance that reads every key once; getMessage then takes a key and up to
 * four string arguments that fill placeholders {0} to {3} through MessageFormat.
 */
package com.ibm.gre.engine.util;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageResources implements Serializable {

  private HashMap messages = new HashMap();

  private Locale locale;
  private String config;

  /**
   * Copies every entry up front, so lookups use only the map; any load failure, a missing bundle
   * included, is rethrown as MissingResourceException with config and no key.
   */
  private MessageResources(String config, Locale locale) {
    this.locale = locale;
    this.config = config;

    try {
      ResourceBundle bundle = ResourceBundle.getBundle(config, locale);
      Enumeration keys = bundle.getKeys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        messages.put(key, bundle.getString(key));
      }
    }
    catch (Exception e) {
      throw new MissingResourceException("Error initializing Resource bundle",
          config, null);
    }
  }

  public static MessageResources getBundle(String config) {
    return getBundle(config, Locale.getDefault());
  }

  public static MessageResources getBundle(String config, Locale locale) {
    return new MessageResources(config, locale);
  }

  public String getMessage(String key) throws MissingResourceException {
    if (messages == null) {
      throw new MissingResourceException(
          "Resource bundle not intialized", config, key);
    }
    // An absent key returns null, not an exception. Formatting with no arguments still turns ''
    // into ' and leaves {0} in the text as written.
    String message = (String) messages.get(key);
    if (message != null) {
      // do not replace parameters
      message = MessageFormat.format(message, null);
    }
    return message;
  }

  public String getMessage(String key, String arg0)
    throws MissingResourceException {

    return getMessage(key, arg0, null, null, null);
  }

  public String getMessage(String key, String arg0, String arg1)
    throws MissingResourceException {

    return getMessage(key, arg0, arg1, null, null);
  }

  public String getMessage(String key, String arg0, String arg1, String arg2)
    throws MissingResourceException {

    return getMessage(key, arg0, arg1, arg2, null);
  }

  public String getMessage(String key, String arg0, String arg1, String arg2,
    String arg3) throws MissingResourceException {

    String message = (String) messages.get(key);
    if (message != null) {
      // Unused arguments are null and print as null: pattern "{0} and {1}" with one argument a
      // gives "a and null".
      String[] args = {arg0, arg1, arg2, arg3};
      message = MessageFormat.format(message, args);
    }
    return message;
  }
}
