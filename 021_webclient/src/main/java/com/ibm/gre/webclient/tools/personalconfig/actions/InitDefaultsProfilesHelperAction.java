package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base action that builds the personal defaults and profiles selection lists.
 */
abstract public class InitDefaultsProfilesHelperAction extends CommonAction
{

    /**
     * Sets the table values for personal defaults and profiles.
     * @param isDefaults Are we executing for defaults (true) or profiles (false)
     */
    protected void buildPersonalList(FormBase formBase, boolean isDefaults,String availableListXml,String assignedXml)
        throws Exception
    {
        // Pick the values we want according to whether we're called for 
        // personal defaults or profiles.
        String attribID = null;
        String attribNm = null;
        String searchPrefix = null;
        if (isDefaults)
        {
            attribID = "FlPlnCmpntDfltID";
            attribNm = "FlPlnCmpntDfltNm";
            searchPrefix = "//List/Item[@UsrCnfgKey=\"sysDefaultDefault_";
        }
        else
        {
            attribID = "FlPlnCmpntPrflDefID";
            attribNm = "FlPlnCmpntPrflDefNm";
            searchPrefix = "//List/Item[@UsrCnfgKey=\"sysDefaultProfile_";
        }

        // Get the list items as an XML node list
        
        Document domAvailableDocument = XMLUtil.getDocument(availableListXml);


        NodeList childNodesAvailable = XMLUtil.getNodeListByXPath(domAvailableDocument,
                                                "//List/Item");
        Document domAssignedDocument = XMLUtil.getDocument(assignedXml);
        // The empty start value makes the first item that has a component ID open a list.
        String lastCmpntDefID = "";
        String lastAssignedID = "";
        OptionItemBase optionItemBase = null;
        ArrayList innerItemList = null;
        ListBoxCtrl optionList = null;
        StringBuffer cmpntDefIDList = new StringBuffer();
        // Items sharing a component ID must be adjacent: a new list box starts whenever the ID
        // differs from the previous item's, so a repeated, non-adjacent ID yields a second control
        // with the same ID.
        for (int i=0; i < childNodesAvailable.getLength(); i++)
        {
            Node nodeItem = childNodesAvailable.item(i);
            NamedNodeMap nodeAttributes = nodeItem.getAttributes();

            // if at least one attribute is there ...
            if(nodeAttributes != null)
            {
                String cmpntDefID = getNodeAttribute(nodeAttributes, "FlPlnCmpntDefID");
                
                // Items without FlPlnCmpntDefID are skipped entirely.
                if (cmpntDefID != null)
                {
                    if (!cmpntDefID.equals(lastCmpntDefID))
                    {
                        // The component name to be shown as header within an option record.
                        String cmpntDefNm = getNodeAttribute(nodeAttributes, "FlPlnCmpntDefNm");
    
                        lastCmpntDefID = cmpntDefID;
                        // Find the assigned value of the component.
                        String searchPattern = searchPrefix+cmpntDefID + "\"]";
                        lastAssignedID = findAssignedValue(domAssignedDocument, searchPattern);
    
                        // Begins a new parent list section.
                        optionList = new ListBoxCtrl();
                        // Control ID must match the ctrl_[cmpntDefID] names read back on save.
                        optionList.setCtrlID("ctrl_"+cmpntDefID);
                        optionList.setLabel(cmpntDefNm);
                        optionList.setCtrlAttributes(" style=\"width:98%\" width=\"200\""); 
    
                        formBase.add(optionList);
                        
                        // The comma goes only between entries, giving for example "3,7".
                        if (cmpntDefIDList.length() > 0)
                            cmpntDefIDList.append(",");
                        cmpntDefIDList.append(cmpntDefID);
                    }
    
                    // The default/profile ID and name to be shown as subheader
                    // within an option record.
                    String cmpntDfltID = getNodeAttribute(nodeAttributes, attribID);
                    String cmpntDfltNm = getNodeAttribute(nodeAttributes, attribNm);
    
                    // Add a subitem option to the list.
                    OptionItemBase innerOptionItem = new OptionItemBase(cmpntDfltID, cmpntDfltNm, 
                                                lastAssignedID.equals(cmpntDfltID));
                    optionList.add(innerOptionItem);
                }
            }
        }

		// add the list of component properties so the EXEC controller can
		// compose the name of the control IDs (ctrl_[cmpntDefID])
		TextBoxCtrl txtObject = (TextBoxCtrl)formBase.add(new TextBoxCtrl());
		// The hidden field is added even when no lists were built; the save action then sees an
		// empty list and returns.
		txtObject.setCtrlID("cmpntDefIdList");
		txtObject.setHidden(true);
		txtObject.setTextData(cmpntDefIDList.toString());
    }

    private String findAssignedValue(Document domAssignedDoc, String searchPattern)
        throws Exception
    {
        // This returns "" rather than null for a missing node or attribute, so callers can call
        // equals on it directly.
        String valueFound = "";
        
        Node nodeItem = XMLUtil.getNodeByXPath(domAssignedDoc,searchPattern);
        if(nodeItem != null)
        {
            valueFound = XMLUtil.getAttribute(nodeItem, "UsrCnfgVal");
            if (valueFound == null)
                valueFound = "";
        }
        
        return valueFound;
	}

	/**
	 * Returns null when the attribute is absent.
	 */
	private String getNodeAttribute(NamedNodeMap nodeAttributes, String attributeName)
	{
		// Get specified attribute as String.
		Node attributeNode = nodeAttributes.getNamedItem(attributeName);
		if (attributeNode == null)
		{
			return null;
		}
		else
		{
			return attributeNode.getNodeValue();
		}
	}
        
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
