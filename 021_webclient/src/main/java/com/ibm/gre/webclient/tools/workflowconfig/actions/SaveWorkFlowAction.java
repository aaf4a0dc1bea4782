/*
 * Writes the workflow settings page back to the system registry. The report layout is saved on
 * every submission, and then the method stops if the form's definition ID is 0; otherwise it
 * writes four more per-definition keys. Each write is wrapped on its own, so a failed write is
 * logged and the remaining keys are still attempted.
 */
package com.ibm.gre.webclient.tools.workflowconfig.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.tools.workflowconfig.forms.EditWorkFlowForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SaveWorkFlowAction
	extends CommonAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		EditWorkFlowForm editWorkFlowForm = (EditWorkFlowForm) form;
		CallDataBean callDataBean = getCallDataBean(request);
		int type = 0;
		
		//save report layout
		String key = new StringBuffer(
						   "SysPrintLbl_").append(editWorkFlowForm.getDefinitionID()).toString();
		// This is saved even when the definition ID is 0, in which case the key is
		// "SysPrintLbl_0".
		String value = request.getParameter("reportLayoutID");
		
		try
		{
			SystemRegistry.setValue(callDataBean, key, type, value, false);
		}
		catch (Exception ex)
		{
			LOGGER.error(ex.getMessage());
		}
		
		//don't update other fields if it's a new record
		if (editWorkFlowForm.getDefinitionID() == 0l)
		{
			return;
		}
		
		//save other values if it's not a new record
		key = new StringBuffer("SysPrintLblOnNew_").append(editWorkFlowForm.getDefinitionID()).toString();
		value = request.getParameter("SysPrintLblOnNew");
		// A missing parameter, such as an unchecked checkbox the browser does not submit, is
		// stored as "0", which EditWorkFlowAction reads back as off.
		if (value == null)
		{
			value = "0";
		}
		
		try
		{
			SystemRegistry.setValue(callDataBean, key, type, value, false);
		}
		catch (Exception ex)
		{
			LOGGER.error(ex.getMessage());
		}
		
		key = new StringBuffer("SysPrintLblOnUpdate_").append(editWorkFlowForm.getDefinitionID()).toString();
		value = request.getParameter("SysPrintLblOnUpdate");
		if (value == null)
		{
			value = "0";
		}
		
		try
		{
			SystemRegistry.setValue(callDataBean, key, type, value, false);
		}
		catch (Exception ex)
		{
			LOGGER.error(ex.getMessage());
		}
		
		key = new StringBuffer(
					   "SysKeepPrflOpenOnNew_").append(editWorkFlowForm.getDefinitionID()).toString();
		value = request.getParameter("SysKeepPrflOpenOnNew");
		if (value == null)
		{
			value = "0";
		}
		
		try
		{
			SystemRegistry.setValue(callDataBean, key, type, value, false);
		}
		catch (Exception ex)
		{
			LOGGER.error(ex.getMessage());
		}
		
		key = new StringBuffer(
					   "SysAutoCreateOnNew_").append(editWorkFlowForm.getDefinitionID()).toString();
		value = request.getParameter("SysAutoCreateOnNew");
		if (value == null)
		{
			value = "0";
		}
		
		// When the box is checked, the stored value is the target ID chosen in the form rather
		// than "1"; otherwise "-1" is stored. EditWorkFlowAction compares this stored string
		// against the target IDs to preselect one.
		if (value.equals("1"))
		{
			value = editWorkFlowForm.getAutoCreateComponentDefinitionIDOnNew();
			LOGGER.debug(new StringBuffer(
								 "\n\nVALUE: ").append(value).append("\n\n").toString());
		}
		else
		{
			value = "-1";
		}
		
		try
		{
			SystemRegistry.setValue(callDataBean, key, type, value, false);
		}
		catch (Exception ex)
		{
			LOGGER.error(ex.getMessage());
		}
	}
	
	protected long getFunctionAccessRights()
	{
		return 131072L;
	}
}
