package com.ibm.gre.webclient.tools.extensions.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 *	ExtensionsListAction.java
 *	This class is the struts action to get the list of all extensions.
 * 
 * 
 */
public class ExtensionsListAction extends AbstractListAction
{
	/**
	 * Returns the header section.
	 * @return  String
	 */
	protected String getHeader()
	{
		return "tools_extensions";
	}
	
	/**
	 * Methods sets the menu.
	 * @param request HttpServletRequest the request object
	 */
	protected void setMenu(HttpServletRequest request)
	{
		HttpSession session = request.getSession(true); 
		// Selects the menu entry for this page; the session is created if it does not exist.
		session.setAttribute("menuSelect", "TLS-MCR");
	}
	
	/**
	 * Calls doPost with an empty list in place of the xml list.
	 * 
	 * @param request HttpServletRequest the request object
	 */
	protected void doFailurePost(HttpServletRequest request)
	{
		// An empty list lets the page render with no rows after a failed fetch.
		request.setAttribute("xml", "<List/>");
		doPost(request);
	}
	
	/**
	 * Gets all the extensions and converts them in the xml form to be 
	 * displayed.
	 * 
	 * @param request HttpServletRequest the request object
	 * @param form CommonListForm the form bean
	 */
	
	protected String getListXML(HttpServletRequest request, CommonListForm form)
		throws PresentationException
	{
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

		String xml = callAdapter.extensionsList(getCallDataBean(request));	
		xml = getNewXml(callAdapter, callDataBean, xml);
		return xml;
	}

	/* Marks enabled extensions as "checked" and adds the component definition names */
	private String getNewXml(CallAdapter ca, CallDataBean cdb, String xml) 
		throws PresentationException
	{
		// Rewrites each //List/Item in place. ExtensionEnabled "1" becomes "checked" and any other
		// value becomes "", so the returned XML no longer carries the stored flag.
		try
		{
			Document domExtension = XMLUtil.getDocument(xml);
			NodeList childNodesExtension = XMLUtil.getNodeListByXPath(domExtension, "//List/Item");
			Node nodeItem;
			NamedNodeMap nodeAttributesExtension;
			String extensionEnable;
			String cmpntDefID;
			String cmpntDefName;
			
			for (int i = 0; i < childNodesExtension.getLength(); i++)
			{
				nodeItem = childNodesExtension.item(i);
				nodeAttributesExtension = nodeItem.getAttributes();
				if (nodeAttributesExtension != null)
				{
					extensionEnable = XMLUtil.getNamedNodeMapAttribute(nodeAttributesExtension, "ExtensionEnabled");
					if (extensionEnable.equals("1"))
					{
						extensionEnable = "checked";
					}
					else
					{
						extensionEnable = "";
					}
					nodeItem = insertAttribute(nodeItem, "ExtensionEnabled", extensionEnable);
					
					cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributesExtension, "FlPlnCmpntDefID");
					// FlPlnCmpntDefNm is added only when the item has a component definition ID,
					// and that ID must parse as a long.
					if(cmpntDefID != null)
					{
						cmpntDefName = FilePlanComponentDefinitionUtil.getName(cdb, Long.parseLong(cmpntDefID));
						nodeItem = insertAttribute(nodeItem, "FlPlnCmpntDefNm", cmpntDefName);
					}
				}
			}
			xml = XMLUtil.getXML(domExtension);
			return xml;
		}
		catch(Exception e)
		{
			// Any parse or lookup failure is rethrown as a PresentationException, with the cause
			// kept.
			throw new PresentationException("ExceptionsListAction",e,-99897);
		}
	}
	
	private Node insertAttribute(Node node, String attrName, String attrValue) 
		throws Exception 
	{
		// Assumes the node is an Element. setAttribute replaces an existing attribute of the same
		// name, which is how ExtensionEnabled gets overwritten.
		Element element = (Element) node;
		element.setAttribute(attrName, attrValue); 
		return node;
	}
	
	/**
	 * Returns the access rights required for this action.
	 * 
	 * @return  The required access rights
	 */
	
	protected long getFunctionAccessRights()
	{
		return 4096L;
	}
}
