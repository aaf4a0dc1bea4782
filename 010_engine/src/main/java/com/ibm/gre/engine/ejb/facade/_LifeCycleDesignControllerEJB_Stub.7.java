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

// RMI-IIOP stub for the life cycle design operations: a remote object is called through
// the ORB, a colocated one directly on its servant, and errors are mapped back to the caller.
public class _LifeCycleDesignControllerEJB_Stub extends Stub implements LifeCycleDesignControllerEJB {
    // Lazily resolved classes: java.lang.String, RecordManagerException and the remote interface
    static Class class$4;
    static Class class$6;
    static Class class$7;

    /**
     * Sends both ids as 32-bit IDL longs and reads the result back as a String value type. Remote
     * calls go through the ORB and colocated calls go straight to the servant.
     */
    public String getLifeCyclePhaseDefinitionList(int processDefinitionId, int resourceObjectDefinitionId)
            throws RecordManagerException, RemoteException {
        try {
            // Util.isLocal picks the path. A colocated target skips marshalling and is called on
            // its servant through _servant_preinvoke.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        // Passing true asks for a reply, so _invoke waits for the result or a
                        // declared exception.
                        OutputStream outputStream = this._request("getLifeCyclePhaseDefinitionList", true);
                        // Arguments must be written in the same order the server skeleton reads
                        // them. Swapping these two ints would silently swap the ids.
                        outputStream.write_long(processDefinitionId);
                        outputStream.write_long(resourceObjectDefinitionId);
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                        // The cache field is filled without locking. A race only repeats the
                        // lookup, because Class.forName returns the same Class each time.
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // The String is read with read_value rather than read_string, which
                        // matches how write_value sends it in the other methods.
                        String result = (String) inputStream.read_value(stringClass);
                        return result;
                    } catch (ApplicationException e) {
                        // The exception's stream is kept in inputStream so the finally block
                        // releases it too.
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        // This is the repository ID of RecordManagerException. The Java-to-IDL
                        // mapping shortens the Exception suffix to Ex, and the ID must match
                        // exactly or the exception arrives as UnexpectedException.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again, so the whole method is
                        // re-entered. There is no retry limit here.
                        String result = getLifeCyclePhaseDefinitionList(processDefinitionId, resourceObjectDefinitionId);
                        return result;
                    } finally {
                        // Runs on every exit, including after a retry. inputStream is still null
                        // if the failure came before a reply arrived.
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException types for the RMI
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                // A null result means the servant cannot be used locally right now. The method is
                // then re-entered, and Util.isLocal is checked again.
                ServantObject so = this._servant_preinvoke("getLifeCyclePhaseDefinitionList", interfaceClass);
                if (so == null) {
                    String result = getLifeCyclePhaseDefinitionList(processDefinitionId, resourceObjectDefinitionId);
                    return result;
                }

                try {
                    String result = ((LifeCycleDesignControllerEJB) so.servant)
                            .getLifeCyclePhaseDefinitionList(processDefinitionId, resourceObjectDefinitionId);
                    return result;
                } catch (Throwable ex) {
                    // The exception is copied through the ORB, so the caller gets a copy and not
                    // the servant's own instance, the same as a remote call would give.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    // Only the declared RecordManagerException is rethrown as itself. Everything
                    // else is wrapped by Util.wrapException.
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with every successful _servant_preinvoke, whether the servant call
                    // returns or throws.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from either path, including the declared exceptions, goes through
            // rethrow$ before it reaches the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * The id travels as a 64-bit longlong and the script as a String value type. No return value
     * is read, so inputStream stays null on success.
     */
    public void updateLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionId, String script)
            throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        // Cast to the CORBA_2_3 stream because write_value is needed for the
                        // String argument.
                        org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("updateLifeCyclePhaseDefinition", true);
                        // The id must be written before the script to match the skeleton's read
                        // order.
                        outputStream.write_longlong(lifeCyclePhaseDefinitionId);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        outputStream.write_value(script, stringClass);
                        // The reply carries no data, so the returned stream is not kept.
                        this._invoke(outputStream);
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        // After the retry returns, control falls through to the finally block,
                        // which releases the still-null stream.
                        updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionId, script);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                // The operation name must match the remote name exactly for the servant lookup.
                ServantObject so = this._servant_preinvoke("updateLifeCyclePhaseDefinition", interfaceClass);
                if (so == null) {
                    updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionId, script);
                    return;
                }

                try {
                    ((LifeCycleDesignControllerEJB) so.servant).updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionId,
                            script);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends the script as a String value type and reads back a 64-bit id.
     */
    public long addLifeCycleManagementCode(String script) throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("addLifeCycleManagementCode", true);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // The script is the only argument, so nothing else is written before
                        // _invoke.
                        outputStream.write_value(script, stringClass);
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                        // The result must be read as a longlong to match the 64-bit long the
                        // servant returns.
                        long result = inputStream.read_longlong();
                        return result;
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        long result = addLifeCycleManagementCode(script);
                        return result;
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                ServantObject so = this._servant_preinvoke("addLifeCycleManagementCode", interfaceClass);
                if (so == null) {
                    long result = addLifeCycleManagementCode(script);
                    return result;
                }

                try {
                    long result = ((LifeCycleDesignControllerEJB) so.servant).addLifeCycleManagementCode(script);
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends only the 64-bit id. No data comes back, and a failure arrives as a
     * RecordManagerException or a mapped RemoteException.
     */
    public void deleteLifeCycleManagementCode(long managementCodeId) throws RecordManagerException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                    try {
                        OutputStream outputStream = this._request("deleteLifeCycleManagementCode", true);
                        // write_longlong matches the Java long parameter. write_long would send
                        // only 32 bits.
                        outputStream.write_longlong(managementCodeId);
                        this._invoke(outputStream);
                    } catch (ApplicationException e) {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String _id = inputStream.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionClass;
                            }
                            throw (RecordManagerException) inputStream.read_value(exceptionClass);
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        deleteLifeCycleManagementCode(managementCodeId);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class interfaceClass = class$7;
                if (interfaceClass == null) {
                    try {
                        interfaceClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = interfaceClass;
                }
                ServantObject so = this._servant_preinvoke("deleteLifeCycleManagementCode", interfaceClass);
                if (so == null) {
                    deleteLifeCycleManagementCode(managementCodeId);
                    return;
                }

                try {
                    ((LifeCycleDesignControllerEJB) so.servant).deleteLifeCycleManagementCode(managementCodeId);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
