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

// Stub for the component design controller. Each operation is either sent to the remote
// object or, when the object is local, forwarded to its servant.
public class _ComponentDesignControllerEJB_Stub extends Stub
        implements ComponentDesignControllerEJB {
    /**
     * Repository IDs this stub claims, most-derived interface first; the ORB matches the remote
     * object's type against these strings, so they must match the interface names exactly.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", };
    /**
     * Lazily filled caches of Class lookups. Unsynchronized, so two threads may both look a class
     * up; each stores the same Class, so the race only repeats work.
     */
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;


    @Override
    public String[] _ids() {
        // Returns the shared array itself, so a caller that writes into it changes the IDs for
        // every instance.
        return _type_ids;
    }

    @Override
    public EJBHome getEJBHome() throws RemoteException {
        try {
            // Remote objects are reached through a GIOP request; colocated ones through their
            // servant directly.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, which the read below depends on.
                        OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        Class type = class$0;
                        if (type == null) {
                            try {
                                type = Class.forName("javax.ejb.EJBHome");
                            } catch (ClassNotFoundException cnfe) {
                                // A missing EJB API class is a broken deployment, so it surfaces
                                // as an Error rather than a RemoteException.
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$0 = type;
                        }
                        return (EJBHome) in.read_Object(type);
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        // A user exception reply starts with its repository ID; no exception is
                        // declared here, so every ID becomes an UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward. The retry recurses with no limit.
                        return getEJBHome();
                    } finally {
                        // Runs on every path so the reply stream goes back to the ORB.
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    // CORBA system exceptions are turned into the RemoteException subtype the
                    // caller declares.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                // The servant is checked against EJBObject, the type that declares this operation,
                // not against the return type.
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("_get_EJBHome", type);
                // No servant was granted for a local call; calling again repeats the local check
                // and may end up taking the remote path.
                if (so == null) {
                    return getEJBHome();
                }
                try {
                    EJBHome ejbHome = ((EJBObject) so.servant).getEJBHome();
                    // Results are copied so the caller gets pass-by-value semantics and cannot
                    // alter the servant's state through shared objects.
                    return (EJBHome) Util.copyObject(ejbHome, _orb());
                } catch (Throwable ex) {
                    // Exceptions are copied too, for the same reason, before being wrapped.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful preinvoke on every exit, including throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // The key's static type is Object, so it travels as an any.
                        Object primaryKey = Util.readAny(in);
                        return primaryKey;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("_get_primaryKey", type);
                if (so == null) {
                    return getPrimaryKey();
                }
                try {
                    Object primaryKey = ((EJBObject) so.servant).getPrimaryKey();
                    // The cast only restates the declared type; a null key stays null.
                    return (Object) Util.copyObject(primaryKey, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // A 2.3 stream is needed here because the declared RemoveException is read
                    // back as a value type.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("remove", true);
                        _invoke(out);
                        return;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        // Only this ID maps to the declared RemoveException; any other user
                        // exception ID is unexpected.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class type = class$2;
                            if (type == null) {
                                try {
                                    type = Class.forName("javax.ejb.RemoveException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$2 = type;
                            }
                            throw (RemoveException) in.read_value(type);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        // remove has no result, so the retry just returns once the resent request
                        // completes.
                        remove();
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("remove", type);
                if (so == null) {
                    remove();
                    return;
                }
                try {
                    ((EJBObject) so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is declared, so it reaches the caller as it is; anything
                    // else is wrapped.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public Handle getHandle() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class type = class$3;
                        if (type == null) {
                            try {
                                type = Class.forName("javax.ejb.Handle");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$3 = type;
                        }
                        return (Handle) in.read_abstract_interface(type);
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        return getHandle();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("_get_handle", type);
                if (so == null) {
                    return getHandle();
                }
                try {
                    Handle handle = ((EJBObject) so.servant).getHandle();
                    return (Handle) Util.copyObject(handle, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("isIdentical", true);
                        // The argument goes out as a remote reference, so identity is compared on
                        // the server side.
                        Util.writeRemoteObject(out, obj);
                        in = _invoke(out);
                        boolean identical = in.read_boolean();
                        return identical;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        return isIdentical(obj);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("isIdentical", type);
                if (so == null) {
                    return isIdentical(obj);
                }
                try {
                    // The argument is copied before the servant sees it, keeping the same by-value
                    // semantics as a remote call.
                    EJBObject objCopy = (EJBObject) Util.copyObject(obj, _orb());
                    boolean identical = ((EJBObject) so.servant).isIdentical(objCopy);
                    return identical;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
