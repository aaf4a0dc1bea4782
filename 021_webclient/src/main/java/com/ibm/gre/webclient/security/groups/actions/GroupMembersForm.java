package com.ibm.gre.webclient.security.groups.actions;

import org.apache.struts.action.ActionForm;

/**
 * This form bean is used to derive calling info in relating users
 * to groups (or vice-versa)
 */
public class GroupMembersForm extends ActionForm {

	/**
	 * Contains the names of the new items selected from the
	 * picker
	 */
	private String newMembers = null;

	/**
	 * Contains the names of the deleted members entered via
	 * checkboxes in the list of existing items
	 */
	private String deleteMembers = null;
	
	/**
	 * contains the group ID info for which we want to
	 * modify membership info
	 */
	private int groupID;
	
	/**
	 * contains the group name of the group we are editing
	 */
	private String groupName = null;

	/**
	 * contains the string of the action we are currently
	 * undertaking to help downstream actions know on what
	 * to concentrate
	 * (i.e. "editUserMembers", "editGroupMembers")
	 */
	private String action = null;

	/**
	 * contains the host ID of the topmost system/domain
	 * from which context we are firing this action
	 */
	private int hostID;
	
	/**
	 * The original members for the group prior to
	 * editing
	 */
	private String originalMembers = null;
			
	/**
	 * Get the newly chosen members
	 * @return Returns the newMembers.
	 */
	public String getNewMembers() {
		// The raw picker string is returned unparsed; it stays null until a setter or the form
		// population sets it.
		return newMembers;
	}
	/**
	 * Set the newly chosen members
	 * @param newMembers
	 *            The newMembers to set.
	 */
	public void setNewMembers(String newMembers) {
		this.newMembers = newMembers;
	}
	/**
	 * Get the members chosen for deletion
	 * @return Returns the deleteMembers.
	 */
	public String getDeleteMembers() {
		return deleteMembers;
	}
	/**
	 * Set the members chosen for deletion
	 * @param deleteMembers
	 *            The deleteMembers to set.
	 */
	public void setDeleteMembers(String deleteMembers) {
		this.deleteMembers = deleteMembers;
	}
	/**
	 * Get the group ID
	 * 
	 * @return Returns the groupID.
	 */
	public int getGroupID() {
		// The int fields cannot be null, so an ID that was never set reads as 0 rather than as
		// missing.
		return groupID;
	}
	/**
	 * Set the group ID
	 * 
	 * @param groupID
	 *            The groupID to set.
	 */
	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}
	/**
	 * Get the group name
	 * @return Returns the groupName.
	 */
	public String getGroupName() {
		return groupName;
	}
	/**
	 * Set the group name
	 * @param groupName
	 *            The groupName to set.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * Get the action
	 * @return Returns the action.
	 */
	public String getAction() {
		return action;
	}
	/**
	 * Set the action
	 * @param action
	 *            The action to set.
	 */
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * Get the host ID
	 * 
	 * @return Returns the hostID.
	 */
	public int getHostID() {
		// Like the group ID, this reads as 0 when no host ID was supplied.
		return hostID;
	}
	/**
	 * Set the host ID
	 * 
	 * @param hostID
	 *            The hostID to set.
	 */
	public void setHostID(int hostID) {
		this.hostID = hostID;
	}
	/**
	 * @return Returns the originalMembers.
	 */
	public String getOriginalMembers() {
		// Kept beside the new and deleted lists so the state before editing stays available; it is
		// null until set.
		return originalMembers;
	}
	/**
	 * @param originalMembers The originalMembers to set.
	 */
	public void setOriginalMembers(String originalMembers) {
		// Setters store values as given, with no trimming or validation.
		this.originalMembers = originalMembers;
	}
}
