package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ErrorCodeTranslatorORA implements ErrorCodeTranslator {

	private static Document	errorCodeXML	= null;

	private final static String	XML_LOCATION = "/com/ibm/gre/engine/dao/errorcode/OracleErrorCodes.xml";

	static Class				contextClass;

	public void translate ( int errorCode , String errorMessage , RecordManagerException rme ) throws Exception {
		// Codes above 20000 carry the key directly: 20123 gives key 123.
		if (errorCode > 20000) {
			errorMessage.indexOf("[TS] Error Code: ");
			rme.setErrorKey(errorCode - 20000);
			rme.setHandledError(true);
			rme.setExceptionType(0);
		} else if (errorCode == 1 || errorCode == 1400 || errorCode == 2290 || errorCode == 2291 || errorCode == 2292) {

			// Unlike DB2, there is no 50000 offset here; translateError returns 0 when nothing
			// matched, and the Oracle code is passed back.
			int errorKey = translateError ( errorCode , errorMessage );
			if (errorKey > 0) {
				rme.setErrorKey(errorKey);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			} else {
				rme.setErrorKey(errorCode);
			}

		} else if (errorCode == 1401 || errorCode == 1406 || errorCode == 12899) {
			// These codes map to the fixed key 1160 with no XML lookup.
			rme.setErrorKey(1160);
			rme.setHandledError(true);
			rme.setExceptionType(0);
		} else {
			rme.setErrorKey(errorCode);
		}
	}

	/**
	 * Get the error code from the XML file.
	 * 
	 * @param errorCode
	 * @param errorMessage
	 * @return int
	 * @throws Exception
	 */
	private int translateError ( int errorCode , String errorMessage ) throws Exception {
		String errTypes = null;
		String errSpec = null;
		int errCode = 0;

		switch (errorCode) {
			case 1:
				errTypes = "pkde,uxde";
				break;
			case 2291:
				errTypes = "fkce";
				break;
			case 2290:
				errTypes = "chke";
				break;
			case 1400:
				errTypes = "nnle";
				break;
			case 2292:
				errTypes = "fkpe";
				break;
			default:
		}

		errSpec = getErrSpec(errorCode, errorMessage, errTypes);

		Document errorCodeXML = getErrorCodeXML();

		Node node = XMLUtil.getNodeByXPath(errorCodeXML, new StringBuffer(
				"/List/ErrList/Err[@ErrSpec='").append(errSpec).append(
				"' and contains('").append(errTypes).append("',@ErrType)]")
				.toString());

		// ErrNo is returned as stored, with no 50000 offset, which matches translate using the
		// value directly.
		if (node != null) {
			try {
				errCode = (int) XMLUtil.getLongValueFromXMLAttribute(node,
						"ErrNo");
			} catch (RecordManagerException rme) {
				rme.printStackTrace();
			}
		}

		return errCode;
	}

	/**
	 * Gets errspec from the text between the first period and the closing
	 * bracket of the error message, without double quotes (a not-null error
	 * names its column as ("SCHEMA"."TABLE"."COLUMN"), listed as TABLE.COLUMN).
	 * 
	 * @param errorCode
	 * @param errorMessage
	 * @param errTypes
	 * @return the errspec
	 * @throws Exception
	 */
	private static String getErrSpec ( int errorCode , String errorMessage , String errTypes )
			throws Exception {
		String errSpec = "";
		// Loads the XML here, so a missing file fails before the message is parsed.
		getErrorCodeXML();

		errorMessage.indexOf("(");
		int sep = errorMessage.indexOf(".");
		int end = errorMessage.indexOf(")");
		// The spec is the text between the first '.' and the first ')'. "unique constraint
		// (SCHEMA.PK_X) violated" gives PK_X. Without a ')' after that '.', substring throws.
		String eSpec = errorMessage.substring(sep + 1, end);
		errSpec = eSpec.replace("\"", "");

		return errSpec;
	}

	/**
	 * @return Document
	 * @throws Exception
	 */
	private static Document getErrorCodeXML () throws Exception {
		// Parsed on first use and cached. A failed parse leaves the cache null, so the next call
		// tries again.
		if (errorCodeXML == null) {
			Class loadedClass = contextClass;
			if (loadedClass == null) {
				try {
					loadedClass = Class
							.forName("com.ibm.gre.engine.errorcode.ErrorCodeTranslatorORA");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				contextClass = loadedClass;
			}
			URL errorCodeXMLURL = loadedClass.getResource(XML_LOCATION);

			if (errorCodeXMLURL == null) {
				throw new Exception("ErrorCode file not found or invalid.");
			}
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder builder = factory.newDocumentBuilder();

				errorCodeXML = builder.parse(errorCodeXMLURL.toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				throw ex;
			}
		}

		return errorCodeXML;
	}

}
