/*
 * Supplies the host list page. AbstractListAction asks it for the host list XML, which comes
 * straight from the business layer adapter for the caller's CallDataBean. It also supplies the
 * header message key, the menu selection and the required access rights.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;

import javax.servlet.http.HttpServletRequest;

public class HostListAction extends AbstractListAction
{
	protected String getListXML( HttpServletRequest request, CommonListForm listForm)
	throws PresentationException
	{
		String hostListXML = 
			BusinessLayerFactory.getAdapter().hostList(CommonAction.getCallDataBean(request));
		
		
		return hostListXML;
	}
	
	protected String getHeader()
	{
		return "hostlist.header.title";
	}	
	
	protected void setMenu( HttpServletRequest request)
	{
		request.getSession().setAttribute("menuSelect", "TLS-HST");
	}	
	
	/**
	 * Same rights value as SaveHostAction and SaveHostChangePasswordAction.
	 */
	protected long getFunctionAccessRights() {
		return 2048L; 
	}		
}
