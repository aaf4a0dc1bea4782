/*
 * Declares the remote EJB operations for navigating file plan components and partitions, by id and
 * by full path String. Lookups come in pairs: one method returns a single long id or path String,
 * and its matching List variant returns a String. Target and source lists take a
 * targetDefinitionId, and only getTargetList also takes a partition and a String filter.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NavigationControllerEJB extends EJBObject, NotifiableController {

	String getTargetList(long id, long targetDefinitionId, long partition, String filter, int startIndex, int count) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Here filter is an int, unlike the String filter on getTargetList.
	 */
	long getPartitionIdByFullPath(String fullPath, int filter) throws RecordManagerException, RemoteException;
	String getPartitionIdListByFullPath(String fullPath, int filter) throws RecordManagerException, RemoteException;
	long getFilePlanComponentIdByFullPath(String fullPath, int filter) throws RecordManagerException, RemoteException;
	String getFilePlanComponentIdListByFullPath(String fullPath, int filter) throws RecordManagerException, RemoteException;
	String getFullPathById(long id, long partition, int filter) throws RecordManagerException, RemoteException;
	String getFullPathListById(long id, int filter) throws RecordManagerException, RemoteException;
	String getSourceList(long id, long targetDefinitionId, int startIndex, int count) throws RecordManagerException, RemoteException;
	String getPartitionFullPathById(long id, long partition, int filter) throws RecordManagerException, RemoteException;
	String getPartitionFullPathListById(long id, int filter) throws RecordManagerException, RemoteException;
	String getPartitionList(long id, long partition) throws RecordManagerException, RemoteException;
}
