package com.ibm.gre.webclient.control;

import com.ibm.gre.webclient.control.renderer.IRenderer;

/**
 * 
 * The ControlBase class represents the base for other controls. The
 * actual derived class may use some of these fields or ignore them.
 */
public abstract class ControlBase {

	// Properties
	private int dataType = 0;

	private boolean mandatory = false;

	private String label = null;

	private String ctrlID = null;

	private boolean readonly = false;

	private boolean viewonly = false;

	private boolean hidden = false;

	/**
	 * These IDs are primitives, so they read as 0 until set; toString prints the attribute ID.
	 */
	private long ctrlAttributeDefinitionID;

	private long ctrlComponentDefinitionID;

	private String labelKey = null;

	private String bundle = null;

	private String locale = null;

	/**
	 * The array is kept as passed in, so later changes to the caller's array show through here.
	 */
	private Object[] args = null;

	private boolean labelOnNewRow = true;

	private boolean ctrlOnNewRow = true;

	private String labelAfterControl = null;

	private boolean fieldSelectRequired = false;

	private String labelAttributes = null;

	private String ctrlAttributes = null;

	/**
	 * FormBase sets this when the control is added; FormBase.remove does not clear it.
	 */
	private FormBase parent = null;

	private String mapValue = null;

	private String buttonValue = null;

	private String buttonKey = null;

	private String buttonBundle = null;

	private String buttonAction = null;

	private String buttonID = null;
	
	private boolean hasButton = false;

	private String onChangeAction = null;

	private boolean disabled = false;

	/**
	 * The constructor is package-private, so every subclass must live in this package.
	 */
	ControlBase() {
	}

	/**
	 * Returns the CtrlId value for this control. This is the "internal name" for
	 * this control.
	 * 
	 * @return Control ID.
	 */
	public String getCtrlID() {
		return ctrlID;
	}

	/**
	 * Returns the label String for this control.
	 * 
	 * @return Label String.
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Returns whether or not this control is mandatory.
	 * 
	 * @return True: control is mandatory, false: no.
	 */
	public boolean isMandatory() {
		return mandatory;
	}

	/**
	 * Sets the CtrlId (internal name) for this control.
	 * 
	 * @param ctrlID
	 *            New control name.
	 */
	public void setCtrlID(String ctrlID) {
		this.ctrlID = ctrlID;
	}

	/**
	 * Sets the label String for this control.
	 * 
	 * @param label
	 *            New label String.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Sets the mandatory flag for this control.
	 * 
	 * @param b
	 *            True: control is mandatory, false: it isn't.
	 */
	public void setMandatory(boolean b) {
		this.mandatory = b;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean newReadonly) {
		this.readonly = newReadonly;
	}

	/**
	 * Returns the viewonly setting for this control. View only controls
	 * display data but are not editable.
	 * 
	 * @return True: un-editable control, false: editable control.
	 */
	public boolean isViewonly() {
		return viewonly;
	}

	public void setViewonly(boolean newReadonly) {
		this.viewonly = newReadonly;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		this.hidden = newHidden;
	}

	public Object[] getArgs() {
		return args;
	}

	public String getBundle() {
		return bundle;
	}

	public String getLocale() {
		return locale;
	}

	public String getLabelKey() {
		return labelKey;
	}

	public void setLabelKey(String newLabelKey) {
		// Every short overload passes null bundle and locale to the four-argument form. Calling
		// one therefore clears any bundle or locale set earlier; use the full form to keep them.
		setLabelKey((String) null, (String) null, newLabelKey, (Object[]) null);
	}
	
	public void setLabelKey(String newLabelKey, String firstArgument) {
		// A null argument still yields a non-null one-element array.
		setLabelKey(null, null, newLabelKey, new Object[] { firstArgument });
	}

	public void setLabelKey(String newLabelKey, String firstArgument,
		String secondArgument) {
		setLabelKey(null, null, newLabelKey, new Object[] { firstArgument,
			secondArgument });
	}

	public void setLabelKey(
		String newLabelKey,
		String firstArgument,
		String secondArgument,
		String thirdArgument) {
		setLabelKey(null, null, newLabelKey, new Object[] {
			firstArgument,
			secondArgument,
			thirdArgument });
	}

	public void setLabelKey(
			String newLabelKey, 
	        String firstArgument, 
	        String secondArgument, 
	        String thirdArgument, 
	        String fourthArgument) {
	    setLabelKey(null, null, newLabelKey, new Object[] {
	        firstArgument,
	        secondArgument,
	        thirdArgument,
	        fourthArgument });
	}

	public void setLabelKey(
			String newLabelKey, 
	        String firstArgument, 
	        String secondArgument, 
	        String thirdArgument, 
	        String fourthArgument,
	        String fifthArgument) {
	    setLabelKey(null, null, newLabelKey, new Object[] {
	        firstArgument,
	        secondArgument,
	        thirdArgument,
	        fourthArgument,
	        fifthArgument });
	}

	public void setLabelKey(
		String newBundle,
		String newLocale,
		String newLabelKey,
		Object[] newArgs) {
		// All four fields are replaced together; none of them is kept from an earlier call.
		this.bundle = newBundle;
		this.locale = newLocale;
		this.labelKey = newLabelKey;
		this.args = newArgs;
	}

	/**
	 * Returns the HTML attributes that are encoded in the resulting control tag
	 * to be sent to the browser.
	 * 
	 * @return String value contains the attribute for a HTML control typically
	 *               a text box.
	 */
	public String getCtrlAttributes() {
		return ctrlAttributes;
	}

	public boolean isCtrlOnNewRow() {
		return ctrlOnNewRow;
	}

	/**
	 * Returns the HTML attributes that are encoded in the resulting label tag
	 * to be sent to the browser.
	 * 
	 * @return String value contains the attribute for a HTML entity typically
	 *               preceding a form control/field or form group.
	 */
	public String getLabelAttributes() {
		return labelAttributes;
	}

	public boolean isLabelOnNewRow() {
		return labelOnNewRow;
	}

	public void setCtrlAttributes(String newCtrlAttributes) {
		this.ctrlAttributes = newCtrlAttributes;
	}

	public void setCtrlOnNewRow(boolean newCtrlOnNewRow) {
		this.ctrlOnNewRow = newCtrlOnNewRow;
	}

	public void setLabelAttributes(String newLabelAttributes) {
		this.labelAttributes = newLabelAttributes;
	}

	public void setLabelOnNewRow(boolean newLabelOnNewRow) {
		this.labelOnNewRow = newLabelOnNewRow;
	}

	public FormBase getParent() {
		return parent;
	}

	public void setParent(FormBase newParent) {
		this.parent = newParent;
	}

	/**
	 * Each subclass decides what its data is: text, an option list, a selected value or a label.
	 */
	public abstract Object getData();

	/**
	 * The subclasses here return a new renderer on every call.
	 */
	public abstract IRenderer getRenderer();

	public String getMapValue() {
		return mapValue;
	}

	public void setMapValue(String mapValue) {
		this.mapValue = mapValue;
	}

	public boolean hasMapValue() {
		// Null and the empty string both count as no map value, so TextBoxCtrl falls back to its
		// own text in either case.
		if (mapValue != null && !mapValue.equals("")) {
			return true;
		}
		return false;
	}

	public String getButtonAction() {
		// The default action is built from the button ID on first read and then cached. With no ID
		// set this gives "genericButtonExecute()". Changing the ID afterwards leaves the cached
		// action as it was.
		if (buttonAction == null) {
			buttonAction = new StringBuffer(String.valueOf(getButtonID())).append(
				"Execute()").toString();
		}
		return buttonAction;
	}

	public String getButtonBundle() {
		return buttonBundle;
	}

	public String getButtonID() {
		if (buttonID == null) {
			// A null ID is replaced and stored, so this never returns null; setButtonID(null)
			// brings the default back on the next read.
			buttonID = "genericButton";
		}
		return buttonID;
	}

	public String getButtonKey() {
		return buttonKey;
	}

	public String getButtonValue() {
		return buttonValue;
	}

	/**
	 * Passing null makes the next getButtonAction rebuild the default from the current button ID.
	 */
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public void setButtonBundle(String buttonBundle) {
		this.buttonBundle = buttonBundle;
	}

	public void setButtonID(String buttonID) {
		this.buttonID = buttonID;
	}

	public void setButtonKey(String buttonKey) {
		this.buttonKey = buttonKey;
	}

	public void setButtonValue(String buttonValue) {
		this.buttonValue = buttonValue;
	}
		
	public boolean isHasButton() {
		return hasButton;
	}
	
	public void setHasButton(boolean hasButton) {
		this.hasButton = hasButton;
	}

	/**
	 * This debug dump calls the subclass getData, so for list controls it prints every option.
	 */
	public String toString() {
		StringBuffer output = new StringBuffer();

		output.append("\n" + "\t" + "Class - " + this.getClass().getName()
			+ "\n");
		output
			.append("\t" + "Field - " + this.getCtrlID()
				+ "\n");
		output.append("\t" + "ID - " + this.getCtrlAttributeDefinitionID() + "\n"); 
		// String.valueOf prints null data as "null" instead of throwing.
		output.append("\t" + "Data - " + String.valueOf(getData()) + "\n");
		output.append("\t" + "Hidden - " + this.isHidden() + "\n");
		output.append("\t" + "Mandatory - " + this.isMandatory() + "\n");
		output.append("\t" + "ReadOnly - " + this.isReadonly() + "\n");
		output.append("\t" + "ViewOnly - " + this.isViewonly() + "\n");

		return output.toString();
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public long getCtrlAttributeDefinitionID() {
		return ctrlAttributeDefinitionID;
	}

	public long getCtrlComponentDefinitionID() {
		return ctrlComponentDefinitionID;
	}

	public void setCtrlAttributeDefinitionID(long l) {
		ctrlAttributeDefinitionID = l;
	}

	public void setCtrlComponentDefinitionID(long l) {
		ctrlComponentDefinitionID = l;
	}

	/**
	 * Determine whether this field can be selected.
	 * 
	 * @return true if it can be selected on the fields select list.
	 */
	public boolean isFieldSelectRequired() {
		return fieldSelectRequired;
	}

	/**
	 * Set this field to a selectable field.
	 * 
	 * @param newfieldSelectRequired
	 *            true if it can be selected.
	 */
	public void setFieldSelectRequired(boolean newfieldSelectRequired) {
		this.fieldSelectRequired = newfieldSelectRequired;
	}
	
	public String getLabelAfterControl() {
		return this.labelAfterControl;
	}
    
	public void setLabelAfterControl(String labelAfterControl) {
		this.labelAfterControl = labelAfterControl;
	}
	
	public String getOnChangeAction() {
		return this.onChangeAction;
	}
    
	public void setOnChangeAction(String onChangeAction) {
		this.onChangeAction = onChangeAction;
	}
	
	public boolean isDisabled() {
		return this.disabled;
	}
    
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
