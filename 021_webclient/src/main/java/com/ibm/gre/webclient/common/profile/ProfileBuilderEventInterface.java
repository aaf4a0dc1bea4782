package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ControlBase;

import org.w3c.dom.Node;

/**
 * Interface for the events for profile builder
 */
public interface ProfileBuilderEventInterface {
	
	/**
	 * Pre-create the control base. This may parse the XML data and do a lookup value and
	 * return a FieldControl object which is used later to build the widget. It is a good place
	 * to get all of the values in the picklist and store them in objects.
	 * @param pb the ProfileBuilder object
	 * @param field the field metadata object
	 * @param fieldNode the XML node with data
	 * @return the FieldControl object created by the subclass
	 */
	public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception;

	/**
	 * Create the control base. Use the field control that was created earlier
	 * @param pb the ProfileBuilder object
	 * @param fieldControl the field control created earlier
	 * @param fieldNode the XML node to build from
	 * @return the ControlBase object by the subclass
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception;

	/**
	 * Pre-create the control base. This may parse the XML data and do a lookup value and
	 * return a FieldControl object which is used later to build the widget.It is a good place
	 * to get all of the values in the picklist and store them in objects.
	 * @param pb the ProfileBuilder object
	 * @param fieldData the field data object
	 * @return the FieldControl object created by the subclass
	 */
	public FieldControl preCreateControl(ProfileBuilder pb, FieldData fieldData) throws Exception;

	/**
	 * Create the control base. Use the field control that was created earlier
	 * @param pb the ProfileBuilder object
	 * @param fieldControl the field control created earlier
	 * @param fieldData the field data object
	 * @return the ControlBase object by the subclass
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData) throws Exception;

}
