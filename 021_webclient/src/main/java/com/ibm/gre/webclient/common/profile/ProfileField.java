package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.XMLUtil;

import org.w3c.dom.NamedNodeMap;

/**
 * This class provides the behaviors needed to control the
 * display and selection/modification of a FieldMetaData content.
 *
 */
public class ProfileField {
	private FieldMetadata fieldMetadata; // the content db representation

	private int controlType;
	private boolean readonly;
	private boolean mandatory;
	private boolean personalPicklist = false;

	private String controlCaption = ""; // display text of caption
	
	/**
	 * Constructor  for ProfileField.
	 * @see this.parseProfileFieldNode
	 */
	public ProfileField( 	ProfileBuilder pb
						,	FieldMetadata fieldMetadata
						,   org.w3c.dom.Node fieldNode
						) throws Exception {
		// Must be assigned before parsing, because parseProfileFieldNode reads getPicklistID from
		// it; a null value throws NullPointerException there.
		this.fieldMetadata = fieldMetadata;
		parseProfileFieldNode(fieldNode);
	}
	
	/**
	 * Constructor for ProfileField.
	 * @param fieldData
	 */
	public ProfileField(FieldData fieldData)
	{
		// The personal picklist flag is not read from the control item and stays false.
		fieldMetadata = fieldData.getFieldMetadata();
		ProfileControlItem profileControlItem = fieldData.getProfileControlItem();
		controlType = profileControlItem.getControlType();
		controlCaption = profileControlItem.getControlCaption();
		readonly = profileControlItem.isReadonly();
		mandatory = profileControlItem.isMandatory();
	}
	
	/**
	 * Constructor for ProfileField.
	 */
	public ProfileField

	(	
		FieldMetadata 	newFieldMetadata,
		String			caption,
		int 			newControlType,
		boolean			isReadOnly,
		boolean			isMandatory,
		boolean 		isPersonalPicklist
	) {
		// Values are stored as given, with no defaults; a null caption stays null.
		fieldMetadata = newFieldMetadata;
		controlType = newControlType;
		controlCaption = caption;
	
		readonly = isReadOnly;
		mandatory = isMandatory;
		personalPicklist = isPersonalPicklist;
	}

	/**
	 * Gets the fieldMetadata.
	 * @return FieldMetadata
	 */
	public final FieldMetadata getFieldMetadata() {
		return fieldMetadata;
	}

	/**
	 * Returns the controlType.
	 * @return int
	 */
	public int getControlType() {
		return controlType;
	}

	/**
	 * Returns the mandatory.
	 * @return boolean
	 */
	public boolean isMandatory() {
		return mandatory;
	}

	/**
	 * Returns the personalPicklist.
	 * @return boolean
	 */
	public boolean isPersonalPicklist() {
		return personalPicklist;
	}

	/**
	 * Returns the readOnly.
	 * @return boolean
	 */
	public boolean isReadonly() {
		return readonly;
	}

	/**
	 * Sets the controlType.
	 * @param controlType The controlType to set
	 */
	public void setControlType(int controlType) {
		this.controlType = controlType;
	}

	/**
	 * Sets the mandatory.
	 * @param mandatory The mandatory to set
	 */
	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	/**
	 * Sets the personalPicklist.
	 * @param personalPicklist The personalPicklist to set
	 */
	public void setPersonalPicklist(boolean personalPicklist) {
		this.personalPicklist = personalPicklist;
	}

	/**
	 * Sets the readOnly.
	 * @param readOnly The readOnly to set
	 */
	public void setReadonly(boolean readOnly) {
		this.readonly = readOnly;
	}

	/**
	 * Returns the controlCaption.
	 * @return String
	 */
	public String getControlCaption() {
		return controlCaption;
	}

	/**
	 * Sets the controlCaption.
	 * @param controlCaption The controlCaption to set
	 */
	public void setControlCaption(String controlCaption) {
		this.controlCaption = controlCaption;
	}

	/**
	 * Reads the profile settings from the XML of a field node.
	 * 
	 * 	<Field FieldId=SUPPORT GroupId="ARCHIVE" ControlType="1" Caption="SUPPORT" {"" | "true" | "false"}/>
	 * 
	 */
	private void parseProfileFieldNode( org.w3c.dom.Node fieldNode) throws Exception {
			String temp;

			// now let's parse field node (XML)
	
			NamedNodeMap nodeAttributes = fieldNode.getAttributes();
			// DOM returns null attributes for any node that is not an element.
			if (nodeAttributes == null) {     
				throw new PresentationException("XML Field missing attributes",PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);    
			}
	
			// ..... ControlType
			temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "ControlType");
			if( temp == null ) {
				// A missing ControlType defaults to 1 here, while ProfileControlItem leaves it at
				// 0. An empty value still reaches parseInt and throws.
				controlType = 1;
			}
			else {
				controlType = Integer.parseInt(temp);
			}
	
			// .....  ReadOnly
			temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "ReadOnly");
			readonly = FieldMetadata.parseBoolean(temp);
	
			// .....  Mandatory
			temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "Mandatory");
			mandatory = FieldMetadata.parseBoolean(temp);
	
			// The IsPersonalPickList attribute is only read when the field
			// has a picklist.
			
			if (fieldMetadata.getPicklistID() != 0) { 
				temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "IsPersonalPickList");
				personalPicklist = FieldMetadata.parseBoolean(temp);
			}
	
			// .....  Caption
			temp = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "Caption");
			// Without a Caption attribute the caption stays "".
			if (temp != null) {
				controlCaption = temp;
			}
	
	}
}
