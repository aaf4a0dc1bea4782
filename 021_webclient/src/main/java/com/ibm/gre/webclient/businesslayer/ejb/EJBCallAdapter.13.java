package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * EJB call adapter: each call logs itself, looks up a controller and
 * removes the controller afterwards.
 */
public class EJBCallAdapter implements CallAdapter {
	/**
	 * Shared by every call in this adapter; each operation logs its name and arguments at this one
	 * priority before its controller lookup.
	 */
	static final Logger logger;
	static final Priority priority;

	public void reportLayoutDeleteUserList
	(CallDataBean callDataBean, long defaultsID, String xml)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			// The message, including the whole xml payload, is concatenated before log() checks
			// the priority. Large payloads cost that work even when the priority is disabled.
			logger.log(priority, "reportLayoutDeleteUserList(" + defaultsID +
							", " + xml + ")");
			// A fresh controller is obtained for each call and removed in finally. None is kept
			// between calls, so no controller state carries from one call to the next.
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			controller.deleteUserGroupListFromReportLayout(defaultsID, xml);
		} catch (Exception e) {
			// Every failure gets the single code -99997 with the cause attached. This includes a
			// runtime exception from a null callDataBean or a failing lookup, so only the cause
			// tells lookup failures from controller failures.
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			// Runs on every exit. If getController threw, controller is still null; the cast
			// passes and remove() throws NullPointerException, which the empty catch swallows. The
			// catch also swallows any failure of remove() itself, so callers always see the result
			// or the PresentationException from the try block and never a cleanup error.
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutFetchForID
	(CallDataBean callDataBean, long defaultsID) throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutFetchForID(" + defaultsID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutById(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutList(CallDataBean callDataBean)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutList()");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutListForFilePlanComponentDefinition
	(CallDataBean callDataBean, long definitionID)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutListForFilePlanComponentDefinition(" +
					definitionID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutListForFilePlanComponentDefinition
					(definitionID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutListForUser
	(CallDataBean callDataBean, long userID,
	 long filePlanComponentDefinitionID)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutListForUser(" + userID +
					", " + filePlanComponentDefinitionID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutListForUser
					(userID, filePlanComponentDefinitionID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void reportLayoutDelete(CallDataBean callDataBean, long defaultsID)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutDelete(" + defaultsID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			controller.deleteReportLayout(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void reportLayoutUpdate
	(CallDataBean callDataBean, long defaultsID, String image)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			// The full image string is concatenated into the log message, whatever its size.
			logger.log(priority, "reportLayoutUpdate(" + defaultsID + ", " + image + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			controller.updateReportLayout(defaultsID, image);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void reportLayoutUpdateName
	(CallDataBean callDataBean, long defaultsID, String name)
			throws PresentationException {
		// Always fails with code -99998 before any logging or lookup. No controller is created, so
		// there is nothing to remove.
		throw new PresentationException(-99998);
	}

	public String reportLayoutUserGroupList
	(CallDataBean callDataBean, long reportLayoutId)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutUserGroupList(" + reportLayoutId + ", " + reportLayoutId + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getUserGroupListForReportLayout(reportLayoutId);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutListGroups
	(CallDataBean callDataBean, long defaultsID, long hostID)
			throws PresentationException {
		// Always fails with code -99998; the arguments are not read and no controller is looked
		// up.
		throw new PresentationException(-99998);
	}

	public String reportLayoutListUsers
	(CallDataBean callDataBean, long defaultsID, long hostID)
			throws PresentationException {
		// Always fails with code -99998; the arguments are not read and no controller is looked
		// up.
		throw new PresentationException(-99998);
	}

	public String reportObjects(CallDataBean callDataBean, int type)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportObjects(" + type + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportObjectsList(type);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public long roleAdd(CallDataBean callDataBean, String xml)
			throws PresentationException {
		// Role operations go through the user controller, while report-layout operations use the
		// query controller. The finally block removes either kind through the same EJBObject cast.
		UserControllerEJB controller = null;
		try {
			// The xml payload is written to the log in full, as in the report-layout calls.
			logger.log(priority, "roleAdd(" + xml + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			// The long returned by addRole is passed back unchanged. On any failure no value is
			// returned and the exception carries code -99997.
			return controller.addRole(xml);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void roleDelete(CallDataBean callDataBean, long roleID)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleDelete(" + roleID + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			controller.deleteRole(roleID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String roleFetchForID(CallDataBean callDataBean, long roleID)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleFetchForID(" + roleID + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			return controller.getRoleByID(roleID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String roleList(CallDataBean callDataBean)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleList()");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			return controller.getRolesList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String roleList
	(CallDataBean callDataBean, int blockStart, int blockSize)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleList(" + blockStart + ", " + blockSize + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			// the block bounds are not applied; the full role list is returned
			return controller.getRolesList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

}
