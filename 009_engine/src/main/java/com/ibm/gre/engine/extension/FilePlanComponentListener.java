/*
 * Declares the callbacks for file plan component operations: matched before and after hooks for
 * add, delete, lookup by bar code or ID, update, field set and get, transition and supercede, plus
 * a single hook after an export transition. Every hook gets only a plain EventObject and may throw
 * RecordManagerException.
 */
package com.ibm.gre.engine.extension;

import com.ibm.gre.engine.util.RecordManagerException;

import java.io.Serializable;
import java.util.EventListener;
import java.util.EventObject;

/**
 * EventListener adds no methods; extending Serializable requires every implementation to be
 * serializable too.
 */
public interface FilePlanComponentListener extends EventListener, Serializable 
{

    /**
     * The event carries only a source object, so any details about the affected component have to
     * come from that source; a thrown RecordManagerException goes back to whoever invoked the
     * hook.
     */
    public void beforeAddEvent(EventObject evt) throws RecordManagerException;

	public void afterAddEvent(EventObject evt) throws RecordManagerException;

	public void beforeDeleteEvent(EventObject evt) throws RecordManagerException;

	public void afterDeleteEvent(EventObject evt) throws RecordManagerException;

	public void beforeGetByBarCodeEvent(EventObject evt) throws RecordManagerException;

	public void afterGetByBarCodeEvent(EventObject evt) throws RecordManagerException;

	public void beforeUpdateEvent(EventObject evt) throws RecordManagerException;

	public void afterUpdateEvent(EventObject evt) throws RecordManagerException;

	public void beforeGetByIDEvent(EventObject evt) throws RecordManagerException;

	public void afterGetByIDEvent(EventObject evt) throws RecordManagerException;

	public void beforeSetFieldEvent(EventObject evt) throws RecordManagerException;

	public void afterSetFieldEvent(EventObject evt) throws RecordManagerException;

	public void beforeGetFieldEvent(EventObject evt) throws RecordManagerException;

	public void afterGetFieldEvent(EventObject evt) throws RecordManagerException;

	public void beforeTransitionEvent(EventObject evt) throws RecordManagerException;

	public void afterTransitionEvent(EventObject evt) throws RecordManagerException;

	public void  beforeSupercedeEvent(EventObject evt) throws RecordManagerException;
	
	public void  afterSupercedeEvent(EventObject evt) throws RecordManagerException;
	
	/**
	 * Export to a specific schema is the one operation with only an after hook; no matching before
	 * hook is declared.
	 */
	public void  afterTransitionExportToSpecificSchemaEvent(EventObject evt) throws RecordManagerException;
	
}
