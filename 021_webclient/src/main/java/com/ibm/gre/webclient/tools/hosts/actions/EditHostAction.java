/*
 * Loads an existing host into the Update Host form. The host ID is taken from the form, or from
 * the request parameter on first entry. With that ID, a ProfileBuilder registers the same custom
 * builders as the add form. The business layer returns the host's XML, which is parsed in
 * update-display mode. Afterwards the RecHsID control is checked against the ID, and the form is
 * marked as existing. Without an ID, the action only sets the "redirect" forward.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.common.profile.RecordHostContentSupportCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.RecordHostEventCheckboxBuilder;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.hosts.HostConstants;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Action to display the Update Host form
 */
public class EditHostAction extends AbstractHostViewAction {

	public void greExecute(
		ActionMapping mapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
            // intentionally blank. The actual logic is in the overload taking a CommonActionHelper
        }       
    /**
	 * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response,
        CommonActionHelper caHelper) throws Exception {
		
		CallDataBean callDataBean = getCallDataBean(request);
        FormBase genericForm = (FormBase)form;
		
		Logger.getLogger(getClass());		
		// The form value comes first, so a redisplayed form keeps its own ID. The request
		// parameter is used only when the form has none.
		String hostIDString = (String)genericForm.getValue("RecHsID");
		// first time we come in here should be from the hosts list, so check the request as well
		if (hostIDString == null || hostIDString.equals("")){
			hostIDString = request.getParameter("RecHsID");
		}
		if(hostIDString != null && !hostIDString.equals("")){
			// A non-numeric ID throws NumberFormatException here; it is not caught in this method.
			long hostID = Long.parseLong(hostIDString);
			
			ProfileBuilder pb = new ProfileBuilder(request,genericForm,ComponentDefinitionTypes.HOST);
			pb.readProfileAndDefaultsParameters();
			pb.addBuilderEvent("RecHsEvntMsk",new RecordHostEventCheckboxBuilder());
			pb.addBuilderEvent("RecHsID",new ReadonlyIDControl());
            pb.addBuilderEvent(HostConstants.EXTERNAL_CONTENT_SUPPORT, new RecordHostContentSupportCheckboxBuilder());
			long profileIDTagValue = pb.getProfileID();
			pb.getDefaultID();
			
			String xml= "";
			// On failure the message key comes from getHostErrorCodeKey with false. Unlike delete,
			// no ID argument is added to the message.
			try {
				xml=BusinessLayerFactory.getAdapter().getSystemComponent(
					callDataBean,
					ComponentDefinitionTypes.HOST, 
					hostID, 
					profileIDTagValue,
					3);
			} catch(PresentationException pe) {
				// rethrow with a localized host error message
				throw new PresentationException(
					getResources(request).getMessage(
					   getLocale(request), 
					   ErrorCodeKeyUtil.getHostErrorCodeKey(pe, false)),
				   pe, pe.getErrorKey());
			}
			pb.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY,0,xml);
			
			// Runs after parsing, so it acts on the controls the parse created, using the numeric
			// hostID.
			ensureID(genericForm.getControlsArray(),"RecHsID",hostID);
            
			((GenericForm)genericForm).setValue("exists","yes");
		}
		else{
			// Without an ID there is nothing to load, so the form is not built and the "redirect"
			// forward is used.
			caHelper.setSuccessForward("redirect");
			return;
		}
		
	}
		
	/**
	 * Removes the first control whose ID matches RecHsPwd, ignoring case. Because it stops at the
	 * first match, removing by index never skips an element.
	 */
	private void removePasswordControl(FormBase genericForm) {
        ArrayList controls = genericForm.getControlsArray();
		
		ControlBase control = null;
		for(int i = 0; i < controls.size(); i++){
			control = (ControlBase)controls.get(i);
			if(control.getCtrlID() != null && control.getCtrlID().equalsIgnoreCase("RecHsPwd")) {
				controls.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Header key for the edit-host page.
	 */
	protected String getHeader() {
    		return "host_edit";
	}

    
}
