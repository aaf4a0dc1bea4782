package com.ibm.gre.webclient.fileplandesign.profile.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Implementation of <strong>ActionForm</strong> that 
 * contains information entered by user for an client profile.
 *
 */
public class ProfileDesignerForm extends ActionForm
{
  /* 
   * ========================================
   * Class instance variables
   * ========================================
   */
    // The following are strings that are placed in requests as attributes
    private String action;
    private String grpBoxProperties;
    // The following contains the component id and is only set for a property option
    private String cmpntDefID=null; 
    // The profile id is set with O - new and 1 to n for edit
    private String prflDefID="0";
    /**
     * Name and caption start as empty strings, so their getters return "" rather than null until
     * set.
     */
    private String profileName="";
    private String profileCaption="";
    // The following are used to hold the lhs and rhs
    private ArrayList availableEntries=null;
    /**
     * Like availableEntries, the selected and hidden lists stay null until set, so callers must
     * allow for null.
     */
    private ArrayList selectedEntries=null;
    private ArrayList hiddenEntries=null;
    
    // The following stores the user's current selections (for hidden form elements).
    private String[] selCurrent=null;
    
    // The next custom group id to be used for ordering custom group ID elements of widgets.
    private long nextCustomGroupID;

  
  /* ========================================
   * Class access methods (retrieve)
   * ======================================== */

    public String getAction () { return action; }
    /**
     * Getters return the stored objects themselves, so changing a returned list changes the form's
     * state.
     */
    public ArrayList getAvailableEntries () { return availableEntries; }
    public String getCmpntDefID () { return cmpntDefID; }
    public String getGrpBoxProperties () { return grpBoxProperties; }
    public ArrayList getHiddenEntries () { return hiddenEntries; }
    public String getPrflDefID() { return prflDefID; }
    public String getProfileCaption() { return profileCaption; }
    public String getProfileName() { return profileName; }
    public ArrayList getSelectedEntries () { return selectedEntries; }
    
  /* ========================================
   * Class storage methods (store)
   * ======================================== */

    public void setAction (String action) { this.action=action; }
    /**
     * Setters keep the passed reference without copying it, so later changes to the caller's list
     * show up in the form.
     */
    public void setAvailableEntries (ArrayList availableEntries) { this.availableEntries=availableEntries; }
    public void setCmpntDefID (String cmpntDefID) { this.cmpntDefID=cmpntDefID; }
    public void setGrpBoxProperties (String grpBoxProperties) { this.grpBoxProperties=grpBoxProperties; }
    public void setHiddenEntries (ArrayList hiddenEntries) { this.hiddenEntries=hiddenEntries; }
    public void setPrflDefID(String prflDefID) { this.prflDefID=prflDefID; }
    public void setProfileCaption (String profileCaption) { this.profileCaption=profileCaption; }
    public void setProfileName(String profileName) { this.profileName=profileName; }
    public void setSelectedEntries (ArrayList selectedEntries) { this.selectedEntries=selectedEntries; }

    /**
     * Gets the next existing or soon-to-be-added custom widget group ID.
     *
     * @return  value of next, possibly to be, custom group ID
     */
    public long getNextCustomGroupID ()
    { return nextCustomGroupID; }

    /**
     * Sets the next existing or soon-to-be-added custom widget group ID.
     *
     * @param nextCustomGroupID   value of next, possibly to be, custom group ID
     */
    public void setNextCustomGroupID (long nextCustomGroupID)
    { this.nextCustomGroupID=nextCustomGroupID; }

    /**
     * Gets the user's current set of selections (for hidden form elements).
     *
     * @return  user's current selections, in String[] array
     */
    public String[] getSelCurrent ()
    { return selCurrent; }

    /**
     * Sets the hidden form elements showing the user's current set of selections.
     *
     * @param selCurrent   user's current selections, in String[] array
     */
    public void setSelCurrent (String[] selCurrent)
    { this.selCurrent=selCurrent; }

}
