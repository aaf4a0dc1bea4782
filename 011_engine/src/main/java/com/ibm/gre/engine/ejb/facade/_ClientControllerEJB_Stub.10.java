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
 * Client-side IIOP stub for ClientControllerEJB. Each getter invokes the remote
 * object, or the co-located servant when the stub is local, and maps errors to
 * RecordManagerException or RemoteException.
 */
public class _ClientControllerEJB_Stub extends Stub
    implements ClientControllerEJB
{

    /**
     * Lazily filled caches of the Class objects the stub marshals with. A race only makes two
     * threads both resolve the same class, so no locking is used.
     */
    static Class class$4 = null;
    static Class class$7 = null;
    static Class class$8 = null;
    static Class class$23 = null;
    static Class class$24 = null;

    /**
     * Returns the remote reference, or the co-located servant's result copied as if it had been
     * marshalled. A RecordManagerException is thrown as is; other failures come out as
     * RemoteException or unchecked exceptions.
     */
    public SecurityManagementControllerEJB getSecurityManagementController()
        throws RecordManagerException,
        java.rmi.RemoteException {
        // Local servants skip the network. Everything else sends a request and waits for the
        // reply, since the second _request argument asks for a response.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getSecurityManagementController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    Class c = class$23;
                    if(c == null) {
                        try {
           // A missing interface class is a deployment fault, so it surfaces as
           // NoClassDefFoundError rather than a declared exception.
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$23 = c;
                    }
                    // The result is a remote interface, so it is read as an object reference
                    // narrowed to the cached class, not as a value.
                    return (SecurityManagementControllerEJB)in.read_Object(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply starts with the repository id. That id picks
                    // the Java type used to read the value that follows.
                    String id = in.read_string();
                    // Only this id maps to the declared RecordManagerException. Any other id
                    // becomes UnexpectedException carrying the id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // A remarshal request means the call must be sent again. Re-entering the
                    // method also re-checks whether the target is now local.
                    return getSecurityManagementController();
                }
                finally {
                    // This runs on every path, including a throwing _invoke that leaves in null,
                    // so the reply stream is always handed back.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // CORBA system exceptions are turned into their RemoteException counterparts for
                // RMI callers.
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            // Looks up the servant using the ClientControllerEJB class. A null result means the
            // local servant cannot take this call.
            ServantObject so = _servant_preinvoke("getSecurityManagementController", c);
            if (so == null) {
                // With no local servant, this call starts over, which may now take the remote
                // path.
                return getSecurityManagementController();
            }
            try {
                SecurityManagementControllerEJB result = ((ClientControllerEJB)so.servant).getSecurityManagementController();
                // Copying through the ORB keeps pass-by-value semantics, so the caller and the
                // servant never share a mutable object.
                return (SecurityManagementControllerEJB)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                // The exception is copied for the same reason as the result, so the caller never
                // holds the servant's own instance.
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                // Undeclared throwables are wrapped or passed on by Util so that only
                // RemoteException or unchecked types escape.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Pairs with _servant_preinvoke. It runs even when the servant throws, so the
                // servant is always released.
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Same protocol as getSecurityManagementController, but the result arrives as a String value.
     */
    public String getSecurityManagementControllerAsString()
        throws RecordManagerException,
        java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getSecurityManagementControllerAsString", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    Class c = class$4;
                    if(c == null) {
                        try {
           c  = Class.forName("java.lang.String");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$4 = c;
                    }
                    // String is a value type on the wire, so read_value is used instead of
                    // read_Object.
                    return (String)in.read_value(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    return getSecurityManagementControllerAsString();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            ServantObject so = _servant_preinvoke("getSecurityManagementControllerAsString", c);
            if (so == null) {
                return getSecurityManagementControllerAsString();
            }
            try {
                String result = ((ClientControllerEJB)so.servant).getSecurityManagementControllerAsString();
                // A String is immutable, so returning the servant's instance without copying still
                // behaves like a copy.
                return result;
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Same protocol as getSecurityManagementController, returning the import/export controller
     * reference.
     */
    public ImportExportControllerEJB getImportExportController()
        throws RecordManagerException,
        java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getImportExportController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    Class c = class$24;
                    if(c == null) {
                        try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$24 = c;
                    }
                    // Read as an object reference because the result is a remote interface.
                    return (ImportExportControllerEJB)in.read_Object(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    return getImportExportController();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            ServantObject so = _servant_preinvoke("getImportExportController", c);
            if (so == null) {
                return getImportExportController();
            }
            try {
                ImportExportControllerEJB result = ((ClientControllerEJB)so.servant).getImportExportController();
                // Copied so the co-located caller sees the same by-value result a remote caller
                // would.
                return (ImportExportControllerEJB)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Same protocol as getSecurityManagementControllerAsString, for the import/export controller.
     */
    public String getImportExportControllerAsString()
        throws RecordManagerException,
        java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getImportExportControllerAsString", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    Class c = class$4;
                    if(c == null) {
                        try {
           c  = Class.forName("java.lang.String");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$4 = c;
                    }
                    return (String)in.read_value(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    return getImportExportControllerAsString();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            ServantObject so = _servant_preinvoke("getImportExportControllerAsString", c);
            if (so == null) {
                return getImportExportControllerAsString();
            }
            try {
                String result = ((ClientControllerEJB)so.servant).getImportExportControllerAsString();
                // A String is immutable, so no ORB copy is needed here.
                return result;
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
