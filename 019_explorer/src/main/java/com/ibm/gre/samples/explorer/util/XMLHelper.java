package com.ibm.gre.samples.explorer.util;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for list XML whose entries are Item elements.
 */
public class XMLHelper {
    public static Object[] listXMLToNodeArray(String listXML) throws RecordManagerException {
        Document listDoc = XMLUtil.getDocument(listXML);
        // Returns null when no node list is found.
        return nodeListToArray(XMLUtil.getNodeList(listDoc, "Item"));
    }
    
    /**
     * Null in gives null out; an empty list gives an empty array.
     */
    public static Object[] nodeListToArray(NodeList list) {
        if (list == null)
            return null;
        Object[] array = new Object[list.getLength()];
        for (int i = 0; i < list.getLength(); i++) {
            array[i] = list.item(i);
        }
        return array;
    }

    /** Retrieve the string attribute values of the specified attribute for all Item elements in the XML string. 
     * @param attributeName The name of the attribute whose values are requested.
     * @return The values of the attribute for all Item elements in the order that they occurred in the XML string.
     */
    public static List getStringAttributeValues(String listXML, String attributeName) throws Exception {
        Document listDoc = XMLUtil.getDocument(listXML);
        NodeList nodeList = XMLUtil.getNodeList(listDoc, "Item");
        List values = new ArrayList(nodeList.getLength());
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node item = nodeList.item(i); 
            String val = XMLUtil.getStringValueFromXMLAttribute(item, attributeName);
            // The list keeps document order, so index i matches the i-th Item element.
            values.add(val);
        }
        return values;
    }
        
    /** Retrieve the long attribute values of the specified attribute for all Item elements in the XML string. 
     * @param attributeName The name of the attribute whose values are requested.
     * @return The values of the attribute for all Item elements in the order that they occurred in the XML string.
     */
    public static List getNumericAttributeValues(String listXML, String attributeName) throws Exception {
        Document listDoc = XMLUtil.getDocument(listXML);
        NodeList nodeList = XMLUtil.getNodeList(listDoc, "Item");
        List values = new ArrayList(nodeList.getLength());
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node item = nodeList.item(i); 
            long val = XMLUtil.getLongValueFromXMLAttribute(item, attributeName);
            // Values are boxed as Long, so callers must cast list elements to Long.
            values.add( new Long(val) );
        }
        return values;
    }
}
