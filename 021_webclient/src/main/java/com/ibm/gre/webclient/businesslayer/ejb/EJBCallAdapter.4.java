package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * CallAdapter implementation that delegates to the engine's EJB facades.
 */
public class EJBCallAdapter implements CallAdapter {
	
	static final Logger logger;
	
	static final Priority priority;

	public void defaultAddUserList(CallDataBean callDataBean,long defaultsID, String xml) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultAddUserList(" + defaultsID + ", " + xml +")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.addDefaultListForUserGroup(defaultsID, xml);
		} catch (Exception e) {
			// Every failure, checked or runtime, reaches the caller as a PresentationException
			// with code -99997 and the original exception as its cause.
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			// The finally block removes this call's controller whether the call succeeded or
			// failed. If getController threw, controller is still null, so remove() throws a
			// NullPointerException that the empty catch swallows, and the original exception keeps
			// propagating.
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		
	}

	public void defaultDelete(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultDelete(" + defaultsID + ")");

			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.deleteDefault(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		
	}

	public void defaultDeleteGroupList(CallDataBean callDataBean,long defaultsID, String xml) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultDeleteGroupList(" + defaultsID + ", " + xml +")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.deleteDefaultListForUserGroup(defaultsID, xml);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable) re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		
	}

	public void defaultDeleteUserList(CallDataBean callDataBean,long defaultsID, String xml) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultDeleteUserList(" + defaultsID + ", " + xml +")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.deleteDefaultListForUserGroup(defaultsID, xml);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public String defaultFetchForID(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<Fields/>";
		try {
			logger.log(priority, "defaultFetchForID(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultById(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultFetchImageByID(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultFetchImageByID(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			// The value is computed before finally runs, so the controller is removed only after
			// getDefaultImageById has returned.
			return controller.getDefaultImageById(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public String defaultList(CallDataBean callDataBean) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultList()");

			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}
	
	public String defaultListForFilePlanComponentDefinition(CallDataBean callDataBean,long definitionID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListForFilePlanComponentDefinition(" + definitionID + ")");

			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultListByDefinitionId(definitionID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultListGroups(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListGroups(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getUserGroupListByDefaultId(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultListUsers(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListUsers(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getUserGroupListByDefaultId(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultListForUser(CallDataBean callDataBean,
		long userID, long filePlanComponentDefinitionID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListForUser("
					+ userID + ", " + filePlanComponentDefinitionID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultListForUserGroup(userID, filePlanComponentDefinitionID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable)re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public void defaultUpdateImage(CallDataBean callDataBean,long defaultsID, String image) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultUpdateImage(" + defaultsID + ", " + image + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.updateDefaultImage(defaultsID, image);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public void defaultUpdate(CallDataBean callDataBean,
			long defaultsID, String defaultXML) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultUpdateName(" + defaultsID + ", " + defaultXML + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.updateDefault(defaultsID, defaultXML);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	/**
	 * Logs in through the login manager and keeps the resulting client controller in the call
	 * bean, where later calls find it. Any failure is logged at error level and rethrown wrapped.
	 */
	public void doLogin(CallDataBean callDataBean, String username, String password, String database, String host, String language) throws PresentationException {
		UserControllerEJB controller = null;
		try {
			LoginManagerEJB loginManager = getLoginManager();
			logger.log(priority, "Obtained loginManager:" + loginManager);
			// This remote call runs only to build a log line, but it runs before login. If it
			// throws, login is never attempted and the caller gets the wrapped error.
			logger.log(priority, "getDataSourceList:" + loginManager.getDataSourceList());
			// Only the word "password" goes into the log, never the value passed in.
			logger.log(priority, "doLogin(" + username + ", password, " + database + ", " + host + ", " + language + ")");
			ClientControllerEJB clientController = loginManager.login(username, password, database, host, language);
			logger.log(priority, "clientController:" + clientController);
			// The client controller is stored before the user controller is fetched. If
			// getUserController then fails, doLogin throws, but the bean still holds this
			// controller.
			callDataBean.setClientController(clientController);
			
			controller = clientController.getUserController();
		} catch (Exception e)  {
			logger.error("Login error:", e);
			throw new PresentationException("Exception in EJBCallAdapter Login", (Throwable) e, -99997);
		} finally {
			// Only the user controller is removed here. The client controller stays in the bean
			// for later calls until doLogoff ends it. If login failed before the user controller
			// was fetched, the removal fails on null and is ignored.
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}
	
	/**
	 * Ends the session held by the call bean: logs out its client controller, then removes it.
	 */
	public void doLogoff(CallDataBean callDataBean) throws PresentationException {
		ClientControllerEJB controller = null;		
		try {
			logger.log(priority, "doLogoff()");

			controller = callDataBean.getClientController();
			controller.logout();
		} catch (Exception e) {
			logger.error("Login error:", e);
			throw new PresentationException("Exception in EJBCallAdapter Logoff", (Throwable) e, -99997);
		} finally {
			// Removal runs even when logout throws. If the bean held no client controller, logout
			// raises a NullPointerException, which becomes the reported error, and the failed
			// removal is ignored.
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public String fetchByBarcode(CallDataBean callDataBean, String barCode) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		String result;
		try {
			logger.log(priority, "fetchByBarcode(" + barCode + ")");
			
			controller = (FilePlanComponentControllerEJB)callDataBean.getController(FilePlanComponentControllerEJB.class);
			
			String fpc =  controller.getFilePlanComponentByBarCode(barCode);
			// When this method returns normally, result is always assigned, because the catch
			// always throws.
			result = fpc;
		} catch (Exception re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable) re, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return result;
	}
	
	/**
	 * Adds the given permissions to a file plan component.
	 * The inheritance and reset flags are only logged here.
	 * @param filePlanComponentID component to add the permissions to
	 * @param inheritFromParent logged only
	 * @param resetDescendants logged only
	 * @param permissionList permissions to be added
	 * @throws PresentationException
	 */
	public long filePlanAdminAddPermissions(CallDataBean callDataBean, long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String permissionList) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		long permissionsAdded;
		try {			
			logger.log(priority, "filePlanAdminAddPermissions("
					+ filePlanComponentID + ", " + inheritFromParent + ", " + resetDescendants + ", " + permissionList + ")");
			
			controller = (FilePlanComponentControllerEJB)callDataBean.getController(FilePlanComponentControllerEJB.class);

			// The returned count comes straight from the controller. The two flags are not passed
			// on.
			permissionsAdded = controller.addPermissions(filePlanComponentID, permissionList); 
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable) re, -99997);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, -99997);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return permissionsAdded;
	}
}
