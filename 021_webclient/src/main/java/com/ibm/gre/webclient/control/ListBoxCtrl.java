package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.IRenderer;
import com.ibm.gre.webclient.control.renderer.ListBoxRenderer;

import java.util.ArrayList;

/**
 * The ListBoxCtrl class represents a list box view that consists of a
 * local list of values. The list box may have multiple selectable values
 * or just one.
 */
public class ListBoxCtrl extends ControlBase implements OptionControl {

	// Properties
	private boolean multiselect = false; // True: mutli-select; false: one value

	private int listRows = 1; // Number of values to show; if 1 (default)
								// combo, else list

	private Object selectedValue = null; // Keep the selected value object
											// here

	private ArrayList optionList = new ArrayList(); // Options

	private long picklistID = 0L; //Picklist ID

	private boolean personalPicklist = false;
	/**
	 * multiselect and multivalue are separate flags; setting one does not change the other.
	 */
	private boolean multivalue = false;

	/**
	 * Returns the Object associated with the current selected value for this
	 * list box.
	 * 
	 * @return The selected value.
	 */
	public Object getSelectedValue() {
		return selectedValue;
	}

	/**
	 * Sets the Object associated with the current selected value for this
	 * list box.
	 * 
	 * @param selectedValue  New selected value.
	 */
	public void setSelectedValue(Object selectedValue) {
		// The value is not checked against the options, and the selected flags on the
		// OptionItemBase entries are not updated.
		this.selectedValue = selectedValue;
	}

	/**
	 * Options are appended in order without any duplicate check.
	 */
	public void add(OptionItemBase optionItem) {

		optionList.add(optionItem);

	}

	/**
	 * The return type depends on isHidden. A hidden list gives the selected value (possibly null);
	 * otherwise the live option list is returned.
	 */
	public Object getData() {
		Object retVal;
		// A hidden list only carries the currently selected value,
		// not the entire list of options.
		if (isHidden()) {
			retVal = selectedValue;
		} else {
			retVal = optionList;
		}

		return retVal;
	}

	/**
	 * Returns whether this list box view has multiple selectable values or just
	 * one.
	 * 
	 * @return true: multiple, false: single value
	 */
	public boolean isMultiselect() {
		return multiselect;
	}

	/**
	 * Set the list box control to allow single or multiple selection.
	 * 
	 * @param b true for multiple, false for single.
	 */
	public void setMultiselect(boolean b) {
		multiselect = b;
	}

	/**
	 * Returns the number of rows to show for the list box. The value of 1
	 * (default) will show a combo box, otherwise a list box.
	 * 
	 * @return The number of rows to show for the list box.
	 */
	public int getListRows() {
		return listRows;
	}

	/**
	 * Set the number of entries to be shown on the list box. If the value is 1
	 * (default), it will show a combo box, for # &gt; 1, list.
	 * 
	 * @param value Number of entries to show.
	 */
	public void setListRows(int value) {
		// No range check is done, so zero or negative values are stored as given.
		listRows = value;
	}

	/**
	 * Get the generator of the HTML to display this ListBoxCtrl.
	 */
	public IRenderer getRenderer() {
		return new ListBoxRenderer();
	}

	/**
	 * Counts every option even when hidden, where getData returns only the selected value.
	 */
	public int countOptions() {
		return optionList.size();
	}

	/**
	 * This will reset the option information to the list parameter.
	 * @param optionList
	 */
	public void setOptionList(ArrayList optionList) {
		// The list is stored, not copied, so later add calls append to the caller's list.
		this.optionList = optionList;
	}

	/**
	 * Returns whether or not this list control is a multi value control.
	 * That is whether or not multiple values can be selected on this list control at a single time.
	 */
	public boolean isMultivalue() {
		return multivalue;
	}

	/**
	 * Returns whether or not this list control utilizes a personal picklist.
	 */
	public boolean isPersonalPicklist() {
		return personalPicklist;
	}

	/**
	 * Returns the Picklist ID.
	 */
	public long getPicklistID() {
		return picklistID;
	}

	/**
	 * Set this list control to multiple value selectable.
	 * @param multivalue 
	 */
	public void setMultivalue(boolean multivalue) {
		this.multivalue = multivalue;
	}

	/**
	 * Set this list control to using a personal picklist.
	 * @param personalPicklist 
	 */
	public void setPersonalPicklist(boolean personalPicklist) {
		this.personalPicklist = personalPicklist;
	}

	/**
	 * Sets the Picklist ID for this list control.
	 * @param picklistID ID of the picklist to use.
	 */
	public void setPicklistID(long picklistID) {
		this.picklistID = picklistID;
	}
}
