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
 * This class encapsulates logic to translate SQLServer error
 * codes to GRE error codes. It initializes and stores 
 * error codes from an XML resource on the classpath and uses them for error code translations.
 * For this to function appropriately, the XML file must exist in the appropriate
 * location. If the error code cannot be translated, the SQL Server error code is passed back.
 */
public class ErrorCodeTranslatorSQL implements ErrorCodeTranslator {
	private static Document     errorCodeXML = null;

		
	/**
	 * These hide the interface constants of the same names and hold the same values.
	 */
	private static final String ET_PKDuplicate = "pkde";
	private static final String ET_UXDuplicate = "uxde";
	private static final String ET_InvalidFK = "fkce";
	private static final String ET_OutstandingFK = "fkpe";
	private static final String ET_CheckViolated = "chke";
	private static final String ET_NotNullViolated = "nnle";

	private static final String XML_LOCATION = "/com/ibm/gre/engine/dao/errorcode/SQLServerErrorCodes.xml";
	

	
	public void translate( int errorCode, String errorMessage, RecordManagerException rme ) throws Exception {
	
		// Check for Exceptions thrown by the UserStored Procs.
		// The error message will be of the format 
		// 	<Exception message text>|<error code>|
		//  We check for "|" and parse the string to get the exception code
		if(errorCode == 50000) {
			// For example, "Bad value|50123|" yields 50123 and key 123. A missing second '|' or
			// non-numeric text falls back to key 0, not handled.
			try {
				int idx = errorMessage.indexOf('|');
					errorCode =  Integer.parseInt(errorMessage.substring(idx+1,errorMessage.indexOf('|', idx + 1))); 
					rme.setHandledError( true );
				} catch( Exception e ) {
					errorCode = 50000;
					rme.setHandledError( false );
				}
				rme.setErrorKey( errorCode -  50000 ); 
				rme.setExceptionType( 0 );

			} else
				// constraint and index violations
				if( errorCode == 2601 || errorCode == 515 || errorCode == 547 || errorCode == 2627 || errorCode == 511  ) {
					
					// The code is negated because buildXpath switches on negative codes, so 2627
					// becomes -2627.
					rme.setErrorKey( translateSQLError( errorCode * -1, errorMessage ) );
					// translateSQLError returns its negative input when nothing matches, so only a
					// positive value means an entry was found.
					if( rme.getErrorKey() > 0 ) {
						rme.setErrorKey( rme.getErrorKey() -  50000 );  
						rme.setHandledError( true );
						rme.setExceptionType( 0 );
					} else {
						//if we are not able to translate it
						rme.setErrorKey( errorCode );
					}
				} 
				else {
					//since we do not know how to translate it to an English message
					//we pass back the SQL errorcode
					rme.setErrorKey( errorCode );  
					
				}
	}
	
	/**
	 * Translates the SQL server errror codes to GRE error codes.
	 * @param errorCode negated SQL Server error code
	 * @param errorMessage SQL Server error message
	 * @return the GRE error number plus 50000, or the given error code if none is found
	 * @throws Exception
	 */
	public static synchronized int translateSQLError( int errorCode, String errorMessage ) throws Exception {
		int translatedErrCode = errorCode;


		String xPath = buildXpath( errorCode, errorMessage );
		Node node = null;

		// Translates the error message thats returned back to a GRE error code
		node = XMLUtil.getNodeByXPath(getErrorCodeXML(), xPath);
		if( node != null ) {
			// ErrNo must be a decimal integer. The 50000 offset keeps found results positive, so
			// ErrNo 123 gives 50123.
			translatedErrCode = 50000 + (new Integer( node.getAttributes().getNamedItem( "ErrNo").getNodeValue())).intValue();
		}

		return translatedErrCode;
	}

	/**
	 * Builds an xPath that is used to translate the SQL server errorcode and error message
	 * @param errorCode negated SQL Server error code
	 * @param errorMessage SQL Server error message
	 * @return the xPath selecting the matching Err entry
	 */
	private static String buildXpath( int errorCode, String errorMessage ) throws Exception {
		String errType = "", errSpec = "";

		// In SQL Server, PK Duplication and UX Duplication raise different error 
		// codes. We need to differentiate the UX and PK Duplication exceptions
		switch( errorCode ) {
			case -2601:		// unique index duplicates
				errType = ET_UXDuplicate ;
				break;
			case -2627:		// primary key duplicates
				errType = ET_PKDuplicate;
				break;
			case -515:
			    errType = ET_NotNullViolated;
				break;
			case -547:
				// A quoted name starting with CK_ marks a check constraint. Otherwise both
				// foreign key types are tried.
				if( errorMessage.indexOf("'CK_") != -1 ) {
					errType = ET_CheckViolated;
					break;
				}
				errType = ET_InvalidFK+","+ET_OutstandingFK;
				break;
			}	
		// Not-null specs have the form TABLE.COLUMN. The table must appear in the message and the
		// column must appear after a '.'. A spec without '.' throws.
		if(errType.equalsIgnoreCase(ET_NotNullViolated)){
				NodeList nodeList = XMLUtil.getNodeListByXPath(getErrorCodeXML(),"/List/ErrList/Err[contains(@ErrType, '" + errType + "') and string-length(@ErrSpec) > 0]");
				for(int index=0;index<nodeList.getLength();index++){
				    errSpec = nodeList.item(index).getAttributes().getNamedItem( "ErrSpec").getNodeValue();
				    if(errorMessage.toUpperCase().indexOf(errSpec.toUpperCase().substring(0,errSpec.indexOf(".")))!=-1){
				       if(errorMessage.toUpperCase().indexOf("."+errSpec.toUpperCase().substring(errSpec.indexOf(".")+1,errSpec.length() ) )!= -1 ){
				   	     	break;
				   	     }else {
				   	     	errSpec = "";
				   	     }
				    } else {
				    	errSpec = "";
				    }
				}
		} else if( errType.length() == 4) { 
			NodeList nodeList = XMLUtil.getNodeListByXPath(getErrorCodeXML(),"/List/ErrList/Err[contains(@ErrType, '" + errType + "') and string-length(@ErrSpec) > 0]");

			for(int index=0;index<nodeList.getLength();index++){
			    errSpec = nodeList.item(index).getAttributes().getNamedItem( "ErrSpec").getNodeValue();
			    // The first spec found anywhere in the message wins, compared case-insensitively.
			    // It is reset to empty when it does not match.
			    if(errorMessage.toUpperCase().indexOf(errSpec.toUpperCase())!=-1){
			   	     	break;
			    } else {
				   	     errSpec = "";
				}
			}
		} else {
			
		// Foreign key direction comes from the Column entry with the same ErrSpec. If the message
		// names Table, the type is outstanding FK; if it names RelatedTable, invalid FK. Table is
		// checked first.
		NodeList nodeList = XMLUtil.getNodeListByXPath(getErrorCodeXML(),"/List/ColumnList/Column");
		NodeList anotherNodeList = XMLUtil.getNodeListByXPath(getErrorCodeXML(),"/List/ErrList/Err[contains('" + errType + "',@ErrType)]");
		
		int numberOfNodes = anotherNodeList.getLength();
		for (int index=0; index<numberOfNodes; index++){
			
			errSpec = anotherNodeList.item(index).getAttributes().getNamedItem( "ErrSpec").getNodeValue();
			String key = "";
			
			// The spec must be followed by a single or a double quote.
			if(errorMessage.toUpperCase().indexOf(errSpec.toUpperCase()+ "'")!=-1||(errorMessage.toUpperCase().indexOf(errSpec.toUpperCase()+ "\"")!=-1)){
				for(int index1=0;index1<nodeList.getLength();index1++){
					String anotherErrSpec = nodeList.item(index1).getAttributes().getNamedItem( "ErrSpec").getNodeValue();
					
					if(anotherErrSpec.toUpperCase().equals(errSpec.toUpperCase())){
						String table =  nodeList.item(index1).getAttributes().getNamedItem( "Table").getNodeValue();
						String relatedTable = nodeList.item(index1).getAttributes().getNamedItem( "RelatedTable").getNodeValue();
						
						if(errorMessage.toUpperCase().indexOf(table.toUpperCase())!=-1){
							key=ET_OutstandingFK;
							break;
							
						}else if(errorMessage.toUpperCase().indexOf(relatedTable.toUpperCase())!=-1){
							
							key = ET_InvalidFK;
							break;
						}
					}
					else {
						key = "";
					}
				}
			} else {
				errSpec ="";}

			// The loop stops at the first entry where both spec and direction are known. Otherwise
			// errType stays "fkce,fkpe".
			if(key.length()>0&&errSpec.length()>0){
				
				errType = key;
				break;
			}
			
		}
		}
		
				
		// Here ErrType must contain errType, the reverse of the contains test used to list the
		// entries above.
		return new String( "/List/ErrList/Err[@ErrSpec = '"+errSpec+"' and contains(@ErrType, '"+errType+"')]" ); 
	}
	
	/**
	 * Returns a Document for the XML of the ErrorCode Mapping
	 * @return the parsed error code mapping
	 * @throws Exception
	 */
	private static synchronized Document getErrorCodeXML() throws Exception {
		// Parsed on first lookup and shared. After a parse failure the field stays null, so the
		// next call tries again.
		if (errorCodeXML==null) {
			URL errorCodeXMLURL = ErrorCodeTranslatorSQL.class.getResource(XML_LOCATION);
			if (errorCodeXMLURL == null) {
				throw new Exception("ErrorCode file not found or invalid.");
			}
			try {
				// Reads the Error Code translation XML file to get the Document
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
