package com.ibm.gre.webclient.businesslayer;

/**
 * Concrete business layer factory for the SOAP interface.
 */
public class SOAPBusinessLayerFactory extends BusinessLayerFactory {
}
