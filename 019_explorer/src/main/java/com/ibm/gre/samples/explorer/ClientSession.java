/*
 * Caches, per client session, the remote controller EJBs handed out by a single client controller,
 * keyed by each controller interface's Class. Each public getter resolves that Class lazily into a
 * static field shared by all instances, then calls getController, which calls loadController only
 * on a cache miss. loadController walks the known types in a fixed order and stores the matching
 * controller obtained from the client controller. A NoSuchObjectException during loading drops the
 * client controller and the cache and surfaces as a RuntimeException. logout ends the remote
 * session and, if removal succeeds, clears the client controller so a second call returns at once.
 */
package com.ibm.gre.samples.explorer;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.NavigationControllerEJB;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.ejb.facade.TemplateControllerEJB;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

/**
 * ClientSession. This class maps each EJB to the Client session used to identify a session
 */
public class ClientSession {

	/**
	 * Source of every controller EJB; set by the constructor, and set to null when loading hits
	 * NoSuchObjectException or after a successful logout.
	 */
	private ClientControllerEJB		clientController;

	/**
	 * Cache from controller interface Class to the EJB returned for it, so each type is fetched
	 * from the client controller once per session unless getNewController replaces it or expiry
	 * clears it.
	 */
	private HashMap		     controllers;

	/**
	 * Class for loading each of the controller EJBs.
	 */
	 static Class filePlanDesignClass;
         /**
          * These Class fields are static, so they are shared by every ClientSession; each stays
          * null until first resolved, either by a public getter or by the matching step in
          * loadController.
          */
         static Class componentDesignClass;
         static Class configurationClass;
         static Class filePlanComponentClass;
         static Class toolsClass;
         static Class templateClass;
         static Class definitionClass;
         static Class userClass;
         static Class queryClass;
         static Class lifeCycleDesignClass;
         static Class recordsOperationsClass;
         /**
          * Resolved only by name in loadController; if that class cannot be loaded, lookups of the
          * navigation and content controllers fail with NoClassDefFoundError, because their checks
          * come after this one.
          */
         static Class batchClass;
         static Class navigationClass;
         static Class filePlanComponentContentClass;

	/**
	 * Constructor sets a client Controller EJB
	 */
	public ClientSession(ClientControllerEJB clientController) {
		this.clientController = clientController;
		// Initial capacity only; the map grows as more controller types are cached.
		controllers = new HashMap(10);
	}

	/**
	 * gets the value of the class to the controller
	 */
	private Object getController(Class controllerType)
		throws RecordManagerException, RemoteException {
		
	    // if the hashmap doe not contain the controller for the given class then load the controller type into the hashmap
	    if (!controllers.containsKey(controllerType)) {
			// On a miss, loadController stores the EJB. If the type matches none of the known
			// classes, nothing is stored, so the get below returns null and the next call tries to
			// load again.
			loadController(controllerType);
		}
		
	    // return the value 
	    return controllers.get(controllerType);
	}

	/**
	 * Forces a fresh controller for the type. An already cached EJB is first removed on the
	 * server, then loadController fetches a new one and put replaces the old map entry.
	 */
	private Object getNewController(Class controllerType)
		throws RecordManagerException, RemoteException {
		
	    // if the hasmap contains the key then remove the item associated with that
		if (controllers.containsKey(controllerType)) {
		    // Any failure while removing the old EJB is swallowed so the reload below still
		    // happens.
		    try {
			((EJBObject) controllers.get(controllerType)).remove();
		    } catch (Exception e) {
		    }
		}
		
	    // then Load the new controller 
		loadController(controllerType);
		return controllers.get(controllerType);
	}

	/**
	 * Resolves the known controller classes one at a time in a fixed order and stops at the first
	 * that equals type. Each step fills its static Class field if it is still null, so a request
	 * for a later type, such as navigation, first resolves every class before it. The matching
	 * step stores the client controller's answer under that Class and returns.
	 */
	private void loadController(Object type)
		throws RemoteException, RecordManagerException {
		// Only NoSuchObjectException is caught here. Other RemoteExceptions and
		// RecordManagerException from the client controller propagate to the caller unchanged.
		try {
		  if(filePlanDesignClass==null)
		    try {
		      filePlanDesignClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      // Turning the checked exception into an Error lets it pass both the method's throws
		      // clause and the NoSuchObjectException handler uncaught.
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		 
		  if (filePlanDesignClass.equals(type)) {
		    // The field was set just above, so the conditional always picks the cached Class as
		    // the key; the value is fetched remotely through the client controller.
		    controllers.put(
			    filePlanDesignClass == null
			      ? (filePlanDesignClass = 
				  classForName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))
			      : filePlanDesignClass,
			    clientController.getFilePlanDesignController());

		      return;
		    }

		  if(componentDesignClass==null)
		    try {
		      componentDesignClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (componentDesignClass.equals(type)) {
		    controllers.put(
			    componentDesignClass == null
			      ? (componentDesignClass = classForName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB"))
			      : componentDesignClass,
			    clientController.getComponentDesignController());
		      return;
		    }

		  if(configurationClass==null)
		    try {
		      configurationClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (configurationClass.equals(type)) {
		    controllers.put(
			    configurationClass == null
			      ? (configurationClass = classForName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB"))
			      : configurationClass,
			    clientController.getConfigurationController());
		      return;
		    }

		  if(filePlanComponentClass==null)
		    try {
		      filePlanComponentClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (filePlanComponentClass.equals(type)) {
		    controllers.put(
			    filePlanComponentClass == null
			      ? (filePlanComponentClass = classForName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB"))
			      : filePlanComponentClass,
			    clientController.getFilePlanComponentController());
		      return;
		    }

		  if(toolsClass==null)
		    try {
		      toolsClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (toolsClass.equals(type)) {
		    controllers.put(
			    toolsClass == null
			      ? (toolsClass = classForName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB"))
			      : toolsClass,
			    clientController.getToolsController());
		      return;
		    }

		  if(templateClass==null)
		    try {
		      templateClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (templateClass.equals(type)) {
		    controllers.put(
			    templateClass == null
			      ? (templateClass = classForName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB"))
			      : templateClass,
			    clientController.getTemplateController());
		      return;
		    }

		  if(definitionClass==null)
		    try {
		      definitionClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (definitionClass.equals(type)) {
		    controllers.put(
			    definitionClass == null
			      ? (definitionClass = classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"))
			      : definitionClass,
			    clientController.getDefinitionController());
		      return;
		    }

		  if(userClass==null)
		    try {
		      userClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.UserControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (userClass.equals(type)) {
		    controllers.put(
			    userClass == null
			      ? (userClass = classForName("com.ibm.gre.engine.ejb.facade.UserControllerEJB"))
			      : userClass,
			    clientController.getUserController());
		      return;
		    }

		  if(queryClass==null)
		    try {
		      queryClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (queryClass.equals(type)) {
		    controllers.put(
			    queryClass == null
			      ? (queryClass = classForName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB"))
			      : queryClass,
			    clientController.getQueryController());
		      return;
		    }

		  if(lifeCycleDesignClass==null)
		    try {
		      lifeCycleDesignClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (lifeCycleDesignClass.equals(type)) {
		    controllers.put(
			    lifeCycleDesignClass == null
			      ? (lifeCycleDesignClass = classForName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB"))
			      : lifeCycleDesignClass,
			    clientController.getLifeCycleDesignController());
		      return;
		    }

		  if(recordsOperationsClass==null)
		    try {
		      recordsOperationsClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (recordsOperationsClass.equals(type)) {
		    controllers.put(
			    recordsOperationsClass == null
			      ? (recordsOperationsClass = classForName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB"))
			      : recordsOperationsClass,
			    clientController.getRecordsOperationsController());
		      return;
		    }

		  if(batchClass==null)
		    try {
		      batchClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (batchClass.equals(type)) {
		    controllers.put(
			    batchClass == null
			      ? (batchClass = classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB"))
			      : batchClass,
			    clientController.getBatchController());
		      return;
		    }

		  if(navigationClass==null)
		    try {
		      navigationClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (navigationClass.equals(type)) {
		    // Under the navigation key the map holds the result of getFilePlanComponentController,
		    // which matches getNavigationController casting the entry to
		    // FilePlanComponentControllerEJB.
		    controllers.put(
			    navigationClass == null
			      ? (navigationClass = classForName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB"))
			      : navigationClass,
			    clientController.getFilePlanComponentController());
		      return;
		    }

		  if(filePlanComponentContentClass==null)
		    try {
		      filePlanComponentContentClass = Class.forName(
				    "com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
		    }
		    catch(ClassNotFoundException e){
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		    
		  if (filePlanComponentContentClass.equals(type)) {
		    // The content key likewise stores the file plan component controller, and
		    // getFilePlanComponentContentController casts it to that interface. The navigation and
		    // content keys keep separate map entries, each filled by its own remote call.
		    controllers.put(
			    filePlanComponentContentClass == null
			      ? (filePlanComponentContentClass = classForName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB"))
			      : filePlanComponentContentClass,
			    clientController.getFilePlanComponentController());
		      return;
		    }
		} catch (NoSuchObjectException e) {
			// The client controller's remote object no longer exists, so the session is treated as
			// expired. The reference and all cached controllers are dropped before the unchecked
			// exception reaches the caller.
			clientController = null;
			controllers.clear();
			throw new RuntimeException("Your session has expired.");
		}
	}

	/**
	 * get a Component Design controller
	 */
	public ComponentDesignControllerEJB getComponentDesignController()
		throws RecordManagerException, RemoteException {
		// Each getter resolves its Class once into the shared static field, then reads through the
		// cache. The cast holds because loadController stores the matching controller under that
		// key.
		return (ComponentDesignControllerEJB) getController(
			componentDesignClass == null
				? (componentDesignClass = classForName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB"))
				: componentDesignClass);
	}

	/**
	 *  Get a configuration controller
	 */
	public ConfigurationControllerEJB
		getConfigurationController()
		throws RecordManagerException, RemoteException {
		return (ConfigurationControllerEJB) getController(
			configurationClass == null
				? (configurationClass = classForName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB"))
				: configurationClass);
	}

	/**
	 * Get a definition controller
	 */
	public DefinitionControllerEJB getDefinitionController()
		throws RecordManagerException, RemoteException {
		return (DefinitionControllerEJB) getController(
			definitionClass == null
				? (definitionClass = classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"))
				: definitionClass);
	}

	/**
	 *  Get a FilePlanComponent Controller
	 */
	public FilePlanComponentControllerEJB
		getFilePlanComponentController()
		throws RecordManagerException, RemoteException {
		return (FilePlanComponentControllerEJB) getController(
			filePlanComponentClass == null
				? (filePlanComponentClass = classForName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB"))
				: filePlanComponentClass);
	}

	/**
	 * Get a FilePlanDesignController 	
	 */
	public FilePlanDesignControllerEJB getFilePlanDesignController()
		throws RecordManagerException, RemoteException {
		return (FilePlanDesignControllerEJB) getController(
			filePlanDesignClass == null
				? (filePlanDesignClass = classForName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))
				: filePlanDesignClass);
	}

	/**
	 * Get a LIfeCycleDesignController
	 */
	public LifeCycleDesignControllerEJB
		getLifeCycleDesignController()
		throws RecordManagerException, RemoteException {
		return (LifeCycleDesignControllerEJB) getController(
			lifeCycleDesignClass == null
				? (lifeCycleDesignClass = classForName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB"))
				: lifeCycleDesignClass);
	}

	/**
	 *Get a query controller
	 */
	public QueryControllerEJB getQueryController()
		throws RecordManagerException, RemoteException {
		return (QueryControllerEJB) getController(
			queryClass == null
				? (queryClass = classForName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB"))
				: queryClass);
	}

	/**
	 * Get a RecordsOperationsController
	 */
	public RecordsOperationsControllerEJB
		getRecordsOperationsController()
		throws RecordManagerException, RemoteException {
		return (RecordsOperationsControllerEJB) getController(
			recordsOperationsClass == null
				? (recordsOperationsClass = classForName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB"))
				: recordsOperationsClass);
	}

	/**
	 * Get a template controller
	 */
	public TemplateControllerEJB getTemplateController()
		throws RecordManagerException, RemoteException {
		return (TemplateControllerEJB) getController(
			templateClass == null
				? (templateClass = classForName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB"))
				: templateClass);
	}

	/**
	 * get a Tools controller 
	 */
	public ToolsControllerEJB getToolsController()
		throws RecordManagerException, RemoteException {
		return (ToolsControllerEJB) getController(
			toolsClass == null
				? (toolsClass = classForName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB"))
				: toolsClass);
	}

	/**
	 * get a User Controller
	 */
	public UserControllerEJB getUserController()
		throws RecordManagerException, RemoteException {
		return (UserControllerEJB) getController(
			userClass == null
				? (userClass = classForName("com.ibm.gre.engine.ejb.facade.UserControllerEJB"))
				: userClass);
	}

	/**
	 * get a Navigation Controller
	 */
	public FilePlanComponentControllerEJB getNavigationController()
		throws RecordManagerException, RemoteException {
		// Returns the entry stored under the navigation Class, typed as the file plan component
		// interface because that is what loadController puts there.
		return (FilePlanComponentControllerEJB) getController(
			navigationClass == null
				? (navigationClass = classForName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB"))
				: navigationClass);
	}

	/**
	 * Get a FilePlanComponent Content Controller
	 */
	public FilePlanComponentControllerEJB
		getFilePlanComponentContentController()
		throws RecordManagerException, RemoteException {
		return (FilePlanComponentControllerEJB) getController(
			filePlanComponentContentClass == null
				? (filePlanComponentContentClass = classForName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB"))
				: filePlanComponentContentClass);
	}
       
	/**
	 * Log the user out. First it calls the logout method and then removes the client controler
	 */
	public void logout() throws RemoteException {
		// Does nothing when there is no client controller, that is, after an earlier successful
		// logout or an expired session.
		if (getClientController()==null) return;

		// If this remote logout throws RemoteException, the exception propagates and the EJB is
		// not removed.
		getClientController().logout();
		
		// A RemoveException is swallowed and leaves clientController set, so a later logout call
		// would run the remote logout again.
		try {
			((EJBObject) getClientController()).remove();
			setClientController(null);
		} catch (RemoveException e) {
		}
	}

	/**
	 * @return Returns the clientController.
	 */
	public ClientControllerEJB getClientController() {
		// May be null after expiry or a successful logout; logout checks this to return early.
		return clientController;
	}
	/**
	 * @param clientController The clientController to set.
	 */
	private void setClientController(ClientControllerEJB clientController) {
		this.clientController = clientController;
	}

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		// Same conversion as the inline blocks in loadController: a missing class is reported as
		// an Error rather than a checked exception, so the getters need not declare it.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
