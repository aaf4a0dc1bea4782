package com.ibm.gre.webclient.control;

/**
 * 
 * This interface contains methods to interact with text boxes for the generics.
 *  
 */

public interface TextBoxInterface {

	//methods
	public int getMaxlen();

	public boolean isMultiline();

	public boolean isPasswordType();

	/**
	 * ComboListBoxCtrl returns its selected value here; TextBoxCtrl returns its map value when one
	 * is set.
	 */
	public String getTextData();

	public void setMaxlen(int length);

	public void setMultiline(boolean b);

	public void setPasswordType(boolean b);

	public void setTextData(String value);

	public int getCols();

	public int getRows();

	public void setCols(int value);

	public void setRows(int value);

}
