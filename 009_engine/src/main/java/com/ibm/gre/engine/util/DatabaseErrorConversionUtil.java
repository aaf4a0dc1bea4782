/*
 * Translates a native SQL error code into an application error code using an XML error table
 * loaded from the classpath resource /SQLErrors.xml. translateSQLError parses the table once into
 * a static Document that all instances share. It then asks buildXpath for an XPath expression that
 * selects one Err entry. buildXpath picks error-type tags from the native code and finds the Err
 * or Column entry whose ErrSpec text appears in the message. When there is no table or no matching
 * entry, the native code is returned unchanged.
 */
package com.ibm.gre.engine.util;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DatabaseErrorConversionUtil {
	/**
	 * Stays null when the resource is absent or parsing fails, so each later call tries to load
	 * the table again.
	 */
	private static Document document = null;
	/* Possible Error Types */
	private static final String ET_PKDuplicate = "pkde";
	private static final String ET_UXDuplicate = "uxde";
	private static final String ET_InvalidFK = "fkce";
	private static final String ET_OutstandingFK = "fkpe";
	private static final String ET_CheckViolated = "chke";
	private static final String ET_NotNullViolated = "nnle";

	/**
	 * Specifies an translated a error code in the result of a specified native SQL error code.
	 * 
	 * @param errorCode A native SQL error code.
	 * @param errorMessage A native error message.
	 * 
	 * @return Returns a translated error code.
	 */
	public int translateSQLError(int errorCode, String errorMessage) {
		// Pass-through default, used when no table is loaded or the XPath selects no node.
		int translatedErrCode = errorCode;
		if (document == null) {
			URL errTable = getClass().getResource("/SQLErrors.xml");
			if (errTable != null){
				try {
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					DocumentBuilder  builder = factory.newDocumentBuilder();
					document = builder.parse(errTable.openStream());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		if (document != null) {
			String xPath = buildXpath(errorCode, errorMessage);
			Node node = null;
			node = XMLUtil.getNodeByXPath(document, xPath);
			if (node != null) {
				// The entry's ErrNo attribute is offset by 50000; for example, ErrNo "12" yields
				// 50012.
				translatedErrCode = 50000 + new Integer(node.getAttributes().getNamedItem("ErrNo").getNodeValue()).intValue();
			}
		}
		return translatedErrCode;
	}


	/**
	 * Builds a xpath expression to the error code node in the error table matching the specified native SQL error code
	 * and native error message.
	 * 
	 * @param errorCode A native SQL error code.
	 * @param errorMessage A native SQL error message.
	 * 
	 * @return A xpath expression to the error code node in the error table.
	 */
	private String buildXpath(int errorCode, String errorMessage) 
	{
		// Codes not handled by the switch leave errType empty, which sends control to the last
		// branch below.
		String errType = "";
		String errSpec = "";
		
		switch (errorCode) {
		case -2627 :
			errType = ET_PKDuplicate;
			break;
		case -2601 :
			errType = ET_UXDuplicate;
			break;
		case -547 :
			// Messages without 'CK_ get both foreign-key tags joined by a comma, which is nine
			// characters long and so also reaches the last branch.
			if (errorMessage.indexOf("'CK_") != -1) {
				errType = ET_CheckViolated;
			} else {
				errType = ET_InvalidFK + "," + ET_OutstandingFK;
			}
			break;
		case -515 :
			errType = ET_NotNullViolated;
			break;
		}

		// For this type, ErrSpec holds "table.column". A match needs the table part and ".column"
		// to appear in the message, ignoring case. For example, "Users.Name" matches a message
		// containing USERS and .NAME.
		if (errType.equalsIgnoreCase(ET_NotNullViolated)) {
			NodeList nodeList = XMLUtil.getNodeListByXPath(document, new StringBuffer("/List/ErrList/Err[contains(@ErrType, '").append(errType).append("') and string-length(@ErrSpec) > 0]").toString());
			for (int index=0; index<nodeList.getLength();index++) {
				errSpec = nodeList.item(index).getAttributes().getNamedItem("ErrSpec").getNodeValue();
				if (errorMessage.toUpperCase().indexOf(errSpec.toUpperCase().substring(0, errSpec.indexOf("."))) != -1
						&& errorMessage.toUpperCase().indexOf(new StringBuffer(".").append(errSpec.toUpperCase().substring(errSpec.indexOf(".")+1, errSpec.length())).toString()) != -1) {
					break;
				} else {
					// Resetting on every miss means a loop with no match ends with an empty spec
					// rather than the last entry's spec.
					errSpec = "";
				}
			}
		} 
		else if (errType.length() == 4)
		{
			// A single four-character tag matches the first Err entry whose ErrSpec text appears
			// anywhere in the message.
			NodeList nodeList = XMLUtil.getNodeListByXPath(document, new StringBuffer("/List/ErrList/Err[contains(@ErrType, '").append(errType).append("') and string-length(@ErrSpec) > 0]").toString());
			for (int index=0; index<nodeList.getLength();index++) {
				errSpec = nodeList.item(index).getAttributes().getNamedItem("ErrSpec").getNodeValue();
				if (errorMessage.toUpperCase().indexOf(errSpec.toUpperCase()) != -1){
					break;
				}
				else {
					errSpec = "";
				}
			}
		} else {
			// Column entries map an ErrSpec to a Table and a RelatedTable. If the message names
			// Table, the type is fkpe; if it names only RelatedTable, the type is fkce. Table is
			// checked first.
			NodeList nodeList = XMLUtil.getNodeListByXPath(document, "/List/ColumnList/Column");
			// Reversed contains selects Err entries whose ErrType is a substring of the combined
			// "fkce,fkpe" string.
			NodeList anotherNodeList = XMLUtil.getNodeListByXPath(document, 
					new StringBuffer("/List/ErrList/Err[contains('").append(errType).append("',@ErrType)]").toString());
			for (int index=0; index<anotherNodeList.getLength();index++) {
				String key = "";
				errSpec = anotherNodeList.item(index).getAttributes().getNamedItem("ErrSpec").getNodeValue();
				if (errorMessage.toUpperCase().indexOf(errSpec.toUpperCase()) != -1){
					for (int index1=0; index1<nodeList.getLength();index1++) {
						String anotherErrSpec = nodeList.item(index1).getAttributes().getNamedItem("ErrSpec").getNodeValue();
						if (anotherErrSpec.equals(errSpec)) {
							String table = nodeList.item(index1).getAttributes().getNamedItem("Table").getNodeValue();
							String relatedTable = nodeList.item(index1).getAttributes().getNamedItem("RelatedTable").getNodeValue();
							if (errorMessage.toUpperCase().indexOf(table.toUpperCase()) != -1) {
								key = ET_OutstandingFK;
								break;								
							} else if (errorMessage.toUpperCase().indexOf(relatedTable.toUpperCase()) != -1) {
								key = ET_InvalidFK;
								break;								
							} 
						} else {
							key = "";
						}
					}
				}
				else {
					errSpec = "";
				}
				// The search stops at the first entry with both a matched spec and a decided key,
				// narrowing errType to that single tag.
				if (key.length() > 0 && errSpec.length() > 0) {
					errType = key;
					break;
				}
			}
		}
		// For example, code -2627 with matched spec PK_X gives /List/ErrList/Err[@ErrSpec = 'PK_X'
		// and contains(@ErrType, 'pkde')].
		return new String(new StringBuffer("/List/ErrList/Err[@ErrSpec = '").append(errSpec).append("' and contains(@ErrType, '").append(errType).append("')]").toString());
	}
}
