package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

/**
 * Remote design-time service for picklists and their entries, for profiles and defaults, and for
 * the links between these and users or user groups. Every object is addressed by a long ID.
 * Structured data such as name/value sets, content, lists of IDs and images travels as a single
 * String, because only RMI-IIOP legal types can cross this interface. Picklist and picklist-entry
 * listings are paged by startIndex and count. Profile and default listings take no paging
 * arguments and return the whole list. addPickList returns the new picklist's ID. The long
 * returned by addPickListEntry is documented as not used.
 */
public interface ComponentDesignControllerEJB extends EJBObject, NotifiableController {

	/**
	 * Add a new Picklist
	 * 
	 * @param name
	 * @param max
	 * @return the picklist ID to report success
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long addPickList(String name, int max) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Delete the picklist with this ID
	 * 
	 * @param id
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deletePickList(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a picklist by ID
	 * 
	 * @param id
	 * @return the picklist
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPickListById(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update picklist
	 * 
	 * @param id
	 * @param namevalues
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void updatePickList(long id, String namevalues) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve the list of picklists
	 * 
	 * @return the list of picklists
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPickListList(int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Add an entry to a picklist
	 * 
	 * @param pickListId
	 * @param entry
	 * @return returns long - not used
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long addPickListEntry(long pickListId, String entry) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Add an userid to a picklist entry
	 * 
	 * @param user
	 * @param pickListId
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void addPickListEntryListForUser(String user, long pickListId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Delete an entry on a picklist
	 * 
	 * @param entryId
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deletePickListEntry(long entryId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Delete dependencies between an user and picklist entry
	 * 
	 * @param name
	 * @param entry
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deletePickListEntryListForUser(String name, long entry) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve the picklist entry list
	 * 
	 * @param pickListId
	 * @param startIndex
	 * @param count
	 * @return the picklist entry list
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPickListEntryList(long pickListId, int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve a picklist entry list of a user ID
	 * 
	 * @param pickListId
	 * @param userId
	 * @return the picklist entry list of a user ID
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPickListEntryListForUser(long pickListId, long userId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve picklist entry by ID
	 * 
	 * @param id
	 * @return the picklist entyr
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPickListEntryById(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update a picklist entry
	 * 
	 * @param id
	 * @param entryValue
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void updatePickListEntry(long id, String entryValue) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieve an empty profile
	 * 
	 * @param id
	 * @return an empty profile
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getEmptyProfile(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Creates a profile from its full name alone and returns a long, like the other add methods
	 * here. Content and icon are set afterwards through updateProfile and updateProfileImage,
	 * keyed by that long.
	 */
	public long addProfile(String fullName) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Removes the profile addressed by this long ID.
	 */
	public void deleteProfile(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Looks a profile up by its name within a definition, both passed as Strings. getProfileById
	 * is the lookup by numeric ID.
	 */
	public String getProfileByName(String profileName, String definition) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Looks a profile up by its long ID and returns it as a String.
	 */
	public String getProfileById(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Takes no startIndex or count, unlike getPickListList, so every profile comes back in one
	 * String.
	 */
	public String getProfileList() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Narrows the profile list to one component definition, given by its long ID.
	 */
	public String getProfileListByComponentDefinitionId(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Replaces the profile content with the given String. The icon is changed through
	 * updateProfileImage.
	 */
	public void updateProfile(long id, String content) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Sets the profile icon by image name. getProfileImageById and getProfileImageByName read it
	 * back.
	 */
	public void updateProfileImage(long id, String imageName) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Counterpart of getProfileByName for defaults: a name plus a definition, both as Strings.
	 */
	public String getDefaultByName(String name, String definition) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Looks a default up by its long ID.
	 */
	public String getDefaultById(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Returns every default in one String. There are no paging parameters.
	 */
	public String getDefaultList() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Narrows the default list to one definition, given by its long ID.
	 */
	public String getDefaultListByDefinitionId(long id) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Removes the default addressed by this long ID.
	 */
	public void deleteDefault(long id) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Creates a default from its full name alone and returns a long. Values and image are set
	 * afterwards through updateDefault and updateDefaultImage.
	 */
	public long addDefault(String fullName) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Sets the default's image by name. getDefaultImageById and getDefaultImageByName read it
	 * back.
	 */
	public void updateDefaultImage(long id, String imageName) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Replaces the default's values with the given String.
	 */
	public void updateDefault(long id, String values) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Links defaults to a user group. The long argument is named defaultId, and the defaults
	 * travel together as one String.
	 */
	public void setDefaultListForUserGroup(long defaultId, String list) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Unlinks defaults from a user group. The group is given by ID and the defaults to remove as
	 * one String.
	 */
	public void deleteDefaultListForUserGroup(long userGroupId, String defaultList) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Reads the defaults linked to a user group, narrowed to one component definition.
	 */
	public String getDefaultListForUserGroup(long userGroupId, long componentDefinitionId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Paged by start and count, ordered by sortBy and filtered by name. The long argument is named
	 * componentDefinitionId.
	 */
	public String getUserGroupListByDefaultId(long componentDefinitionId, int sortBy, String name, int start, int count) throws RecordManagerException, java.rmi.RemoteException;

	/**
	   * Adds profiles to a UserGroup
	   * @param userGroupId
	   * @param profileOptionsToAdd
	   */
	  public void setProfileListForUserGroup(long userGroupId, String profileOptionsToAdd) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Deletes a profile from a UserGroup
	 * @param userGroupId
	 * @param profilesToDelete
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteProfileListForUserGroup(long userGroupId, String profilesToDelete)
			throws RecordManagerException, java.rmi.RemoteException;
	  
	/**
	 * get the profile list ID for user group list
	 * @param userGroupId
	 * @param componentDefinitionId
	 * @return the ProfileList for this UserGroup
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getProfileListForUserGroup(long userGroupId, long componentDefinitionId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * get for a profile ID the user group list
	 * @param id
	 * @param sortBy
	 * @param filterName
	 * @param type
	 * @param start
	 * @return the string representation of the user group list
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserGroupListByProfileId(long id, int sortBy, String filterName, int type, int start)
			throws RecordManagerException, java.rmi.RemoteException;
	

	/**
	 * get the default image of a default by a certain name
	 * @param definitionId
	 * @param defaultOptionName
	 * @return a string object containing the default image
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getDefaultImageByName(String definitionId, String defaultOptionName) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * get the default image of a default by a certain ID
	 * @param defaultOptionId
	 * @return a string object containing the default image
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getDefaultImageById(long defaultOptionId) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Get the icon for a profile by id
	 * 
	 * @param id
	 * @return the icon of the profile
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getProfileImageById(long id) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Get the Full Name profile by ComponentDefinitionId.name
	 * 
	 * 
	 * @param profileName
	 * @param componentDefinitionName
	 * @return the profile with Full Name profile by ComponentDefinitionId.name
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
 	 */
 	  public String getProfileImageByName(String profileName, String componentDefinitionName) throws RecordManagerException, java.rmi.RemoteException;
}
