/*
 * Builds the field properties form for one profile attribute from the request parameters attrID
 * and sysMan. greExecute parses both values and stores their raw text back on the form.
 * buildFieldPropertiesForm then adds controls in a fixed order: a group header, a name text box
 * and a mandatory caption text box. If attrID is above -1020 it also adds a control type list, and
 * if sysMan is also 0 it adds the mandatory and read only check boxes.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ProfileFieldPropertiesAction extends CommonAction {
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		return "profilefieldproperties.title";
	}

	public void greExecute(ActionMapping mapping, ActionForm form,
							HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		FormBase formBase = (FormBase) form;

		// Set attrID in the form
		String temp = ((ServletRequest) request).getParameter("attrID");
		// parseInt runs before setValue, so a missing or non-numeric attrID throws
		// NumberFormatException and the form gets no attrID value and no controls.
		int attrID = Integer.parseInt(temp);
		((GenericForm) formBase).setValue("attrID", temp);

		// Set whether this is in a system management context or not
		temp = ((ServletRequest) request).getParameter("sysMan");
		// sysMan must also be an integer; if it is not, attrID has already been stored on the form
		// but no controls are added.
		int sysMan = Integer.parseInt(temp);
		((GenericForm) formBase).setValue("sysMan", temp);

		// Build the form - put the relevant controls on the form based on
		// attribute Type
		buildFieldPropertiesForm(formBase, attrID, sysMan);
	}

	private void buildFieldPropertiesForm(FormBase formBase, int attrID, int sysMan) {
		GroupHeaderCtrl groupHdr = (GroupHeaderCtrl) formBase.add(new GroupHeaderCtrl());
		groupHdr.setLabelKey("common.groupbox.properties");

		// manually Add text box controls for Name and Caption (in this order)
		TextBoxCtrl txtBoxCtrl = (TextBoxCtrl)formBase.add(new TextBoxCtrl());
		txtBoxCtrl.setCtrlID("txtName");
		txtBoxCtrl.setLabelKey("profilefieldproperties.lbl_name");
		// Name is not marked mandatory, unlike Caption below; both boxes accept at most 200
		// characters.
		txtBoxCtrl.setMaxlen(200);

		txtBoxCtrl = (TextBoxCtrl)formBase.add(new TextBoxCtrl());
		txtBoxCtrl.setCtrlID("txtCaption");
		txtBoxCtrl.setLabelKey("profilefieldproperties.lbl_caption");
		txtBoxCtrl.setMandatory(true);
		txtBoxCtrl.setMaxlen(200);

		// display control type droplist only for custom attributes
		if (attrID > -1020) {
			drawControlTypeDroplist(formBase);
			
			// draw controls to indicate mandatory and read only styles
			// only for user management context
			if (sysMan == 0) {
				drawCheckboxOptions(formBase);
			}
		}
	}

	private void drawControlTypeDroplist(FormBase formBase) {
		ListBoxCtrl listBox = (ListBoxCtrl)formBase.add(new ListBoxCtrl());
		listBox.setCtrlID("selCtrlType");
		listBox.setMandatory(true);
		listBox.setLabelKey("profilefieldproperties.lbl_ctrl_type");

		// Each option is added to the list first and given its value and label afterwards; the two
		// options carry values 1 and 2.
		OptionItemBase optItem = new OptionItemBase();
		listBox.add(optItem);
		optItem.setValue("1");
		optItem.setLabelKey("profiledesigner.singleline");

		optItem = new OptionItemBase();
		listBox.add(optItem);
		optItem.setValue("2");
		optItem.setLabelKey("profiledesigner.multiline");
	}

	private void drawCheckboxOptions(FormBase formBase) {
		CheckBoxGroupCtrl chkBox = (CheckBoxGroupCtrl)formBase.add(new CheckBoxGroupCtrl());
		chkBox.setCtrlID("chkStyleMandatory");
		
		OptionItemBase chkItem = new OptionItemBase();
		chkBox.add(chkItem);
		chkItem.setValue("1");
		chkItem.setLabelKey("profilefieldproperties.lbl_mandatory");
		
		// Both check boxes use the same client-side handler, mandatoryReadOnlyCheck, which is
		// passed the clicked box.
		chkBox.setOnClick("mandatoryReadOnlyCheck(this)");
		
		chkBox = (CheckBoxGroupCtrl)formBase.add(new CheckBoxGroupCtrl());
		chkBox.setCtrlID("chkStyleReadOnly");
		
		chkItem = new OptionItemBase();
		chkBox.add(chkItem);
		// The read only box submits value 2, while the mandatory box submits value 1.
		chkItem.setValue("2");
		chkItem.setLabelKey("profilefieldproperties.lbl_readonly");
		
		chkBox.setOnClick("mandatoryReadOnlyCheck(this)");
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		// Returns the same rights value, 128, as the other profile actions in this package.
		return 128L;
	}

}
