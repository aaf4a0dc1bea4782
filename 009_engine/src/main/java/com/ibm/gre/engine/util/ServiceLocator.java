/*
 * Caches one JNDI naming locator per server and port pair, keyed by a "server=... port=..." string
 * in a static map that only synchronized static methods touch. getInstance builds a locator on the
 * first request for a key: the name "INITIAL_CONTEXT" with no port gives a default InitialContext,
 * and any other pair gives a WebSphere context pointed at a corbaloc provider URL.
 * dropInitialContext removes the entry so the next request builds a new context. Lookups then go
 * through the cached context.
 */
package com.ibm.gre.engine.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 *  This is a service locator that is used to locate the DataSource.
 * */
public class ServiceLocator {

    private InitialContext context = null;
    private String serverName = null;
    private String port = null;
    /**
     * Raw map from key string to ServiceLocator; the no-argument getInstance also reaches it
     * through the synchronized method.
     */
    private static Map locatorMap = new HashMap();

    private ServiceLocator() throws NamingException {
        Properties h = new Properties();

        h.put(Context.INITIAL_CONTEXT_FACTORY,"com.ibm.websphere.naming.WsnInitialContextFactory");
        context = new InitialContext();
    }

    private ServiceLocator(String serverName, String port) throws NamingException {

        this.serverName = serverName;
        this.port = port;
        this.context = createContext(getPROVIDER_URL(serverName,port));
    }

    /**
     * Example: server "srv" and port "900" give "corbaloc:iiop:srv:900"; port "-1" gives null, so
     * createContext sets no provider URL.
     */
    private static String getPROVIDER_URL (String server, String port) {
        if (port.equals("-1")) {
            return null;
        }

        // A host string the parser matches is put in brackets so its colons are not read as the
        // port separator.
        if(IPv6AddressParser.match(2,server,false)){
            server = "[" + server + "]";
        }
	return "corbaloc:iiop:" + server + ":" + port;
    }
    private static InitialContext createContext (String url) throws NamingException {

        Properties h = new Properties();

        h.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");

        // Asks the WebSphere naming client not to cache looked-up objects.
        h.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");

        if (url != null) {        	
            h.put(Context.PROVIDER_URL, url);            
        }
        return new InitialContext(h);
    }

    public static synchronized ServiceLocator getInstance(String serverName, String port) throws NamingException {

        // The key must be built exactly as in dropInitialContext; a null port leaves the port part
        // off.
        String locator = "server=" + serverName;

        if (port != null) {
            locator += " port=" + port;
        }

        ServiceLocator service = (ServiceLocator) locatorMap.get(locator);

        if (service == null) {

            // Create an instance of this class
            if (serverName.equals("INITIAL_CONTEXT") && port == null) {
                service = new ServiceLocator();
            }
            else {
                service = new ServiceLocator(serverName, port);
            }

            // Store this in the map
            locatorMap.put(locator, service);
        }

        return service;
    }

    /**
     * Removes an InitialContext object fromt the cache.
     * @param serverName
     * @param port
     */
    public static synchronized void dropInitialContext (String serverName, String port) {
        // Same key format as getInstance, so this removes the entry it created; removing a key
        // that is not present does nothing.
        String locator = "server=" + serverName;

        if (port != null) {
            locator += " port=" + port;
        }

        locatorMap.remove(locator);
    }

    public static ServiceLocator getInstance() throws NamingException {

        return ServiceLocator.getInstance("INITIAL_CONTEXT",null);
    }

    public Object lookup(String jndiName) throws NamingException {

        return context.lookup(jndiName);
    }

    public Object narrow (String jndiName) throws NamingException {

        Object o = context.lookup(jndiName);

        // Narrows the looked-up object to DataSource; PortableRemoteObject.narrow throws
        // ClassCastException when it cannot.
        return PortableRemoteObject.narrow(o, DataSource.class);
    }

	public InitialContext getContext() {
		return context;
	}

}
