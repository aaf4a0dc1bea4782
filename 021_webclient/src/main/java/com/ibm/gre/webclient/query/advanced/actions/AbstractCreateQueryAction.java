package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base class for actions that build the component definition list for a
 * query.
 *  
 */
public abstract class AbstractCreateQueryAction extends CommonAction implements
    QueryConstants
{
    /**
     * Fetches the component definition list for the given query type via a
     * reportObjects call, marks the selected definition and stores the list in
     * the request as "report_objects_xml". If no definition matches
     * componentDefinitionID, the first item of the list is selected.
     * 
     * @param request
     * @param callDataBean the current users credentials
     * @param componentDefinitionID the requested component definition
     * @param queryType the query type
     * @return componentDefinitionID - the long value of the definition that is
     *         currently in use.
     * @throws Exception
     */
    protected long createComponentDefinitionList(HttpServletRequest request,
        CallDataBean callDataBean, long componentDefinitionID, int queryType)
        throws Exception
    {
        // query types 2 and 3 fetch report objects of type 1, all others type 3
        int objectType = 3;

        if (queryType == 3 || queryType == 2)
        {
            objectType = 1;
        }
        String componentDefinitionList = BusinessLayerFactory.getAdapter()
            .reportObjects(callDataBean, objectType);
        Document doc = XMLUtil.getDocument(componentDefinitionList);

        Node node = null;

        // Query type 2 skips the access filter. An ID of zero or below means the first item is
        // selected.
        if (queryType == 2)
        {
            if (componentDefinitionID <= 0)
            {
                NodeList list = XMLUtil.getNodeListByXPath(doc, "//List/Item");

                if (list.getLength() > 0)
                {
                    node = list.item(0);
                }
            }
            else
            {
                // The ID is a long, so the quoted XPath literal can only hold digits and a sign.
                // The attribute is matched as text.
                String xpath = new StringBuffer("/List/Item[@FlPlnCmpntDefID = '")
                    .append(componentDefinitionID).append("']").toString();

                node = XMLUtil.getNodeByXPath(doc, xpath);
            }
        }
        else
        {
            NodeList list = XMLUtil.getNodeListByXPath(doc, "//List/Item");
            long userAccess = QueryUtilities.getFunctionAccessRights(callDataBean);

            node = filterComponentDefinitionList(callDataBean, list,
                userAccess, componentDefinitionID, queryType);
        }

        // Runs the XPath again, so any item removed by the filter cannot be picked. The result is
        // null only when no items remain.
        if (node == null)
        {
            NodeList list = XMLUtil.getNodeListByXPath(doc, "//List/Item");

            if (list.getLength() > 0)
            {
                node = list.item(0);
            }
        }

        String componentDefinitionName = "";
        
        if (node != null)
        {
            // Uses the same " selected" value, leading space included, as addSelected.
            Attr selectedAttr = doc.createAttribute("Selected");
            selectedAttr.setNodeValue(" selected");
            node.getAttributes().setNamedItem(selectedAttr);
            
            // Returns the ID of the item actually selected. After the fallback this can differ
            // from the requested ID.
            componentDefinitionID = XMLUtil.getAttributeAsLong(node,
                "FlPlnCmpntDefID");

            componentDefinitionName = XMLUtil.getAttribute(node,
                "FlPlnCmpntDefNm");
        }
        
        String xml = XMLUtil.getXML(doc);
        request.setAttribute("report_objects_xml", xml);

        setTitle(request, createTitle(request, componentDefinitionName,
            queryType));

        return componentDefinitionID;
    }

    /**
     * Filter the component definition list so that only definitions the user
     * has the correct access rights to are displayed.
     */
    private Node filterComponentDefinitionList(CallDataBean callDataBean,
        NodeList list, long userAccess, long componentDefinitionID,
        int queryType) throws Exception
    {
        Node node = null;

        // Walks the items from last to first, so removing an item never shifts the position of an
        // item still to be visited. With duplicate IDs, the match nearest the top of the list is
        // selected, because it is assigned last.
        for (int i = list.getLength() - 1; i >= 0; i--)
        {
            Node itemNode = list.item(i);
            long itemComponentDefinitionID = XMLUtil.getAttributeAsLong(
                itemNode, "FlPlnCmpntDefID");

            // Query type 6 does no access lookup.
            if (queryType == 6)
            {
                // no access check here, only definitions with a negative ID
                // are removed
                if (itemComponentDefinitionID < 0)
                {
                    itemNode.getParentNode().removeChild(itemNode);
                }
                // mark item as selected and do not remove it
                else if (itemComponentDefinitionID == componentDefinitionID)
                {
                    node = itemNode;
                }
            }
            else
            {
                long definitionAccess = -1;

                // get the function access right for the component definition
                try
                {
                    definitionAccess = QueryUtilities
                        .getFunctionAccessRights(itemComponentDefinitionID);
                }
                catch (IllegalAccessException e)
                {
                    // ignore and set function access right to -1
                }

                // Keeps an item only if the user holds every bit it needs. For example, user
                // 0b0110 with definition 0b0100 is kept, but definition 0b1000 is removed. A
                // definition value of 0 always passes, and -1 (lookup failed) always removes the
                // item.
                if (definitionAccess == -1
                    || (userAccess & definitionAccess) != definitionAccess)
                {
                    // remove this node from the list
                    itemNode.getParentNode().removeChild(itemNode);
                }
                // mark item as selected and do not remove it
                else if (itemComponentDefinitionID == componentDefinitionID)
                {
                    node = itemNode;
                }
            }
        }
        
        return node;
    }

    protected String addSelected(String xml, String attrName, long startIndex)
        throws Exception
    {
        // Converts the index to decimal text for the string comparison.
        return addSelected(xml, attrName, String.valueOf(startIndex));
    }

    /**
     * This method will accept a String containing the xml data and the caller
     * does not have to create and XML Document.
     * 
     * @param xml
     * @param attrName
     * @param startIndex
     * @return the altered xml with the start index set to the correct Item
     * @throws Exception
     */
    protected String addSelected(String xml, String attrName, String startIndex)
        throws Exception
    {
        Document doc = XMLUtil.getDocument(xml);
        NodeList list = XMLUtil.getNodeListByXPath(doc, "//List/Item");
        // Every item is given a Selected attribute, and non-matching items get an empty value.
        // Earlier marks are overwritten this way.
        for (int i = 0; i < list.getLength(); i++)
        {
            Node n = list.item(i);
            // Uses plain string equality, so "5" does not match "05".
            if (
                XMLUtil.getValue(XMLUtil.getAttributeAsNode(n, attrName))
                    .equals(startIndex)
            )
            {
                Attr selectedAttr = doc.createAttribute("Selected");
                selectedAttr.setValue(" selected");
                ((Element)n).setAttributeNode(selectedAttr);
            }
            else
            {
                Attr selectedAttr = doc.createAttribute("Selected");
                selectedAttr.setValue("");
                ((Element)n).setAttributeNode(selectedAttr);
            }
        }
        return XMLUtil.getXML(doc);
    }

    protected String createTitle(HttpServletRequest request, String name,
        int queryType)
    {
        String messageKey = "query_advanced";

        // The name is passed as the message argument for either key.
        if (queryType == 2)
        {
            messageKey = "query_lifecycle_management";
        }

        MessageResources resources = getResources(request);
        String title = resources.getMessage(getLocale(request), messageKey,
            name);
        return title;
    }

}
