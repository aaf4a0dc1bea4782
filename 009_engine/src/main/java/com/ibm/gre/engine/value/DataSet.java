package com.ibm.gre.engine.value;

import java.util.List;

/**
 * This class presents the client data in Record Manager which includes core
 * field custom field.
 * 
 * 
 */
public class DataSet {
    /**
     * the list of core field.
     */
    private List coreFields;
    /**
     * the list of custom field.
     */
    private List customFields;

    /**
     * Both lists stay null until they are set.
     */
    public DataSet() {
    }

    /**
     * The lists are stored as given, not copied, so later changes made by the caller show here.
     */
    public DataSet(List core, List custom) {
        this.coreFields = core;
        this.customFields = custom;
    }

    /**
     * Gets the list of core field.
     * 
     * @return List the list of core field
     */
    public List getCoreFields() {
        return coreFields;
    }

    /**
     * Gets the list of custom field.
     * 
     * @return the list of custom field
     */
    public List getCustomFields() {
        return customFields;
    }

    /**
     * Set the list of core field.
     * 
     * @param coreFields
     *            the list of core field
     */
    public void setCoreFields(List coreFields) {
        this.coreFields = coreFields;
    }

    /**
     * Set the list of custom field.
     * 
     * @param customFields
     *            the list of custom field
     */
    public void setCustomFields(List customFields) {
        this.customFields = customFields;
    }
}
