/*
 * Exposes the component-definition operations of a local entity bean by routing each call through
 * the EJB container instead of calling the bean directly. Each method runs the same sequence. It
 * borrows an EJSDeployedSupport from the inherited container and calls preInvoke with the method's
 * index to obtain the bean instance. It then forwards the arguments to the matching
 * ComponentDefinitionsBean method, calls postInvoke with the same index, and hands the support
 * object back. The support object is the only per-call state, and failures are recorded on it
 * before postInvoke runs.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

/**
 * Each public method uses a fixed index from 0 to 8, following declaration order, and passes that
 * same index to both preInvoke and postInvoke within one call.
 */
public class EJSLocalBMPComponentDefinitions_0517010a extends com.ibm.ejs.container.EJSLocalWrapper implements ComponentDefinitionsLocal {
public com.ibm.gre.engine.rowset.RecordManagerRowSet getByIDAsRMRS (long filePlanCompDefId) throws com.ibm.gre.engine.util.RecordManagerException {
	// The support object is fetched before the try so the finally block can return it on every
	// path, including a preInvoke that throws.
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
com.ibm.gre.engine.rowset.RecordManagerRowSet _EJS_result = null;
try {
  // Index 0 identifies this method to the container; if the returned instance is not a
  // ComponentDefinitionsBean, the cast throws ClassCastException, which lands in the Throwable
  // branch below.
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 0, _EJS_s); 
  _EJS_result=_EJS_beanRef.getByIDAsRMRS (filePlanCompDefId);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
// The declared RecordManagerException is caught first so it is recorded as checked and rethrown
// unchanged; putting the Throwable catch ahead of it would not compile.
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     // RemoteException and any other Throwable are handed to the support object rather than
     // rethrown here; if that call returns normally, the method falls through and returns the
     // initial null.
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    // The index matches the one given to preInvoke above, closing the same call.
    container.postInvoke (this, 0, _EJS_s);
  } catch (RemoteException e) { 
       // A RemoteException raised by postInvoke itself is also recorded as an unchecked local
       // exception.
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
// Reached only when nothing was rethrown; holds the bean's value, or null if the bean call never
// completed.
return _EJS_result ;
}
/**
 * Same sequence as getByIDAsRMRS under index 1, returning the bean's String for the given id.
 */
public String getByID (long filePlanCompDefId) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 1, _EJS_s); 
  _EJS_result=_EJS_beanRef.getByID (filePlanCompDefId);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 1, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
return _EJS_result ;
}
/**
 * Index 2; the name is forwarded to the bean unchanged, with no null check here.
 */
public String getByName (String definitionName) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 2, _EJS_s); 
  _EJS_result=_EJS_beanRef.getByName (definitionName);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 2, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
return _EJS_result ;
}

/**
 * Index 3; takes no arguments and returns the bean's String as is.
 */
public String getList () throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 3, _EJS_s); 
  _EJS_result=_EJS_beanRef.getList ();
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 3, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
return _EJS_result ;
}
/**
 * Index 4; user, name, type and view id are passed to the bean in the same order as the signature.
 */
public long add (com.ibm.gre.engine.value.User user, String compDefName, int compDefType, long prmViewID) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
// Starts at 0 because the return type is a primitive long, so a call whose bean step never
// completed and whose failure is not rethrown yields 0.
long _EJS_result = 0;
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 4, _EJS_s); 
  _EJS_result=_EJS_beanRef.add (user,compDefName,compDefType,prmViewID);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 4, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
return _EJS_result ;
}

/**
 * Index 5; there is no result, so nothing follows the finally block.
 */
public void cacheEvent (long definitionId) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 5, _EJS_s); 
  _EJS_beanRef.cacheEvent (definitionId);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 5, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}
/**
 * Index 6; forwards the user and definition id and returns nothing.
 */
public void delete (com.ibm.gre.engine.value.User user, long definitionId) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 6, _EJS_s); 
  _EJS_beanRef.delete (user,definitionId);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 6, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}
/**
 * Declares no checked exception, so there is no rethrow branch: every failure, including a runtime
 * exception from the bean, only reaches setUncheckedLocalException.
 */
public void invalidateCache () {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 7, _EJS_s); 
  _EJS_beanRef.invalidateCache ();
  }
 catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 7, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}

/**
 * Index 8, the highest in this class; user, id and new name go to the bean in signature order.
 */
public void update (com.ibm.gre.engine.value.User user, long definitionId, java.lang.String definitionName) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
  ComponentDefinitionsBean _EJS_beanRef = (ComponentDefinitionsBean) container. preInvoke (this, 8, _EJS_s); 
  _EJS_beanRef.update (user,definitionId,definitionName);
  }
catch (com.ibm.gre.engine.util.RecordManagerException ex) {
_EJS_s.setCheckedException(ex);
throw ex;
  } catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 8, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}
}
