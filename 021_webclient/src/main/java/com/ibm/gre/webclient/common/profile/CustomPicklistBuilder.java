package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.util.XMLUtil;

import java.util.List;

import org.w3c.dom.Node;

/**
 * A base class that uses list XML to build a picklist.
 */

public class CustomPicklistBuilder extends PicklistBuilder {
    
    String listXML;
    
    public CustomPicklistBuilder(String valueAttribute, String displayAttribute) {
        super(valueAttribute, displayAttribute);
    }
    
    public void buildPickList(ProfileBuilder pb, List optionList, Node node) throws Exception {
        String fieldValue = XMLUtil.getValue(node);
        // A missing node value is compared as an empty string.
        if (fieldValue == null)
            fieldValue = "";
        setCompareToValue(fieldValue);
        String xml = getListXML(pb);
        // Options come from each Item element under List in the list XML.
        parseXml(optionList, xml, "//List/Item");
    }
   
    public void buildPickList(ProfileBuilder pb, List optionList, FieldData fd) throws Exception {
        // Unlike the Node overload, a null string value is passed on unchanged.
        String fieldValue = fd.getStringValue();
        setCompareToValue(fieldValue);
        String xml = getListXML(pb);
        parseXml(optionList, xml, "//List/Item");
    }
    
    
    /**
     * Sets the XML for this list.
     * 
     * @param listXML
     */
    public void setListXML(String listXML) {
        this.listXML = listXML;
    }
    
    /**
     * Returns the XML for this list.
     * 
     * @return The xml
     */
    protected String getListXML(ProfileBuilder pb) throws Exception {
    	// Returns the value stored by setListXML, or null if it was never set.
    	return listXML;
    }

}
