/*
 * Deletes a file plan component profile, chosen by the FlPlnCmpntPrflDefID request parameter,
 * through the business layer. When a PresentationException is thrown, it is logged and mapped to a
 * profile-specific message key. It is then rethrown with a localized message that names the
 * profile, or the profile's ID if no name was sent.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action to delete a profile. Constructs an error message naming the profile
 * if errors occur.
 */
public class DeleteProfileAction extends CommonAction
{
    public void greExecute(ActionMapping mapping, ActionForm form, 
                           HttpServletRequest request, HttpServletResponse response) 
             throws Exception
    {
        // These are declared outside the try so the catch block can use the name in its message;
        // the name stays empty if the failure comes before the parameter is read.
        String profileName = "";   // for Error Message
        long profileID = 0;
        
        try
        {
            CallDataBean callDataBean = getCallDataBean(request);

            profileName = request.getParameter("profileName");
            try
            {
                // A missing or non-numeric ID is printed and rethrown, so no delete is sent.
                profileID = Long.parseLong(request.getParameter("FlPlnCmpntPrflDefID"));
            }
            catch(NumberFormatException ex)
            {
            	ex.printStackTrace();
            	throw ex;
            }
            
            // With no name sent, the message falls back to the numeric ID; for example, ID 42 is
            // shown as "42".
            if (profileName == null || profileName.equals(""))
            {
                profileName = String.valueOf(profileID);
            }
            
         // call business layer to delete the profile
            BusinessLayerFactory.getAdapter().profileDelete(callDataBean, profileID);
        }
        catch (PresentationException e)
        {
            LOGGER.error(e);
            // The message key depends on the caught exception, and the profile name is the
            // message's single argument.
            String codeKey = ErrorCodeKeyUtil.getProfilesErrorCodeKey(e);
           
            String errorMessage = getResources(request).getMessage(getLocale(request),
                                                                  codeKey, profileName);
            // The new exception keeps the original as its cause and reuses its error key, so only
            // the message text changes; a NumberFormatException is not caught here and leaves the
            // method as is.
            throw new PresentationException(errorMessage, e, e.getErrorKey());
        }
    }
    
    protected long getFunctionAccessRights()
    {
         return 128L;
    }
}
