/*
 * Client-side RMI-IIOP stub for the configuration controller bean. Each business method either
 * calls the servant directly in this process or marshals a CORBA request to a remote one. Every
 * method first asks Util.isLocal. On the local path it brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke and routes exceptions, and some arguments and
 * results, through Util.copyObject. On the remote path it writes the arguments in declaration
 * order, invokes, reads the reply and maps user and system exceptions back to Java types. The
 * static Class fields are a lazily filled cache shared by all instances and methods, and remote
 * calls loop so that a RemarshalException resends the request.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the portable CORBA Stub, so the ORB delegate behind it supplies _request, _invoke,
 * _releaseReply, _orb and the servant pre- and post-invoke hooks used throughout. Implementing
 * ConfigurationControllerEJB lets callers hold this object as the bean's remote interface,
 * including the EJBObject and NotifiableController methods that interface inherits.
 */
public class _ConfigurationControllerEJB_Stub extends Stub implements ConfigurationControllerEJB {
    /**
     * Repository IDs in RMI-IIOP form for the remote interface and the two interfaces it extends,
     * most derived first. _ids hands this array to the ORB, which uses it to decide whether this
     * object can be treated as a given type, for example when a reference is narrowed.
     */
    private static final String[] typeIds = {"RMI:com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB:0000000000000000",
                                             "RMI:javax.ejb.EJBObject:0000000000000000",
                                             "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};

    /**
     * Cached Class for javax.ejb.EJBHome, filled on the first remote getEJBHome call and then
     * passed to read_Object to type the returned reference. Being static, one assignment serves
     * every stub instance.
     */
    static Class ejbHomeClass;

    /**
     * Cached Class for javax.ejb.EJBObject, given to _servant_preinvoke by the five methods
     * inherited from EJBObject so the ORB can check the local servant against that interface
     * before the direct call.
     */
    static Class ejbObjectClass;

    /**
     * Cached Class for javax.ejb.RemoveException, resolved only when a remote remove() reply
     * carries that exception, so that read_value can rebuild it.
     */
    static Class removeExceptionClass;

    /**
     * Cached Class for javax.ejb.Handle, used by read_abstract_interface in getHandle, where the
     * reply may hold either an object reference or a value.
     */
    static Class handleClass;

    /**
     * Cached Class for java.lang.String, shared by every method that sends or receives a String
     * through write_value or read_value. Strings travel as value types, so a null String argument
     * or result can cross the wire.
     */
    static Class stringClass;

    /**
     * Cached Class for NotifiableController, used only on getBeanId's local path, because that
     * interface declares that method.
     */
    static Class notifiableControllerClass;

    /**
     * Cached Class for RecordManagerException, resolved the first time any business method
     * receives that exception in a reply and reused by all of them after that.
     */
    static Class recordManagerExceptionClass;

    /**
     * Cached Class for ConfigurationControllerEJB, handed to _servant_preinvoke by every business
     * method declared on that interface.
     */
    static Class configurationControllerClass;

    /**
     * Returns the shared static array itself, not a copy, so a caller that wrote into it would
     * change the IDs reported by every stub instance.
     */
    public String[] _ids() {
        return typeIds;
    }

    /**
     * Returns the bean's home. Locally it calls the servant's getEJBHome and copies the result.
     * Remotely it sends "_get_EJBHome", the IDL attribute read that the Java-to-IDL mapping uses
     * for a getter throwing only RemoteException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Util.isLocal asks the delegate whether the target servant lives in this ORB's process;
        // only then is the direct-call path tried.
        if (Util.isLocal(this)) {
            // The static cache is read into a local first, so the null check and the later use see
            // one value even if another thread fills the field in between.
            Class ejbObjectClass = this.ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    // Class.forName runs only while the cache is empty. A missing class becomes
                    // NoClassDefFoundError, an Error, because the method's throws clause cannot
                    // carry ClassNotFoundException.
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                // Two threads may both reach this store; both resolve the same class by name, so
                // the last write leaves the cache unchanged in effect.
                this.ejbObjectClass = ejbObjectClass;
            }
            // _servant_preinvoke returns null when the servant cannot be called directly, for
            // example if it is not of the given class. A non-null result must later be released
            // with _servant_postinvoke.
            ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The home is passed through Util.copyObject, so the caller gets the
                        // pass-by-value behaviour of a remote call rather than an object shared
                        // with the servant.
                        return (javax.ejb.EJBHome) Util.copyObject(
                                                                   ((javax.ejb.EJBObject) servantObject.servant).getEJBHome(), _orb());
                    } catch (Throwable ex) {
                        thrown = ex;
                        // Any Throwable from the servant is copied, then Util.wrapException turns
                        // it into a RemoteException; getEJBHome declares no other checked
                        // exception, so nothing is rethrown with its own type.
                        throw Util.wrapException((Throwable) Util.copyObject(
                                                                             thrown, _orb()));
                    }
                } finally {
                    // postinvoke sits in finally so it runs after both a return and a throw;
                    // without it the delegate's pre-invoke state for this call would stay open.
                    _servant_postinvoke(servantObject);
                }
            } else {
                // With no usable servant the method calls itself again. That repeats the
                // Util.isLocal check, and the remote code below runs once that check returns
                // false.
                return getEJBHome();
            }
        }
        // The outer try maps any CORBA SystemException raised while sending, invoking or reading
        // into a java.rmi.RemoteException subtype by Util.mapSystemException.
        try {
            // The loop exists only for RemarshalException. That catch is empty, so control passes
            // through finally and the request is built and sent again; every other way out is a
            // return or a throw.
            while (true) {
                // _in starts as null so the finally can call _releaseReply whether or not a reply
                // stream was obtained.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true flag asks for a response, so _invoke waits for and returns the
                    // reply stream instead of sending one-way.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",
                                                                        true);
                    _in = _invoke(_out);
                    // The EJBHome class is looked up only after the reply has arrived, since it is
                    // needed just to unmarshal the result.
                    Class _javax_ejb_EJBHome__clz = this.ejbHomeClass;
                    if (_javax_ejb_EJBHome__clz == null) {
                        try {
                            _javax_ejb_EJBHome__clz = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.ejbHomeClass = _javax_ejb_EJBHome__clz;
                    }
                    // read_Object reads an object reference and returns a stub of the given
                    // EJBHome type for it.
                    javax.ejb.EJBHome ret = (javax.ejb.EJBHome) _in.read_Object(_javax_ejb_EJBHome__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // An ApplicationException means the server answered with a user exception; its
                    // stream begins with that exception's repository ID.
                    _in = ex.getInputStream();
                    String id = _in.read_string();
                    // This method declares no user exception, so any ID ends as
                    // UnexpectedException with the ID as its message.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    // _releaseReply returns the reply stream to the ORB. It runs with null when
                    // nothing was read, as after a remarshal.
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the bean's primary key, which may be any Object. Locally the servant's key is
     * copied; remotely the attribute read "_get_primaryKey" is sent and the key comes back as a
     * CORBA any.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // The primary key belongs to EJBObject, so the servant is checked against that class,
            // not the configuration interface.
            Class ejbObjectClass = this.ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.ejbObjectClass = ejbObjectClass;
            }
            // "_get_primaryKey" must match the operation name the server side dispatches on; a
            // mismatch would come back as a CORBA system exception and surface through
            // mapSystemException.
            ServantObject servantObject = _servant_preinvoke("_get_primaryKey",
                                                             ejbObjectClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The key is copied before it is returned, so a caller that changes the
                        // object does not change the servant's own key.
                        return Util.copyObject(((javax.ejb.EJBObject) servantObject.servant).getPrimaryKey(), _orb());
                    } catch (Throwable ex) {
                        thrown = ex;
                        // Exceptions take the same copy-then-wrap route as in getEJBHome, since
                        // getPrimaryKey also declares only RemoteException.
                        throw Util.wrapException((Throwable) Util.copyObject(
                                                                             thrown, _orb()));
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Falls back by re-entering the method, which re-checks locality before any remote
                // work.
                return getPrimaryKey();
            }
        }
        try {
            while (true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey",
                                                                        true);
                    // The request carries no arguments, so _invoke is called straight after
                    // _request.
                    _in = _invoke(_out);
                    // Util.readAny reads the type code and then the value, so any key type the
                    // server sent can be returned; the caller must cast it.
                    Object ret = Util.readAny(_in);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = ex.getInputStream();
                    String id = _in.read_string();
                    // Unknown user exceptions are reported by their repository ID only.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    // Released in finally so a thrown UnexpectedException does not leave the reply
                    // stream held.
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Removes the bean. This is the first method with a declared checked exception,
     * RemoveException, which both paths keep as that type while all others become RemoteException.
     * Being void, it uses if/else, so the remote branch runs only when Util.isLocal is false.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            Class ejbObjectClass = this.ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.ejbObjectClass = ejbObjectClass;
            }
            // "remove" is a plain operation name, not an attribute read, because remove is not a
            // getter.
            ServantObject servantObject = _servant_preinvoke("remove",
                                                             ejbObjectClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    // The servant call sits in its own try so that any Throwable it raises can be
                    // copied and classified before leaving the stub.
                    try {
                        ((javax.ejb.EJBObject) servantObject.servant).remove();
                    } catch (Throwable ex) {
                        thrown = ex;
                        // The copy, not the original, is tested and thrown, so the caller never
                        // receives the servant's own exception object.
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // A RemoveException is thrown as declared; anything else goes through
                        // Util.wrapException to become a RemoteException.
                        if (ex1 instanceof javax.ejb.RemoveException) {
                            throw (javax.ejb.RemoveException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-enters remove(), which checks locality again; the return type is void so
                // nothing is returned here.
                remove();
            }
        } else {
            try {
                while (true) {
                    // A CORBA 2.3 InputStream is declared because read_value, needed to unmarshal
                    // RemoveException, exists only on that subclass.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove",
                                                                            true);
                        // A void operation has no result in its reply, so the stream from _invoke
                        // is not kept and _in stays null for the finally.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The exception stream is cast to the CORBA 2.3 type so that read_value is
                        // available below.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // The repository ID the server writes for javax.ejb.RemoveException under
                        // the Java-to-IDL exception naming. Only an exact string match is
                        // unmarshalled as that type.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class _javax_ejb_RemoveException__clz = this.removeExceptionClass;
                            if (_javax_ejb_RemoveException__clz == null) {
                                try {
                                    _javax_ejb_RemoveException__clz = Class.forName("javax.ejb.RemoveException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.removeExceptionClass = _javax_ejb_RemoveException__clz;
                            }
                            // read_value with the cached class rebuilds the exception from its
                            // value encoding, and it is thrown as the declared RemoveException.
                            throw (javax.ejb.RemoveException) _in.read_value(_javax_ejb_RemoveException__clz);
                        } else {
                            // Any other ID names an exception this method does not declare.
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                // System exceptions from the ORB become RemoteException subtypes; RemoveException
                // and UnexpectedException pass through this catch untouched since they are not
                // SystemException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a serializable handle for the bean. Locally the servant's handle is copied; remotely
     * it is read as an abstract interface after the "_get_handle" attribute read.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class ejbObjectClass = this.ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.ejbObjectClass = ejbObjectClass;
            }
            ServantObject servantObject = _servant_preinvoke("_get_handle",
                                                             ejbObjectClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // Copying the handle keeps the caller's object apart from the servant's,
                        // matching what a remote call would give.
                        return (javax.ejb.Handle) Util.copyObject(
                                                                  ((javax.ejb.EJBObject) servantObject.servant).getHandle(), _orb());
                    } catch (Throwable ex) {
                        thrown = ex;
                        throw Util.wrapException((Throwable) Util.copyObject(
                                                                             thrown, _orb()));
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-enters getHandle when no servant was handed out, which repeats the locality
                // test.
                return getHandle();
            }
        }
        try {
            while (true) {
                // Declared as the CORBA 2.3 InputStream because read_abstract_interface is defined
                // only on that subclass.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",
                                                                        true);
                    // The cast must come right after _invoke so the abstract-interface read below
                    // can use the same stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class _javax_ejb_Handle__clz = this.handleClass;
                    if (_javax_ejb_Handle__clz == null) {
                        try {
                            _javax_ejb_Handle__clz = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.handleClass = _javax_ejb_Handle__clz;
                    }
                    // read_abstract_interface first reads a flag choosing object reference or
                    // value, then reads that form typed by the Handle class.
                    javax.ejb.Handle ret = (javax.ejb.Handle) _in.read_abstract_interface(_javax_ejb_Handle__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // As with the other EJBObject methods, no user exception is declared, so every
                    // application exception here is unexpected.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Tests whether arg0 refers to the same bean. Locally arg0 is copied before the servant sees
     * it; remotely arg0 is written as a remote object reference and a boolean is read back.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class ejbObjectClass = this.ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.ejbObjectClass = ejbObjectClass;
            }
            ServantObject servantObject = _servant_preinvoke("isIdentical",
                                                             ejbObjectClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // Here the argument is copied as well as any exception, so the servant
                        // cannot keep or change the caller's EJBObject.
                        javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject) Util.copyObject(arg0,
                                                                                              _orb());
                        // The servant's boolean is returned directly; a primitive needs no copy.
                        return ((javax.ejb.EJBObject) servantObject.servant).isIdentical(arg0_copy);
                    } catch (Throwable ex) {
                        thrown = ex;
                        throw Util.wrapException((Throwable) Util.copyObject(
                                                                             thrown, _orb()));
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry repeats the locality test with the same arg0.
                return isIdentical(arg0);
            }
        }
        try {
            while (true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",
                                                                        true);
                    // Util.writeRemoteObject writes arg0 as a CORBA object reference, converting
                    // it to a stub if it is not one already.
                    Util.writeRemoteObject(_out, arg0);
                    _in = _invoke(_out);
                    // The IDL boolean is a single octet, read straight into a Java boolean.
                    boolean ret = _in.read_boolean();
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = ex.getInputStream();
                    String id = _in.read_string();
                    // Unexpected application exceptions keep their repository ID as the message.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the bean's identifier, a method declared by NotifiableController. It throws only
     * RemoteException, so remotely it is the attribute read "_get_beanId".
     */
    public String getBeanId() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // The servant is checked against NotifiableController, not ConfigurationControllerEJB,
            // because that is the interface declaring getBeanId.
            Class notifiableControllerClass = this.notifiableControllerClass;
            if (notifiableControllerClass == null) {
                try {
                    // The class is found by name like the others; a missing NotifiableController
                    // would fail this call with NoClassDefFoundError.
                    notifiableControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.notifiableControllerClass = notifiableControllerClass;
            }
            // "_get_beanId" is the attribute name for getBeanId; the leading letter is lower-cased
            // by the mapping's getter rule.
            ServantObject servantObject = _servant_preinvoke("_get_beanId",
                                                             notifiableControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The String result is returned as is, with no Util.copyObject call; only
                        // a thrown exception is copied before wrapping.
                        return ((NotifiableController) servantObject.servant).getBeanId();
                    } catch (Throwable ex) {
                        thrown = ex;
                        throw Util.wrapException((Throwable) Util.copyObject(
                                                                             thrown, _orb()));
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                return getBeanId();
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_beanId",
                                                                        true);
                    // The reply is cast to the CORBA 2.3 type so the String can be read as a
                    // value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The String is read as a value type, so a null sent by the server comes back
                    // here as null.
                    String ret = (String) _in.read_value(_java_lang_String__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Adds a host from arg0 and returns the long the servant produces, read remotely as an IDL
     * long long. RecordManagerException is this method's only declared checked exception and keeps
     * its type on both paths.
     */
    public long addHost(String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // From here on, every business method checks its servant against the
            // ConfigurationControllerEJB class, cached once for all of them.
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // The operation name passed to preinvoke is the plain method name, the same string
            // later sent on the remote path.
            ServantObject servantObject = _servant_preinvoke("addHost",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // arg0 goes to the servant without a copy; only a thrown exception is
                        // copied.
                        return ((ConfigurationControllerEJB) servantObject.servant).addHost(arg0);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Only a RecordManagerException keeps its type. An IllegalStateException
                        // thrown by the servant, for example, reaches the caller wrapped in a
                        // RemoteException by Util.wrapException.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-enters addHost with the same argument when the servant was not handed out.
                return addHost(arg0);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The request stream is cast to the CORBA 2.3 OutputStream because write_value
                    // is defined only on that subclass.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addHost",
                                                                        true);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // arg0 goes out as a String value; the server reads arguments in declaration
                    // order, so the order of writes here fixes the wire layout.
                    _out.write_value(arg0, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // IDL long long is 64 bits, the same as a Java long, so values such as -1 or
                    // Long.MAX_VALUE arrive unchanged.
                    long ret = _in.read_longlong();
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Repository ID of RecordManagerException. The same literal is matched in
                    // every method that declares this exception, so a change to that ID has to be
                    // made in each of them.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        // The exception is rebuilt by read_value and thrown from inside the catch;
                        // the finally still releases the stream.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        // Other user exceptions are not declared by addHost and become
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Updates a host from arg0 with no result. It has the void if/else shape of remove(), with
     * RecordManagerException in place of RemoveException.
     */
    public void updateHost(String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // The servant is fetched for "updateHost"; a null result sends control back through
            // the method to the locality test.
            ServantObject servantObject = _servant_preinvoke("updateHost",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).updateHost(arg0);
                    } catch (Throwable ex) {
                        // The thrown object is kept in thrown and then copied, so the copy carries
                        // the servant's exception out to the caller.
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // A RecordManagerException copy is rethrown as declared; anything else
                        // becomes a RemoteException.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry: the result of the repeated call is not needed, only its
                // exceptions.
                updateHost(arg0);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // CORBA 2.3 OutputStream again, needed for the String value write.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateHost",
                                                                            true);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // Only the request is written; the void reply is not read.
                        _out.write_value(arg0, _java_lang_String__clz);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // The declared exception is recognised by its repository ID exactly as in
                        // addHost.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            // The rebuilt RecordManagerException reaches the caller with its own
                            // type.
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Deletes the host identified by arg0. The long is sent as an IDL long long and no result is
     * read.
     */
    public void deleteHost(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "deleteHost"; the long argument is passed through unchanged
            // because primitives need no copy.
            ServantObject servantObject = _servant_preinvoke("deleteHost",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).deleteHost(arg0);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Declared exceptions keep their type; undeclared ones are wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-enters deleteHost so the locality test is made again.
                deleteHost(arg0);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // A plain OutputStream is enough here because only write_longlong is used,
                        // unlike the methods that write Strings.
                        org.omg.CORBA.portable.OutputStream _out = _request("deleteHost",
                                                                            true);
                        // write_longlong sends all 64 bits; 42, for example, is written as eight
                        // octets.
                        _out.write_longlong(arg0);
                        // The reply of a void call is not read; _in stays null unless a user
                        // exception arrives.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // The exception branch still needs the CORBA 2.3 stream for read_value,
                        // hence the cast above.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends a long then two Strings, in the order arg0, arg1, arg2, and reads no result. The write
     * order must follow the declared parameters, because the server reads them in that order.
     */
    public void updateHostPassword(long arg0, String arg1, String arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "updateHostPassword"; all three arguments go to the servant
            // uncopied.
            ServantObject servantObject = _servant_preinvoke("updateHostPassword", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).updateHostPassword(arg0, arg1, arg2);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Only RecordManagerException is passed through with its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry with all three arguments unchanged.
                updateHostPassword(arg0,arg1,arg2);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateHostPassword", true);
                        // The long is written first because it is the first parameter; writing it
                        // later would shift every field the server reads.
                        _out.write_longlong(arg0);
                        // The String class is resolved before the first String write.
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        _out.write_value(arg1, _java_lang_String__clz);
                        // The cache is checked again for the second String; within one call it is
                        // always set by now, because the block above either set it or threw.
                        Class _java_lang_String__clz_1 = this.stringClass;
                        if (_java_lang_String__clz_1 == null) {
                            try {
                                _java_lang_String__clz_1 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz_1;
                        }
                        // arg2 is written last, as the third declared parameter.
                        _out.write_value(arg2, _java_lang_String__clz_1);
                        // No result follows a void call, so the reply is not read.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // Matching this ID is what lets the caller catch RecordManagerException
                        // rather than UnexpectedException.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Looks up a host ID by the String arg0: one String value out, one long long back.
     */
    public long getHostIDByHostName(String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Local servant check for "getHostIDByHostName".
            ServantObject servantObject = _servant_preinvoke("getHostIDByHostName",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The long comes straight from the servant; no copy is needed for a
                        // primitive.
                        return ((ConfigurationControllerEJB) servantObject.servant).getHostIDByHostName(arg0);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // A copied RecordManagerException keeps its type; any other Throwable is
                        // wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry repeats the locality test.
                return getHostIDByHostName(arg0);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The CORBA 2.3 OutputStream is needed to send arg0 as a value.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getHostIDByHostName", true);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // A null arg0 is still sendable, because value encoding has a null marker.
                    _out.write_value(arg0, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    // The 64-bit result is read back in the same width the server wrote it.
                    long ret = _in.read_longlong();
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Same declared-exception ID check as the other configuration methods.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a String listing hosts. It is sent as the operation "getHostList", not
     * "_get_hostList", because a getter that declares a checked exception other than
     * RemoteException is mapped to a plain operation.
     */
    public String getHostList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getHostList", the same name used on the wire.
            ServantObject servantObject = _servant_preinvoke("getHostList",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The String result is returned straight from the servant without copying.
                        return ((ConfigurationControllerEJB) servantObject.servant).getHostList();
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Declared exception keeps its type; anything else is wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-enters getHostList so locality is checked again.
                return getHostList();
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No arguments are written, so the plain OutputStream from _request is used
                    // unchanged.
                    org.omg.CORBA.portable.OutputStream _out = _request("getHostList",
                                                                        true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The host list is read as a String value, so null is possible.
                    String ret = (String) _in.read_value(_java_lang_String__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // The RecordManagerException branch uses the shared cached class.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the host String for the id arg0. The long goes out before _invoke, and the String is
     * read after it.
     */
    public String getHostByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getHostByID".
            ServantObject servantObject = _servant_preinvoke("getHostByID",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The String returned by the servant reaches the caller uncopied.
                        return ((ConfigurationControllerEJB) servantObject.servant).getHostByID(arg0);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Only RecordManagerException survives unwrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry with the same id.
                return getHostByID(arg0);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Only write_longlong is used on the request, so the plain stream from
                    // _request is enough; the reply is still cast, for read_value.
                    org.omg.CORBA.portable.OutputStream _out = _request("getHostByID", true);
                    // The id is written as the operation's single 64-bit argument.
                    _out.write_longlong(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The String class is resolved after the reply arrives, as it is needed only
                    // to read the result.
                    String ret = (String) _in.read_value(_java_lang_String__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // A server-side RecordManagerException reaches the caller with its own type.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a String of engine configuration values; it takes no arguments. Like getHostList, it
     * is a plain operation because it declares RecordManagerException.
     */
    public String getEngineConfigValueList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getEngineConfigValueList".
            ServantObject servantObject = _servant_preinvoke("getEngineConfigValueList",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The servant's String goes back uncopied.
                        return ((ConfigurationControllerEJB) servantObject.servant).getEngineConfigValueList();
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Other Throwables are wrapped into RemoteException.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry re-runs the locality test.
                return getEngineConfigValueList();
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No arguments, so the plain request stream is used.
                    org.omg.CORBA.portable.OutputStream _out = _request("getEngineConfigValueList",
                                                                        true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The result String is read as a value.
                    String ret = (String) _in.read_value(_java_lang_String__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Declared exception matched by its repository ID.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the engine configuration value for a String and an int. The int travels as an IDL
     * long, which is 32 bits, and the String as a value.
     */
    public String getEngineConfigValue(String arg0, int arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getEngineConfigValue"; both arguments go through uncopied.
            ServantObject servantObject = _servant_preinvoke("getEngineConfigValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        return ((ConfigurationControllerEJB) servantObject.servant).getEngineConfigValue(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // RecordManagerException keeps its type on the local path as well as the
                        // remote one.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry with both arguments.
                return getEngineConfigValue(arg0,arg1);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // CORBA 2.3 stream for the String write.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEngineConfigValue", true);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The String is written before the int, as in the declaration.
                    _out.write_value(arg0, _java_lang_String__clz);
                    // write_long writes 32 bits, matching a Java int, so 5 becomes four octets.
                    // Writing it with write_longlong would shift every later field the server
                    // reads.
                    _out.write_long(arg1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    // The cache check before reading the result finds stringClass already set by
                    // the argument step.
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // The String result may be null, since it is read as a value.
                    String ret = (String) _in.read_value(_java_lang_String__clz_1);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Matching the exception ID here keeps the declared type for the caller.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Stores arg2 under the String and int pair arg0, arg1. It writes String, int, String in that
     * order and reads nothing back.
     */
    public void setEngineConfigValue(String arg0, int arg1, String arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "setEngineConfigValue".
            ServantObject servantObject = _servant_preinvoke("setEngineConfigValue",
                                                             configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).setEngineConfigValue(arg0, arg1, arg2);
                    } catch (Throwable ex) {
                        thrown = ex;
                        // The servant's exception is copied before it is tested and rethrown.
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // RecordManagerException passes through; everything else is wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry with all three arguments.
                setEngineConfigValue(arg0,arg1,arg2);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The CORBA 2.3 stream is needed for the two String value writes.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setEngineConfigValue", true);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // arg0 first, as declared.
                        _out.write_value(arg0, _java_lang_String__clz);
                        // The int goes between the two Strings as a 32-bit IDL long.
                        _out.write_long(arg1);
                        Class _java_lang_String__clz_1 = this.stringClass;
                        if (_java_lang_String__clz_1 == null) {
                            try {
                                _java_lang_String__clz_1 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz_1;
                        }
                        // arg2 last; the server reads the three fields in this order.
                        _out.write_value(arg2, _java_lang_String__clz_1);
                        _invoke(_out);
                        // A void call returns once _invoke succeeds; no result is read.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // A RecordManagerException from the server is rebuilt and thrown with its
                        // type.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Removes the engine configuration value for the String and int pair. It writes the String and
     * then the 32-bit int, and reads no result.
     */
    public void deleteEngineConfigValue(String arg0, int arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "deleteEngineConfigValue".
            ServantObject servantObject = _servant_preinvoke("deleteEngineConfigValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).deleteEngineConfigValue(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Only RecordManagerException keeps its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry.
                deleteEngineConfigValue(arg0,arg1);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The CORBA 2.3 stream is used for the String argument.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteEngineConfigValue", true);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // String first, then the int, matching the parameter order.
                        _out.write_value(arg0, _java_lang_String__clz);
                        // The int is sent as 32 bits, the same width getEngineConfigValue uses for
                        // this parameter.
                        _out.write_long(arg1);
                        // The reply to a void call is ignored unless it carries an exception.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // Same RecordManagerException ID match.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a String chosen by arg0: one String out and one String back, both through the shared
     * stringClass cache.
     */
    public String getPartialEngineConfigValueList(String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getPartialEngineConfigValueList".
            ServantObject servantObject = _servant_preinvoke("getPartialEngineConfigValueList", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The servant's String is returned uncopied.
                        return ((ConfigurationControllerEJB) servantObject.servant).getPartialEngineConfigValueList(arg0);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Declared exception kept; others wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry repeats the locality check.
                return getPartialEngineConfigValueList(arg0);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The CORBA 2.3 stream is needed for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPartialEngineConfigValueList", true);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // arg0 goes out as a value and may be null.
                    _out.write_value(arg0, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    // The second cache check finds the class already set by the argument step in
                    // this call.
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // The result is read as a String value.
                    String ret = (String) _in.read_value(_java_lang_String__clz_1);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // The exception ID is matched exactly as written by the server.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a long arg0 then a String arg1 and returns the String the servant produces. The long
     * is written first because it is the first parameter.
     */
    public String getUserConfigListByUser(long arg0, String arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getUserConfigListByUser".
            ServantObject servantObject = _servant_preinvoke("getUserConfigListByUser", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // Both arguments and the String result pass without copying.
                        return ((ConfigurationControllerEJB) servantObject.servant).getUserConfigListByUser(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // RecordManagerException keeps its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry with the same arguments.
                return getUserConfigListByUser(arg0,arg1);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getUserConfigListByUser", true);
                    // The long is written as an IDL long long ahead of the String.
                    _out.write_longlong(arg0);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // arg1 follows as a String value.
                    _out.write_value(arg1, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // The result String is read after the reply arrives.
                    String ret = (String) _in.read_value(_java_lang_String__clz_1);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Declared-exception match as in every configuration method.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same wire shape as getUserConfigListByUser, a long then a String out and a String back, sent
     * under the operation "getUserConfigValue".
     */
    public String getUserConfigValue(long arg0, String arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getUserConfigValue".
            ServantObject servantObject = _servant_preinvoke("getUserConfigValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        return ((ConfigurationControllerEJB) servantObject.servant).getUserConfigValue(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        // The exception is copied before the type test.
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // A copied RecordManagerException is rethrown with its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry with both arguments.
                return getUserConfigValue(arg0,arg1);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getUserConfigValue", true);
                    // 64-bit long first.
                    _out.write_longlong(arg0);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // String value second.
                    _out.write_value(arg1, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // The returned String may be null.
                    String ret = (String) _in.read_value(_java_lang_String__clz_1);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Only this ID is turned back into RecordManagerException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a long then a String and reads no result; void, so it uses the if/else shape.
     */
    public void deleteUserConfigValue(long arg0, String arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "deleteUserConfigValue".
            ServantObject servantObject = _servant_preinvoke("deleteUserConfigValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).deleteUserConfigValue(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown,
                                                                    _orb());
                        // Declared exception kept; others wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry.
                deleteUserConfigValue(arg0,arg1);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteUserConfigValue", true);
                        // Long first, as the first parameter.
                        _out.write_longlong(arg0);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // String second; the reply is then not read.
                        _out.write_value(arg1, _java_lang_String__clz);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // RecordManagerException is recognised by its repository ID.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Another long-then-String lookup returning a String, sent as the operation
     * "getEffectiveUserConfigValue".
     */
    public String getEffectiveUserConfigValue(long arg0, String arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getEffectiveUserConfigValue".
            ServantObject servantObject = _servant_preinvoke("getEffectiveUserConfigValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The servant's String reaches the caller uncopied.
                        return ((ConfigurationControllerEJB) servantObject.servant).getEffectiveUserConfigValue(arg0,arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // RecordManagerException is rethrown; others are wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry repeats the locality test.
                return getEffectiveUserConfigValue(arg0,arg1);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEffectiveUserConfigValue", true);
                    // The 64-bit long is written before the String.
                    _out.write_longlong(arg0);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The String argument goes out as a value.
                    _out.write_value(arg1, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // The result String is read back as a value.
                    String ret = (String) _in.read_value(_java_lang_String__clz_1);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // Same exception-ID handling as the other methods.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a long and two Strings and returns a long read as an IDL long long. It combines the
     * three-argument write order of updateHostPassword with the long result of addHost.
     */
    public long setUserConfigValue(long arg0, String arg1, String arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "setUserConfigValue".
            ServantObject servantObject = _servant_preinvoke("setUserConfigValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The long result needs no copy.
                        return ((ConfigurationControllerEJB) servantObject.servant).setUserConfigValue(arg0, arg1, arg2);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // Only RecordManagerException keeps its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry with all three arguments.
                return setUserConfigValue(arg0,arg1,arg2);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setUserConfigValue", true);
                    // Long first, then the two Strings, in declaration order.
                    _out.write_longlong(arg0);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    _out.write_value(arg1, _java_lang_String__clz);
                    // The second cache check is always satisfied within this call.
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // arg2 is the last field written.
                    _out.write_value(arg2, _java_lang_String__clz_1);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    // The 64-bit result is read back from the reply.
                    long ret = _in.read_longlong();
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // A server RecordManagerException is rebuilt from its value encoding.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes no arguments and returns a String. It is a plain operation, not an attribute read,
     * because it declares RecordManagerException.
     */
    public String getNextBarCode() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getNextBarCode".
            ServantObject servantObject = _servant_preinvoke("getNextBarCode", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The String is returned straight from the servant.
                        return ((ConfigurationControllerEJB) servantObject.servant).getNextBarCode();
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // Declared exception kept; others wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry repeats the locality test.
                return getNextBarCode();
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No arguments, so the plain request stream is used.
                    org.omg.CORBA.portable.OutputStream _out = _request("getNextBarCode", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                        _invoke(_out);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The result is read as a String value.
                    String ret = (String) _in.read_value(_java_lang_String__clz);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // RecordManagerException matched by its repository ID.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends three Strings in the order arg0, arg1, arg2 and reads no result. Each String write
     * performs its own cache check.
     */
    public void setFullPathDelimiters(String arg0, String arg1, String arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "setFullPathDelimiters".
            ServantObject servantObject = _servant_preinvoke("setFullPathDelimiters", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).setFullPathDelimiters(arg0, arg1, arg2);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // RecordManagerException passes through with its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry with the three arguments.
                setFullPathDelimiters(arg0,arg1,arg2);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The CORBA 2.3 stream is needed for the three value writes.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setFullPathDelimiters", true);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // The first String goes out as a value; a null is allowed.
                        _out.write_value(arg0, _java_lang_String__clz);
                        Class _java_lang_String__clz_1 = this.stringClass;
                        if (_java_lang_String__clz_1 == null) {
                            try {
                                _java_lang_String__clz_1 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz_1;
                        }
                        // The second String follows.
                        _out.write_value(arg1, _java_lang_String__clz_1);
                        Class _java_lang_String__clz_2 = this.stringClass;
                        if (_java_lang_String__clz_2 == null) {
                            try {
                                _java_lang_String__clz_2 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz_2;
                        }
                        // The third String is the last field; the server reads the three in this
                        // order.
                        _out.write_value(arg2, _java_lang_String__clz_2);
                        _invoke(_out);
                        // Void call: nothing is read on success.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // Same exception-ID check as the other methods.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends a long then a String and reads no result; the void if/else shape again.
     */
    public void resetHostPassword(long arg0, String arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "resetHostPassword".
            ServantObject servantObject = _servant_preinvoke("resetHostPassword", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).resetHostPassword(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // Only RecordManagerException keeps its type.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry.
                resetHostPassword(arg0,arg1);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resetHostPassword", true);
                        // The long goes first as a 64-bit value.
                        _out.write_longlong(arg0);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // The String follows as a value; the reply is then not read.
                        _out.write_value(arg1, _java_lang_String__clz);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // RecordManagerException recognised by its ID.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends one String and returns a String, the same shape as getPartialEngineConfigValueList,
     * under the operation "getUserSessionValue".
     */
    public String getUserSessionValue(String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "getUserSessionValue".
            ServantObject servantObject = _servant_preinvoke("getUserSessionValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        // The servant's String is returned uncopied.
                        return ((ConfigurationControllerEJB) servantObject.servant).getUserSessionValue(arg0);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // Declared exception kept; others wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Re-entry repeats the locality test.
                return getUserSessionValue(arg0);
            }
        }
        try {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getUserSessionValue", true);
                    Class _java_lang_String__clz = this.stringClass;
                    if (_java_lang_String__clz == null) {
                        try {
                            _java_lang_String__clz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz;
                    }
                    // The single String argument is written as a value.
                    _out.write_value(arg0, _java_lang_String__clz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class _java_lang_String__clz_1 = this.stringClass;
                    if (_java_lang_String__clz_1 == null) {
                        try {
                            _java_lang_String__clz_1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e4) {
                            throw new NoClassDefFoundError(e4.getMessage());
                        }
                        this.stringClass = _java_lang_String__clz_1;
                    }
                    // The result is read as a String value.
                    String ret = (String) _in.read_value(_java_lang_String__clz_1);
                    return ret;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in.read_string();
                    // The exception ID is compared exactly.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                        if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                            try {
                                _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                } finally {
                    _releaseReply(_in);
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends two Strings, arg0 then arg1, and reads no result. It is the last of the void
     * configuration methods.
     */
    public void setUserSessionValue(String arg0, String arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            Class configurationControllerClass = this.configurationControllerClass;
            if (configurationControllerClass == null) {
                try {
                    configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
                this.configurationControllerClass = configurationControllerClass;
            }
            // Servant lookup for "setUserSessionValue".
            ServantObject servantObject = _servant_preinvoke("setUserSessionValue", configurationControllerClass);
            if (servantObject != null) {
                try {
                    Throwable thrown = null;
                    try {
                        ((ConfigurationControllerEJB) servantObject.servant).setUserSessionValue(arg0, arg1);
                    } catch (Throwable ex) {
                        thrown = ex;
                        Throwable ex1 = (Throwable) Util.copyObject(thrown, _orb());
                        // RecordManagerException is rethrown with its type; everything else is
                        // wrapped.
                        if (ex1 instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) ex1;
                        }
                        throw Util.wrapException(ex1);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            } else {
                // Void re-entry with both arguments.
                setUserSessionValue(arg0,arg1);
            }
        } else {
            try {
                while (true) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setUserSessionValue", true);
                        Class _java_lang_String__clz = this.stringClass;
                        if (_java_lang_String__clz == null) {
                            try {
                                _java_lang_String__clz = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz;
                        }
                        // arg0 is written first as a String value.
                        _out.write_value(arg0, _java_lang_String__clz);
                        Class _java_lang_String__clz_1 = this.stringClass;
                        if (_java_lang_String__clz_1 == null) {
                            try {
                                _java_lang_String__clz_1 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e4) {
                                throw new NoClassDefFoundError(e4.getMessage());
                            }
                            this.stringClass = _java_lang_String__clz_1;
                        }
                        // arg1 follows; the server reads them in this order.
                        _out.write_value(arg1, _java_lang_String__clz_1);
                        _invoke(_out);
                        // Return after a successful _invoke; no result exists.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = _in.read_string();
                        // A RecordManagerException from the server is rebuilt and thrown.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class _com_ibm_gre_engine_util_RecordManagerException__clz = this.recordManagerExceptionClass;
                            if (_com_ibm_gre_engine_util_RecordManagerException__clz == null) {
                                try {
                                    _com_ibm_gre_engine_util_RecordManagerException__clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e4) {
                                    throw new NoClassDefFoundError(e4.getMessage());
                                }
                                this.recordManagerExceptionClass = _com_ibm_gre_engine_util_RecordManagerException__clz;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_com_ibm_gre_engine_util_RecordManagerException__clz);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    } finally {
                        _releaseReply(_in);
                    }
                }
            } catch (SystemException ex) {
                // Any CORBA system exception ends as a RemoteException subtype, the same final
                // mapping every remote path in this stub uses.
                throw Util.mapSystemException(ex);
            }
        }
    }
}
