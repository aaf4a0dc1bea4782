package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Action class to handle the request for displaying the Default's List View.
 */
public class DefaultsListAction extends AbstractListAction
{
	/**
	 * Does nothing.
	 */
	public void xgreExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
	 
	}

	/**
	 * Sets the menuSelect session variable to "FPD-DEF" to enable highlighting 
	 * of the correct menu entry.
	 */
	protected void setMenu(HttpServletRequest request)
	{
		// Kept in the session, so the menu highlight persists on later requests until another page
		// replaces it.
		request.getSession().setAttribute("menuSelect", "FPD-DEF");
	}

	/**
	 * Returns the header for the list page
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractListAction#getHeader()
	 */
	protected String getHeader()
	{
		return "defaults_list";
	}

	 
	/**
	 * Uses the Business Layer to obtain the XML for the list of defaults.
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractListAction#getListXML(javax.servlet.http.HttpServletRequest, com.ibm.gre.webclient.common.CommonListForm)
	 */
	protected String getListXML(HttpServletRequest request, CommonListForm form)
		throws PresentationException
	{
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		// The same no-selection value as AddDefaultsAction. A missing, empty or non-numeric
		// parameter leaves it unchanged.
		long selectedCmptDefID = FilePlanComponentDefinitionUtil.CMPNT_DEF_ALL_ID;

		try
		{
			String id =
				((ServletRequest) request).getParameter("value(selectedComponent)");
			if (id != null && id.length() > 0)
			{
				selectedCmptDefID = Long.parseLong(id);
			}
		}
		catch (NumberFormatException numberFormatException)
		{
			numberFormatException.printStackTrace();
		}
		GenericForm genForm = new GenericForm();

		// performOtherActions reads this form back from the request attribute. It must therefore
		// run after this method, or it finds no form.
		genForm.setValue("selectedComponent", String.valueOf(selectedCmptDefID));
		((ServletRequest) request).setAttribute("genericForm", genForm);

		String xml = null;
		// The no-selection value lists every default. Any other ID lists only the defaults of that
		// component definition.
		if(FilePlanComponentDefinitionUtil.CMPNT_DEF_ALL_ID ==selectedCmptDefID )
		{
			xml = BusinessLayerFactory.getAdapter().defaultList(callDataBean);
		}
		else
		{
			xml = BusinessLayerFactory.getAdapter().defaultListForFilePlanComponentDefinition(callDataBean,selectedCmptDefID);
		}
		
		return xml;
	}

	/**
	 * Overrides the Abstract Class. Performs additional specified actions once the
	 * list has been obtained from the Business Layer.
	 * 
	 * Obtains a list of FilePlanComponentDefinitions and sets it in the GenericForm. 
	 *  
	 * @see com.ibm.gre.webclient.common.AbstractListAction#performOtherActions(javax.servlet.http.HttpServletRequest)
	 */
	protected void performOtherActions(HttpServletRequest request) throws PresentationException
	{
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		GenericForm genForm =
			(GenericForm) ((ServletRequest) request).getAttribute("genericForm");
		// The value was written with String.valueOf in getListXML, so it parses back to the same
		// number.
		long selectedCmptDefID =
			Long.parseLong((String) genForm.getValue("selectedComponent"));

		try
		{
			genForm.setValue(
				"selList",
				FilePlanComponentDefinitionUtil.getOptionList(
					callDataBean,
					getResources(request),
					selectedCmptDefID,
					true,
					FilePlanComponentDefinitionUtil.DEFAULTS_FPCDEFID_FILTER, getLocale(request)));
		}
		catch (Exception e)
		{
			MessageResources res = getResources(request);
			// Any failure while building the option list is rethrown with the generic
			// error.default message and code -99898. The original exception is kept as the cause.
			throw new PresentationException(
				res.getMessage("error.default"),
				e,
				PresentationException.COMP_DEF_LIST_ERROR_CODE);
		}

	}

	/**
	 * Returns the access right required to use this function.
	 */
	protected long getFunctionAccessRights()
	{
		return 32768L;
	}
}
