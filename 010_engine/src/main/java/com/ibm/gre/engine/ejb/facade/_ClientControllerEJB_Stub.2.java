package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for ClientControllerEJB over RMI-IIOP. When the servant shares this ORB, each
 * method calls it directly, copying what crosses the call. Otherwise it marshals a request and
 * unmarshals the reply.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {
    
    public boolean isIdentical(EJBObject p0) throws RemoteException {
        try {
            InputStream _in = null;
            if (Util.isLocal(this)) {
                boolean _result;
                Class _cls = class$1;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$1 = _cls;
                }
                ServantObject _so = _servant_preinvoke("isIdentical", _cls);
                // A null ServantObject means local dispatch was refused. The whole method is
                // called again, so Util.isLocal is checked once more and the call can take the
                // remote branch.
                if (_so == null) return isIdentical(p0);
                try {
                    // The argument is copied so the servant never holds the caller's object,
                    // keeping the same by-value behaviour a remote call would have.
                    EJBObject _copy0 = (EJBObject)Util.copyObject(p0, _orb());
                    _result = ((EJBObject)_so.servant).isIdentical(_copy0);
                } catch (Throwable ex) {
                    // The exception is copied for the same reason, so the caller never shares an
                    // object with the servant.
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    // Runs in finally so the servant is released on both return and throw.
                    _servant_postinvoke(_so);
                }
                return _result;
            } else {
                try {
                    try {
                        // The second argument true asks for a reply.
                        OutputStream _out = _request("isIdentical", true);
                        // p0 is written as an object reference, not as a value.
                        Util.writeRemoteObject(_out, p0);
                        _in = _invoke(_out);
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        // isIdentical declares no application exceptions, so any repository id in
                        // the reply is reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the local check onward.
                        return isIdentical(p0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions surface to callers as RemoteException types, never
                    // as raw CORBA exceptions.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    
    public String getBeanId() throws RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            if (Util.isLocal(this)) {
                String _result;
                Class _cls = class$5;
                if (_cls == null) {
                    try {
                        // The local type check for this call uses NotifiableController, not
                        // ClientControllerEJB, so the servant must implement that interface.
                        _cls = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = _cls;
                }
                // "_get_beanId" is the attribute-getter operation name. It must match the name the
                // server dispatches on, in both branches.
                ServantObject _so = _servant_preinvoke("_get_beanId", _cls);
                if (_so == null) return getBeanId();
                try {
                    _result = ((NotifiableController)_so.servant).getBeanId();
                } catch (Throwable ex) {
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
                        Class _cls = class$4;
                        if (_cls == null) {
                            try {
                                _cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = _cls;
                        }
                        // The String is read as a value type, not with read_string, so a null
                        // result can come back.
                        String _result = (String)_in.read_value(_cls);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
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
    
    
    public QueryControllerEJB getQueryController() throws RecordManagerException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            if (Util.isLocal(this)) {
                QueryControllerEJB _result;
                Class _cls = class$8;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$8 = _cls;
                }
                ServantObject _so = _servant_preinvoke("getQueryController", _cls);
                if (_so == null) return getQueryController();
                try {
                    // The returned reference is copied so the caller gets what a remote call would
                    // have given it.
                    _result = (QueryControllerEJB)Util.copyObject(((ClientControllerEJB)_so.servant).getQueryController(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // RecordManagerException is declared, so it reaches the caller unchanged. Any
                    // other throwable is wrapped.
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
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class _cls = class$6;
                        if (_cls == null) {
                            try {
                                _cls = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$6 = _cls;
                        }
                        // read_Object with the target class yields a reference of the
                        // QueryControllerEJB type, which the cast relies on.
                        QueryControllerEJB _result = (QueryControllerEJB)_in.read_Object(_cls);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // This repository id must equal, character for character, the id the
                        // server writes for RecordManagerException. Any other id, including a near
                        // match, becomes UnexpectedException.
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
                            // The exception body follows the id in the same stream, so it must be
                            // read before the finally clause releases the reply.
                            throw (RecordManagerException)_in.read_value(_cls);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException _rm) {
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
    
    
    public UserControllerEJB getUserController() throws RecordManagerException, RemoteException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            if (Util.isLocal(this)) {
                UserControllerEJB _result;
                // class$8 is shared with getQueryController. Both check the servant against
                // ClientControllerEJB.
                Class _cls = class$8;
                if (_cls == null) {
                    try {
                        _cls = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$8 = _cls;
                }
                ServantObject _so = _servant_preinvoke("getUserController", _cls);
                if (_so == null) return getUserController();
                try {
                    _result = (UserControllerEJB)Util.copyObject(((ClientControllerEJB)_so.servant).getUserController(), _orb());
                } catch (Throwable ex) {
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
                        Class _cls = class$9;
                        if (_cls == null) {
                            try {
                                _cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$9 = _cls;
                        }
                        UserControllerEJB _result = (UserControllerEJB)_in.read_Object(_cls);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // The same id check as in getQueryController. Both must change together if
                        // the id changes.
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
    // Lazily resolved Class objects used for marshalling and local dispatch
    static Class class$1;
    /**
     * Each of these fields is filled on first use. Two threads can both resolve it, which only
     * repeats work, since Class.forName gives the same Class each time.
     */
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
}
