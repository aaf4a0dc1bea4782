package com.ibm.gre.webclient.common;

/**
 * There is a lot of properties that need to be displayed for the AddMembers pages.  Instead of clumping
 * these properties onto the request one by one, we'll store them in this class for simple transport.
 *
 */
public class AddMembersProperties {
	
    /**
     * The action, property, host filter and member strings start as null. The getters return null
     * until something sets them.
     */
    private String saveAction;
    private String applyAction;
    private String hostAction;
    private String properties;
    private String hostFilter;
    /**
     * Unlike the attribute names below, this field and selectedMembers have no default.
     */
    private String allMembers;
    private String selectedMembers;
    /**
     * These four defaults assume user lists. Group pages must set them, otherwise the page reads
     * UsrID and UsrNm.
     */
    private String allMembersAttributeID = "UsrID";
    private String allMembersDisplayValue = "UsrNm";
    private String selectedMembersAttributeID = "UsrID";
    private String selectedMembersDisplayValue = "UsrNm";

    public String getAllMembers() {
        return allMembers;
    }

    public String getApplyAction() {
        return applyAction;
    }

    public String getHostAction() {
        return hostAction;
    }

    public String getHostFilter() {
        return hostFilter;
    }

    public String getProperties() {
        return properties;
    }

    /**
     * @return Returns the saveAction.
     */
    public String getSaveAction() {
        return saveAction;
    }

    /**
     * @return Returns the selectedMembers.
     */
    public String getSelectedMembers() {
        return selectedMembers;
    }

    /**
     * @param allMembers The allMembers to set.
     */
    public void setAllMembers(String allMembers) {
        this.allMembers = allMembers;
    }

    /**
     * @param applyAction The applyAction to set.
     */
    public void setApplyAction(String applyAction) {
        this.applyAction = applyAction;
    }

    /**
     * @param hostAction The hostAction to set.
     */
    public void setHostAction(String hostAction) {
        this.hostAction = hostAction;
    }

    /**
     * @param hostFilter The hostFilter to set.
     */
    public void setHostFilter(String hostFilter) {
        this.hostFilter = hostFilter;
    }

    /**
     * @param properties The properties to set.
     */
    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * @param saveAction The saveAction to set.
     */
    public void setSaveAction(String saveAction) {
        this.saveAction = saveAction;
    }

    
    /**
     * @param selectedMembers The selectedMembers to set.
     */
    public void setSelectedMembers(String selectedMembers) {
        this.selectedMembers = selectedMembers;
    }

    
    /**
     * @return Returns the allMembersAttributeID.
     */
    public String getAllMembersAttributeID() {
        return allMembersAttributeID;
    }

    
    /**
     * @return Returns the allMembersDisplayValue.
     */
    public String getAllMembersDisplayValue() {
        return allMembersDisplayValue;
    }

    
    /**
     * @return Returns the selectedMembersAttributeID.
     */
    public String getSelectedMembersAttributeID() {
        return selectedMembersAttributeID;
    }

    
    /**
     * @return Returns the selectedMembersDisplayValue.
     */
    public String getSelectedMembersDisplayValue() {
        return selectedMembersDisplayValue;
    }

    
    /**
     * @param allMembersAttributeID The allMembersAttributeID to set.
     */
    public void setAllMembersAttributeID(String allMembersAttributeID) {
        this.allMembersAttributeID = allMembersAttributeID;
    }

    
    /**
     * @param allMembersDisplayValue The allMembersDisplayValue to set.
     */
    public void setAllMembersDisplayValue(String allMembersDisplayValue) {
        this.allMembersDisplayValue = allMembersDisplayValue;
    }

    
    /**
     * @param selectedMembersAttributeID The selectedMembersAttributeID to set.
     */
    public void setSelectedMembersAttributeID(String selectedMembersAttributeID) {
        this.selectedMembersAttributeID = selectedMembersAttributeID;
    }

    
    /**
     * @param selectedMembersDisplayValue The selectedMembersDisplayValue to set.
     */
    public void setSelectedMembersDisplayValue(String selectedMembersDisplayValue) {
        this.selectedMembersDisplayValue = selectedMembersDisplayValue;
    }
}
