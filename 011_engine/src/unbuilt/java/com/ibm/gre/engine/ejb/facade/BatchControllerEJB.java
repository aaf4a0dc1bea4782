package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

/**
 * Remote view of the batch task service. Because it extends EJBObject, every method must declare
 * java.rmi.RemoteException, and every argument and result must be a legal RMI-IIOP type, so all
 * payloads here are Strings or primitives. beginTask returns the String task ID. Every other
 * method except getTaskList takes that ID to address the task. The paged readers take startIndex
 * and pageSize as ints. getConflictingDescendants is declared only on this remote view. Local
 * callers reach it through BatchControllerEJBLocal.getRemoteObject.
 */
public interface BatchControllerEJB extends EJBObject, NotifiableController {

	/**
	 * Request, cancel, delete, initiate the data to the bulk import task, that must be done before it was committed.
	 * @param taskCommandName
	 * @param taskParametersAsGIF
	 * @param taskInputDataInGIF
	 * @param taskInputTypeInGIF
	 * @return the task ID which is created for this bulk import
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String beginTask(int taskCommandName, String taskParametersAsGIF, String taskInputDataInGIF, String taskInputTypeInGIF) throws RecordManagerException,
			java.rmi.RemoteException;
	
	/**
	 * Cancel a task with this taskID
	 * @param taskID
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void cancelTask(String taskID) throws RecordManagerException,
			java.rmi.RemoteException;
		
	/**
	 * get the status of a job of specific task ID
	 * @param taskID
	 * @return the status of a job of specific task ID
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getStatusListByTaskId(String taskID) throws RecordManagerException,
			java.rmi.RemoteException;
	
	/**
	 * get the paged task list belonging to a user
	 * @param userID
	 * @return the paged task list belonging to a user
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getTaskList(long userID) throws RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * delete the finished task of a specific task ID
	 * @param taskID
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteFinishedTask(String taskID) throws RecordManagerException,
			java.rmi.RemoteException;
	
	/**
	 * retrieve the result data of an load records request
	 * @param taskID
	 * @param startIndex
	 * @param pageSize
	 * @param mode
	 * @return the data of a specific load records task ID
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getTaskResultsByID(String taskID, int startIndex, int pageSize, int mode) throws RecordManagerException,
			java.rmi.RemoteException;
	
	/**
	 * retrieve the report data for an load records request
	 * @param taskID
	 * @param startIndex
	 * @param pageSize
	 * @param mode
	 * @return
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String readReportResult(String taskID, int startIndex, int pageSize, int mode) throws RecordManagerException,
			java.rmi.RemoteException;
	
	/**
	 * get the task information for an requested load records task
	 * @param taskID
	 * @return
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getTaskInfo(String taskID) throws RecordManagerException,
		java.rmi.RemoteException;

	/**
	 * remove components from task result
	 * @param taskID
	 * @param componentIDs 
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void removeComponentsFromTaskResult(String taskID, String componentIDs) throws RecordManagerException,
		java.rmi.RemoteException;

	/**
	 * get the list of conflicting descendents of a task result
	 * @param taskID
	 * @param descendentID
	 * @param resultCount
	 * @param mode
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getConflictingDescendants(String taskID, long descendentID, int resultCount, int mode) throws RecordManagerException,
		java.rmi.RemoteException;

	

}
