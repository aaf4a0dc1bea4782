package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 
 *  This is the PreSave Action For the Transition Operation which stores on the form
 *  the IDs of the Selected Components to be Transitioned. 
 */

public class TransitionPreSaveAction extends CommonAction{


  public void greExecute(ActionMapping mapping,
                    ActionForm form,
                    HttpServletRequest request,
                    HttpServletResponse response)
  throws Exception {
  	FormBase filePlanForm = (FormBase) form;
  	// Transition alone clears the migration path but sets the same type, 3, as transition and
  	// migrate.
  	filePlanForm.setValue("MigrationPath", "");
  	filePlanForm.setValue("type", String.valueOf(3));
    // Stored unchanged, including null when the parameter is absent.
    String selectedIDs=request.getParameter("selectedIDs") ;
    filePlanForm.setValue("selectedIDs",selectedIDs) ;
  }
  
  protected long getFunctionAccessRights() {
    return 64L;
  }
}
