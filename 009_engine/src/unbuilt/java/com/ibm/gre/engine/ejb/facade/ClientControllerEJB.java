/*
 * Remote session entry point that hands out the other controllers. Each controller is offered
 * twice: once as a getter that returns its typed remote EJB reference, and once as an AsString
 * getter that returns a String, making eighteen such pairs. Every getter declares both
 * RecordManagerException and RemoteException, while logout declares only RemoteException. The
 * interface also extends NotifiableController.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ClientControllerEJB 
	extends EJBObject, NotifiableController 
	{
	/**
	 * Returns the remote QueryControllerEJB type; like every typed getter here, it hands back a
	 * remote interface and never a local one.
	 */
	public QueryControllerEJB getQueryController() throws RecordManagerException, RemoteException;
	public UserControllerEJB getUserController() throws RecordManagerException, RemoteException;
	public FilePlanComponentControllerEJB 
		getFilePlanComponentController() throws RecordManagerException, RemoteException;
	/**
	 * String form of the query controller, declared next to its typed getter rather than in the
	 * AsString block further down.
	 */
	public String getQueryControllerAsString() throws RecordManagerException, RemoteException;
	
	/**
	 * Returns ConfigurationControllerEJB, the remote interface, rather than
	 * ConfigurationControllerEJBLocal, because local interfaces cannot be passed to a remote
	 * caller.
	 */
	public ConfigurationControllerEJB 
		getConfigurationController() throws RecordManagerException, RemoteException;
	public FilePlanDesignControllerEJB 
		getFilePlanDesignController() throws RecordManagerException, RemoteException;
	public ComponentDesignControllerEJB 
		getComponentDesignController() throws RecordManagerException, RemoteException;
	public DefinitionControllerEJB 
		getDefinitionController() throws RecordManagerException, RemoteException;
	public ToolsControllerEJB getToolsController() throws RecordManagerException, RemoteException;
	public TemplateControllerEJB getTemplateController() throws RecordManagerException, RemoteException;
	public LifeCycleDesignControllerEJB 
		getLifeCycleDesignController() throws RecordManagerException, RemoteException;
	/**
	 * Returns the remote BatchControllerEJB, which also has the conflicting-descendant queries
	 * that the local batch interface lacks.
	 */
	public BatchControllerEJB getBatchController() throws RecordManagerException, RemoteException;
	public RecordsOperationsControllerEJB 
		getRecordsOperationsController() throws RecordManagerException, RemoteException;
	
	/**
	 * This AsString block matches the typed getters above one for one. The query, navigation,
	 * content, security, security management, import/export and schema mapping string forms are
	 * declared elsewhere, each beside its typed getter.
	 */
	public String getBatchControllerAsString() throws RecordManagerException, RemoteException;
	public String getComponentDesignControllerAsString() throws RecordManagerException, RemoteException;
	public String getConfigurationControllerAsString() throws RecordManagerException, RemoteException;
	public String getDefinitionControllerAsString() throws RecordManagerException, RemoteException;
	public String getFilePlanComponentControllerAsString() throws RecordManagerException, RemoteException;
	public String getFilePlanDesignControllerAsString() throws RecordManagerException, RemoteException;
	public String getLifeCycleDesignControllerAsString() throws RecordManagerException, RemoteException;
	public String getRecordsOperationsControllerAsString() 
		throws RecordManagerException, RemoteException;
	public String getTemplateControllerAsString() throws RecordManagerException, RemoteException;
	public String getToolsControllerAsString() throws RecordManagerException, RemoteException;
	public String getUserControllerAsString() throws RecordManagerException, RemoteException;
	
	/**
     * This method is to perform logout from GRE EJB.
     */
    public void logout() throws RemoteException;
    
/**
 * Navigation and the controllers after it follow the same pair pattern. Some list RemoteException
 * first, which does not change what callers must catch.
 */
public NavigationControllerEJB 
getNavigationController() throws RecordManagerException, RemoteException;

/**
 * String form of the navigation controller, paired with the typed getter just above.
 */
public String getNavigationControllerAsString() throws RecordManagerException, RemoteException;

/**
 * Retrieves the content controller.
 */
public FilePlanComponentContentControllerEJB 
	getFilePlanComponentContentController() throws RemoteException, RecordManagerException;

/**
 * Retrieves the content controller as a string.
 */
public String getFilePlanComponentContentControllerAsString() 
	throws RemoteException, RecordManagerException;

/**
 * Retrieves the security controller.
 */
public SecurityControllerEJB getSecurityController() throws RemoteException, RecordManagerException;

/**
 * Retrieves the security controller as a string.
 */
public String getSecurityControllerAsString() throws RemoteException, RecordManagerException;

/**
 * Retrieves the security Management controller.
 */

public SecurityManagementControllerEJB getSecurityManagementController() throws RemoteException,RecordManagerException;

/**
 * Retrieves the security Management controller as a string.
 */

public String getSecurityManagementControllerAsString() throws RemoteException,RecordManagerException;
/**
 * Retrieves the importExport controller.
 */
public ImportExportControllerEJB getImportExportController() throws RecordManagerException, RemoteException;
/**
 * Retrieves the importExport controller as a string.
 */
public String getImportExportControllerAsString() throws RecordManagerException, RemoteException;

/**
 * Retrieves the schemaMapping controller.
 */
public SchemaMappingControllerEJB getSchemaMappingController() throws RecordManagerException, RemoteException;
/**
 * Retrieves the schemaMapping controller as a string.
 */
public String getSchemaMappingControllerAsString() throws RecordManagerException, RemoteException;

	}
