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

/**
 * Client-side IIOP stub for ClientControllerEJB. Each call goes straight to a servant in the same
 * ORB when there is one, or is marshalled as a request otherwise. Every path ends in
 * RemoteException, a declared exception, or the reply value.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {

    /**
     * Repository ids this stub answers for in type checks. The most-derived interface comes first,
     * then NotifiableController, then EJBObject.
     */
    private static final String[] _type_ids = new String[]{"RMI:com.ibm.gre.engine.ejb.facade.ClientControllerEJB:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Lazily filled Class cache, one field per looked-up type; not every field is used in these
     * methods. Fills are unsynchronized, so two threads may each run the lookup and store the
     * result.
     */
    static Class class$0;

    static Class class$1;

    static Class class$2;

    static Class class$3;

    static Class class$4;

    static Class class$5;

    static Class class$6;

    static Class class$7;

    static Class class$8;

    static Class class$9;

    static Class class$10;

    static Class class$11;

    static Class class$12;

    static Class class$13;

    static Class class$14;

    static Class class$15;

    static Class class$16;

    static Class class$17;

    static Class class$18;

    static Class class$19;

    public String[] _ids() {
        return (_type_ids);
    }

    /**
     * Returns the home through the bean's EJBObject view. Locally it is a copy; remotely it is
     * read back as an object reference.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            // True only when the servant lives in this ORB, which lets the call skip marshalling.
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

                // The operation name has the IDL attribute-getter form. A null return means the
                // servant can't be used locally right now.
                ServantObject so = this._servant_preinvoke("_get_EJBHome", ejbObjectClass);
                if (so == null) {
                    // Retrying from the top re-runs the local check, so the call may go out
                    // remotely instead.
                    return this.getEJBHome();
                } else {
                    try {
                        // The result is copied so the caller gets pass-by-value semantics, the
                        // same as over the wire.
                        EJBHome home = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), this._orb());
                        return home;
                    } catch (Throwable failure) {
                        // The failure is copied for the same reason, then wrapped so undeclared
                        // types reach the caller as RemoteException.
                        throw Util.wrapException((Throwable)Util.copyObject(failure, this._orb()));
                    } finally {
                        // Every successful preinvoke must be paired with a postinvoke, even when
                        // the servant throws.
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    InputStream in = null;

                    EJBHome home;
                    try {
                        in = (InputStream)this._invoke(this._request("_get_EJBHome", true));
                        Class ejbHomeClass = _ClientControllerEJB_Stub.class$0;
                        if (ejbHomeClass == null) {
                            try {
                                ejbHomeClass = Class.forName("javax.ejb.EJBHome");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$0 = ejbHomeClass;
                        }
                        // The home arrives as a remote object reference, narrowed to EJBHome.
                        home = (EJBHome)in.read_Object(ejbHomeClass);
                        return home;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // A user-exception reply starts with the exception's repository id. No
                        // application exception is declared here, so any id becomes
                        // UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward, so the whole call is repeated.
                        home = this.getEJBHome();
                        return home;
                    } finally {
                        // The reply stream is released even on failure. It is still null if
                        // _invoke threw before returning one.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are turned into RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            // rethrows whatever was thrown, checked exceptions included, unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The primary key has no fixed type, so the remote path reads it as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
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

                ServantObject so = this._servant_preinvoke("_get_primaryKey", ejbObjectClass);
                if (so == null) {
                    return this.getPrimaryKey();
                } else {
                    try {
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
                        primaryKey = Util.readAny(in);
                        return primaryKey;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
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
     * This is the only method here with a declared application exception, RemoveException. It is
     * passed through as-is on both paths.
     */
    public void remove() throws RemoteException, RemoveException {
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

                ServantObject so = this._servant_preinvoke("remove", ejbObjectClass);
                if (so == null) {
                    this.remove();
                } else {
                    try {
                        ((EJBObject)so.servant).remove();
                        return;
                    } catch (Throwable failure) {
                        // The copy is tested, not the original, so a copied RemoveException is
                        // rethrown without wrapping.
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
                    // A CORBA 2.3 stream is needed to read the exception back as a value type
                    // through read_value.
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    try {
                        // A void operation, so a normal reply carries nothing to read.
                        this._invoke(this._request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // Only this id is unmarshalled as RemoveException. Any other id becomes
                        // UnexpectedException.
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
                            throw (RemoveException)in.read_value(removeExceptionClass);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // After the retried remove returns, control falls through to the finally
                        // block and the method ends.
                        this.remove();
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
     * The Handle crosses the wire as an abstract interface, so it may arrive as either a value or
     * a reference.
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

                ServantObject so = this._servant_preinvoke("_get_handle", ejbObjectClass);
                if (so == null) {
                    return this.getHandle();
                } else {
                    try {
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
                        // This needs the CORBA 2.3 stream declared above, as plain streams lack
                        // read_abstract_interface.
                        handle = (Handle)in.read_abstract_interface(handleClass);
                        return handle;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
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
}
