/*
 * Saves a picklist's name and data type from the posted generic form. It creates the picklist when
 * there is no id and renames it otherwise. The work is done in the overload that takes a
 * CommonActionHelper, which chooses the failure forward before calling the adapter. On failure the
 * error is logged and rethrown with a localized message that includes the picklist name.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class PicklistSaveAction extends CommonAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		// the picklist name is used for the message string, so the work
		// is done in the 2nd greExecute()
	}

	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response,
		CommonActionHelper caHelper)
		throws Exception
	{
		FormBase genericForm = (FormBase) form;
		// Zero means a new picklist: the value stays 0 when the form has no PckLstID, and a posted
		// id of "0" also leads to picklistAdd.
		long picklistID = 0;
		CallDataBean callDataBean = getCallDataBean(request);

		// The fields to be saved are taken from the form.
		String name = (String) genericForm.getValue("PckLstNm");
		String typeString = (String) genericForm.getValue("PckLstDatTyp");
		// The type is parsed before the try block, so a malformed type string throws
		// NumberFormatException without the localized wrapping.
		int typeInt = Integer.parseInt(typeString);
		String id = (String) genericForm.getValue("PckLstID");
		if(id != null)
			{
			picklistID = Long.parseLong(id);
			request.setAttribute("componentID", String.valueOf(picklistID));
			}
		try
			{
			if(picklistID == 0)
				{
				// The forward is chosen before the adapter call, so an exception from picklistAdd
				// routes to "failureNew" while an update failure routes to "failure".
				caHelper.setFailureForward("failureNew");
				picklistID = BusinessLayerFactory.getAdapter().picklistAdd(callDataBean, name, typeInt);
				((GenericForm)genericForm).setValue("PckLstID", String.valueOf(picklistID));
				// The new id is written back into the form and the componentID attribute, so later
				// steps in this request see the created picklist.
				request.setAttribute("componentID", String.valueOf(picklistID));
				}
			else
				{
				caHelper.setFailureForward("failure");
				BusinessLayerFactory.getAdapter().picklistUpdate(callDataBean, picklistID, name);
				}
			}

		catch(PresentationException e)
			{
				LOGGER.error(e);
				String codeKey = ErrorCodeKeyUtil.getPicklistErrorCodeKey(e);

				// LOCALIZED Error handling
				MessageResources mResources = getResources(request);
				String localizedMsg = mResources.getMessage(getLocale(request), codeKey, name);
				throw new PresentationException(localizedMsg, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
			}

	}

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }
}
