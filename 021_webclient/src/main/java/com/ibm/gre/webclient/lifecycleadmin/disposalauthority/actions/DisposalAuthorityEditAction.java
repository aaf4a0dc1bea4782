/*
 * Loads an existing disposal authority into the generic form for editing. The id comes from the
 * componentID request parameter, or from the form's DsplAthrtyID value when that parameter is
 * absent. ProfileBuilder reads the profile, and the business layer returns the component XML for
 * that id and profile. parseForDisplay fills the form in update mode, and inherited helpers then
 * adjust the built controls.
 */
package com.ibm.gre.webclient.lifecycleadmin.disposalauthority.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class DisposalAuthorityEditAction extends CommonAction
{
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "disp_edit";
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 4L;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(
     *      org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, 
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        String disposalAuthorityIDString = request.getParameter("componentID");
        // The form value is consulted only when the request lacks componentID. A non-numeric or
        // absent value from either source leaves the id at 0.
        if (disposalAuthorityIDString == null) {
            disposalAuthorityIDString = (String) ((FormBase)form).getValue("DsplAthrtyID");
        }
        long disposalAuthorityID = 0;
        try {
            disposalAuthorityID = Long.parseLong(disposalAuthorityIDString);
        } catch (NumberFormatException nfe) {
        }
        FormBase genericForm = (FormBase) form;

        ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.DISPOSAL_AUTHORITY);
        // Profile parameters must be read before getProfileID is called, because its result goes
        // into the getSystemComponent call.
        pb.readProfileAndDefaultsParameters();
        
        long profileID = pb.getProfileID();

        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        
        String xml = BusinessLayerFactory.getAdapter().getSystemComponent(callDataBean, ComponentDefinitionTypes.DISPOSAL_AUTHORITY, 
                disposalAuthorityID, profileID, 3);

        pb.addBuilderEvent("DsplAthrtyID", new AlwaysHideIDControl());        
        pb.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY, disposalAuthorityID, xml);
        // forceHostRemoval and ensureID run after parseForDisplay so they act on the controls it
        // built. ensureID receives the parsed id for the DsplAthrtyID control.
        forceHostRemoval(genericForm);
        ensureID(genericForm.getControlsArray(), "DsplAthrtyID", disposalAuthorityID);
    }
}
