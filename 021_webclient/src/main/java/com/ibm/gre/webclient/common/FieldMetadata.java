package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * FieldMetadata stores the information for a field as defined by the admin options within the Record Engine Server
 */
public class FieldMetadata 
{
    /**
     * control mask of attribute.
     */
    private int attributeControlMask;
    
    /**
     * attribute number
     */
    private long attributeNumber;
     
    /**
     * indicates whether attribute is unique
     */
    private boolean attributeUniqueFlag;
    
    /**
     * caption
     */
    private String caption;
    
    /**
     * column name
     */
    private String columnName;
    
    /**
     * data type
     */
    private int dataType;
    
    /**
     * maximum data length
     */
    private int dataTypeMaxLength;
    
    /**
     * true if this attribute is mutlivalued
     */
    private boolean multiValued;
    
    /**
     *picklist ID if any
     */
    private long picklistID;
    
    /**
     * constructor from XML field descriptor.
     * @param nodeItem XML field descriptor.
     */
    public FieldMetadata( Node nodeItem ) throws PresentationException
    {
    	// A missing node is a caller error, not a server data error, which is why it throws
    	// IllegalArgumentException.
    	if ( nodeItem == null )
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	NamedNodeMap nodeAttributes = nodeItem.getAttributes();
        
        if (nodeAttributes == null)
        {
            // Unexpected to have a field without attributes
            throw new PresentationException( "XML Field missing attributes", -99998 );
        }
        
        // Empty or absent numeric attributes fall back to defaults: mask 0, max length 0, data
        // type 6, attribute number -1000. Text that is present but not numeric throws
        // NumberFormatException.
        String temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "AttrCntrlMsk");
        if (temp == null || "".equals(temp) )
        {
        	this.attributeControlMask = 0;
        }
        else
        {
        	this.attributeControlMask = Integer.parseInt( temp );
        }
        
        temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "DatTypMaxLngth");
        if (temp == null || "".equals(temp) )
        {
        	this.dataTypeMaxLength = 0;
        }
        else
        {
        	this.dataTypeMaxLength = Integer.parseInt( temp );
        }
         
        // The column name must be resolved before the caption, because the caption falls back to
        // it. This order keeps the caption from ever being null.
        this.columnName = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "FlPlnCmpntAttrDefColNm");
        if (this.columnName == null)
        {
        	this.columnName = "";
        }
        
        this.caption = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "FlPlnCmpntAttrDefCapt");
        if (this.caption == null)
        {
        	this.caption = this.columnName; /* default the value to the key */
        }
        
        temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "FlPlnCmpntAttrDefDatTyp");
        if (temp == null || "".equals(temp) )
        {
        	this.dataType = 6;
        }
        else
        {
        	this.dataType = Integer.parseInt( temp );
        }
        
        temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "FlPlnCmpntAttrDefNo");
        if (temp == null || "".equals(temp) )
        {
        	this.attributeNumber = -1000;
        }
        else
        {
        	this.attributeNumber = Long.parseLong( temp );
        }
        
        temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "MultiValuedFlg");
        this.multiValued = parseBoolean( temp);

        // An empty or absent PckLstID falls back to 0.
        temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "PckLstID");
        if (temp == null || "".equals(temp) )
        {
        	this.picklistID = 0;
        }
        else
        {
        	this.picklistID = Long.parseLong( temp );
        }
        
        temp = XMLUtil.getNamedNodeMapAttribute( nodeAttributes, "FlPlnCmpntAttrUnqFlg");
        this.attributeUniqueFlag =parseBoolean(temp);
        
        // If data type is long-text and there is no defined num chars
        // use large value
        if ( 9 == this.dataType && this.dataTypeMaxLength == 0)
        {
        	this.dataTypeMaxLength = 1073741823; // max int 0x7FFFFFFF / 2 (2 bytes per char in unicode)
        }

    }


	/**
	 * Passes a null caption, so the caption becomes the column name. All numeric fields and the
	 * unique flag start at 0 or false.
	 */
	public FieldMetadata(String name, int newDataType, boolean isMultiValued)
	{
		this(name, null, 0, newDataType, 0, 0, isMultiValued, 0, false);
	}
    public FieldMetadata(String name, String newCaption, int controlMask, int newDataType, int maxLength,
                            long newAttributeNumber, boolean isMultiValued, long newPicklistID, boolean uniqueFlag)
    {
        this.attributeControlMask = controlMask;
        this.dataTypeMaxLength = maxLength;
        
        
        // Mirrors the XML constructor: a null name becomes "" and a null caption falls back to the
        // column name.
        if (name == null)
        {
        	this.columnName = "";
        }
        else
        {
        	this.columnName = name;
        }
        
        if (newCaption == null)
        {
        	this.caption = this.columnName; /* default the value to the key */
        }
        else
        {
        	this.caption = newCaption;
        }
        this.dataType = newDataType;
        this.attributeNumber = newAttributeNumber;
        this.multiValued = isMultiValued;
        this.picklistID = newPicklistID;
        this.attributeUniqueFlag =uniqueFlag;
    }
    

    /**
     * Accessor method
     * @return int control mask of attribute.
     */
    public int getAttributeControlMask()
    {
        return attributeControlMask;
    }
    
    /**
     * Accessor method.
     * @return Returns the attribute number
     */
    public long getAttributeNumber()
    {
        return attributeNumber;
    }
    
    public boolean isAttributeUniqueFlag()
    {
        return this.attributeUniqueFlag;
    }
    
    /**
     * Accessor method.
     * @return String the caption
     */
    public String getCaption()
    {
        return caption;
    }
    
    /**
     * Accessor method.
     * @return String the column name
     */
    public String getColumnName()
    {
        return columnName;
    }
    
    /**
     * Accessor method.
     * @return int data type
     */
    public int getDataType()
    {
        return dataType;
    }
    
    /**
     * Accessor method.
     * @return int maximum length of field according to the data type;
     */
    public int getDataTypeMaxLength()
    {
        return dataTypeMaxLength;
    }
    
    /**
     * Accessor method.
     * @return boolean true if attrbiute is multivalued. 
     */
    public boolean isMultiValued()
    {
        return multiValued;
    }
    
    /**
     * Accessor method
     * @return long picklist ID
     */
    public long getPicklistID()
    {
    	return this.picklistID;
    }
    
    /**
     * helper method.
     * @return false if boolValue is null, empty, "false" or "0", true otherwise 
     */
    public static boolean parseBoolean( String boolValue)
    {
        // Anything not listed counts as true, including "no" or " false" with a space. "0" must
        // match exactly, while "false" ignores case.
        if ( boolValue == null) 
            return false;
        if ( "".equals( boolValue)) 
            return false;
        
        if ( "false".equalsIgnoreCase( boolValue)) 
            return false;
        if ( "0".equals( boolValue)) 
            return false;
        
        return true;
    }
    
    /**
     * helper method.
     * @return defaultValue (second argument) if boolValue is null or empty
     */
    public static boolean parseBoolean( String boolValue, boolean defaultValue)
    {
        // This differs from the one-argument form only for null or empty input, which returns
        // defaultValue instead of false.
        if ( boolValue == null) 
            return defaultValue;
        if ( "".equals( boolValue)) 
            return defaultValue;
         
        if ( "0".equals( boolValue)) 
            return false;
        if ( "false".equalsIgnoreCase( boolValue)) 
            return false;
        return true;
    }
    
    /**
     * This bypasses the constructor fallback, so a null caption can be stored here.
     */
    public void setCaption(String caption) 
	{
		this.caption = caption;
	}
    
    public String toString()
    {
        String result = "\tattributeControlMask:"+ attributeControlMask;
        result += "\n dataTypeMaxLength:" + dataTypeMaxLength;
        result += "\n caption:" + caption;
        result += "\n columnName:" + columnName;
        result += "\n attributeNumber:" + attributeNumber;
        result += "\n dataType:" + dataType;
        result += "\n dataTypeMaxLength:" + dataTypeMaxLength;
        result += "\n picklistID:" + picklistID;
        result += "\n multiValued:" + multiValued;
        return result;
    }
}
