package com.ibm.gre.engine.ejb.facade;

/**
 * IIOP stub for the life cycle design controller. Each call goes through the ORB
 * for a remote object, or straight to the servant when it is co-located.
 */
public class _LifeCycleDesignControllerEJB_Stub
        extends javax.rmi.CORBA.Stub
        implements com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB {

    /**
     * Lazily cached Class objects used as marshalling and dispatch keys. A race only stores the
     * same Class twice.
     */
    static java.lang.Class class$4;
    static java.lang.Class class$6;
    static java.lang.Class class$7;

    /**
     * Returns the component list for suspension arg0 as a String, by remote call or directly on a
     * co-located servant. A RecordManagerException from the server is rethrown as itself. Other
     * failures reach the caller as RemoteException or its subclasses.
     */
    public String getComponentListForLifeCycleSuspension(long arg0)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // true asks the ORB for a reply, which is needed for the result and for
                        // any exception.
                        org.omg.CORBA.portable.OutputStream _os = _request("getComponentListForLifeCycleSuspension", true);
                        // A Java long goes over the wire as an IDL long long, so all 64 bits are
                        // kept.
                        _os.write_longlong(arg0);
                        // Both paths throw into the outer catch, so every declared exception also
                        // passes through rethrow$, for all four methods.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        java.lang.String _result = (java.lang.String) _is.read_value(
                                class$4 == null
                                        ? (class$4 = java.lang.String.class)
                                        : class$4
                        );
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // The reply stream starts with the exception's repository id, so it has to
                        // be read before the value that follows it.
                        final String _exId = _is.read_string();
                        // The id must match, character for character, the repository id the server
                        // writes for RecordManagerException, which the Java-to-IDL mapping
                        // shortens to "RecordManagerEx". Any other id ends as an
                        // UnexpectedException.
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
                        // This runs on every exit, including normal return. _is is still null if
                        // no exception reply was read.
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // ORB system failures reach the caller as the RemoteException that
                    // mapSystemException builds.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "getComponentListForLifeCycleSuspension",
                        class$7
                                == null
                                ? (class$7 = com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class)
                                : class$7
                );
                // A null ServantObject means the servant cannot be used in-process. Calling the
                // method again checks isLocal once more and may take the ORB path.
                if (so == null) {
                    return getComponentListForLifeCycleSuspension(arg0);
                }
                try {
                    // The only argument is a long, so unlike the remote path nothing is marshalled
                    // or copied before the servant call.
                    final java.lang.String _result = (
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) so.servant
                    ).getComponentListForLifeCycleSuspension(arg0);
                    return _result;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied through the ORB so the caller gets the same copy
                    // semantics as on the remote path. Only the declared RecordManagerException
                    // keeps its type; anything else is wrapped.
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                            ex,
                            _orb()
                    );
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Every exit after a successful preinvoke reaches here, so preinvoke and
                    // postinvoke stay paired. The early return when so is null never gets here.
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Deletes suspension arg0. It follows the same remote and local paths and the same exception
     * handling as the other calls.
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
                        // There is no return value, so the reply stream is not kept. _is stays
                        // null on success.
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
     * Removes component arg1 from suspension arg0. Both longs are written in parameter order, and
     * the server reads them in that order.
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
                        // This must follow arg0, because the server reads the arguments in the
                        // order they are written.
                        _os.write_longlong(arg1);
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
     * Looks up a suspension by name. Here the argument is an object, so it is marshalled as a
     * value rather than as a primitive.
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
                        // write_value sends the String as a value type rather than with
                        // write_string, so a null name can be passed. That method is on the
                        // CORBA_2_3 stream, hence the cast above.
                        _os.write_value(
                                arg0,
                                class$4 == null
                                        ? (class$4 = java.lang.String.class)
                                        : class$4
                        );
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The result is read as a value too, so it may be null.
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
                    // String is immutable, so arg0 is handed to the servant as is.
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

}
