/*
 * Holds one link between a user and a group, keyed either by numeric ids or by string ids, with
 * one constructor for each key kind.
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
	 * The numeric ids keep their default of 0 when built this way.
	 */
	public UserGroup(String xtuserid, String xtgroupid) {
		super();
		this.xtUserID = xtuserid;
		this.xtGroupID = xtgroupid;
	}

	/**
	 * The string ids keep their default of null when built this way.
	 */
	public UserGroup(long userid, long groupid) {
		super();
		this.userID = userid;
		this.groupID = groupid;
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
	
	/**
	 * Each field goes on its own line after a leading newline, userGroupId is left out, and null
	 * strings print as "null".
	 */
	public String toString() {
		String std = new StringBuffer("").append("\nuserid=").append(userID).append(
				"\ngroupid=").append(groupID).append("\nxtuserid=").append(xtUserID).append(
				"\nxtgroupid=").append(xtGroupID).toString();
		return std;
	}

}
