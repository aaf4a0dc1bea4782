package com.ibm.gre.webclient.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action associated with resolving a component ID from a full path.
 *
 */
public class ResolveComponentIDFromFullPathAction extends CommonAction {

  /**
   * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception {
  }

  /**
   * Fixed access-rights value for this action. It is the same for every request, whatever the
   * mapping or form.
   */
  protected long getFunctionAccessRights() {
    return 16L;
  }
}
