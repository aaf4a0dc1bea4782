/*
 * Forwards remote business calls for the template controller to a TemplateControllerEJBBean
 * instance supplied by the inherited container. Each method takes a support object, calls
 * preInvoke with its own value from 0 to 8, and invokes the bean. In finally blocks it then calls
 * postInvoke with the same value and hands the support object back. RecordManagerException,
 * declared by every method except getBeanId, is recorded as checked and rethrown unchanged. Any
 * other Throwable is recorded as unchecked and rethrown wrapped in a RemoteException. The bean's
 * results are returned as they are: strings from the lookups and a long from each of the two add
 * methods.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatefulTemplateControllerEJB_11829b37
 extends 	EJSWrapper 
 implements TemplateControllerEJB
{

/**
 * Constructor which throws java.rmi.RemoteException.
 */
public EJSRemoteStatefulTemplateControllerEJB_11829b37() throws java.rmi.RemoteException {
 super();
}

/**
 * Unlike the other methods this one declares no RecordManagerException, so it has only the
 * RemoteException and Throwable branches.
 */
public String getBeanId()
 throws
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 // s is obtained outside the try so both finally blocks can reach it; if this call fails,
 // preInvoke and postInvoke are both skipped.
 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 String result = null;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 0, s);
  // The bean is called through SessionFacade here. If the bean is not of that type, the cast
  // throws ClassCastException, which is wrapped in RemoteException below.
  result = ((SessionFacade) beanRef).getBeanId();
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  // Runtime exceptions and errors are recorded on s before wrapping, so the failure is noted when
  // postInvoke runs in the finally block.
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 0, s);
  } finally {
   // Because of this inner finally, the support object goes back to the container even when
   // postInvoke itself throws.
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

public String getComponentStructure(long componentDefID)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 String result = null;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 1, s);
  result = ((TemplateControllerEJBBean)beanRef).getComponentStructure(componentDefID);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  // The record manager failure is marked as checked on s and then rethrown as the same object and
  // type, so callers can catch it directly.
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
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
 * The identifiers and options go to the bean unchanged; nothing is checked or converted here, so
 * any range rules for them belong to the bean method.
 */
public String getFilePlanComponent(long filePlanComponentID, long profileID, int options)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 String result = null;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 2, s);
  result = ((TemplateControllerEJBBean)beanRef).getFilePlanComponent(filePlanComponentID, profileID, options);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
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

public String getNewComponent(long componentDefID, long profileID, long defaultID, int options)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 String result = null;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 3, s);
  result = ((TemplateControllerEJBBean)beanRef).getNewComponent(componentDefID, profileID, defaultID, options);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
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

 return result;
}

public String getSystemComponent(long componentDefID, long componentID, long profileID, int options)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 String result = null;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 4, s);
  // Value 4 here: the values follow the order of the methods in this class, from 0 for getBeanId
  // to 8 for setSystemComponentField.
  result = ((TemplateControllerEJBBean)beanRef).getSystemComponent(componentDefID, componentID, profileID, options);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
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

 return result;
}

/**
 * fieldName is passed on as given, null included; this wrapper adds no validation of its own.
 */
public String getSystemComponentField(long componentDefID, long componentID, String fieldName)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 String result = null;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 5, s);
  result = ((TemplateControllerEJBBean)beanRef).getSystemComponentField(componentDefID, componentID, fieldName);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 5, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

public long addNewFilePlanComponent(String componentXML, long componentDefID, long parentFilePlanComponentID, long profileID)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 // A primitive long cannot be null, so 0L is the starting value, which the bean's answer
 // overwrites on success.
 long result = 0L;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 6, s);
  // componentXML is handed to the bean as an unparsed string; this class does not read or check
  // its content.
  result = ((TemplateControllerEJBBean)beanRef).addNewFilePlanComponent(componentXML, componentDefID, parentFilePlanComponentID, profileID);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 6, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

public long addNewSystemComponent(String componentXML, long componentDefID, long profileID)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 long result = 0L;
 try {
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 7, s);
  result = ((TemplateControllerEJBBean)beanRef).addNewSystemComponent(componentXML, componentDefID, profileID);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  container.postInvoke(this, 7, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

 return result;
}

public void setSystemComponentField(long componentDefID, long componentID, String fieldName, String fieldValue)
 throws
 com.ibm.gre.engine.util.RecordManagerException,
 java.rmi.RemoteException
{
 TemplateControllerEJBBean beanRef = null;

 EJSDeployedSupport s = container.getEJSDeployedSupport(this);

 try {
  // setSystemComponentField is the only void method in this class, so nothing is kept from the
  // bean call.
  beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 8, s);
  ((TemplateControllerEJBBean)beanRef).setSystemComponentField(componentDefID, componentID, fieldName, fieldValue);
 } catch ( com.ibm.gre.engine.util.RecordManagerException ex ) {
  s.setCheckedException(ex);
  throw (com.ibm.gre.engine.util.RecordManagerException)ex;
 } catch ( RemoteException ex ) {
  s.setUncheckedException(ex);
 } catch ( Throwable ex) {
  s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 } finally {
  try {
  // postInvoke gets the same value, 8, that preInvoke received at the start of this method.
  container.postInvoke(this, 8, s);
  } finally {
   container.putEJSDeployedSupport(s);
  }
 }

}

}
