package com.ibm.gre.engine.util;

import java.util.HashMap;
import java.util.Locale;

/**
*  
*  Caches MessageResources objects, one per bundle and locale.
*  This class serves as an abstraction for ResourceBundle.getBundle()
*/

public class MessageResourcesFactory {
	/**
	 * Shared by all callers. Entries are never removed, so each bundle and locale pair is loaded
	 * at most once while the cache holds it.
	 */
	private static HashMap bundleMap = new HashMap();
	private static final String BUNDLE = "com.ibm.gre.engine.messages.IRMMessages";
	
	private MessageResourcesFactory() {}
	
	/**
	 * 	Returns a MessageResource for the given bundle using the specified locale
	 */
	
	public static synchronized MessageResources getMessageResources(String bundle, Locale locale) {
		MessageResources resourceBundle = null;
		// cache entries are keyed by both bundle name and locale
		String mapKey = bundle + "|" + locale;
		// Example key "com.ibm.gre.engine.messages.IRMMessages|en_US". Later calls with the same
		// bundle and locale return the same instance.
		if (bundleMap.get(mapKey) == null) {
			resourceBundle = MessageResources.getBundle(bundle, locale);
			bundleMap.put(mapKey,resourceBundle);
		} 
		return (MessageResources)bundleMap.get(mapKey);
	}
	
	/**
	 * 	Returns a MessageResource for the given bundle using the default locale
	 */
	public static MessageResources getMessageResources(String bundle) {
		return getMessageResources(bundle,Locale.getDefault());
	}
	

	/**
	 * 	Returns a MessageResource for IRMMessages.properties using the specified locale
	 */
	public static MessageResources getMessageResources(Locale locale) {
		// BUNDLE is used whenever no bundle name is given.
		return getMessageResources(BUNDLE,locale);
	}	
	
	/**
	 * 	Returns a MessageResource for IRMMessages.properties using default locale
	 */
	public static MessageResources getMessageResources() {
		return getMessageResources(BUNDLE,Locale.getDefault());
	}		
	
}
