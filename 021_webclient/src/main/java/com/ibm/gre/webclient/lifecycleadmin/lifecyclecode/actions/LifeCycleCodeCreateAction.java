/*
 * Prepares the form for entering a new life cycle code. It reads the chosen profile and default
 * ids from the form and clears the form on request. It asks the business layer adapter for the XML
 * of a blank component, then has a ProfileBuilder render that XML into the form in new-display
 * mode. The builder events hide the ID field and give the disposal type field a system picklist;
 * they are registered before parseForDisplay runs.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclecode.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class LifeCycleCodeCreateAction extends CommonAction {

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

        // These values are read before the optional clear, so the profile and default choices are
        // kept in locals and survive it.
        String profileIDString = (String) genericForm.getValue("Profile_Options");
        String defaultIDString = (String) genericForm.getValue("Default_Options");
        String clear = (String) genericForm.getValue("clearGenericForm");

        // The form is cleared only when the flag is exactly "1"; a null or any other value leaves
        // it as it is.
        if (clear != null && clear.equals("1"))
            ((GenericForm) genericForm).clear();

        long profileID = 0;
        long defaultID = 0;
        // A missing or non-numeric id leaves the value at 0, since Long.parseLong throws
        // NumberFormatException for null as well as for bad text.
        try {
            profileID = Long.parseLong(profileIDString);
        } catch (NumberFormatException e) {
        }
        try {
            defaultID = Long.parseLong(defaultIDString);
        } catch (NumberFormatException e) {
        }

        // get the details for the new value
        CallDataBean callDataBean = getCallDataBean(request);
        String xml =
            BusinessLayerFactory.getAdapter().getNewComponent(
                callDataBean,
                ComponentDefinitionTypes.LIFE_CYCLE_CODE,
                profileID,
                defaultID,
                3);

        // Build the form
        ProfileBuilder profileBuilder =
            new ProfileBuilder(
                request,
                genericForm,
                ComponentDefinitionTypes.LIFE_CYCLE_CODE);
        profileBuilder.readProfileAndDefaultsParameters();
        profileBuilder.addBuilderEvent(
            "LfCclCdID",
            new AlwaysHideIDControl());
        profileBuilder.addBuilderEvent(
            "DspTyp",
            SystemPicklistBuilder.DisposalTypePicklist());
        // The id is 0 because a new component has no id yet.
        profileBuilder.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0, xml);
        forceHostRemoval(genericForm);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "lcc_create";
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        // The same access rights value is returned by every life cycle code action in this
        // package.
        return 32L;
    }

}
