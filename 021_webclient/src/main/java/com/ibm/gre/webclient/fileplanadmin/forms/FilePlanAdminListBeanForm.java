package com.ibm.gre.webclient.fileplanadmin.forms;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class FilePlanAdminListBeanForm extends ActionForm {
    private String displayXML = null;
    
    /**
     * Method getDisplayXML.
     * @return String
     */
    public String getDisplayXML() {
        return displayXML;
    }

    /**
     * Method setDisplayXML.
     * @param string The displayXML to set.
     */
    public void setDisplayXML(String string) {
        displayXML = string;
    }
    
    /**
     * Overridden method (see base class for description)
     * @param mapping
     * @param request
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    	// Clears the XML before population, so a reused instance never shows XML left over from an
    	// earlier request.
    	displayXML = null;
    }
    
    /** 
     * Overridden method (see base class for description)
     * @param mapping The ActionMapping used to select this instance.
     * @param request The HTTP Request we are processing.
     * @return ActionErrors
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Always returns an empty error set, so validation never stops the request.
        return new ActionErrors();
    }
}
