package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Adapts each CallAdapter operation to one remote controller call: fetch a controller from the
 * CallDataBean, make a single call, then remove the controller. Every failure reaches the caller
 * as a PresentationException with code -99997.
 */
public class EJBCallAdapter implements CallAdapter{

	static final Logger logger;
	static final Priority priority;

	/**
	 * Obtains a fresh FilePlanComponentController for this single call and releases it afterwards;
	 * no controller is kept between calls.
	 */
	public String filePlanComponentAllowedLocalActionList(CallDataBean callDataBean, String filePlanComponentList) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			// The message is concatenated before the logger checks the priority, so the string is
			// built even when this priority is not logged.
			logger.log(priority, "filePlanComponentAllowedLocalActionList(" + filePlanComponentList + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAllowedLocalActionList(filePlanComponentList);
		} catch (RecordManagerException re) {
			// This branch wraps in exactly the same way as the general one below, so callers
			// cannot tell a RecordManagerException apart by the code -99997.
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			// This block runs on every path. If getController failed, controller is still null and
			// remove() throws a NullPointerException; the empty catch swallows that and any remote
			// failure, so cleanup never replaces the return value or the exception already in
			// flight.
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentAllowedSourceList(CallDataBean callDataBean, long filePlanComponentID, long filePlanViewID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAllowedSourceList(" + filePlanComponentID + ", " + filePlanViewID + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAllowedSourceList(filePlanComponentID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentAllowedTargetList(CallDataBean callDataBean, long filePlanComponentID, long filePlanViewID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAllowedTargetList(" + filePlanComponentID + ", " + filePlanViewID + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAllowedTargetList(filePlanComponentID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Records an audit entry for a host action on a component through the ToolsController.
	 */
	public long filePlanComponentAuditHostAction(CallDataBean callDataBean, long filePlanComponentID, long action) throws PresentationException {
		ToolsControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAuditHostAction(" + filePlanComponentID + ", " + action + ")");
			controller = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
			// The third audit argument is always the empty string here.
			controller.addAuditEntry(filePlanComponentID, action, "");
			// A successful audit always returns 1; a failure never yields another value and throws
			// a PresentationException instead.
			return 1;
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentAutoClassify(CallDataBean callDataBean, String autoClassifyJNDIName, String objectToAutoClassify) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAutoClassify(" + autoClassifyJNDIName + ", " + objectToAutoClassify + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAutoClassifyString(autoClassifyJNDIName, objectToAutoClassify);
		} catch (Exception e) {
			// With no separate RecordManagerException branch, that exception is also caught here
			// and wrapped with -99997.
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public long filePlanComponentChangePermissions(CallDataBean callDataBean, long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String xmlPermissionList) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			// The whole permission XML goes into the log message, so its size drives the size of
			// this entry.
			logger.log(priority, "filePlanComponentChangePermissions(" + filePlanComponentID + ", " + inheritFromParent + ", " + resetDescendants + ", " + xmlPermissionList +  ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			// The controller's result is returned to the caller unchanged.
			return (controller.changePermissions(filePlanComponentID, xmlPermissionList));
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The old and new source IDs go to setSource together with the view, in that order.
	 */
	public void filePlanComponentChangeSource(CallDataBean callDataBean, long viewID, long filePlanComponentID, long oldSourceID, long newSourceID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentChangeSource(" + viewID + ", " + filePlanComponentID + ", " + oldSourceID + ", " + newSourceID +  ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			controller.setSource(viewID, filePlanComponentID, oldSourceID, newSourceID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The old and new target IDs go to setTarget together with the view, in that order.
	 */
	public void filePlanComponentChangeTarget(CallDataBean callDataBean, long viewID, long filePlanComponentID, long oldTargetID, long newTargetID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentChangeTarget(" + viewID + ", " + filePlanComponentID + ", " + oldTargetID + ", " + newTargetID +  ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			controller.setTarget(viewID, filePlanComponentID, oldTargetID, newTargetID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns nothing; any failure in adding the definition surfaces only as a
	 * PresentationException.
	 */
	public void filePlanComponentDefinitionAdd(CallDataBean callDataBean, String name, int definitionType, long primaryViewID) throws PresentationException {
		DefinitionControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentDefinitionAdd(" + name + ", " + definitionType + ", " + primaryViewID + ")");
			controller = (DefinitionControllerEJB) callDataBean.getController(DefinitionControllerEJB.class);
			controller.addComponentDefinition(name, definitionType, primaryViewID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Works on a component definition through the FilePlanDesignController rather than on a
	 * component instance.
	 */
	public String filePlanComponentDefinitionAllowedSourceList(CallDataBean callDataBean, long definitionID, long filePlanViewID) throws PresentationException {
		FilePlanDesignControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentDefinitionAllowedSourceList(" + definitionID + ", " + filePlanViewID + ")");
			controller = (FilePlanDesignControllerEJB) callDataBean.getController(FilePlanDesignControllerEJB.class);
			return controller.getAllowedComponentDefinitionSourceList(definitionID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentDefinitionAllowedTargetList(CallDataBean callDataBean, long definitionID, long filePlanViewID) throws PresentationException {
		FilePlanDesignControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentDefinitionAllowedTargetList(" + definitionID + ", " + filePlanViewID + ")");
			controller = (FilePlanDesignControllerEJB) callDataBean.getController(FilePlanDesignControllerEJB.class);
			return controller.getAllowedComponentDefinitionTargetList(definitionID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

}
