/*
 * Handles the change-password submission. It sets the page title key, reads the old and new
 * passwords from the ChangePasswordForm and passes them with 0L to the adapter's
 * userUpdatePassword. Any rejection surfaces as an exception thrown out of greExecute.
 */
package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.personalconfig.forms.ChangePasswordForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
  * Handles change password request.
  */
public class ExecuteChangePasswordAction extends CommonAction
{   
  
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        // The title key is set before any call that can throw, so it is already in place even if
        // the password update below fails.
        setTitleKey(request, "personal_config_change_password");
        ChangePasswordForm cpwForm = (ChangePasswordForm) form;
        String oldPassword = cpwForm.getOldPassword();
        String newPassword = cpwForm.getNewPassword();
        cpwForm.getConfirmNewPassword();
        CallDataBean callDataBean = getCallDataBean(request);
           
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        callAdapter.userUpdatePassword(callDataBean, 0L, oldPassword, newPassword);
        
    }
    
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
