/*
 * Maps a DB2 SQL error code and its message to an error key on a RecordManagerException. translate
 * picks a branch by code. For constraint codes, translateError turns the code into error types and
 * asks getErrSpec which constraint or index named in the message is meant, then looks up the
 * matching Err entry in the shared ErrorCodeXML document. A found entry's ErrNo becomes the key
 * and the error is marked handled; otherwise the raw SQL code is stored as the key.
 */
package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ErrorCodeTranslatorDB2 implements ErrorCodeTranslator {

	// ------------------------------------------------------
	// public methods
	// ------------------------------------------------------

	public void translate(int errorCode, String errorMessage, RecordManagerException rme) {

		// Reads the five digits after the marker and subtracts 50000, e.g. '[TS] Error Code:
		// 50123' gives key 123; a missing marker leaves the raw code as key.
		if (errorCode == -438) { // message carries an explicit error code
			int index = errorMessage.indexOf("[TS] Error Code: ");
			if (index != -1) {
				index = index + "[TS] Error Code: ".length();
				int code = Integer.parseInt(errorMessage.substring(index, index + 5));
				rme.setErrorKey(code - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			} else {
				rme.setErrorKey(errorCode);
			}
		} else if (errorCode == -723) { // nested SQLCODE is taken from the message
			String msg = errorMessage;
			// Takes the text between 'SQLCODE "' and the next quote, e.g. SQLCODE "-803" yields
			// -803, and translates that code with the full message.
			int idx = msg.indexOf("SQLCODE \"");
			int errorKey = 0;
			if (idx != -1) {
				msg = msg.substring(idx + "SQLCODE \"".length());
				int end = msg.indexOf("\"");
				if (end != -1) {
					msg = msg.substring(0, end);
					errorKey = translateError(Integer.parseInt(msg), errorMessage);
				}
			}
			// translateError adds 50000 to a found ErrNo and returns 0 when nothing matched, so a
			// positive value signals a match and subtracting 50000 restores the ErrNo.
			if (errorKey > 0) {
				rme.setErrorKey(errorKey - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			} else {
				rme.setErrorKey(errorCode);
			}
		}

		else if (errorCode == -803 || // Duplicate key
				errorCode == -530 || // Invalid Foreign Key
				errorCode == -532 || // Outstanding Foreign Key
				errorCode == -545) { // Check Violated

			int errorKey = translateError(errorCode, errorMessage);
			if (errorKey > 0) {
				rme.setErrorKey(errorKey - 50000);
				rme.setHandledError(true);
				rme.setExceptionType(0);
			} else {
				rme.setErrorKey(errorCode);
			}
		}

		else {
			rme.setErrorKey(errorCode);
		}

	}

	// ------------------------------------------------------
	// private methods
	// ------------------------------------------------------

	private static int translateError(int errorCode, String errorMessage) {

		int errCode = 0;

		String errTypes = null;
		switch (errorCode) {
			case -803: errTypes = ET_PKDuplicate + "," + ET_UXDuplicate; break;
			case -530: errTypes = ET_InvalidFK; break;
			case -532: errTypes = ET_OutstandingFK; break;
			case -545: errTypes = ET_CheckViolated; break;
			default: break;
		}

		// get the error spec

		String errSpec = getErrSpec(errorCode, errorMessage, errTypes);

		// find error by constraint or index name and error type

		Document errorCodeXML = ErrorCodeXML.getErrorCodeXML();
		// contains over the comma-joined list lets one query accept either type for -803, e.g.
		// ErrType 'uxde' lies inside 'pkde,uxde'.
		StringBuffer xpath = new StringBuffer()
			.append("/List/ErrList/Err[@ErrSpec='")
			.append(errSpec)
			.append("' and contains('")
			.append(errTypes)
			.append("',@ErrType)]");
		Node node = XMLUtil.getNodeByXPath(errorCodeXML, xpath.toString());

		if (node != null) {
			try {
				errCode = (int)XMLUtil.getLongValueFromXMLAttribute(node, "ErrNo");
			} catch (RecordManagerException rme) {
				rme.printStackTrace();
			}
			errCode += 50000;
		}

		return errCode;

	}

	private static String getErrSpec(int errorCode, String errorMessage, String errTypes) {

		String errSpec = "";
		Document errorCodeXML = ErrorCodeXML.getErrorCodeXML();

		switch (errorCode) {

			case -530: // Invalid Foreign Key
			case -532: // Outstanding Foreign Key
			case -545: { // Check Violated

				StringBuffer xpath = new StringBuffer()
					.append("/List/ErrList/Err[contains(@ErrType, '")
					.append(errTypes)
					.append("') and string-length(@ErrSpec) > 0]");
				NodeList nodeList = XMLUtil.getNodeListByXPath(errorCodeXML, xpath.toString());

				Node node = null;
				// NodeList.item returns null past the last index, which ends the loop.
				for (int i = 0; (node = nodeList.item(i)) != null; i++) {

					// determine if the error spec can be found in the message

					String errSpecStr = "";
					try {
						errSpecStr = XMLUtil.getStringValueFromXMLAttribute(node, "ErrSpec");
					} catch (RecordManagerException rme) {
						rme.printStackTrace();
					}

					// Matches case-insensitively on the spec followed by a closing quote, since
					// the name appears quoted in the message; the first match wins.
					if (errorMessage.toUpperCase().indexOf(errSpecStr.toUpperCase() + "\"") != -1) {
						errSpec = errSpecStr;
						break;
					}

				}

				break;
			}

			case -803: { // PK Duplicate, UX Duplicate

				NodeList nodeList = XMLUtil.getNodeListByXPath(errorCodeXML, "/List/IndexList/Index");

				Node node = null;
				for (int i = 0; (node = nodeList.item(i)) != null; i++) {

					// determine if the table name and index id can be found in the message

					String tabName = "";
					String indName = "";
					String iID = "";
					try {
						tabName = XMLUtil.getStringValueFromXMLAttribute(node, "TabName");
						indName = XMLUtil.getStringValueFromXMLAttribute(node, "IndName");
						iID = XMLUtil.getStringValueFromXMLAttribute(node, "IID");
					} catch (RecordManagerException rme) {
						rme.printStackTrace();
					}

					// Needs both the table name followed by a quote and the index id between
					// quotes; the matching Index's IndName serves as the spec.
					if (errorMessage.toUpperCase().indexOf(tabName.toUpperCase() + "\"") != -1 &&
						errorMessage.indexOf("\"" + iID + "\"") != -1) {
						errSpec = indName;
						break;
					}

				}

				break;
			}
		}

		// Stays empty when no entry matches or for any other code.
		return errSpec;

	}

}
