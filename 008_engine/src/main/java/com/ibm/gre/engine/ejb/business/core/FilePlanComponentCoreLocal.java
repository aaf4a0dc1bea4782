/*
 * Local EJB view of the file plan component bean, callable from the same JVM, with arguments such
 * as the Document and row sets passed by reference. Its methods match the bean's signatures. Most
 * take a StateMachine from which the bean reads DATASOURCE and USER, while coreAdd and
 * getEffectiveField take DBConfig and User directly.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.util.Map;

import javax.ejb.EJBLocalObject;

import org.w3c.dom.Document;

public interface FilePlanComponentCoreLocal extends EJBLocalObject {

    public RecordManagerRowSet getExtendedById( StateMachine stateMachine, long filePlanComponentId )
        throws RecordManagerException;

    public RecordManagerRowSet getByBarCode( StateMachine stateMachine, String barCode )
        throws RecordManagerException;

    public Map getInheritedFields( StateMachine stateMachine, long filePlanComponentId )
        throws RecordManagerException;

    /**
     * recordRowSet must sit on the record being deleted; recordHostAction picks the host step: 3
     * none, 2 delete, 1 unregister.
     */
    public void coreDelete( StateMachine stateMachine, long listId, long definitionId,
        RecordManagerRowSet recordRowSet, int recordHostAction )
        throws RecordManagerException;

    public void inheritVitalRecordInfoForDescendents( StateMachine stateMachine, long filePlanComponentId )
        throws RecordManagerException;

    public void coreUpdate( StateMachine stateMachine, long listId, long definitionId, Document XMLObj,
        RecordManagerRowSet rsStructure, String rowVersion )
        throws RecordManagerException;

    public RecordManagerRowSet getDescendentTreeByComponentId( StateMachine stateMachine, long filePlanComponentId )
        throws RecordManagerException;

    public RecordManagerRowSet getById( StateMachine stateMachine, long filePlanComponentId )
        throws RecordManagerException;

    /**
     * Returns the generated component id after the new component is linked under
     * parentFilePlanCompID.
     */
    public long coreAdd( DBConfig dBConfig, User user, long definitionId, Document XMLObj,
        RecordManagerRowSet rsStructure, long parentFilePlanCompID )
        throws RecordManagerException;

    public String getEffectiveField( DBConfig dBConfig, User user, long filePlanComponentId, String fieldName,
        boolean includeInherited )
        throws RecordManagerException;
    
    public void coreUpdateNoPermCheck( StateMachine stateMachine, long listId,
			long definitionId, Document XMLObj, RecordManagerRowSet rsStructure,
			String rowVersion) throws RecordManagerException;


}
