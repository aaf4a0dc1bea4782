/*
 * Renders a report as a PDF directly into the HTTP response. The report data XML and the layout ID
 * are read from request attributes. The layout record is fetched for that ID, and its XSL is taken
 * from the field named ReportLtImage. The configured report generator transforms the XML into an
 * in-memory buffer, which is then written out with a PDF content type. findSuccess returns null,
 * so Struts does not forward after the bytes are written.
 */
package com.ibm.gre.webclient.query.pdf.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.reportrendering.ReportConfig;
import com.ibm.gre.webclient.reportrendering.ReportGeneratorInterface;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;

public class PDFGenerationAction extends CommonAction {

    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
        //Get Data from request object
        CallDataBean cdBean = CommonAction.getCallDataBean(request);
        Logger logger = Logger.getLogger(this.getClass());

        //Get Data XML from request and create the layout document
        String reportXML = (String)request.getAttribute("xml");
        // Both values come from request attributes, not parameters, so they must be set earlier in
        // the same request. A missing layout ID makes parseLong throw.
        long reportLayoutID = Long.parseLong((String)request.getAttribute("ReportLayoutID"));
        String localReportXSL = BusinessLayerFactory.getAdapter().reportLayoutFetchForID(cdBean, reportLayoutID);
        Document localReportXSLDoc = XMLUtil.getDocument(localReportXSL);

        // The XPath selects the Field element whose FlPlnCmpntAttrDefColNm attribute is
        // ReportLtImage, and takes its value as the layout's XSL.
        String reportXSL = XMLUtil.getField(localReportXSLDoc, "/Fields/Field[@FlPlnCmpntAttrDefColNm='ReportLtImage']");
        StringReader reportData = new StringReader(reportXSL);
        StringReader xmlStream = new StringReader(reportXML);
        logger.debug("Report XML:" + reportXML);
        logger.debug("Report XSL:" + reportXSL);

        // Rendering into memory first gives the exact byte count needed for Content-Length before
        // anything is written to the response.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        //Set Parameters and produce report
        ReportGeneratorInterface rgi = ReportConfig.getReportGenerator(this.getResources(request));
        rgi.produceReport(0, reportXML, reportXSL, bos);

        //Return report as PDF
        response.setContentType("application/pdf");
        response.setContentLength(bos.size());
        // The content length is set from the same buffer whose bytes are written, so header and
        // body match.
        response.getOutputStream().write(bos.toByteArray());

        response.getOutputStream().flush();

        logger.debug("Report generated");
    }

    protected long getFunctionAccessRights() {
        return -1L;
    }

    protected ActionForward findSuccess(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        CommonActionHelper caHelper) {

        return null; // return null so no redirect or forward will occur.
    }

}
