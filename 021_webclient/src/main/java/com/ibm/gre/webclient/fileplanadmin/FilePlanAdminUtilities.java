/*
 * Static helpers that turn a bar code into a component's full path through the business layer
 * adapter, and that build or rewrite the List/Item XML used to pass component IDs. The three
 * buildItemList variants produce a List root holding Item elements, each with an ItemID attribute,
 * and serialize it with XMLUtil.getXML.
 */
package com.ibm.gre.webclient.fileplanadmin;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilePlanAdminUtilities
{
	
	private FilePlanAdminUtilities()
	{	
		//this class is used for utility methods only and not to be instantiated
	}
	
	/**
	 * Returns the full path based on the bar code, or null if no component is found
	 * @param callDataBean
	 * @param barcode
	 * @throws Exception
	 */
	public static String getFullPathByBarCode(CallDataBean callDataBean, String barcode) throws Exception
	{
		String xml = BusinessLayerFactory.getAdapter().fetchByBarcode(callDataBean, barcode);
		Document document = XMLUtil.getDocument(xml);
		// Selects, from the bar code lookup result, the Field whose column name attribute is
		// FlPlnCmpntID, which holds the component's own ID.
		String searchPattern = "/Fields/Field[@FlPlnCmpntAttrDefColNm = 'FlPlnCmpntID']";
		Node nodeItem = XMLUtil.getNodeByXPath(document, searchPattern);
		
		if( nodeItem == null )
			return null;
		
		// Long.parseLong throws NumberFormatException if the field text is not a whole number; the
		// method declares Exception, so that error reaches the caller.
		long componentID = Long.parseLong( XMLUtil.getValue( nodeItem ) );
		// The path is resolved in the component's primary view.
		long primaryViewID = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, componentID);
		
		return BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, componentID, primaryViewID);
			
	}
	
	/**
	 * An empty array yields an empty List element; IDs are written unchanged, so {"5","9"} gives
	 * two Item elements with ItemID 5 and ItemID 9.
	 */
	public static String buildItemList(String[] ids)
	{
		
		Document listDoc = XMLUtil.createDocument();
		Element listNode = listDoc.createElement("List");
		listDoc.appendChild( listNode );
		
		for( int index = 0; index < ids.length; ++index )
		{
			Element itemNode = buildItem(ids[index], listDoc);
			listNode.appendChild( itemNode );
		}
		
		return XMLUtil.getXML( listDoc );
	}
	
	public static String buildItemList( String id )
	{
		Document listDoc = XMLUtil.createDocument();
		Element listNode = listDoc.createElement("List");
		listDoc.appendChild( listNode );

		Element itemNode = buildItem(id, listDoc);
		listNode.appendChild( itemNode );
		return XMLUtil.getXML( listDoc );
	}

	private static Element buildItem( String id, Document listDoc )
	{
		Element item = listDoc.createElement( "Item" );
		item.setAttribute( "ItemID", id );
		return item;
	}
	
	/**
	 * Rewrites existing XML rather than building new XML: each List/Item element gets an ItemID
	 * copied from the attribute named by idAttribute, so lists keyed by another attribute take the
	 * same ItemID shape.
	 */
	public static String buildItemList( String listXML, String idAttribute ) throws PresentationException
	{
		Document listDoc = null;
		
		try
		{	
			listDoc = XMLUtil.getDocument( listXML );
			NodeList itemNodes = XMLUtil.getNodeListByXPath( listDoc, "//List/Item" );
			Element listItem = null;
			
			for ( int index = 0;index < itemNodes.getLength(); ++index )
			{
				listItem = ( Element )itemNodes.item( index );
				listItem.setAttribute( "ItemID", XMLUtil.getAttribute( ( Node ) listItem, idAttribute ) );
			}	
		}
		
		catch ( Exception e )
		{
			// Any parse, XPath or attribute failure is rethrown as a PresentationException that
			// carries the original exception as its cause.
			throw new PresentationException( "Exception in EJBCallAdapter", e,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE );
		}
		
		return XMLUtil.getXML( listDoc );
	}
}
