/*
 * Static helpers that parse XML strings or input sources into DOM documents with external entities
 * turned off, serialize elements back to single-line strings, and read, find, insert or remove
 * nodes by tag name, attribute value or XPath. The lookups build on one another: getField runs an
 * XPath through getNodeByXPath and reads the match with getValue, and the typed attribute readers
 * all go through getAttribute. Many helpers print exceptions and return null instead of throwing,
 * so callers must check their results. Two escaping helpers prepare strings for HTML or for quoted
 * script text. No state is kept between calls.
 */
package com.ibm.gre.webclient.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.struts.util.ResponseUtils;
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
 * Class to deal with XML.
 */

public class XMLUtil {

	/**
	 * The private constructor blocks instantiation, since every member is static.
	 */
	private XMLUtil() {
	}

	/**
	 * Returns the trimmed value of the last child node, so <a> x </a> gives "x", and an element
	 * with no children gives null. A child whose node value is null, such as a nested element,
	 * makes trim throw a NullPointerException, which is rethrown.
	 */
	public static String getValue(Element elem) throws Exception {
		String s = null;
		try {
			NodeList nl1 = elem.getChildNodes();
			for (int i = 0; i < nl1.getLength(); i++) {

				s = nl1.item(i).getNodeValue().trim();
				if (s.equals("") || s.equals("\r")) {
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return s;
	}

	/**
	 * With validate true, the parser checks the document against its DTD and reports problems
	 * through a DefaultErrorHandler. Parse and configuration failures propagate to the caller.
	 */
	public static Document getDocument(String inputStringXml, boolean validate) throws Exception {

		DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();
		docBuilderfactory.setValidating(validate);
		// Do not resolve external entities from the parsed input.
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder docBuilder = docBuilderfactory.newDocumentBuilder();
		InputSource isource = new InputSource(new StringReader(inputStringXml));
		isource.setEncoding("UTF-8");
		if (validate)
			docBuilder.setErrorHandler(new DefaultErrorHandler());
		return docBuilder.parse(isource);
	}

	/**
	 * Non-validating shorthand for the two-argument parser.
	 */
	public static Document getDocument(String inputStringXml) throws Exception {
		return getDocument(inputStringXml, false);
	}

	/**
	 * Uses the same factory settings as the string version without validation, but the caller
	 * supplies the source, so no encoding is forced on it.
	 */
	public static Document getDocument(InputSource docInputSource) throws Exception {

		Document retDocument = null;
		DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();
		docBuilderfactory.setValidating(false);
		// Do not resolve external entities from the parsed input.
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docBuilderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder docBuilder = docBuilderfactory.newDocumentBuilder();
		retDocument = docBuilder.parse(docInputSource);
		return retDocument;

	}

	/**
	 * Only the root element is serialized, so comments or a doctype outside it are dropped.
	 */
	public static String getXML(Document document) {
		return getXML(document.getDocumentElement());
	}

	public static String getXML(Element element) {
		StringWriter wr = new StringWriter();

		// An indent is set, but indenting is off and the line separator is empty, so the whole
		// element comes out on one line without an XML declaration.
		OutputFormat of = new OutputFormat("XML", "UTF-8", true);
		of.setIndent(1);
		of.setIndenting(false);
		of.setLineSeparator("");
		of.setOmitXMLDeclaration(true);

		XMLSerializer serial = new XMLSerializer(wr, of);

		// A serialization failure is only printed, and the method then returns whatever was
		// written so far, which may be an empty string.
		try {
			of.setEncoding("UTF-8");
			serial.serialize(element);
		} catch (Exception e) {
			e.printStackTrace();
		}
		wr.flush();
		return wr.toString();
	}

	/**
	 * Differs from getXML only in keeping the XML declaration and in letting serialization errors
	 * reach the caller.
	 */
	public static String getXMLForEngine(Element element) throws Exception {
		StringWriter wr = new StringWriter();

		OutputFormat of = new OutputFormat("XML", "UTF-8", true);
		of.setIndent(1);
		of.setIndenting(false);
		of.setLineSeparator("");
		of.setOmitXMLDeclaration(false);

		XMLSerializer serial = new XMLSerializer(wr, of);

		serial.serialize(element);
		wr.flush();
		return wr.toString();
	}

	/**
	 * Matches descendants of the root at any depth, in document order, but never the root element
	 * itself.
	 */
	public static NodeList getNodeList(Document document, String tagName) {
		return document.getDocumentElement().getElementsByTagName(tagName);
	}

	/**
	 * An index outside the list gives null, because item returns null and casting null succeeds.
	 */
	public static Element getElement(Document document, String tagName, int index) {
		NodeList nodeList = document.getDocumentElement().getElementsByTagName(tagName);

		return (Element) nodeList.item(index);
	}

	public static int getSize(Document document, String tagName) {
		NodeList nodeList = document.getDocumentElement().getElementsByTagName(tagName);
		return nodeList.getLength();
	}

	/**
	 * Returns the first tagged node whose attribute equals the value, ignoring case, or null.
	 * Every node visited must carry the attribute, because a missing one makes getNamedItem return
	 * null and the getNodeValue call then throws a NullPointerException.
	 */
	public static Node getNode(Document document, String tagName, String attributeName, String attributeValue) {
		NodeList nodeList = getNodeList(document, tagName);
		Node node = null;
		// The loop ends when item returns null past the last node.
		for (int x = 0; (node = nodeList.item(x)) != null; x++) {
			String attrValue = node.getAttributes().getNamedItem(attributeName).getNodeValue();
			if (attrValue.equalsIgnoreCase(attributeValue)) {
				return node;
			}
		}

		return null;
	}

	/**
	 * Walks the children the same way getValue does, so a child with a null value throws before
	 * anything is removed.
	 */
	public static void removeValue(Element elem) throws Exception {
		String s = null;
		Node removeNode = null;

		try {
			NodeList nl1 = elem.getChildNodes();

			for (int i = 0; i < nl1.getLength(); i++) {
				removeNode = nl1.item(i);
				s = nl1.item(i).getNodeValue().trim();
				if (s.equals("") || s.equals("\r")) {
				}
			}

			// Only the last child node seen in the loop is removed; a childless element has none.
			if (removeNode != null) {
				elem.removeChild(removeNode);
			}
		} catch (Exception ex) {

			throw ex;
		}

	}

	/**
	 * Returns null for a missing attribute. getAttributes is null for non-element nodes, so those
	 * throw a NullPointerException.
	 */
	public static Node getAttributeAsNode(Node node, String attributeName) {
		return node.getAttributes().getNamedItem(attributeName);
	}

	/**
	 * Behaves like the Element version for any node. getField relies on it, and a null node throws
	 * on the first child lookup, which is then rethrown.
	 */
	public static String getValue(Node node) throws Exception {
		String s = null;

		try {
			NodeList nl1 = node.getChildNodes();
			for (int i = 0; i < nl1.getLength(); i++) {

				s = nl1.item(i).getNodeValue().trim();
				if (s.equals("") || s.equals("\r")) {
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return s;
	}

	/**
	 * Builds an empty document, or returns null after printing the error if no builder can be
	 * created.
	 */
	public static Document createDocument() {
		Document retDocument = null;
		try {

			DocumentBuilderFactory docBuilderfactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docBuilderfactory.newDocumentBuilder();
			retDocument = docBuilder.newDocument();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return retDocument;
	}

	/**
	 * Evaluates the expression with the document as context. A bad expression is printed and gives
	 * null rather than an empty list.
	 */
	public static NodeList getNodeListByXPath(Document document, String xPath) {
		NodeList nodeList = null;
		try {
			nodeList = XPathAPI.selectNodeList(document, xPath);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return nodeList;
	}

	/**
	 * Gives the first match in document order, or null both when nothing matches and when the
	 * expression fails.
	 */
	public static Node getNodeByXPath(Document document, String xPath) {
		Node node = null;
		try {
			node = XPathAPI.selectSingleNode(document, xPath);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return node;
	}

	public static NodeList getNodeListByXPath(Node node, String xPath) {
		NodeList nodeList = null;
		try {
			// Relative paths are resolved against the given node.
			nodeList = XPathAPI.selectNodeList(node, xPath);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return nodeList;
	}
	
	
	
	/**
	 * Applies the xpath to the node passed and gets the selected node from the node passed in.
	 * @param node  Node to apply to.
	 * @param xPath XPath to apply to node.
	 * @return  Node found with xPath
	 */

	public static Node getNodeByXPath(Node node, String xPath) {
		Node foundNode = null;
		try {
			// getField depends on this returning null on error, and that null then reaches
			// getValue.
			foundNode = XPathAPI.selectSingleNode(node, xPath);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return foundNode;
	}

	/**
	 * With insertAll false, the child is deep-copied into the document first, so it may come from
	 * another document and the original stays where it was. With true, the child is moved as is
	 * and must already belong to the document of node. DOM errors such as a wrong document or a
	 * second root are printed, not thrown.
	 */
	public static void insertNode(Document document, Node node, Node childNode, boolean insertAll) {

		Node importedNode = null;
		try {
			if (!insertAll) {
				importedNode = document.importNode(childNode, true);
				node.appendChild(importedNode);
			} else {
				node.appendChild(childNode);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * By default the child is moved directly, without importing.
	 */
	public static void insertNode(Document document, Node node, Node childNode) {
		insertNode(document, node, childNode, true);
	}

	public static void removeNode(Document document, String tagName, String attributeName, String attributeValue) {
		NodeList nodeList = getNodeList(document, tagName);
		Node node = null;
		for (int x = 0; (node = nodeList.item(x)) != null; x++) {
			// As in getNode, a tagged node without the attribute throws a NullPointerException.
			String attrValue = node.getAttributes().getNamedItem(attributeName).getNodeValue();
			if (attrValue.equalsIgnoreCase(attributeValue)) {
				// Matching nodes are removed from their parent, and the attribute match ignores case.
				node.getParentNode().removeChild(node);
				// the node list is live, so the next node has moved to this index
				x--;
			}
		}

		return;
	}

	/**
	 * Appends rootNode straight onto the document. The null document argument goes unused because
	 * insertAll is true, and a document that already has a root rejects the node with an error
	 * that is only printed.
	 */
	public static void insertRoot(Document document, Node rootNode) {
		insertNode(null, document, rootNode);
	}

	/**
	 * Returns the value of the attribute at the given position.
	 *
	 * @param node
	 * @param position
	 * @return the attribute value, or null if the node or attribute is missing
	 */
	public static String getAttribute(Node node, int position) {
		if (node == null)
			return null;

		// A NamedNodeMap has no defined order, so a position is only meaningful within this map.
		// Non-element nodes have no map and throw a NullPointerException here.
		NamedNodeMap nodeMap = node.getAttributes();

		Node n = nodeMap.item(position);
		if (n == null)
			return null;

		return n.getNodeValue();
	}

	/**
	 * Returns the value of the named attribute.
	 * @param node
	 * @param attributeName
	 * @return the attribute value, or null if it cannot be read
	 */
	public static String getAttribute(Node node, String attributeName) {
		try {
			// The catch turns a null node, a node without an attribute map and a missing attribute
			// all into null.
			return getAttributeAsNode(node, attributeName).getNodeValue();
		} catch (NullPointerException npe) {
			return null;
		}
	}

	public static int getAttributeAsInt(Node node, String attributeName) throws ParseException {
		String value = XMLUtil.getAttribute(node, attributeName);
		// A missing attribute passes null to parseInt, which throws an unchecked
		// NumberFormatException, not a ParseException.
		return Integer.parseInt(value);
	}

	public static long getAttributeAsLong(Node node, String attributeName) throws ParseException {
		String value = XMLUtil.getAttribute(node, attributeName);
		return Long.parseLong(value);
	}

	public static boolean getAttributeAsBoolean(Node node, String attributeName) throws ParseException {
		// Only the value 1 counts as true, so "0" or "2" give false, and a non-numeric value
		// throws.
		int intValue = getAttributeAsInt(node, attributeName);
		if (intValue == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param document
	 * @return All the child nodes of the document root.
	 */
	public static NodeList getNodeList(Document document) {
		// The root element, whatever doctype, comment or processing instruction comes before it.
		Node node = document.getDocumentElement();
		return node.getChildNodes();
	}

	/**
	 * Scans only the direct children of the root, in order, and matches case-sensitively, unlike
	 * getNode. Text or comment nodes between elements get null from getAttribute and are skipped.
	 */
	public static Node getFirstNodeByAttributeStringValue(Document document, String attributeName, String attributeValue) {
		NodeList nodes = XMLUtil.getNodeList(document);

		Node n = null;
		String value = null;
		for (int pos = 0; pos < nodes.getLength(); pos++) {
			n = nodes.item(pos);

			value = XMLUtil.getAttribute(n, attributeName);
			if (value != null) {
				if (value.equals(attributeValue)) {
					return n;
				}
			}
		}

		return null;
	}

	public static String getTextContents(Node node) {
		StringBuffer sbContents = new StringBuffer();
		if (node != null) {
			NodeList nodelist = node.getChildNodes();
			for (int i = 0; i < nodelist.getLength(); i++) {
				Node child = nodelist.item(i);

				// Only immediate text and CDATA children count, so <a>x<b>y</b>z</a> gives "xz". A
				// null node gives an empty string.
				if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
					sbContents.append(child.getNodeValue());
				}
			}
		}
		return sbContents.toString();
	}

	public static Node selectSingleNode(Node node, String expr) throws Exception {
		// Unlike getNodeByXPath, XPath errors propagate to the caller.
		return XPathAPI.selectSingleNode(node, expr);
	}

	public static NodeList selectNodeList(Node node, String expr) throws Exception {
		return XPathAPI.selectNodeList(node, expr);
	}

	/**
	 * Returns null for a missing attribute instead of throwing.
	 */
	public static String getNamedNodeMapAttribute(NamedNodeMap nodeMap, String attributeName) {
		Node n = nodeMap.getNamedItem(attributeName);
		if (n == null)
			return null;
		return n.getNodeValue();
	}

	public static String makeHTMLSafe(String str, boolean isSSafe) {
		// With true, quotes and backslashes are backslash-escaped. Otherwise the Struts filter
		// replaces HTML special characters with entities.
		if (isSSafe) {
			return makeQuoteSafe(str);
		} else {
			return ResponseUtils.filter(str);
		}
	}

	public static String makeQuoteSafe(String str) {

		char[] convArr = str.toCharArray();
		char quo = '"';
		char apos = '\'';
		char bs = '\\';
		StringBuffer sb = new StringBuffer();
		// Each character is handled once, so added backslashes are never escaped again: It's "x"
		// becomes It\'s \"x\". A null string throws a NullPointerException.
		for (int i = 0; i < convArr.length; i++) {
			if (convArr[i] == quo) {
				sb.append("\\\"");
			} else if (convArr[i] == apos) {
				sb.append("\\'");
			} else if (convArr[i] == bs) {
				sb.append("\\\\");
			} else {
				sb.append(convArr[i]);
			}
		}

		return sb.toString();
	}

	public static long getFieldAsLong(Node node, String xpath) throws Exception {
		// An element with no children makes getField return null, and parseLong then throws a
		// NumberFormatException.
		return Long.parseLong(getField(node, xpath));
	}

	public static int getFieldAsInt(Node node, String xpath) throws Exception {
		return Integer.parseInt(getField(node, xpath));
	}

	public static String getField(Node node, String xpath) throws Exception {
		// If the xpath matches nothing, the null node makes getValue throw a NullPointerException,
		// which reaches the caller.
		Node fieldNode = getNodeByXPath(node, xpath);
		return getValue(fieldNode);
	}
}
