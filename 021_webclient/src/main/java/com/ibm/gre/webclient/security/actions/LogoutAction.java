/*
 * Logs the user off and clears the session. It overrides execute itself, so the empty greExecute
 * hook is never reached. If a user bean is in the session, its user name and language are copied
 * into the form and into the request attributes "userName" and "lang", which DoLoginAction reads
 * to prefill the login page. If a call data bean is present, the business-layer adapter logs it
 * off, and then every session attribute is removed. It forwards to "language" when no user was
 * logged in and to "default" otherwise.
 */
package com.ibm.gre.webclient.security.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.security.forms.UserInfoFormBean;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *  Implements the logout action for the GRE web client.
 * 
 *
 */
public class LogoutAction extends CommonAction {

    /**
     * Constructs an LogoutAction instance..
     */
    public LogoutAction() {
    };
    /* (non-Javadoc)
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
    	ActionErrors errors = new ActionErrors();        
        ActionForward forward = new ActionForward(); // return value
        UserInfoFormBean uForm = (UserInfoFormBean)form;
        
        UserDataBean userDataBean = getUserDataBean(request); 
        if (userDataBean != null) {
        	uForm.setLang(userDataBean.getLanguage().toString());
        	uForm.setUserName(userDataBean.getUserName());
        	request.setAttribute("userName", userDataBean.getUserName());
    		// Unlike the form's language, this value comes from the request locale and not from
    		// the bean.
    		request.setAttribute("lang", getLocale(request).toString());
    		LOGGER.debug("Username is : "+userDataBean.getUserName())	;
    		LOGGER.debug("Locale is : "+userDataBean.getLocale().toString())	;
    		LOGGER.debug("Language is : "+userDataBean.getLanguage().toString())	;        	
           }
        
	    // Any exception from logoff or from clearing the session is reduced to one generic action
	    // error, and the forward is still chosen below.
	    try {
            CallDataBean cdb = getCallDataBean(request); 
            if (cdb != null) {
                BusinessLayerFactory.getAdapter().doLogoff(cdb);
            }
            
            // Attributes are removed one by one rather than the session being invalidated, so the
            // session object itself survives logout with nothing bound to it, including "u" and
            // "c".
            HttpSession session = request.getSession(true);
            Enumeration reqEnum = session.getAttributeNames(); 
            String attr = null;
            while (reqEnum.hasMoreElements()) { 
                attr = (String) reqEnum.nextElement();
                session.removeAttribute(attr); 
            }
		} catch (Exception greException) {
			errors.add("name", new ActionError("id"));
		}
		      
        if ( errors.size() > 0 ) {
            saveErrors( request, errors  );
        }
        	// userDataBean was read before the session was cleared, so this reflects whether a
        	// user was logged in when the request arrived.
        	if (userDataBean == null) {
        		forward = mapping.findForward("language");
        	} else {
        		forward = mapping.findForward("default");
        	}
        return forward;
    }	

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // nothing happens here
    }
    
	/**
	 * As a long, -1 has every bit set.
	 */
	protected long getFunctionAccessRights() {
		// everybody is welcome
		return -1;
	}


}
