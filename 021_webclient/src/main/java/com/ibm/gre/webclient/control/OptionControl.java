package com.ibm.gre.webclient.control;

/**
 * Implemented by controls that hold an ordered list of OptionItemBase entries.
 */
public interface OptionControl {

	/**
	 * Add an OptionItemBase to this control's list of items.
	 * @param optionItem
	 */
	public void add(OptionItemBase optionItem);

	public int countOptions();
}
