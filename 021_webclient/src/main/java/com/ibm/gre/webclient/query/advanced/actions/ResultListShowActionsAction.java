/*
 * Checks whether a record host version shown in a query result list has a newer version, and if so
 * redirects the request to the parent component with a warning. The component's primary view and
 * host ID come from the business layer. The component counts as a version only when its definition
 * ID appears in the HostVersionIDList registry entry. Newer is judged by component ID: the parent
 * is the first item in the component's source list, and any parent target with a larger ID than
 * this component triggers the redirect.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks whether a host version component is the newest version of its parent and,
 * if not, forwards to the parent with a warning.
 */
public class ResultListShowActionsAction extends CommonAction {
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)  throws Exception {
		String componentIDString = request.getParameter( "componentID" );
		String definitionIDString = request.getParameter( "definitionID" );
		String displayOptionString = request.getParameter( "displayOption" );
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		long componentID = 0;
		int displayOption = 0;
		
		// A missing or non-numeric componentID leaves 0, and the business-layer calls then receive
		// 0; the same fallback applies to displayOption and the host ID.
		try {
				componentID = Long.parseLong(componentIDString);
		} catch (java.lang.NumberFormatException e) {}
		long viewID = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean,componentID);

		try {
			displayOption = Integer.parseInt(displayOptionString);
		} catch (java.lang.NumberFormatException e) {}
		
		String hostString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean,componentID,"RecHsID",false);
		long hostID =0;
		try {
			hostID = Long.parseLong(hostString);
		} catch (java.lang.NumberFormatException e) {}
		
		// Components with no host, meaning ID 0 or a non-numeric field, skip the check and return
		// without setting any request attributes.
		if((hostID>0)&&isVersion(callDataBean,definitionIDString)){ //if host version then validate check version.
			String sourceXML = BusinessLayerFactory.getAdapter().filePlanComponentSourceList(callDataBean,viewID,componentID,0,0);
			Document document = XMLUtil.getDocument(sourceXML);
			Node parent = XMLUtil.getNodeByXPath(document.getDocumentElement(),"//List/Item");
			long parentID = XMLUtil.getAttributeAsLong(parent,"FlPlnCmpntID");
			long parentDefinitionID =
				XMLUtil.getAttributeAsLong(parent,"FlPlnCmpntDefID");
			String targetXML = BusinessLayerFactory.getAdapter().filePlanComponentTargetList(callDataBean,viewID,parentID,0,0);
			document = XMLUtil.getDocument(targetXML);
			NodeList siblings = XMLUtil.getNodeListByXPath(document,"//List/Item");
			// Starting from this component means only strictly larger IDs count: with component 40
			// and sibling IDs 38, 40 and 45, newestVersion ends at 45 and the redirect fires; with
			// 38 and 40 it stays 40 and nothing changes.
			long newestVersion = componentID;
			for(int i=0;i<siblings.getLength();i++){
				Node node = siblings.item(i);
				long id = XMLUtil.getAttributeAsLong(node,"FlPlnCmpntID");
				if(id>newestVersion){
					newestVersion=id;
				}
			}
			
			if(newestVersion>componentID){
				
				// All attributes are set as strings; the warning is passed as a message key rather
				// than text.
				request.setAttribute("componentID",String.valueOf(parentID));
				request.setAttribute("FlPlnCmpntDefID",String.valueOf(parentDefinitionID));
				request.setAttribute("FlPlnViewID",String.valueOf(viewID));
				request.setAttribute("list_option","-1");
				request.setAttribute("error.popup.message","resultlist.warning.notlatest");
				caHelper.setSuccessForward("navigate");
			}
				
			
			
		
		}
		return;
	}
	
	private boolean isVersion(CallDataBean callDataBean, String definitionID) throws Exception{
		// The registry value is a comma list such as "12, 15". Tokens are trimmed before comparing
		// but definitionID is not, and a null definitionID never matches; an empty registry value
		// returns false.
		String versions = SystemRegistry.getValue(callDataBean,"HostVersionIDList",0,"");
		StringTokenizer tokens = new StringTokenizer(versions,",");
		while(tokens.hasMoreTokens()){
			String id = tokens.nextToken();
			if(id.trim().equals(definitionID)){
				return true;
			}
		}
		return false;
	
	}

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  throws Exception {
		
	}
	

	protected long getFunctionAccessRights() {
		return 16L;
	}

	

	
}
