package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for ClientControllerEJB. Each method reaches the bean over IIOP, or calls the
 * servant directly when it lives in this ORB.
 */
public class _ClientControllerEJB_Stub
    extends javax.rmi.CORBA.Stub
    implements com.ibm.gre.engine.ejb.facade.ClientControllerEJB
{

    // Lazily resolved class objects used for (un)marshalling and servant lookup.
    static java.lang.Class class$4;
    /**
     * Each class$ field is set on first use. Threads racing on it store the same Class object, so
     * no lock is needed.
     */
    static java.lang.Class class$7;
    static java.lang.Class class$8;
    static java.lang.Class class$18;
    static java.lang.Class class$19;
    
    
    /**
     * Gets a reference to the CORBA Batch Interface.
     * @return BatchController remote interface
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public com.ibm.gre.engine.ejb.facade.BatchControllerEJB getBatchController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        try {
        while(true) {
            // This is checked again on every loop pass, so a failed local lookup can fall through
            // to the remote path.
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag asks the ORB for a reply. The operation name must match
                        // the server-side name exactly.
                        org.omg.CORBA.portable.OutputStream out = _request("getBatchController", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Remote references are read with read_Object and the expected interface.
                        // String results are values and use read_value instead.
                        return (com.ibm.gre.engine.ejb.facade.BatchControllerEJB) in.read_Object(((class$18 == null) ? (class$18 = com.ibm.gre.engine.ejb.facade.BatchControllerEJB.class) : class$18));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The exception reply starts with the repository ID, so the ID must be
                        // read before the exception value that follows it.
                        String id = in.read_string();
                        // Only this ID maps to the declared RecordManagerException. Any other user
                        // exception reaches the caller as an UnexpectedException carrying the ID.
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the whole call
                        // restarts through a fresh call of this method.
                        return (getBatchController());
                    } finally {
                        // This runs on every exit, including after an exception body was read, so
                        // the reply stream always goes back to the ORB.
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    // CORBA system exceptions become the RemoteException form that the interface
                    // declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // This yields null when the servant cannot be used locally. The continue then
                // loops, and the isLocal check picks the path again.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBatchController", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // The result is copied so the caller gets the same by-value semantics as over
                    // the wire and shares no state with the servant.
                    return (com.ibm.gre.engine.ejb.facade.BatchControllerEJB) Util.copyObject(_servant.getBatchController(), _orb());
                } catch(Throwable ex) {
                    // The exception is copied for the same reason. RecordManagerException passes
                    // through as declared, and anything else is wrapped into its client-side
                    // remote form.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // This pairs with the successful preinvoke above and must run on every exit,
                    // including when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            // Every Throwable leaving the loop, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets a reference to the CORBA RecordsOperations Controller Interface.
     * @return RecordsOperations controller
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB getRecordsOperationsController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // This follows the same protocol as getBatchController, but for the records-operations
        // controller reference.
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getRecordsOperationsController", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB) in.read_Object(((class$19 == null) ? (class$19 = com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB.class) : class$19));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        return (getRecordsOperationsController());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRecordsOperationsController", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    return (com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB) Util.copyObject(_servant.getRecordsOperationsController(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets a reference to the CORBA Batch Interface.
     * @return BatchController as String
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public String getBatchControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // This follows the same protocol as getBatchController, but the result is a String value
        // rather than a remote reference.
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getBatchControllerAsString", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // A String is a value type here, so it is read with read_value and not
                        // read_Object.
                        return (java.lang.String) in.read_value(((class$4 == null) ? (class$4 = java.lang.String.class) : class$4));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        return (getBatchControllerAsString());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBatchControllerAsString", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // No copy is made here. A String is immutable, so returning the servant's
                    // instance shares nothing that can change.
                    return _servant.getBatchControllerAsString();
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets the String representation of the Component design controller.
     * @return The component controller as String
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public String getComponentDesignControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // This follows the same protocol as getBatchControllerAsString, including returning the
        // local result without a copy.
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getComponentDesignControllerAsString", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (java.lang.String) in.read_value(((class$4 == null) ? (class$4 = java.lang.String.class) : class$4));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        return (getComponentDesignControllerAsString());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getComponentDesignControllerAsString", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // The String result is returned as is, since immutability makes a copy
                    // unnecessary.
                    return _servant.getComponentDesignControllerAsString();
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
}
