/*
 * Splits the Item nodes of a list document according to whether the value of one of their
 * attributes appears among the Items of a second node list. Each matching pass compares every list
 * item with every member by string equality. It then hands each match, by node name and key value,
 * to XMLUtil.removeNode on the caller's list document, so that document is changed as well.
 * separateMembers returns a deep copy of the list, pruned to the matched items.
 * separateOrderedMembers returns a new List document holding copies made by clone, in member
 * order. separateUserMembers applies separateMembers to UsrID.
 */
package com.ibm.gre.webclient.util;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLSeparator
{
    public static Document separateUserMembers(Document list, Document members)
        throws Exception
    {
        // Both documents are read as //List/Item and matched on UsrID in each.
        NodeList listChildren = XMLUtil.getNodeListByXPath(list, "//List/Item");
        NodeList memberChildren = XMLUtil.getNodeListByXPath(members, "//List/Item");

        return separateMembers(list, listChildren, memberChildren, "UsrID", "UsrID");
    }
    
    /**
     * The result follows the order of memberChildren, not of listChildren. Every member is
     * expected to match a list item; a member with no match is left out.
     */
    public static Document separateOrderedMembers(Document list, NodeList listChildren, NodeList memberChildren, String listAttribute, String membersAttribute)
        throws Exception
    {
        Document selectedMembers = XMLUtil.createDocument();
        // A document holds one element child, so the matches go under one List element, as in the
        // lists read here.
        Element selectedItems = selectedMembers.createElement("List");
        selectedMembers.appendChild(selectedItems);
    // The array is indexed by member position, so the output order follows memberChildren; a slot
    // stays null when no list item matched that member.
    Node selectedList[] = new Node[memberChildren.getLength()];
    for (int listIndex = 0; listIndex < listChildren.getLength(); ++listIndex)
    {
        Node node = listChildren.item(listIndex);
        String nodeValue = XMLUtil.getValue(XMLUtil.getAttributeAsNode(node, listAttribute));
        for (int memberIndex = 0; memberIndex < memberChildren.getLength(); ++memberIndex)
        {
            Node memberNode = memberChildren.item(memberIndex);
            String currentValue = XMLUtil.getValue(XMLUtil.getAttributeAsNode(memberNode, membersAttribute));
            // Each list item takes the first equal member; if two list items share a value, the
            // later one overwrites that member's slot.
            if (nodeValue.equals(currentValue))
            {
                selectedList[memberIndex] = node;
                break;
            }
        }

    }

    for (int index = 0; index < selectedList.length; ++index)
    {
        Node node = selectedList[index];
        if (node == null)
            continue;
        String userGroupID = XMLUtil.getValue(XMLUtil.getAttributeAsNode(node, listAttribute));
        // Each matched item goes to removeNode on the caller's list by its node name and key
        // value, for example an Item with UsrID 5.
        XMLUtil.removeNode(list, node.getNodeName(), listAttribute, userGroupID);
    }

    for (int index = 0; index < selectedList.length; ++index)
    {
        Node node = selectedList[index];
        if (node == null)
            continue;
        // clone rebuilds the node inside selectedMembers, because DOM does not allow a node owned
        // by one document to be appended to another.
        selectedItems.appendChild(clone(selectedMembers, node));
    }

    return selectedMembers;
    }
    
    public static Document separateMembers(Document list, NodeList listChildren, NodeList memberChildren, String listAttribute, String membersAttribute)
    throws Exception
    {
        // The deep copy starts with every item and is pruned below to the selected ones.
        Document selectedMembers = (Document)list.cloneNode(true);
        List selectedList = new LinkedList();
        List notSelectedList = new LinkedList();
        for (int listIndex = 0; listIndex < listChildren.getLength(); ++listIndex)
        {
            Node node = listChildren.item(listIndex);
            String nodeValue = XMLUtil.getValue(XMLUtil.getAttributeAsNode(node, listAttribute));
            boolean selected = false;
            for (int memberIndex = 0; memberIndex < memberChildren.getLength(); ++memberIndex)
            {
                Node memberNode = memberChildren.item(memberIndex);
                String currentValue = XMLUtil.getValue(XMLUtil.getAttributeAsNode(memberNode, membersAttribute));
                // Duplicate members change nothing here, because the break stops at the first
                // equal value.
                if (nodeValue.equals(currentValue))
                {
                    selected = true;
                    break;
                }
            }

            if (selected)
                selectedList.add(node);
            else
                notSelectedList.add(node);
        }

        Iterator iterator = selectedList.iterator();
        while (iterator.hasNext())
        {
            Node node = (Node)iterator.next();
            String userGroupID = XMLUtil.getValue(XMLUtil.getAttributeAsNode(node, listAttribute));
            // Selected items are removed by name and key from the caller's list, while unselected
            // ones are removed from the copy in the next loop.
            XMLUtil.removeNode(list, node.getNodeName(), listAttribute, userGroupID);
        }

        iterator = notSelectedList.iterator();
        while (iterator.hasNext())
        {
            Node node = (Node)iterator.next();
            String userGroupID = XMLUtil.getValue(XMLUtil.getAttributeAsNode(node, listAttribute));
            XMLUtil.removeNode(selectedMembers, node.getNodeName(), listAttribute, userGroupID);
        }

        return selectedMembers;
    }
    
    /**
     * Copies a node into the given document recursively. Comments and text become new nodes of the
     * same kind. Any other node is rebuilt as an element with the same name, attributes and cloned
     * children.
     */
    public static Node clone(Document document, Node node)
    {
        if (node.getNodeType() == Node.COMMENT_NODE)
            return document.createComment(node.getNodeValue());

        if (node.getNodeType() == Node.TEXT_NODE)
            return document.createTextNode(node.getNodeValue());

        Element element = document.createElement(node.getNodeName());
        NamedNodeMap attributes = node.getAttributes();
        // Attributes are copied as plain name and value pairs through setAttribute.
        for (int index = 0; index < attributes.getLength(); ++index)
        {
            Node attribute = attributes.item(index);
            element.setAttribute(attribute.getNodeName(), attribute.getNodeValue());
        }

        NodeList children = node.getChildNodes();
        for (int index = 0; index < children.getLength(); ++index)
        {
            Node child = clone(document, children.item(index));
            element.appendChild(child);
        }

        return element;
    }
}
