package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side IIOP stub for UserControllerEJB. Each method either marshals the call to a remote
 * object or, when the target lives in the same ORB, calls the servant directly and copies values
 * to keep pass-by-value semantics.
 */
public class _UserControllerEJB_Stub
        extends Stub
        implements UserControllerEJB {
    /**
     * Repository ids of every interface this stub claims to implement, most-derived first. _ids
     * returns this shared array itself, so callers must not modify it.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.gre.engine.ejb.facade.UserControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};

    /**
     * Class objects are loaded lazily by name and kept for reuse. Two threads racing here only
     * load the same class twice, which is harmless.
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

    public String[]
    _ids() {
        return _type_ids;
    }

    public EJBHome getEJBHome()
            throws RemoteException {

        // begin local optimization
        try {
            // The remote branch writes a request and reads the reply from a stream; the local
            // branch skips marshalling but must copy arguments, results and exceptions instead.
            if (!Util.isLocal(this)) {
                try {
                    InputStream istream = null;
                    try {
                        // The operation name must match the server's dispatch name exactly; true
                        // means a reply is expected.
                        OutputStream ostream = _request("_get_EJBHome", true);
                        istream = (InputStream) _invoke(ostream);
                        org.omg.CORBA.portable.InputStream _in_result = istream;
                        Class cl = class$0;
                        if (cl == null) try {
                            class$0 = cl = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException ex) {
                            // A missing EJB class is a deployment error, so it surfaces as an
                            // Error rather than a checked exception.
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        return (EJBHome) _in_result.read_Object(cl);
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        // An application exception's reply begins with the exception's repository
                        // id. This method declares no application exceptions, so any id becomes
                        // UnexpectedException.
                        istream = (InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        // The ORB asked for the request to be resent; recursing builds a fresh
                        // request and checks isLocal again.
                        return getEJBHome();
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    // Converts CORBA system exceptions into the RemoteException form RMI callers
                    // expect.
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                // The servant is requested as EJBObject because the method belongs to that
                // interface. A null result means it cannot be called in-process right now.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return getEJBHome();
                }
                try {
                    EJBHome $result = ((EJBObject) _so.servant).getEJBHome();
                    // Copying the result through the ORB stops the caller and the servant from
                    // sharing mutable state.
                    return (EJBHome) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // Exceptions are copied for the same reason before being wrapped.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must run for every non-null servant obtained above, so it sits in finally.
                    // The null case returns before this try and never reaches it.
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            // Every exception from both branches, including the RemoteExceptions built above,
            // passes through rethrow$ before leaving the method.
            throw rethrow$(exb);
        }
    }

    public Object getPrimaryKey()
            throws RemoteException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream istream = null;
                    try {
                        OutputStream ostream = _request("_get_primaryKey", true);
                        istream = (InputStream) _invoke(ostream);
                        // The primary key is declared as Object, so it is read as a CORBA any
                        // whose type travels with the value.
                        return Util.readAny(istream);
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return getPrimaryKey();
                }
                try {
                    Object $result = ((EJBObject) _so.servant).getPrimaryKey();
                    return javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

    public void remove()
            throws RemoteException, RemoveException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    // The CORBA_2_3 stream type is needed for read_value when decoding
                    // RemoveException.
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        OutputStream ostream = _request("remove", true);
                        _invoke(ostream);
                        return;
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        // This is the only application exception remove declares. It is decoded as
                        // a value type, and any other id falls through to UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _in_result = istream;
                            Class cl = class$2;
                            if (cl == null) try {
                                class$2 = cl = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            throw (RemoveException) _in_result.read_value(cl);
                        }

                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        // Returns without a value because remove is void; the retried call does
                        // the work.
                        remove();
                        return;
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    remove();
                    return;
                }
                try {
                    ((EJBObject) _so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // RemoveException is rethrown unwrapped so callers still see the declared
                    // checked exception; everything else is wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException) throw (RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

    public Handle getHandle()
            throws RemoteException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        OutputStream ostream = _request("_get_handle", true);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        org.omg.CORBA_2_3.portable.InputStream _in_result = istream;
                        Class cl = class$3;
                        if (cl == null) try {
                            class$3 = cl = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        // Handle is read as an abstract interface, so the reply may carry either a
                        // value or an object reference.
                        return (Handle) _in_result.read_abstract_interface(cl);
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return getHandle();
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return getHandle();
                }
                try {
                    Handle $result = ((EJBObject) _so.servant).getHandle();
                    return (Handle) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

    public boolean isIdentical(EJBObject object)
            throws RemoteException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream istream = null;
                    try {
                        OutputStream ostream = _request("isIdentical", true);
                        // The argument must be written after the request is created and before
                        // _invoke sends it.
                        Util.writeRemoteObject(ostream, object);
                        istream = (InputStream) _invoke(ostream);
                        boolean $result = istream.read_boolean();
                        return $result;
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return isIdentical(object);
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return isIdentical(object);
                }
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // alter the caller's object. A primitive boolean result needs no copy.
                    EJBObject objectCopy = (EJBObject) javax.rmi.CORBA.Util.copyObject(object, _orb());
                    boolean $result = ((EJBObject) _so.servant).isIdentical(objectCopy);
                    // servant call result needs no copy
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

}
