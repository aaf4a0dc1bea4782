/*
 * Prepares the migration page. It copies the migType, cmpntIDList and From request parameters into
 * the form, with From stored under commingFrom. It adds the migration view ID read from the
 * sysMigrationView system registry key, then exposes the form as the genericForm request
 * attribute.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PreMigrateComponentAction extends CommonAction
{
    /**
     * ACTION greExecute
     * Action which sets the header and needed attributes for the migration page
     */
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        CallDataBean caller = getCallDataBean(request);
        String cmpntIDList = request.getParameter("cmpntIDList");
        
        String migType = request.getParameter("migType");
        String commingFrom = request.getParameter("From");

        GenericForm genericForm = (GenericForm) form;
        // Parameters are copied as sent, so an absent parameter sets a null value.
        genericForm.setValue( "migType",migType);
        genericForm.setValue("cmpntIDList",cmpntIDList);
        genericForm.setValue("commingFrom",commingFrom);
        genericForm.setValue("migrationViewID",getMigrationView(caller));

        request.setAttribute("genericForm", genericForm);
    }
    protected String getHeader()
    {
        return("fileplanadmin_actions_migration");
    }
    
    private String getMigrationView(CallDataBean caller) throws Exception
    {
        // This "0" stays in place when the registry lookup throws.
        String migrationViewID="0";
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

        try
        {
            // A failure here is logged at debug level and printed but not rethrown, so greExecute
            // carries on with the default.
            migrationViewID = callAdapter.sysRegistryGetKey(caller, "sysMigrationView", 0);
        }
        catch(Exception e)
        {
            LOGGER.debug(e.getMessage());
            e.printStackTrace();
        }

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("Migration View ID = " + migrationViewID);
        }
        return migrationViewID;
    }
    
    protected long getFunctionAccessRights()
    {
        return(16L);
    }
}
