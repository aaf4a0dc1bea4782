/*
 * Deletes a single charge out, identified by the componentID request parameter, through the
 * business layer adapter.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Delete a charge out from the GRE.
 */
public class DeleteChargeOutAction extends CommonAction {

  public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response)
      throws Exception {

    CallDataBean callDataBean = getCallDataBean(request);
    String chargeOutIDString = request.getParameter("componentID");
    
    try{
      // A missing or non-numeric componentID throws NumberFormatException here. The catch below
      // turns it into a presentation exception, just like an adapter failure.
      long chargeOutID = Long.parseLong(chargeOutIDString);
      int validate = 0;
      BusinessLayerFactory.getAdapter().chargeOutDeleteChargeOut(callDataBean, chargeOutID, validate);

    }catch(Exception e){
      // Every exception, checked or not, is wrapped by makePresentationException before it leaves
      // greExecute.
      throw makePresentationException(e);
    }   

  }//end greExecute()

  
  /**
   * return function access right needed for the action
   */
  protected long getFunctionAccessRights() {
    return 65536L;
  }

}
