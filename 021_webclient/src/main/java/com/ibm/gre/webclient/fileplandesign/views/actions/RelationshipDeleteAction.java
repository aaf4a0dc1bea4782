package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RelationshipDeleteAction extends CommonAction {
    String viewIDString = "";
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws
			Exception {
		String componentIDString = "";
		long componentID = 0;
		// The viewID parameter is also recorded on the action; doPost reads it from the request.
		setViewIDString(request.getParameter("viewID"));
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		
		componentIDString = request.getParameter("componentID");
		// A missing or non-numeric componentID throws NumberFormatException here, before any
		// delete is attempted.
		componentID = Long.parseLong(componentIDString);
		BusinessLayerFactory.getAdapter().relationshipDelete(
			callDataBean,
			componentID);
	}

	protected void doPost(HttpServletRequest request){
	   // Published as componentID, the attribute RelationshipEditAction reads when the request
	   // parameter is empty.
	   request.setAttribute("componentID",request.getParameter("viewID")); 
	 }
	 
	public String getViewIDString() {
        return viewIDString;
    }

    public void setViewIDString(String viewIDString) {
        this.viewIDString = viewIDString;
    }

    /**
   * Used to get the minimum access rights required for the user to be able to
   * execute the given service.
   *
   * @return access rights required to execute service
   */
    protected long getFunctionAccessRights ()
    { return (8L); }
}
