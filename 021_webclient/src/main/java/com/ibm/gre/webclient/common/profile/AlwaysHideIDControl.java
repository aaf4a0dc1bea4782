/*
 * Builds the read-only ID control through the parent class and always marks it hidden, whether the
 * field comes from an XML node or from field data.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.control.ControlBase;

import org.w3c.dom.Node;

public class AlwaysHideIDControl extends ReadonlyIDControl {

	public ControlBase createControlBase( ProfileBuilder pb, FieldControl fieldControl, Node fieldNode )
			throws Exception {
		ControlBase ctrl = super.createControlBase( pb, fieldControl, fieldNode );
		ctrl.setHidden( true );
		return ctrl;
	}

	
	public ControlBase createControlBase( ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData )
			throws Exception {
		ControlBase ctrl = super.createControlBase( pb, fieldControl, fieldData );
		ctrl.setHidden( true );
		return ctrl;
	}

}
