package com.ibm.gre.webclient.common.profile;

/**
 * Interface to override on how to save a field. Each screen can have different ways
 * to prompt the user on the data to save. For example, something may be prompted for,
 * and depending on what is selected, a value is stored or ignored. Each field that
 * may need special processing may implement this interface.
 */
public interface ProfileBuilderSaveEventInterface {

	/**
	 * This will return the value to store for the field.
	 * @param pb profile builder to use for data
	 * @param field the field to parse
	 * @return String the string to store for this field
	 */
	public String getFormValue(ProfileBuilder pb, ProfileField field) throws Exception;
}
