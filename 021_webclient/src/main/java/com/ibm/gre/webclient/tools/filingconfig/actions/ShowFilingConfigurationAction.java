package com.ibm.gre.webclient.tools.filingconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Action to display the current filing configuration
 */
public class ShowFilingConfigurationAction extends CommonAction
{
    /**
     * Default Constructor
     *
     */
    public ShowFilingConfigurationAction()
    {
        super();   
    }
    
    /**
     * Execute the action.  Reads in the existing filing configuration
     * and displays it for the user
     * 
     */
    public void greExecute(ActionMapping mapping, ActionForm anORForm, HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        // get the call data bean
        CallDataBean callDataBean = getCallDataBean(request);
        
        // initialize the generic form
        FormBase aForm = new FormBase();
        // No values are set on this form in this action; the page data comes from the three node
        // lists below.
        request.setAttribute("genericForm",aForm);
     
        // read in the list of all component definitions
        String componentDefinitionXML = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList(callDataBean);
        
        Document document = XMLUtil.getDocument(componentDefinitionXML);
        
        // print xml
        System.out.println(componentDefinitionXML);
        
        // get a list of the components, they all have type = 1
        NodeList componentList = XMLUtil.getNodeListByXPath(document, "//List/Item[@FlPlnCmpntDefTyp=\"1\"]");
        // get a list of the records, they all have type = 2 
        NodeList recordList = XMLUtil.getNodeListByXPath(document, "//List/Item[@FlPlnCmpntDefTyp=\"2\"]");
        // get a list of the custom components, they all have id > 0
        NodeList customComponentList = XMLUtil.getNodeListByXPath(document, "//List/Item[@FlPlnCmpntDefID>\"0\"]");
        
        // get the current configuration
        setDocumentSelected(callDataBean, document, componentList);
        
        // create the enumeration for the components, and add to request
        NodeListEnumerator componentListEnum = new NodeListEnumerator();
        // The selection attributes were written onto these same DOM nodes, so the enumerator
        // exposes them.
        componentListEnum.setNodes(componentList);
        request.setAttribute("componentList", componentListEnum);

        // get the current configuration
        setVersionSelected(callDataBean, document, recordList);
        
        // create the enumeration for the records, and add to request
        NodeListEnumerator recordListEnum = new NodeListEnumerator();
        recordListEnum.setNodes(recordList);
        request.setAttribute("recordList", recordListEnum);
        
        // get the current configuration
        setNavigateSelected(callDataBean, document, customComponentList);

        // create the enumeration for the custom components, and add to request
        NodeListEnumerator customComponentListEnum = new NodeListEnumerator();
        // A component with type 1 and a positive ID sits in both componentList and this list, so
        // one node can carry both selectedDocument and selectedNavigate; the distinct attribute
        // names keep them apart. XPath 1.0 compares ">" numerically, so "10" counts as greater
        // than "0".
        customComponentListEnum.setNodes(customComponentList);
        request.setAttribute("customComponentList", customComponentListEnum);        
    }
    
    /**
     * Mark the nodes of the customComponentList as selected according to
     * the SysNavigateCmpntDefIDList system registry value.
     * 
     * @param callDataBean The call data bean
     * @param document The document
     * @param nodeList The node list
     * @exception Exception if an error occurs
     */
    private void setNavigateSelected(CallDataBean callDataBean, Document document, NodeList nodeList)
    throws Exception
    {
        // The empty default splits into a list holding one empty string.
        String navigateComponents = SystemRegistry.getValue(callDataBean, "SysNavigateCmpntDefIDList", 0, "");
        // A fresh list per call, because setSelected removes matched IDs from it.
        List list = getListFromCommaSeparatedString(navigateComponents);
        setSelected(document, nodeList, list, "selectedNavigate");
    }
    
    /**
     * Mark the nodes of the componentList as selected according to
     * the HostDocumentIDList system registry value.
     * 
     * @param callDataBean The call data bean
     * @param document The document
     * @param nodeList The node list
     * @exception Exception if an error occurs
     */
    private void setDocumentSelected(CallDataBean callDataBean, Document document, NodeList nodeList)
    throws Exception
    {
        String documents = SystemRegistry.getValue(callDataBean, "HostDocumentIDList", 0, "");
        List list = getListFromCommaSeparatedString(documents);
        setSelected(document, nodeList, list, "selectedDocument");
    }
    
    /**
     * Mark the nodes of the recordList as selected according to
     * the HostVersionIDList system registry value.
     * 
     * @param callDataBean The call data bean
     * @param document The document
     * @param nodeList The node list
     * @exception Exception if an error occurs
     */
    private void setVersionSelected(CallDataBean callDataBean, Document document, NodeList nodeList)
    throws Exception
    {
        String documents = SystemRegistry.getValue(callDataBean, "HostVersionIDList", 0, "");
        List list = getListFromCommaSeparatedString(documents);
        setSelected(document, nodeList, list, "selectedVersion");
    }
    
    /**
     * Set the specified node list to "selected" for each id in the list.
     * 
     * @param document The document
     * @param nodeList The node list
     * @param list The list of ids.
     * @param selectedAttributeName The name of the selected attribute.
     * @exception Exception if an error occurs
     */
    private void setSelected(Document document, NodeList nodeList, List list, String selectedAttributeName)
    throws Exception
    {
        // now loop through nodes and see if they need to be selected
        for(int i=0;i<nodeList.getLength();i++)
        {
            Node node = nodeList.item(i);
            String componentID = XMLUtil.getAttribute(node, "FlPlnCmpntDefID");
            setSelected(document, node, componentID, list, selectedAttributeName); 
        }
    }
    
    /**
     * Set the selected Node to "selected" if the current id is in the list
     * 
     * @param document The document
     * @param node The node
     * @param componentID The component id.
     * @param list The list of selected ID's
     * @param selectedAttributeName
     */
    private void setSelected(Document document, Node node, String componentID, List list, String selectedAttributeName)
    {
        // The first stored ID equal to this node's ID marks the node and is removed, so each
        // stored ID selects at most one node. A second node with the same ID is selected only if
        // that ID is stored twice. Nodes with no match get no attribute at all.
        for(int j=0;j<list.size();j++)
        {
            String next = (String)list.get(j);
            // Only the stored ID is trimmed, so " 5" matches a node ID of "5".
            if(next.trim().equals(componentID))
            {
                Attr selected = document.createAttribute(selectedAttributeName);
                selected.setValue(" checked");
                ((org.w3c.dom.Element)node).setAttributeNode(selected);
                // The loop ends right after the removal, so the shifted indexes are never read.
                list.remove(j);
                return;
            }
        }            
    }
    
    /**
     * Get a list from a comma separated string.
     * 
     * @param commaSeparatedList The list
     * @return The list of id's.
     */
    private List getListFromCommaSeparatedString(String commaSeparatedList)
    {
        // Splits on ",". Empty pieces before a comma are dropped, but the last piece is always
        // added, even if empty. Example: "1,,2," gives ["1", "2", ""], and "" gives [""]. A null
        // argument throws NullPointerException.
        List list = new LinkedList();
        String next = commaSeparatedList;
        int index = 0;
        while(index != -1)
        {
            index = next.indexOf(',');
            if(index == -1) list.add(next);
            else
            {
                if(index != 0) list.add(next.substring(0, index));  
                next = next.substring(index + 1);
            }
        }   
        
        return list;
    }
    
    /**
     * This method takes an xml as input and adds the "Selected" attribute.
     * The input xml consists of a list of items, and the checkList
     * is a comma separated string of id's that need to be checked.
     * 
     * @param xml The list of items
     * @param idAttributeName The name of the attribute holding the item id
     * @param checkList The comma separated list of id's
     * @exception Exception if an error occurs
     */
    protected String addSelected(String xml, String idAttributeName, String checkList)
    throws Exception
    {
        // Unlike setSelected, every Item gets a "Selected" attribute: " checked" when its ID is in
        // checkList, otherwise an empty value. IDs are not trimmed here, so " 5" does not match
        // "5".
        Document document = XMLUtil.getDocument(xml);
        NodeList list = XMLUtil.getNodeListByXPath(document, "//List/Item");
        
        List ids = getListFromCommaSeparatedString(checkList);
        
        for(int i=0;i<list.getLength();i++)
        {
            boolean select = false;
            Node node = list.item(i);
            Node idNode = XMLUtil.getAttributeAsNode(node, idAttributeName);
            String id = XMLUtil.getValue(idNode);
            
            for(int j = 0; j < ids.size(); j++)
            {
                String next = (String)ids.get(j);
                if(next == null) continue;
                if(next.equals(id))
                {
                    select = true;
                    break;
                }
            }
            
            Attr selectedAttr = document.createAttribute("Selected");
            if(select == true)
            {
                selectedAttr.setValue(" checked");
            }
            else
            {
                selectedAttr.setValue("");
            }
             
            ((org.w3c.dom.Element)node).setAttributeNode(selectedAttr);                
        }
        
        // Returns the modified document as a new string; the input xml is only parsed.
        return XMLUtil.getXML(document);    
    }  
    
    /**
     * Get the function access rights for the filing configuration.
     * @return long
     */
    protected long getFunctionAccessRights()
    {
        return 131072L;
    }

    /**
     * Returns the message key of the page header.
     */
    protected String getHeader() {
        return "filing.header.title";
    }
    
}
