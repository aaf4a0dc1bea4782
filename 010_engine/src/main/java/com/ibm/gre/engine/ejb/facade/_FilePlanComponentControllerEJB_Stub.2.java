package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for FilePlanComponentControllerEJB. Each method calls the servant
 * directly when it lives in the same ORB, and otherwise marshals a GIOP request. The argument
 * write order in each method must match the order the server reads them.
 */
public class _FilePlanComponentControllerEJB_Stub extends
        Stub implements FilePlanComponentControllerEJB {
    // Lazily resolved classes: java.lang.String, RecordManagerException and FilePlanComponentControllerEJB
    static java.lang.Class class$4;
    static java.lang.Class class$6;
    static java.lang.Class class$7;

    @Override
    public long addFilePlanComponent(long firstId, java.lang.String data, long secondId) throws RecordManagerException, RemoteException {
        try {
            // A true result means the target object is served by this process's ORB, so the call
            // can skip marshalling.
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                // This registers the call with the ORB under the operation name. Every non-null
                // result must be paired with _servant_postinvoke, which the finally block
                // guarantees.
                ServantObject _so = _servant_preinvoke("addFilePlanComponent", tempClass);
                // A null result means the ORB refused a local dispatch for this call. Re-entering
                // the method checks isLocal again and may take the remote path instead.
                if (_so == null) {
                    return addFilePlanComponent(firstId, data, secondId);
                }
                try {
                    // The arguments are two longs and a String, all immutable, so they are handed
                    // over without a copy. Only the thrown exception is copied.
                    return ((FilePlanComponentControllerEJB) _so.servant).addFilePlanComponent(firstId, data, secondId);
                } catch(Throwable ex) {
                    // The exception is copied so the caller gets its own instance, as it would
                    // after a remote call. Only RecordManagerException passes through unchanged;
                    // anything else is wrapped by Util.wrapException.
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // The second argument requests a reply, since the method returns a value.
                        _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilePlanComponent", true);
                        // Each long is sent as an IDL long long, which is 8 bytes on the wire.
                        _os.write_longlong(firstId);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        // The String is sent as a value type rather than a plain IDL string, so a
                        // null argument can be represented.
                        _os.write_value(data, tempClass);
                        _os.write_longlong(secondId);
                        // _invoke returns the reply stream only on a normal reply. An
                        // application-level exception from the server arrives instead as an
                        // ApplicationException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return _is.read_longlong();
                    } catch (ApplicationException _exception) {
                        // The exception reply body begins with a repository id string, followed by
                        // the marshalled exception value.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        // This id must equal exactly what the server side writes for
                        // RecordManagerException. Any other id is reported as an
                        // UnexpectedException carrying that id.
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            // UnexpectedException is a RemoteException, so an unknown server
                            // exception stays within the declared throws clause.
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again, for example after a
                        // forward. The whole method is retried, including the locality check, with
                        // no limit on the number of retries.
                        return addFilePlanComponent(firstId, data, secondId);
                    } finally {
                        // This releases the reply stream on every exit, whether the call returned
                        // normally, threw an application exception or was retried.
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are converted to the matching java.rmi
                    // RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public java.lang.String getFilePlanComponentById(long id) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentById", tempClass);
                if (_so == null) {
                    return getFilePlanComponentById(id);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).getFilePlanComponentById(id);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    // A plain OutputStream is enough here because no value types are written, only
                    // primitives.
                    OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = _request("getFilePlanComponentById", true);
                        _os.write_longlong(id);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        return (java.lang.String) _is.read_value(tempClass);
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return getFilePlanComponentById(id);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public java.lang.String deleteFilePlanComponent(long id, int mode) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("deleteFilePlanComponent", tempClass);
                if (_so == null) {
                    return deleteFilePlanComponent(id, mode);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).deleteFilePlanComponent(id, mode);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = _request("deleteFilePlanComponent", true);
                        // The id is written as an 8-byte long long.
                        _os.write_longlong(id);
                        // mode is written as a 4-byte IDL long, which matches the Java int.
                        _os.write_long(mode);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        return (java.lang.String) _is.read_value(tempClass);
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return deleteFilePlanComponent(id, mode);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public java.lang.String getFilePlanComponentByBarCode(java.lang.String barCode) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentByBarCode", tempClass);
                if (_so == null) {
                    return getFilePlanComponentByBarCode(barCode);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).getFilePlanComponentByBarCode(barCode);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    // The stream is cast to the CORBA 2.3 type because write_value is needed for
                    // the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFilePlanComponentByBarCode", true);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        _os.write_value(barCode, tempClass);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The read side resolves the String class again through the same cached
                        // field before unmarshalling the reply.
                        tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        return (java.lang.String) _is.read_value(tempClass);
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return getFilePlanComponentByBarCode(barCode);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public long getFilePlanComponentPrimaryViewId(long id) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentPrimaryViewId", tempClass);
                if (_so == null) {
                    return getFilePlanComponentPrimaryViewId(id);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).getFilePlanComponentPrimaryViewId(id);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = _request("getFilePlanComponentPrimaryViewId", true);
                        _os.write_longlong(id);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The return value is read as an 8-byte long long, matching the Java long
                        // result.
                        return _is.read_longlong();
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return getFilePlanComponentPrimaryViewId(id);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
