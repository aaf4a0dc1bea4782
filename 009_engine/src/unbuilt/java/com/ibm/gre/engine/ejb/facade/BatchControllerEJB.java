/*
 * Remote EJB contract for batch tasks. beginTask starts a task from an int type, a name, a
 * description and a parameter string. Later calls name a task through a single taskIdAndSequence
 * string to cancel it, read its status, info or results, remove components from its result, or
 * delete it once finished. Task lists are read by a long flag mask, or by a filter with offset and
 * length. Every method declares RecordManagerException and, because the interface is remote,
 * RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BatchControllerEJB 
extends EJBObject, NotifiableController
{
	public String beginTask( int taskType, String taskName, String description, String parameters )
		throws RecordManagerException, RemoteException;
		
	public void cancelTask( String taskIdAndSequence )
		throws RecordManagerException, RemoteException;
		
	public String getStatusListByTaskId( String taskIdAndSequence )
		throws RecordManagerException, RemoteException;
		
	public String getTaskListByFilter( long flags, String filter, int offset, int length )
		throws RecordManagerException, RemoteException;
		
	public String getTaskList( long flags )
		throws RecordManagerException, RemoteException;
		
	public void deleteFinishedTask( String taskIdAndSequence )
		throws RecordManagerException, RemoteException;
		
	public String getTaskResultsByID( String taskIdAndSequence, int flags, int offset, int length )
		throws RecordManagerException, RemoteException;
		
	public String readReportResult( String taskIdAndSequence, int formatFlags, int localeFlags, int filterFlags )
		throws RecordManagerException, RemoteException;
		
	public String getTaskInfo( String taskIdAndSequence )
		throws RecordManagerException, RemoteException;
	
	public void removeComponentsFromTaskResult( String taskIdAndSequence, String componentIdList )
		throws RecordManagerException, RemoteException;
		
	/**
	 * Only the remote view has these two queries; the List variant adds a long allowedUserGroups
	 * mask before offset and length.
	 */
	public String getConflictingDescendants( String componentId, long filter, int offset, int length  )
		throws RecordManagerException, RemoteException;
		
	public String getConflictingDescendantsList( String componentId, long filter, long allowedUserGroups, int offset, int length  )
		throws RecordManagerException, RemoteException;
		
}
