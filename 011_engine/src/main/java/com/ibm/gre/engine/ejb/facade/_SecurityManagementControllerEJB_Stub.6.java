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

// RMI-IIOP client stub for the security management controller. Each remote method forwards
// the call over the ORB, or to a local servant when the target lives in the same process.
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {

    /**
     * Returns the descriptor list either from a servant in this process or by a remote call. Only
     * RecordManagerException and RemoteException are declared.
     */
    public String getSecurityDescriptorList() throws RecordManagerException, RemoteException {
        try {
            // Util.isLocal is checked again on every entry, including the retries below, so a
            // target that stops being local falls through to the remote path.
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                // Lazy per-class cache of the interface Class. Two threads may both load it here,
                // but both store the same Class object.
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        // A checked ClassNotFoundException cannot leave this method, so it becomes
                        // an Error. The class is expected to be on the classpath.
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                // The operation name must match the interface method so the ORB can apply the
                // local dispatch rules for it.
                ServantObject so = _servant_preinvoke("getSecurityDescriptorList", controllerClass);
                if (so == null) {
                    // A null servant means local dispatch is not allowed for this call, so the
                    // whole call is repeated through the checks above.
                    return getSecurityDescriptorList();
                }
                try {
                    String result = ((SecurityManagementControllerEJB)so.servant).getSecurityDescriptorList();
                    return result;
                } catch (Throwable ex_) {
                    // The servant's exception is copied through the ORB so the caller receives a
                    // copy, not the object the servant threw.
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    // Any other throwable from the servant is wrapped rather than thrown as is,
                    // keeping the declared throws clause valid.
                    throw Util.wrapException(e);
                } finally {
                    // Must run even when the servant throws, to pair with the _servant_preinvoke
                    // above.
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    // The true flag asks for a reply, which this call needs in order to return the
                    // list.
                    OutputStream _out_ = _request("getSecurityDescriptorList",true);
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    // The result is read as a value type, so a null String returned by the server
                    // arrives as null.
                    String result = (String)_in_.read_value(stringClass);
                    return result;
                } catch (ApplicationException _ex) {
                    // An ApplicationException carries the user exception in its stream, starting
                    // with the repository id.
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    // This id must match the one the server writes for RecordManagerException. Any
                    // other id is reported as UnexpectedException(id).
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated from the start.
                    String result = getSecurityDescriptorList();
                    return result;
                } finally {
                    // Runs on every path. _in_ is still null if _request or _invoke failed before
                    // a reply stream was assigned.
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions reach the caller as the matching RemoteException.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends siteId and description to updateSecurityClassificationExemption on the controller. The
     * same pattern as getSecurityDescriptorList applies, with no return value.
     */
    public void updateSecurityClassificationExemption(long siteId, String description) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("updateSecurityClassificationExemption", controllerClass);
                if (so == null) {
                    // No servant was given, so the call is repeated. The return keeps the local
                    // servant from also being invoked.
                    updateSecurityClassificationExemption(siteId, description);
                    return;
                }
                try {
                    ((SecurityManagementControllerEJB)so.servant).updateSecurityClassificationExemption(siteId, description);
                    return;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    // The cast to the CORBA 2.3 stream is needed for write_value. Arguments must
                    // be written in the order of the remote signature.
                    org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityClassificationExemption",true);
                    // A Java long is sent as an IDL long long, 64 bits, so no range is lost.
                    _out_.write_longlong(siteId);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    // The String is written as a value type, so a null description can be sent.
                    _out_.write_value(description,stringClass);
                    // The reply stream is discarded because the method is void. _in_ stays null
                    // here, so the finally block releases null on success.
                    _invoke(_out_);
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // After this retry, control falls out of the try and the method returns
                    // normally.
                    updateSecurityClassificationExemption(siteId, description);
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends siteId and description to updateSecurityClassificationGuide. The marshalling and error
     * handling match updateSecurityClassificationExemption.
     */
    public void updateSecurityClassificationGuide(long siteId, String description) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("updateSecurityClassificationGuide", controllerClass);
                if (so == null) {
                    // Retry through the full path when no local servant is given.
                    updateSecurityClassificationGuide(siteId, description);
                    return;
                }
                try {
                    ((SecurityManagementControllerEJB)so.servant).updateSecurityClassificationGuide(siteId, description);
                    return;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    // The argument order must stay siteId then description to match the server
                    // side.
                    org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityClassificationGuide",true);
                    _out_.write_longlong(siteId);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    _out_.write_value(description,stringClass);
                    _invoke(_out_);
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // A remarshal request repeats the whole call, including the isLocal check.
                    updateSecurityClassificationGuide(siteId, description);
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends siteId and description to updateSecurityClassificationReason. The handling is
     * identical to the other two update methods.
     */
    public void updateSecurityClassificationReason(long siteId, String description) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerClass;
                }
                ServantObject so = _servant_preinvoke("updateSecurityClassificationReason", controllerClass);
                if (so == null) {
                    // Retry through the full path when no local servant is given.
                    updateSecurityClassificationReason(siteId, description);
                    return;
                }
                try {
                    ((SecurityManagementControllerEJB)so.servant).updateSecurityClassificationReason(siteId, description);
                    return;
                } catch (Throwable ex_) {
                    Throwable e = (Throwable)Util.copyObject(ex_, _orb());
                    if (e instanceof RecordManagerException) {
                       throw (RecordManagerException)e;
                    }
                    throw Util.wrapException(e);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_ = null;
                try {
                    // The argument order must stay siteId then description to match the server
                    // side.
                    org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateSecurityClassificationReason",true);
                    _out_.write_longlong(siteId);
                    Class stringClass = class$4;
                    if (stringClass == null) {
                        try {
                            stringClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = stringClass;
                    }
                    _out_.write_value(description,stringClass);
                    _invoke(_out_);
                } catch (ApplicationException _ex) {
                    _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class recordManagerExceptionClass = class$6;
                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$6 = recordManagerExceptionClass;
                        }
                        throw (RecordManagerException)_in_.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _ex) {
                    // A remarshal request repeats the whole call, including the isLocal check.
                    updateSecurityClassificationReason(siteId, description);
                } finally {
                    _releaseReply(_in_);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Cached java.lang.String class
    static Class class$4;

    // Cached RecordManagerException class
    static Class class$6;

    // Cached SecurityManagementControllerEJB interface class
    static Class class$7;

}
