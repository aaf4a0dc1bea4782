/*
 * Struts form that carries a single map of values between a request and its action. Struts calls
 * reset before filling the form, and validate never reports errors.
 */
package com.ibm.gre.webclient.security.users.forms;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UserFormBean extends ActionForm {

	private java.util.Map values = null;

	/**
	 * Returns the values.
	 * @return Map
	 */
	public java.util.Map getValues() {
		return values;
	}

	/**
	 * Sets the values.
	 * @param value The values to set
	 */
	public void setValues(java.util.Map value) {
		values = value;
	}

	public UserFormBean() {
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// After reset, getValues returns null until setValues runs, so callers must handle a null
		// map.
		values = null;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// An empty ActionErrors means every submission passes validation.
		return new ActionErrors();
	}

}
