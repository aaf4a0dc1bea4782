package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.FilePlanComponentUtil;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Saves the metadata for the component as an XML file.
 */

public class SaveMetaDataAction extends CommonAction {

  public SaveMetaDataAction() {
    super();
  }


  /**
   * Does nothing; the work is done in the overload taking a CommonActionHelper.
   */
  public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response)
      throws Exception {
  }


  public void greExecute(ActionMapping mapping,
                         ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response,
                         CommonActionHelper caHelper)
      throws Exception {

      // Set before anything below can throw.
      caHelper.setFailureForward("error");

      FormBase genericForm = (FormBase) form;
      //Basically, we need only the componentID here, to get the xml
      //from BusinessLayer.
      long componentID = ((GenericForm) genericForm).getLongValue("componentID");

      //Get the actions allowed for this user and this component
      int actionMask =
          FilePlanComponentUtil.getAllowedLocalAction(getCallDataBean(request), componentID);

      //check if user has rights to print file plan component
      if ((8 & actionMask)
          != 8) {
          // Reached when bit 8 is clear in the allowed-action mask. The download is refused before
          // any data is fetched or any audit entry is written.
          MessageResources res = getResources(request);        
          PresentationException pe = new PresentationException(res.getMessage(getLocale(request), "error.no_function_acccess")
                                                                       , PresentationException.NO_FUNCTION_ACCESS);
        pe.setType(PresentationException.TYPE_INFO);
        pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);

        throw pe;
      }
      long profileID = ((GenericForm) genericForm).getLongValue("Profile_Options", 0L);
      String xml =
          BusinessLayerFactory.getAdapter().getFilePlanComponent(getCallDataBean(request), componentID, profileID, 0);
      // Works on the XML returned by the fetch above, so it must follow it. The file holds the
      // result of this call.
      xml = FilePlanComponentHelper.getClobFieldData(getCallDataBean(request), componentID, xml);
      // The PRINT audit entry is recorded before the response is written, so it is logged even if
      // writing the file fails.
      BusinessLayerFactory.getAdapter().filePlanComponentAuditHostAction(getCallDataBean(request),
                                                                 componentID,
                                                                 AuditComponentActions.PRINT);

      // Names are unique only per millisecond. Two downloads in the same millisecond get the same
      // name.
      String filename = new StringBuffer("cmpntMetadata_").append(System.currentTimeMillis()).append(".xml").toString();

      // Content type and header must be set before getWriter(). Otherwise the writer would not use
      // UTF-8 and the body would not be offered as an attachment.
      response.setContentType("text/xml; charset=UTF-8");
      response.setHeader("Content-Disposition", new StringBuffer("attachment;filename=").append(filename).toString());

      PrintWriter pw = response.getWriter();
      pw.write(xml);
      // Flushing commits the response, so no forward or header change can follow it.
      pw.flush();

  }


  /**
   * method to find success and return action fowrward
   * @return null, since the response is written directly in greExecute()
   */
  protected ActionForward findSuccess(ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response,
                                      CommonActionHelper caHelper) {
    return null;
  }

  
  /**
   * return function access right needed for the action
   */
  protected long getFunctionAccessRights() {
    return 16L;
  }


}//end class
