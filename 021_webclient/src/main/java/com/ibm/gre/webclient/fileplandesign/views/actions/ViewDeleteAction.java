/*
 * Deletes the view whose ID arrives in the componentID parameter. When the business layer rejects
 * the delete with a PresentationException, it rethrows one whose message is localised for the
 * user.
 */
package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ViewDeleteAction extends CommonAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);

		String compIDString = request.getParameter("componentID");
		String viewName = request.getParameter("viewName");
		
		// A missing or non-numeric ID throws NumberFormatException before the delete is attempted.
		long componentID = Long.parseLong(compIDString);
		try
		{
			BusinessLayerFactory.getAdapter().viewDelete(callDataBean, componentID);
		}
		catch (PresentationException pEx) 
		{
			String codeKey = ErrorCodeKeyUtil.getViewErrorCodeKey(pEx);
			// The message key comes from the caught exception, and the view name and ID fill its
			// first two placeholders. The new exception keeps the original as its cause and reuses
			// its error key.
			String errorMessage = getResources(request).getMessage(getLocale(request), codeKey, viewName, String.valueOf(componentID));
			throw new PresentationException(errorMessage, pEx, pEx.getErrorKey());
		}
	}

	/**
	  * Used to get the minimum access rights required for the user to be able to
	  * execute the given service.
	  *
	  * @return access rights required to execute service
	  */
	  protected long getFunctionAccessRights ()
	  { return (8L); }
}
