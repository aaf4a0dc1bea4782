package com.ibm.gre.webclient.security.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.security.forms.UserInfoFormBean;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Implements the action for the startup page. This Action gets the list of data sources
 * and sets the language selection.
 * 
 * @see org.apache.struts.action.Action
 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse, CommonActionHelper)
 *
 */
public class DoLoginAction extends CommonAction{

    /**
     * Store the locale in the session. This sets the language
     * for the application.
     * 
     * @param request the current <code>HttpServletRequest</code>
     * @param lang language code to set; ignored if null or shorter than two characters
     */
    private void setLoginLanguage(HttpServletRequest request, String lang) {
        // The whole string becomes the language code with an empty country, so "de" yields Locale
        // "de".
        if (lang!=null && lang.length()>=2) {
            LOGGER.debug("Setting language locale to: " + lang);
            Locale loginLocale = new Locale(lang,"");

            this.setLocale(request,loginLocale); 
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, com.ibm.gre.webclient.common.CommonActionHelper)
     */
    public void greExecute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response,CommonActionHelper caHelper) throws Exception { 

    	final Logger LOGGER = Logger.getLogger( this.getClass() );
    	
        // Both outcomes go to "default", so the start page is shown whether or not the steps below
        // succeed.
        caHelper.setFailureForward( "default" );
        caHelper.setSuccessForward( "default" );
        String userName = null;
        String attrLang = null;
        UserInfoFormBean uForm = (UserInfoFormBean) form;
        //get Username and language from attributes
        userName = (String) request.getAttribute("userName");
        attrLang = (String) request.getAttribute("lang");
        //set it to fom
        if(userName != null) {
        	uForm.setUserName(userName);
        }
        if(attrLang != null) {
        	uForm.setLang(attrLang);
        }
        //get the language from form
        String lang = uForm.getLang();
    
        LOGGER.info( "Retrieving data sources" );
		// get the data source list and append it to request
        String dataSources = BusinessLayerFactory.getAdapter().getDataSourceList();
                
    	LOGGER.info("Setting data sources to request: " + dataSources);
    	
    	// Stored on the request, so the list is fetched again on every visit.
    	request.setAttribute("gre_datasource", dataSources);
    	
    	 
        // Runs after the form was updated, so a "lang" request attribute wins over the submitted
        // form value.
        setLoginLanguage(request,lang);
        
    }

    public void greExecute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
        // nothing to do
    }

	protected long getFunctionAccessRights() {
		// the doLogin process is allowed for everybody
		return -1;
	}
    
    

}
