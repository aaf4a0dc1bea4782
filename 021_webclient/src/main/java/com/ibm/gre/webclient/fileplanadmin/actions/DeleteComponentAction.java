package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * DeleteComponentAction is used to delete a component in the fileplan.
 */
public class DeleteComponentAction extends CommonAction
{
	/**
	 * Does the actual action for a delete.  If the delete fails, a PresentationException with an appropriate
	 * error message is thrown.
	 * @param mapping - Mapping
	 * @param form - form Bean
	 * @param request - HTTP Request
	 * @param response - HTTP Response
	 */
	public void greExecute(ActionMapping mapping,
	                  ActionForm form,
	                  HttpServletRequest request,
	                  HttpServletResponse response)
	                  throws Exception
	{
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		Logger.getLogger(this.getClass());
		// If cmpntID cannot be parsed it is logged and rethrown, so the delete below does not
		// run.
		long cmpntID = 0;
		try
		{
		    GenericForm genericForm = (GenericForm)form;

			// A null value becomes the string "null", which fails to parse and falls into the
			// catch below.
			cmpntID = Long.parseLong(String.valueOf((genericForm.getValue("cmpntID"))));
		}
		catch (NumberFormatException ne)
		{
			LOGGER.debug(ne.getMessage());
			ne.printStackTrace();
			throw ne;
		}
		try
		{
			// A missing or non-numeric radioNotifyAction throws NumberFormatException, which is
			// not caught here and leaves the method before any delete.
			adapter.filePlanComponentDelete(callDataBean, cmpntID, Integer.parseInt(request.getParameter("radioNotifyAction")));
		}
		catch (PresentationException pe)
		{
			MessageResources messageResources = getResources(request);
			int errorKey = pe.getErrorKey();
			// The path is looked up before the switch, so it is fetched for every error key,
			// including the default message that does not use it.
			String cmpntPath = adapter.filePlanComponentFullPathForID(callDataBean, cmpntID, -1);
			// Every branch rethrows with the original exception as the cause and its error key
			// unchanged. Key 21 selects the no-permission text, key 63 selects delete_currentlyCO,
			// and every other key gets error.default.
			switch (errorKey)
			{
			case 21:
				throw new PresentationException(messageResources.getMessage(getLocale(request), "error.component.actions.delete_no_permission", cmpntPath), pe, pe.getErrorKey());
			case 63:
				throw new PresentationException(messageResources.getMessage(getLocale(request), "error.component.actions.delete_currentlyCO", cmpntPath), pe, pe.getErrorKey());
			default:
				throw new PresentationException(messageResources.getMessage(getLocale(request), "error.default"), pe, pe.getErrorKey());
			}
		}
	}

	protected String getHeader()
	{
		return "fileplanadmin_actions_delete";
	}
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 16L;
    }
}
