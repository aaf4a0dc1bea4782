package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.IRenderer;
import com.ibm.gre.webclient.control.renderer.TextBoxButtonRenderer;

/**
 * The TextBoxButtonCtrl class represents a text box view that can be editable.
 * It is a TextBoxCtrl with a button associated with it.
 */
public class TextBoxButtonCtrl extends TextBoxCtrl {

	// Button Properties
	private String buttonValue = null;

	/**
	 * These fields mirror the private ones in ControlBase. The accessors below override
	 * ControlBase's, so button state lives only here and the ControlBase fields stay unset.
	 */
	private String buttonKey = null;

	private String buttonBundle = null;

	private String buttonAction = null;

	private String buttonID = null;

	/**
	 * Returns the value of the button used to determine the javascript to be
	 * excuted.
	 * 
	 * @return String The value of the button, either a user id, or a function
	 *               call.
	 */
	public String getButtonAction() {
		// The action is cached on first read. For example, an ID of "searchBtn" gives
		// "searchBtnExecute()". Changing the ID later does not update it unless the action is
		// first reset to null.
		if (buttonAction == null) {
			// if custom buttonAction has not be set,
			// use code generated from ID attribute:
			// e.g: getSiblingBtnExecute()
			buttonAction = new StringBuffer(String.valueOf(getButtonID())).append(
				"Execute()").toString();
		}

		return buttonAction;
	}

	/**
	 * Returns the bundle name containing the text to display in the button. To
	 * use a label, use the property buttonKey to represent the key used in the
	 * bundle to retrieve the label.
	 * 
	 * @return String The name of the bundle to use for lookup.
	 */
	public String getButtonBundle() {
		return buttonBundle;
	}

	/**
	 * Returns the key used to look up the button label.
	 * 
	 * @return String The key for the button label.
	 */
	public String getButtonKey() {
		return buttonKey;
	}

	/**
	 * Returns the text to display in the button.
	 * 
	 * @return String The text to display in the button or the key used to lookup
	 *               label text.
	 */
	public String getButtonValue() {
		return buttonValue;
	}

	/**
	 * Sets the javascript to be executed by the button. If this method is not
	 * called, the action is generated from the button ID as
	 * buttonIDExecute().
	 * @param value The user id, or function call.
	 */
	public void setButtonAction(String value) {
		buttonAction = value;
	}

	/**
	 * Sets the name of the bundle containing the button label.
	 * 
	 * @param value The bundle name.
	 */
	public void setButtonBundle(String value) {
		buttonBundle = value;
	}

	/**
	 * Sets the key used to look up the button label.
	 * 
	 * @param value buttonKey
	 */
	public void setButtonKey(String value) {
		buttonKey = value;
	}
	
	/**
	 * Sets the text to display in the button.
	 * 
	 * @param value Text to be displayed in the input.
	 */
	public void setButtonValue(String value) {
		buttonValue = value;
	}

	/**
	 * Returns the id of associated to the button.
	 * 
	 * @return String the CtrlID for the button.
	 */
	public String getButtonID() {
		if (buttonID == null) {
			// A null ID is stored as "genericButton", which makes the default action
			// "genericButtonExecute()".
			buttonID = "genericButton";
		}
		return buttonID;
	}

	/**
	 * Sets the CtrlID for the button.  This id will control the button's action, if no
	 * action is specified.
	 * 
	 * @param value
	 */
	public void setButtonID(String value) {
		// An ID set after getButtonAction has cached a default does not change that action.
		buttonID = value;
	}
	
	public IRenderer getRenderer() {
		return new TextBoxButtonRenderer();
	}
}
