/*
 * Declares the remote view of the batch controller. beginTask takes a task type, name, parameter
 * string and task ID and returns a String, and the other calls address a task by its ID string to
 * cancel it, read its status and results, or delete it. Each call declares RecordManagerException,
 * and RemoteException as EJBObject requires.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface for Enterprise Bean: BatchController
 */
public interface BatchControllerEJB extends javax.ejb.EJBObject, NotifiableController {
  public String beginTask(int taskType, String taskName,
      String taskParameters, String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

  public void cancelTask(String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

  public String getStatusListByTaskId(String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

  public String getTaskList(long userID)
      throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

  public String getTaskResultByID(String taskID)
      throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

  /**
   * Unlike getTaskResultByID, this call takes a combined task ID and sequence string, an int flags
   * value, and an int offset and length. Of the two batch views declared here, only the remote one
   * offers it.
   */
  public String getTaskResultsByID(String taskIdAndSequence, int flags, int offset, int length)
      throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;
  
  public void deleteFinishedTask(String taskID)
	throws com.ibm.gre.engine.util.RecordManagerException,
		java.rmi.RemoteException;	
}
