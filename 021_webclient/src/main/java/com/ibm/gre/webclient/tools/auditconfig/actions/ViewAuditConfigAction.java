/*
 * Builds the audit configuration form from two business layer lists. initForm first reads the
 * component definitions and keeps ordinary ones (positive IDs) apart from the USER and GROUP
 * system ones. It then reads the stored audit action masks and makes one entry per definition,
 * labelled msk_<id> or msk_sys<absolute id>, while it collects the IDs into a comma separated
 * definitionList. Definitions with no stored mask get a "0" entry, and definitionList is added
 * last. SaveAuditConfigAction reads back these same names: it splits a definitionList request
 * parameter on commas and, for each ID, reads the msk_ parameter built the same way.
 */
package com.ibm.gre.webclient.tools.auditconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.ToolsConstants;
import com.ibm.gre.webclient.tools.auditconfig.forms.AuditConfigForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * This class is called by the Struts framework to display the audit configuration.
 */

public class ViewAuditConfigAction extends CommonAction {
	public ViewAuditConfigAction() {
	}

	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(ActionMapping, ActionForm,
	 *      HttpServletRequest, HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The cast needs the mapping to supply an AuditConfigForm; any other form type throws
		// ClassCastException.
		AuditConfigForm auditConfigForm = (AuditConfigForm)form;
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		initForm(callDataBean, callAdapter, auditConfigForm);
	}

	/**
	 * The definition list must be read before the action list, because the gap-filling loops
	 * compare definitions against the action entries made from the second call.
	 */
	private void initForm(CallDataBean callDataBean, CallAdapter callAdapter, AuditConfigForm auditConfigForm) throws Exception {
		try {
			String xml = callAdapter.filePlanComponentDefinitionList(callDataBean);
			ArrayList<OptionItemBase> componentList = new ArrayList();
			ArrayList<OptionItemBase> systemComponentList = new ArrayList();
			Document domReportLayoutDocument = XMLUtil.getDocument(xml);
			// Matches every Item element that has a List parent anywhere in the document.
			NodeList childNodesReportLayout = XMLUtil.getNodeListByXPath(domReportLayoutDocument, "//List/Item");
			for (int i = 0; i < childNodesReportLayout.getLength(); i++) {
				Node nodeItem = childNodesReportLayout.item(i);
				NamedNodeMap nodeAttributes = nodeItem.getAttributes();
				if (nodeAttributes != null) {
					String cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefID");
					String cmpntDefName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefNm");
					// Items without an ID are skipped, but an ID that is not numeric makes
					// Long.parseLong throw NumberFormatException, which leaves the method.
					if (cmpntDefID != null) {
						// -3 and -4 are the system component definitions
						if ((Long.parseLong(cmpntDefID) > 0) || (Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.USER) || (Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.GROUP)) {
							OptionItemBase anOptionItem = null;
							if ((Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.USER) || (Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.GROUP)) {
								// For definition entries the value is the ID and the label is the
								// definition name; in action entries further down, the value is
								// the mask and the label is the field name.
								anOptionItem = new OptionItemBase(cmpntDefID, cmpntDefName);
								systemComponentList.add(anOptionItem);
							}
							else{
								anOptionItem = new OptionItemBase(cmpntDefID, cmpntDefName);
								componentList.add(anOptionItem);
							}
						}
					}
				}
			}
			// The same XPath and ID filter are applied to the action list, so stored masks for
			// filtered-out IDs never reach the form.
			xml = callAdapter.auditGetActionList(callDataBean);
			ArrayList<OptionItemBase> actionList = new ArrayList();
			// definitionList starts empty so the first ID goes in without a comma; IDs 5 then 7
			// give "5" and then "5,7".
			String definitionList = "";
			domReportLayoutDocument = XMLUtil.getDocument(xml);
			childNodesReportLayout = XMLUtil.getNodeListByXPath(domReportLayoutDocument, "//List/Item");
			for (int i = 0; i < childNodesReportLayout.getLength(); i++) {
				Node nodeItem = childNodesReportLayout.item(i);
				NamedNodeMap nodeAttributes = nodeItem.getAttributes();
				if (nodeAttributes != null) {
					String cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefID");
					String actionMask = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntActnMsk");
					if (cmpntDefID != null) {
						if ((Long.parseLong(cmpntDefID) > 0) || (Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.USER) || (Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.GROUP)) {
							OptionItemBase anOptionItem = null;
							if ((Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.USER) || (Long.parseLong(cmpntDefID)== ComponentDefinitionTypes.GROUP)){
								// The sign is dropped for system IDs, so an ID of -3 gives the
								// label msk_sys3.
								anOptionItem = new OptionItemBase(actionMask, new StringBuffer("msk_sys").append(Math.abs(Long.parseLong(cmpntDefID))).toString());
							}
							else{
								// An ordinary ID of 12 gives the label msk_12.
								anOptionItem = new OptionItemBase(actionMask, new StringBuffer("msk_").append(cmpntDefID).toString());
							}
							// Each accepted Item adds one entry, so an ID that repeats in the XML
							// gives repeated entries and repeated IDs in definitionList.
							actionList.add(anOptionItem);
							if (definitionList.equalsIgnoreCase("")){
								definitionList = definitionList + cmpntDefID;
							}
							else{
								definitionList = definitionList +"," + cmpntDefID;
							}
							// Only the USER definition sets the form's user mask, and a missing or
							// non-numeric mask for it throws NumberFormatException.
							if (Long.parseLong(cmpntDefID) == ComponentDefinitionTypes.USER)
								auditConfigForm.setUserActionMask(Long.parseLong(actionMask));
						}
					}
				}
			}
			// Any ordinary definition with no msk_<id> action entry gets a "0" mask entry and is
			// appended to definitionList; the label check ignores case and stops at the first
			// match.
			for (int i = 0; i < componentList.size(); i++) {
				boolean equal = false;
				long defFromDefList = Long.parseLong(componentList.get(i).getValue());
				OptionItemBase anOptionItem = null;
				if (actionList.size() > 0){
					for (int j = 0; j < actionList.size(); j++) {
						String defFromMaskList = actionList.get(j).getLabel();
						equal = defFromMaskList.equalsIgnoreCase(new StringBuffer("msk_").append(defFromDefList).toString());
						if (equal)
							break;
					}
				}
				if (!equal) {
					anOptionItem = new OptionItemBase("0", new StringBuffer("msk_").append(defFromDefList).toString());
					actionList.add(anOptionItem);
					if (definitionList.equalsIgnoreCase("")){
						definitionList = definitionList + defFromDefList;
					}
					else{
						definitionList = definitionList +"," + defFromDefList;
					}
					if (defFromDefList == ComponentDefinitionTypes.USER){
						auditConfigForm.setUserActionMask(Long.parseLong("0"));
					}
				}
			}
			// Same gap filling for USER and GROUP, matching on msk_sys<absolute id>, so each
			// system definition also ends up with exactly one mask field.
			for (int i = 0; i < systemComponentList.size(); i++) {
				boolean equal = false;
				long defFromDefList = Long.parseLong(systemComponentList.get(i).getValue());
				OptionItemBase anOptionItem = null;
				if (actionList.size() > 0){
					for (int j = 0; j < actionList.size(); j++) {
						String defFromMaskList = actionList.get(j).getLabel();
						equal = defFromMaskList.equalsIgnoreCase(new StringBuffer("msk_sys").append(Math.abs(defFromDefList)).toString());
						if (equal)
							break;
					}
				}
				if (!equal) {
					anOptionItem = new OptionItemBase("0", new StringBuffer("msk_sys").append(Math.abs(defFromDefList)).toString());
					actionList.add(anOptionItem);
					if (definitionList.equalsIgnoreCase("")){
						definitionList = definitionList + defFromDefList;
					}
					else{
						definitionList = definitionList +"," + defFromDefList;
					}
					if (defFromDefList == ComponentDefinitionTypes.USER){
						auditConfigForm.setUserActionMask(Long.parseLong("0"));
					}
				}
			}
			auditConfigForm.setComponentDefinitions1(componentList);
			auditConfigForm.setSystemComponentDefinitions1(systemComponentList);
			// The ID list travels as the last action entry, with the fixed label definitionList as
			// its name and the comma separated IDs as its value.
			OptionItemBase anOptionItem = new OptionItemBase(definitionList, "definitionList");
			actionList.add(anOptionItem);
			auditConfigForm.setActions1(actionList);
		} catch (Exception e) {
			// The exception is rethrown unchanged, so a failure in either business layer call or
			// in parsing reaches the caller as it was thrown.
			throw e;
		}
	}
	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		return ToolsConstants.AUDIT_CONFIG_HEADER;
	}

	@Override
	protected long getFunctionAccessRights() {
		// Returns the same value as SaveAuditConfigAction, so viewing and saving this
		// configuration ask for the same access rights value.
		return 1L;
	}
}
