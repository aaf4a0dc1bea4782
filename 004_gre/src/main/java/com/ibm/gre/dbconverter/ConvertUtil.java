package com.ibm.gre.dbconverter;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xml.utils.DefaultErrorHandler;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Static helpers for parsing, serializing and walking DOM trees. The private constructor keeps the
 * class from being instantiated.
 */
public class ConvertUtil {
	private ConvertUtil() {
	}
	/**
	 * Returns null when the element has no child nodes. Otherwise it returns the trimmed value of
	 * the last child node, so "ALL\r" becomes "ALL".
	 */
	public static String getValue(Element element) throws Exception {
		/* To handle like below case */
		// <Name>
		//
		// ALL\r - Actual value
		//
		// </Name>
		// returns the trimmed value of the last child node
		String s = null;
		try {
			NodeList nodes = element.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				s = nodes.item(i).getNodeValue().trim();
				if (!s.equals("")) {
					if (s.equals("\r")) {
						//discard \r
					}
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return s; /* return child node value */
	}
	/**
	 * Only when validate is true is DTD validation turned on and a DefaultErrorHandler installed
	 * to report validation errors.
	 */
	public static Document getDocument(String input, boolean validate)
	throws Exception {
		DocumentBuilderFactory factory = null;
		DocumentBuilder builder = null;
		
		factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(validate);
		// external entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder = factory.newDocumentBuilder();
		
		// The source wraps a Reader, so the parser reads characters directly. SAX ignores the
		// encoding set below for a character stream.
		InputSource source = new InputSource( new StringReader(input) );
		// The encoding of the xml
		source.setEncoding("UTF-8");

		if (validate) {
			builder.setErrorHandler(new DefaultErrorHandler());
		}
		return builder.parse(source);
	}
	public static Document getDocument(String input) throws Exception {
		return getDocument(input,false);
	}
	/**
	 * Parses the given input source without validation.
	 * @param inputSource
	 * @return
	 * @throws Exception
	 */
	public static Document getDocument(InputSource inputSource) throws Exception{
		// Same factory settings as getDocument(input, false). Here the caller's InputSource
		// decides how bytes, if any, are decoded.
		Document retDocument = null;
		DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();
		docBuilderfactory.setValidating(false);
		// external entities are not resolved
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Use document builder factory 
		DocumentBuilder builder = docBuilderfactory.newDocumentBuilder();
		retDocument = builder.parse(inputSource);
		return retDocument;
	}
	public static String getXML(Document document) {
		return getXML(document.getDocumentElement());
	}
	public static String getXML(Element element) {
		StringWriter writer = new StringWriter();
		// output method, encoding and indenting
		OutputFormat of = new OutputFormat("XML", "UTF-8", true);
		// setIndenting(false) runs after setIndent(1) and resets the indent. Together with the
		// empty line separator, this puts the output on one line.
		of.setIndent(1);
		of.setIndenting(false);
		of.setLineSeparator("");
		of.setOmitXMLDeclaration(true);
		XMLSerializer serializer = new XMLSerializer(writer, of);
		try {
			//setting encoding before serialize
			of.setEncoding("UTF-8");
			serializer.serialize(element);
		} catch (Exception e) {
			e.printStackTrace();
		}
		writer.flush();
		return writer.toString();
	}
	/**
	 * Same one-line format as getXML, but this keeps the XML declaration and throws serialization
	 * errors to the caller.
	 */
	public static String getXMLForEngine( Element element ) throws Exception {
		StringWriter writer = new StringWriter();
		// output method, encoding and indenting; the XML declaration is kept
		OutputFormat of = new OutputFormat("XML","UTF-8", true);
		of.setIndent(1);
		of.setIndenting(false);
		of.setLineSeparator("");
		of.setOmitXMLDeclaration(false);
		XMLSerializer serializer = new XMLSerializer(writer, of);
		serializer.serialize(element);
		writer.flush();
		return writer.toString();
	}

	/**
	 * getElementsByTagName searches descendants of the root, so the root element itself never
	 * matches.
	 */
	public static NodeList getNodeList(Document document, String tagName) {
		return document.getDocumentElement().getElementsByTagName(tagName);
	}
	/**
	 * Returns null when index is outside the matched list.
	 */
	public static Element getElement(Document document, String tagName, int index) {
		NodeList rows = document.getDocumentElement().getElementsByTagName(tagName);
		return (org.w3c.dom.Element)rows.item(index);
	}
	public static int getSize(Document document, String tagName) {
		NodeList rows = document.getDocumentElement().getElementsByTagName(tagName);
		return rows.getLength();
	}
	/**
	 * Matches attribute values ignoring case and returns the first hit in document order. Every
	 * element with this tag name must carry the attribute.
	 */
	public static Node getNode(Document document, String tagName, String attribute, String value) {
		NodeList list = getNodeList(document, tagName);
		Node node = null;
		for (int x=0;(node = list.item(x)) != null; x++) {
			String attValue = node.getAttributes().getNamedItem(attribute).getNodeValue();
			if (attValue.equalsIgnoreCase(value)) {
				return node;
			}
		}
		return null;
	}

	public static void removeValue(Element element) throws Exception {
		// Removes the last child node of the given element
		String s = null;
		Node n = null;
		try 
		{
			NodeList nodes = element.getChildNodes();
			for(int i = 0; i < nodes.getLength(); i++)
			{
				n = nodes.item(i);
				s = nodes.item(i).getNodeValue().trim();
				if(!s.equals(""))
				{ // trim nodevalues incase of pretty printing
					if(s.equals("\r"))
					{ //discard \r
						// No op
					}
				}
			}
			if (n != null) {
				element.removeChild(n);
			}
		}
		catch(Exception ex)
		{
			throw ex;
		}

	}
	// Removes a node from  with the matching tagName, attribute name, and value.
	public static void removeNode(Document document, String tagName, String attribute, String value) {
		NodeList list = getNodeList(document, tagName);
		Node node = null;
		for (int x=0; (node = list.item(x)) != null; x++) {
			String attValue = node.getAttributes().getNamedItem(attribute).getNodeValue();
			if (attValue.equalsIgnoreCase(value)) {
				node.getParentNode().removeChild(node);
				x--;
			}
		}
	}

	/** Return the attribute node with the given name. **/
	public static Node getAttributeAsNode(Node node, String attribute) {
		return node.getAttributes().getNamedItem(attribute);
	}
	public static String getValue(Node node) throws Exception {
		/* To handle like below case */
		//<Name>
		//
		//ALL\r - Actual value
		//
		//</Name>
		//returns the trimmed value of the last child node
		String s = null;
		try 
		{
			NodeList nodes = node.getChildNodes();
			for(int i = 0; i < nodes.getLength(); i++)
			{
				s = nodes.item(i).getNodeValue().trim();
				if(!s.equals("")){ // trim nodevalues incase of pretty printing
					if(s.equals("\r")){ //discard \r
						// no op
					}
				}
			}
			return s; /*return child node value*/
		} catch(Exception ex) {
			throw ex;
		}
	}

	/**
	 * Returns null if no builder can be created; the error is only printed.
	 */
	public static Document createDocument() {
		Document retDocument = null;
		try{
			DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();
			// Use document builder factory
			DocumentBuilder builder = docBuilderfactory.newDocumentBuilder();
			retDocument = builder.newDocument();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return retDocument;
	}

	/** This supports absolute and context sensitive xPaths.  If one wants to pass in a partial xPath to be executed relative to the current node, try adding a . to the beginning of the xPath. */
	public static NodeList getNodeListByXPath( Document document, String xPath ) {
		NodeList nodeList = null;
		try {
			nodeList = XPathAPI.selectNodeList( document, xPath );
		} catch( Exception ex ) {
			ex.printStackTrace();
		}
		return nodeList;
	}

	/** This supports absolute and context sensitive xPaths.  If one wants to pass in a partial xPath to be executed relative to the current node, try adding a . to the beginning of the xPath. */
	public static Node getNodeByXPath( Document document, String xPath ) {
		Node node = null;
		try {
			node = XPathAPI.selectSingleNode( document, xPath );
		} catch( Exception ex ) {
			ex.printStackTrace();
		}
		return node;
	}

	/** This supports absolute and context sensitive xPaths.  If one wants to pass in a partial xPath to be executed relative to the current node, try adding a . to the beginning of the xPath. */
	public static NodeList getNodeListByXPath( Node parentNode, String xPath ) {
		NodeList nodeList = null;
		try {
			nodeList = XPathAPI.selectNodeList( parentNode, xPath );
		} catch( Exception ex ) {
			ex.printStackTrace();
		}
		return nodeList;
	}

	/** This supports absolute and context sensitive xPaths.  If one wants to pass in a partial xPath to be executed relative to the current node, try adding a . to the beginning of the xPath. */
	public static Node getNodeByXPath( Node parentNode, String xPath ) {
		Node node = null;
		try {
			node = XPathAPI.selectSingleNode( parentNode, xPath );
		} catch( Exception ex ) {
			ex.printStackTrace();
		}
		return node;
	}

	/** Adds a node to the given document. (document, node to add to, the node to be added, is it inside of an iterator?) These are used for the query elements. */
	public static void insertNode(Document document, Node node, Node nodeToInsert, boolean isIterator){
		Node elementNode = null;
		try{
			if (!isIterator) {
				elementNode = document.importNode(nodeToInsert,true);
				node.appendChild(elementNode);
			}
			else {
				node.appendChild(nodeToInsert);
			}
		}
		catch(Exception ex){
			throw ex;
		}
	}
	/** Adds a node to the given document. (document, node to add to, the node to be added, is it inside of an iterator?) These are used for the query elements. */
	public static void insertNode(Document document, Node node, Node nodeToInsert){
		insertNode(document,node,nodeToInsert,true);
	}

//	Adds a node to the given document. (document, node to add to, the node to be added,
//	is it inside of an iterator?) These are used for the query elements.
	public static void insertRoot(Document document, Node nodeToInsert){
		insertNode(null,document,nodeToInsert,true);
	}

	/** Return the value from the attribute given. */
	public static String getAttribute(Node node,int index) {
		if( node == null ) {
			return null;
		}
		NamedNodeMap map = node.getAttributes();
		Node attributeNode = map.item(index);

		if( attributeNode == null ) {
			return null;
		}
		return attributeNode.getNodeValue();
	}

	/** Return the value from the attribute given. */
	public static String getAttribute(Node node,String attribute) {
		// A null node and a missing attribute both end in the NullPointerException caught below
		// and yield null.
		try {
			Node attributeNode = getAttributeAsNode(node, attribute);
			return attributeNode.getNodeValue();
		}
		catch (NullPointerException e) {
			return null;
		}
	}

	/** Return the value from the attribute given in form of an integer value. */
	public static int getAttributeAsInt(Node node,String attribute) throws ParseException {
		// A missing attribute gives parseInt(null), which throws NumberFormatException, not
		// ParseException.
		String text = getAttribute(node,attribute);
		return Integer.parseInt(text);
	}

	/** Return the value from the attribute given in form of an long value. */
	public static long getAttributeAsLong(Node node,String attribute) throws ParseException {
		String text = getAttribute(node,attribute);
		return Long.parseLong(text);
	}

	/** Return the value from the attribute given in form of a boolean value.  eg: 1 returns true **/
	public static boolean getAttributeAsBoolean(Node node,String attribute) throws ParseException {
		// Only an integer value of 1 is true: "0" and "2" are false, and "true" throws
		// NumberFormatException.
		if( getAttributeAsInt(node,attribute) == 1 ) {
			return true;
		}
		return false;
	}

	/** Return the child nodes of the root element of the document. **/
	public static NodeList getNodeList(Document document) {
		// The root element is used, whatever doctype, comment or processing instruction comes
		// before it.
		Node root = document.getDocumentElement();
		return root.getChildNodes();
	}

	/**
	 * Searches only the direct children of the root element. Text and comment children have no
	 * attributes, give null and are skipped. Values are compared case-sensitively.
	 */
	public static Node getFirstNodeByAttributeStringValue(Document document, String attribute, String value) {
		NodeList nodes = getNodeList(document);
		Node node = null;
		String attributeValue = null;
		for( int nodeIndex = 0; nodeIndex < nodes.getLength(); nodeIndex++ ) {
			node = nodes.item( nodeIndex );
			attributeValue = getAttribute( node, attribute );
			if( attributeValue != null ) {
				if( attributeValue.equals( value ) ) {
					return node;
				}
			}
		}
		return null;
	}

	/** Returns the text contents of a node (best way to get the contents of a node for TEXT and CDATA) contents. (note: not for ELEMENT nodes)  **/
	public static String getTextContents(Node node){
		StringBuffer sbContents = new StringBuffer();
		if(node!=null){
			Node childNode = null;
			NodeList childNodes = node.getChildNodes();
			for(int i= 0; i < childNodes.getLength(); i++){
				childNode = childNodes.item(i);
				if(childNode.getNodeType() == Node.TEXT_NODE||childNode.getNodeType() == Node.CDATA_SECTION_NODE){
					sbContents.append(childNode.getNodeValue());
				}
			}
		}
		return sbContents.toString();
	}

	/**
	 * Unlike getNodeByXPath, these two let XPath errors reach the caller.
	 */
	public static Node selectSingleNode( Node contextNode, String strXPath ) throws Exception {
		return XPathAPI.selectSingleNode(contextNode, strXPath);
	}


	public static NodeList selectNodeList( Node contextNode, String strXPath ) throws Exception {
		return XPathAPI.selectNodeList(contextNode, strXPath);
	}
	/**
	 * Extracts given attribute value of given Node
	 * @param nodeAttributes node attributes value of the node
	 * @param attributeName attribute name to be searched from
	 * node
	 * @return attribute value if found else null
	 */
	public static String getNamedNodeMapAttribute( NamedNodeMap nodeAttributes, String attributeName ){
		String attributeValue = null;
		Node attribute = nodeAttributes.getNamedItem( attributeName );
		if( attribute != null ){
			attributeValue = attribute.getNodeValue();
		}
		return attributeValue;
	}

	/**
	 * Parses the same trimmed last-child text that getField returns. Surrounding whitespace is
	 * already removed by the trim.
	 */
	public static long getFieldAsLong( Node node, String xpath ) throws Exception {
		return Long.parseLong(getField(node,xpath));
	}
	public static int getFieldAsInt( Node node, String xpath ) throws Exception {
		return Integer.parseInt(getField(node,xpath));
	}
	/**
	 * The XPath runs relative to node. When it matches nothing, getValue receives null and throws.
	 */
	public static String getField( Node node, String xpath ) throws Exception {
		Node childNode = getNodeByXPath(node,xpath);
		return getValue(childNode);
	}
}
