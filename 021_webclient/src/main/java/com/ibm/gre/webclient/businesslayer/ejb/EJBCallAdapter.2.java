package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.TemplateControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Every method follows one pattern: fetch a controller from the CallDataBean, make one controller
 * call, wrap any Exception in a PresentationException with code -99997, and remove the controller
 * in finally. No controller is kept on the adapter between calls.
 */
public class EJBCallAdapter implements  CallAdapter  {

    static final Logger logger;
    static final Priority priority;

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
                "Exception in EJBCallAdapter", e, -99997));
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
                "Exception in EJBCallAdapter", e, -99997));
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
                "Exception in EJBCallAdapter", e, -99997));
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
                "Exception in EJBCallAdapter", e, -99997));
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
                "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                  "Exception in EJBCallAdapter", e, -99997));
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
                   "Exception in EJBCallAdapter", e, -99997));
       } finally {
           try {
               controller.remove();
           } catch (Exception e) {
           }
       }
       return result;
    }

}
