/*
 * Resets a host's password. It reads RecHsID and newPassword from the submitted form and passes
 * them to the adapter's hostResetPassword. Any PresentationException is rethrown with a localized
 * host error message that keeps the original cause and error key.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.ToolsConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SaveHostChangePasswordAction extends CommonAction implements ToolsConstants
{

	public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
		FormBase genericForm = (FormBase) form;
		CallDataBean cdb = CommonAction.getCallDataBean(request);
		
		String hostIDStr = (String) genericForm.getValue("RecHsID");

		// A missing or non-numeric ID throws NumberFormatException before the adapter is called.
		long hostID = Long.parseLong(hostIDStr);

		String newPassword = (String) genericForm.getValue("newPassword");

		try{
			BusinessLayerFactory.getAdapter().hostResetPassword(cdb, hostID, newPassword);
		} catch( PresentationException e ){
			
			String errorCodeKey = ErrorCodeKeyUtil.getHostErrorCodeKey(e, false);
			
			String errorMessage = this.getResources(request).getMessage(this.getLocale(request), errorCodeKey);
			throw new PresentationException(errorMessage, e, e.getErrorKey());
		}
		return;
	}

	protected long getFunctionAccessRights( )
	{
		// Same rights value as SaveHostAction and HostListAction.
		return 2048L;  
	}
}
