/*
 * Builds a profile field's text box and, in action mode 1, sets its barcode value. Both the
 * XML-node path and the field-data path cast the built control to TextBoxCtrl before that update.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.tools.SystemRegistry;

import org.w3c.dom.Node;

public class BarcodeControl implements ProfileBuilderEventInterface {

	
	public FieldControl preCreateControl(ProfileBuilder pb, FieldMetadata field, Node fieldNode) throws Exception {
		return new FieldControl(pb, field, fieldNode);
	}

	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception {
		TextBoxCtrl ctrl = (TextBoxCtrl) fieldControl.createControlBase(pb, fieldNode);
		if (1 == pb.getActionMode())
			updateBarcodeField(pb, ctrl);
		return ctrl;
	}

	
	public FieldControl preCreateControl( ProfileBuilder pb, FieldData fieldData )
			throws Exception {
		return new FieldControl(pb, fieldData);
	}


	public ControlBase createControlBase( ProfileBuilder pb, FieldControl fieldControl, FieldData fieldData )
			throws Exception {
		TextBoxCtrl ctrl = (TextBoxCtrl) fieldControl.createControlBase(pb, fieldData);
		if (1 == pb.getActionMode())
			updateBarcodeField(pb, ctrl);
		return ctrl;
	}

	protected void updateBarcodeField(ProfileBuilder pb, TextBoxCtrl ctrl) throws Exception {
		String barcode = "";
		// Existing text is kept only when the component ID is 0; any other ID starts from an empty
		// barcode.
		if (pb.getComponentID() == 0)
			barcode = ctrl.getTextData();
		// An empty barcode is replaced by the business layer's next one when auto-barcoding is
		// enabled; otherwise the text is cleared or written back unchanged.
		if ("".equals(barcode) && SystemRegistry.isAutobarcodeEnabled(pb.getCallDataBean())) {
			barcode = BusinessLayerFactory.getAdapter().getNextBarCode(pb.getCallDataBean());
		}
		ctrl.setTextData(barcode);
	}
}
