/*
 * Shared converter for picklist documents that rewrites the PckLstEntVal attribute of each
 * List/Item element. It changes the value only when the DataTypeMap gives type 3 for that column.
 * In that case it moves between the engine pattern yyyy-MM-dd and the user's short locale date
 * format. A failure on one item is logged, and the remaining items are still converted.
 */
package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.text.ParseException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Converts all applicable attributes pertaining to picklist entries of a
 * picklist.
 * </p>
 *  
 */
public class GenericPickListEntryConverter extends GenericConverter
{
	/**
	 * Created eagerly, and the private constructor keeps it the only instance. It has no instance
	 * fields, so every caller shares the same behaviour.
	 */
	private static GenericPickListEntryConverter instance = new GenericPickListEntryConverter();
	
	public static GenericConverter getInstance()
	{
		return instance;
	}
	
	private GenericPickListEntryConverter()
	{
	}

    /**
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLDisplayToEngine(org.w3c.dom.Document, com.ibm.gre.webclient.common.DataTypeMap, com.ibm.gre.webclient.security.UserDataBean)
     */
    public Document convertXMLDisplayToEngine(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // The path starts with "//", so it matches Item children of a List element at any depth in
        // the document.
        NodeList nodes = XMLUtil.getNodeListByXPath(doc, "//List/Item");
        Node node = null;
        int dataType = 0;
        for (int i = 0; i < nodes.getLength(); i++)
        {
            node = nodes.item(i);
            String columnName = "PckLstEntVal";
            try
            {
                // The type is looked up once per item even though the column never changes. An
                // exception from the lookup or the conversion is logged, and the loop moves on to
                // the next item.
                dataType = dataTypeMap.getType(columnName);
                this.convertNode(userDataBean, node, dataType, DISPLAY_TO_ENGINE);
            }
            catch (Exception ex)
            {
                Logger.getLogger(getClass()).error("Unable to find data type for column name: " + columnName, ex);
            }
        }
        return doc;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLEngineToDisplay(org.w3c.dom.Document, com.ibm.gre.webclient.common.DataTypeMap, com.ibm.gre.webclient.security.UserDataBean)
     */
    public Document convertXMLEngineToDisplay(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        convertXMLEngineToDisplay((Node)doc, dataTypeMap, userDataBean);
        return doc;
    }
    
    public Node convertXMLEngineToDisplay(Node node, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // An absolute path is always evaluated from the owning document's root, whatever node is
        // passed. So only items of a root List element are converted, unlike the "//" search used
        // for display to engine.
        NodeList nodes = XMLUtil.getNodeListByXPath(node, "/List/Item");
        Node itemNode = null;
        int dataType = 0;
        for (int i = 0; i < nodes.getLength(); i++)
        {
            itemNode = nodes.item(i);
            String columnName = "PckLstEntVal";
            try
            {
                dataType = dataTypeMap.getType("PckLstEntVal");
                this.convertNode(userDataBean, itemNode, dataType, ENGINE_TO_DISPLAY);
            }
            catch (Exception ex)
            {
                Logger.getLogger(getClass()).error("Unable to find data type for column name: " + columnName, ex);
            }
        }
        return node;
    }    
    
    protected void convertNode(UserDataBean userDataBean, Node node, int dataType, int direction)
    {
        // Unlike the base version, this reads an attribute rather than the node's own value. Nodes
        // that are not elements have null attributes and are skipped here, which also makes the
        // Element cast below hold.
        NamedNodeMap nodeMap = node.getAttributes();
        if (nodeMap ==  null)
        {
            return;
        }
        try
        {
            // Only type 3 is handled; items of every other type, booleans included, keep their
            // value unchanged.
            if (dataType == 3)
            {
                convertNodeDate(userDataBean, node, direction);
            }
        }
        catch (ParseException ex)
        {
            // A ParseException is thrown before setAttribute runs, so an unparsable value is left
            // as it was.
            Logger.getLogger(getClass()).error("Unable to convert from engine to display for data type: " + dataType, ex);
        }
    }
    
    private void convertNodeDate(UserDataBean userDataBean, Node node, int direction) throws ParseException
    {
        Element element = (Element) node;
        switch (direction)
        {
            case ENGINE_TO_DISPLAY:
                // The engine text is parsed with yyyy-MM-dd and written back in the user's
                // DateFormat.SHORT style for their locale. The default locale is used when the
                // user has none.
                element.setAttribute("PckLstEntVal", GenericConverter.convertDateEngineToDisplay(XMLUtil.getNamedNodeMapAttribute(node.getAttributes(), "PckLstEntVal"), userDataBean));
                break;
            case DISPLAY_TO_ENGINE:
                // This is the reverse step: the user's short format is parsed, and the value is
                // stored back as yyyy-MM-dd.
                element.setAttribute("PckLstEntVal", GenericConverter.convertDateDisplayToEngine(XMLUtil.getNamedNodeMapAttribute(node.getAttributes(), "PckLstEntVal"), userDataBean));
                break;
        }
    }    
}
