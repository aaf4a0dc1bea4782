/*
 * Local EJB view of the JMS helper bean. Callers queue tasks, publish and browse statuses, request
 * and check cancellation, list tasks per database, fetch results and purge finished tasks, and
 * every failure surfaces as RecordManagerException.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.ejb.value.TaskMessage;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

import org.w3c.dom.Document;

public interface JMSHelperEJBLocal
    extends EJBLocalObject {

   public void sendCancelMessage(String taskId, long userId) throws
       RecordManagerException;

   /**
    * Consumes every matching cancel request, so a second call returns false unless a new one was
    * sent.
    */
   public boolean isTaskCanceled(String taskId)
       throws RecordManagerException;

   public void sendStatusMessage(TaskInfo info,
                                 long userId, int status, String message)
       throws RecordManagerException;

   /**
    * Returns the id of the sent message without its "ID:" prefix.
    */
   public String sendTaskMessage(TaskMessage taskMsg) throws
       RecordManagerException;

   public Document browseStatusMessages(String filter) throws
       RecordManagerException;

   public String getStatusListByTaskId(User user, String taskId) throws
       RecordManagerException;

   public void cancelTask(User user, String taskId) throws
       RecordManagerException;

   public String getTaskList(DBConfig dbConfig,
                             User user, long userID) throws
       RecordManagerException;

   public String getResultByTaskId(User user, String taskId) throws
       RecordManagerException;

   /**
    * Consumes all status messages of the task only if it has one with Status -1, 100 or -3.
    */
   public void deleteFinishedTask(String taskId) throws RecordManagerException;

}
