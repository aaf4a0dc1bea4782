/*
 * Saves an edited report layout name. The name and ID come from ReportLtEditForm, getFieldsXML
 * wraps the name in a Fields document, and XMLUtil.getXML turns it into a string. That string and
 * the parsed ID go to reportLayoutUpdate.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.reportlayout.forms.ReportLtEditForm;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class EditReportLtSaveAction extends CommonAction {

    protected long getFunctionAccessRights() throws IllegalAccessException {
        return 262144L;
    }

    public void greExecute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        ReportLtEditForm form = (ReportLtEditForm) actionForm;
        String reportLtNm = form.getReportLtNm();
        
        // An unparseable ID throws NumberFormatException here, before the XML is built or the
        // adapter is called.
        long lReportID = Long.parseLong(form.getReportLtID());
        String fieldsXML = XMLUtil.getXML(getFieldsXML(reportLtNm));
        CallDataBean callData = getCallDataBean(request);
        CallAdapter callAdapter  = BusinessLayerFactory.getAdapter(); 
        
        // Only the ReportLtNm column is included in fieldsXML, so the name is the only value sent
        // for update.
        callAdapter.reportLayoutUpdate(callData,lReportID,fieldsXML);
    }

    /**
     * Builds one Fields root holding a single Field whose FlPlnCmpntAttrDefColNm attribute names
     * the column and whose text is the value. For example, the name "Q1" gives <Fields><Field
     * FlPlnCmpntAttrDefColNm="ReportLtNm">Q1</Field></Fields>.
     */
    private Document getFieldsXML(String reportLtNm){
        Document document = XMLUtil.createDocument();

        Element fields = document.createElement("Fields");
        document.appendChild(fields);
        
        Element field = document.createElement("Field");
        fields.appendChild(field);
        field.setAttribute("FlPlnCmpntAttrDefColNm","ReportLtNm");
        Text text = document.createTextNode(reportLtNm);
        field.appendChild(text);
        return document;
    }
}
