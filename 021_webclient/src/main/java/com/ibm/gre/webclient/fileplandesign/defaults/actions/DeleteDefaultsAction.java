package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Action class to process the request from the Defaults List View. 
 * The request deletes a particular default.
 */
public class DeleteDefaultsAction extends CommonAction
{
	 /**
	  * deletes a Default.
	  * @param mapping
	  * @param form
	  * @param request
	  * @param response
	  * @throws Exception
	  */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		long defaultID = 0;
		String defaultName ="";
		try
		{
			// If the ID parameter is missing or not numeric, parseLong throws. The error is
			// printed and rethrown, so no delete is sent.
			defaultID = Long.parseLong(((ServletRequest) request).getParameter("FlPlnCmpntDfltID"));
			defaultName = ((ServletRequest) request).getParameter("defaultName");	
		}
		catch(NumberFormatException numberFormatException)
		{
			numberFormatException.printStackTrace();
			throw numberFormatException;
		}
		// Without a name, the ID is shown in error messages instead, for example "42".
		if(defaultName==null||defaultName.equals(""))
		{
			defaultName = String.valueOf(defaultID);
		}
		try{
			BusinessLayerFactory.getAdapter().defaultDelete(callDataBean, defaultID);
		}
		catch(PresentationException pe)
		{
			 LOGGER.error(pe);
			 // The message key is chosen from the exception, and defaultName fills its argument.
			 // The rethrown exception keeps the original error key and cause.
			 String errorKey = ErrorCodeKeyUtil.getDefaultsErrorCodeKey(pe);
			 MessageResources resources = getResources(request);
			 String errorMessage = resources.getMessage(getLocale(request),errorKey,defaultName);
			 throw new PresentationException(errorMessage,pe,pe.getErrorKey());
			 
		}
	}
	
	/**
	 * function returns the access right required to use this action
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights()
	{
		return 32768L;
	}
}
