/*
 * Reads host settings for the rest of the program. Both behavior methods fetch a Properties object
 * from the Configuration EJB in the same order: JNDI lookup, closing the context, narrowing to the
 * home interface, create, then getProperties. hostBehavior turns the negativeBehavior setting into
 * a RecordManagerException and otherwise returns the value, defaulting to normal. getHostBehavior
 * returns the raw value. getXMLSourcesLocation reads location.properties from the classpath and
 * keeps the result in a static field for later calls.
 */
package com.obnelia.util;

import com.obnelia.ConfigurationEJB;
import com.obnelia.ConfigurationEJBHome;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class HostHelper {
	public static final String HOST_PROPERTY_FILE = "host.properties";
	public static final String USER_XML_FILE = "Users.xml";
	public static final String GROUP_XML_FILE = "Groups.xml";

	private static String location = null;
	private static Logger log = Logger.getLogger ("REMOTEHOST");
	/**
	 * Class caches filled on first use by Class.forName and reused by later calls.
	 */
	static Class configurationHomeClass;
	static Class hostHelperClass;
	/**
	 * className only labels the thrown exception. For example, "NegativeBehavior" matches
	 * case-insensitively and throws, while an absent property returns "normal".
	 */
	public static String hostBehavior(String className) throws Exception {
		Context context;
		Properties prop = null;

		try {
			context = new InitialContext();
			
			Object objRef;
			try {
				objRef = context.lookup("ejb/com/obnelia/Configuration");
			} finally {
				context.close();
			}
	        
			Class clazz = configurationHomeClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.obnelia.ConfigurationEJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				configurationHomeClass = clazz;
			}
	        
			ConfigurationEJBHome eJBHome =
				(ConfigurationEJBHome) PortableRemoteObject.narrow(objRef, clazz);

			ConfigurationEJB eJBObject = eJBHome.create();			
			prop = eJBObject.getProperties ();			
			
		} catch (FileNotFoundException e) {
		    // Only FileNotFoundException is converted here. Other checked exceptions from the
		    // lookup or EJB calls propagate unchanged.
		    throw new Exception ("Can not read from property file:" + e.getMessage());
		}
		
		// If the property is absent, the host works normally.
		String hostBehavior = prop.getProperty ("hostBehavior", HostBehaviorOptions.NORMAL);
		if (HostBehaviorOptions.NEGATIVE_BEHAVIOR.equalsIgnoreCase (hostBehavior)) {
			log.info("negativeBehavior is enabled. Exception will be thrown");
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, "Host exception. NegativeBehavior", className, 0);
		} else
			return hostBehavior;
	}
	
	public static String getHostBehavior() throws Exception {
		Context context;
		Properties prop = null;

		try {
			context = new InitialContext();
			
			Object objRef;
			try {
				objRef = context.lookup("ejb/com/obnelia/Configuration");
			} finally {
				context.close();
			}
	        
			Class clazz = configurationHomeClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.obnelia.ConfigurationEJBHome");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				configurationHomeClass = clazz;
			}
	        
			ConfigurationEJBHome eJBHome =
				(ConfigurationEJBHome) PortableRemoteObject.narrow(objRef, clazz);

			ConfigurationEJB eJBObject = eJBHome.create();			
			prop = eJBObject.getProperties ();			
			
		} catch (FileNotFoundException e) {
		    throw new Exception ("Can not read from property file:" + e.getMessage());
		}
		
		// No default applies here: an absent property returns null, and negativeBehavior is
		// returned instead of thrown.
		return (String) prop.get ("hostBehavior");
	}

	/**
	 * get and store in static context the file location from the location.properties
	 * @return file location
	 */
	public static String getXMLSourcesLocation() {
		// The cache is filled only while empty, so if host.properties.location is missing the file
		// is read again on every call.
		if (ValidationUtil.isEmpty (location)) {
			Properties prop = new Properties ();
			try {
				Class clazz = hostHelperClass;
				if (clazz == null) {
					try {
						clazz = Class.forName("com.obnelia.util.HostHelper");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					hostHelperClass = clazz;
				}
				ClassLoader classLoader = clazz.getClassLoader();
				// If the resource is absent, in is null and load fails. That failure, like any
				// other here, becomes the RuntimeException below.
				InputStream in = classLoader.getResourceAsStream("location.properties");
				try {
					prop.load(in);
				} finally {
					if (in != null) {
						in.close();
					}
				}
				location = (String) prop.get ("host.properties.location");
				log.info (location);
			} catch (Exception e) {
				throw new RuntimeException ("xml sources location is unknown:" + e);
			}
		}	
		return location;
	}	
	
}
