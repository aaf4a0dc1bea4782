package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the batch task service for callers in the same container. As an EJBLocalObject its
 * methods may not declare RemoteException, so they declare only RecordManagerException. Local
 * calls pass object references rather than serialized copies. The methods share their names and
 * parameter types, in the same order, with BatchControllerEJB, so a signature change has to be
 * made in both. getRemoteObject returns the remote view, which is the one to hand to a remote
 * client. It is also the only way to call getConflictingDescendants, which this interface does not
 * declare.
 */
public interface BatchControllerEJBLocal extends EJBLocalObject {

    /**
     * Request, cancel, delete, initiate the data to the bulk import task, that must be done before it was committed.
     * @param taskCommandName
     * @param taskParametersAsGIF
     * @param taskInputDataInGIF
     * @param taskInputTypeInGIF
     * @return the task ID which is created for this bulk import
     * @throws RecordManagerException
     */
    public String beginTask(int taskCommandName, String taskParametersAsGIF, String taskInputDataInGIF, String taskInputTypeInGIF) throws RecordManagerException;

    /**
     * Cancel a task with this taskId
     * @param taskId
     * @throws RecordManagerException
     */
    public void cancelTask(String taskId) throws RecordManagerException;
        
    /**
     * get the status of a job of specific task ID
     * @param taskId
     * @return the status of a job of specific task ID
     * @throws RecordManagerException
     */
    public String getStatusListByTaskId(String taskId) throws RecordManagerException;
    
    /**
     * get the paged task list belonging to a user
     * @param userId
     * @return the paged task list belonging to a user
     * @throws RecordManagerException
     */
    public String getTaskList(long userId) throws RecordManagerException;

    /**
     * delete the finished task of a specific task ID
     * @param taskId
     * @throws RecordManagerException
     */
    public void deleteFinishedTask(String taskId) throws RecordManagerException;
    
    /**
     * @see com.ibm.gre.engine.ejb.facade.BatchControllerEJB
     * @return the remote object
     */
    
    public BatchControllerEJB getRemoteObject();
    
    /**
     * retrieve the result data of an load records request
     * @param taskId
     * @param startIndex
     * @param pageSize
     * @param mode
     * @return the data of a specific load records task ID
     * @throws RecordManagerException
     */
    public String getTaskResultsByID(String taskId, int startIndex, int pageSize, int mode) throws RecordManagerException;
    
    /**
     * retrieve the report data for an load records request
     * @param taskId
     * @param startIndex
     * @param pageSize
     * @param mode
     * @return the data of a specific load records task ID
     * @throws RecordManagerException
     */
    public String readReportResult(String taskId, int startIndex, int pageSize, int mode) throws RecordManagerException;
    
    /**
     * gets the Task Info
     * @param taskID
     * @return retrieved task Info
     * @throws RecordManagerException
     */
    public String getTaskInfo(String taskID) throws RecordManagerException ; 

    /**
     * remove components from the task result
     * @param taskID
     * @param componentIDs
     * @throws RecordManagerException
     */
    public void removeComponentsFromTaskResult(String taskID, String componentIDs) throws RecordManagerException;
    
    
}
