package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.AttributeControlMask;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TemplateHelper {

    /*
     * Method to set the "Selected" attribute for single column field with pickList present.
     * 
     * @param pickListNode To set the "Selected" attribute for the node representing value.
     * @param pickListDoc pickList Document in Fields String format which contains Pick List values.
     * 
     * return void
     */
    protected static void setSelectedforNodeWithPickList (Node pickListNode, Document pickListDoc) {

        int multiValuedFlg = 0;
        int controlType = 0;
        String tmpStr = null;
        
        //Getting ControlType from the node
        Node controlAttributeNode = XMLUtil.getAttribute(pickListNode, "ControlType");
        if (controlAttributeNode != null) {
            tmpStr = controlAttributeNode.getNodeValue();
            if (!ValidationUtil.isEmpty(tmpStr)) {
                // parseInt throws NumberFormatException on a non-numeric attribute; an absent or
                // empty attribute leaves 0.
                controlType = Integer.parseInt(tmpStr);
            }
        }
        
        //Getting MultiValuedFlag from the node
        Node multiValuedFlgAttributeNode = XMLUtil.getAttribute(pickListNode, "MultiValuedFlg");
        if (multiValuedFlgAttributeNode != null) {
            tmpStr = multiValuedFlgAttributeNode.getNodeValue();
            if (!ValidationUtil.isEmpty(tmpStr)) {
                // An absent or empty flag counts as 0, which takes the single-value branch below.
                multiValuedFlg = Integer.parseInt(tmpStr);
            }
        }
    
        //Create array of Node values
        ArrayList nodeValues = new ArrayList();
        
        String nodeValue=null;
        Node currentMultiValueNode = null; 
        
        // A non-zero flag means the values sit in "v" child elements; otherwise the value is the
        // node's own text.
        if (multiValuedFlg != 0) {
            NodeList multiValueNodes = ((Element)pickListNode).getElementsByTagName("v");
            // Walks the list from the end because getElementsByTagName returns a live list.
            // Removing a "v" node while walking forward would shift the later items down and skip
            // them. As a result the values land in nodeValues in reverse document order.
            for (int i = multiValueNodes.getLength() -1; i >= 0; i--) {
                currentMultiValueNode = multiValueNodes.item(i);
                nodeValue=null;
                try {
                    nodeValue = XMLUtil.getValue((Element)currentMultiValueNode);
                }
                catch (Exception e) {
                    
                }
                if (nodeValue != null) {
                	//Save the node values into array
                    nodeValues.add(nodeValue);
                    //After saving the node value deleting the "v" node
                    pickListNode.removeChild(currentMultiValueNode);
                }
            }
        }
        else {
            try {
                nodeValue = XMLUtil.getValue((Element)pickListNode);  
                // The value is cleared from the node once read, as the "v" nodes are removed
                // above.
                XMLUtil.setValue(pickListNode, null);
            }
            catch (Exception e) {}
            // Added even when reading threw, in which case the list holds a null.
            nodeValues.add(0, nodeValue);
        }
        
        //Changing the pickListDoc to set the "Selected" attribute
        TemplateHelper.addSelectedAttribute(pickListDoc, nodeValues, "PckLstEntVal");            
    }
    
    /*
     * Method to set the "Selected" attribute for all the nodeValues present in the pickListDoc.
     * 
     * @param doc document to set the "Selected" attribute having all the Pick List values.
     * @param nodeValues ArrayList of String containing all the Node values for which "Selected" attribute need to be add or added to new node and appended to "doc".
     * @param fieldName name of the attribute of each Item whose value is compared with the node values.
     * 
     * return void
     */
    protected static void addSelectedAttribute(Document doc, ArrayList nodeValues, String fieldName) {
        boolean result = false;
        String pickListValue = null;
        Node currentPickListNode = null;
        Node attributePickListValueNode = null;
        
        NodeList listNode = XMLUtil.getNodeListByXPath(doc, ".//Item");
        if (listNode != null && listNode.getLength() > 0) {
            for (int i = 0; i < listNode.getLength(); i++) {
                result = false;
                currentPickListNode = listNode.item(i);
                pickListValue = null;
                //Get the fieldName attribute value
                attributePickListValueNode = XMLUtil.getAttribute(currentPickListNode, fieldName);
                if (attributePickListValueNode != null) {
                    pickListValue = attributePickListValueNode.getNodeValue();
                }
                //If the value is not null then comparing it with the array of values and adding "Selected" attribute to the current node
                if (pickListValue != null) {
                    for (int j= 0; j < nodeValues.size(); j++) {
                        if (pickListValue.equalsIgnoreCase((String) nodeValues.get(j))) {
                            ((Element)currentPickListNode).setAttribute("Selected", "1");
                            // nodeValues is changed in place: a matched value is taken out, so
                            // only unmatched values reach the loop below. Matching ignores case,
                            // so "abc" selects an Item whose attribute is "ABC".
                            nodeValues.remove(j);
                            j--;
                        }
                    }
                }
            }
            // Values that no Item matched are added as new selected Items under the root. This
            // only runs when the document already has at least one Item; with none, unmatched
            // values are dropped. The new Items always use PckLstEntVal, whatever fieldName was
            // passed.
            for (int k = 0; k < nodeValues.size(); k++) {
                //Creating node value which doesn't have the matching pickListValue in the pickListDoc.
                currentPickListNode = doc.createElement("Item");
                ((Element)currentPickListNode).setAttribute("PckLstEntVal", (String)nodeValues.get(k));
                ((Element)currentPickListNode).setAttribute("Selected", "1");
                doc.getFirstChild().appendChild(currentPickListNode);
            }            
        }
    }
    
    /*Method to remove attributes FlPlnCmpntAttrDefCapt from the node 
     * @param node the node from which the attributes are to be removed
     */
    protected static void removeAttributes(Node node){
        NamedNodeMap nodeList = node.getAttributes();
        // Walks the attribute map from the end because removeNamedItem shrinks it and shifts the
        // later indices. The node must be an Element, since DOM returns null from getAttributes
        // for other node types.
        for (int x = nodeList.getLength() - 1; x >= 0 && (node = nodeList.item(x)) != null; x--) 
        {
            String nodeName = nodeList.item(x).getNodeName();            
            if (nodeName.equals("FlPlnCmpntAttrDefCapt")) {
                nodeList.removeNamedItem(nodeList.item(x).getNodeName());
            }
        }        
    }
    
    /*Method to add the extendedList (i.e.
     Profile list or defaults list) to the key field node and append to list of fields to be displayed. 
     * @param componentDefID the plan component definition id set on the key field.
     * @param structure the list of fields to be displayed.
     * @param extList the extended list (i.e. Profile list or defaults list).
     * @param selected the selected attribute for the key Field.
     * @param type 1 for profiles, otherwise defaults.
     */
    protected static Document addExtendedList(long componentDefID, Document structure, Document extList, String selected, int type){
        Element node = structure.createElement("Field");
        node.setAttribute("FlPlnCmpntDefID", String.valueOf(componentDefID));
        node.setAttribute("FlPlnCmpntAttrDefNo", "");        
        if(type==1){
            node.setAttribute("FlPlnCmpntAttrDefColNm", "Profile_Options");
        }
        else{
            node.setAttribute("FlPlnCmpntAttrDefColNm", "Default_Options");
        }
        node.setAttribute("FlPlnCmpntAttrDefDatTyp", "5");
        node.setAttribute("ControlType", String.valueOf(9));
        Node selectedNode = null;      
        
        // Only the first child of extList is taken, as the list root. It is deep-copied into
        // structure so it can be appended there.
        Node importedNode = XMLUtil.importNode(structure, extList.getFirstChild(), true);
        if(type== 1){
            // The Item whose id attribute equals selected is marked; if none matches, nothing is
            // marked.
            selectedNode = XMLUtil.getNode((Element)importedNode, "Item", "FlPlnCmpntPrflDefID", selected);
        }
        else{
            selectedNode = XMLUtil.getNode((Element)importedNode, "Item", "FlPlnCmpntDfltID", selected);
        }
        if(selectedNode !=  null){
            ((Element)selectedNode).setAttribute("Selected", "1");    
        }        
        node.appendChild(importedNode);
        Node firstNode = null;        
        NodeList nodes = structure.getFirstChild().getChildNodes();
        if(nodes != null){
            firstNode = nodes.item(0);    
        }   
        // The new field goes first under the root. When the root has no children, firstNode is
        // null and insertBefore appends instead. structure is changed in place and returned.
        structure.getFirstChild().insertBefore(node,firstNode);        
        return structure;
    }
    
    /**
     * This function takes an input document, a structure document and a defaults document and creates a 
     * new document conforming to the structure of the hierarchical schema. If a control is specified in 
     * both the structure document and the input document, the values section from the docuemnt input section is used. The 
     * defaults are only used for fields that did not recieve input.
     * 
     * @param userInputDoc the XML document that contains the user inputs. It should conform to the 
     * normalized schema
     * @param structureDoc the XML document that describes the structure of the plan component. It should conform to the 
     * hierarchical schema 
     * @param defaultDoc the XML document that contains the defaults for this plan component. 
     * 
     * @returns a string including the xml document that contains all values to be set.
     * */
    
    protected static String mergeDataForAdd(Document userInputDoc, Document structureDoc, Document defaultDoc) throws Exception {
    
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
    
        // Target Document
        Document targetDocument = builder.newDocument();
        Element targetRootElement = targetDocument.createElement("Fields");
    
        NodeList list = XMLUtil.getNodeList(structureDoc, "Field");
    
        // Output follows structure order and contains only fields the structure names; input
        // fields outside the structure are dropped.
        for (int i = 0; i < list.getLength(); i++) {
            Node tmpnode = XMLUtil.getAttribute(list.item(i), "FlPlnCmpntAttrDefColNm");
            if (tmpnode == null) {
                continue;
            }
    
            // find element in user input doc that matches that attribute
            Node inputnode = XMLUtil.getNode(userInputDoc, "Field", "FlPlnCmpntAttrDefColNm", tmpnode.getNodeValue());
            // User input wins over defaults for the same column name. Defaults are used only when
            // defaultDoc is not null, and a field found in neither document is left out.
            if (inputnode != null) {
                // Only the column name is carried over as an attribute; the input field's children
                // are copied, but its other attributes are not.
                Element elem = targetDocument.createElement("Field");
                elem.setAttribute("FlPlnCmpntAttrDefColNm", tmpnode.getNodeValue());
    
                NodeList nodelist = inputnode.getChildNodes();
                Node node = null;
                for (int j = 0; (node = nodelist.item(j)) != null; j++) {
                    // Children are deep-imported because nodes of another document cannot be
                    // appended to the target.
                    elem.appendChild(XMLUtil.importNode(targetDocument, node, true));
                }
    
                targetRootElement.appendChild(elem);
    
            } else if (defaultDoc != null){
                // use default value from default doc
                inputnode = XMLUtil.getNode(defaultDoc, "Field", "FlPlnCmpntAttrDefColNm", tmpnode.getNodeValue());
                if (inputnode == null) {
                    continue;
                }
    
                Element elem = targetDocument.createElement("Field");
                elem.setAttribute("FlPlnCmpntAttrDefColNm", tmpnode.getNodeValue());
    
                NodeList nodelist = inputnode.getChildNodes();
                Node node = null;
                for (int j = 0; (node = nodelist.item(j)) != null; j++) {
                    elem.appendChild(XMLUtil.importNode(targetDocument, node, true));
                }
    
                targetRootElement.appendChild(elem);
    
            }
        }
    
        targetDocument.appendChild(targetRootElement);    
        return XMLUtil.getXML(targetDocument);
    }
    
    
    /** Method to apply the profile and modify the structure of the template to be returned.
     * @param structure the structure of the template (in hierarchical format), e.g. for "create" or "update".
     * @param profile the profile to be used, given as a document. 
     * @param options the options used, e.g. structure, prefill, update 
     * @returns structure of the template with the profile enabled. 
     */
    protected static Document applyProfile(Document structure, Document profile, int options) {
    
        Document returnDoc = XMLUtil.createDocument();
        Element fields = returnDoc.createElement("Fields");
        returnDoc.appendChild(fields);
    
        String profileCaption = null;
        // The caption is read from the profile's first child, so the document's first node has to
        // be the profile element.
        Node attribute = XMLUtil.getAttribute(profile.getFirstChild(), "PrflCptn");
    
        if (attribute != null) {
            try {
                profileCaption = attribute.getNodeValue();
            } catch (Exception e) {
            }
        }
    
        fields.setAttribute("ProfileCaption", profileCaption);
    
        NodeList profileNodelist = XMLUtil.getNodeList(profile, "Control");
    
        for (int j = 0; j < profileNodelist.getLength(); j++) {
            Node newNode = null;
            Node profileNode = profileNodelist.item(j);
            
            //COLUMN NAME
            attribute = XMLUtil.getAttribute(profileNode, "FlPlnCmpntAttrDefColNm");
    
            if (attribute != null) {
                String tmpval = null;
                try {
                    tmpval = attribute.getNodeValue();
                } catch (Exception e) {
                }
    
                // Only profile controls with a column name produce output, in profile order.
                // Structure fields the profile does not name are left out of the result.
                Node existingField = XMLUtil.getNode(structure, "Field", "FlPlnCmpntAttrDefColNm", tmpval);
                if (existingField == null) {
                    // A control with no matching structure field becomes a new Field carrying all
                    // of the profile's attributes, with PrflCtrlTyp renamed to ControlType and
                    // PrflCtrlDsplyNm renamed to Caption.
                    newNode = returnDoc.createElement("Field");
    
                    // CONTROL TYPE
                    Node profileChildNode = null;
                    NamedNodeMap profileAttributes = profileNode.getAttributes();
    
                    // item returns null past the end of the map, which ends the loop.
                    for (int k = 0; (profileChildNode = profileAttributes.item(k)) != null; k++) {
                        if (profileChildNode != null) {
                            String nodeName = profileChildNode.getNodeName();
                            String nodeValue = null;
                            try {
                                nodeValue = profileChildNode.getNodeValue();
                            } catch (Exception e) {
                            }
    
                            if (nodeName.equalsIgnoreCase("PrflCtrlTyp")) {
                                nodeName = "ControlType";
                            }
                            // CAPTION
                            if (nodeName.equalsIgnoreCase("PrflCtrlDsplyNm")) {
                                nodeName = "Caption";
                            }
                            ((Element) newNode).setAttribute(nodeName, nodeValue);
                        }
                    }
                } else {
                    //UPDATE and PREFILL components section

                    // //////////////////////////////////////////////////////////////////////////
                    // Get ACTION MASK
                    int actionMask = 0;
                    Node actionNode = XMLUtil.getAttribute(existingField, "AttrCntrlMsk");
                    if (actionNode != null) {
                        String actionMaskTmp = actionNode.getNodeValue();
                        if (!ValidationUtil.isEmpty(actionMaskTmp)) {
                            // A missing or empty mask counts as 0; a non-numeric one throws
                            // NumberFormatException.
                            actionMask = Integer.parseInt(actionMaskTmp);
                        }
                    }
                    boolean ifPckLstPresent = false;
                    // //////////////////////////////////////////////////////////////////////////
                    // Determine whether the field has a pick list
                    Node pckListAttr = XMLUtil.getAttribute(existingField, "PckLstID");
                    if (pckListAttr != null) {
                        ifPckLstPresent = true;
                    }
                    // Options 2 and 3 lay the profile's settings over the structure field; any
                    // other option copies the structure field unchanged.
                    if (options == 3 || options == 2) {
                        Node profileChildNode = null;
                        NamedNodeMap profileAttributes = profileNode.getAttributes();
    
                        // CONTROL TYPE
                        for (int k = 0; (profileChildNode = profileAttributes.item(k)) != null; k++) {
                            if (profileChildNode != null) {
                                String nodeValue = null;
                                String nodeName = profileChildNode.getNodeName();
                                
                                // The column name is the key used to find this field, so it is not
                                // overwritten from the profile.
                                if(nodeName.equalsIgnoreCase("FlPlnCmpntAttrDefColNm"))
                                {
                                	continue;
                                }
                                
                                try {
                                    nodeValue = profileChildNode.getNodeValue();
                                } catch (Exception e) {
                                }
    
                                if (nodeName.equalsIgnoreCase("PrflCtrlTyp")) {
                                    nodeName = "ControlType";
                                    // With a pick list the profile's control type is not used: a
                                    // field whose control mask is 0 gets 8, any other mask gets 9.
                                    if (ifPckLstPresent) {
                                        if (actionMask == 0) {
                                            nodeValue = String.valueOf(8);
                                        } else {
                                            nodeValue = String.valueOf(9);
                                        }
                                    }
                                }
                                // CAPTION
                                if (nodeName.equalsIgnoreCase("PrflCtrlDsplyNm")) {
                                    nodeName = "Caption";
                                    // If there is no caption take the one from the structure
                                    if (ValidationUtil.isEmpty(nodeValue)) {
                                        // Falls back to the structure's caption. If the field has
                                        // no FlPlnCmpntAttrDefCapt attribute this throws, so an
                                        // empty profile caption requires the structure to carry
                                        // one.
                                        nodeValue = (XMLUtil.getAttribute(existingField, "FlPlnCmpntAttrDefCapt"))
                                                .getNodeValue();
                                    }
                                }
                                // STYLE
                                if (nodeName.equalsIgnoreCase("PrflCtrlStyl")) {
                                    // The profile style becomes two attributes, ReadOnly and
                                    // Mandatory, both weighed against the control mask. An empty
                                    // style counts as 0; a non-numeric one throws
                                    // NumberFormatException.
                                    nodeName = "ReadOnly";
    
                                    String nodeNameManatory = "Mandatory";
                                    String nodeValuManatory = "0";
    
                                    int profileStyle = 0;
                                    if (!ValidationUtil.isEmpty(nodeValue)) {
                                        profileStyle = Integer.parseInt(nodeValue);
                                    }
    
                                    switch (profileStyle) {
                                    // Style 0 sets ReadOnly and Mandatory only where the mask
                                    // demands them. If the mask is not read-only, ReadOnly keeps
                                    // the profile's own value.
                                    case 0:
                                        // if the profile replaces a mandatory or
                                        // read-only, it is still visible
                                        if (AttributeControlMask.isReadOnly(actionMask)) {
                                            nodeValue = "1"; // readOnly field
                                        }
                                        if (AttributeControlMask.isMandatory(actionMask)) {
                                            nodeValuManatory = "1";
                                        }
                                        break;
                                    // Style 1 makes the field mandatory; ReadOnly follows the
                                    // mask.
                                    case 1:
                                        if (AttributeControlMask.isReadOnly(actionMask)) {
                                            nodeValue = "1"; // readOnly field
                                        } else {
                                            nodeValue = "0";
                                        }
                                        nodeValuManatory = "1";
                                        break;
                                    // Style 2 makes the field read-only; it stays mandatory only
                                    // if the mask says so.
                                    case 2:
                                        nodeValue = "1";
                                        // If the field is mandatory, it
                                        // should be visible again
                                        if (AttributeControlMask.isMandatory(actionMask)) {
                                            nodeValuManatory = "1";
                                        }
                                        break;
                                    // Any other style clears both ReadOnly and Mandatory.
                                    default:
                                        nodeValue = "0";
                                        nodeValuManatory = "0";
                                        break;
                                    }
                                    ((Element) existingField).setAttribute(nodeNameManatory, nodeValuManatory);
                                }                        
                                ((Element) existingField).setAttribute(nodeName, nodeValue);
                            }
                        }
                    }
                    // Deep copy into the return document, because the structure field belongs to
                    // another document and cannot be appended there directly.
                    newNode = XMLUtil.importNode(returnDoc, existingField, true);
    
                    // The caption attribute is removed from the copy only, after it was used above
                    // as the fallback caption, so the structure still holds it.
                    if (options == 3 || options == 2) {
                        removeAttributes(newNode);
                    }
                }
                fields.appendChild(newNode);  
            }            
        }
        return returnDoc;
    }
}
