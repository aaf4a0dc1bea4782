/*
 * Maps a backend error code and message onto the given RecordManagerException by setting its error
 * key and, for recognised cases, marking it handled with exception type 0. Constraint errors go
 * through translateError, which picks error types from the code, asks getErrSpec for the
 * constraint or index named in the message, and looks up the matching Err entry in an XML
 * error-code document. getErrorCodeXML parses that document on first use and caches it in a static
 * field shared by all instances. A lookup hit comes back as ErrNo plus 50000, which translate
 * subtracts again; a miss returns 0, and the raw code becomes the key.
 */
package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class implements specific rules to translate DB2 backend errors into
 * GRE user messages.
 * 
 */
public class ErrorCodeTranslatorDB2 implements ErrorCodeTranslator {
	
	/**
	 * Absolute classpath resource path (leading slash), resolved through contextClass in
	 * getErrorCodeXML.
	 */
	private final static String XML_LOCATION = "/com/ibm/gre/engine/dao/errorcode/ErrorCodes.xml";
	
	/**
	 * Parsed error-code document; it stays null until a load succeeds, and every later lookup then
	 * reuses it.
	 */
	private static Document errorCodeXML = null;
	
	/**
	 * Class whose getResource finds the XML; if it is already set when loading, it is used as is,
	 * otherwise it is filled on the first load.
	 */
	static Class contextClass;
	
	public void translate(int errorCode, String errorMessage, RecordManagerException rme) throws Exception {
		if (errorCode == -438){
			// The five characters after the marker are read as the code, e.g. "[TS] Error Code:
			// 50123" gives 50123 and key 123; fewer than five characters or a non-digit makes
			// substring or parseInt throw out of translate.
			int index = errorMessage.indexOf("[TS] Error Code: ");
			if (index != -1){
				index += "[TS] Error Code: ".length();
				int code = Integer.parseInt(errorMessage.substring (index, index + 5));
				rme.setErrorKey(code - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			}
			else{
				// Without the marker the key is the negative code itself, and the handled flag is
				// left untouched.
				rme.setErrorKey(errorCode);			
			}	
		}
		else if (errorCode == -723) {
			String msg = errorMessage;
			// The nested code is read from between the quotes after SQLCODE, e.g. SQLCODE "-803"
			// gives -803, which translateError then treats like a direct -803.
			int idx = msg.indexOf("SQLCODE \"");
			int errorKey = 0;
			int start = idx + "SQLCODE \"".length();
			// When SQLCODE is absent, start is not a real position, so end is forced to -1 and the
			// lookup is skipped.
			int end = idx == -1 ? -1 : msg.indexOf("\"", start);
			// Without a quoted SQLCODE in the message the DB2 code is passed back.
			if (end != -1) {
				msg = msg.substring(start, end);
				
				errorKey =  translateError(Integer.parseInt(msg), errorMessage);
			}
			// A lookup hit is ErrNo plus 50000 and a miss is 0, so subtracting 50000 restores the
			// ErrNo from the XML.
			if (errorKey > 0){
				rme.setErrorKey(errorKey - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			}
			else {
				rme.setErrorKey(errorCode);
			}	
		}
		else if (errorCode == -803 || errorCode == -530 || errorCode == -532 || errorCode == -545){
			int errorKey =  translateError(errorCode, errorMessage);
			if (errorKey > 0){
				rme.setErrorKey(errorKey - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			}
			else {
				rme.setErrorKey(errorCode);
			}	
		}
		else if (errorCode == -302) {
			// Fixed key, with no XML lookup.
			rme.setErrorKey(1160);
			rme.setHandledError(true);
			rme.setExceptionType(0);
		}
		else{ 
			// Codes not listed above pass through as the key without touching the handled flag.
			rme.setErrorKey(errorCode);
		}	
	}
	
	/**
	 * Get the error code from the XML file.
	 * 
	 * @param errorCode
	 * @param errorMessage
	 * @return the matching error number plus 50000, or 0 if none matches
	 * @throws Exception
	 */
	private static int translateError(int errorCode, String errorMessage) throws Exception {
		String errTypes = null;
		String errSpec = null;
		int errCode = 0;
			
		// Each listed code maps to a comma-separated list of ErrType values that an Err entry may
		// have.
		switch (errorCode) {
			case -803:
				errTypes = "pkde,uxde";
				break;
			case -545:
				errTypes = "chke";
				break;
			case -532:
				errTypes = "fkpe";
				break;
			case -530:
				errTypes = "fkce";
				break;
			default:
		}
		
		// An empty errSpec means nothing in the message matched, and the following query then only
		// finds an entry whose ErrSpec is empty.
		errSpec = getErrSpec(errorCode, errorMessage, errTypes);
		
		Document errorCodeXML = getErrorCodeXML();
		
		// contains('pkde,uxde', @ErrType) accepts an entry whose ErrType is any one of the listed
		// types, e.g. "uxde"; the first matching node is used.
		Node node = XMLUtil.getNodeByXPath(errorCodeXML, new StringBuffer("/List/ErrList/Err[@ErrSpec='").append(errSpec).append("' and contains('").append(errTypes).append("',@ErrType)]").toString());
	
		if (node != null) {
			try {
				errCode  = (int)XMLUtil.getLongValueFromXMLAttribute(node, "ErrNo");
			} 
			catch (RecordManagerException rme) {
				rme.printStackTrace();
			}
			// The offset separates a hit from the miss value 0 even when ErrNo is 0, e.g. ErrNo 12
			// returns 50012.
			errCode += 50000;
		}
		
		return errCode;
	}
	
	
	/**
	 * Gets errspec based on the error code and message.
	 * 
	 * @param errorCode
	 * @param errorMessage
	 * @param errTypes
	 * @return the matching errspec, or an empty string
	 * @throws Exception
	 */
	private static String getErrSpec(int errorCode, String errorMessage, String errTypes) throws Exception {
		String errSpec = "";
		Document errorCodeXML = getErrorCodeXML();
		
		// For these constraint errors, Err entries of the wanted type with a non-empty ErrSpec are
		// tried in document order, and the first spec named in the message wins.
		if (errorCode == -530 || errorCode == -532 || errorCode == -545){
			
			NodeList nodeList = XMLUtil.getNodeListByXPath(errorCodeXML, new StringBuffer("/List/ErrList/Err[contains(@ErrType, '").append(errTypes).append("') and string-length(@ErrSpec) > 0]").toString());
			Node node = null;
			
			// The loop stops when item returns null past the end of the list.
			for (int i=0; (node = nodeList.item(i)) != null; i++) {
				String errSpecStr = "";
				
				try{
					errSpecStr = XMLUtil.getStringValueFromXMLAttribute(node, "ErrSpec");
				}
				catch(RecordManagerException rme) {
					rme.printStackTrace();
				}
				
				// The match ignores case; the required closing double quote stops spec CK_AGE from
				// matching a message that names CK_AGE2.
				if (errorMessage.toUpperCase().indexOf(new StringBuffer(errSpecStr.toUpperCase()).append("\"").toString()) != -1) {
					errSpec = errSpecStr;
					break;
				}
			}
		}
		else if (errorCode == -803) {
			// For duplicate-key errors the message is matched against IndexList entries by table
			// name and index id.
			NodeList nodeList = XMLUtil.getNodeListByXPath(errorCodeXML, "/List/IndexList/Index");
			Node node = null;
			
			for (int i=0; (node = nodeList.item(i)) != null; i++) {
				String tabName = "";
				String indName = "";
				String iID = "";
				
				try{
					tabName = XMLUtil.getStringValueFromXMLAttribute(node, "TabName");
					indName = XMLUtil.getStringValueFromXMLAttribute(node, "IndName");
					iID = XMLUtil.getStringValueFromXMLAttribute(node, "IID");
				}
				catch(RecordManagerException rme) {
					rme.printStackTrace();
				}
				// Match either the quoted table name with the quoted index id, or a message
				// ending in the table name with the index id given in SQLERRMC.
				if ((errorMessage.toUpperCase().indexOf(new StringBuffer(tabName.toUpperCase()).append("\"").toString()) != -1 && errorMessage.indexOf(new StringBuffer("\"").append(iID).append("\"").toString()) != -1)
						|| (errorMessage.toUpperCase().endsWith(tabName.toUpperCase()) && errorMessage.indexOf(new StringBuffer("SQLERRMC: ").append(iID).append(";").toString()) != -1)){
					// The index name is used as the ErrSpec value in translateError's query.
					errSpec = indName;
					break;
				}
			}
			
		}
			
		// Empty when no entry matched or when the code is not one of the four handled here.
		return errSpec;
	}
	
	
	/**
	 * @return Document
	 * @throws Exception
	 */
	private static Document getErrorCodeXML() throws Exception {
		// Loads and parses only while no document is cached.
		if (errorCodeXML == null) {
			Class loadedClass = contextClass;
			if (loadedClass == null) {
				try {
					loadedClass = Class
							.forName("com.ibm.gre.engine.errorcode.ErrorCodeTranslatorDB2");
				} catch (ClassNotFoundException e) {
					// A missing class is rethrown as an Error rather than an Exception.
					throw new NoClassDefFoundError(e.getMessage());
				}
				contextClass = loadedClass;
			}
			URL errorCodeXMLURL = loadedClass.getResource(XML_LOCATION);
			
			if (errorCodeXMLURL == null) {
				// A missing resource fails the call and leaves the cache empty, so the next call
				// tries again.
				throw new Exception("ErrorCode file not found or invalid.");
			}
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder builder = factory.newDocumentBuilder();
				
				errorCodeXML = builder.parse(errorCodeXMLURL.toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				// After a parse failure the cache stays null, and a later call parses again.
				throw ex;
			}
		}

		return errorCodeXML;
	}
	
}
