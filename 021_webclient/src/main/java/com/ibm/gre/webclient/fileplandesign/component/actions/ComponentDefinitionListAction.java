/*
 * Handles the page that lists file plan component definitions. Both xgreExecute and getListXML ask
 * the business layer adapter for the same definition list XML, using the caller's call data bean.
 * xgreExecute stores that XML as the "xml" request attribute, while getListXML returns it. The
 * other overrides supply fixed values: the selected menu, the header key and the access rights.
 */
package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ComponentDefinitionListAction extends AbstractListAction
{
    public void xgreExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		CallDataBean callDataBean = CommonAction.getCallDataBean( request );
		String xml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList( callDataBean );
		
		request.setAttribute("xml", xml);   
    }
    
    protected void setMenu( HttpServletRequest request )
    {
    	// Set on the session rather than the request, so the selection outlives this single
    	// request.
    	request.getSession().setAttribute("menuSelect", "FPD-COM" );
    }
    
    protected String getHeader()
    {
    	return "components_list";
    }
    
    protected String getListXML( HttpServletRequest request, CommonListForm form ) throws PresentationException
    {
		CallDataBean callDataBean = CommonAction.getCallDataBean( request );
        return BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList( callDataBean );
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
}
