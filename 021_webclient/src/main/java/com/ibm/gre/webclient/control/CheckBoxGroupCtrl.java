/*
 * Holds a group of check-box options plus display flags, and returns a new CheckBoxGroupRenderer
 * from each getRenderer call. Options are appended in order through add, and getData returns that
 * same list object.
 */
package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.CheckBoxGroupRenderer;
import com.ibm.gre.webclient.control.renderer.IRenderer;

import java.util.ArrayList;

public class CheckBoxGroupCtrl extends ControlBase implements OptionControl {

	// Properties
	private ArrayList optionList = new ArrayList();

	// Web tag property
	private boolean isSpecial = false;
	private boolean autoSelect = false;
	private String onClick = null;

	public void add(OptionItemBase optionItem) {
		optionList.add(optionItem);
	}

	public Object getData() {

		return optionList;
	}

	public IRenderer getRenderer() {
		return new CheckBoxGroupRenderer();
	}

	public int countOptions() {
		return optionList.size();
	}

	public boolean isSpecial() {
		return isSpecial;
	}

	public void setIsSpecial(boolean isSpecial) {
		this.isSpecial = isSpecial;
	}

	public boolean isAutoSelect() {
		return autoSelect;
	}

	public void setAutoSelect(boolean autoSelect) {
		this.autoSelect = autoSelect;
	}

	public String getOnClick() {
		return onClick;
	}

	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	/**
	 * Returns true once onClick holds any non-null value, including an empty string. Only null
	 * counts as having no handler.
	 */
	public boolean hasOnClick() {
		if (onClick == null) {
			return false;
		} else {
			return true;
		}
	}

}
