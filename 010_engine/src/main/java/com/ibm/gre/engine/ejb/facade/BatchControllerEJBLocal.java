/*
 * Gives callers in the same container the batch task calls of the remote view, except the paged
 * result query, and declares no RemoteException. getRemoteObject returns the matching
 * BatchControllerEJB, so a local holder can pass on a remote reference.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Local interface for Enterprise Bean: BatchController
 */
public interface BatchControllerEJBLocal extends javax.ejb.EJBLocalObject {
  public String beginTask(int taskType, String taskName,
      String taskParameters, String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public void cancelTask(String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getStatusListByTaskId(String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getTaskList(long userID)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getTaskResultByID(String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException;
  
  public void deleteFinishedTask(String taskID)
		throws com.ibm.gre.engine.util.RecordManagerException;

  public BatchControllerEJB getRemoteObject();
}
