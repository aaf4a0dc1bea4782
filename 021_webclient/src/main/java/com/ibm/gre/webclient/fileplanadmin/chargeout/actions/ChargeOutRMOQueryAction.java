/*
 * Runs the inherited advanced query creation, then marks the charge out menu entry as selected in
 * the session.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.query.advanced.actions.CreateAdvancedQueryAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Perform RMO query for user defined query for chargeout today/past due.
 */

public class ChargeOutRMOQueryAction extends CreateAdvancedQueryAction {

  /**
   * Method that sets the div menu
   */
  protected void setMenu(HttpServletRequest request) {
    String menuItem = "RMO-CHO";
    // Stored in the session rather than the request, so the selection outlives this request.
    request.getSession().setAttribute("menuSelect", menuItem);
  }
  
   public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response,
                         CommonActionHelper caHelper)
      throws Exception {

    // The menu is set only after the superclass finishes. If super.greExecute throws, the session
    // attribute is left unchanged.
    super.greExecute(mapping, form, request, response, caHelper);
    setMenu(request);

  }
    
 
  

}
