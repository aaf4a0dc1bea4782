/*
 * Serializable value holder for a user's identifier, name, password and group list, each read and
 * written through a plain getter and setter.
 */
package com.obnelia.value;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {

	private String xtrUserID=null;
	private String userName=null;

	private String password=null;
	/**
	 * Starts as an empty list, so getGroupsList returns non-null unless setGroupsList is given
	 * null.
	 */
	private ArrayList groupsList=new ArrayList();
	
	public String getXtrUserID ()
	{
		return xtrUserID;
	}
	public void setXtrUserID (String xtrUserID)
	{
		this.xtrUserID=xtrUserID;
	}
	
	public String getUserName ()
	{
		return userName;
	}
	public void setUserName (String userName)
	{
		this.userName=userName;
	}
	
	public void setGroupsList (ArrayList groupsList)
	{
		// Keeps the caller's list object itself, so later changes to it show through
		// getGroupsList.
		this.groupsList=groupsList;
	}
	public ArrayList getGroupsList ()
	{
		return groupsList;
	}
	
	public String getPassword ()
	{
		return password;
	}
	public void setPassword (String password)
	{
		this.password=password;
	}
}
