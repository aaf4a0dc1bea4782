/*
 * Loads the settings page for one workflow definition into an EditWorkFlowForm. greExecute reads
 * the definition ID from the request, fills the report layout choices and, for an existing
 * definition, fills the print and auto-create flags and the allowed target list. Each setting
 * comes from a system registry key made of a prefix plus the definition ID, the same keys
 * SaveWorkFlowAction writes. The order of the calls matters, because each option list marks its
 * selected item by comparing against a form value that an earlier step set.
 */
package com.ibm.gre.webclient.tools.workflowconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.workflowconfig.forms.EditWorkFlowForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EditWorkFlowAction
	extends CommonAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		EditWorkFlowForm editWorkFlowForm = (EditWorkFlowForm) form;
		CallDataBean callDataBean = getCallDataBean(request);
		long definitionID = 0l;
		
		try
		{
			// The request parameter takes precedence, and the request attribute is the fallback
			// when the parameter is missing or empty.
			String id = request.getParameter("componentID");
			if(id == null || id.length() == 0)
			{
				id = (String) request.getAttribute("componentID");
			}
			// If neither source holds a number, null included, parseLong throws
			// NumberFormatException and definitionID stays 0, which the rest of the action treats
			// as a new definition.
			definitionID = Long.parseLong(id);
		}
		catch (NumberFormatException nfe)
		{
			nfe.printStackTrace();
		}
		editWorkFlowForm.setDefinitionID(definitionID);
		
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		
		//call the Business Layer to populate the report layout choices for the selected work flow definition ID
		initReportLayoutList(callDataBean, callAdapter, definitionID, editWorkFlowForm, request);
		
		// getOtherValues must run before getTargets, because getTargets marks the selected target
		// by comparing against the auto-create value that getOtherValues stores in the form.
		if (definitionID != 0l)
		{
			getOtherValues(callDataBean, callAdapter, definitionID, editWorkFlowForm);
			getTargets(callDataBean, callAdapter, definitionID, editWorkFlowForm);
		}
	}

	protected void doPost(HttpServletRequest request)
	{
	}
	
	protected String getHeader()
	{
		return "work_flow_config";
	}
	
	private void initReportLayoutList(CallDataBean callDataBean, CallAdapter callAdapter, long definitionID, EditWorkFlowForm editWorkFlowForm,
									  HttpServletRequest request)
		throws Exception
	{
		// This must come first because it sets the form's report layout ID, and the loop below
		// compares each item against that ID to mark the selected option.
		getReportLayoutID(callDataBean, callAdapter, definitionID, editWorkFlowForm);
		
		ArrayList reportLayoutList = null;
		reportLayoutList = new ArrayList();
		OptionItemBase anOptionItem;
		
		MessageResources res = getResources(request);
		String defaultOption = res.getMessage(getLocale(request),
											 "workflow.config.picktemplatefromlist");
		
		// The placeholder option has the value "0", which is also the layout ID getReportLayoutID
		// yields when the registry read fails.
		anOptionItem = new OptionItemBase("0", defaultOption, true);
		reportLayoutList.add(anOptionItem);
		
		long userID = callAdapter.userFetchCurrentUserID(callDataBean);
		String xml = callAdapter.reportLayoutListForUser(callDataBean, userID, definitionID);
		
		//parse the xml and fill option item list
		Document domReportLayoutDocument = XMLUtil.getDocument(xml);
		NodeList childNodesReportLayout = XMLUtil.getNodeListByXPath(domReportLayoutDocument, "//List/Item");
		
		for (int i = 0; i < childNodesReportLayout.getLength(); i++)
		{
			Node nodeItem = childNodesReportLayout.item(i);
			NamedNodeMap nodeAttributes = nodeItem.getAttributes();
			if (nodeAttributes != null)
			{
				String cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefID");
				// Items without a FlPlnCmpntDefID attribute are skipped and do not become options.
				if (cmpntDefID != null)
				{
					String reportLayoutID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "ReportLtID");
					String reportLayoutName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "ReportLtNm");
				
					anOptionItem = new OptionItemBase(
							reportLayoutID, reportLayoutName, reportLayoutID.equals(editWorkFlowForm.getReportLayoutID()));
					reportLayoutList.add(anOptionItem);
				}
			}
		}
		editWorkFlowForm.setReportLayoutList(reportLayoutList);
	}
	
	private void getReportLayoutID(CallDataBean callDataBean, CallAdapter callAdapter, long definitionID, EditWorkFlowForm editWorkFlowForm)
	{
		// The registry value is a comma-separated list whose first entry is the layout ID: for
		// definition 12 the key is "SysPrintLbl_12", and a stored "7,1" yields "7".
		String strKey = new StringBuffer("SysPrintLbl_").append(definitionID).toString();
		String strTemp = "0,1";
		
		try
		{
			// Any failure reading the key is swallowed and the default "0,1" is kept, which gives
			// layout ID "0".
			strTemp = callAdapter.sysRegistryGetKey(callDataBean, strKey, 0);
		}
		catch (Exception e)
		{
		}
		
		StringTokenizer strTokens = new StringTokenizer(strTemp, ",");
		
		// If the value holds no tokens, the form's report layout ID is left as it was.
		if (strTokens.countTokens() >= 1)
		{
			strTemp = strTokens.nextElement().toString();
			editWorkFlowForm.setReportLayoutID(strTemp);
		}
	}
	
	/**
	 * Fills the allowed target list. Any failure is logged, and the form's target list is then
	 * not set at all, because setTargetList runs only after the loop.
	 */
	private void getTargets(CallDataBean callDataBean, CallAdapter callAdapter, long definitionID, EditWorkFlowForm editWorkFlowForm)
	{
		ArrayList targetList = null;
		targetList = new ArrayList();
		OptionItemBase anOptionItem;
		
		try
		{
			String xml = callAdapter.filePlanComponentDefinitionAllowedTargetList(callDataBean, definitionID, -1l);
			
			Document domReportLayoutDocument = XMLUtil.getDocument(xml);
			NodeList childNodesReportLayout = XMLUtil.getNodeListByXPath(domReportLayoutDocument, "//List/Item");
			
			for (int i = 0; i < childNodesReportLayout.getLength(); i++)
			{
				Node nodeItem = childNodesReportLayout.item(i);
				NamedNodeMap nodeAttributes = nodeItem.getAttributes();
				if (nodeAttributes != null)
				{
					String targetID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefTgtID");
					String targetName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefNm");
				
					// An option is selected when its target ID equals the auto-create value, which
					// SaveWorkFlowAction writes as either a target ID or "-1".
					anOptionItem = new OptionItemBase(
							targetID, targetName, targetID.equals(editWorkFlowForm.getAutoCreateComponentDefinitionIDOnNew()));
					targetList.add(anOptionItem);
				}
			}
			editWorkFlowForm.setTargetList(targetList);
		}
		catch (PresentationException pe) { pe.printStackTrace(); }
		catch (SAXException se) { se.printStackTrace(); }
		catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Reads four per-definition registry keys into the form, and each read defaults to "0" when
	 * the registry call throws, so a failed read shows that flag as off. The first three values
	 * become booleans through isTrue, while the auto-create value is stored as the raw string.
	 */
	private void getOtherValues(CallDataBean callDataBean, CallAdapter callAdapter, long definitionID, EditWorkFlowForm editWorkFlowForm)
	{
		String strKey = new StringBuffer("SysPrintLblOnNew_").append(definitionID).toString();
		String strTemp = "0";
		
		try
		{
			strTemp = callAdapter.sysRegistryGetKey(callDataBean, strKey, 0);
		}
		catch (Exception e)
		{
		}
		editWorkFlowForm.setPrintOnNew(isTrue(strTemp));

		strKey = new StringBuffer("SysPrintLblOnUpdate_").append(definitionID).toString();
		strTemp = "0";

		try
		{
			strTemp = callAdapter.sysRegistryGetKey(callDataBean, strKey, 0);
		}
		catch (Exception e)
		{
		}
		editWorkFlowForm.setPrintOnUpdate(isTrue(strTemp));

		strKey = new StringBuffer("SysKeepPrflOpenOnNew_").append(definitionID).toString();
		strTemp = "0";

		try
		{
			strTemp = callAdapter.sysRegistryGetKey(callDataBean, strKey, 0);
		}
		catch (Exception e)
		{
		}
		editWorkFlowForm.setKeepProfileOpen(isTrue(strTemp));

		strKey = new StringBuffer("SysAutoCreateOnNew_").append(definitionID).toString();
		strTemp = "0";

		try
		{
			strTemp = callAdapter.sysRegistryGetKey(callDataBean, strKey, 0);
		}
		catch (Exception e)
		{
		}
		editWorkFlowForm.setAutoCreateComponentDefinitionIDOnNew(strTemp);
	}
	
	/**
	 * Any nonzero integer counts as true: "0" gives false, and "3" or "-1" gives true. Text that
	 * is not an integer, or null, makes parseInt throw, which gives false.
	 */
	private static boolean isTrue(String strBool)
	{
		try
		{
			if (Integer.parseInt(strBool) == 0)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch (NumberFormatException ex)
		{
			return false;
		}
	}

	protected long getFunctionAccessRights()
	{
		return 131072L;
	}
}
