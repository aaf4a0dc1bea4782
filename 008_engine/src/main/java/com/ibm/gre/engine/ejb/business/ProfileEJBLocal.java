package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

import org.w3c.dom.Document;

/**
 * Interface to the local part of the space profile EJB.
 */
public interface ProfileEJBLocal extends EJBLocalObject 
{

	/**
	 * Build an empty profile document from the structure of a file plan component definition.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param filePlanCompDefID ID of the file plan component definition
	 * @return the empty profile in XML format
	 * @throws RecordManagerException
	 */
	public String getEmptyProfile(DBConfig dbConfig, User loggedUser, long filePlanCompDefID)
	throws RecordManagerException;
	
	/**
	 * This method deletes an existing profile and it's assignments.
	 * 
	 * @param dbConfig database connection information
	 * @param loggedUser authenticated user
	 * @param id ID of the profile that need to be deleted.
	 */
	public void delete(DBConfig dbConfig, User loggedUser, long id)
	throws RecordManagerException;

	/**
	 * Get profile by name
	 *
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param definitionName name of the file plan component definition
	 * @param profileName Profile name
	 */
	public String getByName(DBConfig dbConfig, User loggedUser, String definitionName, String profileName)
	throws RecordManagerException;
	
	/**
	 * Get profile image by id
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param id Profile id
	 */
	public String getImageById(DBConfig dbConfig, User loggedUser, long id)
	throws RecordManagerException;
	
	/**
	 * Get a list with the existing profiles.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 */
	public String getList(DBConfig dbConfig, User loggedUser)
	throws RecordManagerException;
	
	/**
	 * Get a profiles list by file plan component definition
	 * @param dbConfig the database connection information
	 * @param loggedUser : the user in session
	 * @param definitonId ID of the file plan component definition
	 * 
	 * @return a profile list in XML format
	 * @throws RecordManagerException
	 */
	public String getListByComponentDefinitionId(DBConfig dbConfig, User loggedUser, long definitonId)
	throws RecordManagerException;
	
	/**
	 * Add profile
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param name Name of the new profile
	 * @param filePlnComponetDefinitionId ID of the file plan component definition
	 * @param profileXML a document describing the new profile
	 */
	public long add(DBConfig dbConfig, User loggedUser,String name, long filePlnComponetDefinitionId , String profileXML)
	throws RecordManagerException;		
	
	/**
	 * Update profile
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param profileId Profile ID
	 * @param component representing the profile
	 */
	public void update(DBConfig dbConfig, User loggedUser, long profileId, String component)
	throws RecordManagerException;
	
	/**	 
	 * Add a list of profiles assignments.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param profileID Profile ID
	 * @param assignmentXML A List document containing all the user profile assignmemts
	 * that need to be created.
	 */
	public void addListForUserGroup(DBConfig dbConfig, User loggedUser, long profileID, String assignmentXML) 
	throws RecordManagerException;
	
	/** 
	 * Delete a list of profiles assignments.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param profileID Profile ID
	 * @param assignmentXML A List document containing all the user profile assignmemts
	 * that need to be deleted.
	 */	
	public void deleteListForUserGroup(DBConfig dbConfig, User loggedUser, long profileID, String assignmentXML)
	throws RecordManagerException;
	
	/**
	 * Get a list of profiles assignments for a given user or group.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param userID If this parameter is not 0 and differs from the logged user's id then the profiles assignments
	 * related to it will be returned; otherwise those of the logged user's groups.
	 * @param profileID ID of the file plan component definition the profiles belong to.
	 */
	public String getListForUserGroup(DBConfig dbConfig, User loggedUser, long userID, long profileID)
	throws RecordManagerException;
	
	/**
	 * Get a list of profiles assignments for a given user or group.
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param userID If this parameter is not 0 and differs from the logged user's id then the profiles assignments
	 * related to it will be returned; otherwise those of the logged user's groups.
	 * @param profileID ID of the file plan component definition the profiles belong to.
	 */
	public Document getListForUserGroupAsDocument(DBConfig dbConfig, User loggedUser, long userID, long profileID)
	throws RecordManagerException;

	/**
	 * Get profile details by profile id 
	 * 
	 * @param dbConfig database configuration information
	 * @param loggedUser authenticated user
	 * @param profileId Profile ID
	 * @return a document with the profile details
	 * @throws RecordManagerException
	 */
	public String getById(DBConfig dbConfig, User loggedUser, long profileId)
	throws RecordManagerException;
	
	/**
	 * Add profile (generic function)
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param profileXML Profile details
	 */
	public long add(DBConfig dbConfig, User loggedUser, String profileXML)
	throws RecordManagerException;

	/**
	 * Update profile image
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param profileId Profile ID
	 * @param profileImage Profile Image
	 */
	public void updateImage(DBConfig dbConfig, User loggedUser, long profileId, String profileImage)
	throws RecordManagerException;
	
	/**
	 * Get a profile image document by name
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param definitionName name of the file plan component definition
	 * @param profileName Profile name
	 */
	public String getImageByName(DBConfig dbConfig, User loggedUser, String definitionName, String profileName)
	throws RecordManagerException;
	
	/**
	 * Get a list of user groups that have the given profile assigned
	 * 
	 * @param dbConfig the database connection information
	 * @param loggedUser the user in session
	 * @param profileId profile id
	 */
	public String getUserGroupListByProfileId(DBConfig dbConfig, User loggedUser, long profileId)
		throws RecordManagerException;	
}
