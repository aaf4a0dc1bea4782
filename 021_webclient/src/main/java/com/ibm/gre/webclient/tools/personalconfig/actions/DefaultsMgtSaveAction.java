/*
 * Saves the personal defaults form. It walks the comma-separated component IDs in the hidden
 * cmpntDefIdList field, reads each chosen value from its ctrl_[ID] control and stores it under the
 * user config key sysDefaultDefault_[ID] for the request's user.
 */
package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
  * Save the defaults profile form.
  */
public class DefaultsMgtSaveAction extends CommonAction
{
    
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        GenericForm genForm = (GenericForm) form;
		String cmpntDefIdList = (String)genForm.getValue("cmpntDefIdList");
		// An empty list means the page offered no components, so the method returns before
		// touching the business layer.
		if (cmpntDefIdList.length() == 0)
			return;

        CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
		long userID=getUserID(request);
		
		// For example "12,40" stores ctrl_12's value under sysDefaultDefault_12 and ctrl_40's
		// value under sysDefaultDefault_40. StringTokenizer skips empty tokens, so "12,,40" gives
		// the same two keys.
		StringTokenizer st = new StringTokenizer(cmpntDefIdList, ",");
		while (st.hasMoreElements())
		{
			String cmpntDefId = (String)st.nextElement();
			String value = (String)genForm.getValue("ctrl_" + cmpntDefId);
			StringBuffer keyBuffer = new StringBuffer("sysDefaultDefault");
			keyBuffer.append("_");
			keyBuffer.append(cmpntDefId);
			String key=keyBuffer.toString();
		        
			callAdapter.userConfigSetKey(callDataBean, key, value, userID);
		}		
	}
    
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
