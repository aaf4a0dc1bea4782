/*
 * Plain data holder for one access entry: a user or group name, a flag telling which of the two it
 * is, a policy id, and view, retrieve and delete flags. Every field has a getter and a setter, and
 * toString prints all six fields, which makes the object suitable for logging. Nothing checks that
 * the fields agree with each other.
 */
package com.ibm.rme.sdk;

public class RMEPermission {

	private String userGroupName; 
	private boolean isUser;
	private long policyID; 
	private boolean hasViewPermission;
	private boolean hasRetrievePermission;
	private boolean hasDeletePermission;

        /**
         * The defaults are an empty name, a group rather than a user, policy id -1, and no
         * permissions.
         */
        public RMEPermission(){
		userGroupName = ""; 
		isUser = false;
		policyID = -1; 
		hasViewPermission = false;
		hasRetrievePermission = false;
		hasDeletePermission = false;

	} 


	/**
	 * The arguments are copied in the same order as the fields; the three flags are all booleans,
	 * so swapping them still compiles.
	 */
	public RMEPermission(String userGroupName, boolean isUser, long policyID, boolean hasViewPermission, boolean hasRetrievePermission, boolean hasDeletePermission){
		this.userGroupName = userGroupName; 
		this.isUser = isUser;
		this.policyID = policyID; 
		this.hasViewPermission = hasViewPermission;
		this.hasRetrievePermission = hasRetrievePermission;
		this.hasDeletePermission = hasDeletePermission;

	} 

	public String getUserGroupName(){
		return userGroupName;		
	} 

	public void setUserGroupName(String userGroupName){
		this.userGroupName = userGroupName;		
	} 

	public boolean isUser(){
		return isUser;
	} 

	public void setIsUser(boolean isUser){
		this.isUser = isUser;
	} 

	public long getPolicyID(){
		return policyID;		
	} 	

	public void setPolicyID(long policyID){
		this.policyID = policyID;		
	} 

	public boolean hasViewPermission(){
		return hasViewPermission;		
	}  

	public void setHasViewPermission(boolean hasViewPermission){
		this.hasViewPermission = hasViewPermission;		
	} 

	public boolean hasRetrievePermission(){
		return hasRetrievePermission;
	} 

	public void setHasRetrievePermission(boolean hasRetrievePermission){
		this.hasRetrievePermission = hasRetrievePermission;
	}

	public boolean hasDeletePermission(){
		return hasDeletePermission;
	} 	

	public void setHasDeletePermission(boolean hasDeletePermission){
		this.hasDeletePermission = hasDeletePermission;
	} 


	/**
	 * For example,
	 * {userGroupName=g1,isUser=false,policyID=4,hasViewPermission=true,hasRetrievePermission=false,hasDeletePermission=false}.
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer("");
		sb.append("{userGroupName=").append(userGroupName);
		sb.append(",isUser=").append(isUser);
		sb.append(",policyID=").append(policyID);
		sb.append(",hasViewPermission=").append(hasViewPermission);
		sb.append(",hasRetrievePermission=").append(hasRetrievePermission);
		sb.append(",hasDeletePermission=").append(hasDeletePermission);
		sb.append("}");
		return sb.toString();
	}



}
