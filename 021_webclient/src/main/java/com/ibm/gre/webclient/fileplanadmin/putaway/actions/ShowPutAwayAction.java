package com.ibm.gre.webclient.fileplanadmin.putaway.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.fileplanadmin.chargeout.actions.ChargeOutConstants;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Builds the form for putting away charged out components.
 */
public class ShowPutAwayAction extends CommonAction implements
		ChargeOutConstants {
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		
		FormBase genericForm = (FormBase) form;
		
		// When Struts supplies no form, a new one is stored in the request as "genericForm".
		if (genericForm == null) {
			genericForm = new FormBase();
			request.setAttribute("genericForm", genericForm);
		}
		
		// get the valuable parameters in the form of request
		String chargeOutID = request.getParameter("chargeOutID");
		String multiComponent = request.getParameter("cmpntIDList");
		
		// Must use the same rule as PutAwayAction, which reads back whichever hidden field is
		// emitted here.
		boolean isMultiComponent = ((multiComponent != null) && (!multiComponent.equals("")));
		
		// here dumps the parameters in the request
        for (Enumeration en = request.getParameterNames(); en.hasMoreElements();) {
            String key = (String) en.nextElement();
            LOGGER.debug(key + " = " + request.getParameter(key));
        }
        
        // saves the parameters into the form as the user choices
		if (chargeOutID != null) {
			LOGGER.debug("Charge Out ID = " + chargeOutID);
			genericForm.setValue("chargeOutID", chargeOutID);
		}
		
		if (isMultiComponent) {
			genericForm.setValue("cmpntIDList", multiComponent);
		}
		
		// builds a hidden control for the chargeout id or the component id list
		TextBoxCtrl idControl = new TextBoxCtrl();
		// Only one hidden ID control is emitted: the component list in multi mode, otherwise the
		// charge-out ID.
		if (isMultiComponent) 
			idControl.setCtrlID("cmpntIDList");
		else 
			idControl.setCtrlID("chargeOutID");	
		idControl.setHidden(true);
        idControl.setDataType(6);
		
		// builds the control for the putaway date
		TextBoxCtrl dateControl = new TextBoxCtrl();
		dateControl.setCtrlID("putAwayDate"); 
		dateControl.setDataType(3);
		// Mandatory, because PutAwayAction converts this value to engine format without its own
		// empty check.
		dateControl.setMandatory(true);
		dateControl.setLabelKey("putaway.show.putawaydate");
        
        
        // builds a 'Properties' header
        GroupHeaderCtrl propertiesHeader = new GroupHeaderCtrl();
        propertiesHeader.setLabelKey("component.properties.header");

			
		// adds these controls to form
		genericForm.add(propertiesHeader);
		genericForm.add(idControl);
		genericForm.add(dateControl);
	}
	
	/**
	 * Get the functionAccessRights for this Action.
	 */
	protected long getFunctionAccessRights() {
		return 65536L;
	}

}
