package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Adapts CallAdapter calls to the file plan component controller EJB. Each method gets its own
 * controller from the CallDataBean, makes one call on it and removes the bean in finally, so no
 * controller is held between calls.
 */
public class EJBCallAdapter implements CallAdapter {

	final static Logger logger;
	final static Priority priority;
	
	public long filePlanAdminChangePermissions(com.ibm.gre.webclient.security.CallDataBean callDataBean,
			long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String permissionList) throws
			PresentationException {
	     com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
	     try {
	        // Logs every argument, including the whole permission list string, at the configured
	        // priority before the controller is requested. A call is logged even when no
	        // controller can be obtained.
	        logger.log(priority, "filePlanAdminChangePermissions(" + filePlanComponentID + 
	        ", " + inheritFromParent + ", " + resetDescendants + ", " + permissionList + ")");

		    fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
		    long result = fc.changePermissions(filePlanComponentID, permissionList);
		    // The finally block runs before this value reaches the caller, so the bean is removed
		    // only after the result has been read.
		    return result;
	     }
	
	     catch(RecordManagerException rme) {
		    // Both catch branches wrap with the same message and code -99997. A caller can tell a
		    // RecordManagerException from any other failure only by looking at the cause.
		    throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
	     }
	
	     catch(Exception e) {
		    throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
	     }
	
	     finally {
	        // If getController failed, fc is still null. The cast of null succeeds and remove()
	        // then throws a NullPointerException, which this catch swallows along with any other
	        // remove failure. Cleanup therefore never replaces the returned value or the
	        // PresentationException already being thrown.
	        try {
		       ((EJBObject)fc).remove();
		    }
	        catch(Exception ee) {}
	     }
    }
    
	/**
	 * Follows the same pattern as filePlanAdminChangePermissions, but calls deletePermissions.
	 * Only the component ID and the permission list are passed on.
	 */
	public long filePlanAdminDeletePermissions(com.ibm.gre.webclient.security.CallDataBean callDataBean,
			long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String permissionList) throws
			PresentationException {
	     com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
	     try {
	        logger.log(priority, "filePlanAdminDeletePermissions(" + filePlanComponentID + 
	        ", " + inheritFromParent + ", " + resetDescendants + ", " + permissionList + ")");

		    fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
		    long result = fc.deletePermissions(filePlanComponentID, permissionList);
		    return result;
	     }
	
	     catch(RecordManagerException rme) {
		    throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
	     }
	
	     catch(Exception e) {
		    throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
	     }
	
	     finally {
	        // A null fc or a failing remove is swallowed here, as in every method of this class.
	        try {
		       ((EJBObject)fc).remove();
		    }
	        catch(Exception ee) {}
	     }
   }

	/**
	 * Returns the structure string from getFilePlanComponentStructure without changing it. Any
	 * failure reaches the caller as a PresentationException with code -99997.
	 */
	public String filePlanAdminFetchStructure (com.ibm.gre.webclient.security.CallDataBean callDataBean,
		long filePlanComponentDefinitionID) throws com.ibm.gre.webclient.exceptions.PresentationException {
		com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
		try {
			logger.log(priority, "filePlanAdminFetchStructure(" + filePlanComponentDefinitionID + ")");

			fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
				callDataBean.getController(FilePlanComponentControllerEJB.class);
			String result = fc.getFilePlanComponentStructure(filePlanComponentDefinitionID);
			return result;
		}
		catch(RecordManagerException rme) {
			throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
		}
		catch(Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally {
			try {
				((EJBObject)fc).remove();
			}	catch(Exception ee) {
			}
		}
	}
	
	/**
	 * All three IDs are passed to getPermissionList in the order they are received.
	 */
	public String filePlanAdminPermissionList(com.ibm.gre.webclient.security.CallDataBean callDataBean,
		long filePlanComponentID, long hostID, long filePlanCompDefID) throws com.ibm.gre.webclient.exceptions.PresentationException {
		com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
		try {
			logger.log(priority, "filePlanAdminPermissionList(" + filePlanComponentID + ", " + hostID + ", " + filePlanCompDefID + ")");

			fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
				callDataBean.getController(FilePlanComponentControllerEJB.class);
			String result = fc.getPermissionList(filePlanComponentID, hostID, filePlanCompDefID);
			return result;
		}
		catch(RecordManagerException rme) {
			throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
		}
		catch(Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		}
		finally {
			try {
				((EJBObject)fc).remove();
			}	catch(Exception ee) {
			}
		}
	}
                
	/**
	 * Follows the same pattern as filePlanAdminChangePermissions, but calls setPermissions.
	 */
	public long filePlanAdminSetPermissions(com.ibm.gre.webclient.security.CallDataBean callDataBean,
		long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String permissionList) throws
		PresentationException {
		 com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
		 try {
			logger.log(priority, "filePlanAdminSetPermissions(" + filePlanComponentID + 
				", " + inheritFromParent + ", " + resetDescendants + ", " + permissionList + ")");
				
			fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			long result = fc.setPermissions(filePlanComponentID, permissionList);
			return result;
		 }

		 catch(RecordManagerException rme) {
			throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
		 }

		 catch(Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
		 }

		 finally {
			try {
			   ((EJBObject)fc).remove();
			}
			catch(Exception ee) {}
		 }
	}

	/**
	 * Returns the value from addFilePlanComponent unchanged. The component string and both IDs are
	 * forwarded in the order received.
	 */
	public long filePlanComponentAdd(com.ibm.gre.webclient.security.CallDataBean callDataBean,
		long filePlanComponentDefID, String filePlanComponent, long parentFilePlanComponentID) throws
		PresentationException 
   {
   com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
      try {
         logger.log(priority, "filePlanComponentAdd(" + filePlanComponentDefID + 
            ", " + filePlanComponent + ", " + parentFilePlanComponentID + ")");

         fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
            callDataBean.getController(FilePlanComponentControllerEJB.class);

         long fpcID = fc.addFilePlanComponent(filePlanComponentDefID, filePlanComponent, parentFilePlanComponentID);
         return fpcID;
      }
      catch(RecordManagerException rme)   {
         throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      }
      finally  {
         try   {
            ((EJBObject)fc).remove();
         }
         catch(Exception ee)  {
         }
      }
   }
                                                                                                 
   /**
   * Add the permissions in the xmlPermissionList to the file plan component whose ID is
   * filePlanComponentID.
   */
   public long filePlanComponentAddPermissions (com.ibm.gre.webclient.security.CallDataBean callDataBean,
       long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, 
       String xmlPermissionList) throws PresentationException   {
       // The XML permission list is passed through as received, with no parsing or checking at
       // this layer.
       com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
       try {
          logger.log(priority, "filePlanComponentAddPermissions(" + filePlanComponentID + ", " + 
             inheritFromParent + ", " + resetDescendants +  ", " + xmlPermissionList + ")");

          fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
             callDataBean.getController(FilePlanComponentControllerEJB.class);

          long result = fc.addPermissions(filePlanComponentID, xmlPermissionList);
          return result;
      }
      catch(RecordManagerException rme)   {
         throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      }
      finally  {
         try   {
            ((EJBObject)fc).remove();
         }
         catch(Exception ee)  {
         }
      }
   }
                                                                                                 
   /**
    * There is no return value. Success is signalled only by the absence of a
    * PresentationException.
    */
   public void filePlanComponentAddSource (com.ibm.gre.webclient.security.CallDataBean callDataBean,
      long filePlanComponentID, String sourceList) throws PresentationException {
      com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
      try {
         logger.log(priority, "filePlanComponentAddSource(" + filePlanComponentID + ", " +
            sourceList + ")");

         fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
            callDataBean.getController(FilePlanComponentControllerEJB.class);

         fc.addSource(filePlanComponentID, sourceList);
      }
      catch(RecordManagerException rme)   {
         throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      }
      finally  {
         try   {
            ((EJBObject)fc).remove();
         }
         catch(Exception ee)  {
         }
      }
   }

   /**
    * There is no return value. Success is signalled only by the absence of a
    * PresentationException.
    */
   public void filePlanComponentAddTarget (com.ibm.gre.webclient.security.CallDataBean callDataBean,
      long filePlanComponentID, String targetList) throws PresentationException  {
      com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
      try {
         logger.log(priority, "filePlanComponentAddTarget(" + filePlanComponentID + ", " +
            targetList + ")");

         fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
            callDataBean.getController(FilePlanComponentControllerEJB.class);

         fc.addTarget(filePlanComponentID, targetList);
      }
      catch(RecordManagerException rme)   {
         throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
      }
      finally  {
         try   {
            ((EJBObject)fc).remove();
         }
         catch(Exception ee)  {
         }
      }
   }

   /**
   * Get the allowed host action list for the given host record list and host ID.
   */
   public String filePlanComponentAllowedHostActionList(com.ibm.gre.webclient.security.CallDataBean callDataBean,
        String hostRecordList, long hostID) throws PresentationException {
       // The host record list string is forwarded to getAllowedHostActionList unchanged, and the
       // controller's string is returned as is.
       com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB fc = null;
       try {
          logger.log(priority, "filePlanComponentAllowedHostActionList(" + hostRecordList + ", "
             + hostID + ")");

          fc = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB)
             callDataBean.getController(FilePlanComponentControllerEJB.class);

          String allowedHostActions = fc.getAllowedHostActionList(hostRecordList, hostID);
          return allowedHostActions;
       }
       catch(RecordManagerException rme)   {
          throw new PresentationException("Exception in EJBCallAdapter", rme, -99997);
       }
       catch(Exception e)   {
          throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
       }
       finally  {
          try   {
             ((EJBObject)fc).remove();
          }
          catch(Exception ee)  {
          }
       }
    }
   
}
