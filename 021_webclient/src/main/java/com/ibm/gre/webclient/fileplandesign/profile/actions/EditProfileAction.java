/*
 * Prepares the profile designer form for editing an existing profile. The component definition ID
 * and the profile definition ID are parsed from the form, and a ProfileControlLists loads the
 * profile's lists. The lists, caption, name and next custom group ID are then copied onto the
 * form, whose save target is set to /saveProfile. If the form's component definition ID is 0, the
 * group-box caption uses the ID reported by the loaded lists.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.fileplandesign.profile.forms.ProfileDesignerForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Action to display Edit Profile form.
 */
public class EditProfileAction extends CommonAction
{
    protected String getHeader()
    {
        return "profile_edit";
    }
    
    public void greExecute(ActionMapping mapping, ActionForm form, 
                           HttpServletRequest request, HttpServletResponse response) 
             throws Exception
    {
        ProfileDesignerForm prflDesigner = (ProfileDesignerForm) form;
        prflDesigner.setAction("/saveProfile"); // set the save action
        
        CallDataBean callDataBean = getCallDataBean(request);
        
        long cmpntDefID = Long.parseLong(prflDesigner.getCmpntDefID());
        // Both IDs must be numeric strings; if either is missing or non-numeric, a
        // NumberFormatException is thrown before anything is loaded.
        long prflDefID = Long.parseLong(prflDesigner.getPrflDefID());
        
        ProfileControlLists pcl = new ProfileControlLists(callDataBean, cmpntDefID, prflDefID,
                                                          getResources(request), getLocale(request));
        pcl.populateList();
        
        // This check must follow populateList, because the loaded lists supply the definition ID;
        // with 0 on the form, the caption names the definition that the lists report.
        if (cmpntDefID == 0) {
            cmpntDefID = pcl.getCmpntDefID(); 
        }
        prflDesigner.setGrpBoxProperties(getGroupboxProperties(request,callDataBean, cmpntDefID));
        prflDesigner.setAvailableEntries(pcl.getAvailableEntries());
        prflDesigner.setSelectedEntries(pcl.getSelectedEntries());
        prflDesigner.setHiddenEntries(pcl.getHiddenEntries());
        prflDesigner.setProfileCaption(pcl.getProfileCaption());
        prflDesigner.setProfileName(pcl.getProfileName());
        prflDesigner.setNextCustomGroupID(pcl.getNextCustomGroupID());
    }
    
    private String getGroupboxProperties(HttpServletRequest request,CallDataBean callDataBean, long cmpntDefID ) throws Exception {
	
	    // Looks up the definition's name and uses it as the argument of the
	    // profiledesigner.groupbox.properties message for the request locale.
	    String cmpntDefName = FilePlanComponentDefinitionUtil.getName(callDataBean, cmpntDefID);
	    MessageResources res = getResources(request);
	    String grpBoxValue = res.getMessage(getLocale(request),
	                           "profiledesigner.groupbox.properties", cmpntDefName);
	
	    return grpBoxValue;
}
    
    protected long getFunctionAccessRights()
    {
         return 128L;
    }
}
