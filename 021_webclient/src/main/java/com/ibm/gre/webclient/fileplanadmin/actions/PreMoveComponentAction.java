package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Forward to the start of the Move Component process
 * with the component to add as the source
 * and a slot to display the component to move to.
 */

public class PreMoveComponentAction extends CommonAction {

  /**
   * CTOR
   */
  public PreMoveComponentAction() {
    super();
  }

  /**
   * Executes the action.  Retrieves the full path of the FilePlanComponent by id,
   * and places the full path and the ids in the form.
   */
  public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response)
      throws Exception {

    CallDataBean callDataBean = getCallDataBean(request);
    CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

    // A missing or non-numeric cmpntID or viewID is logged and left at its default: 0 for the
    // component, -1 for the view. The path lookup below still runs with those defaults.
    long cmpntID = 0;
    try {
      cmpntID = Long.parseLong(request.getParameter("cmpntID"));
    } catch (NumberFormatException ne) {
      LOGGER.error(ne.getMessage());
      ne.printStackTrace();
    }

    long viewID = -1;
    try {
      viewID = Long.parseLong(request.getParameter("viewID"));
    } catch (NumberFormatException ne) {
      LOGGER.error(ne.getMessage());
      ne.printStackTrace();
    }

    String fullPath =
        callAdapter.filePlanComponentFullPathForID(callDataBean, cmpntID, viewID);

    GenericForm genericForm = (GenericForm) form;

    genericForm.setValue("fullPath", fullPath);
    // The form gets the parsed values, not the raw parameters, so an unparsable cmpntID shows as
    // "0" and viewID as "-1".
    genericForm.setValue("cmpntID", Long.toString(cmpntID));
    genericForm.setValue("viewID", Long.toString(viewID));
    // Stored under "genericForm" so the next page can find the form under that attribute name.
    request.setAttribute("genericForm", genericForm);

  }//end greExecute()

  protected String getHeader() {
    return "movecomponent_sourcecmpnt";
  }


  /**
   * return function access right needed for the action
   */
  protected long getFunctionAccessRights() {
    return 16L;
  }


}//end class
