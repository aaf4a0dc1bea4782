/*
 * Prepares the edit page for a report layout. It parses the layout ID from ReportLtEditForm, looks
 * up the layout's current name and stores it back on the form for the page to show.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.reportlayout.forms.ReportLtEditForm;
import com.ibm.gre.webclient.util.ReportLtUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class EditReportLtAction extends CommonAction {

    protected long getFunctionAccessRights() throws IllegalAccessException {
        return 262144L;
    }

    public String getHeader() {
        return "layout.edit.header";
    }

    public void greExecute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ReportLtEditForm form = (ReportLtEditForm) actionForm;

        // No guard here, so an empty or non-numeric ID throws NumberFormatException out of
        // greExecute before any lookup.
        long lReportLtID = Long.parseLong(form.getReportLtID());

        CallDataBean callData = getCallDataBean(request); 
        String reportLtNm = ReportLtUtil.getName(callData,lReportLtID,0);
        // The form carries the name to the page; EditReportLtSaveAction later reads the edited
        // value from the same form property.
        form.setReportLtNm(reportLtNm);

    }

}
