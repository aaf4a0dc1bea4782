/*
 * Provides the life cycle operations menu page for CommonAction. It sets no request data itself
 * and only supplies the menu marker "RMO-LCO", the header key, access value 64 and the menu-action
 * flag.
 */
package com.ibm.gre.webclient.query.lifecycle.actions;

import com.ibm.gre.webclient.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Queries page logic
 * 
 */

public class LifeCycleOperationAction extends CommonAction
{
	/**
	 * The body is empty, so the page gets only what CommonAction and the overridden hooks below
	 * provide.
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request, 
		@SuppressWarnings("unused")
		HttpServletResponse response ) throws Exception
	{
		
	}
	
	protected void setMenu( HttpServletRequest request )
	{
	     HttpSession session = request.getSession();
	     // Unlike CommonQueryListAction, greExecute does not repeat this write.
	     session.setAttribute( "menuSelect", "RMO-LCO" );
	}
	
	protected String getHeader()
	{
		return "query_lifecycle_operations";
	}

	protected long getFunctionAccessRights()
	{
		return 64L;
	}

	protected boolean isMenuAction()
	{
		return true;
	}	
}
