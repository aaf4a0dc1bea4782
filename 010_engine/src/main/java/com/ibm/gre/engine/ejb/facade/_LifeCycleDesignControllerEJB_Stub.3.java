package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for LifeCycleDesignControllerEJB. Each method takes a same-JVM
 * shortcut when it can, and otherwise marshals a CORBA request. RecordManagerException is the only
 * application exception rebuilt with its own type.
 */
public class _LifeCycleDesignControllerEJB_Stub extends Stub implements LifeCycleDesignControllerEJB {
    // lazily loaded java.lang.String class
    static Class class$4;
    // lazily loaded RecordManagerException class
    static Class class$6;
    // lazily loaded LifeCycleDesignControllerEJB class
    static Class class$7;

    @Override
    public String getDisposalAuthorityList()
            throws RecordManagerException, RemoteException {
        try {
            // When the servant lives in this ORB, it is called directly and no request is
            // marshalled.
            if (Util.isLocal(this)) {
                Class clazz = class$7;
                // Class objects are looked up on first use and cached in the static field. A
                // missing class surfaces as NoClassDefFoundError.
                if (clazz == null) {
                    try {
                        clazz = Class
                                .forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clazz;
                }
                // _servant_preinvoke returns null when the servant cannot be used locally right
                // now. Every successful preinvoke is paired with _servant_postinvoke in the
                // finally below.
                ServantObject so = _servant_preinvoke("getDisposalAuthorityList",
                        clazz);
                if (so == null) {
                    // Re-entering the same method re-evaluates Util.isLocal, so it can fall
                    // through to the remote path.
                    return getDisposalAuthorityList();
                }
                try {
                    return ((LifeCycleDesignControllerEJB) so.servant)
                            .getDisposalAuthorityList();
                } catch (Throwable throwable) {
                    // The exception is copied through the ORB, so the caller gets its own copy, as
                    // it would from a remote reply.
                    Throwable wrapThrowable = (Throwable) Util.copyObject(throwable,
                            _orb());
                    if (wrapThrowable instanceof RecordManagerException) {
                        throw (RecordManagerException) wrapThrowable;
                    }
                    // Any other throwable is handed back as whatever Util.wrapException returns,
                    // so only RecordManagerException keeps its own type.
                    throw Util.wrapException(wrapThrowable);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            // _in stays null unless a reply or exception stream is actually read. It is released
            // in the finally either way.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The true argument marks the request as expecting a reply.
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
                    // The String result is read as a value type, not with read_string, matching
                    // how the String was written. This form can also carry null.
                    return (String) _in.read_value(clazz);
                } catch (ApplicationException ex) {
                    // On an application exception, the reply stream starts with the repository id
                    // of the thrown exception, followed by its state.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    Object object = _in.read_string();
                    // Only this exact repository id is turned back into RecordManagerException.
                    // Any other id becomes an UnexpectedException whose message is the id.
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
                    // RemarshalException means the request must be sent again, so the whole call
                    // is repeated from the start, including the local check.
                    return getDisposalAuthorityList();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to the matching java.rmi exception through
                // Util.mapSystemException.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Every throwable leaving the method, including the declared exceptions thrown above,
            // passes through rethrow$.
            throw rethrow$(thrown);
        }
    }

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
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "updateDisposalAuthority", true);
                    // Arguments are written in declaration order: the id first, as a 64-bit long
                    // long, then the name. The receiving side reads them in this same order, so
                    // the two must not be swapped.
                    _out.write_longlong(id);
                    Class clazz = class$4;
                    if (clazz == null) {
                        try {
                            clazz = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = clazz;
                    }
                    // The name is written as a value type with the String class, so a null name
                    // can still be sent.
                    _out.write_value(name, clazz);
                    // The reply stream is not kept for a void call, so _in stays null on success.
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
                    // After the retry returns, control falls through the finally and the method
                    // ends normally.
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
                    // The suspension name is the only argument. It is marshalled as a String value
                    // type.
                    _out.write_value(suspensionName, clazz);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The new suspension's id comes back as a 64-bit long long and is returned
                    // unchanged.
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
                    // Both ids go out as long long values, suspension id first, then component id.
                    // The order must match the parameter order.
                    _out.write_longlong(eLifeCycleSuspensionId);
                    _out.write_longlong(nLifeCycleCompId);
                    // No result is read. Success is signalled only by _invoke returning without an
                    // exception.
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

}
