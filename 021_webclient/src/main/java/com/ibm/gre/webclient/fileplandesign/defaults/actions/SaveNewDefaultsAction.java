/*
 * Creates a new default from the form's selectedComponent definition ID and its name, starting it
 * with an empty Fields image through the adapter's defaultAdd call. Presentation failures are
 * rewrapped with a localized message.
 */
package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SaveNewDefaultsAction extends CommonAction {

    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response )
            throws Exception
    {
        // Only PresentationException is caught and rewrapped; a NumberFormatException from the ID
        // parse passes through unchanged.
        try
        {
            FormBase genericForm = (FormBase)form;
            CallDataBean callDataBean = CommonAction.getCallDataBean(request);
            long defaultsID = 0;
            long componentDefinitionID = 0;
            try
            {
                // A missing or non-numeric selectedComponent prints a stack trace and is rethrown,
                // so defaultAdd does not run.
                componentDefinitionID = Long.parseLong((String)genericForm.getValue("selectedComponent"));
            }
            catch (NumberFormatException exception)
            {
                exception.printStackTrace();
                throw exception;
            }
            String name = (String)genericForm.getValue("name");
    
            // The image starts as an empty Fields element, the same empty image SaveDefaultsAction
            // passes to parseForEngine.
            BusinessLayerFactory.getAdapter().defaultAdd(callDataBean, componentDefinitionID, name, "<Fields/>");
            
        }
        catch (PresentationException e)
        {
            LOGGER.error( e );
            // ErrorCodeKeyUtil maps the failure to a message key, which is resolved for the
            // request locale.
            String codeKey = ErrorCodeKeyUtil.getDefaultsErrorCodeKey( e );

            String errorMessage = this.getResources(request).getMessage(this.getLocale(request),codeKey);
            // The new exception keeps the original as its cause and carries over its error key.
            throw new PresentationException(errorMessage,e,e.getErrorKey()); 
        }
    }
   

    /**
     * Returns the same value as the other actions in the document.
     */
    protected long getFunctionAccessRights() {
        return 32768L;
    }    
}
