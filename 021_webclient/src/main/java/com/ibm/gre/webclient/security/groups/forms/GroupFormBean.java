package com.ibm.gre.webclient.security.groups.forms;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This bean saves the form fields typically found in
 * the add/edit form of this component
 *
 */
public class GroupFormBean extends ActionForm{


	private Map values = null;
	
	public Map getValues() {
		return values;
	}
	
	public void setValues(Map values) {
		this.values = values;
	}
	
	  public void reset(ActionMapping mapping, HttpServletRequest request) {
		    // The map is set to null on every reset, so getValues returns null until setValues is
		    // called.
		    values = null;
	  }
}
