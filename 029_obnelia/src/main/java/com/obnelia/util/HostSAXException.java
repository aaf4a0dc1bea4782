/*
 * A SAXException that can carry a DOM Document. Only the (String, Document) constructor sets it;
 * with the other constructors getDoc returns null.
 */
package com.obnelia.util;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class HostSAXException extends SAXException {

	private Document doc;

	public HostSAXException(String arg0) {
		super(arg0);
		doc = null;
	}

	public HostSAXException(Exception arg0) {
		super(arg0);
		doc = null;
	}

	public HostSAXException(String arg0, Exception arg1) {
		super(arg0, arg1);
		doc = null;
	}	
	
	public HostSAXException (String arg0, Document _doc) {
		super (arg0);
		doc = _doc;
	}
	
	public Document getDoc () {
		return doc;
	}
}
