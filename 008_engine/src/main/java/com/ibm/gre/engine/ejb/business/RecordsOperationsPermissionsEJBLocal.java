/*
 * Local business interface that exposes the charge-out and reservation permission check to callers
 * within the same container.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.EJBLocalObject;

/**
 * Local interface
 */
public interface RecordsOperationsPermissionsEJBLocal extends EJBLocalObject {

	public boolean validateUser(StateMachine stateMachine,long toUserID,long filePlanComponentID,int validateUser,long componentDefinitionType) throws RecordManagerException;
	 
}
