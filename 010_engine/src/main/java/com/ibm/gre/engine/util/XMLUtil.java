package com.ibm.gre.engine.util;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.dom.NodeImpl;
import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xml.utils.DefaultErrorHandler;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Utility class for dealing with all XML operations.
 */
public class XMLUtil
{
	
	private XMLUtil() {
	}

	public static Document getDocument(String xml, boolean isEditable)
		throws Exception
	{
		DocumentBuilderFactory factory =
			DocumentBuilderFactory.newInstance();
		// isEditable turns on DTD validation, and the DefaultErrorHandler below reports the
		// problems found.
		factory.setValidating(isEditable);
		// Keep external entities from being resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();

		//Added support for UTF-8 characters in xml
		InputSource is = new InputSource(new StringReader(xml));
		is.setEncoding("UTF-8");

		if(isEditable)
		builder.setErrorHandler(
		new DefaultErrorHandler());

		return builder.parse(is);
	}

	/**
	 * Converts string containing XML in form of <?xml ...><tag>.....</>
	 * into Document object.
	 * 
	 * @param xml 		String containing xml
	 * @return Document	Document object
	 * @throws RecordManagerException
	 */
	public static Document getDocument(String xml) throws RecordManagerException
	{
		Document xmlDocument = null;
		try {
			xmlDocument = getDocument(xml, false);
		} catch (Exception e) {
			// Any parse or configuration failure becomes RecordManagerException 2005001 with the
			// cause attached.
			throw new RecordManagerException(BusinessLayerError.XML_NOT_WELL_FORMED, e.getMessage(), XMLUtil.class.getName(), 0, e);
		}
		return xmlDocument;
	}
	
	public static Document getDocument(InputSource inputSource) throws Exception
	{
		DocumentBuilderFactory factory =
			DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		try {
			// Keep external entities from being resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
	
			return builder.parse(inputSource);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Converts a Document object into a string containing the XML.
	 * 
	 * @param dbDocument Document object
	 * @return String	String containing XML
	 */
	public static String getXML(Document dbDocument)
	{
		return getXML(dbDocument.getDocumentElement());
	}
	
	public static Document filterXMLList(Document dbDocument, int offset, int numrows) {
		// A numrows of zero or less returns the document unchanged.
		if (numrows > 0) {
			NodeList tblNodeList = XMLUtil.getNodeList(dbDocument, "Item");
			if (tblNodeList.getLength() > 0) {
				Node currentNode = null;
				// Walks the live Item list from the end, so removing a node does not shift the
				// positions still to be visited. Items at positions offset to offset+numrows-1 are
				// kept; with 10 items, offset 2 and numrows 3, positions 2, 3 and 4 survive.
				for (int i = (tblNodeList.getLength()-1); (i >= 0) && ((currentNode = tblNodeList.item(i)) != null); i--) {
					if ((i < offset) || (i > (offset + numrows -1)) ) {
						// Removal goes through the document's first child, so Item elements are
						// expected to be direct children of that node.
						dbDocument.getFirstChild().removeChild(currentNode);
					}
				}
			}
		}		
		return dbDocument;
	}
	
	/**
	 * Copies a node from another document into doc by building it field by field. Only specified
	 * attributes are copied, so values supplied by DTD defaults are dropped. Node types outside
	 * the switch fail with NOT_SUPPORTED_ERR.
	 */
	public static Node importNode(Document doc, Node node, boolean deep) 
	{
		Node newNode = null;
		switch(node.getNodeType()) {
			case Node.ELEMENT_NODE:
				Element el = null;
				boolean domLevel2 = node.getOwnerDocument().
					getImplementation().hasFeature("XML","2.0");
				// With DOM Level 2 and a local name, the element is created namespace-aware,
				// keeping its namespace URI and qualified name.
				if(domLevel2 && node.getLocalName() != null) {
					el = doc.createElementNS(node.getNamespaceURI(),
							node.getNodeName());
				}	
				else {
					el = doc.createElement(node.getNodeName());
				}
				NamedNodeMap attrs = node.getAttributes();
				if(attrs != null) {
					for(int i = 0, len = attrs.getLength(); i < len; i++) {
						Attr attr = (Attr) attrs.item(i);
						if(attr.getSpecified()) {
							Attr newAttr = (Attr) 
								importNode(doc, attr, true);
							if(domLevel2 && attr.getLocalName() != null)
								el.setAttributeNodeNS(newAttr);
							else
								el.setAttributeNode(newAttr);
						}
					}
				}
				newNode = el;
				break;
			case Node.ATTRIBUTE_NODE:
				Attr att = null;
				if(node.getOwnerDocument().getImplementation().
						hasFeature("XML","2.0")) 
				{
					if(node.getLocalName() == null) {
						att = doc.createAttribute(node.getNodeName());
					}
					else {
						att = doc.createAttributeNS(
								node.getNamespaceURI(), 
								node.getNodeName());
					}
				} 
				else {
					att = doc.createAttribute(node.getNodeName());
				}	
				// An attribute with no children takes its value directly. Otherwise deep is forced
				// on so its children are copied by the loop below, whatever the caller passed.
				if(node.getFirstChild() == null) {
					att.setNodeValue(node.getNodeValue());
					newNode = att;
					deep = false;
				} 
				else {
					newNode = att;
					deep = true;
				}
				break;
			case Node.TEXT_NODE:
				newNode = doc.createTextNode(node.getNodeValue());
				break;
			case Node.CDATA_SECTION_NODE:
				newNode = doc.createCDATASection(
						node.getNodeValue());
				break;
			case Node.PROCESSING_INSTRUCTION_NODE:
				newNode =  doc.createProcessingInstruction(
						node.getNodeName(),
						node.getNodeValue());
				break;
			case Node.COMMENT_NODE:
				newNode = doc.createComment(node.getNodeValue());
				break;
			case Node.DOCUMENT_FRAGMENT_NODE:
				newNode = doc.createDocumentFragment();
				break;
			default:
				throw new DOMException(
						DOMException.NOT_SUPPORTED_ERR,
						"Node type being imported is not supported");
		}
		// Children are copied depth first; a document fragment gets children only when deep is
		// true.
		if(deep) {
			Node oldChild = node.getFirstChild();
			Node importedChild;
			while(oldChild != null) {
				importedChild = importNode(doc, oldChild, true);
				newNode.appendChild(importedChild);
				oldChild = oldChild.getNextSibling();
			}
		}
		if( newNode.getNodeType() == Node.ENTITY_REFERENCE_NODE || newNode.getNodeType() == Node.ENTITY_NODE)
		{
			((NodeImpl)newNode).setReadOnly(true, true);
		}
		return newNode;
	}


	/**
	 * Converts an Element object into a string containing the XML.
	 * 
	 * @param dbNode Node object
	 * @return String	String containing XML
	 */
	public static String getXML(Element dbNode) {
		StringWriter stringWriter = new StringWriter();
		OutputFormat outputFormat = new OutputFormat("xml","UTF-8",false); 
        // An empty line separator keeps the whole output on one line.
        outputFormat.setLineSeparator("");
		BaseMarkupSerializer xmlSerializer = new XMLSerializer (stringWriter,outputFormat);
		try {
			// Serialization errors are printed, and whatever was written so far is returned.
			xmlSerializer.serialize(dbNode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		stringWriter.flush();

		return stringWriter.toString();
	}
	
	/**
	 * Converts an Element object into an indented text string.
	 * 
	 * @param dbNode Node object
	 * @param encoding The encoding
	 * @return String	String containing XML
	 */
	public static String getXML(Element dbNode, String encoding) {
		StringWriter stringWriter = new StringWriter();
		// Line width 0 turns off wrapping; indenting is on, and the XML declaration is left out.
		OutputFormat outputFormat = new OutputFormat("text",encoding,true); 
        outputFormat.setIndenting(true);
		outputFormat.setLineWidth(0);
		outputFormat.setOmitXMLDeclaration(true);
		BaseMarkupSerializer xmlSerializer = new XMLSerializer (stringWriter,outputFormat);
		try {
			xmlSerializer.serialize(dbNode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		stringWriter.flush();

		return stringWriter.toString();
	}

	/**
	 * Returns the nodelist of a Document object that contains the specified
	 * tag name.
	 * 
	 * @param dbDocument	 Document object
	 * @param nodeName	String with tag name
	 * @return NodeList	List of nodes
	 */
	public static NodeList getNodeList(Document dbDocument, String nodeName)
	{
		return dbDocument.getDocumentElement().getElementsByTagName(nodeName);
	}

	/**
	 * Returns the index element of the nodelist in a Document object 
	 * that contains the specified tag name at the index position in
	 * that list.
	 * 
	 * @param dbDocument	 Document object
	 * @param nodeName	String with tag name
	 * @param index		index of node
	 * @return Node		Node object
	 */
	public static Element getElement(Document dbDocument, String nodeName, int index)
	{
		Element element = null;
		Element rootNode = dbDocument.getDocumentElement();
		NodeList nodeList = rootNode.getElementsByTagName(nodeName);
		// Returns null when index is past the end of the list.
		if (nodeList != null && nodeList.getLength() > index) {
			element = (Element) nodeList.item(index);
		}

		return element;
	}

	/**
	 * Returns the size of element list in a Document object 
	 * that contains the specified tag name.
	 * 
	 * @param dbDocument	 Document object
	 * @param nodeName	String with tag name
	 * @return int	Size of element list.
	 */
	public static int getSize(Document dbDocument, String nodeName)
	{
		Element rootNode = dbDocument.getDocumentElement();
		NodeList nodeList = rootNode.getElementsByTagName(nodeName);
		return nodeList.getLength();
	}

	/**
	 * Returns the node in the document object that contains
	 * tag with tagname, has an attribute with name like
	 * attrName having value like attrValue.
	 *
	 * @param 	dbDocument	Document object
	 * @param 	tagName		String with tag name
	 * @param 	attrName	String with attribute name
	 * @param 	attrValue	String with attribute value to match.
	 * @return 	Node		Generic DOM Node
	 */
	public static Node getNode(Document dbDocument, String tagName, String attrName, String attrValue)
	{
		NodeList nodeList = 
			getNodeList(dbDocument, tagName);
		Node currentNode = null;
		// Elements without attrName are skipped. The value is compared ignoring case, and the
		// first match in document order wins.
		for (int i=0; (currentNode = nodeList.item(i)) != null; i++) {
			Node matchedAttribute = currentNode.getAttributes().getNamedItem(attrName);
			if (matchedAttribute == null) {
				continue;
			} else if (matchedAttribute.getNodeValue().equalsIgnoreCase(attrValue)) {
				return currentNode;
			}
		}
		return null;
	}

	/**
	 * Returns value of element in the document object that contains
	 * tag with tagname, and has an attribute with name like
	 * attrName having value like attrValue.
	 *
	 * @param 	dbDocument	Document object
	 * @param 	tagName		String with tag name
	 * @param 	attrName	String with attribute name
	 * @param 	attrValue	String with attribute value to match.
	 * @return 	String		Value of tag
	 */
	public static String getNodeValue(Document dbDocument, String tagName, String attrName, String attrValue)
	{
		NodeList nodeList = 
			getNodeList(dbDocument, tagName);
		Node currentNode = null;
		for (int i=0; (currentNode = nodeList.item(i)) != null; i++) {
			// Every tagName element checked must carry attrName. A match whose value cannot be
			// read is passed over, and the search continues.
			if (currentNode.getAttributes().getNamedItem(attrName).getNodeValue().equalsIgnoreCase(attrValue)) {
				try {
					return getValue(currentNode);
				} catch (Exception e) {
				}
			} else {
				continue;
			}
		}
		return null;
	}

	/**
	 * Matches a node which contains a given tag and has an attribute with
	 * given name and value. It then sets the textual value of the node 
	 * if the node is found else creates that node and sets the value.
	 * 
	 * @param dbNode		Parent node
	 * @param tagName String with tag name
	 * @param attrName String with attribute name
	 * @param matchValue String with attribute value to match
	 * @param value	String value to set
	 */
	public static void setNode(Element dbNode, String tagName, String attrName, String matchValue, String value)
	{
		Document dbDocument = dbNode.getOwnerDocument();
		// The lookup searches the whole owner document, not only dbNode. A new element is appended
		// under dbNode only when no match exists anywhere.
		Node valueNode = XMLUtil.getNode(dbDocument, tagName, attrName, matchValue);
		if (valueNode == null) {
			Element tempNode = dbDocument.createElement(tagName);
			tempNode.setAttribute(attrName, matchValue);
			dbNode.appendChild(tempNode);
			valueNode = tempNode;
		}
		setValue(valueNode, value);
	}

	/**
	 * Matches a node which contains a given tag and has an attribute with
	 * given name and value. It then returns that node.
	 * 
	 * @param dbNode		Parent node
	 * @param tagName String with tag name
	 * @param attrName String with attribute name
	 * @param attrValue	String attribute value to match
	 */
	public static Node getNode(Element dbNode, String tagName, String attrName, String attrValue)
	{
		NodeList nodeList = 
			dbNode.getElementsByTagName(tagName);
		Node currentNode = null;
		for (int i=0; (currentNode = nodeList.item(i)) != null; i++) {
			// Searches only the descendants of dbNode, and each tagName element checked must carry
			// attrName.
			if (currentNode.getAttributes().getNamedItem(attrName).getNodeValue().equalsIgnoreCase(attrValue)) {
				return currentNode;
			} else {
				continue;
			}
		}
		return null;
	}

	/**
	 * Returns value of node.
	 * 
	 * @param dbNode	Node object.
	 * @return String	String value of node.
	 * @throws Exception
	 */
	public static String getValue(Element dbNode)
		throws Exception
	{
		// Works like the Node overload, except that an element child has no value and fails on
		// trim, and the exception is rethrown. Calls made through a Node reference reach the other
		// overload.
		String value = null;
		try {
			NodeList nodeList = dbNode.getChildNodes();
			for (int i=0; i<nodeList.getLength(); i++) {
				value = nodeList.item(i).getNodeValue().trim();
				if (!value.equals("") && value.equals("\r")) {
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return value;
	}

	/**
	 * Returns specified attribute for this element
	 * 
	 * @param  dbNode Node involved
	 * @param  attrName String name of the attribute.
	 * @return Node
	 */
	public static Node getAttribute(Node dbNode, String attrName)
	{
		Node attrNode = null;
		NamedNodeMap nodeAttrs = dbNode.getAttributes();
		if (nodeAttrs != null) {
			attrNode = nodeAttrs.getNamedItem(attrName);
		}
		return attrNode;
	}

	/**
	 * Returns value of node.
	 * 
	 * @param dbNode	Node object.
	 * @return String	String value of node.
	 * @throws Exception
	 */
	public static String getValue(Node dbNode)
		throws Exception
	{
		// Returns the trimmed value of the last child that has a value; for <f>a<b/> c </f> the
		// result is "c". Returns null when no child has a value, including for an empty element.
		String value = null;
		try {
			NodeList nodeList = dbNode.getChildNodes();
			// Child nodes without a value (e.g. elements) are skipped.
			for (int i=0; i<nodeList.getLength(); i++) {
				if (nodeList.item(i).getNodeValue() != null) {
					value = nodeList.item(i).getNodeValue().trim();
					if (!value.equals("") && value.equals("\r")) {
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return value;
	}

	/**
	 * Sets value of node.
	 * 
	 * @param node	Node object.
	 * @param value String value to set.
	 */
	public static void setValue(Node node, String value)
	{
		String nodeValue = null;
		try {
			nodeValue = getValue(node);
		} catch (Exception e) {
		}
		// An empty or missing value gets a new text node appended. Otherwise the first child's
		// value is overwritten, which matches what getValue read when the element has a single
		// text child.
		if (ValidationUtil.isEmpty(nodeValue)) {
			node.appendChild(node.getOwnerDocument().createTextNode(value));
		} else {
			node.getFirstChild().setNodeValue(value);
		}
	}
	/**
	 * Creates and returns a new Document object.
	 * 
	 * @return Document
	 */
	public static Document createDocument()
	{
		Document doc = null;
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbFactory.newDocumentBuilder();
			doc = db.newDocument();
		} catch (Exception e) {
			// Returns null when no builder can be created.
			e.printStackTrace();
		}
		return doc;
	}

	/**
	 * Applies the given xPath expression to the input node and returns 
	 * NodeList.
	 * 
	 * @param document	context node (a Document or an element in one)
	 * @param xPath		String with xPath
	 * @return NodeList	List of nodes 
	 */
	public static NodeList getNodeListByXPath(Node document, String xPath)
	{
		NodeList resultNodeList = null;
		try {
			resultNodeList = XPathAPI.selectNodeList(document, xPath);
		} catch (Exception e) {
			// Returns null when the expression cannot be evaluated.
			e.printStackTrace();
		}

		return resultNodeList;
	}

	/**
	 * Applies the given xPath expression to the input node and returns
	 * Node.
	 * 
	 * @param document	context node (a Document or an element in one)
	 * @param xPath		String with xPath
	 * @return Node		Generic DOM Node
	 */
	public static Node getNodeByXPath(Node document, String xPath)
	{
		Node node = null;
		try {
			node = XPathAPI.selectSingleNode(document, xPath);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return node;
	}

	/**
	 * Inserts node having specified tag name.
	 * 
	 * @param dbDocument	Document object
	 * @param dbNode		parent Node
	 * @param newNode		Node to insert.
	 * @param isImport	true if document is already imported into 
	 * 					the parent node.
	 */
	public static void insertNode(Document dbDocument, Node dbNode, Node newNode, boolean isImport)
	{
		Node importedNode = null;
		try {
			// With isImport false, the node is deep-copied into dbDocument first. With true, it is
			// appended as is and must already belong to the parent's document. DOM failures are
			// printed and not thrown.
			if (!isImport) {
				importedNode = dbDocument.importNode(newNode, true);
				dbNode.appendChild(importedNode);
			} else {
				dbNode.appendChild(newNode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void insertNode(Document dbDocument, Node dbNode, Node newNode)
	{
		// Assumes newNode was created by the parent's document.
		insertNode(dbDocument, dbNode, newNode, true);
	}
	/**
	 * Removes the nodes with the given tag whose attribute matches the value.
	 * 
	 * @param dbDocument	Document object
	 * @param tagName		Tag name
	 * @param attrName	Attribute name
	 * @param attrValue	Attribute value
	 */
	public static void removeNode(Document dbDocument, String tagName, String attrName, String attrValue) {
		NodeList nodeList = getNodeList(dbDocument, tagName);
		Node currentNode = null;
		for (int i=0; (currentNode = nodeList.item(i)) != null; i++) {
			if (currentNode.getAttributes().getNamedItem(attrName).getNodeValue().equalsIgnoreCase(attrValue)) {
				currentNode.getParentNode().removeChild(currentNode);
				// the node list is live, so the next node has moved to this index
				i--;
			}
		}
	}

	/**
	 * Inserts a node as top level node.
	 * 
	 * @param dbDocument	Document object
	 * @param rootNode		New node to add.
	 */
	public static void insertRoot(Document dbDocument, Node rootNode)
	{
		// The three-argument overload never reads the document argument, so null is passed.
		insertNode(null, dbDocument, rootNode);
	}

	/**
	 * Converts CachedRowSet object into a Document object.
	 * 
	 * @param crs CachedRowSet object that contains data
	 * @return Document Document object with XML
	 */
	public static Document cachedRowSetToDocument(RecordManagerRowSet crs) {		
		return cachedRowSetToDocument(crs, false);
	}

	public static Document cachedRowSetToDocument(RecordManagerRowSet crs, boolean includeHiddenAttributes) {		
		return cachedRowSetToDocument(crs, null, includeHiddenAttributes);
	}

	public static Document cachedRowSetToDocument(RecordManagerRowSet crs, RecordManagerRowSet valueRS) {		
		return cachedRowSetToDocument(crs, valueRS, false);
	}

	/**
	 * Converts CachedRowSet object into a Document object.
	 * 
	 * @param crs CachedRowSet object that contains data
	 * @return Document Document object with XML
	 */
	public static Document cachedRowSetToDocument(RecordManagerRowSet crs, RecordManagerRowSet valueRS, boolean includeHiddenAttributes) {		
		// Builds a Fields root with one Field per definition row; each non-empty column becomes an
		// attribute, and matching values from valueRS become the Field content.
		Document doc = null;
		boolean viewable = true;
		try {
			doc = createDocument();
			Element fieldNode = doc.createElement("Fields");
			insertRoot(doc, fieldNode);
			crs.beforeFirst();
			ResultSetMetaData rsMetaData = crs.getMetaData();
			while (crs.next()) {
				Element tmpNode = doc.createElement("Field");
				for (int i=1; i<rsMetaData.getColumnCount()+1; i++) {
					if (crs.getString(i) == null || crs.getString(i).equals("")) {						
					} else {
						tmpNode.setAttribute(rsMetaData.getColumnName(i), crs.getString(i));
						// Visibility is checked after each non-empty column. When hidden
						// attributes are excluded, the first failing check drops the whole row.
						int cntrlMask = crs.getInt("AttrCntrlMsk");
						if (!includeHiddenAttributes && (!AttributeControlMask.isViewable(cntrlMask))) {
							viewable = false;
							break;
						} else {
							viewable = true;
						}
					}
				}
				if (valueRS != null && valueRS.size() > 0) {
					if (viewable) {
						// Only the first row of valueRS is read. Its columns are matched to
						// FlPlnCmpntAttrDefColNm ignoring case, and null values add nothing.
						valueRS.first();
						ResultSetMetaData valueRSMetaData = valueRS.getMetaData();
						for (int i=1; i<valueRSMetaData.getColumnCount()+1; i++) {
							if (valueRSMetaData.getColumnName(i).equalsIgnoreCase(crs.getString("FlPlnCmpntAttrDefColNm"))
								&& valueRS.getObject(i) != null) {
								switch (crs.getInt("FlPlnCmpntAttrDefDatTyp")) {
									case 4:
										insertNode(doc, tmpNode, doc.createTextNode(String.valueOf(valueRS.getDouble(i))));
										break;
									case 3:
										insertNode(doc, tmpNode, doc.createTextNode(ConversionUtil.dateToString(valueRS.getDate(i))));
										break;
									case 7:
										// new String(bytes) decodes with the platform default
										// charset.
										insertNode(doc, tmpNode, doc.createTextNode(new String(valueRS.getBytes(i))));
										break;
									case 10:
										insertNode(doc, tmpNode, doc.createTextNode(ConversionUtil.timestampToString(valueRS.getTimestamp(i))));
										break;
									case 9:
										String clobValue = valueRS.getString(i);
										if (clobValue != null) {
											clobValue = clobValue.trim();
										}
										// Type 9 content is trimmed and placed in a CDATA section.
										Node cdataNode = doc.createCDATASection(clobValue);
										insertNode(doc, tmpNode, cdataNode);
										break;
									default:
										if (crs.getBoolean("MultiValuedFlg") == true) {	
											try {
												// A multi-valued value is parsed as the children of
												// a wrapper li element, and each v element is added.
												// Text that does not parse is added as plain text
												// instead.
												Document vDoc = getDocument("<li>"+valueRS.getString(i)+"</li>");
												NodeList vNodeList = XMLUtil.getNodeList(vDoc, "v");
												Node vNode = null;
												for (int j=0; (vNode = vNodeList.item(j)) != null; j++) {
													// vNode belongs to vDoc, so it is imported rather
													// than appended directly.
													insertNode(doc, tmpNode, vNode, false);
												}
											} catch (Exception e) {		
												insertNode(doc, tmpNode, doc.createTextNode(valueRS.getString(i)));
											}
										} else {
											insertNode(doc, tmpNode, doc.createTextNode(valueRS.getString(i)));
										}
								}
							}
						}
					}
				} 
				if (viewable) {
					insertNode(doc, fieldNode, tmpNode);
				}
			}
		} catch (SQLException se) {
			// Only SQLException is caught, and the partly built document is returned.
			se.printStackTrace();
		}

		return doc;
	}

	/**
	 * Converts CachedRowSet object into a string containing
	 * the XML.
	 * 
	 * @param crs CachedRowSet object that contains data
	 * @return String String containing the xml
	 */
	public static String cachedRowSetToXML(RecordManagerRowSet crs) {
		return cachedRowSetToXML(crs, null);
	}

	/**
	 * Converts CachedRowSet object into a string containing
	 * the XML.
	 * 
	 * @param crs CachedRowSet object that contains data
	 * @param rowXRowD Value RowSet
	 * @return String String containing the xml
	 */
	public static String cachedRowSetToXML(RecordManagerRowSet crs, RecordManagerRowSet rowXRowD)
	{
		Document doc = cachedRowSetToDocument(crs, rowXRowD);
		return XMLUtil.getXML(doc);
	}

	/**
	 * Converts CachedRowSet object (row set) into a string containing
	 * the XML.
	 * 
	 * @param rowXRowD row set with the attribute definitions
	 * @param crs CachedRowSet object that contains the list data
	 * @return String String containing the translated XML list
	 * @throws SQLException
	 */
	public static String cachedRowSetToXMLList(RecordManagerRowSet rowXRowD, RecordManagerRowSet crs) throws SQLException
	{
		Document doc = null;
		try {
			crs.beforeFirst();		
			doc = createDocument();
			
			// Add a list element and add the Item elements to that
			Node listNode = doc.createElement("List");
			while (crs.next()) 
			{
				// The definition row set is rewound for every data row. Only viewable definitions
				// become attributes, named by their column names.
				rowXRowD.beforeFirst();
				// Contruct new Item element
				Element itemElement = doc.createElement("Item");
				
				// Loop through the CLRTempXRowD table to process the column metadata
				while (rowXRowD.next()) 
				{
					int attrCntrlMask = rowXRowD.getInt("AttrCntrlMsk");
					String colName = rowXRowD.getString("FlPlnCmpntAttrDefColNm");
					int dataType = rowXRowD.getInt("FlPlnCmpntAttrDefDatTyp");					
					String value = null;

					// Only handle field if it is viewable
					if(AttributeControlMask.isViewable(attrCntrlMask))
					{
						// Set the value to be written out as the string representation of that column in CLR
						switch(dataType) 
						{
						case 3:
							value = ConversionUtil.dateToString(crs.getDate(colName));
							break;
						// Type 1 columns are written as "1" or "0".
						case 1:
							if(crs.getBoolean(colName))
								value = "1";
							else
								value = "0";
							break;
						default:
							value = crs.getString(colName);
						}
						
						itemElement.setAttribute(colName, value);
					}
				}
				// Append the item to the list
				listNode.appendChild(itemElement);
			}
			doc.appendChild(listNode);
		} catch (SQLException se) {
			se.printStackTrace();
			throw se;
		}
		// The document is serialized once for standard output and again for the return value.
		System.out.println(XMLUtil.getXML(doc));
		return XMLUtil.getXML(doc);
	}
	
	public static String cachedRowSetToXML_MD(RecordManagerRowSet crs) throws SQLException
	{
		Document doc = null;
		Node fieldNode = null;
		String value = null;
		try {
			crs.beforeFirst();
			ResultSetMetaData rsMetaData = null;
			doc = createDocument();
			fieldNode = doc.createElement("Fields");
			while (crs.next()) {
				//
				// Contruct new FIELD node
				//
				Element fieldElement = doc.createElement("Field");
				rsMetaData = crs.getMetaData();
				// Every column of every row becomes an attribute, with no visibility filter.
				for (int i=1; i<rsMetaData.getColumnCount()+1; i++) {
					String colName = rsMetaData.getColumnName(i);
					value = crs.getString(i);
					
					fieldElement.setAttribute(rsMetaData.getColumnName(i), value);
				}
				fieldNode.appendChild(fieldElement);
			}
			doc.appendChild(fieldNode);
		} catch (SQLException se) {
			se.printStackTrace();
			throw se;
		}
		System.out.println(XMLUtil.getXML(doc));
		return XMLUtil.getXML(doc);
	}

	/**
	 * Function to convert CachedRowSet object (row set) into a string containing
	 * the XML List
	 * 
	 * @param crs CachedRowSet object that contains data
	 * @param offset first row to include
	 * @param numrows number of rows to include, all if not positive
	 * @return String String containing the xml
	 * @throws SQLException
	 */
	public static String cachedRowSetToXMLList(RecordManagerRowSet crs, int offset, int numrows) throws SQLException
	{
		return XMLUtil.getXML(cachedRowSetToXMLDocumentList(crs, offset, numrows));
	}

		/**
	 * Converts CachedRowSet object (row set) into a Document
	 * with the XML list.
	 * 
	 * <List><Item MyAttr1/></List>
	 * @param crs CachedRowSet object that contains data
	 * @return Document Document containing the xml
	 * @throws SQLException
	 */
	public static Document cachedRowSetToXMLDocumentList(RecordManagerRowSet crs, int offset, int numrows) throws SQLException
	{
		Document doc = null;
		ResultSetMetaData rsMetaData = null;
		try {
			// Places the cursor so the first next() lands on row offset+1: offset 2 calls
			// absolute(2), and the output starts at row 3. An offset past the last row calls
			// afterLast, which gives an empty List.
			if (offset <= 0) {
				crs.beforeFirst();
			} else if (offset > (crs.size() - 1)) {
				crs.afterLast();
			} else {
				crs.absolute(offset);
			}
			rsMetaData = crs.getMetaData();			
			doc = createDocument();
			
			// Add a list element and add the Item elements to that
			Node listNode = doc.createElement("List");
			
			// Stops once the 1-based row number passes offset+numrows; offset 2 and numrows 3 emit
			// rows 3, 4 and 5 and stop at row 6. A numrows of zero or less emits every remaining
			// row.
			while (crs.next() && !((numrows > 0) && (crs.getRow() > offset + numrows))) {
				//
				// Contruct new Item element
				//
				Element itemElement = doc.createElement("Item");
				
				//Loop through all this elements attributes to set values
				for (int i=1; i<rsMetaData.getColumnCount()+1; i++) {
					String value = null;
					boolean b;
					
					switch(rsMetaData.getColumnType(i))
					{
						case Types.DATE:
							Date jdbcDate = crs.getDate(i);
							// Null DATE, TIMESTAMP and CLOB values become empty strings; other
							// column types pass getString through as is.
							value = "";
							if(jdbcDate != null)
								value = ConversionUtil.dateToString(jdbcDate);
							break;
						case Types.TIMESTAMP:
							Timestamp jdbcTimestamp = crs.getTimestamp(i);
							value = "";
							if(jdbcTimestamp != null)
								value = ConversionUtil.timestampToString(jdbcTimestamp);
							break;
						case Types.CLOB:
							value = crs.getString(i);
							if(value == null)
							{
								value = "";
							}
							else
							{
								value = value.trim();//remove white space
							}
							break;
						// NUMERIC columns are read through getBoolean and written as "1" or "0",
						// so the attribute holds a flag and not the stored number.
						case Types.NUMERIC:
							b = crs.getBoolean(i);
							if(b)
								value = "1";
							else
								value = "0";
							break;
						default:
							value = crs.getString(i);
					}
					
					itemElement.setAttribute(rsMetaData.getColumnName(i), value);
				}
				listNode.appendChild(itemElement);
			}
			doc.appendChild(listNode);
		} catch (SQLException se) {
			se.printStackTrace();
			throw se;
		}
		return doc;
	}

	/**
	 * Converts CachedRowSet object (row set) into a string containing
	 * the XML.
	 * 
	 * @param crs CachedRowSet object that contains data
	 * @return String String containing the xml
	 * @throws SQLException
	 */
	public static String cachedRowSetToXMLList(RecordManagerRowSet crs) throws SQLException
	{
		return cachedRowSetToXMLList(crs, 0, 0);
	}
	/**
	 * Returns field data based on field name in XML. If field has
	 * a numeric value then returns it. Other wise throws exception.
	 *
	 * @param 	xmlDocument	Document object
	 * @param	fieldName	String field name to find.
	 * @return 	long		Numeric value of field.
	 */	
	public static long getRequiredFieldNumericValue(Document xmlDocument, String fieldTagName, String fieldName)
		throws RecordManagerException
	{
		// Finds the Field whose fieldTagName attribute equals fieldName, ignoring case. A missing
		// field gives 2005004, and a non-numeric one gives 2005007.
		String fieldValue = XMLUtil.getNodeValue(xmlDocument, "Field", fieldTagName, fieldName);
	
		if (fieldValue == null)
		{
			String message = "Missing field '"+fieldName+"'.";
			RecordManagerException exception = new RecordManagerException(BusinessLayerError.XML_MISSING_MANDATORY_FIELD,
				message, XMLUtil.class.getName(), 0 );
			exception.addMessageParameter(fieldName);
			throw exception;
		}
		if (!ValidationUtil.isNumeric(fieldValue))
		{
			String message = "Field '"+fieldName+"' not numeric.";
			RecordManagerException exception = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER, message,
				XMLUtil.class.getName(), 0 );
			exception.addMessageParameter(fieldName);
			throw exception;
		}
		return Long.parseLong(fieldValue);
	}

	public static long getOptionalFieldNumericValue(Document xmlDocument, String fieldTagName, String fieldName)
		throws RecordManagerException
	{
		String fieldValue = XMLUtil.getNodeValue(xmlDocument, "Field", fieldTagName, fieldName);
	
		try
		{
			// A missing field (null), non-numeric text, or a value beyond the long range such as
			// "9223372036854775808" all give 0.
			return Long.parseLong(fieldValue);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public static boolean getOptionalFieldBooleanValue(Document xmlDocument, String fieldTagName, String fieldName)
		throws RecordManagerException
	{
		String fieldValue = XMLUtil.getNodeValue(xmlDocument, "Field", fieldTagName, fieldName);
		return ConversionUtil.stringToBoolean(fieldValue);
	}

	/**
	 * Returns field data based on field name in XML. If field has
	 * value then returns it. Other wise throws exception.
	 *
	 * @param 	xmlDocument	Document object
	 * @param	fieldName	String field name to find.
	 * @return 	String		String value of field.
	 */	
	public static String getRequiredFieldStringValue(Document xmlDocument, String fieldTagName, String fieldName)
		throws RecordManagerException
	{
		String fieldValue = XMLUtil.getNodeValue(xmlDocument, "Field", fieldTagName, fieldName);
	
		if (fieldValue == null)
		{
			String message = "Missing field '"+fieldName+"'.";
			RecordManagerException exception = new RecordManagerException(BusinessLayerError.XML_MISSING_MANDATORY_FIELD,
				message, XMLUtil.class.getName(), 0 );
			exception.addMessageParameter(fieldName);
			throw exception;
		}
		return fieldValue;
	}

	public static String getOptionalFieldStringValue(Document xmlDocument, String fieldTagName, String fieldName)
		throws RecordManagerException
	{
		return XMLUtil.getNodeValue(xmlDocument, "Field", fieldTagName, fieldName);
	}
	
	public static void main(String args[]) 
	{
	}
	
	
	/**
	 * It validates whether the passed document structure is in 
	 * "List" format or not.
	 * 
	 * @param 	xmlDocument	Document to check.
	 * @param 	listName	List tag name 
	 * @param 	listItemTag	List item tag name.
	 * 
	 * @throws RecordManagerException if list it in incorrect format.
	 */
	public static void checkListStructure(Document xmlDocument, String listName, String listItemTag)
		throws RecordManagerException
	{
		String nodeName = xmlDocument.getFirstChild().getNodeName();
		if (!nodeName.equals(listName))
		{
			String message = "Missing top level node "+listName;
			throw new RecordManagerException(BusinessLayerError.XML_MISSING_TOP_LEVEL_LIST_TAG, message, XMLUtil.class.getName(), 0);
		}
	}
	
	/**
	 * Returns long value from specified XML attribute name.
	 * 
	 * @param 	xmlNode				Node to look for.
	 * @param 	xmlAttrName		Attribute name to find.
	 * 
	 * @return	Value of that attribute.
	 * 
	 * @throws 	RecordManagerException	If attribute name or its
	 * 				value is missing or not numeric.
	 */
	public static long getNumericValueFromXMLAttribute(Node xmlNode, String xmlAttrName)
		throws RecordManagerException
	{
		Node attrNode = XMLUtil.getAttribute(xmlNode, xmlAttrName);
		// Checks run in order: a missing attribute gives 2005003, an empty value 2005011, and a
		// non-numeric value 2005020.
		if (attrNode == null)
		{
			String message = "Missing "+xmlAttrName+" attribute.";
			RecordManagerException e =
				new RecordManagerException(BusinessLayerError.XML_MISSING_MANDATORY_ATTRIBUTE,
						message, XMLUtil.class.getName(), 0);
			e.addMessageParameter(xmlAttrName);
			throw e;
		}
		String value = attrNode.getNodeValue();
		if (value == null || value.length() < 1)
		{
			String message = "Missing "+xmlAttrName+" attribute value.";
			RecordManagerException e =
				new RecordManagerException(BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						message, XMLUtil.class.getName(), 0);
			e.addMessageParameter(xmlAttrName);
			throw e;
		}
		if (!ValidationUtil.isNumeric(value))
		{
			RecordManagerException e =
				new RecordManagerException(BusinessLayerError.XML_ATTRIBUTE_NOT_INTEGER,
						"Attribute not numeric.", XMLUtil.class.getName(), 0);
			e.addMessageParameter(xmlAttrName);
			throw e;
		}
		return Long.parseLong(value);
	}
	
	/**
	 * The name some callers use for getNumericValueFromXMLAttribute.
	 */
	public static long getLongValueFromXMLAttribute(Node xmlNode, String xmlAttrName)
		throws RecordManagerException
	{
		return getNumericValueFromXMLAttribute(xmlNode, xmlAttrName);
	}

	/**
	 * Returns string value from specified XML attribute name.
	 * 
	 * @param 	xmlNode				Node to look for.
	 * @param 	xmlAttrName		Attribute name to find.
	 * 
	 * @return	Value of that attribute.
	 * 
	 * @throws 	RecordManagerException	If attribute name or its
	 * 				value is missing.
	 */
	public static String getStringValueFromXMLAttribute(Node xmlNode, String xmlAttrName)
		throws RecordManagerException
	{
		Node attrNode = XMLUtil.getAttribute(xmlNode, xmlAttrName);
		if (attrNode == null)
		{
			String message = "Missing "+xmlAttrName+" attribute.";
			RecordManagerException e =
				new RecordManagerException(BusinessLayerError.XML_MISSING_MANDATORY_ATTRIBUTE,
						message, XMLUtil.class.getName(), 0);
			e.addMessageParameter(xmlAttrName);
			throw e;
		}
		String value = attrNode.getNodeValue();
		if (value == null || value.length() < 1)
		{
			String message = "Missing "+xmlAttrName+" attribute value.";
			RecordManagerException e =
				new RecordManagerException(BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						message, XMLUtil.class.getName(), 0);
			e.addMessageParameter(xmlAttrName);
			throw e;
		}
		return value;
	}
	
	/**
	 * Checks wheather the given XML string is in "correct" format
	 * of List or not. If it is not then throws an exception.
	 * 
	 * @param xmlListStr	List in XML format.
	 * 
	 * @throws RecordManagerException If not in correct format.
	 */
	public static Document validateListXML(String xmlListStr)
		throws RecordManagerException
	{
		Document xmlListDoc = getDocument(xmlListStr);
		// The document's first child must be the List element, so a comment or processing
		// instruction before the root fails this check. At least one Item anywhere is then
		// required, or 2005014 is raised.
		String nodeName = xmlListDoc.getFirstChild().getNodeName();
		if (!nodeName.equals("List"))
		{
			String message = "Missing <List> tag.";
			throw new RecordManagerException(BusinessLayerError.XML_MISSING_TOP_LEVEL_LIST_TAG,
					message, XMLUtil.class.getName(), 0);
		}
		NodeList listItemNodes = XMLUtil.getNodeList(xmlListDoc, "Item");
		if (listItemNodes == null || listItemNodes.getLength() < 1)
		{
			String message = "Missing <Item> tag.";
			RecordManagerException e =
				new RecordManagerException(BusinessLayerError.XML_INVALID_ITEM_TAG,
						message, XMLUtil.class.getName(), 0);
			e.addMessageParameter("Item");
			throw e;
		}
		return xmlListDoc;
	}
	
	/**
	 * Validates whether the given string is a valid XML representation
	 * of Record or not.
	 * 
	 * @param xml	String containing xml to be validated.
	 * @return Document	Document representation of string.
	 * @throws RecordManagerException if XML string is not valid.
	 */
	public static Document validateXML(String xml, RecordManagerRowSet rowsetXRowD, boolean validateMandatory)
		throws RecordManagerException, SQLException
	{
		Document xmlRecordDocument = XMLUtil.getDocument(xml);
		validateDocument(xmlRecordDocument, rowsetXRowD, validateMandatory);
		return xmlRecordDocument;
	}
	
	public static void validateDocument(Document xmlRecordDocument, RecordManagerRowSet rowsetXRowD, boolean validateMandatory) throws RecordManagerException, SQLException
	{
		try 
		{
			NodeList fieldsNodeList = XMLUtil.getNodeListByXPath(xmlRecordDocument,"/Fields");
			// The XPath helper returns null when evaluation fails. Both that case and anything
			// other than exactly one root Fields element raise 2005002.
			if (fieldsNodeList == null || (fieldsNodeList !=null && fieldsNodeList.getLength() != 1)) {
				throw new RecordManagerException(BusinessLayerError.XML_INVALID_NUMBER_OF_FIELDS_TAGS, "There can only be one Element named FIELDS", XMLUtil.class.getName(), 0 );
			}
			NodeList fieldNodeList = XMLUtil.getNodeList(xmlRecordDocument, "Field");
			Node currentFieldNode = null;
			for (int i=0; (currentFieldNode = fieldNodeList.item(i)) != null; i++) {
				Node colNameAttr = null;
				// Each Field needs FlPlnCmpntAttrDefColNm naming a definition row, compared
				// case-insensitively. A missing attribute gives 2005003 and an unknown name gives
				// 2005005.
				if ((colNameAttr = currentFieldNode.getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm")) == null) {
					RecordManagerException e =
						new RecordManagerException(BusinessLayerError.XML_MISSING_MANDATORY_ATTRIBUTE,
								"Missing mandatory attribute.", XMLUtil.class.getName(), 0);
					e.addMessageParameter("FlPlnCmpntAttrDefColNm");
					throw e;
				}
				boolean found = false;
				// Leaving this loop with break keeps the row set on the matching definition row.
				// The type checks below read FlPlnCmpntAttrDefDatTyp and DatTypMaxLngth from that
				// row, so this search must stay directly before them.
				rowsetXRowD.beforeFirst();
				while (rowsetXRowD.next()) {
					if (rowsetXRowD.getString("FlPlnCmpntAttrDefColNm").equalsIgnoreCase(colNameAttr.getNodeValue())) {
						found = true;
						break;
					}
				}
				if (!found) {
					String message = "Invalid field name: "+colNameAttr.getNodeValue();
					RecordManagerException exception = new RecordManagerException(BusinessLayerError.XML_INVALID_FIELD_NAME, message, XMLUtil.class.getName(), 0 );
					exception.addMessageParameter(colNameAttr.getNodeValue());
					throw exception;
				}
				String fieldValue = null;
				try {
					fieldValue = getValue(currentFieldNode);				
					// Type checks run only on non-empty values; empty mandatory values are handled
					// in the second pass.
					if (fieldValue != null  && fieldValue.length() > 0)  {
						switch (rowsetXRowD.getInt("FlPlnCmpntAttrDefDatTyp")) {
							case 1 :
								if (!ValidationUtil.isBoolean(fieldValue)) {
									String message = "Invalid boolean value for fild: "+rowsetXRowD.getString("FlPlnCmpntAttrDefColNm");
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_BOOLEAN,
												message, XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									e.addMessageParameter(fieldValue);
									throw e;
								}
								break;
							case 5 :
								if (!ValidationUtil.isInteger(fieldValue)) {
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER,
												"Invalid numeric value.", XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									throw e;
								}
								break;
							case 4 :
								if (!ValidationUtil.isDouble(fieldValue)) {
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER,
												"Invalid numeric value.", XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									throw e;
								}
								break;
							case 3 :
								if (!ValidationUtil.isDate(fieldValue)) {
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_DATE,
												"Invalid date value.", XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									e.addMessageParameter(fieldValue);
									throw e;
								}
								break;
							case 10 :
								if (!ValidationUtil.isDateTime(fieldValue)) {
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_DATE,
												"Invalid date time value.", XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									e.addMessageParameter(fieldValue);
									throw e;
								}
								break;
							case 6 :
								// Length is counted in Java chars against DatTypMaxLngth of the
								// definition row.
								if (fieldValue.length() > rowsetXRowD.getInt("DatTypMaxLngth")) {
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_DATA_LENGTH_EXCEEDS_MAX,
												"Invalid string length.", XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									throw e;
								}
								break;
						}
					}
				} catch (Exception e) {
					// Only validation failures propagate; any other exception while reading the
					// value or the row set leaves this field accepted.
					if (e instanceof RecordManagerException)
						throw (RecordManagerException) e;
				}
			}
			rowsetXRowD.beforeFirst();
			while (rowsetXRowD.next()) {
				ArrayList nodeList = new ArrayList();
				NodeList fieldNodeLst = XMLUtil.getNodeList(xmlRecordDocument, "Field");
				Node fieldNodeObj = null;
				for (int j=0; (fieldNodeObj = fieldNodeLst.item(j)) != null; j++) {
					// The first pass has already rejected every Field without
					// FlPlnCmpntAttrDefColNm, and the default fields appended below set it, so
					// getNamedItem returns a node here.
					if (fieldNodeObj.getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm").getNodeValue().equalsIgnoreCase(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"))) {
						nodeList.add(fieldNodeObj);
					}
				}
				// Names match case-insensitively, so "Abc" and "ABC" count as duplicates and fail
				// with 2005015.
				if (nodeList.size() > 1) {					
					RecordManagerException e =
						new RecordManagerException(BusinessLayerError.XML_DUPLICATE_FIELDS_FOUND,
								"Two or more fields with same name found.", XMLUtil.class.getName(), 0 );
					e.addMessageParameter(((Node) nodeList.get(0)).getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm").getNodeValue());
					throw e;
				}

				int attrCntrlMask = rowsetXRowD.getInt("AttrCntrlMsk");
				if (nodeList.size() == 0) {
					// Absence is an error only when validateMandatory is set, the definition is
					// mandatory, and its definition number is not 0.
					if (validateMandatory && AttributeControlMask.isMandatory(attrCntrlMask) && rowsetXRowD.getLong("FlPlnCmpntAttrDefNo") != 0) {
						if (rowsetXRowD.getInt("FlPlnCmpntAttrDefDatTyp") != 1) {
							String message = "Missing mandatory field: "+rowsetXRowD.getString("FlPlnCmpntAttrDefColNm");
							RecordManagerException e =
								new RecordManagerException(BusinessLayerError.XML_MISSING_MANDATORY_FIELD,
										message, XMLUtil.class.getName(), 0 );
							e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
							throw e;
						} else {
							// A missing mandatory field of type 1 is not rejected; a Field with
							// text "0" is appended under /Fields instead. Every other type fails
							// with 2005004.
							Node tmpROOTFieldNode = XMLUtil.getNodeByXPath(xmlRecordDocument, "/Fields");
							Element tmpFLDNode = xmlRecordDocument.createElement("Field");
							tmpFLDNode.setAttribute("FlPlnCmpntAttrDefColNm", rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
							tmpFLDNode.appendChild(xmlRecordDocument.createTextNode("0"));
							tmpROOTFieldNode.appendChild(tmpFLDNode);
						}
					}
				}
				try 
				{
					// When no Field carries this definition's name, get(0) throws
					// IndexOutOfBoundsException and the catch below moves on to the next
					// definition. So the mandatory and multi-value checks run only for fields that
					// are present.
					Node nodeObject = (Node) nodeList.get(0);
					if (nodeObject != null) {
						try 
						{
							// This check runs whether or not validateMandatory is set.
							if (AttributeControlMask.isMandatory(attrCntrlMask) && rowsetXRowD.getLong("FlPlnCmpntAttrDefNo") != 0) {
								// A multi-valued field counts as filled when it has any child
								// node, including a whitespace-only text node.
								if (rowsetXRowD.getBoolean("MultiValuedFlg")) {									
									NodeList tmpVLST = nodeObject.getChildNodes();
									if (tmpVLST == null || tmpVLST.getLength() < 1) {
										String message = "Missing mandatory field: "+rowsetXRowD.getString("FlPlnCmpntAttrDefColNm");
										RecordManagerException e =
											new RecordManagerException(BusinessLayerError.XML_MISSING_FIELD_VALUE,
													message, XMLUtil.class.getName(), 0 );
										e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
										throw e;
									}
								}
								else {
									if (XMLUtil.getValue(nodeObject) == null || XMLUtil.getValue(nodeObject).equals("")) {
										if (rowsetXRowD.getInt("FlPlnCmpntAttrDefDatTyp") != 1) {
											String message = "Missing mandatory field: "+rowsetXRowD.getString("FlPlnCmpntAttrDefColNm");
											RecordManagerException e =
												new RecordManagerException(BusinessLayerError.XML_MISSING_FIELD_VALUE,
														message, XMLUtil.class.getName(), 0 );
											e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
											throw e;
										} else {
											// An empty mandatory type 1 field is filled with "0"
											// in place rather than rejected.
											XMLUtil.insertNode(xmlRecordDocument, nodeObject, xmlRecordDocument.createTextNode("0"));
										}
									}
								}
							}
						} catch (Exception e) {
							if (e instanceof RecordManagerException) {
								throw (RecordManagerException) e;
							}
						}
					}
					try {
						//
						// Test if the field is a multivalue field
						//
						if ((rowsetXRowD.getBoolean("MultiValuedFlg") == true) && (nodeObject != null)) 
						{
							NodeList vList = nodeObject.getChildNodes();
							if (vList != null && vList.getLength() > 0) {
								// A multi-valued field with content must be of type 6 and must
								// hold at least one v element; text alone fails with 2005001.
								if (rowsetXRowD.getInt("FlPlnCmpntAttrDefDatTyp") != 6) {
									RecordManagerException e =
										new RecordManagerException(BusinessLayerError.XML_INVALID_DATA_TYPE,
												"Invalid datatype for multi-value field.", XMLUtil.class.getName(), 0 );
									e.addMessageParameter(rowsetXRowD.getString("FlPlnCmpntAttrDefColNm"));
									throw e;
								}
								NodeList valueNodeList = ((Element) nodeObject).getElementsByTagName("v");
								if (valueNodeList == null || (valueNodeList.getLength() < 1)) {
										throw new RecordManagerException(BusinessLayerError.XML_NOT_WELL_FORMED, "XML not well formed.", XMLUtil.class.getName(), 0);
								}
							}
						}
					}
					catch(SQLException se)
					{
					}
				} 
				catch(IndexOutOfBoundsException oobe) 
				{
					continue;
				}              
			}
		}
		catch (SQLException se) {
			throw se;
		}
	}// end validateDocument

} // XMLUtil
