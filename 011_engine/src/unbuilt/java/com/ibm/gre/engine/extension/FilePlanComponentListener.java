/*
 * Declares paired before and after hooks for nine kinds of file plan component operations: add,
 * delete, get by bar code, update, get by ID, set field, get field, transition and supercede. Each
 * hook receives the event as a plain EventObject and may throw RecordManagerException to signal
 * failure. Extending EventListener marks the type as a listener, and Serializable lets
 * implementations be serialized.
 */
package com.ibm.gre.engine.extension;

import java.util.EventObject;

/**
 * Listener notified before and after operations on a FilePlanComponent.
 */
public interface FilePlanComponentListener extends java.util.EventListener, java.io.Serializable {

	/**
	 * All eighteen hooks share this signature, so an implementation must define every one even
	 * when it only cares about a single operation.
	 */
	public void beforeAddEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterAddEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeDeleteEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterDeleteEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeGetByBarCodeEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterGetByBarCodeEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeUpdateEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterUpdateEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeGetByIDEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterGetByIDEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeSetFieldEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterSetFieldEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeGetFieldEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterGetFieldEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeTransitionEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterTransitionEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void beforeSupercedeEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;
	public void afterSupercedeEvent(EventObject event) throws com.ibm.gre.engine.util.RecordManagerException;

}
