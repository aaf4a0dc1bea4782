package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Deletes the attribute definition named by the FlPlnCmpntAttrDefID request parameter.
 */
public class DeleteAttributeDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		CallDataBean callDataBean = getCallDataBean( request );
		long attributeID = 0;
		try
		{
			attributeID = Long.parseLong( request.getParameter("FlPlnCmpntAttrDefID") );
		}
		catch( NumberFormatException nfe )
		{
			nfe.printStackTrace();
			throw nfe;
		}
		
		// If the parameter is missing or not a number, the stack trace is printed and the
		// request fails without sending a delete.
		BusinessLayerFactory.getAdapter().attributeDefinitionDelete( callDataBean, attributeID );
    }
    
    protected long getFunctionAccessRights()
    {
    	return 8L;	
    }
    
    /**
     * 
     * @return The page header key.
     */
    protected String getHeader()
    {
    	// After an attribute is deleted, the component edit header is shown.
    	return "component_edit";
    }
}
