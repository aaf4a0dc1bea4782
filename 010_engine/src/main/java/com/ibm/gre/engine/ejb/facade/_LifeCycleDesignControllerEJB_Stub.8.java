package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub. Each method either marshals the call over IIOP or, when the target
 * lives in the same ORB, calls the servant directly. Both paths must throw the same exception
 * types.
 */
public class _LifeCycleDesignControllerEJB_Stub
extends Stub
implements LifeCycleDesignControllerEJB {

    // lazily resolved classes: String, RecordManagerException, LifeCycleDesignControllerEJB
    static Class class$4;
    static Class class$6;
    static Class class$7;

public String getLifeCycleManagementCodeById(long lifeCycleManagementCodeId) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("getLifeCycleManagementCodeById", true);
                    // A Java long is written as an IDL long long, which is 64 bits. The server
                    // must read it with the matching 64-bit call.
                    _output.write_longlong(lifeCycleManagementCodeId);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                    // The Class is looked up once and cached. If two threads race, both call
                    // forName and store the same class, which does no harm. The checked
                    // ClassNotFoundException is rethrown as an Error because this method's throws
                    // clause cannot declare it.
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    // The result is read as a value type rather than an IDL string, so a null
                    // return can arrive intact.
                    String _result = (String)_input.read_value(class$4);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // The reply body of an application exception begins with the repository id.
                    // That id must be read before the exception value itself.
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    // Under the Java-to-IDL naming rules, a class name ending in "Exception"
                    // appears in the id with the suffix "Ex". Any id other than this one surfaces
                    // as UnexpectedException.
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asks for the request to be sent again. The method calls itself to do
                    // so, and nothing limits how many retries can happen.
                    return getLifeCycleManagementCodeById( lifeCycleManagementCodeId);
                } finally {
                    // Runs on success, on exception and on retry, so a reply stream is never left
                    // unreleased.
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are translated into their RMI equivalents before
                // reaching the caller.
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            // A null here means the direct local call cannot be made. The method then calls
            // itself, and Util.isLocal is checked again.
            ServantObject _so = _servant_preinvoke("getLifeCycleManagementCodeById", class$7);
            if (_so == null) {
               return getLifeCycleManagementCodeById( lifeCycleManagementCodeId);
            }
            try {
                String _result = ( (LifeCycleDesignControllerEJB)_so.servant).getLifeCycleManagementCodeById( lifeCycleManagementCodeId);
                return _result;
            } catch (Throwable _ex) {
                // The exception is copied so that the caller receives a by-value copy, the same as
                // it would over the wire, rather than the servant's own instance.
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                // This must pair with the _servant_preinvoke above on every path, including when
                // the servant throws.
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        // Every Throwable, declared or not, leaves this method by way of rethrow$.
        throw rethrow$(undeclared$);
    }
    }

/**
 * start and rows are sent exactly as given. This stub does not check their range or sign.
 */
public String getLifeCycleManagementCodeList(int start, int rows) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("getLifeCycleManagementCodeList", true);
                    // A Java int is written as an IDL long, which is 32 bits. The order start then
                    // rows must match the order in which the server reads them.
                    _output.write_long(start);
                    _output.write_long(rows);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    String _result = (String)_input.read_value(class$4);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getLifeCycleManagementCodeList( start,  rows);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getLifeCycleManagementCodeList", class$7);
            if (_so == null) {
               return getLifeCycleManagementCodeList( start,  rows);
            }
            try {
                String _result = ( (LifeCycleDesignControllerEJB)_so.servant).getLifeCycleManagementCodeList( start,  rows);
                return _result;
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

public void updateLifeCycleManagementCode(long lifeCycleManagementCodeId, String lifeCycleManagementCodeValue) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    // The stream is cast to the CORBA 2.3 type because only that type offers
                    // write_value with an explicit class.
                    org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateLifeCycleManagementCode", true);
                    _output.write_longlong(lifeCycleManagementCodeId);
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    // The String is written as a value type, so a null
                    // lifeCycleManagementCodeValue can be marshalled.
                    _output.write_value(lifeCycleManagementCodeValue, class$4);
                    // The method returns void, so the reply is not read and _input stays null
                    // unless an application exception arrives.
                    this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // This is a void method, so after the retry control falls through the finally
                    // block and out of the method.
                    updateLifeCycleManagementCode( lifeCycleManagementCodeId,  lifeCycleManagementCodeValue);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("updateLifeCycleManagementCode", class$7);
            if (_so == null) {
               // The return keeps the code below from dereferencing the null ServantObject.
               updateLifeCycleManagementCode( lifeCycleManagementCodeId,  lifeCycleManagementCodeValue);
                return;
            }
            try {
                ( (LifeCycleDesignControllerEJB)_so.servant).updateLifeCycleManagementCode( lifeCycleManagementCodeId,  lifeCycleManagementCodeValue);
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

public String getLifeCycleManagementCodePhaseList(long lifeCycleManagementCodeId) throws RecordManagerException, RemoteException {
    try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("getLifeCycleManagementCodePhaseList", true);
                    _output.write_longlong(lifeCycleManagementCodeId);
                    _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                    if (class$4 == null) {
                        try {
                            class$4 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                    }
                    String _result = (String)_input.read_value(class$4);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        if (class$6 == null) {
                            try {
                                class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        throw (RecordManagerException)_input.read_value(class$6);
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getLifeCycleManagementCodePhaseList( lifeCycleManagementCodeId);
                } finally {
                    this._releaseReply(_input);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            if (class$7 == null) {
                try {
                    class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getLifeCycleManagementCodePhaseList", class$7);
            if (_so == null) {
               return getLifeCycleManagementCodePhaseList( lifeCycleManagementCodeId);
            }
            try {
                String _result = ( (LifeCycleDesignControllerEJB)_so.servant).getLifeCycleManagementCodePhaseList( lifeCycleManagementCodeId);
                return _result;
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof RecordManagerException)
                throw (RecordManagerException)_exception;
                else throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

}
