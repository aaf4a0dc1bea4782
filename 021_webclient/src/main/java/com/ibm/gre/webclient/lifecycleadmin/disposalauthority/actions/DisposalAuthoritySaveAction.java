/*
 * Saves a disposal authority from the posted generic form. It adds a new record when DsplAthrtyID
 * is 0 or unparsable, and otherwise updates the existing one. ProfileBuilder turns the form into
 * field XML for the engine, and the business layer add or update call receives it. A
 * PresentationException from that block is reworded by LifeCycleErrorUtil and rethrown with the
 * original as cause.
 */
package com.ibm.gre.webclient.lifecycleadmin.disposalauthority.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleErrorUtil;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class DisposalAuthoritySaveAction extends CommonAction
{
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
            HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        FormBase genericForm = (FormBase) form;
        
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);

        long disposalAuthorityID = 0;

        try {
            // DsplAthrtyID "17" leads to an update of record 17. An empty, absent or non-numeric
            // value keeps 0 and leads to an add.
            disposalAuthorityID = Long.parseLong((String) genericForm.getValue("DsplAthrtyID"));
        } catch (NumberFormatException nfe) {
            // Do nothing
        }
        ((GenericForm) genericForm).removeValue("DsplAthrtyID");

        ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.DISPOSAL_AUTHORITY);
        pb.readProfileAndDefaultsParameters();
        // This initial value is always replaced before a business call. parseForEngine runs inside
        // the try, so a PresentationException it raises is reworded too.
        String xml = "<Fields/>";
        
        try {
            if (disposalAuthorityID == 0) {
                xml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, 0);
                BusinessLayerFactory.getAdapter().disposalAuthorityAdd(callDataBean, xml);        
            } else {
                xml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, disposalAuthorityID);
                BusinessLayerFactory.getAdapter().disposalAuthorityUpdate(callDataBean, disposalAuthorityID, xml);
            }
        } catch (PresentationException pe) {
            // Only the id is passed, with no display name, and it is 0 when the failure came from
            // an add.
            LifeCycleErrorUtil util = new LifeCycleErrorUtil(pe, callDataBean, getResources(request), getLocale(request), disposalAuthorityID);
            String errorMessage = util.getDisposalAuthorityErrorMessage();
            throw new PresentationException(errorMessage, pe, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
        }

    }

}
