package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

/**
 * Local interface for Enterprise Bean: BatchProcessingEJB
 */
public interface BatchProcessingEJBLocal extends javax.ejb.EJBLocalObject
{
    
    /**
     * Bulk updates an entity
     */
    public void bulkUpdate(com.ibm.gre.engine.value.StateMachine stateMachine,com.ibm.gre.engine.ejb.value.TaskInfo taskInfo,java.lang.String inData) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    /**
     * Remove a file plan component
     */
    public void filePlanComponentDelete(com.ibm.gre.engine.value.StateMachine stateMachine,com.ibm.gre.engine.ejb.value.TaskInfo taskInfo,java.lang.String fPcomponentDeleteItems) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    /**
     * get the next phase that a file plan component is eligible to transition into
     */
    public String getNextEligiblePhase(com.ibm.gre.engine.value.DBConfig dBConfig,User user,long compDefId,String recordCat,long id) throws RecordManagerException;
    
    /**
     * Find file plan components that are eligible.
     */
    public void findEligibleFilePlanComponents(com.ibm.gre.engine.value.DBConfig dBConfig,User user,TaskInfo taskInfo,String inData) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    /**
     * Transitions a file plan component to a phase.
     */
    public void transitionFilePlanComponentToPhase(StateMachine stateMachine,com.ibm.gre.engine.ejb.value.TaskInfo taskInfo,java.lang.String inData) throws 
            com.ibm.gre.engine.util.RecordManagerException;

    /**
     * Same arguments as the single-phase transition: a StateMachine, a TaskInfo and an inData
     * string.
     */
    public void transitionFilePlanComponents(StateMachine stateMachine,com.ibm.gre.engine.ejb.value.TaskInfo taskInfo,java.lang.String inData) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
	/**
	 * Overload of the String-based transitionFilePlanComponentToPhase. It takes the component,
	 * container, disposition states, action and the two update flags as separate arguments instead
	 * of parsing them from inData. Callers choose the overload by argument types, so keep both
	 * parameter lists distinct.
	 */
	public void transitionFilePlanComponentToPhase(StateMachine stateMachine,TaskInfo taskInfo, long componentId, long containerId, String containerType, String dispFromState, 
			String dispToState, String action, boolean forceUpdate, boolean autoUpdate) throws RecordManagerException;
}
