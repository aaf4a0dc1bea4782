package com.ibm.gre.webclient.security.roles.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.PermissionUtility;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SaveRoleAction extends CommonAction
{
    public SaveRoleAction()
    {
    }

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        // Handled by the 5 parameter save command
        return;

    }

    protected long getFunctionAccessRights()
    {
        return 512L; 
    }

    /**
     * Method called from parent action.
     * @param mapping {@link ActionMapping}
     * @param form {@link ActionForm}
     * @param request {@link HttpServletRequest}
     * @param response {@link HttpServletResponse}
     * @param caHelper 
     * @throws Exception thrown if any type of error occurs.
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response,CommonActionHelper caHelper)
            throws Exception
    {
        // test for new or edit based on the roleID being filled in
        GenericForm gf = (GenericForm)form;
        CallDataBean cdb = getCallDataBean(request);

        int roleID = 0;
        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        
        // Determine which forward to use via the helper
        try
        {
            roleID = Integer.parseInt( (String) gf.getValue("AccCtrlRolID") );
        }
        catch (java.lang.NumberFormatException e)
        {
        }
        
        if ( roleID == 0 )
		    caHelper.setFailureForward( "failureNew" );
        else
    	    caHelper.setFailureForward(  "failure" );

        // Convert the fields into XML, we know we have a role name and
        // action mask
        String name = (String)gf.getValue("AccCtrlRolNm");
        int mask = PermissionUtility.convertActionMask(gf);

        // Clear all fields and add in the name and mask
        gf.clear();
        gf.setValue("AccCtrlRolNm",name);
        gf.setValue("FlPlnCmpntActnMsk",String.valueOf(mask));

        // Create the fields XML
        String fieldsXML = createFieldsXML(gf);

        // Have the adapter save the updates or add the new role
        if (roleID == 0)
        {
            adapter.roleAdd(cdb,fieldsXML);
        }
        else
        {
            adapter.roleUpdate(cdb,roleID,fieldsXML);
        }
    }
}
