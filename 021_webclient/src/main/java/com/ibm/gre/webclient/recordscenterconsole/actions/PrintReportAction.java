/*
 * Prepares the page on which a report layout is chosen for one or more selected file plan
 * components. The component and definition id lists are read from the request, or from the
 * GenericForm when the request lacks them, and stored back into the form so later requests keep
 * them. One definition id is derived from the list. It drives the workflow configuration lookup,
 * the group box title and the report layout list XML that goes into the request together with the
 * form.
 */
package com.ibm.gre.webclient.recordscenterconsole.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.query.ReportLayoutUtility;
import com.ibm.gre.webclient.recordscenterconsole.RecordsManagementConstants;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.workflowconfig.WorkflowConfiguration;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Prepares the report layout list. It is called with one component or a list
 * of components in the parameter list.
 */
public class PrintReportAction extends CommonAction {

	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        CallAdapter adapter       = BusinessLayerFactory.getAdapter();
		Logger log = Logger.getLogger(this.getClass());

		long cmpntDefID = 0;
		long cmpntID = 0; // For the first one

		// The GenericForm holds values by name and carries the id lists from one request to the
		// next.
		GenericForm repForm = (GenericForm) form;

		// Get the parameters.
		String cmpntIDList = request.getParameter("cmpntIDList");
		// A request parameter takes precedence. When it is absent, the value stored in the form by
		// an earlier call is used, and the list stays null if neither has it.
		if (cmpntIDList == null) {
			try {
				cmpntIDList = repForm.getValue("cmpntIDList") == null ? null : String.valueOf(repForm.getValue("cmpntIDList"));
			} catch (NumberFormatException ne) {
				LOGGER.debug(ne.getMessage());
				ne.printStackTrace();
			}
		} else {
			// Saving the parameter means a later request without it still finds the list in the
			// form.
			repForm.setValue("cmpntIDList", cmpntIDList);
		}

		String cmpntDefIDList = request.getParameter("cmpntDefIDList");
		if (cmpntDefIDList == null) {
			try {
				cmpntDefIDList = repForm.getValue("cmpntDefIDList") == null ? null : String.valueOf(repForm.getValue("cmpntDefIDList"));
			} catch (NumberFormatException ne) {
				LOGGER.debug(ne.getMessage());
				ne.printStackTrace();
			}
		} else {
			repForm.setValue("cmpntDefIDList", cmpntDefIDList);
		}



		boolean uniqueCmpntDefID = true;
		boolean multiComponent = false;

		// Grab only the first id from the string of ids.
		// The definition id is kept only if all definition ids are the same.
		
		if (cmpntIDList != null) {
			if (cmpntIDList.indexOf(",") == -1) {
				cmpntID = Long.parseLong(cmpntIDList);
			} else {
				StringTokenizer tokens = new StringTokenizer(cmpntIDList, ",");
				if (tokens.hasMoreTokens()) {
					cmpntID = Long.parseLong(tokens.nextToken());
					multiComponent = true;
				}
			}
		}

		// For example, "12,12,12" yields 12, while "12,15" stops at 15 and yields 0. The
		// comparison is numeric, so "12,012" still yields 12. A null list leaves 0, and each token
		// must parse as a long.
		if (cmpntDefIDList != null) {
			if (cmpntDefIDList.indexOf(",") != -1) {
				StringTokenizer tokens = new StringTokenizer(cmpntDefIDList, ",");
				if (tokens.hasMoreTokens()) {
					cmpntDefID = Long.parseLong(tokens.nextToken());
				}
				while (tokens.hasMoreTokens()) {
					long temp = Long.parseLong(tokens.nextToken());
					if (temp != cmpntDefID) {
						uniqueCmpntDefID = false;
						cmpntDefID = 0;
						break;
					}
				}
			} else {
				// We had just one Component Definition ID
				cmpntDefID = Long.parseLong(cmpntDefIDList);
			}		
		}


		long repLayoutID = 0;

		// Everything from here on uses the derived definition id, so mixed or missing definitions
		// reach these calls as 0.
		WorkflowConfiguration configuration = new WorkflowConfiguration(callDataBean, cmpntDefID);
		long userID = getUserID(request);
		
		// The layout id configured for the definition is passed on to ReportLayoutUtility along
		// with the user and the definition.
		long reportLayoutID = configuration.getReportLayoutID();
	
		// Set the group header text.
		setTitle(request, getGroupboxProperties(request, callDataBean, cmpntDefID));

		request.setAttribute("layout_xml", adapter.reportLayoutListForUser(callDataBean, userID, cmpntDefID));

		// This value is what the request holds under layout_xml once the method returns.
		String layout_xml = ReportLayoutUtility.getReportLayoutList(callDataBean, userID, cmpntDefID, reportLayoutID);
		request.setAttribute("layout_xml", layout_xml);
		
    // Put into the request as genericForm so the page can read the stored id lists.
    request.setAttribute("genericForm", repForm);

	}

	private ArrayList getReportLayoutList(
		CallDataBean callDataBean,
		CallAdapter adapter,
		long componentDefinitionID,
		long userID)
		throws Exception {
		String xml = "</List>";

		ArrayList reportList = new ArrayList();
		xml = adapter.reportLayoutListForUser(callDataBean, userID, componentDefinitionID);
		if (xml.equalsIgnoreCase("</List>")) {
			OptionItemBase anOptionItem = new OptionItemBase("0", "");
			reportList.add(anOptionItem);
			return reportList;
		}

		Document document = XMLUtil.getDocument(xml);
		NodeList childNodes = XMLUtil.getNodeListByXPath(document, "//List/Item");
		Node nodeItem;
		NamedNodeMap nodeAttributes;
		for (int i = 0; i < childNodes.getLength(); i++) {
			nodeItem = childNodes.item(i);
			nodeAttributes = nodeItem.getAttributes();
			if (nodeAttributes == null) {
				// Nothing to process continue
				continue;
			}

			String defID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefID");
			if (componentDefinitionID == Long.parseLong(defID)) {
				continue;
			}
			String reportID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "ReportLtID");
			String reportName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "ReportLtNm");
			OptionItemBase anOptionItem = new OptionItemBase(reportID, reportName);
			reportList.add(anOptionItem);

		}
		return reportList;
	}

	/**
	 * Returns the functionAccessRightsRequired.
	 * @return long
	 */
	protected long getFunctionAccessRights() throws IllegalAccessException {

		return 2L;

	}
	/**
	 * Builds the group box header text for the component definition.
	 */
	private String getGroupboxProperties(HttpServletRequest request, CallDataBean callDataBean, long cmpntDefID) throws Exception{
		// Looks up the definition name and passes it as the single argument of the
		// print_report.header message in the request locale. With differing definitions, the id
		// looked up here is 0.
		String cmpntDefName = FilePlanComponentDefinitionUtil.getName(callDataBean, cmpntDefID);  
		MessageResources resources = getResources(request);
		return resources.getMessage(getLocale(request), RecordsManagementConstants.PRINT_REPORT_HEADER, cmpntDefName);
	}
	
}
