/*
 * Deletes one report layout. The ID string from ReportLtDelForm is parsed and passed, with the
 * caller's CallDataBean, to the adapter's reportLayoutDelete.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.reportlayout.forms.ReportLtDelForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DelReportLtAction extends CommonAction {

    public void greExecute(
        ActionMapping mapping,
        ActionForm actionForm,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
    
        ReportLtDelForm form = (ReportLtDelForm) actionForm;
        CallDataBean callData = getCallDataBean(request); 
        long reportLtID = 0;
        try{
            // An empty, null or non-numeric ID makes parseLong throw NumberFormatException. For
            // example, "" throws, so reportLayoutDelete is never called. The exception is printed
            // and rethrown to the caller.
            reportLtID = Long.parseLong(form.getReportLtID());
        }catch (NumberFormatException ne){
            ne.printStackTrace();
            throw ne;
        }
        CallAdapter callAdaper  = BusinessLayerFactory.getAdapter(); 
        
        // Any failure inside the adapter propagates out of greExecute unchanged.
        callAdaper.reportLayoutDelete(callData,reportLtID);
    }

    protected long getFunctionAccessRights() {
        return 262144L;
    }
}
