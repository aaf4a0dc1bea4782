package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.text.ParseException;
import java.util.HashMap;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Handles translation of XML document representing a list of objects from
 * display to engine and engine to display.
 * </p>
 *  
 */
public class GenericListConverter extends GenericConverter
{
	private static GenericListConverter instance = new GenericListConverter();
	
	public static GenericConverter getInstance()
	{
		return instance;
	}
	
	/**
	 * Protected, unlike the other converters' constructors, so subclasses can turn on localization
	 * through isLocalized.
	 */
	protected GenericListConverter()
	{
	}
	
    /**
     * Does nothing.
     * 
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLDisplayToEngine(org.w3c.dom.Document, com.ibm.gre.webclient.common.DataTypeMap, com.ibm.gre.webclient.security.UserDataBean)
     */
    public Document convertXMLDisplayToEngine(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // Lists are converted only for display, so the document is returned untouched.
        return doc;
    }
    
    /**
     * Converts all applicable attributes of the list items from IRM engine
     * format to the appropriate display format using the data type mapping
     * provided.
     * 
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLEngineToDisplay(org.w3c.dom.Document,
     *      com.ibm.gre.webclient.common.DataTypeMap,
     *      com.ibm.gre.webclient.security.UserDataBean)
     */
    public Document convertXMLEngineToDisplay(Document doc, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // Items are selected relative to the root element, so only its direct Item children are
        // converted.
        convertXMLEngineToDisplay(doc.getDocumentElement(), dataTypeMap, userDataBean);
        return doc;
    }
    
    /**
     * Converts all applicable attributes of the list items from IRM engine
     * format to the appropriate display format using the data type mapping
     * provided.
     * 
     * @see com.ibm.gre.webclient.common.GenericConverter#convertXMLEngineToDisplay(org.w3c.dom.Node,
     *      com.ibm.gre.webclient.common.DataTypeMap,
     *      com.ibm.gre.webclient.security.UserDataBean)
     */
    public Node convertXMLEngineToDisplay(Node listRootNode, DataTypeMap dataTypeMap, UserDataBean userDataBean)
    {
        // translate all date format attributes from IRM to Display
        NodeList doc = XMLUtil.getNodeListByXPath(listRootNode, "Item");
        
        int nNodes = doc.getLength();
        for (int i = 0; i < nNodes; i++)
        {
            Node curChild = doc.item(i);
            NamedNodeMap nodeMap = curChild.getAttributes();
            
            // Every attribute is converted by the type its name maps to. Enumeration columns are
            // replaced by their mapped text; other types go through the generic type dispatch.
            for (int j = 0; j < nodeMap.getLength(); j++)
            {
                Node aNode = nodeMap.item(j);
                String columnName = aNode.getNodeName();
                int dataType = dataTypeMap.getType(columnName);
                if (dataType == DataTypeMap.ENUMERATION_DATA_TYPE)
                {
                    HashMap enumeration = dataTypeMap.getEnumeration(columnName);
                    convertNode(userDataBean, aNode, enumeration, dataTypeMap.isResourceKey());
                }
                else
                {
                    convertNode(userDataBean, aNode, dataType, ENGINE_TO_DISPLAY);                    
                }
            }
        }
        return listRootNode;
    }
    
    /**
     * Query whether the converter should produce localized values. For
     * example, all the boolean values should be read from the resource bundle.
     * 
     * Sub-classes that want to return localized values, should overwrite this
     * method and return true. The default is to not produce localized
     * values.
     * 
     * @return Returns false
     */
    protected boolean isLocalized()
    {
        return false;
    }
    
    /**
     * @param userDataBean Current user
     * @param key Resource key
     * @return localized text 
     */
    protected String localize(UserDataBean userDataBean, String key)
    {
        MessageResources messageResources = MessageResources.getMessageResources("/com/ibm/gre/webclient/resources/ApplicationResources");
        return messageResources.getMessage(userDataBean.getLanguage(), key);        
    }

    /**
     * Replaces a boolean value with its true or false resource key, localized
     * when the converter produces localized values.
     */
    protected void convertNodeBoolean(UserDataBean userDataBean, Node node, int direction) throws ParseException
    {
        String value = node.getNodeValue();
        // Anything other than "0" or "false" (in any case) counts as true; e.g. "1", "Y" and
        // "TRUE" all become the true key. The direction is ignored.
        String returnValue = "common.boolean.true";
        if (value != null &&
            (value.equals("0") 
              || value.equalsIgnoreCase("false")))
        {
        	returnValue = "common.boolean.false";
        }
        
        // Without localization the node holds the resource key itself.
        if (isLocalized())
        {
            returnValue = localize(userDataBean, returnValue);
        }
        node.setNodeValue(returnValue);
    }    
}
