package com.obnelia.util;

import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX XML parser, used for parsing big XML documents like Users.xml and Groups.xml
 */
public class SAXFinder extends DefaultHandler {

	/**
	 * current processed find result   
	 */
	private int count = 0;
	/**
	 * block start - the index of first find result that should be returned 
	 */
	private int blockStart = 0;
	/**
	 * block size - the number of maximum find results that could be returned
	 */
	private int blockSize = 1000;
	/***
	 * name filter
	 */
	private String filter = null;	
	private Document doc = null;
	private Element list = null;

    //
    // Constants
    //

    // Property identifiers
    
    static final String JAXP_SCHEMA_LANGUAGE =
        "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
        
    static final String W3C_XML_SCHEMA =
        "http://www.w3.org/2001/XMLSchema";
    
    static final String JAXP_SCHEMA_SOURCE =
        "http://java.sun.com/xml/jaxp/properties/schemaSource";
        
	/**
	 * called at start of XML document
	 *
	 */
	public void startDocument() throws SAXException {
		doc = XMLUtil.createDocument ();
		list = doc.createElement ("List");
		doc.appendChild (list);
	}
	
	/**
	 * called when current element is opened
	 */
	public void startElement(String namespaceURI, String localName,           // local name
		    			     String qName,             // qualified name
		    			     Attributes atts) throws SAXException {
		String attrLocalName = null;
		String attrLocalValue = null;
		boolean compWithFilter = false;
		if(localName.equalsIgnoreCase("Item")) {
			// count goes up for each Item that passes the filter; those before blockStart are
			// skipped. Items with no attributes are never copied.
			if (count < (blockSize+blockStart) && atts.getLength() > 0) {
				compWithFilter = false;
				Element field = doc.createElement ("Item");
				for (int i=0;i<atts.getLength ();i++) {
					attrLocalName = atts.getLocalName(i);
					if (!ValidationUtil.isEmpty(attrLocalName)) {
						attrLocalValue = atts.getValue(i);
						field.setAttribute (attrLocalName, attrLocalValue);
						//if Item.UsrNm starts or doesn't have a filter
						if (attrLocalName.equals("UsrNm")) {
							if (!ValidationUtil.isEmpty(filter)) {
								if (attrLocalValue.startsWith(filter,0)) 
									compWithFilter = true;
							} else
								compWithFilter = true;
				
						}
					}
				}
				if(compWithFilter) {
					if (count >= blockStart)
						list.appendChild (field);
					count++;
				}
			}
		}
		// Parsing stops right after the Item that fills the block. The thrown HostSAXException
		// carries doc, so endDocument is not reached and the caller must take the result from the
		// exception or from getDoc.
		if (count >= blockSize+blockStart) {
			throw new HostSAXException ("out", doc);
		}		
    }

	/**
	 * called at end of document to print document in the system out
	 */
	public void endDocument () throws SAXException {
		// Reached only when the input ends before the block is full.
		System.out.println (XMLUtil.getXML (doc));
	}
	
	/**
	 * execute SAX query on sourcefile using filter, blockStart and blockSize
	 * @param _blockStart block start value, index of first returned element
	 * @param _blockSize block size value, number of maximum returned elements
	 * @param _filter result filter, results not starting with this string are not returned
	 * @param fileName source file to be parsed
	 * @throws Exception
	 */
	public void execute (int _blockStart, int _blockSize, String _filter, String fileName) throws Exception {
		blockStart = _blockStart;
	    // A block size of 0 keeps the current value, which is 1000 at first.
	    if (_blockSize != 0)
			blockSize = _blockSize;
		filter = _filter;
		InputStream is = new FileInputStream (fileName);
		// The input is decoded as UTF-8 whatever the XML declaration says, because a character
		// stream is handed to the parser.
		InputStreamReader ir = new InputStreamReader (is, "UTF-8");

		boolean dtdValidate = false;
		boolean xsdValidate = false;
		String schemaSource = null;
        
        // Create a JAXP SAXParserFactory and configure it
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // Needed so that localName is filled in. Without namespace awareness, SAX passes an empty
        // localName and no Item would match.
        spf.setNamespaceAware(true);

        // Set parser features
        spf.setValidating(dtdValidate||xsdValidate);
        // do not resolve external entities
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        // Create a JAXP SAXParser
        SAXParser saxParser = spf.newSAXParser();
        
        // Set the schema language if necessary
        if (xsdValidate) {

            // Note that if the underlying parser does not support the schema
            // JAXP 1.2 feature yet, then the following call will throw a
            // org.xml.sax.SAXNotSupportedException.
            try {
                // Set the JAXP 1.2 schema language property
                saxParser.setProperty(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
            } catch (SAXNotRecognizedException x) {
                System.err.println("Error: JAXP SAXParser property not recognized: "
                                   + JAXP_SCHEMA_LANGUAGE);
                System.err.println("Check to see if parser conforms to JAXP 1.2 spec.");
                System.exit(1);
            }
        }

        // Set application-specific SAXParser properties
        if (schemaSource != null) {
            saxParser.setProperty(JAXP_SCHEMA_SOURCE, new File(schemaSource));
        }

        // Create the underlying XMLReader
        XMLReader xmlReader = saxParser.getXMLReader();

        // Set the Content Handler to catch content events

        xmlReader.setContentHandler (this);            
        // Warnings and recoverable errors are ignored, so parsing continues past them.
        xmlReader.setErrorHandler(new MyErrorHandler());
		try {
			xmlReader.parse (new InputSource (ir));
		} finally {
			ir.close ();
		}
	}
	
	//
    // Inner Classes
    //

    /** Error handler that ignores errors and warnings. */
    private static class MyErrorHandler implements ErrorHandler {

        /** Warning. */
        public void warning(SAXParseException ignore) throws SAXException {
        }

        /** Error. */
        public void error(SAXParseException ignore)throws SAXException {
        }

        /** Fatal error. */
        public void fatalError(SAXParseException ignore)throws SAXException {
        }
    }

	/**
	 * After a HostSAXException this holds the partial result built up to the point where parsing
	 * stopped.
	 */
	public Document getDoc() {
		return doc;
	}	
}
