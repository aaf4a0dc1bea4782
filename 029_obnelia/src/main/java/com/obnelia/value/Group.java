/*
 * Serializable value holder pairing a group identifier with a group name; both start null until
 * their setters are called.
 */
package com.obnelia.value;

import java.io.Serializable;

public class Group implements Serializable {

	private String xtrGroupID=null;
	private String groupName=null;

	public String getXtrGroupID ()
	{
		return xtrGroupID;
	}
	public void setXtrGroupID (String xtrGroupID)
	{
		this.xtrGroupID=xtrGroupID;
	}
	
	public String getGroupName ()
	{
		return groupName;
	}
	public void setGroupName (String groupName)
	{
		this.groupName=groupName;
	}
}
