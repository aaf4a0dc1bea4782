/*
 * Client-side RMI-IIOP proxy for the query controller bean: each call either runs against a
 * servant in the same ORB or is marshalled into a CORBA request to a remote one. Every method
 * first asks Util.isLocal. The local path borrows the servant through _servant_preinvoke, calls
 * it, copies EJB object results and every thrown exception through Util.copyObject, and hands the
 * servant back with _servant_postinvoke in a finally block. The remote path opens a request named
 * after the operation, writes arguments in declared order, invokes, reads the reply, and releases
 * the reply stream in finally. Declared exceptions come back as ApplicationException and are
 * matched by repository id, system exceptions are mapped to java.rmi types, and the Class objects
 * needed for both paths are loaded once into static fields shared by all instances.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * The stub extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb, and implements the remote interface so callers
 * use it like the bean itself; no instance fields exist, so all per-call state lives in locals and
 * only the Class caches below are shared.
 */
public class _QueryControllerEJB_Stub extends Stub implements QueryControllerEJB {
    /**
     * Repository ids of the interfaces this reference supports, in the form RMI:class-name:hash;
     * the ORB reads them through _ids when checking or narrowing a reference, so the list must
     * cover QueryControllerEJB, EJBObject and NotifiableController or casts to those types can
     * fail.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.gre.engine.ejb.facade.QueryControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
    /**
     * Cache for the EJBHome class used to unmarshal getEJBHome's result; null means not loaded
     * yet. Like the other static Class fields it is filled on first use by Class.forName and never
     * cleared, so the load cost is paid once per class loader rather than per call.
     */
    static Class ejbHomeClass;
    /**
     * Cache for the EJBObject interface, the servant type checked by _servant_preinvoke for the
     * five methods inherited from EJBObject.
     */
    static Class ejbObjectClass;
    /**
     * Cache for RemoveException, used only when remove() gets a user exception with the matching
     * repository id.
     */
    static Class removeExceptionClass;
    /**
     * Cache for the Handle interface, passed to read_abstract_interface when getHandle reads its
     * reply.
     */
    static Class handleClass;
    /**
     * Cache for java.lang.String, used both to write String arguments and to read String results
     * as value types; many methods share it, so whichever runs first fills it.
     */
    static Class stringClass;
    /**
     * Cache for the NotifiableController interface, the servant type checked only by getBeanId.
     */
    static Class notifiableControllerClass;
    /**
     * Cache for RecordManagerException, needed to unmarshal the declared exception of every
     * QueryControllerEJB operation.
     */
    static Class recordManagerExceptionClass;
    /**
     * Cache for the QueryControllerEJB interface, the servant type checked by all methods declared
     * on it.
     */
    static Class queryControllerEJBClass;

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids seen by every stub instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Gets the bean's home either from the co-located servant or through the remote operation
     * _get_EJBHome; the _get_ prefix is the IDL attribute form the Java-to-IDL mapping gives a
     * getter.
     */
    public EJBHome getEJBHome() throws RemoteException {
        // True when the target object is served by this ORB, which lets the call skip marshalling
        // entirely; false sends the else branch through a full GIOP request.
        if (Util.isLocal(this)) {
            // getEJBHome is declared on EJBObject, so the servant is checked against that
            // interface; the local copy avoids reading the static field twice.
            Class<?> servantClass = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    servantClass = Class.forName("javax.ejb.EJBObject");
                    ejbObjectClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    // A missing class cannot be recovered from here, so it is raised as
                    // NoClassDefFoundError with the original message instead of a checked
                    // exception the signature does not allow.
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Asks the ORB for the servant that would handle this operation, passing the expected
            // type; from here until _servant_postinvoke the servant is held for this call.
            ServantObject so = _servant_preinvoke("_get_EJBHome", servantClass);
            // A null servant means the ORB will not allow a direct call at this moment, so the
            // method calls itself and makes the isLocal decision again, which can then lead to the
            // remote path.
            if (so == null) {
                return getEJBHome();
            }
            try {
                // The home reference is passed through Util.copyObject so the caller receives a
                // value with the same copy semantics a remote call would give, not an object
                // shared with the servant.
                EJBHome home = (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
                return home;
            } catch (Throwable throwable) {
                // Any throwable, checked or not, is copied first so the caller never holds the
                // servant's own exception object; getEJBHome declares no application exception, so
                // everything goes through Util.wrapException.
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(errorObject);
            } finally {
                // Runs whether the servant call returned or threw, so the servant taken by
                // _servant_preinvoke is always handed back.
                _servant_postinvoke(so);
            }
        } else {
            try {
                // Declared outside the inner try so the finally block can release whichever stream
                // is set; it stays null if _invoke throws before returning a reply.
                InputStream inputStream = null;
                try {
                    // The boolean true marks the request as expecting a response; every method
                    // here passes true, including the void ones, because a reply is needed to
                    // learn about exceptions.
                    OutputStream outputStream = _request("_get_EJBHome", true);
                    // Sends the request and blocks for the reply; a user exception raised by the
                    // server surfaces as ApplicationException, and a request that must be sent
                    // again surfaces as RemarshalException.
                    inputStream = _invoke(outputStream);
                    Class<?> resultClass = ejbHomeClass;
                    if (ejbHomeClass == null) {
                        try {
                            resultClass = Class.forName("javax.ejb.EJBHome");
                            ejbHomeClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // read_Object reads an object reference from the reply and returns it as a
                    // stub of the requested class, so the result can be cast to EJBHome.
                    EJBHome home = (EJBHome) inputStream.read_Object(resultClass);
                    return home;
                } catch (ApplicationException exception) {
                    // The exception body starts with the repository id of the thrown exception, so
                    // the stream from the ApplicationException is read from that point.
                    inputStream = exception.getInputStream();
                    String id = inputStream.read_string();
                    // With no declared application exception, any id read here is unexpected and
                    // is reported as UnexpectedException whose message is that repository id.
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated from the isLocal check; nothing here limits how many times this can
                    // recur.
                    EJBHome home = this.getEJBHome();
                    return home;
                } finally {
                    // Releases the reply stream on success, on rethrow and on retry alike; after a
                    // successful read the stream is the normal reply, after ApplicationException
                    // it is the exception body.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                // CORBA system exceptions, such as communication failures or a missing target
                // object, are converted by Util.mapSystemException into the matching java.rmi
                // exception.
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Gets the bean's primary key; its type is not fixed by the interface, so the remote path
     * reads it as a CORBA any and the local path copies whatever object the servant returns.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    servantClass = Class.forName("javax.ejb.EJBObject");
                    ejbObjectClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // _get_primaryKey is the attribute-style operation name the server dispatches on.
            ServantObject so = _servant_preinvoke("_get_primaryKey", servantClass);
            if (so == null) {
                // As in getEJBHome, a null servant leads to a fresh call that re-decides between
                // local and remote dispatch.
                return getPrimaryKey();
            }
            try {
                // The key is read from the servant first and copied on the next line, so the
                // caller cannot alter the servant's own key object through the returned value.
                Object object = ((EJBObject) so.servant).getPrimaryKey();
                return Util.copyObject(object, _orb());
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // No application exception is declared for getPrimaryKey, so every copied
                // throwable goes to Util.wrapException.
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("_get_primaryKey", true);
                    inputStream = _invoke(outputStream);
                    // Util.readAny decodes the any written by the server and returns the Java
                    // object it holds, whatever its class, so no Class cache is needed here.
                    Object object = Util.readAny(inputStream);
                    return object;
                } catch (ApplicationException exception) {
                    inputStream = exception.getInputStream();
                    String id = inputStream.read_string();
                    // Any user exception id is unexpected for this operation and becomes
                    // UnexpectedException carrying the id.
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry after RemarshalException repeats the full call, including the isLocal
                    // check.
                    Object object = this.getPrimaryKey();
                    return object;
                } finally {
                    // The reply stream is released whatever way the try block is left.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                // System exceptions become java.rmi exceptions, as in every method of this stub.
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Removes the bean. RemoveException is the one application exception declared here, so both
     * paths rethrow it as itself while every other failure becomes a RemoteException form.
     */
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    servantClass = Class.forName("javax.ejb.EJBObject");
                    ejbObjectClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("remove", servantClass);
            if (so == null) {
                // The retry call does the whole operation, so the method returns right after it
                // and does not continue to the servant call below.
                this.remove();
                return;
            }
            try {
                ((EJBObject) so.servant).remove();
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // The copied exception is tested, not the original, because the copy is what is
                // thrown; a RemoveException keeps its type so callers can catch it, and anything
                // else is wrapped.
                if (errorObject instanceof RemoveException) {
                    throw (RemoveException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                // The servant is handed back even when a RemoveException propagates.
                _servant_postinvoke(so);
            }
        } else {
            try {
                // Typed as the CORBA 2.3 stream because read_value, needed to unmarshal
                // RemoveException as a value type, exists only on that class.
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("remove", true);
                    // remove has no result, so the reply stream is not kept; on success
                    // inputStream is still null when finally passes it to _releaseReply.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = inputStream.read_string();
                    // Only this exact repository id is turned back into a RemoveException; any
                    // other id, even for a subclass, falls through to UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class<?> exceptionClass = removeExceptionClass;
                        if (removeExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("javax.ejb.RemoveException");
                                removeExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        // The value read continues from where read_string stopped, which is why
                        // the id must be read first; the result is cast and thrown as the declared
                        // exception.
                        throw (RemoveException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // For a void call the retry simply re-invokes, then control falls through to
                    // finally and the method returns.
                    this.remove();
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                // Communication and other system failures reach the caller as java.rmi exceptions.
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Gets a Handle for this bean reference; on the remote path it is read as an abstract
     * interface because a Handle may be sent either as a serializable value or as an object
     * reference.
     */
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    servantClass = Class.forName("javax.ejb.EJBObject");
                    ejbObjectClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // _get_handle is the attribute-style name the server dispatches on.
            ServantObject so = _servant_preinvoke("_get_handle", servantClass);
            if (so == null) {
                return this.getHandle();
            }
            try {
                // The handle is copied through the ORB so the caller gets its own instance,
                // matching what a remote call would deliver.
                Handle handle = (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
                return handle;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // No declared application exception, so every copied throwable is converted by
                // Util.wrapException.
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("_get_handle", true);
                    // The cast to the CORBA 2.3 stream is needed for read_abstract_interface
                    // below.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = handleClass;
                    if (handleClass == null) {
                        try {
                            resultClass = Class.forName("javax.ejb.Handle");
                            handleClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // read_abstract_interface checks a flag in the stream to tell whether a value
                    // or an object reference follows and decodes whichever it finds as a Handle.
                    Handle handle = (Handle) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_abstract_interface(resultClass);
                    return handle;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Any user exception id is unexpected here and is reported with that id as
                    // message.
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call from the start, including the local check.
                    Handle handle = this.getHandle();
                    return handle;
                } finally {
                    // Releases the reply on every exit path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Asks the bean whether another EJBObject refers to the same bean. The argument is copied on
     * the local path and written as a remote object reference on the remote path; the answer is a
     * single boolean.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    servantClass = Class.forName("javax.ejb.EJBObject");
                    ejbObjectClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // isIdentical is declared on EJBObject, so the servant is checked against that
            // interface.
            ServantObject so = _servant_preinvoke("isIdentical", servantClass);
            if (so == null) {
                return this.isIdentical(object);
            }
            try {
                // Copying the argument gives the servant what it would receive over the wire and
                // keeps it from holding the caller's own instance.
                EJBObject copiedObject = (EJBObject) Util.copyObject(object, _orb());
                boolean identical = ((EJBObject) so.servant).isIdentical(copiedObject);
                return identical;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // Any failure is copied and wrapped; nothing is declared besides RemoteException.
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("isIdentical", true);
                    // Writes the argument as an object reference, exporting or stubbing it as
                    // needed; like every argument it must be written after _request and before
                    // _invoke.
                    Util.writeRemoteObject(outputStream, object);
                    inputStream = _invoke(outputStream);
                    // The reply body is one IDL boolean.
                    boolean identical = inputStream.read_boolean();
                    return identical;
                } catch (ApplicationException exception) {
                    inputStream = exception.getInputStream();
                    String id = inputStream.read_string();
                    // Any user exception id here is unexpected.
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // A remarshal request repeats the call with the same argument.
                    boolean identical = this.isIdentical(object);
                    return identical;
                } finally {
                    // The reply stream is released on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Reads the bean id exposed through NotifiableController. The local result is returned without
     * Util.copyObject, unlike the EJB object results above, and the remote path reads the String
     * as a value type.
     */
    public String getBeanId() throws RemoteException {
        if (Util.isLocal(this)) {
            // getBeanId comes from NotifiableController, so the servant is checked against that
            // interface rather than QueryControllerEJB.
            Class<?> servantClass = notifiableControllerClass;
            if (notifiableControllerClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                    notifiableControllerClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("_get_beanId", servantClass);
            if (so == null) {
                return this.getBeanId();
            }
            try {
                // The servant's String is handed straight back; only a thrown exception is copied.
                String string = ((NotifiableController) so.servant).getBeanId();
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // No application exception is declared, so any failure is wrapped.
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // _get_beanId is the attribute-style name of the getter on the wire.
                    OutputStream outputStream = _request("_get_beanId", true);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // Under RMI-IIOP a Java String travels as a value type, so it is read with
                    // read_value and the String class instead of read_string; a null value in the
                    // reply comes back as null.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    // Repository ids, unlike String results, are plain IDL strings, so read_string
                    // is right here.
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // getBeanId declares no user exception, so any id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the whole call.
                    String id = this.getBeanId();
                    return id;
                } finally {
                    // Releases the reply stream whatever happened.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Runs the given query text with an int option and returns a String. RecordManagerException is
     * declared alongside RemoteException, so it is rethrown unchanged on both paths while
     * everything else is wrapped or mapped.
     */
    public String runQuery(String query, int option) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            // Operations declared on QueryControllerEJB check the servant against that interface,
            // not EJBObject.
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("runQuery", servantClass);
            if (so == null) {
                // With no servant available, the call starts over so the remote path can be taken.
                return this.runQuery(query, option);
            }
            try {
                // Arguments go to the servant as they are, without copying; only exceptions are
                // copied on the way back.
                String string = ((QueryControllerEJB) so.servant).runQuery(query, option);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // The test is made on the copy, since that is the object thrown; a
                // RecordManagerException keeps its declared type so callers can catch it.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                // The servant is handed back on every outcome, including a rethrown
                // RecordManagerException.
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Cast to the CORBA 2.3 output stream because write_value, used for the String
                    // argument, is only defined there.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("runQuery", true);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // Arguments are written in declared order, query then option, and the server
                    // reads them in that order; swapping these writes would scramble the call. A
                    // null query is written as a null value.
                    outputStream.write_value(query, argumentClass);
                    // write_long is the 32-bit IDL long, the mapping of a Java int.
                    outputStream.write_long(option);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // stringClass was normally filled a few lines above, so this second check
                    // usually finds it set and skips the load.
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The String result is read back as a value type.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only this repository id is turned back into RecordManagerException; every
                    // other user exception id is reported as UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        // Unmarshals the exception value that follows the id and throws it as the
                        // declared type.
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // After a remarshal request the call is repeated with the same query and
                    // option.
                    String id = this.runQuery(query, option);
                    return id;
                } finally {
                    // The reply stream is released on every exit.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                // System exceptions are mapped to java.rmi types.
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Runs a stored query identified by a 64-bit id with an int option; otherwise it handles
     * results and exceptions exactly as runQuery does.
     */
    public String runQueryById(long queryId, int option) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // The operation name must match the server's dispatch name exactly.
            ServantObject so = _servant_preinvoke("runQueryById", servantClass);
            if (so == null) {
                return this.runQueryById(queryId, option);
            }
            try {
                // The servant is called with the same id and option; its String is returned
                // uncopied.
                String id = ((QueryControllerEJB) so.servant).runQueryById(queryId, option);
                return id;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type, everything else is wrapped.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // No String argument is written, so the plain OutputStream from _request is
                    // enough and no cast is made.
                    OutputStream outputStream = _request("runQueryById", true);
                    // For runQueryById(42, 1) the body holds 42 as an 8-byte IDL long long
                    // followed by 1 as a 4-byte IDL long, each aligned to its own size; the server
                    // reads them back in that order.
                    outputStream.write_longlong(queryId);
                    outputStream.write_long(option);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // Reads the result String as a value type.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception is recognised by its repository id; any other id is
                    // unexpected.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // A remarshal request repeats the call with the same id and option.
                    String id = this.runQueryById(queryId, option);
                    return id;
                } finally {
                    // Releases the reply stream on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Fetches a String list of report objects for an int option, with RecordManagerException as
     * the only declared application exception.
     */
    public String getReportObjectsList(int option) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // The servant is checked against QueryControllerEJB, where this operation is declared.
            ServantObject so = _servant_preinvoke("getReportObjectsList", servantClass);
            if (so == null) {
                return this.getReportObjectsList(option);
            }
            try {
                // The servant's String is returned as is.
                String string = ((QueryControllerEJB) so.servant).getReportObjectsList(option);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // Only RecordManagerException escapes with its own type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getReportObjectsList", true);
                    // The single int argument is written as a 32-bit IDL long.
                    outputStream.write_long(option);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list comes back as a String value.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Matches the declared exception by repository id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // A remarshal request repeats the whole call with the same option.
                    String string = this.getReportObjectsList(option);
                    return string;
                } finally {
                    // The reply stream is released whatever the outcome.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Fetches a String list of report columns for the given 64-bit object id.
     */
    public String getReportColumnsList(long objectId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Servant lookup for this operation name; null means the call must start again.
            ServantObject so = _servant_preinvoke("getReportColumnsList", servantClass);
            if (so == null) {
                return this.getReportColumnsList(objectId);
            }
            try {
                // The result is returned without copying.
                String string = ((QueryControllerEJB) so.servant).getReportColumnsList(objectId);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown as itself.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getReportColumnsList", true);
                    // The id is sent as an IDL long long, the 64-bit mapping of a Java long.
                    outputStream.write_longlong(objectId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // Reads the String result as a value type.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only the declared exception id is unmarshalled; other ids become
                    // UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same id.
                    String id = this.getReportColumnsList(objectId);
                    return id;
                } finally {
                    // Releases the reply on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Stores a query text and returns a long produced by the bean; the remote path writes the text
     * as a String value and reads the result as an IDL long long.
     */
    public long addQuery(String query) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // A null servant means starting over, which can take the remote path.
            ServantObject so = _servant_preinvoke("addQuery", servantClass);
            if (so == null) {
                return this.addQuery(query);
            }
            try {
                // The primitive long result needs no copying.
                long result = ((QueryControllerEJB) so.servant).addQuery(query);
                return result;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type, other failures are wrapped.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The CORBA 2.3 stream is needed for write_value.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("addQuery", true);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The query text is the only argument; a null text is sent as a null value.
                    outputStream.write_value(query, argumentClass);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // read_longlong matches the 64-bit value written by the server.
                    long result = inputStream.read_longlong();
                    return result;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry sends the same query again.
                    long result = this.addQuery(query);
                    return result;
                } finally {
                    // Releases the reply on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Attaches a user-group list String to the query with the given id; void, so success is
     * signalled only by the absence of an exception.
     */
    public void addUserGroupListToQuery(long queryId, String userGroupList) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("addUserGroupListToQuery", servantClass);
            if (so == null) {
                // The retry does the whole operation, so the method returns right after it.
                this.addUserGroupListToQuery(queryId, userGroupList);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).addUserGroupListToQuery(queryId, userGroupList);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // Only RecordManagerException is rethrown as itself.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Cast to the 2.3 stream because the list is written with write_value.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("addUserGroupListToQuery", true);
                    // The id is written first and the list second, matching the parameter order
                    // the server reads.
                    outputStream.write_longlong(queryId);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    outputStream.write_value(userGroupList, argumentClass);
                    // The reply carries no value, so the stream is not kept and stays null for
                    // finally.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception is recognised by repository id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // A void retry re-invokes and then falls through to finally.
                    this.addUserGroupListToQuery(queryId, userGroupList);
                } finally {
                    // Releases the reply stream, which is null unless an exception body was read.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Deletes the query with the given id; void with RecordManagerException as its declared
     * failure.
     */
    public void deleteQuery(long queryId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("deleteQuery", servantClass);
            if (so == null) {
                // Retry performs the whole call, so the method returns right after it.
                this.deleteQuery(queryId);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).deleteQuery(queryId);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // The copied exception is rethrown unchanged only when it is a
                // RecordManagerException.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Only a long is written, so the plain OutputStream is sufficient.
                    OutputStream outputStream = _request("deleteQuery", true);
                    // The id travels as a 64-bit IDL long long.
                    outputStream.write_longlong(queryId);
                    // No result is read; a successful reply just returns.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Matches the declared exception by id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the delete with the same id.
                    this.deleteQuery(queryId);
                } finally {
                    // inputStream is still null after a successful call.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Removes a user-group list String from the query with the given id; void.
     */
    public void deleteUserGroupListFromQuery(long queryId, String userGroupList) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("deleteUserGroupListFromQuery", servantClass);
            if (so == null) {
                // Retry does the whole operation, then returns.
                this.deleteUserGroupListFromQuery(queryId, userGroupList);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).deleteUserGroupListFromQuery(queryId, userGroupList);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type, other failures are wrapped.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The 2.3 stream is needed for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteUserGroupListFromQuery", true);
                    // The id precedes the list on the wire, in parameter order.
                    outputStream.write_longlong(queryId);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is written as a String value; a null list is sent as a null value.
                    outputStream.write_value(userGroupList, argumentClass);
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only the declared exception id is turned back into RecordManagerException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same arguments.
                    this.deleteUserGroupListFromQuery(queryId, userGroupList);
                } finally {
                    // Released on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns the stored query for the given id as a String.
     */
    public String getQueryById(long queryId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Null from _servant_preinvoke leads to a fresh call.
            ServantObject so = _servant_preinvoke("getQueryById", servantClass);
            if (so == null) {
                return this.getQueryById(queryId);
            }
            try {
                // The String from the servant is returned uncopied.
                String string = ((QueryControllerEJB) so.servant).getQueryById(queryId);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown unchanged.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getQueryById", true);
                    // The id is sent as an IDL long long.
                    outputStream.write_longlong(queryId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke((OutputStream) outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The query String is read as a value type.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception id is checked before any other handling.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same id.
                    String id = this.getQueryById(queryId);
                    return id;
                } finally {
                    // Releases the reply stream on all paths.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns a String list of queries for a filter String; both the argument and the result
     * travel as String values.
     */
    public String getQueryList(String filter) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Null means no local servant now, so the call starts over.
            ServantObject so = _servant_preinvoke("getQueryList", servantClass);
            if (so == null) {
                return this.getQueryList(filter);
            }
            try {
                // The filter reaches the servant uncopied, and its String is returned as is.
                String id = ((QueryControllerEJB) so.servant).getQueryList(filter);
                return id;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its declared type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Cast to the 2.3 stream for write_value.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryList", true);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The filter is the only argument; a null filter is encoded as a null value.
                    outputStream.write_value(filter, argumentClass);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // inputStream is already typed as the CORBA 2.3 stream, so read_value is
                    // called on it directly.
                    String id = (String) inputStream.read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only the declared exception id is unmarshalled.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry sends the same filter again.
                    String id = this.getQueryList(filter);
                    return id;
                } finally {
                    // Releases the reply stream on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Replaces the text of the query with the given id; void, so only an exception signals
     * failure.
     */
    public void updateQuery(long queryId, String query) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("updateQuery", servantClass);
            if (so == null) {
                // Retry performs the whole operation, then returns.
                this.updateQuery(queryId, query);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).updateQuery(queryId, query);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown unchanged.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateQuery", true);
                    // The id is written before the text, in parameter order.
                    outputStream.write_longlong(queryId);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The new text is written as a String value.
                    outputStream.write_value(query, argumentClass);
                    // No result is read for this void operation.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Matches the declared exception by repository id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the update with the same arguments.
                    this.updateQuery(queryId, query);
                } finally {
                    // inputStream is null unless an exception body was read.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns the user-group list String attached to the query with the given id.
     */
    public String getUserGroupListForQuery(long queryId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // A null servant means the call starts over.
            ServantObject so = _servant_preinvoke("getUserGroupListForQuery", servantClass);
            if (so == null) {
                return this.getUserGroupListForQuery(queryId);
            }
            try {
                // The String result is returned uncopied.
                String id = ((QueryControllerEJB) so.servant).getUserGroupListForQuery(queryId);
                return id;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getUserGroupListForQuery", true);
                    // The id is sent as a 64-bit long long.
                    outputStream.write_longlong(queryId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The 2.3 stream type of inputStream allows read_value without another cast.
                    String id = (String) inputStream.read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only this id yields RecordManagerException; others become
                    // UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same id.
                    String id = this.getUserGroupListForQuery(queryId);
                    return id;
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns a String list of queries for the user with the given 64-bit id.
     */
    public String getQueryListForUser(long userId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Servant lookup for this operation; null means starting over.
            ServantObject so = _servant_preinvoke("getQueryListForUser", servantClass);
            if (so == null) {
                return this.getQueryListForUser(userId);
            }
            try {
                // The servant's String is returned as is.
                String id = ((QueryControllerEJB) so.servant).getQueryListForUser(userId);
                return id;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown unchanged.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getQueryListForUser", true);
                    // The user id is written as an IDL long long.
                    outputStream.write_longlong(userId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is read back as a String value.
                    String id = (String) inputStream.read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception is matched by id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same user id.
                    String id = this.getQueryListForUser(userId);
                    return id;
                } finally {
                    // Releases the reply on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Stores a report layout String and returns a long produced by the bean, following the same
     * pattern as addQuery.
     */
    public long addReportLayout(String layout) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Null means the call must start again.
            ServantObject so = _servant_preinvoke("addReportLayout", servantClass);
            if (so == null) {
                return this.addReportLayout(layout);
            }
            try {
                // The primitive long result needs no copy.
                long result = ((QueryControllerEJB) so.servant).addReportLayout(layout);
                return result;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Cast to the 2.3 stream for write_value.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("addReportLayout", true);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The layout is the only argument, written as a String value.
                    outputStream.write_value(layout, argumentClass);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // The result is a 64-bit IDL long long.
                    long result = inputStream.read_longlong();
                    return result;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry sends the same layout again.
                    long result = this.addReportLayout(layout);
                    return result;
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Attaches a user-group list to the report layout with the given id; void.
     */
    public void addUserGroupListToReportLayout(long layoutId, String userGroupList) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("addUserGroupListToReportLayout", servantClass);
            if (so == null) {
                // Retry performs the whole operation, then returns.
                this.addUserGroupListToReportLayout(layoutId, userGroupList);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).addUserGroupListToReportLayout(layoutId, userGroupList);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown unchanged.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("addUserGroupListToReportLayout", true);
                    // The layout id is written before the list, in parameter order.
                    outputStream.write_longlong(layoutId);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is written as a String value.
                    outputStream.write_value(userGroupList, argumentClass);
                    // No result is read; success just returns.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Matches the declared exception by id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same arguments.
                    this.addUserGroupListToReportLayout(layoutId, userGroupList);
                } finally {
                    // inputStream is null unless an exception body was read.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Deletes the report layout with the given id; void.
     */
    public void deleteReportLayout(long layoutId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("deleteReportLayout", servantClass);
            if (so == null) {
                // Retry performs the whole delete, then returns.
                this.deleteReportLayout(layoutId);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).deleteReportLayout(layoutId);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Only a long is written, so the plain OutputStream is enough.
                    OutputStream outputStream = _request("deleteReportLayout", true);
                    // The id travels as an IDL long long.
                    outputStream.write_longlong(layoutId);
                    // No result follows for this void operation.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception is recognised by repository id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the delete with the same id.
                    this.deleteReportLayout(layoutId);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Removes a user-group list from the report layout with the given id; void.
     */
    public void deleteUserGroupListFromReportLayout(long layoutId, String userGroupList)
            throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("deleteUserGroupListFromReportLayout", servantClass);
            if (so == null) {
                // Retry does the whole operation, then returns.
                this.deleteUserGroupListFromReportLayout(layoutId, userGroupList);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).deleteUserGroupListFromReportLayout(layoutId, userGroupList);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // Only RecordManagerException is rethrown as itself.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The 2.3 stream is needed for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteUserGroupListFromReportLayout", true);
                    // The layout id precedes the list on the wire.
                    outputStream.write_longlong(layoutId);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is written as a String value.
                    outputStream.write_value(userGroupList, argumentClass);
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Matches the declared exception by id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same arguments.
                    this.deleteUserGroupListFromReportLayout(layoutId, userGroupList);
                } finally {
                    // Released on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns the report layout with the given id as a String.
     */
    public String getReportLayoutById(long layoutId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // A null servant means starting over.
            ServantObject so = _servant_preinvoke("getReportLayoutById", servantClass);
            if (so == null) {
                return this.getReportLayoutById(layoutId);
            }
            try {
                // The String is returned uncopied.
                String string = ((QueryControllerEJB) so.servant).getReportLayoutById(layoutId);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getReportLayoutById", true);
                    // The layout id is an IDL long long.
                    outputStream.write_longlong(layoutId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The layout is read as a String value.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only the declared exception id is unmarshalled.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same id.
                    String string = this.getReportLayoutById(layoutId);
                    return string;
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns all report layouts as one String; the request carries no arguments.
     */
    public String getReportLayoutList() throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Null means the call starts over.
            ServantObject so = _servant_preinvoke("getReportLayoutList", servantClass);
            if (so == null) {
                return this.getReportLayoutList();
            }
            try {
                // The servant's String is returned as is.
                String id = ((QueryControllerEJB) so.servant).getReportLayoutList();
                return id;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown unchanged.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // With no arguments, the request body is empty and goes straight to _invoke.
                    OutputStream outputStream = _request("getReportLayoutList", true);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is read as a String value.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception is matched by id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call.
                    String id = this.getReportLayoutList();
                    return id;
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Replaces the report layout with the given id by a new layout String; void.
     */
    public void updateReportLayout(long layoutId, String layout) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            ServantObject so = _servant_preinvoke("updateReportLayout", servantClass);
            if (so == null) {
                // Retry performs the whole update, then returns.
                this.updateReportLayout(layoutId, layout);
                return;
            }
            try {
                ((QueryControllerEJB) so.servant).updateReportLayout(layoutId, layout);
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateReportLayout", true);
                    // The layout id is written before the layout text.
                    outputStream.write_longlong(layoutId);
                    Class<?> argumentClass = stringClass;
                    if (stringClass == null) {
                        try {
                            argumentClass = Class.forName("java.lang.String");
                            stringClass = argumentClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The layout is written as a String value.
                    outputStream.write_value(layout, argumentClass);
                    // No result is read for this void operation.
                    _invoke(outputStream);
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Matches the declared exception by repository id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the update with the same arguments.
                    this.updateReportLayout(layoutId, layout);
                } finally {
                    // inputStream is null unless an exception body was read.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns report layouts for a user id and a context id as one String.
     */
    public String getReportLayoutListForUser(long userId, long contextId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Null means the call must start again.
            ServantObject so = _servant_preinvoke("getReportLayoutListForUser", servantClass);
            if (so == null) {
                return this.getReportLayoutListForUser(userId, contextId);
            }
            try {
                // Both ids reach the servant unchanged; the String comes back uncopied.
                String string = ((QueryControllerEJB) so.servant).getReportLayoutListForUser(userId, contextId);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException is rethrown unchanged.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getReportLayoutListForUser", true);
                    // Two 64-bit ids follow one another, userId first and contextId second;
                    // swapping these writes would swap the parameters the server sees.
                    outputStream.write_longlong(userId);
                    outputStream.write_longlong(contextId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The result is read as a String value.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only the declared exception id is unmarshalled.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with both ids.
                    String string = this.getReportLayoutListForUser(userId, contextId);
                    return string;
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns report layouts tied to the definition with the given id as one String.
     */
    public String getReportLayoutListForFilePlanComponentDefinition(long definitionId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // The operation name sent to the servant lookup must match the method exactly.
            ServantObject so = _servant_preinvoke("getReportLayoutListForFilePlanComponentDefinition", servantClass);
            if (so == null) {
                return this.getReportLayoutListForFilePlanComponentDefinition(definitionId);
            }
            try {
                // The String result is returned uncopied.
                String string = ((QueryControllerEJB) so.servant).getReportLayoutListForFilePlanComponentDefinition(definitionId);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // RecordManagerException keeps its type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getReportLayoutListForFilePlanComponentDefinition", true);
                    // The definition id is an IDL long long.
                    outputStream.write_longlong(definitionId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is read as a String value.
                    String id = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return id;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // The declared exception is matched by id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same id.
                    String string = this.getReportLayoutListForFilePlanComponentDefinition(definitionId);
                    return string;
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

    /**
     * Returns the user-group list String attached to the report layout with the given id.
     */
    public String getUserGroupListForReportLayout(long layoutId) throws RecordManagerException, RemoteException {
        if (Util.isLocal(this)) {
            Class<?> servantClass = queryControllerEJBClass;
            if (queryControllerEJBClass == null) {
                try {
                    servantClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
                    queryControllerEJBClass = servantClass;
                } catch (ClassNotFoundException exception) {
                    throw new NoClassDefFoundError(exception.getMessage());
                }
            }
            // Null means the call starts over.
            ServantObject so = _servant_preinvoke("getUserGroupListForReportLayout", servantClass);
            if (so == null) {
                return this.getUserGroupListForReportLayout(layoutId);
            }
            try {
                // The servant's String is returned as is.
                String string = ((QueryControllerEJB) so.servant).getUserGroupListForReportLayout(layoutId);
                return string;
            } catch (Throwable throwable) {
                Throwable errorObject = (Throwable) Util.copyObject(throwable, _orb());
                // Only RecordManagerException escapes with its own type.
                if (errorObject instanceof RecordManagerException) {
                    throw (RecordManagerException) errorObject;
                }
                throw Util.wrapException(errorObject);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = _request("getUserGroupListForReportLayout", true);
                    // The layout id is written as an IDL long long.
                    outputStream.write_longlong(layoutId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    Class<?> resultClass = stringClass;
                    if (stringClass == null) {
                        try {
                            resultClass = Class.forName("java.lang.String");
                            stringClass = resultClass;
                        } catch (ClassNotFoundException exception) {
                            throw new NoClassDefFoundError(exception.getMessage());
                        }
                    }
                    // The list is read as a String value.
                    String string = (String) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(resultClass);
                    return string;
                } catch (ApplicationException exception) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
                    String id = ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_string();
                    // Only this repository id yields RecordManagerException; any other becomes
                    // UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class<?> exceptionClass = recordManagerExceptionClass;
                        if (recordManagerExceptionClass == null) {
                            try {
                                exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                recordManagerExceptionClass = exceptionClass;
                            } catch (ClassNotFoundException classNotFound) {
                                throw new NoClassDefFoundError(classNotFound.getMessage());
                            }
                        }
                        throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value(exceptionClass);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException exception) {
                    // Retry repeats the call with the same id.
                    String string = this.getUserGroupListForReportLayout(layoutId);
                    return string;
                } finally {
                    // Releases the reply stream on every path.
                    _releaseReply(inputStream);
                }
            } catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
    }

}
