/*
 * Prepares the add-link form. It copies the componentID, componentDefID and FlPlnViewID parameters
 * into the form when they are present. Then it uses the business-layer adapter to look up the
 * component's primary view and its full path in that view, and stores the path as
 * FlPlnCmpntFullPath. getPermissionAccess decides access separately, from the componentID
 * parameter alone.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PreAddLinkAction extends CommonAction
{
	
	
    /**
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @exception Exception
     */
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response
    )
    throws Exception
    {
    	Logger.getLogger(getClass());
    	
        FormBase genericForm = (FormBase) form;
        
        CallDataBean callDataBean = getCallDataBean(request);
        
        // A parameter overrides the form value only when it is present; an absent parameter leaves
        // whatever the form already holds.
        String compID = request.getParameter("componentID");
        if (compID != null)
        {
        	((GenericForm) genericForm).setValue("componentID", compID);
        }
        
        String compDefID = request.getParameter("componentDefID");
        if (compDefID != null)
        {
        	((GenericForm) genericForm).setValue("componentDefID", compDefID);
        }
        
        String pmrViewIDFromFPB = request.getParameter("FlPlnViewID");
        if (pmrViewIDFromFPB != null)
        {
        	((GenericForm) genericForm).setValue("FlPlnViewID", pmrViewIDFromFPB);
        }
        
        //use the component id here.
        long componentID =
            Long.parseLong((String) genericForm.getValue("componentID"));
        // Get the Primary View ID of the primary view of the component
        long primaryViewID =
            BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(
                callDataBean,
                componentID);
                
        // The path is built in the component's primary view, not in the FlPlnViewID the request
        // may have supplied. parseLong above throws if the form has no numeric componentID.
        String fullPath =
            BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean,
                componentID,
                primaryViewID);

        ((GenericForm) genericForm).setValue("FlPlnCmpntFullPath", fullPath);
    }

    protected long getFunctionAccessRights()
    {
        return(16L);
    }

    /**
     * Access is denied when componentID is missing, is not numeric, or the permission lookup
     * throws; otherwise the result is whatever hasPermissionAccess returns for the right 1024.
     */
    protected boolean getPermissionAccess(HttpServletRequest request)
    {
        String componentIDString = request.getParameter("componentID");
        CallDataBean caller = getCallDataBean(request);
        long componentID = 0;

        boolean bResult = false;

        try
        {

            if (componentIDString == null)
            {
                return bResult;
            }
            componentID = Long.parseLong(componentIDString);

            if(LOGGER.isDebugEnabled())
            {
                LOGGER.debug("checking permissions on : " + componentID);
            }

            bResult = hasPermissionAccess(caller, componentID,
                                          1024);
        }
        catch (Exception e)
        {
            // The failure is logged and turned into a denial rather than propagated.
            LOGGER.error(e);
            bResult = false;
        }
        return bResult;
    }

}
