/*
 * Wraps an XML list of Item elements and reads each item's key and caption from attribute names
 * chosen by the caller. Items are addressed by position in a live NodeList. Removing one shifts
 * later indices down and lowers getCount.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//////////////////////////////////////////////////////////////////
//
//	IRMList - 
//	List of Items
//
//////////////////////////////////////////////////////////////////
public class IRMList
{    	

	public IRMList (String xmlList, String strPrimaryKeyAttributeName, String strCaptionAttributeName ) throws RecordManagerException
	{
        m_strPrimaryKeyAttributeName = strPrimaryKeyAttributeName;
        m_strCaptionAttributeName = strCaptionAttributeName;
        Document doc = XMLUtil.getDocument(xmlList);;
        m_root = doc.getDocumentElement();
        // getElementsByTagName finds Item elements at any depth, but removeItem can only remove
        // those directly under the root.
        m_items = m_root.getElementsByTagName("Item");
	}
    
    public String getXML()
    {
        return XMLUtil.getXML(m_root);
    }
	public int getCount()
	{
		return m_items.getLength();	
	}
	
	public String getPrimaryKey( int index) throws Exception
	{
        // Missing or empty key and caption attributes yield an empty string, while
        // getAttributeValue throws for a missing attribute.
        return getVal( index, m_strPrimaryKeyAttributeName, "");	
	}
	
	public String getCaption(int index) throws Exception
	{
        return getVal( index, m_strCaptionAttributeName, "");
	}

    public String getAttributeValue(int index, String attrName) throws Exception
    {
        Node node = m_items.item(index).getAttributes().getNamedItem(attrName);
        if(node == null)
            throw new Exception("Invalid Attribute: " + attrName );
        return XMLUtil.getValue(node);
    }
    
    public void removeItem(int index)
    {
        m_root.removeChild(m_items.item(index));
    }

	private String getVal(int index, String attrName, String defaultVal) throws Exception
	{
		Node node = m_items.item(index).getAttributes().getNamedItem(attrName);
		if(node != null)
		{
		    String temp = XMLUtil.getValue(node);
		    if (temp.length() > 0)
		        defaultVal = temp;
        }
		return defaultVal;
	}
	/**
	 * Live view of the document's items, kept current as removeItem changes the tree.
	 */
	private NodeList	m_items;
    private Element     m_root;
    private String m_strPrimaryKeyAttributeName;
    private String m_strCaptionAttributeName;
}
