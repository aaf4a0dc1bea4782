/*
 * Prepares the profile designer form for creating a new profile for a component definition.
 * greExecute sets the form's save target to /saveNewProfile and fills its group-box caption with
 * the component definition's name. It then copies the available, selected and hidden entry lists
 * and the next custom group ID from a ProfileControlLists built with profile ID 0.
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
 * Action to display Add New Profile form
 */
public class AddProfileAction extends CommonAction
{
    protected String getHeader()
    {
        return "profile_new"; 
    }
    
    public void greExecute(ActionMapping mapping, ActionForm form, 
                           HttpServletRequest request, HttpServletResponse response) 
             throws Exception
    {
        ProfileDesignerForm prflDesigner = (ProfileDesignerForm) form;
        // The edit action sets /saveProfile on the same form class instead, so this target is what
        // sends the submit to creation.
        prflDesigner.setAction("/saveNewProfile");  // set the Save action
        
        CallDataBean callDataBean = getCallDataBean(request);
       
        // The component definition ID must already be on the form as a number; a missing or
        // non-numeric value throws NumberFormatException.
        long cmpntDefID = Long.parseLong(prflDesigner.getCmpntDefID());
        
        prflDesigner.setGrpBoxProperties(getGroupboxProperties(request, callDataBean, cmpntDefID));
        
        // Profile ID 0 is passed for a new profile, and the getters below are read only after
        // populateList has run.
        ProfileControlLists pcl = new ProfileControlLists(callDataBean, cmpntDefID, 0, 
                                                          getResources(request), getLocale(request));
        pcl.populateList();
        
        prflDesigner.setAvailableEntries(pcl.getAvailableEntries());
        prflDesigner.setSelectedEntries(pcl.getSelectedEntries());
        prflDesigner.setHiddenEntries(pcl.getHiddenEntries());
        prflDesigner.setNextCustomGroupID(pcl.getNextCustomGroupID());
    }
    
    private String getGroupboxProperties(HttpServletRequest request,CallDataBean callDataBean, long cmpntDefID) throws Exception
    {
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
