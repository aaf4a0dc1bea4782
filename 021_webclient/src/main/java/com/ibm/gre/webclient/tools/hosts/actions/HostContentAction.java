package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.workflowconfig.WorkflowConfiguration;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Shows the content page for a component whose definition type is 2. For any other type it only
 * sets the primary view ID and list option. Upload and retrieval flags come from the bits of the
 * host's ExternCntntSupp value.
 */
public class HostContentAction extends CommonAction
{
	public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
		HttpServletResponse response, CommonActionHelper caHelper) 
		throws Exception
	{
		CallDataBean cdb = CommonAction.getCallDataBean(request);
		
		// allow the id to be set programmatically as a request attribute
		long primaryViewParticipantID = 0;
		// The componentID request attribute wins over the parameter. A missing or non-numeric
		// attribute falls back to the parameter, and a failure there propagates.
		try { primaryViewParticipantID = Long.parseLong((String) request.getAttribute("componentID")); }
		catch(NumberFormatException e) {
			primaryViewParticipantID = Long.parseLong(request.getParameter("componentID")); }
			
		long filePlanComponentDefinitionID = 0;
		// The order is reversed from componentID: the parameter is tried first, then the
		// attribute.
		try { filePlanComponentDefinitionID = Long.parseLong(request.getParameter("FlPlnCmpntDefID")); }
		catch (NumberFormatException ex)
		{
			filePlanComponentDefinitionID = Long.parseLong((String) request.getAttribute("FlPlnCmpntDefID")); 
		}
		
		String filePlanComponentDefinitionXML = 
			BusinessLayerFactory.getAdapter().filePlanComponentDefinitionFetchForID(cdb, filePlanComponentDefinitionID);
		
		Document filePlanComponentDefinitionDoc = XMLUtil.getDocument(filePlanComponentDefinitionXML);
		// Only the first //List/Item of the definition is read for its type.
		Node filePlanComponentDefinitionNode = XMLUtil.getNodeByXPath(filePlanComponentDefinitionDoc, "//List/Item");
		int filePlanComponentDefinitionTypeID = XMLUtil.getAttributeAsInt(filePlanComponentDefinitionNode, "FlPlnCmpntDefTyp");
		
		String hostID = BusinessLayerFactory.getAdapter().
				filePlanComponentGetField(cdb, primaryViewParticipantID, "RecHsID", false);
					
				// A null or non-numeric RecHsID leaves 0, which is treated as "no host assigned".
				long lHostID = 0;
				try { lHostID = Long.parseLong(hostID); }
				catch(NumberFormatException e) {}
			
				if (filePlanComponentDefinitionTypeID == 2)
				{
					String contentList = null;
					String hostList = BusinessLayerFactory.getAdapter().hostList(CommonAction.getCallDataBean(request));
					String hostName = "";
					
					boolean allowsContentUpload = false;
					boolean allowsContentRetrieval = false;
					if (lHostID != 0)
					{
						// Bit 1 allows retrieval and bit 2 allows upload. For example, 3 allows
						// both and 2 allows upload only.
						int externalContentSupport = getHostSupport(cdb, lHostID);
						if ( (externalContentSupport & 1) == 1)
						{
							allowsContentRetrieval = true;
						}							
						if ( (externalContentSupport & 2) == 2)
						{
							allowsContentUpload = true;
						}			
						// This must run before the host name is read, so that //List/Item below
						// resolves to this host's item rather than the first host in the list.
						hostList = selectHost(hostList, lHostID);
						
						if (allowsContentRetrieval)
							contentList = BusinessLayerFactory.getAdapter().hostContentList(cdb, primaryViewParticipantID); 
						
						Document hostsDoc = XMLUtil.getDocument(hostList);
						Node hostsNode = XMLUtil.getNodeByXPath(hostsDoc, "//List/Item");
						hostName = XMLUtil.getAttribute(hostsNode, "RecHsNm");				
					}
					else
					{
						// A component without a host may upload, and is offered only hosts whose
						// support value has bit 2 set.
						allowsContentUpload = true;
						hostList = filterEnabledHosts(hostList);
					}
					request.setAttribute("AllowsContentUpload", String.valueOf(allowsContentUpload));
					request.setAttribute("AllowsContentRetrieval", String.valueOf(allowsContentRetrieval));
					
					// The view always gets XML, even when retrieval is off or the adapter returned
					// null.
					if (contentList == null)
						contentList = "<List/>";
					LOGGER.debug(contentList);
					request.setAttribute("xml", contentList);
					request.setAttribute("componentID", String.valueOf(primaryViewParticipantID));
					request.setAttribute("FlPlnCmpntDefID", String.valueOf(filePlanComponentDefinitionID));
					request.setAttribute("gre_hosts", hostList);
					// This is "0" when the component has no host.
					request.setAttribute("HostID", String.valueOf(lHostID));
					if (hostName == null)
						hostName = "";
					request.setAttribute("HostName", hostName);
					caHelper.setSuccessForward("content"); 
					
					setTitleKey(request, "contentlist.header");
				}
				else
				{
					long primaryViewID = BusinessLayerFactory.getAdapter().
							filePlanComponentGetPrimaryView(cdb, primaryViewParticipantID);
					request.setAttribute("FlPlnViewID", String.valueOf(primaryViewID));
					
					request.setAttribute("list_option", "-1");
				}
			}
	
		/**
		 * Returns 0, meaning neither bit is set, when the ExternCntntSupp value is missing or not
		 * an integer.
		 */
		private int getHostSupport(CallDataBean cdb, long hostID) throws Exception
		{	
			String hostXML = BusinessLayerFactory.getAdapter().hostFetchByID(cdb, hostID);
			Document hostDoc = XMLUtil.getDocument(hostXML);
			String xpath = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"ExternCntntSupp\"]";
			Node supportNode = XMLUtil.getNodeByXPath(hostDoc, xpath);
			int executeControl = 0;
			String executeControlStr = XMLUtil.getValue(supportNode);
			try { executeControl = Integer.parseInt(executeControlStr); }
			catch(NumberFormatException e) {}
			return executeControl;
		}
	
		/**
		 * Returns the host list keeping only items whose ExternCntntSupp has bit 2 (upload) set.
		 */
		private String filterEnabledHosts(String hostXML) throws Exception
		{
			Document hostDoc = XMLUtil.getDocument(hostXML);
			NodeList nl = XMLUtil.getNodeListByXPath(hostDoc, "//List/Item");
			// Walks from the end, so removing an item never shifts the index of one still to
			// visit.
			for (int i=nl.getLength()-1; i>=0; i--)
			{
				Node item = nl.item(i);
				int supportAttr = XMLUtil.getAttributeAsInt(item, "ExternCntntSupp");
				
				//If the support bit for this host does not allow content 
				//upload, the host list item is removed to prevent it from 
				//being displayed on the list page.
				if ( (supportAttr & 2) != 2)
				{
					Node parent = item.getParentNode();
					parent.removeChild(item);
				}
			}
			
			hostXML = XMLUtil.getXML(hostDoc);
			return hostXML;
		}
		
		/**
		 * Keeps only the item whose RecHsID equals hostID. If none matches, the result is an empty
		 * list.
		 */
		private String selectHost(String hostList, long hostID) throws Exception
		{
			Document hostDoc = XMLUtil.getDocument(hostList);
			NodeList nl = XMLUtil.getNodeListByXPath(hostDoc, "//List/Item");
			for (int i=nl.getLength()-1; i>=0; i--)
			{
				Node item = nl.item(i);
				int itemID = XMLUtil.getAttributeAsInt(item, "RecHsID");
				
				if (itemID != hostID)
				{
					Node parent = item.getParentNode();
					parent.removeChild(item);
				}
			}
			
			hostList = XMLUtil.getXML(hostDoc);
			return hostList;
		}
		
		/**
		 * This method determines if any component layer workflow configuration
		 * exists or not. 
		 * 
		 * The following are considered to be a component layer workflow config:
		 * 1. Printing when a component is added
		 * 2. Creating a child component when a component is added
		 * 3. Keeping the profile form open after a component is added
		 * 
		 * @param request The servlet request
		 * @param componentID The component being added to
		 * @param definitionID The component definition for the component being added
		 * @return true if component layer workflow configuration exists on the 
		 * component definition.  False otherwise.
		 * @throws Exception
		 */	
		private boolean checkWorkflowConfiguration(HttpServletRequest request, long componentID, long definitionID) throws Exception
		{
			// create a workflow configuration object
			WorkflowConfiguration wrkFlowConfig = 
				new WorkflowConfiguration( CommonAction.getCallDataBean(request), definitionID );
					
			// Is there a workflow configuration for print on new?
			if (wrkFlowConfig.isPrintOnNew())
				return true;
					
			// Does this component definition have a workflow to automatically 
			// create child components when the component is created?
			long autoCreateDefID = wrkFlowConfig.getAutoCreateComponentDefinitionIDOnNew();	
			if (autoCreateDefID > 0)
				return true;
					
			// Does this component definition have a configuration to leave the profile open
			// after the component is created? (Add + New)
			if (wrkFlowConfig.isKeepProfileOpenOnNew())
				return true;
					
			return false;
		}
	

		public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
		{
		}
		
		/**
		 * This is the same access right value as ListHostContentAction and
		 * RetrieveHostContentAction.
		 */
		protected long getFunctionAccessRights()
	{
		return 16L;
	}
}
