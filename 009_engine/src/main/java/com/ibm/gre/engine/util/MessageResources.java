package com.ibm.gre.engine.util;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Copies a bundle's entries into a map when constructed, and later lookups read only that map.
 * Instances come only from getBundle because the constructor is private.
 */
public class MessageResources implements Serializable {

	private HashMap messages = new HashMap();
	private Locale locale;
	private String config;

	/**
	 * Constructor: 
	 * 
	 * 	Loads the specifed bundle into messages HashMap
	 * 
	 * @param config 	Bundle to load
	 * @param input_locale	Locale to use
	 */
	private MessageResources( String config, Locale input_locale) {
		locale = input_locale;
		this.config = config;

		// Any failure, including a missing bundle, is rethrown as MissingResourceException naming
		// the bundle. The original exception is not attached.
		try {
			ResourceBundle bundle = ResourceBundle.getBundle(config,input_locale);
			
			String key, value;
			
			// getKeys also returns keys from parent bundles, so fallback-locale messages are
			// included.
			for (Enumeration keys = bundle.getKeys(); keys.hasMoreElements();) {
				key = (String) keys.nextElement();
				value = bundle.getString(key);
				messages.put(key, value);
			
			}
		} catch (Exception e) {
			throw new MissingResourceException("Error initializing Resource bundle", config, null);
			
		}
	}


	/* Returns the message resources for the given bundle name using the default locale.
	*
	*  @param config - Bundle name
	*/
	public static MessageResources getBundle(String config){
		return getBundle(config, Locale.getDefault());
	}
	
	/* Returns the message resources for the given bundle name. The properties are loaded for the specified locale.
	*
	*  @param config - Bundle name
	*  @param input_locale - Locale to use
	*/
	public static MessageResources getBundle(String config, Locale input_locale)
	{
		// Builds a new instance on every call. MessageResourcesFactory does the caching.
		return (new MessageResources(config, input_locale));
	}

	/*
	 * Returns a message using the specified key
	 * from the Message Resources. Parameters in the message string
	 * are not resolved based on any arguments.
	 * 
	 * @param key 	key to the message text
	 * @return	message text, or null if the key is not found
	 * @exception MissingResourceException - thrown if the bundle was not initialized
	 */
	public String getMessage(String key) throws MissingResourceException
					{
		if (messages == null) {
						throw new MissingResourceException("Resource bundle not intialized", config, key);
		}
		// Returns null for an unknown key instead of throwing, unlike ResourceBundle.getString.
		return ((String)messages.get(key));
		
	}

	/*
	 * Returns a message using the specified key
	 * from the Message Resources. Parameter substitution
	 * is performed on the message replacing {0},{1},{2}...with
	 * the arguments.
	 * 
	 * @param key 	key to the message text
	 * @param arg0 	first argument to be put in message
	 * @return	message text, or null if the key is not found
	 * @exception MissingResourceException - thrown if the bundle was not initialized
	 */
	
	public String getMessage(String key, String arg0) throws MissingResourceException {
		// Unused argument slots are passed as null.
		return getMessage(key, arg0, null, null, null);
	}


	/*
	 * Returns a message using the specified key
	 * from the Message Resources. Parameter substitution
	 * is performed on the message replacing {0},{1},{2}...with
	 * the arguments.
	 * 
	 * @param key 	key to the message text
	 * @param arg0 	first argument to be put in message
	 * @param arg1 	second argument to be put in message
	 * @return	message text, or null if the key is not found
	 * @exception MissingResourceException - thrown if the bundle was not initialized
	 */
	
	public String getMessage(String key, String arg0, String arg1)throws MissingResourceException {
		return getMessage(key, arg0, arg1, null, null );
	}
	

	/*
	 * Returns a message using the specified key
	 * from the Message Resources. Parameter substitution
	 * is performed on the message replacing {0},{1},{2}...with
	 * the arguments.
	 * 
	 * @param key 	key to the message text
	 * @param arg0 	first argument to be put in message
	 * @param arg1 	second argument to be put in message
	 * @param arg2 	third argument to be put in message	
	 * @return	message text, or null if the key is not found
	 * @exception MissingResourceException - thrown if the bundle was not initialized
	 */
	
	public String getMessage(String key, String arg0, String arg1, String arg2)throws MissingResourceException {
		return getMessage(key, arg0, arg1, arg2, null);
	}
	

	/*
	 * Returns a message using the specified key
	 * from the Message Resources. Parameter substitution
	 * is performed on the message replacing {0},{1},{2}...with
	 * the arguments.
	 * 
	 * @param key 	key to the message text
	 * @param arg0 	first argument to be put in message
	 * @param arg1 	second argument to be put in message
	 * @param arg2 	third argument to be put in message	
	 * @param arg3 	fourth argument to be put in message	
	 * @return	message text, or null if the key is not found
	 * @exception MissingResourceException - thrown if the bundle was not initialized
	 */
	
	public String getMessage(String key, String arg0, String arg1, String arg2,String arg3)
	throws MissingResourceException {
										
		String output_message = null;
		
		String input_message = getMessage(key);
		
		// An unknown key yields null, not an exception.
		if(input_message != null) {
			
			// Only four arguments exist, so {4} and beyond are printed as written. A null argument
			// prints as the text "null".
			String[] args = {arg0,arg1,arg2, arg3};
			
			// MessageFormat treats single quotes as escapes, so an apostrophe must be doubled.
			// "Can''t open {0}" with "x" gives "Can't open x".
			output_message = MessageFormat.format(input_message, args);
		}
		
		return output_message;
		
	}



}
