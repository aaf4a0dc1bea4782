package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for FilePlanComponentControllerEJB. Each method either marshals the
 * call through the ORB or, when the target lives in this ORB, calls the servant directly. Both
 * paths must raise the same exceptions.
 */
public class _FilePlanComponentControllerEJB_Stub extends Stub implements FilePlanComponentControllerEJB {

    // Lazily loaded class objects used for value marshalling and servant lookup
    static Class class$4;

    /**
     * Cached Class for RecordManagerException, the only application exception the stub unmarshals.
     */
    static Class class$6;

    /**
     * Cached Class for the remote interface, passed to _servant_preinvoke so only a servant of
     * that type is handed back.
     */
    static Class class$7;

    public java.lang.String getFilePlanComponentStructure(long componentId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            // Remote branch when the delegate reports the object is not local; otherwise the
            // in-process servant path further down is used.
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag means a reply is expected, so _invoke blocks until the
                        // result or an exception arrives.
                        out = _request("getFilePlanComponentStructure", true);
                        // Arguments must be written in exactly the order and encoding the server
                        // skeleton reads them, or every later value is misread.
                        out.write_longlong(componentId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class stringType = class$4;
                        // Lazy cache of the Class object. If two threads race, both store the same
                        // Class, so nothing is lost.
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // Strings travel as CORBA values rather than plain IDL strings, so a null
                        // result survives the round trip.
                        return (java.lang.String) in.read_value(stringType);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        // An application exception reply starts with its repository ID. Matching
                        // on it is the only way to know which Java type to unmarshal.
                        String id = in.read_string();
                        // RMI-IIOP shortens a trailing "Exception" to "Ex" in exception repository
                        // IDs. This literal has to follow that rule to match what the server
                        // sends.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        // Any other ID is an exception this interface does not declare, so it
                        // surfaces as UnexpectedException carrying the ID.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // The ORB asks for the request to be marshalled again, so the whole call
                        // is repeated, including the isLocal check. There is no retry limit here.
                        return getFilePlanComponentStructure(componentId);
                    } finally {
                        // Returns the reply stream to the ORB on every exit, including exceptions.
                        // Skipping it could leave the reply's resources held.
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions become java.rmi.RemoteException subtypes, keeping
                    // callers on the RMI exception contract.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                // Asks the ORB for the local servant. A null answer means it cannot be used for
                // this call.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFilePlanComponentStructure",
                        controllerType);
                if (so == null) {
                    // With no usable servant, the call is simply retried from the top, which may
                    // now take the remote path.
                    return getFilePlanComponentStructure(componentId);
                }
                try {
                    // Arguments and result are passed by reference here. They are only Strings and
                    // primitives, which cannot be changed through a shared reference.
                    return ((FilePlanComponentControllerEJB) so.servant).getFilePlanComponentStructure(componentId);
                } catch (Throwable ex) {
                    // The exception is copied so the caller gets pass-by-value semantics, as if it
                    // had crossed the wire. The servant's instance is never shared.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    // Anything other than the declared exception is wrapped, so only
                    // RecordManagerException or a RemoteException-style failure reaches the
                    // caller.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Single exit for every throwable from both paths, so undeclared checked exceptions
            // are routed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String updateFilePlanComponent(long componentId, java.lang.String xmlRepresentation, boolean override)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Cast to the CORBA 2.3 stream because write_value, needed for the String
                        // arguments, exists only there.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateFilePlanComponent", true);
                        out.write_longlong(componentId);
                        Class stringType = class$4;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // The XML text goes as a value, so null is allowed. Its position between
                        // componentId and override is fixed by the server's read order.
                        out.write_value(xmlRepresentation, stringType);
                        // override is marshalled last, after the string value. Reordering breaks
                        // the wire contract.
                        out.write_boolean(override);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class resultType = class$4;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = resultType;
                        }
                        return (java.lang.String) in.read_value(resultType);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // Remarshal repeats the update in full. Whether a repeated update is
                        // harmless depends on the server-side implementation.
                        return updateFilePlanComponent(componentId, xmlRepresentation, override);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateFilePlanComponent",
                        controllerType);
                if (so == null) {
                    return updateFilePlanComponent(componentId, xmlRepresentation, override);
                }
                try {
                    // Direct call on the in-process servant, with no copying of the arguments.
                    return ((FilePlanComponentControllerEJB) so.servant).updateFilePlanComponent(componentId, xmlRepresentation,
                            override);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String getFilePlanComponentField(long componentId, java.lang.String fieldID)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFilePlanComponentField", true);
                        out.write_longlong(componentId);
                        Class stringType = class$4;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // fieldID is written as a value, so a null identifier is transmitted
                        // rather than rejected by the stub.
                        out.write_value(fieldID, stringType);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class resultType = class$4;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = resultType;
                        }
                        return (java.lang.String) in.read_value(resultType);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        return getFilePlanComponentField(componentId, fieldID);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFilePlanComponentField",
                        controllerType);
                if (so == null) {
                    return getFilePlanComponentField(componentId, fieldID);
                }
                try {
                    return ((FilePlanComponentControllerEJB) so.servant).getFilePlanComponentField(componentId, fieldID);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setFilePlanComponentField(long componentId, java.lang.String fieldID, java.lang.String value)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setFilePlanComponentField", true);
                        out.write_longlong(componentId);
                        Class stringType = class$4;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // fieldID must precede value, matching the server's argument order.
                        out.write_value(fieldID, stringType);
                        Class valueType = class$4;
                        if (valueType == null) {
                            try {
                                valueType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = valueType;
                        }
                        // value goes as a value type, so a null value can be sent to clear the
                        // field.
                        out.write_value(value, valueType);
                        // The method returns nothing, so the reply stream is not read. in stays
                        // null unless an application exception arrives.
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // After a remarshal the call is repeated. Control then falls through the
                        // finally and the method returns normally.
                        setFilePlanComponentField(componentId, fieldID, value);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setFilePlanComponentField",
                        controllerType);
                if (so == null) {
                    // A void method cannot return the retried call's result, so an explicit return
                    // stops execution from reaching the servant block.
                    setFilePlanComponentField(componentId, fieldID, value);
                    return;
                }
                try {
                    ((FilePlanComponentControllerEJB) so.servant).setFilePlanComponentField(componentId, fieldID, value);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
