package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.security.CallDataBean;

/**
 * Saves the group membership of a profile. The base class decides when members are added or
 * removed and passes the item XML.
 */
public class SaveProfileForGroupsAction extends AbstractSaveMembersAction {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractSaveMembersAction#addMembers(com.ibm.gre.webclient.security.CallDataBean,
	 *      long, java.lang.String)
	 */
	protected void addMembers(CallDataBean callDataBean, long componentID, String xml) throws Exception {
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		callAdapter.profileAddGroupList(callDataBean, componentID, xml);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractSaveMembersAction#deleteMembers(com.ibm.gre.webclient.security.CallDataBean,
	 *      long, java.lang.String)
	 */
	protected void deleteMembers(CallDataBean callDataBean, long componentID, String xml)
			throws Exception {
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		callAdapter.profileDeleteGroupList(callDataBean, componentID, xml);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractSaveMembersAction#makeItemXML(java.lang.String, long)
	 */
	protected String makeItemXML(String memberID, long componentID) {
		// memberID is escaped so that quotes or ampersands cannot end the attribute early. For
		// example, a"b becomes a&quot;b. A null id gives UsrGrpID="null", because StringBuffer
		// appends null as that text.
		return new StringBuffer("<Item UsrGrpID=\"").append(escapeAttribute(memberID)).append("\"/>").toString();
	}

	/**
	 * Replaces the five XML special characters with entities and copies every other character
	 * unchanged. A null value comes back as null.
	 */
	private static String escapeAttribute(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 128L;
	}
}
