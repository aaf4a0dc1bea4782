/*
 * Shows the profile list, optionally narrowed to one file plan component definition chosen through
 * the request parameter value(selectedComponent). The id is parsed, with -999999 standing for no
 * selection. That value builds the component select list, placed on a new GenericForm under the
 * request attribute genericForm. It also decides which profile XML the adapter returns, which is
 * stored under the request attribute xml.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ProfileListAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        /* Extract the currently selected file plan component. */
        String selectedComponentId = request.getParameter("value(selectedComponent)");
        // The value stays -999999 if the parameter is absent, empty or not a number; for example
        // "abc" prints a stack trace and the page falls back to listing all profiles.
        long selectedCmptDefID = -999999;

		try {
			if (selectedComponentId != null && selectedComponentId.length() > 0) {
				selectedCmptDefID = Long.parseLong(selectedComponentId);
			}
		} catch (NumberFormatException numberFormatException) {
			numberFormatException.printStackTrace();
		}
		
		//populate the file plan components select list
		CallDataBean callDataBean = getCallDataBean(request);
		GenericForm genForm = new GenericForm();
		// Passes true for the option list, where SelectComponentDefinitionForProfileAction passes
		// false for the same list.
		genForm.setValue("selList", FilePlanComponentDefinitionUtil.getOptionList(callDataBean, getResources(request), selectedCmptDefID, true, FilePlanComponentDefinitionUtil.PROFILES_FPCDEFID_FILTER, getLocale(request)));		
		genForm.setValue("selectedComponent", String.valueOf(selectedCmptDefID));
        request.setAttribute("genericForm", genForm);
		

        //pass the xml either for all profiles or a file plan component to the right page using the initial request
        String xml = null;
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		// Only the value -999999 lists every profile; any other parsed id, even a negative one,
		// asks for that component's profiles.
		if (-999999 == selectedCmptDefID) {
			xml = callAdapter.profileList(callDataBean);
		} else {
			xml = callAdapter.profileListForFilePlanComponentDefinition(callDataBean, selectedCmptDefID);
		}
		request.setAttribute("xml", xml);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#setMenu(javax.servlet.http.HttpServletRequest)
     */
    protected void setMenu(HttpServletRequest request) {
        // menuSelect is stored in the session rather than the request, so it outlives this
        // request.
        request.getSession().setAttribute("menuSelect", "FPD-PFL");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "profiles_list";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 128L;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#isMenuAction()
     */
    protected boolean isMenuAction() {
        return true;
    }

}
