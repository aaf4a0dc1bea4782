/*
 * Loads an existing relationship for editing. The ID comes from the componentID parameter or, when
 * that is absent or empty, from the request attribute of the same name. The source and target
 * fields of the fetched relationship XML are turned into picklists with the stored components
 * preselected. The form is then built from that XML and published as genericForm.
 */
package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RelationshipEditAction extends GenericRelationshipAction
{
	public void greExecute(ActionMapping mapping,
												 ActionForm	form,
												 HttpServletRequest request,
												 HttpServletResponse response) throws Exception
	{
		FormBase	genericForm=	(FormBase)form;
		// When no form is supplied, a fresh FormBase is used so the page can still be built.
		if (genericForm == null) {genericForm=new FormBase();}
	
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		String componentIDString = request.getParameter("componentID");
	
		if ((componentIDString == null) || (componentIDString.equals("")))
		{
			componentIDString = (String)request.getAttribute("componentID");
		}
		// If neither the parameter nor the attribute supplies an ID, parseLong throws
		// NumberFormatException before any fetch.
		long componentID = Long.parseLong(componentIDString);
		String xml = BusinessLayerFactory.getAdapter().relationshipFetchForID(callDataBean, componentID);
		xml = populateTargetSourceXML(xml, callDataBean, request);
	
		buildForm(genericForm, request, xml, 0L);
		// The page's componentID is the relationship's view, to which the save returns.
		genericForm.setValue("FlPlnViewID", XMLUtil.getField(XMLUtil.getDocument(xml), "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"FlPlnViewID\"]"));
		request.setAttribute("genericForm",genericForm);

	}
  
	/**
	 * Returns the header message key.
	 * 
	 * @return String
	 */
	protected String getHeader()
	{
		return "relationship_edit";
	}

}
