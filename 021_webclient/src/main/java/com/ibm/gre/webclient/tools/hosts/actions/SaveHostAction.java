/*
 * Saves a host profile, either adding a new host or updating an existing one. The five-argument
 * greExecute picks the failure forward from whether RecHsID is filled in, then calls the
 * four-argument one. That method sums the multi-valued event and external content support
 * checkboxes into single masks on the form and removes the empty RecHsID key for new hosts and the
 * password confirmation. ProfileBuilder then produces the engine XML, which goes to the adapter's
 * add or update call. Adapter errors are rethrown with a localized host error message.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class SaveHostAction extends CommonAction
{
	public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception 
	{
		FormBase genericForm = (FormBase) form;
		CallDataBean cdb = CommonAction.getCallDataBean(request);
		
		String hostIDStr = (String) genericForm.getValue("RecHsID");
		
		// parse out the host ID
		long hostID = 0;
		boolean isNew = true;
		// A null or empty RecHsID marks a new host. Any other value must parse as a long, or
		// NumberFormatException is thrown.
		if (hostIDStr != null && !hostIDStr.equals(""))
		{
			isNew = false;
			hostID = Long.parseLong(hostIDStr);
		}
		LOGGER.debug(new StringBuffer("Host ID = ").append(hostIDStr).toString());
		LOGGER.debug(new StringBuffer("IsNew = ").append(isNew).toString());
		
		// if this is a NEW host then strip out the host id key
		if (isNew)
		{
			((GenericForm) genericForm).getNameMap().remove("RecHsID");
		}
		
		// process the event masks
		this.processEventMask(genericForm, request);
		// Both masks are written into the form before it is passed to ProfileBuilder below.
		this.processExternalContentSupportMask(genericForm, request);
		
		ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.HOST);
		pb.readProfileAndDefaultsParameters();
		pb.getProfileID();
		pb.getDefaultID();

		String password = (String) genericForm.getValue( "RecHsPwd"); 
		if ( password == null) 
		{
			password = "";
		}
		
		// remove the password confirmation fields
		((GenericForm) genericForm).getNameMap().remove("RecHsPwdConfirm");
		
		String profileGREDocument = "";
		try
		{
			// New hosts are built with ID 0 and get their ID back from addNewSystemComponent.
			// Existing hosts are built with their parsed ID and sent to hostUpdate.
			if (isNew)
			{
				// create the XML for the engine
				profileGREDocument = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, 0L);
				
				LOGGER.debug(new StringBuffer("NEW XML = ").append(profileGREDocument).toString());
	
				// add the host to the system							
				hostID = BusinessLayerFactory.getAdapter().addNewSystemComponent(cdb, 
						profileGREDocument, ComponentDefinitionTypes.HOST, 0);
			}
			else
			{
				// create the XML for the engine
				profileGREDocument = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATEHOST_SAVE, hostID);
	
				LOGGER.debug(new StringBuffer("Update XML = ").append(profileGREDocument).toString());
	
				BusinessLayerFactory.getAdapter().hostUpdate(cdb, profileGREDocument);
			}
		}
		catch(PresentationException e){
			
			// The host-specific key from ErrorCodeKeyUtil is resolved to a message in the request
			// locale. The original exception and its error key travel with the new one.
			String errorCodeKey = ErrorCodeKeyUtil.getHostErrorCodeKey(e, false);
			
			String errorMessage = this.getResources(request).getMessage(this.getLocale(request), errorCodeKey);
			throw new PresentationException(errorMessage, e, e.getErrorKey());
		}
	}
	
	private void processEventMask( FormBase genericForm, HttpServletRequest request)
	{
		// The checkbox values arrive under the request name that getMappedFieldName gives for
		// RecHsEvntMsk. Their sum replaces the form's RecHsEvntMsk entry as a string, and no
		// checked boxes gives 0.
		String[] eventArray = request.getParameterValues( this.getMappedFieldName("RecHsEvntMsk") );
		int eventMask = 0;
		int tempEventInt = 0;
		if ( eventArray != null)
		{
			for ( int i = 0; i < eventArray.length; i++)
			{
				// A value that is not an integer throws NumberFormatException out of the save.
				tempEventInt = Integer.parseInt( eventArray[i]);
				eventMask += tempEventInt;
			}
		}
          
		((GenericForm) genericForm).getNameMap().remove("RecHsEvntMsk");
		((GenericForm) genericForm).setValue( "RecHsEvntMsk", String.valueOf(eventMask));
	}

	// process the external content support
	private void processExternalContentSupportMask( FormBase genericForm, HttpServletRequest request)
	{
		String[] supportArray = request.getParameterValues( getMappedFieldName("ExternCntntSupp"));
		int supportMask = 0;
		
		if ( supportArray != null)
		{
			for ( int i = 0; i < supportArray.length; i++)
			{
				// Values are added, so checking 1 and 2 stores 3, which the content actions read
				// as both retrieval and upload support.
				supportMask += Integer.parseInt( supportArray[i]);				
			}		
		}
          
		((GenericForm) genericForm).getNameMap().remove("ExternCntntSupp");
		((GenericForm) genericForm).setValue( "ExternCntntSupp", String.valueOf(supportMask));
	}	
	
	protected long getFunctionAccessRights() {
		
		return 2048L;
	}
	
	/**
	 * Sets the failure forward depending on whether a new host is
	 * being added or an existing one is being modified, so that a
	 * failed change can return to the matching form.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,	HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)
	throws Exception {
	
		FormBase genericForm = (FormBase) form;
	
		// parse out the host ID
		String hostIDStr = (String) genericForm.getValue("RecHsID");

		boolean isNew =  true;

		if (hostIDStr != null && !hostIDStr.equals(""))
		{
			isNew = false;
		}

		// The failure forward is chosen before delegating, so a failed add and a failed update
		// each go to their own forward.
		if (isNew){
			caHelper.setFailureForward("failureNew");
		}else{
			caHelper.setFailureForward("failure");
		}
		
		this.greExecute(mapping, form, request, response);
	}
	
}
