package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ControlBase;

import org.w3c.dom.Node;

/**
 * This class is intended for the ProfileBuilder subclasses when
 * it is desired not to create a control. It can be passed into the
 * control map so that when encountered, nothing will be done. It can also
 * be passed into an event that never gets executed - again, so nothing will
 * be done.
 */
public class NothingControl implements ProfileBuilderEventInterface {
	
	/**
	 * The nothing control.
	 */
	public static final ProfileBuilderEventInterface NOTHING_CONTROL = new NothingControl();

	/**
	 * Create the control base. Use the field control that was created earlier
	 * @param pb the ProfileBuilder object
	 * @param fieldControl the field control created earlier
	 * @param fieldData the field data object
	 * @return the ControlBase object by the subclass
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData) throws Exception{
		// Every method returns null and the class holds no state, so the single NOTHING_CONTROL
		// instance can be shared by any number of fields.
		return null;
	}
	/**
	 * Create the control base. Use the field control that was created earlier
	 * @param pb the ProfileBuilder object
	 * @param fieldControl the field control created earlier
	 * @param fieldNode the XML node to build from
	 * @return the ControlBase object by the subclass
	 */
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception{
		return null;
	}

	/**
	 * Pre-create the control base. This may parse the XML data and do a lookup value and
	 * return a FieldControl object which is used later to build the widget.
	 * @param pb the ProfileBuilder object
	 * @param fieldData the field data object
	 * @return the FieldControl object created by the subclass
	 */
	public FieldControl preCreateControl(ProfileBuilder pb, FieldData fieldData) throws Exception{
		// A null FieldControl from this step is harmless when it reaches this class's
		// createControlBase methods, since they ignore the fieldControl argument.
		return null;
	}

	/**
	 * Pre-create the control base. This may parse the XML data and do a lookup value and
	 * return a FieldControl object which is used later to build the widget.
	 * @param pb the ProfileBuilder object
	 * @param field the field metadata object
	 * @param fieldNode the XML node with data
	 * @return the FieldControl object created by the subclass
	 */
	public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception{
		return null;
	}

}
