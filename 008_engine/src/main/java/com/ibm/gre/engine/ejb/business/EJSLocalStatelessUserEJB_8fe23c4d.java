/*
 * Forwards each UserEJBLocal call to a UserEJBBean that the container supplies, with container
 * hooks around every call. Each method takes an EJSDeployedSupport `s` for the call and passes a
 * fixed method index to preInvoke, which returns the bean. It then calls the same-named bean
 * method and records any failure on `s`. It then calls postInvoke with the same index and finally
 * hands `s` back through putEJSDeployedSupport. The 21 methods use indexes 0 to 20, each used by
 * one method only. The only shared state is the inherited `container` field; `s` and the bean
 * reference live only for one call.
 */
package com.ibm.gre.engine.ejb.business;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Local wrapper that routes UserEJBLocal calls through the EJB container
 * to the UserEJBBean instance.
 */
public class EJSLocalStatelessUserEJB_8fe23c4d extends com.ibm.ejs.container.EJSLocalWrapper implements UserEJBLocal
{

/**
 * Index 0. All five arguments reach the bean unchanged, and the String the bean returns is passed
 * straight back; this method does no validation or conversion of its own.
 */
public String getByExternalUserId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, String extUserId, long hostId, boolean checkAccess) throws com.ibm.gre.engine.util.RecordManagerException {
  // Stays null until preInvoke returns, and is only used inside the try block.
  UserEJBBean ejb = null;
  // Starts as null and is only overwritten when the bean call returns normally. If preInvoke or
  // the bean throws something other than RecordManagerException and the handlers below return,
  // this null is what gets returned.
  java.lang.String result = null;
  // Taken before the try so that every path, including a failing preInvoke, reaches the finally
  // block that gives `s` back. A new one is fetched on each call and is never stored in a field.
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    // If preInvoke throws, the bean method is never called, but the catch clauses still record the
    // failure and postInvoke still runs with index 0.
    ejb = (UserEJBBean) container.preInvoke(this, 0, s);
    result = ejb.getByExternalUserId(dbConfig, adminUser, extUserId, hostId, checkAccess);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    // The declared application exception is recorded as checked before it is rethrown, so
    // postInvoke in the finally block sees the outcome. This clause comes before the Throwable
    // clause, which makes RecordManagerException the only exception this method rethrows itself.
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    // RemoteException is recorded exactly as any other Throwable is; it has its own clause but no
    // different handling.
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    // Covers runtime exceptions and errors from preInvoke or from the bean. Nothing here rethrows
    // them, so whether the caller sees a failure depends on setUncheckedLocalException or
    // postInvoke.
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      // Uses the same index as preInvoke and runs on success, on the rethrown checked exception,
      // and after an unchecked failure alike.
      container.postInvoke(this, 0, s);
    } catch (java.rmi.RemoteException ex2) {
      // Only a RemoteException from postInvoke is caught and recorded. Any other exception from
      // postInvoke propagates after the inner finally and takes the place of an exception already
      // in flight.
      s.setUncheckedLocalException(ex2);
    } finally {
      // The nested finally returns `s` even when postInvoke throws, so `s` must not be touched
      // after this line.
      container.putEJSDeployedSupport(s);
    }
  }
  // Holds either the bean's String or the initial null described above.
  return result;
}


/**
 * Index 1. Same wrapping as index 0; the numeric userId and the checkAccess flag go to the bean
 * unchanged.
 */
public String getById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, long userId, boolean checkAccess) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  java.lang.String result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    // preInvoke and postInvoke below must both receive 1. A mismatched pair would tell the
    // container about two different methods.
    ejb = (UserEJBBean) container.preInvoke(this, 1, s);
    result = ejb.getById(dbConfig, adminUser, userId, checkAccess);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 1, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 2. hostName and userName are passed through as given, with no null or empty check here.
 */
public String getByName(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, String hostName, String userName, boolean checkAccess) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  java.lang.String result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 2, s);
    result = ejb.getByName(dbConfig, adminUser, hostName, userName, checkAccess);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 2, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 3. groupId is forwarded unchanged and there is no checkAccess argument in this signature.
 */
public String getGroupMemberList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, long groupId) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  java.lang.String result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 3, s);
    result = ejb.getGroupMemberList(dbConfig, adminUser, groupId);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 3, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 4. Unlike the DBConfig/adminUser methods, this one takes a StateMachine. blockStart,
 * blockSize and source reach the bean without range checks, so a negative or zero block size is
 * handled, if at all, by the bean.
 */
public String getList(com.ibm.gre.engine.value.StateMachine statemachine, long hostId, int blockStart, int blockSize, int source) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  java.lang.String result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 4, s);
    // The bean's String result is copied to `result` only if this call returns normally.
    result = ejb.getList(statemachine, hostId, blockStart, blockSize, source);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 4, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 5. Same argument shape as index 3 and forwarded the same way.
 */
public String getListByGroupId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, long groupId) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  java.lang.String result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 5, s);
    result = ejb.getListByGroupId(dbConfig, adminUser, groupId);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 5, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 6. Takes only the connection config and admin user, both forwarded unchanged.
 */
public String getStructure(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  java.lang.String result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 6, s);
    result = ejb.getStructure(dbConfig, adminUser);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 6, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 7. Declares no checked exception, so there is no setCheckedException clause. Every failure
 * goes through setUncheckedLocalException, and this method rethrows nothing itself.
 */
public Locale getEffectiveLocale(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser) {
  UserEJBBean ejb = null;
  // Starts as null, so a null Locale comes back when the bean call does not complete and the
  // handlers return.
  java.util.Locale result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 7, s);
    result = ejb.getEffectiveLocale(dbConfig, adminUser);
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 7, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 8. Same structure as index 7 but for TimeZone: no checked exception, and every failure is
 * recorded as unchecked.
 */
public TimeZone getEffectiveTimeZone(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser) {
  UserEJBBean ejb = null;
  java.util.TimeZone result = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    // The cast and the call mirror index 7; only the bean method and the result type differ.
    ejb = (UserEJBBean) container.preInvoke(this, 8, s);
    result = ejb.getEffectiveTimeZone(dbConfig, adminUser);
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 8, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 9. The StateMachine and the XML string go to the bean unchanged; this wrapper does not
 * parse the XML.
 */
public long add(com.ibm.gre.engine.value.StateMachine statemachine, String xml) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  // A primitive cannot be null, so the initial value is 0L. That is what returns when the bean
  // call does not complete and the handlers return normally.
  long result = 0L;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 9, s);
    result = ejb.add(statemachine, xml);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 9, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 10. The long from the bean is returned as-is; this method does not interpret its bits.
 */
public long getActionMask(com.ibm.gre.engine.value.User user) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  long result = 0L;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 10, s);
    result = ejb.getActionMask(user);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 10, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 11. It has the same 0L starting value as index 9.
 */
public long getUserId(com.ibm.gre.engine.value.User internalUser) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  long result = 0L;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 11, s);
    result = ejb.getUserId(internalUser);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 11, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
  return result;
}


/**
 * Index 12. A void call, so there is no result variable. Success is simply the bean returning, and
 * failure is the rethrown RecordManagerException or whatever the container does after
 * setUncheckedLocalException.
 */
public void addGroupMemberList(com.ibm.gre.engine.value.StateMachine statemachine, String xml) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 12, s);
    ejb.addGroupMemberList(statemachine, xml);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 12, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 13. The two XML strings are passed in the same order as they were received.
 */
public void addUserList(com.ibm.gre.engine.value.StateMachine statemachine, String userListXml, String userFieldXml) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 13, s);
    ejb.addUserList(statemachine, userListXml, userFieldXml);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 13, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 14. userId is forwarded unchanged; no check for zero or negative ids happens here.
 */
public void delete(com.ibm.gre.engine.value.StateMachine statemachine, long userId) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 14, s);
    ejb.delete(statemachine, userId);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    // Recorded before the rethrow so that postInvoke for index 14 sees the failed delete as a
    // checked outcome.
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 14, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 15. Same shape as index 12, with the StateMachine and XML passed straight through.
 */
public void deleteGroupMemberList(com.ibm.gre.engine.value.StateMachine statemachine, String xml) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 15, s);
    ejb.deleteGroupMemberList(statemachine, xml);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 15, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 16. The password string is handed to the bean unchanged and is not kept, logged or
 * inspected by this wrapper.
 */
public void resetPassword(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, long id, String password) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 16, s);
    ejb.resetPassword(dbConfig, adminUser, id, password);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 16, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 17. The locale arrives as a String and is not parsed here; the bean decides what strings
 * it accepts.
 */
public void setLocale(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, String locale) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 17, s);
    ejb.setLocale(dbConfig, adminUser, locale);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 17, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 18. Same pattern as index 17; the timeZone String is forwarded unparsed.
 */
public void setTimeZone(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, String timeZone) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 18, s);
    ejb.setTimeZone(dbConfig, adminUser, timeZone);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 18, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 19. The record id and the XML payload go to the bean together, so the wrapper adds no
 * ordering or locking of its own around the update.
 */
public void update(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, long id, String xml) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 19, s);
    ejb.update(dbConfig, adminUser, id, xml);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      container.postInvoke(this, 19, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


/**
 * Index 20, the highest in use here. Both passwords go to the bean in the order received, with no
 * comparison or check in this wrapper.
 */
public void updatePassword(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User adminUser, long id, String oldPassword, String newPassword) throws com.ibm.gre.engine.util.RecordManagerException {
  UserEJBBean ejb = null;
  com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  
  try {
    ejb = (UserEJBBean) container.preInvoke(this, 20, s);
    ejb.updatePassword(dbConfig, adminUser, id, oldPassword, newPassword);
  } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
    s.setCheckedException(ex);
    throw ex;
  } catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
  } catch (Throwable ex) {
    s.setUncheckedLocalException(ex);
  } finally {
    try {
      // Same index as the preInvoke above; a new method added to this wrapper would need its own
      // index passed identically to both calls.
      container.postInvoke(this, 20, s);
    } catch (java.rmi.RemoteException ex2) {
      s.setUncheckedLocalException(ex2);
    } finally {
      container.putEJSDeployedSupport(s);
    }
  }
}


}
