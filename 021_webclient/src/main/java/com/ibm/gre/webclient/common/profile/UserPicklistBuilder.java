/*
 * Custom picklist builder for users. Options use the UsrID and UsrNm attributes, list XML comes
 * from the adapter's userList call, and each label joins the RecHsNm attribute and the display
 * attribute with a slash.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.NamedNodeMap;

public class UserPicklistBuilder extends CustomPicklistBuilder
{

	public UserPicklistBuilder()
	{
		super("UsrID", "UsrNm");
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.profile.CustomPicklistBuilder#getListXML(com.ibm.gre.webclient.common.profile.ProfileBuilder)
	 */
	protected String getListXML(ProfileBuilder pb) throws Exception
	{
		return BusinessLayerFactory.getAdapter().userList(pb.getCallDataBean(), -1L, 0, 0, 1);
	}

    // Displays each user as "host name/user name"
    protected String getDisplayValue(NamedNodeMap nodeAttributes)
    {
        String optName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "RecHsNm");
        // Example: RecHsNm "H1" and UsrNm "U1" give "H1/U1".
        optName += "/" + XMLUtil.getNamedNodeMapAttribute(nodeAttributes, getDisplayAttribute());
    	return optName;
    }
}
