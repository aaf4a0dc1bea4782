package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Connection between the business logic and the presentation layers of the web client.
 * It provides service methods that delegate to the service methods of the facade EJBs.
 * Any failure of such a service method is passed on as a presentation exception.
 */
public class EJBCallAdapter implements CallAdapter {
	
	/**
	 * Represents the trace object.
	 */
	static final Logger logger;
	
	/**
	 * Represents the current trace level.
	 */
	static final Priority priority;

	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeById(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodeById(CallDataBean callData, long lifeCycleManagementCodeID) throws PresentationException {
		// Declared outside the try and set to null so the finally block can reach it. It stays
		// null if logging or the controller lookup throws.
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The trace line is built before the lookup, so every call is logged even when it
			// later fails. For ID 42 it reads "lifeCycleManagementCodeById(42)".
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeById(").
								append(lifeCycleManagementCodeID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodeById(
							lifeCycleManagementCodeID); 
					
			// The result is fixed before the finally block runs, so removing the controller
			// afterwards cannot change what is returned.
			return result;
		} catch (Exception ex) {
			// Every Exception, checked or runtime, is wrapped with the original kept as cause. All
			// methods in this class use the code -99997, so only the cause tells which operation
			// failed.
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				// This runs on success and failure alike, so each call gets its own controller and
				// none is carried into a later call. If the lookup failed, the variable is still
				// null and this throws NullPointerException. The empty catch absorbs it so it
				// cannot replace the PresentationException already in flight.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeByName(com.ibm.gre.webclient.security.CallDataBean, java.lang.String)
	 */
	public String lifeCycleManagementCodeByName(CallDataBean callData, String lifeCycleManagementCodeName) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// StringBuffer.append writes the text "null" for a null name, so a null name is logged
			// rather than failing here. It is then passed to the controller unchanged.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeByName(").
								append(lifeCycleManagementCodeName).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodeByName(
							lifeCycleManagementCodeName); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				// A failure in remove() is discarded, so a lookup that succeeded is still returned
				// to the caller.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeDelete(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public void lifeCycleManagementCodeDelete(CallDataBean callData, long lifeCycleManagementCodeID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// Only the ID is traced. The trace line is written before the delete is attempted, so
			// it does not show whether the delete took place.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeDelete(").
								append(lifeCycleManagementCodeID).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.deleteLifeCycleManagementCode(lifeCycleManagementCodeID);
		} catch (Exception ex) {
			// A failed delete surfaces with the same code as a failed read.
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeList(com.ibm.gre.webclient.security.CallDataBean, int, int)
	 */
	public String lifeCycleManagementCodeList(CallDataBean callData, int xmlStartPos, int xmlRequestedLen) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// For start 0 and length 50 the trace reads "lifeCycleManagementCodeList(0, 50)".
			// Neither value is range-checked here; zero or negative values reach the controller as
			// given.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeList(").
								append(xmlStartPos).
								append(", ").
								append(xmlRequestedLen).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodeList( 
								xmlStartPos, xmlRequestedLen); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				// Removal happens only after the whole result string has been received.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhaseForId(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodePhaseForId(CallDataBean callData, long lifeCycleCodePhaseID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The phase ID is passed through as given; no lookup of the owning code is done here.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhaseForId(").
								append(lifeCycleCodePhaseID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodePhaseForId(
								lifeCycleCodePhaseID); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhaseList(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodePhaseList(CallDataBean callData, long lifeCycleCodeID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The caller's ID goes to getLifeCycleManagementCodePhaseList without any conversion.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhaseList(").
								append(lifeCycleCodeID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodePhaseList(
								lifeCycleCodeID); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionList(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodePhasePermissionList(CallDataBean callData, long lifeCycleCodePhaseId) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionList(").
								append(lifeCycleCodePhaseId).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodePhasePermissionList(
								lifeCycleCodePhaseId); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionListAdd(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhasePermissionListAdd(CallDataBean callData, long lifeCycleCodePhaseID, String phasePermissionListXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The whole permission-list XML is appended to the trace line, so each log entry grows
			// with the size of the document.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionListAdd(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(phasePermissionListXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.addLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
		} catch (Exception ex) {
			// Add, change and delete of permission lists share one error code, so only the wrapped
			// cause distinguishes them.
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
                lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionListChange(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhasePermissionListChange(CallDataBean callData, long lifeCycleCodePhaseID, String phasePermissionListXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The XML is sent to the controller exactly as given; nothing here parses or validates
			// it.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionListChange(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(phasePermissionListXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.changeLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
                lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}

	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionListDelete(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhasePermissionListDelete(CallDataBean callData, long lifeCycleCodePhaseID, String phasePermissionListXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// A delete also takes the permission-list XML, not just the phase ID, and logs it in
			// full before the call.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionListDelete(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(phasePermissionListXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.deleteLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/*
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhaseUpdate(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhaseUpdate(CallDataBean callData, long lifeCycleCodePhaseID, String lifeCyclePhaseXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// Both the phase ID and the full phase XML are traced before the update is attempted.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhaseUpdate(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(lifeCyclePhaseXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.updateLifeCycleManagementCodePhase(lifeCycleCodePhaseID, lifeCyclePhaseXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/*
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeUpdate(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodeUpdate(CallDataBean callData, long lifeCycleManagementCodeID, String lifeCycleManagementCodeXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// As with the phase update, the XML is logged in full and then passed on unchanged
			// with the ID.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeUpdate(").
								append(lifeCycleManagementCodeID).
								append(", ").
								append(lifeCycleManagementCodeXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.updateLifeCycleManagementCode(lifeCycleManagementCodeID, lifeCycleManagementCodeXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
                lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCyclePhaseDefinitionAdd(com.ibm.gre.webclient.security.CallDataBean, java.lang.String)
	 */
	public void lifeCyclePhaseDefinitionAdd(CallDataBean callData, String lifeCyclePhaseDefinitionXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// This add takes no ID, so the trace line holds only the definition XML. For a null
			// argument it reads "lifeCyclePhaseDefinitionAdd(null)".
			logger.log(priority, new StringBuffer("lifeCyclePhaseDefinitionAdd(").
								append(lifeCyclePhaseDefinitionXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.addLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCyclePhaseDefinitionByID(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCyclePhaseDefinitionByID(CallDataBean callData, long lifeCyclePhaseDefinitionID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The method name spells "ByID", but it delegates to getLifeCyclePhaseDefinitionById
			// on the controller.
			logger.log(priority, new StringBuffer("lifeCyclePhaseDefinitionByID(").
								append(lifeCyclePhaseDefinitionID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCyclePhaseDefinitionById(
							lifeCyclePhaseDefinitionID); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		} finally {
			try {
				// The controller is removed here on every path, as in the other methods, before
				// control returns to the caller.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	
}
