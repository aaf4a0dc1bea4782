/*
 * Creates a new report layout from the add form. The uploaded layout image is read as UTF-8 text,
 * and getFieldsXML packs it with the name and definition ID into a Fields document. The serialized
 * document goes to reportLayoutAdd. The steps run in order: read the upload, build the XML, then
 * call the adapter.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.reportlayout.forms.ReportLayoutAddForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class ReportLayoutAddSaveAction extends CommonAction {
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ReportLayoutAddForm rForm = (ReportLayoutAddForm)form;
        String reportLtNm = rForm.getReportLtNm();
        String flPlnCmpntDefID = rForm.getFlPlnCmpntDefID();

        // The upload's stream is opened before the try block, and the finally block closes it
        // whether or not reading succeeds.
        InputStream stream = rForm.getReportLtImage().getInputStream();
        
        StringBuffer sbReportLtImage = new StringBuffer();
        try {
            // Bytes are decoded as UTF-8 whatever encoding the uploaded file actually uses.
            BufferedReader in = new BufferedReader( new InputStreamReader(stream,"UTF-8") );
            String str = in.readLine(); 
            // readLine strips every line terminator, and a '\n' is appended only when another line
            // follows. So "a\r\nb\n" becomes "a\nb": CRLF is turned into LF and the final newline
            // is dropped. An empty file gives "".
            while (str != null) {
                sbReportLtImage.append(str);
                str = in.readLine();
                if (str != null) {
                    sbReportLtImage.append('\n');
                }
            }
        } finally {
            stream.close();
        }

        String strReportLtImage =  sbReportLtImage.toString();
        // The image text goes into the XML as a text node with the name and definition ID, so the
        // whole layout travels in one fieldsXML string.
        String fieldsXML = XMLUtil.getXML(getFieldsXML(reportLtNm,flPlnCmpntDefID,strReportLtImage));
        CallDataBean callData = getCallDataBean(request);
        
        CallAdapter callAdapter  = BusinessLayerFactory.getAdapter(); 
        callAdapter.reportLayoutAdd(callData,fieldsXML);
    }

    /**
     * Adds three Field elements under Fields, in the order name, definition ID, image. Each
     * Field's FlPlnCmpntAttrDefColNm attribute gives its column, and its text gives the value.
     */
    private Document getFieldsXML(String reportLtNm, String flPlnCmpntDefID, String strReportLtImage){
        Document document = XMLUtil.createDocument();

        Element fields = document.createElement("Fields");
        document.appendChild(fields);
        
        Element field = document.createElement("Field");
        fields.appendChild(field);
        field.setAttribute("FlPlnCmpntAttrDefColNm","ReportLtNm");
        Text text = document.createTextNode(reportLtNm);
        field.appendChild(text);
        
        field = document.createElement("Field");
        fields.appendChild(field);
        field.setAttribute("FlPlnCmpntAttrDefColNm","FlPlnCmpntDefID");
        text = document.createTextNode(flPlnCmpntDefID);
        field.appendChild(text);
        
        field = document.createElement("Field");
        fields.appendChild(field);
        field.setAttribute("FlPlnCmpntAttrDefColNm","ReportLtImage");
        text = document.createTextNode(strReportLtImage);
        field.appendChild(text);
        
        return document;
    }

    /**
     * Empty override, so nothing extra runs here after the action.
     */
    protected void doPost(HttpServletRequest request) {

    }

    protected long getFunctionAccessRights() {
        return 262144L;
    }
}
