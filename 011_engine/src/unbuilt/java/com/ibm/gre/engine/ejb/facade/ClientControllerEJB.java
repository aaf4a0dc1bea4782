package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface ClientControllerEJB extends NotifiableController {

	/**
	 * Request a QueryControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#QueryControllerEJB
	 * @return the QueryControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public QueryControllerEJB getQueryController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a UserControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#UserControllerEJB
	 * @return the UserControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public UserControllerEJB getUserController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a FilePlanComponentControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#FilePlanComponentControllerEJB
	 * @return the FilePlanComponentControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public FilePlanComponentControllerEJB getFilePlanComponentController() throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Request a SecurityControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#SecurityControllerEJB
	 * @return the SecurityControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public SecurityControllerEJB getSecurityController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a SecurityManagementControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#SecurityManagementControllerEJB
	 * @return the SecurityManagementControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public SecurityManagementControllerEJB getSecurityManagementController() throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Request a QueryControllerEJB as String
	 * 
	 * @return the QueryControllerEJB as String
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getQueryControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ConfigurationControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ConfigurationControllerEJB
	 * @return the ConfigurationControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ConfigurationControllerEJB getConfigurationController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a FilePlanDesignControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#FilePlanDesignControllerEJB
	 * @return the FilePlanDesignControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public FilePlanDesignControllerEJB getFilePlanDesignController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ComponentDesignControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ComponentDesignControllerEJB
	 * @return the ComponentDesignControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ComponentDesignControllerEJB getComponentDesignController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a DefinitionControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#DefinitionControllerEJB
	 * @return the DefinitionControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public DefinitionControllerEJB getDefinitionController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ToolsControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ToolsControllerEJB
	 * @return the ToolsControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ToolsControllerEJB getToolsController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a TemplateController
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#TemplateControllerEJB
	 * @return the TemplateControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public TemplateControllerEJB getTemplateController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a LifeCycleDesignControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#LifeCycleDesignControllerEJB
	 * @return the LifeCycleDesignControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public LifeCycleDesignControllerEJB getLifeCycleDesignController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a BatchControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#BatchControllerEJB
	 * @return the BatchControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public BatchControllerEJB getBatchController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a RecordsOperationsControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#RecordsOperationsControllerEJB
	 * @return the RecordsOperationsControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public RecordsOperationsControllerEJB getRecordsOperationsController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a BatchControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#BatchControllerEJB
	 * @return the BatchControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getBatchControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ComponentDesignControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ComponentDesignControllerEJB
	 * @return the ComponentDesignControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getComponentDesignControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ConfigurationControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ConfigurationControllerEJB
	 * @return the ConfigurationControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getConfigurationControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a DefinitionControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#DefinitionControllerEJB
	 * @return the DefinitionControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getDefinitionControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a FilePlanComponentControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#FilePlanComponentControllerEJB
	 * @return the FilePlanComponentControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getFilePlanComponentControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a FilePlanDesignControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#FilePlanDesignControllerEJB
	 * @return the FilePlanDesignControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getFilePlanDesignControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a LifeCycleDesignControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#LifeCycleDesignControllerEJB
	 * @return the LifeCycleDesignControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getLifeCycleDesignControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a RecordsOperationsControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#RecordsOperationsControllerEJB
	 * @return the RecordsOperationsControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getRecordsOperationsControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a TemplateControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#TemplateControllerEJB
	 * @return the TemplateControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getTemplateControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ToolsControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ToolsControllerEJB
	 * @return the ToolsControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getToolsControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a UserControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#UserControllerEJB
	 * @return the UserControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * logout
	 * 
	 * @throws java.rmi.RemoteException
	 */
	public void logout() throws java.rmi.RemoteException;

	/**
	 * Request a NavigationControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#NavigationControllerEJB
	 * @return the NavigationControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public NavigationControllerEJB getNavigationController() throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Request a NavigationControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#NavigationControllerEJB
	 * @return the NavigationControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getNavigationControllerAsString() throws RecordManagerException, java.rmi.RemoteException;
	

	/**
	 * Request a FilePlanComponentContentControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#FilePlanComponentContentControllerEJB
	 * @return the FilePlanComponentContentControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public FilePlanComponentContentControllerEJB getFilePlanComponentContentController() throws RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Request a FilePlanComponentContentControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#FilePlanComponentContentControllerEJB
	 * @return the FilePlanComponentContentControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getFilePlanComponentContentControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a SecurityControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#SecurityControllerEJB
	 * @return the SecurityControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getSecurityControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a SecurityManagementControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#SecurityManagementControllerEJB
	 * @return the SecurityManagementControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getSecurityManagementControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ImportExportControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ImportExportControllerEJB
	 * @return the ImportExportControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public ImportExportControllerEJB getImportExportController() throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Request a ImportExportControllerEJB
	 * 
	 * @see com.ibm.gre.engine.ejb.facade#ImportExportControllerEJB
	 * @return the ImportExportControllerEJB
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getImportExportControllerAsString() throws RecordManagerException, java.rmi.RemoteException;

}
