/*
 * Configures the add-members screen for importing external users from a host. getMembersProperties
 * sets the save target userImportCreate.do, the message keys, XtUsrID as the identifying attribute
 * for both lists, and a group box title built from the host's name. getList fetches the host's
 * users, and getMembers supplies an empty list so that none start out selected.
 */
package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Class used to access the users list when performing an import of external users.
 */
public class UserImportSelectAction extends AbstractAddMembersAction {

	public boolean isUserMemberAction() {
		return false;
	}

	public AddMembersProperties getMembersProperties(HttpServletRequest request,
			CallDataBean calldataBean, long componentID, long hostID) throws Exception {
		AddMembersProperties properties = new AddMembersProperties();
		properties.setSaveAction("userImportCreate.do");
		properties.setAllMembers("userImport.allusers");
		properties.setSelectedMembers("userImport.selectedusers");
		properties.setAllMembersAttributeID("XtUsrID");
		properties.setSelectedMembersAttributeID("XtUsrID");

		String hostIDString = request.getParameter("hostID");
		Long.parseLong(hostIDString);

		String hostName = "?";
		// Looks up the host's RecHsNm field. If the fetch or the parsing fails, the error is
		// logged and the title shows "?".
		try {
			CallAdapter adapter = BusinessLayerFactory.getAdapter();
			String hostXML = adapter.hostFetchByID(calldataBean, hostID);
			Document hostDoc = XMLUtil.getDocument(hostXML);
			String query = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"RecHsNm\"]";
			Node nameNode = XPathAPI.selectSingleNode(hostDoc, query);
			if (nameNode != null) {
				hostName = XMLUtil.getValue(nameNode);
			}
		} catch (Exception e) {
			LOGGER.error("Error attempting to retrieve host name");
			LOGGER.error(e);
		}

		MessageResources res = getResources(request);
		// The host name fills the argument of common.groupbox.properties_0 in the request's
		// locale.
		String grpBoxValue = res
				.getMessage(getLocale(request), "common.groupbox.properties_0", hostName);
		properties.setProperties(grpBoxValue);

		return properties;
	}

	public String getList(CallDataBean calldataBean, long hostID) throws Exception {
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		// hostID picks the user list; the three trailing arguments are fixed at 0, 0 and 2.
		String xml = adapter.userList(calldataBean, hostID,
			0, 0, 2);
		return xml;
	}

	public String getMembers(CallDataBean calldataBean, long componentID,
			long hostID) throws Exception {
		return "<List/>"; // no existing members
	}

	public String getHeader() {
		return "userImport.header";
	}

	protected String getListAttribute() {
		return "XtUsrID";
	}

	protected String getMembersAttribute() {
		return "XtUsrID";
	}

	/**
	 * Importing users requires function access rights of 1024.
	 */
	protected long getFunctionAccessRights() {
		return 1024L;
	}
}
