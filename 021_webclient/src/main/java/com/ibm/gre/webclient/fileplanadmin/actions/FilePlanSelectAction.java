package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminConstants;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This is a special utility action that puts information about the current
 * selected component (its full path and ids) into the generic form.
 */
public class FilePlanSelectAction extends CommonAction implements FilePlanAdminConstants
{
    /**
     * Always fills the form, even from missing or bad parameters, so the page can render.
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        CallDataBean callDataBean = getCallDataBean(request);
        //grab the information off of the request (viewID, componentID, definitionID)
        String viewIDString = request.getParameter("FlPlnViewID");
        String componentIDString = request.getParameter("componentID");
        String componentDefinitionID = request.getParameter("FlPlnCmpntDefID");

        long viewID = 0, componentID = 0;
        String path = "";
        // Both IDs are parsed in one block. If either is not numeric, the path lookup is skipped
        // and the path stays empty. If only the component ID fails, viewID keeps its parsed value.
        try
        {
          viewID = Long.parseLong(viewIDString);
          componentID = Long.parseLong(componentIDString);
          // Only NumberFormatException is caught, so a failing path lookup ends the request.
          path = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, componentID,viewID);
          path = XMLUtil.makeQuoteSafe(path);
        }
        catch (NumberFormatException nfe)
        {
          //do nothing
        }

        //set up the generic form with the data that we need to pass to the JSP
        GenericForm genericForm = (GenericForm)form;
        genericForm.setValue("selected_path", path);
        // A missing or bad component ID is stored as "0".
        genericForm.setValue("componentID", String.valueOf(componentID));
        // The definition and view IDs are passed on as the raw request strings, which may be null
        // or non-numeric.
        genericForm.setValue("FlPlnCmpntDefID", componentDefinitionID);
        genericForm.setValue("FlPlnViewID", viewIDString);

        // The form is also published under "genericForm" for the JSP.
        request.setAttribute("genericForm", genericForm);
    }

    protected long getFunctionAccessRights()
    {
        return 16L;
    }
}
