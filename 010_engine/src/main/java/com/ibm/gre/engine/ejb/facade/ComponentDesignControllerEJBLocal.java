/*
 * Repeats every component design call of the remote interface, in the same order and with the same
 * parameters, for callers in the same container. Only RecordManagerException is declared, since
 * EJBLocalObject methods need no RemoteException. getRemoteObject is added to hand back the remote
 * ComponentDesignControllerEJB.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Local interface for Enterprise Bean: ComponentDesignController
 */
public interface ComponentDesignControllerEJBLocal extends
		javax.ejb.EJBLocalObject {
	/**
	 * Returns a long that the pick list calls after it take as pickListId; on this view a failure
	 * arrives only as RecordManagerException.
	 */
	public long addPickList(String pickListDescription, int type)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deletePickList(long pickListId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getPickListById(long pickListId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updatePickList(long pickListId, String pickListData)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Pages with an int offset and count; getPickListEntryList puts a pickListId in front of the
	 * same pair.
	 */
	public String getPickListList(int offset, int count)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public long addPickListEntry(long pickListId, String pickListEntryData)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deletePickListEntry(long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Argument order matters here: the String group description comes first and the long entry ID
	 * second, the same order addPickListEntryListForUser uses.
	 */
	public void deletePickListEntryListForUser(String userGroupDescription,
			long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getPickListEntryList(long pickListId, int offset, int count)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Keyed by a long user ID and a pick list ID, not by the group description the add and delete
	 * calls use.
	 */
	public String getPickListEntryListForUser(long userId, long pickListId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getPickListEntryById(long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void addPickListEntryListForUser(String userGroupDescription,
			long pickListEntryId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updatePickListEntry(long pickListEntryId, String pickListEntryData)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getEmptyProfile(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Takes the name, a long ID and the data separately, where addProfile takes one String; both
	 * return a long.
	 */
	public long addProfileOld(String profileName, long profileID,
			String profileData)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public long addProfile(String profile)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteProfile(long profileId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * The second String is named DBName; getProfileImageByName takes the same pair of Strings.
	 */
	public String getProfileByName(String profileName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getProfileById(long profileId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getProfileList()
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getProfileListByComponentDefinitionId(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updateProfile(long profileId, String profileData)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updateProfileImage(long profileId, String imageType)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getDefaultByName(String objectName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Takes a single long, here named DBName, as its only key.
	 */
	public String getDefaultById(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getDefaultList()
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getDefaultListByDefinitionId(long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteDefault(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Older form of addDefault that takes a long and two Strings, where addDefault takes one
	 * String; both return a long.
	 */
	public long addDefaultOld(long objectName, String DBName, String description)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public long addDefault(String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updateDefaultImage(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void updateDefault(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void addDefaultListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteDefaultListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Both arguments are longs, unlike the add and delete calls for group defaults, which take a
	 * long and a String.
	 */
	public String getDefaultListForUserGroup(long DBName, long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getUserGroupListByDefaultId(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void addProfileListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public void deleteProfileListForUserGroup(long DBName, String objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getProfileListForUserGroup(long DBName, long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Takes one long and returns the linked user groups as a String, the profile side of
	 * getUserGroupListByDefaultId.
	 */
	public String getUserGroupListByProfileId(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getDefaultImageByName(String objectName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getDefaultImageById(long DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getProfileImageById(long objectName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	public String getProfileImageByName(String objectName, String DBName)
			throws com.ibm.gre.engine.util.RecordManagerException;

	/**
	 * Returns the remote view typed as ComponentDesignControllerEJB, for callers that need the
	 * remote interface rather than this local one.
	 */
	public ComponentDesignControllerEJB getRemoteObject();
}
