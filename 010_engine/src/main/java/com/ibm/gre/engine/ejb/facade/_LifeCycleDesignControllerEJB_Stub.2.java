package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the LifeCycleDesignControllerEJB remote interface. Each method either marshals
 * the call over IIOP or, when the target servant lives in the same ORB, calls it directly while
 * keeping pass-by-value semantics.
 */
public class _LifeCycleDesignControllerEJB_Stub extends Stub implements
        LifeCycleDesignControllerEJB {

    // Cached class lookups shared by the stub methods
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;

    /**
     * @see com.ibm.gre.engine.ejb.facade.NotifiableController#getBeanId()
     */
    public String getBeanId() throws java.rmi.RemoteException {
        try {
            // Util.isLocal decides the path per call, so the same stub can switch between remote
            // marshalling and a direct servant call.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // A getter with no arguments goes out as the "_get_beanId" operation, so
                        // the request body is empty. The second argument asks for a reply.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(
                                "_get_beanId", true));
                        return ((java.lang.String) $in.read_value(String.class));
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // A RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The method calls itself so a fresh
                        // request is built and sent.
                        return getBeanId();
                    } finally {
                        // This runs on every exit path. $in may still be null here, such as when
                        // _invoke itself threw, and releasing a null reply is allowed.
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, so
                    // callers only see the RMI exception types the interface declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "_get_beanId",
                        NotifiableController.class);
                // A null result means the servant cannot be reached locally right now. Calling the
                // method again re-runs isLocal, which may then take the remote path.
                if (_so == null) {
                    return getBeanId();
                }
                try {
                    return ((NotifiableController) _so.servant).getBeanId();
                } catch (Throwable ex) {
                    // The exception is copied through the ORB so the caller never shares an object
                    // with the servant. This is the same isolation a remote call would give.
                    throw Util
                            .wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    // This must pair with the successful _servant_preinvoke above, whether the
                    // call returns or throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * @see
     * com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#addDisposalAuthority
     * (String)
     */
    public long addDisposalAuthority(java.lang.String p0)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "addDisposalAuthority",
                                true);
                        // Writing the value with String.class sends it as a value type, so a null
                        // String can be marshalled.
                        $out.write_value(p0, String.class);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        return ($in.read_longlong());
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        // Only this repository id is unmarshalled as the declared
                        // RecordManagerException. Any other application exception id becomes an
                        // UnexpectedException carrying that id.
                        if (_id
                                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (com.ibm.gre.engine.util.RecordManagerException) $in
                                .read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return addDisposalAuthority(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "addDisposalAuthority",
                        LifeCycleDesignControllerEJB.class);
                if (_so == null) {
                    return addDisposalAuthority(p0);
                }
                try {
                    return ((LifeCycleDesignControllerEJB) _so.servant)
                        .addDisposalAuthority(p0);
                } catch (Throwable ex) {
                    // The copy is checked rather than the original exception, so a thrown
                    // RecordManagerException reaches the caller as an independent object.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * @see
     * com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#deleteDisposalAuthority(long)
     */
    public void deleteDisposalAuthority(long p0)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request(
                                "deleteDisposalAuthority",
                                true);
                        // The Java long is sent as an IDL long long, so all 64 bits reach the
                        // server.
                        $out.write_longlong(p0);
                        // The operation returns nothing, so the reply stream is not read or kept.
                        // $in stays null unless an application exception arrives.
                        _invoke($out);
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (com.ibm.gre.engine.util.RecordManagerException) $in
                                .read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Nothing is returned here. After the retried call completes, control runs
                        // through the finally block and the method ends.
                        deleteDisposalAuthority(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "deleteDisposalAuthority",
                        LifeCycleDesignControllerEJB.class);
                if (_so == null) {
                    // The explicit return is needed so the direct servant call below does not also
                    // run after the retry.
                    deleteDisposalAuthority(p0);
                    return;
                }
                try {
                    ((LifeCycleDesignControllerEJB) _so.servant)
                        .deleteDisposalAuthority(p0);
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * @see
     * com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#getDisposalAuthorityById
     * (long)
     */
    public String getDisposalAuthorityById(long p0)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request(
                                "getDisposalAuthorityById",
                                true);
                        $out.write_longlong(p0);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        return ((java.lang.String) $in.read_value(String.class));
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex
                                .getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (com.ibm.gre.engine.util.RecordManagerException) $in
                                .read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        return getDisposalAuthorityById(p0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "getDisposalAuthorityById",
                        LifeCycleDesignControllerEJB.class);
                if (_so == null) {
                    return getDisposalAuthorityById(p0);
                }
                try {
                    return ((LifeCycleDesignControllerEJB) _so.servant)
                        .getDisposalAuthorityById(p0);
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
