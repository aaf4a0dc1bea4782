/*
 * Lists report layouts, either all of them or those of one type. The selected type ID is read from
 * ReportLayoutListForm and the option list for the type selector is stored on the form. The
 * adapter's layout XML is put in the request for the page. setMenu, getHeader and isMenuAction
 * supply this page's menu marker and header key.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.reportlayout.forms.ReportLayoutListForm;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * List all report layouts in the system
 *
 */
public class ReportLayoutListAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    	ReportLayoutListForm listForm = (ReportLayoutListForm)form;

        // This default stays when no type is submitted or the submitted text is not a number.
        long selectedCmptDefID = -999999;
        
        String strSelectedCmptDefID = listForm.getSelectedCmptDefID();
        // A null or empty selection skips parsing and leaves the default in place.
        if (strSelectedCmptDefID != null && strSelectedCmptDefID.length() > 0){
            try {
                selectedCmptDefID = Long.parseLong(strSelectedCmptDefID);
            } catch (NumberFormatException numberFormatException) {
                // A parse failure is only printed. The default ID is used and the page still
                // loads, so the error never reaches the user.
                numberFormatException.printStackTrace();
            }
        }
        
        CallDataBean cdb = getCallDataBean(request);
        // The selector options are built with the current selection before the layouts are
        // fetched, and are stored on the form.
        ArrayList selList = FilePlanComponentDefinitionUtil.getReportOptionList(cdb,getResources(request),selectedCmptDefID,true,getLocale(request));
        listForm.setSelList(selList);
        String xml = null;
        
        CallAdapter callAdapter  = BusinessLayerFactory.getAdapter();
        // Only an ID equal to CMPNT_DEF_ALL_ID calls reportLayoutList. Every other value calls the
        // per-type list; for example, a submitted "12" is parsed to 12 and passed to
        // reportLayoutListForFilePlanComponentDefinition.
        if (FilePlanComponentDefinitionUtil.CMPNT_DEF_ALL_ID == selectedCmptDefID){ //All Report Layouts
            xml = callAdapter.reportLayoutList(cdb);
        } else {//By Report Layout Type
            xml = callAdapter.reportLayoutListForFilePlanComponentDefinition(cdb,selectedCmptDefID);
        }
        // The page reads the adapter's raw XML from the request attribute "xml".
        request.setAttribute("xml",xml);
    }

    protected void setMenu(HttpServletRequest request){
        // Stored in the session rather than the request, so the menu marker persists across later
        // requests.
        request.getSession().setAttribute("menuSelect","TLS-MRL");
    }

    protected String getHeader() {
        return "layoutlist.header.report_layouts_management";
    }

    protected long getFunctionAccessRights() {
        return 262144L;
    }
    
    protected boolean isMenuAction(){
        return true;
    }
}
