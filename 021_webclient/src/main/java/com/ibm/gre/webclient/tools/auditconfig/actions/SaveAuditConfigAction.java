package com.ibm.gre.webclient.tools.auditconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.auditconfig.forms.AuditConfigForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is called by the Struts framework after user data has been entered into
 * the form and user has clicked the SAVE button.
 * This action populates the xml document and passes it to the business layer
 * to store the audit action list.
 */
public class SaveAuditConfigAction extends CommonAction {
	public SaveAuditConfigAction() {
	}

	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(ActionMapping, ActionForm,
	 *      HttpServletRequest, HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		AuditConfigForm auditConfigForm = (AuditConfigForm)form;
		String definitionList = ((ServletRequest)request).getParameter("definitionList");

		// definitionList is the comma-separated ID list built by ViewAuditConfigAction, e.g.
		// "7,-3,-4". StringTokenizer skips empty tokens, so "7,,9" gives two items.
		StringTokenizer strTokenizer = new StringTokenizer(definitionList,",");

		//Create the document 
		Document xmlDoc = XMLUtil.createDocument();
		Element listNode = xmlDoc.createElement("List");
		xmlDoc.appendChild(listNode);
		Element itemNode = null;
		String xml = "";
		String strParameter;

		while (strTokenizer.hasMoreTokens()) {
			String componentDefinitionID = strTokenizer.nextToken();
			// Negative IDs read their mask from "msk_sys" plus the absolute value, and zero or
			// positive IDs from "msk_" plus the ID: -3 reads "msk_sys3" and 7 reads "msk_7". These
			// names must match the labels ViewAuditConfigAction gives the masks. A non-numeric
			// token throws NumberFormatException out of greExecute before anything is saved.
			if (Long.parseLong(componentDefinitionID) < 0){
				strParameter = new StringBuffer("msk_sys").append(Math.abs(Long.parseLong(componentDefinitionID))).toString();		
				}
			else
				strParameter = new StringBuffer("msk_").append(componentDefinitionID).toString();

			itemNode = xmlDoc.createElement("Item");
			// The ID attribute keeps the token text as sent, e.g. "-3", not the parsed number.
			itemNode.setAttribute("FlPlnCmpntDefID", componentDefinitionID);
			itemNode.setAttribute("FlPlnCmpntActnMsk", ((ServletRequest)request).getParameter(strParameter));
			listNode.appendChild(itemNode);
		}

		xml = XMLUtil.getXML(xmlDoc);	
		LOGGER.debug(xml);

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		// The whole list goes to the business layer in one call.
		callAdapter.auditSetActionList(callDataBean, xml);
	}

	@Override
	protected long getFunctionAccessRights() {
		return 1L;
	}
}
