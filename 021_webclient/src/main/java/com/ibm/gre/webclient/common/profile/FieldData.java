package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parse a field node and save the data internally.
 *
 */

public class FieldData  {
	
    private FieldMetadata fieldMetadata;
    private boolean defaultValue;
    private Object defaultData;
    private ProfileControlItem profileControlItem;
    
    /**
     * Constructor
     * 
     * @param fieldMetadata
     * @param fieldNode
     * @throws Exception
     */
    public FieldData(FieldMetadata fieldMetadata, Node fieldNode) throws Exception {
        this.fieldMetadata = fieldMetadata;
        parseNodeValue(fieldNode);
    }
    
    /**
     * Parse the default node since there was no attribute data on the fieldNode.
     * 
     * @param defaultsNode
     * @throws Exception
     */
    public void parseDefaultsValue( Node defaultsNode) throws Exception {
        parseNodeValue(defaultsNode);
        // The flag is set after parsing, and the defaults replace any data parsed earlier.
        defaultValue = true;
    }
    
    /**
     * Set the profile control item that this data is for.
     * 
     * @param profileControlItem
     */
    public void setProfileControlItem(ProfileControlItem profileControlItem) {
        this.profileControlItem = profileControlItem;
    }
    
    /**
     * 
     * @return profileControlItem that this data is for
     */
    public ProfileControlItem getProfileControlItem() {
        return profileControlItem;
    }
    
    /**
     * 
     * @return field metadata
     */
    public FieldMetadata getFieldMetadata() {
        return this.fieldMetadata;
    }
    
    /**
     * 
     * @return True if there is a control on the profile that will
     *  display the value.
     */
    public boolean isProfileValid() {
        return (profileControlItem != null);
    }
    
    /**
     * 
     * @return true if the value was parsed from the defaults node.
     */
    public boolean isDefaultValue() {
        return defaultValue;
    }
    
    /**
     * 
     * @return the string value for the field
     */
    public String getStringValue() {
        // A multi-valued or missing value gives an empty string, never null.
        if ( (defaultData != null) && (defaultData instanceof String) ) {
            return (String) defaultData;
        }
        return "";
    }
    
    /**
     * 
     * @param defaultValue If no value for field in xml
     * @return long value for the field
     */
    public long getLongValue(long defaultValue) {
        // Expects a single-valued field, where the data is a String. Text that is not a number is
        // logged and the given default is returned.
        if( defaultData != null) {
            try {
                return Long.parseLong((String) defaultData);
            } catch(NumberFormatException e) {
                e.printStackTrace();
                //just return given defaultValue since NumberFormatException
            }
        }
        return defaultValue;
    }
    
    /**
     * 
     * @param defaultValue If no value for field in xml or is not boolean value
     * @return boolean value for the field
     */
    public boolean getBoolValue(boolean defaultValue) {
        return FieldMetadata.parseBoolean((String) defaultData, defaultValue);
    }
    
    /**
     * Returns the values for a multivalued field.
     * 
     * @return each item in the list contains a String with one value
     */
    public List getMultivaluedData() {
        // Meaningful only for multi-valued fields; otherwise this is not a List.
        return (List) defaultData;
    }
    
    /**
     * For multivalued fields, this will return a List
     * 
     * @return return field data object. 
     */
    public Object getData() {
       return defaultData;
    }
    
    /**
     * Parses the attribute data.
     * 
     * @param fieldNode
     * @throws Exception
     */
    protected void parseNodeValue(Node fieldNode) throws Exception {
        // For a single-valued field the data is the node text as a String, which may be null. For
        // a multi-valued field it is a List.
        String txtData = XMLUtil.getTextContents(fieldNode);

        if (fieldMetadata.isMultiValued()) {
            setMultivaluedData(fieldNode);
        } else {
            defaultData = txtData;
        }
    }
    
    /**
     * For a multivalued field, each "v" in the node is an item in the list of 
     * values
     * 
     * @param fieldNode
     * @throws Exception
     */
    protected void setMultivaluedData(Node fieldNode) throws Exception {
        // handle multi-values now
        NodeList nodeList = XMLUtil.selectNodeList(fieldNode, "v");
        int nLen =  nodeList.getLength();
        ArrayList listData = new ArrayList(nLen);
        // The list is stored before it is filled, so a node with no "v" children still gives an
        // empty list, not null.
        defaultData = listData;
       
        for (int i =0; i < nLen; i++) {
            Node nodeItem =  nodeList.item(i);
            String txtData = XMLUtil.getTextContents(nodeItem);
            // Empty "v" items are dropped. For example, "a", "" and "b" give the two-item list
            // "a", "b".
            if ( (txtData != null) && (txtData.length() > 0)) {
                listData.add(txtData);
            }
        } //for
    }  
}
