package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for SecurityManagementControllerEJB. Every method tries the remote
 * path when the target is not colocated, and otherwise calls the servant directly in the same
 * process.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {
   /**
    * These static fields cache Class lookups made on first use. Two threads may both run
    * Class.forName, but both store the same Class, so the race only costs an extra lookup.
    */
   static Class class$4;
   static Class class$5;
   static Class class$6;
   static Class class$7;

   public String getBeanId() throws RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  // The true argument asks for a reply, which this call needs to read the returned
                  // String.
                  OutputStream _output = this._request("_get_beanId", true);
                  _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                  Class stringClass = class$4;
                  if (stringClass == null) {
                     try {
                        stringClass = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     class$4 = stringClass;
                  }
                  // The String comes back as a CORBA value type, so it is read with read_value and
                  // its class rather than read_string.
                  return (String)_input.read_value(stringClass);
               } catch (ApplicationException _ex) {
                  _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                  // A user exception reply starts with its repository id. The id must be read
                  // first to choose which exception to unmarshal. Any id with no match becomes
                  // UnexpectedException.
                  String repositoryId = _input.read_string();
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException _ex) {
                  // the request has to be sent again
                  return this.getBeanId();
               } finally {
                  // This runs on every exit so the reply stream goes back to the ORB. _input is
                  // still null when no reply was obtained.
                  this._releaseReply(_input);
               }
            } catch (SystemException _ex) {
               // ORB system exceptions reach the caller as RemoteException, as the interface
               // declares.
               throw Util.mapSystemException(_ex);
            }
         }

         Class notifiableControllerClass = class$5;
         if (notifiableControllerClass == null) {
            try {
               notifiableControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$5 = notifiableControllerClass;
         }
         // On the local path this method asks for a servant typed as NotifiableController, then
         // casts to that type.
         ServantObject _so = this._servant_preinvoke("_get_beanId", notifiableControllerClass);
         if (_so == null) {
            // A null servant means the local call cannot go ahead. The retry calls Util.isLocal
            // again and may take the remote path instead.
            return this.getBeanId();
         }
         try {
            return ((NotifiableController)_so.servant).getBeanId();
         } catch (Throwable _ex) {
            // The exception is copied through the ORB so the caller never holds the servant's own
            // exception object, matching what a remote call would give.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
            throw Util.wrapException(_exCopy);
         } finally {
            // This always pairs with _servant_preinvoke, including when the servant throws.
            this._servant_postinvoke(_so);
         }
      } catch (Throwable undeclared$) {
         // Every Throwable from either path, including the declared exceptions thrown above, goes
         // through rethrow$.
         throw rethrow$(undeclared$);
      }
   }

   public long addSecurityClassification(String name) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addSecurityClassification", true);
                  Class stringClass = class$4;
                  if (stringClass == null) {
                     try {
                        stringClass = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     class$4 = stringClass;
                  }
                  _output.write_value(name, stringClass);
                  _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                  // The IDL long long is 64 bits and maps exactly to the Java long id returned.
                  return _input.read_longlong();
               } catch (ApplicationException _ex) {
                  _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                  String repositoryId = _input.read_string();
                  // Only this repository id is unmarshalled as RecordManagerException. Any other
                  // user exception id becomes UnexpectedException.
                  if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     Class recordManagerExceptionClass = class$6;
                     if (recordManagerExceptionClass == null) {
                        try {
                           recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = recordManagerExceptionClass;
                     }
                     // The exception is rebuilt from the reply stream as a value of the cached
                     // class and thrown as the declared checked type.
                     throw (RecordManagerException)_input.read_value(recordManagerExceptionClass);
                  }
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException _ex) {
                  // the request has to be sent again
                  return this.addSecurityClassification(name);
               } finally {
                  this._releaseReply(_input);
               }
            } catch (SystemException _ex) {
               throw Util.mapSystemException(_ex);
            }
         }

         Class securityManagementControllerEJBClass = class$7;
         if (securityManagementControllerEJBClass == null) {
            try {
               securityManagementControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$7 = securityManagementControllerEJBClass;
         }
         ServantObject _so = this._servant_preinvoke("addSecurityClassification", securityManagementControllerEJBClass);
         if (_so == null) {
            return this.addSecurityClassification(name);
         }
         try {
            // The name String is passed to the servant as-is. Nothing on this path copies it.
            return ((SecurityManagementControllerEJB)_so.servant).addSecurityClassification(name);
         } catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
            // The declared RecordManagerException is rethrown unchanged after copying. Anything
            // else goes through Util.wrapException.
            if (_exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)_exCopy;
            }
            throw Util.wrapException(_exCopy);
         } finally {
            this._servant_postinvoke(_so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public void deleteSecurityClassification(long id) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  OutputStream _output = this._request("deleteSecurityClassification", true);
                  // The id is sent as a 64-bit long long, matching the value that
                  // addSecurityClassification returns.
                  _output.write_longlong(id);
                  // No result is read back. On success _input stays null when the finally block
                  // releases it.
                  this._invoke(_output);
                  return;
               } catch (ApplicationException _ex) {
                  _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                  String repositoryId = _input.read_string();
                  if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     Class recordManagerExceptionClass = class$6;
                     if (recordManagerExceptionClass == null) {
                        try {
                           recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = recordManagerExceptionClass;
                     }
                     throw (RecordManagerException)_input.read_value(recordManagerExceptionClass);
                  }
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException _ex) {
                  // the request has to be sent again
                  this.deleteSecurityClassification(id);
                  // The retried call either completes or throws. This call only returns after it.
                  return;
               } finally {
                  this._releaseReply(_input);
               }
            } catch (SystemException _ex) {
               throw Util.mapSystemException(_ex);
            }
         }

         Class securityManagementControllerEJBClass = class$7;
         if (securityManagementControllerEJBClass == null) {
            try {
               securityManagementControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$7 = securityManagementControllerEJBClass;
         }
         ServantObject _so = this._servant_preinvoke("deleteSecurityClassification", securityManagementControllerEJBClass);
         if (_so == null) {
            // The retry rechecks locality before the deletion is attempted again.
            this.deleteSecurityClassification(id);
            return;
         }
         try {
            ((SecurityManagementControllerEJB)_so.servant).deleteSecurityClassification(id);
         } catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
            if (_exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)_exCopy;
            }
            throw Util.wrapException(_exCopy);
         } finally {
            this._servant_postinvoke(_so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getSecurityClassificationList() throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  OutputStream _output = this._request("getSecurityClassificationList", true);
                  _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                  Class stringClass = class$4;
                  if (stringClass == null) {
                     try {
                        stringClass = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     class$4 = stringClass;
                  }
                  // The list comes back as a single String value and is not parsed here.
                  return (String)_input.read_value(stringClass);
               } catch (ApplicationException _ex) {
                  _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                  String repositoryId = _input.read_string();
                  if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     Class recordManagerExceptionClass = class$6;
                     if (recordManagerExceptionClass == null) {
                        try {
                           recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = recordManagerExceptionClass;
                     }
                     throw (RecordManagerException)_input.read_value(recordManagerExceptionClass);
                  }
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException _ex) {
                  // the request has to be sent again
                  return this.getSecurityClassificationList();
               } finally {
                  this._releaseReply(_input);
               }
            } catch (SystemException _ex) {
               throw Util.mapSystemException(_ex);
            }
         }

         Class securityManagementControllerEJBClass = class$7;
         if (securityManagementControllerEJBClass == null) {
            try {
               securityManagementControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$7 = securityManagementControllerEJBClass;
         }
         ServantObject _so = this._servant_preinvoke("getSecurityClassificationList", securityManagementControllerEJBClass);
         if (_so == null) {
            return this.getSecurityClassificationList();
         }
         try {
            return ((SecurityManagementControllerEJB)_so.servant).getSecurityClassificationList();
         } catch (Throwable _ex) {
            // The copy keeps local exceptions separate from the servant's instance, the same as on
            // the other local paths.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
            if (_exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)_exCopy;
            }
            throw Util.wrapException(_exCopy);
         } finally {
            this._servant_postinvoke(_so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
