/*
 * Declares the local, same-JVM view of the navigation bean, with the same path, partition, source
 * and target lookups as the remote interface and RecordManagerException as the only checked
 * exception.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

public interface NavigationControllerEJBLocal extends EJBLocalObject {
	
	/**
	 * startIndex and count are ints here, as in getSourceList.
	 */
	String getTargetList(long id, long targetDefinitionId, long partition, String filter, int startIndex, int count) throws RecordManagerException;
	long getPartitionIdByFullPath(String fullPath, int filter) throws RecordManagerException;
	String getPartitionIdListByFullPath(String fullPath, int filter) throws RecordManagerException;
	long getFilePlanComponentIdByFullPath(String fullPath, int filter) throws RecordManagerException;
	String getFilePlanComponentIdListByFullPath(String fullPath, int filter) throws RecordManagerException;
	String getFullPathById(long id, long partition, int filter) throws RecordManagerException;
	String getFullPathListById(long id, int filter) throws RecordManagerException;
	String getSourceList(long id, long targetDefinitionId, int startIndex, int count) throws RecordManagerException;
	/**
	 * Returns the remote interface type, so a local caller can obtain a reference usable outside
	 * this JVM.
	 */
	NavigationControllerEJB getRemoteObject();
	String getPartitionFullPathById(long id, long partition, int filter) throws RecordManagerException;
	String getPartitionFullPathListById(long id, int filter) throws RecordManagerException;
	String getPartitionList(long id, long partition) throws RecordManagerException;
}
