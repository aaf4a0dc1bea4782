/*
 * Handles the login form: it builds a UserDataBean from the form's user name, password, database,
 * host and language, then passes it with a new CallDataBean to Login.login. If that call returns
 * normally, any existing HTTP session is replaced by a fresh one holding both beans, under "u" and
 * "c", and the request locale is set to the bean's language. A PresentationException from login is
 * rethrown with a localized login message, keeping the original exception as cause and its error
 * key. The four-argument greExecute is empty; only the variant taking a CommonActionHelper does
 * this work.
 */
package com.ibm.gre.webclient.security.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.security.forms.UserInfoFormBean;
import com.ibm.gre.webclient.security.login.Login;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Implements the login action for the GRE Web Client.
 *
 */
public class LoginAction extends CommonAction {

    /**
     * Constructs a LoginAction instance.
     */
    public LoginAction() {
    };


    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, com.ibm.gre.webclient.common.CommonActionHelper)
     */
    public void greExecute( ActionMapping mapping,
                            ActionForm form,
                            HttpServletRequest request,
                            HttpServletResponse response,
                            CommonActionHelper caHelper) throws Exception {

    	
    	try {
            UserInfoFormBean userBean = (UserInfoFormBean) form;
 
            // The constructor turns the form's language string into a Locale and uses English when
            // the conversion gives null, so getLanguage() below is not null.
            UserDataBean userDataBean = new UserDataBean(userBean.getUserName(),
            					  			     userBean.getPassword(),
                                             userBean.getDatabase(),
                                             userBean.getHost(),
                                             userBean.getLang()
                                             );
            
            final CallDataBean callDataBean = new CallDataBean();
            // If login throws, none of the session steps below run, so a failed attempt leaves the
            // existing session and its attributes untouched.
            Login.login(userDataBean, callDataBean);
            // Passing false only looks up a session and never creates one; invalidating it drops
            // every attribute bound before login, so the logged-in user starts with a new, empty
            // session.
            HttpSession previousSession = request.getSession(false);
            if (previousSession != null) {
                previousSession.invalidate();
            }
            HttpSession session = request.getSession(true);
            // This comes after the new session is created, so the locale is set on the new session
            // and not on the invalidated one.
            this.setLocale(request, userDataBean.getLanguage());
            
            session.setAttribute(UserDataBean.USER_DATA_BEAN_ATTRIBUTE_NAME,userDataBean);
            //Call Data Bean
            session.setAttribute("c",callDataBean);
        }
        catch (PresentationException greException) {
    		// replace the message by the localized login error message
    		String errorKey = ErrorCodeKeyUtil.getLoginErrorCodeKey(greException);
    		// The locale here is still the one in effect before this request, because the
    		// setLocale call above is skipped when login fails.
    		String message = getResources(request).getMessage(getLocale(request), errorKey);
    		PresentationException exception = new PresentationException(message, greException, greException.getErrorKey());
    		throw exception;
        }

    }


    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute( ActionMapping mapping,
                            ActionForm form,
                            HttpServletRequest request,
                            HttpServletResponse response)
    throws Exception {
        // We do everything in the other method
    }
    
	/**
	 * As a long, -1 has every bit set.
	 */
	protected long getFunctionAccessRights() {
		// everybody is welcome
		return -1;
	}

	/**
	 * Returns the ResourceBundle key for the header used for the login page.
	 * @return the header key
	 */
	protected String getHeader() {
		return "fileplanadministration.title";
	}	


}
