/*
 * Prepares the content list view for one file plan component. It fetches the component's host
 * content list into the xml request attribute. It then reads the component's RecHsID field and
 * that host's ExternCntntSupp bits to set two true/false flags, with bit 1 allowing retrieval and
 * bit 2 allowing upload, as in HostContentAction.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ListHostContentAction extends CommonAction
{
	public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) 
		throws Exception
		{
			CallDataBean cdb = CommonAction.getCallDataBean(request);
						
			// A missing or non-numeric componentID throws NumberFormatException and ends the
			// request.
			long primaryViewParticipantID = Long.parseLong(request.getParameter("componentID"));
			String contentList = BusinessLayerFactory.getAdapter().hostContentList(cdb, primaryViewParticipantID);
			// The view always receives XML, because a null list becomes an empty List element.
			if (contentList == null)
				contentList = "<List/>";
			request.setAttribute("xml", contentList);
			
			String hostID = BusinessLayerFactory.getAdapter().
			filePlanComponentGetField(cdb, primaryViewParticipantID, "RecHsID", false);
		
			// A null or non-numeric host ID leaves 0, which takes the first branch below.
			long lHostID = 0;
			try { 
				if(hostID != null)
					lHostID = Long.parseLong(hostID); 
			}
			catch(NumberFormatException e) {}
		
			boolean allowsContentUpload = false;
			boolean allowsContentRetrieval = false;
			// With no host, upload is allowed and retrieval is not. Otherwise a support value of 3
			// sets both flags and a value of 2 sets only upload.
			if (lHostID == 0)
			{
				allowsContentUpload = true;
			}
			else
			{
				int externalContentSupport = getHostSupport(cdb, lHostID);
				if ( (externalContentSupport & 1) == 1)
					allowsContentRetrieval = true;
				if ( (externalContentSupport & 2) == 2)
					allowsContentUpload = true;
			}
			request.setAttribute("AllowsContentUpload", String.valueOf(allowsContentUpload));
			request.setAttribute("AllowsContentRetrieval", String.valueOf(allowsContentRetrieval));
		}
		
		private int getHostSupport(CallDataBean cdb, long hostID) throws Exception
		{	
			String hostXML = BusinessLayerFactory.getAdapter().hostFetchByID(cdb, hostID);
			Document hostDoc = XMLUtil.getDocument(hostXML);
			String xpath = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"ExternCntntSupp\"]";
			Node supportNode = XMLUtil.getNodeByXPath(hostDoc, xpath);
			int executeControl = 0;
			String executeControlStr = XMLUtil.getValue(supportNode);
			// A value that does not parse as an integer yields 0, which grants neither flag.
			try { executeControl = Integer.parseInt(executeControlStr); }
			catch(NumberFormatException e) {}
			return executeControl;
		}
		protected long getFunctionAccessRights()
		{
			return 16L;
		}		
		
}
