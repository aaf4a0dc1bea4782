package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.security.CallDataBean;

/**
   A class which extends <code>AbstractAddMembersAction</code> abstract class. 
   This class is responsible for passing the control from the JSP page to some JSP specific tags, 
   in order to load the Append Group dialog.
   @see com.ibm.gre.webclient.security.system.actions.AbstractAddMembersAction

*/
public class AddGroupsAction extends AbstractAddMembersAction {
    public String getHeader() {
	return "add_group_system_permissions";
    }

	/**
	 * Passes the same arguments as AddUsersAction.getList, so the group dialog queries the chosen
	 * host the same way the user dialog does.
	 */
	public String getList(CallDataBean cd, int hostID) throws Exception {
		return BusinessLayerFactory.getAdapter().groupList(cd, hostID, 0, 0, 1);
	}

    /**
     * This returns the same 512 as the other permission actions in this package, so adding groups
     * needs the same function right.
     */
    protected long getFunctionAccessRights() {
    	return 512L;
    }
}
