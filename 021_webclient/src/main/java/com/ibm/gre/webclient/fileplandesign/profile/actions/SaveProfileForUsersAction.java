/*
 * Supplies the user-specific steps that AbstractSaveMembersAction needs for profiles. It adds and
 * removes user lists through the adapter's profileAddUserList and profileDeleteUserList, and
 * formats each user id as an Item element. The id is escaped before it goes into the double-quoted
 * attribute.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.security.CallDataBean;

public class SaveProfileForUsersAction extends AbstractSaveMembersAction {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractSaveMembersAction#addMembers(com.ibm.gre.webclient.security.CallDataBean,
	 *      long, java.lang.String)
	 */
	protected void addMembers(CallDataBean callDataBean, long componentID, String xml)
			throws Exception {
		// A fresh adapter is fetched from BusinessLayerFactory on every call, and nothing is
		// cached in this action.
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		callAdapter.profileAddUserList(callDataBean, componentID, xml);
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
		callAdapter.profileDeleteUserList(callDataBean, componentID, xml);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractSaveMembersAction#makeItemXML(java.lang.String, long)
	 */
	protected String makeItemXML(String memberID, long componentID) {
		// The id is escaped before going into the UsrGrpID attribute. For example, O'Neil becomes
		// O&apos;Neil. A null id gives UsrGrpID="null".
		return new StringBuffer("<Item UsrGrpID=\"").append(escapeAttribute(memberID)).append("\" />").toString();
	}

	/**
	 * Replaces the five XML special characters with entity references and copies every other
	 * character unchanged, while null is returned as null. For example a<b&c becomes a&lt;b&amp;c.
	 */
	private static String escapeAttribute(String value) {
		if (value == null) {
			return null;
		}
		// The buffer starts at the input length; escaping only makes the result longer, and the
		// buffer grows as needed.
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
