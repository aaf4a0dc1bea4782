/*
 * Local business interface through which callers in the same container reach the relationship
 * bean. It covers adding, removing and replacing sources and targets, listing current and allowed
 * relationships, and counting descendants. Almost every method takes the data source and user as
 * explicit arguments. setSource instead reads them from a state machine. Every method can raise
 * RecordManagerException.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface RelationshipEJBLocal extends EJBLocalObject {

	public void addSource(DBConfig ds, User user, long filePlanComponentId,
			String sourceList) throws RecordManagerException;

	public void addTarget(DBConfig ds, User user, long filePlanComponentId,
			String targetList) throws RecordManagerException;

	public String getAllowedSourceList(DBConfig ds, User user,
			long filePlanComponentId, final long filePlanViewId) throws RecordManagerException;

	public String getAllowedTargetList(DBConfig ds, User user,
			long filePlanComponentId, final long filePlanViewId) throws RecordManagerException;

	public String getSourceList(DBConfig ds, User user, final long filePlanViewId,
			long filePlanComponentId, final int blockStart, final int blockSize)
			throws RecordManagerException;

	public String getTargetList(DBConfig ds, User user, long filePlanViewId,
			long filePlanComponentId, int blockStart, int blockSize)
			throws RecordManagerException;

	public void removeSource(DBConfig ds, User user, long filePlanComponentId,
			long sourceId, long filePlanViewId) throws RecordManagerException;

	/**
	 * Removes a target file plan component from this file plan component.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param targetId
	 * @throws RecordManagerException
	 */
	public void removeTarget(DBConfig ds, User user, long filePlanComponentId,
			long targetId, long filePlanViewId) throws RecordManagerException;

	/**
	 * Unlike the other methods, the data source and user come from the state machine. The source
	 * update also triggers a permission notification to remote hosts.
	 */
	public void setSource(StateMachine sms, final long viewId, long filePlanComponentId, 
			long oldSourceId, long sourceId) throws RecordManagerException;

	public void setTarget(DBConfig ds, User user, final long viewId, long filePlanComponentId,
			long oldTarget, long newTarget) throws RecordManagerException;

	/**
	 * Deletes one source-target row in a view and audits it as a move to source 0, without a
	 * function access check.
	 */
	public void removeRelationship(DBConfig ds, User user, long sourceId,
			long targetId, long filePlanViewId) throws RecordManagerException;

	public long getDescendentCountById(DBConfig ds, User user, long filePlanComponentId, long viewId)
			throws RecordManagerException;
	
}
