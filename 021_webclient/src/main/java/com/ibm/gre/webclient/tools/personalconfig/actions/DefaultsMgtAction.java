/*
 * Builds the personal defaults page. greExecute resolves the call data and user ID.
 * initDefaultsList adds a group header naming the user, fetches two XML lists from the business
 * layer and hands them to the inherited buildPersonalList with isDefaults true. That call adds one
 * list box per component and the hidden cmpntDefIdList field that DefaultsMgtSaveAction reads
 * back.
 */
package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
  * Creates the defaults profile form.
  */
public class DefaultsMgtAction extends InitDefaultsProfilesHelperAction
{
    
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
    	CallDataBean callDataBean = getCallDataBean(request);

    	long userID=getUserID(request);
        initDefaultsList(callDataBean, (FormBase) form, getUserDataBean(request).getUserName(), userID);
    }

    protected String getHeader()
    {
        return "personal_config_defaults";
    }

    private void initDefaultsList(
        CallDataBean callDataBean,
        FormBase formBase, 
    	String userName,long userID)
        throws Exception
    {

		// Add group header
        GroupHeaderCtrl groupHdr = (GroupHeaderCtrl) formBase.add(new GroupHeaderCtrl());
		groupHdr.setLabelKey("personaldefaultsmgt.groupbox.properties", userName);
              
        CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
        String availableListXml=callAdapter.defaultListForUser(callDataBean, userID, 0L);
        // Only the user's config entries whose keys start with sysDefaultDefault_ are asked for,
        // matching the keys DefaultsMgtSaveAction writes; the pattern escapes the underscore and
        // ends in %.
        String assignedXml=callAdapter.userConfigListForUser(callDataBean, userID, "sysDefaultDefault\\_%");
        buildPersonalList(formBase, true,availableListXml,assignedXml);        
}
        
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
