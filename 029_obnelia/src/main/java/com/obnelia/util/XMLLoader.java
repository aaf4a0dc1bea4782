package com.obnelia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLLoader {
	
	private static Logger log = Logger.getLogger ("REMOTEHOST");
	
	/**
	 * Parses the file into a DOM. Any failure is rethrown as a plain Exception holding only the
	 * cause's text, not the cause itself.
	 */
	public static Document getXML(String filename) throws Exception {
		log.debug ("get XML for file " + filename);
		Document doc = null;
        try {
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            // The reader decodes the file as UTF-8. When a character stream is
            // supplied, the parser reads characters from it, so the encoding set below does not
            // change decoding.
            InputSource source = new InputSource(new InputStreamReader(new FileInputStream(filename), "UTF-8"));
            source.setEncoding("UTF-8");
            doc = docBuilder.parse(source); // InputSource
        } catch (Exception ex) {
            throw new Exception( "[XMLLoader.loadFromFile]: Failed loading the file. Root cause: \n" + ex);
        }
        return doc;
	}
	
	
    /**
     * Serialises the DOM with an identity transformer, replacing any existing file. Failures are
     * rethrown without the original cause.
     */
    public static void writeXmlFile(Document doc, String filename)throws Exception {

    	log.debug ("save XML in file " + filename);
    	try {
	      // Prepare the DOM document for writing
	      Source source = new DOMSource(doc);
	
	      // Prepare the output file
	      File file = new File(filename);
	      Result result = new StreamResult(file);
	
	      // Write the DOM document to the file
	      Transformer xformer = TransformerFactory.newInstance().newTransformer();
	      xformer.transform(source, result);
	      

	    } catch (Exception ex) {
	    	throw new Exception( "[XMLLoader.loadFromFile]: Failed saving to the file. Root cause: \n" + ex);
	    }
    }
}
