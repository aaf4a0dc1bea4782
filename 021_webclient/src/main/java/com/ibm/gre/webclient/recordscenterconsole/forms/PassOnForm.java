package com.ibm.gre.webclient.recordscenterconsole.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Form to handle PassOn Action.
 */
public class PassOnForm extends ActionForm {
	
	/**
	 * Defaults differ: userID and enumValidateUserForChargeOut start as "0" and dueDate as "".
	 * creationDate, userIDFilter and cmpntIDList stay null until set, so readers must handle null
	 * for those.
	 */
	String userID = "0";
	String creationDate = null;
	String dueDate = "";
	ArrayList userIDFilter = null;
    String cmpntIDList = null;
    String enumValidateUserForChargeOut = "0";

	
	/**
	 * No initializer, so this stays null until its setter is called.
	 */
	String sysValidateUserCOPermission;
	
	/**
	* Returns creation date.
	*
	* @return String Contains the Creation Date
	*/
	public String getCreationDate(){
		return creationDate;
	}

	/**
	* Returns due date.
	*
	* @return String Contains the Due Date
	*/
	public String getDueDate(){
		return dueDate;
	}
	
	/**
	* Returns userID.
	*
	* @return String Contains the user ID
	*/
	public String getUserID(){
		return userID;
	}

	/**
	* Method to set creation date
	*
	* @param creationDate String contains Creation Date.
	*/
	public void setCreationDate(String creationDate){
				
		this.creationDate = creationDate;
	
	}	
	

	/**
	* Method to set due date
	*
	* @param dueDate String contains Due Date.
	*/
	public void setDueDate(String dueDate){
				
		this.dueDate = dueDate;
	
	}	

	
	/**
	* Method to set the user ID
	*
	* @param userID String Contains user ID.
	*/
	public void setUserID(String userID){				
		this.userID = userID;	
	}	
	
	/**
	 * Method to set the user ID filter
	 *
	 * @param userIDFilter list of user IDs.
	 */
	public void setUserIDFilter(ArrayList userIDFilter) {
		
		// Keeps the caller's list reference rather than a copy, so later changes to that list show
		// through getUserIDFilter.
		this.userIDFilter = userIDFilter;
	}
    
    /**
     * @return Returns the cmpntIDList.
     */
    public String getCmpntIDList() {
        return cmpntIDList;
    }
    /**
     * @param cmpntIDList The cmpntIDList to set.
     */
    public void setCmpntIDList(String cmpntIDList) {
        this.cmpntIDList = cmpntIDList;
    }

	/**
	 * 
	 *@return Returns the enumValidateUserForChargeOut.
	 */
	public String getEnumValidateUserForChargeOut() {
		return enumValidateUserForChargeOut;
	}

	/**
	 * @param enumValidateUserForChargeOut The enumValidateUserForChargeOut to set.
	 */
	public void setEnumValidateUserForChargeOut(
			String enumValidateUserForChargeOut) {
		this.enumValidateUserForChargeOut = enumValidateUserForChargeOut;
	}
	
	/**
	 * Method to return the user ID filter.
	 *
	 * @return ArrayList of user ID(s).
	 */
	public ArrayList getUserIDFilter() {		
		// Returns the stored list itself, or null if the setter was never called.
		return userIDFilter;
	}
	
	/**
	 * This method returns the ChargeOut Permission validation value. 
	 *
	 * @return String the sysValidateUserCOPermission value.
	 */
	
	public String getSysValidateUserCOPermission() {
		return sysValidateUserCOPermission;
	}

	/**
	 * This method sets the ChargeOut Permission validation value. 
	 * @param sysValidateUserCOPermission The sysValidateUserCOPermission to set.
	 */
	public void setSysValidateUserCOPermission(
			String sysValidateUserCOPermission) {
		this.sysValidateUserCOPermission = sysValidateUserCOPermission;
	}

   
}
