/*
 * Deletes the host named by the RecHsID request parameter through the business layer adapter. If
 * the adapter fails, its PresentationException is rethrown with a localized message that includes
 * the raw ID string.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DeleteHostAction extends CommonAction {
 
	/**
	 * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) throws Exception {
		
		CallDataBean callDataBean = getCallDataBean(request);
			
		String hostIDString = request.getParameter("RecHsID");
		// A missing or non-numeric ID leaves hostID at 0, and that 0 is still passed to
		// hostDelete.
		long hostID = 0;
		
		try {
			hostID = Long.parseLong(hostIDString);
		} catch (NumberFormatException ex) {
            // we want to catch the exception at the adapter
		}
		
		try{
			BusinessLayerFactory.getAdapter().hostDelete(callDataBean,hostID);
		}catch(PresentationException ex){
			String codeKey = ErrorCodeKeyUtil.getHostErrorCodeKey(ex,true);
			// The message is looked up for the request locale, with the unparsed ID string as its
			// argument. The original exception and its error key are kept on the new exception.
			String message = getResources(request).getMessage(
		        getLocale(request),
		        codeKey,
		        hostIDString);
			throw new PresentationException(message ,ex, ex.getErrorKey());
		}
	}
    
	/**
	 * 
	 * @return manage host - to delete a host
	 */
	protected long getFunctionAccessRights(){
		return 2048L;
	}    
}
