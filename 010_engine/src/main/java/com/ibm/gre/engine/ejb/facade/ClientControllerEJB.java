/*
 * Serves as the session entry point that the home interface creates. A client asks it for each
 * specialised controller, either as a typed remote reference or, for most of them, through a
 * matching AsString getter that returns a String. Every getter declares RecordManagerException and
 * RemoteException, while logout declares only RemoteException. The typed getters return the remote
 * interfaces declared alongside this one, such as BatchControllerEJB and
 * ComponentDesignControllerEJB.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface for Enterprise Bean: ClientController
 */
public interface ClientControllerEJB extends
		com.ibm.gre.engine.ejb.facade.NotifiableController {
	/**
	 * QueryControllerEJB is written without a package prefix, so it resolves in this same package,
	 * while the other getters name their types in full.
	 */
	public QueryControllerEJB getQueryController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.UserControllerEJB getUserController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB getFilePlanComponentController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Unlike the other typed getters, this one has no AsString getter among the methods declared
	 * here.
	 */
	public com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB getFilePlanComponentContentController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * String counterpart of getQueryController. The AsString methods further down follow the same
	 * pattern, each returning a String instead of the typed remote interface.
	 */
	public String getQueryControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB getConfigurationController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB getFilePlanDesignController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB getComponentDesignController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getDefinitionController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB getToolsController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.TemplateControllerEJB getTemplateController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB getLifeCycleDesignController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Returns the remote batch view, which carries getTaskResultsByID; the local batch view does
	 * not.
	 */
	public com.ibm.gre.engine.ejb.facade.BatchControllerEJB getBatchController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB getRecordsOperationsController()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * String counterpart of getBatchController. It is grouped with the other AsString getters
	 * rather than placed next to its typed getter.
	 */
	public String getBatchControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getComponentDesignControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getConfigurationControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getDefinitionControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getFilePlanComponentControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getFilePlanDesignControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getLifeCycleDesignControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getRecordsOperationsControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getTemplateControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getToolsControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getUserControllerAsString()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Declares only RemoteException, so a caller ending the session gets no RecordManagerException
	 * from this call.
	 */
	public void logout() throws java.rmi.RemoteException;
}
