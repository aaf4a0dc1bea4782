package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import java.util.Hashtable;

import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Adapter that runs each business call on an EJB controller. Every public method gets its own
 * controller from callDataBean, makes one call and removes the controller in a finally block. Any
 * exception, remote or local, reaches callers as a PresentationException with code -99997.
 */
public class EJBCallAdapter implements CallAdapter{

	static final Logger logger;
	static final Priority priority;
	
	
	/**
	 * Builds a remote naming context from configured settings, looks up the LoginManager home and
	 * creates a new bean on every call. The returned bean is not removed here, so the caller owns
	 * it.
	 */
	private LoginManagerEJB getLoginManager() throws PresentationException {
		
		try {
			
			// lookup the loginman home
			InitialContext webContext = new InitialContext();
			// The local component environment holds only settings. The remote server address read
			// here is what the lookups below go to.
			String jndiServerConnectString = (String) webContext.lookup("java:comp/env/irm_jndiserver");

            // This exception is thrown inside the try, so the outer catch wraps it again. Either
            // way, callers get code -99997.
            if (jndiServerConnectString == null) {
                throw new PresentationException (
                    "Exception in EJBCallAdapter getLoginManager: can not retrieve the jndi server settings",
                    -99997);
            } 
            logger.info(new StringBuffer("jndiServerConnectString:")
				.append(jndiServerConnectString)
				.toString());
				
			// Get Intial Context for JNDI lookup
			Hashtable prop = new Hashtable(2);
            // These two properties send lookups on jndiCtx to the configured WebSphere name server
            // instead of the local namespace.
            prop.put("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");
            prop.put("java.naming.provider.url", jndiServerConnectString);
            // A value of "none" turns off WebSphere's JNDI object cache, so every lookup goes to
            // the server.
            prop.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");

            InitialContext jndiCtx = new InitialContext(prop);
            
			String loginJNDIName = null;
			// The entry is optional. A failed lookup is logged at debug level and not rethrown,
			// which leaves the name null for the fallback below.
			try  {
				loginJNDIName = (String)webContext.lookup("java:comp/env/irm_jndiloginmanager");
			} catch (Exception e) {
				// the lookup can fail... it might not exist
				((Category)logger).debug("LoginManager JNDI Name not found", e);
			}
	
			// A missing, empty or whitespace-only name all fall back to the default JNDI name.
			if (loginJNDIName == null || loginJNDIName.trim().length() == 0) {
				// the default value 
				loginJNDIName = "recordmanager/ejb/facade/LoginManagerEJB";
			}
			((Category)logger).debug("LoginManager JNDI name: " + loginJNDIName);
			Object loginManagerObject = jndiCtx.lookup(loginJNDIName);

			// The context is closed once the lookup is done. The stub it returned stays in use
			// below.
			jndiCtx.close();
			
			// narrow
	        final Class c = LoginManagerEJBHome.class;
			// The home is a remote RMI-IIOP reference, so it must go through narrow. A plain cast
			// can throw ClassCastException.
			LoginManagerEJBHome loginManagerHome =
				(LoginManagerEJBHome) PortableRemoteObject.narrow(loginManagerObject, c);

			// create loginman
			LoginManagerEJB loginManager = loginManagerHome.create();
			return loginManager;

		} catch (Exception e) {

			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		}			
			
	}
	
	

	/**
	 * If getController throws, toolsController stays null. The remove in finally then throws
	 * NullPointerException, and that is swallowed like any other removal failure. Callers
	 * therefore see the original exception, or the result that was already computed.
	 */
	public String auditGetActionList(CallDataBean callDataBean) throws PresentationException {
		ToolsControllerEJB toolsController = null;
		
		try {
            final Class c = ToolsControllerEJB.class;
			toolsController = (ToolsControllerEJB) callDataBean.getController( c );
			
			String auditactions = toolsController.getAuditActionList();
			return auditactions;
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
			// This runs after the return value is computed, so a failed remove never changes what
			// is returned.
			try {
				((EJBObject) toolsController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}			
	}
	

	/**
	 * objectDefIdList is passed to the controller as given. Its format is set by the controller.
	 */
	public String auditGetActionList(CallDataBean callDataBean, String objectDefIdList) throws PresentationException {
		ToolsControllerEJB toolsController = null;
		
		try {
            final Class c = ToolsControllerEJB.class;

			toolsController = (ToolsControllerEJB) callDataBean.getController( c );
			
			String auditactions = toolsController.getAuditActionList(objectDefIdList);
			return auditactions;
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
			try {
				((EJBObject) toolsController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}			
	}

	/**
	 * Same lifecycle as auditGetActionList: one controller per call, always removed afterwards.
	 */
	public void auditSetActionList(CallDataBean callDataBean, String auditactions) throws PresentationException {
		ToolsControllerEJB toolsController = null;
		
		try {
            final Class c = ToolsControllerEJB.class;
			toolsController = (ToolsControllerEJB) callDataBean.getController( c );
			toolsController.setAuditActionList(auditactions);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
			try {
				((EJBObject) toolsController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}			
	}

	
	/**
	 * Same lifecycle as auditGetActionList. auditids is passed through unchanged.
	 */
	public void auditDeleteList(CallDataBean callDataBean, String auditids) throws PresentationException {
		ToolsControllerEJB toolsController = null;
		
		try {
            final Class c = ToolsControllerEJB.class;
			toolsController = (ToolsControllerEJB) callDataBean.getController( c );
			toolsController.deleteAuditList(auditids);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
			try {
				((EJBObject) toolsController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}			
	}
	
	
	/**
	 * Same lifecycle as auditGetActionList. The id values and comment are passed through
	 * unchanged.
	 */
	public void auditAddEntry(CallDataBean callDataBean, long componentId, long actionID, String comment) throws PresentationException {
		ToolsControllerEJB toolsController = null;
		
		try {
            final Class c = ToolsControllerEJB.class;
			toolsController = (ToolsControllerEJB) callDataBean.getController( c );
			toolsController.addAuditEntry(componentId, actionID, comment);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
			try {
				((EJBObject) toolsController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}			
	}

	
	/**
	 * Same lifecycle as auditGetActionList. auditentryids is passed through unchanged.
	 */
	public void auditPurgeEntries(CallDataBean callDataBean, String auditentryids) throws PresentationException {
		ToolsControllerEJB toolsController = null;
		
		try {
            final Class c = ToolsControllerEJB.class;
			toolsController = (ToolsControllerEJB) callDataBean.getController( c );
			toolsController.purgeAuditEntries(auditentryids);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
			try {
				((EJBObject) toolsController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}			
	}
	
	

    public String extensionsList(CallDataBean callDataBean) throws PresentationException {
        String result = null;
        ToolsControllerEJB toolsController = null;
        // The call is logged at the class priority before the controller is fetched, so it is
        // logged even if the fetch fails.
        try {
            ((Category)logger).log(priority, "extensionsList()");
        
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            result = toolsController.getExtensionsList();
            return result;
        } catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }
    
    public void extensionsUpdate(CallDataBean callDataBean, String xmlDocument) throws PresentationException {
        ToolsControllerEJB toolsController = null;
        // The whole XML document is written to the log, so log entry size grows with the document.
        try {
            ((Category)logger).log(priority, new StringBuffer("extensionsUpdate(")
					.append(xmlDocument)
					.append(")")
					.toString());
    
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            toolsController.updateExtension(xmlDocument);
        } catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }
    
    public void extensionsDelete (CallDataBean callDataBean, long id) throws PresentationException {
        ToolsControllerEJB toolsController = null;
        // The id is logged before the delete is attempted, so it appears even when the delete
        // fails.
        try {
            ((Category)logger).log(priority, new StringBuffer("extensionsDelete(")
					.append(id)
					.append(")")
					.toString());
            
        
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            toolsController.deleteExtension(id);
        } catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }

    public String extensionsFetchByID(CallDataBean callDataBean, long id) throws PresentationException {
        String resultString = null;
        ToolsControllerEJB toolsController = null;
        try {
            ((Category)logger).log(priority, new StringBuffer("extensionsFetchByID(")
					.append(id)
					.append(")")
					.toString());
            
        
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            resultString = toolsController.getExtensionByID(id);
            return resultString;
        } catch (Exception e) {
            throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
        } finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }

    public String extensionsFetchByName(CallDataBean callDataBean, String name) throws PresentationException {
        String resultString = null;
        ToolsControllerEJB toolsController = null;
        try {
            ((Category)logger).log(priority, new StringBuffer("extensionsFetchByName(")
					.append(name)
					.append(")")
					.toString());
            
        
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            resultString = toolsController.getExtensionByName(name);
            return resultString;
        } catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }
    
    /**
     * Returns the ID the controller assigned to the new extension. A failure never returns a
     * value; it always throws.
     */
    public long extensionsAdd(CallDataBean callDataBean, String xmlDocument) throws PresentationException {
        long newID;
        ToolsControllerEJB toolsController = null;
		try {
            ((Category)logger).log(priority, new StringBuffer("extensionsAdd(")
					.append(xmlDocument)
					.append(")")
					.toString());
    
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            newID = toolsController.addExtension(xmlDocument);
            return newID;
        } catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }

    /**
     * @param callDataBean
     * @param componentDefinitionID
     */
    public String extensionsListByComponentDefinition(
        CallDataBean callDataBean,
        long componentDefinitionID)
        throws PresentationException {
        String result = null;
        ToolsControllerEJB toolsController = null;
        // The same controller lifecycle applies here as for the other extension calls.
        try {
            ((Category)logger).log(priority, new StringBuffer(
            		"extensionsListByComponentDefinition(")
					.append(componentDefinitionID)
					.append(")")
					.toString());
        
            final Class c = ToolsControllerEJB.class;
            toolsController = (ToolsControllerEJB) callDataBean.getController( c );
            result = toolsController.getExtensionsListByCompDef(componentDefinitionID);
            return result;
        } catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, -99997);
		} finally {
            try {
                ((EJBObject) toolsController).remove();
            } catch (Exception e) {
                // nothing to do here
            }
        }
    }
	
	/**
	 * Create a new disposal authority. 
	 * 
	 * @param xmlDocumentString
	 *            The XML document containing the details for the disposal authority
	 */
	public void disposalAuthorityAdd(CallDataBean callDataBean, String xmlDocumentString)
			throws PresentationException {

		// Same lifecycle as the ToolsController methods, but on a LifeCycleDesignController. A
		// null controller left by a failed fetch is handled the same way in finally.
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;

		try {
            ((Category)logger).log(priority,
                    new StringBuffer("disposalAuthorityAdd(")
					.append(xmlDocumentString)
					.append(")")
					.toString());

			final Class c = LifeCycleDesignControllerEJB.class;

			lifeCycleDesignController = (LifeCycleDesignControllerEJB) callDataBean.getController(c);

			lifeCycleDesignController.addDisposalAuthority(xmlDocumentString);

		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) lifeCycleDesignController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}
	}
	/**
	 * Delete a disposal authority.
	 * 
	 * @param id
	 *            The disposal authority ID
	 */
	public void disposalAuthorityDelete(CallDataBean callDataBean, long id)
			throws PresentationException {

		// Same lifecycle as disposalAuthorityAdd. The id is passed to the controller as given.
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;

		try {
            ((Category)logger).log(priority,
                    new StringBuffer("disposalAuthorityDelete(")
					.append(id)
					.append(")")
					.toString());

			final Class c = LifeCycleDesignControllerEJB.class;

			lifeCycleDesignController = (LifeCycleDesignControllerEJB) callDataBean.getController(c);
			lifeCycleDesignController.deleteDisposalAuthority(id);

		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, -99997);
		} finally {
			try {
				((EJBObject) lifeCycleDesignController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}
	}
}
