/*
 * Logs a client in as a session facade, builds one StateMachine per session, and creates
 * controller beans for the client. Each of the three ejbCreate variants first calls init, which
 * stores a DBConfig under DATASOURCE and a map under REMOTE_OBJECTS holding this bean's own
 * handle, then authenticates and stores the User under USER. Each getXController method resolves a
 * local home class and a local interface class once into static fields, then calls
 * getRemoteObject, which reflectively invokes create(StateMachine) so the new controller receives
 * this bean's state machine, and returns the controller's remote object. Every call creates a new
 * controller instance, and the AsString variants turn that remote object into a string through
 * EJBObjectSerializer. logout removes each other bean reached through the handles in
 * getRemoteObjects() and then nulls the session attributes.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.ejb.business.util.EJBLocator;
import com.ibm.gre.engine.ejb.business.util.EncryptionUtil;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.EJBObjectSerializer;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
     * The Client Controller will instantiate the controllers on behalf of a client.
     * The Client Controller will pass its state machine to the created controllers so that the
     * controllers can share a common state machine.
     */
    public class ClientControllerEJBBean 
        extends com.ibm.gre.engine.ejb.facade.SessionFacade 
    {

		/**
		 * Maps a data source name to the numeric type code that init stores in DBConfig, by plain
		 * substring search. The three segments are tested in a fixed order, so a name containing
		 * more than one of them gets the code of the first match. The search is case-sensitive and
		 * needs the slashes on both sides, so a name such as "jdbc/x" without a leading slash
		 * matches none.
		 */
		private int getDBType(String dataSourceName) throws RecordManagerException
		{
			if(dataSourceName.indexOf("/jdbc/oracle/")!=-1)
				return 2;
			if(dataSourceName.indexOf("/jdbc/sqlserver/")!=-1)
				return 1;
			if(dataSourceName.indexOf("/jdbc/db2/")!=-1)
				return 3;

			// With no matching segment this throws INVALID_DB_TYPE, which propagates out of init
			// and makes every ejbCreate variant fail before any session attribute is set.
			throw new RecordManagerException(BusinessLayerError.INVALID_DB_TYPE, "Invalid DB type.", this.getClass().getName(), 0);

		}

        /**
         * Ends the session in order: audit the logoff, remove the other beans through their
         * handles, clear the remote-object map, then null the session attributes. getUser() is
         * read first, in the log line and the audit entry, so this must run while USER is still
         * set; USER is only nulled at the very end.
         */
        public void logout()
        {
           log.info("Logout called for user: " + getUser().getUserName());
            //Audit user logoff.
            try
            {
              // A failed audit write is swallowed so that the logoff still goes on to release the
              // beans and clear the session.
              getAuditManagerLocal().addEntry(getDBConfig(), getUser(), 
                    ComponentDefinitionTypes.USER, AuditComponentActions.USER_LOGOFF, 
                    getUser().getUserID());
            }
            catch(RecordManagerException e)
            {
                //ignore
            }
            
            Map map = getRemoteObjects();
            // first remove all other controller EJBs. Each controller is responsible for removing their 
            // session child EJBs during destruction, so we should be safe.
            Collection col = map.values();
            // The null and empty check lets a session with no registered handles go straight to
            // clearing.
            if(col != null && !col.isEmpty())
            {
                Iterator itr = col.iterator(); 
                while(itr.hasNext())
                {
                    // Each entry has its own try block, so a bean that can no longer be reached or
                    // removed does not stop removal of the remaining ones.
                    try
                    {
                        Handle handle = (Handle)itr.next();
                        EJBObject ejbObject = handle.getEJBObject();
                        // init registers this bean's own handle in the REMOTE_OBJECTS map, so
                        // isIdentical is used to skip it; removing it here would tear down the
                        // facade while logout is still running inside it.
                        if(! mySessionCtx.getEJBObject().isIdentical(ejbObject)) 
                            ejbObject.remove();
                    }
                    catch(RemoteException e) {/*ignore*/}
                    catch (RemoveException e) {/*ignore*/}
                }
            }
            // The map is cleared only after the loop, so the values collection being iterated is
            // not changed under its iterator.
            getRemoteObjects().clear();  
            // The StateMachine object itself stays in place; only these four attributes are set to
            // null.
            stateMachine.setAttribute("USER", null);
            stateMachine.setAttribute("DATASOURCE", null);
            stateMachine.setAttribute("HOSTS_EJB_HOMES", null);
            stateMachine.setAttribute("HOSTS_REMOTE_HOMES", null);
        }

        /** 
         * The initialization logic is shared with the external (user/password) login. 
         */
        public void ejbCreate (String extUserId, long hostId, String password, String dataSourceName, String groupListXML, String languageCode) 
        throws com.ibm.gre.engine.util.RecordManagerException {
           // init must run first because it creates stateMachine, which hostLogin writes USER into
           // at the end.
           init(dataSourceName); //initialize state machine

           hostLogin(extUserId, hostId, password, dataSourceName, groupListXML, languageCode);
        }

        /**
         * Authenticates a host-side login in three checks: the id must resolve to a Host, the
         * external user must pass hostAuthenticate, and the supplied password must equal the
         * host's decrypted stored password. USER is set only when all three pass; any failure
         * throws RecordManagerException and leaves USER unset.
         */
        private void hostLogin(String extUserId, long hostId, String password, 
            String dataSourceName, String groupListXML, String languageCode) throws RecordManagerException
        {
            //Authenticate Host, its host name and password.
            Host host = getHostLocal().getHostByID(hostId);
            // A missing host is reported as HOST_NOT_FOUND before any user authentication is
            // tried.
            if (host == null){
                throw new RecordManagerException(BusinessLayerError.HOST_NOT_FOUND, "Host name not found.", this.getClass().getName(), 0);        
            }
                         
            //External user authentication
            User user = getAuthenticationEJBLocal().hostAuthenticate(getDBConfig(), extUserId, hostId, groupListXML, languageCode);
                        
            // A null password is normalised to an empty string, so null and "" are handled the
            // same way in the comparison below.
            if (password == null)
                password = "";
            // The stored password is decrypted and compared exactly, so case matters. A mismatch
            // throws INVALID_LOGIN even though hostAuthenticate has already accepted the user
            // above.
            if (!EncryptionUtil.decrypt(host.getPassword()).equals(password)){
                throw new RecordManagerException(
                BusinessLayerError.INVALID_LOGIN, "Invalid host password.", this.getClass().getName(), 0);
            }
            
            // The logged text comes from the User's toString.
            log.info("User logged in: " + user);
            //authenticated (both Host and external user) - now set attributes
            stateMachine.setAttribute("USER", user);
        }


        /**
         * Host login by host name: it resolves the name to a Host, then reuses the id-based
         * hostLogin, which looks the host up a second time by its id.
         */
        public void ejbCreate (String extUserId, String hostName, String password, String dataSourceName, String groupListXML, String languageCode) 
        throws com.ibm.gre.engine.util.RecordManagerException {
           init(dataSourceName); //initialize state machine

           // A name that matches no host fails here with HOST_NOT_FOUND, before hostLogin is
           // reached.
           Host host = getHostLocal().getHostByName(hostName);
           if (host == null){
                throw new RecordManagerException(BusinessLayerError.HOST_NOT_FOUND, "Host name not found.", this.getClass().getName(), 0);        
           }

           // Passing host.getId() lets this variant share the id-based checks of the other host
           // constructor.
           hostLogin(extUserId, host.getId(), password, dataSourceName, groupListXML, languageCode);
        }
        
        /**
         * Builds fresh per-bean state: a random-tagged debug id, a new StateMachine, a DBConfig
         * derived from the data source name, and a remote-object map seeded with this bean's own
         * handle. Every ejbCreate variant calls this first, and any later step that touches
         * stateMachine depends on it.
         */
        private void init(String dataSourceName) throws RecordManagerException {
            
           Random random = new Random();

           // nextInt covers the whole int range, so beanID can look like "-12345 Bean: " followed
           // by the class name; it is only written to the debug log here.
           beanID = "" + random.nextInt() + " Bean: " + this.getClass().getName();
           log.debug(beanID);

            //create the state machine
           stateMachine = new StateMachine();

           //create and set the DBConfig object
           DBConfig dbConfig = new DBConfig(dataSourceName, dataSourceName, null, null, getDBType(dataSourceName));
           // The DBConfig carries the type code from getDBType; logout later nulls this DATASOURCE
           // entry.
           stateMachine.setAttribute("DATASOURCE", dbConfig);

           // The map is keyed by a name string and holds EJB Handles, the form that logout casts
           // each value to.
           Map remoteObjects = new HashMap();
           try{
           // This bean's own handle is registered so that logout can recognise and skip it.
           // getHandle may throw RemoteException, which is wrapped as UNKNOWN and fails creation.
           remoteObjects.put("recordmanager/ejb/facade/ClientControllerEJB", mySessionCtx.getEJBObject().getHandle());
           }
           catch(RemoteException e){
            throw new RecordManagerException(
                BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
           }
           // The map is stored only after the handle has been added, so REMOTE_OBJECTS is never
           // set to an empty map by a successful init.
           stateMachine.setAttribute("REMOTE_OBJECTS", remoteObjects);
        }
    
        /**
         * User and password login: authenticate receives the whole state machine rather than a
         * DBConfig, and the host name and language code are passed through to it.
         */
        public void ejbCreate (String userName, String password, String dataSourceName, 
        String hostName, String languageCode) 
        throws com.ibm.gre.engine.util.RecordManagerException {
           
           User user = null;
           init(dataSourceName);
           // getHostLocal() and getExtensionManager run before the null-user check and their
           // return values are discarded here; any exception they raise ends creation even when
           // the credentials were bad.
           user = getAuthenticationEJBLocal().authenticate(stateMachine, userName, password, hostName, languageCode);
           getHostLocal();
           getExtensionManager(getDBConfig());

           // authenticate signals a failed login by returning null, which becomes INVALID_LOGIN;
           // USER stays unset in that case.
           if (user == null){
                throw new RecordManagerException(
                BusinessLayerError.INVALID_LOGIN, "Invalid login.", this.getClass().getName(), 0);
           }
            log.info("User logged in: " + user);
            stateMachine.setAttribute("USER", user);

           // When ValidationUtil reports hostName as non-empty, the map under HOSTS_REMOTE_HOMES
           // is emptied so that host homes cached in it are looked up again. That map is read from
           // the state machine init has just created, so the attribute must have been put there by
           // the calls above.
           if(!ValidationUtil.isEmpty(hostName)) {
                //Clear host cache - remove old host.
                Map remoteObj = (Map)stateMachine.getAttribute("HOSTS_REMOTE_HOMES");
                remoteObj.clear();
            }
        }

        /**
         * These Class objects are resolved lazily by Class.forName and cached in static fields, so
         * all bean instances share them for as long as this class stays loaded. If concurrent
         * first calls race, each stores the same Class object, so the race only repeats the
         * lookup.
         */
        private static Class stateMachineClass;
        /**
         * Each controller has a Home/Local pair below, and that controller's getter fills both
         * fields before it calls getRemoteObject.
         */
        private static Class queryControllerHomeClass;
        private static Class queryControllerLocalClass;
        private static Class filePlanComponentControllerHomeClass;
        private static Class filePlanComponentControllerLocalClass;
        private static Class filePlanComponentContentControllerHomeClass;
        private static Class filePlanComponentContentControllerLocalClass;
        private static Class userControllerHomeClass;
        private static Class userControllerLocalClass;
        private static Class componentDesignControllerHomeClass;
        private static Class componentDesignControllerLocalClass;
        private static Class configurationControllerHomeClass;
        private static Class configurationControllerLocalClass;
        private static Class definitionControllerHomeClass;
        private static Class definitionControllerLocalClass;
        private static Class filePlanDesignControllerHomeClass;
        private static Class filePlanDesignControllerLocalClass;
        private static Class toolsControllerHomeClass;
        private static Class toolsControllerLocalClass;
        private static Class templateControllerHomeClass;
        private static Class templateControllerLocalClass;
        private static Class lifeCycleDesignControllerHomeClass;
        private static Class lifeCycleDesignControllerLocalClass;
                private static Class recordsOperationsControllerHomeClass;
        private static Class recordsOperationsControllerLocalClass;
        private static Class batchControllerHomeClass;
        private static Class batchControllerLocalClass;

        /**
        * Creates the controller through its local home, passing the shared state machine,
        * and returns the controller's remote object.
        * @param jndiName - JNDI name of the local home
        * @param homeClass - class of the local home
        * @param localClass - class of the local interface
        * @return the remote object of the created controller
        */

        private Object getRemoteObject(String jndiName, Class homeClass, Class localClass) throws RecordManagerException
        {
            Object theRemoteObject = null;

            try {
                // EJBLocator finds the local home by its JNDI name, typed with homeClass.
                EJBLocalHome home = EJBLocator.getInstance().getEJBLocalHome(jndiName, homeClass);
                
                // stateMachineClass is the exact parameter type used to look up
                // create(StateMachine) on the home.
                if( stateMachineClass == null )
                    try {
                        stateMachineClass = Class.forName("com.ibm.gre.engine.value.StateMachine");
                    } catch (ClassNotFoundException e) {
                        // A missing class is rethrown as NoClassDefFoundError. Being an Error, it
                        // passes through the RecordManagerException catches here and in every
                        // caller.
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                // getDeclaredMethod searches only the methods declared by the home's own runtime
                // class, with an exact StateMachine parameter; a lookup that finds nothing ends in
                // NoSuchMethodException and becomes UNKNOWN.
                Method createMethod = home.getClass().getDeclaredMethod("create", new Class[] {
                    stateMachineClass
                });
                // Invoking create with this bean's stateMachine is how each created controller
                // receives the session state. The result at this point is the controller's local
                // object.
                theRemoteObject = createMethod.invoke(home, new Object[] {
                    stateMachine
                });

                // The local object is asked for its remote counterpart through a no-argument
                // getRemoteObject declared on its own class. That remote object replaces the local
                // one as the return value, and callers cast it to the controller's remote type.
                Method getRemoteObjectMethod = theRemoteObject.getClass().getDeclaredMethod("getRemoteObject");
                Object remoteObject = getRemoteObjectMethod.invoke(theRemoteObject);
                theRemoteObject = remoteObject;
              }    catch(NoSuchMethodException ex) {
				// All reflection failures end up as RecordManagerException UNKNOWN with the cause
				// attached, including an exception thrown inside create or getRemoteObject, which
				// arrives wrapped in InvocationTargetException.
				throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, 
					ex.getMessage(), 
					this.getClass().getName(),
					1,
					ex
				);
              }    catch(InvocationTargetException ex) {
				throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, 
					ex.getMessage(), 
					this.getClass().getName(),
					1,
					ex
				);
              }    catch(IllegalAccessException ex) {
			    throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, 
					ex.getMessage(), 
					this.getClass().getName(),
					1,
					ex
				);
            } 

            // A new controller is created on every call, so repeated calls return separate
            // instances that all hold the same state machine.
            return theRemoteObject;
        }


        /**
         * @return The QueryController.
         */
        public QueryControllerEJB getQueryController() throws RecordManagerException
        {
            try {
              // The home and local classes are resolved on the first call only. Every other
              // controller getter below follows this same shape, each with its own class names and
              // JNDI name.
              if (queryControllerHomeClass == null) {
                try {
                  queryControllerHomeClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJBLocalHome");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

              if (queryControllerLocalClass == null) {
                try {
                  queryControllerLocalClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJBLocal");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

            // The cast works only if the remote object from getRemoteObject implements
            // QueryControllerEJB. A ClassCastException would not be caught here, because the catch
            // below handles only RecordManagerException.
            return (QueryControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/QueryControllerEJB", queryControllerHomeClass, queryControllerLocalClass);
            } 
            catch (RecordManagerException e)
            {
                // The exception is tagged with this session's locale and logged before it is
                // rethrown unchanged to the caller.
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            } 
        }

        /**
         * @return The QueryController as an encoded string object.
         */
        public String getQueryControllerAsString()  throws RecordManagerException 
        {
            try{
                // A RecordManagerException from the getter is rethrown untouched, because the
                // getter has already set its locale and logged it. Any other exception, for
                // example from serialization, is wrapped as UNKNOWN, localised and logged here.
                // Each AsString method below handles errors the same way.
                return EJBObjectSerializer.serialize(getQueryController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }
        }

        /**
         * @return The FilePlanComponentController.
         */
        public FilePlanComponentControllerEJB getFilePlanComponentController() throws RecordManagerException
        {
            try {
              if (filePlanComponentControllerHomeClass == null) {
                try {
                  filePlanComponentControllerHomeClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocalHome");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

              if (filePlanComponentControllerLocalClass == null) {
                try {
                  filePlanComponentControllerLocalClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocal");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

                // Creates a new file plan component controller that shares this session's state
                // machine.
                return (FilePlanComponentControllerEJB)getRemoteObject( "local:ejb/recordmanager/ejb/facade/FilePlanComponentControllerEJB", filePlanComponentControllerHomeClass, filePlanComponentControllerLocalClass);
            } 
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }   
        }

        /**
         * @return The FilePlanComponentContentController.
         */
        public FilePlanComponentContentControllerEJB getFilePlanComponentContentController() throws RecordManagerException
        {
            try {
              if (filePlanComponentContentControllerHomeClass == null) {
                try {
                  filePlanComponentContentControllerHomeClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJBLocalHome");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

              if (filePlanComponentContentControllerLocalClass == null) {
                try {
                  filePlanComponentContentControllerLocalClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJBLocal");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

                // Creates a new file plan component content controller through its own local home,
                // using the same reflective create path.
                return (FilePlanComponentContentControllerEJB)getRemoteObject( "local:ejb/recordmanager/ejb/facade/FilePlanComponentContentControllerEJB", filePlanComponentContentControllerHomeClass, filePlanComponentContentControllerLocalClass);
            } 
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }   
        }

        /**
         * @return The UserController.
        */
        public UserControllerEJB getUserController() throws RecordManagerException
        {
            try {
              if (userControllerHomeClass == null) {
                try {
                  userControllerHomeClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJBLocalHome");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

              if (userControllerLocalClass == null) {
                try {
                  userControllerLocalClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJBLocal");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

                // The returned user controller is a fresh instance on each call, created with this
                // bean's state machine.
                return (UserControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/UserControllerEJB", userControllerHomeClass, userControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }            
        }

        /**
         * @return The ComponentDesignControllerEJB.
         */
        public ComponentDesignControllerEJB getComponentDesignController() throws RecordManagerException
        {
            try {
              if (componentDesignControllerHomeClass == null) {
                try {
                  componentDesignControllerHomeClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJBLocalHome");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }

              if (componentDesignControllerLocalClass == null) {
                try {
                  componentDesignControllerLocalClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJBLocal");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
  
              // Same create path as the other getters; a failed lookup or create arrives here
              // already wrapped as UNKNOWN.
              return (ComponentDesignControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/ComponentDesignControllerEJB", componentDesignControllerHomeClass, componentDesignControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
            
        }
        
        /**
         * @return ConfigurationControllerEJB.
         */
        public ConfigurationControllerEJB getConfigurationController() throws RecordManagerException
        {
            try {
				  if ( configurationControllerHomeClass == null ) {
					try {
					  configurationControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJBLocalHome" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
				  if ( configurationControllerLocalClass == null ) {
					try {
					  configurationControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
              // Returns the remote object of a newly created configuration controller.
              return (ConfigurationControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/ConfigurationControllerEJB", configurationControllerHomeClass, configurationControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }

        /**
         * Same lazy class resolution and delegation as the other getters, for the definition
         * controller.
         */
        public DefinitionControllerEJB getDefinitionController() throws RecordManagerException
        {
            try {
				  if ( definitionControllerHomeClass == null ) {
					try {
					  definitionControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.DefinitionControllerEJBLocalHome" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
				  if ( definitionControllerLocalClass == null ) {
					try {
					  definitionControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.DefinitionControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
              // Any RecordManagerException is localised and logged below before it is rethrown.
              return (DefinitionControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/DefinitionControllerEJB", definitionControllerHomeClass, definitionControllerLocalClass);
            }catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }
        
        /**
         * @return FilePlanDesignController.
         */
        public FilePlanDesignControllerEJB getFilePlanDesignController() throws RecordManagerException
        {
            try {
				  if ( filePlanDesignControllerHomeClass == null ) {
					try {
					  filePlanDesignControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJBLocalHome" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
				  if ( filePlanDesignControllerLocalClass == null ) {
					try {
					  filePlanDesignControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
              // A new file plan design controller is created for each call.
              return (FilePlanDesignControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/FilePlanDesignControllerEJB", filePlanDesignControllerHomeClass, filePlanDesignControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }
        
        /**
             * @return The ToolsController.
             */
        public ToolsControllerEJB getToolsController() throws RecordManagerException
        {
            try {
				  if ( toolsControllerHomeClass == null ) {
					try {
					  toolsControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ToolsControllerEJBLocalHome" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
				  if ( toolsControllerLocalClass == null ) {
					try {
					  toolsControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ToolsControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
              // Returns the remote object of a newly created tools controller.
              return (ToolsControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/ToolsControllerEJB", toolsControllerHomeClass, toolsControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }
 
        /**
         * @return The TemplateController.
         */
        public TemplateControllerEJB getTemplateController() throws RecordManagerException
        {
            try {
				  if ( templateControllerHomeClass == null ) {
					try {
					  templateControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.TemplateControllerEJBLocalHome" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
				  if ( templateControllerLocalClass == null ) {
					try {
					  templateControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.TemplateControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
              // Returns the remote object of a newly created template controller.
              return (TemplateControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/TemplateControllerEJB", templateControllerHomeClass, templateControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }
 

       /**
        * @return The LifeCycleDesignController.
        */
        public LifeCycleDesignControllerEJB getLifeCycleDesignController() throws RecordManagerException
        {
            try {
				  if ( lifeCycleDesignControllerHomeClass == null ) {
					try {
					  lifeCycleDesignControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJBLocalHome" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
				  if ( lifeCycleDesignControllerLocalClass == null ) {
					try {
					  lifeCycleDesignControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
              // This JNDI name must match the name the life cycle design controller's local home
              // is bound under.
              return (LifeCycleDesignControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/LifeCycleDesignController", lifeCycleDesignControllerHomeClass, lifeCycleDesignControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }       
        
       /**
        * @return The BatchController as an encoded string object.
        */
        public String getBatchControllerAsString()  throws RecordManagerException 
        {
            try{
                // Serializes a new batch controller. Because getBatchController creates a
                // controller each time, every call yields a string for a different instance.
                return EJBObjectSerializer.serialize(getBatchController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }
        }

        
        /**
         * @return The LifeCycleDesignController as an encoded string object.
         */
           public String getLifeCycleDesignControllerAsString()  throws RecordManagerException 
           {
            try{
                // A RecordManagerException is passed through as is; other failures become UNKNOWN
                // with this session's locale.
                return EJBObjectSerializer.serialize(getLifeCycleDesignController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }
        } 
        

        /**
         * @return The UserController as an encoded string object.
         */
        public String getUserControllerAsString()  throws RecordManagerException 
        {
            try{
                // Serializes the remote object of a newly created user controller.
                return EJBObjectSerializer.serialize(getUserController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }
        }   

        /**
         * @return The ToolsController as an encoded string object.
         */    
        public String getToolsControllerAsString()  throws RecordManagerException 
        {
            try{
                // Same error handling as the other AsString methods, applied to a new tools
                // controller.
                return EJBObjectSerializer.serialize(getToolsController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }
        }   
        
        /**
         * @return The FilePlanComponentController as an encoded string object.
         */
        public String getFilePlanComponentControllerAsString()  throws RecordManagerException 
        {
            try{
                // Serializes a new file plan component controller's remote object.
                return EJBObjectSerializer.serialize(getFilePlanComponentController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }
        }   
        
        
        /**
         * @return The RecordsOperationsController.
         */
        public RecordsOperationsControllerEJB getRecordsOperationsController() throws RecordManagerException
        {
            try {
			if ( recordsOperationsControllerHomeClass == null ) {
				try {
				  recordsOperationsControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJBLocalHome" );
				} catch (ClassNotFoundException e) {
				  throw new NoClassDefFoundError( e.getMessage() );
				}
			}
  
				if ( recordsOperationsControllerLocalClass == null ) {
					try {
					  recordsOperationsControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJBLocal" );
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				}

            // The returned remote object is cast to RecordsOperationsControllerEJB, so it must
            // implement that interface.
            return (RecordsOperationsControllerEJB)getRemoteObject(
                "local:ejb/recordmanager/ejb/facade/RecordsOperationsControllerEJB", recordsOperationsControllerHomeClass, recordsOperationsControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }
        }
        
        /**
         * @return The RecordsOperationsController as an encoded string object.
         */
        public String getRecordsOperationsControllerAsString()  throws RecordManagerException 
        {
            try{
                // Serializes a new records operations controller; failures other than
                // RecordManagerException are wrapped as UNKNOWN.
                return EJBObjectSerializer.serialize(getRecordsOperationsController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }

        }

         /**
         * @return The DefinitionController as an encoded string object.
         */
        public String getDefinitionControllerAsString()  throws RecordManagerException 
        {
            try{
                // Serializes a new definition controller with the same error handling.
                return EJBObjectSerializer.serialize(getDefinitionController());
            }
            catch(RecordManagerException e)
            {
                throw e;
            }
            catch (Exception e) 
            {                
                RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);  
                rme.setLocale(getLocale());
                log.error("Exception caught: ", rme);
                throw rme;
            }

        }

		/**
		 * @return The FilePlanDesignController as an encoded string object.
		 */
		public String getFilePlanDesignControllerAsString() throws RecordManagerException {
			try {
				// Serializes a new file plan design controller's remote object.
				return EJBObjectSerializer.serialize(getFilePlanDesignController());
			} catch (RecordManagerException e) {
				throw e;
			} catch (Exception e) {
				RecordManagerException rme =
					new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(),
						getClass().getName(),
						1,
						e);
				rme.setLocale(getLocale());
				log.error("Exception caught: ", rme);
				throw rme;
			}
		}

		/**
		 * @return The ConfigurationController as an encoded string object.
		 */
		public String getConfigurationControllerAsString() throws RecordManagerException {
			try {
				// Serializes a new configuration controller's remote object.
				return EJBObjectSerializer.serialize(getConfigurationController());
			} catch (RecordManagerException e) {
				throw e;
			} catch (Exception e) {
				RecordManagerException rme =
					new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(),
						getClass().getName(),
						1,
						e);
				rme.setLocale(getLocale());
				log.error("Exception caught: ", rme);
				throw rme;
			}
		}

		/**
		 * @return The ComponentDesignController as an encoded string object.
		 */
		public String getComponentDesignControllerAsString() throws RecordManagerException {
			try {
				// Serializes a new component design controller's remote object.
				return EJBObjectSerializer.serialize(getComponentDesignController());
			} catch (RecordManagerException e) {
				throw e;
			} catch (Exception e) {
				RecordManagerException rme =
					new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(),
						getClass().getName(),
						1,
						e);
				rme.setLocale(getLocale());
				log.error("Exception caught: ", rme);
				throw rme;
			}
		}


       /**
        * @return The BatchController.
        */
        public BatchControllerEJB getBatchController() throws RecordManagerException
        {
            try {
				  if ( batchControllerHomeClass == null ) {
					try {
						batchControllerHomeClass = Class.forName( "com.ibm.gre.engine.ejb.facade.BatchControllerEJBLocalHome" );	  
					} catch (ClassNotFoundException e) {
					  throw new NoClassDefFoundError( e.getMessage() );
					}
				  }
  
					if ( batchControllerLocalClass == null ) {
						try {
						  batchControllerLocalClass = Class.forName( "com.ibm.gre.engine.ejb.facade.BatchControllerEJBLocal" );
						} catch (ClassNotFoundException e) {
						  throw new NoClassDefFoundError( e.getMessage() );
						}
					}
						  
              // The batch controller classes are resolved once, then a new batch controller is
              // created with this bean's state machine.
              return (BatchControllerEJB)getRemoteObject("local:ejb/recordmanager/ejb/facade/BatchControllerEJB", batchControllerHomeClass, batchControllerLocalClass);
            }
            catch (RecordManagerException e)
            {
                e.setLocale(getLocale());
                log.error("Exception caught: ", e);
                throw e;
            }            
        }   

    	 /**
		 * @return The TemplateController  as an encoded string object.
		 */
		public String getTemplateControllerAsString() throws RecordManagerException {
			try {
				// Serializes a new template controller; a RecordManagerException from the getter
				// is already localised and logged, so it is rethrown unchanged.
				return EJBObjectSerializer.serialize(getTemplateController());
			} catch (RecordManagerException e) {
				throw e;
			} catch (Exception e) {
				RecordManagerException rme =
					new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(),
						getClass().getName(),
						1,
						e);
				rme.setLocale(getLocale());
				log.error("Exception caught: ", rme);
				throw rme;
			}
		}
}
