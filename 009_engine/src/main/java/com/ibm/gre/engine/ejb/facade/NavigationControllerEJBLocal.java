/*
 * In-JVM counterpart of NavigationControllerEJB, with the same lookups by id, full path and page.
 * Its only checked exception is RecordManagerException, and it has no getBeanId because it does
 * not extend NotifiableController. Paging arguments are named aCurrentPage here rather than
 * aPageNo.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface NavigationControllerEJBLocal extends javax.ejb.EJBLocalObject
{ 
	public String getTargetList(long aSourceId, long aFileSeriesId, long aSecurityClassId,
	                             String aFileAvailabilityDate, int aCurrentPage, int aPageSize )
		throws RecordManagerException;

	public long getPartitionIdByFullPath(String aFullName, final int aPartitionPathType)
		throws RecordManagerException;

	public String getPartitionIdListByFullPath(String aFullName, final int aPartitionPathType)
		throws RecordManagerException;
	
	public long getFilePlanComponentIdByFullPath(String aFullName, final int aPartitionPathType)
	    throws RecordManagerException;

	public String getFilePlanComponentIdListByFullPath(String aFullName, final int aPartitionPathType)
	    throws RecordManagerException;

	public String getFullPathById(long aPartitionId, long aFilePlanComponentId,
	                   int aPartitionPathType) throws RecordManagerException;
	/**
	 * Takes one long id and the path type, like getFullPathListById in the remote view, where the
	 * id is named aPartitionId.
	 */
	public String getFullPathListById(long aFilePlanComponentId, 
			int aPartitionPathType) throws RecordManagerException;

	public String getSourceList(long aFileSeriesId, long aSecurityClassId,
			int aCurrentPage, int aPageSize) throws RecordManagerException;

	/**
	 * Returns the remote NavigationControllerEJB type for this bean, whose methods declare
	 * RemoteException and which includes getBeanId.
	 */
	public NavigationControllerEJB getRemoteObject();

	public String getPartitionFullPathById(long aPartitionId, long aFilePlanComponentId, 
            int aPartitionPathType) throws RecordManagerException;
	
	public String getPartitionFullPathListById(long aPartitionId, 
			int aPartitionPathType) throws RecordManagerException;

	public String getPartitionList(long aFilePlanId, long aFilePlanSeriesId)
			throws RecordManagerException;

	public String getFilePlanViewList(int aCurrentPage, int aPageSize)
			throws RecordManagerException;

	public String getPartitionListWithBlocking(long aFilePlanId, long aFilePlanSeriesId,int aCurrentPage, int aPageSize)
			throws RecordManagerException;

	/**
	 * Same name-index selection as the remote getTargetListWithFilter; here the bounds are named
	 * aFileNameIndexFrom and aFileNameIndexTo.
	 */
	public String getTargetListWithFilter(long aSourceId, long aFileSeriesId,
			long aSecurityClassId, String aFileAvailabilityDate, int aFileNameIndexFrom, int aFileNameIndexTo)
			throws RecordManagerException;
	
	public String getComponentTree(long aSourceId, long aFileSeriesId,
			long aSecurityClassId, String aFileAvailabilityDate, int aLevel)
			throws RecordManagerException;


	
	
}
