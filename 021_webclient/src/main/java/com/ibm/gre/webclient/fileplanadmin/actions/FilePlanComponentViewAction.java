/*
 * Shows a single file plan component for viewing, after checking that the current user may view
 * it. The allowed local action mask for the component must have bit 8 set; otherwise an info-level
 * PresentationException with user-error severity is thrown before anything is loaded or audited.
 * When access is allowed, a FilePlanComponentHelper in mode 3 prepares the profile display, the
 * view is audited as a PRINT host action, and the profile caption becomes the page title.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.FilePlanComponentUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class FilePlanComponentViewAction extends FilePlanComponentEditAction
{
     public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper) throws Exception
     {
         //use the error forward of the caHelper on failure
         caHelper.setFailureForward("error");

         FormBase genericForm = (FormBase)form;

         // Both ids come from helpers inherited from FilePlanComponentEditAction, reading the
         // request and the form.
         long componentID = getComponentID(request, genericForm);
         long definitionID = getComponentDefnID(request, genericForm);

         // For example, a mask of 12 gives 12 & 8 = 8 and the view continues, while 4 gives 0 and
         // the exception below is thrown.
         int actionMask = FilePlanComponentUtil.getAllowedLocalAction(getCallDataBean(request), componentID);

         // Only continue if viewing is allowed for this component
         if ((actionMask & 8) != 8)
         {
            MessageResources res = getResources(request);
            PresentationException pe = new PresentationException(res.getMessage(getLocale(request), "error.no_function_acccess"), PresentationException.NO_FUNCTION_ACCESS);
            pe.setType(PresentationException.TYPE_INFO);
            pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
            throw pe;
         }

         FilePlanComponentHelper fpcHelper = new FilePlanComponentHelper(request, genericForm, getCallDataBean(request), 3);
         fpcHelper.initProfileBuilderForDisplay(componentID, definitionID);
         // The audit runs only after the profile display has been initialised, so an exception
         // from that step means no PRINT action is recorded.
         BusinessLayerFactory.getAdapter().filePlanComponentAuditHostAction(getCallDataBean(request), componentID, AuditComponentActions.PRINT);
         setTitle(request, fpcHelper.getProfileCaption());

     }
}
