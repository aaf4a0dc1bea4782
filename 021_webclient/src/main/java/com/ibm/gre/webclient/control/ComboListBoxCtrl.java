package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.ComboListBoxRenderer;
import com.ibm.gre.webclient.control.renderer.IRenderer;

/**
 * The ComboListBoxCtrl class represents a combo box view that consists of a
 * local list of values. The combo box may be read only or editable.
 */
public class ComboListBoxCtrl extends ListBoxCtrl implements
		TextBoxInterface {

	// Properties
	private boolean passwordType = false;
	private int maxlen = 100;
	private boolean multiline = false;
	/**
	 * rows defaults to 1 here, but to 4 in TextBoxCtrl; maxlen and cols use the same defaults as
	 * TextBoxCtrl.
	 */
	private int rows = 1;
	private int cols = 60;

	public int getMaxlen() {
		return maxlen;
	}

	public boolean isMultiline() {
		return multiline;
	}

	public boolean isPasswordType() {
		return passwordType;
	}

	/**
	 * Returns the String value for this combo list box, which is the
	 * currently selected value.
	 * 
	 * @return The selected value as a String.
	 */
	public String getTextData() {		
		// The selected value is cast to String, so a non-String value stored through
		// setSelectedValue throws ClassCastException here; null passes through.
		return (String) super.getSelectedValue();
	}

	public void setMaxlen(int i) {
		maxlen = i;
	}

	public void setMultiline(boolean b) {
		multiline = b;
	}

	public void setPasswordType(boolean b) {
		passwordType = b;
	}

	/**
	 * Sets the String value for this combo list box as the selected value.
	 * 
	 * @param value
	 *            New String value to store as the selected value.
	 */
	public void setTextData(String value) {
		// The value is stored as the selection without checking it against the option list.
		super.setSelectedValue(value);
	}

	public int getCols() {
		return cols;
	}

	public void setCols(int value) {
		cols = value;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int value) {
		rows = value;
	}

	/**
	 * Get the generator of the HTML to display this ComboListBoxCtrl.
	 */
	public IRenderer getRenderer() {
		return new ComboListBoxRenderer();
	}
}
