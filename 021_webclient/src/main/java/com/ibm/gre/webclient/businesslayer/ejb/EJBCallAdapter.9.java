package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Date;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * EJB implementation of CallAdapter.
 * 
 * All methods in this implementation will obtain the required controller EJB
 * object, allow it to be used and remove it when complete.
 *  
 */

public class EJBCallAdapter implements CallAdapter {


  /**
   * Every method logs its name and arguments through this logger at this one priority, whole XML
   * payloads included, before any controller is obtained, so a call is logged even when the lookup
   * fails.
   */
  static final Logger logger;
  static final Priority priority;

  /**
   * Lazily filled caches of the controller classes, shared by all instances. They are read and
   * written without locking, so concurrent first calls may each run Class.forName; each writes the
   * result of the same lookup.
   */
  static Class configurationControllerClass;
  static Class componentDesignControllerClass;
  static Class filePlanComponentControllerClass;

  

  /**
   * Update the file plan component record on the server.
   * 
   * @param callDataBean may be required for authentication and authorisation
   * @param filePlanComponentID id of file plan component record to be updated
   * @param filePlanComponent xml representation of updated record
   * @param forceUpdate true to ignore any update conflicts
   * 
   * @throws PresentationException wrapping any exception raised by the
   *  controller
   */
  public void filePlanComponentUpdate(CallDataBean callDataBean,
      long filePlanComponentID, String filePlanComponent,
      boolean forceUpdate) throws PresentationException {

    // Starts as null so the finally block can refer to it even when the lookup throws before
    // assignment.
    FilePlanComponentControllerEJB filePlanComponentController = null;
    try {
      { logger.log(priority, "filePlanComponentUpdate(" + filePlanComponentID + ", " + filePlanComponent + ", " + forceUpdate + ")"); };
      // The cache is read into a local once, so the null test and the later use see the same value
      // even if another thread writes the field meanwhile.
      Class cls = filePlanComponentControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
        } catch (ClassNotFoundException e) {
          // An Error is not an Exception, so this escapes the catch below unwrapped instead of
          // becoming a PresentationException. The finally block still runs with a null controller.
          throw new NoClassDefFoundError(e.getMessage());
        }
        filePlanComponentControllerClass = cls;
      }
      // The cast relies on getController returning an instance of the class it is given; a
      // mismatch surfaces as ClassCastException and is wrapped below.
      filePlanComponentController = (FilePlanComponentControllerEJB) callDataBean.getController(cls);
      // invoke operation
      filePlanComponentController.updateFilePlanComponent
        (filePlanComponentID, filePlanComponent, forceUpdate);
    } catch (Exception e) {
      // Failures from the lookup, the cast and the controller call are all wrapped with -99997,
      // the same code every method in this class uses, so the code alone does not tell which
      // operation failed.
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      // Runs on success and failure alike, after any return value has been computed. If the
      // controller was never obtained this throws NullPointerException; that and any failure of
      // remove are discarded, so they never replace the result or the PresentationException
      // already in flight.
      try {
        filePlanComponentController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Supercede the files and descendant file parts specified by the given list
   * of file plan component ids.
   * 
   * @param callDataBean may be required for authentication and authorisation
   * @param filePlanComponentList space separated list of file plan component id
   *  values
   * @param dateFiled the date passed to the supercede operation
   * 
   * @throws PresentationException
   */
  public void filePlanComponentSupercede(CallDataBean callDataBean,
      String filePlanComponentList, Date dateFiled) throws PresentationException {
    // Same obtain, invoke and remove sequence as filePlanComponentUpdate. The space separated id
    // list is passed through as one string and is not split or checked here.
    FilePlanComponentControllerEJB filePlanComponentController = null;
    try {
      { logger.log(priority, "filePlanComponentSupercede(" + filePlanComponentList + ", " + dateFiled + ")"); };
      Class cls = filePlanComponentControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        filePlanComponentControllerClass = cls;
      }
      filePlanComponentController = (FilePlanComponentControllerEJB) callDataBean
          .getController(cls);
      // invoke operation
      filePlanComponentController.supercede
        (filePlanComponentList, dateFiled);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        filePlanComponentController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Get the next bar code from the configuration controller.
   * 
   * @param callDataBean
   * @return bar code
   * @throws PresentationException
   */
  public String getNextBarCode(CallDataBean callDataBean)
    throws PresentationException {
    // Same sequence on the configuration controller cache. The bar code is returned from inside
    // the try, so remove runs only after it has been read.
    ConfigurationControllerEJB configurationController = null;
    try {
      { logger.log(priority, "getNextBarCode()"); };
      Class cls = configurationControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        configurationControllerClass = cls;
      }
      configurationController = (ConfigurationControllerEJB) callDataBean
          .getController(cls);
      // invoke operation
      return configurationController.getNextBarCode();
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        configurationController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Get the xml list of file plan component ids that match the given full path
   * string.
   * 
   * @param callDataBean
   * @param fullPath
   * 
   * @return xml string containing list of file plan component ids that match 
   * 	the given full path.
   * 
   * @throws Exception
   */
  public String iDListForFullPath(CallDataBean callDataBean, String fullPath) throws Exception {
  	// Declared to throw Exception, yet every Exception inside is wrapped, so callers see a
  	// PresentationException or an Error.
  	FilePlanComponentControllerEJB filePlanComponentController = null;
		try {
  		{ logger.log(priority, "idListForFullPath(" + fullPath + ")"); };
      Class cls = filePlanComponentControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        filePlanComponentControllerClass = cls;
      }
      filePlanComponentController =
        (FilePlanComponentControllerEJB) callDataBean.getController(cls);
      // invoke operation 
      return filePlanComponentController.getFilePlanComponentIdListByFullPath(fullPath);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        filePlanComponentController.remove();
      } catch (Exception e) {
      }
    }
   }
  
  
  
  
  

  /**
   * Add a pick list.
   * 
   * @param callDataBean
   * @param listName
   * @param dataType
   * @return id of the new pick list
   * 
   * @throws PresentationException
   */
  public long picklistAdd(CallDataBean callDataBean, String listName,
      int dataType) throws PresentationException {
    // This and the pick list methods below share the component design controller cache; whichever
    // runs first fills it.
    ComponentDesignControllerEJB componentDesignController = null;
    try {
  	  { logger.log(priority, "pickListAdd(" + listName + ", " + dataType + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      return componentDesignController.addPickList(listName, dataType);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Add an entry to the specified pick list.
   * 
   * @param callDataBean
   * @param picklistID
   * @param entry
   * @return id of the new pick list entry
   * 
   * @throws PresentationException
   */
  public long picklistAddEntry(CallDataBean callDataBean, long picklistID,
      String entry) throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
  	  { logger.log(priority, "pickListAddEntry(" + picklistID + ", " + entry + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      return componentDesignController.addPickListEntry(picklistID, entry);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Add a list of new pick list entries for the given user.
   * 
   * @param callDataBean
   * @param xmlEntryList
   * @param userID
   * 
   * @throws PresentationException
   */
  public void picklistAddEntryListForUser(CallDataBean callDataBean,
      String xmlEntryList, long userID) throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
  	  { logger.log(priority, "pickListAddEntryListForUser(" + xmlEntryList + ", " + userID + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      componentDesignController.addPickListEntryListForUser(xmlEntryList,
      		userID);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Delete the specified pick list.
   * 
   * @param callDataBean
   * @param picklistID
   * 
   * @throws PresentationException
   */
  public void picklistDelete(CallDataBean callDataBean, long picklistID)
      throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
  	  { logger.log(priority, "pickListDelete(" + picklistID + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      componentDesignController.deletePickList(picklistID);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Delete a picklist entry.
   * 
   * @param callDataBean
   * @param entryID
   * 
   * @throws PresentationException
   */
  public void picklistDeleteEntry(CallDataBean callDataBean, long entryID)
      throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
   	  { logger.log(priority, "pickListDeleteEntry(" + entryID + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      componentDesignController.deletePickListEntry(entryID);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Delete a list of picklist entries for the given user.
   * 
   * @param callDataBean
   * @param xmlEntryList
   * @param userID
   * 
   * @throws PresentationException
   */
  public void picklistDeleteEntryListForUser(CallDataBean callDataBean,
      String xmlEntryList, long userID) throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
    	{ logger.log(priority, "pickListDeleteEntryListForUser(" + xmlEntryList + ", " + userID + ")"); }; 
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      componentDesignController.deletePickListEntryListForUser(xmlEntryList,
      		userID);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Get a block of entries for a specified pick list.
   * 
   * @param callDataBean
   * @param pickListID
   * @param startBlock
   * @param blockSize
   * @return xml list of pick list entries
   * @throws PresentationException
   */
  public String picklistEntryList(CallDataBean callDataBean, long pickListID,
      int startBlock, int blockSize) throws PresentationException {
    // startBlock and blockSize go to the controller as given; no range test is made here on
    // negative or zero values.
    ComponentDesignControllerEJB componentDesignController = null;
    try {
  	  { logger.log(priority, "pickListEntryList(" + pickListID + ", " + startBlock + ", " + blockSize + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      return componentDesignController.getPickListEntryList(pickListID,
          startBlock, blockSize);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Get entries for a specified pick list and user.
   * 
   * @param callDataBean
   * @param pickListID
   * @param userID
   * @return xml list of pick list entries
   * @throws PresentationException
   */
  public String picklistEntryListForUser(CallDataBean callDataBean,
      long pickListID, long userID) throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
     	{ logger.log(priority, "pickListEntryListForUser(" + pickListID + ", " + userID + ")"); }; 
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      return componentDesignController.getPickListEntryListForUser(pickListID, userID);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }



  /**
   * Get information about a pick list entry.
   * 
   * @param callDataBean
   * @param pickListEntryID
   * @return xml representation of pick list entry
   * 
   * @throws PresentationException
   */
  public String picklistFetchEntryForID(CallDataBean callDataBean,
      long pickListEntryID) throws PresentationException {
    ComponentDesignControllerEJB componentDesignController = null;
    try {
      { logger.log(priority, "pickListFetchEntryForID(" + pickListEntryID + ")"); };
      Class cls = componentDesignControllerClass;
      if (null == cls) {
        try {
          cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        componentDesignControllerClass = cls;
      }
      componentDesignController = (ComponentDesignControllerEJB) callDataBean
          .getController(cls);
      // invoke operation 
      return componentDesignController.getPickListEntryById(pickListEntryID);
    } catch (Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter", e,
          -99997);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }


  /**
   * Get information about a pick list entry. The block arguments are only
   * logged; any exception from the controller yields null.
   */
  public String picklistFetchEntryForID(CallDataBean callDataBean, 
		long pickListEntryID, int pMin, int pMax) throws PresentationException {
	
	// Unlike the other methods, this overload never throws PresentationException: any Exception
	// from the lookup, the cast or the controller call yields null.
	ComponentDesignControllerEJB componentDesignController = null;
	try {
	  { logger.log(priority, "pickListFetchEntryForID(" + pickListEntryID + ", " + pMin + ", " + pMax + ")"); };
	  Class cls = componentDesignControllerClass;
	  if (null == cls) {
		try {
		  cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
		} catch (ClassNotFoundException e) {
		  // Not caught by either handler below, so a missing class still propagates as an Error
		  // rather than becoming a null return.
		  throw new NoClassDefFoundError(e.getMessage());
		}
		componentDesignControllerClass = cls;
	  }
	  componentDesignController = (ComponentDesignControllerEJB) callDataBean.getController(cls);
	  // invoke operation
	  return componentDesignController.getPickListEntryById(pickListEntryID)	;
	} catch (RecordManagerException rme){
		return null;
	}
	catch (Exception e) {
		return null;
	} finally {
		// As in the other methods, a controller that was never obtained makes remove throw, and
		// that is discarded here.
		try {
			componentDesignController.remove();
		} catch (Exception e) {
		}
	}	
 }

}
