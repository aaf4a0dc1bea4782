/*
 * Declares the remote calls for component design: pick lists and their entries, profiles,
 * defaults, the images of profiles and defaults, and the links from user groups to pick list
 * entries, defaults and profiles. Pick lists, entries, profiles and defaults each have add, get,
 * update and delete calls. Their add calls return a long, the type the other calls take as the
 * key, and their data goes in and comes out as Strings. Both profiles and defaults also keep an
 * Old add variant with a different parameter list. Each call declares RecordManagerException and
 * RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface for Enterprise Bean: ComponentDesignController
 */
public interface ComponentDesignControllerEJB extends javax.ejb.EJBObject,
		com.ibm.gre.engine.ejb.facade.NotifiableController {
	/**
	 * Takes a description and an int type and returns a long, the type the other pick list calls
	 * take as pickListId.
	 */
	public long addPickList(String pickListDescription, int type)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deletePickList(long pickListId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getPickListById(long pickListId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updatePickList(long pickListId, String pickListData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes an int offset and count, unlike getProfileList and getDefaultList, which take no
	 * arguments.
	 */
	public String getPickListList(int offset, int count)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes the pick list's long and the entry data as a String, and returns a long, the type the
	 * entry calls take as pickListEntryId.
	 */
	public long addPickListEntry(long pickListId, String pickListEntryData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deletePickListEntry(long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a user group description String and an entry ID. addPickListEntryListForUser takes the
	 * same two arguments in the same order.
	 */
	public void deletePickListEntryListForUser(String userGroupDescription,
			long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes the same int offset and count as getPickListList, with the pick list's long ID in
	 * front of them.
	 */
	public String getPickListEntryList(long pickListId, int offset, int count)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a long user ID, not the group description String used by the add and delete calls for
	 * user entries.
	 */
	public String getPickListEntryListForUser(long userId, long pickListId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getPickListEntryById(long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void addPickListEntryListForUser(String userGroupDescription,
			long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updatePickListEntry(long pickListEntryId, String pickListEntryData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a component definition's long ID and returns a String.
	 * getProfileListByComponentDefinitionId is keyed by the same kind of ID.
	 */
	public String getEmptyProfile(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Older add form that takes a name, a long profileID and the data as separate arguments.
	 * addProfile takes a single String instead, and both forms return a long.
	 */
	public long addProfileOld(String profileName, long profileID,
			String profileData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long addProfile(String profile)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteProfile(long profileId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Looks a profile up by two Strings, profileName and one named DBName, while getProfileById
	 * needs only the long.
	 */
	public String getProfileByName(String profileName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getProfileById(long profileId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getProfileList()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getProfileListByComponentDefinitionId(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updateProfile(long profileId, String profileData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes the profile's long and a String named imageType. The image is read back as a String
	 * through getProfileImageById or getProfileImageByName.
	 */
	public void updateProfileImage(long profileId, String imageType)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * From here on, the names objectName and DBName sit on long parameters as well as String ones,
	 * so go by each parameter's position and type, not its name.
	 */
	public String getDefaultByName(String objectName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getDefaultById(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getDefaultList()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getDefaultListByDefinitionId(long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteDefault(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Older add form that takes a long and two Strings. addDefault takes a single String instead,
	 * and both forms return a long.
	 */
	public long addDefaultOld(long objectName, String DBName, String description)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long addDefault(String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updateDefaultImage(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updateDefault(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * The group link calls for defaults and for profiles share one shape. Add and delete take a
	 * long and a String, the list getter takes two longs, and the reverse getter takes one long
	 * and returns the user groups as a String.
	 */
	public void addDefaultListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteDefaultListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getDefaultListForUserGroup(long DBName, long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getUserGroupListByDefaultId(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void addProfileListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteProfileListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getProfileListForUserGroup(long DBName, long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getUserGroupListByProfileId(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Images of both defaults and profiles can be fetched by two Strings or by a single long.
	 */
	public String getDefaultImageByName(String objectName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getDefaultImageById(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getProfileImageById(long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getProfileImageByName(String objectName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;
}
