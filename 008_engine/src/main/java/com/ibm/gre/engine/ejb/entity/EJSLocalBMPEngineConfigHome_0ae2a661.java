/*
 * Exposes the local home of the engine-configuration entity bean, running find and remove calls
 * through the container's preInvoke and postInvoke under indexes 0 and 1. Both methods use an
 * EJSDeployedSupport that the final finally block always returns.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSLocalBMPEngineConfigHome_0ae2a661 extends com.ibm.ejs.container.EJSLocalWrapper implements EngineConfigLocalHome {
public EngineConfigLocal findByPrimaryKey (com.ibm.gre.engine.value.DBConfig primaryKey) throws javax.ejb.FinderException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
com.ibm.gre.engine.ejb.entity.EngineConfigLocal _EJS_result = null;
try {
com.ibm.gre.engine.ejb.entity.EJSBMPEngineConfigHomeBean_0ae2a661 _EJS_beanRef = (EJSBMPEngineConfigHomeBean_0ae2a661) container. preInvoke (this, 0, _EJS_s); 
  // Calls the home bean's local finder variant, so the caller receives an EngineConfigLocal for
  // the DBConfig key; FinderException is recorded as checked and rethrown.
  _EJS_result=_EJS_beanRef.findByPrimaryKey_Local (primaryKey);
  }
 catch (javax.ejb.FinderException ex) {
     _EJS_s.setCheckedException(ex);
   throw ex;
 }catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 0, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
return _EJS_result ;
}
public void remove (java.lang.Object primaryKey) throws javax.ejb.RemoveException, EJBException  {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
// The home bean is cast to EJSHome to reach its remove(Object), and the key is passed through
// untyped.
com.ibm.gre.engine.ejb.entity.EJSBMPEngineConfigHomeBean_0ae2a661 _EJS_beanRef = (EJSBMPEngineConfigHomeBean_0ae2a661) container. preInvoke (this, 1, _EJS_s); 
  ((com.ibm.ejs.container.EJSHome)_EJS_beanRef).remove (primaryKey);
  }
 catch (javax.ejb.RemoveException ex) {
     _EJS_s.setCheckedException(ex);
   throw ex;
 }
catch (EJBException ex) {
// Although EJBException is in the throws clause, it is not rethrown here but recorded as
// unchecked, like any other runtime failure.
_EJS_s.setUncheckedLocalException(ex);
}
catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 1, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}
}
