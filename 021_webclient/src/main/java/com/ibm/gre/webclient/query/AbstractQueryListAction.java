/*
 * Builds and annotates the XML lists behind query list pages, using DOM documents parsed from
 * strings and serialized back through XMLUtil. getFilterList gets report objects from the
 * business-layer adapter and passes them to addSelected, which marks the Item whose ID matches the
 * one getComponentDefinitionID read from the request. formatQueryList adds resource-key attributes
 * to each saved-query Item, and createFilterList builds a new List of name/value Items. Each
 * method creates or parses its own document, so calls share no DOM state.
 */
package com.ibm.gre.webclient.query;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public abstract class AbstractQueryListAction extends CommonAction implements QueryConstants
{
    protected String getFilterList(CallDataBean callDataBean, String componentDefinitionID, int queryType) throws Exception
    {
        // Object-type code passed to reportObjects: 3 by default, and 1 only for life-cycle
        // queries (queryType 2); every other queryType, including unknown ones, keeps 3.
        int objectTypes = 3;
        
        if (queryType == REPORT_TYPE_LIFE_CYCLE)
        {
            objectTypes = 1;
        }
        String filterXML = BusinessLayerFactory.getAdapter().reportObjects(callDataBean, objectTypes);
        
        // The list is always reparsed, so every Item returned carries a Selected attribute, even
        // when no ID matches.
        filterXML = addSelected(filterXML, componentDefinitionID);
        
        return filterXML;
    }

    protected String getComponentDefinitionID(HttpServletRequest request)
    {
        String componentDefinitionID = "";
        try
        {
            // The parsed long is discarded, so the text is returned exactly as sent: "0012" stays
            // "0012", while "12a" or a number beyond the long range ends in the catch and yields
            // "".
            componentDefinitionID = ((ServletRequest) request).getParameter("selectedComponent");
            if (componentDefinitionID != null && componentDefinitionID.length() != 0)
                Long.parseLong(componentDefinitionID);
        }
        catch (NumberFormatException nfe)
        {
            nfe.printStackTrace();
            componentDefinitionID = "";
        }
        
        // getParameter gives null for an absent parameter; this maps it to "", so createFilterList
        // can call length() without a null check.
        if (componentDefinitionID == null)
            componentDefinitionID = "";
        
        return componentDefinitionID;
    }
    
    /**
     * addSelected
     * 
     * Set an Attribute of Selected=" selected" on the file plan Component ID that is passed in.
     */
    private String addSelected(String filterXML, String id) throws Exception
    {
        Document doc = XMLUtil.getDocument(filterXML);
        NodeList list = XMLUtil.getNodeListByXPath(doc, "//List/Item");
        
        Node filterNode;
        for (int i = 0; i < list.getLength(); i++)
        {
            filterNode = list.item(i);
            Node tempNode = XMLUtil.getAttributeAsNode(filterNode, "FlPlnCmpntDefID");
            String temp = XMLUtil.getValue(tempNode);
            // With id "7" and Items whose FlPlnCmpntDefID values are 3 and 7, only the second gets
            // " selected"; the first gets an empty Selected, so a template can always emit the
            // attribute.
            if (temp.equals(id))
            {
                Attr att = doc.createAttribute("Selected");
                att.setValue(" selected");
                ((Element)filterNode).setAttributeNode(att);
            }
            else
            {
                Attr att = doc.createAttribute("Selected");
                att.setValue("");
                ((Element)filterNode).setAttributeNode(att);
            }
        }

        return XMLUtil.getXML(doc);
    }    
    
    /**
     * formatQueryList
     * 
     * Add format information, as appropriate and needed, to the <List/>.
     */
    protected String formatQueryList(String xml) throws Exception
    {
        Document doc = XMLUtil.getDocument(xml);
        NodeList list = XMLUtil.getNodeListByXPath(doc, "//List/Item");
        Node item;
        
        for ( int i = 0 ; i < list.getLength() ; i++ ) 
        {
            item = list.item(i);
            
            int outputType = XMLUtil.getAttributeAsInt(item, "OutputType");
            int publicQue = XMLUtil.getAttributeAsInt(item, "PublicQryFlg");
            int reportType = XMLUtil.getAttributeAsInt(item, "QueryType");
        
            String outputText = "querylist.value.printedreport";
            String publicText = "querylist.value.public";
            String format = "querylist.value.noformat";
            String reportTypeText = "managequerylist.value.advanced";
            
            // 2 is the value of REPORT_TYPE_LIFE_CYCLE; every other QueryType, such as 0 or 3 to
            // 6, is labelled advanced.
            if (reportType == 2)
            {
                reportTypeText = "managequerylist.value.lifecycle";
            }    
                
           
            // Only 0 reads as private; any other flag value keeps the public label.
            if (publicQue == 0)
            {
                publicText = "querylist.value.private";
            }
            
            // Result list, XML and DTD change only the output label and keep Format as noformat,
            // while PDF and HTML change only Format. For example, OutputType 4 gives
            // querylist.value.printedreport with querylist.value.pdf, and an unknown type keeps
            // all defaults.
            if (outputType == QueryConstants.OUTPUT_TYPE_RESULT_LIST)
            {
                outputText = "querylist.value.reportlist";
            }
            else if (outputType == QueryConstants.OUTPUT_TYPE_XML)
            {
                outputText = "querylist.value.xml";
            }
            else if (outputType == QueryConstants.OUTPUT_TYPE_PDF)
            {
                format = "querylist.value.pdf";
            }
            else if (outputType == QueryConstants.OUTPUT_TYPE_HTML)
            {
                format = "querylist.value.html";
            }
            else if (outputType == QueryConstants.OUTPUT_TYPE_DTD)
            {
                outputText = "querylist.value.dtd"; 
            }
       
            // setAttributeNode replaces an attribute that has the same name, so formatting an
            // already formatted list overwrites these four attributes rather than adding
            // duplicates.
            addAttribute(doc, (Element)item, "OutputText", outputText);
            addAttribute(doc, (Element)item, "Format", format);
            addAttribute(doc, (Element)item, "PublicText", publicText);
            addAttribute(doc, (Element)item, "ReportTypeText", reportTypeText);
        }
        
        return XMLUtil.getXML(doc);
    }
    
    /**
     * createFilterList
     * 
     * Create an xml document that generates a List element like the following.
     * <List>
     *  <Item Name="FlPlnCmpntDefID">2</Item>
     *  <Item Name="UsrGrpID">2</Item>
     *  <Item Name="PublicQryFlg">1</Item>
     *  <Item Name="QueryType">2</Item>
     * </List>
     */
    protected String createFilterList(String componentDefinitionID, long userID, int publicQry, int queryType)
    {
        Document doc= XMLUtil.createDocument();
        Element list = doc.createElement("List");
        doc.appendChild(list);
        
        Element field = null;
      
        // An empty component ID and a zero user ID each mean no filter, so those Items are left
        // out, while PublicQryFlg and QueryType are always added; ("", 0, 1, 2) yields only
        // PublicQryFlg 1 followed by QueryType 2.
        if (componentDefinitionID.length() != 0)
            addFilter(doc, list, "FlPlnCmpntDefID", componentDefinitionID);
       
        if (userID != 0)
            addFilter(doc, list, "UsrGrpID", userID);
        
        addFilter(doc, list, "PublicQryFlg", publicQry);
        addFilter(doc, list, "QueryType", queryType);
                
        return XMLUtil.getXML(doc);
    } 

    private void addFilter(Document doc, Element list, String filter, long id)
    {
        addFilter(doc, list, filter, String.valueOf(id));
    }
    

    private void addFilter(Document doc, Element list, String filter, String id)
    {
        // Items are appended at the end, so their order in the List follows the order of the calls
        // in createFilterList.
        Element field = doc.createElement("Item");
        Attr name = doc.createAttribute("Name");
        name.setNodeValue(filter);
        field.setAttributeNode(name);
        Text text = doc.createTextNode(id);
        field.appendChild(text);
        list.appendChild(field);
    }

    
    private void addAttribute(Document doc, Element field, String name, String value)
    {
        Attr attr = doc.createAttribute(name);
        attr.setNodeValue(value);
        field.setAttributeNode(attr);
    }
    
    protected boolean isMenuAction() {
    	return true;
    }
 
}
