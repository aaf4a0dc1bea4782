package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import com.ibm.gre.engine.ejb.facade.TemplateControllerEJB;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import javax.ejb.EJBObject;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import java.util.Date;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import java.util.Hashtable;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import org.apache.log4j.Category;
import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.ejb.facade.BatchControllerEJB;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Adapter that sends each web-client request to a session controller. Every method follows one
 * pattern. It asks the CallDataBean for a controller, makes one call on it, and calls remove() on
 * it in finally. Any exception in those steps is rethrown as a PresentationException with code
 * -99997, so callers see a single failure type whatever went wrong.
 */
public class EJBCallAdapter implements CallAdapter {
  final static Logger logger = Logger.getLogger(EJBCallAdapter.class);
  /**
   * Every call trace in this class is logged at DEBUG level. Changing this one value changes the
   * level for all of them.
   */
  final static Priority priority = Priority.DEBUG;

	/**
	 * Controller interface classes, looked up by name on first use and kept for the life of this
	 * class. The null check and the assignment are not synchronized, so two threads may both run
	 * the lookup. Both store the same Class object, so the extra lookup only costs time.
	 */
	private static Class definitionControllerClass;
	private static Class filePlanComponentControllerClass;
  /**
   * Lazily filled caches of the controller classes, shared by all instances. They are read and
   * written without locking, so concurrent first calls may each run Class.forName; each writes the
   * result of the same lookup.
   */
  static Class configurationControllerClass;
  static Class componentDesignControllerClass;
	/** cached class of the ComponentDesignController EJB */
    static Class class$5;	
	/** cached class of the QueryController EJB */
    static Class class$9;	

  /**
   * The module id, range bounds and deleted flag are passed to getUserList unchanged. The returned
   * String is handed back as is.
   */
  public String userList(CallDataBean callBean, long moduleId, int startNbr, int stopNbr, int deleted) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      logger.log(priority, "userList("+moduleId+", "+startNbr+", "+stopNbr+", "+deleted+")");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      return aUserController.getUserList(moduleId, startNbr, stopNbr, deleted);
    } catch (Exception ex){
      // The original exception is kept as the cause. Only the code -99997 tells callers that the
      // failure came through this adapter.
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      // aUserController stays null if getController throws, so the check avoids a second failure
      // here. Errors from remove() are swallowed so they never replace the returned value or the
      // PresentationException thrown above. The return value is already computed before this block
      // runs, so the controller is removed only after the call has finished.
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public String userFetchForID(CallDataBean callBean, long userId, boolean copyFrom) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      logger.log(priority, "userFetchForID("+userId+", "+copyFrom+")");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      return aUserController.getUserById(userId, copyFrom);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  /**
   * Returns the id of the user bound to the controller obtained through callBean. No user id is
   * passed in.
   */
  public long userFetchCurrentUserID(CallDataBean callBean) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      logger.log(priority, "userFetchCurrentUserID()");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      return aUserController.getUserId();
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void userUpdatePassword(CallDataBean callBean, long userId, String oldPassword, String newPassword) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      // The password parameters appear only as literal names in the log text. Their values are
      // never written, and only the user id is.
      logger.log(priority, "userUpdatePassword("+userId+", oldPassword, newPassword)");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      aUserController.updateUserPassword(userId, oldPassword, newPassword);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  /**
   * The mask is returned as a plain long from the controller. This method does not read any bits
   * in it.
   */
  public long userActionMask(CallDataBean callBean) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      logger.log(priority, "userActionMask()");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      return aUserController.getUserActionMask();
    } catch (Exception ex){
       throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }


  /**
   * The effective locale comes from the controller. It may differ from what getUserLocale returns,
   * which is why both methods exist.
   */
  public String getEffectiveUserLocale(CallDataBean callBean) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
        logger.log(priority, "getEffectiveUserLocale");
        aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
        return aUserController.getEffectiveUserLocale();
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);

    } finally {
        try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public String getEffectiveUserTimeZone(CallDataBean callBean) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
        logger.log(priority, "getEffectiveUserTimeZone");
        aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
        return aUserController.getEffectiveUserTimeZone();
    } catch (Exception ex){
        throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
        try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public String getUserLocale(CallDataBean callBean) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
        logger.log(priority, "getUserLocale");
        aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
        return aUserController.getUserLocale();
    } catch (Exception ex){
        throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
        try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void setUserLocale(CallDataBean callBean, String aLocale) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
         logger.log(priority, "setUserLocale");
         aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
         aUserController.setUserLocale(aLocale);
    } catch (Exception ex){
       throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
       try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void setUserTimeZone(CallDataBean callBean, String aTimeZone) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      logger.log(priority, "setUserTimeZone");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      aUserController.setUserTimeZone(aTimeZone);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void userAdd(CallDataBean callBean, String userData) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
          logger.log(priority, "userAdd("+userData+")");
          aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
          aUserController.addUser(userData);
    } catch (Exception ex){
       throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
       try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void userDelete(CallDataBean callBean, long userId) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
        logger.log(priority, "userDelete("+userId+")");
        aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
        aUserController.deleteUser(userId);
    } catch (Exception ex){
       throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void userResetPassword(CallDataBean callBean, long userId, String strPassword) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
        // As in userUpdatePassword, the new password is named in the log text but its value is not
        // written.
        logger.log(priority, "userResetPassword("+userId+", strPassword)");
        aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
        aUserController.resetUserPassword(userId, strPassword);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
        try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void userUpdate(CallDataBean callBean, long userId, String userData) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
        logger.log(priority, "userUpdate("+userId+", "+userData+")");
        aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
        aUserController.updateUser(userId, userData);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
       try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public void userAddList(CallDataBean callBean, String userList, String description) throws PresentationException {
    UserControllerEJB aUserController = null;
    try {
      logger.log(priority, "userAddList("+userList+", "+description+")");
      aUserController =(UserControllerEJB)callBean.getController(UserControllerEJB.class);
      aUserController.addUserList(userList, description);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
    } finally {
      try {if (aUserController !=null) aUserController.remove();} catch (Exception ex) {/*nothing*/}
    }
  }

  public String userConfigGetKey(CallDataBean callBean, String key, long userID) throws PresentationException {
    ConfigurationControllerEJB controller = null;
    // This initial value is replaced whenever the method returns normally, because any failure in
    // the try block throws instead of falling through.
    String res = "";
     try {
           logger.log(priority, "userConfigGetKey("+key+", "+userID+")");
           controller =(ConfigurationControllerEJB)callBean.getController(ConfigurationControllerEJB.class);
           res = controller.getUserConfigValue(userID, key);
        } catch (Exception ex){
         throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
        } finally {
          // Same cleanup rule as the user methods, applied to the configuration controller.
          try {if (controller !=null) controller.remove();} catch (Exception ex) {/*nothing*/}
       }
     return res;
  }

/*
 * Every method follows one pattern: fetch a controller from the CallDataBean, make one controller
 * call, wrap any Exception in a PresentationException with code -99997, and remove the controller
 * in finally. No controller is kept on the adapter between calls.
 */



    public long userConfigSetKey(CallDataBean callDataBean,
            String key, String value, long userID)
            throws PresentationException {
        // Failure never returns 0, because every error leaves this method as a
        // PresentationException.
        long result = 0;
        ConfigurationControllerEJB controller = null;
        try {
            logger.log(priority, "userConfigSetKey(" + key + ", " + value + ", " + userID + ")");
            controller = (ConfigurationControllerEJB) callDataBean
                    .getController(ConfigurationControllerEJB.class);
            controller.setUserConfigValue(userID, key, value);
            result = 1;
        } catch (Exception e) {
            // All methods throw the same message and code, so the operation that failed can only
            // be told apart through the wrapped cause.
            throw (new PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
        } finally {
            // If getController or the log call threw, controller is still null here. The
            // NullPointerException from remove() then lands in the empty catch, and the
            // PresentationException above still propagates.
            try {
                // Errors from remove() are swallowed so they cannot replace the exception already
                // thrown or discard a result already obtained.
                controller.remove();
            } catch (Exception e) {
            }
        }
        // Always 1 on success
        return result;
    }

    public void userConfigDeleteKey(CallDataBean callDataBean, 
            String key, long userID)
            throws PresentationException {
        ConfigurationControllerEJB controller = null;
        try {
            logger.log(priority, "userConfigDeleteKey(" + key + ", " + userID + ")");
            controller = (ConfigurationControllerEJB) callDataBean
                    .getController(ConfigurationControllerEJB.class);
            controller.deleteUserConfigValue(userID, key);
        } catch (Exception e) {
            throw (new PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
        } finally {
            try {
                controller.remove();
            } catch (Exception e) {
            }
        }
    }

    public String userConfigGetEffectiveKey(CallDataBean callDataBean, 
            String key, long userID)
            throws PresentationException {
        String result = null;
        ConfigurationControllerEJB controller = null;
        try {
            logger.log(priority, "userConfigGetEffectiveKey(" + key + ", " + userID + ")");
            controller = (ConfigurationControllerEJB) callDataBean
                    .getController(ConfigurationControllerEJB.class);
            result = controller.getEffectiveUserConfigValue(userID, key);
        } catch (Exception e) {
            throw (new PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
        } finally {
            try {
                controller.remove();
            } catch (Exception e) {
            }
        }
        return result;
    }
    
    public String userConfigListForUser(CallDataBean callDataBean, 
            long userID)
            throws PresentationException {
        String result = null;
        ConfigurationControllerEJB controller = null;
        try {
            logger.log(priority, "userConfigListForUser(" + userID + ")");
            controller = (ConfigurationControllerEJB) callDataBean
                    .getController(ConfigurationControllerEJB.class);
            // This overload passes an empty pattern to the same controller call used by the
            // overload that takes one. Otherwise the two are identical.
            result = controller.getUserConfigListByUser(userID, "");
        } catch (Exception e) {
            throw (new PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
        } finally {
            try {
                controller.remove();
            } catch (Exception e) {
            }
        }
        return result;  
    }
    
    public String userConfigListForUser(CallDataBean callDataBean, 
            long userID, String pattern)
            throws PresentationException {
        String result = null;
        ConfigurationControllerEJB controller = null;
        try {
            logger.log(priority, "userConfigListForUser(" + userID + ", " + pattern +")");
            controller = (ConfigurationControllerEJB) callDataBean
                    .getController(ConfigurationControllerEJB.class);
            result = controller.getUserConfigListByUser(userID, pattern);
        } catch (Exception e) {
            throw (new PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
        } finally {
            try {
                controller.remove();
            } catch (Exception e) {
            }
        }
        return result;  
    }

    public long groupAdd(CallDataBean callDataBean, 
            String xmlString) 
            throws PresentationException {
       // This value is returned only if addGroup completes. Any failure throws instead.
       long result = 0;
       UserControllerEJB controller = null;
       try {
            // The whole XML payload is concatenated into the log message. Large inputs produce
            // equally large log lines.
            logger.log(priority, "groupAdd(" + xmlString +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            result = controller.addGroup(xmlString);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
       return result;
    }
    
    public void groupAddList(CallDataBean callDataBean, 
            String groupListXml, String groupFieldXml) throws PresentationException {
       UserControllerEJB controller = null;
       try {
            logger.log(priority, "groupAddList(" + groupListXml + ", " + groupFieldXml +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            // Both XML strings are passed unchanged. No parsing or validation happens in this
            // adapter.
            controller.addGroupList(groupListXml,groupFieldXml);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
    }
    
    public void groupAddMemberList(CallDataBean callDataBean, 
            String xmlString) throws PresentationException {
       UserControllerEJB controller = null;
       try {
            logger.log(priority, "groupAddMemberList(" + xmlString +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            controller.addUserGroupMemberList(xmlString);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
    }

    public void groupDeleteMemberList(CallDataBean callDataBean, 
            String xmlString) throws PresentationException {
       UserControllerEJB controller = null;
       try {
            logger.log(priority, "groupDeleteMemberList(" + xmlString +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            controller.deleteUserGroupMemberList(xmlString);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
    }
    
    public void groupDelete(CallDataBean callDataBean, 
            long groupID) throws PresentationException {
       UserControllerEJB controller = null;
       try {
            logger.log(priority, "groupDelete(" + groupID +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            controller.deleteGroup(groupID);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
    }
    
    public String groupFetchForID(CallDataBean callDataBean,
            long groupID, boolean checkAccess) throws PresentationException {
       String result = null;
       UserControllerEJB controller = null;
       try {
            // checkAccess is forwarded as given. This adapter makes no access decision of its own.
            logger.log(priority, "groupFetchForID(" + groupID +", "+checkAccess +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            result = controller.getGroupById(groupID, checkAccess);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
       return result;
    }

    public String groupFetchMemberList(CallDataBean callDataBean, 
            long groupID) throws PresentationException {
       String result = null;
       UserControllerEJB controller = null;
       try {
            logger.log(priority, "groupFetchMemberList(" + groupID +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            result = controller.getUserListByGroupId(groupID);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
       return result;
    }
    
    
    public String groupList(CallDataBean callDataBean, 
            long hostID, 
            int blockStart, 
            int blockSize, 
            int userSource) 
            throws PresentationException {
       String result = null;
       UserControllerEJB controller = null;
       try {
            // The paging arguments are logged and forwarded without range checks. Values such as a
            // negative blockStart or a zero blockSize reach the controller unchanged.
            logger.log(priority, "groupList(" + hostID + ", "+blockStart + ", "+blockSize + ", "+userSource + ")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            // The argument order must match getGroupList: hostID, blockStart, blockSize, then
            // userSource.
            result = controller.getGroupList(hostID, blockStart, blockSize, userSource);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
       return result; 
    }
    
    public void groupUpdate(CallDataBean callDataBean, 
            long groupID, 
            String groupXML) 
            throws PresentationException {
       UserControllerEJB controller = null;
       try {
            // The group ID and the XML are separate arguments. Any ID inside groupXML is not
            // compared with groupID here.
            logger.log(priority, "groupUpdate(" + groupID + ", "+groupXML +")");
            controller = (UserControllerEJB) callDataBean
            .getController(UserControllerEJB.class);
            controller.updateGroup(groupID, groupXML);
       } catch (Exception e) {
          throw (new PresentationException(
                  "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
          try {
             controller.remove();
          } catch (Exception e) {
          }
       }
    }
    
    public long addNewFilePlanComponent(CallDataBean callDataBean, long componentDefID, 
            String fieldsXML,
            long parentFilePlanComponentID, long defaultID) 
        throws PresentationException {
       long result = 0;
       TemplateControllerEJB controller = null;
       try {
          // The log line lists the arguments in this method's parameter order, not the
          // controller's.
          logger.log(priority, "addNewFilePlanComponent(" + componentDefID +", " + fieldsXML +", " + 
                            parentFilePlanComponentID + ", "+defaultID + ")");
            controller = (TemplateControllerEJB)
                    callDataBean.getController(TemplateControllerEJB.class);
            // The controller takes fieldsXML before componentDefID, the reverse of this method's
            // parameters. Keep this order when editing, or the ID and the XML will be swapped.
            result = controller.addNewFilePlanComponent(fieldsXML, componentDefID,
            parentFilePlanComponentID, defaultID);
       } catch (Exception e) {
           throw (new PresentationException(
                   "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE));
       } finally {
           try {
               controller.remove();
           } catch (Exception e) {
           }
       }
       return result;
    }


/*
 * This is the class to create the EJB calls and forward from GRE 
 * Presentation to GRE Engine
 */


  public long addNewSystemComponent(CallDataBean cdb, String fieldsXML, long componentDefID,  long defaultID) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    // The message is concatenated before log() is called, so the full XML string is built even
    // when this priority is disabled.
    logger.log(priority, "addNewSystemComponent("+fieldsXML+", "+componentDefID+", "+defaultID+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    long compID = tce.addNewSystemComponent(fieldsXML, componentDefID, defaultID);
    // The value is computed before the finally block runs. A failing remove() therefore cannot
    // change what is returned.
    return compID;
    } finally {
    // Runs before the outer catch, so the bean is removed before any wrapping happens. If
    // getController threw, tce is still null here and the resulting NullPointerException is
    // swallowed, so the original failure is the one that gets wrapped.
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      // The cause is kept, but callers only see the single code -99997, whatever the engine threw.
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } //end try/catch
  }

  public String getNewComponent(CallDataBean cdb, long componentDefID, long profileID, long defaultID, int options) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "getNewComponent("+componentDefID+", "+profileID+", "+defaultID+", "+options+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    return tce.getNewComponent(componentDefID, profileID, defaultID, options);
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } //end try/catch
  }

  public String getFilePlanComponent(CallDataBean cdb, long filePlanComponentID, long profileID, int options) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "getFilePlanComponent("+filePlanComponentID+", "+profileID+", "+options+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    return tce.getFilePlanComponent(filePlanComponentID, profileID, options);
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } //end try/catch
  }

  public String getSystemComponent(CallDataBean cdb, long systemComponentDefID, long systemComponentID, long profileID, int options) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "getSystemComponent("+systemComponentDefID+","+systemComponentID+", "+profileID+", "+options+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    return tce.getSystemComponent(systemComponentDefID, systemComponentID, profileID, options);
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } //end try/catch
  }

  /**
   * Unlike the read methods, this uses one try/catch/finally rather than a nested try. The bean is
   * still released on every path.
   */
  public void setSystemComponentField(CallDataBean cdb, long componentDefID, long componentID, String fieldName, String fieldValue) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "setSystemComponentField("+componentDefID+","+componentID+", "+fieldName+", "+fieldValue+")");
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    tce.setSystemComponentField(componentDefID, componentID, fieldName, fieldValue);
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } finally {
    // This finally runs after the PresentationException has been built but before it leaves the
    // method. Any failure in remove() is swallowed, so it never replaces that exception.
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
  }

  public String getSystemComponentField(CallDataBean cdb, long componentDefID, long componentID, String fieldName) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
      logger.log(priority, "getSystemComponentField("+componentDefID+","+componentID+", "+fieldName+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    return tce.getSystemComponentField(componentDefID, componentID, fieldName);
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } //end try/catch
  }


  public String getSystemRegistryKeyList(CallDataBean cdb, String listXML) throws PresentationException {
    logger.log(priority, "getSystemRegistryKeyList("+listXML+")");
    /**@todo impliment */
    return "";
  }

  public void setSystemRegistryKeyList(CallDataBean cdb, String listXML) throws PresentationException {
    /**@todo impliment */
  }

  public long attributeDefinitionAdd(CallDataBean cdb, String xmlString) throws PresentationException {
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionAdd("+xmlString+")");
    try {
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      return dce.addAttributeDefinition(xmlString);
    }finally{
      // Same release rule as the template methods: the definition bean is removed before the outer
      // catch wraps any error.
      try{dce.remove();}catch(Exception e){}
    }
    }catch(Exception ex){
       throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    }
  }

  public void attributeDefinitionDelete(CallDataBean cdb, long attributeID) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionDelete("+attributeID+")");
      // If this lookup fails, dce stays null. The finally block's remove() then fails silently.
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      dce.deleteAttributeDefinition(attributeID);
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
  }

  public String attributeDefinitionFetchForID(CallDataBean cdb, long attributeID) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionFetchForID("+attributeID+")");
    try{
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      return dce.getAttributeDefinitionByID(attributeID);
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    }
  }

  public String attributeDefinitionList(CallDataBean cdb, long componentDefinitionID) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionList("+componentDefinitionID+")");
    try{
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      return dce.getAttributeDefinitionByCompDefID(componentDefinitionID);
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    }
  }

  public void attributeDefinitionUpdate(CallDataBean cdb, long attributeID, String xmlString) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionUpdate("+attributeID+", "+xmlString+")");
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      dce.updateAttributeDefinition(attributeID, xmlString);
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
  }

  public long defaultAdd(CallDataBean cdb, long definitionID, String name, String image) throws PresentationException {
    ComponentDesignControllerEJB cdce = null;
    try {
      logger.log(priority, "defaultAdd("+definitionID+", "+name+", "+image+")");
    try {
    cdce = (ComponentDesignControllerEJB)cdb.getController(ComponentDesignControllerEJB.class);
    // Delegates to addDefaultOld and returns the id it produces unchanged.
    return cdce.addDefaultOld(definitionID, name, image);
    } finally {
    try {cdce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, PresentationException.EJB__ERROR_CODE);
    } //end try/catch
  }

  public void defaultAddGroupList(CallDataBean cdb, long defaultsID, String xml) throws PresentationException {
    ComponentDesignControllerEJB cdce = null;
    try {
    logger.log(priority, "defaultAddGroupList("+defaultsID+", "+xml+")");
    cdce = (ComponentDesignControllerEJB)cdb.getController(ComponentDesignControllerEJB.class);
    cdce.addDefaultListForUserGroup(defaultsID, xml);
    } catch(RecordManagerException rme) {
      throw new PresentationException("Exception in EJBCallAdapter",rme, PresentationException.EJB__ERROR_CODE);
    } catch(Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter",e, PresentationException.EJB__ERROR_CODE);
    } finally {
    // A null cdce, from a failed getController, only makes this remove() throw. That exception is
    // dropped here.
    try {cdce.remove();} catch(Exception e) {}
    } //end try/finally
  }

  

/*
 * CallAdapter implementation that delegates to the engine's EJB facades.
 */

	
	

	public void defaultAddUserList(CallDataBean callDataBean,long defaultsID, String xml) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultAddUserList(" + defaultsID + ", " + xml +")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.addDefaultListForUserGroup(defaultsID, xml);
		} catch (Exception e) {
			// Every failure, checked or runtime, reaches the caller as a PresentationException
			// with code -99997 and the original exception as its cause.
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			// The finally block removes this call's controller whether the call succeeded or
			// failed. If getController threw, controller is still null, so remove() throws a
			// NullPointerException that the empty catch swallows, and the original exception keeps
			// propagating.
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		
	}

	public void defaultDelete(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultDelete(" + defaultsID + ")");

			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.deleteDefault(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		
	}

	public void defaultDeleteGroupList(CallDataBean callDataBean,long defaultsID, String xml) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultDeleteGroupList(" + defaultsID + ", " + xml +")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.deleteDefaultListForUserGroup(defaultsID, xml);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable) re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		
	}

	public void defaultDeleteUserList(CallDataBean callDataBean,long defaultsID, String xml) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultDeleteUserList(" + defaultsID + ", " + xml +")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.deleteDefaultListForUserGroup(defaultsID, xml);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public String defaultFetchForID(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<Fields/>";
		try {
			logger.log(priority, "defaultFetchForID(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultById(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultFetchImageByID(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultFetchImageByID(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			// The value is computed before finally runs, so the controller is removed only after
			// getDefaultImageById has returned.
			return controller.getDefaultImageById(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public String defaultList(CallDataBean callDataBean) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultList()");

			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}
	
	public String defaultListForFilePlanComponentDefinition(CallDataBean callDataBean,long definitionID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListForFilePlanComponentDefinition(" + definitionID + ")");

			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultListByDefinitionId(definitionID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultListGroups(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListGroups(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getUserGroupListByDefaultId(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultListUsers(CallDataBean callDataBean,long defaultsID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListUsers(" + defaultsID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getUserGroupListByDefaultId(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public String defaultListForUser(CallDataBean callDataBean,
		long userID, long filePlanComponentDefinitionID) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		String retList = "<List/>";
		try {
			logger.log(priority, "defaultListForUser("
					+ userID + ", " + filePlanComponentDefinitionID + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			retList = controller.getDefaultListForUserGroup(userID, filePlanComponentDefinitionID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable)re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return retList;
	}

	public void defaultUpdateImage(CallDataBean callDataBean,long defaultsID, String image) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultUpdateImage(" + defaultsID + ", " + image + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.updateDefaultImage(defaultsID, image);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public void defaultUpdate(CallDataBean callDataBean,
			long defaultsID, String defaultXML) throws PresentationException {
		ComponentDesignControllerEJB controller = null;
		try {
			logger.log(priority, "defaultUpdateName(" + defaultsID + ", " + defaultXML + ")");
			
			controller = (ComponentDesignControllerEJB)callDataBean.getController(ComponentDesignControllerEJB.class);
			controller.updateDefault(defaultsID, defaultXML);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	/**
	 * Logs in through the login manager and keeps the resulting client controller in the call
	 * bean, where later calls find it. Any failure is logged at error level and rethrown wrapped.
	 */
	public void doLogin(CallDataBean callDataBean, String username, String password, String database, String host, String language) throws PresentationException {
		UserControllerEJB controller = null;
		try {
			LoginManagerEJB loginManager = getLoginManager();
			logger.log(priority, "Obtained loginManager:" + loginManager);
			// This remote call runs only to build a log line, but it runs before login. If it
			// throws, login is never attempted and the caller gets the wrapped error.
			logger.log(priority, "getDataSourceList:" + loginManager.getDataSourceList());
			// Only the word "password" goes into the log, never the value passed in.
			logger.log(priority, "doLogin(" + username + ", password, " + database + ", " + host + ", " + language + ")");
			ClientControllerEJB clientController = loginManager.login(username, password, database, host, language);
			logger.log(priority, "clientController:" + clientController);
			// The client controller is stored before the user controller is fetched. If
			// getUserController then fails, doLogin throws, but the bean still holds this
			// controller.
			callDataBean.setClientController(clientController);
			
			controller = clientController.getUserController();
		} catch (Exception e)  {
			logger.error("Login error:", e);
			throw new PresentationException("Exception in EJBCallAdapter Login", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			// Only the user controller is removed here. The client controller stays in the bean
			// for later calls until doLogoff ends it. If login failed before the user controller
			// was fetched, the removal fails on null and is ignored.
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}
	
	/**
	 * Ends the session held by the call bean: logs out its client controller, then removes it.
	 */
	public void doLogoff(CallDataBean callDataBean) throws PresentationException {
		ClientControllerEJB controller = null;		
		try {
			logger.log(priority, "doLogoff()");

			controller = callDataBean.getClientController();
			controller.logout();
		} catch (Exception e) {
			logger.error("Login error:", e);
			throw new PresentationException("Exception in EJBCallAdapter Logoff", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			// Removal runs even when logout throws. If the bean held no client controller, logout
			// raises a NullPointerException, which becomes the reported error, and the failed
			// removal is ignored.
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
	}

	public String fetchByBarcode(CallDataBean callDataBean, String barCode) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		String result;
		try {
			logger.log(priority, "fetchByBarcode(" + barCode + ")");
			
			controller = (FilePlanComponentControllerEJB)callDataBean.getController(FilePlanComponentControllerEJB.class);
			
			String fpc =  controller.getFilePlanComponentByBarCode(barCode);
			// When this method returns normally, result is always assigned, because the catch
			// always throws.
			result = fpc;
		} catch (Exception re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable) re, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return result;
	}
	
	/**
	 * Adds the given permissions to a file plan component.
	 * The inheritance and reset flags are only logged here.
	 * @param filePlanComponentID component to add the permissions to
	 * @param inheritFromParent logged only
	 * @param resetDescendants logged only
	 * @param permissionList permissions to be added
	 * @throws PresentationException
	 */
	public long filePlanAdminAddPermissions(CallDataBean callDataBean, long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String permissionList) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		long permissionsAdded;
		try {			
			logger.log(priority, "filePlanAdminAddPermissions("
					+ filePlanComponentID + ", " + inheritFromParent + ", " + resetDescendants + ", " + permissionList + ")");
			
			controller = (FilePlanComponentControllerEJB)callDataBean.getController(FilePlanComponentControllerEJB.class);

			// The returned count comes straight from the controller. The two flags are not passed
			// on.
			permissionsAdded = controller.addPermissions(filePlanComponentID, permissionList); 
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter",
						(Throwable) re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", (Throwable) e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { ((EJBObject)controller).remove(); } catch (Exception e) {};
		}
		return permissionsAdded;
	}

/*
 * Adapts CallAdapter calls to the file plan component controller EJB. Each method gets its own
 * controller from the CallDataBean, makes one call on it and removes the bean in finally, so no
 * controller is held between calls.
 */


	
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
		    throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
	     }
	
	     catch(Exception e) {
		    throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
		    return fc.deletePermissions(filePlanComponentID, permissionList);
	     }
	
	     catch(RecordManagerException rme) {
		    throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
	     }
	
	     catch(Exception e) {
		    throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
			return fc.getFilePlanComponentStructure(filePlanComponentDefinitionID);
		}
		catch(RecordManagerException rme) {
			throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
		}
		catch(Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
			return fc.getPermissionList(filePlanComponentID, hostID, filePlanCompDefID);
		}
		catch(RecordManagerException rme) {
			throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
		}
		catch(Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
			return fc.setPermissions(filePlanComponentID, permissionList);
		 }

		 catch(RecordManagerException rme) {
			throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
		 }

		 catch(Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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

         return fc.addFilePlanComponent(filePlanComponentDefID, filePlanComponent, parentFilePlanComponentID);
      }
      catch(RecordManagerException rme)   {
         throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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

          return fc.addPermissions(filePlanComponentID, xmlPermissionList);
      }
      catch(RecordManagerException rme)   {
         throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
         throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
         throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
      }
      catch(Exception e)   {
         throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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

          return fc.getAllowedHostActionList(hostRecordList, hostID);
       }
       catch(RecordManagerException rme)   {
          throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
       }
       catch(Exception e)   {
          throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
       }
       finally  {
          try   {
             ((EJBObject)fc).remove();
          }
          catch(Exception ee)  {
          }
       }
    }
   

/*
 * Adapts each CallAdapter operation to one remote controller call: fetch a controller from the
 * CallDataBean, make a single call, then remove the controller. Every failure reaches the caller
 * as a PresentationException with code -99997.
 */



	/**
	 * Obtains a fresh FilePlanComponentController for this single call and releases it afterwards;
	 * no controller is kept between calls.
	 */
	public String filePlanComponentAllowedLocalActionList(CallDataBean callDataBean, String filePlanComponentList) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			// The message is concatenated before the logger checks the priority, so the string is
			// built even when this priority is not logged.
			logger.log(priority, "filePlanComponentAllowedLocalActionList(" + filePlanComponentList + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAllowedLocalActionList(filePlanComponentList);
		} catch (RecordManagerException re) {
			// This branch wraps in exactly the same way as the general one below, so callers
			// cannot tell a RecordManagerException apart by the code -99997.
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			// This block runs on every path. If getController failed, controller is still null and
			// remove() throws a NullPointerException; the empty catch swallows that and any remote
			// failure, so cleanup never replaces the return value or the exception already in
			// flight.
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentAllowedSourceList(CallDataBean callDataBean, long filePlanComponentID, long filePlanViewID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAllowedSourceList(" + filePlanComponentID + ", " + filePlanViewID + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAllowedSourceList(filePlanComponentID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentAllowedTargetList(CallDataBean callDataBean, long filePlanComponentID, long filePlanViewID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAllowedTargetList(" + filePlanComponentID + ", " + filePlanViewID + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAllowedTargetList(filePlanComponentID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Records an audit entry for a host action on a component through the ToolsController.
	 */
	public long filePlanComponentAuditHostAction(CallDataBean callDataBean, long filePlanComponentID, long action) throws PresentationException {
		ToolsControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAuditHostAction(" + filePlanComponentID + ", " + action + ")");
			controller = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
			// The third audit argument is always the empty string here.
			controller.addAuditEntry(filePlanComponentID, action, "");
			// A successful audit always returns 1; a failure never yields another value and throws
			// a PresentationException instead.
			return 1;
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentAutoClassify(CallDataBean callDataBean, String autoClassifyJNDIName, String objectToAutoClassify) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentAutoClassify(" + autoClassifyJNDIName + ", " + objectToAutoClassify + ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			return controller.getAutoClassifyString(autoClassifyJNDIName, objectToAutoClassify);
		} catch (Exception e) {
			// With no separate RecordManagerException branch, that exception is also caught here
			// and wrapped with -99997.
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public long filePlanComponentChangePermissions(CallDataBean callDataBean, long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants, String xmlPermissionList) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			// The whole permission XML goes into the log message, so its size drives the size of
			// this entry.
			logger.log(priority, "filePlanComponentChangePermissions(" + filePlanComponentID + ", " + inheritFromParent + ", " + resetDescendants + ", " + xmlPermissionList +  ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			// The controller's result is returned to the caller unchanged.
			return (controller.changePermissions(filePlanComponentID, xmlPermissionList));
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The old and new source IDs go to setSource together with the view, in that order.
	 */
	public void filePlanComponentChangeSource(CallDataBean callDataBean, long viewID, long filePlanComponentID, long oldSourceID, long newSourceID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentChangeSource(" + viewID + ", " + filePlanComponentID + ", " + oldSourceID + ", " + newSourceID +  ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			controller.setSource(viewID, filePlanComponentID, oldSourceID, newSourceID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The old and new target IDs go to setTarget together with the view, in that order.
	 */
	public void filePlanComponentChangeTarget(CallDataBean callDataBean, long viewID, long filePlanComponentID, long oldTargetID, long newTargetID) throws PresentationException {
		FilePlanComponentControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentChangeTarget(" + viewID + ", " + filePlanComponentID + ", " + oldTargetID + ", " + newTargetID +  ")");
			controller = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
			controller.setTarget(viewID, filePlanComponentID, oldTargetID, newTargetID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns nothing; any failure in adding the definition surfaces only as a
	 * PresentationException.
	 */
	public void filePlanComponentDefinitionAdd(CallDataBean callDataBean, String name, int definitionType, long primaryViewID) throws PresentationException {
		DefinitionControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentDefinitionAdd(" + name + ", " + definitionType + ", " + primaryViewID + ")");
			controller = (DefinitionControllerEJB) callDataBean.getController(DefinitionControllerEJB.class);
			controller.addComponentDefinition(name, definitionType, primaryViewID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Works on a component definition through the FilePlanDesignController rather than on a
	 * component instance.
	 */
	public String filePlanComponentDefinitionAllowedSourceList(CallDataBean callDataBean, long definitionID, long filePlanViewID) throws PresentationException {
		FilePlanDesignControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentDefinitionAllowedSourceList(" + definitionID + ", " + filePlanViewID + ")");
			controller = (FilePlanDesignControllerEJB) callDataBean.getController(FilePlanDesignControllerEJB.class);
			return controller.getAllowedComponentDefinitionSourceList(definitionID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String filePlanComponentDefinitionAllowedTargetList(CallDataBean callDataBean, long definitionID, long filePlanViewID) throws PresentationException {
		FilePlanDesignControllerEJB controller = null;
		try {
			logger.log(priority, "filePlanComponentDefinitionAllowedTargetList(" + definitionID + ", " + filePlanViewID + ")");
			controller = (FilePlanDesignControllerEJB) callDataBean.getController(FilePlanDesignControllerEJB.class);
			return controller.getAllowedComponentDefinitionTargetList(definitionID, filePlanViewID);
		} catch (RecordManagerException re) {
			throw new PresentationException("Exception in EJBCallAdapter", re, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((javax.ejb.EJBObject)controller).remove();
			} catch (Exception e) {
			}
		}
	}


/*
 * EJB specific implementation of the CallAdapter Class responsible for making calls to the EJB Tier.
 *
 */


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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
          throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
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
      	throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
      } finally {
        try {
          ((EJBObject) filePlanComponentControllerEJB).remove();
        } catch (Exception ex) {
            // do nothing
        }
      }
    }

/*
 * EJB based call adapter. Each call obtains a controller from the call data,
 * wraps any failure in a PresentationException and removes the controller
 * afterwards.
 */


    
    /**
     * The method returns the xml for the specified field in the specified file plan component.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param fieldName (String)
     * @param includeInheritedAttributes (boolean)
     * @return xml of the requested element
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentGetField(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        java.lang.String fieldName, boolean includeInheritedAttributes)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        // This is declared outside the try and starts as null so the finally block can reach it.
        // It stays null when getController or the cast fails, and the cleanup below then fails
        // quietly.
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The call is logged before the controller is looked up, so it is recorded even when
            // the lookup fails. The message mirrors the call, for example
            // "filePlanComponentGetField(42, title, true)". A failure while logging is also
            // wrapped as -99997.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentGetField(").append(
                            filePlanComponentID).append(", ").append(
                                    fieldName).append(", ").append(includeInheritedAttributes).append(
                    ")").toString());
            // A controller that is not a FilePlanComponentControllerEJB fails here with a
            // ClassCastException, which the catch below wraps as -99997.
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The value is computed before the finally block runs. Because failures in remove()
            // are swallowed, this value is the one the caller receives.
            return filePlanComponentControllerEJB.getFilePlanComponentField(
                    filePlanComponentID, fieldName, includeInheritedAttributes);
        }
        catch (final Exception e)
        {
            // Every exception is wrapped, checked or runtime, including a failed lookup, a failed
            // cast and a failure inside the controller call. The original is kept as the cause.
            // Code -99997 marks a failed call; -99998 is used only by the unsupported operation
            // further down.
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            // The controller is removed on every path, after a normal return and after a failure
            // alike, so each call uses one controller and discards it. The cast is needed because
            // remove() is declared on javax.ejb.EJBObject, not on the controller type. Any
            // exception here is swallowed on purpose. An exception thrown out of a finally block
            // would replace the value being returned or the PresentationException already being
            // thrown. The swallowing also covers the NullPointerException raised when
            // getController failed and the variable is still null.
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method returns the permissions that have been registered on the descendants of the specified file plan component.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param block (int)
     * @param start (boolean)
     * @param hostID (long)
     * @return xml list of information
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentGetRegisteredPermissionDescendants(
            com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
            int block, boolean start, long hostID)
            throws com.ibm.gre.webclient.exceptions.PresentationException {        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
            try
            {
                // This follows the same lookup, call, wrap and remove pattern as
                // filePlanComponentGetField.
                logger.log(priority, new StringBuffer(
                        "filePlanComponentGetRegisteredPermissionDescendants(").append(
                                filePlanComponentID).append(", ").append(block)
                                .append(", ").append(start).append(", ").append(
                                        hostID).append(")").toString());
                filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
                .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
                // block, start and hostID are passed on unchanged. This adapter checks none of
                // them.
                return filePlanComponentControllerEJB
                .getRegisteredPermissionDescendants(filePlanComponentID,
                        block, start, hostID);
            }
            catch (final Exception e)
            {
                throw new com.ibm.gre.webclient.exceptions.PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
            }
            finally
            {
                try
                {
                    ((EJBObject) filePlanComponentControllerEJB).remove();
                }
                catch (final Exception e)
                {
                    // quietly fail since there is not much we can do about it
                    // anyway...
                }
            }
    }

    /**
     * The method returns the unique identifier of the file plan component with the specified full path name.
     * 
     * @param cdb
     * @param pathName (String)
     * @return long id
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public long filePlanComponentIDForFullPath(com.ibm.gre.webclient.security.CallDataBean cdb,
            java.lang.String pathName)
            throws com.ibm.gre.webclient.exceptions.PresentationException {        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
            try
            {
                // The path is logged as given. A null path is appended as the text "null" and is
                // not rejected here.
                logger.log(priority, new StringBuffer(
                        "filePlanComponentIDForFullPath(").append(pathName).append(
                                ")").toString());
                filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
                .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
                // The id is whatever the controller returns. This adapter adds no sentinel value
                // of its own; a lookup failure reaches the caller only as a PresentationException.
                return filePlanComponentControllerEJB
                .getFilePlanComponentIdByFullPath(pathName);
            }
            catch (final Exception e)
            {
                throw new com.ibm.gre.webclient.exceptions.PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
            }
            finally
            {
                try
                {
                    ((EJBObject) filePlanComponentControllerEJB).remove();
                }
                catch (final Exception e)
                {
                    // quietly fail since there is not much we can do about it
                    // anyway...
                }
            }
    }


    /**
     * The method returns the primary view id for the file plan component with the specified id.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @return long viewID
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public long filePlanComponentGetPrimaryView(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // This is the same pattern: the lookup and the call are wrapped, and the controller is
            // removed afterwards.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentGetPrimaryView(").append(
                            filePlanComponentID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The result is passed through unchanged. A long return leaves no null case to handle
            // here.
            return filePlanComponentControllerEJB
            .getFilePlanComponentPrimaryViewId(filePlanComponentID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }


    /**
     * The method remove the specified file plan component from the specified source.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param sourceViewID (long)
     * @param removeFromViewID (long)
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public void filePlanComponentRemoveFromSource(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        long sourceViewID, long removeFromViewID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // Both view ids are logged so that a failed removal can be traced to the exact source
            // and view.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentRemoveFromSource(").append(
                            filePlanComponentID).append(", ").append(sourceViewID)
                            .append(", ").append(removeFromViewID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // There is no return value. Success means only that no exception was raised between
            // lookup and removal.
            filePlanComponentControllerEJB.removeFromSource(
                    filePlanComponentID, sourceViewID, removeFromViewID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }


    /**
     * The method remove the specified target from the specified file plan component.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param targetViewID (long)
     * @param removeFromViewID (long)
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public void filePlanComponentRemoveTarget(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        long targetViewID, long removeFromViewID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // This is the same pattern as filePlanComponentRemoveFromSource, with a target view in
            // place of a source view.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentRemoveTarget(").append(filePlanComponentID)
                    .append(", ").append(targetViewID).append(", ").append(
                            removeFromViewID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            filePlanComponentControllerEJB.removeTarget(filePlanComponentID,
                    targetViewID, removeFromViewID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }


    /**
     * The method set the value of the specified field in the specified file plan component. 
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param fieldName (String)
     * @param fieldValue (String)
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public void filePlanComponentSetField(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        java.lang.String fieldName, java.lang.String fieldValue)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The field value is written to the log verbatim, in whatever form the caller passes
            // it.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentSetField(").append(filePlanComponentID)
                    .append(", ").append(fieldName).append(", ").append(fieldValue)
                    .append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // fieldName and fieldValue reach the controller unchanged. Null or empty values are
            // not screened in this adapter.
            filePlanComponentControllerEJB.setFilePlanComponentField(
                    filePlanComponentID, fieldName, fieldValue);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method set the permissions for the specified file plan component.
     * Only the permission xml is passed on to the controller.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param inheritFromParent (boolean)
     * @param resetDescendants (boolean)
     * @param xmlPermissionList (String) The xml that describes the permissions
     * @return long - the value returned by the controller
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public long filePlanComponentSetPermissions(com.ibm.gre.webclient.security.CallDataBean cdb,
            long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants,
            java.lang.String xmlPermissionList)
            throws com.ibm.gre.webclient.exceptions.PresentationException {        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
            try
            {
                // The whole permission xml is written to the log, so the log line grows with the
                // size of the list.
                logger.log(priority, new StringBuffer(
                        "filePlanComponentSetPermissions(").append(
                                filePlanComponentID).append(", ").append(
                                        inheritFromParent).append(", ").append(
                                                resetDescendants).append(", ").append(
                                                        xmlPermissionList).append(")").toString());
                filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
                .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
                // Only the id and the permission xml reach the controller. inheritFromParent and
                // resetDescendants appear only in the log line above.
                return filePlanComponentControllerEJB
                .setPermissions(filePlanComponentID,
                        xmlPermissionList);
            }
            catch (final Exception e)
            {
                throw new com.ibm.gre.webclient.exceptions.PresentationException(
                "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
            }
            finally
            {
                try
                {
                    ((EJBObject) filePlanComponentControllerEJB).remove();
                }
                catch (final Exception e)
                {
                    // quietly fail since there is not much we can do about it
                    // anyway...
                }
            }
    }

    /**
     * The method resets the descendants of the specified file plan component.
     * @param filePlanComponentID
     * @throws PresentationException
     */
    public void filePlanComponentResetDescendents(CallDataBean cdb, long filePlanComponentID) throws PresentationException
    {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // Only the component id is logged, since it is the only argument besides the call
            // data.
            logger.log(priority, 
        			new StringBuffer("filePlanComponentResetDescendents(" ).append(
        					filePlanComponentID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The reset runs through a controller of its own. It is not combined with a permission
            // change in the same call.
            filePlanComponentControllerEJB.resetDescendents(filePlanComponentID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method sets the permissions for the file plan component to those of it container.
     * The resetDescendents flag indicates if the descendant components of the file plan component
     * are to be reset as well.
     * @param cdb
     * @param filePlanComponentID
     * @param resetDescendents
     * @throws PresentationException
     */
    public void filePlanComponentInheritFromParent(CallDataBean cdb,
            long filePlanComponentID, boolean resetDescendents)
            throws PresentationException
    {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // resetDescendents is logged and passed to the controller, so the descendant reset
            // happens in the same controller call.
            logger.log(priority, 
        			new StringBuffer("filePlanComponentInheritFromParent(" ).append(
        					filePlanComponentID).append(", ").append(
        							resetDescendents).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // A failure here surfaces as -99997, whether it happened in the component itself or
            // while resetting descendants.
            filePlanComponentControllerEJB.inheritFromParent(filePlanComponentID, resetDescendents);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method returns the list of sources associated with the specified file plan component.
     *
     * @param cdb
     * @param viewID (long)
     * @param filePlanComponentID (long)
     * @param listStart (int)
     * @param listSize (int)
     * @return xml list of information
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentSourceList(
        com.ibm.gre.webclient.security.CallDataBean cdb, long viewID,
        long filePlanComponentID, int listStart, int listSize)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The view id is logged first, matching the order of the parameters in getSourceList.
            logger.log(priority, new StringBuffer("filePlanComponentSourceList(").append(
                    viewID).append(", ").append(filePlanComponentID).append(", ").append(
                            listStart).append(", ").append(listSize).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // listStart and listSize are passed on unchanged. Zero, negative or oversized values
            // are not checked by this adapter.
            return filePlanComponentControllerEJB
            .getSourceList(viewID, filePlanComponentID, listStart, listSize);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method returns the list of targets associated with the specified file plan component.
     * 
     * @param cdb
     * @param viewID (long)
     * @param filePlanComponentID (long)
     * @param listStart (int)
     * @param listSize (int)
     * @return xml list of information
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentTargetList(
        com.ibm.gre.webclient.security.CallDataBean cdb, long viewID,
        long filePlanComponentID, int listStart, int listSize)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // This mirrors filePlanComponentSourceList and calls getTargetList instead.
            logger.log(priority, new StringBuffer("filePlanComponentTargetList(").append(
                    viewID).append(", ").append(filePlanComponentID).append(", ").append(
                            listStart).append(", ").append(listSize).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // Paging values are passed through without a range check, as they are for the source
            // list.
            return filePlanComponentControllerEJB.getTargetList(viewID,
                    filePlanComponentID, listStart, listSize);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * Not supported by this adapter; always throws a PresentationException.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param referenceDate (Date)
     * @param phaseID (long)
     * @return never returns normally
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentNextEligiblePhase(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        java.util.Date referenceDate, long phaseID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        // This method never obtains a controller, so there is nothing to remove and no try/finally
        // is needed. It throws with no cause and code -99998, which callers can tell apart from
        // the -99997 of a failed call.
        throw new com.ibm.gre.webclient.exceptions.PresentationException(
        "Exception in EJBCallAdapter", PresentationException.NOT_IMPLEMENTED_ERROR_CODE);
    }

    /**
     * The method returns the permissions of the specified file plan component for the specified host.
     * 
     * @param cdb
     * @param filePlanComponentID(long)
     * @param hostID(long)
     * @param filePlanComponentDefinitionID (long)
     * @return xml representing permissions
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentPermissionList(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        long hostID, long filePlanComponentDefinitionID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The host and definition ids are logged beside the component id so a permission
            // lookup can be matched to its host.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentPermissionList(").append(
                            filePlanComponentID).append(", ").append(hostID).append(
                                    ", ").append(filePlanComponentDefinitionID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The three ids reach the controller in the same order they are logged.
            return filePlanComponentControllerEJB
            .getPermissionList(filePlanComponentID, hostID,
                    filePlanComponentDefinitionID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    
    /**
     * Transition of a file plan component to a lifecycle phase; this adapter does nothing.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param phaseID (long)
     * @param migrateToSourceList (String)
     * @param lifeCycleOperationLogFile (String)
     * @param transferMetaDataFile (String)
     * @param transferContentDir (String)
     * @param keepDisposedMetaData (boolean)
     */
    public void filePlanComponentTransitionToPhase(CallDataBean cdb,
			long filePlanComponentID,
			long phaseID,
			java.lang.String migrateToSourceList,
			java.lang.String lifeCycleOperationLogFile,
			java.lang.String transferMetaDataFile,
			java.lang.String transferContentDir,
			boolean keepDisposedMetaData)
            throws PresentationException {
	}

/*
 * EJB implementation of CallAdapter.
 * 
 * All methods in this implementation will obtain the required controller EJB
 * object, allow it to be used and remove it when complete.
 *  
 */





  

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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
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
          PresentationException.EJB__ERROR_CODE);
    } finally {
      try {
        componentDesignController.remove();
      } catch (Exception e) {
      }
    }
  }


  /**
   * Get information about a pick list entry. The block arguments are only
   * logged; any exception from the controller is wrapped in a PresentationException.
   */
  public String picklistFetchEntryForID(CallDataBean callDataBean, 
		long pickListEntryID, int pMin, int pMax) throws PresentationException {
	
	// As in the other methods, any Exception from the lookup, the cast or the controller call is
	// wrapped in a PresentationException.
	ComponentDesignControllerEJB componentDesignController = null;
	try {
	  { logger.log(priority, "pickListFetchEntryForID(" + pickListEntryID + ", " + pMin + ", " + pMax + ")"); };
	  Class cls = componentDesignControllerClass;
	  if (null == cls) {
		try {
		  cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
		} catch (ClassNotFoundException e) {
		  // Not caught by either handler below, so a missing class still propagates as an Error
		  // rather than being wrapped.
		  throw new NoClassDefFoundError(e.getMessage());
		}
		componentDesignControllerClass = cls;
	  }
	  componentDesignController = (ComponentDesignControllerEJB) callDataBean.getController(cls);
	  // invoke operation
	  return componentDesignController.getPickListEntryById(pickListEntryID)	;
	} catch (RecordManagerException rme){
		throw new PresentationException("Exception in EJBCallAdapter", rme, PresentationException.EJB__ERROR_CODE);
	}
	catch (Exception e) {
		throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
	} finally {
		// As in the other methods, a controller that was never obtained makes remove throw, and
		// that is discarded here.
		try {
			componentDesignController.remove();
		} catch (Exception e) {
		}
	}	
 }


/*
 * This is the class defining methods which are called by presentation layer
 * classes to gain access to the GRE Engine design-time facilities.<br>
 * 
 */


/**
 * Fetches one picklist as XML by its ID. The return value is whatever the controller gives back,
 * passed on unchanged.
 */
public String picklistFetchForID(CallDataBean callDataBean, long picklistID)
	throws PresentationException {

	// The controller starts as null so the finally block can reach it. If getController throws,
	// remove() on null raises a NullPointerException, which the empty catch absorbs, so the
	// PresentationException still reaches the caller.
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		// The message is concatenated before log4j checks the priority, so this string is built
		// even when the level is disabled.
		logger.log(priority, "pickListFetchForID(" + picklistID + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getPickListById(picklistID);
	} catch (Exception e) {
		// Every failure, including a failed lookup or cast, is wrapped with the same message and
		// code -99997, so callers can only tell causes apart through the chained exception.
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		// Each call gets its own controller and releases it here on every path. Any exception from
		// remove() is dropped so it cannot replace the result or the exception already in flight.
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}

/**
 * Returns one block of the picklist list as XML. blockStart and blockSize go to the controller
 * unchecked, so range handling for negative or oversized values is left to it.
 */
public String picklistList(CallDataBean callDataBean,
		int blockStart,
		int blockSize)
		 throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		String xml = null;
		try {
			logger.log(priority, "pickListList(" + blockStart + ", " + blockSize + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			xml = cdc.getPickListList(blockStart, blockSize);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return xml;
	}

public void picklistUpdate(CallDataBean callDataBean,
		long picklistID,
		String name)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "pickListUpdate(" + picklistID + ", " + name + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.updatePickList(picklistID, name);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}

public void picklistUpdateEntry(CallDataBean callDataBean,
		long entryID,
		String value)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "pickListUpdateEntry(" + entryID + ", " + value + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.updatePickListEntry(entryID, value);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
	
public long profileAdd(CallDataBean callDataBean,
		String name,
		long definitionID,
		String image)
		throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		// -1 is never returned on failure, because every exception is rethrown. The caller always
		// gets the ID from addProfileOld.
		long id = -1;
		try {
			// The log line records definitionID and image but not name.
			logger.log(priority, "profileAdd(" + definitionID + ", " + image + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			id=cdc.addProfileOld(name,definitionID,image);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return id;
}
/**
 * Every exception, including a failed lookup, reaches the caller as a PresentationException.
 */
public void profileAddGroupList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileAddGroupList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.addProfileListForUserGroup(profileID, xml);
	} catch (RecordManagerException e) {
		throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
	} catch (Exception e) {
		throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
/**
 * This uses the same controller call as profileAddGroupList, and failures likewise reach the
 * caller as PresentationException.
 */
public void profileAddUserList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileAddUserList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.addProfileListForUserGroup(profileID, xml);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
public void profileDelete(CallDataBean callDataBean, long profileID)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileDelete(" + profileID + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.deleteProfile(profileID);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
/**
 * As with profileAddGroupList, every exception reaches the caller as a PresentationException.
 */
public void profileDeleteGroupList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileDeleteGroupList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.deleteProfileListForUserGroup(profileID, xml);
	} catch (RecordManagerException e) {
		throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
	} catch (Exception e) {
		throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
/**
 * This uses the same controller call as profileDeleteGroupList, and failures are rethrown here too.
 */
public void profileDeleteUserList(CallDataBean callDataBean, long profileID, String xml)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	try {
		logger.log(priority, "profileDeleteUserList(" + profileID + ", " + xml + ")");
		cdc =
			(ComponentDesignControllerEJB) callDataBean.getController(ComponentDesignControllerEJB.class);
		cdc.deleteProfileListForUserGroup(profileID, xml);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
}
public String profileFetchByName(CallDataBean callDataBean, String definitionName, String profileName)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		logger.log(priority, "profileFetchByName(" + definitionName + ", " + profileName + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getProfileByName(definitionName, profileName);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}
public String profileFetchForID(CallDataBean callDataBean, long profileID)
		throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		String xml = null;
		try {
			logger.log(priority, "profileFetchForID(" + profileID + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			xml = cdc.getProfileById(profileID);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return xml;
}
/**
 * The image comes back as a String from getProfileImageById, not as raw bytes.
 */
public String profileFetchImageByID(CallDataBean callDataBean, long profileID)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		logger.log(priority, "profileFetchImageByID(" + profileID + ")");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getProfileImageById(profileID);
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}
/**
 * Returns an empty profile built for the given definition ID, not a stored profile.
 */
public String profileFetchStructure(CallDataBean callDataBean, long definitionID)
		throws PresentationException {
		ComponentDesignControllerEJB cdc = null;
		String xml = null;
		try {
			logger.log(priority, "profileFetchStructure(" + definitionID + ")");
			cdc =
					(ComponentDesignControllerEJB)
						callDataBean.getController(ComponentDesignControllerEJB.class);
			xml = cdc.getEmptyProfile(definitionID);
		} catch (Exception e) {
			throw new PresentationException(
					"Exception in EJBCallAdapter",
					e,
					PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				cdc.remove();
			} catch (Exception e) {
			}
		}
		return xml;
}
public String profileList(CallDataBean callDataBean)
		throws PresentationException {
	ComponentDesignControllerEJB cdc = null;
	String xml = null;
	try {
		logger.log(priority, "profileList()");
		cdc =
			(ComponentDesignControllerEJB)
				callDataBean.getController(ComponentDesignControllerEJB.class);
		xml = cdc.getProfileList();
	} catch (Exception e) {
		throw new PresentationException(
			"Exception in EJBCallAdapter",
			e,
			PresentationException.EJB__ERROR_CODE);
	} finally {
		try {
			cdc.remove();
		} catch (Exception e) {
		}
	}
	return xml;
}

/*
  * Adapts remote calls to the controller beans. String results are XML strings.
  */




	


  	/**
	* Manages remote call to container method:
	* <br>String getProfileListByComponentDefinitionId(long definitionID).
	*/
	public String profileListForFilePlanComponentDefinition(CallDataBean callDataBean, long definitionID
	) throws PresentationException {
		// Stays null if the class lookup or getController fails. The finally block's remove() then
		// throws NullPointerException, which its own catch discards.
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListForFilePlanComponentDefinition(" 
					+ definitionID + ")");

			// Caches the controller class in a static field that every ComponentDesignController
			// method in this class shares, so Class.forName runs only until one call has stored
			// it. There is no synchronization: concurrent first calls may each run the lookup and
			// each write the Class it found.
			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					// NoClassDefFoundError is an Error, not an Exception, so the catch below does
					// not wrap it. It reaches the caller as is, after the finally block runs.
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			// A fresh controller is obtained for every call and released in finally, so no bean is
			// held between calls.
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			return ejb.getProfileListByComponentDefinitionId( definitionID);
			
		} catch (Exception e) {
			// Any Exception is wrapped under the same code -99997 with the original as cause. That
			// includes a NullPointerException from a null callDataBean and a ClassCastException if
			// getController returns another type.
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				// Failures from remove() are discarded so they cannot replace the returned value
				// or the PresentationException already being thrown.
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>String getProfileListForUserGroup(long userID, long filePlanComponentDefinitionID).
	*/
	public String profileListForUser(CallDataBean callDataBean, long userID, long filePlanComponentDefinitionID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListForUser(" 
					+ userID
					+ ", " 
					+ filePlanComponentDefinitionID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			return ejb.getProfileListForUserGroup( userID, filePlanComponentDefinitionID);
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>String getUserGroupListByProfileId(long profileID).
	* Failures reach the caller as PresentationException.
	*/
	public String profileListGroups(CallDataBean callDataBean, long profileID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListGroups(" 
					+ profileID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			return ejb.getUserGroupListByProfileId( profileID);
			
		} catch (RecordManagerException e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>String getUserGroupListByProfileId(long profileID).
	*/
	public String profileListUsers(CallDataBean callDataBean, long profileID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileListUsers(" 
					+ profileID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			return ejb.getUserGroupListByProfileId( profileID);
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>void updateProfileImage(long profileID, String image).
	*/
	public void profileUpdateImage(CallDataBean callDataBean, long profileID, String imageExternalSystemID
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			logger.log(priority, "profileUpdate(" 
					+ profileID
					+ ", " 
					+ imageExternalSystemID + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			ejb.updateProfileImage( profileID, imageExternalSystemID);
			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	


  	/**
	* Manages remote call to container method:
	* <br>void updateProfile(long profileID, String profileXML).
	*/
	public void profileUpdate(CallDataBean callDataBean, long profileID, String filePlanComponentDefinitionXML
	) throws PresentationException {
		ComponentDesignControllerEJB ejb = null;
		try {
		
			// The whole profile XML is concatenated into the log message, so each call writes the
			// full document at the adapter priority.
			logger.log(priority, "profileUpdate(" 
					+ profileID
					+ ", " 
					+ filePlanComponentDefinitionXML + ")");

			Class cls = class$5;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$5 = cls;
			}
			ejb = (ComponentDesignControllerEJB) callDataBean.getController(cls);
			ejb.updateProfile( profileID, filePlanComponentDefinitionXML);
			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}


	/**
	* Manages remote call to container method:
	* <br>long addQuery(String queryXML).
	*/
	public long queryAdd(CallDataBean callDataBean, 
		String queryXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			// The full query XML is logged. The string is built even if the logger discards this
			// priority.
			logger.log(priority, "queryAdd("
					+ queryXML + ")");

			// This cache is separate from class$5 and is shared only by the QueryController
			// methods. The first of them to run fills it.
			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// The id comes straight from the controller. A failure throws PresentationException
			// rather than returning a sentinel id.
			return ejb.addQuery(queryXML);
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void addUserGroupListToQuery(long queryID, String groupListXML).
	*/
	public void queryAddGroupList(CallDataBean callDataBean, 
		long queryID, 
		String groupListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryAddGroupList("
					+ queryID
					+ ", " 
					+ groupListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// Group lists are passed on unchanged as XML. Their content is checked only by the
			// controller, and its errors come back wrapped as -99997.
			ejb.addUserGroupListToQuery( queryID, groupListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void addUserGroupListToQuery(long queryID, String userListXML).
	*/
	public void queryAddUserList(CallDataBean callDataBean, 
		long queryID, 
		String userListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryAddUserList("
					+ queryID
					+ ", " 
					+ userListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			ejb.addUserGroupListToQuery( queryID, userListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void deleteQuery(long queryID).
	*/
	public void queryDelete(CallDataBean callDataBean, 
		long queryID
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryDelete("
					+ queryID + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// When the delete fails remotely, the caller cannot tell from the code whether the
			// query existed. Only the wrapped cause distinguishes the failure.
			ejb.deleteQuery(queryID);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void deleteUserGroupListFromQuery(long queryID, String groupListXML).
	*/
	public void queryDeleteGroupList(CallDataBean callDataBean, 
		long queryID, 
		String groupListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryDeleteGroupList("
					+ queryID
					+ ", " 
					+ groupListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			ejb.deleteUserGroupListFromQuery( queryID, groupListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>void deleteUserGroupListFromQuery(long queryID, String userListXML).
	*/
	public void queryDeleteUserList(CallDataBean callDataBean, 
		long queryID, 
		String userListXML
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
			logger.log(priority, "queryDeleteUserList("
					+ queryID
					+ ", " 
					+ userListXML + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			ejb.deleteUserGroupListFromQuery( queryID, userListXML);

			return ;
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>String getQueryById(long queryID).
	*/
	public String queryFetchForID(CallDataBean callDataBean, long queryID
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
		
			logger.log(priority, "queryFetchForID(" 
					+ queryID + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			return ejb.getQueryById( queryID);
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	
	/**
	* Manages remote call to container method:
	* <br>String getQueryList(String filters).
	*/
	public String queryList(CallDataBean callDataBean, String queryListFilters
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
		
			logger.log(priority, "queryList(" 
					+ queryListFilters + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			// The filter string is passed through unchanged, including null. Any parsing happens
			// in the controller.
			return ejb.getQueryList( queryListFilters);
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}
	

	/**
	* Manages remote call to container method:
	* <br>String getQueryListForUser(long userID).
	*/
	public String queryListForUser(CallDataBean callDataBean, long userID
	) throws PresentationException {
		QueryControllerEJB ejb = null;
		try {
		
			logger.log(priority, "queryListForUser(" 
					+ userID + ")");

			Class cls = class$9;
			if (cls == null) {
				try {
					cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
				class$9 = cls;
			}
			ejb = (QueryControllerEJB) callDataBean.getController(cls);
			return ejb.getQueryListForUser( userID);
			
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				ejb.remove();
			} catch (Exception fe)
			{
			}
		}
	}




/*
 * @see com.ibm.gre.webclient.businesslayer.CallAdapter
 * @nosubgrouping
 */

	
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryListGroups
	 */
	public String queryListGroups( CallDataBean theBean, long queryID, long hostID )
		throws PresentationException {
		// This stays null until getController and the cast succeed. If either fails, remove() in
		// finally throws a NullPointerException, and the empty catch absorbs it. The caller then
		// sees the PresentationException from the catch block, not the NullPointerException.
		QueryControllerEJB aController = null;
		try {
	        // String.valueOf on a long gives its decimal form, so queryID 42 and hostID 7 log as
	        // "queryListGroups(42, 7)".
	        logger.log(priority, "queryListGroups(" + String.valueOf(queryID) + ", " + String.valueOf(hostID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            // The return value is computed before finally runs. A failing remove() is swallowed
            // there, so it cannot change the result or replace an exception already thrown.
            return aController.getUserGroupListForQuery(queryID);
		} catch (Exception e) {
			// Every Exception is wrapped with the same code -99997, whether checked or runtime,
			// including a ClassCastException from the cast. Callers can tell failures apart only
			// by the wrapped cause.
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				// This runs on both success and failure. The empty catch means a failed removal is
				// never reported.
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryListUsers
	 */
	public String queryListUsers( CallDataBean theBean, long queryID, long hostID )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
	        logger.log(priority, "queryListUsers(" + String.valueOf(queryID) + ", " + String.valueOf(hostID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            return aController.getUserGroupListForQuery(queryID);
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryUpdate
	 */
	public void queryUpdate( CallDataBean theBean, long queryID, String queryImageXML )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			// The whole XML document goes into the message. A null queryImageXML logs as
			// "queryUpdate(5, null)" rather than throwing, because String.valueOf(Object) renders
			// null as "null".
			logger.log(priority, "queryUpdate(" + String.valueOf(queryID) + ", " + String.valueOf(queryImageXML) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            aController.updateQuery( queryID, queryImageXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryRun
	 */
	public String queryRun( CallDataBean theBean, String xml, int searchID)
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
	        logger.log(priority, "queryRun(" + String.valueOf(xml) + ", " + String.valueOf(searchID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            return aController.runQuery( xml, searchID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#queryRunByID
	 */
	public String queryRunByID( CallDataBean theBean, long queryID, int searchID )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
	        logger.log(priority, "queryRunbyID(" + String.valueOf(queryID) + ", " + String.valueOf(searchID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
            return aController.runQueryById(queryID, searchID);
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
        
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipAdd
	 */
	public long relationshipAdd( CallDataBean theBean, String relationshipXML )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			// The full relationship XML is logged here, as in queryUpdate.
			logger.log(priority, "relationshipAdd(" + String.valueOf(relationshipXML) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			return aController.addRelationshipDefinition( relationshipXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}

	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipDelete
	 */
	public void relationshipDelete( CallDataBean theBean, long ID )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			logger.log(priority, "relationshipDelete(" + String.valueOf(ID) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			aController.deleteRelationshipDefinition( ID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipFetchForID
	 */
	public String relationshipFetchForID( CallDataBean theBean, long ID )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			logger.log(priority, "relationshipFetchForID(" + String.valueOf(ID) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			return aController.getRelationshipDefinitionByID( ID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipList
	 */
	public String relationshipList( CallDataBean theBean )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			// With no arguments, only the method name is logged.
			logger.log(priority, "relationshipList()");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			return aController.getRelationshipDefinitionList();
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}      
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#relationshipUpdate
	 */
	public void relationshipUpdate( CallDataBean theBean, long relationshipID, String relationshipXML )
		throws PresentationException {
		FilePlanDesignControllerEJB aController = null;
		try {
			logger.log(priority, "relationshipUpdate(" + String.valueOf(relationshipID) + ", " + String.valueOf(relationshipXML) + ")");
			aController = (FilePlanDesignControllerEJB) theBean.getController(FilePlanDesignControllerEJB.class);
			aController.updateRelationshipDefinition( relationshipID, relationshipXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}       
	}        
            
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportColumns
	 */
	public String reportColumns( CallDataBean theBean, long reportID )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportColumns(" + String.valueOf(reportID) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			return aController.getReportColumnsList( reportID );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}       
	}
    
	 /**
	  * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAdd
	  */     
	public long reportLayoutAdd( CallDataBean theBean, String name, long defaultID, String sortLevels )
		throws PresentationException {
		// This always fails with code -99998 before any logging or controller lookup, so nothing
		// is created or removed. Only the single-String overload below reaches the controller.
		throw new PresentationException( PresentationException.NOT_IMPLEMENTED_ERROR_CODE );
	}
    
	 /**
	  * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAdd
	  */     
	public long reportLayoutAdd( CallDataBean theBean, String reportLayoutXML )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			// Unlike the other logging calls, this one records only the method name and not the
			// XML argument.
			logger.log(priority, "reportLayoutAdd()");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			return aController.addReportLayout( reportLayoutXML );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}       
	}    
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAddGroupList
	 */
	public void reportLayoutAddGroupList( CallDataBean theBean, long ID, String groupList )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportLayoutAddGroupList(" + String.valueOf(ID) + ", " + String.valueOf(groupList) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			aController.addUserGroupListToReportLayout( ID, groupList );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}     
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutAddUserList
	 */
	public void reportLayoutAddUserList( CallDataBean theBean, long ID, String userList )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportLayoutAddUserList(" + String.valueOf(ID) + ", " + String.valueOf(userList) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			aController.addUserGroupListToReportLayout( ID, userList );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}     
	}
    
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reportLayoutDeleteGroupList
	 */
	public void reportLayoutDeleteGroupList( CallDataBean theBean, long ID, String groupList )
		throws PresentationException {
		QueryControllerEJB aController = null;
		try {
			logger.log(priority, "reportLayoutDeleteGroupList(" + String.valueOf(ID) + ", " + String.valueOf(groupList) + ")");
			aController = (QueryControllerEJB) theBean.getController(QueryControllerEJB.class);
			aController.deleteUserGroupListFromReportLayout( ID, groupList );
		} catch (Exception e) {
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		} finally {
			try {
				aController.remove();
			} catch (Exception ex) {
			}
		}    
	}
    

/*
 * EJB call adapter: each call logs itself, looks up a controller and
 * removes the controller afterwards.
 */


	public void reportLayoutDeleteUserList
	(CallDataBean callDataBean, long defaultsID, String xml)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			// The message, including the whole xml payload, is concatenated before log() checks
			// the priority. Large payloads cost that work even when the priority is disabled.
			logger.log(priority, "reportLayoutDeleteUserList(" + defaultsID +
							", " + xml + ")");
			// A fresh controller is obtained for each call and removed in finally. None is kept
			// between calls, so no controller state carries from one call to the next.
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			controller.deleteUserGroupListFromReportLayout(defaultsID, xml);
		} catch (Exception e) {
			// Every failure gets the single code -99997 with the cause attached. This includes a
			// runtime exception from a null callDataBean or a failing lookup, so only the cause
			// tells lookup failures from controller failures.
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			// Runs on every exit. If getController threw, controller is still null; the cast
			// passes and remove() throws NullPointerException, which the empty catch swallows. The
			// catch also swallows any failure of remove() itself, so callers always see the result
			// or the PresentationException from the try block and never a cleanup error.
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutFetchForID
	(CallDataBean callDataBean, long defaultsID) throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutFetchForID(" + defaultsID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutById(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutList(CallDataBean callDataBean)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutList()");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutListForFilePlanComponentDefinition
	(CallDataBean callDataBean, long definitionID)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutListForFilePlanComponentDefinition(" +
					definitionID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutListForFilePlanComponentDefinition
					(definitionID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutListForUser
	(CallDataBean callDataBean, long userID,
	 long filePlanComponentDefinitionID)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutListForUser(" + userID +
					", " + filePlanComponentDefinitionID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportLayoutListForUser
					(userID, filePlanComponentDefinitionID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void reportLayoutDelete(CallDataBean callDataBean, long defaultsID)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutDelete(" + defaultsID + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			controller.deleteReportLayout(defaultsID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void reportLayoutUpdate
	(CallDataBean callDataBean, long defaultsID, String image)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			// The full image string is concatenated into the log message, whatever its size.
			logger.log(priority, "reportLayoutUpdate(" + defaultsID + ", " + image + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			controller.updateReportLayout(defaultsID, image);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void reportLayoutUpdateName
	(CallDataBean callDataBean, long defaultsID, String name)
			throws PresentationException {
		// Always fails with code -99998 before any logging or lookup. No controller is created, so
		// there is nothing to remove.
		throw new PresentationException(PresentationException.NOT_IMPLEMENTED_ERROR_CODE);
	}

	public String reportLayoutUserGroupList
	(CallDataBean callDataBean, long reportLayoutId)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportLayoutUserGroupList(" + reportLayoutId + ", " + reportLayoutId + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getUserGroupListForReportLayout(reportLayoutId);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String reportLayoutListGroups
	(CallDataBean callDataBean, long defaultsID, long hostID)
			throws PresentationException {
		// Always fails with code -99998; the arguments are not read and no controller is looked
		// up.
		throw new PresentationException(PresentationException.NOT_IMPLEMENTED_ERROR_CODE);
	}

	public String reportLayoutListUsers
	(CallDataBean callDataBean, long defaultsID, long hostID)
			throws PresentationException {
		// Always fails with code -99998; the arguments are not read and no controller is looked
		// up.
		throw new PresentationException(PresentationException.NOT_IMPLEMENTED_ERROR_CODE);
	}

	public String reportObjects(CallDataBean callDataBean, int type)
			throws PresentationException {
		QueryControllerEJB controller = null;
		try {
			logger.log(priority, "reportObjects(" + type + ")");
			controller = (QueryControllerEJB) callDataBean.getController(
					QueryControllerEJB.class);
			return controller.getReportObjectsList(type);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public long roleAdd(CallDataBean callDataBean, String xml)
			throws PresentationException {
		// Role operations go through the user controller, while report-layout operations use the
		// query controller. The finally block removes either kind through the same EJBObject cast.
		UserControllerEJB controller = null;
		try {
			// The xml payload is written to the log in full, as in the report-layout calls.
			logger.log(priority, "roleAdd(" + xml + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			// The long returned by addRole is passed back unchanged. On any failure no value is
			// returned and the exception carries code -99997.
			return controller.addRole(xml);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public void roleDelete(CallDataBean callDataBean, long roleID)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleDelete(" + roleID + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			controller.deleteRole(roleID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String roleFetchForID(CallDataBean callDataBean, long roleID)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleFetchForID(" + roleID + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			return controller.getRoleByID(roleID);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String roleList(CallDataBean callDataBean)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleList()");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			return controller.getRolesList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}

	public String roleList
	(CallDataBean callDataBean, int blockStart, int blockSize)
			throws PresentationException {
		UserControllerEJB controller = null;
		try {
			logger.log(priority, "roleList(" + blockStart + ", " + blockSize + ")");
			controller = (UserControllerEJB) callDataBean.getController(
					UserControllerEJB.class);
			// the block bounds are not applied; the full role list is returned
			return controller.getRolesList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter",
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) controller).remove();
			} catch (Exception e) {
			}
		}
	}


// Call adapter that logs each request, looks up an EJB controller through the call data,
// invokes it and releases it again.



    /**
     * roleUpdate
     *
     * @param callDataBean call data used to obtain the controller
     * @param roleID id of the role to update
     * @param xml role data as xml
     * @exception PresentationException if the call fails
     */
    public void roleUpdate(CallDataBean callDataBean, long roleID, String xml)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        // Starts as null so the finally block can see it even when getController fails. In that
        // case remove() is called on null, and the resulting NullPointerException is discarded
        // there.
        UserControllerEJB userController = null;

        try
        {
            // Logging sits inside the try. A failure while logging is therefore also reported as
            // PresentationException, and no controller is obtained. The xml is written to the log
            // in full.
            logger.log(priority, "roleUpdate(" + roleID + ", " + xml +")");

            // The controller is requested by its interface class. If the call data returns some
            // other type, the ClassCastException is wrapped like any other failure.
            userController = (UserControllerEJB)callDataBean.getController(UserControllerEJB.class);
            userController.updateRole(roleID, xml);
        }
        catch (Exception e)
        {
            // Any exception, checked or runtime, from logging, lookup or the controller call is
            // wrapped here. The original exception is kept as the cause. Every method in this
            // class uses the same code -99997, so the code alone does not tell which call failed.
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            // Releases the controller after every call, whether it succeeded or failed. Exceptions
            // from remove() are discarded so they never replace the PresentationException thrown
            // above, or a value already being returned. The cast requires the controller to be an
            // EJBObject.
            try { ((EJBObject)userController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * sysRegistrySetFullPathDelimiters
     *
     * @param callDataBean call data used to obtain the controller
     * @param levelDelimiter delimiter between levels
     * @param fullPathDelimiter delimiter of the full path
     * @param prefixDelimiter delimiter of the prefix
     * @exception PresentationException if the call fails
     */
    public void sysRegistrySetFullPathDelimiters(CallDataBean callDataBean,
        String levelDelimiter, String fullPathDelimiter, String prefixDelimiter)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        // Each method obtains and releases its own controller. The class has no instance fields,
        // so nothing is kept between calls.
        ConfigurationControllerEJB configController = null;

        try
        {
            // Arguments are concatenated as given, so a null delimiter appears as "null" in the
            // log.
            logger.log(priority, "sysRegistrySetFullPathDelimiters(" +
                levelDelimiter + ", " + fullPathDelimiter + ", " + prefixDelimiter + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            configController.setFullPathDelimiters(levelDelimiter, fullPathDelimiter, prefixDelimiter);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }
 
    /**
     * sysRegistrySetKey
     *
     * @param callDataBean call data used to obtain the controller
     * @param key name of the key
     * @param type type of the key
     * @param value value to set
     * @exception PresentationException if the call fails
     */
    public void sysRegistrySetKey(CallDataBean callDataBean, String key,
        int type, String value)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "sysRegistrySetKey(" +
                key + ", " + type + ", " + value + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // Key and type are passed through unchanged. sysRegistryGetKey and
            // sysRegistryDeleteKey address a value by the same key and type pair.
            configController.setEngineConfigValue(key, type, value);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * sysRegistryDeleteKey
     *
     * @param callDataBean call data used to obtain the controller
     * @param key name of the key
     * @param type type of the key
     * @exception PresentationException if the call fails
     */
    public void sysRegistryDeleteKey(CallDataBean callDataBean, String key, int type)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "sysRegistryDeleteKey(" +
                key + ", " + type + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // Both key and type go to the controller. This method does no check of its own that
            // the key exists.
            configController.deleteEngineConfigValue(key, type);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * sysRegistryGetKey
     *
     * @param callDataBean call data used to obtain the controller
     * @param key name of the key
     * @param type type of the key
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String sysRegistryGetKey(CallDataBean callDataBean, String key,
        int type)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "sysRegistryGetKey(" + key + ", " + type + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // The value is fetched before the finally block runs, so removing the controller does
            // not change what is returned. If remove() fails, the value is still returned because
            // that exception is discarded.
            return configController.getEngineConfigValue(key, type);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }


    /**
     * supercede
     *
     * @param callDataBean call data of the request
     * @param filePlanComponentList list of file plan components
     * @param supercedeDate date of the supercession
     * @exception PresentationException if the call fails
     */
    public void supercede(CallDataBean callDataBean, String filePlanComponentList,
        Date supercedeDate)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        logger.log(priority, "supercede(" + filePlanComponentList +
            ", " + supercedeDate +")");

        // not implemented
    }

    /**
     * viewAdd
     *
     * @param callDataBean call data used to obtain the controller
     * @param viewXml view data as xml
     * @return long
     * @exception PresentationException if the call fails
     */
    public long viewAdd(CallDataBean callDataBean, String viewXml)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        // Same lifecycle as the configuration methods: obtained per call and removed in finally on
        // success and on failure.
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewAdd(" + viewXml +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // The long from addFilePlanView is returned unchanged. If that call throws, the caller
            // gets a PresentationException instead of a value.
            return filePlanController.addFilePlanView(viewXml);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewDelete
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @exception PresentationException if the call fails
     */
    public void viewDelete(CallDataBean callDataBean, long filePlanViewID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewDelete(" + filePlanViewID +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            filePlanController.deleteFilePlanView(filePlanViewID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewFetchByName
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewName name of the file plan view
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewFetchByName(CallDataBean callDataBean, String filePlanViewName)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewFetchByName(" + filePlanViewName +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // Returns whatever string the controller produces for the name, including null. No
            // check is made here.
            return filePlanController.getFilePlanViewByName(filePlanViewName);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewFetchForID
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewFetchForID(CallDataBean callDataBean, long filePlanViewID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewFetchForID(" + filePlanViewID +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            return filePlanController.getFilePlanViewByID(filePlanViewID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewList
     *
     * @param callDataBean call data used to obtain the controller
     * @param onlyRootNavigation whether only root navigation views are listed
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewList(CallDataBean callDataBean, boolean onlyRootNavigation)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewList(" + onlyRootNavigation +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // The flag is passed through unchanged. Filtering on root navigation views is left to
            // the controller.
            return filePlanController.getFilePlanViewList(onlyRootNavigation);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewRelationshipDefinitionList
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewRelationshipDefinitionList(CallDataBean callDataBean,
        long filePlanViewID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewRelationshipDefinitionList(" + filePlanViewID +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            return filePlanController.getRelationshipDefinitionListByFPViewID(filePlanViewID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewUpdate
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @param filePlanViewName new name of the file plan view
     * @exception PresentationException if the call fails
     */
    public void viewUpdate(CallDataBean callDataBean, long filePlanViewID, String filePlanViewName)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewUpdate(" + filePlanViewID + ", " +
                 filePlanViewName +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // The id and the new name are passed as given. A null name is logged as "null" and
            // then sent to the controller.
            filePlanController.updateFilePlanView(filePlanViewID, filePlanViewName);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * hostList
     *
     * @return java.lang.String
     * @param callDataBean com.ibm.gre.webclient.security.CallDataBean
     * @exception com.ibm.gre.webclient.exceptions.PresentationException if the call fails
     */
    public String hostList(CallDataBean callDataBean)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "hostList()");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // As with the other reads, the list is obtained before the controller is removed in
            // finally.
            return configController.getHostList();
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * hostAdd
     *
     * @param callDataBean com.ibm.gre.webclient.security.CallDataBean
     * @param host java.lang.String
     * @exception com.ibm.gre.webclient.exceptions.PresentationException if the call fails
     */
    public void hostAdd(CallDataBean callDataBean, String host)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "hostAdd(" + host +")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            configController.addHost(host);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * hostDelete
     *
     * @param callDataBean com.ibm.gre.webclient.security.CallDataBean
     * @param hostID long
     * @exception com.ibm.gre.webclient.exceptions.PresentationException if the call fails
     */
    public void hostDelete(CallDataBean callDataBean, long hostID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "hostDelete(" + hostID +")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // The host is addressed by id here, while hostAdd takes the host as a string.
            configController.deleteHost(hostID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }


// Host, auto-classify and life cycle calls that reach the engine EJB facades.


    /**
     * Each engine-backed method below follows one pattern: get a fresh controller from the call
     * data, make exactly one call, wrap any failure, and release the controller in finally.
     */
    public String hostFetchByID(CallDataBean callDataBean, long hostID)
        throws PresentationException {

        String ret;
        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostFetchByID(" + hostID + ")");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            ret = c.getHostByID(hostID);
        }
        catch (Exception e)
        {
            // Every Exception, checked or runtime, becomes a PresentationException with the cause
            // attached and the same code, -99997. The code alone does not tell which engine call
            // failed.
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            // Runs whether the call succeeded or failed. If getController threw, c is still null,
            // and the NullPointerException from the cast-and-remove is swallowed here. A release
            // error therefore never replaces the original failure or the return value.
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        // ret is always assigned here because the catch block never falls through.
        return(ret);
    }

    public long hostIDByName(CallDataBean callDataBean, String hostName)
        throws PresentationException {

        long ret;
        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostIDByName(" + hostName + ")");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            ret = c.getHostIDByHostName(hostName);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        return(ret);
    }

    public void hostUpdate(CallDataBean callDataBean, String xmlString)
        throws PresentationException {
        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostUpdate(" + xmlString + ")");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            c.updateHost(xmlString);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void hostUpdatePassword(CallDataBean callDataBean, long hostID, String oldPassword, String newPassword)
        throws PresentationException {

        ConfigurationControllerEJB c = null;
        try
        {
            // Passwords are logged as **** so they never reach the log. Keep them masked in any
            // added logging.
            logger.log(priority, "hostUpdatePassword(" + hostID + ", ****, ****)");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            c.updateHostPassword(hostID, oldPassword, newPassword);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void hostResetPassword(CallDataBean callDataBean, long hostID, String newPassword)
        throws PresentationException {

        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostResetPassword(" + hostID + ", ****)");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            c.resetHostPassword(hostID, newPassword);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void userAdd(CallDataBean callDataBean, String password, String xmlString)
        throws PresentationException {
        // Only logs the call, with the password masked. No controller is obtained and nothing is
        // sent to the engine.
        logger.log(priority, "userAdd(****, " + xmlString + ")");
    }

    public void groupAdd(CallDataBean callDataBean, String password, String xmlString)
        throws PresentationException {
        // Same as userAdd: only the masked call is logged.
        logger.log(priority, "groupAdd(****, " + xmlString + ")");
    }

    public String profileListGroups(CallDataBean callDataBean, long profileID, long hostID)
        throws PresentationException {
        logger.log(priority, "profileListGroups(" + profileID + ", " + hostID + ")");
        // Always returns an empty <List/> document, whatever the IDs passed.
        return("<List/>");
    }

    public String profileListUsers(CallDataBean callDataBean, long profileID, long hostID)
        throws PresentationException {
        logger.log(priority, "profileListUsers(" + profileID + ", " + hostID + ")");
        // Same fixed empty list as profileListGroups, independent of the arguments.
        return("<List/>");
    }

    public long autoClassifyAdd(CallDataBean callDataBean, String xmlString)
        throws PresentationException {

        long ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyAdd(" + xmlString + ")");
            // Rule methods go through the tools controller. Only the structure fetch below uses
            // the file plan component controller.
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.addAutoClassifyRule(xmlString);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        return(ret);
    }

    public void autoClassifyDelete(CallDataBean callDataBean, long ruleID)
        throws PresentationException {
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyDelete(" + ruleID + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            c.deleteAutoClassifyRule(ruleID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public String autoClassifyFetchForID(CallDataBean callDataBean, long ruleID)
        throws PresentationException {

        String ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyFetchForID(" + ruleID + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.getAutoClassifyRuleByID(ruleID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        return(ret);
    }

    public String autoClassifyList(CallDataBean callDataBean)
        throws PresentationException {

        String ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyList()");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.getAutoClassifyRuleList();
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); }
            catch (Exception e) {}
        }

        return(ret);
    }

    public String autoClassifyListByFilePlanComponentDefID(CallDataBean callDataBean, long componentDefinitionID)
        throws PresentationException {

        String ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyListByFilePlanComponentDefID(" + componentDefinitionID + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.getAutoClassifyRuleListByFilePlanCompDefID(componentDefinitionID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); }
            catch (Exception e) {}
        }

        return(ret);
    }

    public String autoClassifyFetchStructure(CallDataBean callDataBean)
        throws PresentationException
    {
    String ret;
    FilePlanComponentControllerEJB c = null;
    try
    {
        logger.log(priority, "autoClassifyFetchStructure()");
        // Fixed definition ID, so the fetched structure never depends on caller input.
        long defID = ComponentDefinitionTypes.AUTO_CLASSIFY_RULE;

        c = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
        ret = c.getFilePlanComponentStructure(defID);
    }

    catch (Exception e)
    {
        throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
    }

    finally
    {
        try { ((EJBObject) c).remove(); }
        catch (Exception e) {}
    }
    return(ret);
    }

    public void autoClassifyUpdate(CallDataBean callDataBean, long ruleID, String xmlString)
        throws PresentationException {
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyUpdate(" + ruleID + ", " + xmlString + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            c.updateAutoClassifyRule(ruleID, xmlString);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void autoClassifyValidate(CallDataBean callDataBean, long componentDefinitionID, String rulePatternXml)
            throws PresentationException{
        ToolsControllerEJB c=null;
        try
        {
          logger.log(priority, "autoClassifyValidate(" + componentDefinitionID + ", " + rulePatternXml + ")");
            c= (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            // No result is returned, so any outcome the controller reports can reach the caller
            // only as a wrapped PresentationException.
            c.validateAutoClassifyRule(componentDefinitionID, rulePatternXml);
        }
        catch(Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
          try { ((EJBObject) c).remove(); }
          catch (Exception e) {}
        }

    }
    /**
     * Unlike the other methods, this takes no CallDataBean and logs nothing. The login manager
     * from getLoginManager is not removed afterwards, so there is no finally block. Failures
     * inside getLoginManager itself are wrapped the same way as the call's.
     */
    public String getDataSourceList() throws PresentationException {

        String ret;
        try
        {
            ret = getLoginManager().getDataSourceList();
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }

        return(ret);
    }

    public String lifeCyclePhaseDefinitionList(CallDataBean callDataBean, int blockStart, int blockSize)
            throws PresentationException {
        String ret;
        LifeCycleDesignControllerEJB c = null;
        try
        {
            logger.log(priority, "lifeCyclePhaseDefinitionList(" + blockStart + ", " + blockSize + ")");

            c = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
            // blockStart and blockSize are passed through unchecked; any range rule is left to the
            // controller.
            ret = c.getLifeCyclePhaseDefinitionList( blockStart, blockSize );
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
        return ret;
    }

    public String lifeCycleManagerGetEligibleFilePlanComponents(CallDataBean callDataBean, String fieldsXML)
            throws PresentationException
    {
        // Always returns null without logging or contacting the engine, so callers must handle a
        // null result.
        return null;
    }


/*
 * Adapter that runs each business call on an EJB controller. Every public method gets its own
 * controller from callDataBean, makes one call and removes the controller in a finally block. Any
 * exception, remote or local, reaches callers as a PresentationException with code -99997.
 */


	
	
	/**
	 * Builds a remote naming context from configured settings, looks up the LoginManager home and
	 * creates a new bean on every call. The returned bean is not removed here, so the caller owns
	 * it.
	 */
	private LoginManagerEJB getLoginManager() throws PresentationException {
		InitialContext webContext = null;
		InitialContext jndiCtx = null;
		
		try {
			
			// lookup the loginman home
			webContext = new InitialContext();
			// The local component environment holds only settings. The remote server address read
			// here is what the lookups below go to.
			String jndiServerConnectString = (String) webContext.lookup("java:comp/env/irm_jndiserver");

            // This exception is thrown inside the try, so the outer catch wraps it again. Either
            // way, callers get code -99997.
            if (jndiServerConnectString == null) {
                throw new PresentationException (
                    "Exception in EJBCallAdapter getLoginManager: can not retrieve the jndi server settings",
                    PresentationException.EJB__ERROR_CODE);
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

            jndiCtx = new InitialContext(prop);
            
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
			return loginManagerHome.create();

		} catch (Exception e) {

			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try { if (jndiCtx != null) jndiCtx.close(); } catch (Exception ce) {}
			try { if (webContext != null) webContext.close(); } catch (Exception ce) {}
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
			
			return toolsController.getAuditActionList();
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			
			return toolsController.getAuditActionList(objectDefIdList);
		} catch (Exception e) {
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
            throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
			throw new PresentationException("Exception in EJBCallAdapter" , e, PresentationException.EJB__ERROR_CODE);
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
					e, PresentationException.EJB__ERROR_CODE);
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
					e, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				((EJBObject) lifeCycleDesignController).remove();
			} catch (Exception e) {
				// nothing to do here
			}
		}
	}

/*
 * Implements CallAdapter using EJBs.
 */

    
    
    
	/******************** Disposal Authority Service Operations ********************/
	
	/**
	 * Get the disposal authority with the specified unique identifier
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 * @param disposalAuthorityID
	 *            The unique identifier of the disposal authority requested
	 *
	 * @return The disposal authority in XML format
	 */
	public String disposalAuthorityById( CallDataBean callDataBean, long disposalAuthorityID ) throws PresentationException
	{
		// Starts as null so the finally block can tell whether getController succeeded. If the
		// lookup threw, there is no bean to remove.
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			// Logging happens inside the try, so even a failure here reaches the caller as a
			// PresentationException rather than a raw exception.
			logger.log(priority, "disposalAuthorityById(" + disposalAuthorityID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			// A new controller is obtained on every call and removed in finally, so no bean
			// reference outlives the method. A wrong type fails here with ClassCastException, and
			// a null result fails on the next line. Both are wrapped below, and the null case
			// skips removal.
			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			String returnValue = lifeCycleDesignControllerEJB.getDisposalAuthorityById( disposalAuthorityID );
			
			// The string is computed before the finally block runs, so removing the bean
			// afterwards cannot change what is returned.
			return returnValue;
		}
		catch (	Exception e)
		{
			// Every failure gets this same message and code -99997, in every method of the
			// adapter, whether it came from the lookup, the cast or the remote call. Only the
			// wrapped cause tells them apart.
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			// Removal errors are swallowed so they never replace the returned value or the
			// exception thrown from the catch block. The cast is needed because remove() belongs
			// to EJBObject, not to the controller interface.
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the list of all disposal authorities
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @return The disposal authorities in XML format
	 */
	public String disposalAuthorityList( CallDataBean callDataBean ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "disposalAuthorityList()");
			Class clazz=LifeCycleDesignControllerEJB.class;

			// This uses the same acquire, call and remove cycle as disposalAuthorityById. The
			// whole list comes back as one XML string and is passed through untouched.
			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			return lifeCycleDesignControllerEJB.getDisposalAuthorityList();
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Update the specified disposal authority
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 * @param disposalAuthorityID
	 *            The unique identifier of the disposal authority to be updated
	 * @param disposalAuthorityXMLString
	 *            The disposal authority xml string for the updated disposal authority
	 */
	public void disposalAuthorityUpdate( CallDataBean callDataBean, long disposalAuthorityID, String disposalAuthorityXMLString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			// The full XML payload goes into the log line, so log size grows with the document
			// being updated.
			logger.log(priority, "disposalAuthorityUpdate(" + disposalAuthorityID + ", " + disposalAuthorityXMLString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// Nothing is returned. Success is signalled only by the absence of a
			// PresentationException.
			lifeCycleDesignControllerEJB.updateDisposalAuthority( disposalAuthorityID, disposalAuthorityXMLString );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/******************** LifeCycle Suspension Services ********************/

	/**
	 * Create a new life cycle suspension
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionXMLString
	 *             The life cycle suspension xml string for the new life cycle suspension
	 */
	public void lifeCycleSuspensionAdd( CallDataBean callDataBean, String lifeCycleSuspensionXMLString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			// As in the update methods, the whole XML argument is logged verbatim.
			logger.log(priority, "lifeCycleSuspensionAdd(" + lifeCycleSuspensionXMLString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			lifeCycleDesignControllerEJB.addLifeCycleSuspension( lifeCycleSuspensionXMLString );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Delete the specified life cyle suspension
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique identifier for the life cycle suspension to be deleted
	 */
	public void lifeCycleSuspensionDelete( CallDataBean callDataBean, long lifeCycleSuspensionID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleSuspensionDelete(" + lifeCycleSuspensionID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// An unknown ID is handled, if at all, by the controller. Any exception it raises
			// reaches the caller wrapped as a PresentationException.
			lifeCycleDesignControllerEJB.deleteLifeCycleSuspension( lifeCycleSuspensionID );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the life cycle suspension with the specified name
	 * 
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionName
	 *             The unique name for the life cycle suspension requested
	 * @return  The XML string for the life cycle suspension requested
	 */
	public String lifeCycleSuspensionByName( CallDataBean callDataBean, String lifeCycleSuspensionName ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionByName(" + lifeCycleSuspensionName + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// The result is returned unchecked, so whatever the controller gives for an unknown
			// name, null included, reaches the caller.
			return lifeCycleDesignControllerEJB.getLifeCycleSuspensionByName( lifeCycleSuspensionName );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the life cycle suspension with the specified unique identifier
	 * 
	 * @param callDataBean 
     *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique ID for the life cycle suspension requested
	 * @return  The XML string for the life cycle suspension requested
	 */
	public String lifeCycleSuspensionByID( CallDataBean callDataBean, long lifeCycleSuspensionID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionByID(" + lifeCycleSuspensionID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			return lifeCycleDesignControllerEJB.getLifeCycleSuspensionById( lifeCycleSuspensionID );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the list of all life cycle suspensions for the repository
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @return  The life cycle suspensions in XML format
	 */
	public String lifeCycleSuspensionList( CallDataBean callDataBean ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionList()");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			return lifeCycleDesignControllerEJB.getLifeCycleSuspensionList();
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the life cycle suspensions for the specified file plan component
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  filePlanComponentID
	 *             The unique identifier for the file plan component
	 * @return The life cycle suspensions the component is included in
	 */
	public String lifeCycleSuspensionListForComponentID( CallDataBean callDataBean, long filePlanComponentID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionListForComponentID(" + filePlanComponentID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// The argument is a file plan component ID, not a suspension ID. The result lists the
			// suspensions that contain that component.
			return lifeCycleDesignControllerEJB.getLifeCycleSuspensionListForComponentId( filePlanComponentID );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Update the specified life cycle suspension
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param lifeCycleSuspensionID
	 *             The identifier for the life cycle suspension to be updated
	 * @param  lifeCycleSuspensionXMLString
	 *             The life cycle suspension xml string for the updated life cycle suspension
	 */
	public void lifeCycleSuspensionUpdate( CallDataBean callDataBean, long lifeCycleSuspensionID, String lifeCycleSuspensionXMLString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleSuspensionUpdate(" + lifeCycleSuspensionID + ", " + lifeCycleSuspensionXMLString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			lifeCycleDesignControllerEJB.updateLifeCycleSuspension( lifeCycleSuspensionID, lifeCycleSuspensionXMLString );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Add the component represented by the filePlanComponentID to the lifeCycleSuspension represented by the specified
	 * lifeCycleSuspensionID
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique identifier for the life cycle suspension
	 * @param  filePlanComponentID
	 *             The unique identifier of the component to add
	 */
	public void lifeCycleSuspensionAddComponent( CallDataBean callDataBean, long lifeCycleSuspensionID, long filePlanComponentID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionAddComponent(" + lifeCycleSuspensionID + ", " + filePlanComponentID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// The suspension ID comes first and the component ID second. Both are long, so
			// swapping them would still compile.
			lifeCycleDesignControllerEJB.addComponentToLifeCycleSuspension( lifeCycleSuspensionID, filePlanComponentID );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Get the components with the lifeCycleSuspension
	 * 
	 * @param callDataBean 
     *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID
	 *             The unique ID for the life cycle suspension
	 * @return  The XML string for the components in the life cycle suspension
	 */
	public String lifeCycleSuspensionComponentList( CallDataBean callDataBean, long lifeCycleSuspensionID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;
		
		try{
			logger.log(priority, "lifeCycleSuspensionComponentList(" + lifeCycleSuspensionID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// This is the reverse lookup of lifeCycleSuspensionListForComponentID: it takes a
			// suspension ID and lists its components.
			return lifeCycleDesignControllerEJB.getComponentListForLifeCycleSuspension( lifeCycleSuspensionID );
		}
		catch (	Exception e)
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Remove the component represented by the filePlanComponentID from the lifeCycleSuspension represented by the specified
	 * lifeCycleSuspensionID
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  lifeCycleSuspensionID	The unique identifier for the life cycle suspension
	 * @param  filePlanComponentID		The unique identifier of the component to remove
	 */
	public void lifeCycleSuspensionRemoveComponent( CallDataBean callDataBean, long lifeCycleSuspensionID, long filePlanComponentID ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleSuspensionRemoveComponent(" + lifeCycleSuspensionID + ", " + filePlanComponentID + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;
			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// This uses the same argument order as lifeCycleSuspensionAddComponent, with the
			// suspension ID first and the component ID second.
			lifeCycleDesignControllerEJB.removeComponentFromLifeCycleSuspension( lifeCycleSuspensionID, filePlanComponentID );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}
	
	/**
	 * Create a new life cycle management code
	 *
	 * @param callDataBean
	 *            The CallDataBean
	 *
	 * @param  xmlString
	 *             The XML definition for the new life cycle management code
	 */
	public void lifeCycleManagementCodeAdd( CallDataBean callDataBean, String xmlString ) throws PresentationException
	{
		LifeCycleDesignControllerEJB lifeCycleDesignControllerEJB= null;

		try
		{
			logger.log(priority, "lifeCycleManagementCodeAdd(" + xmlString + ")");
			Class clazz=LifeCycleDesignControllerEJB.class;

			lifeCycleDesignControllerEJB= ( LifeCycleDesignControllerEJB ) callDataBean.getController( clazz );
			// xmlString is passed on without parsing or checks. Malformed XML therefore shows up
			// only as a wrapped controller exception.
			lifeCycleDesignControllerEJB.addLifeCycleManagementCode( xmlString );
		}
		catch ( Exception e )
		{
			throw new PresentationException( "Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE );
		}
		finally
		{
			try
			{
				if ( lifeCycleDesignControllerEJB != null )
					( ( EJBObject ) lifeCycleDesignControllerEJB ).remove();
			}
			catch ( Exception e )
			{}
		}
	}

/*
 * Connection between the business logic and the presentation layers of the web client.
 * It provides service methods that delegate to the service methods of the facade EJBs.
 * Any failure of such a service method is passed on as a presentation exception.
 */

	
	

	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeById(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodeById(CallDataBean callData, long lifeCycleManagementCodeID) throws PresentationException {
		// Declared outside the try and set to null so the finally block can reach it. It stays
		// null if logging or the controller lookup throws.
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The trace line is built before the lookup, so every call is logged even when it
			// later fails. For ID 42 it reads "lifeCycleManagementCodeById(42)".
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeById(").
								append(lifeCycleManagementCodeID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodeById(
							lifeCycleManagementCodeID); 
					
			// The result is fixed before the finally block runs, so removing the controller
			// afterwards cannot change what is returned.
			return result;
		} catch (Exception ex) {
			// Every Exception, checked or runtime, is wrapped with the original kept as cause. All
			// methods in this class use the code -99997, so only the cause tells which operation
			// failed.
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				// This runs on success and failure alike, so each call gets its own controller and
				// none is carried into a later call. If the lookup failed, the variable is still
				// null and this throws NullPointerException. The empty catch absorbs it so it
				// cannot replace the PresentationException already in flight.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeByName(com.ibm.gre.webclient.security.CallDataBean, java.lang.String)
	 */
	public String lifeCycleManagementCodeByName(CallDataBean callData, String lifeCycleManagementCodeName) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// StringBuffer.append writes the text "null" for a null name, so a null name is logged
			// rather than failing here. It is then passed to the controller unchanged.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeByName(").
								append(lifeCycleManagementCodeName).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodeByName(
							lifeCycleManagementCodeName); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				// A failure in remove() is discarded, so a lookup that succeeded is still returned
				// to the caller.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeDelete(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public void lifeCycleManagementCodeDelete(CallDataBean callData, long lifeCycleManagementCodeID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// Only the ID is traced. The trace line is written before the delete is attempted, so
			// it does not show whether the delete took place.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeDelete(").
								append(lifeCycleManagementCodeID).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.deleteLifeCycleManagementCode(lifeCycleManagementCodeID);
		} catch (Exception ex) {
			// A failed delete surfaces with the same code as a failed read.
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeList(com.ibm.gre.webclient.security.CallDataBean, int, int)
	 */
	public String lifeCycleManagementCodeList(CallDataBean callData, int xmlStartPos, int xmlRequestedLen) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// For start 0 and length 50 the trace reads "lifeCycleManagementCodeList(0, 50)".
			// Neither value is range-checked here; zero or negative values reach the controller as
			// given.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeList(").
								append(xmlStartPos).
								append(", ").
								append(xmlRequestedLen).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodeList( 
								xmlStartPos, xmlRequestedLen); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				// Removal happens only after the whole result string has been received.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhaseForId(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodePhaseForId(CallDataBean callData, long lifeCycleCodePhaseID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The phase ID is passed through as given; no lookup of the owning code is done here.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhaseForId(").
								append(lifeCycleCodePhaseID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodePhaseForId(
								lifeCycleCodePhaseID); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhaseList(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodePhaseList(CallDataBean callData, long lifeCycleCodeID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The caller's ID goes to getLifeCycleManagementCodePhaseList without any conversion.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhaseList(").
								append(lifeCycleCodeID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodePhaseList(
								lifeCycleCodeID); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionList(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCycleManagementCodePhasePermissionList(CallDataBean callData, long lifeCycleCodePhaseId) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionList(").
								append(lifeCycleCodePhaseId).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCycleManagementCodePhasePermissionList(
								lifeCycleCodePhaseId); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionListAdd(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhasePermissionListAdd(CallDataBean callData, long lifeCycleCodePhaseID, String phasePermissionListXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The whole permission-list XML is appended to the trace line, so each log entry grows
			// with the size of the document.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionListAdd(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(phasePermissionListXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.addLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
		} catch (Exception ex) {
			// Add, change and delete of permission lists share one error code, so only the wrapped
			// cause distinguishes them.
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
                lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionListChange(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhasePermissionListChange(CallDataBean callData, long lifeCycleCodePhaseID, String phasePermissionListXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The XML is sent to the controller exactly as given; nothing here parses or validates
			// it.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionListChange(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(phasePermissionListXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.changeLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
                lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}

	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhasePermissionListDelete(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhasePermissionListDelete(CallDataBean callData, long lifeCycleCodePhaseID, String phasePermissionListXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// A delete also takes the permission-list XML, not just the phase ID, and logs it in
			// full before the call.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhasePermissionListDelete(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(phasePermissionListXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.deleteLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/*
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodePhaseUpdate(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodePhaseUpdate(CallDataBean callData, long lifeCycleCodePhaseID, String lifeCyclePhaseXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// Both the phase ID and the full phase XML are traced before the update is attempted.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodePhaseUpdate(").
								append(lifeCycleCodePhaseID).
								append(", ").
								append(lifeCyclePhaseXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.updateLifeCycleManagementCodePhase(lifeCycleCodePhaseID, lifeCyclePhaseXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/*
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCycleManagementCodeUpdate(com.ibm.gre.webclient.security.CallDataBean, long, java.lang.String)
	 */
	public void lifeCycleManagementCodeUpdate(CallDataBean callData, long lifeCycleManagementCodeID, String lifeCycleManagementCodeXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// As with the phase update, the XML is logged in full and then passed on unchanged
			// with the ID.
			logger.log(priority, new StringBuffer("lifeCycleManagementCodeUpdate(").
								append(lifeCycleManagementCodeID).
								append(", ").
								append(lifeCycleManagementCodeXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.updateLifeCycleManagementCode(lifeCycleManagementCodeID, lifeCycleManagementCodeXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
                lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCyclePhaseDefinitionAdd(com.ibm.gre.webclient.security.CallDataBean, java.lang.String)
	 */
	public void lifeCyclePhaseDefinitionAdd(CallDataBean callData, String lifeCyclePhaseDefinitionXML) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// This add takes no ID, so the trace line holds only the definition XML. For a null
			// argument it reads "lifeCyclePhaseDefinitionAdd(null)".
			logger.log(priority, new StringBuffer("lifeCyclePhaseDefinitionAdd(").
								append(lifeCyclePhaseDefinitionXML).
								append(")").
								toString());

			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB) 
					callData.getController(LifeCycleDesignControllerEJB.class);

			// Perform the service method:
			lifeCycleDesignController.addLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionXML);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	/* 
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#lifeCyclePhaseDefinitionByID(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String lifeCyclePhaseDefinitionByID(CallDataBean callData, long lifeCyclePhaseDefinitionID) throws PresentationException {
		LifeCycleDesignControllerEJB lifeCycleDesignController = null;
		try {
			// The method name spells "ByID", but it delegates to getLifeCyclePhaseDefinitionById
			// on the controller.
			logger.log(priority, new StringBuffer("lifeCyclePhaseDefinitionByID(").
								append(lifeCyclePhaseDefinitionID).
								append(")").
								toString());
					
			// Find the required EJB:
			lifeCycleDesignController = (LifeCycleDesignControllerEJB)
										callData.getController(LifeCycleDesignControllerEJB.class);
			// Perform the service method:
	
			String result = lifeCycleDesignController.getLifeCyclePhaseDefinitionById(
							lifeCyclePhaseDefinitionID); 
					
			return result;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		} finally {
			try {
				// The controller is removed here on every path, as in the other methods, before
				// control returns to the caller.
				lifeCycleDesignController.remove();
			} catch (Exception e) {}
		}
	}
	
	

/*
 * <p> Implementation of the <b>CallAdapter</b> interface that uses the EJB layer. </p>
 *
 * @see com.ibm.gre.webclient.businesslayer.CallAdapter
 */




	/*
	 * Calls to the LifeCycleDesignControllerEJB EJB layer
	 */

	public String lifeCyclePhaseDefinitionByName(CallDataBean callDataBean, String lifeCyclePhaseDefinitionName) throws PresentationException
	{
		// The controller starts null so the finally block can run even when getController is never
		// reached. Each call takes its own controller and removes it before returning, so none
		// outlives a single call.
		LifeCycleDesignControllerEJB  controller = null;
		try
		{	
			logger.log(priority, "lifeCyclePhaseDefinitionByName(" + lifeCyclePhaseDefinitionName + ")");
			controller = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
			// The return value is evaluated before the finally block runs, so the controller is
			// removed only after its result is in hand.
			return controller.getLifeCyclePhaseDefinitionByName(lifeCyclePhaseDefinitionName);
		}
		catch(Exception e)
		{
			// Any failure, including a failed cast or a logging error, is rethrown with the cause
			// attached and the same message and code -99997 that every method here uses. The code
			// alone does not tell which operation failed.
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			// If getController threw, controller is still null and remove() throws
			// NullPointerException. This empty catch swallows that, as it swallows any remove
			// failure, so the caller gets the PresentationException or the result from the try
			// block and nothing from the cleanup.
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}

	public void lifeCyclePhaseDefinitionDelete(CallDataBean callDataBean, long lifeCyclePhaseDefinitionID) throws PresentationException
	{
		LifeCycleDesignControllerEJB  controller = null;

		try
		{
			logger.log(priority, "lifeCyclePhaseDefinitionDelete(" + lifeCyclePhaseDefinitionID + ")");
			controller = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
			controller.deleteLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}


	public void lifeCyclePhaseDefinitionUpdate(CallDataBean callDataBean, long lifeCyclePhaseDefinitionID, String lifeCyclePhaseDefinitionXML) throws PresentationException
	{
		LifeCycleDesignControllerEJB  controller = null;

		try
		{
			logger.log(priority, "lifeCyclePhaseDefinitionUpdate(" + lifeCyclePhaseDefinitionID + ", " + lifeCyclePhaseDefinitionXML + ")");
			controller = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
			controller.updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID,  lifeCyclePhaseDefinitionXML);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
			
		} // try

	} // lifeCyclePhaseDefinitionUpdate



	/*
	 * Calls to the ToolsControllerEJB EJB layer
	 */

	public String sysRegistryGetDatabaseVersion(CallDataBean callDataBean) throws PresentationException
	{
		ToolsControllerEJB  controller = null;
		try
		{
			logger.log(priority, "sysRegistryGetDatabaseVersion()");
			controller = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
			return controller.getDatabaseVersion();
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}

	/**
	 * Unlike the other methods, this takes no CallDataBean and has no controller to remove. A
	 * failure from getLoginManager() or getEngineVersion() is wrapped in the same way as the other
	 * methods.
	 */
	public String sysRegistryGetEngineVersion() throws PresentationException
	{
		try
		{
			return getLoginManager().getEngineVersion();
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
	}

	
	//*********************************************************************************************
	// Methods relating to charge out objects (multi-pass on records component objects)
	//********************************************************************************************
	
	public void chargeOutPassOnFilePlanComponentList(
		CallDataBean callDataBean,
		String xml,
		long userID,
		String creationDate,
		String dueDate,
		int enumValidateUserForChargeOut)
		throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;
		
		try
		{	
			// The log line carries the whole XML argument and both date strings exactly as passed,
			// so its length grows with the XML.
			logger.log(priority, "chargeOutPassOnFilePlanComponentList("
				+ xml + ", "
				+ userID+ ", "
				+ creationDate + ", "
				+ dueDate + ", "
				+ enumValidateUserForChargeOut +
				")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			controller.getPassOnFilePlanComponentList(xml, userID, creationDate, dueDate, enumValidateUserForChargeOut);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}
	
	// chargeOutAddChargeOut
	//**********************************************************************************

	public long chargeOutAddChargeOut(CallDataBean callDataBean, String fieldsXML, int validateUserForChargeOut) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;
		
		// returnValue is read only after the finally block has removed the controller. Every
		// failure throws, so the initial 0 is never returned.
		long returnValue = 0;
		
		try
		{
			logger.log(priority, "long chargeOutAddChargeOut(" + fieldsXML + "," + validateUserForChargeOut + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			returnValue = controller.addChargeOut(fieldsXML, validateUserForChargeOut);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
		
		return returnValue;
	}
	
	//	chargeOutDeleteChargeOut
	//**********************************************************************************

	public void chargeOutDeleteChargeOut(CallDataBean callDataBean, long chargeOutID, int validateUserForChargeOut) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{	
			logger.log(priority, "void chargeOutDeleteChargeOut(" + chargeOutID + "," + validateUserForChargeOut + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			controller.deleteChargeOut(chargeOutID, validateUserForChargeOut);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}
	
	//**********************************************************************
	
	public void chargeOutDeleteChargeOutHistoryList(CallDataBean callDataBean, String listXML) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{	
			logger.log(priority, "void chargeOutDeleteChargeOutList(" + listXML + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			controller.deleteChargeOutHistoryList(listXML);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}

	//**********************************************************************************************
	
	public String chargeOutFetchByID(CallDataBean callDataBean, long chargeOutID) throws PresentationException
	{
		RecordsOperationsControllerEJB controller = null;

		try
		{
			logger.log(priority, "String chargeOutFetchByID(" + chargeOutID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutByID(chargeOutID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			// This is the same cleanup as the multi-line finally blocks above: a null controller
			// or a failing remove() is swallowed here.
			try { controller.remove(); } catch(Exception e) {}
		}
	}
	
	//**********************************************************************************************
	
	public String chargeOutFetchFromReservation(CallDataBean callDataBean, long reservationID) throws PresentationException
	{
		RecordsOperationsControllerEJB controller = null;

		try
		{
			logger.log(priority, "String chargeOutFetchFromReservation(" + reservationID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutFromReservation(reservationID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try { controller.remove(); } catch(Exception e) {}
		}
	}

	//**********************************************************************************************

	public String chargeOutFetchHistoryList(CallDataBean callDataBean, long chargeOutID)
	throws PresentationException
	{
		RecordsOperationsControllerEJB controller = null;

		try
		{
			logger.log(priority, "String chargeOutFetchHistoryList(" + chargeOutID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutHistoryList(chargeOutID);
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try { controller.remove(); } catch(Exception e) {}
		}
	}

	//**********************************************************************************************

	public long chargeOutFetchIDForFilePlanComponentID(CallDataBean callDataBean, long filePlanComponentID) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{
			logger.log(priority, "chargeOutFetchIDForFilePlanComponentID(" + filePlanComponentID + ")");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutIDForFilePlanComponentID(filePlanComponentID);
		}
		catch(Exception e)
		{ throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE); }

		finally
		{ try { controller.remove(); } catch(Exception e) {} }  // try
	}

	//**********************************************************************************************
	
	
		public String chargeOutFetchList(CallDataBean callDataBean) throws PresentationException
	{
		RecordsOperationsControllerEJB  controller = null;

		try
		{	
			logger.log(priority, "chargeOutFetchList()");
			controller = (RecordsOperationsControllerEJB) callDataBean.getController(RecordsOperationsControllerEJB.class);
			return controller.getChargeOutList();
		}
		catch(Exception e)
		{
			throw new PresentationException("Exception in EJBCallAdapter", e, PresentationException.EJB__ERROR_CODE);
		}
		finally
		{
			try {
				controller.remove();
			} catch (Exception e) { }
		} // try
	}
	



/*
 * Adapts CallAdapter calls to the EJB facades. Every method has the same shape: log the call, get
 * a fresh controller bean from the CallDataBean, make exactly one facade call, then remove the
 * bean in finally. No bean outlives its call or is shared between calls.
 */


	
	/**
	 * Adds a reservation from its XML form and returns whatever long the facade yields.
	 */
	public long reservationAdd(CallDataBean callDataBean, String xmlReservation, int enumValidateUser)
		throws PresentationException {
		// Starts as null so finally has something to test against. If getController throws, the
		// cast in finally still succeeds on null, and the NullPointerException from remove() is
		// swallowed there.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			// The XML argument is written into the log line in full, so large payloads produce
			// large log entries.
			logger.log(priority, new StringBuffer("reservationAdd(").append(xmlReservation)
				.append(",").append(enumValidateUser).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			// The result is held in a local. It is returned only after finally has removed the
			// bean, so the caller never gets a value while the bean is still live.
			long l = recordsOperationsController.addReservation(xmlReservation, enumValidateUser);
			return l;
		} catch (Exception ex) {
			// Every Exception is wrapped with the same message and code -99997, including runtime
			// ones and failures from getController. Callers therefore cannot tell from the code
			// which step failed; the cause is kept as ex. Errors are not caught and pass through
			// unwrapped, though finally still runs.
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			// Removal failures are discarded so they never replace the returned value or the
			// PresentationException thrown above.
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}
		
	}

	/**
	 * Deletes by ID. Nothing is returned, so success is signalled only by the absence of an
	 * exception.
	 */
	public void reservationDelete(CallDataBean callDataBean, long lReservationID, int enumValidateUser)
		throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("void reservationDelete(").append(lReservationID)
				.append(",").append(enumValidateUser).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			recordsOperationsController.deleteReservation(lReservationID, enumValidateUser);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Returns the facade's string for one reservation as is; no parsing or null check happens
	 * here.
	 */
	public String reservationGetByID(CallDataBean callDataBean, long lReservationID) throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("reservationGetByID(").append(lReservationID).append(")")
				.toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			return recordsOperationsController.getReservationByID(lReservationID);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Lists reservations with no filter beyond the call context held in callDataBean.
	 */
	public String reservationGetList(CallDataBean callDataBean) throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, "reservationGetList()");		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			return recordsOperationsController.getReservationList();
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Lists reservations filtered by file plan component ID; the string comes back unchanged from
	 * the facade.
	 */
	public String reservationGetListByFilePlanComponentID(CallDataBean callDataBean, long lFilePlanComponentID)
		throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("reservationGetListByFilePlanComponentID(")
				.append(lFilePlanComponentID).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			return recordsOperationsController.getReservationListByFilePlanComponentID(lFilePlanComponentID);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Lists reservations filtered by user ID; the string comes back unchanged from the facade.
	 */
	public String reservationGetListByUserID(CallDataBean callDataBean, long lUserID) throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("reservationGetListByUserID(").append(lUserID).append(")")
				.toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			return recordsOperationsController.getReservationListByUserID(lUserID);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Updates an existing reservation from XML. Like delete, it reports failure only through
	 * PresentationException.
	 */
	public void reservationUpdate(CallDataBean callDataBean, long lReservationID, String xmlReservation, int nValidateUser)
		throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("void reservationUpdate(").append(lReservationID)
				.append(",").append(xmlReservation).append(",").append(nValidateUser).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			recordsOperationsController.updateReservation(lReservationID, xmlReservation, nValidateUser);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#getComponentStructure(CallDataBean, long)
	 */
	public String getComponentStructure(CallDataBean callDataBean, long componentID)
		throws PresentationException 
	{
		
		// Same lifecycle as the reservation methods but against TemplateControllerEJB. This bean
		// is also removed through the EJBObject cast.
		TemplateControllerEJB templateController = null;
		try {
			logger.log(priority, new StringBuffer("getComponentStructure(").append(componentID).append(")").toString());		
			Class clazz = TemplateControllerEJB.class;
			templateController = (TemplateControllerEJB)callDataBean.getController(clazz);
			return templateController.getComponentStructure(componentID);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)templateController).remove();
			} catch (Exception ex) {}
		}
	}

	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reservationConvertToChargeOut(CallDataBean, long, int, String)
	 */
	public long reservationConvertToChargeOut(
		CallDataBean callDataBean,
		long reservationID,
		int validation,
		String xmlChargeOut
	) throws PresentationException {
			
			// Converts a reservation into a charge-out and returns the facade's long result after
			// the bean is removed.
			RecordsOperationsControllerEJB recordsOperationsController = null;
			try {
				logger.log(priority, new StringBuffer("reservationConvertToChargeOut(").append(reservationID)
					.append(",").append(xmlChargeOut).append(")").toString());		
				Class clazz = RecordsOperationsControllerEJB.class;
				recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
				return recordsOperationsController.convertReservationToChargeOut(reservationID, validation, xmlChargeOut);
			} catch (Exception ex) {
				throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
			}finally{
				try {
					((EJBObject)recordsOperationsController).remove();
				} catch (Exception ex) {}
			}		
		}
	/**
	 * @see CallAdapter#chargeOutFetchListByUserID(CallDataBean, long)
	 */
	public String chargeOutFetchListByUserID(CallDataBean callDataBean, long iUserID)
		throws PresentationException {
		// Lists charge-outs for one user ID; the string comes back unchanged from the facade.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutFetchListByUserID(").append(iUserID).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			return recordsOperationsController.getChargeOutListByUserID(iUserID);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#chargeOutUpdateChargeOut(CallDataBean, long,
	 *      String, int)
	 */
	public void chargeOutUpdateChargeOut(CallDataBean callDataBean, long lChargeOutID, String xmlChargeOut, int enumValidateUserForChargeOut)
		throws PresentationException {
		// Updates a charge-out from XML, passing the validation flag through untouched.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutUpdateChargeOut(").append(lChargeOutID)
				.append(", ").append(xmlChargeOut).append(", ").append(enumValidateUserForChargeOut).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			recordsOperationsController.updateChargeOut(lChargeOutID, xmlChargeOut, enumValidateUserForChargeOut);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#chargeOutPutAwayFilePlanComponent(CallDataBean, long, String, int)
	 */
	public void chargeOutPutAwayFilePlanComponent(CallDataBean callDataBean, long lChargeOutID, String strPutAwayCreation, int enumValidateUserForChargeOut)
		throws PresentationException
	{
		// Puts away the component tied to one charge-out ID.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutPutAwayFilePlanComponent(").append(lChargeOutID)
				.append(", ").append(strPutAwayCreation).append(", ").append(enumValidateUserForChargeOut).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			recordsOperationsController.putAway(lChargeOutID, strPutAwayCreation, enumValidateUserForChargeOut);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}


	public void chargeOutPutAwayFilePlanComponentList(
		CallDataBean callDataBean,
		String xmlPutAway,
		String strPutAwayCreation,
		int enumValidateUserForChargeOut
	)
		throws PresentationException {

		// Handles a list of put-aways described by xmlPutAway in one facade call on one bean.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutPutAwayFilePlanComponentList(").append(xmlPutAway)
				.append(", ").append(strPutAwayCreation).append(", ").append(enumValidateUserForChargeOut).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
			recordsOperationsController.getPutAwayFilePlanComponentList(xmlPutAway, strPutAwayCreation, enumValidateUserForChargeOut);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}
	
	/**
		 * @see CallAdapter#chargeOutPurgeChargeOutHistories
		 */
		public void chargeOutPurgeChargeOutHistories(CallDataBean callDataBean, String strPurgeCriteria)
				throws PresentationException 
		{
			// Purges charge-out history by the given criteria string. The criteria are passed to
			// the facade unchecked, so an empty or null value reaches the facade as is.
			RecordsOperationsControllerEJB recordsOperationsController = null;
				try {
					logger.log(priority, new StringBuffer("chargeOutPurgeChargeOutHistories(").append(strPurgeCriteria).append(")").toString());
					Class clazz = RecordsOperationsControllerEJB.class;
					recordsOperationsController = (RecordsOperationsControllerEJB)callDataBean.getController(clazz);
					recordsOperationsController.purgeChargeOutHistory(strPurgeCriteria);
				}
				
			 catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, PresentationException.EJB__ERROR_CODE);
			}finally{
			try {
			((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
			}		
				
		}
	

/*
 * Call adapter that forwards presentation layer calls to the EJB controllers
 * obtained through the CallDataBean.
 */




/** Returns a task list xml String for a given userID.
     @param callData information from presentation layer about the interactive session
     @param userID the id of the user whose tasks are listed */
    public String batchTaskList( CallDataBean callData, long userID ) throws PresentationException {
        // Every method here follows the same pattern: get a controller from callData for this one
        // call, delegate to it, and remove it in finally. The variable starts null so the finally
        // block can tell whether getController returned a controller at all.
        BatchControllerEJB aCEEJB = null;
        String taskList = null;
        try {
            logger.log(priority, new StringBuffer("batchTaskList(").append(userID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            taskList = aCEEJB.getTaskList(userID);
        } catch (Exception excp) {
            // Any failure, including one from logging or getController, reaches the caller only as
            // a PresentationException with code -99997 and the original exception as cause. The
            // code does not show which step failed.
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				// remove() runs after success and failure alike. Its own exceptions are swallowed,
				// so they never replace the PresentationException thrown above and never discard a
				// result already obtained.
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        // On success this is whatever getTaskList returned, null included; no empty-result
        // handling is done here.
        return taskList;
    }

    /** Returns a task result xml String for a given taskID.
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task */
    public String batchTaskResultById( CallDataBean callData, String taskID ) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        String statusList = null;
        try {
            logger.log(priority, new StringBuffer("batchTaskResultById(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            statusList = aCEEJB.getTaskResultByID(taskID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        return statusList;
    }

    /** Deletes finished task list items
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task */
    public void batchDeleteFinishedTaskListItems (CallDataBean callData, String taskID) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        try {
            logger.log(priority, new StringBuffer("batchDeleteFinishedTaskListItems(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            aCEEJB.deleteFinishedTask(taskID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
    }

    /** Returns the status list as a XML String for a given taskID.
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task */
    public String batchStatusListByTaskId( CallDataBean callData, String taskID ) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        String statusList = null;
        try {
            logger.log(priority, new StringBuffer("batchStatusListByTaskId(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            statusList = aCEEJB.getStatusListByTaskId(taskID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
            /* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        return statusList;
    }

    /** Cancels a task
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task to be cancelled */
    public void batchCancelTask(CallDataBean callData, String taskID ) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        try {
            logger.log(priority, new StringBuffer("batchCancelTask(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            aCEEJB.cancelTask(taskID);
            // The finally block still runs on this return, so the controller is removed after
            // cancelTask completes.
            return;
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
          /* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
    }

    /**
     * Begins a batch task
     * @param callData information from presentation layer about the interactive session
     * @param format the task type
     * @param xmlString the task's XML string
     * @param taskName the name of this task
     * @param startDate the start time of this task
     * @return the result returned by the batch controller
     */

    public String batchBeginTask( CallDataBean callData, int format, String xmlString, String taskName, String startDate )throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        String taskID = null;
        try {
            // The whole xmlString is logged whatever its length, unlike the 10000-character cutoff
            // in hostWriteContentStream.
            logger.log(priority, new StringBuffer("batchBeginTask(").append(format).append(",").append(xmlString).append(",").append(taskName).append(",").append(startDate).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            taskID = aCEEJB.beginTask(format,xmlString,taskName,startDate);
            // taskID is fixed before finally runs; the removal below cannot change or suppress the
            // returned value.
            return taskID;
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
    }

    /**************************************************************
     *				Host content stream operations		          *
     **************************************************************/
    /** Get the contents list of the specified component
     @param callData information from presentation layer about the interactive session
     @param componentID the id of the persistent component
     @return String the content list */

    public String hostContentList( CallDataBean callData, long componentID) throws PresentationException {
        FilePlanComponentControllerEJB aCEEJB = null;
        String contentlist = null;
        try {
            logger.log(priority, new StringBuffer("hostContentList(").append(componentID).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            contentlist = aCEEJB.getContentList(componentID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        return contentlist;
    }

    /**
     @param callData information from presentation layer about the interactive session
     */
    public long hostOpenContentStreamForRead (CallDataBean callData,
            long componentID, String contentID) throws PresentationException {

        FilePlanComponentControllerEJB aCEEJB = null;
        // A failed open throws instead of returning, so 0 is never a failure marker here; a
        // returned 0 came from the controller itself.
        long handleID = 0;
        try {
            logger.log(priority, new StringBuffer("hostOpenContentStreamForRead(").append(componentID).append(", ").append(contentID).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            // The handle is the only link between this call and later read, write and close calls.
            // Each of those gets its own controller, and this one is removed before returning, so
            // callers must pass the handle back.
            handleID = aCEEJB.openContentStreamForRead(componentID,contentID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return handleID;
    }


    /**
     @param callData information from presentation layer about the interactive session
     */
    public long hostOpenContentStreamForWrite (CallDataBean callData,
    										    		long componentID, long hostID, String name) throws PresentationException {

        FilePlanComponentControllerEJB aCEEJB = null;
        long handleID = 0;
        try {
            // Only componentID and name are logged; hostID is passed on but not logged.
            logger.log(priority, new StringBuffer("hostOpenContentStreamForWrite(").append(componentID).append(", ").append(name).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            handleID = aCEEJB.openContentStreamForWrite(componentID,hostID, name);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return handleID;
    }

    /**
    @param callData information from presentation layer about the interactive session
    */
    public void hostCloseContentStream (CallDataBean callData, long handleID) throws PresentationException {
        FilePlanComponentControllerEJB aCEEJB = null;
        try {
            logger.log(priority, new StringBuffer("hostCloseContentStream(").append(handleID).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            aCEEJB.closeContentStream(handleID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        // The finally block runs before this return, so the controller is removed even though the
        // method returns normally.
        return;
    }

    /**
    @param callData information from presentation layer about the interactive session
    @param handleID the id of the stream to be read
    @return data the data read
    */
    public String hostReadContentStream (CallDataBean callData, long handleID, int size) throws PresentationException {
        FilePlanComponentControllerEJB aCEEJB = null;
        String data = null;
        try {
            logger.log(priority, new StringBuffer("hostReadContentStream(").append(handleID).append(", ").append(size).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            // size is forwarded unchanged, with no range check, so zero or negative values reach
            // the controller as given.
            data = aCEEJB.readContentStream(handleID, size);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return data;
    }

    /**
     @param callData information from presentation layer about the interactive session
     @param handleID the id of the stream to be written
     @param data the data to be written
     */
    public void hostWriteContentStream (CallDataBean callData, long handleID, String data) throws PresentationException {

        /* log the data only when it is short */
        FilePlanComponentControllerEJB aCEEJB = null;
        try {
			// A null data throws NullPointerException here, inside the try, so it becomes a
			// PresentationException before any controller is fetched, and finally skips remove().
			// Data of exactly 10000 characters is still logged in full; at 10001 only the handle
			// is logged.
			if( data.length() > 10000 ) {
				logger.log(priority, new StringBuffer("hostWriteContentStream(").append(handleID).append(")").toString());
			} else {
				logger.log(priority, new StringBuffer("hostWriteContentStream(").append(handleID).append(", ").append(data).append(")").toString());
			}

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            // data is passed whole in one call, whatever its length; any splitting into chunks is
            // left to the caller.
            aCEEJB.writeContentStream(handleID, data);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, PresentationException.EJB__ERROR_CODE);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return;
    }
}
