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

/**
 * Client-side IIOP stub for SecurityManagementControllerEJB. Each method either marshals the call
 * to a remote ORB or, when the target lives in this ORB, calls the servant directly. Either way,
 * callers see only RecordManagerException or RemoteException.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {
    /**
     * Class objects are looked up by name on first use and kept in these fields: class$4 for
     * String, class$6 for RecordManagerException, class$7 for the remote interface. Concurrent
     * first calls may each do the lookup, but they all store the same Class.
     */
    static Class class$4 = null;
    static Class class$6 = null;
    static Class class$7 = null;

    /**
     * The result is read as a value type, so a null String from the servant arrives as null.
     */
    public String getSecurityClassificationReasonByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        // isLocal is true when the servant is reachable in this ORB, and the call then skips
        // marshalling.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                String $result = null;
                try {
                    // The true flag asks for a reply, which is needed to read either the result or
                    // a user exception.
                    OutputStream out = this._request("getSecurityClassificationReasonByID", true);
                    // A Java long maps to IDL long long, so the full 64-bit id is sent.
                    out.write_longlong(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    Class $class$java$lang$String = class$4;
                    if ($class$java$lang$String == null) {
                        try {
                            $class$java$lang$String = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$4 = $class$java$lang$String;
                    }
                    $result = (String) in.read_value($class$java$lang$String);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    // RecordManagerException is the only declared user exception. Any other
                    // repository id is reported as UnexpectedException, which is a
                    // RemoteException.
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }

                    // The exception is rebuilt from the reply stream and rethrown to the caller as
                    // if it had been thrown locally.
                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    $result = this.getSecurityClassificationReasonByID(arg0);
                } finally {
                    // This runs on every path. in is still null when _invoke failed before a reply
                    // was received.
                    this._releaseReply(in);
                }

                return $result;
            } catch (SystemException ex) {
                // CORBA system exceptions become the matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Same lazy lookup as above, here for the interface the servant must implement.
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            // Null means the servant cannot be used locally right now. Calling the method again
            // re-checks isLocal and may take the remote path.
            ServantObject $so = this._servant_preinvoke("getSecurityClassificationReasonByID", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                return this.getSecurityClassificationReasonByID(arg0);
            } else {
                try {
                    // The long argument is a primitive, so it is passed straight to the servant.
                    String result = ((SecurityManagementControllerEJB) $so.servant).getSecurityClassificationReasonByID(arg0);
                    return result;
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;

                    // The exception is copied through the ORB so the caller gets its own instance,
                    // as it would over the wire.
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }

                    // Any other throwable is converted to its client-side form before being
                    // thrown.
                    throw Util.wrapException(ex);
                } finally {
                    // Every preinvoke that returned a servant is paired with this postinvoke, even
                    // when the servant throws.
                    this._servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Same protocol as getSecurityClassificationReasonByID, but it returns the descriptor text.
     */
    public String getSecurityDescriptorByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                String $result = null;
                try {
                    OutputStream out = this._request("getSecurityDescriptorByID", true);
                    out.write_longlong(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    Class $class$java$lang$String = class$4;
                    if ($class$java$lang$String == null) {
                        try {
                            $class$java$lang$String = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$4 = $class$java$lang$String;
                    }
                    $result = (String) in.read_value($class$java$lang$String);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }
                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }
                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    $result = this.getSecurityDescriptorByID(arg0);
                } finally {
                    this._releaseReply(in);
                }

                return $result;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            // With a null servant, the call goes through the method again so the local or remote
            // choice is made afresh.
            ServantObject $so = this._servant_preinvoke("getSecurityDescriptorByID", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                return this.getSecurityDescriptorByID(arg0);
            } else {
                try {
                    String result = ((SecurityManagementControllerEJB) $so.servant).getSecurityDescriptorByID(arg0);
                    return result;
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }

                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * No reply value is read here. in is set only when an ApplicationException carries a reply,
     * and the finally releases it.
     */
    public void deleteSecurityClassificationGuideEntry(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = this._request("deleteSecurityClassificationGuideEntry", true);
                    out.write_longlong(arg0);
                    // The returned stream is not kept because a void call has nothing to read from
                    // it.
                    this._invoke(out);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }
                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }
                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    this.deleteSecurityClassificationGuideEntry(arg0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            return;
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            ServantObject $so = this._servant_preinvoke("deleteSecurityClassificationGuideEntry", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                // Retry through the method when the servant is not available locally.
                this.deleteSecurityClassificationGuideEntry(arg0);
            } else {
                try {
                    ((SecurityManagementControllerEJB) $so.servant).deleteSecurityClassificationGuideEntry(arg0);
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }

                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }

            }
        }
    }

    /**
     * Same protocol as getSecurityClassificationReasonByID, but it returns a guide entry.
     */
    public String getSecurityClassificationGuideEntryByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                String $result = null;
                try {
                    OutputStream out = this._request("getSecurityClassificationGuideEntryByID", true);
                    out.write_longlong(arg0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    Class $class$java$lang$String = class$4;
                    if ($class$java$lang$String == null) {
                        try {
                            $class$java$lang$String = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$4 = $class$java$lang$String;
                    }
                    $result = (String) in.read_value($class$java$lang$String);
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String $_id = in.read_string();
                    if (!$_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    Class $class$com$ibm$gre$engine$util$RecordManagerException = class$6;
                    if ($class$com$ibm$gre$engine$util$RecordManagerException == null) {
                        try {
                            $class$com$ibm$gre$engine$util$RecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        class$6 = $class$com$ibm$gre$engine$util$RecordManagerException;
                    }

                    throw (RecordManagerException) in.read_value($class$com$ibm$gre$engine$util$RecordManagerException);
                } catch (RemarshalException remarshal) {
                    // the ORB asked for the request to be sent again
                    $result = this.getSecurityClassificationGuideEntryByID(arg0);
                } finally {
                    this._releaseReply(in);
                }

                return $result;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = class$7;
            if ($class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB == null) {
                try {
                    $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB;
            }

            ServantObject $so = this._servant_preinvoke("getSecurityClassificationGuideEntryByID", $class$com$ibm$gre$engine$ejb$facade$SecurityManagementControllerEJB);
            if ($so == null) {
                return this.getSecurityClassificationGuideEntryByID(arg0);
            } else {
                try {
                    String result = ((SecurityManagementControllerEJB) $so.servant).getSecurityClassificationGuideEntryByID(arg0);
                    return result;
                } catch (Throwable thrown) {
                    Throwable $ex = thrown;
                    Throwable ex = (Throwable) Util.copyObject($ex, this._orb());
                    if (ex instanceof RecordManagerException) {
                        throw (RecordManagerException) ex;
                    }
                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
}
