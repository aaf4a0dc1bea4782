package com.ibm.gre.DBConversion;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.BaseMarkupSerializer;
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
 * General utility functions for working with XML.
 */
public class ConvertUtil {
	
	

  	// Only static functions.
	private ConvertUtil() {
	}	
	
	/**
     * Finds the value of the "text" node associated with the current node.  Right now a "text" node.
     * Node name is typically #text.
     *
	 * @param	elem Element of the node to search for text. This element
     *				must only contain a single text element.
	 * @return	Text associated with the node (trimmed value of the last child).
	 */
    public static String getValue( Element elem ) throws Exception {

		// Need the TextNode.
		String szNodeText = null;
		try {
			
			NodeList nodelist = elem.getChildNodes();

			for ( int nIndex = 0; nIndex < nodelist.getLength(); nIndex ++ ) {

				// Every child must have a node value; an element child gives null here and throws
				// NullPointerException. The result is the trimmed value of the last child, even
				// when that is empty. No children gives null.
				szNodeText = nodelist.item(nIndex).getNodeValue().trim();
				if ( szNodeText.equals( "" ) ) {
					continue;
				} 
				else if ( szNodeText.equals( "\r" ) ) {

				}
			}
			return szNodeText;
	    } catch (Exception ex) {
			throw ex;
		}

	}

  
	/**
	 * Returns the DOM object corresponding to the XML string.
	 *
	 * @param	xmlStr String containing xml to parse.
	 * @param	checkForErrors Whether to validate the document.
	 * @return	DOM.
	 */
	public static Document getDocument( String xmlStr, boolean checkForErrors )
				throws Exception {
		// Need a DocumentFactory.
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

		documentBuilderFactory.setValidating(checkForErrors);
		// Do not resolve external entities, general or parameter, in either mode (a validating
		// parse still reads the document's external DTD).
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder docBuilder = documentBuilderFactory.newDocumentBuilder();
		InputSource source = new InputSource( new StringReader(xmlStr) );
		// The reader already supplies decoded characters, so this encoding does not change how the
		// string is read.
		source.setEncoding( "UTF-8" );
		if ( checkForErrors ) {
			// Want to throw exceptions for parsing errors
			docBuilder.setErrorHandler(new DefaultErrorHandler());
		}
		return docBuilder.parse(source);
	}
    /**
	 * Returns the DOM object corresponding to the XML string.
	 *
	 * @param	xmlStr String containing xml to parse.
	 * @return	DOM.
	 */
	public static Document getDocument( String xmlStr  )
				throws Exception {
	    return getDocument(xmlStr,false);	    
	}


	
	
	public static Document getDocument(InputSource inputSource) throws Exception { 

		Document retDocument = null;
		
		DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();		
		docBuilderfactory.setValidating( false );
		// Do not resolve external entities.
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		retDocument = docBuilderfactory.newDocumentBuilder().parse( inputSource );								
		return retDocument; 	
	}

	
	
/**
	 * Creates the XML string corresponding the DOM Document object
	 *
	 * @param	document DOM Document.
	 * @return	xml String.
	 */
	public static String getXML(Document document) {
		Node node = document.getDocumentElement();
		return getXML((Element)node);
	}

	
	/**
	 * Creates the XML string corresponding the DOM Element object
	 *
	 * @param	element DOM Element.
	 * @return	xml String.
	 */
	public static String getXML(Element element) { 

		// String Writer.
		StringWriter stringWriter = new StringWriter(); 

		// Helper class to serialize XML
		// with parms - Method (XML), Encoding Scheme (UTF-8), Indent (true)
		OutputFormat outputFormat = new OutputFormat("XML","UTF-8",true);
		outputFormat.setIndent(1);
		// This turns off the indenting requested in the constructor. Together with the empty line
		// separator, the output is a single line.
		outputFormat.setIndenting(false);
		outputFormat.setLineSeparator("");
		outputFormat.setOmitXMLDeclaration(true);

		// Serialise string writer with given output format options.
		XMLSerializer xmlSerializer = new XMLSerializer(stringWriter, outputFormat); 
		try { 
			outputFormat.setEncoding("UTF-8");
			((BaseMarkupSerializer) xmlSerializer).serialize(element); 
		}catch(Exception e) {
			// Serialization errors are only printed, and the caller receives whatever was written
			// so far.
			e.printStackTrace();
		}
		
		// Flush it into the string writer.
		stringWriter.flush();

		// return the generated string.
		return stringWriter.toString(); 
	}
	
	
	/**
	 * Creates the XML string corresponding the DOM Element object ( for Engine )
	 *
	 * @param	element DOM Element.
	 * @return	xml String.
	 */
	public static String getXMLForEngine(Element element) throws Exception { 

		// String Writer.
		StringWriter stringWriter = new StringWriter(); 

		// Helper class to serialize XML
		// with parms - Method (XML), Encoding Scheme (UTF-8), Indent (true)
		OutputFormat outputFormat = new OutputFormat("XML","UTF-8",true);
		outputFormat.setIndent(1);
		outputFormat.setIndenting(false);
		outputFormat.setLineSeparator("");
		// This keeps the XML declaration and, unlike getXML, lets serialization errors propagate.
		outputFormat.setOmitXMLDeclaration(false);

		// Serialise string writer with given output format options.
		XMLSerializer xmlSerializer = new XMLSerializer(stringWriter, outputFormat); 
		((BaseMarkupSerializer) xmlSerializer).serialize(element);
		
		// Flush it into the string writer.
		stringWriter.flush();

		// return the generated string.
		return stringWriter.toString(); 
	}

   public static NodeList getNodeList(Document document,String tagName)
    {
        Element rootNode = document.getDocumentElement(); //get the root
        // Matches descendants of the root at any depth, but never the root itself.
        return rootNode.getElementsByTagName(tagName);
    }
    
    public static Element getElement(Document document,String tagName,int index)
    {
        Element rootNode = document.getDocumentElement(); //get the root
        NodeList rows = rootNode.getElementsByTagName(tagName);
        // An index past the end yields null.
        return (Element)rows.item(index);

    }
    
    public static int getSize(Document document,String tagName) {
        Element rootNode = document.getDocumentElement(); //get the root
        NodeList rows = rootNode.getElementsByTagName(tagName);
        return rows.getLength();
    }

    
    public static Node getNode(Document document,String nodeName,String compare, String value)
    { 
        NodeList nl = getNodeList(document,nodeName); 
        Node n = null;
        // item returns null past the end, which ends the loop.
        for ( int x=0; (n = nl.item(x))!= null; x++ )
        { 
            // Every node with this tag name must carry the compare attribute, or this throws
            // NullPointerException. Matching ignores case, and the first match wins.
            String val = n.getAttributes().getNamedItem(compare).getNodeValue(); 
            if ( val.equalsIgnoreCase(value) )
                return n;
        } 
        return null;
    }


public static void removeValue( Element elem ) throws Exception {

		// Need the TextNode.
		String szNodeText = null;
		Node delNode = null;
		try {
			
			NodeList nodelist = elem.getChildNodes();

			// Removes the last child node.
			for ( int nIndex = 0; nIndex < nodelist.getLength(); nIndex ++ ) {

				// The node removed is always the last child, whatever its text. A childless
				// element has nothing to remove.
				delNode =  nodelist.item(nIndex);
				szNodeText = nodelist.item(nIndex).getNodeValue().trim();
				if ( szNodeText.equals( "" ) ) {
					continue;
				} 
				else if ( szNodeText.equals( "\r" ) ) {

				}
			}
			if ( delNode != null ) {
				elem.removeChild(delNode);
			}
	    } catch (Exception ex) {
			throw ex;
		}

	}
    
    
    
/**
     * Finds the attribute node with the given name on the given node.
     *
     * @param   node The node to inspect for properties.
     * @param   attributeName Name of the attribute.
     * @return  The attribute node, or null if there is none.
     */
    public static Node getAttributeAsNode ( Node node, String attributeName ) {
        return node.getAttributes().getNamedItem( attributeName );
    }


/**
	 * Finds the value of the "text" node associated with the current node.
	 *  Right now a "text" node.
     *  Node name is typically #text.
     *
	 * @param	node The node to search for text.  This node
     *				must only contain a single text node.
	 * @return	Text associated with the node (trimmed value of the last child).
	 */
	public static String getValue( Node node ) throws Exception {

		// Need the TextNode.
		String szNodeText = null;
		try {
			
			NodeList nodelist = node.getChildNodes();

			for ( int nIndex = 0; nIndex < nodelist.getLength(); nIndex ++ ) {

				szNodeText = nodelist.item(nIndex).getNodeValue().trim();
				if ( szNodeText.equals( "" ) ) {
					continue;
				} 
				else if ( szNodeText.equals( "\r" ) ) {

				}
			}
			return szNodeText;
	    } catch (Exception ex) {
			throw ex;
		}

	}

	/**
	 * Creates a new empty document.
	 * @return Document object
	 */
	public static org.w3c.dom.Document createDocument()
	{
		
		org.w3c.dom.Document retDocument = null;
		try
		{
			DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();					
			retDocument = docBuilderfactory.newDocumentBuilder().newDocument();
		
		}
		catch(Exception ex)
		{
			// Returns null if no builder can be created.
			ex.printStackTrace();
		}
		return retDocument;
	}
	
	public static NodeList getNodeListByXPath(Document document,String xPath)
	{
		NodeList nodeList =null;
		try 
		{
			// An invalid expression is printed and yields null, whereas selectNodeList propagates
			// the exception.
			nodeList = XPathAPI.selectNodeList(document,xPath);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();			
		}		
		return nodeList;	
	}
	
	public static Node getNodeByXPath(Document document,String xPath)
	{
		Node node =null;
		try 
		{
			// Null means either no match or a failed evaluation, and callers cannot tell which.
			node = XPathAPI.selectSingleNode(document,xPath);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();			
		}		
		return node;	
	}

	public static NodeList getNodeListByXPath(Node parentNode,String xPath)
	{
		NodeList nodeList =null;
		try 
		{
			nodeList = XPathAPI.selectNodeList(parentNode,xPath);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();			
		}		
		return nodeList;	
	}

	public static Node getNodeByXPath(Node parentNode,String xPath)
	{
		Node node =null;
		try 
		{
			node = XPathAPI.selectSingleNode(parentNode,xPath);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();			
		}		
		return node;	
	}
	
	public static void insertNode(Document document,Node parentNode,Node nodeToInsert,boolean isSameDocument)
	{
		Node elementNode = null;
		try 
		{
			if (!isSameDocument)
			{
				// importNode makes a deep copy owned by document; nodeToInsert itself stays where
				// it was.
				elementNode = document.importNode(nodeToInsert,true);
				parentNode.appendChild(elementNode);
			}	
			else
			{				
				// Appending moves the node, taking it out of its current parent first.
				parentNode.appendChild(nodeToInsert);
			}		
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
//	Inserts a child node
	public static void insertNode(Document document,Node parentNode,Node nodeToInsert)
	{
		insertNode(document,parentNode,nodeToInsert,true);
	}
	
	public static void removeNode(Document document,String nodeName,String compare, String value)
	{ 
		NodeList nl = getNodeList(document,nodeName);
		Node n = null;
		for ( int x=0; (n = nl.item(x))!= null; x++ )
		{ 
			String val = n.getAttributes().getNamedItem(compare).getNodeValue();
			if ( val.equalsIgnoreCase(value) )
			{
				n.getParentNode().removeChild(n);
				// The node list is live; stay on the same index after removal.
				x--;
			}
		}
	}
	
	public static void insertRoot(Document document, Node nodeToInsert)
	{
		// The document argument is not used. nodeToInsert must already belong to this document. A
		// document that already has a root element rejects a second one with a DOMException.
		insertNode(null,document,nodeToInsert,true);
	}
	
	/**
	 * Returns the attribute value indicated by the given index.
	 * @param node Node to have attributes read.
	 * @param index Index of attribute to read.
	 * @return Value of the attribute.
	 */
	public static String getAttribute( Node node, int index ) {
		
		if ( node == null ) {
			return null;
		}

		// Non-element nodes return null here and cause NullPointerException. DOM defines no order
		// for attributes, so the index is not tied to document order.
		NamedNodeMap attributes = node.getAttributes();
		Node attribute = attributes.item( index );
		if ( attribute == null ) {
			return null;
		}

		return attribute.getNodeValue();
		
	}

	/**
	 * Returns the attribute value indicated by the given name.
    *   - Null if node does not have attribute name.
	 */
	public static String getAttribute( Node node, String attributeName ) {
		String attributeValue = null;
		try {
			Node attrNode = ConvertUtil.getAttributeAsNode( node, attributeName );
			// A missing attribute, a null node or a node without attributes all throw here and end
			// up as null.
			attributeValue = attrNode.getNodeValue();
		} catch ( NullPointerException npe ) {
			attributeValue = null;
		}
		return attributeValue;
	}

	/**
	 * Returns an attribute value as an int.
	 * @param node Node to evaluate.
	 * @param name Name of the attribute.
	 */
	public static int getAttributeAsInt( Node node, String name )
		throws ParseException {

		String cvtString = ConvertUtil.getAttribute( node, name );
		// A missing attribute passes null and throws NumberFormatException. The value is not
		// trimmed, so " 42" also throws.
		return Integer.parseInt( cvtString );
	}

	/**
	 * Returns an attribute value as a long.
	 * @param node Node to evaluate.
	 * @param name Name of the attribute.
	 */
	public static long getAttributeAsLong( Node node, String name )
		throws ParseException {

		String cvtString = ConvertUtil.getAttribute( node, name );
		return Long.parseLong( cvtString );
	}
	
	/**
	 * Returns an attribute value as a boolean (1 = true)
	 * @param node Node to evaluate.
	 * @param name Name of the attribute.
	 */
	public static boolean getAttributeAsBoolean( Node node, String name )
		throws ParseException {

		int cvtBool = getAttributeAsInt( node, name );
		
		// Only exactly 1 is true; 0, 2 or -1 are false, and a non-numeric value throws.
		if ( cvtBool == 1 )
			return true;
		else
			return false;
	}	

	/**
	 * Return the first level children nodes.
	 * @param document DOMDoc to fetch children nodes.
	 */
	public static NodeList getNodeList( Document document ) {
		// The root element, whatever doctype, comment or processing instruction comes before it.
		// The list also includes whitespace text nodes.
		Node rootNode = document.getDocumentElement();
		return rootNode.getChildNodes();
	}

	/**
	 * Finds the first node in the document with an attribute with the given string value.
	 * @param document Document used to find key.
	 * @param keyName Name of key to look for.
	 * @param keyValue Value of the key to find.
	 * @return Node with the given key.
	 */
	public static Node getFirstNodeByAttributeStringValue( Document document,
																			    String keyName,
																			    String keyValue ) {

		NodeList rowList = getNodeList( document );

		String thisKeyValue;
		Node thisNode;
		for ( int nIndex = 0; nIndex < rowList.getLength(); nIndex++ ) {

			thisNode = rowList.item( nIndex );

			// Does it match the key we are looking for?
			thisKeyValue = getAttribute( thisNode, keyName );
			if ( thisKeyValue != null ) {
				if ( thisKeyValue.equals( keyValue ) ) {
					return thisNode;
				}
			}
		}
		return null;
	}

	/**
	 * Scans the node's child list for any character data nodes.  The contents
	 * of those nodes are returned.
	 * @param node Node to use to fetch child node list.
	 * @return Text content found on the node's child list.
	 */
	public static String getTextContents( Node node ) {

		// Throw together the results from each text content node found.
		StringBuffer sbContents = new StringBuffer();
		
		if ( node != null ) {
			NodeList childNodes = node.getChildNodes();
			for ( int nIndex = 0; nIndex < childNodes.getLength(); nIndex++ ) {
				Node childNode = childNodes.item( nIndex );
				// Only direct children are read, and their text is not trimmed. A null node gives
				// an empty string.
				if ( childNode.getNodeType() == Node.TEXT_NODE ) {
					sbContents.append( childNode.getNodeValue() );
				} else if ( childNode.getNodeType() == Node.CDATA_SECTION_NODE ) {
					sbContents.append( childNode.getNodeValue() );
				}
			}
		}
		return sbContents.toString();
	}

	public static Node selectSingleNode( Node contextNode, String strXPath )
		throws Exception {

		// perform the xpath request from the given node.
		return XPathAPI.selectSingleNode( contextNode, strXPath );

	}

	public static NodeList selectNodeList( Node contextNode, String strXPath )
		throws Exception {

		// perform the xpath request from the given node.
		return XPathAPI.selectNodeList( contextNode, strXPath );

	}
	
	public static String getNamedNodeMapAttribute( NamedNodeMap nodeAttributes,
																  String attributeName ) {

		Node attributeNode = nodeAttributes.getNamedItem( attributeName );
		if ( attributeNode == null ) {
			return null;
		}
		return attributeNode.getNodeValue();
		
	}

	
	
	public static long getFieldAsLong(Node node,String xpath) throws Exception
	{
		// The field text is trimmed first, so " 12 " parses as 12. An empty or missing value
		// throws NumberFormatException.
		return Long.parseLong(getField(node,xpath));
		
	}
	
	
		
	public static int getFieldAsInt(Node node,String xpath) throws Exception
	{
		return Integer.parseInt(getField(node,xpath));
	}
	
	public static String getField(Node node,String xpath) throws Exception
	{
		// If nothing matches, null is passed to getValue, which then throws NullPointerException.
		Node childNode = ConvertUtil.getNodeByXPath(node,xpath);		
		return ConvertUtil.getValue(childNode);
		
	}

	
	
}
