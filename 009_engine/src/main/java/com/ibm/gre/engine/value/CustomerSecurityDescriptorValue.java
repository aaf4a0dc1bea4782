/*
 * A mutable bean for one attribute security descriptor entry: the ids of a file plan component,
 * its attribute definition and a pick list entry, plus the attribute's name and value as text.
 * There is only the implicit no-argument constructor, so the ids start at 0 and the strings at
 * null until the setters fill them.
 */
package com.ibm.gre.engine.value;

/**
 * Value object for a file plan component attribute security descriptor value:
 * the file plan component, the attribute name and the attribute value.
 *
 */
public class CustomerSecurityDescriptorValue {
	
	private long filePlanComponentAttrbuteDefID;
	private long filePlanComponentID;
	private long pickListEntryID;
	/**
	 * The name and value strings are stored without any check, and either may stay null.
	 */
	private String attributeName;
	private String attributeValue;
	
	public long getFilePlanComponentAttrbuteDefID() {
		return filePlanComponentAttrbuteDefID;
	}
	public void setFilePlanComponentAttrbuteDefID(
			long filePlanComponentAttrbuteDefID) {
		this.filePlanComponentAttrbuteDefID = filePlanComponentAttrbuteDefID;
	}
	public long getFilePlanComponentID() {
		return filePlanComponentID;
	}
	public void setFilePlanComponentID(long filePlanComponentID) {
		this.filePlanComponentID = filePlanComponentID;
	}
	public long getPickListEntryID() {
		return pickListEntryID;
	}
	public void setPickListEntryID(long pickListEntryID) {
		this.pickListEntryID = pickListEntryID;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeValue() {
		return attributeValue;
	}
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
	
}
