package com.ibm.gre.webclient.fileplandesign.component.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Deletes the component definition named by the FlPlnCmpntDefID request parameter.
 */
public class DeleteComponentDefinitionAction extends CommonAction
{
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception 
    {
		CallDataBean callDataBean = getCallDataBean( request );
		long componentID = 0;
		try
		{
			componentID = Long.parseLong( request.getParameter("FlPlnCmpntDefID") );
		}
		catch( NumberFormatException nfe )
		{
			nfe.printStackTrace();
			throw nfe;
		}
		
		// If the parameter is missing or not a number, the stack trace is printed and the
		// exception is rethrown, so no delete is sent.
		BusinessLayerFactory.getAdapter().filePlanComponentDefinitionDelete( callDataBean, componentID );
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
    	// After the delete, the component list header is shown.
    	return "components_list";
    }
}
