/*
 * Acts as the client-side RMI-IIOP stub for ClientControllerEJB. Each call method forwards one
 * invocation either to a servant in the same ORB or over the wire, then returns the result or
 * rethrows the declared exception. On the local path it brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke. It passes copied arguments, non-String object
 * results and every servant exception through Util.copyObject. On the remote path it builds a
 * request, sends it with _invoke, unmarshals the reply and releases it in a finally block. A null
 * servant or a RemarshalException makes the method call itself again, and the static class$ fields
 * are a lazily filled Class cache shared by all methods.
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.ibm.gre.engine.util.RecordManagerException;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub gives this class the ORB delegate behind _request, _invoke,
 * _releaseReply, _orb and the _servant_ hooks. Every method here depends on those members, so the
 * stub only works after the ORB has connected it to an object reference.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {

    /**
     * Holds repository ids for ClientControllerEJB, NotifiableController and EJBObject, most
     * specific first. They cover the interfaces the methods below implement, and _ids hands the
     * array to the ORB for its type checks.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.ibm.gre.engine.ejb.facade.ClientControllerEJB:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Caches the Class for javax.ejb.EJBHome, which getEJBHome's remote path passes to
     * read_Object. Like every class$ field it starts null and is filled on first use without
     * locking. If two threads race, both run Class.forName for the same name and each stores the
     * result.
     */
    static Class class$0;

    /**
     * Caches the Class for javax.ejb.EJBObject. It is the servant type that _servant_preinvoke
     * checks on the local path of getEJBHome, getPrimaryKey, remove, getHandle and isIdentical.
     */
    static Class class$1;

    /**
     * Caches the Class for javax.ejb.RemoveException. It is read only when a remote remove reply
     * carries the RemoveException repository id.
     */
    static Class class$2;

    /**
     * Caches the Class for javax.ejb.Handle, which getHandle's remote path passes to
     * read_abstract_interface.
     */
    static Class class$3;

    /**
     * Caches the Class for java.lang.String, the value type used when reading the String results
     * of the bean-id and AsString methods from a reply. Some methods fill it with Class.forName,
     * others with the String.class literal, and both give the same Class.
     */
    static Class class$4;

    /**
     * Caches the Class for NotifiableController. getBeanId uses it as the expected servant type
     * because that method is declared on NotifiableController.
     */
    static Class class$5;

    /**
     * Caches the Class for QueryControllerEJB, which getQueryController uses to type the remote
     * reference it reads.
     */
    static Class class$6;

    /**
     * Caches the Class for RecordManagerException. Every controller getter and every AsString
     * method shares it, reading it when a reply's exception id names that exception.
     */
    static Class class$7;

    /**
     * Caches the Class for ClientControllerEJB. It is the servant type checked on the local path
     * of every ClientControllerEJB-declared getter that uses the cache, from getQueryController
     * through getRecordsOperationsControllerAsString.
     */
    static Class class$8;

    /**
     * Caches the Class for UserControllerEJB, used by getUserController's remote read.
     */
    static Class class$9;

    /**
     * Caches the Class for FilePlanComponentControllerEJB, used by
     * getFilePlanComponentController's remote read.
     */
    static Class class$10;

    /**
     * Caches the Class for ConfigurationControllerEJB, used by getConfigurationController's remote
     * read.
     */
    static Class class$11;

    /**
     * Caches the Class for FilePlanDesignControllerEJB, used by getFilePlanDesignController's
     * remote read.
     */
    static Class class$12;

    static Class class$13;

    static Class class$14;

    static Class class$15;

    static Class class$16;

    /**
     * Caches the Class for LifeCycleDesignControllerEJB. getLifeCycleDesignController fills it
     * inside a conditional expression rather than a separate if block.
     */
    static Class class$17;

    /**
     * Caches the Class for BatchControllerEJB, filled inline by getBatchController on its first
     * remote call.
     */
    static Class class$18;

    /**
     * Caches the Class for RecordsOperationsControllerEJB, filled inline by
     * getRecordsOperationsController on its first remote call.
     */
    static Class class$19;

    /**
     * Caches the Class for FilePlanComponentContentControllerEJB, used by
     * getFilePlanComponentContentController's remote read.
     */
    static Class class$20;

    /**
     * Returns the shared static array itself rather than a copy. Any change a caller made to an
     * element would show up for every instance of this stub.
     */
    public String[] _ids() {
        return (_type_ids);
    }

    /**
     * Fetches the home of the bean behind this reference. Locally it asks the servant and copies
     * the answer through the ORB. Remotely it sends the attribute-style operation name
     * _get_EJBHome and reads the reply as a typed object reference. No application exception is
     * declared, so every server-side exception surfaces as a RemoteException subtype.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            // isLocal is evaluated on each call, not once per stub. The same reference can
            // therefore take the colocated path on one call and the remote path on the next.
            if (Util.isLocal(this)) {
                // Reading the shared cache into a local first means the null check and the later
                // use see one value, even if another thread writes the field in between.
                Class ejbObjectClass = _ClientControllerEJB_Stub.class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException notFound) {
                        // A ClassNotFoundException for a javax.ejb type is turned into
                        // NoClassDefFoundError. That is an Error, so it needs no throws clause and
                        // passes through the outer catch unchanged.
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }

                    _ClientControllerEJB_Stub.class$1 = ejbObjectClass;
                }

                // Asks the ORB for a servant that is an EJBObject. Any non-null result must be
                // matched by _servant_postinvoke, which the finally block below guarantees whether
                // the call returns or throws.
                ServantObject so = this._servant_preinvoke("_get_EJBHome", ejbObjectClass);
                // A null servant means the local object cannot serve this call directly. Calling
                // getEJBHome again re-runs isLocal, so the retry goes remote if the object is no
                // longer colocated.
                if (so == null) {
                    return this.getEJBHome();
                } else {
                    try {
                        // The servant's home is copied with the ORB before it is returned. The
                        // caller then gets the value it would have received across the wire, not
                        // an object shared with the servant, and the copy is made while the
                        // servant is still held by preinvoke.
                        EJBHome home = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), this._orb());
                        return home;
                    } catch (Throwable failure) {
                        // The servant's failure is copied first and then handed to wrapException.
                        // wrapException's declared return type is RemoteException, which matches
                        // the only checked exception this method declares.
                        throw Util.wrapException((Throwable)Util.copyObject(failure, this._orb()));
                    } finally {
                        // Releases the servant obtained by _servant_preinvoke. Because it sits in
                        // finally, it runs after the copy on success and after the wrapping on
                        // failure.
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    // Starts null and is replaced by the reply stream, or by the exception's
                    // stream when the server reports an application exception. The finally block
                    // releases whichever one it holds at that point.
                    InputStream in = null;

                    EJBHome home;
                    try {
                        in = (InputStream)this._invoke(this._request("_get_EJBHome", true));
                        // Same lazy cache pattern as above, here for the EJBHome class that types
                        // the returned reference.
                        Class ejbHomeClass = _ClientControllerEJB_Stub.class$0;
                        if (ejbHomeClass == null) {
                            try {
                                ejbHomeClass = Class.forName("javax.ejb.EJBHome");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$0 = ejbHomeClass;
                        }
                        // Passing the EJBHome class to read_Object lets the ORB hand back a
                        // reference of that interface type, which is why the cast to EJBHome
                        // holds.
                        home = (EJBHome)in.read_Object(ejbHomeClass);
                        return home;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // The exception stream begins with the repository id of the server's
                        // exception. getEJBHome declares none, so whatever id arrives is only
                        // carried as the message of an UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // A RemarshalException asks for the request to be sent again. The whole
                        // method is re-entered, which builds a fresh request, while this attempt's
                        // finally still releases its own reply.
                        home = this.getEJBHome();
                        return home;
                    } finally {
                        // Runs on the success, application-exception and remarshal exits alike, so
                        // no reply stream is left held by the ORB.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Transport-level CORBA SystemExceptions, such as a lost connection, are
                    // mapped to the RemoteException type the RMI contract of this interface
                    // expects.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            // rethrows whatever was thrown, checked exceptions included, unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the bean's primary key. Its static type is Object, so the remote reply is read as a
     * CORBA any with Util.readAny rather than with a typed read. The local result is copied so the
     * caller cannot alter the servant's key.
     */
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                // Uses the same EJBObject cache as getEJBHome, since getPrimaryKey is also
                // declared on EJBObject.
                Class ejbObjectClass = _ClientControllerEJB_Stub.class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }

                    _ClientControllerEJB_Stub.class$1 = ejbObjectClass;
                }

                // Uses the attribute-style name _get_primaryKey on both paths. The local and
                // remote routes therefore name the same operation to the ORB.
                ServantObject so = this._servant_preinvoke("_get_primaryKey", ejbObjectClass);
                // The retry re-enters this method from the top, so isLocal decides afresh whether
                // the second attempt stays local.
                if (so == null) {
                    return this.getPrimaryKey();
                } else {
                    try {
                        // The key is copied inside the try, before postinvoke runs, so the copy is
                        // taken while the servant is still bracketed.
                        Object primaryKey = Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), this._orb());
                        return primaryKey;
                    } catch (Throwable failure) {
                        throw Util.wrapException((Throwable)Util.copyObject(failure, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    InputStream in = null;

                    Object primaryKey;
                    try {
                        in = (InputStream)this._invoke(this._request("_get_primaryKey", true));
                        // readAny reads whatever type the server wrote. For example, a String key
                        // comes back as a String and a serializable key class comes back as an
                        // instance of that class.
                        primaryKey = Util.readAny(in);
                        return primaryKey;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // With no declared application exception, any reported id becomes
                        // UnexpectedException, whose message is that id.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // On a remarshal request the method calls itself and returns that
                        // attempt's key unchanged.
                        primaryKey = this.getPrimaryKey();
                        return primaryKey;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean behind this reference. It is the only EJBObject method here that declares
     * an application exception, RemoveException, and both paths rethrow that exception as its own
     * type. Any other failure reaches the caller as a RemoteException or, for Errors, as thrown.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (Util.isLocal(this)) {
                // Reads the EJBObject cache shared with the other EJBObject methods, filling it on
                // first use.
                Class ejbObjectClass = _ClientControllerEJB_Stub.class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }

                    _ClientControllerEJB_Stub.class$1 = ejbObjectClass;
                }

                // The operation name remove has no _get_ prefix because it is a method, not an
                // attribute getter.
                ServantObject so = this._servant_preinvoke("remove", ejbObjectClass);
                // remove returns nothing, so after the retried call finishes control falls through
                // the if and leaves the method without running the servant branch.
                if (so == null) {
                    this.remove();
                } else {
                    try {
                        ((EJBObject)so.servant).remove();
                        return;
                    } catch (Throwable failure) {
                        // The copy, not the original, is tested and thrown. For example, a
                        // RemoveException from the servant reaches the caller as its ORB copy,
                        // while any other throwable goes through wrapException.
                        Throwable copy = (Throwable)Util.copyObject(failure, this._orb());
                        if (copy instanceof RemoveException) {
                            throw (RemoveException)copy;
                        } else {
                            throw Util.wrapException(copy);
                        }
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    // Typed as the CORBA 2.3 InputStream because read_value, needed to unmarshal
                    // the RemoveException value, exists only on that stream type.
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        // A void operation: the reply carries no result, so the stream returned by
                        // _invoke is not kept and in stays null on success.
                        this._invoke(this._request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // The leading id selects the outcome. The RemoveException repository id
                        // causes the value that follows to be read as a RemoveException, and any
                        // other id becomes UnexpectedException carrying that id.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class removeExceptionClass = _ClientControllerEJB_Stub.class$2;
                            if (removeExceptionClass == null) {
                                try {
                                    removeExceptionClass = Class.forName("javax.ejb.RemoveException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }

                                _ClientControllerEJB_Stub.class$2 = removeExceptionClass;
                            }
                            // The RemoveException class is resolved lazily here, only on this
                            // error path, and then used to read the exception value.
                            throw (RemoveException)in.read_value(removeExceptionClass);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // Retries on remarshal. Since remove is void, returning after the retry is
                        // the same as falling out of the try.
                        this.remove();
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Applies the same SystemException mapping as the other methods.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a serializable handle to the bean. Handle is an abstract interface in RMI-IIOP, so
     * the remote path uses read_abstract_interface, which accepts either an object reference or a
     * value on the wire.
     */
    public Handle getHandle() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class ejbObjectClass = _ClientControllerEJB_Stub.class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }

                    _ClientControllerEJB_Stub.class$1 = ejbObjectClass;
                }

                // The local path checks the servant against EJBObject, like the other EJBObject
                // methods.
                ServantObject so = this._servant_preinvoke("_get_handle", ejbObjectClass);
                if (so == null) {
                    return this.getHandle();
                } else {
                    try {
                        // Copies the handle through the ORB so the caller's handle is independent
                        // of the servant's instance.
                        Handle handle = (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), this._orb());
                        return handle;
                    } catch (Throwable failure) {
                        throw Util.wrapException((Throwable)Util.copyObject(failure, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    // Uses the CORBA 2.3 stream because read_abstract_interface is defined only
                    // there.
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    Handle handle;
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_handle", true));
                        Class handleClass = _ClientControllerEJB_Stub.class$3;
                        if (handleClass == null) {
                            try {
                                handleClass = Class.forName("javax.ejb.Handle");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$3 = handleClass;
                        }
                        // The Handle class tells the ORB which interface the result must
                        // implement, which makes the cast safe.
                        handle = (Handle)in.read_abstract_interface(handleClass);
                        return handle;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // No application exception is declared for getHandle, so any reported id
                        // is wrapped as UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // Re-enters getHandle on remarshal, and returns that attempt's handle.
                        handle = this.getHandle();
                        return handle;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Tests whether p0 designates the same bean as this reference. It is the only method here with
     * an argument. Locally p0 is copied before the servant sees it, and remotely it is written
     * with Util.writeRemoteObject before the request is sent. The boolean result needs no copy on
     * either path.
     */
    public boolean isIdentical(EJBObject p0) throws RemoteException {
        try {
            // Declared before the branch, but only the remote path assigns it.
            InputStream _in = null;
            if (Util.isLocal(this)) {
                boolean _result;
                // Reads the shared EJBObject cache into a local before checking it.
                Class _cls = class$1;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$1 = _cls;
                }
                // The servant must be an EJBObject for isIdentical to run locally.
                ServantObject _so = _servant_preinvoke("isIdentical", _cls);
                // A null servant re-enters the method with the same argument, so p0 is marshalled
                // or copied again on the retry.
                if (_so == null) return isIdentical(p0);
                try {
                    // Copies the argument first so the servant compares against an ORB copy, just
                    // as it would receive a fresh reference when called remotely.
                    EJBObject _copy0 = (EJBObject)Util.copyObject(p0, _orb());
                    _result = ((EJBObject)_so.servant).isIdentical(_copy0);
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            } else {
                try {
                    try {
                        // The second argument true tells the ORB a reply is expected, which is why
                        // the result can be read from the stream returned by _invoke.
                        OutputStream _out = _request("isIdentical", true);
                        // Arguments must be written to the request stream after _request and
                        // before _invoke. writeRemoteObject writes a remote object such as p0 as
                        // its reference.
                        Util.writeRemoteObject(_out, p0);
                        _in = _invoke(_out);
                        // The reply holds just the boolean, read with read_boolean.
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        // No application exception is declared, so any reported id becomes
                        // UnexpectedException.
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // Retries with the same p0. Each retry writes the argument into a new
                        // request.
                        return isIdentical(p0);
                    } finally {
                        // The finally releases the reply or exception stream that _in holds at
                        // that point.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    
    /**
     * Returns the bean id declared by NotifiableController. The local servant is therefore checked
     * against that interface rather than ClientControllerEJB. The String result is returned
     * without copyObject on the local path.
     */
    public String getBeanId() throws RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            if (Util.isLocal(this)) {
                String _result;
                // Uses class$5, the NotifiableController cache, instead of the ClientControllerEJB
                // cache used by the controller getters.
                Class _cls = class$5;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = _cls;
                }
                // Uses the attribute-style operation name _get_beanId, as with the EJBObject
                // getters.
                ServantObject _so = _servant_preinvoke("_get_beanId", _cls);
                if (_so == null) return getBeanId();
                try {
                    // No copyObject here: a String is immutable, so handing back the servant's
                    // instance exposes nothing the caller could change.
                    _result = ((NotifiableController)_so.servant).getBeanId();
                } catch (Throwable ex) {
                    // Exceptions are still copied before wrapping, even though the result is not.
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            } else {
                try {
                    try {
                        OutputStream _out = _request("_get_beanId", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // Loads the String class used to type the value read from the reply.
                        Class _cls = class$4;
                        if (_cls == null) {
                            try {
                                _cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = _cls;
                        }
                        // RMI-IIOP sends java.lang.String as a value, so the reply is read with
                        // read_value and the String class.
                        String _result = (String)_in.read_value(_cls);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        // getBeanId declares no application exception, so every reported id
                        // becomes UnexpectedException.
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // Retries by re-entering the method on remarshal.
                        return getBeanId();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    
    /**
     * Returns the query controller, another remote bean. RecordManagerException is declared here
     * and on every later controller getter, and both paths rethrow it with its own type. Locally
     * the controller reference is copied through the ORB; remotely it is read as a typed object
     * reference.
     */
    public QueryControllerEJB getQueryController() throws RecordManagerException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            if (Util.isLocal(this)) {
                QueryControllerEJB _result;
                // class$8 holds ClientControllerEJB, the servant type every getter from here on
                // checks on the local path.
                Class _cls = class$8;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$8 = _cls;
                }
                // Operation names for the controller getters are the plain Java method names,
                // without the _get_ prefix used for EJBObject attributes.
                ServantObject _so = _servant_preinvoke("getQueryController", _cls);
                if (_so == null) return getQueryController();
                try {
                    // The controller is fetched and copied inside the try, so copying finishes
                    // before postinvoke releases the servant.
                    _result = (QueryControllerEJB)Util.copyObject(((ClientControllerEJB)_so.servant).getQueryController(), _orb());
                } catch (Throwable ex) {
                    // Classifies the copy rather than the original. For example, a
                    // RecordManagerException from the servant reaches the caller as that type,
                    // while any other throwable is turned into a RemoteException by wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            } else {
                try {
                    try {
                        OutputStream _out = _request("getQueryController", true);
                        // The cast to the 2.3 stream allows read_value later, on the exception
                        // path.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // Loads the QueryControllerEJB class lazily to type the returned
                        // reference.
                        Class _cls = class$6;
                        if (_cls == null) {
                            try {
                                _cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$6 = _cls;
                        }
                        // read_Object with QueryControllerEJB's class gives a reference of that
                        // type, making the cast valid.
                        QueryControllerEJB _result = (QueryControllerEJB)_in.read_Object(_cls);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // The RecordManagerException repository id selects the declared exception.
                        // Its value is read from the rest of the stream and thrown, and any other
                        // id becomes UnexpectedException.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _cls = class$7;
                            if (_cls == null) {
                                try {
                                    _cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = _cls;
                            }
                            // Resolves the RecordManagerException class only on this error path,
                            // then reads the value with it.
                            throw (RecordManagerException)_in.read_value(_cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        // Remarshal retries the whole getter, which repeats the isLocal check too.
                        return getQueryController();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    
    
    /**
     * Returns the user controller, following the same two paths as getQueryController. Here
     * UserControllerEJB, cached in class$9, types the remote read.
     */
    public UserControllerEJB getUserController() throws RecordManagerException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            if (Util.isLocal(this)) {
                UserControllerEJB _result;
                // Shares the class$8 cache with getQueryController. Whichever method runs first
                // fills it for the rest.
                Class _cls = class$8;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$8 = _cls;
                }
                // Local dispatch for getUserController, checked against ClientControllerEJB.
                ServantObject _so = _servant_preinvoke("getUserController", _cls);
                if (_so == null) return getUserController();
                try {
                    // The copy happens before the finally calls postinvoke, so the servant is
                    // still held while it is taken.
                    _result = (UserControllerEJB)Util.copyObject(((ClientControllerEJB)_so.servant).getUserController(), _orb());
                } catch (Throwable ex) {
                    // Same classification as in getQueryController: a RecordManagerException copy
                    // is rethrown as declared, everything else is wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            } else {
                try {
                    try {
                        OutputStream _out = _request("getUserController", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // class$9 is filled only here, on the first remote getUserController call.
                        Class _cls = class$9;
                        if (_cls == null) {
                            try {
                                _cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$9 = _cls;
                        }
                        // read_Object types the reference as UserControllerEJB.
                        UserControllerEJB _result = (UserControllerEJB)_in.read_Object(_cls);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Only the RecordManagerException id is decoded into an exception value;
                        // for example, any other id yields UnexpectedException whose message is
                        // that id.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _cls = class$7;
                            if (_cls == null) {
                                try {
                                    _cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = _cls;
                            }
                            throw (RecordManagerException)_in.read_value(_cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
                        // A remarshal retry returns whatever the fresh attempt returns.
                        return getUserController();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


  /**
   * Returns the file-plan component controller. This method writes class$8 and class$10 directly
   * instead of going through a local. The null test and the later read are therefore two reads of
   * the shared field, and with every writer storing the same resolved Class, both see a usable
   * value.
   */
  public FilePlanComponentControllerEJB getFilePlanComponentController()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        // Fills the shared ClientControllerEJB cache on first use of any method that needs it.
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        // The servant is requested with the cached ClientControllerEJB class as the type to check.
        ServantObject servantObject = this._servant_preinvoke(
            "getFilePlanComponentController", class$8);

        // A null servant re-enters the method, and that call may take the remote path.
        if (servantObject == null) {
          return getFilePlanComponentController();
        }

        try {
          // The servant's controller is copied through the ORB before being cast to its interface.
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getFilePlanComponentController(),
                  this._orb());
          return (FilePlanComponentControllerEJB)
              object;
        } catch (Throwable throwable) {
          // The exception is copied before its type is tested, so the caller never holds the
          // servant's own exception object.
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          // The declared RecordManagerException passes through as itself, and all other failures
          // become RemoteException via wrapException.
          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          // Starts null; the finally releases whichever stream it holds when the try exits.
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getFilePlanComponentController", true);

            // _invoke sends the request built above and returns the reply stream, cast to the 2.3
            // type for read_value.
            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // class$10 is filled the first time a remote call of this method reads a reply.
            if (class$10 == null) {
              try {
                class$10 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // read_Object with the class builds a reference of FilePlanComponentControllerEJB
            // type, which is why the cast that follows holds.
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$10);

            return (FilePlanComponentControllerEJB)
                object;
          } catch (ApplicationException exception) {
            // The exception's stream replaces the reply stream, so the finally releases the stream
            // the id and value were read from.
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            // Only the RecordManagerException id maps to a declared exception here.
            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              // The exception class is resolved just before reading, on first use.
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            // Remarshal retries the full call and returns its result.
            return this.getFilePlanComponentController();
          } finally {
            // Runs on every exit of the inner try: return, throw or retry.
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          // Maps a CORBA SystemException to its RemoteException counterpart.
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      // Passes any remaining throwable, checked or not, to the caller unchanged.
      throw rethrow$(thrown);
    }
  }


  /**
   * Returns the file-plan component content controller by the same two paths as
   * getFilePlanComponentController. Its remote read is typed by class$20.
   */
  public FilePlanComponentContentControllerEJB getFilePlanComponentContentController()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        // Checks the servant against ClientControllerEJB, taken from the shared cache.
        ServantObject servantObject = this._servant_preinvoke(
            "getFilePlanComponentContentController", class$8);

        // A null servant re-enters the method, repeating the isLocal test.
        if (servantObject == null) {
          return getFilePlanComponentContentController();
        }

        try {
          // The copy is taken inside the bracket; the cast afterwards restores the interface type
          // that copyObject returns as Object.
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getFilePlanComponentContentController(),
                  this._orb());
          return (FilePlanComponentContentControllerEJB)
              object;
        } catch (Throwable throwable) {
          // Copies the failure so the caller gets an object independent of the servant.
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          // A copied RecordManagerException, or a subclass, is thrown as declared, and anything
          // else is wrapped.
          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getFilePlanComponentContentController", true);

            // Sends the request with no arguments written, since the getter takes none.
            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // class$20 is resolved on the first remote call of this method.
            if (class$20 == null) {
              try {
                class$20 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // Returns a reference typed by class$20, so the cast to
            // FilePlanComponentContentControllerEJB holds.
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$20);

            return (FilePlanComponentContentControllerEJB)
                object;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            // Matches the RecordManagerException id, as in the other controller getters.
            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            // Retry on remarshal, with a fresh request.
            return this.getFilePlanComponentContentController();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }


  /**
   * Returns the query controller as a String rather than as a reference. Locally the servant's
   * String is returned as is, and remotely the reply is read as a String value.
   * RecordManagerException is rethrown as itself on both paths.
   */
  public String getQueryControllerAsString()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        // The servant is checked against ClientControllerEJB, as for the other getters.
        ServantObject servantObject = this._servant_preinvoke(
            "getQueryControllerAsString", class$8);

        if (servantObject == null) {
          return getQueryControllerAsString();
        }

        try {
          // No copyObject for the result: the String is immutable, so sharing the servant's
          // instance is harmless.
          String result =
              ((ClientControllerEJB) servantObject.servant)
                  .getQueryControllerAsString();
          return result;
        } catch (Throwable throwable) {
          // Exceptions, unlike the String result, are still copied before being classified.
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getQueryControllerAsString", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // class$4, the String cache, is shared with getBeanId and the other AsString methods.
            if (class$4 == null) {
              try {
                class$4 = Class
                    .forName("java.lang.String");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // Reads the String as a value, the form RMI-IIOP uses for java.lang.String.
            String result = (String)
                input
                    .read_value(class$4);

            return result;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            // A RecordManagerException id reads the exception value, and any other id becomes
            // UnexpectedException.
            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            // Retries on remarshal and returns the new attempt's String.
            return this.getQueryControllerAsString();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }


  /**
   * Returns the configuration controller by the same local and remote paths as the other reference
   * getters. class$11 types the remote read.
   */
  public ConfigurationControllerEJB getConfigurationController()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        // The local path needs the servant to be a ClientControllerEJB.
        ServantObject servantObject = this._servant_preinvoke(
            "getConfigurationController", class$8);

        if (servantObject == null) {
          return getConfigurationController();
        }

        try {
          // Copies the servant's controller before the finally releases the servant.
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getConfigurationController(),
                  this._orb());
          return (ConfigurationControllerEJB)
              object;
        } catch (Throwable throwable) {
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getConfigurationController", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // class$11 is filled only on the first remote call of this method.
            if (class$11 == null) {
              try {
                class$11 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // read_Object yields a reference of ConfigurationControllerEJB type.
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$11);

            return (ConfigurationControllerEJB)
                object;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            // The RecordManagerException id is the only application exception this getter decodes.
            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            // Retry on remarshal.
            return this.getConfigurationController();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }


  /**
   * Returns the file-plan design controller; class$12 types the remote reference it reads.
   */
  public FilePlanDesignControllerEJB getFilePlanDesignController()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        // Checks the servant against the cached ClientControllerEJB class.
        ServantObject servantObject = this._servant_preinvoke(
            "getFilePlanDesignController", class$8);

        if (servantObject == null) {
          return getFilePlanDesignController();
        }

        try {
          // The copy is made while the servant is still held between preinvoke and postinvoke.
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getFilePlanDesignController(),
                  this._orb());
          return (FilePlanDesignControllerEJB)
              object;
        } catch (Throwable throwable) {
          // Exception copying and classification match the other getters.
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getFilePlanDesignController", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // class$12 is filled on the first remote call.
            if (class$12 == null) {
              try {
                class$12 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // The ORB returns a reference of FilePlanDesignControllerEJB type, read with
            // read_Object.
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$12);

            return (FilePlanDesignControllerEJB)
                object;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            // Any id other than RecordManagerException's becomes UnexpectedException.
            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            // Remarshal retry.
            return this.getFilePlanDesignController();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }


	/**
	 * Returns the component design controller. It tests the remote path first and uses class
	 * literals instead of the class$ cache, so no ClassNotFoundException can arise. With no outer
	 * rethrow$ catch, unchecked exceptions and Errors simply propagate, while the declared ones
	 * leave as declared.
	 */
	public com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB getComponentDesignController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		// Negated test: the remote branch comes first here, the local branch follows under else.
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				// Starts null; replaced by the reply or exception stream, and released in the
				// finally.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					// Builds the request that expects a reply; no argument is written because the
					// getter takes none.
					org.omg.CORBA.portable.OutputStream out = _request("getComponentDesignController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The class literal types the returned reference directly, with no lazy
					// lookup.
					return(com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					// The RecordManagerException id reads that exception's value, and any other id
					// becomes UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retries the whole method on remarshal.
					return getComponentDesignController();
				}
				finally {
					// Releases the stream on every exit of the inner try.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				// Maps CORBA system failures to their RemoteException forms.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// Asks for a ClientControllerEJB servant using the class literal.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getComponentDesignController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			// A null servant re-enters the method, which re-checks isLocal.
			if (so == null) 
				return getComponentDesignController();
			try 
			{
				// The controller is fetched and copied before the finally releases the servant.
				return(com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getComponentDesignController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// Replaces the caught throwable with its copy, so only the copy is examined and
				// thrown.
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				// isAssignableFrom on the copy's runtime class accepts RecordManagerException and
				// its subclasses, the same test instanceof makes in the other methods.
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				// Always releases the servant obtained by preinvoke.
				_servant_postinvoke(so);
			}
		}
	}


	
	/**
	 * Returns the definition controller, laid out exactly like getComponentDesignController:
	 * remote branch first, class literals, no outer rethrow$ wrapper.
	 */
	public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getDefinitionController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		// The remote branch handles any reference not served in this ORB.
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					// Sends getDefinitionController with no arguments and expects a reply.
					org.omg.CORBA.portable.OutputStream out = _request("getDefinitionController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The DefinitionControllerEJB class literal types the reference read from the
					// reply.
					return(com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					// The RecordManagerException id is turned back into that exception, and other
					// ids become UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Remarshal retry through a fresh call.
					return getDefinitionController();
				}
				finally {
					// Releases whichever stream in holds when the inner try exits.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// The local branch checks the servant against ClientControllerEJB.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDefinitionController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			if (so == null) 
				return getDefinitionController();
			try 
			{
				// Copies the servant's controller inside the try, so the copy precedes postinvoke.
				return(com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getDefinitionController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// From here on the catch works only with the ORB copy of the servant's throwable.
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				// The runtime class of the copy decides whether it leaves as a declared
				// RecordManagerException.
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}


	
	/**
	 * Returns the tools controller with the same layout as getDefinitionController.
	 */
	public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB getToolsController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					// Builds the getToolsController request; nothing is marshalled before _invoke.
					org.omg.CORBA.portable.OutputStream out = _request("getToolsController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The ToolsControllerEJB class literal lets the ORB return a reference of that
					// type.
					return(com.ibm.gre.engine.ejb.facade.ToolsControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.ToolsControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					// Only the RecordManagerException id is decoded into an exception.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Remarshal retry.
					return getToolsController();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// The local servant must be a ClientControllerEJB.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getToolsController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			if (so == null) 
				return getToolsController();
			try 
			{
				// The servant's controller is copied before the finally releases the servant.
				return(com.ibm.gre.engine.ejb.facade.ToolsControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getToolsController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// Copies the throwable before classifying it.
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				// Subclasses of RecordManagerException also pass as declared.
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}


	
	/**
	 * Returns the template controller, laid out like getToolsController.
	 */
	public com.ibm.gre.engine.ejb.facade.TemplateControllerEJB getTemplateController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					// Sends getTemplateController with no arguments.
					org.omg.CORBA.portable.OutputStream out = _request("getTemplateController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The TemplateControllerEJB class literal types the reference read from the
					// reply.
					return(com.ibm.gre.engine.ejb.facade.TemplateControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.TemplateControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					// RecordManagerException's id maps to that exception, and every other id to
					// UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Remarshal retry.
					return getTemplateController();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// Local dispatch, checked against ClientControllerEJB.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTemplateController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			if (so == null) 
				return getTemplateController();
			try 
			{
				// Fetches and copies the controller inside the preinvoke bracket.
				return(com.ibm.gre.engine.ejb.facade.TemplateControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getTemplateController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// Only the copy of the failure is classified and thrown.
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}


    /**
     * Returns the life-cycle design controller. The local branch ends with its own return, so the
     * remote code that follows runs only when isLocal is false. All failures still pass through
     * the outer rethrow$ catch.
     */
    public com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB getLifeCycleDesignController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        try {
        if(Util.isLocal(this)) {
            // Fills the shared ClientControllerEJB cache if no earlier call has.
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            // Checks the servant against the ClientControllerEJB class.
            ServantObject _so = _servant_preinvoke("getLifeCycleDesignController", class$8);
            // A null servant re-enters the method from the top.
            if(_so == null)
                return getLifeCycleDesignController();
            // Starts null, but the catch always throws, so the return after the finally only ever
            // sees the copied controller.
            LifeCycleDesignControllerEJB lifecycleCtr = null;
            try {
                // Takes the servant's result first and copies it on the next line, both before
                // postinvoke runs.
                LifeCycleDesignControllerEJB lifecycleCtrTmp = ((ClientControllerEJB)_so.servant).getLifeCycleDesignController();
                lifecycleCtr = (LifeCycleDesignControllerEJB)Util.copyObject(lifecycleCtrTmp, _orb());
            } catch(Throwable thr) {
                // Copies the failure, then throws it as RecordManagerException or as a wrapped
                // RemoteException.
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            // Reached only after a normal try; the finally has already released the servant.
            return lifecycleCtr;
        }
        try
        {
        // Holds the reply or exception stream that the finally releases.
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        // Assigned only when read_Object succeeds. Every catch below throws or returns, so the
        // return after the finally sees it set.
        com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB lifeCycleDesignCtr;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getLifeCycleDesignController", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // The conditional fills class$17 inside this try, so a ClassNotFoundException from
            // Class.forName reaches the catch just below rather than escaping.
            lifeCycleDesignCtr = (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_in.read_Object(class$17 != null ? class$17 : (class$17 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB")));
        }
        catch(ClassNotFoundException _cnfe)
        {
            // Turns the missing-class case into an Error, as the separate lookups elsewhere do.
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            // The exception stream starts with the repository id of the server's exception.
            String _id = _in.read_string();
            // The RecordManagerException id reads that exception's value, and any other id becomes
            // UnexpectedException.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                // Resolves class$7 on first use, then reads and throws the exception value.
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            // Remarshal retry; the extra local only passes the retried result through.
            LifeCycleDesignControllerEJB lifecycleDesignCtr2 = getLifeCycleDesignController();
            LifeCycleDesignControllerEJB lifecycleDesignCtr = lifecycleDesignCtr2;
            return lifecycleDesignCtr;
        }
        finally
        {
            // Releases the stream on every exit of the inner try.
            _releaseReply(_in);
        }
        // Returns the controller read from the reply after the finally has released the stream.
        return lifeCycleDesignCtr;
        }
        catch(SystemException _ex)
        {
            // CORBA system failures become RemoteExceptions.
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            // Hands any remaining throwable to rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the batch controller by the same two paths as getLifeCycleDesignController. Here the
     * remote read returns from inside the try, and class$18 types the reference.
     */
    public com.ibm.gre.engine.ejb.facade.BatchControllerEJB getBatchController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException
    {
        try {
        if(Util.isLocal(this)) {
            // Fills the ClientControllerEJB cache on first use.
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            // The local servant must be a ClientControllerEJB.
            ServantObject _so = _servant_preinvoke("getBatchController", class$8);
            if(_so == null)
                return getBatchController();
            // Set inside the try; the catch never completes normally, so the later return only
            // sees the copy.
            BatchControllerEJB batchCtr = null;
            try {
                // The servant's controller is fetched and then copied before postinvoke.
                BatchControllerEJB batchCtrTmp = ((ClientControllerEJB)_so.servant).getBatchController();
                batchCtr = (BatchControllerEJB)Util.copyObject(batchCtrTmp, _orb());
            } catch(Throwable thr) {
                // A copied RecordManagerException passes as declared, and other failures are
                // wrapped.
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            // Returns the copied controller after the servant has been released.
            return batchCtr;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        com.ibm.gre.engine.ejb.facade.BatchControllerEJB batchControllerRemote1;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getBatchController", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // The inline conditional fills class$18 on first use, and a missing class is caught
            // below.
            batchControllerRemote1 = (com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_in.read_Object(class$18 != null ? class$18 : (class$18 = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")));
            com.ibm.gre.engine.ejb.facade.BatchControllerEJB batchControllerEJB = batchControllerRemote1;
            // Returns from inside the try; the finally still releases the stream before the value
            // reaches the caller.
            return batchControllerEJB;
        }
        catch(ClassNotFoundException _cnfe)
        {
            // A missing BatchControllerEJB class becomes NoClassDefFoundError.
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only the RecordManagerException id is mapped to its exception type.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                // Reads the declared exception value with the cached class and throws it.
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            // Remarshal retry; the result is passed back unchanged.
            com.ibm.gre.engine.ejb.facade.BatchControllerEJB batchCtr = getBatchController();
            BatchControllerEJB batchCtr2 = batchCtr;
            return batchCtr2;
        }
        finally
        {
            // Releases the reply or exception stream on every exit.
            _releaseReply(_in);
        }
        }
        catch(SystemException _ex)
        {
            // Maps CORBA system failures.
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the records-operations controller; class$19 types the remote reference.
     */
    public com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB getRecordsOperationsController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException
    {
        try {
        if(Util.isLocal(this)) {
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            // Local dispatch, checked against the cached ClientControllerEJB class.
            ServantObject _so = _servant_preinvoke("getRecordsOperationsController", class$8);
            if(_so == null)
                return getRecordsOperationsController();
            // Null until the try sets it; the catch always throws.
            RecordsOperationsControllerEJB rocEJB = null;
            try {
                // The servant's controller is copied on the next line, still within the bracket.
                RecordsOperationsControllerEJB rocEJBTmp = ((ClientControllerEJB)_so.servant).getRecordsOperationsController();
                rocEJB = (RecordsOperationsControllerEJB)Util.copyObject(rocEJBTmp, _orb());
            } catch(Throwable thr) {
                // Copies the failure before deciding between the declared type and wrapping.
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            // Returns the copy, not the servant's own object.
            return rocEJB;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB recordsOperationsCtr;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getRecordsOperationsController", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // Fills class$19 inline inside the try, so a ClassNotFoundException is caught by the
            // next clause.
            recordsOperationsCtr = (com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)_in.read_Object(class$19 != null ? class$19 : (class$19 = Class.forName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB")));
            RecordsOperationsControllerEJB recordsOperationsCtr2 = recordsOperationsCtr;
            return recordsOperationsCtr2;
        }
        catch(ClassNotFoundException _cnfe)
        {
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // The RecordManagerException id selects the declared exception, and others become
            // UnexpectedException.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                // Reads and throws the declared exception's value.
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            // Remarshal retry through a fresh call.
            RecordsOperationsControllerEJB recordOperationsCtr = getRecordsOperationsController();
            RecordsOperationsControllerEJB recordsOperationsCtr2 = recordOperationsCtr;
            return recordsOperationsCtr2;
        }
        finally
        {
            // Releases the stream held by _in.
            _releaseReply(_in);
        }
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the batch controller as a String. The local result is not copied, and the remote
     * reply is read as a String value. RecordManagerException is rethrown as itself on both paths.
     */
    public String getBatchControllerAsString() throws RecordManagerException, RemoteException
    {
        try {
        if(Util.isLocal(this)) {
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            // Checks the servant against ClientControllerEJB.
            ServantObject _so = _servant_preinvoke("getBatchControllerAsString", class$8);
            if(_so == null)
                return getBatchControllerAsString();
            // Set by the servant call; the catch always throws, so only the servant's String is
            // returned.
            String ret = null;
            try {
                // The String is returned without copyObject; being immutable, it can safely be
                // shared with the servant.
                ret = ((ClientControllerEJB)_so.servant).getBatchControllerAsString();
            } catch(Throwable thr) {
                // Exceptions are copied even though the String result is not.
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            return ret;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        String str;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getBatchControllerAsString", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // Fills class$4 inline inside the try; the catch below turns a ClassNotFoundException
            // into an Error.
            str = (String)_in.read_value(class$4 != null ? class$4 : (class$4 = Class.forName("java.lang.String")));
            String s = str;
            return s;
        }
        catch(ClassNotFoundException _cnfe)
        {
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only the RecordManagerException id is turned back into that exception.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            // Remarshal retry; the String from the fresh call is returned.
            String s1 = getBatchControllerAsString();
            String s2 = s1;
            return s2;
        }
        finally
        {
            // Releases the reply stream.
            _releaseReply(_in);
        }
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the component design controller as a String. _in is declared before the outer try so
     * one variable serves the remote path, though only that path assigns it. The local branch
     * returns from inside its try, so control reaches the remote code only when isLocal is false.
     */
    @Override
    public String getComponentDesignControllerAsString() throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                // Reads class$8 into a local, then stores back what it resolved.
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                // The servant must be a ClientControllerEJB for the local call.
                ServantObject _so = _servant_preinvoke( "getComponentDesignControllerAsString",
                                                        _controllerClass );
                // A null servant re-enters the method, repeating the isLocal test.
                if( _so == null )
                {
                    return getComponentDesignControllerAsString();
                }
                try
                {
                   // Returns the servant's String directly; the finally then releases the servant.
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getComponentDesignControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // The copied throwable is thrown as RecordManagerException if it is one,
                    // otherwise it is wrapped.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    // Always pairs the earlier preinvoke.
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Builds and sends the request in one expression; nothing is written because
                    // the method takes no arguments.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request( "getComponentDesignControllerAsString", true ));
                    // Reads the String cache into a local and fills it on first use.
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    // Reads the result as a String value with the cached class.
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    // The exception stream opens with the server's exception id.
                    String id = _in.read_string();
                    // A RecordManagerException id reads that exception's value, and any other id
                    // becomes UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        // Resolves the RecordManagerException class lazily through a local copy of
                        // the cache.
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Remarshal retry.
                    return getComponentDesignControllerAsString();
                }
                finally
                {
                    // The cast only changes the static type passed to _releaseReply; the stream
                    // object itself is unchanged.
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                // Maps CORBA system failures.
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            // Passes any other throwable on unchanged.
            throw rethrow$( ex );
        }
    }


    /**
     * Returns the configuration controller as a String, with the same structure as
     * getComponentDesignControllerAsString.
     */
    @Override
    public String getConfigurationControllerAsString () throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                // Loads ClientControllerEJB through the class$8 cache via a local.
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                // Local dispatch for the configuration controller String.
                ServantObject _so = _servant_preinvoke( "getConfigurationControllerAsString",
                                                        _controllerClass );
                // A null servant makes the method call itself again.
                if( _so == null )
                {
                    return getConfigurationControllerAsString();
                }
                try
                {
                   // The immutable String is returned without copyObject.
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getConfigurationControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // Copies the exception, then rethrows it as declared or wrapped.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Sends getConfigurationControllerAsString with no arguments.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getConfigurationControllerAsString", true));
                    // Uses the shared String cache to type the read.
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    // Reads the String value from the reply.
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    // Only RecordManagerException's id becomes that exception.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Remarshal retry.
                    return getConfigurationControllerAsString();
                }
                finally
                {
                    // Releases the stream whichever way the inner try ends.
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            throw rethrow$( ex );
        }
    }


    /**
     * Returns the definition controller as a String, with the same structure as the other AsString
     * methods that use the class$ caches.
     */
    @Override
    public String getDefinitionControllerAsString () throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                // Fills class$8 through a local on first use.
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                // The servant must be a ClientControllerEJB.
                ServantObject _so = _servant_preinvoke( "getDefinitionControllerAsString",
                                                        _controllerClass );
                // A null servant triggers a fresh call.
                if (_so == null) {
                    return getDefinitionControllerAsString();
                }
                try
                {
                   // Returns the servant's String without copying it.
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getDefinitionControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // Copies and classifies the failure.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Sends the request and keeps the reply stream in _in.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getDefinitionControllerAsString", true));
                    // Uses the String cache for the read.
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    // Reads the String value result.
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    // Maps RecordManagerException's id back to that exception.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Remarshal retry.
                    return getDefinitionControllerAsString();
                }
                finally
                {
                    // Releases whatever stream _in holds.
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            throw rethrow$( ex );
        }
    }


    /**
     * Returns the file-plan component controller as a String, with the same structure as
     * getDefinitionControllerAsString.
     */
    @Override
    public String getFilePlanComponentControllerAsString () throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                // Fills class$8 through a local on first use.
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                // Checks the servant against ClientControllerEJB.
                ServantObject _so = _servant_preinvoke( "getFilePlanComponentControllerAsString",
                                                        _controllerClass );
                // A null servant re-enters the method.
                if( _so == null )
                {
                    return getFilePlanComponentControllerAsString();
                }
                try
                {
                   // Returns the String without copying it.
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getFilePlanComponentControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // Copies the exception before testing its type.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Sends the request with no arguments and keeps the reply.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getFilePlanComponentControllerAsString", true));
                    // Reads the String cache into a local and fills it if empty.
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    // Reads the String result as a value.
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    // Only RecordManagerException's id is decoded into that exception.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Remarshal retry.
                    return getFilePlanComponentControllerAsString();
                }
                finally
                {
                    // Releases the stream held by _in.
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            throw rethrow$( ex );
        }
    }


  /**
   *  Returns the LifeCycle design controller represented as String
   *
   *@return  LifeCycle design controller
   *@exception  RecordManagerException  if there is a problem with design
   controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getLifeCycleDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    // Tests the remote path first. The caches are filled from class literals inside conditional
    // expressions rather than through Class.forName, so no ClassNotFoundException handling is
    // needed.
    try {
      // Negated test: the remote code comes first, the local code follows under else.
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          // Starts null; replaced by the reply or the exception's stream and released in the
          // finally.
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            // Builds a request that expects a reply, with no arguments written.
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getLifeCycleDesignControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            // Fills class$4 from the String literal on first use and reads the String value with
            // it.
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            // The server's exception id is read before any value.
            String _id = $in.read_string();
            // The RecordManagerException id reads and throws that exception, filling class$7 from
            // its literal; other ids become UnexpectedException.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            // Remarshal retry.
            return getLifeCycleDesignControllerAsString();
          } finally {
            // Releases the stream on every exit of the inner try.
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          // Maps CORBA system failures.
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        // Checks the servant against ClientControllerEJB, filling class$8 from its literal if
        // still empty.
        ServantObject _so = _servant_preinvoke("getLifeCycleDesignControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        // A null servant re-enters the method.
        if (_so == null) {
          return getLifeCycleDesignControllerAsString();
        } try {
          // Returns the servant's String directly; the finally then releases the servant.
          return ((ClientControllerEJB) _so.servant).getLifeCycleDesignControllerAsString();
        } catch (Throwable ex) {
          // Copies the exception, then throws it as RecordManagerException or wraps it.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      // Passes any other throwable to the caller unchanged.
      throw rethrow$(ex);
    }
  }



  /**
   *  Returns the Template controller represented as String
   *
   *@return  Template controller
   *@exception  RecordManagerException  if there is a problem with template
   controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getTemplateControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    // Follows getLifeCycleDesignControllerAsString line for line, changing only the operation and
    // the servant method called.
    try {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            // Sends getTemplateControllerAsString with no arguments.
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getTemplateControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            // Fills and uses the String cache to read the value result.
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            // The RecordManagerException id selects that exception, filling class$7 if needed.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            // Remarshal retry.
            return getTemplateControllerAsString();
          } finally {
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        // The local servant must be a ClientControllerEJB.
        ServantObject _so = _servant_preinvoke("getTemplateControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        // A null servant re-enters the method.
        if (_so == null) {
          return getTemplateControllerAsString();
        } try {
          // Returns the servant's String without copying it.
          return ((ClientControllerEJB) _so.servant).getTemplateControllerAsString();
        } catch (Throwable ex) {
          // Copies and classifies the failure.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      // Any other throwable passes on unchanged.
      throw rethrow$(ex);
    }
  }



  /**
   *  Returns the Records operations controller represented as String
   *
   *@return  Records operations controller
   *@exception  RecordManagerException  if there is a problem with records
   operations controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getRecordsOperationsControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    // Same pattern as getTemplateControllerAsString, for the records-operations controller String.
    try {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            // Sends getRecordsOperationsControllerAsString.
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getRecordsOperationsControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            // Reads the String value, filling class$4 from its literal on first use.
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            // Decodes only the RecordManagerException id into an exception.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            // Remarshal retry.
            return getRecordsOperationsControllerAsString();
          } finally {
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        // Checks the servant type with the ClientControllerEJB class.
        ServantObject _so = _servant_preinvoke("getRecordsOperationsControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        // A null servant re-enters the method.
        if (_so == null) {
          return getRecordsOperationsControllerAsString();
        } try {
          // Returns the servant's String as is.
          return ((ClientControllerEJB) _so.servant).getRecordsOperationsControllerAsString();
        } catch (Throwable ex) {
          // Copies and classifies the servant's failure.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      // Any other throwable passes on unchanged.
      throw rethrow$(ex);
    }
  }



  /**
   *  Returns the file plan design controller represented as String
   *
   *@return  FilePlan design controller
   *@exception  RecordManagerException  if there is a problem with design
   controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getFilePlanDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    // Same pattern again, for the file-plan design controller String.
    try {
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            // Sends getFilePlanDesignControllerAsString.
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getFilePlanDesignControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            // Reads the String value result.
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            // The RecordManagerException id is the only one mapped to a declared exception.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            // Remarshal retry.
            return getFilePlanDesignControllerAsString();
          } finally {
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        // Checks the servant against ClientControllerEJB.
        ServantObject _so = _servant_preinvoke("getFilePlanDesignControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        // A null servant re-enters the method.
        if (_so == null) {
          return getFilePlanDesignControllerAsString();
        } try {
          // Returns the servant's String without copying.
          return ((ClientControllerEJB) _so.servant).getFilePlanDesignControllerAsString();
        } catch (Throwable ex) {
          // Copies the exception before testing it.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      // Any other throwable passes on unchanged.
      throw rethrow$(ex);
    }
  }


	/**
	 * Returns the tools controller as a String. It uses the String and RecordManagerException
	 * class literals directly and never touches the class$ cache. It has no outer rethrow$
	 * wrapper, so unchecked failures propagate as thrown.
	 */
	public String getToolsControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		// The remote branch is taken for any reference not served inside this ORB.
		if (!Util.isLocal(this)) {
			try {
				// Starts null; the finally releases the stream it holds.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// Builds the request, expecting a reply and writing no arguments.
					OutputStream _out = _request("getToolsControllerAsString", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// Reads the String as a value, typed by the String.class literal.
					String _result = (java.lang.String) _in.read_value(java.lang.String.class);
					return _result;

				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					// The exception stream begins with the server's exception id.
					String _id = _in.read_string();
					// RecordManagerException's id reads that exception's value, and any other id
					// becomes UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// Remarshal retry.
					return getToolsControllerAsString();
				} finally {
					// Releases the stream on every exit of the inner try.
					_releaseReply(_in);
				}
			} catch (SystemException _ex) {
				// Maps CORBA system failures.
				throw Util.mapSystemException(_ex);
			}
		} else {
			// Checks the servant against ClientControllerEJB using the class literal.
			ServantObject _so = _servant_preinvoke("getToolsControllerAsString", ClientControllerEJB.class);
			// A null servant re-enters the method.
			if (_so == null)
				return getToolsControllerAsString();
			try {
				// Returns the servant's String without copying it.
				String _result = ((ClientControllerEJB) _so.servant).getToolsControllerAsString();
				return _result;
			} catch (Throwable _ex) {
				// Only the copy of the failure is examined and thrown.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
				// Failures other than RecordManagerException leave as a RemoteException from
				// wrapException.
				throw Util.wrapException(_exCopy);
			} finally {
				// Always pairs the preinvoke call.
				_servant_postinvoke(_so);
			}
		}
	}


	/**
	 * Returns the user controller as a String, with the same layout as getToolsControllerAsString.
	 */
	public String getUserControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// Sends getUserControllerAsString with no arguments.
					OutputStream _out = _request("getUserControllerAsString", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// Reads the String value typed by the class literal.
					String _result = (java.lang.String) _in.read_value(java.lang.String.class);
					return _result;

				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// Only RecordManagerException's id is turned back into that exception.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// Remarshal retry.
					return getUserControllerAsString();
				} finally {
					// Releases whichever stream _in holds.
					_releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			// The servant must be a ClientControllerEJB.
			ServantObject _so = _servant_preinvoke("getUserControllerAsString", ClientControllerEJB.class);
			// A null servant re-enters the method.
			if (_so == null)
				return getUserControllerAsString();
			try {
				// Returns the String directly.
				String _result = ((ClientControllerEJB) _so.servant).getUserControllerAsString();
				return _result;
			} catch (Throwable _ex) {
				// Copies the servant's failure before deciding how to throw it.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}


	/**
	 * Asks the bean to end the client's session. It is a void operation with no declared
	 * application exception, so every failure reaches the caller as a RemoteException subtype or,
	 * for unchecked failures, as thrown. There is no outer rethrow$ wrapper here.
	 */
	public void logout() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				// Stays null on success because the reply carries nothing to read.
				InputStream _in = null;
				try {
					OutputStream _out = _request("logout", true);
					// The stream returned by _invoke is ignored, since there is no result to read.
					_invoke(_out);
					return;

				} catch (ApplicationException _ex) {
					// Any application exception the server reports is undeclared here, so its id
					// only becomes the message of an UnexpectedException.
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// Remarshal retry. As logout is void, control leaves the method after the
					// retry and the finally.
					logout();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			// Checks the servant against ClientControllerEJB.
			ServantObject _so = _servant_preinvoke("logout", ClientControllerEJB.class);
			if (_so == null) {
				// A null servant calls logout again, then returns so the servant branch below is
				// skipped.
				logout();
				return;
			}
			try {
				((ClientControllerEJB) _so.servant).logout();
				return;
			} catch (Throwable _ex) {
				// Every servant failure is copied and wrapped, as there is no declared exception
				// to pass through.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				// Releases the servant on both return and throw.
				_servant_postinvoke(_so);
			}
		}
	}


	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is erased, so this cast performs no check and the original throwable is thrown as is.
		// At each call site T is inferred as an unchecked type, and writing throw rethrow$(x) lets
		// the compiler treat the statement as ending in a throw, even though this method never
		// returns.
		throw (T) thrown;
	}
}
