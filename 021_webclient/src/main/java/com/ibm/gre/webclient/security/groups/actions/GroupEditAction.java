/*
 * Loads an existing group and builds its edit form. The group ID comes from a request parameter,
 * and the stored group XML is fetched with the profile from ProfileBuilder. The same ID and
 * function-access control builders as in creation are registered, and the XML is parsed in update
 * mode. The GrpID control is then checked against the parsed ID, and the form is placed in the
 * request.
 */
package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Obtains contents of the group and places them in the request for display.
 */
public class GroupEditAction extends AbstractUserGroupAction implements SecurityConstants
{
    public GroupEditAction()
    {
        super();
    }
    
    public void greExecute(ActionMapping a, ActionForm f, 
            HttpServletRequest req, HttpServletResponse resp) throws Exception
    {
        String groupID = req.getParameter("componentID");
        
		// Falls back to the mapped name of the GrpID field when no componentID parameter came in;
		// if both are absent, Long.parseLong below throws.
		if (groupID == null) {
			groupID = req.getParameter(getMappedFieldName("GrpID"));
		}
		
        LOGGER.debug("Attempting to view group #" + groupID);

        long componentID = Long.parseLong(groupID);
        
        boolean autoSelect = false;
        
        // Group -2 is the only group for which the function-access checkbox builder gets
        // autoSelect true.
        if(componentID == -2)
        {
            autoSelect = true;
        }
        
        // Reuses a form already stored in the request, or starts an empty one.
        FormBase genericForm = (FormBase) req.getAttribute("genericForm");
        if(genericForm == null)
        {
            genericForm = new FormBase();
        }

	CallDataBean callDataBean = CommonAction.getCallDataBean(req);

        ProfileBuilder pb = new ProfileBuilder(req, genericForm, ComponentDefinitionTypes.GROUP);
        pb.readProfileAndDefaultsParameters();
        long profileID = pb.getProfileID();
        pb.getDefaultID();
        
        // Fetches the stored group by its ID and profile; the create action instead asks
        // getNewComponent for a blank component built from defaults.
        String xml = BusinessLayerFactory.getAdapter().getSystemComponent(
        		callDataBean,
        		ComponentDefinitionTypes.GROUP,
                componentID,
                profileID,
                3);
        
        // Add additional needed controls
        pb.addBuilderEvent("GrpID", new ReadonlyIDControl());
        pb.addBuilderEvent("RecHsID", new ReadonlyIDControl());
        pb.addBuilderEvent("XtGrpID", new ReadonlyIDControl());
        pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder(autoSelect));
        
        pb.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY, componentID, xml);

        ArrayList controls = genericForm.getControlsArray();
        // Hands the built controls, the GrpID field name and the parsed ID to ensureID from the
        // base class.
        ensureID(controls, "GrpID", componentID);

        req.setAttribute("genericForm", genericForm);
		
		req.setAttribute("existingUser", "false");
		req.setAttribute("IsImport", "false");
    }
    
    /**
     * @see com.ibm.gre.webclient.security.AbstractUserGroupAction#getHeader()
     */
    protected String getHeader() {
        return "group_edit";
     }
}
