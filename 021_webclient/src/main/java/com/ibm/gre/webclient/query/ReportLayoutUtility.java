/*
 * Prepares report layout data for a query form. loadWorkflowConfiguration builds a workflow
 * configuration for the form's component definition, copies its report layout ID onto the form and
 * sets the output type to ResultList. getReportLayoutList fetches the user's report layouts from
 * the business layer as XML, trims and marks the Item entries, and returns the rewritten XML.
 */
package com.ibm.gre.webclient.query;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.workflowconfig.WorkflowConfiguration;
import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReportLayoutUtility implements QueryConstants{
    
    private ReportLayoutUtility(){
    
    }
    
    public static WorkflowConfiguration loadWorkflowConfiguration(QueryFormInterface cfg, CallDataBean data) throws Exception{
        WorkflowConfiguration config = new WorkflowConfiguration(data, cfg.getComponentDefinitionID());
        // The layout ID is stored on the form as its decimal string, e.g. 42 becomes "42".
        cfg.setReportLayout(String.valueOf(config.getReportLayoutID()));
        cfg.setOutputType("ResultList");
        return config;
    }

    public static String getReportLayoutList(CallDataBean data, long userID, long componentDefinitionID, long reportLayoutID) throws Exception{
        // Get the adapter
        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        // Get the report layouts for the user
        String xml = adapter.reportLayoutListForUser(data,userID,componentDefinitionID);
        Document doc = XMLUtil.getDocument(xml);
        NodeList nl = XMLUtil.getNodeListByXPath(doc,"//List/Item");
        // Each Item is either removed or given a Selected attribute; the walk runs from the last
        // item to the first.
        for(int i=nl.getLength()-1; i>=0;i--){
            Node item = nl.item(i);
            // When componentDefinitionID is 0, only items whose FlPlnCmpntDefID is "0" are kept;
            // an item with FlPlnCmpntDefID "12" is removed.
            if(componentDefinitionID == 0 && !XMLUtil.getValue(XMLUtil.getAttributeAsNode(item,"FlPlnCmpntDefID")).equals("0")){
                item.getParentNode().removeChild(item);
            }
            else if(XMLUtil.getValue(XMLUtil.getAttributeAsNode(item,"ReportLtID")).equals(String.valueOf(reportLayoutID))){
                // The item whose ReportLtID matches reportLayoutID gets " selected" with a leading
                // space, while every other kept item gets an empty value.
                Attr attr = doc.createAttribute("Selected");
                attr.setValue(" selected");
                ((Element)item).setAttributeNode(attr);
            }
            else{
                Attr attr = doc.createAttribute("Selected");
                attr.setValue("");
                ((Element)item).setAttributeNode(attr);
            }        	
        }
        return XMLUtil.getXML(doc);        
    }
}
