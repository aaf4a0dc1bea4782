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

public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {
    /**
     * Repository ids, most derived interface first. _ids returns this shared array, so callers
     * must not modify it.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;

    public String[] _ids() {
        return _type_ids;
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                // Class objects are looked up once and cached in the class$ fields. A race between
                // threads only repeats the lookup.
                Class clz = class$1;
                if (clz == null) {
                    try {
                        clz = class$1 = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        // ClassNotFoundException is checked and not declared here, so it is turned
                        // into an Error. This only happens if the class is absent from the
                        // runtime.
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }

                ServantObject servobj = _servant_preinvoke("_get_EJBHome", clz);
                if (servobj == null) {
                    // A null servant means the local call cannot go ahead. Calling the method
                    // again re-evaluates isLocal and may take the remote path instead.
                    return this.getEJBHome();
                } else {
                    try {
                        EJBHome result = ((EJBObject)servobj.servant).getEJBHome();
                        // Copying the result, and any exception below, keeps pass-by-value
                        // semantics, so the caller never shares mutable state with the servant.
                        return (EJBHome)Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Must run for every preinvoke that returned a servant, including when the
                        // call throws.
                        _servant_postinvoke(servobj);
                    }
                }
            } else {
                try {
                    InputStream $in = null;

                    try {
                        // Getter methods travel under their IDL attribute names, such as
                        // _get_EJBHome. true asks for a reply.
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

                        // read_Object narrows the incoming reference to a stub for homeClass.
                        EJBHome home = (EJBHome)$in.read_Object(homeClass);
                        return home;
                    } catch (ApplicationException appEx) {
                        $in = appEx.getInputStream();
                        String $_id = $in.read_string();
                        // getEJBHome declares no user exception, so any such reply is unexpected.
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException remarshalEx) {
                        EJBHome home = this.getEJBHome();
                        return home;
                    } finally {
                        // $in is still null if _invoke failed before a reply existed.
                        this._releaseReply($in);
                    }
                } catch (SystemException sysEx) {
                    // Maps the CORBA system exception to the matching RemoteException subclass.
                    throw Util.mapSystemException(sysEx);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable, including RemoteException instances raised above, is routed through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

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
                        // getPrimaryKey returns Object, so the key travels as a CORBA any.
                        Object primaryKey = Util.readAny($in);
                        return primaryKey;
                    } catch (ApplicationException appEx) {
                        $in = appEx.getInputStream();
                        String $_id = $in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException remarshalEx) {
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
                    this.remove();
                } else {
                    try {
                        ((EJBObject)servobj.servant).remove();
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // RemoveException is declared, so the copy is thrown as-is rather than
                        // wrapped into a RemoteException.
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
                    org.omg.CORBA_2_3.portable.InputStream $in = null;

                    try {
                        OutputStream $out = this._request("remove", true);
                        this._invoke($out);
                    } catch (ApplicationException appEx) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                        String $_id = $in.read_string();
                        // remove() declares only RemoveException, so any other repository id in a
                        // user-exception reply becomes an UnexpectedException. The id comes first
                        // because it decides how the rest of the stream is read.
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

                        // The exception arrives as a value type, so read_value is needed; only the
                        // CORBA_2_3 stream has it, hence the cast.
                        throw (RemoveException)$in.read_value(exClass);
                    } catch (RemarshalException remarshalEx) {
                        // A remarshal means the ORB wants the request sent again. Calling remove()
                        // again rebuilds it and re-checks isLocal, so the retry may go local.
                        this.remove();
                    } finally {
                        // $in stays null here on success, since no reply is read for remove().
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
                        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
                        Class handleClass = class$3;
                        if (handleClass == null) {
                            try {
                                handleClass = class$3 = Class.forName("javax.ejb.Handle");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }

                        // A Handle may travel as a value or a reference, so it is read as an
                        // abstract interface through the CORBA_2_3 stream.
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
                        // The argument is copied so the servant gets its own reference, as it
                        // would over the wire.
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

                    boolean identical;
                    try {
                        OutputStream $out = this._request("isIdentical", true);
                        // The argument is sent as an object reference, not as serialized state.
                        Util.writeRemoteObject($out, arg0);
                        $in = this._invoke($out);
                        // The boolean result needs no copy on either path because it is a
                        // primitive.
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
}
