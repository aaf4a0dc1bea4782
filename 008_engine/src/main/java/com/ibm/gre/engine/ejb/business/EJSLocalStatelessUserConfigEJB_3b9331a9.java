/*
 * Local-interface wrapper for the user-configuration bean: every business method borrows an
 * EJSDeployedSupport record from the inherited container, asks preInvoke for the bean instance
 * under a fixed method index, forwards its arguments unchanged, then runs postInvoke and hands the
 * record back in nested finally blocks. The checked RecordManagerException is noted on the record
 * and rethrown to the caller. RemoteException and any other Throwable are only noted as unchecked
 * local exceptions, so in those cases this code itself returns the default value. Indices 0 to 10
 * each belong to one method and are passed to both preInvoke and postInvoke.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own; container is inherited from EJSLocalWrapper, and all per-call
 * state lives in the EJSDeployedSupport record each method borrows.
 */
public class EJSLocalStatelessUserConfigEJB_3b9331a9 extends EJSLocalWrapper implements com.ibm.gre.engine.ejb.business.UserConfigEJBLocal
{

/**
 * Index 0: the four arguments reach the bean's getGlobalValue as given and its String is returned.
 * The result is null if the call failed with anything other than RecordManagerException and
 * postInvoke then returned normally.
 */
public String getGlobalValue(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userID, String key) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,0
    // Fetched before the try so the finally block can always hand it back; the same record goes to
    // preInvoke, the exception setters and postInvoke, so all of them work on this call's state.
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    // Starts as null so the return still has a value when the bean call is skipped or fails and
    // the exception is only recorded.
    String _EJS_result = null;
    try
    {
      // preInvoke returns the bean instance, cast here to the bean class. If preInvoke throws,
      // beanRef is never set, the exception falls into the Throwable branch below, and postInvoke
      // still runs with the same index.
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 0, s);

_EJS_result = beanRef.getGlobalValue(dbConfig, user, userID, key);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      // The exception is recorded on the support record first and then rethrown; the finally block
      // still runs postInvoke and returns the record before the exception reaches the caller.
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      // Caught ahead of Throwable but handled the same way: recorded as an unchecked local
      // exception and not rethrown by this method.
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      // Catches everything else, including runtime exceptions and errors from preInvoke or the
      // bean. Nothing is rethrown here, so control passes to the finally block and then to the
      // return of the default result.
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      // postInvoke has its own try so that a RemoteException from it is recorded like one from the
      // call itself, and the inner finally returns the record whether or not postInvoke succeeds.
      try
      {
        container.postInvoke(this, 0, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        // Runs on every path, including a rethrown RecordManagerException and an unchecked failure
        // from postInvoke, so each record taken at the start is handed back exactly once.
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
/**
 * Index 1: same order as getGlobalValue. It forwards dbConfig, userID and pattern and returns the
 * bean's String, or null when a failure other than RecordManagerException was only recorded.
 */
public String getListByUser(com.ibm.gre.engine.value.DBConfig dbConfig, long userID, String pattern) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,1
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    String _EJS_result = null;
    try
    {
      // Index 1 is used here and again in the postInvoke call below, matching the Local,1 tag.
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 1, s);

_EJS_result = beanRef.getListByUser(dbConfig, userID, pattern);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 1, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
/**
 * Index 2: takes a StateMachine instead of a DBConfig and user ID. Otherwise it follows the same
 * borrow, preInvoke, forward, postInvoke, release order and returns null on recorded failures.
 */
public String getUserSessionValue(com.ibm.gre.engine.value.StateMachine stateMachine, String key) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,2
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    String _EJS_result = null;
    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 2, s);

_EJS_result = beanRef.getUserSessionValue(stateMachine, key);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 2, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
/**
 * Index 3: same four arguments as getGlobalValue, but forwarded to the bean's getValue. The result
 * is null unless the bean returns normally.
 */
public String getValue(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userID, String key) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,3
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    String _EJS_result = null;
    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 3, s);

_EJS_result = beanRef.getValue(dbConfig, user, userID, key);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 3, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
/**
 * Index 4: like getValue, it rethrows any RecordManagerException raised by the bean. Only other
 * failures are recorded without a rethrow, leaving the null result.
 */
public String getValueNoExcept(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userID, String key) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,4
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    String _EJS_result = null;
    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 4, s);

_EJS_result = beanRef.getValueNoExcept(dbConfig, user, userID, key);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 4, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
/**
 * Index 5: the only method here with a primitive result; the bean's long is passed straight
 * through.
 */
public long setValue(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userID, String key, String value) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,5
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    // 0L plays the role that null plays in the String methods: it is what the caller gets when a
    // failure other than RecordManagerException was only recorded.
    long _EJS_result = 0L;
    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 5, s);

_EJS_result = beanRef.setValue(dbConfig, user, userID, key, value);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 5, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return _EJS_result;
  } 
/**
 * Index 6: void, so there is no result variable. When a failure is only recorded, the caller sees
 * a normal return with no sign of it from this code.
 */
public void deleteByKeyValue(com.ibm.gre.engine.value.DBConfig dbConfig, String key, String value) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,6
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 6, s);

beanRef.deleteByKeyValue(dbConfig, key, value);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 6, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return ;
  } 
/**
 * Index 7: the users, keyPattern and valuePattern strings go to the bean unchanged; this wrapper
 * does not inspect them.
 */
public void deleteByPatterns(com.ibm.gre.engine.value.DBConfig dbConfig, String users, String keyPattern, String valuePattern) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,7
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 7, s);

beanRef.deleteByPatterns(dbConfig, users, keyPattern, valuePattern);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 7, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return ;
  } 
/**
 * Index 8: same shape as deleteByPatterns, with the fourth string forwarded as values.
 */
public void deleteByUsersKeyValues(com.ibm.gre.engine.value.DBConfig dbConfig, String users, String keyPattern, String values) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,8
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 8, s);

beanRef.deleteByUsersKeyValues(dbConfig, users, keyPattern, values);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 8, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return ;
  } 
/**
 * Index 9: takes the same dbConfig, user, userID and key arguments as getValue but returns
 * nothing.
 */
public void deleteValue(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userID, String key) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,9
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 9, s);

beanRef.deleteValue(dbConfig, user, userID, key);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 9, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return ;
  } 
/**
 * Index 10, the highest in this class: setter counterpart of getUserSessionValue, forwarding the
 * StateMachine, key and value.
 */
public void setUserSessionValue(com.ibm.gre.engine.value.StateMachine stateMachine, String key, String value) throws com.ibm.gre.engine.util.RecordManagerException
  { // Local,10
    EJSDeployedSupport s =
       container.getEJSDeployedSupport(this);

    try
    {
      com.ibm.gre.engine.ejb.business.UserConfigEJBBean beanRef = (com.ibm.gre.engine.ejb.business.UserConfigEJBBean)container.preInvoke(this, 10, s);

beanRef.setUserSessionValue(stateMachine, key, value);
    } 

    catch (com.ibm.gre.engine.util.RecordManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    } 

    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    catch (Throwable ex)
    {
      s.setUncheckedLocalException(ex);
    } 

    finally
    {
      try
      {
        container.postInvoke(this, 10, s);
      } 

      catch (RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      } 

      finally
      {
        container.putEJSDeployedSupport(s);
      } 
    } 
    return ;
  } 
}
