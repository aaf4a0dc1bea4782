package com.ibm.gre.webclient.security.roles.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.PermissionUtility;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class AddRoleAction extends CommonAction
{
    public AddRoleAction() { }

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
        // This is a simple method that will show the new fields page
        // since our record can be added before the fields, we just 
        // have defaults set here before creating the fields the user
        // might want to modifiy first.
        request.getSession();
        String componentID = "0";
        String name = "";
        int actionMask = 0;

        // Convert the fields into a XML structure for the 
        // presentation to display
        Locale locale = getLocale(request);
        MessageResources mr = getResources(request);
        String xml = PermissionUtility.convertMaskToFields(componentID,name,actionMask,mr,locale);

        request.setAttribute("xml",xml);
    }

    protected String getHeader()
    {
        return "role_new";
    }

    protected long getFunctionAccessRights()
    {
        return 512L; 
    }

}
