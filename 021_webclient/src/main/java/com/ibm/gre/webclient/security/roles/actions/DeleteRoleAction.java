package com.ibm.gre.webclient.security.roles.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DeleteRoleAction extends CommonAction
{
    public DeleteRoleAction() { }

    /**
     * Method called from parent action.
     * @param mapping {@link ActionMapping}
     * @param form {@link ActionForm}
     * @param request {@link HttpServletRequest}
     * @param response {@link HttpServletResponse}
     * @throws Exception thrown if any type of error occurs.
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        CallDataBean cdb = getCallDataBean(request);
        int roleID = 0;

        try
        {
            roleID = Integer.parseInt(request.getParameter("roleID"));
        }
        catch( java.lang.NumberFormatException nfe )
        {
            nfe.printStackTrace();
            throw nfe;
        }

        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        adapter.roleDelete(cdb,roleID);

        return;
    }
    protected long getFunctionAccessRights()
    {
        return 512L; 
    }
}
