/*
 * Prepares the entry form for a new disposal authority. It reads the profile and default option
 * ids from the form and clears the form if asked. It then requests a new DISPOSAL_AUTHORITY
 * component template from the business layer. ProfileBuilder fills the form from that XML in
 * new-record display mode, with the DsplAthrtyID control always hidden.
 */
package com.ibm.gre.webclient.lifecycleadmin.disposalauthority.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class DisposalAuthorityCreateAction extends CommonAction
{

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "disp_create";
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(
     *      org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, 
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        FormBase genericForm = (FormBase)form;
        String prof = (String) genericForm.getValue("Profile_Options");
        String def = (String) genericForm.getValue("Default_Options");
        
        // A clearGenericForm value of exactly "1" empties the form. This happens after
        // Profile_Options and Default_Options were read, so those two values still reach the
        // template request.
        String clear = (String) genericForm.getValue("clearGenericForm");
        if (clear != null && clear.equals("1")) {
        	((GenericForm)genericForm).clear();
        }
        
        // Missing or non-numeric options stay 0: Profile_Options "abc" gives profile 0.
        // Long.parseLong throws NumberFormatException for null as well, so an absent value also
        // gives 0.
        long profile = 0;
        long defaults = 0;
        try {
            profile = Long.parseLong(prof);
        } catch (NumberFormatException nfe) {}
        
        try {
            defaults = Long.parseLong(def);
        } catch (NumberFormatException nfe) {}
        
    
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        String xml = BusinessLayerFactory.getAdapter().getNewComponent(callDataBean, 
                ComponentDefinitionTypes.DISPOSAL_AUTHORITY, profile, defaults, 3);
        
        ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.DISPOSAL_AUTHORITY); 
        // Profile and default parameters are read before the builder event is added and before
        // parseForDisplay runs. The record id passed is 0 because nothing is stored yet; the
        // displayed fields come from the getNewComponent XML.
        pb.readProfileAndDefaultsParameters();
        pb.addBuilderEvent("DsplAthrtyID", new AlwaysHideIDControl());        
        pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0, xml);
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 4L;
    }
}
