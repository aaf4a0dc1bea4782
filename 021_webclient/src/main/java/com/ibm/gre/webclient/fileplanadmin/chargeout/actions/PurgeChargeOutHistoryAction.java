/*
 * Deletes charge out history entries chosen by the purgeAction request parameter. greExecute turns
 * the request into an item list through buildDeleteList and hands it to the adapter in one call.
 * For a full purge, the list is built from the component's history as fetched from the business
 * layer.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Purges charge out history.
 */
public class PurgeChargeOutHistoryAction extends CommonAction {

  public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response)
      throws Exception {

    CallDataBean callDataBean = getCallDataBean(request);

    String purgeAction = request.getParameter("purgeAction");

    // A null or empty purgeAction makes the request a no-op: nothing is fetched or deleted.
    if (purgeAction != null && !purgeAction.equals("")) {
      String deleteList = buildDeleteList(request, purgeAction); 
      BusinessLayerFactory.getAdapter().chargeOutDeleteChargeOutHistoryList(callDataBean, deleteList);
    }

  }

  private String buildDeleteList(HttpServletRequest request, String purgeAction)
          throws PresentationException {

    if (purgeAction.equals("purgeAll")) {
      String componentID = request.getParameter("componentID");
      return buildCompleteDeleteItemList(componentID, request);

    } else if (purgeAction.equals("purgeOne")) {
      String singleID = request.getParameter("singlePurgeID");
      return FilePlanAdminUtilities.buildItemList(singleID);

    } else {

      // Any purgeAction other than purgeAll or purgeOne uses every value of the multi-valued
      // purgeIDs parameter.
      String purgeIDStrings[] = request.getParameterValues("purgeIDs");
      return FilePlanAdminUtilities.buildItemList(purgeIDStrings);
    }

  }


  //Get the entire list of Charge Out History IDs from the GR
  public static String buildCompleteDeleteItemList(String componentIDString, HttpServletRequest request)
      throws PresentationException{
    // A null or non-numeric componentID throws an unchecked NumberFormatException here rather than
    // a PresentationException.
    long componentID = Long.parseLong(componentIDString);
    CallDataBean callDataBean = getCallDataBean(request);    

    String listXML = BusinessLayerFactory.getAdapter().chargeOutFetchHistoryList(callDataBean, componentID);
    // Pulls each ChargeOutHistID value out of the fetched list XML, so purgeAll covers every
    // history entry the adapter returned.
    return  FilePlanAdminUtilities.buildItemList(listXML, ChargeOutConstants.CHARGE_OUT_HISTORY_ID);
 }

    /**
   * return function access right needed for the action
   */
  protected long getFunctionAccessRights() {
    return 65536L;
  }

}
