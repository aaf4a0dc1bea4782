package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.util.Date;

import javax.ejb.EJBLocalObject;

/**
 * This is a local interface to the same bean as the
 * FilePlanComponentControllerEJB remote interface.
 */

public interface FilePlanComponentControllerEJBLocal extends EJBLocalObject
{

	/**
	 * This local view of the bean runs calls inside one JVM, so no method declares
	 * RemoteException. System failures come back as the unchecked EJBException, and domain
	 * failures as RecordManagerException. Each signature must stay matched to the remote interface
	 * by name and parameter types.
	 */
	public long addFilePlanComponent(long viewId, String XMLData,  long userID )
	throws RecordManagerException;

	public String getFilePlanComponentById(long fpcID) throws RecordManagerException;

	public void deleteFilePlanComponent(long fpcID, int mode) throws RecordManagerException;

	public String getFilePlanComponentByBarCode(String barCode) throws RecordManagerException;

	public long getFilePlanComponentPrimaryViewId(long fpcID)throws RecordManagerException;

	public String getFilePlanComponentStructure(long fpCompDefId)throws RecordManagerException;

	public void updateFilePlanComponent(long fpcId, String listData, boolean fromIntegration)throws RecordManagerException;

	public String getFilePlanComponentField(long fpcId, String name, boolean useEmpty)throws RecordManagerException;

	public void setFilePlanComponentField(long fpcId, String name, String XMLData)throws RecordManagerException;

	public long getFilePlanComponentIdByFullPath(String dataString)throws RecordManagerException;

	public String getFilePlanComponentIdListByFullPath(String dataString) throws RecordManagerException;

	public String getFullPathById(long fpcId, long nameFieldId) throws RecordManagerException;

	public String getFullPathListById(long fpcId) throws RecordManagerException;

	public String getAutoClassifyString(String xmlString, String classifySource) throws RecordManagerException;

	/**
	 * startRow is a long here, while getSourceList and getTargetList page with an int startRow and
	 * rowLimit. An int argument widens to long without a cast.
	 */
	public String getRegisteredPermissionDescendants(long fpcId, int relationshipId,
			boolean readOnly, long startRow) throws RecordManagerException;

	public void addSource(long componentId, String inputString ) throws RecordManagerException;

	public void addTarget(long fpcId, String inputString ) throws RecordManagerException;

	public void removeFromSource(long fpcId, long relationshipId, long sourceId ) throws RecordManagerException;

	public void removeTarget(long fpcId, long relationshipId, long targetId ) throws RecordManagerException;

	public void setSource(long fpcId, long relationshipId, long sourceId, long newSourceId) throws RecordManagerException;

	public void setTarget(long p_fpcId, long p_relationshipId, long p_targetId, long p_newTargetId) throws RecordManagerException;

	/**
	 * Interface methods are implicitly public. Leaving off the modifier here and on the next
	 * method does not narrow access.
	 */
	String getAllowedLocalActionList(String whereClause) throws RecordManagerException;

	String getAllowedHostActionList(String whereClause, long localActionId ) throws RecordManagerException;

	public String getAllowedSourceList(long FPCID, long relationshipId ) throws RecordManagerException;

	public String getAllowedTargetList( long FPCID, long relationshipId)  throws RecordManagerException;

	public String getSourceList( long FPCID, long relationshipId, int startRow, int rowLimit)throws RecordManagerException;

	public String getTargetList(long FPCID, long relationshipId, int startRow, int rowLimit) throws RecordManagerException;

	public long addPermissions(long fpcID, String inputString) throws RecordManagerException;

	public long changePermissions( long FPCID, String inputString ) throws RecordManagerException;

	public long deletePermissions( long FPCID, String inputString ) throws RecordManagerException;

	public long setPermissions(long fpcID, String inputString)	throws RecordManagerException;

	public void inheritFromParent(long fpcID, boolean inheritFlag) throws RecordManagerException;

	public void resetDescendents(long fpcID) throws RecordManagerException;

	/**
	 * permissionsCursorID is the same kind of cursor id that getPermissionList and
	 * deletePermissionCursorById take, so these three calls work on one cursor.
	 */
	public long getDescendentsCount(long fpcID, long permissionsCursorID) throws RecordManagerException;

	/**
	 * permissionCount is a long, the type getDescendentsCount returns, so that result can be
	 * passed in directly.
	 */
	public String getPermissionList( long FPCID, long permissionsCursorID, long permissionCount)throws RecordManagerException;

    /**
     * Returns the remote view of the same bean. A local reference cannot be passed out through a
     * remote interface, so use this one when the reference must leave the JVM.
     */
    public FilePlanComponentControllerEJB getRemoteObject();

	public String getContentList(long FPCID) throws RecordManagerException;

	/**
	 * The returned long is the stream id that readContentStream, writeContentStream and
	 * closeContentStream take. Each opened stream is released through closeContentStream.
	 */
	public long openContentStreamForRead(long contentID, String input) throws RecordManagerException;

	public long openContentStreamForWrite(long fpcID, long contentID, String XMLContentList) throws RecordManagerException;

	/**
	* Close the content item streams that were opened for input and/or
	* output. The input is the stream cursor Id. This occurs by closing the
	* stream.
	*
	* @ejb.interface-method
	* @ejb.permission role-name="All-Users"
	*/
	public void closeContentStream( long streamID) throws RecordManagerException;

	/**
	* Read from the stream using the data buffer size. The input is the
	* stream Id for the input stream and the data buffer size.
	*
	* @ejb.interface-method
	* @ejb.permission role-name="All-Users"
	*/
	public String readContentStream( long streamID, int dataBufferSize ) throws RecordManagerException;

	/**
	* Write to the stream using the data buffer size described by the data
	* buffer. The input is the stream Id for the input stream and the
	* data buffer.
	*
	* @ejb.interface-method
	* @ejb.permission role-name="All-Users"
	*/
	public void writeContentStream( long streamID, String listData )throws RecordManagerException;

	public void deletePermissionCursorById( long cursorId)  throws RecordManagerException;

	/**
	 * p_bufferStartIndex and p_bufferSize select one window of the result rather than the whole
	 * list.
	 */
	public String getNewPermissionsForFilePlanComponents(long p_folderId, int p_bufferStartIndex, int p_bufferSize) throws RecordManagerException;
	
	/**
	 * Returns the file plan components where the permissions have changed.
	 */
	public String getFilePlanComponentsWithChangedPermissions(long p_lastClientAccessDate, int p_bufferStartIndex, int p_bufferSize) throws RecordManagerException;

	/**
	 * Retrieves the effective permissions of a user.
	 * @param userId The user id
	 * @return Returns the permission list in a String XML format. 
	 */
	public String getEffectiveUserPermissionsList( long userId ) throws RecordManagerException;
	
	
	/**
	* Given an input date, discover all File Plan Components which have lifecycle
	* PhaseRecords matching the provided date and compare the time this
	* FilePlanComponent remains in the current phase to the given
	* LifeCycleManagementCode.minimumRetentionPeriod. If the time of the
	* current PhaseRecord exceeds the minimumRetentionPeriod and also
	* exceeds the Component Definition's lifecycleSupersede value, the phase
	* is changed to the next eligible state.
	*
	* @ejb.interface-method
	* @ejb.permission role-name="All-Users"
	*/
	public void supercede(String XMLData, java.util.Date today) throws RecordManagerException;
	
	/**
	* Given a date, a component ID and the current phase ID, discover the next
	* eligible lifecycle phase. If a lifecycle phase already exists for the
	* given date, then return it as the current phase, otherwise the current
	* phase is the next eligible state. To determine the next eligible state,
	* determine the time the component has spent in existing lifecycle states
	* and compare what is supposed to occur. If the date has exceeded a
	* threshold needed to move to a certain phaase, then move the component to
	* the corresponding phase. Also take into account the effect of a
	* Permission Reassignment Phase.
	*
	* @ejb.interface-method
	* @ejb.permission role-name="All-Users"
	*/
	public String getNextEligiblePhase( long fpcId, String XMLCurrentPhaseName,  long dateInMillisecs) throws RecordManagerException;

}
