package com.ibm.gre.webclient.tools.filingconfig.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action to save the filing configuration.
 */
public class SaveFilingConfigurationAction extends CommonAction
{
    /**
     * Constructor for SaveFilingConfigurationAction
     */
    public SaveFilingConfigurationAction()
    {
        super();
    }
    
    /**
     * Save the filing configuration.
     * 
     * @param mapping The mapping to use
     * @param anORForm The form containing user input.
     * @param request The request
     * @param response The response
     * @exception Exception if an error occurs.
     */ 
    public void greExecute(ActionMapping mapping, ActionForm anORForm, HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        CallDataBean callDataBean = getCallDataBean(request);
        FormBase aForm = (FormBase)anORForm;

        // Must run first. It copies the request parameters into the form, and the three registry
        // writes below read those form values.
        calculateIDLists(aForm, request);
        setSystemRegistryValue(callDataBean, aForm, "HostDocumentIDList");
        setSystemRegistryValue(callDataBean, aForm, "HostVersionIDList");
        setSystemRegistryValue(callDataBean, aForm, "SysNavigateCmpntDefIDList");               
    }
    
    /**
     * Set a system registry value.
     * 
     * @param callDataBean The call data bean
     * @param aForm The form containing the user input
     * @param propertyName The name of the property to save.
     * @exception Exception if an error occurs.
     */
    private void setSystemRegistryValue(CallDataBean callDataBean, FormBase aForm, String propertyName)
    throws Exception
    {
        // Stores the form value under a registry key of the same name, so the form keys and
        // registry keys must stay identical.
        SystemRegistry.setValue(
            callDataBean,
            propertyName,
            0, 
            (String)aForm.getValue(propertyName), 
            false);
    }
    
    /**
     * Calculate the host document, host version, and navigate id list
     * attributes of the form.
     */
    private void calculateIDLists(FormBase aForm, HttpServletRequest request)
    {
        // handle the document list
        String documentList = QueryUtilities.getCommaSeparatedString(request.getParameterValues("HostDocumentIDList"));
        // Every value of the multi-valued parameter is joined into one comma-separated string.
        // ShowFilingConfigurationAction splits the stored value on commas again.
        aForm.setValue("HostDocumentIDList", documentList);
        
        // handle the version list
        String versionList = QueryUtilities.getCommaSeparatedString(request.getParameterValues("HostVersionIDList"));
        aForm.setValue("HostVersionIDList", versionList);
        
        // handle the navigate list
        String navigateList = QueryUtilities.getCommaSeparatedString(request.getParameterValues("SysNavigateCmpntDefIDList"));
        aForm.setValue("SysNavigateCmpntDefIDList", navigateList);
    }
    
    /**
     * Get the function access rights for the filing configuration.
     * @return long
     */
    protected long getFunctionAccessRights()
    {
        return 131072L;
    }    
}
