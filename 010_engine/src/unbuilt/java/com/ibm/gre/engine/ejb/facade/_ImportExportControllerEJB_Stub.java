/*
 * Client-side proxy for the import/export controller bean: each remote operation either calls a
 * servant in the same process directly or sends an IIOP request and decodes the reply. Each
 * operation first asks Util.isLocal; on the local path it borrows the servant with
 * _servant_preinvoke, calls it, copies exceptions through Util.copyObject and returns the servant
 * with _servant_postinvoke. On the remote path it writes the arguments into a request stream,
 * invokes it, reads the result, rebuilds declared checked exceptions by repository id, resends on
 * RemarshalException and maps CORBA system exceptions to RemoteException. Static Class fields,
 * filled on first use and shared by all instances, cache the types used for servant checks and
 * value marshalling.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends the CORBA Stub base class, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke pair used by every operation below.
 */
public class _ImportExportControllerEJB_Stub extends Stub implements com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB {

    /**
     * Repository ids returned from _ids(), in this order: the controller interface, EJBObject,
     * then NotifiableController. The ORB matches these ids against the remote object's type when
     * narrowing or checking a reference.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"
    };

    /**
     * Class fields are assigned without synchronization, so threads that reach the first use
     * together may each run the lookup; a non-null value is reused from then on.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type for the EJBObject operations (getEJBHome, getPrimaryKey, remove,
     * getHandle, isIdentical) on the local path.
     */
    static Class ejbObjectClass;
    /**
     * Used only when decoding a RemoveException value from an error reply in remove().
     */
    static Class removeExceptionClass;
    static Class handleClass;
    /**
     * Passed to read_value and write_value so String arguments and results travel as value types,
     * which allows a null String.
     */
    static Class stringClass;
    /**
     * Expected servant type for getBeanId on the local path.
     */
    static Class notifiableControllerClass;
    static Class recordManagerExceptionClass;
    /**
     * Expected servant type for the controller's own operations on the local path.
     */
    static Class importExportControllerEJBClass;

    public String[] _ids() {
        // Hands back the shared static array itself, so a caller that changes an element changes
        // it for every stub.
        return _type_ids;
    }

    // Resolves a class lazily for the cached class fields above.
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException classNotFoundException) {
            // ClassNotFoundException becomes an Error here, so callers can use this helper without
            // declaring a checked exception.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Local path: borrow the colocated servant, call it and copy the home so the caller holds its
     * own instance. Remote path: send the "_get_EJBHome" request and read an object reference
     * typed as EJBHome. This operation declares no checked exceptions, so any application error
     * reply becomes UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        // True when the target servant lives in this ORB, so the call can skip marshalling.
        if (Util.isLocal(this)) {
            Class type = ejbObjectClass;

            // On the first local call the EJBObject class is resolved and cached; later calls
            // reuse it.
            if (type == null) {
                try {
                    type = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                ejbObjectClass = type;
            }

            // Returns null when the servant cannot be used in-process for this type; the method
            // then calls itself, which repeats the isLocal check and can take the remote path.
            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_EJBHome", type);

            if (so == null) {
                return getEJBHome();
            } else {
                try {
                    // Copying the returned home keeps pass-by-value behaviour, so the caller and
                    // servant do not share one mutable object.
                    javax.ejb.EJBHome home = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), this._orb());

                    return home;
                } catch (Throwable throwable) {
                    // The exception is copied before it leaves the servant's context, then wrapped
                    // by Util.wrapException into the form a remote client would see.
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    throw Util.wrapException(throwable);
                } finally {
                    // Runs on every exit, including exceptions, so each successful
                    // _servant_preinvoke is paired with exactly one postinvoke.
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                // Starts as null so the finally block can call _releaseReply even when the failure
                // comes before any reply stream exists.
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    // The second argument asks for a reply; the "_get_" prefix names the
                    // attribute-style operation the server side dispatches on.
                    org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome", true);
                    in = this._invoke(out);
                    // read_Object gets the EJBHome class so the reference it decodes has that
                    // type; the class is looked up once and cached in ejbHomeClass.
                    javax.ejb.EJBHome home = (javax.ejb.EJBHome) in.read_Object(_ImportExportControllerEJB_Stub.ejbHomeClass != null ? _ImportExportControllerEJB_Stub.ejbHomeClass : (_ImportExportControllerEJB_Stub.ejbHomeClass = _ImportExportControllerEJB_Stub.classForName("javax.ejb.EJBHome")));
                    javax.ejb.EJBHome result = home;

                    return result;
                } catch (ApplicationException applicationException) {
                    in = applicationException.getInputStream();
                    // An error reply stream begins with the repository id of the thrown exception,
                    // read before anything else.
                    String id = in.read_string();

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // A RemarshalException asks for the request to be sent again, so the whole
                    // method runs again from the isLocal check and its result is returned.
                    javax.ejb.EJBHome result = this.getEJBHome();

                    return result;
                } finally {
                    // Hands the reply stream back to the ORB whether the call returned, threw or
                    // retried.
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                // Converts the CORBA system exception into the matching RemoteException subclass
                // declared by the method.
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Follows the same local/remote pattern as getEJBHome. The key's static type is Object, so the
     * remote path decodes it as a CORBA any rather than as one fixed type.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            Class type = ejbObjectClass;

            if (type == null) {
                try {
                    type = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                ejbObjectClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_primaryKey", type);

            if (so == null) {
                return getPrimaryKey();
            } else {
                try {
                    // The primary key is copied so the caller cannot change the servant's
                    // instance.
                    Object primaryKey = Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), this._orb());

                    return primaryKey;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    throw Util.wrapException(throwable);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
                    in = this._invoke(out);
                    // readAny decodes whatever type the server put into the any, so the runtime
                    // class of the key depends on the bean.
                    Object primaryKey = Util.readAny(in);
                    Object result = primaryKey;

                    return result;
                } catch (ApplicationException applicationException) {
                    in = applicationException.getInputStream();
                    String id = in.read_string();

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    Object result = this.getPrimaryKey();

                    return result;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Unlike the EJBObject getters, this operation declares RemoveException, so both paths let
     * that type through unwrapped and wrap everything else.
     */
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            Class type = ejbObjectClass;

            if (type == null) {
                try {
                    type = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                ejbObjectClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove", type);

            if (so == null) {
                // When the servant cannot be borrowed, the recursive call repeats the dispatch
                // decision; there is no value to return.
                remove();
            } else {
                try {
                    ((javax.ejb.EJBObject) so.servant).remove();
                } catch (Throwable t) {
                    Throwable exCopy = (Throwable) Util.copyObject(t, this._orb());

                    // Only a copied RemoveException is rethrown as itself; other throwables are
                    // wrapped as remote failures.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }

                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                // Declared as a CORBA 2.3 stream because read_value, used to rebuild the
                // RemoveException, exists only on that stream type.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("remove", true);

                    // The reply carries no result, so the method returns as soon as the invocation
                    // succeeds.
                    this._invoke(out);

                    return;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    // Compares the reply's repository id with the id for RemoveException; on a
                    // match the exception value that follows is decoded and thrown, otherwise
                    // UnexpectedException carries the id.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class valueType = _ImportExportControllerEJB_Stub.removeExceptionClass != null ? _ImportExportControllerEJB_Stub.removeExceptionClass : (_ImportExportControllerEJB_Stub.removeExceptionClass = _ImportExportControllerEJB_Stub.classForName("javax.ejb.RemoveException"));

                        throw (RemoveException) stream.read_value(valueType);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // After a successful retry, control falls through to the end of the method and
                    // returns normally.
                    this.remove();
                } finally {
                    this._releaseReply(in);
                }

            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Local path copies the handle returned by the servant. Remote path reads it as an abstract
     * interface, so the server may send it either as an object reference or as a value.
     */
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            Class type = ejbObjectClass;

            if (type == null) {
                try {
                    type = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                ejbObjectClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_handle", type);

            if (so == null) {
                return this.getHandle();
            } else {
                try {
                    Handle handle = (Handle) Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), this._orb());
                    Handle result = handle;

                    return result;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    throw Util.wrapException(throwable);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    org.omg.CORBA_2_3.portable.InputStream stream = in;
                    Class valueType = _ImportExportControllerEJB_Stub.handleClass != null ? _ImportExportControllerEJB_Stub.handleClass : (_ImportExportControllerEJB_Stub.handleClass = _ImportExportControllerEJB_Stub.classForName("javax.ejb.Handle"));
                    // read_abstract_interface reads a flag in the stream that says which encoding
                    // follows, then decodes the handle as a Handle.
                    Handle handle = (Handle) stream.read_abstract_interface(valueType);

                    return handle;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    Handle result = this.getHandle();

                    return result;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The argument is another bean reference. Locally it is copied before the servant compares
     * against it; remotely it is written as an object reference so the server receives a reference
     * rather than a serialized object.
     */
    public boolean isIdentical(EJBObject other) throws RemoteException {
        if (Util.isLocal(this)) {
            Class type = ejbObjectClass;

            if (type == null) {
                try {
                    type = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                ejbObjectClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("isIdentical", type);

            if (so == null) {
                return this.isIdentical(other);
            } else {
                try {
                    // Copying the argument keeps the servant from seeing the caller's own
                    // instance, as a remote call would.
                    EJBObject otherCopy = (EJBObject) Util.copyObject(other, this._orb());

                    return ((javax.ejb.EJBObject) so.servant).isIdentical(otherCopy);
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    throw Util.wrapException(throwable);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);

                    // writeRemoteObject turns the argument into a CORBA object reference,
                    // exporting it when it is a remote object that has no stub yet.
                    Util.writeRemoteObject(out, other);
                    in = this._invoke(out);
                    // The reply body is a single boolean.
                    boolean identical = in.read_boolean();
                    boolean result = identical;

                    return result;
                } catch (ApplicationException applicationException) {
                    in = applicationException.getInputStream();
                    String id = in.read_string();

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    boolean result = this.isIdentical(other);

                    return result;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Belongs to NotifiableController, so the local path checks the servant against that interface
     * instead of the controller or EJBObject types.
     */
    public String getBeanId() throws RemoteException {
        if (Util.isLocal(this)) {
            Class type = notifiableControllerClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                notifiableControllerClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_beanId", type);

            if (so == null) {
                return this.getBeanId();
            } else {
                try {
                    // Here the servant's String result is returned directly, with no copyObject
                    // step.
                    String beanId = ((NotifiableController) so.servant).getBeanId();
                    String result = beanId;

                    return result;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    throw Util.wrapException(throwable);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("_get_beanId", true);

                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    org.omg.CORBA_2_3.portable.InputStream stream = in;
                    Class valueType = _ImportExportControllerEJB_Stub.stringClass != null ? _ImportExportControllerEJB_Stub.stringClass : (_ImportExportControllerEJB_Stub.stringClass = _ImportExportControllerEJB_Stub.classForName("java.lang.String"));
                    // The bean id is read as a String value type through the cached String class.
                    String s = (String) stream.read_value(valueType);

                    return s;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    String result = this.getBeanId();

                    return result;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns the servant's or server's String for the given sortOrder. RecordManagerException is
     * passed to the caller as itself on both paths; any other failure turns into a remote
     * exception.
     */
    public String getOrderedList(int sortOrder) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class type = importExportControllerEJBClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                importExportControllerEJBClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getOrderedList", type);

            if (so == null) {
                return this.getOrderedList(sortOrder);
            } else {
                try {
                    String orderedList = ((ImportExportControllerEJB) so.servant).getOrderedList(sortOrder);
                    String s = orderedList;

                    return s;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    // Copying first and then testing the type means the caller receives a copy of
                    // the servant's RecordManagerException, not the same object.
                    if (throwable instanceof RecordManagerException) {
                        throw (RecordManagerException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getOrderedList", true);

                    // The int is written as an IDL long, which is 32 bits, so every Java int value
                    // is sent unchanged.
                    out.write_long(sortOrder);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    org.omg.CORBA_2_3.portable.InputStream stream = in;
                    Class valueType = _ImportExportControllerEJB_Stub.stringClass != null ? _ImportExportControllerEJB_Stub.stringClass : (_ImportExportControllerEJB_Stub.stringClass = _ImportExportControllerEJB_Stub.classForName("java.lang.String"));
                    String orderedList = (String) stream.read_value(valueType);

                    return orderedList;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    // The repository id marks a RecordManagerException; its value is decoded from
                    // the rest of the stream with the cached class and thrown to the caller.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class valueType = _ImportExportControllerEJB_Stub.recordManagerExceptionClass != null ? _ImportExportControllerEJB_Stub.recordManagerExceptionClass : (_ImportExportControllerEJB_Stub.recordManagerExceptionClass = _ImportExportControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException"));

                        throw (RecordManagerException) stream.read_value(valueType);
                    }

                    // Any other repository id has no declared Java counterpart here, so the id is
                    // reported through UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    String result = this.getOrderedList(sortOrder);

                    return result;
                } finally {
                    this._releaseReply(in);
                }

            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Sends five arguments and returns a 64-bit result. The server reads the arguments in exactly
     * the order they are written, so any change to this signature must keep the write order in
     * step with the parameter order.
     */
    public long add(long longArg0, String stringArg1, long longArg2, long longArg3, String stringArg4) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class type = importExportControllerEJBClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                importExportControllerEJBClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("add", type);

            if (so == null) {
                // When the servant cannot be borrowed, the call is repeated with the same five
                // arguments and its result is returned.
                return this.add(longArg0, stringArg1, longArg2, longArg3, stringArg4);
            } else {
                try {
                    long added = ((ImportExportControllerEJB) so.servant).add(longArg0, stringArg1, longArg2, longArg3, stringArg4);
                    long result = added;

                    return result;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    if (throwable instanceof RecordManagerException) {
                        throw (RecordManagerException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The request stream is cast to the CORBA 2.3 type because write_value, used
                    // for the String arguments, exists only on that type.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("add", true);

                    // Write order for a call such as add(1, "a", 2, 3, "b"): longlong 1, value
                    // "a", longlong 2, longlong 3, value "b". Java longs go as IDL long long,
                    // which is 64 bits.
                    out.write_longlong(longArg0);
                    Class valueType = _ImportExportControllerEJB_Stub.stringClass != null ? _ImportExportControllerEJB_Stub.stringClass : (_ImportExportControllerEJB_Stub.stringClass = _ImportExportControllerEJB_Stub.classForName("java.lang.String"));

                    out.write_value(stringArg1, valueType);
                    out.write_longlong(longArg2);
                    out.write_longlong(longArg3);
                    // This second lookup reads the same cached String class that the first one
                    // set.
                    Class valueType2 = _ImportExportControllerEJB_Stub.stringClass != null ? _ImportExportControllerEJB_Stub.stringClass : (_ImportExportControllerEJB_Stub.stringClass = _ImportExportControllerEJB_Stub.classForName("java.lang.String"));

                    out.write_value(stringArg4, valueType2);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // The result arrives as a 64-bit long long and is returned unchanged.
                    long added = in.read_longlong();
                    long result = added;

                    return result;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class exceptionType = _ImportExportControllerEJB_Stub.recordManagerExceptionClass != null ? _ImportExportControllerEJB_Stub.recordManagerExceptionClass : (_ImportExportControllerEJB_Stub.recordManagerExceptionClass = _ImportExportControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException"));

                        throw (RecordManagerException) stream.read_value(exceptionType);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // A remarshal resends all five arguments by running the whole method again.
                    long result = this.add(longArg0, stringArg1, longArg2, longArg3, stringArg4);

                    return result;
                } finally {
                    this._releaseReply(in);
                }

            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes no arguments and returns nothing. The remote reply body is ignored on success, and
     * only RecordManagerException or system exceptions carry a failure back.
     */
    public void createImportTable() throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class type = importExportControllerEJBClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                importExportControllerEJBClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("createImportTable", type);

            if (so == null) {
                // The recursive call returns nothing; control falls to the end of the method.
                this.createImportTable();
            } else {
                try {
                    ((ImportExportControllerEJB) so.servant).createImportTable();
                } catch (Throwable t) {
                    Throwable exCopy = (Throwable) Util.copyObject(t, this._orb());

                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("createImportTable", true);

                    // Only the error paths read a reply, so a successful invocation returns at
                    // once.
                    this._invoke(out);

                    return;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class exceptionType = _ImportExportControllerEJB_Stub.recordManagerExceptionClass != null ? _ImportExportControllerEJB_Stub.recordManagerExceptionClass : (_ImportExportControllerEJB_Stub.recordManagerExceptionClass = _ImportExportControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException"));

                        throw (RecordManagerException) stream.read_value(exceptionType);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // After the resend succeeds, the method ends without a value.
                    this.createImportTable();
                } finally {
                    this._releaseReply(in);
                }

            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Sends one String argument. Locally, xmlDoc is passed straight to the servant without
     * copyObject; remotely, it is written as a String value, so a null argument can be sent.
     */
    public void populateImportTable(String xmlDoc) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class type = importExportControllerEJBClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                importExportControllerEJBClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("populateImportTable", type);

            if (so == null) {
                this.populateImportTable(xmlDoc);
            } else {
                try {
                    ((ImportExportControllerEJB) so.servant).populateImportTable(xmlDoc);
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    if (throwable instanceof RecordManagerException) {
                        throw (RecordManagerException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The CORBA 2.3 output stream is required for write_value on the String
                    // argument.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("populateImportTable", true);
                    Class valueType = _ImportExportControllerEJB_Stub.stringClass != null ? _ImportExportControllerEJB_Stub.stringClass : (_ImportExportControllerEJB_Stub.stringClass = _ImportExportControllerEJB_Stub.classForName("java.lang.String"));

                    // The argument's size affects only the encoded request length; no check on its
                    // content is made here.
                    out.write_value(xmlDoc, valueType);
                    this._invoke(out);

                    return;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class exceptionType = _ImportExportControllerEJB_Stub.recordManagerExceptionClass != null ? _ImportExportControllerEJB_Stub.recordManagerExceptionClass : (_ImportExportControllerEJB_Stub.recordManagerExceptionClass = _ImportExportControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException"));

                        throw (RecordManagerException) stream.read_value(exceptionType);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // A remarshal resends the same xmlDoc by running the whole method again.
                    this.populateImportTable(xmlDoc);
                } finally {
                    this._releaseReply(in);
                }

            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Same shape as createImportTable: no arguments, no result, and RecordManagerException is the
     * only checked exception passed through by type.
     */
    public void dropImportTable() throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class type = importExportControllerEJBClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                importExportControllerEJBClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("dropImportTable", type);

            if (so == null) {
                // The recursive call repeats the dispatch decision and returns nothing.
                this.dropImportTable();
            } else {
                try {
                    ((ImportExportControllerEJB) so.servant).dropImportTable();
                } catch (Throwable t) {
                    Throwable exCopy = (Throwable) Util.copyObject(t, this._orb());

                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("dropImportTable", true);

                    // The success reply carries no body, so the method returns straight after
                    // invoking.
                    this._invoke(out);

                    return;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class exceptionType = _ImportExportControllerEJB_Stub.recordManagerExceptionClass != null ? _ImportExportControllerEJB_Stub.recordManagerExceptionClass : (_ImportExportControllerEJB_Stub.recordManagerExceptionClass = _ImportExportControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException"));

                        throw (RecordManagerException) stream.read_value(exceptionType);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // After a successful resend, control reaches the end of the method.
                    this.dropImportTable();
                } finally {
                    this._releaseReply(in);
                }

            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns a String from the servant or server. As with getOrderedList, RecordManagerException
     * reaches the caller as itself, and other failures are wrapped or mapped to RemoteException.
     */
    public String getExportSchemaList() throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class type = importExportControllerEJBClass;

            if (type == null) {
                try {
                    type = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                } catch (ClassNotFoundException classNotFoundException) {
                    throw new NoClassDefFoundError(classNotFoundException.getMessage());
                }

                importExportControllerEJBClass = type;
            }

            org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getExportSchemaList", type);

            if (so == null) {
                return this.getExportSchemaList();
            } else {
                try {
                    // The servant's String is returned without going through copyObject.
                    String exportSchemaList = ((ImportExportControllerEJB) so.servant).getExportSchemaList();
                    String result = exportSchemaList;

                    return result;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, this._orb());
                    if (throwable instanceof RecordManagerException) {
                        throw (RecordManagerException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = this._request("getExportSchemaList", true);

                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    org.omg.CORBA_2_3.portable.InputStream stream = in;
                    Class valueType = _ImportExportControllerEJB_Stub.stringClass != null ? _ImportExportControllerEJB_Stub.stringClass : (_ImportExportControllerEJB_Stub.stringClass = _ImportExportControllerEJB_Stub.classForName("java.lang.String"));
                    // The result is read as a String value type with the cached String class.
                    String exportSchemaList = (String) stream.read_value(valueType);
                    String result = exportSchemaList;

                    return result;
                } catch (ApplicationException applicationException) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String id = in.read_string();

                    // On a matching repository id, the RecordManagerException is rebuilt from the
                    // error reply and thrown; any other id gives UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream exceptionStream = in;
                        Class exceptionType = _ImportExportControllerEJB_Stub.recordManagerExceptionClass != null ? _ImportExportControllerEJB_Stub.recordManagerExceptionClass : (_ImportExportControllerEJB_Stub.recordManagerExceptionClass = _ImportExportControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException"));

                        throw (RecordManagerException) exceptionStream.read_value(exceptionType);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // A remarshal repeats the whole call, local check included, and returns the
                    // new result.
                    String result = this.getExportSchemaList();

                    return result;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }
}
