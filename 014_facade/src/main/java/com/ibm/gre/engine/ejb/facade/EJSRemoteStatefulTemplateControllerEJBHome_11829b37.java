/*
 * Forwards remote home calls for the template controller to a home bean that the inherited
 * container supplies through preInvoke. Each method brackets its single call with preInvoke and
 * postInvoke, giving both the same value, from 0 to 4, and with a support object that is taken
 * first and handed back last. Exceptions the interface declares pass through after being recorded
 * as checked. Everything else is recorded as unchecked and surfaces as a RemoteException that
 * carries the original as cause.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSRemoteStatefulTemplateControllerEJBHome_11829b37
 extends 	EJSWrapper 
 implements TemplateControllerEJBHome
{

/**
 * Constructor which throws java.rmi.RemoteException.
 */
public EJSRemoteStatefulTemplateControllerEJBHome_11829b37() throws java.rmi.RemoteException {
 super();
}

/**
 * This method creates a new session Enterprise JavaBeans object.
 * Returns:     a new session Enterprise JavaBeans object
 */
public TemplateControllerEJB create(Handle handle, StateMachine sm)
 throws
 javax.ejb.CreateException,
 java.rmi.RemoteException
{
 EJSStatefulTemplateControllerEJBHomeBean_11829b37 beanRef = null;

 // s must exist before the try block because the finally blocks pass it to postInvoke and
 // putEJSDeployedSupport.
 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 TemplateControllerEJB result = null;
 try {
  beanRef = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 0, s);
  // create is called on the home bean type itself, so a CreateException it raises reaches the
  // catch below with its own type.
  result = beanRef.create(handle, sm);
 } catch ( javax.ejb.CreateException ex ) {
  s.setCheckedException(ex);
  // The exception is marked as checked on s before it leaves the method, ahead of the postInvoke
  // call in finally.
  throw (javax.ejb.CreateException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  // The message is fixed, so details of the failure are found only in the wrapped cause.
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 0, s);
  } finally {
   // This call is nested in its own finally so a postInvoke that throws cannot stop the support
   // object from being handed back.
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
 EJSStatefulTemplateControllerEJBHomeBean_11829b37 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 javax.ejb.EJBMetaData result = null;
 try {
  beanRef = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 1, s);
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
 EJSStatefulTemplateControllerEJBHomeBean_11829b37 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 javax.ejb.HomeHandle result = null;
 try {
  beanRef = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 2, s);
  // If the home bean is not an EJSHome this cast fails, and the ClassCastException comes out as a
  // RemoteException through the Throwable branch.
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
 EJSStatefulTemplateControllerEJBHomeBean_11829b37 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 try {
  beanRef = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 3, s);
  ((EJSHome)beanRef).remove(key);
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( javax.ejb.RemoveException ex ) {
  s.setCheckedException(ex);
  // RemoveException is declared by this method, so it is recorded as checked and rethrown as it is
  // rather than wrapped.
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
 EJSStatefulTemplateControllerEJBHomeBean_11829b37 beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 try {
  // The Handle overload passes 4 where the Object overload passes 3; the argument's compile-time
  // type decides which one runs.
  beanRef = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 4, s);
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
