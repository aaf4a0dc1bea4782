/*
 * Prepares the form for a new relationship. It asks the business layer for an empty relationship
 * definition, turns its source and target fields into component picklists through
 * populateTargetSourceXML, and builds a fresh FormBase from the result. The form carries an ID of
 * "0", which RelationshipSaveAction treats as an add, a capacity of "0", and the view ID taken
 * from the componentID request parameter.
 */
package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class RelationshipAddAction extends GenericRelationshipAction
{

	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response
	)
		throws Exception
	{		
		String xml = "<Fields/>";
		NodeListEnumerator listEnum = null;
			
		FormBase genericForm= new FormBase();
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		String viewIDString = request.getParameter("componentID");
		String relID = "0";
		String capacity = "0";
		
		genericForm.setValue("FlPlnRelDefID",relID);
		genericForm.setValue("FlPlnRelDefCpcty",capacity);
		genericForm.setValue("FlPlnViewID", viewIDString);
		xml = BusinessLayerFactory.getAdapter().getNewComponent(callDataBean,  ComponentDefinitionTypes.RELATIONSHIP_DEFINITION, 0L, 0L, 1);
		
		String listXML = populateTargetSourceXML(xml, callDataBean, request);
		
		// Errors left from earlier requests are cleared after the form is built, and the form is
		// exposed under the genericForm attribute for the page.
		buildForm(genericForm, request, listXML, 0L);
		wipeErrors(request);
		request.setAttribute("genericForm", genericForm);
	}

	/**
	 * Returns the header message key.
	 * 
	 * @return String
	 */
	protected String getHeader()
	{
		return "relationship_new";
	}


}
