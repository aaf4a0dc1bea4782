package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.PermissionUtility;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Action class that sets the following request attributes
 * for the code phase permissions page:
 * 
 * - componentID
 * - definitionID
 * - xml
 * - roles_xml
 * - permissions_xml
 * - chkCmpntDefID
 * - genericForm
 * 
 */
public class AssignLifeCyclePhasePermissionsAction extends CommonAction {

	/**
	 * Parses the IDs, optionally clears the whole permission list, then reads the list, so the
	 * page always shows the state after any clear.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		Logger logger = Logger.getLogger(getClass());

		String strClearPermissions = request.getParameter("clearPermissions");
		CallDataBean callData = CommonAction.getCallDataBean(request);
		String strComponentID = request.getParameter("componentID");
		String strDefinitionID = request.getParameter("definitionID");

		long componentID = 0;
		long definitionID = 0;
		// Long.parseLong also throws NumberFormatException on null, so a missing or non-numeric ID
		// leaves 0 and the attribute set later is an empty string.
		try {
			componentID = Long.parseLong(strComponentID);
		} catch (NumberFormatException e) {
			strComponentID = "";
		}
		try {
			definitionID = Long.parseLong(strDefinitionID);
		} catch (NumberFormatException e) {
			strDefinitionID = "";
		}

		// Only the exact value "1" clears. This runs before the list is read below; reversing the
		// order would show permissions that were just deleted.
		if (strClearPermissions != null && strClearPermissions.equals("1")) {
			clearPermissions(callData, componentID);
		}

		// chkCmpntDefID may hold a comma separated list of IDs or a single ID.
		// A single ID becomes the currentFilePlanComponentDefinitionID.
		String strChkCmpntDefID = QueryUtilities.getCommaSeparatedString(request.getParameterValues("value(chkCmpntDefID)"));
		long currentFilePlanComponentDefinitionID = 0;
		try {
			// Only a lone ID is taken here. A list such as "12,15" leaves 0 and is handled by the
			// first-ID fallback below.
			if (strChkCmpntDefID != null && strChkCmpntDefID.length() > 0 && strChkCmpntDefID.indexOf(",") == -1) {
				currentFilePlanComponentDefinitionID = Long.parseLong(strChkCmpntDefID);
			}
		} catch (NumberFormatException e) {
			currentFilePlanComponentDefinitionID = 0;
		}

		logger.debug(new StringBuffer("Calling phase permission list with parameters code phase ID(").append(componentID).append(")")
				.toString());
		String xml = BusinessLayerFactory.getAdapter().lifeCycleManagementCodePhasePermissionList(callData, componentID);
		// If we have a currentFilePlanComponentDefinitionID at this point, we
		// set the filterDefinitionIDToUse to that value.
		// Otherwise, we extract the first id from strChkCmpntDefID.
		long filterDefinitionIDToUse = currentFilePlanComponentDefinitionID;
		// For "12,15" the list is filtered on 12. An empty selection, or a first entry that does
		// not parse, leaves the filter at 0.
		if (currentFilePlanComponentDefinitionID == 0 && strChkCmpntDefID != null && strChkCmpntDefID.length() > 0) {
			int indexOfComma = strChkCmpntDefID.indexOf(",");
			String strID;
			if (indexOfComma == -1) {
				strID = strChkCmpntDefID;
			} else {
				// get the substring
				strID = strChkCmpntDefID.substring(0, indexOfComma); // zero
																		// indexed
			}
			try {
				filterDefinitionIDToUse = Long.parseLong(strID);
			} catch (NumberFormatException ignored) {
			}
		}
		// Filter the xml so the list only shows the items for that
		// filterDefinitionIDToUse.
		xml = filterPermissionList(xml, filterDefinitionIDToUse);

		logger.debug(new StringBuffer("\nFilePlanComp XML Here = ").append(xml).toString());

		// Holds the filtered list, not the full list returned by the business layer.
		request.setAttribute("xml", xml);

		// Roles XML
		String rolesXML = BusinessLayerFactory.getAdapter().roleList(callData, 0, 0);
		logger.debug(new StringBuffer("RolesXML = ").append(rolesXML).toString());
		request.setAttribute("roles_xml", rolesXML);

		// Permissions XML
		request.getSession();
		Locale locale = getLocale(request);
		MessageResources resources = getResources(request);
		String permissionsXML = PermissionUtility.convertMaskToFields(0, resources, locale);
		logger.debug(new StringBuffer("PermissionsXML = ").append(permissionsXML).toString());
		request.setAttribute("permissions_xml", permissionsXML);

		// Component Definition IDs
		request.setAttribute("chkCmpntDefID", strChkCmpntDefID);

		/*
		 * Form values
		 */
		GenericForm gForm = (GenericForm) form;
		// set the group box properties value
		gForm.setValue("grpBoxProperties", getGroupboxProperties(request, callData, currentFilePlanComponentDefinitionID));
		request.setAttribute("genericForm", gForm);

		// The original parameter, or an empty string when it did not parse.
		request.setAttribute("componentID", strComponentID);
		request.setAttribute("definitionID", strDefinitionID);

	}

	/**
	 * Filters an XML list, removing those rows that do not match the
	 * supplied definition ID.
	 * 
	 * @param xml
	 *            to be filtered
	 * @param filterDefinitionIDToUse
	 *            definition id to be used to match rows to keep
	 * @return the new "filtered" xml, as a String
	 * @throws Exception
	 */
	private String filterPermissionList(String xml, long filterDefinitionIDToUse) throws Exception {
		Document document = XMLUtil.getDocument(xml);
		String filterExpression = new StringBuffer("/List/Item[@FlPlnCmpntDefID = '").append(filterDefinitionIDToUse).append("']")
				.toString();
		NodeList itemNodeList = XMLUtil.getNodeListByXPath(document, "//List/Item");
		// Walk the list from the end and remove the nodes that do not match.
		for (int index = itemNodeList.getLength() - 1; index >= 0; index--) {
			Node node = itemNodeList.item(index);
			long currentDefinitionID = XMLUtil.getAttributeAsLong(node, "FlPlnCmpntDefID");
			if (currentDefinitionID != filterDefinitionIDToUse) {
				// delete this node
				node.getParentNode().removeChild(node);
			}
		}
		return XMLUtil.getXML(document);
	}

	/**
	 * Sends the full current list back as the argument to the delete call. The call is skipped
	 * when the list has no items, so an empty delete is never sent.
	 */
	private void clearPermissions(CallDataBean callData, long componentID) throws Exception {
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		String xml = adapter.lifeCycleManagementCodePhasePermissionList(callData, componentID);
		Document document = XMLUtil.getDocument(xml);
		NodeList itemNodeList = XMLUtil.getNodeListByXPath(document, "//List/Item");
		if (itemNodeList.getLength() > 0) {
			adapter.lifeCycleManagementCodePhasePermissionListDelete(callData, componentID, xml);
		}
	}

	protected String getHeader() {
		return "codephase_assign_permissions";
	}

	/**
	 * Builds the value of the group box properties field
	 * 
	 * @param request
	 *            the servlet request
	 * @param callData
	 *            the security context
	 * @param currentFilePlanComponentDefinitionID
	 *            the currently selected component definition ID
	 * @return the groupbox properties string
	 */
	private String getGroupboxProperties(HttpServletRequest request, CallDataBean callData, long currentFilePlanComponentDefinitionID)
			throws Exception {

		// lookup the file plan component name
		String strCompDefName = FilePlanComponentDefinitionUtil.getName(callData, currentFilePlanComponentDefinitionID);
		MessageResources resources = getResources(request);
		return resources.getMessage(getLocale(request), "common.groupbox.properties_0", strCompDefName);
	}

	protected long getFunctionAccessRights() {
		return 0x20;
	}
}
