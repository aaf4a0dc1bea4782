/*
 * Deletes one disposal authority, identified by the disposalAuthorityID request parameter. A
 * PresentationException from the business layer is turned into a new one carrying a message from
 * LifeCycleErrorUtil. The display name, posted under a key built from the id, is used only as
 * input to that error message.
 */
package com.ibm.gre.webclient.lifecycleadmin.disposalauthority.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleErrorUtil;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DisposalAuthorityDeleteAction extends CommonAction implements LifeCycleAdminConstants
{

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 4L;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(
     *      org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, 
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        
        // A missing or non-numeric id prints the stack trace and leaves 0, and the delete call is
        // still made with 0.
        int disposalAuthorityID = 0;
        try {
            disposalAuthorityID = Integer.parseInt(request.getParameter("disposalAuthorityID"));
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        // The name key joins the prefix and the id, so id 42 reads "_disposalauthority_42". The
        // page must post the name under that exact key for LifeCycleErrorUtil to receive it.
        String disposalAuthorityName = request.getParameter(
                new StringBuffer("_disposalauthority_").append(disposalAuthorityID).toString());
        try {
            BusinessLayerFactory.getAdapter().disposalAuthorityDelete(callDataBean, disposalAuthorityID);
        } catch (PresentationException pe) {
            LifeCycleErrorUtil util = new LifeCycleErrorUtil(
                    pe, getResources(request), getLocale(request), disposalAuthorityID, disposalAuthorityName, true);
            String errorMessage = util.getDisposalAuthorityErrorMessage();
            throw new PresentationException(errorMessage, pe, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
        }
    }

}
