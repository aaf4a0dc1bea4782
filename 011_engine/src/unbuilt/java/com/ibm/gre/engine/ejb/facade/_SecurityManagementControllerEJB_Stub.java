/*
 * Client-side RMI-IIOP stub for the SecurityManagementControllerEJB interface. Each interface
 * method either runs the call directly on an in-process servant or marshals it into a CORBA
 * request and unmarshals the reply. Each one first asks Util.isLocal. On the local path it
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke and copies exceptions,
 * and some arguments and results, through the ORB. On the remote path it builds a request with
 * _request, sends it with _invoke, reads the result, and hands the reply back with _releaseReply
 * in a finally block. User exceptions arrive as ApplicationException and are decoded by repository
 * id, system exceptions become RemoteException, and a RemarshalException makes the call start
 * again; most methods share the static class$ fields as a lazy cache of Class objects.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Extends javax.rmi.CORBA.Stub, whose inherited ObjectImpl methods (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb) carry out the transport. The stub
 * declares no instance fields, so all per-reference state lives in the ORB delegate and the only
 * shared state is the static class caches below.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {
    /**
     * Repository ids this stub answers for, returned by _ids so the ORB can check type
     * compatibility when a reference is narrowed. The bean interface comes first, followed by the
     * EJBObject and NotifiableController interfaces whose methods this stub also implements.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
    /**
     * Lazily filled cache of the javax.ejb.EJBHome class, used to read the home reference in
     * getEJBHome. Like every class$ field it is non-final and filled without locking, and each
     * fill stores the result of the same Class.forName lookup.
     */
    static Class class$0;
    /**
     * Cache of javax.ejb.EJBObject, the type handed to _servant_preinvoke by the five EJBObject
     * methods, since those operations are declared on that interface and not on the bean
     * interface.
     */
    static Class class$1;
    /**
     * Cache of javax.ejb.RemoveException, needed by remove to rebuild that exception from the
     * reply stream with read_value.
     */
    static Class class$2;
    /**
     * Cache of javax.ejb.Handle, passed to read_abstract_interface in getHandle so the reply is
     * turned into a Handle.
     */
    static Class class$3;
    /**
     * Cache of java.lang.String, the most widely shared entry: it is the class given to
     * write_value and read_value wherever a String argument or result crosses the wire.
     */
    static Class class$4;
    /**
     * Cache of NotifiableController, the expected servant type for the local path of getBeanId,
     * which that interface declares.
     */
    static Class class$5;
    /**
     * Cache of RecordManagerException, used to decode that user exception from an
     * ApplicationException reply.
     */
    static Class class$6;
    /**
     * Cache of the bean interface itself, the expected servant type for local calls to the methods
     * it declares.
     */
    static Class class$7;

    /**
     * Returns the shared array itself, not a copy, so a change made by any caller would be seen by
     * every instance of this stub.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Returns the home of the bean behind this reference. Locally it calls the servant's
     * getEJBHome and passes the result through Util.copyObject, so the caller gets what a remote
     * caller would. Remotely it sends _get_EJBHome, the Java-to-IDL attribute-read name for this
     * getter, and reads the reply as an object reference of type EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            // isLocal is true when the target servant lives in this ORB's process, which lets the
            // call skip marshalling entirely.
            if (Util.isLocal(this)) {
                // EJBObject, not the bean interface, is the expected type here because getEJBHome
                // is declared on EJBObject.
                Class clz = class$1;
                if (clz == null) {
                    try {
                        clz = class$1 = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }

                // _servant_preinvoke reserves the servant for this one call and must be paired
                // with _servant_postinvoke, which the finally below guarantees even when the
                // servant throws.
                ServantObject servobj = _servant_preinvoke("_get_EJBHome", clz);
                // A null ServantObject means the servant cannot be used in-process for this call;
                // calling the method again re-runs the isLocal test and may take the remote path
                // instead.
                if (servobj == null) {
                    return this.getEJBHome();
                } else {
                    try {
                        EJBHome result = ((EJBObject)servobj.servant).getEJBHome();
                        return (EJBHome)Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        // The throwable is copied through the ORB so the caller never shares the
                        // servant's exception object. getEJBHome declares no user exception, so
                        // the copy always goes through Util.wrapException, which converts it into
                        // the exception a remote caller would receive.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servobj);
                    }
                }
            } else {
                try {
                    // $in starts null so the finally can call _releaseReply even when _invoke
                    // fails before any reply stream exists.
                    InputStream $in = null;

                    try {
                        // The true flag asks the ORB to wait for a reply; the operation name must
                        // match what the server side dispatches on, character for character.
                        OutputStream $out = this._request("_get_EJBHome", true);
                        $in = this._invoke($out);
                        Class homeClass = class$0;
                        if (homeClass == null) {
                            try {
                                homeClass = class$0 = Class.forName("javax.ejb.EJBHome");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }

                        // read_Object with the EJBHome class returns a reference of that type
                        // built from the object reference carried in the reply.
                        EJBHome home = (EJBHome)$in.read_Object(homeClass);
                        return home;
                    } catch (ApplicationException appEx) {
                        // An ApplicationException carries a reply stream positioned at the
                        // repository id of the user exception. With no user exception declared
                        // here, any id is reported as an UnexpectedException whose message is that
                        // id.
                        $in = appEx.getInputStream();
                        String $_id = $in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException remarshalEx) {
                        // RemarshalException means the ORB wants the request sent again; the
                        // recursive call starts from scratch, including the locality test, and its
                        // result is returned as is.
                        EJBHome home = this.getEJBHome();
                        return home;
                    } finally {
                        // Releasing the reply returns the stream to the ORB; the finally runs on
                        // success, user exception and remarshal alike.
                        this._releaseReply($in);
                    }
                } catch (SystemException sysEx) {
                    // CORBA system exceptions from the request are translated by
                    // mapSystemException into the matching RemoteException subclass declared by
                    // the method.
                    throw Util.mapSystemException(sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            // Catching Throwable and handing it to rethrow$ lets every exception, checked or
            // unchecked, leave the method with its own type; the throw keyword before the call
            // tells the compiler the method ends here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the bean's primary key. The key is typed Object, which maps to a CORBA any, so the
     * remote path decodes it with Util.readAny; the local path copies the servant's key so the
     * caller and the servant never hold the same object.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) {
                    try {
                        clz = class$1 = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }

                // _get_primaryKey is the attribute-read name for getPrimaryKey, used both to
                // reserve the servant and as the operation on the wire below.
                ServantObject servobj = _servant_preinvoke("_get_primaryKey", clz);
                if (servobj == null) {
                    return this.getPrimaryKey();
                } else {
                    try {
                        Object result = ((EJBObject)servobj.servant).getPrimaryKey();
                        return Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servobj);
                    }
                }
            } else {
                try {
                    InputStream $in = null;

                    try {
                        OutputStream $out = this._request("_get_primaryKey", true);
                        $in = this._invoke($out);
                        // readAny returns the Java value held in the any that the server wrote,
                        // whatever its type.
                        Object primaryKey = Util.readAny($in);
                        return primaryKey;
                    } catch (ApplicationException appEx) {
                        $in = appEx.getInputStream();
                        String $_id = $in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException remarshalEx) {
                        // A remarshal resends the whole request through a fresh call; its key is
                        // returned unchanged.
                        Object primaryKey = this.getPrimaryKey();
                        return primaryKey;
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean instance. Unlike the other EJBObject methods it declares RemoveException,
     * so both paths let that exception out with its own type: locally after copying it, remotely
     * by matching the repository id that the Java-to-IDL mapping forms by shortening the Exception
     * suffix to Ex.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) {
                    try {
                        clz = class$1 = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }

                ServantObject servobj = _servant_preinvoke("remove", clz);
                if (servobj == null) {
                    // With no servant the call is repeated from the start; remove returns void, so
                    // nothing follows once the repeated call comes back.
                    this.remove();
                } else {
                    try {
                        ((EJBObject)servobj.servant).remove();
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // A copied RemoveException is thrown as itself because callers expect it;
                        // any other throwable goes through wrapException.
                        if (exCopy instanceof RemoveException) {
                            throw (RemoveException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servobj);
                    }
                }
            } else {
                try {
                    // The CORBA_2_3 stream type is used here because read_value, needed to
                    // unmarshal RemoveException, exists only on that subclass.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try {
                        OutputStream $out = this._request("remove", true);
                        // The reply stream is not kept since remove has no result; on success $in
                        // stays null and the finally passes null to _releaseReply.
                        this._invoke($out);
                    } catch (ApplicationException appEx) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                        String $_id = $in.read_string();
                        // Any id other than the RemoveException one becomes an UnexpectedException
                        // naming that id.
                        if (!$_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw new UnexpectedException($_id);
                        }

                        Class exClass = class$2;
                        if (exClass == null) {
                            try {
                                exClass = class$2 = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }

                        // read_value rebuilds the RemoveException from the reply; throwing it
                        // inside the try means the finally still releases the stream.
                        throw (RemoveException)$in.read_value(exClass);
                    } catch (RemarshalException remarshalEx) {
                        // A remarshal repeats the whole remove through a new call; control then
                        // leaves the try normally.
                        this.remove();
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a Handle that can later be used to obtain this bean reference again. Remotely it is
     * read with read_abstract_interface, since an abstract interface may arrive either as an
     * object reference or as a serialized value; locally the servant's Handle is copied so the
     * caller holds its own.
     */
    public Handle getHandle() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) {
                    try {
                        clz = class$1 = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }

                ServantObject servobj = _servant_preinvoke("_get_handle", clz);
                if (servobj == null) {
                    return this.getHandle();
                } else {
                    try {
                        Handle result = ((EJBObject)servobj.servant).getHandle();
                        return (Handle)Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servobj);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try {
                        OutputStream $out = this._request("_get_handle", true);
                        // The reply is cast to the CORBA_2_3 input stream because
                        // read_abstract_interface exists only on that subclass.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                        Class handleClass = class$3;
                        if (handleClass == null) {
                            try {
                                handleClass = class$3 = Class.forName("javax.ejb.Handle");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }

                        // handleClass tells the stream which Java type to produce when the reply
                        // carries a value rather than a reference.
                        Handle handle = (Handle)$in.read_abstract_interface(handleClass);
                        return handle;
                    } catch (ApplicationException appEx) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                        String $_id = $in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException remarshalEx) {
                        Handle handle = this.getHandle();
                        return handle;
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Tests whether arg0 refers to the same bean as this reference. Locally the argument is copied
     * before it reaches the servant, matching what a remote call would pass, and the boolean
     * result needs no copy. Remotely arg0 is written with Util.writeRemoteObject, which sends it
     * as an object reference.
     */
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clz = class$1;
                if (clz == null) {
                    try {
                        clz = class$1 = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }

                ServantObject servobj = _servant_preinvoke("isIdentical", clz);
                if (servobj == null) {
                    return this.isIdentical(arg0);
                } else {
                    try {
                        // Copying arg0 through the ORB gives the servant the same view of the
                        // argument it would get over the wire.
                        EJBObject arg0Copy = (EJBObject)Util.copyObject(arg0, _orb());
                        boolean identical = ((EJBObject)servobj.servant).isIdentical(arg0Copy);
                        return identical;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servobj);
                    }
                }
            } else {
                try {
                    InputStream $in = null;

                    // identical is declared outside the try so both the normal branch and the
                    // remarshal branch can assign it before returning.
                    boolean identical;
                    try {
                        OutputStream $out = this._request("isIdentical", true);
                        // Arguments are written after _request and before _invoke, in the order
                        // the server reads them.
                        Util.writeRemoteObject($out, arg0);
                        $in = this._invoke($out);
                        identical = $in.read_boolean();
                        return identical;
                    } catch (ApplicationException appEx) {
                        $in = appEx.getInputStream();
                        String $_id = $in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException remarshalEx) {
                        identical = this.isIdentical(arg0);
                        return identical;
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


   /**
    * Returns the bean id inherited from NotifiableController. The method handles the remote case
    * first and reaches the local code only when isLocal is true. On the wire the getter is the
    * attribute read _get_beanId and the result is a String value, which may be null.
    */
   public String getBeanId() throws RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  OutputStream _output = this._request("_get_beanId", true);
                  _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                  // The String class is kept in class$4, shared with every other method here that
                  // marshals a String through the cache.
                  Class stringClass = class$4;
                  if (stringClass == null) {
                     try {
                        stringClass = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     class$4 = stringClass;
                  }
                  // RMI-IIOP carries java.lang.String as a value type, so it is read with
                  // read_value, which also lets a null id arrive as null.
                  return (String)_input.read_value(stringClass);
               } catch (ApplicationException _ex) {
                  _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                  String repositoryId = _input.read_string();
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException _ex) {
                  // the request has to be sent again
                  return this.getBeanId();
               } finally {
                  this._releaseReply(_input);
               }
            } catch (SystemException _ex) {
               throw Util.mapSystemException(_ex);
            }
         }

         // Locally the servant is reserved under NotifiableController, the interface that declares
         // getBeanId, rather than under the bean interface.
         Class notifiableControllerClass = class$5;
         if (notifiableControllerClass == null) {
            try {
               notifiableControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$5 = notifiableControllerClass;
         }
         ServantObject _so = this._servant_preinvoke("_get_beanId", notifiableControllerClass);
         if (_so == null) {
            // A null ServantObject restarts the method, which tests isLocal again and may go
            // remote.
            return this.getBeanId();
         }
         try {
            // The String result is returned uncopied; a String is immutable, so sharing it with
            // the servant has no effect on either side.
            return ((NotifiableController)_so.servant).getBeanId();
         } catch (Throwable _ex) {
            // getBeanId declares no user exception, so every servant throwable, after copying,
            // goes through wrapException.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
            throw Util.wrapException(_exCopy);
         } finally {
            this._servant_postinvoke(_so);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }


   /**
    * Adds a security classification called name and returns the long the server produces for it.
    * The name travels as a String value and the result as an IDL long long, the 64-bit type that
    * matches Java long. RecordManagerException is the one user exception and keeps its own type on
    * both paths.
    */
   public long addSecurityClassification(String name) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  // The request stream is cast to the CORBA_2_3 subtype because write_value, used
                  // for the String argument, exists only on that subclass.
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
                  // read_longlong reads all 8 bytes of the result; the server writes a long long,
                  // so reading a 4-byte long here would split the value.
                  return _input.read_longlong();
               } catch (ApplicationException _ex) {
                  _input = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                  String repositoryId = _input.read_string();
                  // The RecordManagerEx repository id is the mapped name of
                  // RecordManagerException; an exact string match decides whether the reply body
                  // is decoded as that exception or reported as UnexpectedException.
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
                  // Unknown ids are reported with the id as the message, so the caller can see
                  // which exception the server raised.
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

         // class$7 caches the bean interface; the servant is reserved under it because
         // addSecurityClassification is declared there.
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
            // name is passed to the servant uncopied, which leaves nothing shared that can change
            // since a String is immutable, and the long result is a primitive.
            return ((SecurityManagementControllerEJB)_so.servant).addSecurityClassification(name);
         } catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
            // Only RecordManagerException keeps its own type; runtime exceptions, errors and
            // anything else are converted by wrapException.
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


   /**
    * Deletes the classification with the given id. The id goes out as a long long and nothing is
    * read back, so success simply means _invoke returned without an exception.
    */
   public void deleteSecurityClassification(long id) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream _input = null;
               try {
                  OutputStream _output = this._request("deleteSecurityClassification", true);
                  // write_longlong keeps all 64 bits: an id such as 5000000000, too large for an
                  // int, reaches the server intact.
                  _output.write_longlong(id);
                  this._invoke(_output);
                  // This return is needed because the local code follows the remote block rather
                  // than sitting in an else; without it a successful remote delete would go on to
                  // run the local path.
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
                  // As above, the return stops a successfully retried remote call from falling
                  // through into the local servant call below.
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
         // The servant is reserved under the bean interface, which declares
         // deleteSecurityClassification.
         ServantObject _so = this._servant_preinvoke("deleteSecurityClassification", securityManagementControllerEJBClass);
         if (_so == null) {
            this.deleteSecurityClassification(id);
            // After the repeated call returns, this return keeps the method from also invoking a
            // servant it does not hold.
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


   /**
    * Fetches the list of security classifications as a single String produced by the server; the
    * stub passes it through without looking at its content.
    */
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
                  // read_value returns null if the server sent a null String, and that null is
                  // passed to the caller.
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
                  // Any id but RecordManagerEx is wrapped in UnexpectedException, which is a
                  // RemoteException and so fits the declared throws clause.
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
         // The local path is reached only after the remote block, so a null ServantObject is the
         // one case where the method restarts itself here.
         if (_so == null) {
            return this.getSecurityClassificationList();
         }
         try {
            return ((SecurityManagementControllerEJB)_so.servant).getSecurityClassificationList();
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


	/**
	 * Replaces the name of the classification with the given key. key is written before name, the
	 * order the server reads them. Here the cache fields class$4, class$6 and class$7 are tested
	 * and filled in place instead of through a local copy.
	 */
	public void updateSecurityClassification(long key, String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				// in is declared outside the inner try so the finally can release whatever reply
				// stream an ApplicationException supplied; on success it stays null.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateSecurityClassification", true);
						out.write_longlong(key);
						// class$4 is read twice, at the test and at the use; any thread that fills
						// it in between stores the same String class, so the later read is
						// unaffected.
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						_invoke(out);
						// Returning right after _invoke skips the catch blocks; the finally still
						// releases the reply.
						return;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						// The retried call carries out its own round trip and releases its own
						// reply; this frame's in is still null when the finally runs.
						updateSecurityClassification(key, name);
						return;
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					// System exceptions from the remote attempt are mapped to a RemoteException
					// before the outer catch rethrows them.
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				// On the local branch the servant is reserved under the bean interface cached in
				// class$7.
				ServantObject _so = _servant_preinvoke("updateSecurityClassification", class$7);
				if(_so == null) {
					updateSecurityClassification(key, name);
					return;
				}
				try {
					((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).updateSecurityClassification(key, name);
				} catch(Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
				// The explicit return ends the local branch after the finally has released the
				// servant.
				return;
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}


	/**
	 * Adds a classification exemption named name and returns the long the server sends back; the
	 * marshalling matches addSecurityClassification, with its own operation name.
	 */
	public long addSecurityClassificationExemption(String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// __result starts at 0 only to satisfy definite assignment; on each normal
					// exit it holds the value read from the reply.
					long __result = 0;
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSecurityClassificationExemption", true);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The long long in the reply is the whole result; nothing else follows it
						// in the stream.
						__result = in.read_longlong();
						return __result;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						// On a remarshal the retried call's value is returned directly, so
						// __result plays no part on this path.
						return addSecurityClassificationExemption(name);
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addSecurityClassificationExemption", class$7);
				if(_so == null) {
					// A null ServantObject restarts the method, which re-checks locality before
					// trying again.
					return addSecurityClassificationExemption(name);
				}
				try {
					// As on the remote path, the initial 0 is always overwritten by the servant's
					// result before it is returned.
					long __result = 0;
					__result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).addSecurityClassificationExemption(name);
					return __result;
				} catch(Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}


	/**
	 * Adds a security classification guide named name and returns the server's long result; only
	 * the operation string differs from the exemption and reason variants, and it must match what
	 * the server dispatches on exactly.
	 */
	public long addSecurityClassificationGuide(String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					long __result = 0;
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSecurityClassificationGuide", true);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						__result = in.read_longlong();
						return __result;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						// The exception class is resolved only when this id actually arrives, so a
						// normal reply never triggers the lookup.
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						return addSecurityClassificationGuide(name);
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addSecurityClassificationGuide", class$7);
				if(_so == null) {
					// With no servant the whole call is retried from the top, which may now take
					// the remote branch.
					return addSecurityClassificationGuide(name);
				}
				try {
					long __result = 0;
					__result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).addSecurityClassificationGuide(name);
					return __result;
				} catch(Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}


	/**
	 * Adds a security classification reason named name and returns the server's long result,
	 * following the same local-or-remote steps as the guide and exemption variants.
	 */
	public long addSecurityClassificationReason(String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					long __result = 0;
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSecurityClassificationReason", true);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// The name is the only argument and is written as a String value, so a
						// null name can be sent as null.
						out.write_value(name, class$4);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						__result = in.read_longlong();
						return __result;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						return addSecurityClassificationReason(name);
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addSecurityClassificationReason", class$7);
				if(_so == null) {
					return addSecurityClassificationReason(name);
				}
				try {
					long __result = 0;
					__result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).addSecurityClassificationReason(name);
					return __result;
				} catch(Throwable ex) {
					// The servant's throwable is copied before the type test, so the exception
					// thrown to the caller is the copy, not the servant's object.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}

  
  
  /**
   * Adds a security descriptor and returns the long the server sends back. It takes the local
   * branch first; the remote branch retries inside a while(true) loop, so a RemarshalException
   * re-marshals the arguments without a recursive call and without growing the stack.
   */
  public long addSecurityDescriptor(String paramString) throws RecordManagerException, RemoteException {
    try {
    // l holds the remote result; it is declared at method scope only so the loop body can assign
    // and return it.
    long l;
    // The cast to Stub only selects the isLocal(Stub) parameter type; this is already a Stub.
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      // clazz receives either a fresh lookup, which is then stored in class$7, or the cached
      // value; both branches leave it assigned before use.
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("addSecurityDescriptor", clazz);
      // Without a servant the whole method runs again, which re-tests locality before choosing a
      // path.
      if (servantObject == null)
        return addSecurityDescriptor(paramString); 
      try {
        long l1 = ((SecurityManagementControllerEJB)servantObject.servant).addSecurityDescriptor(paramString);
        return l1;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    // inputStream is declared outside the loop and set only on paths that leave the loop, so after
    // a remarshal it is still null and the finally releases nothing.
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      org.omg.CORBA_2_3.portable.OutputStream outputStream;
      // The loop ends only by return or by a throw; each pass builds a fresh request and writes
      // the argument again.
      while (true) {
        try {
          outputStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addSecurityDescriptor", true);
          Class clazz;
          if (class$4 == null) {
            try {
              clazz = Class.forName("java.lang.String");
            } catch (ClassNotFoundException classNotFoundException) {
              throw new NoClassDefFoundError(classNotFoundException.getMessage());
            } 
            class$4 = clazz;
          } else {
            clazz = class$4;
          } 
          // The String argument is written as a value, so a null paramString is sent as null.
          outputStream.write_value(paramString, clazz);
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke((OutputStream)outputStream);
          l = inputStream.read_longlong();
          return l;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          // continue runs the finally first and then restarts the loop with a new request.
          continue;
        } finally {
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      // A system exception from any attempt ends the loop and is mapped to a RemoteException.
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  
  /**
   * Deletes a classification exemption by id. Locally the servant call is followed by a return
   * inside the try, so the finally releases the servant before the method ends. Remotely the long
   * id is the only argument, and the loop resends it on a remarshal.
   */
  public void deleteSecurityClassificationExemption(long paramLong) throws RecordManagerException, RemoteException {
    try {
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("deleteSecurityClassificationExemption", clazz);
      // A null ServantObject repeats the call from the top, and the return keeps the method from
      // reaching the remote code below.
      if (servantObject == null) {
        deleteSecurityClassificationExemption(paramLong);
        return;
      } 
      try {
        ((SecurityManagementControllerEJB)servantObject.servant).deleteSecurityClassificationExemption(paramLong);
        return;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    // inputStream stays null on success, because the void reply stream is not kept.
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      while (true) {
        try {
          // A new request stream is taken on each pass; a stream from an earlier attempt is never
          // reused.
          OutputStream outputStream = _request("deleteSecurityClassificationExemption", true);
          outputStream.write_longlong(paramLong);
          _invoke(outputStream);
          return;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          // The resend happens on the next loop pass with the same paramLong.
          continue;
        } finally {
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  
  /**
   * Deletes a classification guide by id, using the same local-first structure and retry loop as
   * the exemption delete, under its own operation name.
   */
  public void deleteSecurityClassificationGuide(long paramLong) throws RecordManagerException, RemoteException {
    try {
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("deleteSecurityClassificationGuide", clazz);
      if (servantObject == null) {
        // The repeated call performs the delete; the return that follows stops the method from
        // also running the remote code.
        deleteSecurityClassificationGuide(paramLong);
        return;
      } 
      try {
        ((SecurityManagementControllerEJB)servantObject.servant).deleteSecurityClassificationGuide(paramLong);
        return;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      while (true) {
        try {
          OutputStream outputStream = _request("deleteSecurityClassificationGuide", true);
          // The 64-bit id is the only thing written; the server reads exactly one long long for
          // this operation.
          outputStream.write_longlong(paramLong);
          _invoke(outputStream);
          return;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          continue;
        } finally {
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  
  /**
   * Deletes a classification reason by id, with the same local-first structure and remote retry
   * loop as the other delete operations.
   */
  public void deleteSecurityClassificationReason(long paramLong) throws RecordManagerException, RemoteException {
    try {
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("deleteSecurityClassificationReason", clazz);
      if (servantObject == null) {
        deleteSecurityClassificationReason(paramLong);
        return;
      } 
      try {
        ((SecurityManagementControllerEJB)servantObject.servant).deleteSecurityClassificationReason(paramLong);
        return;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        // Throwables other than RecordManagerException leave as the exception wrapException builds
        // from the copy.
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      while (true) {
        try {
          OutputStream outputStream = _request("deleteSecurityClassificationReason", true);
          outputStream.write_longlong(paramLong);
          _invoke(outputStream);
          return;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          continue;
        } finally {
          // The finally runs on each pass, including a remarshal pass where nothing was read.
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }


	/**
	 * Deletes a security descriptor by id. The remote branch gives RecordManagerException as a
	 * class literal instead of going through the class$6 cache, and the two paths are an if/else,
	 * so each ends without reaching the other.
	 */
	public void deleteSecurityDescriptor (long descriptorId)
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("deleteSecurityDescriptor", true);

						// Write arguments
						out.write_longlong(descriptorId);
						// _invoke's reply stream is not kept since there is no result, and in
						// stays null for the finally.
						_invoke(out);
						return;

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// Only the RecordManagerEx id is decoded as that exception; anything else
						// falls through to UnexpectedException.
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The retried call carries out the whole round trip, including its own
						// release of the reply.
						deleteSecurityDescriptor(descriptorId);
						return;
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The local branch reads class$7 into cls and stores it back only after a
				// successful lookup.
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				// The servant is reserved under the bean interface that declares
				// deleteSecurityDescriptor.
				ServantObject so = _servant_preinvoke("deleteSecurityDescriptor", cls);
				if (so == null) {
					deleteSecurityDescriptor(descriptorId);
					return;
				}

				try {
					((SecurityManagementControllerEJB)so.servant).deleteSecurityDescriptor(descriptorId);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Fetches the exemption list for entryNumber as a String. The int argument is written with
	 * write_long, since IDL long is 32 bits like Java int; an entryNumber of 25 therefore goes out
	 * as 4 bytes, half of what a long long would take.
	 */
	public java.lang.String getSecurityClassificationExemptionList (int entryNumber)
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("getSecurityClassificationExemptionList", true);

						// Write arguments
						out.write_long(entryNumber);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					
						// Read return value
						return (java.lang.String) in.read_value(java.lang.String.class);

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// A remarshal returns whatever the repeated call returns, with the same
						// entryNumber.
						return getSecurityClassificationExemptionList(entryNumber);
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				// Reserving the servant may fail for this call, in which case a null comes back
				// and the method restarts.
				ServantObject so = _servant_preinvoke("getSecurityClassificationExemptionList", cls);
				if (so == null) {
					return getSecurityClassificationExemptionList(entryNumber);
				}

				try {
					// The int argument is a primitive and the String result is immutable, so the
					// local path passes both without copying.
					return ((SecurityManagementControllerEJB)so.servant).getSecurityClassificationExemptionList(entryNumber);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Fetches the list of classification guides as a String; it takes no arguments, so _invoke
	 * follows _request directly.
	 */
	public java.lang.String getSecurityClassificationGuideList ()
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("getSecurityClassificationGuideList", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					
						// Read return value
						return (java.lang.String) in.read_value(java.lang.String.class);

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The repeated call resends the argument-free request and its String is
						// returned as is.
						return getSecurityClassificationGuideList();
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				ServantObject so = _servant_preinvoke("getSecurityClassificationGuideList", cls);
				if (so == null) {
					return getSecurityClassificationGuideList();
				}

				try {
					return ((SecurityManagementControllerEJB)so.servant).getSecurityClassificationGuideList();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					// RecordManagerException keeps its own type; every other throwable is
					// converted by wrapException.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Fetches the reason list for entryNumber as a String, marshalling the int as a 32-bit IDL
	 * long exactly as the exemption list does.
	 */
	public java.lang.String getSecurityClassificationReasonList (int entryNumber)
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("getSecurityClassificationReasonList", true);

						// Write arguments
						out.write_long(entryNumber);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					
						// Read return value
						return (java.lang.String) in.read_value(java.lang.String.class);

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The retried call resends the same entryNumber and returns its result.
						return getSecurityClassificationReasonList(entryNumber);
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				ServantObject so = _servant_preinvoke("getSecurityClassificationReasonList", cls);
				if (so == null) {
					// No servant available: the method restarts, so locality is decided again.
					return getSecurityClassificationReasonList(entryNumber);
				}

				try {
					return ((SecurityManagementControllerEJB)so.servant).getSecurityClassificationReasonList(entryNumber);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


    /**
     * Fetches the list of security descriptors as a String. The local branch comes first and
     * always returns or throws, so the remote code after it needs no else.
     */
    public String getSecurityDescriptorList() throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("getSecurityDescriptorList", controllerClass);
                if (so == null) {
                    // A null ServantObject restarts the method before the remote code is reached.
                    return getSecurityDescriptorList();
                }
                try {
                    // The servant's String is returned uncopied, since a String cannot be changed
                    // by either side.
                    String result = ((SecurityManagementControllerEJB)so.servant).getSecurityDescriptorList();
                    return result;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    // Reached only when isLocal was false; the request carries no arguments.
                    OutputStream _out_ = _request("getSecurityDescriptorList",true);
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    // read_value may yield null, which is returned to the caller unchanged.
                    String result = (String)_in_.read_value(stringClass);
                    return result;
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // The retried call's result is returned through the same finally that releases
                    // this attempt's reply.
                    String result = getSecurityDescriptorList();
                    return result;
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Updates a classification exemption's description for siteId. On the remote path the try has
     * no return after _invoke: both a plain success and a successful retry after a remarshal leave
     * the try normally and reach the end of the method, which is fine since it returns void.
     */
    public void updateSecurityClassificationExemption(long siteId, String description) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("updateSecurityClassificationExemption", controllerClass);
                if (so == null) {
                    // The repeated call does the update; the return keeps control from reaching
                    // the remote code below.
                    updateSecurityClassificationExemption(siteId, description);
                    return;
                }
                try {
                    ((SecurityManagementControllerEJB)so.servant).updateSecurityClassificationExemption(siteId, description);
                    return;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    // The stream is cast to the CORBA_2_3 subtype because the String description
                    // is written with write_value.
                    org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityClassificationExemption",true);
                    // siteId goes out first as a long long, then description as a String value;
                    // the server reads them in that order.
                    _out_.write_longlong(siteId);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    _out_.write_value(description,stringClass);
                    _invoke(_out_);
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // The retried call's completion is all that is needed; control then passes
                    // through the finally to the end of the method.
                    updateSecurityClassificationExemption(siteId, description);
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Updates a classification guide's description for siteId, following the same steps as the
     * exemption update under its own operation name.
     */
    public void updateSecurityClassificationGuide(long siteId, String description) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("updateSecurityClassificationGuide", controllerClass);
                if (so == null) {
                    updateSecurityClassificationGuide(siteId, description);
                    return;
                }
                try {
                    ((SecurityManagementControllerEJB)so.servant).updateSecurityClassificationGuide(siteId, description);
                    return;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityClassificationGuide",true);
                    _out_.write_longlong(siteId);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    // description is written after siteId, matching the argument order the server
                    // reads.
                    _out_.write_value(description,stringClass);
                    _invoke(_out_);
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // After a successful retry, control leaves the try normally and the method
                    // ends.
                    updateSecurityClassificationGuide(siteId, description);
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Updates a classification reason's description for siteId; the marshalling and exception
     * handling match the exemption and guide updates.
     */
    public void updateSecurityClassificationReason(long siteId, String description) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("updateSecurityClassificationReason", controllerClass);
                if (so == null) {
                    updateSecurityClassificationReason(siteId, description);
                    return;
                }
                try {
                    ((SecurityManagementControllerEJB)so.servant).updateSecurityClassificationReason(siteId, description);
                    return;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    // Errors and runtime exceptions from the servant reach the caller in the form
                    // wrapException gives them.
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityClassificationReason",true);
                    _out_.write_longlong(siteId);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    _out_.write_value(description,stringClass);
                    _invoke(_out_);
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // The repeated call sends both arguments again and handles its own reply.
                    updateSecurityClassificationReason(siteId, description);
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Replaces the descriptor text stored under recordId. The local and remote branches are an
     * if/else. The remote branch retries in a while loop with _in declared inside it, so each
     * attempt starts with a fresh null reply reference.
     */
    public void updateSecurityDescriptor(long recordId, String newDescriptor) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    // The servant is reserved under the bean interface resolved just above.
	    ServantObject _so = _servant_preinvoke("updateSecurityDescriptor", _cls);
	    if (_so == null) {
                // The repeated call runs the whole update, and the return that follows ends the
                // method.
                updateSecurityDescriptor(recordId, newDescriptor);
		return;
	    }
	    try {
		    ((SecurityManagementControllerEJB) _so.servant).updateSecurityDescriptor(recordId, newDescriptor);
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
		// Declared inside the loop, so a remarshal pass never sees a stream from the previous
		// pass.
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try {
		    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateSecurityDescriptor", true);
		    // recordId is written before newDescriptor; the server reads the long long first.
		    _out.write_longlong(recordId);
		    Class _cls = class$4;
		    if (_cls == null) {
			    try {
				    _cls = Class.forName("java.lang.String");
			    } catch (ClassNotFoundException _ex) {
				    throw new NoClassDefFoundError(_ex.getMessage());
			    }
			    class$4 = _cls;
		    } ;
		    _out.write_value(newDescriptor, _cls);
		    _invoke(_out);
		    // return is the only normal way out of the loop.
		    return;		
		} catch (ApplicationException _ax) {
		    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
		    String _id = _in.read_string();
		    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
			Class _cls = class$6;
			if (_cls == null) {
				try {
					_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
				class$6 = _cls;
			} ;
			throw (RecordManagerException)_in.read_value(_cls);
		    } else {throw new UnexpectedException(_id);}
		} catch (RemarshalException _rx) {
		    // the request is sent again
		}finally {
		    // Runs before every loop restart as well as on return and throw.
		    _releaseReply(_in);
		}
	    }
	  } catch (SystemException _sx) {
	    // A system exception on any pass ends the loop and is mapped to a RemoteException.
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns the classification text for recordID. The remote loop writes recordID, reads the
     * reply String and returns it. A remarshal leaves the catch, runs the finally to release this
     * attempt's reply, and the loop then sends a new request.
     */
    public String getSecurityClassificationByID(long recordID) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("getSecurityClassificationByID", _cls);
	    if (_so == null) {
                // With no servant the method restarts, which may take the remote path.
                return (getSecurityClassificationByID(recordID));
	    }
	    try {
		    // The servant's String is returned without copying, as Strings are immutable.
		    return (((SecurityManagementControllerEJB) _so.servant).getSecurityClassificationByID(recordID));		
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("getSecurityClassificationByID", true);
				_out.write_longlong(recordID);
				// The reply of this attempt is kept in _in so the finally can release it after the
				// result is read.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Class _cls = class$4;
				if (_cls == null) {
					try {
						_cls = Class.forName("java.lang.String");
					} catch (ClassNotFoundException _ex) {
						throw new NoClassDefFoundError(_ex.getMessage());
					}
					class$4 = _cls;
				} ;
				// The String is read after the finally's release is scheduled; the value has been
				// taken from the stream before the method returns.
				return (String)_in.read_value(_cls);		
			} catch (ApplicationException _ax) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
			    String _id = _in.read_string();
			    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
					Class _cls = class$6;
					if (_cls == null) {
						try {
							_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException _ex) {
							throw new NoClassDefFoundError(_ex.getMessage());
						}
						class$6 = _cls;
					} ;
					throw (RecordManagerException)_in.read_value(_cls);
			    } else {throw new UnexpectedException(_id);}
			} catch (RemarshalException _rx) {
			    // the request is sent again
			}finally {
			    _releaseReply(_in);
			}
		}
	  } catch (SystemException _sx) {
	    // A system exception from any pass is mapped to a RemoteException and ends the loop.
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns the exemption text for recordID, using the same if/else structure and remote retry
     * loop as getSecurityClassificationByID.
     */
    public String getSecurityClassificationExemptionByID(long recordID) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("getSecurityClassificationExemptionByID", _cls);
	    if (_so == null) {
                return (getSecurityClassificationExemptionByID(recordID));
	    }
	    try {
		    return (((SecurityManagementControllerEJB) _so.servant).getSecurityClassificationExemptionByID(recordID));		
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("getSecurityClassificationExemptionByID", true);
				// recordID is the only argument, written as a 64-bit long long.
				_out.write_longlong(recordID);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Class _cls = class$4;
				if (_cls == null) {
					try {
						_cls = Class.forName("java.lang.String");
					} catch (ClassNotFoundException _ex) {
						throw new NoClassDefFoundError(_ex.getMessage());
					}
					class$4 = _cls;
				} ;
				// A null String from the server comes back as null.
				return (String)_in.read_value(_cls);		
			} catch (ApplicationException _ax) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
			    String _id = _in.read_string();
			    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
					Class _cls = class$6;
					if (_cls == null) {
						try {
							_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException _ex) {
							throw new NoClassDefFoundError(_ex.getMessage());
						}
						class$6 = _cls;
					} ;
					throw (RecordManagerException)_in.read_value(_cls);
			    } else {throw new UnexpectedException(_id);}
			} catch (RemarshalException _rx) {
			    // the request is sent again
			}finally {
			    _releaseReply(_in);
			}
		}
	  } catch (SystemException _sx) {
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns the guide text for recordID, following the same steps as the other lookups by id
     * under its own operation name.
     */
    public String getSecurityClassificationGuideByID(long recordID) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("getSecurityClassificationGuideByID", _cls);
	    if (_so == null) {
                return (getSecurityClassificationGuideByID(recordID));
	    }
	    try {
		    return (((SecurityManagementControllerEJB) _so.servant).getSecurityClassificationGuideByID(recordID));		
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("getSecurityClassificationGuideByID", true);
				// The id is written as a long long, so any Java long value, negative ones
				// included, reaches the server unchanged.
				_out.write_longlong(recordID);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Class _cls = class$4;
				if (_cls == null) {
					try {
						_cls = Class.forName("java.lang.String");
					} catch (ClassNotFoundException _ex) {
						throw new NoClassDefFoundError(_ex.getMessage());
					}
					class$4 = _cls;
				} ;
				return (String)_in.read_value(_cls);		
			} catch (ApplicationException _ax) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
			    String _id = _in.read_string();
			    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
					Class _cls = class$6;
					if (_cls == null) {
						try {
							_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException _ex) {
							throw new NoClassDefFoundError(_ex.getMessage());
						}
						class$6 = _cls;
					} ;
					// The rebuilt RecordManagerException is thrown from inside the try, so the
					// finally releases the reply first.
					throw (RecordManagerException)_in.read_value(_cls);
			    } else {throw new UnexpectedException(_id);}
			} catch (RemarshalException _rx) {
			    // the request is sent again
			}finally {
			    _releaseReply(_in);
			}
		}
	  } catch (SystemException _sx) {
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }


    /**
     * Returns the reason text for arg0. It has no outer Throwable catch: each exception it can
     * throw is a declared RecordManagerException or RemoteException, or is unchecked. The remote
     * path keeps the answer in $result and returns it after the finally, so the normal and
     * remarshal branches share one exit.
     */
    public String getSecurityClassificationReasonByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                // $result starts null and is set either by the read or by the retried call; the
                // ApplicationException branch always throws, so it never reaches the return.
                String $result = null;
                try {
                    OutputStream out = this._request("getSecurityClassificationReasonByID", true);
                    out.write_longlong(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    Class $class$java$lang$String = class$4;
                    if ($class$java$lang$String == null) {
                        try {
                            $class$java$lang$String = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$4 = $class$java$lang$String;
                    }
                    $result = (String) in.read_value($class$java$lang$String);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    // The negative test throws UnexpectedException at once, leaving the rest of
                    // the block for RecordManagerException alone.
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }

                    // read_value rebuilds the server's exception, which is thrown to the caller as
                    // itself.
                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    $result = this.getSecurityClassificationReasonByID(arg0);
                } finally {
                    this._releaseReply(in);
                }

                // Reached after a normal read or a successful retry, once the finally has released
                // the reply.
                return $result;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            ServantObject $so = this._servant_preinvoke("getSecurityClassificationReasonByID", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                // No servant: the whole call is repeated, re-checking locality first.
                return this.getSecurityClassificationReasonByID(arg0);
            } else {
                try {
                    String result = ((SecurityManagementControllerEJB) $so.servant).getSecurityClassificationReasonByID(arg0);
                    return result;
                } catch (Throwable thrown) {
                    // $ex is the caught throwable under another name; it is copied before any
                    // test.
                    Throwable $ex = thrown;

                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }

                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Returns the descriptor text for arg0, with the same single-exit remote path and no outer
     * rethrow wrapper as getSecurityClassificationReasonByID.
     */
    public String getSecurityDescriptorByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                String $result = null;
                try {
                    OutputStream out = this._request("getSecurityDescriptorByID", true);
                    // arg0 is the only argument and goes out as a long long.
                    out.write_longlong(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    Class $class$java$lang$String = class$4;
                    if ($class$java$lang$String == null) {
                        try {
                            $class$java$lang$String = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$4 = $class$java$lang$String;
                    }
                    $result = (String) in.read_value($class$java$lang$String);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    // Ids other than RecordManagerEx end the call with an UnexpectedException.
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }
                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }
                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    $result = this.getSecurityDescriptorByID(arg0);
                } finally {
                    this._releaseReply(in);
                }

                // The single return for the remote path, after either the read or the retried call
                // has set $result.
                return $result;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            ServantObject $so = this._servant_preinvoke("getSecurityDescriptorByID", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                // A null ServantObject restarts the method instead of calling a servant it does
                // not hold.
                return this.getSecurityDescriptorByID(arg0);
            } else {
                try {
                    String result = ((SecurityManagementControllerEJB) $so.servant).getSecurityDescriptorByID(arg0);
                    return result;
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;
                    // Copying first means the exception thrown below is independent of the
                    // servant's own object.
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }

                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Deletes a guide entry by arg0. The remote branch ends at the explicit return after its try;
     * the local branch ends after the finally releases the servant. Neither branch reads a result.
     */
    public void deleteSecurityClassificationGuideEntry(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = this._request("deleteSecurityClassificationGuideEntry", true);
                    out.write_longlong(arg0);
                    // The reply stream is not kept, so in stays null unless an
                    // ApplicationException supplies one.
                    this._invoke(out);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    // Anything but the RecordManagerEx id is reported as UnexpectedException.
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }
                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }
                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    this.deleteSecurityClassificationGuideEntry(arg0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            // Reached after a plain success or a successful retry; ends the remote branch.
            return;
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            ServantObject $so = this._servant_preinvoke("deleteSecurityClassificationGuideEntry", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                // The repeated call does the whole delete; the else keeps the servant from being
                // called a second time in this frame.
                this.deleteSecurityClassificationGuideEntry(arg0);
            } else {
                try {
                    ((SecurityManagementControllerEJB) $so.servant).deleteSecurityClassificationGuideEntry(arg0);
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    // RecordManagerException is thrown as the copy; other throwables go through
                    // wrapException.
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }

                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }

            }
        }
    }


    /**
     * Returns the guide entry text for arg0, with the same remote single-exit layout as the other
     * lookups by id and the local servant call in the else branch.
     */
    public String getSecurityClassificationGuideEntryByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                String $result = null;
                try {
                    OutputStream out = this._request("getSecurityClassificationGuideEntryByID", true);
                    out.write_longlong(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    Class $class$java$lang$String = class$4;
                    if ($class$java$lang$String == null) {
                        try {
                            $class$java$lang$String = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$4 = $class$java$lang$String;
                    }
                    // The String result is read as a value, so a null entry comes back as null.
                    $result = (String) in.read_value($class$java$lang$String);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }

                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    $result = this.getSecurityClassificationGuideEntryByID(arg0);
                } finally {
                    this._releaseReply(in);
                }

                // Returned after the finally has released the reply, whether the value came from
                // the read or from a retry.
                return $result;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            ServantObject $so = this._servant_preinvoke("getSecurityClassificationGuideEntryByID", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                // No servant: the method restarts and may take the remote path.
                return this.getSecurityClassificationGuideEntryByID(arg0);
            } else {
                try {
                    String result = ((SecurityManagementControllerEJB) $so.servant).getSecurityClassificationGuideEntryByID(arg0);
                    return result;
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }
                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Updates a guide entry with entryData. Unlike most methods here it passes class literals for
     * String and the bean interface, so none of the class$ caches is read or written, and it has
     * no outer rethrow wrapper.
     */
    public void updateSecurityClassificationGuideEntry(
            long guideId,
            java.lang.String entryData)
            throws
                com.ibm.gre.engine.util.RecordManagerException,
                java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("updateSecurityClassificationGuideEntry", true);
                    // guideId is written first as a long long, then entryData as a String value,
                    // the order the server reads them.
                    _out.write_longlong(guideId);
                    _out.write_value(entryData, java.lang.String.class);
                    _invoke(_out);
                    // Returning right after _invoke skips the catch clauses; the finally still
                    // releases the null reply.
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                            _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                        throw (com.ibm.gre.engine.util.RecordManagerException)
                                _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retried call performs the whole update; the return then ends this frame.
                    updateSecurityClassificationGuideEntry(guideId, entryData); // retry
                    return;
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The bean interface literal is the expected servant type for this operation.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("updateSecurityClassificationGuideEntry",
                            com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB.class);
            if (_so == null) {
                // No servant: the method restarts and decides locality again.
                updateSecurityClassificationGuideEntry(guideId, entryData);
            } else {
                try {
                    ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant)
                            .updateSecurityClassificationGuideEntry(guideId, entryData);
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy =
                            (java.lang.Throwable)
                                    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // RecordManagerException leaves as the copied object; everything else goes
                    // through wrapException.
                    if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Adds an entry with entryData to the guide guideId and returns the server's long result. It
     * marshals guideId then entryData, reads the reply as a long long, and uses class literals
     * rather than the class$ caches.
     */
    public long addSecurityClassificationGuideEntry(
            long guideId,
            java.lang.String entryData)
            throws
                com.ibm.gre.engine.util.RecordManagerException,
                java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("addSecurityClassificationGuideEntry", true);
                    _out.write_longlong(guideId);
                    _out.write_value(entryData, java.lang.String.class);
                    // The reply is cast to the CORBA_2_3 input stream because the catch below
                    // needs read_value on the same variable type.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The result is the only thing in the reply and is read as a 64-bit long long.
                    long _result = _in.read_longlong();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                            _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                        throw (com.ibm.gre.engine.util.RecordManagerException)
                                _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retried call's value is returned directly after this frame's finally
                    // runs.
                    return addSecurityClassificationGuideEntry(guideId, entryData); // retry
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("addSecurityClassificationGuideEntry",
                            com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB.class);
            if (_so == null) {
                // A null ServantObject restarts the method instead of calling the servant.
                return addSecurityClassificationGuideEntry(guideId, entryData);
            }
            try {
                long _result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant)
                        .addSecurityClassificationGuideEntry(guideId, entryData);
                // The long result is a primitive and needs no copy.
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy =
                        (java.lang.Throwable)
                                javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // The copied throwable is tested, so a RecordManagerException thrown here is the
                // copy, not the servant's object.
                if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }


    /**
     * Fetches part of a guide's entry list as a String. Three arguments go out in declaration
     * order: guideId as an 8-byte long long, then startIndex and count as 4-byte IDL longs. For
     * guide 7, index 20 and count 10 the request carries 7, 20 and 10 in that sequence; what
     * startIndex and count select is decided by the servant.
     */
    public java.lang.String getSecurityClassificationGuideEntryList(
            long guideId,
            int startIndex,
            int count)
            throws
                com.ibm.gre.engine.util.RecordManagerException,
                java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The plain OutputStream type is enough for writing, since none of the
                    // arguments is a value type; only the reply is cast to CORBA_2_3 for
                    // read_value.
                    org.omg.CORBA.portable.OutputStream _out =
                            _request("getSecurityClassificationGuideEntryList", true);
                    _out.write_longlong(guideId);
                    _out.write_long(startIndex);
                    // count follows startIndex; swapping the two writes would make the server read
                    // each in the other's place.
                    _out.write_long(count);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.lang.String _result = (java.lang.String)
                            _in.read_value(java.lang.String.class);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                            _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                        throw (com.ibm.gre.engine.util.RecordManagerException)
                                _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry sends all three arguments again and returns the new result.
                    return getSecurityClassificationGuideEntryList(guideId, startIndex, count); // retry
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getSecurityClassificationGuideEntryList",
                            com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB.class);
            if (_so == null) {
                // No servant: the method restarts with the same three arguments.
                return getSecurityClassificationGuideEntryList(guideId, startIndex, count);
            }
            try {
                java.lang.String _result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant)
                        .getSecurityClassificationGuideEntryList(guideId, startIndex, count);
                // The servant's String is returned uncopied because it is immutable.
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy =
                        (java.lang.Throwable)
                                javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }


    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is.
        // T appears only in the throws clause, so the compiler infers it as an unchecked type at
        // each call and callers need not declare what passes through. The RuntimeException return
        // type is never produced; it only lets callers write throw rethrow$(x).
        throw (T) thrown;
    }
}
