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
 * Save user personalized settings
 */
public class ProfilesMgtSaveAction extends CommonAction
{

  /*
   * @see CommonAction#greExecute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
   */
  public void greExecute(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws Exception
  {
    //
    // The form object contains the personalization settings
    //
    GenericForm genericForm = (GenericForm) form;
    String cmpntDefIdList = (String) genericForm.getValue("cmpntDefIdList"); // component IDs separated by commas
    // An empty ID list means there is nothing to save, so no service call is made.
    if (cmpntDefIdList.length() == 0) // when no component IDs
      {
        return;
      }
    CallDataBean callDataBean = CommonAction.getCallDataBean(request); // access CallDataBean
    CallAdapter callAdapter = BusinessLayerFactory.getAdapter(); // access business layer
    long userID = CommonAction.getUserID(request); // retrieve user ID
    // StringTokenizer skips empty tokens, so "1,,2" yields two IDs.
    StringTokenizer st = new StringTokenizer(cmpntDefIdList, ","); // parse component IDs
    
    //
    // Loop through all component IDs and save the personalized setting
    //
    while (st.hasMoreElements()) // loop to process all components
      { // attributeName=sysDefaultProfile_<componentID>
        String cmpntDefId = (String) st.nextElement(); // store component ID
        // The choice for component 42 is read from field "ctrl_42" and stored under
        // "sysDefaultProfile_42", the key that ProfilesMgtAction reads back.
        String value = (String) genericForm.getValue("ctrl_" + cmpntDefId); // get user's choice for component
        String key = "sysDefaultProfile_" + cmpntDefId;
        callAdapter.userConfigSetKey(callDataBean, key, value, userID); // save name=value pair for the user

      }
  }

  protected long getFunctionAccessRights() {
		return -1L;
	
  }

}
