package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.common.GenericForm;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * This class should be subclassed by classes that use the controls defined
 * under this "control" package.  Each different type of control has its own renderer
 * (which holds the business logic of how to generate HTML) and control classes (holding 
 * the attributes of the rendered control). User interface forms can extend this class and 
 * add any number of controls to it in order to use the common renderers.
 */
public class FormBase extends GenericForm {

	/**
	 * Controls stay in insertion order. getControls and getControlsArray hand out this same list,
	 * so edits made through it skip the parent linking done in add.
	 */
	private ArrayList formCtrls = new ArrayList();

	/**
	 * Adds the given form control to this form.
	 * 
	 * @param formCtrl  The form control to add.
	 * @return  The control added.
	 */
	public ControlBase add(ControlBase formCtrl) {
		formCtrls.add(formCtrl);
		// Links the control back to this form. Duplicates are not checked, so the same control can
		// appear twice.
		formCtrl.setParent(this);
		return formCtrl;
	}

	/**
	 * Adds the form control at the specified index.
	 * 
	 * @param index  The index at which to add the control.
	 * @param formCtrl  The form control to add.
	 * @return  The control added.
	 * @exception  IndexOutOfBoundsException
	 */
	public ControlBase add(int index, ControlBase formCtrl)
		throws IndexOutOfBoundsException {
		formCtrls.add(index, formCtrl);
		formCtrl.setParent(this);
		return formCtrl;
	}

	/**
	 * Removes the given form control from this form.
	 * 
	 * @param formCtrl  The form control to remove.
	 * @return  true if the control existed (and was removed). Otherwise false.
	 */
	public boolean remove(ControlBase formCtrl) {
		// Removes only the first entry equal to the argument; the removed control still names this
		// form as its parent.
		return formCtrls.remove(formCtrl);
	}

	/**
	 * Returns the number of form controls associated with this form.
	 * 
	 * @return  The number of form controls associated with this form.
	 */
	public int count() { 
		return formCtrls.size();
	}

	/**
	 * Returns the ArrayList containing all form controls associated  
	 * with this form.
	 * 
	 * @return  The ArrayList containing all of the form controls.
	 */
	public Object getControls() {
		return formCtrls;
	}

	/**
	 * Returns the ArrayList containing all form controls associated  
	 * with this form.
	 * 
	 * @return  The ArrayList containing all of the form controls.
	 */
	public ArrayList getControlsArray() {
		return formCtrls;
	}

	/**
	 * Returns the property value based on the given key name.
	 * 
	 * @param key  The key name of the property value to return.
	 * @return  The property value based on the key name.
	 */ 
	public Object getValue(String key) {
		// Only "controls" is answered here; every other key goes to GenericForm. A null key throws
		// NullPointerException.
		if (key.equals("controls")) {
			return formCtrls;
		} else {
			return super.getValue(key);
		}
	}

	/**
	 * Returns the value of a data control (or other form control) that is found in
	 * the forms controls list, based on the given control ID.
	 *  
	 * @param ctrlID  The control ID of the data control.
	 * @return  The value of the discovered data control.
	 */
	public Object getControlValue(String ctrlID) {
		Object result = null;
		Iterator it = this.formCtrls.iterator();
		while (it.hasNext()) {
			ControlBase ctrl = (ControlBase) it.next();
			// The first control with a matching ID wins. A null ctrlID throws, and controls with a
			// null ID never match. Null data and no match both return null.
			if (ctrlID.equals(ctrl.getCtrlID())) {
				result = ctrl.getData();
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the form control object with the given control ID.
	 * 
	 * @param ctrlID  The control ID of the form control object.
	 * @return  The form control with the given control ID; null if the control is 
	 * 			not found.
	 */
	public ControlBase getControl(String ctrlID) {
		ControlBase result = null;
		Iterator it = this.formCtrls.iterator();
		while (it.hasNext()) {
			ControlBase ctrl = (ControlBase) it.next();
			// The first match wins, so a later control with a duplicate ID is never returned.
			if (ctrlID.equals(ctrl.getCtrlID())) {
				result = ctrl;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the form control object at the specified index in the  
	 * list of form fields.
	 * 
	 * @param indx  The index of the form control object.
	 * @return  The form control object at the specified index.
	 */
	public ControlBase getControlID(int indx) {
		ControlBase result = null;
		// Throws IndexOutOfBoundsException when indx is negative or not below count().
		result = (ControlBase) this.formCtrls.get(indx);
		return result;
	}

	/**
	 * Sets the List of all form controls that are members of this form.
	 * 
	 * @param controls  The List of all form controls associated with this
	 * 			form.
	 */
	public void setControls(ArrayList controls) {
		// The given list is used directly, not copied. Null entries are skipped when setting
		// parents but stay in the list.
		this.formCtrls = controls;
		for (int i = 0; i < controls.size(); i++) {
			ControlBase control = (ControlBase) controls.get(i);
			if (control != null) {
				control.setParent(this);
			}
		}
	}
}
