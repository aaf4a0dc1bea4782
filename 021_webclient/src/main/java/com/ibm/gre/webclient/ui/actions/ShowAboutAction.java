/*
 * Collects details for the About page, including build version, user name, database, server time,
 * host header and the engine and database versions, into a GenericForm. It stores the form as the
 * "genericForm" request attribute and sets the page title key. The two version lookups go through
 * the CallAdapter inside a try block, so a failed lookup leaves its value at "undefined" instead
 * of failing the page.
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.Version;
import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.ExtendedSimpleDateFormat;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ShowAboutAction extends CommonAction {

	public ShowAboutAction() {
		super();
	}

	/*  (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	
	public void greExecute (ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
				
		GenericForm genForm = new GenericForm();
		
		UserDataBean usrDataBean = CommonAction.getUserDataBean(request);
		genForm.setValue("productVersion", Version.getBuildVersion());
		genForm.setValue("userName", usrDataBean.getUserName());
		genForm.setValue("databaseName", usrDataBean.getDatabase());
		genForm.setValue("serverDateTime", ExtendedSimpleDateFormat.getServerTime());

		request.getHeaderNames();
		// HttpServletRequest.getHeader returns null when the request carries no Host header, so
		// serverAddress may be null.
		genForm.setValue("serverAddress", request.getHeader("host"));
		

    	CallDataBean callDataBean = CommonAction.getCallDataBean(request);
    	CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		
    	String engineVersion = "undefined";
    	String databaseVersion = "undefined";
		
    	// The lookups run in order, so if only the database lookup fails the engine version is
    	// still kept; if the engine lookup fails first, the database lookup is never tried and
    	// both stay "undefined".
    	try
		{
			engineVersion = callAdapter.sysRegistryGetEngineVersion();
			databaseVersion = callAdapter.sysRegistryGetDatabaseVersion(callDataBean);			
			
		}
		catch(Exception e)
		{
		  e.printStackTrace();	
		}
    	
		genForm.setValue("databaseVersion", databaseVersion);
		genForm.setValue("engineVersion", engineVersion);
		// The view reads these values from this request attribute, so the key name must match what
		// the page expects.
		request.setAttribute("genericForm", genForm);
		setTitleKey(request, "about.title");
	}	
	

	protected long getFunctionAccessRights() {
		return -1L;
	}
}
