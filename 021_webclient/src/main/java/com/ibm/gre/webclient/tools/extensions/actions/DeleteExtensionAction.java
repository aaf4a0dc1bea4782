package com.ibm.gre.webclient.tools.extensions.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 
 *	DeleteExtensionAction.java
 *	This class is the struts action to delete the selected extensions,
 * 	given as a ";" separated list of IDs.
 * 
 */
public class DeleteExtensionAction extends CommonAction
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
		// Expected to hold one numeric ID, or several IDs joined by ";", such as "12;15".
		String extensionIDList = request.getParameter("extensionIDList");
		
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
				
		if (extensionIDList.indexOf(";") != -1)
		{
			// multiple delete
			StringTokenizer tokens = new StringTokenizer(extensionIDList, ";");
			// StringTokenizer skips empty tokens, so "12;;15;" deletes 12 and 15. A non-numeric
			// token throws NumberFormatException part way through, and deletes already made are
			// not undone here.
			while (tokens.hasMoreTokens())
			{
				String extensionID = tokens.nextToken();
				callAdapter.extensionsDelete(callDataBean, Long.parseLong(extensionID));			
			}
		}
		else // single delete
		{
			// With no ";" present, the whole parameter must parse as a single long.
			String extensionID = extensionIDList;
			callAdapter.extensionsDelete(callDataBean, Long.parseLong(extensionID));	
		}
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
