/*
 * Local counterpart of BatchControllerEJB with the same task calls, but without RemoteException
 * and without the two conflicting-descendant queries.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

public interface BatchControllerEJBLocal 
	extends EJBLocalObject 
	{
	
	public String beginTask(int taskType, String taskName, String description,
							String parameters) 
		throws RecordManagerException;
		
	/**
	 * cancelTask, the status and info reads, deletion, result reads and component removal all take
	 * the same taskIdAndSequence string; no other way to name a task is offered.
	 */
	public void cancelTask(String taskIdAndSequence) throws RecordManagerException;
	
	public String getStatusListByTaskId(String taskIdAndSequence) 
		throws RecordManagerException;
	
	public String getTaskListByFilter(long flags, String filter, int offset, 
									  int length) throws RecordManagerException;
		
	public String getTaskList(long flags) throws RecordManagerException;
	
	public void deleteFinishedTask(String taskIdAndSequence) 
		throws RecordManagerException;
		
	/**
	 * Returns the remote BatchControllerEJB interface from this local object; it is the only
	 * method here that declares no RecordManagerException.
	 */
	public BatchControllerEJB getRemoteObject();
	
	public String getTaskResultsByID(String taskIdAndSequence, int flags,
									 int offset, int length) 
		 	throws RecordManagerException;
		 	
	public String readReportResult(String taskIdAndSequence, int formatFlags,
								   int localeFlags, int filterFlags) 
		throws RecordManagerException;
		
	public String getTaskInfo(String taskIdAndSequence) 
		throws RecordManagerException;
		
	public void removeComponentsFromTaskResult(String taskIdAndSequence, String componentIdList)
		throws RecordManagerException;
	}
