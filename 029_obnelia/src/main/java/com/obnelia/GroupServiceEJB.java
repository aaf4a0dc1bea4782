package com.obnelia;

import com.obnelia.value.Group;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

import org.w3c.dom.Document;

/**
 * Middle layer for realization of User-Group Relation Management services
 * Immplements access to information about user-to-group relations
 * Assumes that all Users are unique, all Groups are unique
 */

public interface GroupServiceEJB extends EJBObject{
	
	/**
	 * Get all groups
	 */
	public String getGroups(String filter) throws Exception, RemoteException;

	
	/**
	 * Adds a group
	 */
	public void addGroup(String groupName, String xtGroupId) throws Exception, RemoteException;

	
	/**
	 * Delete a group
	 */
	public void deleteGroup(String groupName , String xtGroupId) throws Exception, RemoteException;

	
	/**
	 * Get all users for specified group id
	 */
	public ArrayList getUsersForGroup(String xtGroupId) throws Exception, RemoteException;


	/**
	 * Returns a Group with unset fields, not null, when no group has this external id.
	 */
	public Group getGroupByExtId(String xtGroupId) throws Exception, RemoteException;


	/**
	 * Returns the UsersToGroups.xml document itself; each Item pairs an XtUsrID with an XtGrpID.
	 */
	public Document getUserGroupMembership() throws Exception, RemoteException;
	
	

}
