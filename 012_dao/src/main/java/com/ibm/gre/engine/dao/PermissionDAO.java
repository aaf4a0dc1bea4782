/*
 * Declares permission data access, where reads return a RecordManagerRowSet, insert and clone
 * return a long, and every method may throw RecordManagerException. Two cursor styles appear: a
 * numeric cursor id read in pages by first item and length and then dropped with deleteCursor, and
 * a named cursor passed to openCursor, fetchCursor and closeCursor.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

public interface PermissionDAO {

	// get list of permissions for cursor
	public RecordManagerRowSet getChangedPermissions(
			long changeSequenceCursorId, int firstItem, int lengthToDisplay)
			throws RecordManagerException;
	
	// get permissions list for cursor	
	public RecordManagerRowSet getNewPermissions(
			long changeSequenceCursorId, int firstItem, int lengthToDisplay)
			throws RecordManagerException;
	
	
	/**
	 * Takes the numeric cursor id used by the two paged permission reads.
	 */
	public void deleteCursor(long changeSequenceCursorId) throws RecordManagerException;
		
	public RecordManagerRowSet getListByID(long filePlanId,
			long filePlanComponentId, long filePlanElementId)
			throws RecordManagerException;

	public boolean checkIfExists(long userGroupId, long filePlanId,
			long filePlanComponentId) throws RecordManagerException;

	public long clone(long permissionId) throws RecordManagerException;

	/**
	 * Takes the user group id as an int, unlike the long ids elsewhere, and the whole permission
	 * list as one String.
	 */
	public void changePermissionList(int userGroupId, String permissionList)
			throws RecordManagerException;

	public RecordManagerRowSet getPermissionsByID(String actionList,
			long contextComponentId) throws RecordManagerException;

	/**
	 * User groups and definitions are each passed as a single String list rather than a
	 * collection.
	 */
	public RecordManagerRowSet getAllowedActionMasks(String userGroupList, long contextComponentId, 
			String definitionList) throws RecordManagerException;
	
	public RecordManagerRowSet getCursorWhenPermissionsChangedOnTheRoot(long rootComponentId) throws RecordManagerException;
	
	public long insert(String actionMasks) throws RecordManagerException;

	public void delete(long permissionId) throws RecordManagerException;

	public RecordManagerRowSet setAccessControlPolicy(String userGroupList,
			long permissionId, boolean canRead, boolean canWrite,
			long filePlanId, long filePlanComponentId)
			throws RecordManagerException;

	/**
	 * Overload taking only a component id and a permission id; unlike the six-argument form it
	 * returns no rows.
	 */
	public void setAccessControlPolicy(long filePlanComponentId, long permissionId)
			throws RecordManagerException;

	public RecordManagerRowSet reSetAccessControlPolicy()
			throws RecordManagerException;

	public void openCursor(String changeSequenceCursorName,
			long filePlanComponentId, long maxItems)
			throws RecordManagerException;

	public RecordManagerRowSet fetchCursor(String changeSequenceCursorName,
			int recordCount) throws RecordManagerException;

	public void closeCursor(String changeSequenceCursorName)
			throws RecordManagerException;

	public long getPhaseAccessControlPolicyID(long definitionId)
			throws RecordManagerException;

}
