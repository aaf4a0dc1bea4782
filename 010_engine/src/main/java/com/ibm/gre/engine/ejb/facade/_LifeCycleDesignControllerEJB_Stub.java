package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LifeCycleDesignControllerEJB_Stub extends Stub implements LifeCycleDesignControllerEJB {

    /**
     * Repository IDs reported by _ids(), so the ORB can match this reference against these
     * interfaces. The remote interface comes first, then its supertypes.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", };

    // class references, resolved lazily on first use
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            // When the servant is in this JVM, the call goes to it directly without marshalling.
            // Results and exceptions are copied through the ORB so the caller still gets remote
            // by-value semantics.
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
                // A null ServantObject means the servant could not be used locally. The method
                // then starts over from the isLocal check.
                ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
                if (_so == null)
                    return getEJBHome();
                try {
                    // The caller gets the ORB's copy of the result, so it shares no state with the
                    // servant.
                    return (javax.ejb.EJBHome) Util
                            .copyObject(((EJBObject) _so.servant).getEJBHome(), _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason, then turned into the exception
                    // a remote caller would see.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Once preinvoke has returned a servant, postinvoke must run on every path, so
                    // it sits in finally.
                    _servant_postinvoke(_so);
                }

            }
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // true means a reply is expected.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    _in = _invoke(_out);
                    Class ejbHomeClass = class$0;
                    if (ejbHomeClass == null) {
                        try {
                            ejbHomeClass = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$0 = ejbHomeClass;
                    }
                    // Passing the class narrows the reference to the home's interface type.
                    return (javax.ejb.EJBHome) _in.read_Object(ejbHomeClass);

                } catch (ApplicationException ex) {
                    // An ApplicationException reply begins with the repository id of a user
                    // exception. This method declares none, so any id becomes an
                    // UnexpectedException.
                    _in = ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // RemarshalException asks for the request to be sent again. The whole method
                    // is re-entered, including the isLocal check.
                    return getEJBHome();
                } finally {
                    // _in is still null if no reply was read.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // Maps a CORBA system exception to its RMI RemoteException counterpart.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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
                ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
                if (_so == null)
                    return getPrimaryKey();
                try {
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
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    _in = _invoke(_out);
                    // The primary key travels as a CORBA any because its type is not fixed by the
                    // interface.
                    return Util.readAny(_in);

                } catch (ApplicationException ex) {
                    _in = ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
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
                if (_so == null) {
                    // The call restarts on the null-servant path. remove returns nothing, so this
                    // path just ends after it.
                    remove();
                    return;
                }
                try {
                    ((EJBObject) _so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is declared by remove, so it reaches the caller unchanged.
                    // Anything else is wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
            try {
                // The CORBA_2_3 stream type is needed for read_value, which reads the
                // RemoveException valuetype.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    _invoke(_out);
                    return;

                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    // Only this id is turned back into a RemoveException. Any other user exception
                    // id becomes an UnexpectedException.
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
                        throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass);
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // After the resent call returns, control leaves through finally and the method
                    // ends normally.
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
                    // The Handle class is looked up lazily and cached. Concurrent first calls only
                    // repeat the lookup and store the same Class.
                    Class handleClass = class$3;
                    if (handleClass == null) {
                        try {
                            handleClass = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$3 = handleClass;
                    }
                    // A Handle is read as an abstract interface, so it can arrive either as an
                    // object reference or as a value.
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
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object, just as with a remote call.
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
                    // The argument is written as a remote object reference, not by value.
                    Util.writeRemoteObject(_out, object);
                    _in = _invoke(_out);
                    return _in.read_boolean();

                } catch (ApplicationException ex) {
                    _in = ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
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

}
