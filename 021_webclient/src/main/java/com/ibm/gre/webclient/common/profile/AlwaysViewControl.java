/*
 * Supplies profile-builder callbacks that show a field as a read-only text control. For each of
 * two input sources, an XML field node or field data, preCreateControl first wraps the field in a
 * FieldControl, and createControlBase then asks that FieldControl for a text control and sets it
 * read-only.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ControlBase;

import org.w3c.dom.Node;

/**
 * <p>
 * AlwaysViewControl displays a field as a read-only text control.
 * </p>
 * 
 */
public class AlwaysViewControl implements ProfileBuilderEventInterface { 

	public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception {
		return new FieldControl(pb, field, fieldNode);
	}

	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception {
	    ControlBase ctrl = fieldControl.createTextControl(pb, fieldNode);
		ctrl.setReadonly(true);
		return ctrl;
	}


	public FieldControl preCreateControl( ProfileBuilder pb, FieldData fieldData )
			throws Exception {
		return new FieldControl( pb, fieldData );
	}

	
	public ControlBase createControlBase( ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData )
			throws Exception {
		ControlBase ctrl = fieldControl.createTextControl(pb, fieldData);
		ctrl.setReadonly(true);
		return ctrl;
	}	
	
}
