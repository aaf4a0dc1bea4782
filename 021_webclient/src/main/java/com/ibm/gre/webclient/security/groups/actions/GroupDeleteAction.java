/*
 * Deletes a group by the numeric ID in the delete_ID request parameter. It refuses the system
 * groups -3 and -2 by throwing before the business layer adapter is called.
 */
package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action to delete a group. 
 */
public class GroupDeleteAction extends CommonAction
{
    public void greExecute(ActionMapping a, ActionForm f, HttpServletRequest req, 
            HttpServletResponse resp) throws Exception
    {
        String userID = req.getParameter("delete_ID");
        
        //-3, -2 are system groups and cannot be deleted.
        int numUserID = Integer.parseInt(userID);
        // Integer.parseInt above throws NumberFormatException when delete_ID is missing or not a
        // whole number, so such a request fails before this check.
        if(numUserID == -3 || numUserID == -2)
        {
            String exceptionMessage = "CANNOT DELETE PUBLIC GROUP";
            
            // Example: delete_ID=-2 gives the administrators message, while -3 keeps the public
            // group message.
            if(numUserID == -2)
            {
                exceptionMessage = "CANNOT DELETE ADMINISTRATORS GROUP";
            }
            
            Exception notPublic = new Exception(exceptionMessage);

            notPublic.printStackTrace();
            throw notPublic;
        }
        
    	CallDataBean callDataBean = CommonAction.getCallDataBean(req);
    	
        BusinessLayerFactory.getAdapter().groupDelete(callDataBean, numUserID);
    }
    
    protected long getFunctionAccessRights() {
        return 1024L;
    }
}
