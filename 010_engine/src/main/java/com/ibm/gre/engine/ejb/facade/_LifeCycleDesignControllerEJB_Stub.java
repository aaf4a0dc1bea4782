/*
 * Client stub for the LifeCycleDesignControllerEJB remote interface over RMI-IIOP. Each method
 * either hands the call straight to a servant in the same ORB or marshals it into a CORBA request
 * for a remote one. A method first asks Util.isLocal. The local branch brackets the servant call
 * with _servant_preinvoke and _servant_postinvoke and copies any thrown exception through the ORB.
 * The remote branch writes arguments after _request, sends them with _invoke, reads the reply and
 * hands the reply stream back through _releaseReply in a finally block. A failed call arrives
 * either as a CORBA system exception, which is mapped to a RemoteException, or as a user exception
 * whose reply starts with a repository id; only the id of a declared exception is rebuilt, and any
 * other becomes UnexpectedException. A null servant or a RemarshalException makes the method call
 * itself to start over, and the static class$ fields are Class caches that all methods share and
 * fill on first use.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import java.rmi.RemoteException;
import com.ibm.gre.engine.util.RecordManagerException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LifeCycleDesignControllerEJB_Stub extends Stub implements LifeCycleDesignControllerEJB {

    /**
     * Repository ids answered by _ids, most specific first: the controller interface, then
     * EJBObject and NotifiableController, whose methods this stub also forwards. The ORB reads
     * this list when it has to decide whether a reference supports a given interface.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", };

    // class references, resolved lazily on first use
    static Class class$0;
    /**
     * Holds javax.ejb.EJBObject once resolved. getEJBHome, getPrimaryKey, remove, getHandle and
     * isIdentical pass it to _servant_preinvoke as the type the local servant is then cast to.
     */
    static Class class$1;
    /**
     * Holds javax.ejb.RemoveException, which remove() passes to read_value to rebuild the
     * exception a remote servant reported.
     */
    static Class class$2;
    /**
     * Holds javax.ejb.Handle, the type getHandle asks read_abstract_interface to produce from the
     * reply.
     */
    static Class class$3;
    /**
     * Holds java.lang.String, the value class most methods use to write String arguments and read
     * String results. Some methods fill it from the String.class literal instead of Class.forName,
     * which stores the same Class object.
     */
    static Class class$4;
    static Class class$5;
    /**
     * Holds RecordManagerException, the class used to unmarshal that exception when a remote reply
     * carries its repository id.
     */
    static Class class$6;
    /**
     * Holds the LifeCycleDesignControllerEJB interface, the expected servant type that most
     * business methods pass on the local path.
     */
    static Class class$7;

    /**
     * Returns the static array itself, not a copy, so every caller shares it and none may change
     * its entries.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Returns the bean's home object. The operation is sent as "_get_EJBHome" because a getter
     * that declares no checked exception besides RemoteException travels as an IDL attribute; the
     * property keeps its capitals because its first two letters are both upper case.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            // True only when the delegate finds the servant in this ORB, and then the call skips
            // marshaling entirely.
            if (Util.isLocal(this)) {
                Class ejbObjectClass = class$1;
                // The first use resolves the class by name and stores it for all later calls. A
                // missing class surfaces as NoClassDefFoundError, the same error a failed class
                // reference gives.
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$1 = ejbObjectClass;
                }
                // The expected type tells the ORB what the servant will be cast to. A non-null
                // result must be matched by _servant_postinvoke, which the finally below provides.
                ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
                // Null means the servant cannot be used in place right now. Calling the method
                // again re-runs Util.isLocal, so the request may then go out over the remote
                // branch instead.
                if (_so == null)
                    return getEJBHome();
                try {
                    // The home reference passes through Util.copyObject with this stub's ORB, so
                    // the caller receives what a remote call would hand back rather than the
                    // servant's own object.
                    return (javax.ejb.EJBHome) Util
                            .copyObject(((EJBObject) _so.servant).getEJBHome(), _orb());
                } catch (Throwable ex) {
                    // The servant's throwable is copied the same way before Util.wrapException
                    // converts it. No application exception is declared for this getter, so
                    // nothing is rethrown as it is.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on both return and throw, closing the bracket that _servant_preinvoke
                    // opened.
                    _servant_postinvoke(_so);
                }

            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The flag true asks for a reply, because the home has to come back in it.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    // _invoke sends the request and waits. User exceptions and remarshal requests
                    // arrive as the exceptions caught below rather than as a reply stream.
                    _in = _invoke(_out);
                    // class$0 caches EJBHome, the class read_Object uses to narrow the incoming
                    // object reference to a usable stub.
                    Class ejbHomeClass = class$0;
                    if (ejbHomeClass == null) {
                        try {
                            ejbHomeClass = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$0 = ejbHomeClass;
                    }
                    return (javax.ejb.EJBHome) _in.read_Object(ejbHomeClass);

                } catch (ApplicationException ex) {
                    // An application reply begins with the exception's repository id. getEJBHome
                    // declares no such exception, so any id is reported as UnexpectedException
                    // with the id as its message.
                    _in = ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // The ORB has asked for the request to be resent, for example after being
                    // forwarded to another location. The recursive call starts from a fresh
                    // _request and returns that call's result.
                    return getEJBHome();
                } finally {
                    // The reply stream goes back to the ORB on every exit path. It is still null
                    // when _invoke threw before any reply was read, and releaseReply accepts null.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // Transport and ORB failures arrive as CORBA system exceptions.
                // Util.mapSystemException turns each one into the RemoteException that stands for
                // it.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Everything caught here is thrown again unchanged by rethrow$, so RemoteException,
            // runtime exceptions and errors reach the caller as they are. The catch only spares
            // the compiler from checking each type thrown inside.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the bean's primary key through the attribute operation "_get_primaryKey", which is
     * the getter name without "get" and with its first letter made lower case. It follows the same
     * two paths as getEJBHome, but its result type is plain Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class ejbObjectClass = class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$1 = ejbObjectClass;
                }
                // Preinvoke names EJBObject again, because this call reaches the servant through
                // its EJBObject view and casts it to that type.
                ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
                if (_so == null)
                    return getPrimaryKey();
                try {
                    // The key is copied with the ORB before it is returned, so the caller gets a
                    // by-value key as a remote caller would, not the servant's own instance.
                    return (Object) Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(),
                            _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The operation name must match the attribute name the servant side dispatches
                    // on; a plain "getPrimaryKey" would be a different operation.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    _in = _invoke(_out);
                    // Object maps to a CORBA any, so the reply is read with Util.readAny, which
                    // yields whatever Java value the any carries.
                    return Util.readAny(_in);

                } catch (ApplicationException ex) {
                    _in = ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // A remarshal answer restarts the method, and the key from that fresh call is
                    // returned as it is.
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean object through the operation "remove". It is the only EJBObject method here
     * with an application exception. Both paths deliver RemoveException to the caller unwrapped,
     * while other failures are wrapped or mapped.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            if (Util.isLocal(this)) {
                Class ejbObjectClass = class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$1 = ejbObjectClass;
                }
                ServantObject _so = _servant_preinvoke("remove", ejbObjectClass);
                // With no usable servant the call restarts, and then the method returns because a
                // void method has nothing to pass on.
                if (_so == null) {
                    remove();
                    return;
                }
                try {
                    ((EJBObject) _so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // The copied exception keeps its class, so a RemoveException is still
                    // recognized after copying and thrown as itself; anything else is wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    // A void operation reads no reply body, so _in stays null and the finally
                    // releases null.
                    _invoke(_out);
                    return;

                } catch (ApplicationException ex) {
                    // The stream is cast to the CORBA_2_3 version because read_value, which is
                    // needed to rebuild the exception, exists only there.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    // Only this exact id carries a RemoveException. Any other id, however close,
                    // falls to UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class removeExceptionClass = class$2;
                        if (removeExceptionClass == null) {
                            try {
                                removeExceptionClass = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$2 = removeExceptionClass;
                        }
                        // class$2 supplies RemoveException so that read_value can unmarshal the
                        // exception's state from the reply; the rebuilt object is what gets
                        // thrown.
                        throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass);
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // After the retried call returns, control leaves the catch and the method ends
                    // normally. Anything the retry throws goes up unchanged.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a handle for the bean through "_get_handle". On the remote branch the reply is read
     * as an abstract interface, a form that can carry either an object reference or a serialized
     * value, so the stream must be the CORBA_2_3 kind.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class ejbObjectClass = class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$1 = ejbObjectClass;
                }
                ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass);
                if (_so == null)
                    return getHandle();
                try {
                    // The handle is copied with the ORB before it leaves, like the other EJBObject
                    // results in this stub.
                    return (javax.ejb.Handle) Util.copyObject(((EJBObject) _so.servant).getHandle(),
                            _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // class$3 caches Handle, the type that read_abstract_interface is asked to
                    // produce.
                    Class handleClass = class$3;
                    if (handleClass == null) {
                        try {
                            handleClass = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$3 = handleClass;
                    }
                    // The reply carries a marker telling whether a reference or a value follows,
                    // and read_abstract_interface decodes it accordingly.
                    return (javax.ejb.Handle) _in.read_abstract_interface(handleClass);

                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks whether the given EJBObject is the same bean object as this one. It returns the boolean
     * answer from the servant or from the remote side.
     */
    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class ejbObjectClass = class$1;
                if (ejbObjectClass == null) {
                    try {
                        ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$1 = ejbObjectClass;
                }
                ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass);
                if (_so == null)
                    return isIdentical(object);
                try {
                    // The argument is copied before the servant sees it, matching the by-value
                    // rules a remote call would have. The boolean result needs no copy.
                    javax.ejb.EJBObject objectCopy = (javax.ejb.EJBObject) Util.copyObject(object,
                            _orb());
                    return ((EJBObject) _so.servant).isIdentical(objectCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // The EJBObject is written as an object reference, so the remote side gets a
                    // reference to the same bean object, not a copy of its state.
                    Util.writeRemoteObject(_out, object);
                    _in = _invoke(_out);
                    // The reply body is a single IDL boolean.
                    return _in.read_boolean();

                } catch (ApplicationException ex) {
                    _in = ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // The retry passes the same argument object again, because the first request
                    // never completed.
                    return isIdentical(object);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * @see com.ibm.gre.engine.ejb.facade.NotifiableController#getBeanId()
     */
    public String getBeanId() throws java.rmi.RemoteException {
        // Returns the bean id declared by NotifiableController. The remote branch comes first
        // here, but the paths match the rest of the stub. As a getter that declares only
        // RemoteException, it travels as the attribute "_get_beanId".
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(
                                "_get_beanId", true));
                        // The id comes back as a String value, so read_value with String.class
                        // rebuilds it.
                        return ((java.lang.String) $in.read_value(String.class));
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getBeanId();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The expected type is NotifiableController, the interface that declares
                // getBeanId, and the servant is cast to it below.
                ServantObject _so = _servant_preinvoke(
                        "_get_beanId",
                        NotifiableController.class);
                if (_so == null) {
                    return getBeanId();
                }
                try {
                    // The String result is returned from the servant without a copy; only a thrown
                    // exception passes through Util.copyObject.
                    return ((NotifiableController) _so.servant).getBeanId();
                } catch (Throwable ex) {
                    // Every failure is wrapped, because this method declares nothing besides
                    // RemoteException.
                    throw Util
                            .wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * @see
     * com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#addDisposalAuthority
     * (String)
     */
    public long addDisposalAuthority(java.lang.String p0)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Sends one String to the operation "addDisposalAuthority" and returns the long the
        // servant produces. RecordManagerException is the one exception delivered as itself on
        // both paths; every other failure is wrapped or mapped.
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The request stream is cast to the CORBA_2_3 version because write_value,
                        // used for the String, is defined only there.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "addDisposalAuthority",
                                true);
                        // A Java String travels as a value rather than as an IDL string, which
                        // also lets a null argument reach the servant.
                        $out.write_value(p0, String.class);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The long result is read as an IDL long long, the 64-bit type. A 32-bit
                        // IDL long would cut values above 2147483647.
                        return ($in.read_longlong());
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        // This exact id announces a RecordManagerException. A match rebuilds the
                        // exception from the rest of the reply; anything else becomes
                        // UnexpectedException.
                        if (_id
                                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (com.ibm.gre.engine.util.RecordManagerException) $in
                                .read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // The long from the retried call is returned directly.
                        return addDisposalAuthority(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The class literal is passed here instead of the class$7 cache; both name the
                // same interface.
                ServantObject _so = _servant_preinvoke(
                        "addDisposalAuthority",
                        LifeCycleDesignControllerEJB.class);
                if (_so == null) {
                    return addDisposalAuthority(p0);
                }
                try {
                    // The servant's long comes back as it is, because a primitive needs no copy.
                    return ((LifeCycleDesignControllerEJB) _so.servant)
                        .addDisposalAuthority(p0);
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    // After copying, instanceof still works because the copy keeps the original
                    // exception class. A RecordManagerException is thrown as declared, and
                    // anything else is wrapped.
                    if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * @see
     * com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#deleteDisposalAuthority(long)
     */
    public void deleteDisposalAuthority(long p0)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Sends one long to "deleteDisposalAuthority" and expects no result value. The request is
        // still two-way so that failures can come back.
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request(
                                "deleteDisposalAuthority",
                                true);
                        // The id is written as a 64-bit long long, so the full range of a Java
                        // long reaches the servant; an id of 5000000000 would not fit a 32-bit
                        // write.
                        $out.write_longlong(p0);
                        // The returned stream is ignored because a void reply has no body, and $in
                        // stays null for the finally.
                        _invoke($out);
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (com.ibm.gre.engine.util.RecordManagerException) $in
                                .read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // The retried call does the work. Once it returns, the method runs the
                        // finally and ends.
                        deleteDisposalAuthority(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "deleteDisposalAuthority",
                        LifeCycleDesignControllerEJB.class);
                if (_so == null) {
                    // Restart with the same id, then return, because nothing is left to do on this
                    // path.
                    deleteDisposalAuthority(p0);
                    return;
                }
                try {
                    ((LifeCycleDesignControllerEJB) _so.servant)
                        .deleteDisposalAuthority(p0);
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * @see
     * com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#getDisposalAuthorityById
     * (long)
     */
    public String getDisposalAuthorityById(long p0)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Sends a long id to "getDisposalAuthorityById" and returns the String the servant answers
        // with. Only RecordManagerException passes through unwrapped.
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request(
                                "getDisposalAuthorityById",
                                true);
                        $out.write_longlong(p0);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The answer is read back as a String value, the same form in which String
                        // arguments are written elsewhere in this stub.
                        return ((java.lang.String) $in.read_value(String.class));
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (com.ibm.gre.engine.util.RecordManagerException) $in
                                .read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getDisposalAuthorityById(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "getDisposalAuthorityById",
                        LifeCycleDesignControllerEJB.class);
                if (_so == null) {
                    return getDisposalAuthorityById(p0);
                }
                try {
                    return ((LifeCycleDesignControllerEJB) _so.servant)
                        .getDisposalAuthorityById(p0);
                } catch (Throwable ex) {
                    // The servant's exception is copied first, so the type test and the throw act
                    // on the copy, never on the servant's own object.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the String produced by "getDisposalAuthorityList", which takes no argument. Because
     * it declares RecordManagerException, this getter is sent under its plain method name; only
     * getters limited to RemoteException, such as getBeanId, are sent with the _get_ prefix.
     */
    @Override
    public String getDisposalAuthorityList()
            throws RecordManagerException, RemoteException {
        try {
            // This method tests for the local case first and drops through to the remote code when
            // Util.isLocal is false.
            if (Util.isLocal(this)) {
                // class$7 holds the controller interface for each business method that uses the
                // cache. It is filled here if no earlier call has done so.
                Class clazz = class$7;
                if (clazz == null) {
                    try {
                        clazz = Class
                                .forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clazz;
                }
                ServantObject so = _servant_preinvoke("getDisposalAuthorityList",
                        clazz);
                if (so == null) {
                    return getDisposalAuthorityList();
                }
                try {
                    return ((LifeCycleDesignControllerEJB) so.servant)
                            .getDisposalAuthorityList();
                } catch (Throwable throwable) {
                    Throwable wrapThrowable = (Throwable) Util.copyObject(throwable,
                            _orb());
                    if (wrapThrowable instanceof RecordManagerException) {
                        throw (RecordManagerException) wrapThrowable;
                    }
                    throw Util.wrapException(wrapThrowable);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // _in is declared outside both try blocks so the finally can release whichever stream
            // was assigned, or null.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // No argument follows the request header, so the stream goes straight to
                    // _invoke.
                    OutputStream _out = _request("getDisposalAuthorityList", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    Class clazz = class$4;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = clazz;
                    }
                    return (String) _in.read_value(clazz);
                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The id is read as a plain IDL string, not as a value; only the exception
                    // that follows it is a value.
                    Object object = _in.read_string();
                    if (((String) object)
                            .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class clazz = class$6;
                        if (clazz == null) {
                            try {
                                clazz = Class
                                        .forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = clazz;
                        }
                        // class$6 supplies RecordManagerException for read_value, which rebuilds
                        // the exception the servant threw.
                        throw (RecordManagerException) _in.read_value(clazz);
                    }
                    throw new UnexpectedException((String) object);
                } catch (RemarshalException remarshalexception) {
                    return getDisposalAuthorityList();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends an id and a name to "updateDisposalAuthority" and returns no result. The remote side
     * reads arguments in the order they were written, so the long must come before the String: for
     * (7, "x") the body holds the long long 7 and then the String value "x".
     */
    @Override
    public void updateDisposalAuthority(long id, String name)
            throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clazz = class$7;
                if (clazz == null) {
                    try {
                        clazz = Class
                                .forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clazz;
                }
                ServantObject so = _servant_preinvoke("updateDisposalAuthority",
                        clazz);
                if (so == null) {
                    // Without a servant the update restarts and then returns, so it is tried once
                    // more on whatever path Util.isLocal then picks.
                    updateDisposalAuthority(id, name);
                    return;
                }
                try {
                    ((LifeCycleDesignControllerEJB) so.servant)
                            .updateDisposalAuthority(id, name);
                    return;
                } catch (Throwable throwable) {
                    Throwable wrapThrowable = (Throwable) Util.copyObject(throwable,
                            _orb());
                    if (wrapThrowable instanceof RecordManagerException) {
                        throw (RecordManagerException) wrapThrowable;
                    }
                    throw Util.wrapException(wrapThrowable);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The CORBA_2_3 stream is needed because the name is written with write_value.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "updateDisposalAuthority", true);
                    _out.write_longlong(id);
                    // class$4 caches String, and it is resolved here only if no earlier call
                    // stored it.
                    Class clazz = class$4;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = clazz;
                    }
                    _out.write_value(name, clazz);
                    // Success needs no reply body; only a failure produces a stream to read.
                    _invoke(_out);
                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    Object object = _in.read_string();
                    if (((String) object)
                            .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class clazz = class$6;
                        if (clazz == null) {
                            try {
                                clazz = Class
                                        .forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = clazz;
                        }
                        throw (RecordManagerException) _in.read_value(clazz);
                    }
                    throw new UnexpectedException((String) object);
                } catch (RemarshalException remarshalexception) {
                    // A remarshal reply leads to a full resend with both arguments. Afterwards the
                    // method ends once the finally has run.
                    updateDisposalAuthority(id, name);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a suspension name to "addLifeCycleSuspension" and returns the long from the reply.
     * Local and remote failures are handled as in the other business methods.
     */
    @Override
    public long addLifeCycleSuspension(String suspensionName)
            throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clazz = class$7;
                if (clazz == null) {
                    try {
                        clazz = Class
                                .forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clazz;
                }
                ServantObject so = _servant_preinvoke("addLifeCycleSuspension",
                        clazz);
                if (so == null) {
                    return addLifeCycleSuspension(suspensionName);
                }
                try {
                    return ((LifeCycleDesignControllerEJB) so.servant)
                            .addLifeCycleSuspension(suspensionName);
                } catch (Throwable throwable) {
                    Throwable wrapThrowable = (Throwable) Util.copyObject(throwable,
                            _orb());
                    if (wrapThrowable instanceof RecordManagerException) {
                        throw (RecordManagerException) wrapThrowable;
                    }
                    throw Util.wrapException(wrapThrowable);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "addLifeCycleSuspension", true);
                    Class clazz = class$4;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = clazz;
                    }
                    // The name goes across as a String value, with class$4 naming its class.
                    _out.write_value(suspensionName, clazz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply holds one 64-bit long long, which matches the Java long return
                    // type.
                    return _in.read_longlong();
                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    Object object = _in.read_string();
                    if (((String) object)
                            .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class clazz = class$6;
                        if (clazz == null) {
                            try {
                                clazz = Class
                                        .forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = clazz;
                        }
                        throw (RecordManagerException) _in.read_value(clazz);
                    }
                    // An unknown id means the servant threw something this interface does not
                    // declare, so it is reported by id only.
                    throw new UnexpectedException((String) object);
                } catch (RemarshalException remarshalexception) {
                    return addLifeCycleSuspension(suspensionName);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends two long ids, suspension first and component second, to
     * "addComponentToLifeCycleSuspension". No result comes back.
     */
    @Override
    public void addComponentToLifeCycleSuspension(long eLifeCycleSuspensionId,
            long nLifeCycleCompId) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class clazz = class$7;
                if (clazz == null) {
                    try {
                        clazz = Class
                                .forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clazz;
                }
                ServantObject so = _servant_preinvoke(
                        "addComponentToLifeCycleSuspension", clazz);
                if (so == null) {
                    addComponentToLifeCycleSuspension(eLifeCycleSuspensionId,
                            nLifeCycleCompId);
                    return;
                }
                try {
                    ((LifeCycleDesignControllerEJB) so.servant)
                            .addComponentToLifeCycleSuspension(
                                    eLifeCycleSuspensionId, nLifeCycleCompId);
                    return;
                } catch (Throwable throwable) {
                    Throwable wrapThrowable = (Throwable) Util.copyObject(throwable,
                            _orb());
                    if (wrapThrowable instanceof RecordManagerException) {
                        throw (RecordManagerException) wrapThrowable;
                    }
                    throw Util.wrapException(wrapThrowable);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    OutputStream _out = _request("addComponentToLifeCycleSuspension",
                            true);
                    // The argument order is the contract. Both values are 64-bit long longs and
                    // nothing in the stream tells them apart, so swapping these writes would make
                    // the servant read the component id as the suspension id.
                    _out.write_longlong(eLifeCycleSuspensionId);
                    _out.write_longlong(nLifeCycleCompId);
                    // Only success or an exception is expected, so the reply stream is not kept.
                    _invoke(_out);
                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    Object object = _in.read_string();
                    if (((String) object)
                            .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class clazz = class$6;
                        if (clazz == null) {
                            try {
                                clazz = Class
                                        .forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = clazz;
                        }
                        throw (RecordManagerException) _in.read_value(clazz);
                    }
                    throw new UnexpectedException((String) object);
                } catch (RemarshalException remarshalexception) {
                    addComponentToLifeCycleSuspension(eLifeCycleSuspensionId,
                            nLifeCycleCompId);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a long to "getComponentListForLifeCycleSuspension" and returns the String result. The
     * class caches are filled here from class literals inside conditional expressions rather than
     * by Class.forName, and they end up holding the same Class objects.
     */
    public String getComponentListForLifeCycleSuspension(long arg0)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            // The remote case is handled first, when isLocal is false.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("getComponentListForLifeCycleSuspension", true);
                        _os.write_longlong(arg0);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // If class$4 is still empty, the conditional stores String.class in it and
                        // uses it in the same step.
                        java.lang.String _result = (java.lang.String) _is.read_value(
                                class$4 == null
                                        ? (class$4 = java.lang.String.class)
                                        : class$4
                        );
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        final String _exId = _is.read_string();
                        // A match leads to read_value with class$6, which is filled from the class
                        // literal when empty.
                        if (_exId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) _is.read_value(
                                    class$6
                                            == null
                                            ? (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)
                                            : class$6
                            );
                        } else {
                            throw new java.rmi.UnexpectedException(_exId);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the ORB asks for the request to be sent again
                        final String _result = getComponentListForLifeCycleSuspension(arg0);
                        return _result;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // class$7 is filled from the interface literal if empty and passed as the expected
                // servant type.
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "getComponentListForLifeCycleSuspension",
                        class$7
                                == null
                                ? (class$7 = com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class)
                                : class$7
                );
                if (so == null) {
                    return getComponentListForLifeCycleSuspension(arg0);
                }
                try {
                    final java.lang.String _result = (
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) so.servant
                    ).getComponentListForLifeCycleSuspension(arg0);
                    return _result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                            ex,
                            _orb()
                    );
                    // The copied exception is rethrown directly when it is the declared
                    // RecordManagerException, so callers can catch that type; otherwise it goes to
                    // Util.wrapException.
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends one long to "deleteLifeCycleSuspension" and returns nothing. The declared
     * RecordManagerException reaches callers unwrapped, and other failures go through
     * Util.wrapException or Util.mapSystemException.
     */
    public void deleteLifeCycleSuspension(long arg0)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("deleteLifeCycleSuspension", true);
                        _os.write_longlong(arg0);
                        // A void operation's reply carries no body, so _is is left null for the
                        // finally.
                        _invoke(_os);
                        // Return straight after a successful send. The catch blocks run only when
                        // a request fails or is redirected.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        final String _exId = _is.read_string();
                        if (_exId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) _is.read_value(
                                    class$6
                                            == null
                                            ? (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)
                                            : class$6
                            );
                        } else {
                            throw new java.rmi.UnexpectedException(_exId);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the ORB asks for the request to be sent again
                        deleteLifeCycleSuspension(arg0);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "deleteLifeCycleSuspension",
                        class$7
                                == null
                                ? (class$7 = com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class)
                                : class$7
                );
                if (so == null) {
                    // The restart is followed by an explicit return so that the servant call below
                    // does not run as well.
                    deleteLifeCycleSuspension(arg0);
                    return;
                }
                try {
                    (
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) so.servant
                    ).deleteLifeCycleSuspension(arg0);
                    return;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                            ex,
                            _orb()
                    );
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends two longs, arg0 and then arg1, to "removeComponentFromLifeCycleSuspension". The
     * servant receives them in that order as its first and second parameters.
     */
    public void removeComponentFromLifeCycleSuspension(long arg0, long arg1)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("removeComponentFromLifeCycleSuspension", true);
                        _os.write_longlong(arg0);
                        _os.write_longlong(arg1);
                        // Only the outcome matters here, because the reply has no body.
                        _invoke(_os);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        final String _exId = _is.read_string();
                        if (_exId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) _is.read_value(
                                    class$6
                                            == null
                                            ? (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)
                                            : class$6
                            );
                        } else {
                            throw new java.rmi.UnexpectedException(_exId);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the ORB asks for the request to be sent again
                        removeComponentFromLifeCycleSuspension(arg0, arg1);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "removeComponentFromLifeCycleSuspension",
                        class$7
                                == null
                                ? (class$7 = com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class)
                                : class$7
                );
                if (so == null) {
                    removeComponentFromLifeCycleSuspension(arg0, arg1);
                    return;
                }
                try {
                    (
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) so.servant
                    ).removeComponentFromLifeCycleSuspension(arg0, arg1);
                    return;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                            ex,
                            _orb()
                    );
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a String name to "getLifeCycleSuspensionByName" and returns a String. Both are written
     * and read as values through class$4.
     */
    public String getLifeCycleSuspensionByName(String arg0)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getLifeCycleSuspensionByName",
                                true
                        );
                        // The same cached String class serves for writing the argument here and
                        // for reading the result below.
                        _os.write_value(
                                arg0,
                                class$4 == null
                                        ? (class$4 = java.lang.String.class)
                                        : class$4
                        );
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        java.lang.String _result = (java.lang.String) _is.read_value(
                                class$4 == null
                                        ? (class$4 = java.lang.String.class)
                                        : class$4
                        );
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        final String _exId = _is.read_string();
                        if (_exId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) _is.read_value(
                                    class$6
                                            == null
                                            ? (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)
                                            : class$6
                            );
                        } else {
                            throw new java.rmi.UnexpectedException(_exId);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the ORB asks for the request to be sent again
                        final String _result = getLifeCycleSuspensionByName(arg0);
                        return _result;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "getLifeCycleSuspensionByName",
                        class$7
                                == null
                                ? (class$7 = com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class)
                                : class$7
                );
                if (so == null) {
                    return getLifeCycleSuspensionByName(arg0);
                }
                try {
                    // The servant's String is returned without passing through Util.copyObject.
                    final java.lang.String _result = (
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) so.servant
                    ).getLifeCycleSuspensionByName(arg0);
                    return _result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                            ex,
                            _orb()
                    );
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a long id to "getLifeCycleSuspensionById" and returns the String answer. Class caches
     * are filled with chained assignments such as cls = class$4 = Class.forName(...), which store
     * the lookup and use it in one statement.
     */
    @Override
    public String getLifeCycleSuspensionById(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getLifeCycleSuspensionById", true);
                        $out.write_longlong(p0);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // $result starts as null and receives the value read just below.
                        String $result = null;
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                // The chained assignment fills class$4 and cls together. On later
                                // calls the else branch just copies the cached value.
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        $result = (String)$in.read_value(cls);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            // The rebuilt RecordManagerException is thrown, in place of the
                            // id-only UnexpectedException used for other ids.
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        return getLifeCycleSuspensionById(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                // cls now holds the interface, either freshly resolved or taken from class$7.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLifeCycleSuspensionById", cls);
                if (_so == null)
                    return getLifeCycleSuspensionById(p0);
                String String$0$;
                try {
                    String$0$ = ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).getLifeCycleSuspensionById(p0);
                    return String$0$;
                } catch (Throwable $ex){
                    // The copied throwable replaces $ex itself, so the instanceof test below looks
                    // at the copy.
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Asks "getLifeCycleSuspensionList" for a String and sends no arguments. Both paths follow the
     * pattern of getLifeCycleSuspensionById.
     */
    @Override
    public String getLifeCycleSuspensionList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // _request and _invoke are nested because nothing has to be written
                        // between them.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getLifeCycleSuspensionList", true));
                        String $result = null;
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        $result = (String)$in.read_value(cls);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        return getLifeCycleSuspensionList();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLifeCycleSuspensionList", cls);
                if (_so == null)
                    return getLifeCycleSuspensionList();
                String String$0$;
                try {
                    String$0$ = ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).getLifeCycleSuspensionList();
                    return String$0$;
                } catch (Throwable $ex){
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends a component id as a long long to "getLifeCycleSuspensionListForComponentId" and
     * returns the String the servant answers with.
     */
    @Override
    public String getLifeCycleSuspensionListForComponentId(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getLifeCycleSuspensionListForComponentId", true);
                        // This one 64-bit argument makes up the whole request body.
                        $out.write_longlong(p0);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        String $result = null;
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        $result = (String)$in.read_value(cls);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        return getLifeCycleSuspensionListForComponentId(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLifeCycleSuspensionListForComponentId", cls);
                if (_so == null)
                    return getLifeCycleSuspensionListForComponentId(p0);
                String String$0$;
                try {
                    String$0$ = ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).getLifeCycleSuspensionListForComponentId(p0);
                    return String$0$;
                } catch (Throwable $ex){
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends a long and a String, in that order, to "updateLifeCycleSuspension". There is no return
     * value.
     */
    @Override
    public void updateLifeCycleSuspension(long p0, String p1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateLifeCycleSuspension", true);
                        $out.write_longlong(p0);
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        // p1 follows p0 as a String value written with class$4.
                        $out.write_value(p1, cls);
                        _invoke($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        updateLifeCycleSuspension(p0, p1);
                        // The explicit return makes the retry the last thing this branch does.
                        return;
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateLifeCycleSuspension", cls);
                if (_so == null) {
                    updateLifeCycleSuspension(p0, p1);
                    return;
                }
                // On the local path the servant call does the work. With no exception, the method
                // ends after _servant_postinvoke.
                try {
                    ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).updateLifeCycleSuspension(p0, p1);
                } catch (Throwable $ex){
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


	/**
	 * Sends a String to "addLifeCyclePhaseDefinition" and returns the long from the reply. This
	 * method passes class literals directly instead of using the class$ caches, and it calls the
	 * ObjectImpl helpers through this.
	 */
	public long addLifeCyclePhaseDefinition(java.lang.String arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			// copyresult holds the long read from the reply until it is returned.
			long copyresult;

			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addLifeCyclePhaseDefinition",true);
				// String.class is passed directly here rather than through class$4.
				out.write_value(arg,java.lang.String.class);
				in = ((org.omg.CORBA_2_3.portable.InputStream)this._invoke(out));
				copyresult = in.read_longlong();
				return copyresult;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				return addLifeCyclePhaseDefinition(arg);
			}
			finally {
				// Called on every exit from the inner try, including the return above.
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("addLifeCyclePhaseDefinition", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				return addLifeCyclePhaseDefinition(arg);
			}
			try
			{
				// The servant is cast to the interface that _servant_preinvoke was told to expect.
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				return servant.addLifeCyclePhaseDefinition(arg);
			}
			catch( Throwable ex )
			{
				// The servant's throwable is copied with the ORB first, then rethrown as
				// RecordManagerException or wrapped.
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}

//method: addLifeCyclePhaseDefinition

	public void deleteLifeCyclePhaseDefinition(long arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		// Sends one long to "deleteLifeCyclePhaseDefinition". With a void result, only the outcome
		// of the call matters.
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
				org.omg.CORBA.portable.OutputStream out = this._request("deleteLifeCyclePhaseDefinition",true);
				out.write_longlong(arg);
				// The reply stream returned by _invoke is discarded, since a void reply has
				// nothing to read.
				this._invoke(out);
				return ;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				deleteLifeCyclePhaseDefinition(arg);
			}
			finally {
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("deleteLifeCyclePhaseDefinition", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				// Restarting here lets Util.isLocal choose again, and the return ends this path
				// afterwards.
				deleteLifeCyclePhaseDefinition(arg);
				return;
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				servant.deleteLifeCyclePhaseDefinition(arg);
			}
			catch( Throwable ex )
			{
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}

//method: deleteLifeCyclePhaseDefinition

	public java.lang.String getLifeCyclePhaseDefinitionByName(java.lang.String arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		// Sends a String name to "getLifeCyclePhaseDefinitionByName" and returns the String reply.
		// Both are written and read as values of String.class.
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			java.lang.String copyresult;

			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getLifeCyclePhaseDefinitionByName",true);
				out.write_value(arg,java.lang.String.class);
				in = ((org.omg.CORBA_2_3.portable.InputStream)this._invoke(out));
				// The reply value is cast back to String before it is returned.
				copyresult = ((java.lang.String)in.read_value(java.lang.String.class));
				return copyresult;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				return getLifeCyclePhaseDefinitionByName(arg);
			}
			finally {
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("getLifeCyclePhaseDefinitionByName", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				return getLifeCyclePhaseDefinitionByName(arg);
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				return servant.getLifeCyclePhaseDefinitionByName(arg);
			}
			catch( Throwable ex )
			{
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}

//method: getLifeCyclePhaseDefinitionByName

	public java.lang.String getLifeCyclePhaseDefinitionById(long arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		// Sends a long id to "getLifeCyclePhaseDefinitionById" and returns the String answer.
		// Failures follow the same RecordManagerException rules as the other phase-definition
		// calls.
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			java.lang.String copyresult;

			try {
				org.omg.CORBA.portable.OutputStream out = this._request("getLifeCyclePhaseDefinitionById",true);
				// The id travels as a long long because the Java parameter is a long.
				out.write_longlong(arg);
				in = ((org.omg.CORBA_2_3.portable.InputStream)this._invoke(out));
				copyresult = ((java.lang.String)in.read_value(java.lang.String.class));
				return copyresult;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				return getLifeCyclePhaseDefinitionById(arg);
			}
			finally {
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("getLifeCyclePhaseDefinitionById", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				return getLifeCyclePhaseDefinitionById(arg);
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				return servant.getLifeCyclePhaseDefinitionById(arg);
			}
			catch( Throwable ex )
			{
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}


    /**
     * Sends two Java ints to "getLifeCyclePhaseDefinitionList" and returns a String. Unlike the
     * long ids elsewhere, these go out with write_long, the 32-bit IDL long that matches a Java
     * int.
     */
    public String getLifeCyclePhaseDefinitionList(int processDefinitionId, int resourceObjectDefinitionId)
            throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        OutputStream outputStream = this._request("getLifeCyclePhaseDefinitionList", true);
                        // For the call (3, 12) the body holds the 32-bit value 3 and then 12, and
                        // the servant reads them back as processDefinitionId and
                        // resourceObjectDefinitionId in that order.
                        outputStream.write_long(processDefinitionId);
                        outputStream.write_long(resourceObjectDefinitionId);
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                        // class$4 is looked up only after the reply arrives, because here only the
                        // result is a String.
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        String result = (String) inputStream.read_value(stringClass);
                        return result;
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        String result = getLifeCyclePhaseDefinitionList(processDefinitionId, resourceObjectDefinitionId);
                        return result;
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                // interfaceClass is the controller interface, either cached or freshly resolved.
                ServantObject so = this._servant_preinvoke("getLifeCyclePhaseDefinitionList", interfaceClass);
                if (so == null) {
                    String result = getLifeCyclePhaseDefinitionList(processDefinitionId, resourceObjectDefinitionId);
                    return result;
                }

                try {
                    String result = ((LifeCycleDesignControllerEJB) so.servant)
                            .getLifeCyclePhaseDefinitionList(processDefinitionId, resourceObjectDefinitionId);
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a long id and a String script to "updateLifeCyclePhaseDefinition". Nothing is
     * returned.
     */
    public void updateLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionId, String script)
            throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("updateLifeCyclePhaseDefinition", true);
                        outputStream.write_longlong(lifeCyclePhaseDefinitionId);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // The script follows the id as a String value, so the servant must read
                        // the long first.
                        outputStream.write_value(script, stringClass);
                        // This void call has no reply body; inputStream stays null unless an
                        // application exception sets it.
                        this._invoke(outputStream);
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionId, script);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                ServantObject so = this._servant_preinvoke("updateLifeCyclePhaseDefinition", interfaceClass);
                if (so == null) {
                    updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionId, script);
                    return;
                }

                try {
                    ((LifeCycleDesignControllerEJB) so.servant).updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionId,
                            script);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a String script to "addLifeCycleManagementCode" and returns the long read from the
     * reply.
     */
    public long addLifeCycleManagementCode(String script) throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("addLifeCycleManagementCode", true);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        outputStream.write_value(script, stringClass);
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                        // The long long read here is the whole reply body.
                        long result = inputStream.read_longlong();
                        return result;
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        long result = addLifeCycleManagementCode(script);
                        return result;
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                ServantObject so = this._servant_preinvoke("addLifeCycleManagementCode", interfaceClass);
                if (so == null) {
                    long result = addLifeCycleManagementCode(script);
                    return result;
                }

                try {
                    long result = ((LifeCycleDesignControllerEJB) so.servant).addLifeCycleManagementCode(script);
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Sends a long id to "deleteLifeCycleManagementCode". The void reply carries only success or
     * failure.
     */
    public void deleteLifeCycleManagementCode(long managementCodeId) throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        OutputStream outputStream = this._request("deleteLifeCycleManagementCode", true);
                        outputStream.write_longlong(managementCodeId);
                        this._invoke(outputStream);
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        // After the resend finishes, the catch is left and the finally releases
                        // the stream, which is still null.
                        deleteLifeCycleManagementCode(managementCodeId);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                ServantObject so = this._servant_preinvoke("deleteLifeCycleManagementCode", interfaceClass);
                if (so == null) {
                    deleteLifeCycleManagementCode(managementCodeId);
                    return;
                }

                try {
                    ((LifeCycleDesignControllerEJB) so.servant).deleteLifeCycleManagementCode(managementCodeId);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


/**
 * Sends a long id to "getLifeCycleManagementCodeById" and returns the String answer. Here the
 * class caches are tested and filled in place, then read straight from the static fields.
 */
public String getLifeCycleManagementCodeById(long lifeCycleManagementCodeId) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("getLifeCycleManagementCodeById", true);
                    _output.write_longlong(lifeCycleManagementCodeId);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                    // The field is filled only when empty, and read_value then reads class$4
                    // directly.
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    String _result = (String)_input.read_value(class$4);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getLifeCycleManagementCodeById( lifeCycleManagementCodeId);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // class$7 is resolved once and passed to _servant_preinvoke as the expected servant
            // type.
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getLifeCycleManagementCodeById", class$7);
            if (_so == null) {
               return getLifeCycleManagementCodeById( lifeCycleManagementCodeId);
            }
            try {
                String _result = ( (LifeCycleDesignControllerEJB)_so.servant).getLifeCycleManagementCodeById( lifeCycleManagementCodeId);
                return _result;
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }


/**
 * Sends two ints, start and then rows, to "getLifeCycleManagementCodeList" and returns the String
 * result.
 */
public String getLifeCycleManagementCodeList(int start, int rows) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("getLifeCycleManagementCodeList", true);
                    // Both ints go out as 32-bit IDL longs. For start 40 and rows 20 the body is
                    // 40 followed by 20, and the servant receives them in that order.
                    _output.write_long(start);
                    _output.write_long(rows);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    String _result = (String)_input.read_value(class$4);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getLifeCycleManagementCodeList( start,  rows);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getLifeCycleManagementCodeList", class$7);
            if (_so == null) {
               return getLifeCycleManagementCodeList( start,  rows);
            }
            try {
                String _result = ( (LifeCycleDesignControllerEJB)_so.servant).getLifeCycleManagementCodeList( start,  rows);
                return _result;
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }


/**
 * Sends a long id and a String value to "updateLifeCycleManagementCode" and returns no result.
 */
public void updateLifeCycleManagementCode(long lifeCycleManagementCodeId, String lifeCycleManagementCodeValue) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateLifeCycleManagementCode", true);
                    _output.write_longlong(lifeCycleManagementCodeId);
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    // The value is written after the id as a String value, using the cached
                    // class$4.
                    _output.write_value(lifeCycleManagementCodeValue, class$4);
                    this._invoke(_output);
                    // Success returns here, before the catch blocks, with no reply to read.
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    updateLifeCycleManagementCode( lifeCycleManagementCodeId,  lifeCycleManagementCodeValue);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("updateLifeCycleManagementCode", class$7);
            if (_so == null) {
               updateLifeCycleManagementCode( lifeCycleManagementCodeId,  lifeCycleManagementCodeValue);
                return;
            }
            try {
                ( (LifeCycleDesignControllerEJB)_so.servant).updateLifeCycleManagementCode( lifeCycleManagementCodeId,  lifeCycleManagementCodeValue);
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }


/**
 * Sends a long id to "getLifeCycleManagementCodePhaseList" and returns the String reply.
 */
public String getLifeCycleManagementCodePhaseList(long lifeCycleManagementCodeId) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("getLifeCycleManagementCodePhaseList", true);
                    _output.write_longlong(lifeCycleManagementCodeId);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    // The reply is a single String value.
                    String _result = (String)_input.read_value(class$4);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getLifeCycleManagementCodePhaseList( lifeCycleManagementCodeId);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getLifeCycleManagementCodePhaseList", class$7);
            if (_so == null) {
               return getLifeCycleManagementCodePhaseList( lifeCycleManagementCodeId);
            }
            try {
                String _result = ( (LifeCycleDesignControllerEJB)_so.servant).getLifeCycleManagementCodePhaseList( lifeCycleManagementCodeId);
                return _result;
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

	
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#updateLifeCycleManagementCodePhase(long, java.lang.String)
	 */
	public void updateLifeCycleManagementCodePhase(long bhid, String codePhaseValue) throws RecordManagerException, RemoteException {
		// Sends bhid and codePhaseValue to "updateLifeCycleManagementCodePhase" and returns no
		// result. This method has no outer catch with rethrow$; that catch rethrows unchanged
		// anyway, so callers see the same exceptions either way. in is declared before the branch
		// so the remote finally can release whatever stream a failure assigned.
		org.omg.CORBA_2_3.portable.InputStream in = null;
		// The local case comes first, and the remote request is built only in the else branch.
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					// The cache is written inside the try, right after a successful lookup, so a
					// failed lookup leaves it empty.
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"updateLifeCycleManagementCodePhase", myClass
			);
			if (_so == null) {
				// Restart when no servant is at hand; the next attempt checks Util.isLocal again.
				updateLifeCycleManagementCodePhase(bhid, codePhaseValue);
				return;
			}
			try {
				((LifeCycleDesignControllerEJB) _so.servant).updateLifeCycleManagementCodePhase(bhid, codePhaseValue);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
					_request("updateLifeCycleManagementCodePhase", true);
					// bhid goes first as a long long, then the String value, which is the order
					// the servant reads them in.
					_os.write_longlong(bhid);
					Class myClass = class$4;
				    if(myClass == null) {
				    	try {
				    		myClass = Class.forName("java.lang.String");
				    		class$4 = myClass;
				    	} catch (ClassNotFoundException cnfe) {
				    		throw new NoClassDefFoundError(cnfe.getMessage());
				    	}
				    }
					_os.write_value(codePhaseValue, myClass);
					_invoke(_os);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					// Only this id is rebuilt as a RecordManagerException, and any other id is
					// thrown as UnexpectedException after the if.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							updateLifeCycleManagementCodePhase(bhid, codePhaseValue);
						} finally {
							// The stream is released on every exit, and it is null when no failure
							// reply was read.
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#getLifeCycleManagementCodePhaseForId(long)
	 */
	public String getLifeCycleManagementCodePhaseForId(long bhid) throws RecordManagerException, RemoteException {
		// Sends bhid to "getLifeCycleManagementCodePhaseForId" and returns the String reply. Like
		// updateLifeCycleManagementCodePhase, it tests the local case first and has no outer
		// rethrow$ catch.
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"getLifeCycleManagementCodePhaseForId", myClass
			);
			if (_so == null) {
				return getLifeCycleManagementCodePhaseForId(bhid);
			}
			try {
				return ((LifeCycleDesignControllerEJB) _so.servant).getLifeCycleManagementCodePhaseForId(bhid);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA.portable.OutputStream _os =
					_request("getLifeCycleManagementCodePhaseForId", true);
					_os.write_longlong(bhid);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					Class myClass = class$4;
					if(myClass == null) {
						try {
							myClass = Class.forName("java.lang.String");
							class$4 = myClass;
						} catch (ClassNotFoundException cnfe) {
							throw new NoClassDefFoundError(cnfe.getMessage());
						}
					}
					// The String result is read with the class cached in class$4.
					return(String) in.read_value(myClass);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							// A remarshal request resends the call and returns that call's result.
							return getLifeCycleManagementCodePhaseForId(bhid);
						} finally {
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}


	
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#addLifeCycleManagementCodePhasePermissionList(long, java.lang.String)
	 */
	public void addLifeCycleManagementCodePhasePermissionList(long permissionListId, String BH_LIFECYCLE) throws RecordManagerException, RemoteException {
		// Sends permissionListId and the String BH_LIFECYCLE to
		// "addLifeCycleManagementCodePhasePermissionList". No value comes back.
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"addLifeCycleManagementCodePhasePermissionList", myClass
			);
			if (_so == null) {
				addLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
				return;
			}
			try {
				((LifeCycleDesignControllerEJB) _so.servant).addLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
					_request("addLifeCycleManagementCodePhasePermissionList", true);
					// The long is written before the String value, and the servant reads them back
					// in that order.
					_os.write_longlong(permissionListId);
					Class myClass = class$4;
				    if(myClass == null) {
				    	try {
				    		myClass = Class.forName("java.lang.String");
				    		class$4 = myClass;
				    	} catch (ClassNotFoundException cnfe) {
				    		throw new NoClassDefFoundError(cnfe.getMessage());
				    	}
				    }
					_os.write_value(BH_LIFECYCLE, myClass);
					_invoke(_os);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							addLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
						} finally {
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#deleteLifeCycleManagementCodePhasePermissionList(long, java.lang.String)
	 */
	public void deleteLifeCycleManagementCodePhasePermissionList(long permissionListId, String BH_LIFECYCLE)
			throws RecordManagerException, RemoteException {
		// Sends permissionListId and BH_LIFECYCLE to
		// "deleteLifeCycleManagementCodePhasePermissionList" in the same way as the add method,
		// under a different operation name.
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"deleteLifeCycleManagementCodePhasePermissionList", myClass
			);
			if (_so == null) {
				deleteLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
				return;
			}
			try {
				((LifeCycleDesignControllerEJB) _so.servant).deleteLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
					_request("deleteLifeCycleManagementCodePhasePermissionList", true);
					_os.write_longlong(permissionListId);
					Class myClass = class$4;
				    if(myClass == null) {
				    	try {
				    		myClass = Class.forName("java.lang.String");
				    		class$4 = myClass;
				    	} catch (ClassNotFoundException cnfe) {
				    		throw new NoClassDefFoundError(cnfe.getMessage());
				    	}
				    }
					_os.write_value(BH_LIFECYCLE, myClass);
					// The reply to a successful void call is not read.
					_invoke(_os);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							deleteLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
						} finally {
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}


    /**
     * Sends codePhaseId and permissionList to "changeLifeCycleManagementCodePhasePermissionList"
     * and returns no result. Class literals stand in for the class$ caches here, and exceptions
     * leave without an outer rethrow$ catch.
     */
    public void changeLifeCycleManagementCodePhasePermissionList(long codePhaseId, String permissionList)
            throws RecordManagerException, RemoteException {
        // InputStream here is the CORBA_2_3 type from the imports, which is why read_value is
        // available on it below.
        InputStream inputStream = null;
        if (Util.isLocal(this)) {
            // The interface literal is the expected servant type.
            ServantObject servantObject =
                    _servant_preinvoke("changeLifeCycleManagementCodePhasePermissionList", LifeCycleDesignControllerEJB.class);

            if (servantObject == null) {
                changeLifeCycleManagementCodePhasePermissionList(codePhaseId, permissionList);
                return;
            }
            try {
                ((LifeCycleDesignControllerEJB) servantObject.servant).changeLifeCycleManagementCodePhasePermissionList(codePhaseId, permissionList);
                return;
            } catch (Throwable throwable) {
                Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable2 instanceof RecordManagerException) {
                    throw (RecordManagerException) throwable2;
                } else {
                    throw Util.wrapException(throwable2);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("changeLifeCycleManagementCodePhasePermissionList", true);
                    outputStream.write_longlong(codePhaseId);
                    // permissionList is written as a String value after the 64-bit codePhaseId.
                    outputStream.write_value(permissionList, String.class);
                    _invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    // getInputStream returns the portable base type, and the cast gives access to
                    // read_value.
                    inputStream = (InputStream) applicationException.getInputStream();
                    String applicationException_id = inputStream.read_string();
                    if (applicationException_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(RecordManagerException.class);
                    } else {
                        throw new UnexpectedException(applicationException_id);
                    }
                } catch (RemarshalException remarshalException) {
                    changeLifeCycleManagementCodePhasePermissionList(codePhaseId, permissionList);
                    // The return after the resend makes the retry end this branch.
                    return;
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }


    /**
     * Sends codePhaseId to "getLifeCycleManagementCodePhasePermissionList" and returns the String
     * reply.
     */
    public String getLifeCycleManagementCodePhasePermissionList(long codePhaseId) throws RecordManagerException, RemoteException {
        InputStream inputStream = null;
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("getLifeCycleManagementCodePhasePermissionList", LifeCycleDesignControllerEJB.class);

            if (servantObject == null) {
                return getLifeCycleManagementCodePhasePermissionList(codePhaseId);
            }
            try {
                return ((LifeCycleDesignControllerEJB) servantObject.servant).getLifeCycleManagementCodePhasePermissionList(codePhaseId);
            } catch (Throwable throwable) {
                Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable2 instanceof RecordManagerException) {
                    throw (RecordManagerException) throwable2;
                } else {
                    throw Util.wrapException(throwable2);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                try {
                    OutputStream outputStream = _request("getLifeCycleManagementCodePhasePermissionList", true);
                    outputStream.write_longlong(codePhaseId);
                    // The reply stream is cast to the imported CORBA_2_3 InputStream so that the
                    // String value can be read.
                    inputStream = (InputStream) _invoke(outputStream);
                    return (String) inputStream.read_value(String.class);
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String applicationException_id = inputStream.read_string();
                    if (applicationException_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(RecordManagerException.class);
                    } else {
                        throw new UnexpectedException(applicationException_id);
                    }
                } catch (RemarshalException remarshalException) {
                    return getLifeCycleManagementCodePhasePermissionList(codePhaseId);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }


    /**
     * Sends a String name to "getLifeCycleManagementCodeByName" and returns the String reply, with
     * both sent as String values.
     */
    public String getLifeCycleManagementCodeByName(String lifeCycleManagementCodeName) throws RecordManagerException, RemoteException {
        InputStream inputStream = null;
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("getLifeCycleManagementCodeByName", LifeCycleDesignControllerEJB.class);

            if (servantObject == null) {
                return getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
            }
            try {
                return ((LifeCycleDesignControllerEJB) servantObject.servant).getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
            } catch (Throwable throwable) {
                Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable2 instanceof RecordManagerException) {
                    throw (RecordManagerException) throwable2;
                } else {
                    throw Util.wrapException(throwable2);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLifeCycleManagementCodeByName", true);
                    outputStream.write_value(lifeCycleManagementCodeName, String.class);
                    inputStream = (InputStream) _invoke(outputStream);
                    return (String) inputStream.read_value(String.class);
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String applicationException_id = inputStream.read_string();
                    if (applicationException_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(RecordManagerException.class);
                    } else {
                        throw new UnexpectedException(applicationException_id);
                    }
                } catch (RemarshalException remarshalException) {
                    return getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                // Mapped system exceptions leave this method directly, because there is no outer
                // catch.
                throw Util.mapSystemException(systemException);
            }
        }
    }

	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call and the cast is erased, so the original
		// throwable is thrown as it is. The RuntimeException return type lets callers write throw
		// rethrow$(...), so the compiler sees that path end.
		throw (T) thrown;
	}
}
