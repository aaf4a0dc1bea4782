/*
 * Prepares the change-password page. greExecute takes the user name from the request's user data
 * bean. initForDisplay then reads the minimum password length from the system registry and puts
 * both values on the ChangePasswordForm for the view. Nothing is written back here; a submitted
 * form is handled by another action.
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
  * Displays the password change page.
  */
public class ChangePasswordAction extends CommonAction
{
    
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        ChangePasswordForm cpwForm = (ChangePasswordForm) form;
        CallDataBean callDataBean = getCallDataBean(request);
  	    initForDisplay(callDataBean, cpwForm, getUserDataBean(request).getUserName());
    }

    protected String getHeader()
    {
        return "personal_config_change_password";
    }

    private void initForDisplay(CallDataBean callDataBean, ChangePasswordForm cpwForm, String currentUserName) throws Exception {
        
        CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
        // The registry value is kept as the string the adapter returns and is passed to the form
        // unparsed, so any formatting of the minimum length is left to the page.
        String minPwLen = callAdapter.sysRegistryGetKey(callDataBean, "SysMinPwdLen",0);
      	cpwForm.setUserName(currentUserName);
      	cpwForm.setMinPwLen(minPwLen);
	}

    protected long getFunctionAccessRights() {
        return -1L;
    }
}
