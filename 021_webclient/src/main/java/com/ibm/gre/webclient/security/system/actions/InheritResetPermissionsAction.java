/*
 * Either makes a file plan component inherit permissions from its parent or resets its
 * descendants, depending on the inherit request parameter, and then picks the success forward. The
 * work is done by the greExecute that takes a CommonActionHelper. The componentID must parse as a
 * long, or a PresentationException is raised before any adapter call.
 */
package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class InheritResetPermissionsAction extends CommonAction {
	public InheritResetPermissionsAction() {
		super();
	}

	/**
	 * Left empty, because the overload below also receives the CommonActionHelper it needs to set
	 * the forward.
	 */
	public void greExecute (ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)
	                                   throws Exception {}
	   
	public void greExecute (ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)
	throws Exception {

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);

		boolean lDescendents = false;
        boolean lInherit = false;
        
		long componentID = 0L;
        
		request.getParameter("definitionID");
		String compID = request.getParameter("componentID");
        String inherit = request.getParameter("inherit");
        String descend = request.getParameter("descend");
        
        // Only the exact value "1" turns a flag on. The descend flag matters only when inheriting,
        // since the reset call takes no descendant argument.
        if (descend.equals("1")) lDescendents = true;
        if (inherit.equals("1")) lInherit = true;

		try {
			componentID = Long.parseLong(compID);
		} catch (NumberFormatException ne) {
			throw new PresentationException("Exception in InheritResetPermissionsAction", ne, 
					PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE); }
       
		// inherits from parent
        if (lInherit) {
  			BusinessLayerFactory.getAdapter().filePlanComponentInheritFromParent(callDataBean, componentID, lDescendents);
        } else {
  			BusinessLayerFactory.getAdapter().filePlanComponentResetDescendents(callDataBean, componentID);
        }
		
        // A component ID above 0, such as 42, forwards to successComponent, while 0 (the system
        // level) or below forwards to successSystem.
        if (componentID > 0) {
            caHelper.setSuccessForward("successComponent");
        } else {
            caHelper.setSuccessForward("successSystem");
        }
		
	} 

	protected long getFunctionAccessRights() {
		return 512L;
	}		
}
