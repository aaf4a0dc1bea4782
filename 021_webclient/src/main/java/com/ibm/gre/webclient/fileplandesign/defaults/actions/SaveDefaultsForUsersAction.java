/*
 * Supplies the user-specific parts of AbstractSaveMembersAction for a default: members are added
 * and removed through the defaultAddUserList and defaultDeleteUserList adapter calls, and each
 * member is written as an Item element carrying its UsrGrpID.
 */
package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.security.CallDataBean;

public class SaveDefaultsForUsersAction extends AbstractSaveMembersAction {

    protected void addMembers( CallDataBean callDataBean, long componentID, String xml )
    throws Exception
    {
        BusinessLayerFactory.getAdapter().defaultAddUserList(callDataBean, componentID, xml);
    }

    protected void deleteMembers( CallDataBean callDataBean, long componentID, String xml )
        throws Exception
    {
        BusinessLayerFactory.getAdapter().defaultDeleteUserList(callDataBean, componentID, xml);
    }

    /**
     * componentID is not used; for example memberID "7" gives <Item UsrGrpID="7" />.
     */
    protected String makeItemXML(String memberID, long componentID) {
        return new StringBuffer("<Item UsrGrpID=\"")
                .append(memberID)
                .append("\" />")
                .toString();
    }
    
    protected long getFunctionAccessRights() {
        return 32768L;
    }
    
}
