/*
 * Exposes the engine-configuration operations of a local entity bean through the container. Each
 * method borrows an EJSDeployedSupport, calls preInvoke with its fixed index (0 to 7, following
 * declaration order) to obtain the EngineConfigBean, and forwards the arguments. It then calls
 * postInvoke with the same index and returns the support object in a nested finally. The declared
 * RecordManagerException is recorded as checked and rethrown unchanged. RemoteException and any
 * other Throwable are only recorded as unchecked, so if that recording returns normally the method
 * returns its initial null. The getters return the bean's String; the setters, deleteValue and
 * invalidateCache return nothing.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSLocalBMPEngineConfig_0ae2a661 extends com.ibm.ejs.container.EJSLocalWrapper implements EngineConfigLocal {
public String getList () throws com.ibm.gre.engine.util.RecordManagerException {
	// Taken before the try so the finally can return it on every path, including a failed
	// preInvoke.
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 0, _EJS_s); 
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
    container.postInvoke (this, 0, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
return _EJS_result ;
}
/**
 * Index 1; takes no arguments and returns the bean's String unchanged.
 */
public String getNextBarCode () throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 1, _EJS_s); 
  _EJS_result=_EJS_beanRef.getNextBarCode ();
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
 * Index 2; the XML string is passed to the bean as is, with no parsing or null check here.
 */
public String getPartialList (String xmlString) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 2, _EJS_s); 
  _EJS_result=_EJS_beanRef.getPartialList (xmlString);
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
 * Index 3; key and type are forwarded in signature order, and the bean's String is returned.
 */
public String getValue (String key, int type) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
String _EJS_result = null;
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 3, _EJS_s); 
  _EJS_result=_EJS_beanRef.getValue (key,type);
  }
 catch (com.ibm.gre.engine.util.RecordManagerException ex) {
   _EJS_s.setCheckedException(ex);
 throw ex;
}
catch (RemoteException e) { 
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
 * Index 4; the user is forwarded along with key and type, and nothing is returned.
 */
public void deleteValue (com.ibm.gre.engine.value.User user, String key, int type) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 4, _EJS_s); 
  _EJS_beanRef.deleteValue (user,key,type);
  }
 catch (com.ibm.gre.engine.util.RecordManagerException ex) {
   _EJS_s.setCheckedException(ex);
 throw ex;
}
catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    container.postInvoke (this, 4, _EJS_s);
  } catch (RemoteException e) { 
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}
/**
 * Declares no checked exception, so the catch chain has no rethrow: every failure, including a
 * runtime exception from the bean, is only recorded as unchecked.
 */
public void invalidateCache () {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 5, _EJS_s); 
  _EJS_beanRef.invalidateCache ();
  }
 catch (RemoteException e) { 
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
 * Index 6; the three delimiter strings are forwarded in the order level, full path, prefix, so
 * reordering them here would change which delimiter the bean receives.
 */
public void setFullPathDelimiters (com.ibm.gre.engine.value.User user, java.lang.String strLevelDelimiter, java.lang.String strFullPathDelimiter, java.lang.String strPrefixDelimiter) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 6, _EJS_s); 
  _EJS_beanRef.setFullPathDelimiters (user,strLevelDelimiter,strFullPathDelimiter,strPrefixDelimiter);
  }
 catch (com.ibm.gre.engine.util.RecordManagerException ex) {
   _EJS_s.setCheckedException(ex);
 throw ex;
}
catch (RemoteException e) { 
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
 * Index 7, the highest here; value follows key and type in the bean call just as in the signature.
 */
public void setValue (com.ibm.gre.engine.value.User user, java.lang.String key, int type, java.lang.String value) throws com.ibm.gre.engine.util.RecordManagerException {
	EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
try {
EngineConfigBean _EJS_beanRef = (EngineConfigBean) container. preInvoke (this, 7, _EJS_s); 
  _EJS_beanRef.setValue (user,key,type,value);
  }
 catch (com.ibm.gre.engine.util.RecordManagerException ex) {
   _EJS_s.setCheckedException(ex);
 throw ex;
}
catch (RemoteException e) { 
     _EJS_s.setUncheckedLocalException(e);
  } catch (Throwable t) { 
     _EJS_s.setUncheckedLocalException(t);
   } finally {
  try {
    // Uses index 7 again, matching the preInvoke above, as every method of this class does.
    container.postInvoke (this, 7, _EJS_s);
  } catch (RemoteException e) { 
       // A RemoteException from postInvoke is recorded too, and the nested finally still returns
       // the support object.
       _EJS_s.setUncheckedLocalException(e);
   } finally  {  container.putEJSDeployedSupport(_EJS_s) ;  }  }
}
}
