/*
 * Remote view of the navigation session bean, obtained from NavigationControllerEJBHome.create.
 * Every method declares RecordManagerException and RemoteException and takes only ids, full paths,
 * paging values or a String date. Each returns either a long id or a String result that the caller
 * has to parse. It also inherits getBeanId from NotifiableController, which the local view lacks.
 * Single and List lookups, by full path or by id, come in pairs that share the aPartitionPathType
 * selector.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface NavigationControllerEJB extends javax.ejb.EJBObject, NotifiableController
{ 
	
	public String getTargetList(long aSourceId, long aFileSeriesId, long aSecurityClassId,
	                              String aFileAvailabilityDate, int aPageNo, int aPageSize )
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Marking an interface parameter final has no effect on implementing classes. This
	 * single-value form returns a long, while the List form below returns a String for the same
	 * path and type.
	 */
	public long getPartitionIdByFullPath(String aFullPath, final int aPartitionPathType)
		throws RecordManagerException, java.rmi.RemoteException;
	
	public String getPartitionIdListByFullPath(String aFullPath, final int aPartitionPathType)
		throws RecordManagerException, java.rmi.RemoteException;

	public long getFilePlanComponentIdByFullPath(String aFullPath, final int aPartitionPathType)
	throws RecordManagerException, java.rmi.RemoteException;
	
	public String getFilePlanComponentIdListByFullPath(String aFullPath, final int aPartitionPathType)
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * The by-id form takes both a partition id and a component id; the List form below takes only
	 * the partition id.
	 */
	public String getFullPathById(long aPartitionId, long aFilePlanComponentId, 
	                   int aPartitionPathType) throws RecordManagerException, java.rmi.RemoteException;
	public String getFullPathListById(long aPartitionId, int aPartitionPathType) 
	                    throws RecordManagerException, java.rmi.RemoteException;

	public String getSourceList(long aFileSeriesId, long aSecurityClassId,
			int aPageNo, int aPageSize) throws RecordManagerException,
			java.rmi.RemoteException;

	public String getPartitionFullPathById(long aPartitionId, long aFilePlanComponentId, 
            int aPartitionPathType) throws RecordManagerException, java.rmi.RemoteException;
	
	public String getPartitionFullPathListById(long aPartitionId, 
			int aPartitionPathType) throws RecordManagerException, java.rmi.RemoteException;
	
	public String getPartitionList(long aFilePlanId, long aFilePlanSeriesId)
			throws RecordManagerException, java.rmi.RemoteException;
	
	public String getFilePlanViewList(int aPageNo, int aPageSize)
			throws RecordManagerException, java.rmi.RemoteException;

	public String getPartitionListWithBlocking(long aFilePlanId, long aFilePlanSeriesId,int aPageNo, int aPageSize)
			throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Selects targets by a name-index pair, aTargetNameIndexFrom and aTargetNameIndexTo, instead
	 * of the page number and size that getTargetList uses.
	 */
	public String getTargetListWithFilter(long aSourceId, long aFileSeriesId,
			long aSecurityClassId, String aFileAvailabilityDate,
			int aTargetNameIndexFrom, int aTargetNameIndexTo)
			throws RecordManagerException, java.rmi.RemoteException;
	
	public String getComponentTree(long aSourceId, long aFileSeriesId,
			long aSecurityClassId, String aFileAvailabilityDate, int aLevel)
			throws RecordManagerException, java.rmi.RemoteException;

	
	
	
}
