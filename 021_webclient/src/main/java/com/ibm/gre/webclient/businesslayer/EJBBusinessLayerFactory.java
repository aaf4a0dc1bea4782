package com.ibm.gre.webclient.businesslayer;

/**
 * Concrete business layer factory for the EJB interface.
 */
public class EJBBusinessLayerFactory extends BusinessLayerFactory {
}
