/*
 * Struts action that prepares the edit page for one file plan component. The helper-taking
 * greExecute resolves the component and definition IDs, fetches the component's allowed local
 * action bitmask and uses it to reject the user, send them back to the view, or continue. To
 * continue, it sets the canSuspend form value and builds the display profile through
 * FilePlanComponentHelper. It then disables the vital record review fields unless the component's
 * flag is "1" and sets the page title from the profile caption.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.FilePlanComponentUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class FilePlanComponentEditAction extends CommonAction {

	/**
	 * Empty overload; all the page setup is done in the overload that also takes a
	 * CommonActionHelper.
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{

	}
	
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response,
		CommonActionHelper helper)
		throws Exception
	{
		helper.setFailureForward("error");
		FormBase genericForm = (FormBase) form;
		
		long componentID = getComponentID(request, genericForm);
		long definitionID = getComponentDefnID(request, genericForm);
		
		//Check for permission to change again and do not display suspend unless permission is set
		int actionMask = FilePlanComponentUtil.getAllowedLocalAction(CommonAction.getCallDataBean(request), componentID);
		// Bit 8 gates all access. For example, a mask of 0x48 passes this check and the next one,
		// while 0x08 passes here but is sent to the view.
		if ((8  & actionMask) != 8)
		{
			MessageResources resources = getResources(request);
			PresentationException pe =
				new PresentationException(resources.getMessage(this.getLocale(request), "error.no_function_acccess"), PresentationException.NO_FUNCTION_ACCESS);
			// Marked as an informational user error, so the message is shown to the user rather
			// than treated as a system fault.
			pe.setType(PresentationException.TYPE_INFO);			
			pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
			throw pe;
			
		}
		
		if ((0x40  & actionMask) 
				!= 64)
		{
			//Not editable here, so just go back to the view
			helper.setSuccessForward("view");	
			return;
		}
		
		// Either bit 0x10 or 0x20 allows suspend. For example, 0x58 & 0x30 = 0x10, which is
		// non-zero, so canSuspend is "1".
		if ((0x30  & actionMask) != 0)
		{
				((GenericForm)genericForm).setValue("canSuspend", "1");
		}
		else
		{
				((GenericForm)genericForm).setValue("canSuspend", "0");
		}

		FilePlanComponentHelper fpcHelper = new FilePlanComponentHelper(request, genericForm, CommonAction.getCallDataBean(request), 2);
		// The profile is initialised from both resolved IDs before its caption is read for the
		// title below.
		fpcHelper.initProfileBuilderForDisplay(componentID, definitionID);
			
		setVitalRecordDisabled(genericForm, request, componentID);
			
		setTitle(request, fpcHelper.getProfileCaption());
		 
		
		
	}

	private void setVitalRecordDisabled(FormBase genericForm, HttpServletRequest request, long componentID)
	{
		//VtlRecRvwPrdUnt	
		//VtlRecRvwPrdAmnt	
		//NextVtlRecRvwDt	
		//LastVtlRecRvwDt
		
		ControlBase control = null;
		
		//First set onclick to call function
		control = genericForm.getControl("VtlRecFlg");
		// Only VtlRecFlg gets the onclick handler; the cast requires the control to be a
		// CheckBoxGroupCtrl.
		if (control != null)
		{
			((CheckBoxGroupCtrl) control).setOnClick("setVitalRecordsDisabled(this)");
		}		

		// Starts empty, so a failed fetch leaves the four review fields disabled.
		String vrf = "";
		try
		{	
			vrf = BusinessLayerFactory.getAdapter().filePlanComponentGetField(CommonAction.getCallDataBean(request), componentID, "VtlRecFlg", false);
			CommonAction.LOGGER.debug("Vital Record Flag is *" + vrf +"*");
		}
		catch (Exception e)
		{
			CommonAction.LOGGER.error("Error getting vital record flag for component id: " + componentID);
			CommonAction.LOGGER.error(e);
		}
		
		boolean disabled = true;
		// Only the exact string "1" enables the fields; "0", "" or " 1" all disable them.
		if (vrf.equals("1"))
		{
			disabled = false;
		}
		else
		{
			disabled = true;
		}
		
		CommonAction.LOGGER.debug("Disabled = " + disabled);
		
		// Each review field is optional on the form; any that is absent is skipped.
		control = genericForm.getControl("VtlRecRvwPrdUnt");
		if (control!= null)
		{
			control.setDisabled(disabled);
		}
		control = genericForm.getControl("VtlRecRvwPrdAmnt");
		if (control!= null)
		{
			control.setDisabled(disabled);
		}
		control = genericForm.getControl("NextVtlRecRvwDt");
		if (control!= null)
		{
			control.setDisabled(disabled);
		}
		control = genericForm.getControl("LastVtlRecRvwDt");
		if (control!= null)
		{
			control.setDisabled(disabled);
		}		
	}

	protected long getComponentID(HttpServletRequest request, FormBase genericForm) throws Exception
	{
		// A request parameter takes precedence over the form value; an empty parameter does not
		// fall back to the form and fails to parse below.
		String componentIDString = request.getParameter("componentID");
		if (componentIDString == null)
			componentIDString = (String) genericForm.getValue("componentID");

		long componentID = 0;

		try
		{
			// A null or non-numeric string throws NumberFormatException, which is wrapped as a
			// PresentationException.
			componentID = Long.parseLong(componentIDString);
		}
		catch (NumberFormatException ne)
		{
			//If no component ID was sent just throw exception
			throw new PresentationException("Missing or bad componentID parameter", ne, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}

		((GenericForm) genericForm).setValue("componentID", componentIDString);

		CommonAction.LOGGER.debug("Component ID is: " + componentID);

		return componentID;

	}
	
	protected long getComponentDefnID(HttpServletRequest request, FormBase genericForm) throws Exception
	{
		long definitionID = 0;

		// Lookup order is request CmpntDefID, then form CmpntDefID, then request definitionID; the
		// parsed string is written back to the form as CmpntDefID.
		String definitionIDString = request.getParameter("CmpntDefID");
		if (definitionIDString == null)
		{
			definitionIDString = (String) genericForm.getValue("CmpntDefID");					
			if (definitionIDString == null)
				definitionIDString = request.getParameter("definitionID");			
		}
		try
		{
			// A null or non-numeric ID fails here and is rethrown as a PresentationException.
			definitionID = Long.parseLong(definitionIDString);
		}
		catch (NumberFormatException ne)
		{
			throw new PresentationException("Missing or bad FlPlnCmpntDefID parameter", ne, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}
		
		((GenericForm) genericForm).setValue("CmpntDefID", definitionIDString);

		return definitionID; 

	}
	
	
	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights()
	{
		return 16L;
	}
	
	
}
