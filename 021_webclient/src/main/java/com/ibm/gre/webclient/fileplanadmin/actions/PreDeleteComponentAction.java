/*
 * Prepares the delete confirmation page. It parses cmpntID, fetches the component's full path from
 * the adapter with view -1, and formats the localized prompt with that path. The prompt and the ID
 * are set on the form, and the form is also exposed as the genericForm request attribute.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class PreDeleteComponentAction extends CommonAction
{
    /**
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @exception Exception
     */
    public void greExecute(ActionMapping mapping,ActionForm form,
    					   HttpServletRequest request,HttpServletResponse response)
    throws Exception
    {
    	CallDataBean callDataBean = getCallDataBean(request);
    	CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
    	
        long cmpntID = 0;
        try
        {
        	// A missing or non-numeric cmpntID is logged and printed; cmpntID stays 0 and is still
        	// passed to the path lookup below.
        	cmpntID =
            	Long.parseLong(request.getParameter("cmpntID"));
        }
        catch (NumberFormatException ne)
        {
            LOGGER.error(ne.getMessage());
            ne.printStackTrace();
        }
        // The path lookup is always made with view -1, never with a view taken from the request.
        long viewID = -1;

        //==============================
        // Get the component's full path
        //==============================
        String fullPath =
            callAdapter.filePlanComponentFullPathForID(callDataBean, cmpntID, viewID);

        GenericForm genericForm = (GenericForm) form;

        MessageResources res = getResources(request);
        // The full path is the message argument, so the prompt names the component that is about
        // to be deleted.
        String fullPathPrompt =
            res.getMessage(getLocale(request),
            						   "fileplanadmin_actions_delete_displayprompt",
            						   fullPath);
        genericForm.setValue("fullPathPrompt", fullPathPrompt);
        // The ID is written back in normalized form, so a parameter of "007" is stored as "7".
        genericForm.setValue("cmpntID", Long.toString(cmpntID));
        request.setAttribute("genericForm",genericForm);
    }

    protected String getHeader()
    {
        return("fileplanadmin_actions_delete");
    }

    protected long getFunctionAccessRights()
    {
        return(16L);
    }

}
