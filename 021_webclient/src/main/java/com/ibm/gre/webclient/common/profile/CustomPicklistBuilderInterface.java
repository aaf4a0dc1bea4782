/*
 * Declares a dynamic picklist builder that fills an option list from field data or an XML node,
 * accepts data types and the request, and reports the last selected value.
 */
package com.ibm.gre.webclient.common.profile;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Node;

/**
 * Interface for Custom dynamic picklists
 */
public interface CustomPicklistBuilderInterface {
    
    public void buildPickList(ProfileBuilder pb, List optionList, FieldData fd) throws Exception;
    
	public void buildPickList(ProfileBuilder pb, List optionList, Node node) throws Exception;
	 
	public String getLastSelectedValue();

    public void setValueDataType(int dt);

    public void setDisplayDataType(int dt);

	public void setRequest( HttpServletRequest request );
}
