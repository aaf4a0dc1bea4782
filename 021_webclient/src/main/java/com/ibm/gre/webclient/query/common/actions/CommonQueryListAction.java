/*
 * Supplies the common-queries menu page to CommonAction: the header key "query_common", access
 * value 2, a menu-action flag, and the session menu marker "QRY-CMN".
 */
package com.ibm.gre.webclient.query.common.actions;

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

public class CommonQueryListAction extends CommonAction
{
	protected String getHeader()
	{
		return "query_common";
	}

	/**
	 * The only work here is writing the same session attribute that setMenu writes, so the marker
	 * is "QRY-CMN" whichever of the two runs.
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request, 
		@SuppressWarnings("unused")
		HttpServletResponse response) throws Exception
	{
	     HttpSession session = request.getSession();
	     session.setAttribute( "menuSelect", "QRY-CMN" );		
	}
	
	protected void setMenu( HttpServletRequest request )
	{
	     HttpSession session = request.getSession();
	     session.setAttribute( "menuSelect", "QRY-CMN" );
	}

	protected long getFunctionAccessRights()
	{
		// Numeric access value handed to CommonAction; the query manage actions use 524288
		// instead.
		return 2L;
	}

	protected boolean isMenuAction()
	{
		return true;
	}	

}
