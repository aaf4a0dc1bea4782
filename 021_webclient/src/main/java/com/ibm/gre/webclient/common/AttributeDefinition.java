/*
 * Turns the attributes of one XML node into a read-only record of an attribute definition. The
 * private constructor leaves the static parser as the only way to create one; it fills the fields
 * directly, and afterwards only getters expose them. The parser returns null, with no partial
 * object, when the node has no attribute map or any of nine required attributes is absent. Two
 * flag attributes are optional and default to false.
 */
package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Corresponds to a single row of the FlPlnCmpntAttrDef table.
 *
 */
public class AttributeDefinition {
	
	private long id;
	private long cmpntDefID;
	private long attributeNumber;
	private String columnName;
	private int dataType;
	private int dataTypeMaxLength;
	private String caption;
	private long picklistID;
	private boolean multiValued;
	private int attributeControlMask;
	private boolean attributeUniqueFlag;

	/**
	 * Private, so every instance has passed the checks in initFromXmlNode.
	 */
	private AttributeDefinition() {
		
	}
	
	public String getCaption() {
		return this.caption;
	}

	public long getCmpntDefID() {
		return cmpntDefID;
	}

	public String getColumnName() {
		return columnName;
	}
	
	public int getAttributeControlMask() {
		return attributeControlMask;
	}
	
	public int getDataType() {
		return dataType;
	}
	
	public int getDataTypeMaxLength() {
		return dataTypeMaxLength;
	}

	public long getId() {
		return id;
	}

	public boolean isMultiValued() {
		return multiValued;
	}
	
	public long getAttributeNumber() {
		return attributeNumber;
	}
	
	public long getPicklistID() {
		return picklistID;
	}
	
	public boolean isAttributeUniqueFlag() {
		return attributeUniqueFlag;
	}


	/**
	 * Builds a definition from the attributes of the given node, or returns null
	 * if a required attribute is missing.
	 */
	public static AttributeDefinition initFromXmlNode(Node nodeItem) {
		// A null node is a caller error and throws, whereas missing data only yields null.
		if (nodeItem == null) {
			throw new IllegalArgumentException();
		}
		
		NamedNodeMap nodeAttributes = nodeItem.getAttributes();
		// In DOM, nodes other than elements report null here, so such a node yields null.
		if (nodeAttributes == null) {
			return null;
		}
		AttributeDefinition attrDef = new AttributeDefinition();
		
		// The same pattern repeats for each required attribute: absent means return null. An
		// attribute that is present but not numeric makes parseLong or parseInt throw
		// NumberFormatException, which propagates to the caller.
		String temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefID");
		if (temp == null) {
			return null;
		}
		attrDef.id = Long.parseLong(temp);
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntDefID");
		if (temp == null) {
			return null;
		}
		attrDef.cmpntDefID = Long.parseLong(temp);
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefNo");
		if (temp == null) {
			return null;
		}
		attrDef.attributeNumber = Long.parseLong(temp);
		attrDef.columnName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefColNm");
		if (attrDef.columnName == null) {
			return null;
		}
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefDatTyp");
		if (temp == null) {
			return null;
		}
		attrDef.dataType = Integer.parseInt(temp);
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "DatTypMaxLngth");
		if (temp == null) {
			return null;
		}
		attrDef.dataTypeMaxLength = Integer.parseInt(temp);
		attrDef.caption = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrDefCapt");
		if (attrDef.caption == null) {
			return null;
		}
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "PckLstID");
		if (temp == null) {
			return null;
		}
		attrDef.picklistID = Long.parseLong(temp);
		
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "MultiValuedFlg");
		// Only the exact string "1" means true; a missing value, "0", "true" or " 1" all give
		// false.
		attrDef.multiValued = "1".equals(temp) ? true : false;
		
		// Required even though it is read after the optional multi-valued flag, so a missing mask
		// still discards the whole definition.
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "AttrCntrlMsk");
		if (temp == null) {
			return null;
		}
		attrDef.attributeControlMask = Integer.parseInt(temp);
		
		temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntAttrUnqFlg");
		// Same rule as the multi-valued flag: only "1" is true, and absence is allowed.
		attrDef.attributeUniqueFlag = "1".equals(temp) ? true : false;
		
		return attrDef;
	}
}
