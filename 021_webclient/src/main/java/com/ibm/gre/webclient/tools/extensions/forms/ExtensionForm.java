package com.ibm.gre.webclient.tools.extensions.forms;

import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the form containing the Extension properties.
 * 
 *
 */
public class ExtensionForm extends ActionForm {

    private String action ;
    private String cmpntDefID  ;
    private String grpBoxProperties;
    private String extensionName ;
    private String extensionID ;
    private String extensionExecOrder ;
    private String extensionEnabled ;
    private ArrayList componentDefinitionFilter ;

    {
    	// Defaults for a new extension: ID "0", execution order "1" and an empty name. Component
    	// definition, enabled flag and filter stay null until set, as do action and group box
    	// text, which have no initializer.
    	cmpntDefID = null ;
    	extensionName = "" ;
    	extensionID = "0" ;
    	extensionExecOrder = "1" ;
    	extensionEnabled = null ;
    	componentDefinitionFilter = null;
    }


    /**
     * This method returns the action for the RE Extension
     * 
     * @return
     */
    public String getAction() {
        return action;
    }
    
    /**
     * This method returns the component definition id for which the RE Extension
     * is to be run
     * 
     * @return
     */
    public String getCmpntDefID()
    {
    	return cmpntDefID ;
    }
 
    /**
     * Returns the value in the component definition filter
     * 
     * @return ArrayList comtaining the component Definition list
     */
    public ArrayList getComponentDefinitionFilter()
    {
    	return componentDefinitionFilter ;
    }
    
    /**
     * This method returns the extension enabled property value
     * 
     * @return
     */
    public String getExtensionEnabled()
    {
    	return extensionEnabled ;
    }
    
    /**
     * This method returns the execution order property of Extension
     * 
     * @return String Execution order property
     */
    public String getExtensionExecOrder()
    {
    	return extensionExecOrder ;
    }
    
    /**
     * This method returns the Extension ID
     * 
     * @return
     */
    public String getExtensionID()
    {
    	return extensionID ;
    }
    
    /**
     * This method returns the Extension full name
     * 
     * @return String Name of the Extension class
     */
    public String getExtensionName()
    {
    	return extensionName ;
    }
    
    /**
     * This method is used to get the text of group box that gives the current properties
     * of the Extension
     * 
     * @return String Name of the group box
     */
    public String getGrpBoxProperties()
    {
        return grpBoxProperties;
    }
    
    /**
     * This method is used to set the action for the RE Extension
     * 
     * @param action object
     * 
     */
    public void setAction(String action)
    {
        this.action =action ;
    }
    
    /** 
     * This method is used to set the component definition id for which the 
     * RE Extension is run
     * 
     * @param cmpntDefID  
     */
    public void setCmpntDefID(String cmpntDefID)
    {
    	this.cmpntDefID = cmpntDefID ;
    }
    
    /**
     * This method is used to set the component definition filter
     * 
     * @param componentDefinitionFilter
     */
    public void setComponentDefinitionFilter(ArrayList componentDefinitionFilter)
    {
    	this.componentDefinitionFilter = componentDefinitionFilter ;
    }
    
    
    /**
     * This method sets the given value to enable/disable the Extension
     * 
     * @param extensionEnabled String value of enable property of Extension
     */
    public void setExtensionEnabled(String extensionEnabled)
    {
    	this.extensionEnabled = extensionEnabled ;
    }
    
    /**
     * This method is used to set the Execution order property for the Extension
     * 
     * @param extensionExecOrder
     *            String Execution order property
     */
    public void setExtensionExecOrder(String extensionExecOrder)
    {
    	this.extensionExecOrder = extensionExecOrder ;
    }
    
    /**
     * This method sets the Extension ID for which the run time properties are
     * to be set
     * 
     * @param extensionID
     */
    public void setExtensionID(String extensionID)
    {
    	this.extensionID = extensionID ;
    }
    
    /**
     * This method sets the name of the Classpath Extension
     * 
     * @param extensionName as shown in the Extension list provided
     */
    public void setExtensionName(String extensionName)
    {
    	this.extensionName= extensionName ;
    }
    
    
    /**
     * This method is used to set the text of group box that gives the current properties
     * of the Extension
     * 
     * @param grpBoxProperties
     */
    public void setGrpBoxProperties(String grpBoxProperties)
    {
        this.grpBoxProperties = grpBoxProperties;
    }
    
    /**
     * This method gets all the Component Definition Values distinct to their
     * ID.
     * 
     * @param cmpntDefListXml
     * @return
     */
    public ArrayList getAllComponentDefinition(String cmpntDefListXml)
    throws Exception
    {
    	// Returns one OptionItemBase per //List/Item that has a FlPlnCmpntDefTyp attribute and a
    	// positive FlPlnCmpntDefID, in document order. The ID is the first constructor argument
    	// and FlPlnCmpntDefNm the second.
    	ArrayList componentDefinitionList = new ArrayList() ;
    	// Items with an ID of zero or less are removed from this parsed document, but the document
    	// is local and not returned, so only the returned list reflects that filter.
    	Document domCmpntDefDocument = XMLUtil.getDocument(cmpntDefListXml);
    	NodeList childNodesCmpntDef = XMLUtil.getNodeListByXPath(domCmpntDefDocument, "//List/Item");
    	
    	for (int i=0; i<childNodesCmpntDef.getLength(); i++)
    	{
	    	Node nodeItem = childNodesCmpntDef.item(i);
	    	NamedNodeMap nodeAttributes = nodeItem.getAttributes();
	    	
	    	// getAttributes returns null for nodes that are not elements; those are skipped.
	    	if(nodeAttributes != null)
	        {
	    	    String cmpntDefType = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefTyp");
	    	    // Items without a type attribute are neither listed nor removed.
	    	    if (cmpntDefType != null)
	    	    {
	    	        // A missing or non-numeric ID makes Integer.parseInt throw
	    	        // NumberFormatException, which ends the whole call with no list returned.
	    	        String cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefID");
	    	        /* If the component definition ID is not positive 
	    	         * then the node is removed. Otherwise the node is added.
	    	         */
	    	        if(Integer.parseInt(cmpntDefID) <= 0)
	    	        {
	    	        	removeComponentDefinitionNode(domCmpntDefDocument,Integer.parseInt(cmpntDefID));
	    	        }
	    	        else
	    	        {
			    	    String optionName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefID");			    
					    String optionValue = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefNm");
			    	    OptionItemBase anOptionItem  = new OptionItemBase(optionName, optionValue);
					    componentDefinitionList.add(anOptionItem) ;
	    	        }
	                
	    	    }
	        }
    	}
    	return componentDefinitionList ;
    }
    
    /**
     * This method removes the component definition node from the passed dom xml document
     * 
     * @param compDefinitionXMLDoc
     * @param componentDefID
     */
    private void removeComponentDefinitionNode(Document compDefinitionXMLDoc, int componentDefID)
    {
    	// The lookup uses the canonical decimal text of the parsed ID, so an attribute written as
    	// "00" or "-01" is looked up as "0" or "-1".
    	XMLUtil.removeNode(compDefinitionXMLDoc, "Item", "FlPlnCmpntDefID", String.valueOf(componentDefID)); 	
    }
    
    
}
