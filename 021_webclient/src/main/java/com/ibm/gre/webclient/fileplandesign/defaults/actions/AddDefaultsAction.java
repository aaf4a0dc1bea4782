package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action class to process the Add Defaults Step1 Request
 * 
 * The Action obtains the option list of File Plan Component Definitions and
 * places it, together with the selected component definition ID, in a
 * GenericForm stored as the request attribute "genericForm".
 */
public class AddDefaultsAction extends CommonAction
{
	/**
	 * Invoked from the CommonAction when the request has been validated.
	 * This is the main function that handles the request.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception If error occurs in front end or back end.
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		// CMPNT_DEF_ALL_ID means no component definition was selected. It stays when the parameter is
		// missing, empty or not a number. DefaultsListAction treats the same value as "list all
		// defaults".
		long selectedCmptDefID = FilePlanComponentDefinitionUtil.CMPNT_DEF_ALL_ID;

		try
		{
			String id =
				((ServletRequest) request).getParameter("cmpntDefID");
			if ((id != null) && (id.length() > 0))
			{
				selectedCmptDefID = Long.parseLong(id);
			}
		}
		catch (NumberFormatException numberFormatException)
		{
			// A malformed ID is only printed. The page still renders, using the no-selection
			// value.
			numberFormatException.printStackTrace();
		}

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		GenericForm genForm = new GenericForm();
		// Uses the same defaults filter as the list view, but passes false where
		// DefaultsListAction passes true.
		genForm.setValue(
			"selList",
			FilePlanComponentDefinitionUtil.getOptionList(
				callDataBean,
				getResources(request),
				selectedCmptDefID,
				false,
				FilePlanComponentDefinitionUtil.DEFAULTS_FPCDEFID_FILTER, getLocale(request)));
		// Stored as a string, for example "-999999" when no valid ID was given.
		genForm.setValue("selectedComponent", String.valueOf(selectedCmptDefID));
		((ServletRequest) request).setAttribute("genericForm", genForm);
		
	}

	/**
	 * Returns the header of the AddDefaults Step1 Page

	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	
	protected String getHeader()
	{
		return "defaults_new";
	}

	/**
	 * Obtains the corresponding access right of the CurrentFunction.
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights()
	{
		return 32768L;
	}
}
