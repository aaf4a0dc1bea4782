/*
 * Caches one session's references to the engine's remote controller beans, all obtained through a
 * single ClientControllerEJB given at construction. Each controller getter first resolves its
 * static Class key by name, then calls getController, which returns the cached value or, on a
 * miss, runs loadController to call the matching factory method on the client controller and store
 * the result. The Class keys are static and shared by every ClientSession, while the controller
 * map and client controller belong to one instance. A NoSuchObjectException while loading wipes
 * the session state and surfaces as a RuntimeException, and logout ends the remote session and
 * drops the client controller reference.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.ejb.facade.BatchControllerEJB;
import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.NavigationControllerEJB;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.ejb.facade.SecurityControllerEJB;
import com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB;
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
 * Holds one client controller and the controllers created through it; nothing here is
 * synchronized, and the static Class fields are written without locking by whichever instance
 * needs them first.
 */
public class ClientSession {
    
        /**
         * Maps a controller Class object to the remote controller fetched for it; the map is raw,
         * so values come back as Object and each getter casts them. Keys are only ever the static
         * Class fields declared below.
         */
        private HashMap controllers;
    
     /** The ClientControllerEJB instance used to create other controllers needed by the client.
     */
    private ClientControllerEJB clientController;
 	

    /** Constructor
     * 
     * @param clientController The ClientControllerEJB instance, used to create other controllers needed by the client.
     * 
     */

    public ClientSession(ClientControllerEJB clientController) {

        // The reference is not checked here; logout returns at once when it is null.
        this.clientController = clientController;
        // With an initial capacity of 16 and HashMap's default load factor of 0.75, the table
        // grows once a 13th entry is added; loadController stores at most 14 distinct keys.
        controllers = new HashMap(16);
    }
    
    /** Helper method to return the cached controller for a class, loading it first if needed.
     */

     private Object getController(Class controllerClass) throws RecordManagerException, RemoteException {

        // Uses containsKey rather than a null test on get, so a stored controller is fetched from
        // the server once; for keys where loadController stores nothing, the miss repeats on every
        // call.
        if (!(controllers.containsKey(controllerClass))) {
            loadController(controllerClass);
        } 

        // Yields null when loadController stored no entry, as for the security, security
        // management and import/export keys; the callers' casts pass that null through.
        return controllers.get(controllerClass);
    }
    
    
    /**
     * Swaps the cached controller for a class for a freshly created one: the old remote object is
     * removed on the server first, then loadController stores the new one under the same key.
     */
    private Object getNewController(Class controllerClass) throws RecordManagerException, RemoteException {

        if (controllers.containsKey(controllerClass)) {
            // Any exception from remove is swallowed so that loading a replacement still goes
            // ahead.
            try {
                ((EJBObject)controllers.get(controllerClass)).remove();
            } catch (Exception e) {
            }
          }
          
            // The put inside loadController overwrites the old entry, so the map holds one
            // reference per key.
            loadController(controllerClass);
            return controllers.get(controllerClass);
        }

    /**
     * Class objects for the controller interfaces, resolved lazily by name and used as map keys.
     * Being static, a field resolved by any session is reused by all; null means it has not been
     * looked up yet.
     */
    static Class filePlanDesignControllerClass;
    static Class componentDesignControllerClass;
    static Class configurationControllerClass;
    static Class filePlanComponentControllerClass;
    static Class toolsControllerClass;
    static Class templateControllerClass;
    static Class definitionControllerClass;
    static Class userControllerClass;
    static Class queryControllerClass;
    static Class lifeCycleDesignControllerClass;
    static Class recordsOperationsControllerClass;
    static Class batchControllerClass;
    static Class navigationControllerClass;
    static Class filePlanComponentContentControllerClass;
    static Class securityControllerClass;
    static Class securityManagementControllerClass;
    static Class importExportControllerClass;
    
    /**
     * Walks the controller types in a fixed order, resolving each Class field on the way, and on
     * the first one equal to key asks the client controller for that controller and caches it. For
     * example, a miss on the user key resolves and compares the seven earlier fields first, then
     * the eighth matches and getUserController is called once. A key equal to none of the types
     * returns with nothing stored.
     */
    private void loadController(Object key) throws RemoteException, RecordManagerException {

        // Only NoSuchObjectException is handled; other RemoteExceptions and
        // RecordManagerExceptions from the factory calls propagate to the getter's caller.
        try
        {
            // Load the controller matching the key
            if(filePlanDesignControllerClass == null)
            {
                try
                {
                    // Runs once per JVM for this type, since the static field is never reset
                    // afterwards.
                    filePlanDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    // NoClassDefFoundError is an Error, so it escapes both the
                    // NoSuchObjectException handler and the declared checked exceptions.
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            // Class does not override equals, so this is identity: only the exact Class object
            // resolved above matches, not one loaded by another class loader.
            if(filePlanDesignControllerClass.equals(key))
            {
                // The remote factory call happens only on a cache miss, and its result is stored
                // under the shared static key.
                controllers.put(filePlanDesignControllerClass, clientController.getFilePlanDesignController());
                // Returning right after storing means later types are neither resolved nor
                // compared.
                return;
            }
    
            if(componentDesignControllerClass == null)
            {
                try
                {
                    componentDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            // The same resolve-then-compare step repeats for each type; the order only changes how
            // many Class fields get resolved before a match, not which controller is stored.
            if(componentDesignControllerClass.equals(key))
            {
                controllers.put(componentDesignControllerClass, clientController.getComponentDesignController());
                return;
            }
    
            if(configurationControllerClass == null)
            {
                try
                {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(configurationControllerClass.equals(key))
            {
                controllers.put(configurationControllerClass, clientController.getConfigurationController());
                return;
            }
    
            if(filePlanComponentControllerClass == null)
            {
                try
                {
                    filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(filePlanComponentControllerClass.equals(key))
            {
                controllers.put(filePlanComponentControllerClass, clientController.getFilePlanComponentController());
                return;
            }
    
            if(toolsControllerClass == null)
            {
                try
                {
                    toolsControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(toolsControllerClass.equals(key))
            {
                controllers.put(toolsControllerClass, clientController.getToolsController());
                return;
            }
    
            if(templateControllerClass == null)
            {
                try
                {
                    templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(templateControllerClass.equals(key))
            {
                controllers.put(templateControllerClass, clientController.getTemplateController());
                return;
            }
    
            if(definitionControllerClass == null)
            {
                try
                {
                    definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(definitionControllerClass.equals(key))
            {
                controllers.put(definitionControllerClass, clientController.getDefinitionController());
                return;
            }
    
            if(userControllerClass == null)
            {
                try
                {
                    userControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(userControllerClass.equals(key))
            {
                controllers.put(userControllerClass, clientController.getUserController());
                return;
            }
    
            if(queryControllerClass == null)
            {
                try
                {
                    queryControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(queryControllerClass.equals(key))
            {
                controllers.put(queryControllerClass, clientController.getQueryController());
                return;
            }
    
            if(lifeCycleDesignControllerClass == null)
            {
                try
                {
                    lifeCycleDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(lifeCycleDesignControllerClass.equals(key))
            {
                controllers.put(lifeCycleDesignControllerClass, clientController.getLifeCycleDesignController());
                return;
            }
    
            if(recordsOperationsControllerClass == null)
            {
                try
                {
                    recordsOperationsControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(recordsOperationsControllerClass.equals(key))
            {
                controllers.put(recordsOperationsControllerClass, clientController.getRecordsOperationsController());
                return;
            }
    
            if(batchControllerClass == null)
            {
                try
                {
                    batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(batchControllerClass.equals(key))
            {
                controllers.put(batchControllerClass, clientController.getBatchController());
                return;
            }
    
            if(navigationControllerClass == null)
            {
                try
                {
                    navigationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(navigationControllerClass.equals(key))
            {
                // The navigation key is filled from the client controller's
                // getFilePlanComponentController, which is why getNavigationController returns
                // FilePlanComponentControllerEJB.
                controllers.put(navigationControllerClass, clientController.getFilePlanComponentController());
                return;
            }
    
            if(filePlanComponentContentControllerClass == null)
            {
                try
                {
                    filePlanComponentContentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(filePlanComponentContentControllerClass.equals(key))
            {
                // The file plan component content key is also filled from
                // getFilePlanComponentController, but it is cached under its own key, so it is
                // fetched by its own remote call.
                controllers.put(filePlanComponentContentControllerClass, clientController.getFilePlanComponentController());
                return;
            }
    
            if(securityControllerClass == null)
            {
                try
                {
                    securityControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(securityControllerClass.equals(key))
            {
                // For this key nothing is stored, so getController returns null and the whole walk
                // reruns on the next request.
                return;
            }
    
            if(securityManagementControllerClass == null)
            {
                try
                {
                    securityManagementControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            if(securityManagementControllerClass.equals(key))
            {
                // Same as the security key: a match returns with no map entry.
                return;
            }
    
            if(importExportControllerClass == null)
            {
                try
                {
                    importExportControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
    
            // Last type checked; a key that matched none of the types falls out of the try with
            // nothing stored.
            if(importExportControllerClass.equals(key))
            {
                return;
            }
    
        }
        catch(NoSuchObjectException ex) {
            // Drops the client controller and every cached controller, since all of them came from
            // the session whose remote object no longer exists.
            clientController = null;
            this.controllers.clear();
            // Unchecked, so it passes through callers' RemoteException handling; the
            // NoSuchObjectException is not attached as the cause.
            throw new RuntimeException("Your session has expired.");
        }
    } 

    /** Get the BatchController EJB.
     * 
     */
    public BatchControllerEJB getBatchController() throws RecordManagerException, RemoteException {
        // The static key is resolved before getController so the map is keyed by the real Class
        // object; a null key would be accepted by HashMap but would match no type in
        // loadController.
        if(batchControllerClass == null)
        {
            try
            {
                batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // The cast is checked at runtime against whatever loadController stored for this key, here
        // the result of the client controller's getBatchController.
        return (BatchControllerEJB) getController(batchControllerClass);     
    }

    /** Get the ComponentDesignController EJB.
     * 
     */
    public ComponentDesignControllerEJB getComponentDesignController() throws RecordManagerException, RemoteException {
            if(componentDesignControllerClass == null)
            {
                try
                {
                    componentDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            return (ComponentDesignControllerEJB) getController(componentDesignControllerClass);     
    }

    /** Get the ConfigurationController EJB.
     * 
     */
    public ConfigurationControllerEJB getConfigurationController() throws RecordManagerException, RemoteException {
            if(configurationControllerClass == null)
            {
                try
                {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            return (ConfigurationControllerEJB) getController(configurationControllerClass);     
    }

    /** Get the DefinitionController EJB.
     * 
     */
    public DefinitionControllerEJB getDefinitionController() throws RecordManagerException, RemoteException {
            if(definitionControllerClass == null)
            {
                try
                {
                    definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            return (DefinitionControllerEJB) getController(definitionControllerClass);     
    }
    

    /** Get the FilePlanComponentController EJB.
     * 
     */
    public FilePlanComponentControllerEJB getFilePlanComponentController() throws RecordManagerException, RemoteException {
            if(filePlanComponentControllerClass == null)
            {
                try
                {
                    filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            return (FilePlanComponentControllerEJB) getController(filePlanComponentControllerClass);     
    }


    /** Get the FilePlanDesignController EJB.
     * 
     */
    public FilePlanDesignControllerEJB getFilePlanDesignController() throws RecordManagerException, RemoteException {
            // The file plan design type is the first one loadController checks, so a miss here
            // resolves no other Class field.
            if(filePlanDesignControllerClass == null)
            {
                try
                {
                    filePlanDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (FilePlanDesignControllerEJB) getController(filePlanDesignControllerClass);     
    }


    /** Get the LifeCycleDesignController EJB.
     * 
     */
    public LifeCycleDesignControllerEJB getLifeCycleDesignController() throws RecordManagerException, RemoteException {
            if(lifeCycleDesignControllerClass == null)
            {
                try
                {
                    lifeCycleDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (LifeCycleDesignControllerEJB) getController(lifeCycleDesignControllerClass);     
    }


    /** Get the QueryController EJB.
     * 
     */
    public QueryControllerEJB getQueryController() throws RecordManagerException, RemoteException {
            // A second call finds the key in the map and returns the same reference without
            // contacting the server.
            if(queryControllerClass == null)
            {
                try
                {
                    queryControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (QueryControllerEJB) getController(queryControllerClass);     
    }


    /** Get the RecordsOperationsController EJB.
     * 
     */
    public RecordsOperationsControllerEJB getRecordsOperationsController() throws RecordManagerException, RemoteException {
            if(recordsOperationsControllerClass == null)
            {
                try
                {
                    recordsOperationsControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (RecordsOperationsControllerEJB) getController(recordsOperationsControllerClass);     
    }


    /** Get the TemplateController EJB.
     * 
     */
    public TemplateControllerEJB getTemplateController() throws RecordManagerException, RemoteException {
            if(templateControllerClass == null)
            {
                try
                {
                    templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (TemplateControllerEJB) getController(templateControllerClass);     
    }


    /** Get the ToolsController EJB.
     * 
     */
    public ToolsControllerEJB getToolsController() throws RecordManagerException, RemoteException {
            if(toolsControllerClass == null)
            {
                try
                {
                    toolsControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (ToolsControllerEJB) getController(toolsControllerClass);     
    }


    /** Get the UserController EJB.
     * 
     */
    public UserControllerEJB getUserController() throws RecordManagerException, RemoteException {
             // Reached from a fresh JVM, this resolves only the user key; loadController then
             // resolves the seven types it checks before it.
             if(userControllerClass == null)
             {
                try
                {
                    userControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
             }
             return (UserControllerEJB) getController(userControllerClass);     
    }


    /** Get the NavigationController EJB.
     * 
     */
    public FilePlanComponentControllerEJB getNavigationController() throws RecordManagerException, RemoteException {
             if(navigationControllerClass == null)
             {
                try
                {
                    navigationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
             }
             // Cached separately from getFilePlanComponentController, so the first call here makes
             // its own remote request even if that getter already ran.
             return (FilePlanComponentControllerEJB) getController(navigationControllerClass);     
    }

    /** Get the FilePlanComponentContentController EJB.
     * 
     */
    public FilePlanComponentControllerEJB getFilePlanComponentContentController() throws RecordManagerException, RemoteException {
            if(filePlanComponentContentControllerClass == null)
            {
                try
                {
                    filePlanComponentContentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             return (FilePlanComponentControllerEJB) getController(filePlanComponentContentControllerClass);     
    }

    /** Get the SecurityController EJB.
     * 
     */
    public SecurityControllerEJB getSecurityController() throws RecordManagerException, RemoteException {
            if(securityControllerClass == null)
            {
                try
                {
                    securityControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             // Since loadController stores nothing for this key, the cast applies to null and the
             // method returns null, with the loader rerun on every call.
             return (SecurityControllerEJB) getController(securityControllerClass);     
    }

    /** Get the SecurityManagementController EJB.
     * 
     */
    public SecurityManagementControllerEJB getSecurityManagementController() throws RecordManagerException, RemoteException {
            if(securityManagementControllerClass == null)
            {
                try
                {
                    securityManagementControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             // As with getSecurityController, this returns null and repeats the loader walk on
             // each call.
             return (SecurityManagementControllerEJB) getController(securityManagementControllerClass);     
    }

    /** Get the ImportExportController EJB.
     * 
     */
    public ImportExportControllerEJB getImportExportController() throws RecordManagerException, RemoteException {
            if(importExportControllerClass == null)
            {
                try
                {
                    importExportControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                }
                catch(ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
             // Likewise returns null, because the import/export match in loadController stores no
             // entry.
             return (ImportExportControllerEJB) getController(importExportControllerClass);     
    }

    /**
     * Ends the remote session in two steps: the client controller's logout, then removal of its
     * bean on the server; the controllers cached in the map are left as they are.
     */
    public void logout() throws RemoteException
    {
        // Also true after a session expiry in loadController, which nulls the reference.
        if (getClientController() == null) return; // already logged out
        // A RemoteException here propagates before remove is tried, leaving the reference set.
        getClientController().logout();
        
        // The cast requires the client controller to be an EJBObject, which remove needs.
        try {
            ((EJBObject)getClientController()).remove();
            // Cleared only after a successful remove; a RemoveException skips this, so a later
            // logout repeats both remote calls.
            setClientController(null);
        } 
        catch (RemoveException ex) {
            
        }
        
    }
   
    /**
     * May be null after logout or after a session expiry in loadController.
     */
    public ClientControllerEJB getClientController() {
        return clientController;
    }


    /**
     * Private, so apart from the constructor only logout changes the reference through here;
     * loadController writes the field directly on expiry.
     */
    private void setClientController(ClientControllerEJB controller) {
            clientController  = controller;
    }

}
