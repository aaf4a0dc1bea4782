/*
 * Holds one process-wide factory and CallAdapter, chosen once in a static initializer from a JNDI
 * environment entry. Callers reach them through getInstance and getAdapter. Every path through the
 * initializer assigns an EJBBusinessLayerFactory and an EJBCallAdapter: a matching entry, any
 * other value, and a failed lookup all do so. Each factory instance also carries two naming
 * strings that start empty and are set through setters.
 */
package com.ibm.gre.webclient.businesslayer;

import com.ibm.gre.webclient.businesslayer.ejb.EJBCallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;

import javax.naming.InitialContext;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * Implementing this factory allows for support to change between calling SOAP and the EJB interface
 *
 */
public abstract class BusinessLayerFactory {

    public static final int CONNECTION_TYPE_SOAP = 0;
    public static final int CONNECTION_TYPE_EJB = 1;

    public static final String WIN32_SOAP = "WIN32_SOAP";
    public static final String MOCHA_SOAP = "MOCHA_SOAP";
    public static final String MOCHA_EJB = "MOCHA_EJB";

    // set up here how you want to call the businesslayer by putting the appropriate CONNECTION_TYPE_XXX in CONNECTION_TYPE
    public static final int CONNECTION_TYPE = CONNECTION_TYPE_EJB;
    /**
     * Set only during class initialization; after it, neither this field nor adapter is null.
     */
    private static BusinessLayerFactory instance;
    private static CallAdapter adapter;

    static {
        try {
            InitialContext webContext;
            webContext = new InitialContext();
            // Reads the entry from the component's own environment; a missing entry throws
            // NamingException, which the catch below handles.
            String businesslayerimplementation = (String) webContext.lookup("java:comp/env/businesslayerimplementation");
            Category cat = Logger.getLogger(BusinessLayerFactory.class);
            cat.info("businesslayerimplementation:" + businesslayerimplementation);
            // The thrown PresentationException is caught just below, so a null entry also ends in
            // the fallback.
            if (businesslayerimplementation == null) {
                throw new PresentationException("Exception in BusinessLayerFactory: can not retrieve the businesslayerimplementation settings", PresentationException.CONFIGURATION_ERROR_CODE);

            }

            // The comparison ignores case, so "mocha_ejb" also matches.
            if (businesslayerimplementation.equalsIgnoreCase(MOCHA_EJB)) {
                instance = new EJBBusinessLayerFactory();
                adapter = new EJBCallAdapter();
            }

        } catch (Exception exc) {
            // Failures are only printed, not rethrown, so loading the class never fails here.
            exc.printStackTrace();
        }
        // Fall back to the EJB implementation when no other one was configured
        if (instance == null) {
            instance = new EJBBusinessLayerFactory();
            adapter = new EJBCallAdapter();
        }
    }

    public static BusinessLayerFactory getInstance() {
        return instance;
    }

    public static CallAdapter getAdapter() {
        return adapter;
    }
    /**
     * Per-instance values; they default to "" rather than null, so getters never return null
     * unless a caller sets null.
     */
    private String namingFactory = "";
    private String namingProvider = "";

    public BusinessLayerFactory() {
    }

    public String getNamingFactory() {
        return namingFactory;
    }

    public String getNamingProvider() {
        return namingProvider;
    }

    public void setNamingFactory(String namingFactory) {
        this.namingFactory = namingFactory;
    }

    public void setNamingProvider(String namingProvider) {
        this.namingProvider = namingProvider;
    }

}
