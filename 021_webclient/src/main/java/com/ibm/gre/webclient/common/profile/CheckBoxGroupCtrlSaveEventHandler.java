/*
 * Turns a checkbox group's submitted values into one stored number: it reads every value posted
 * under the field's "value(column)" parameter name and returns their integer sum as a string.
 */
package com.ibm.gre.webclient.common.profile;

import javax.servlet.http.HttpServletRequest;

public class CheckBoxGroupCtrlSaveEventHandler implements
		ProfileBuilderSaveEventInterface {

	/**
	 * One shared instance; the handler has no instance fields, so a single object can serve every
	 * call.
	 */
	public static final ProfileBuilderSaveEventInterface CHECKBOXGROUPCTRL_SAVE_EVENT_HANDLER = new CheckBoxGroupCtrlSaveEventHandler();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.profile.ProfileBuilderSaveEventInterface#getFormValue(com.ibm.gre.webclient.common.profile.ProfileBuilder,
	 *      com.ibm.gre.webclient.common.profile.ProfileField)
	 */
	public String getFormValue(ProfileBuilder pb, ProfileField fieldControl)
			throws Exception {
		int maskValue = 0;
		int value;
		String[] maskValues;
		HttpServletRequest request = pb.getRequest();

		StringBuffer sb = new StringBuffer();
		sb.append("value(");
		sb.append(fieldControl.getFieldMetadata().getColumnName());
		sb.append(")");
		String fieldName = sb.toString();

		if (request.getParameter(fieldName) != null) {
			maskValues = request.getParameterValues(fieldName);

			String valueString = null;
			for (int valueIndex = 0; valueIndex < maskValues.length; valueIndex++) {
				value = 0;
				valueString = maskValues[valueIndex];

				try {
					value = Integer.parseInt(valueString);
				} catch (NumberFormatException nfe) {
					// non-numeric values count as zero
				}
				// Values are added, not ORed: checked values 1 and 4 give "5", duplicates 2 and 2
				// give "4", and no posted values give "0".
				maskValue += value;

			}
		}

		return Integer.toString(maskValue);
	}

}
