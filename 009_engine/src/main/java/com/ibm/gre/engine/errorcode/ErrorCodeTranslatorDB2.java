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
 * This class encapsulates logic to translate DB2 error
 * codes to GRE error codes. It initializes and stores 
 * error codes from an XML resource on the classpath and uses them for error code translations.
 * For this to function appropriately, the XML file must exist in the appropriate
 * location. If the error code cannot be translated, the DB2 error code is passed back.
 */
public class ErrorCodeTranslatorDB2 implements ErrorCodeTranslator {
	private static final String XML_LOCATION = "/com/ibm/gre/engine/dao/errorcode/ErrorCodes.xml";
	/**
	 * Parsed on first lookup and then shared by every instance of this class.
	 */
	private static Document     errorCodeXML = null;

		
	
	public void translate( int errorCode, String errorMessage, RecordManagerException rme ) throws Exception {
		if (errorCode == -438) {
			int index = errorMessage.indexOf("[TS] Error Code: ");
			if (index != -1) {
				index += "[TS] Error Code: ".length();
				// Reads exactly five characters after the marker. For example, "[TS] Error Code:
				// 50123" gives 50123. Fewer characters or non-digits throw out of translate.
				int code = Integer.parseInt(errorMessage.substring(index,index + 5));
				// The code in the message is offset by 50000, so 50123 becomes key 123.
				rme.setErrorKey(code -  50000);  
				rme.setHandledError( true );
				rme.setExceptionType( 0 );
			}
			else
				rme.setErrorKey( errorCode );  
		} else 
		if (errorCode == -723) {
			// the original SQLCODE is embedded in the message as SQLCODE "<code>"
			String msg = errorMessage;
			int idx = msg.indexOf("SQLCODE \"");
			// The quoted text after the marker must parse as an int. For example, SQLCODE "-803"
			// yields -803, which is then looked up like a direct constraint error.
			int errorKey = 0;
			int start = idx+"SQLCODE \"".length();
			int end = idx == -1 ? -1 : msg.indexOf("\"", start);
			// Without a quoted SQLCODE in the message the DB2 code is passed back.
			if (end != -1) {
				msg = msg.substring(start, end);
				errorKey = translateError( Integer.parseInt(msg), errorMessage );
			}
			// translateError returns 0 when nothing matches, so only a positive value means an
			// entry was found.
			if( errorKey > 0 ) {
				rme.setErrorKey( errorKey -  50000 ); 
				rme.setHandledError( true );
				rme.setExceptionType( 0 );
			} else {
				//if we are not able to translate it
				rme.setErrorKey( errorCode );
			}	
		} else
		if (errorCode == -803 || errorCode == -530 || errorCode == -532 || errorCode == -545){
			int errorKey = translateError( errorCode, errorMessage );
			if( errorKey > 0 ) {
				rme.setErrorKey( errorKey -  50000 ); 
				rme.setHandledError( true );
				rme.setExceptionType( 0 );
			} else {
				//if we are not able to translate it
				rme.setErrorKey( errorCode );
			}
		} else if( errorCode == -302 ) {
			// truncation exception - use the generic error 
			rme.setErrorKey( 1160 ); 
			rme.setHandledError( true );
			rme.setExceptionType( 0 );
		} else {
			//since we do not know how to translate it to an English message
			//we pass back the DB2 errorcode
			rme.setErrorKey( errorCode );  
		}
	}
	
	/**
	 * Looks up the GRE error number for a DB2 constraint error.
	 * @param errorCode DB2 error code
	 * @param errorMessage DB2 error message
	 * @return the GRE error number plus 50000, or 0 if none is found
	 * @throws Exception
	 */
	private static synchronized int translateError( int errorCode, String errorMessage ) throws Exception {
		
		String errTypes = null;
		String errSpec = null;
		int errCode = 0;
		Node node = null;
		
		//Find the constraint type based on the DBError code
		//of constraint
		switch( errorCode ) {
			case -803:
				//set error Type as PK Duplicate or UN Duplicate
				errTypes = new String(ErrorCodeTranslator.ET_PKDuplicate + "," + ErrorCodeTranslator.ET_UXDuplicate);
				break;
			case -545:
				//set error Type as CHECK Violated
				errTypes = new String(ErrorCodeTranslator.ET_CheckViolated);
				break;
			case -532:
				//set error Type as Outstanding Foreign key
				errTypes = new String(ErrorCodeTranslator.ET_OutstandingFK);
				break;
			case -530:
				errTypes = new String(ErrorCodeTranslator.ET_InvalidFK);
				break;
		}
		
		//Gets the errspec for the constraint based on the DB2 error_msg
		//This is done so that errorSpec string stored in the XML file can be derived
		errSpec = getErrSpec( errorCode, errorMessage, errTypes );

		Document errorCodeXML = getErrorCodeXML();
		// contains(list, @ErrType) accepts an entry whose type is any member of the list. For
		// example, "pkde,uxde" matches an ErrType of "uxde".
		String xpath = "/List/ErrList/Err[@ErrSpec='" + errSpec + "' and contains('" + errTypes + "',@ErrType)]";
		node = XMLUtil.getNodeByXPath(errorCodeXML, xpath);
		if( node != null ) {
			try {
				// If ErrNo cannot be read, errCode stays 0 and 50000 is still returned, which the
				// caller turns into key 0.
				errCode = (int)XMLUtil.getLongValueFromXMLAttribute( node, "ErrNo");
			} catch ( RecordManagerException rme ) {
				rme.printStackTrace();
			}
			// The offset keeps every found entry positive for the caller's > 0 test. For example,
			// ErrNo 123 returns 50123.
			errCode += 50000;
		}

		return errCode;
	}

	
	/**
	 * Finds the ErrSpec entry of the XML file that matches the DB2 error message.
	 * @param errorCode DB2 error code
	 * @param errorMessage DB2 error message
	 * @param errTypes error types to search for
	 * @return the matching ErrSpec, or an empty string
	 * @throws Exception
	 */
	private static String getErrSpec( int errorCode, String errorMessage, String errTypes) throws Exception {
		String errSpec = "";
		Document errorCodeXML = getErrorCodeXML();
		
		// For check constraints and foreign Keys
		if( errorCode == -530 ||
			errorCode == -532 ||
			errorCode == -545) {

			NodeList nodeList = XMLUtil.getNodeListByXPath(errorCodeXML,"/List/ErrList/Err[contains(@ErrType, '" + errTypes + "') and string-length(@ErrSpec) > 0]");
			
			Node node = null;
			String errSpecStr = "";
			// item() returns null past the last node, which ends the loop.
			for( int i=0; (node = nodeList.item( i )) != null; i++ ) {
				errSpecStr = "";
				try {
					errSpecStr = XMLUtil.getStringValueFromXMLAttribute( node, "ErrSpec");
				} catch ( RecordManagerException rme ) {
					rme.printStackTrace();
				}
				// A spec matches only when a double quote follows it in the message, compared
				// case-insensitively. The first match in document order wins.
				if( errorMessage.toUpperCase().indexOf(errSpecStr.toUpperCase()+"\"") != -1 )  {
					errSpec = errSpecStr;
					break;
				}
			}
		} else 	if( errorCode == -803 ) {
			NodeList nodeList = XMLUtil.getNodeListByXPath(errorCodeXML,"/List/IndexList/Index");
			
			Node node = null;
			String tabName = "", indName = "", iID = "";
			for( int i=0; (node = nodeList.item( i )) != null; i++ ) {
				tabName = ""; indName = ""; iID = "";
				try {
					tabName = XMLUtil.getStringValueFromXMLAttribute( node, "TabName");
					indName = XMLUtil.getStringValueFromXMLAttribute( node, "IndName");
					iID = XMLUtil.getStringValueFromXMLAttribute( node, "IID");
				} catch ( RecordManagerException rme ) {
					rme.printStackTrace();
				}

				// Linear Search for the entries
				if( tabName.equalsIgnoreCase("TS_LFCCLCDTOINSTR") ) {
					tabName = "TS_LFCCLCDTOINSTR";
				}

				// Two message forms are accepted. In the first, the table name is followed by a
				// quote and the IID is quoted. In the second, the message ends with the table name
				// and contains "SQLERRMC: <IID>;". A match uses IndName as the spec.
				if( (errorMessage.toUpperCase().indexOf(tabName.toUpperCase()+"\"") != -1 && errorMessage.indexOf("\""+iID+"\"") != -1 ) || 
						(errorMessage.toUpperCase().endsWith(tabName.toUpperCase()) && errorMessage.indexOf("SQLERRMC: " + iID + ";") != -1) ) {
					errSpec = indName;
					break;
				}
			}
		}

		return errSpec;
	}
	
	/**
	 * A missing resource throws. After a parse failure the field stays null, so the next call
	 * tries again.
	 */
	private static synchronized Document getErrorCodeXML() throws Exception {
		if (errorCodeXML==null) {
			URL errorCodeXMLURL = ErrorCodeTranslatorDB2.class.getResource(XML_LOCATION);
			if (errorCodeXMLURL == null) {
				throw new Exception("ErrorCode file not found or invalid.");
			}
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				DocumentBuilder builder = factory.newDocumentBuilder();
				errorCodeXML =  builder.parse(errorCodeXMLURL.toString());
			} catch (Exception ex) {
				ex.printStackTrace();
				throw ex;
			}
		}
		return errorCodeXML;
	}
}
