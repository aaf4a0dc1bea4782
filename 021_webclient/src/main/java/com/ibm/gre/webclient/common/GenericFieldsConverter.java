package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>Handles translation of XML document representing fields within a choice.
 * </p>
 *  
 */

public class GenericFieldsConverter extends GenericConverter
{
	/**
	 * Eagerly created singleton. It holds no per-request state, so one instance serves all
	 * callers.
	 */
	private static GenericFieldsConverter instance = new GenericFieldsConverter();
	
	public static GenericConverter getInstance()
	{
		return instance;
	}
	
	private GenericFieldsConverter()
	{
	}

    /**
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLDisplayToEngine(org.w3c.dom.Document, com.ibm.gre.webclient.common.DataTypeMap, com.ibm.gre.webclient.security.UserDataBean)
     */
    public Document convertXMLDisplayToEngine(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // "//" matches Field elements at any depth. Each field's type comes from the map by its
        // column name; a lookup or conversion failure is logged and the loop continues.
        NodeList nodes = XMLUtil.getNodeListByXPath(doc, "//Fields/Field");
        Node node = null;
        int dataType = 0;
        for (int i = 0; i < nodes.getLength(); i++)
        {
            node = nodes.item(i);
            String columnName = XMLUtil.getAttribute(node, "FlPlnCmpntAttrDefColNm");
            try
            {
                dataType = dataTypeMap.getType(columnName);
                this.convert(userDataBean, node, dataType, DISPLAY_TO_ENGINE);
            }
            catch (Exception ex)
            {
                Logger.getLogger(getClass()).error("Unable to find data type for column name: " + columnName, ex);
            }
        }
        return doc;
    }


    /**
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLEngineToDisplay(org.w3c.dom.Document, com.ibm.gre.webclient.common.DataTypeMap, com.ibm.gre.webclient.security.UserDataBean)
     */
    public Document convertXMLEngineToDisplay(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        convertXMLEngineToDisplay((Node)doc, dataTypeMap, userDataBean);
        return doc;
    }
    
    public Node convertXMLEngineToDisplay(Node node, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // The path is relative to the given node. Field children of a Fields element at any depth
        // within it, or of the node itself when it is a Fields element, match.
        NodeList nodes = XMLUtil.getNodeListByXPath(node, "descendant-or-self::Fields/Field");
        Node fieldNode = null;
        for (int i = 0; i < nodes.getLength(); i++)
        {
            fieldNode = nodes.item(i);
            String columnName = XMLUtil.getAttribute(fieldNode, "FlPlnCmpntAttrDefColNm");
            try
            {
                // In this direction the type is read from the field's own attribute, not from
                // dataTypeMap.
                int dataType = XMLUtil.getAttributeAsInt(fieldNode, "FlPlnCmpntAttrDefDatTyp");
                this.convert(userDataBean, fieldNode, dataType, ENGINE_TO_DISPLAY);
            }
            catch (Exception ex)
            {
                Logger.getLogger(getClass()).error("Unable to find data type for column name: " + columnName, ex);
            }
        }
        return node;
    }
    
    /**
     * Does the appropriate conversion for a picklist or non-picklist.
     * @param userDataBean Current user
     * @param node Node
     * @param dataType Data type
     * @param direction Direction of conversion
     */
    private void convert(UserDataBean userDataBean, Node node, int dataType, int direction)
    {
        // A PckLstID attribute marks a picklist field, whose values sit in List/Item entries
        // instead of Value children.
        String id = XMLUtil.getAttribute(node, "PckLstID");
        if (id != null)
        {
            convertPicklist(userDataBean, node, dataType, direction);
        }
        else
        {
            convertNonPicklist(userDataBean, node, dataType, direction);
        }
    }
    
    
    /**
     * Converts the data types of all picklist entries of a field.
     * 
     * @param userDataBean Current user
     * @param field Field node to convert
     * @param dataType Data type
     * @param direction Direction of conversion
     */
    private void convertPicklist(UserDataBean userDataBean, Node field, int dataType, int direction)
    {
        try
        {
            NodeList nodes = XMLUtil.selectNodeList(field, "List/Item");
            Node picklistNode = null;
            Node displayValueNode = null;
            for (int i = 0; i < nodes.getLength(); i++)
            {
                picklistNode = nodes.item(i);
                displayValueNode = XMLUtil.getAttributeAsNode(picklistNode, "PckLstEntDsp");
                // Each item converts only one attribute: the display text when it is non-empty,
                // otherwise the stored value.
                if(displayValueNode != null && displayValueNode.getNodeValue() != null && displayValueNode.getNodeValue().length() > 0)
                {
                    convertNode(userDataBean, displayValueNode, dataType, direction);                    
                }
                else
                {
                    Node valueNode = XMLUtil.getAttributeAsNode(picklistNode, "PckLstEntVal");
                    convertNode(userDataBean, valueNode, dataType, direction);
                }
            }
        }
        catch(Exception ex)
        {
            Logger.getLogger(getClass()).error("Unable to convert picklist from engine to display", ex);
        }
    }

    private void convertNonPicklist(UserDataBean userDataBean, Node field, int dataType, int direction)
    {
        try
        {
	        // get the data from the dataset
	        NodeList nodes;
	        // Value children are converted first. Direct content of the field is used only when
	        // there are none.
	        nodes = XMLUtil.selectNodeList(field, "Value"); 
	        
	        // see if we got any data
	        if (nodes.getLength() > 0)
	        {
	            // convert each value instance
	            Node valueNode = null;
	            for (int i = 0; i < nodes.getLength(); i++)
	            {
	                valueNode = nodes.item(i);
	                convertNode(userDataBean, valueNode.getFirstChild(), dataType, direction);
	            }
	        }
	        else
	        {
	            // no data, see if there is content directly in the field DOM element
	            nodes = field.getChildNodes();
	            Node fieldContentNode = null;
	            for (int j = 0; j < nodes.getLength(); j++)
	            {
	                fieldContentNode = nodes.item(j);
	                // Whitespace-only text nodes, such as formatting between elements, are
	                // skipped.
	                if(fieldContentNode != null && fieldContentNode.getNodeValue() != null && fieldContentNode.getNodeValue().trim().length() > 0)
	                {
	                    convertNode(userDataBean, fieldContentNode, dataType, direction);
	                }
	            }
	        }
        }
        catch(Exception ex)
        {
            Logger.getLogger(getClass()).error("Unable to convert text from engine to display", ex);
        }
    }
}
