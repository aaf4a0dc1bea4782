/*
 * Saves a relationship from the submitted generic form: it is added when the form carries no real
 * ID and updated otherwise. When the save fails, doFailurePost rebuilds the add or edit page. It
 * refetches the structure or the stored relationship, restores the ID on the form, and places an
 * enumerator over the fields, with their picklists, in the xml request attribute.
 */
package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class RelationshipSaveAction extends GenericRelationshipAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws
			Exception {
				
		boolean isNew=false;
		Logger logger= Logger.getLogger("FilePlanDesing-RelationshipSave");
		FormBase genericForm=	(FormBase)form;
		String fieldsXML = "<Fields/>";
		
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);	
	
		String relIDString = (String)genericForm.getValue("FlPlnRelDefID");
		// An ID of null, empty or "0" means a new relationship; RelationshipAddAction puts "0" on
		// its form, so new records take this branch.
		if (relIDString==null || relIDString.equalsIgnoreCase("") || relIDString.equalsIgnoreCase("0"))
		{
			isNew=true;
	
		}
	
		logger.debug(new StringBuffer("Relationship ID String = ").append(relIDString).toString());
		// The ID is removed from the name map before createFieldsXML so it is left out of the
		// fields XML; an update passes it separately as relID.
		genericForm.getNameMap().remove("FlPlnRelDefID");
		String viewIDString = (String)genericForm.getValue("FlPlnViewID");
		fieldsXML = createFieldsXML(genericForm);
		if (isNew)
		{
			logger.debug("Doing ADD");
			BusinessLayerFactory.getAdapter().relationshipAdd(callDataBean, fieldsXML);
		}
		else {
			logger.debug("Doing UPDATE");
			// A non-numeric ID here throws NumberFormatException, and no update is sent.
			long relID = Long.parseLong(relIDString);
			BusinessLayerFactory.getAdapter().relationshipUpdate(callDataBean, relID, fieldsXML);
		}
	}

	protected void doFailurePost(HttpServletRequest request)
	{
		NodeListEnumerator listEnum= new NodeListEnumerator();
		String fieldsXML = "<Fields/>";
		boolean isNew = false;
		// The ID is read from the request under its mapped field name, and the same null, empty or
		// "0" test chooses between new and edit.
		String relIDString = request.getParameter(getMappedFieldName("FlPlnRelDefID"));
		if ((relIDString == null) || (relIDString.equalsIgnoreCase("")) || (relIDString.equalsIgnoreCase("0")))
		{
			isNew = true;
		}
		//Get the Document and list
			if (isNew)
			{
				try
				{
					fieldsXML = BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure(CommonAction.getCallDataBean(request), ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
				} catch (Exception e)
				{
				}
				// Fetch failures are ignored, which leaves fieldsXML as an empty Fields element;
				// the header is written either way.
				this.writeHeader(request, "relationship_new");
			}
			else {
				long relID = Long.parseLong(relIDString);
				try
				{
					fieldsXML = BusinessLayerFactory.getAdapter().relationshipFetchForID(CommonAction.getCallDataBean(request), relID);
				} catch (Exception e)
				{
				}
				this.writeHeader(request, "relationship_edit");
			}
			FormBase genericForm = (FormBase)request.getAttribute("genericForm");
			// The ID is put back on the form stored in the request, so a retry saves to the same
			// record.
			genericForm.setValue("FlPlnRelDefID", relIDString);
		
			try
			{
				listEnum = populateTargetSource(fieldsXML, CommonAction.getCallDataBean(request), request);
				
			} catch (JspTagException e)
			{
				
			} catch (Exception e)
			{
			}
		
		
		// If population throws, the page receives the empty enumerator created at the start.
		request.setAttribute("xml",listEnum);
	
	}

}
