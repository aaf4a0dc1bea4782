package com.ibm.gre.engine.util;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for SchemaValidator: warnings are logged, while errors (schema violations) and fatal
 * errors are thrown, so that the document fails validation.
 */
public class ErrorPrinter extends DefaultHandler {
    private static Logger log = Logger.getLogger("BLL");

    private static String describe(SAXParseException e) {
        return "line " + e.getLineNumber() + ", column " + e.getColumnNumber() + ": " + e.getMessage();
    }

    public void warning(SAXParseException e) {
        log.warn(describe(e));
    }

    public void error(SAXParseException e) throws SAXException {
        log.error(describe(e));
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        log.error(describe(e));
        throw e;
    }
}
