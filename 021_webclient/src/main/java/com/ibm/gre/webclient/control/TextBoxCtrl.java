package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.IRenderer;
import com.ibm.gre.webclient.control.renderer.TextBoxRenderer;

/**
 * The TextBoxCtrl class represents a textbox view that may be editable.
 */
public class TextBoxCtrl extends ControlBase implements TextBoxInterface {

	// Properties
	private String textData = "";

	private boolean passwordType = false;

	/**
	 * No range check is done, so zero or negative lengths are stored as given.
	 */
	private int maxlen = 100;

	private boolean multiline = false;

	/**
	 * rows defaults to 4 here, but to 1 in ComboListBoxCtrl.
	 */
	private int rows = 4;

	private int cols = 60;

	/**
	 * Return the maximum allowed number of characters in this text box.
	 * 
	 * @return The maximum number of characters for this text box.
	 */
	public int getMaxlen() {
		return maxlen;
	}

	/**
	 * Determine whether this text box is multi-line (returns true) or single
	 * line (returns false).
	 * 
	 * @return true for multi-line text box, false for single line.
	 */
	public boolean isMultiline() {
		return multiline;
	}

	/**
	 * Determine whether this is a single-line password text box.
	 * 
	 * @return true for a password text box, false for a normal text box.
	 */
	public boolean isPasswordType() {
		return passwordType;
	}

	/**
	 * Returns the String value for this text box, or the map value if one
	 * is set.
	 * 
	 * @return The String value for this text box.
	 */
	public String getTextData() {
		// A non-empty map value takes precedence over the typed text; null or "" falls back to
		// textData. For example, textData "abc" with map value "X" gives "X".
		String textData = this.textData;

		if (hasMapValue()) {
			textData = getMapValue();
		} else {
			textData = this.textData;
		}

		return textData;
	}

	/**
	 * Set the maximum allowed number of characters in for this text box.
	 * 
	 * @param length Maximum numbers of characters for the String value for this
	 *               textbox.
	 */
	public void setMaxlen(int length) {
		this.maxlen = length;
	}

	/**
	 * Set whether this text box is a multi-line (set to true) or single line
	 * (set to false) textbox.
	 * 
	 * @param b true for multi-line textbox, false for single-line.
	 */
	public void setMultiline(boolean b) {
		this.multiline = b;
	}

	/**
	 * Set whether this is a single-line password text box.
	 * 
	 * @param b true for a password textbox, false for normal textbox.
	 */
	public void setPasswordType(boolean b) {
		this.passwordType = b;
	}

	/**
	 * Sets the String value for this text box.
	 * 
	 * @param value New String value for this textbox.
	 */
	public void setTextData(String value) {
		// Null is accepted and stored; getTextData then returns null unless a map value is set.
		this.textData = value;
	}

	public int getCols() {
		return cols;
	}

	public int getRows() {
		return rows;
	}

	public void setCols(int value) {
		this.cols = value;
	}

	public void setRows(int value) {
		this.rows = value;
	}

	/**
	 * Get the generator of the HTML text box representing this TextBoxCtrl.
	 * Depending on setup, this text box could be:
	 * <ul>
	 * <li>hidden (&lt;input type="hidden"&gt;)
	 * <li>read only (&lt;span&gt;)
	 * <li>single line (&lt;input type="text"&gt;)
	 * <li>multi-line (&lt;textarea&gt;)
	 * <li>password (&lt;input type="password"&gt;)
	 * </ul>
	 */
	public IRenderer getRenderer() {
		return new TextBoxRenderer();
	}

	/**
	 * Returns the String value for this text box.
	 * 
	 * @return The String value for this text box.
	 */
	public Object getData() {
		// Returns the raw text and ignores any map value, so this can differ from getTextData;
		// toString prints this one.
		return this.textData;
	}
}
