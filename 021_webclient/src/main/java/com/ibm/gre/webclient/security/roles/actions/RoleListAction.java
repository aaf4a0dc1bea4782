/*
 * Supplies the role-specific parts to the shared list action. It names the page header and marks
 * the security-roles menu entry in the session. It fetches one block of roles as XML from the
 * business-layer adapter. It reports the same 512 access-rights value as the other role actions.
 */
package com.ibm.gre.webclient.security.roles.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class RoleListAction extends AbstractListAction
{

   /**
    * Set the menu for the page
    * @param request  {@link HttpServletRequest}
    */
    protected void setMenu(HttpServletRequest request)
    {
        HttpSession session =  request.getSession();
        // Stored in the session rather than the request, so the menu selection stays in place on
        // later pages until another action changes it.
        session.setAttribute("menuSelect","SEC-ROL");
    }

    protected String getHeader()
    {
        return "role_list";
    }

    /**
     * Actual call to the business layer to get the role list data
     */
    protected String getListXML(HttpServletRequest request,CommonListForm clf)
            throws PresentationException
    {
        CallDataBean cdb = CommonAction.getCallDataBean(request);

        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        // Paging comes from the request rather than the form: getBlockStart gives where the block
        // begins, and getPageBlockSize gives how many roles to return.
        return adapter.roleList(cdb,getBlockStart(request),CommonAction.getPageBlockSize(request));
    }

    protected long getFunctionAccessRights()
    {
        return 512L; 
    }
}
