package com.ibm.gre.engine.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

/**
 * Validates XML text against an XML Schema loaded as a classpath resource. The schema text is kept
 * in memory by resource name.
 */
public class SchemaValidator {
	private static Logger log = Logger.getLogger("BLL");

	/**
	 * Maps resource name to schema text. Entries are never removed.
	 */
	private static HashMap schemas = new HashMap();

	public static String SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
	public static String XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	public static String SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";

			/**
			 * Validates XML for use with a matching schema file.
			 * @param  xml  the XML text to validate
			 * @param  schemaFile  name of schema resource to use for validation
			 * @return true if the XML is valid
			 * @throws  RecordManagerException is thrown if there's a validation error
			 */
			
			public static boolean validateXML(String xml, String schemaFile)
				throws RecordManagerException {
		
				InputStream schemaStream = null;
				String schema;
				synchronized (schemas) {
					schema = (String)schemas.get(schemaFile);
				}
				
				try {
					
					if (schema == null) {
						// Load the schema file into memory.
						BufferedReader reader = null;
						try {
							ClassLoader classLoader =
								Thread.currentThread().getContextClassLoader();
							schemaStream = classLoader.getResourceAsStream(schemaFile);
							reader =
								new BufferedReader(new InputStreamReader(schemaStream, "UTF-8"));
							String buf = null;
							StringBuffer buffer = new StringBuffer();
							// readLine drops line breaks, so a line break is added after each line.
							while ((buf = reader.readLine()) != null) {
								buffer.append(buf).append('\n');
							}
							schema = buffer.toString();
						} finally {
							try {
								reader.close();
							} catch (Exception e) {
							}
							try {
								schemaStream.close();
							} catch (Exception e) {
							}
						}
						// Cached only after a full read. A failed load leaves no entry and is
						// retried next call.
						synchronized (schemas) {
							schemas.put(schemaFile, schema);
						}
					}
					
					// Fresh sources are built on every call, since a source is read once.
					// Reading the strings as characters avoids any platform charset conversion.
					InputSource xmlSource = new InputSource(new StringReader(xml));
					InputSource schemaSource = new InputSource(new StringReader(schema));
					
					SAXParserFactory factory = SAXParserFactory.newInstance();
					factory.setNamespaceAware(true);
					// Validation combined with the schemaLanguage property set below enables XML
					// Schema checking. These properties can only be set on the parser after
					// newSAXParser.
					factory.setValidating(true);
					// Do not resolve external entities in the validated document.
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
					// Create a SAXParser
					SAXParser parser = factory.newSAXParser();
		
					// Set the schema source and tell the parser to validate to it.
					parser.setProperty(SCHEMA_LANGUAGE, XML_SCHEMA);
					parser.setProperty(SCHEMA_SOURCE, schemaSource);
					parser.parse(xmlSource, new ErrorPrinter());
				} catch (Exception e) {
					// The class lookup is done once and kept in schemaValidatorClass.
					Class clazz = schemaValidatorClass;
					if (clazz == null) {
						try {
							clazz = Class.forName("com.ibm.gre.engine.util.SchemaValidator");
						} catch (ClassNotFoundException e1) {
							throw new NoClassDefFoundError(e1.getMessage());
						}
						schemaValidatorClass = clazz;
					}
					RecordManagerException rme =
						new RecordManagerException(
							BusinessLayerError.XML_VALIDATION_FAILED,
							"aml parcing exception.",
							clazz.getName(),
							1,
							e);
					// The cause's message fills {0}.
					rme.addMessageParameter(e.getMessage());
					throw rme;
			} finally {
					try {
						schemaStream.close();
					} catch (Exception e) {
					}
				}
		
				// Returns true whenever no exception was raised; it never returns false.
				return true;
			}

static Class schemaValidatorClass;
}
