/*
 * Implements the client side of a remote component design controller over RMI-IIOP. Every
 * interface method first asks Util.isLocal: when the target lives in another ORB it writes its
 * arguments into a request from _request, sends it with _invoke and reads the reply; when the
 * target is colocated it gets the servant from _servant_preinvoke, calls it directly and always
 * ends with _servant_postinvoke. User exceptions arrive as an ApplicationException whose stream
 * starts with a repository id, which is turned back into RecordManagerException or RemoveException
 * when it matches, and into UnexpectedException otherwise. A RemarshalException, or a null servant
 * on the local path, makes the method run again so the remote or local choice is made afresh.
 * Class objects used for marshalling are cached in static fields after their first lookup, and
 * most methods end with a catch that passes any throwable to rethrow$.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.ibm.gre.engine.util.RecordManagerException;

// Stub for the component design controller. Each operation is either sent to the remote
// object or, when the object is local, forwarded to its servant.
public class _ComponentDesignControllerEJB_Stub extends Stub
        implements ComponentDesignControllerEJB {
    /**
     * Repository ids for the three remote interfaces this reference answers to, most specific
     * first. The same array is shared by every instance and is returned by _ids as it is, so the
     * ORB's type checks see exactly these entries; adding an interface to the class without adding
     * its id here would leave narrowing to that interface unsupported.
     */
    private static final String[] _type_ids = {
            "RMI:com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", };
    /**
     * Lazily filled Class caches, one per type: class$0 EJBHome, class$1 EJBObject, class$2
     * RemoveException, class$3 Handle, class$4 String, class$5 NotifiableController, class$6
     * RecordManagerException and class$7 ComponentDesignControllerEJB. They are written without
     * synchronization; two threads racing on the first lookup both call Class.forName and store
     * the same Class, so the outcome is the same either way.
     */
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    /**
     * class$7 is the expected servant type for most local dispatches and the class for every cast
     * of the servant to the controller interface; the EJBObject methods use class$1 instead and
     * getBeanId uses class$5.
     */
    static Class class$7;


    /**
     * Required by ObjectImpl. It hands back the shared array itself rather than a copy, so a
     * caller that wrote into the result would change what every stub of this class reports.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Returns the home of the bean behind this reference. On the remote path it sends the
     * _get_EJBHome operation with no arguments and reads back an object reference narrowed to
     * EJBHome; on the local path it asks the servant, viewed as an EJBObject, and hands back an
     * ORB copy of the home it returns.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        try {
            // Util.isLocal is consulted on every call, so one stub can take the remote path on one
            // call and the local path on the next, for example after the servant becomes
            // colocated.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The second argument true asks for a reply. The operation name must match
                        // the one the server side dispatches on, since the name is all that
                        // selects the method.
                        OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        Class type = class$0;
                        // The cache is filled on first use. ClassNotFoundException is rethrown as
                        // NoClassDefFoundError, an Error, so no checked exception beyond the
                        // declared ones can leave the method from here.
                        if (type == null) {
                            try {
                                type = Class.forName("javax.ejb.EJBHome");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$0 = type;
                        }
                        // read_Object with a class argument narrows the incoming reference to a
                        // stub of that type, which is what makes the cast to EJBHome hold.
                        return (EJBHome) in.read_Object(type);
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        // The reply of a user exception begins with its repository id. getEJBHome
                        // declares no user exception, so every id ends as UnexpectedException
                        // carrying that id as its message.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        // A RemarshalException means the ORB wants the request sent again, as
                        // after a location forward. The method calls itself, which repeats the
                        // isLocal test and builds a fresh request.
                        return getEJBHome();
                    } finally {
                        // Runs on every exit, including the retry, so the reply stream is handed
                        // back to the ORB once reading is done.
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    // CORBA system exceptions become the RemoteException subclass picked by
                    // Util.mapSystemException, for example OBJECT_NOT_EXIST becomes
                    // NoSuchObjectException.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                // The expected servant type is EJBObject, the interface that declares getEJBHome,
                // and it matches the cast of the servant below.
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                // _servant_preinvoke returns the colocated servant wrapped in a ServantObject, or
                // null when the servant cannot be used directly, for instance when it is not of
                // the expected type.
                ServantObject so = _servant_preinvoke("_get_EJBHome", type);
                if (so == null) {
                    // With no usable servant the call starts over, and the isLocal test may now
                    // send it down the remote path.
                    return getEJBHome();
                }
                try {
                    EJBHome ejbHome = ((EJBObject) so.servant).getEJBHome();
                    // The home is copied through the ORB so the caller gets the same pass-by-value
                    // result a remote call would deliver, not the servant's own object.
                    return (EJBHome) Util.copyObject(ejbHome, _orb());
                } catch (Throwable ex) {
                    // Exceptions are copied too, so the caller never holds the object the servant
                    // threw, then Util.wrapException turns the copy into the client-side exception
                    // it chooses.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every non-null result of _servant_preinvoke must be paired with
                    // _servant_postinvoke; placing it in finally covers the normal return and
                    // every thrown exception.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Fetches the primary key through the _get_primaryKey operation. The declared type is Object,
     * so the remote reply is read as a CORBA any with Util.readAny rather than as a typed value,
     * and the local result is copied through the ORB.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // readAny yields whatever Java type the server placed in the any; callers
                        // must cast the result to the key class they expect.
                        Object primaryKey = Util.readAny(in);
                        return primaryKey;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("_get_primaryKey", type);
                if (so == null) {
                    // A null servant means direct dispatch is not possible right now; the
                    // recursive call re-runs the isLocal test from the top.
                    return getPrimaryKey();
                }
                try {
                    Object primaryKey = ((EJBObject) so.servant).getPrimaryKey();
                    // The cast to Object changes nothing; the copy keeps a mutable key object from
                    // being shared between caller and servant.
                    return (Object) Util.copyObject(primaryKey, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Removes the bean. It is the only EJBObject method here with a declared user exception: a
     * RemoveException is rebuilt from the reply on the remote path and rethrown as its copied self
     * on the local path, while anything else becomes UnexpectedException or a wrapped exception.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // The CORBA 2.3 input stream type is needed because read_value, used to
                    // rebuild the RemoveException, exists only on that stream.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("remove", true);
                        // There is no return value, so the reply from _invoke is not kept and in
                        // stays null unless an application exception sets it.
                        _invoke(out);
                        return;
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        // Only this exact repository id is mapped back to RemoveException; any
                        // other id, including that of a different exception class, falls through
                        // to UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            Class type = class$2;
                            if (type == null) {
                                try {
                                    type = Class.forName("javax.ejb.RemoveException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$2 = type;
                            }
                            // read_value decodes the exception from its value encoding, restoring
                            // its fields; class$2 supplies the class it expects.
                            throw (RemoveException) in.read_value(type);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        // After the retried call returns, the explicit return ends this call so
                        // control does not fall past the catch blocks.
                        remove();
                        return;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("remove", type);
                if (so == null) {
                    // The retry runs remove() from the top; the return then keeps this branch from
                    // going on to use a null servant.
                    remove();
                    return;
                }
                try {
                    ((EJBObject) so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is declared by remove(), so the copied exception is thrown
                    // as it is; every other throwable goes through Util.wrapException.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns a handle to the bean through the _get_handle operation. The reply carries an
     * abstract interface, so it is read with read_abstract_interface, which accepts either an
     * object reference or a value; the local path copies the servant's handle.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // class$3 holds Handle, the type read_abstract_interface is asked to
                        // produce.
                        Class type = class$3;
                        if (type == null) {
                            try {
                                type = Class.forName("javax.ejb.Handle");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$3 = type;
                        }
                        // The cast holds because read_abstract_interface was given the Handle
                        // class to build.
                        return (Handle) in.read_abstract_interface(type);
                    } catch (ApplicationException appEx) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        return getHandle();
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("_get_handle", type);
                if (so == null) {
                    return getHandle();
                }
                try {
                    Handle handle = ((EJBObject) so.servant).getHandle();
                    // The handle is copied through the ORB so the caller holds its own object
                    // rather than the servant's.
                    return (Handle) Util.copyObject(handle, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Asks whether obj refers to the same bean. The remote path writes obj as a remote reference
     * before invoking and reads a single boolean back; the local path passes the servant a copy of
     * obj and returns its answer without further copying.
     */
    @Override
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("isIdentical", true);
                        // obj is written as a CORBA object reference through
                        // Util.writeRemoteObject; it has to be written before _invoke, which sends
                        // the request.
                        Util.writeRemoteObject(out, obj);
                        in = _invoke(out);
                        // The reply body is one boolean; nothing else is read before the stream is
                        // released.
                        boolean identical = in.read_boolean();
                        return identical;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rex) {
                        return isIdentical(obj);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                Class type = class$1;
                if (type == null) {
                    try {
                        type = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$1 = type;
                }
                ServantObject so = _servant_preinvoke("isIdentical", type);
                if (so == null) {
                    return isIdentical(obj);
                }
                try {
                    // The argument is copied before the servant sees it, matching what a caller
                    // would get if it were marshalled in a remote call.
                    EJBObject objCopy = (EJBObject) Util.copyObject(obj, _orb());
                    boolean identical = ((EJBObject) so.servant).isIdentical(objCopy);
                    return identical;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Returns the bean id through the _get_beanId operation. The local branch comes first here and
     * casts the servant to NotifiableController, with class$5 as the expected type; the remote
     * branch reads the id as a String value. No user exception is declared, so every application
     * exception id becomes UnexpectedException.
     */
    public String getBeanId()
        throws java.rmi.RemoteException
    {
        try {
            // The branch order is the reverse of the EJBObject methods above; the work done on
            // each side is the same.
            if (Util.isLocal(this)) {
                
                {
                 Class clz = class$5;
                 if (null == clz) {
                 try {
                     // The chained assignment stores the loaded class in the cache and in the
                     // local variable in one statement.
                     class$5 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 // The expected type is NotifiableController because the servant is cast to that
                 // interface below, not to the controller interface.
                 ServantObject so = 
                 _servant_preinvoke("_get_beanId", clz);
                 // A null servant restarts the call, letting isLocal pick the path again.
                 if (so == null)
                 	return getBeanId();
                    try {
                        // Unlike the EJBObject getters, the String result is returned without an
                        // ORB copy.
                        String $result = ((NotifiableController) so.servant).getBeanId();
                        return $result;
                    } 
                    catch (Throwable ex) {
                        // The copied throwable is always wrapped; getBeanId declares no user
                        // exception that could pass through as it is.
                        throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = 
                        (OutputStream)_request("_get_beanId", true);
                        in =
                        (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // class$4 holds String; read_value needs it to decode the value form in
                        // which Strings travel.
                        Class clz = class$4;
                        if (null == clz) {
                        try {
                            class$4 =
                            clz = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        }
                        // The String is read before finally releases the reply, so the returned
                        // value no longer depends on the stream.
                        String $result =
                        (String) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                        return $result;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // With no declared user exception, any repository id is reported as
                        // UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        // The retry returns its own result directly, so this call ends with
                        // whatever the repeated call produced.
                        String $result = getBeanId();
                        return $result;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }

    
        
    
    /**
     * Sends a pick list name and a numeric type to the addPickList operation and returns the long
     * the servant or server answers with. On the wire the name is a String value and the type a
     * 32-bit IDL long; the reply is a 64-bit long long. A RecordManagerException raised on the
     * other side is rebuilt from its repository id.
     */
    public long addPickList(String pickListName, int pickListType)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 // class$7 is the controller interface; the ORB only hands back a servant of this
                 // type, which is what makes the cast below hold.
                 Class clz = class$7;
                 if (null == clz) {
                 try {
                     class$7 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("addPickList", clz);
                 // No servant means direct dispatch failed; the recursive call re-tests isLocal
                 // and may send the request remotely.
                 if (so == null)
                 	return addPickList(pickListName, pickListType);
                    try {
                        long $result = ((ComponentDesignControllerEJB) so.servant).addPickList(pickListName, pickListType);
                        return $result;
                    } 
                    catch (Throwable ex) {
                        // The throwable is replaced by its ORB copy before its type is tested, so
                        // the caller never receives the servant's own exception object.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        // RecordManagerException is declared by addPickList, so the copy is thrown
                        // as it is rather than wrapped.
                        if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throwrecordmanagerexception:
                            {
                                com.ibm.gre.engine.util.RecordManagerException exCopy =
                                (com.ibm.gre.engine.util.RecordManagerException) ex;
                                throw exCopy;
                            }
                            
                        }
                        
                        // Any other throwable becomes the client-side exception chosen by
                        // Util.wrapException.
                        throw Util.wrapException(ex);
                    } finally {
                        // Runs after the return as well as after a throw, releasing the servant in
                        // both cases.
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        // _request returns the plain stream type; the writes below cast it to the
                        // CORBA 2.3 stream for write_value.
                        OutputStream out = 
                        (OutputStream)_request("addPickList", true);
                        // The String class must be known before the name is written, because
                        // write_value takes the declared type. pickListType follows as write_long,
                        // the 32-bit IDL long matching Java int; write_longlong is reserved for
                        // Java long values.
                        Class clz = class$4;
                        if (null == clz) {
                        try {
                            class$4 =
                            clz = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(pickListName, clz);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_long(pickListType);
                        in =
                        (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // read_longlong reads the 64-bit result that matches Java long.
                        long $result = ((org.omg.CORBA_2_3.portable.InputStream)in).read_longlong();
                        return $result;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // This repository id is the only one mapped back to a Java exception; its
                        // class is cached in class$6 on first use.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class clz = class$6;
                            if (null == clz) {
                            try {
                                class$6 =
                                clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ex_ignored) {
                                throw new NoClassDefFoundError(ex_ignored.getMessage());
                            }
                            }
                            // read_value decodes the exception from its value encoding, restoring
                            // its fields before it is thrown.
                            com.ibm.gre.engine.util.RecordManagerException $result =
                            (com.ibm.gre.engine.util.RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                            throw $result;
                        }
                        // Any other id means the server raised something this method does not
                        // declare; UnexpectedException keeps the id as its message.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        // The retried call builds a new request with the same arguments and its
                        // result becomes this call's result.
                        long $result = addPickList(pickListName, pickListType);
                        return $result;
                    }
                    finally {
                        // Releases whichever stream in holds: the reply, the exception stream, or
                        // null when neither was read.
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }

    
        
    
    /**
     * Deletes a pick list by its long id through the deletePickList operation. There is no result,
     * so the remote path writes the id, invokes and discards the reply; a RecordManagerException
     * is rebuilt or rethrown on both paths.
     */
    public void deletePickList(long pickListId)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 Class clz = class$7;
                 if (null == clz) {
                 try {
                     class$7 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("deletePickList", clz);
                 // The braces bind the retry and the return into one branch; without the return,
                 // control would go on to cast a null servant.
                 if (so == null) {
                 	deletePickList(pickListId);
                 	return;
                 }
                    try {
                        ((ComponentDesignControllerEJB) so.servant).deletePickList(pickListId);
                        return;
                    } 
                    catch (Throwable ex) {
                        // The copy is made before the instanceof test so the rethrown exception is
                        // the copy, not the servant's object.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throwrecordmanagerexception:
                            {
                                com.ibm.gre.engine.util.RecordManagerException exCopy =
                                (com.ibm.gre.engine.util.RecordManagerException) ex;
                                throw exCopy;
                            }
                            
                        }
                        
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        // The id goes out as a 64-bit long long, the CORBA match for Java long; a
                        // value such as 4294967296 does not fit the 32-bit IDL long.
                        OutputStream out = 
                        (OutputStream)_request("deletePickList", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_longlong(pickListId);
                        // The returned stream is not assigned, so in is set only if an application
                        // exception arrives.
                        _invoke(out);
                        return;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // Only the RecordManagerException id is mapped back; any other id becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class clz = class$6;
                            if (null == clz) {
                            try {
                                class$6 =
                                clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ex_ignored) {
                                throw new NoClassDefFoundError(ex_ignored.getMessage());
                            }
                            }
                            com.ibm.gre.engine.util.RecordManagerException $result =
                            (com.ibm.gre.engine.util.RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                            throw $result;
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        // After the repeated call finishes, the return ends this one; the finally
                        // still runs first.
                        deletePickList(pickListId);
                        return;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }

    
        
    
    /**
     * Looks up a pick list by a long id and returns the String the server or servant gives back.
     * The id is the only argument; the result is decoded with read_value rather than read_string,
     * since Strings travel as values here.
     */
    public String getPickListById(long pickListId)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 Class clz = class$7;
                 if (null == clz) {
                 try {
                     class$7 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("getPickListById", clz);
                 if (so == null)
                 	return getPickListById(pickListId);
                    try {
                        // The String result is returned without an ORB copy.
                        String $result = ((ComponentDesignControllerEJB) so.servant).getPickListById(pickListId);
                        return $result;
                    } 
                    catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throwrecordmanagerexception:
                            {
                                com.ibm.gre.engine.util.RecordManagerException exCopy =
                                (com.ibm.gre.engine.util.RecordManagerException) ex;
                                throw exCopy;
                            }
                            
                        }
                        
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        // The id must be written before _invoke, which sends the request; writes
                        // after that call would not reach the server.
                        OutputStream out = 
                        (OutputStream)_request("getPickListById", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_longlong(pickListId);
                        in =
                        (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The String class is looked up only once the reply is in, because only
                        // the result needs it.
                        Class clz = class$4;
                        if (null == clz) {
                        try {
                            class$4 =
                            clz = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        }
                        // The result is taken before finally releases the reply stream.
                        String $result =
                        (String) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                        return $result;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // The same RecordManagerException id check as the other controller
                        // methods; the class comes from class$6.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class clz = class$6;
                            if (null == clz) {
                            try {
                                class$6 =
                                clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ex_ignored) {
                                throw new NoClassDefFoundError(ex_ignored.getMessage());
                            }
                            }
                            com.ibm.gre.engine.util.RecordManagerException $result =
                            (com.ibm.gre.engine.util.RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                            throw $result;
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        // The repeated call's String is returned as this call's result.
                        String $result = getPickListById(pickListId);
                        return $result;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }


    
    /**
     * Sends a long and a String to the updatePickList operation and returns nothing. Arguments go
     * out p0 first, then p1, and the server must read them in that order; a RecordManagerException
     * is rebuilt on the remote path and rethrown as its copy on the local path.
     */
    public void updatePickList(long p0, java.lang.String p1) throws RecordManagerException, RemoteException {
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        // The stream is cast to the CORBA 2.3 type up front, since write_value,
                        // needed for p1, is defined only there.
                        org.omg.CORBA_2_3.portable.OutputStream ostream =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePickList",true);
                        // p0 is written as a 64-bit long long before the String, matching the
                        // parameter order.
                        ostream.write_longlong(p0);
                        Class cls = class$4;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            // The cache is written after the lookup in a separate statement; the
                            // effect matches the chained form used elsewhere.
                            class$4 = cls;
                        }
                        // p1 travels as a String value rather than through write_string.
                        ostream.write_value(p1, cls);
                        // The reply of a void operation carries nothing to read, so it is not
                        // kept.
                        _invoke(ostream);
                        return;
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        // An exact id match selects RecordManagerException; the else branch covers
                        // every other id.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        // The retry re-sends the same p0 and p1; its completion ends this call
                        // through finally.
                        updatePickList(p0,p1);
                        return;
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                // Only a servant that is an instance of the controller interface is handed back
                // for direct dispatch.
                ServantObject _so = _servant_preinvoke("updatePickList",cls);
                if( _so == null ) {
                    updatePickList(p0,p1);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB)_so.servant).updatePickList(p0,p1);
                } catch( Throwable t ) {
                    // The servant's throwable is copied first, then tested; the declared
                    // RecordManagerException passes as it is and anything else is wrapped.
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
                // Reached after postinvoke when the servant call returned normally.
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

 // updatePickList

    
    public java.lang.String getPickListList(int p0, int p1) throws RecordManagerException, RemoteException {
        // Sends two ints, p0 then p1, as 32-bit IDL longs to the getPickListList operation and
        // returns the String reply. No String argument is written, so the plain stream from
        // _request is enough for the request; only the reply is cast to the 2.3 type, for
        // read_value.
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        OutputStream ostream = _request("getPickListList",true);
                        // Both values go out with write_long, the IDL type matching Java int;
                        // widening either parameter to long would need write_longlong here and a
                        // matching read on the server.
                        ostream.write_long(p0);
                        ostream.write_long(p1);
                        // The reply is cast to the 2.3 stream because read_value, used for the
                        // String result, exists only there.
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        Class cls = class$4;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = cls;
                        }
                        // The String is read while istream is set, so finally releases this reply
                        // after the value is taken.
                        return (String)istream.read_value(cls);
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        return getPickListList(p0,p1);
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                ServantObject _so = _servant_preinvoke("getPickListList",cls);
                if( _so == null ) {
                    // A null servant restarts the call, which re-runs the isLocal test.
                    return getPickListList(p0,p1);
                }
                try {
                    // Returning from inside try still runs finally, so postinvoke happens before
                    // the caller receives the String.
                    return ((ComponentDesignControllerEJB)_so.servant).getPickListList(p0,p1);
                } catch( Throwable t ) {
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

 // getPickListList

    
    public long addPickListEntry(long p0, java.lang.String p1) throws RecordManagerException, RemoteException {
        // Sends a long then a String to the addPickListEntry operation and returns a 64-bit
        // result. The layout is the same as updatePickList, but here the reply is kept and read
        // with read_longlong.
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream ostream =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("addPickListEntry",true);
                        // p0 is written first as a long long; the String follows.
                        ostream.write_longlong(p0);
                        Class cls = class$4;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = cls;
                        }
                        // p1 is written with write_value, which needs the String class looked up
                        // just above.
                        ostream.write_value(p1, cls);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        // The long is read while istream still refers to the reply; finally then
                        // hands the stream back.
                        return istream.read_longlong();
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        // The retry returns its own long directly.
                        return addPickListEntry(p0,p1);
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                ServantObject _so = _servant_preinvoke("addPickListEntry",cls);
                if( _so == null ) {
                    // No servant means the call starts over from the isLocal test.
                    return addPickListEntry(p0,p1);
                }
                try {
                    // The long comes straight from the servant; primitives need no copy.
                    return ((ComponentDesignControllerEJB)_so.servant).addPickListEntry(p0,p1);
                } catch( Throwable t ) {
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

 // addPickListEntry

    
    public void deletePickListEntry(long p0) throws RecordManagerException, RemoteException {
        // Sends one long long to the deletePickListEntry operation and reads no result.
        // RecordManagerException is the only application exception turned back into its own type.
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        OutputStream ostream = _request("deletePickListEntry",true);
                        // The single argument is written as a 64-bit long long.
                        ostream.write_longlong(p0);
                        // The reply carries no value, so it is dropped.
                        _invoke(ostream);
                        return;
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        // The id check selects RecordManagerException; other ids become
                        // UnexpectedException.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        deletePickListEntry(p0);
                        return;
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                ServantObject _so = _servant_preinvoke("deletePickListEntry",cls);
                if( _so == null ) {
                    // The return keeps control from reaching the servant call with a null
                    // ServantObject.
                    deletePickListEntry(p0);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB)_so.servant).deletePickListEntry(p0);
                } catch( Throwable t ) {
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
                // Reached after postinvoke when the servant call returned normally.
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Requests part of a pick list's entries: pickListId goes out as a long long, then first and
     * count as 32-bit longs, and the reply is one String. The values are passed as given; a call
     * with first=0 and count=20 sends exactly those two ints with no check by this method.
     */
    @Override
    public String getPickListEntryList(final long pickListId, final int first, final int count) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        // The cast only restates the type _request already returns; no String
                        // argument is written, so the 2.3 stream is not needed for the request.
                        OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("getPickListEntryList", true);
                        _out.write_longlong(pickListId);
                        // first and count are Java ints and so use write_long; the server reads
                        // them in the order pickListId, first, count.
                        _out.write_long(first);
                        _out.write_long(count);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        // The String result is decoded with read_value using the cached String
                        // class.
                        String result = (String) _in.read_value(c);
                        return result;
                    } catch (ApplicationException appException) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        // The RecordManagerException id is the only one rebuilt; its class is
                        // cached in class$6.
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            // read_value rebuilds the exception from its value encoding before it
                            // is thrown.
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        return getPickListEntryList(pickListId, first, count);
                    } finally {
                        // Runs after the result is read, after an exception and after the retry,
                        // so the stream in _in is always returned to the ORB.
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                // The expected type is the controller interface, the same type the servant is cast
                // to below.
                ServantObject _so = this._servant_preinvoke("getPickListEntryList", c);
                if (_so == null) {
                    return getPickListEntryList(pickListId, first, count);
                } else {
                    try {
                        // The three arguments are passed straight to the servant; primitives need
                        // no copy.
                        return ((ComponentDesignControllerEJB) _so.servant).getPickListEntryList(pickListId, first, count);
                    } catch (Throwable thrown) {
                        // The thrown object is copied before it is tested, so the declared
                        // exception that reaches the caller is the copy.
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Reads a String for a pick list and a user: pickListId then userId go out as long longs, and
     * the reply is decoded as a String value. A RecordManagerException from either path reaches
     * the caller as that type.
     */
    public String getPickListEntryListForUser(final long pickListId, final long userId) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("getPickListEntryListForUser", true);
                        _out.write_longlong(pickListId);
                        // Both arguments are long longs, so writing them in swapped order would
                        // still marshal cleanly; only the order matching the server's reads gives
                        // the intended meaning.
                        _out.write_longlong(userId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        // The result is taken before finally releases the stream.
                        String result = (String) _in.read_value(c);
                        return result;
                    } catch (ApplicationException appException) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        return getPickListEntryListForUser(pickListId, userId);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                // The controller interface is the expected type, matching the cast of the servant
                // below.
                ServantObject _so = this._servant_preinvoke("getPickListEntryListForUser", c);
                if (_so == null) {
                    return getPickListEntryListForUser(pickListId, userId);
                } else {
                    try {
                        // Arguments are passed in the same order they are marshalled on the remote
                        // path.
                        return ((ComponentDesignControllerEJB) _so.servant).getPickListEntryListForUser(pickListId, userId);
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Looks up a single entry by entryId and returns the String the other side sends. The remote
     * result is read after _invoke and before finally hands the reply back to the ORB.
     */
    public String getPickListEntryById(long entryId) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("getPickListEntryById", true);
                        // The id is the only argument and is written as a 64-bit long long.
                        _out.write_longlong(entryId);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        // read_value is used because Strings travel as values on this interface.
                        String result = (String) _in.read_value(c);
                        return result;
                    } catch (ApplicationException appException) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        return getPickListEntryById(entryId);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject _so = this._servant_preinvoke("getPickListEntryById", c);
                if (_so == null) {
                    // A null servant sends the call back to the isLocal test.
                    return getPickListEntryById(entryId);
                } else {
                    try {
                        return ((ComponentDesignControllerEJB) _so.servant).getPickListEntryById(entryId);
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends listName as a String value and userId as a long long, with no result. There is no
     * return after _invoke, so success and the remarshal retry both leave through finally and the
     * end of the method; the local branch likewise ends after the if/else.
     */
    public void deletePickListEntryListForUser(final String listName, final long userId) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        // The stream is cast to the CORBA 2.3 type because write_value, needed for
                        // listName, is only defined there.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("deletePickListEntryListForUser", true);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        // The String is written first; the server must read a String value and
                        // then a long long.
                        _out.write_value(listName, c);
                        _out.write_longlong(userId);
                        // With no result, the reply is dropped and _in stays null unless an
                        // application exception sets it.
                        this._invoke(_out);
                    } catch (ApplicationException appException) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        // Only the RecordManagerException id is rebuilt; any other becomes
                        // UnexpectedException.
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        this.deletePickListEntryListForUser(listName, userId);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject _so = this._servant_preinvoke("deletePickListEntryListForUser", c);
                if (_so == null) {
                    // After the retry returns, the else branch is skipped, so this call ends
                    // without touching a servant.
                    this.deletePickListEntryListForUser(listName, userId);
                } else {
                    try {
                        ((ComponentDesignControllerEJB) _so.servant).deletePickListEntryListForUser(listName, userId);
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        // Non-declared throwables reach the caller in the form Util.wrapException
                        // gives them.
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends userName as a String value, then pickListId as a long long, and returns nothing. Its
     * class caches are tested and filled in place rather than through a local copy, with the same
     * result.
     */
    @Override
    public void addPickListEntryListForUser(java.lang.String userName, long pickListId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addPickListEntryListForUser", true);
                        // Reading class$4 again after the test works because nothing here ever
                        // stores null into it; a racing thread can only store the same String
                        // class.
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // userName goes out first as a value, so a caller and server must agree on
                        // String then long long.
                        out.write_value(userName, class$4);
                        // pickListId follows as a 64-bit long long.
                        out.write_longlong(pickListId);
                        // The reply carries nothing, so it is not kept; in stays null for finally.
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            // The exception class is cached in class$6 the first time this id is
                            // seen.
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            // The rebuilt exception is thrown directly, since the method declares
                            // it.
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        // After the retry completes, control passes through finally and out of the
                        // method, since nothing follows the try.
                        addPickListEntryListForUser(userName, pickListId);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                // The controller interface is loaded once and then reused as the expected servant
                // type.
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                // The ORB returns null here when the servant cannot be called directly.
                ServantObject so = _servant_preinvoke("addPickListEntryListForUser", class$7);
                if (so == null)
                {
                    // The return stops control from reaching the servant call with a null
                    // ServantObject.
                    addPickListEntryListForUser(userName, pickListId);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB) so.servant).addPickListEntryListForUser(userName, pickListId);
                } catch (Throwable ex)
                {
                    // The copy is tested and thrown, never the servant's original throwable.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Writes pickListEntryId as a long long and then value as a String, the reverse of
     * addPickListEntryListForUser's String-then-long layout; each operation's reader on the server
     * must follow its own order. No result is returned.
     */
    @Override
    public void updatePickListEntry(long pickListEntryId, java.lang.String value) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePickListEntry", true);
                        // The id goes first, before the String class is even looked up.
                        out.write_longlong(pickListEntryId);
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // value is written with the cached String class as its declared type.
                        out.write_value(value, class$4);
                        // Nothing is read from the reply of this void operation.
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        // The repeated call sends the same two arguments again; on its return this
                        // call finishes through finally.
                        updatePickListEntry(pickListEntryId, value);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                ServantObject so = _servant_preinvoke("updatePickListEntry", class$7);
                if (so == null)
                {
                    // The return ensures a null servant never reaches the cast below.
                    updatePickListEntry(pickListEntryId, value);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB) so.servant).updatePickListEntry(pickListEntryId, value);
                } catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends accountId as a long long and returns the String the other side answers with. The plain
     * stream from _request is enough for the request since no String is written; the reply is cast
     * to the 2.3 stream for read_value.
     */
    @Override
    public java.lang.String getEmptyProfile(long accountId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The plain OutputStream type suffices because write_longlong is defined
                        // on it.
                        OutputStream out = _request("getEmptyProfile", true);
                        out.write_longlong(accountId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The String class is needed only to decode the result, so it is looked up
                        // after the reply arrives.
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // The result is read before finally releases the stream.
                        return (java.lang.String) in.read_value(class$4);
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        // The retry's String becomes this call's result.
                        return getEmptyProfile(accountId);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                ServantObject so = _servant_preinvoke("getEmptyProfile", class$7);
                if (so == null)
                {
                    // A null servant restarts the call at the isLocal test.
                    return getEmptyProfile(accountId);
                }
                try {
                    // The String is returned straight from the servant, with no ORB copy.
                    return ((ComponentDesignControllerEJB) so.servant).getEmptyProfile(accountId);
                } catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends loc as a String, profileCode as a long long and xml as a String, in that order, and
     * returns a 64-bit result. The String cache is checked before each String argument; after the
     * first check fills it, the second finds it already set.
     */
    @Override
    public long addProfileOld(java.lang.String loc, long profileCode, java.lang.String xml) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addProfileOld", true);
                        // The first lookup fills class$4 if no other method has done so yet.
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // loc is written first, before the numeric code.
                        out.write_value(loc, class$4);
                        // profileCode sits between the two Strings on the wire; the server must
                        // read String, long long, String.
                        out.write_longlong(profileCode);
                        // This second test normally finds class$4 already set by the first.
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // xml is the last argument and travels as a String value like loc.
                        out.write_value(xml, class$4);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The 64-bit result is read while in refers to the reply, before finally
                        // releases it.
                        return in.read_longlong();
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        // The repeated call re-sends all three arguments and returns its own
                        // result.
                        return addProfileOld(loc, profileCode, xml);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                ServantObject so = _servant_preinvoke("addProfileOld", class$7);
                if (so == null)
                {
                    // A null servant means direct dispatch failed; the call starts over.
                    return addProfileOld(loc, profileCode, xml);
                }
                try {
                    return ((ComponentDesignControllerEJB) so.servant).addProfileOld(loc, profileCode, xml);
                } catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


	/**
	 * Sends one String and returns a long, but retries by looping instead of by recursion: a
	 * RemarshalException is swallowed, the while condition re-tests isLocal, and the request is
	 * built afresh. Once the reference becomes local the loop exits into the direct-dispatch code
	 * after it.
	 */
	public long addProfile(java.lang.String p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			// The loop runs only while the target is remote; every pass that neither returns nor
			// throws is a remarshal retry.
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						// Each pass asks _request for a new stream, so nothing written on a failed
						// pass is reused.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addProfile",true);
						// The cache is filled from the class literal rather than Class.forName, so
						// no ClassNotFoundException handling is needed.
						_out.write_value(p0, ((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

						// The result is read before finally releases the reply for this pass.
						long _result = _in.read_longlong();
						return _result;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							// The exception class comes from the class literal here; Class.forName
							// in the other methods yields the same Class, so the shared class$6
							// cache stays consistent.
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						// finally runs on each pass, so every reply stream is handed back before
						// the next request is made.
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					// A system exception ends the loop at once; it is never retried here.
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			// _output is only returned after the servant call assigns it.
			long _output = 0;

			// The controller interface is the expected servant type, matching the cast below.
			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			ServantObject _so = _servant_preinvoke("addProfile",_servantType);
			// A null servant still retries by recursion, which re-enters the while test.
			if( _so == null )
				return addProfile( p0);

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				// The long comes back from the servant directly; no ORB copy is made.
				_output = _self.addProfile( p0);
				return _output;
			}
			catch(Throwable _exception) {
				// The throwable is copied first, then the declared RecordManagerException is
				// rethrown and anything else is wrapped.
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Deletes by a long id using the looping retry of addProfile: a swallowed RemarshalException
	 * sends the request again, and only a successful invoke, a thrown exception or the reference
	 * turning local ends the loop.
	 */
	public void deleteProfile(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			// The condition is re-tested after each swallowed remarshal, so a retry can switch to
			// direct dispatch.
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						OutputStream _out = _request("deleteProfile",true);
						// The single argument is written as a 64-bit long long.
						_out.write_longlong(p0);
						_invoke(_out);

						// A normal reply ends the loop by returning; nothing is read from it.
						return ;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			// Reached only when isLocal is true, either on entry or after a retry.
			ServantObject _so = _servant_preinvoke("deleteProfile",_servantType);
			if( _so == null ) {
				// The recursive call re-enters the loop test; the return keeps a null servant from
				// being used.
				deleteProfile( p0);
				return ;
			}

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				_self.deleteProfile( p0);
				return ;
			}
			catch(Throwable _exception) {
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Sends p0 and p1 as two String values in that order and returns a String, with the looping
	 * retry used by addProfile. All three String class lookups share class$4, so only the first
	 * one can fill it.
	 */
	public java.lang.String getProfileByName(java.lang.String p0, java.lang.String p1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProfileByName",true);
						// p0 is the first String on the wire.
						_out.write_value(p0, ((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						// p1 follows with the same declared type.
						_out.write_value(p1, ((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

						// The String result is read with the same cached class used for the
						// arguments.
						java.lang.String _result = (java.lang.String)_in.read_value(((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						return _result;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			java.lang.String _output = null;

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			ServantObject _so = _servant_preinvoke("getProfileByName",_servantType);
			// A null servant means direct dispatch failed; the recursive call starts again from
			// the while test.
			if( _so == null )
				return getProfileByName( p0, p1);

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				_output = _self.getProfileByName( p0, p1);
				return _output;
			}
			catch(Throwable _exception) {
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Sends a long id and returns a String, with the looping retry: a RemarshalException leaves
	 * the inner try quietly and the next pass builds a new request.
	 */
	public java.lang.String getProfileById(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						OutputStream _out = _request("getProfileById",true);
						// The id is the only argument and goes out as a long long.
						_out.write_longlong(p0);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

						// The result is read with read_value and the cached String class.
						java.lang.String _result = (java.lang.String)_in.read_value(((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						return _result;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			// _output is replaced by the servant's result before it is returned.
			java.lang.String _output = null;

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			ServantObject _so = _servant_preinvoke("getProfileById",_servantType);
			// A null servant restarts the call, which re-runs the while test.
			if( _so == null )
				return getProfileById( p0);

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				_output = _self.getProfileById( p0);
				return _output;
			}
			catch(Throwable _exception) {
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


    /**
     * Takes no arguments, so the request carries only the operation name; the reply is one String
     * value. A RecordManagerException from either path reaches the caller as itself.
     */
    public String getProfileList()
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Nothing is written to the request before it is sent.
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
                        // The result is taken before finally releases the reply.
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
                        // The retry builds a new request and its result is returned as this call's
                        // result.
                        return getProfileList();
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
                ServantObject $so = _servant_preinvoke("getProfileList", c);
                if ($so == null) {
                    // A null servant restarts the call at the isLocal test.
                    return getProfileList();
                }
                try {
                    String $result = ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)$so.servant).getProfileList();
                    return $result;
                } catch (Throwable $ex) {
                    // The throwable is copied before being tested and thrown, so the caller never
                    // shares the servant's object.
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


    /**
     * Sends l as a long long and reads back a String value; a RecordManagerException is rebuilt
     * from the reply or rethrown as its local copy.
     */
    public String getProfileListByComponentDefinitionId(long l)
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getProfileListByComponentDefinitionId", true);
                        // l is the only argument, written as a 64-bit long long.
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
                        // The repeated call returns the String that this call then returns.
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


    /**
     * Sends l as a long long and then s as a String value, with no result. A remarshal retry is a
     * recursive call whose completion ends this call through finally, since the catch has no
     * return of its own.
     */
    public void updateProfile(long l, String s)
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateProfile", true);
                        // The long goes first; the server must read a long long before the String.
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
                        // s travels as a String value with class$4 as its declared type.
                        $out.write_value(s, c);
                        // Nothing is read from the reply, so the stream is not kept.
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
                        // After the retry returns, finally runs and the method ends normally.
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
                    // The return keeps control from reaching the servant call with a null
                    // ServantObject.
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


    /**
     * Same wire layout as updateProfile, a long then a String with no result, under the
     * updateProfileImage operation; only the operation name selects the server method.
     */
    public void updateProfileImage(long l, String s)
        throws RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The 2.3 cast is needed for write_value on the String argument.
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
                        // The String follows the long, matching the parameter order.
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
                        // The retried call sends both arguments again; its completion ends this
                        // one.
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


  /**
   * Sends aListId and aDefaultId as two String values and returns a String. The local case is
   * tested first; the remote branch reuses one cached String class for both arguments and for the
   * result.
   */
  public String getDefaultByName(java.lang.String aListId, java.lang.String aDefaultId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    // Any throwable, declared or not, is passed on unchanged
    try {
      // When colocated, the servant is called directly and the remote branch is never entered.
      if(Util.isLocal(this))
      {
        Class controllerClass = class$7;
        if(controllerClass == null)
        {
          try {
            controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
          }
          catch (ClassNotFoundException _cnf)
          {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
          class$7 = controllerClass;
        }
        // The expected type is the controller interface loaded just above.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultByName", controllerClass);
        if(_so == null)
        {
          // A null servant restarts the call, which may then take the remote branch.
          return getDefaultByName(aListId, aDefaultId);
        }
        try {
          return ((ComponentDesignControllerEJB)_so.servant).getDefaultByName(aListId, aDefaultId);
        }
        catch (Throwable t)
        {
          // The copy, not the servant's object, is what gets thrown.
          Throwable t2 = (Throwable)Util.copyObject(t, _orb());
          if(t2 instanceof com.ibm.gre.engine.util.RecordManagerException)
          {
            throw (com.ibm.gre.engine.util.RecordManagerException)t2;
          }
          else
          {
            throw Util.wrapException(t2);
          }
        }
        finally {
          _servant_postinvoke(_so);
        } 
      }
      else
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try {
            // The 2.3 cast is needed for write_value on both String arguments.
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDefaultByName",true);
            // One lookup serves both writes and the read of the result below.
            Class stringClass = class$4;
            if(stringClass == null)
            {
              try {
                stringClass = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException _cnf)
              {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
              class$4 = stringClass;
            }
            // aListId goes out first; the server reads the two Strings in this order.
            _os.write_value(aListId, stringClass);
            _os.write_value(aDefaultId, stringClass);
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
            // The String result is read before finally hands the stream back.
            return (String)_is.read_value(stringClass);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
            {
              Class exceptionClass = class$6;
              if(exceptionClass == null)
              {
                try {
                  exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                }
                catch (ClassNotFoundException _cnf)
                {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
                class$6 = exceptionClass;
              }
              throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value(exceptionClass);
            }
            else
            {
              throw new UnexpectedException(_id);
            }
          }
          catch(org.omg.CORBA.portable.RemarshalException _remarshal)
          {
            // The retry re-sends both Strings and returns its own result.
            return getDefaultByName(aListId, aDefaultId);
          }
          finally {
            _releaseReply(_is);
          }
        }
        catch (org.omg.CORBA.SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Sends aDefaultId as a long long and returns a String; the local case is tested first, and a
   * RecordManagerException reaches the caller as itself on both paths.
   */
  public java.lang.String getDefaultById(long aDefaultId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    // Any throwable, declared or not, is passed on unchanged
    try {
      if(Util.isLocal(this))
      {
        Class controllerClass = class$7;
        if(controllerClass == null)
        {
          try {
            controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
          }
          catch (ClassNotFoundException _cnf)
          {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
          class$7 = controllerClass;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultById", controllerClass);
        if(_so == null)
        {
          return getDefaultById(aDefaultId);
        }
        try {
          return ((ComponentDesignControllerEJB)_so.servant).getDefaultById(aDefaultId);
        }
        catch (Throwable t)
        {
          Throwable t2 = (Throwable)Util.copyObject(t, _orb());
          if(t2 instanceof com.ibm.gre.engine.util.RecordManagerException)
          {
            throw (com.ibm.gre.engine.util.RecordManagerException)t2;
          }
          else
          {
            throw Util.wrapException(t2);
          }
        }
        finally {
          _servant_postinvoke(_so);
        } 
      }
      else
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try {
            // The plain OutputStream type suffices because only a long long is written.
            OutputStream _os = _request("getDefaultById",true);
            // The single argument goes out as a 64-bit long long.
            _os.write_longlong(aDefaultId);
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
            Class stringClass = class$4;
            if(stringClass == null)
            {
              try {
                stringClass = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException _cnf)
              {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
              class$4 = stringClass;
            }
            // The cached String class decodes the result value.
            return (String)_is.read_value(stringClass);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
            {
              Class exceptionClass = class$6;
              if(exceptionClass == null)
              {
                try {
                  exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                }
                catch (ClassNotFoundException _cnf)
                {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
                class$6 = exceptionClass;
              }
              throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value(exceptionClass);
            }
            else
            {
              throw new UnexpectedException(_id);
            }
          }
          catch(org.omg.CORBA.portable.RemarshalException _remarshal)
          {
            return getDefaultById(aDefaultId);
          }
          finally {
            _releaseReply(_is);
          }
        }
        catch (org.omg.CORBA.SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Takes no arguments and returns a String; the local case is tested first, as in the other
   * default-list getters.
   */
  public java.lang.String getDefaultList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    // Any throwable, declared or not, is passed on unchanged
    try {
      if(Util.isLocal(this))
      {
        Class controllerClass = class$7;
        if(controllerClass == null)
        {
          try {
            controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
          }
          catch (ClassNotFoundException _cnf)
          {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
          class$7 = controllerClass;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultList", controllerClass);
        if(_so == null)
        {
          return getDefaultList();
        }
        try {
          return ((ComponentDesignControllerEJB)_so.servant).getDefaultList();
        }
        catch (Throwable t)
        {
          Throwable t2 = (Throwable)Util.copyObject(t, _orb());
          if(t2 instanceof com.ibm.gre.engine.util.RecordManagerException)
          {
            throw (com.ibm.gre.engine.util.RecordManagerException)t2;
          }
          else
          {
            throw Util.wrapException(t2);
          }
        }
        finally {
          _servant_postinvoke(_so);
        } 
      }
      else
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try {
            // With nothing to write, _request and _invoke are chained and the reply is cast for
            // read_value.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getDefaultList",true));
            Class stringClass = class$4;
            if(stringClass == null)
            {
              try {
                stringClass = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException _cnf)
              {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
              class$4 = stringClass;
            }
            // The result is read before finally releases the reply.
            return (String)_is.read_value(stringClass);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
            {
              Class exceptionClass = class$6;
              if(exceptionClass == null)
              {
                try {
                  exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                }
                catch (ClassNotFoundException _cnf)
                {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
                class$6 = exceptionClass;
              }
              throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value(exceptionClass);
            }
            else
            {
              throw new UnexpectedException(_id);
            }
          }
          catch(org.omg.CORBA.portable.RemarshalException _remarshal)
          {
            return getDefaultList();
          }
          finally {
            _releaseReply(_is);
          }
        }
        catch (org.omg.CORBA.SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }




    /**
     * Sends definitionId as a long long and returns a String. The remote branch stores the result
     * in $result inside the try and returns it after finally has released the reply, rather than
     * returning from inside the try.
     */
    public String getDefaultListByDefinitionId(long definitionId) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   // The operation name is held in a local and passed to _request below.
                   String method = "getDefaultListByDefinitionId";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   // $result is returned only after read_value has set it; exceptions and the
                   // retry leave by other paths.
                   String $result = null;

                   try {
                       org.omg.CORBA.portable.OutputStream out = this._request(method, true);
                       out.write_longlong(definitionId);
                       in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                       Class type = class$4;
                       if(type == null) {
                           try {
                               // Assigning class$4 and type in one expression fills the cache and
                               // the local at once.
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // The decoded String is kept until the finally block has run.
                       $result = (String)in.read_value(type);
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       return this.getDefaultListByDefinitionId(definitionId);
                   } finally {
                       this._releaseReply(in);
                   }

                   // Reached only on a normal reply, since every catch either returns or throws.
                   return $result;

                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   // The controller interface is the expected type, matching the cast of the
                   // servant below.
                   so = this._servant_preinvoke("getDefaultListByDefinitionId", type);
                   if(so == null)
                       return  getDefaultListByDefinitionId(definitionId);

                   try {
                       return ((ComponentDesignControllerEJB)so.servant).getDefaultListByDefinitionId(definitionId);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }




    /**
     * Sends accountId as a long long with no result. On the local path the if/else-try form means
     * a null servant leads to a recursive call and the servant branch is skipped.
     */
    public void deleteDefault(long accountId) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   String method = "deleteDefault";
                   org.omg.CORBA_2_3.portable.InputStream in = null;

                   try {
                       org.omg.CORBA.portable.OutputStream out = this._request(method, true);
                       out.write_longlong(accountId);
                       // The reply of this void operation is not kept.
                       this._invoke(out);
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       this.deleteDefault(accountId);
                   } finally {
                       this._releaseReply(in);
                   }


                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   so = this._servant_preinvoke("deleteDefault", type);
                   // When the servant is null the recursive call does the work; only the else
                   // branch touches the servant and its finally.
                   if(so == null)
                       deleteDefault(accountId);
                   else try {
                       ((ComponentDesignControllerEJB)so.servant).deleteDefault(accountId);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }




    /**
     * Sends fromDefinitionId, componentName and folderPath in that order and returns a 64-bit
     * result. $result stays 0L until read_longlong sets it, and is returned after the finally
     * block releases the reply.
     */
    public long addDefaultOld(long fromDefinitionId, String componentName, String folderPath) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   String method = "addDefaultOld";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   // The 0L is only a starting value; a normal reply overwrites it before it is
                   // returned.
                   long $result = 0L;

                   try {
                       org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request(method, true);
                       out.write_longlong(fromDefinitionId);
                       Class type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // componentName follows the long id as a String value.
                       out.write_value(componentName, type);
                       // type is reloaded from class$4 before the second String; the first lookup
                       // has normally already filled it.
                       type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // folderPath is the last argument; the server reads long long, String,
                       // String.
                       out.write_value(folderPath, type);
                       in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                       // The result is read while in refers to the reply.
                       $result = in.read_longlong();
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       return this.addDefaultOld(fromDefinitionId, componentName, folderPath);
                   } finally {
                       this._releaseReply(in);
                   }

                   // Reached only on a normal reply, since every catch either returns or throws.
                   return $result;

                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   so = this._servant_preinvoke("addDefaultOld", type);
                   if(so == null)
                       return  addDefaultOld(fromDefinitionId, componentName, folderPath);

                   try {
                       return ((ComponentDesignControllerEJB)so.servant).addDefaultOld(fromDefinitionId, componentName, folderPath);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }




    /**
     * Sends one String and returns a long, with the same store-then-return layout as
     * addDefaultOld.
     */
    public long addDefault(String definitionName) throws RecordManagerException, RemoteException {



           try {
               if (!Util.isLocal(this)) {
                   try {
                   String method = "addDefault";
                   org.omg.CORBA_2_3.portable.InputStream in = null;
                   long $result = 0L;

                   try {
                       org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request(method, true);
                       Class type = class$4;
                       if(type == null) {
                           try {
                               type = class$4 = Class.forName("java.lang.String");
                           }
                           catch(ClassNotFoundException e) {
                               throw new NoClassDefFoundError(e.getMessage());
                           }
                       }
                       // definitionName is the only argument and travels as a String value.
                       out.write_value(definitionName, type);
                       in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                       // The long result is held until finally has released the stream.
                       $result = in.read_longlong();
                   } catch (ApplicationException ex) {
                       in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                       String id = in.read_string();
                       if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                           Class type = class$6;
                           if(type == null) {
                               try {
                                   type = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                               }
                               catch(ClassNotFoundException e) {
                                   throw new NoClassDefFoundError(e.getMessage());
                               }
                           }
                           throw (RecordManagerException)in.read_value(type);
                       }

                       throw new UnexpectedException(id);
                   } catch (RemarshalException ex) {
                       // the ORB asked for the request to be sent again
                       return this.addDefault(definitionName);
                   } finally {
                       this._releaseReply(in);
                   }

                   // Reached only on a normal reply.
                   return $result;

                   }
               catch(SystemException ex) {
                   throw Util.mapSystemException(ex);
               }
               }
               else {
                   ServantObject so;
                   Class type = class$7;
                   if(type == null) {
                       try {
                           type = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                       }
                       catch(ClassNotFoundException e) {
                           throw new NoClassDefFoundError(e.getMessage());
                       }
                   }
                   so = this._servant_preinvoke("addDefault", type);
                   if(so == null)
                       return  addDefault(definitionName);

                   try {
                       return ((ComponentDesignControllerEJB)so.servant).addDefault(definitionName);
                   }
                   catch(Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                       if(exCopy instanceof RecordManagerException)
                           throw (RecordManagerException)exCopy;
                       throw Util.wrapException(exCopy);
                   }
                   finally {
                       this._servant_postinvoke(so);
                   }

               }
           }
           catch(Throwable undeclared) {
               throw rethrow$(undeclared);
           }





           }

	/**
	 * Sends a long id and a String image with no result. The local case comes first and ends with
	 * its own return; the remote case follows in a plain block rather than an else.
	 */
	public void updateDefaultImage(long id, String image) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			// When colocated, the servant is called directly and the request code below is never
			// reached.
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("updateDefaultImage", class$7);
				if(_so == null)
				{
					// A null servant restarts the call, which may then take the remote path.
					updateDefaultImage(id, image);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).updateDefaultImage(id, image);
					} catch(Throwable ex) {
						// The throwable is replaced by its ORB copy before its type is tested.
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				// Without this return, a local call would fall through and also send the request
				// remotely.
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateDefaultImage", true);
					// The id is written first; the server reads a long long before the String.
					$out.write_longlong(id);
					{
						// The inner braces only scope the String class lookup and the write that
						// needs it.
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						$out.write_value(image, class$4);
					}
					// Nothing is read from the reply of this void operation.
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					// The retry sends both arguments again; on its return this call finishes
					// through finally.
					updateDefaultImage(id, image);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a long id then a String with no result, with the same local-first layout as
	 * updateDefaultImage.
	 */
	public void updateDefault(long id, String data) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("updateDefault", class$7);
				if(_so == null)
				{
					updateDefault(id, data);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).updateDefault(id, data);
					} catch(Throwable ex) {
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				// This return keeps a local call from also running the remote code below.
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateDefault", true);
					// The id precedes the String on the wire.
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						$out.write_value(data, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					// The retried call repeats the whole request; this call then ends through
					// finally.
					updateDefault(id, data);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a long id then a String with no result to the addDefaultListForUserGroup operation,
	 * local case first.
	 */
	public void addDefaultListForUserGroup(long id, String data) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addDefaultListForUserGroup", class$7);
				if(_so == null)
				{
					addDefaultListForUserGroup(id, data);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).addDefaultListForUserGroup(id, data);
					} catch(Throwable ex) {
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				// This return keeps a local call from also running the remote code below.
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addDefaultListForUserGroup", true);
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// data goes out as a String value after the id.
						$out.write_value(data, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					addDefaultListForUserGroup(id, data);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a long id then a String with no result to the deleteDefaultListForUserGroup operation,
	 * local case first.
	 */
	public void deleteDefaultListForUserGroup(long id, String data) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("deleteDefaultListForUserGroup", class$7);
				if(_so == null)
				{
					deleteDefaultListForUserGroup(id, data);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).deleteDefaultListForUserGroup(id, data);
					} catch(Throwable ex) {
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				// This return keeps a local call from also running the remote code below.
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteDefaultListForUserGroup", true);
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// data goes out as a String value after the id.
						$out.write_value(data, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					deleteDefaultListForUserGroup(id, data);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	// getDefaultListForUserGroup(long,long) 
	public String getDefaultListForUserGroup(long supervisorUserGroupId, long defaultId) throws RecordManagerException, RemoteException {
		// Sends supervisorUserGroupId then defaultId as long longs and returns a String. This
		// group passes class literals straight to read_value and _servant_preinvoke, with no
		// cache.
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out;
						out = _request("getDefaultListForUserGroup", true);
						out.write_longlong(supervisorUserGroupId);
						out.write_longlong(defaultId);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The class literal is passed directly; no Class.forName lookup or cache
						// is involved.
						String answer2 = (String) in.read_value(java.lang.String.class);
						return (answer2);
					} catch(ApplicationException _ax2) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax2.getInputStream();
						String _id2 = in.read_string();
						if (_id2.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							// The exception is rebuilt from the class literal for
							// RecordManagerException.
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id2);
						}
					} catch(RemarshalException _rx2) {
						return getDefaultListForUserGroup(supervisorUserGroupId, defaultId);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The expected type is given as a class literal, the same interface the servant is
				// cast to below.
				ServantObject so = _servant_preinvoke("getDefaultListForUserGroup", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null)
					return getDefaultListForUserGroup(supervisorUserGroupId, defaultId);
				try {
					ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
					return self.getDefaultListForUserGroup(supervisorUserGroupId, defaultId);
				} catch(Throwable ex3) {
					Throwable ex = (Throwable)Util.copyObject(ex3, _orb());
					if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException)ex;
					} else {
						throw Util.wrapException(ex);
					}
				} finally {
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	// getUserGroupListByDefaultId(long) 
	public String getUserGroupListByDefaultId(long supervisorId) throws RecordManagerException, RemoteException {
		// Sends supervisorId as a long long and returns a String, using class literals instead of
		// cached classes.
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out;
						out = _request("getUserGroupListByDefaultId", true);
						out.write_longlong(supervisorId);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The String result is decoded before finally releases the reply.
						String answer3 = (String) in.read_value(java.lang.String.class);
						return (answer3);
					} catch(ApplicationException _ax3) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax3.getInputStream();
						String _id3 = in.read_string();
						if (_id3.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id3);
						}
					} catch(RemarshalException _rx3) {
						return getUserGroupListByDefaultId(supervisorId);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The class literal for the controller interface is the expected servant type.
				ServantObject so = _servant_preinvoke("getUserGroupListByDefaultId", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null)
					return getUserGroupListByDefaultId(supervisorId);
				try {
					ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
					return self.getUserGroupListByDefaultId(supervisorId);
				} catch(Throwable ex5) {
					Throwable ex4 = (Throwable)Util.copyObject(ex5, _orb());
					if (ex4 instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException)ex4;
					} else {
						throw Util.wrapException(ex4);
					}
				} finally {
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	// addProfileListForUserGroup(long,java.lang.String) 
	public void addProfileListForUserGroup(long supervisorUserGroupId, java.lang.String profileIdList) throws RecordManagerException, RemoteException {
		// Sends supervisorUserGroupId as a long long and profileIdList as a String value, with no
		// result. The return after _invoke means only the remarshal retry falls through to finally
		// and the end of the method.
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out;
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addProfileListForUserGroup", true);
						out.write_longlong(supervisorUserGroupId);
						// The String class literal is the declared type for the value write.
						out.write_value(profileIdList, java.lang.String.class);
						_invoke(out);
						// A normal reply ends the call here; nothing is read from it.
						return;
					} catch(ApplicationException _ax7) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax7.getInputStream();
						String _id4 = in.read_string();
						if (_id4.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id4);
						}
					} catch(RemarshalException _rx4) {
						// After the retry returns, finally runs and the method ends normally.
						addProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("addProfileListForUserGroup", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null) {
					addProfileListForUserGroup(supervisorUserGroupId, profileIdList);
				} else {
					try {
						ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
						self.addProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} catch(Throwable ex7) {
						Throwable ex6 = (Throwable)Util.copyObject(ex7, _orb());
						if (ex6 instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException)ex6;
						} else {
							throw Util.wrapException(ex6);
						}
					} finally {
						_servant_postinvoke(so); 
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	// deleteProfileListForUserGroup(long,java.lang.String) 
	public void deleteProfileListForUserGroup(long supervisorUserGroupId, java.lang.String profileIdList) throws RecordManagerException, RemoteException {
		// Sends supervisorUserGroupId as a long long and profileIdList as a String value, with no
		// result, in the same layout as addProfileListForUserGroup.
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out;
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteProfileListForUserGroup", true);
						out.write_longlong(supervisorUserGroupId);
						out.write_value(profileIdList, java.lang.String.class);
						// The reply of this void operation is not kept.
						_invoke(out);
						return;
					} catch(ApplicationException _ax9) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax9.getInputStream();
						String _id5 = in.read_string();
						if (_id5.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id5);
						}
					} catch(RemarshalException _rx5) {
						// After the retry returns, finally runs and the method ends normally.
						deleteProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("deleteProfileListForUserGroup", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null) {
					deleteProfileListForUserGroup(supervisorUserGroupId, profileIdList);
				} else {
					try {
						ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
						self.deleteProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} catch(Throwable ex9) {
						Throwable ex8 = (Throwable)Util.copyObject(ex9, _orb());
						if (ex8 instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException)ex8;
						} else {
							throw Util.wrapException(ex8);
						}
					} finally {
						_servant_postinvoke(so); 
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Sends arg1 then arg2 as long longs and returns a String. On the local path the servant call
	 * sits in an inner try, so the exception is copied and converted first and the outer finally
	 * calls postinvoke afterwards.
	 */
	public String getProfileListForUserGroup(long arg1, long arg2)throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException 
	{
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream)_request("getProfileListForUserGroup", true);
                        _out.write_longlong(arg1);
                        _out.write_longlong(arg2);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        String _arg_result = (String)in.read_value(clz);
                        return _arg_result;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            // tmpIn0 refers to the same exception stream as in.
                            org.omg.CORBA_2_3.portable.InputStream tmpIn0 = in;
                            Class clz = class$6;
                            if (clz == null) {
                                try {
                                    clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                }
                                catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = clz;
                            }
                            // read_value rebuilds the exception from its value encoding before it
                            // is thrown.
                            throw (RecordManagerException)tmpIn0.read_value(clz);
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException e) {
                        // the request has to be sent again
                        return getProfileListForUserGroup(arg1, arg2);
                    } 
                    finally {
                        _releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } 
			else {
                java.lang.Class clz = class$7;
                if (clz == null) {
                    try {
                        clz = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    }
                    catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clz;
                }
                ServantObject so = _servant_preinvoke("getProfileListForUserGroup", clz);
                if (so == null) {
                    return getProfileListForUserGroup(arg1, arg2);
                }
                // The outer try holds only the finally, so postinvoke runs whether the inner block
                // returns or throws.
                try {
                    try {
                        ComponentDesignControllerEJB servant = (ComponentDesignControllerEJB)so.servant;
                        return servant.getProfileListForUserGroup(arg1, arg2);
                    }
                    catch(Throwable t) {
                        Throwable tmpEx0 = (Throwable)Util.copyObject(t, _orb());
                        if (tmpEx0 instanceof RecordManagerException) {
                            throw (RecordManagerException)tmpEx0;
                        }
                        throw Util.wrapException(tmpEx0);
                    }
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}


	/**
	 * Sends arg1 as a long long and returns a String, with the same nested-try layout on the local
	 * path as getProfileListForUserGroup.
	 */
	public String getUserGroupListByProfileId(long arg1)throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException 
	{
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream)_request("getUserGroupListByProfileId", true);
                        _out.write_longlong(arg1);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        // The String is read before finally releases the reply.
                        String _arg_result = (String)in.read_value(clz);
                        return _arg_result;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream tmpIn0 = in;
                            Class clz = class$6;
                            if (clz == null) {
                                try {
                                    clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                }
                                catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = clz;
                            }
                            throw (RecordManagerException)tmpIn0.read_value(clz);
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException e) {
                        // the request has to be sent again
                        return getUserGroupListByProfileId(arg1);
                    } 
                    finally {
                        _releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } 
			else {
                java.lang.Class clz = class$7;
                if (clz == null) {
                    try {
                        clz = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    }
                    catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clz;
                }
                ServantObject so = _servant_preinvoke("getUserGroupListByProfileId", clz);
                if (so == null) {
                    return getUserGroupListByProfileId(arg1);
                }
                // The outer try holds only the finally that releases the servant.
                try {
                    try {
                        ComponentDesignControllerEJB servant = (ComponentDesignControllerEJB)so.servant;
                        return servant.getUserGroupListByProfileId(arg1);
                    }
                    catch(Throwable t) {
                        Throwable tmpEx0 = (Throwable)Util.copyObject(t, _orb());
                        if (tmpEx0 instanceof RecordManagerException) {
                            throw (RecordManagerException)tmpEx0;
                        }
                        throw Util.wrapException(tmpEx0);
                    }
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}


	/**
	 * Sends arg1 and arg2 as String values and returns a String. class$4 is re-read before each
	 * use, though the first lookup normally fills it for the rest.
	 */
	public String getDefaultImageByName(String arg1, java.lang.String arg2)throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException 
	{
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream)_request("getDefaultImageByName", true);
                        Class clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg1, clz);
                        // This second lookup normally finds class$4 already set.
                        clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg2, clz);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The result is decoded with the same String class as the arguments.
                        clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        String _arg_result = (String)in.read_value(clz);
                        return _arg_result;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream tmpIn0 = in;
                            Class clz = class$6;
                            if (clz == null) {
                                try {
                                    clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                }
                                catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = clz;
                            }
                            throw (RecordManagerException)tmpIn0.read_value(clz);
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException e) {
                        // the request has to be sent again
                        return getDefaultImageByName(arg1, arg2);
                    } 
                    finally {
                        _releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } 
			else {
                java.lang.Class clz = class$7;
                if (clz == null) {
                    try {
                        clz = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    }
                    catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clz;
                }
                // The controller interface is the expected servant type, matching the cast below.
                ServantObject so = _servant_preinvoke("getDefaultImageByName", clz);
                if (so == null) {
                    return getDefaultImageByName(arg1, arg2);
                }
                try {
                    try {
                        ComponentDesignControllerEJB servant = (ComponentDesignControllerEJB)so.servant;
                        return servant.getDefaultImageByName(arg1, arg2);
                    }
                    catch(Throwable t) {
                        Throwable tmpEx0 = (Throwable)Util.copyObject(t, _orb());
                        if (tmpEx0 instanceof RecordManagerException) {
                            throw (RecordManagerException)tmpEx0;
                        }
                        throw Util.wrapException(tmpEx0);
                    }
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

	
	/**
	 * A second String class cache used only by the three image getters below; it is filled
	 * independently of class$4.
	 */
	static java.lang.Class stringClass;

	/**
	 * A RecordManagerException class cache used only by the image getters; it holds the same class
	 * as class$6 once filled.
	 */
	static java.lang.Class recordManagerExceptionClass;

	/**
	 * A controller interface cache used only by the image getters; it holds the same class as
	 * class$7 once filled.
	 */
	static java.lang.Class componentDesignControllerEJBClass;

	
	/**
	 * Sends id as a long long and returns a String. There is no outer catch with rethrow$:
	 * declared exceptions and errors leave the method directly. The casts to ObjectImpl only name
	 * the superclass methods explicitly.
	 */
	public  java.lang.String getDefaultImageById(long id) throws RecordManagerException, RemoteException {
		// Remote call over IIOP; a remarshal request repeats the call
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The cast to ObjectImpl selects the inherited _request; the call is the same
					// as without it.
					OutputStream _out = ((ObjectImpl)this)._request("getDefaultImageById", true);
					_out.write_longlong(id);
					_in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
					java.lang.Class _cls = stringClass;
					if (_cls == null) {
						try {
							_cls = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls;
					}
					// The String result is decoded with the image getters' own cache.
					return (java.lang.String)_in.read_value(_cls);
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						java.lang.Class _cls = recordManagerExceptionClass;
						if (_cls == null) {
							try {
								_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							recordManagerExceptionClass = _cls;
						}
						throw (RecordManagerException)_in.read_value(_cls);
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getDefaultImageById(id);
				} finally {
					((ObjectImpl)this)._releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		// Colocated servant: call it directly and hand back a copy of any thrown exception
		java.lang.Class _cls = componentDesignControllerEJBClass;
		// The expected type is loaded into the image getters' own cache, separate from class$7.
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			componentDesignControllerEJBClass = _cls;
		}
		// A null result means direct dispatch is not possible; the recursive call re-tests
		// isLocal.
		ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getDefaultImageById", _cls);
		if (_so == null) 
			return getDefaultImageById(id);
		try {
			return ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)_so.servant).getDefaultImageById(id);
		} catch (java.lang.Throwable _ex) {
			// The copy is tested and thrown, never the servant's original throwable.
			java.lang.Throwable _copy = (java.lang.Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
			if (_copy instanceof RecordManagerException) {
				throw (RecordManagerException)_copy;
			}
			throw Util.wrapException(_copy);
		} finally {
			((ObjectImpl)this)._servant_postinvoke(_so);
		}
	}

	
	/**
	 * Sends id as a long long and returns a String, with the same layout and caches as
	 * getDefaultImageById.
	 */
	public  java.lang.String getProfileImageById(long id) throws RecordManagerException, RemoteException {
		// Remote call over IIOP; a remarshal request repeats the call
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = ((ObjectImpl)this)._request("getProfileImageById", true);
					_out.write_longlong(id);
					_in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
					java.lang.Class _cls = stringClass;
					if (_cls == null) {
						try {
							_cls = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls;
					}
					// The result is taken before finally releases the reply.
					return (java.lang.String)_in.read_value(_cls);
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						java.lang.Class _cls = recordManagerExceptionClass;
						if (_cls == null) {
							try {
								_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							recordManagerExceptionClass = _cls;
						}
						throw (RecordManagerException)_in.read_value(_cls);
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getProfileImageById(id);
				} finally {
					((ObjectImpl)this)._releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		// Colocated servant: call it directly and hand back a copy of any thrown exception
		java.lang.Class _cls = componentDesignControllerEJBClass;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			componentDesignControllerEJBClass = _cls;
		}
		// A null ServantObject leads to a recursive call below.
		ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProfileImageById", _cls);
		if (_so == null) 
			return getProfileImageById(id);
		try {
			return ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)_so.servant).getProfileImageById(id);
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _copy = (java.lang.Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
			if (_copy instanceof RecordManagerException) {
				throw (RecordManagerException)_copy;
			}
			throw Util.wrapException(_copy);
		} finally {
			((ObjectImpl)this)._servant_postinvoke(_so);
		}
	}

	
	/**
	 * Sends name1 and name2 as String values and returns a String. Each String use re-reads
	 * stringClass into its own local; after the first fills the cache, the others find it set.
	 */
	public  java.lang.String getProfileImageByName(java.lang.String name1, java.lang.String name2) throws RecordManagerException, RemoteException {
		// Remote call over IIOP; a remarshal request repeats the call
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("getProfileImageByName", true);
					java.lang.Class _cls = stringClass;
					if (_cls == null) {
						try {
							_cls = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls;
					}
					_out.write_value(name1, _cls);
					// This second lookup normally finds stringClass already set by the first.
					java.lang.Class _cls_2 = stringClass;
					if (_cls_2 == null) {
						try {
							_cls_2 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls_2;
					}
					_out.write_value(name2, _cls_2);
					_in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
					// The result is decoded with the same String class as the two arguments.
					java.lang.Class _cls_3 = stringClass;
					if (_cls_3 == null) {
						try {
							_cls_3 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls_3;
					}
					return (java.lang.String)_in.read_value(_cls_3);
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						java.lang.Class _cls = recordManagerExceptionClass;
						if (_cls == null) {
							try {
								_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							recordManagerExceptionClass = _cls;
						}
						throw (RecordManagerException)_in.read_value(_cls);
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getProfileImageByName(name1, name2);
				} finally {
					((ObjectImpl)this)._releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		// Colocated servant: call it directly and hand back a copy of any thrown exception
		java.lang.Class _cls = componentDesignControllerEJBClass;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			componentDesignControllerEJBClass = _cls;
		}
		ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProfileImageByName", _cls);
		if (_so == null) 
			return getProfileImageByName(name1, name2);
		try {
			// Both names go to the servant in the order they are marshalled on the remote path.
			return ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)_so.servant).getProfileImageByName(name1, name2);
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _copy = (java.lang.Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
			if (_copy instanceof RecordManagerException) {
				throw (RecordManagerException)_copy;
			}
			throw Util.wrapException(_copy);
		} finally {
			((ObjectImpl)this)._servant_postinvoke(_so);
		}
	}

	
	// Rethrows any throwable without the compiler checking its type
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so no check happens at run time and the throwable
		// leaves as its own type. The RuntimeException return type lets callers write throw
		// rethrow$(x), which the compiler accepts as ending the method.
		throw (T) thrown;
	}
}
