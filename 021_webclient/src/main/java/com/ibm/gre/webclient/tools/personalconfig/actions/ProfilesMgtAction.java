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
 * Load all profiles for personalization 
 */
public class ProfilesMgtAction extends InitDefaultsProfilesHelperAction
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
    CallDataBean callDataBean = CommonAction.getCallDataBean(request); // access CallDataBean
    long userID = CommonAction.getUserID(request); // retrieve user ID

    // initialize list page with all profiles for personalization
    FormBase formBase = (FormBase) form;
    String userName = CommonAction.getUserDataBean(request).getUserName();
    initProfilesList(callDataBean, formBase, userName, userID); // get all profiles for the current user
  }


  /* 
   * @see CommonAction#getHeader()
   */
  protected String getHeader()
  {
    return "personal_config_profiles";
  }

  /**
  * Load all profiles and indicate those user personalized.
  */
  private void initProfilesList(
    CallDataBean callDataBean,
    FormBase formBase,
    String userName,
    long userID)
    throws Exception
  {
    // Set group properties of page
    GroupHeaderCtrl groupHdr = (GroupHeaderCtrl)formBase.add(new GroupHeaderCtrl());
    // The user's name is passed as the argument of the group box label.
    groupHdr.setLabelKey("personalprofilesmgt.groupbox.properties" , userName);
    

    CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
    String availableListXml = callAdapter.profileListForUser(callDataBean, userID,0L); // get list of profiles user can reference
    // Reads the keys written by ProfilesMgtSaveAction as "sysDefaultProfile_<componentID>". The
    // backslash keeps the underscore literal, and % matches any component ID.
    String assignedXml = callAdapter.userConfigListForUser(callDataBean,userID,"sysDefaultProfile\\_%"); // get user personalization settings 

    // Combines the profiles the user can reference with the user's stored choices.
    buildPersonalList(formBase, false, availableListXml, assignedXml);

  }

}
