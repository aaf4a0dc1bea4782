/*
 * Maps a backend error code and message onto the given RecordManagerException. Code 50000 carries
 * an application code between the first two '|' characters of the message, and the key becomes
 * that code minus 50000. Constraint codes are negated and passed to translateSQLError, which asks
 * buildXpath for an XPath query and, on a hit in the XML error-code document, returns ErrNo plus
 * 50000. buildXpath chooses the ErrType from the code and scans the document for an ErrSpec named
 * in the message. getErrorCodeXML parses the document on first use and caches it in a static
 * field.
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

public class ErrorCodeTranslatorSQL implements ErrorCodeTranslator {

	/**
	 * Parsed error-code document; null until a load succeeds, then reused by every query.
	 */
	private static Document	errorCodeXML	= null;

	// Error Types
	private final static String	ET_PKDuplicate	= "pkde";

	private final static String	ET_UXDuplicate	= "uxde";

	private final static String	ET_InvalidFK	= "fkce";

	private final static String	ET_OutstandingFK	= "fkpe";

	private final static String	ET_CheckViolated	= "chke";

	private final static String	ET_NotNullViolated	= "nnle";

	/**
	 * Absolute classpath resource path, resolved through contextClass.
	 */
	private final static String	XML_LOCATION	= "/com/ibm/gre/engine/dao/errorcode/SQLServerErrorCodes.xml";

	/**
	 * Class used for getResource; if it is already set when loading, it is used as is.
	 */
	static Class				contextClass;

	public void translate ( int errorCode , String errorMessage , RecordManagerException rme ) throws Exception {
		if (errorCode == 50000) {
			try {
				// e.g. "...|50123|..." gives 50123 and key 123; a message without a pair of bars,
				// or with a non-number between them, drops into the catch.
				int idx = errorMessage.indexOf('|');
				errorCode = Integer.parseInt(errorMessage.substring(idx + 1,
						errorMessage.indexOf('|', idx + 1)));
				rme.setHandledError(true);
			} catch (Exception e) {
				// The fallback gives key 0 with the error marked unhandled; the exception type is
				// still set to 0.
				errorCode = 50000;
				rme.setHandledError(false);
			}
			rme.setErrorKey(errorCode - 50000);
			rme.setExceptionType(0);
		} else if (errorCode == 2601 || errorCode == 515 || errorCode == 547
				|| errorCode == 2627 || errorCode == 511) {
			// The code is negated because buildXpath switches on negative values; on a miss
			// translateSQLError returns that negative code, so the check below fails and the raw
			// positive code becomes the key.
			rme.setErrorKey(translateSQLError(-1 * errorCode, errorMessage));
			if (rme.getErrorKey() > 0) {
				rme.setErrorKey(rme.getErrorKey() - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			} else {
				rme.setErrorKey(errorCode);
			}
		}		else {
			// Other codes pass through as the key without touching the handled flag.
			rme.setErrorKey(errorCode);
		}
	}

	public int translateSQLError ( int errorCode , String errorMessage ) throws Exception {
		// Without a hit, the input code is returned unchanged.
		int translatedErrCode = errorCode;
		String xPath = buildXpath(errorCode, errorMessage);
		Node node = null;
		node = XMLUtil.getNodeByXPath(getErrorCodeXML(), xPath);
		if (node != null) {
			// A non-numeric ErrNo makes the Integer constructor throw out of the call.
			translatedErrCode = 50000 + (new Integer(node.getAttributes().getNamedItem("ErrNo").getNodeValue())).intValue();
		}
		return translatedErrCode;
	}

	private String buildXpath ( int errorCode , String errorMessage ) throws Exception {
		String errType = "";
		String errSpec = "";
		// Codes without a case leave errType empty.
		switch (errorCode) {
			case -2601:
				errType = "uxde";
				break;
			case -2627:
				errType = "pkde";
				break;
			case -515:
				errType = "nnle";
				break;
			case -547:
				// A quoted name starting with CK_ marks a check constraint; otherwise the message
				// is a foreign-key error of either kind, settled further down.
				if (errorMessage.indexOf("'CK_") != -1) {
					errType = "chke";
				} else {
					errType = "fkce,fkpe";
				}
				break;
		}
		// ErrSpec is split at its first period, and both parts must appear in the message,
		// ignoring case, e.g. ORDERS.QTY needs ORDERS and .QTY.
		if (errType.equalsIgnoreCase("nnle")) {
			NodeList nodeList = XMLUtil
					.getNodeListByXPath(getErrorCodeXML(), new StringBuffer(
							"/List/ErrList/Err[contains(@ErrType, '").append(
							errType).append("') and string-length(@ErrSpec) > 0]").toString());
			for (int index = 0; index < nodeList.getLength(); index++) {
				errSpec = nodeList.item(index).getAttributes().getNamedItem(
						"ErrSpec").getNodeValue();
				// ErrSpec is expected in "TABLE.COLUMN" form
				if (errorMessage.toUpperCase().indexOf(
						errSpec.toUpperCase().substring(0,
								errSpec.indexOf("."))) != -1
						&& errorMessage.toUpperCase().indexOf(
								new StringBuffer(".").append(
										errSpec.toUpperCase().substring(
												errSpec.indexOf(".") + 1,
												errSpec.length())).toString()) != -1) {                    		
					// The loop leaves errSpec holding the matched value; each failed entry resets
					// it, so it ends empty when nothing matches.
					break;
				}
				errSpec = "";

			}
		} else if (errType.length() == 4) {
			// ERRTYPE is 4 characters. So, it is one error type.  
			NodeList nodeList = XMLUtil
					.getNodeListByXPath(getErrorCodeXML(), new StringBuffer(
							"/List/ErrList/Err[contains(@ErrType, '").append(
							errType).append("') and string-length(@ErrSpec) > 0]").toString());
			// The only condition is that ErrSpec appears in the error message.
			for (int index = 0; index < nodeList.getLength(); index++) {
				errSpec = nodeList.item(index).getAttributes().getNamedItem(
						"ErrSpec").getNodeValue();                
				// The first entry in document order whose ErrSpec appears anywhere in the message
				// wins.
				if (errorMessage.toUpperCase().indexOf(errSpec.toUpperCase()) != -1) {
					break;
				}
				errSpec = "";
			}
		} else {
			// ERRTYPE has both error types - fkce and fkpe. 
			// Need to parse the table names
			NodeList nodeList = XMLUtil
					.getNodeListByXPath(getErrorCodeXML(),
							"/List/ColumnList/Column");
			
			// Err entries whose ErrType is fkce or fkpe; the ColumnList entries give the Table and
			// RelatedTable for each ErrSpec.
			NodeList anotherNodeList = XMLUtil
					.getNodeListByXPath(getErrorCodeXML(), new StringBuffer(
							"/List/ErrList/Err[contains('").append(errType)
					.append("',@ErrType)]").toString());
			int numberOfNodes = anotherNodeList.getLength();
			for (int index = 0; index < numberOfNodes; index++) {

				errSpec = anotherNodeList.item(index).getAttributes()
						.getNamedItem("ErrSpec").getNodeValue();
				String key = "";
				// The spec must be followed by a single or double quote in the message.
				if (errorMessage.toUpperCase().indexOf(
						(new StringBuffer(errSpec.toUpperCase()).append("'").toString())) != -1
						|| errorMessage.toUpperCase().indexOf(
								(new StringBuffer(errSpec.toUpperCase()).append("\"").toString())) != -1) {

					// Only a Column entry with the same ErrSpec, compared ignoring case, decides
					// the type; a non-matching one clears key.
					for (int index1 = 0; index1 < nodeList.getLength(); index1++) {
						String anotherErrSpec = nodeList.item(index1)
								.getAttributes().getNamedItem("ErrSpec")
								.getNodeValue();
						if (anotherErrSpec.toUpperCase().equals(
								errSpec.toUpperCase())) {

							String table = nodeList.item(index1)
									.getAttributes().getNamedItem("Table")
									.getNodeValue();
							String relatedTable = nodeList
									.item(index1)
									.getAttributes()
									.getNamedItem("RelatedTable")
									.getNodeValue();
							// A message naming the column's table is an outstanding FK,
							// one naming the related table is an invalid FK.
							if (errorMessage.toUpperCase().indexOf(
									table.toUpperCase()) != -1) {
								key = "fkpe";
								break;
							}
							if (errorMessage.toUpperCase().indexOf(
									relatedTable.toUpperCase()) != -1) {
								key = "fkce";
								break;
							}

						} else {
							key="";
						}
					}
				} else {					
					errSpec = "";
				}
				// A spec plus a resolved type narrows errType to that single type and ends the
				// search.
				if (key.length() > 0 && errSpec.length() > 0) {
					errType = key;
					break;
				}
			}
		}

		// e.g. errSpec FK_X and errType fkpe give /List/ErrList/Err[@ErrSpec = 'FK_X' and
		// contains(@ErrType, 'fkpe')].
		return new String(new StringBuffer(
				"/List/ErrList/Err[@ErrSpec = '").append(errSpec).append(
						"' and contains(@ErrType, '").append(errType).append(
								"')]").toString());
	}

	/**
	 * @return Document
	 * @throws Exception
	 */
	private static Document getErrorCodeXML () throws Exception {
		// Parses only while no document is cached.
		if (errorCodeXML == null) {
			Class loadedClass = contextClass;
			if (loadedClass == null) {
				try {
					loadedClass = Class
							.forName("com.ibm.gre.engine.errorcode.ErrorCodeTranslatorSQL");
				} catch (ClassNotFoundException e) {
					// A missing class is rethrown as an Error.
					throw new NoClassDefFoundError(e.getMessage());
				}
				contextClass = loadedClass;
			}
			URL errorCodeXMLURL = loadedClass.getResource(XML_LOCATION);

			if (errorCodeXMLURL == null) {
				// A missing resource fails the call and leaves the cache empty, so a later call
				// retries.
				throw new Exception("ErrorCode file not found or invalid.");
			}
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder builder = factory.newDocumentBuilder();

				errorCodeXML = builder.parse(errorCodeXMLURL.toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				// After a parse failure the cache stays null, and the next call parses again.
				throw ex;
			}
		}

		return errorCodeXML;
	}

}
