package com.ibm.gre.webclient.tools.personalconfig.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the personal picklist properties page. Every field starts null until its
 * setter runs, so callers of the getters must handle null.
 */
public class PersonalPicklistPropertiesForm  extends ActionForm{
        
    private ArrayList availableEntries = null;
    private ArrayList selectedEntries = null;
    
    private String grpBoxProperties;
    private String componentID;
    private String originalEntries;
    
    private long[] selCurrent = null;
    
    /**
     * @return Returns the availableEntries.
     */
    public ArrayList getAvailableEntries() {
        return availableEntries;
    }
    /**
     * @return Returns the componentID.
     */
    public String getComponentID() {
        return componentID;
    }
    /**
     * @return Returns the grpBoxProperties.
     */
    public String getGrpBoxProperties() {
        return grpBoxProperties;
    }
    /**
     * @return Returns the originalEntries.
     */
    public String getOriginalEntries() {
        return originalEntries;
    }
    /**
     * @return Returns the selectedEntries.
     */
    public ArrayList getSelectedEntries() {
        return selectedEntries;
    }
    /**
     * @param availableEntries The availableEntries to set.
     */
    public void setAvailableEntries(ArrayList availableEntries) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // this form.
        this.availableEntries = availableEntries;
    }
    /**
     * @param componentID The componentID to set.
     */
    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }
    /**
     * @param grpBoxProperties The grpBoxProperties to set.
     */
    public void setGrpBoxProperties(String grpBoxProperties) {
        this.grpBoxProperties = grpBoxProperties;
    }
    /**
     * @param originalEntries The originalEntries to set.
     */
    public void setOriginalEntries(String originalEntries) {
        this.originalEntries = originalEntries;
    }
    /**
     * @param selectedEntries The selectedEntries to set.
     */
    public void setSelectedEntries(ArrayList selectedEntries) {
        // Like the other setters, this stores the given reference as is and accepts null.
        this.selectedEntries = selectedEntries;
    }
    /**
     * @return the selCurrent
     */
    public long[] getSelCurrent() {
        return selCurrent;
    }
    /**
     * @param selCurrent the selCurrent to set
     */
    public void setSelCurrent(long[] selCurrent) {
        // Stores the array reference as given. Null is accepted and returns the form to its
        // initial state.
        this.selCurrent = selCurrent;
    }
}
