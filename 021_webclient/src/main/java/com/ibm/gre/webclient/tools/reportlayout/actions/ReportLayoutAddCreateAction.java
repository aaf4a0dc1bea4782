package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.reportlayout.forms.ReportLayoutAddForm;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Adds a new Report Layout to the system
 * 
 * When this action is first invoked, it will retrieve and hold a list of report type backing beans.
 * This list will be used on the jsp to bind the available report types to the forms option box.
 *
 */
public class ReportLayoutAddCreateAction extends CommonAction {
    protected String getHeader() {
        return "layoutadd.header";
    }

    protected long getFunctionAccessRights() {
        return 262144L;
    }

    /**
     * Empty override of the base hook, so this action adds no post-processing.
     */
    protected void doPost(HttpServletRequest request) {

    }

    /**
     * This method will retrieve the report type backing beans and set them on the form.
     * This will render a new property on the jsp, flPlnCmpntDefLst a list that the jsp
     * can use to bind to the selection boxes.
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        ReportLayoutAddForm rForm = (ReportLayoutAddForm)form;
        CallDataBean cdb = getCallDataBean(request);
        // Passes 0 and false where the list action passes the selected type ID and true. The
        // resulting list is stored on the form for the option box.
        ArrayList flPlnCmpntDefLst = FilePlanComponentDefinitionUtil.getReportOptionList(cdb,getResources(request),0l,false,getLocale(request));
        rForm.setFlPlnCmpntDefLst(flPlnCmpntDefLst);
    }
}
