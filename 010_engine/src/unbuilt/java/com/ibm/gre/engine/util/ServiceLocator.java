package com.ibm.gre.engine.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class provides abstraction of service lookup objects that makes the
 * component code not specific to any vendor environment. For example EJB Home
 * interfaces or data source objects of a particular vendor can be looked up
 * using this class
 */
public class ServiceLocator {

	private InitialContext context = null;

	/**
	* Static map maintaining the ServiceLocator instances created for the
	* combinations of host and port.
	*/
	private static Map locatorMap = new HashMap();

	/**
	 * A private constructor that creates the ServiceLocator instance with the
	 * default InitialContext
	 */
	private ServiceLocator() throws NamingException {
		Properties properties = new Properties();
		properties.put(
			"java.naming.factory.initial",
			"com.ibm.websphere.naming.WsnInitialContextFactory");
		// Uses the server's own naming environment, with no provider URL set.
		context = new InitialContext();
	}

	/**
	 * A private constructor that creates the ServiceLocator instance with an
	 * InitialContext pointing at the given host and port
	 */
	private ServiceLocator(String aHost, String aPort) throws NamingException {
		Properties properties = new Properties();
		properties.put(
			"java.naming.factory.initial",
			"com.ibm.websphere.naming.WsnInitialContextFactory");
		properties.put("java.naming.provider.url", "iiop://" + aHost + ":" + aPort);
		// Sets the WebSphere JNDI cache option to none for contexts bound to a remote host.
		properties.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
		context = new InitialContext(properties);
	}

	/**
	 * Returns a ServiceLocator instance, with the InitialContext based on the
	 * passed in host and port.
	 *
	 * If the same host and port have been used to create an instance before, the
	 * instance will be returned from a Map. If not, a new instance will be
	 * created, and stored in the map for future use.
	 */
	public static synchronized ServiceLocator getInstance(String aHost, String aPort) throws NamingException {

		//Create a key for the Map
		String key = aHost;
		// The key is the host alone when the port is null, otherwise "host:port". Entries are
		// never removed, so each locator lives as long as the class.
		if (aPort != null) {
			key = key + ":" + aPort;
		}

		//Get the instance from the map.
		ServiceLocator locator = (ServiceLocator) locatorMap.get(key);

		//If here is no instance then create one.
		if (locator == null) {

			//The default key without a port uses the default initial context.
			if (aHost.equals("INITIAL_CONTEXT") && aPort == null) {
				// Only host "INITIAL_CONTEXT" with a null port uses the local default context.
				// Every other key builds a remote context.
				locator = new ServiceLocator();
			} else {
				locator = new ServiceLocator(aHost, aPort);
			}

			//Put the instance to cache
			locatorMap.put(key, locator);
		}

		return locator;
	}
	
	/**
	 * Returns the ServiceLocator instance requested with initial context obtained 
	 * from the current server. Hence this is the recommended method to get a 
	 * ServiceLocator instance in general uses cases.
	 */
	public static ServiceLocator getInstance() throws NamingException {
		// All callers share the one locator cached under the key "INITIAL_CONTEXT".
		return getInstance("INITIAL_CONTEXT", null);
	}

	/**
	 * Looks up aName in the InitialContext and returns the same.
	 *
	 */
	public Object lookup(String aName) throws NamingException {
		return context.lookup(aName);
	}

	static Class dataSourceClass;

	/**
	 * Looks up aName in the InitialContext and narrows it to a DataSource.
	 *
	 */
	public Object narrow(String aName) throws NamingException {
		Object lookup = context.lookup(aName);
		
		// The DataSource class is resolved once and kept in a static field. If the class is
		// missing, a NoClassDefFoundError is thrown.
		Class cls = dataSourceClass;
		if (cls == null) {
			try {
				cls = Class.forName("javax.sql.DataSource");
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage());
			}
			dataSourceClass = cls;
		}		
		// Throws ClassCastException when the looked-up object cannot be narrowed to DataSource.
		return PortableRemoteObject.narrow(lookup, cls);
	}

	public InitialContext getContext() {
		return context;
	}

}
