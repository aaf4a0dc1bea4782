package com.ibm.gre.engine.ejb.facade;

public class _LifeCycleDesignControllerEJB_Stub 
    extends javax.rmi.CORBA.Stub
    implements com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB
{

    /**
     * These are cached Class objects, loaded on first use: class$4 is String, class$6 is
     * RecordManagerException and class$7 is the remote interface. Threads that first arrive
     * together may each load the class. They get the same Class, so the second write changes
     * nothing.
     */
    static java.lang.Class class$4;

    static java.lang.Class class$6;

    static java.lang.Class class$7;

    @Override
    public String getLifeCycleSuspensionById(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            // When the target lives in this ORB, the else branch calls the servant directly and
            // nothing is marshalled.
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Passing true means a reply is expected. The operation name must match
                        // the server's method name exactly.
                        org.omg.CORBA.portable.OutputStream $out = _request("getLifeCycleSuspensionById", true);
                        // A Java long travels as an IDL long long, so all 64 bits arrive,
                        // including negative values.
                        $out.write_longlong(p0);
                        // _invoke throws ApplicationException for a declared exception and
                        // RemarshalException when the ORB asks for a resend. Both are handled
                        // below.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        String $result = null;
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        // The String comes back as a value, not a primitive, so the result may be
                        // null.
                        $result = (String)$in.read_value(cls);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // The reply of a user exception starts with its repository id, so the id
                        // is read before the exception body. This id follows the Java-to-IDL rule
                        // that drops the "Exception" suffix and appends "Ex". It has to match what
                        // the server writes. Any other id reaches the caller only as an
                        // UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        return getLifeCycleSuspensionById(p0);
                    } finally {
                        // The reply stream goes back to the ORB on every exit. On the exception
                        // path $in is the exception's stream. It is null if the call failed before
                        // a reply arrived.
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    // CORBA system exceptions, such as a lost connection or an object that no
                    // longer exists, are turned into the RemoteException family the interface
                    // declares.
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                // Preinvoke checks that this servant may handle this operation locally. The class
                // argument is the interface the servant must implement.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLifeCycleSuspensionById", cls);
                // A null ServantObject means the servant cannot be used in-process for this call.
                // The method then starts over, and isLocal is checked again.
                if (_so == null)
                    return getLifeCycleSuspensionById(p0);
                String String$0$;
                try {
                    String$0$ = ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).getLifeCycleSuspensionById(p0);
                    return String$0$;
                } catch (Throwable $ex){
                    // The exception is copied through the ORB so that a local caller gets its own
                    // instance, as it would from a remote call, and not the servant's object.
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    // Any throwable other than the declared RecordManagerException is passed to
                    // wrapException, and the result of that is thrown.
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, even when
                    // the servant throws. It is never reached when preinvoke returned null,
                    // because the method returns before the try.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getLifeCycleSuspensionList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // With no arguments, the new request goes straight to _invoke.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getLifeCycleSuspensionList", true));
                        String $result = null;
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        $result = (String)$in.read_value(cls);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        return getLifeCycleSuspensionList();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLifeCycleSuspensionList", cls);
                if (_so == null)
                    return getLifeCycleSuspensionList();
                String String$0$;
                try {
                    String$0$ = ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).getLifeCycleSuspensionList();
                    return String$0$;
                } catch (Throwable $ex){
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getLifeCycleSuspensionListForComponentId(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getLifeCycleSuspensionListForComponentId", true);
                        $out.write_longlong(p0);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        String $result = null;
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        $result = (String)$in.read_value(cls);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        return getLifeCycleSuspensionListForComponentId(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLifeCycleSuspensionListForComponentId", cls);
                if (_so == null)
                    return getLifeCycleSuspensionListForComponentId(p0);
                String String$0$;
                try {
                    String$0$ = ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).getLifeCycleSuspensionListForComponentId(p0);
                    return String$0$;
                } catch (Throwable $ex){
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void updateLifeCycleSuspension(long p0, String p1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException{
        // any throwable escaping below is rethrown unchanged
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)){
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // This is cast to the CORBA_2_3 stream because write_value is only there.
                        // The other methods write only a long, so the plain OutputStream is enough
                        // for them.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateLifeCycleSuspension", true);
                        $out.write_longlong(p0);
                        Class cls = null;
                        if (class$4 == null) {
                            try {
                                cls = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                        }
                        else
                            cls = class$4;
                        // Arguments must be written in the order the receiving side reads them: p0
                        // first, then p1. p1 goes out as a value, so null is allowed.
                        $out.write_value(p1, cls);
                        // The reply has nothing to unmarshal, so $in stays null on success and the
                        // finally block passes null to _releaseReply.
                        _invoke($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex){
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
                            Class cls = null;
                            if (class$6 == null) {
                                try {
                                    cls = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                            }
                            else
                                cls = class$6;
                            throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(cls);
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // the request has to be sent again
                        updateLifeCycleSuspension(p0, p1);
                        // The resent call has already completed or thrown, so nothing more is done
                        // here.
                        return;
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException $sysex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysex);
                }
            }
            else {
                Class cls = null;
                if (class$7 == null) {
                    try {
                        cls = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                }
                else
                    cls = class$7;
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateLifeCycleSuspension", cls);
                if (_so == null) {
                    updateLifeCycleSuspension(p0, p1);
                    return;
                }
                // The long and String arguments are handed to the servant without being copied.
                // Neither can be changed by the callee.
                try {
                    ((com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_so.servant).updateLifeCycleSuspension(p0, p1);
                } catch (Throwable $ex){
                    $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($ex instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException)$ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
