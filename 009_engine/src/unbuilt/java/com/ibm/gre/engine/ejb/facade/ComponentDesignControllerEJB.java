/*
 * Remote EJB contract for designing pick lists, profiles and defaults. Records are addressed by
 * long ids. Add methods take a name, plus an int type for pick lists, and return a long; update
 * methods take an id and a String payload; reads return Strings. Profiles and defaults share a
 * parallel set of calls: lookup by id or by name with a locale, lists, separate image get and
 * update calls, and assignment to user groups through set, delete and get calls plus a filtered,
 * paged group list. Every method declares RecordManagerException and RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p>
 * Remote interface for the ComponentDesignControllerEJB.
 * </p>
 *
 */
public interface ComponentDesignControllerEJB 
	extends EJBObject, NotifiableController
	{
	/**
	 * Returns a long; deletePickList, getPickListById, updatePickList and addPickListEntry all
	 * take a long pickListId.
	 */
	public long addPickList(String name, int type) throws RecordManagerException, RemoteException;
	
	public void deletePickList(long pickListId) throws RecordManagerException, RemoteException;
	
	public String getPickListById(long pickListId) throws RecordManagerException, RemoteException;
	
	public void updatePickList(long pickListId, String data) 
		throws RecordManagerException, RemoteException;
	
	public String getPickListList(int flags, int offset)
		throws RecordManagerException, RemoteException;
	
	/**
	 * Adds an entry under the pick list named by pickListId and returns a long; the entry-level
	 * calls below take a long valueId.
	 */
	public long addPickListEntry(long pickListId, String name) throws RecordManagerException, RemoteException;
	
	public void deletePickListEntry(long valueId) throws RecordManagerException, RemoteException;
	
	/**
	 * The ForUser add and delete calls work on the entry value string plus a long, not on a
	 * valueId; the ForUser list read takes a filter and a userId.
	 */
	public void deletePickListEntryListForUser(String entryValue, long filter)
		throws RecordManagerException, RemoteException;
	
	public String getPickListEntryList(long pickListId, int flags, int offset)
		throws RecordManagerException, RemoteException;
	
	  /**
	   * Takes an offset and a length like the user-group list calls, and has no counterpart in
	   * ComponentDesignControllerEJBLocal.
	   */
	  public String getEntryListForCustomSecurityDescriptorAttribute(long  attributeId, int offset, int length) throws RecordManagerException, RemoteException;

	public String getPickListEntryListForUser(long filter, long userId)
		throws RecordManagerException, RemoteException;
	
	public String getPickListEntryById(long valueId) throws RecordManagerException, RemoteException;
	
	public void addPickListEntryListForUser(String entryValue, long userId) 
		throws RecordManagerException, RemoteException;
	
	public void updatePickListEntry(long valueId, String data) 
		throws RecordManagerException, RemoteException;
		
	/*********************Profile******************************/
	public String getEmptyProfile( long definitionId )
		throws RecordManagerException, RemoteException;
		
	/**
	 * Creates a profile from a name alone and returns a long id; its data and image are set only
	 * through updateProfile and updateProfileImage.
	 */
	public long addProfile( String name )
		throws RecordManagerException, RemoteException;
		
	public void deleteProfile( long profileId )
		throws RecordManagerException, RemoteException;
		
	/**
	 * Name lookups for profiles, defaults and their images also take a locale; id lookups do not.
	 */
	public String getProfileByName( String name, String locale )
		throws RecordManagerException, RemoteException;
		
	public String getProfileById( long profileId )
		throws RecordManagerException, RemoteException;
	
	public String getProfileList()
		throws RecordManagerException, RemoteException;
		
	public String getProfileListByComponentDefinitionId( long definitionId )
		throws RecordManagerException, RemoteException;
		
	public void updateProfile( long profileId, String data )
		throws RecordManagerException, RemoteException;
		
	public void updateProfileImage( long profileId, String image )
		throws RecordManagerException, RemoteException;
		
	/***************************Default****************************/	
		
	public String getDefaultByName( String name, String locale )
		throws RecordManagerException, RemoteException;
		
	public String getDefaultById( long defaultId )
		throws RecordManagerException, RemoteException;
		
	public String getDefaultList()
		throws RecordManagerException, RemoteException;
		
	public String getDefaultListByDefinitionId( long definitionId )
		throws RecordManagerException, RemoteException;
		
	public void deleteDefault( long defaultId )
		throws RecordManagerException, RemoteException;
		
	public long addDefault( String name )
		throws RecordManagerException, RemoteException;
		
	public void updateDefaultImage( long defaultId, String image )
		throws RecordManagerException, RemoteException;
		
	public void updateDefault( long defaultId, String data )
		throws RecordManagerException, RemoteException;
		
	public void setDefaultListForUserGroup( long defaultId, String data )
		throws RecordManagerException, RemoteException;
		
	public void deleteDefaultListForUserGroup( long defaultId, String data )
		throws RecordManagerException, RemoteException;
		
	public String getDefaultListForUserGroup( long defaultId, long flags ) 
		throws RecordManagerException, RemoteException;
		
	/**
	 * Reads the user groups linked to one default, narrowed by int flags and a filter string and
	 * windowed by offset and length; getUserGroupListByProfileId has the same shape.
	 */
	public String getUserGroupListByDefaultId( long defaultId, int flags, String filter, 
											   int offset, int length ) 
		throws RecordManagerException, RemoteException;
	
	public void setProfileListForUserGroup( long profileId, String data )
		throws RecordManagerException, RemoteException;
		
	public void deleteProfileListForUserGroup( long profileId, String data )
		throws RecordManagerException, RemoteException;
		
	public String getProfileListForUserGroup( long profileId, long flags ) 
		throws RecordManagerException, RemoteException;
		
	public String getUserGroupListByProfileId( long profileId, int flags, String filter, 
											   int offset, int length ) 
		throws RecordManagerException, RemoteException;
	
	/**
	 * Images are read separately from the default and profile records, by id or by name and
	 * locale, in the same way as the record lookups.
	 */
	public String getDefaultImageByName( String name, String locale )
		throws RecordManagerException, RemoteException;
		
	public String getDefaultImageById( long defaultId )
		throws RecordManagerException, RemoteException;
		
	public String getProfileImageById( long profileId )
		throws RecordManagerException, RemoteException;
		
	public String getProfileImageByName( String name, String locale )
		throws RecordManagerException, RemoteException;
	}
