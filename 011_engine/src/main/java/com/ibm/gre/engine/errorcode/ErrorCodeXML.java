/*
 * Lazily loads one shared DOM of an error-code XML resource and caches it in a static field;
 * getErrorCodeXML parses on first use and returns the cached document afterwards.
 */
package com.ibm.gre.engine.errorcode;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class ErrorCodeXML {

	// ------------------------------------------------------
	// private attributes
	// ------------------------------------------------------

	private static Document errorCodeXML;

	// ------------------------------------------------------
	// private constants
	// ------------------------------------------------------

	private static final String XML_LOCATION = "/com/ibm/gre/engine/dao/errorcode/ErrorCode.xml";

	/*synthetic*/ static Class errorCodeXMLClass;

	// ------------------------------------------------------
	// public methods
	// ------------------------------------------------------

	public static Document getErrorCodeXML() {
		// A null field also means an earlier call found no resource or failed to parse, so each
		// call tries again until a document is stored.
		if (errorCodeXML == null) {
			Class clazz = errorCodeXMLClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.ibm.gre.engine.errorcode.ErrorCodeXML");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				errorCodeXMLClass = clazz;
			}
			// The leading slash makes getResource resolve from the classpath root, not from this
			// class's package.
			URL errorCodeXMLURL = clazz.getResource(XML_LOCATION);
			if (errorCodeXMLURL != null) {
				try {
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					DocumentBuilder builder = factory.newDocumentBuilder();
					// Parse errors are printed and swallowed, leaving the field null.
					errorCodeXML = builder.parse(errorCodeXMLURL.toString());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return errorCodeXML;
	}

}
