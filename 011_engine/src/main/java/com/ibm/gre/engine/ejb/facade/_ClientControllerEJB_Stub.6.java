package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for ClientControllerEJB. For each call it either invokes a co-located
 * servant directly or sends an IIOP request. All four methods follow the same pattern, so a change
 * to one should be made to all of them.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {
    /**
     * Cached Class objects shared by every method: class$4 holds String, class$7 holds
     * RecordManagerException and class$8 holds ClientControllerEJB. Each field stays null until
     * its first lookup.
     */
    static Class class$4;
    static Class class$7;
    static Class class$8;

    /**
     * Returns the server's String result. Only RecordManagerException and RemoteException are
     * declared, and every other failure is turned into one of them.
     */
    public String getConfigurationControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                String $result = null;
                // The Class is looked up on first use and cached in a static field. Concurrent
                // first calls can both look it up, but they store the same Class, so the race does
                // no harm.
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        // The method cannot declare ClassNotFoundException, so a missing interface
                        // class surfaces as an Error instead.
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                // The operation name must match the servant method name exactly, because it
                // selects the method for the local call.
                ServantObject _so = _servant_preinvoke("getConfigurationControllerAsString", clazz);
                if (_so == null) {
                    // A null ServantObject means the servant cannot be called in-process, so the
                    // method is re-entered; Util.isLocal is checked again and the call may take
                    // the remote path.
                    return getConfigurationControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    $result = _servant.getConfigurationControllerAsString();
                } catch (Throwable ex_so) {
                    // The exception is copied through the ORB so the caller gets it by value, as
                    // it would from a remote call, and does not share the servant's object.
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    // Only the declared RecordManagerException passes through unchanged; any other
                    // throwable becomes a RemoteException through Util.wrapException.
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    // This must pair with the _servant_preinvoke above, including when the servant
                    // throws. Skipping it would leave the servant acquired.
                    _servant_postinvoke(_so);
                }
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        // The true flag means a reply is expected, so _invoke waits for it.
                        OutputStream _os = _request("getConfigurationControllerAsString",true);
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // read_value(Class) exists only on the CORBA 2.3 stream, so the cast is
                        // needed to read the String result as a value type.
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        // _is is switched to the exception's reply stream so the finally block
                        // releases that stream rather than the normal reply.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        // The repository id is the only thing that identifies which exception the
                        // server raised. Only this id is turned back into the declared checked
                        // exception; any other id is reported as an UnexpectedException that
                        // carries the id.
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the start. Nothing in this method limits how many times
                        // this can happen.
                        return getConfigurationControllerAsString();
                    }
                    finally {
                        // Runs on success, on a user exception and on a remarshal. _is is still
                        // null if _request or _invoke threw.
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    // A CORBA system exception from the transport reaches the caller as the
                    // matching RemoteException.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            // Every throwable from either path, including the declared exceptions, leaves the
            // method through rethrow$.
            throw rethrow$(rethrow);
        }
    }

    /**
     * Same flow as getConfigurationControllerAsString, using the operation name
     * getDefinitionControllerAsString.
     */
    public String getDefinitionControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                ServantObject _so = _servant_preinvoke("getDefinitionControllerAsString", clazz);
                if (_so == null) {
                    return getDefinitionControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    $result = _servant.getDefinitionControllerAsString();
                } catch (Throwable ex_so) {
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getDefinitionControllerAsString",true);
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        return getDefinitionControllerAsString();
                    }
                    finally {
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }

    /**
     * Same flow as getConfigurationControllerAsString, using the operation name
     * getFilePlanComponentControllerAsString.
     */
    public String getFilePlanComponentControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentControllerAsString", clazz);
                if (_so == null) {
                    return getFilePlanComponentControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    $result = _servant.getFilePlanComponentControllerAsString();
                } catch (Throwable ex_so) {
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getFilePlanComponentControllerAsString",true);
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        return getFilePlanComponentControllerAsString();
                    }
                    finally {
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }

    /**
     * Same flow as getConfigurationControllerAsString, using the operation name
     * getFilePlanDesignControllerAsString.
     */
    public String getFilePlanDesignControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanDesignControllerAsString", clazz);
                if (_so == null) {
                    return getFilePlanDesignControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    $result = _servant.getFilePlanDesignControllerAsString();
                } catch (Throwable ex_so) {
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getFilePlanDesignControllerAsString",true);
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        return getFilePlanDesignControllerAsString();
                    }
                    finally {
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }

}
