/*
 * Prepares the component definition chooser. The request parameter cmpntDefID is parsed, falling
 * back to -999999 when it is absent, empty or non-numeric. The result drives the option list and
 * the selectedComponent value on a new GenericForm, which is put in the request attribute
 * genericForm. Unlike ProfileListAction, it fetches no profile XML and passes false rather than
 * true to getOptionList.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SelectComponentDefinitionForProfileAction extends CommonAction {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

        /* Extract the currently selected file plan component. */
        String selectedComponentId = request.getParameter("cmpntDefID");
        long selectedCmptDefID = -999999;
        
		try {
			if (selectedComponentId != null && selectedComponentId.length() > 0) {
				selectedCmptDefID = Long.parseLong(selectedComponentId);
			}
		} catch (NumberFormatException numberFormatException) {
			// A non-numeric id such as "12x" only prints a stack trace, and the request carries on
			// with -999999.
			numberFormatException.printStackTrace();
		}
		
		//populate the file plan components select list
		CallDataBean callDataBean = getCallDataBean(request);
		GenericForm genForm = new GenericForm();
		genForm.setValue("selList", FilePlanComponentDefinitionUtil.getOptionList(callDataBean, getResources(request), selectedCmptDefID, false, FilePlanComponentDefinitionUtil.PROFILES_FPCDEFID_FILTER, getLocale(request)));		
		// The stored selection is the parsed value, so an unparsable id shows as -999999 and not
		// as the submitted text.
		genForm.setValue("selectedComponent", String.valueOf(selectedCmptDefID));
        request.setAttribute("genericForm", genForm);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		return "profile_select";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 128L;
	}
}
