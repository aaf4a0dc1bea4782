/*
 * Handles the pass-on request by passing the selected component ids, target user, creation and due
 * dates and a permission-check flag from PassOnForm to the adapter's
 * chargeOutPassOnFilePlanComponentList in one call. The dates are first converted from the user's
 * display format to the engine format, and the ids are wrapped into an XML item list. An adapter
 * failure arrives as a PresentationException and is rethrown with a localized message, the
 * original exception and its error key. doFailurePost then writes the pass-on header again.
 */
package com.ibm.gre.webclient.recordscenterconsole.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.recordscenterconsole.RecordsManagementConstants;
import com.ibm.gre.webclient.recordscenterconsole.forms.PassOnForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class PassOnAction extends CommonAction {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		CallDataBean 	 callDataBean = CommonAction.getCallDataBean(request);	

		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		PassOnForm passOnForm = (PassOnForm)form;
		Logger debugLog = Logger.getLogger("Record Center Console - Pass On");
		UserDataBean userDataBean = CommonAction.getUserDataBean(request);
		String creationDate = passOnForm.getCreationDate();
		String dueDate = passOnForm.getDueDate();
		
		// Both dates go through GenericConverter with the user's data bean, so the adapter
		// receives engine format rather than the text the user typed.
		creationDate = GenericConverter.convertDateDisplayToEngine(creationDate, userDataBean);
		dueDate	= GenericConverter.convertDateDisplayToEngine(dueDate, userDataBean);
			
		String  selUserID					=    passOnForm.getUserID();
		// A null flag becomes "0" here, which later maps to option bits 0x00.
		String  sysValidateUserCOPermission = 	getValidateUserCOPermission(passOnForm.getSysValidateUserCOPermission());

		String selComps = passOnForm.getCmpntIDList();

		
		String  cmpntIDList					= 	selComps;
		debugLog.debug("cmpntIDList = "+cmpntIDList);
		// Ends up holding the last id parsed. The error-key 2016001 branch uses it to name a
		// component, so with a list that is the final entry.
		long cmpntID = 0;
		StringBuffer targetList = new StringBuffer();
		targetList.append("<List>");
		// For example, "5,7" gives <List><Item FlPlnCmpntID='5'/><Item FlPlnCmpntID='7'/></List>,
		// and "5" gives one Item. The list must be non-null and every token numeric, or indexOf or
		// Long.parseLong throws before the adapter is called. Parsing to long also means only
		// digits end up inside the quoted attribute.
		if (cmpntIDList.indexOf(",") != -1) {
			StringTokenizer tokens = new StringTokenizer(cmpntIDList, ",");
			while (tokens.hasMoreTokens()) {
				cmpntID = Long.parseLong(tokens.nextToken());
				targetList.append("<Item FlPlnCmpntID='");
				targetList.append(cmpntID);
				targetList.append("'/>");
			}
		} else {
			cmpntID = Long.parseLong(cmpntIDList);
			targetList.append("<Item FlPlnCmpntID='");
			targetList.append(cmpntID);
			targetList.append("'/>");
		}
		targetList.append("</List>");
		debugLog.debug("targetList = "+targetList.toString());		
		try {
			// The last argument is an option bit: 0x02 when the flag is "1" or "true" in any
			// letter case, as Boolean.valueOf accepts, and 0x00 otherwise. The target user id must
			// parse as a long; a NumberFormatException is not caught below.
			adapter.chargeOutPassOnFilePlanComponentList(callDataBean, targetList.toString(), Long.parseLong(selUserID),creationDate,dueDate,
				(("1".equals(sysValidateUserCOPermission) || Boolean.valueOf(sysValidateUserCOPermission).booleanValue()) ? 0x02 : 0x00));
		} catch (PresentationException pe) {
			
			MessageResources	res = getResources(request);
			int errKey			= pe.getErrorKey();
			switch (errKey)	{
				// component is not charged out
				case 2016001:						
					// Looks up the display path of the last parsed id so the error message can
					// name the component.
					String fullPath = adapter.filePlanComponentFullPathForID(callDataBean, cmpntID, -1);

					// Both branches rethrow with the original as cause and its error key kept, so
					// a failed call never returns normally.
					throw new PresentationException(
							res.getMessage(getLocale(request), "error.pass_on.cmpntnotchargedout", fullPath), pe, pe.getErrorKey());
																							
				default:
					throw new PresentationException(
																res.getMessage(getLocale(request), "error.default"), pe, pe.getErrorKey());
			}					
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		return RecordsManagementConstants.PASS_ON_HEADER;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#doFailurePost(javax.servlet.http.HttpServletRequest)
	 */
	protected void doFailurePost(HttpServletRequest request) {
		// Reset the header after a failure.
		writeHeader(request, RecordsManagementConstants.PASS_ON_HEADER);
	}

	/**
	 * Returns the given permission flag, or "0" when it is not set.
	 */
	private String getValidateUserCOPermission(String sysValidateUserCOPermission) throws Exception {
			
		if (sysValidateUserCOPermission == null)	{
				sysValidateUserCOPermission = "0";	
		}
		return sysValidateUserCOPermission;
	}
	/**
	 * Function access right value for this action. It matches ViewPassOnAction, which fills the
	 * same form.
	 */
	protected long getFunctionAccessRights()  {
		return 0x00010000;
	}
	

}
