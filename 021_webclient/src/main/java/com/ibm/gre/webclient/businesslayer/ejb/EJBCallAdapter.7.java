package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * EJB specific implementation of the CallAdapter Class responsible for making calls to the EJB Tier.
 *
 */
public class EJBCallAdapter implements CallAdapter {
	/** log4j Logger **/
	static final Logger logger;
	/** log4j Priority **/
    static final Priority priority;
	/**
	 * Controller interface classes, looked up by name on first use and kept for the life of this
	 * class. The null check and the assignment are not synchronized, so two threads may both run
	 * the lookup. Both store the same Class object, so the extra lookup only costs time.
	 */
	private static Class definitionControllerClass;
	private static Class filePlanComponentControllerClass;

    /**
     * This method returns the list of attributes that are declared for a component definition.
     * @param callDataBean
     * @param filePlanComponentDefinitionID
     * @return the XML document which lists all the attribute definitions associated with a given
     *         component definition id.
     * @throws PresentationException
     */
    public String filePlanComponentDefinitionAttributeDefinitionList(CallDataBean callDataBean, long filePlanComponentDefinitionID) throws PresentationException {
      // Declared outside the try so the finally block can reach it. It stays null if anything
      // fails before getController returns.
      DefinitionControllerEJB definitionControllerEJB = null;
      try {
        // Logged before the class lookup, so even a call that fails early leaves its argument in
        // the log.
        logger.log(priority, "filePlanComponentDefinitionAttributeDefinitionList("+filePlanComponentDefinitionID+")");
        // This cache is shared by every method using the definition controller. Whichever of them
        // runs first fills it, and the rest skip Class.forName.
        if (definitionControllerClass==null) {
          try {
            definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            // NoClassDefFoundError is an Error, not an Exception. It passes the catch below and
            // reaches the caller unwrapped rather than as a PresentationException. The finally
            // block still runs, with the controller still null.
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
      	// Each call obtains its own controller from the call data and removes it in the finally
      	// block. No controller is reused between calls or kept in a field.
      	definitionControllerEJB = (DefinitionControllerEJB)callDataBean.getController(definitionControllerClass);
        // The return value is evaluated before the finally block runs, so removing the controller
        // afterwards cannot change the XML handed back.
        return definitionControllerEJB.getAttributeDefinitionByCompDefID(filePlanComponentDefinitionID);
      } catch(Exception e) {
      	// Every checked and runtime failure is wrapped with the same code -99997, whether it comes
      	// from the controller lookup or from the remote call. The code alone does not tell which
      	// step failed; the cause carries that.
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        // Runs on every exit path, normal or exceptional. If the controller is still null, the
        // remove call throws NullPointerException. That, and any other failure of remove, is
        // swallowed here, so it never replaces the returned value or the exception already on its
        // way out.
        try {
          ((EJBObject) definitionControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * This is the actual method that deletes a component definition for a given ID.
     * @param callDataBean
     * @param filePlanComponentDefinitionID
     * @throws PresentationException
     */
    public void filePlanComponentDefinitionDelete(CallDataBean callDataBean, long filePlanComponentDefinitionID) throws PresentationException {
      DefinitionControllerEJB definitionControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentDefinitionDelete("+filePlanComponentDefinitionID+")");
        // Same lazy lookup, Error escape and wrapping as in
        // filePlanComponentDefinitionAttributeDefinitionList.
        if (definitionControllerClass==null) {
          try {
            definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        definitionControllerEJB = (DefinitionControllerEJB)callDataBean.getController(definitionControllerClass);
        // If the delete throws, the finally block still removes the controller before the
        // PresentationException reaches the caller.
        definitionControllerEJB.deleteComponentDefinition(filePlanComponentDefinitionID);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) definitionControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * This method returns the file plan component definition for the given name 
     * @param callDataBean
     * @param filePlanComponentDefinitionName
     * @return the XML document containing the definition of the specified component
     * @throws PresentationException
     */
    public String filePlanComponentDefinitionFetchByName(CallDataBean callDataBean, String filePlanComponentDefinitionName) throws PresentationException {
      DefinitionControllerEJB definitionControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentDefinitionFetchByName("+filePlanComponentDefinitionName+")");
        // Same lazy lookup and cleanup as the other definition methods. The name is passed to the
        // controller and the log exactly as given, with no trimming or check for null or empty.
        if (definitionControllerClass==null) {
          try {
            definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        definitionControllerEJB = (DefinitionControllerEJB)callDataBean.getController(definitionControllerClass);
        return definitionControllerEJB.getComponentDefinitionByName(filePlanComponentDefinitionName);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) definitionControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * @param callDataBean
     * @param filePlanComponentDefinitionID
     * @return the component definition of the given id.
     * @throws PresentationException
     */
    public String filePlanComponentDefinitionFetchForID(CallDataBean callDataBean, long filePlanComponentDefinitionID) throws PresentationException {
      DefinitionControllerEJB definitionControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentDefinitionFetchForID("+filePlanComponentDefinitionID+")");
        // Same lazy lookup and cleanup as the other definition methods.
        if (definitionControllerClass==null) {
          try {
            definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
      	definitionControllerEJB = (DefinitionControllerEJB)callDataBean.getController(definitionControllerClass);
        return definitionControllerEJB.getComponentDefinitionById(filePlanComponentDefinitionID);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) definitionControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * @param callDataBean
     * @return the XML document that lists all component definitions.
     * @throws PresentationException
     */
    public String filePlanComponentDefinitionList(CallDataBean callDataBean) throws PresentationException {
      DefinitionControllerEJB definitionControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentDefinitionList()");
        // Same lazy lookup and cleanup as the other definition methods. This call takes no
        // arguments, so only the method name is logged.
        if (definitionControllerClass==null) {
          try {
            definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        definitionControllerEJB = (DefinitionControllerEJB)callDataBean.getController(definitionControllerClass);
        return definitionControllerEJB.getComponentDefinitionList();
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) definitionControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * This method is responsible for updating a file plan component definition.
     * @param callDataBean
     * @param definitionID
     * @param name
     * @throws PresentationException
     */
    public void filePlanComponentDefinitionUpdate(CallDataBean callDataBean, long definitionID, String name) throws PresentationException {
      DefinitionControllerEJB definitionControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentDefinitionUpdate("+definitionID+", "+name+")");
        if (definitionControllerClass==null) {
          try {
            definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
      	definitionControllerEJB = (DefinitionControllerEJB)callDataBean.getController(definitionControllerClass);
        // As with the delete, a failed update still ends with the controller removed and the
        // failure wrapped with code -99997.
        definitionControllerEJB.updateComponentDefinition(definitionID, name);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) definitionControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * Deletes the file plan component information for the given file plan component ID
     * and host action.
     * @param callDataBean
     * @param filePlanComponentID
     * @param hostAction
     * @throws PresentationException
     */
    public void filePlanComponentDelete(CallDataBean callDataBean, long filePlanComponentID, int hostAction) throws PresentationException {
    	FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
    	try {
			logger.log(priority, "filePlanComponentDelete("+filePlanComponentID+", "+hostAction+")");
			// Separate cache for the file plan component controller. It is filled by whichever of
			// these methods runs first and is checked independently of definitionControllerClass.
			// Loading one class never fills the other.
			if (filePlanComponentControllerClass == null) {
				try {
					filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
				} catch (ClassNotFoundException ex) {
					// As with the definition controller, this Error bypasses the catch below and
					// is not wrapped.
					throw new java.lang.NoClassDefFoundError(ex.getMessage());
				}
			}
			filePlanComponentControllerEJB = (FilePlanComponentControllerEJB) callDataBean.getController(filePlanComponentControllerClass);
			// The host action is passed through unchanged with the component ID. This adapter
			// applies no range check to it.
			filePlanComponentControllerEJB.deleteFilePlanComponent(filePlanComponentID, hostAction);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		} finally {
			// Same cleanup as the definition methods: a null controller or a failed remove is
			// ignored.
			try {
				((EJBObject) filePlanComponentControllerEJB).remove();
			} catch (Exception ex) {
				// do nothing
			}
		}
    }
    
    /**
     * Deletes the given permissions from a file plan component.
     * @param callDataBean 
     * @param filePlanComponentID
     * @param inheritFromParent
     * @param resetDescendants 
     * @param xmlPermissionList permissions to remove
     * @return the value returned by the controller for the deletion
     * @exception PresentationException throw if exception occurs
     */
    public long filePlanComponentDeletePermissions (CallDataBean callDataBean, long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants,  String xmlPermissionList) throws PresentationException {
        FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try {
            // The whole permission XML goes into the log message, so the message grows with the
            // size of the list passed in.
            logger.log(priority, "filePlanComponentDeletePermissions("+filePlanComponentID+", "+inheritFromParent+", "+resetDescendants+", "+xmlPermissionList+")");
            if (filePlanComponentControllerClass==null) {
                try {
                    filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                }
                catch (ClassNotFoundException ix) {
                    throw new java.lang.NoClassDefFoundError(ix.getMessage());
                }
            }
            filePlanComponentControllerEJB = (FilePlanComponentControllerEJB)callDataBean.getController(filePlanComponentControllerClass);
            return filePlanComponentControllerEJB.deletePermissions(filePlanComponentID, xmlPermissionList);
        }
        catch (Exception e) {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        } finally {
            try {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            } catch (Exception ex) {
                // do nothing
            }
        }
    }

    /**
     * 
     * @param callDataBean
     * @param filePlanComponentID the id of the file plan component that  will be included in the element
     * @return an XML representation of the user permissions for the specified file plan component
     * @throws PresentationException
     */
    public String filePlanComponentEffectiveUserPermissions(CallDataBean callDataBean, long filePlanComponentID) throws PresentationException {
        FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try {
          logger.log(priority, "filePlanComponentEffectiveUserPermissions("+filePlanComponentID+")");
          // Same lazy lookup, wrapping and cleanup as filePlanComponentDelete.
          if (filePlanComponentControllerClass==null) {
            try {
              filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
            }
            catch (ClassNotFoundException ix) {
              throw new java.lang.NoClassDefFoundError(ix.getMessage());
            }
          }
          filePlanComponentControllerEJB = (FilePlanComponentControllerEJB)callDataBean.getController(filePlanComponentControllerClass);
          return filePlanComponentControllerEJB.getEffectiveUserPermissionsList(filePlanComponentID);
        } catch(Exception e) {
          throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        } finally {
          try {
            ((EJBObject) filePlanComponentControllerEJB).remove();
          } catch (Exception ex) {
              // do nothing
          }
        }
    }

    /**
     * @param callDataBean
     * @param filePlanComponentID
     * @return the XML representation of the file plan component.
     * @throws PresentationException
     */
    public String filePlanComponentFetchForID(CallDataBean callDataBean, long filePlanComponentID) throws PresentationException {
      FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentFetchForID("+filePlanComponentID+")");
        // Same lazy lookup, wrapping and cleanup as filePlanComponentDelete.
        if (filePlanComponentControllerClass==null) {
          try {
            filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        filePlanComponentControllerEJB = (FilePlanComponentControllerEJB)callDataBean.getController(filePlanComponentControllerClass);
        return filePlanComponentControllerEJB.getFilePlanComponentById(filePlanComponentID);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) filePlanComponentControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    /**
     * @param callDataBean
     * @param filePlanComponentDefinitionID
     * @return the XML representation of the structure of a file plan component
     * @throws PresentationException
     */
    public String filePlanComponentFetchStructure(CallDataBean callDataBean, long filePlanComponentDefinitionID) throws PresentationException {
      FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentFetchStructure("+filePlanComponentDefinitionID+")");
        // Same lazy lookup, wrapping and cleanup as filePlanComponentDelete. The ID given here is
        // the definition ID, and it is passed as is to getFilePlanComponentStructure.
        if (filePlanComponentControllerClass==null) {
          try {
            filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        filePlanComponentControllerEJB = (FilePlanComponentControllerEJB)callDataBean.getController(filePlanComponentControllerClass);
        return filePlanComponentControllerEJB.getFilePlanComponentStructure(filePlanComponentDefinitionID);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) filePlanComponentControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }

    /**
     * This method builds a file plan component's full path id based on a provided view
     * @param callDataBean
     * @param filePlanComponentID 
     * @param viewID 
     * @return a string representing file plan component's full path
     */
    public String filePlanComponentFullPathForID(CallDataBean callDataBean, long filePlanComponentID, long viewID) throws PresentationException {
      FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentFullPathForID("+filePlanComponentID+", "+viewID+")");
        if (filePlanComponentControllerClass==null) {
          try {
            filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        filePlanComponentControllerEJB = (FilePlanComponentControllerEJB)callDataBean.getController(filePlanComponentControllerClass);
        // Both IDs go to the controller unchanged. The same component can yield a different path
        // for a different viewID.
        return filePlanComponentControllerEJB.getFullPathById(filePlanComponentID, viewID);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) filePlanComponentControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
    
    /**
     * Returns a list of all the full path ids a file plan component exists in in an XML list.
     * @param callDataBean
     * @param filePlanComponentID 
     * @return a list of full path id's in Xml
     */
    public String filePlanComponentFullPathListForID(CallDataBean callDataBean, long filePlanComponentID) throws PresentationException {
      FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
      try {
        logger.log(priority, "filePlanComponentFullPathListForID("+filePlanComponentID+")");
        // Same lazy lookup, wrapping and cleanup as filePlanComponentDelete.
        if (filePlanComponentControllerClass==null) {
          try {
            filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
          }
          catch (ClassNotFoundException ix) {
            throw new java.lang.NoClassDefFoundError(ix.getMessage());
          }
        }
        filePlanComponentControllerEJB = (FilePlanComponentControllerEJB)callDataBean.getController(filePlanComponentControllerClass);
        // No view is passed here. The controller returns every full path the component appears in
        // as one XML string.
        return filePlanComponentControllerEJB.getFullPathListById(filePlanComponentID);
      } catch(Exception e) {
      	throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      } finally {
        try {
          ((EJBObject) filePlanComponentControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }
}
