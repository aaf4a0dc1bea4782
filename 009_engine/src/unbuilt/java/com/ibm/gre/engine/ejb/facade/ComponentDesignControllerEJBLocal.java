/*
 * Local counterpart of ComponentDesignControllerEJB for pick lists, profiles, defaults, their
 * user-group assignments and their images, with RecordManagerException as the only checked
 * exception. It lacks getEntryListForCustomSecurityDescriptorAttribute and adds getRemoteObject.
 * Ids are longs, writes take String data or image payloads, and reads return Strings.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * <p>
 * Local interface for the ComponentDesignControllerEJB.
 * </p>
 *
 */
public interface ComponentDesignControllerEJBLocal 
	extends EJBLocalObject 
	{
	/**
	 * Returns a long; pick list reads, updates and deletes, as well as entry additions, all take a
	 * long pickListId.
	 */
	public long addPickList(String name, int type) throws RecordManagerException;
	
	public void deletePickList(long pickListId) throws RecordManagerException;
	
	public String getPickListById(long pickListId) throws RecordManagerException;
	
	public void updatePickList(long pickListId, String data) 
		throws RecordManagerException;
	
	/**
	 * List reads take int flags and an offset but no length, unlike the user-group list calls,
	 * which also take a filter and a length.
	 */
	public String getPickListList(int flags, int offset)
		throws RecordManagerException;
	
	public long addPickListEntry(long pickListId, String value) throws RecordManagerException;
	
	public void deletePickListEntry(long valueId) throws RecordManagerException;
	
	/**
	 * The ForUser add and delete calls take the entry value string and a userId, while
	 * getPickListEntryListForUser takes a long filter and a userId.
	 */
	public void deletePickListEntryListForUser(String entryValue, long userId) throws RecordManagerException;
	
	public String getPickListEntryList(long pickListId, int flags, int offset)
		throws RecordManagerException;
	
	public String getPickListEntryListForUser(long filter, long userId)
		throws RecordManagerException;
	
	public String getPickListEntryById(long componentId) throws RecordManagerException;
	
	public void addPickListEntryListForUser(String entryValue, long userId) 
		throws RecordManagerException;
	
	public void updatePickListEntry(long valueId, String data) 
		throws RecordManagerException;
		
	/*********************Profile******************************/
	public String getEmptyProfile( long definitionId )
		throws RecordManagerException;
		
	/**
	 * Profile and default creation each take only a name and return a long, which the matching
	 * update, delete and id lookup calls take.
	 */
	public long addProfile( String name )
		throws RecordManagerException;
		
	public void deleteProfile( long profileId )
		throws RecordManagerException;
		
	public String getProfileByName( String name, String locale )
		throws RecordManagerException;
		
	public String getProfileById( long profileId )
		throws RecordManagerException;
	
	public String getProfileList()
		throws RecordManagerException;
		
	public String getProfileListByComponentDefinitionId( long definitionId )
		throws RecordManagerException;
		
	/**
	 * Record data and image are written by separate calls, so updating one does not require
	 * sending the other.
	 */
	public void updateProfile( long profileId, String data )
		throws RecordManagerException;
		
	public void updateProfileImage( long profileId, String image )
		throws RecordManagerException;
		
	/***************************Default****************************/	
		
	public String getDefaultByName( String name, String locale )
		throws RecordManagerException;
		
	public String getDefaultById( long defaultId )
		throws RecordManagerException;
		
	public String getDefaultList()
		throws RecordManagerException;
		
	public String getDefaultListByDefinitionId( long definitionId )
		throws RecordManagerException;
		
	public void deleteDefault( long defaultId )
		throws RecordManagerException;
		
	public long addDefault( String name )
		throws RecordManagerException;
		
	public void updateDefaultImage( long defaultId, String image )
		throws RecordManagerException;
		
	public void updateDefault( long defaultId, String data )
		throws RecordManagerException;
		
	/**
	 * set and delete take the default id plus a String payload; the get call takes long flags
	 * instead, and getUserGroupListByDefaultId adds a filter, an offset and a length.
	 */
	public void setDefaultListForUserGroup( long defaultId, String data )
		throws RecordManagerException;
		
	public void deleteDefaultListForUserGroup( long defaultId, String data )
		throws RecordManagerException;
		
	public String getDefaultListForUserGroup( long defaultId, long flags ) 
		throws RecordManagerException;
		
	public String getUserGroupListByDefaultId( long defaultId, int flags, String filter, 
											   int offset, int length ) 
		throws RecordManagerException;
	
	public void setProfileListForUserGroup( long profileId, String data )
		throws RecordManagerException;
		
	public void deleteProfileListForUserGroup( long profileId, String data )
		throws RecordManagerException;
		
	public String getProfileListForUserGroup( long profileId, long flags ) 
		throws RecordManagerException;
		
	public String getUserGroupListByProfileId( long profileId, int flags, String filter, 
											   int offset, int length ) 
		throws RecordManagerException;
	
	public String getDefaultImageByName( String name, String locale )
		throws RecordManagerException;
		
	public String getDefaultImageById( long defaultId )
		throws RecordManagerException;
		
	public String getProfileImageById( long profileId )
		throws RecordManagerException;
		
	public String getProfileImageByName( String name, String locale )
		throws RecordManagerException;
	
	/**
	 * Returns the remote ComponentDesignControllerEJB from this local object and, unlike every
	 * other method here, declares no checked exception.
	 */
	public ComponentDesignControllerEJB getRemoteObject();
	}
