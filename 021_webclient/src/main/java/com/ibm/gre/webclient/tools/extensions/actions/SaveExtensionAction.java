package com.ibm.gre.webclient.tools.extensions.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.extensions.forms.ExtensionForm;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * 
 *	SaveExtensionAction.java
 *	This class is the struts action to get the information about the new extension from  
 *	the form and save it in the xml form.
 * 
 */
public class SaveExtensionAction extends CommonAction
{
	/**
	 * @param mapping struts action mapping to find forwards
	 * @param form struts ActionForm object
	 * @param request servlet request object
	 * @param response servlet response object
	 * @exception Exception
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
							HttpServletRequest request, HttpServletResponse response)
										throws Exception
	{
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		Logger.getLogger(getClass()); 
		ExtensionForm ef = (ExtensionForm)form;
		
		String xml = getExtensionXml(ef, callDataBean, callAdapter);
		try
		{
			// On failure, the error key from the caught exception is kept on the rethrown one,
			// while the message is replaced by a localized one.
			callAdapter.extensionsAdd(callDataBean, xml);
		}
		catch(PresentationException pe)
		{               
			MessageResources res = getResources(request);
			int errorKey = pe.getErrorKey();
			switch(errorKey)
			{
				
				// Error key 324 is reported with the duplicate name message and 325 with the
				// duplicate execution order message. Any other key gets the default message.
				case 324:
				{
					throw new PresentationException(res.getMessage(getLocale(request), "error.extensions.duplicate_name"), pe, pe.getErrorKey()); 
				}
				case 325:
				{
					throw new PresentationException(res.getMessage(getLocale(request), "error.extensions.duplicate_exec_ord"), pe, pe.getErrorKey());
				}
				default:
				{
					throw new PresentationException(res.getMessage(getLocale(request), "error.default"), pe, pe.getErrorKey());
				}
			}
			
		}
		
	}
	
	/*
	 * Get the Extension xml 
	 */
	private String getExtensionXml(ExtensionForm ef, CallDataBean callDataBean, CallAdapter callAdapter) throws Exception
	{
		// Builds a <Fields> root with one <Field Name="..."> child per non-null value, such as
		// <Fields><Field Name="ExtensionExecOrder">2</Field></Fields>.
		String componentDefID = ef.getCmpntDefID();
		String extensionName = ef.getExtensionName();
		String extensionEnable = "false";
		
		if (ef.getExtensionEnabled() != null)
		{
			// "on" or "true" gives "1"; any other non-null value gives "0".
			extensionEnable = (ef.getExtensionEnabled().equals("on") || ef.getExtensionEnabled().equals("true"))  ? "1" : "0";
		}
		String extensionExecOrder = ef.getExtensionExecOrder() ;
		
		// creates a new Document
		Document document = XMLUtil.createDocument();
		
		Element elementFields = document.createElement("Fields");
		document.appendChild(elementFields);
		
		addField(document,elementFields,"ExtensionClassName",
				extensionName);

		addField(document,elementFields,"FlPlnCmpntDefID",
				componentDefID);
		
		addField(document,elementFields,"ExtensionEnabled",
				extensionEnable);
		
		addField(document,elementFields,"ExtensionExecOrder",
				extensionExecOrder);
		
		return XMLUtil.getXML(document);
	}
	
	/*
	 * Adds an additional Field to the passed element if its value is not null
	 */                                           
	private void addField(Document document, Element element, String fieldName, 
					String fieldValue)
	{		
		// A null value adds no Field element, so the field is left out of the XML rather than sent
		// empty.
		if (fieldValue != null)
		{
			Element elementField = createField(document, fieldName, fieldValue);
			element.appendChild(elementField);
		}
	}

	private Element createField(Document document, String fieldName, String fieldValue)
	{
		// insert a field
		Element elementField = document.createElement("Field");
		
		// Name
		Attr attributeName = document.createAttribute("Name");
		// The field name goes in the Name attribute and the value goes in a text node under the
		// Field element.
		attributeName.setNodeValue(fieldName);
		elementField.setAttributeNode(attributeName);

		// Value
		Text textNode = document.createTextNode(fieldValue);
		elementField.appendChild(textNode);

		return elementField;
	}

	/**
	 * Returns the access rights required for this action.
	 * @return  The required access rights
	 */
	protected long getFunctionAccessRights()
	{ 
		return 4096L;
	}
	
}
