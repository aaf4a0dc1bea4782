package com.ibm.gre.webclient.tools.extensions.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.extensions.forms.ExtensionForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 
 *	AddExtensionAction.java
 *	This class is the struts action to get all the data ready for
 *  adding an extension.
 * 
 * 
 */
public class AddExtensionAction extends CommonAction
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
		
		ExtensionForm ext = (ExtensionForm)form;
		String cmpntDefListXml = "<List/>";
		// The fetched component definition list replaces the initial value. The form then parses
		// this XML into the choices kept as componentDefinitionFilter.
		cmpntDefListXml = callAdapter.filePlanComponentDefinitionList(callDataBean);
				
		ArrayList componentDefinitionFilter = ext.getAllComponentDefinition(cmpntDefListXml);
		ext.setComponentDefinitionFilter(componentDefinitionFilter);
		
		//set the group box properties key
		ext.setGrpBoxProperties("common.groupbox.properties");
	}

	/**
	 * Returns the header section.
	 * @return  String
	 */
	protected String getHeader()
	{
		return "tools_extension_add_header";
	}

	/**
	 * Returns the access rights required for this action.
	 * @return  The required access rights
	 */
	protected long getFunctionAccessRights()
	{ 
		// This is the same value as the list, save and delete extension actions, so one right
		// covers them all.
		return 4096L;
	}
	
}
