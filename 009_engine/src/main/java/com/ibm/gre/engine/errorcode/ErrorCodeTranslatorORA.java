package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class encapsulates logic to translate Oracle error
 * codes to GRE error codes. It initializes and stores 
 * error codes from an XML resource on the classpath and uses them for error code translations.
 * For this to function appropriately, the XML file must exist in the appropriate
 * location.
 */
public class ErrorCodeTranslatorORA implements ErrorCodeTranslator {
	/**
	 * Parsed on first lookup and then shared by every instance of this class.
	 */
	private static Document     errorCodeXML = null;
	private static final String XML_LOCATION = "/com/ibm/gre/engine/dao/errorcode/OracleErrorCodes.xml";
	

	
	public void translate( int errorCode, String errorMessage, RecordManagerException rme ) throws Exception {
		// Codes above 20000 carry the GRE number offset by 20000, so 20123 gives key 123. The key
		// comes from the code alone.
		if (errorCode > 20000){
			//get the GRE Error No for this exception thrown by the trigger
			errorMessage.indexOf("[TS] Error Code: ");
				rme.setErrorKey(errorCode -  20000);  
				rme.setHandledError( true );
				rme.setExceptionType( 0 );
		} else if ((errorCode == 1) || (errorCode == 1400)||(errorCode==2290)||(errorCode==2291)||(errorCode==2292)){
					// The result is used as is, without a 50000 offset; 0 means no entry matched.
					int errorKey = translateError( errorCode, errorMessage );
					if( errorKey > 0 ) {
						rme.setErrorKey( errorKey );  
						rme.setHandledError( true );
						rme.setExceptionType( 0 );
					} else {
						//if we are not able to translate it
						rme.setErrorKey( errorCode );
					}
		} else if ((errorCode == 1401)|| (errorCode == 1406) || (errorCode ==12899)){
			rme.setErrorKey(1160); //setting generic error number
			rme.setHandledError( true );
			rme.setExceptionType( 0 );
		} else {
			rme.setErrorKey( errorCode );  
		}
	}
	
	/**
	 * Looks up the GRE error number for an Oracle constraint error.
	 * @param errorCode Oracle error code
	 * @param errorMessage Oracle error message
	 * @return the GRE error number, or 0 if none is found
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
			case 1:
				//set error Type as PK Duplicate or UN Duplicate
				errTypes = new String(ErrorCodeTranslator.ET_PKDuplicate + "," + ErrorCodeTranslator.ET_UXDuplicate);
				break;
			case 2290:
				//set error Type as CHECK Violated
				errTypes = new String(ErrorCodeTranslator.ET_CheckViolated);
				break;
			case 2292:
				//set error Type as Outstanding Foreign key
				errTypes = new String(ErrorCodeTranslator.ET_OutstandingFK);
				break;
			case 1400:
				errTypes = new String(ErrorCodeTranslator.ET_NotNullViolated);
				break;
			case 2291:
				errTypes = new String(ErrorCodeTranslator.ET_InvalidFK);
				break;
		}
		
		//Gets the errspec for the constraint based on the Oracle error_msg
		//This is done so that errorSpec string stored in the XML file can be derived
		errSpec = getErrSpec( errorCode, errorMessage, errTypes );
		
		Document errorCodeXML = getErrorCodeXML();
		String xpath = "/List/ErrList/Err[@ErrSpec='" + errSpec + "' and contains('" + errTypes + "',@ErrType)]";
		node = XMLUtil.getNodeByXPath(errorCodeXML, xpath);
		if( node != null ) {
			try {
				// If ErrNo cannot be read, 0 is returned.
				errCode = (int)XMLUtil.getLongValueFromXMLAttribute( node, "ErrNo");
			} catch ( RecordManagerException rme ) {
				rme.printStackTrace();
			}
		}
		
		return errCode;
	}
	
	/**
	 * Extracts the constraint name from the Oracle error message.
	 * @param errorCode Oracle error code
	 * @param errorMessage Oracle error message
	 * @param errTypes error types to search for
	 * @return the upper-cased text between the first "." and the first ")", without double quotes
	 * (a not-null error names its column as ("SCHEMA"."TABLE"."COLUMN"), listed as TABLE.COLUMN)
	 * @throws Exception
	 */
	private static String getErrSpec( int errorCode, String errorMessage, String errTypes) throws Exception {
		String errSpec = "";
		// Called so that a missing or unparsable mapping file fails here, before any lookup.
		getErrorCodeXML();
		
		// the constraint name follows the schema separator up to the closing bracket
		int separator = (errorMessage.indexOf(".") );
		int closingBrkt = errorMessage.indexOf(")");
		String eSpec = errorMessage.substring(separator+1,closingBrkt);
		return eSpec.replace("\"", "").toUpperCase();
	}


	
	private static synchronized Document getErrorCodeXML() throws Exception {
		if (errorCodeXML==null) {
			URL errorCodeXMLURL = ErrorCodeTranslatorORA.class.getResource(XML_LOCATION);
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
