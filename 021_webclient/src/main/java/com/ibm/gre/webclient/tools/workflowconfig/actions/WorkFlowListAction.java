/*
 * Builds the workflow configuration list page. greExecute fetches the component definition list
 * XML from the business layer, keeps only the items whose FlPlnCmpntDefID is zero or greater, and
 * puts the result in the request attribute "xml". The other overrides supply the header key, the
 * session menu selection and the access rights value.
 */
package com.ibm.gre.webclient.tools.workflowconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WorkFlowListAction
	extends CommonAction
{
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		String xml = callAdapter.filePlanComponentDefinitionList(callDataBean);
		
		//keep only the items with a non-negative component definition ID
		try
		{
			Document domWorkFlowListDocument = XMLUtil.getDocument(xml);
			// This is a numeric XPath comparison, so an item with FlPlnCmpntDefID "-1" is dropped
			// and "5" is kept. An item without the attribute is also dropped, since the comparison
			// is false for a missing value.
			NodeList childWorkFlowList = XMLUtil.getNodeListByXPath(domWorkFlowListDocument, "//List/Item[@FlPlnCmpntDefID >= 0]");
			Document domFilteredDocument = XMLUtil.getDocument("<List/>");
			
			for (int i = 0; i < childWorkFlowList.getLength(); i++)
			{
				// Nodes from another document must be imported before they can be appended, and
				// the deep import brings their child nodes along.
				Node newNode = domFilteredDocument.importNode(childWorkFlowList.item(i), true);
				// item(0) is the List root element of the filtered document.
				domFilteredDocument.getChildNodes().item(0).appendChild(newNode);
			}
			xml = XMLUtil.getXML(domFilteredDocument);
		}
		catch (Exception ex)
		{
			// On any parse or transform failure the unfiltered XML from the business layer is kept
			// and still published.
			LOGGER.error(ex.getMessage());
		}
		
		request.setAttribute("xml", xml);
	}

	protected void setMenu(HttpServletRequest request)
	{
		request.getSession().setAttribute("menuSelect", "TLS-WFC");
	}
	
	protected String getHeader()
	{
		return "work_flow_config";
	}
	
	/**
	 * Returns the unfiltered list, without the non-negative filter that greExecute applies.
	 */
	protected String getListXML(HttpServletRequest request, CommonListForm form) throws PresentationException
	{
		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		return callAdapter.filePlanComponentDefinitionList(callDataBean);
	}

	protected long getFunctionAccessRights()
	{
		return 131072L;
	}
	
	protected boolean isMenuAction()
	{
		return true;
	}
}
