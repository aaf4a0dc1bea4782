/*
 * Serves remote home calls for the records operations controller by passing each one to a home
 * bean that the inherited container supplies. Every method follows the same sequence: take an
 * EJSDeployedSupport object, call preInvoke to get the bean, make the call, then call postInvoke
 * and hand the support object back in finally blocks. Declared checked exceptions are recorded on
 * the support object and rethrown unchanged. Any other Throwable is recorded as unchecked and
 * rethrown inside a RemoteException. Each method passes its own value, 0 to 4, to both preInvoke
 * and postInvoke.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSRemoteStatefulRecordsOperationsControllerEJBHome_f1a60207
 extends 	EJSWrapper 
 implements RecordsOperationsControllerEJBHome
{

/**
 * Constructor which throws java.rmi.RemoteException.
 */
public EJSRemoteStatefulRecordsOperationsControllerEJBHome_f1a60207() throws java.rmi.RemoteException {
 super();
}

/**
 * This method creates a new session Enterprise JavaBeans object.
 * Returns:     a new session Enterprise JavaBeans object
 */
public RecordsOperationsControllerEJB create(Handle handle, StateMachine sm)
 throws
 javax.ejb.CreateException,
 java.rmi.RemoteException
{
 EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 beanRef = null;

 // The support object is fetched before the try so that both finally blocks can use it; if this
 // call throws, neither preInvoke nor postInvoke runs.
 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 RecordsOperationsControllerEJB result = null;
 try {
  // The value 0 given here is passed to postInvoke again below. If the returned reference is not
  // of this home's bean type, the cast raises ClassCastException, which the Throwable branch wraps
  // in RemoteException.
  beanRef = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 0, s);
  result = beanRef.create(handle, sm);
 } catch ( javax.ejb.CreateException ex ) {
  // The CreateException is recorded as checked before it is rethrown, so the call's outcome is on
  // s when postInvoke runs in the finally block; the caller receives the original exception.
  s.setCheckedException(ex);
  throw (javax.ejb.CreateException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  // Runtime exceptions and errors from preInvoke or the bean keep the original as cause and reach
  // the caller as RemoteException.
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  // putEJSDeployedSupport sits in an inner finally so the support object is handed back even when
  // postInvoke throws.
  container.postInvoke(this, 0, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

/**
 * This method obtains the EJB metadata for the home reference.
 * Returns:     the EJB metadata for the home reference.
 */
public javax.ejb.EJBMetaData getEJBMetaData()
 throws
 java.rmi.RemoteException
{
 EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 javax.ejb.EJBMetaData result = null;
 try {
  beanRef = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 1, s);
  // This call goes through the EJSHome view of the bean, unlike create, which calls the bean type
  // directly.
  result = ((EJSHome)beanRef).getEJBMetaData();
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 1, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

/**
 * This method obtains a handle for the home reference.
 * Returns:     a home handle for the home reference.
 */
public javax.ejb.HomeHandle getHomeHandle()
 throws
 java.rmi.RemoteException
{
 EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 javax.ejb.HomeHandle result = null;
 try {
  beanRef = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 2, s);
  result = ((EJSHome)beanRef).getHomeHandle();
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 2, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

/**
 * This method removes the session object.
 */
public void remove(Object key)
 throws
 java.rmi.RemoteException,
 javax.ejb.RemoveException
{
 EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 try {
  beanRef = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 3, s);
  ((EJSHome)beanRef).remove(key);
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( javax.ejb.RemoveException ex ) {
  s.setCheckedException(ex);
  throw (javax.ejb.RemoveException)ex;
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 3, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

}

/**
 * This method removes the session object.
 */
public void remove(javax.ejb.Handle key)
 throws
 java.rmi.RemoteException,
 javax.ejb.RemoveException
{
 EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 try {
  // Java picks this overload when the argument's static type is Handle; a Handle held in an Object
  // variable goes to remove(Object), which passes 3 instead of 4.
  beanRef = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 4, s);
  ((EJSHome)beanRef).remove(key);
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( javax.ejb.RemoveException ex ) {
  s.setCheckedException(ex);
  throw (javax.ejb.RemoveException)ex;
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 4, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

}

}
