/*
 * Models one option of a list or check-box group. An option has a value, a display label, a
 * selected flag, optional item attributes, and an optional label key with arguments. The
 * fixed-arity setLabelKey overloads wrap their strings in a new array and delegate to the
 * two-argument form, which stores key and arguments together.
 */
package com.ibm.gre.webclient.control;

/**
 * The OptionItemBase is the model of a String String pair, used  
 * by the pull down list box.
 */
public class OptionItemBase {
	/**
	 * Leaves value and label null. labelKey stays null and selected stays false from their
	 * initializers.
	 */
	public OptionItemBase() {
	}
    // Properties
	String value;
	/**
	 * Like value, labelKey and selected, this field is package-private, so code in this package
	 * can change it without going through the setters.
	 */
	String label;
	String labelKey = null;
	private Object[] args = null;
	boolean selected = false;
	private String itemAttributes = null;
	
	public OptionItemBase(String inValue, String inLabel) {
		this.value = inValue;
		this.label = inLabel;
	}
	
	public OptionItemBase(String inValue, String inLabel, boolean isSelected) {
		this.value = inValue;
		this.label = inLabel;
		this.selected = isSelected;
	}

	public String getLabel() {
		return label;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getValue() {
		return value;
	}

	public void setLabel(String string) {
		label = string;
	}

	public void setSelected(boolean b) {
		selected = b;
	}

	public void setValue(String string) {
		value = string;
	}
	
	/**
	 * Sets only the key, so arguments stored by an earlier call stay attached to the new key.
	 */
	public void setLabelKey(String newLabelKey) {
		this.labelKey = newLabelKey;
	}

	public void setLabelKey(String newLabelKey, String firstArgument) {
		setLabelKey(newLabelKey, new Object[] { firstArgument });
	}

	public void setLabelKey(String newLabelKey, String firstArgument,
		String secondArgument) {
		setLabelKey(newLabelKey, new Object[] { firstArgument,
			secondArgument });
	}

	public void setLabelKey(
		String newLabelKey,
		String firstArgument,
		String secondArgument,
		String thirdArgument) {
		setLabelKey(newLabelKey, new Object[] {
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
	    setLabelKey(newLabelKey, new Object[] {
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
	    setLabelKey(newLabelKey, new Object[] {
	        firstArgument,
	        secondArgument,
	        thirdArgument,
	        fourthArgument,
	        fifthArgument });
	}

	/**
	 * Stores the caller's array as given, without copying. Later changes to that array show
	 * through getArgs.
	 */
	public void setLabelKey(
		String newLabelKey,
		Object[] newArgs) {
		this.labelKey = newLabelKey;
		this.args = newArgs;
	}
	
	public String getLabelKey() {
		return this.labelKey;
	}
	public Object[] getArgs() {
		return args;
	}

	public String getItemAttributes() {
		return itemAttributes;
	}

	public void setItemAttributes(String newItemAttributes) {
		this.itemAttributes = newItemAttributes;
	}
	
	/**
	 * Builds a one-line form such as Option: Label=Yes, Key=null, value=Y, isSelected=true. args
	 * and itemAttributes are left out.
	 */
	public String toString() {
		
		StringBuffer outputString = new StringBuffer("Option: ");
		outputString.append("Label=").append( this.getLabel() );
		outputString.append(", Key=").append( this.getLabelKey() );
		outputString.append(", value=").append( this.getValue() );
		outputString.append(", isSelected=").append( this.isSelected() );
		
		return outputString.toString();
	}
}
