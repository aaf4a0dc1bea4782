package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      return ((UserControllerEJB)callBean.getController(UserControllerEJB.class)).getUserById(userId, copyFrom);
    } catch (Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
       throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);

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
        throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
        throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
       throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
       throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
       throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
      throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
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
         throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
        } finally {
          // Same cleanup rule as the user methods, applied to the configuration controller.
          try {if (controller !=null) controller.remove();} catch (Exception ex) {/*nothing*/}
       }
     return res;
  }
}
