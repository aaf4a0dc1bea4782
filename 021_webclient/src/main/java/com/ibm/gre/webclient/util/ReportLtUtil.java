/*
 * Resolves a report layout ID to its name. It fetches an XML list of layouts, either all of them
 * or those for one component definition, and finds the Item that matches. The ID's text is the
 * fallback.
 */
package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ReportLtUtil
{
    
    public static String getName(CallDataBean callDataBean, long reportLtID, long cmpntDefID)
        throws Exception
    {
        String reportLtName;
        
        if ( ! (0 == reportLtID) ) 
        {

            CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
            
            String reportLtListXml;
            // A cmpntDefID of 0 means there is no definition filter, so the full layout list is
            // fetched.
            if (0 == cmpntDefID)
                reportLtListXml = callAdapter.reportLayoutList(callDataBean);
            else
                reportLtListXml = callAdapter.reportLayoutListForFilePlanComponentDefinition(callDataBean, cmpntDefID);
                            
            Document domDocument = XMLUtil.getDocument(reportLtListXml);
            // The ID is not quoted, so the XPath compares the attribute as a number, as in
            // //List/Item[@ReportLtID=7].
            String searchPattern = new StringBuffer("//List/Item[@ReportLtID=").append(reportLtID).append("]").toString();
            
            Node node = XMLUtil.selectSingleNode(domDocument, searchPattern);
                    
            // When no Item matches, the ID is returned as text, for example "7".
            if (node != null) reportLtName = XMLUtil.getAttribute(node, "ReportLtNm");
            else reportLtName = String.valueOf(reportLtID);
                        
        } 
        else reportLtName = String.valueOf(reportLtID);
                        
        return reportLtName;
    }
    
}
