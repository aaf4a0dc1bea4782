/*
 * Holds one user-to-group link, filled either with numeric userID and groupID or with the string
 * ids xtUserID and xtGroupID; each constructor sets one pair and leaves the other at its default,
 * 0 or null.
 */
package com.ibm.gre.engine.value;

public class UserGroup {

	/**
	 * Neither constructor sets this, so it stays 0 until setUserGroupId is called.
	 */
	private long userGroupId = 0;
	private long userID = 0;
	private long groupID = 0;
	private String xtUserID = null;
	private String xtGroupID = null;
	
	/**
	 * userID and groupID stay 0 here.
	 */
	public UserGroup(String xtUserID, String xtGroupID){
		this.xtUserID = xtUserID;
		this.xtGroupID = xtGroupID;
	}
	
	/**
	 * xtUserID and xtGroupID stay null here.
	 */
	public UserGroup(long userID, long groupID){
		this.userID = userID;
		this.groupID = groupID;
	}
	
	public long getGroupID() {
		return groupID;
	}

	public long getUserGroupId() {
		return userGroupId;
	}

	public long getUserID() {
		return userID;
	}

	public String getXtGroupID() {
		return xtGroupID;
	}

	public String getXtUserID() {
		return xtUserID;
	}

	public void setGroupID(long groupID) {
		this.groupID = groupID;
	}

	public void setUserGroupId(long userGroupId) {
		this.userGroupId = userGroupId;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public void setXtGroupID(String xtGroupID) {
		this.xtGroupID = xtGroupID;
	}

	public void setXtUserID(String xtUserID) {
		this.xtUserID = xtUserID;
	}

	public String toString(){
		// Unset string ids print as the text "null".
		String std = new StringBuilder().append("\nuserid=").append(userID)
			.append("\ngroupid=").append(groupID)
			.append("\nxtuserid=").append(xtUserID)
			.append("\nxtgroupid=").append(xtGroupID).toString();
		return std;
	}
}
