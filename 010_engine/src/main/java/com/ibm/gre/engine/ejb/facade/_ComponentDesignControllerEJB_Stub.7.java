package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ComponentDesignControllerEJB. Each method sends the call over IIOP when the
 * target is remote, or calls the servant directly when Util.isLocal reports it is in this process.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB {

    // Lazily resolved class of java.lang.String
    static Class class$4;

    // Lazily resolved class of RecordManagerException
    static Class class$6;

    // Lazily resolved class of the remote interface
    static Class class$7;

    public String getProfileList()
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            // The local branch skips marshalling, but it still copies exceptions so callers see
            // the same behaviour as on the remote path.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The true flag asks for a reply, which the remote path then reads or
                        // unwinds.
                        org.omg.CORBA.portable.OutputStream $out = _request("getProfileList", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                            class$4 = c;
                        }
                        // The String comes back as a value type, so a null result travels intact.
                        String $result = (String)$in.read_value(c);
                        return $result;
                    } catch (ApplicationException $ex) {
                        // An application error reply begins with the exception's repository id,
                        // which must be read before the exception body.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Only this repository id is turned back into a RecordManagerException;
                        // any other id becomes an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException)$in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // whole call is repeated from the start, including the local-or-remote
                        // check; nothing limits how many times this repeats.
                        return getProfileList();
                    } finally {
                        // $in is still null when the call fails before a reply arrives, and holds
                        // the error reply stream after an ApplicationException.
                        _releaseReply($in);
                    }
                } catch (SystemException $sysex) {
                    // CORBA system exceptions reach the caller as the matching RemoteException
                    // from Util.mapSystemException.
                    throw Util.mapSystemException($sysex);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                    class$7 = c;
                }
                // Preinvoke is given the remote interface class so the servant can be checked
                // against it before the cast below.
                ServantObject $so = _servant_preinvoke("getProfileList", c);
                if ($so == null) {
                    // A null servant means the local path cannot be used for this call, so the
                    // method starts over and decides again between remote and local.
                    return getProfileList();
                }
                try {
                    // The returned String is passed back without a copy; the local call takes the
                    // long and String arguments as they are.
                    String $result = ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)$so.servant).getProfileList();
                    return $result;
                } catch (Throwable $ex) {
                    // The exception is copied through the ORB so the caller never receives the
                    // servant's own instance, keeping the same by-value rules as a remote call.
                    $ex = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex instanceof RecordManagerException) {
                        throw (RecordManagerException)$ex;
                    }
                    // Any exception other than RecordManagerException leaves as a RemoteException
                    // built by Util.wrapException.
                    throw Util.wrapException($ex);
                } finally {
                    // This always pairs with the _servant_preinvoke above, whether the servant
                    // call returns or throws.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable, including the declared exceptions thrown above, is passed through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public String getProfileListByComponentDefinitionId(long l)
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getProfileListByComponentDefinitionId", true);
                        // The Java long is sent as a 64-bit IDL long long, so the full range of
                        // ids survives the trip.
                        $out.write_longlong(l);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                            class$4 = c;
                        }
                        String $result = (String)$in.read_value(c);
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException)$in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        return getProfileListByComponentDefinitionId(l);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException $sysex) {
                    throw Util.mapSystemException($sysex);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                    class$7 = c;
                }
                // This follows the same local path as getProfileList, with the id passed straight
                // to the servant.
                ServantObject $so = _servant_preinvoke("getProfileListByComponentDefinitionId", c);
                if ($so == null) {
                    return getProfileListByComponentDefinitionId(l);
                }
                try {
                    String $result = ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)$so.servant).getProfileListByComponentDefinitionId(l);
                    return $result;
                } catch (Throwable $ex) {
                    $ex = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex instanceof RecordManagerException) {
                        throw (RecordManagerException)$ex;
                    }
                    throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateProfile(long l, String s)
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The stream is cast to the CORBA 2.3 type because write_value, used for
                        // the String argument, is defined only there.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateProfile", true);
                        // Arguments are written in declaration order, id first and then the
                        // String; the server reads them back in that same order.
                        $out.write_longlong(l);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                            class$4 = c;
                        }
                        // The String goes out as a value type, so a null argument is sent as null
                        // rather than failing.
                        $out.write_value(s, c);
                        // The method returns void, so the reply body is never read; only error
                        // replies are decoded.
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException)$in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        // After the repeated call succeeds, control passes through the finally
                        // block and the method returns normally.
                        updateProfile(l, s);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException $sysex) {
                    throw Util.mapSystemException($sysex);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject $so = _servant_preinvoke("updateProfile", c);
                if ($so == null) {
                    // The return keeps control from falling into the servant call below with a
                    // null servant.
                    updateProfile(l, s);
                    return;
                }
                try {
                    ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)$so.servant).updateProfile(l, s);
                } catch (Throwable $ex) {
                    $ex = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex instanceof RecordManagerException) {
                        throw (RecordManagerException)$ex;
                    }
                    throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateProfileImage(long l, String s)
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateProfileImage", true);
                        $out.write_longlong(l);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $cnf) {
                                throw new NoClassDefFoundError($cnf.getMessage());
                            }
                            class$4 = c;
                        }
                        $out.write_value(s, c);
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException $cnf) {
                                    throw new NoClassDefFoundError($cnf.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException)$in.read_value(c);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $rm) {
                        updateProfileImage(l, s);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException $sysex) {
                    throw Util.mapSystemException($sysex);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException $cnf) {
                        throw new NoClassDefFoundError($cnf.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject $so = _servant_preinvoke("updateProfileImage", c);
                if ($so == null) {
                    updateProfileImage(l, s);
                    return;
                }
                try {
                    ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)$so.servant).updateProfileImage(l, s);
                } catch (Throwable $ex) {
                    $ex = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex instanceof RecordManagerException) {
                        throw (RecordManagerException)$ex;
                    }
                    throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
