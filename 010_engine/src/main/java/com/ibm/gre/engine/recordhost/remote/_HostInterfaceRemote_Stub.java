/*
 * Client-side RMI-IIOP proxy for the record-host remote interface. Each call either marshals its
 * arguments into a CORBA request and unmarshals the reply, or, when the target servant lives in
 * the same ORB, calls that servant directly. Each method other than _ids starts with Util.isLocal
 * to pick the path. The remote path writes arguments in declaration order, maps application
 * exceptions by repository id and ORB system exceptions to RemoteException, and retries by calling
 * itself on RemarshalException. The local path brackets the direct call with _servant_preinvoke
 * and _servant_postinvoke and copies exceptions and some values through the ORB. The static Class
 * fields are a lazy cache shared by all methods.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.ibm.gre.engine.recordhost.HostInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the portable Stub base, whose delegate supplies _request, _invoke, _releaseReply, _orb
 * and the servant hooks used below. Implementing the remote interface lets callers use plain Java
 * calls while this class handles the wire format.
 */
public class _HostInterfaceRemote_Stub extends Stub implements HostInterfaceRemote {
    /**
     * Repository ids this reference answers with through _ids when the ORB checks which types it
     * supports: the remote interface first, then the interface it extends, then EJBObject.
     */
    private static final String[] typeIds = { "RMI:com.ibm.gre.engine.recordhost.remote.HostInterfaceRemote:0000000000000000", "RMI:com.ibm.gre.engine.recordhost.HostInterface:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    // Classes resolved on first use for marshalling and servant lookup
    static Class stringClass;
    /**
     * Expected type when reading a declared application exception from an error reply. It is used
     * only in the ApplicationException branches of the business methods.
     */
    static Class exceptionClass;
    /**
     * Interface the in-process servant must implement, passed to _servant_preinvoke by the
     * business methods; the EJBObject methods pass ejbObjectClass instead.
     */
    static Class hostInterfaceClass;
    /**
     * Declared type used when the permissions map is marshalled as a value in onPermissionsUpdate.
     */
    static Class mapClass;
    /**
     * Target type for read_Object in getEJBHome, so the reference read from the reply is returned
     * as an EJBHome.
     */
    static Class ejbHomeClass;
    /**
     * Servant type checked on the local path of getEJBHome, getPrimaryKey, remove, getHandle and
     * isIdentical, whose target methods come from EJBObject.
     */
    static Class ejbObjectClass;
    /**
     * Expected type for reading the exception value that remove receives when the reply's
     * repository id names RemoveException.
     */
    static Class removeExceptionClass;
    /**
     * Expected type for read_abstract_interface when getHandle decodes its reply.
     */
    static Class handleClass;

    /**
     * Returns the shared static array itself rather than a copy, so every instance reports the
     * same ids.
     */
    @Override
    public String[] _ids() {
        return typeIds;
    }

    /**
     * Sends r, v, link and userID and returns the String produced by the target. A failure the
     * target declares arrives as a java.lang.Exception value and is rethrown as that object; any
     * other application repository id becomes UnexpectedException; ORB failures become
     * RemoteException.
     */
    @Override
    public String accession(String r, long v, String link, String userID) throws Exception {
        // Holds whichever Class the next write, read or servant lookup needs; it is reassigned
        // before each use.
        Class neededClass;
        
        // The loop body runs at most once, because every path inside it returns or throws. It acts
        // as the test that the target is not local to this ORB, so the request must go over the
        // wire.
        while (!Util.isLocal(this)) {
            // Stays null until a reply stream is obtained, so the finally block can tell whether
            // there is a reply to hand back.
            InputStream in = null;
            try {
                try {
                    // The true flag asks for a reply. The cast to the CORBA 2.3 stream is needed
                    // because write_value with an expected Class exists only on that subtype.
                    OutputStream out = (OutputStream)_request("accession", true);
                    // Lazy lookup: the first call resolves java.lang.String and caches it; later
                    // calls read the cache. The check is not synchronized, so two racing threads
                    // may both resolve it and store the result.
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            // A missing class becomes NoClassDefFoundError, an Error. None of the
                            // handlers below catches it, so it leaves the method after the finally
                            // block runs.
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // Strings are sent as values typed by the cached String class. The receiver
                    // reads fields in the order written, so the order r, v, link, userID here must
                    // match the operation's parameter order.
                    out.write_value(r, neededClass);
                    // A Java long maps to CORBA long long, eight bytes, so v uses write_longlong;
                    // write_long would carry only 32 bits.
                    out.write_longlong(v);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // link is written after the eight-byte v; each field is read back
                    // positionally, so reordering these writes would shift every later field.
                    out.write_value(link, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // userID is the last argument. The unnumbered line after this sends the
                    // request with _invoke, which waits for the reply and returns its stream, or
                    // throws ApplicationException or RemarshalException.
                    out.write_value(userID, neededClass);
                    in = (InputStream)_invoke(out);
                    // The reply stream starts at the return value, which is a String value and
                    // needs the same cached class to decode.
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    String result = (String)in.read_value(neededClass);
                    // The string is fully read before the finally block releases the reply, so the
                    // returned object does not depend on the stream.
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    // An application-exception reply starts with the repository id of the thrown
                    // type, which must be consumed before the exception value that follows it.
                    String idString = in.read_string();
                    // Only this id, the one tied to the declared java.lang.Exception, is decoded.
                    // Any other id is reported to the caller as UnexpectedException carrying that
                    // id string.
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        // read_value rebuilds the exception object with the runtime class recorded
                        // in the stream, so callers can catch the specific type the target threw.
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The recursive call rebuilds the request from the
                    // same arguments and tests locality again, since the target may now be
                    // in-process.
                    String result = accession(r, v, link, userID);
                    return result;
                } finally {
                    // Runs on every exit from the inner block. On the success path it releases the
                    // reply after the result is read; on the retry path in is still null.
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                // ORB system exceptions, such as a lost connection, are converted by
                // Util.mapSystemException into a RemoteException subclass and thrown.
                throw Util.mapSystemException(error);
            }
        }
        // Local path: resolve the interface the servant must implement, using the same lazy
        // caching as the String class above.
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // _servant_preinvoke returns a holder for the in-process servant of this operation, or
        // null when direct dispatch cannot be used at this moment.
        ServantObject servObj = _servant_preinvoke("accession", neededClass);
        // With no servant available the method calls itself, which repeats the locality test and
        // may take the remote path instead.
        if (servObj == null) return accession(r, v, link, userID);
        String result;
        try {
            // The caller's String objects go straight to the servant. String is immutable, so no
            // copy is needed, unlike the map in onPermissionsUpdate.
            result = ((HostInterface)servObj.servant).accession(r, v, link, userID);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            // The thrown object is copied through the ORB, so the caller receives a separate
            // instance, as it would from a remote call.
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            // Because the method declares throws Exception, any Exception, checked or runtime, is
            // rethrown unchanged. For example, an IllegalArgumentException from the servant comes
            // back as a copy of itself. Errors and other Throwables go through Util.wrapException
            // and reach the caller as a RemoteException.
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            // Pairs with the successful _servant_preinvoke above on every exit, including when the
            // servant throws; it is not reached when servObj was null.
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Void form of the same pattern: sends r, v and user and expects an empty reply. Remote errors
     * are decoded the same way as in accession.
     */
    @Override
    public void delete(String r, long v, String user) throws Exception {
        Class neededClass;
        
        // The loop still runs at most once. After a remarshal retry returns normally, control
        // leaves the inner try and reaches the return that follows it.
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("delete", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // Argument order on the wire is r as a String value, then v as a long long,
                    // then user as a String value.
                    out.write_value(r, neededClass);
                    out.write_longlong(v);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(user, neededClass);
                    // The reply stream is discarded because there is no return value, so in stays
                    // null on this path when the finally block runs.
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // Retries the whole call by recursion. If the retry returns, the finally block
                    // releases nothing and the return below ends the method.
                    delete(r, v, user);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            // Reached only after a remarshal retry. The success path returned inside the try, and
            // every other outcome threw.
            return;
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The operation name passed here matches the one sent in the remote request, so both paths
        // target the same servant method.
        ServantObject servObj = _servant_preinvoke("delete", neededClass);
        // With no servant the call starts over through the locality test; the return keeps it from
        // falling into the servant block with a null holder.
        if (servObj == null) {
            delete(r, v, user);
            return;
        }
        try {
            ((HostInterface)servObj.servant).delete(r, v, user);
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            // Exceptions from the servant are copied through the ORB before they are thrown, so
            // the caller does not share the servant's instance.
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends r, v and user and returns a String. It has the same wire layout as delete, but reads a
     * String value from the reply, so the remarshal branch returns the recursive result directly.
     */
    @Override
    public String destroy(String r, long v, String user) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("destroy", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(r, neededClass);
                    // v takes eight bytes as a CORBA long long, between the two String values.
                    out.write_longlong(v);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(user, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // The reply holds a single String value, decoded with the cached String class
                    // before the reply is released.
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry returns its own result, so this branch never falls through to code
                    // after the try.
                    String result = destroy(r, v, user);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The servant is looked up under the name destroy, the same name used in the remote
        // request.
        ServantObject servObj = _servant_preinvoke("destroy", neededClass);
        if (servObj == null) return destroy(r, v, user);
        String result;
        try {
            // The arguments reach the servant unchanged; a long and two immutable Strings need no
            // ORB copy.
            result = ((HostInterface)servObj.servant).destroy(r, v, user);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends one String and returns one String; the reply layout is the same as for accession.
     */
    @Override
    public String getGroupsByUser(String user) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("getGroupsByUser", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // user is the only argument, so the request body is just this one String
                    // value.
                    out.write_value(user, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    // Error replies are decoded as in the other business methods: the id is read
                    // first, and the matching exception value is read only when the id equals the
                    // declared one.
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry rebuilds the single-argument request from scratch.
                    String result = getGroupsByUser(user);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // A null holder below means the servant is not usable directly right now, and the
        // recursive call re-checks locality.
        ServantObject servObj = _servant_preinvoke("getGroupsByUser", neededClass);
        if (servObj == null) return getGroupsByUser(user);
        String result;
        try {
            result = ((HostInterface)servObj.servant).getGroupsByUser(user);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends one String, r, and returns a String. It has the same shape as getGroupsByUser with a
     * different operation name.
     */
    @Override
    public String getGroupsList(String r) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("getGroupsList", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // r is written as a value typed by the cached String class; the receiving side
                    // reads it back in the same position.
                    out.write_value(r, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    String result = getGroupsList(r);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                // A system exception raised by _request, _invoke or stream decoding is converted
                // here, outside the inner handlers.
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The operation name given to _servant_preinvoke lets the ORB pick the servant for this
        // specific operation.
        ServantObject servObj = _servant_preinvoke("getGroupsList", neededClass);
        if (servObj == null) return getGroupsList(r);
        String result;
        try {
            result = ((HostInterface)servObj.servant).getGroupsList(r);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends the tag string and returns a String. Remote errors and the local dispatch follow the
     * single-String pattern of getGroupsByUser.
     */
    @Override
    public String getUserList(String tag) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("getUserList", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // tag is the only argument written before the request is sent.
                    out.write_value(tag, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The recursive call returns its String result from inside the remarshal
                    // branch.
                    String result = getUserList(tag);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        ServantObject servObj = _servant_preinvoke("getUserList", neededClass);
        // With no usable servant the method starts over through Util.isLocal instead of failing.
        if (servObj == null) return getUserList(tag);
        String result;
        try {
            result = ((HostInterface)servObj.servant).getUserList(tag);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Pushes a permissions map to the target and expects no result. It is the only business method
     * here whose argument is a mutable object: the remote path serialises it as a value, and the
     * local path hands the servant a copy.
     */
    @Override
    public void onPermissionsUpdate(Map userPermissions) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("onPermissionsUpdate", true);
                    // The map is written as a serializable value, so its class must implement
                    // Serializable; otherwise this cast throws ClassCastException before the
                    // request is sent, and none of the handlers below catches it.
                    Serializable ser = (Serializable)userPermissions;
                    // The declared type is Map, not the concrete class; the value encoding carries
                    // the actual class so the receiver can rebuild it.
                    if (mapClass == null) {
                        try {
                            neededClass = Class.forName("java.util.Map");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        mapClass = neededClass;
                    } else neededClass = mapClass;
                    // write_value serialises the whole map, keys and values included, so every
                    // entry must be marshallable too.
                    out.write_value(ser, neededClass);
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // A remarshal retry sends the same map again; the caller's object is
                    // re-serialised, not a copy made on the first attempt.
                    onPermissionsUpdate(userPermissions);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            // Reached only after a remarshal retry has returned, as in the other void methods.
            return;
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        ServantObject servObj = _servant_preinvoke("onPermissionsUpdate", neededClass);
        if (servObj == null) {
            onPermissionsUpdate(userPermissions);
            return;
        }
        try {
            // The map is copied through the ORB before the servant sees it. The servant gets its
            // own instance as it would over the wire, and its changes do not reach the caller's
            // map.
            Map cloned = (Map)Util.copyObject(userPermissions, _orb());
            ((HostInterface)servObj.servant).onPermissionsUpdate(cloned);
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            // Exceptions thrown while copying the map are caught here as well and leave the method
            // the same way as those from the servant.
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends r, v and userID and expects an empty reply. It has the same layout as delete with a
     * different operation name.
     */
    @Override
    public void onUpdate(String r, long v, String userID) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("onUpdate", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // Order on the wire is r as a String value, v as a long long, then userID.
                    out.write_value(r, neededClass);
                    out.write_longlong(v);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(userID, neededClass);
                    // The reply carries nothing, so its stream is not kept and in remains null for
                    // the finally block.
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry recurses. On return, the outer return ends the method without
                    // reading any reply.
                    onUpdate(r, v, userID);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            return;
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The servant is looked up under onUpdate, the same operation name sent remotely.
        ServantObject servObj = _servant_preinvoke("onUpdate", neededClass);
        if (servObj == null) {
            onUpdate(r, v, userID);
            return;
        }
        try {
            ((HostInterface)servObj.servant).onUpdate(r, v, userID);
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends six arguments and returns a String; it has the longest request in this class.
     */
    @Override
    public String phaseTransition(String r, long v, long phaseNumber, boolean backward, String rdPhaseNumber, String userID) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("phaseTransition", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // The request layout is r, v, phaseNumber, backward, rdPhaseNumber, userID.
                    // For example, with v=3, phaseNumber=2 and backward=true, the body carries r,
                    // then 3 and 2 as two eight-byte long longs, then one boolean octet, then the
                    // two String values.
                    out.write_value(r, neededClass);
                    out.write_longlong(v);
                    // phaseNumber is a Java long, so it also uses write_longlong; both longs are
                    // written in declaration order.
                    out.write_longlong(phaseNumber);
                    // A CORBA boolean takes one octet; the following String value starts after it
                    // in the stream.
                    out.write_boolean(backward);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // rdPhaseNumber is a String, not a number, so it goes out as a String value
                    // like r and userID.
                    out.write_value(rdPhaseNumber, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(userID, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // The result is a single String value read from the start of the reply.
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry passes all six arguments unchanged and returns the new result.
                    String result = phaseTransition(r, v, phaseNumber, backward, rdPhaseNumber, userID);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // Local dispatch hands all six arguments to the servant directly; only primitives and
        // immutable Strings are involved, so none is copied.
        ServantObject servObj = _servant_preinvoke("phaseTransition", neededClass);
        if (servObj == null) return phaseTransition(r, v, phaseNumber, backward, rdPhaseNumber, userID);
        String result;
        try {
            result = ((HostInterface)servObj.servant).phaseTransition(r, v, phaseNumber, backward, rdPhaseNumber, userID);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends r, v and userID and expects an empty reply. It has the same layout as onUpdate under
     * the operation name unregister.
     */
    @Override
    public void unregister(String r, long v, String userID) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("unregister", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // r goes first as a String value, followed by v as a long long.
                    out.write_value(r, neededClass);
                    out.write_longlong(v);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(userID, neededClass);
                    // The empty reply is not read; in stays null on success.
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // After the recursive retry returns, the method ends at the return below the
                    // try.
                    unregister(r, v, userID);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            // Not reached on the success path, which returned inside the try.
            return;
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The holder from _servant_preinvoke must be released in the finally block below once the
        // servant call ends.
        ServantObject servObj = _servant_preinvoke("unregister", neededClass);
        if (servObj == null) {
            unregister(r, v, userID);
            return;
        }
        try {
            ((HostInterface)servObj.servant).unregister(r, v, userID);
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends the user and password strings and returns the String the target produces. Error
     * handling and local dispatch match the other String methods.
     */
    @Override
    public String validateUser(String user, String password) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("validateUser", true);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // user is written first and password second; the receiver relies on this
                    // order.
                    out.write_value(user, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // password is marshalled as an ordinary String value in the request body, like
                    // every other String argument in this class.
                    out.write_value(password, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // The reply holds one String value, read before the reply is released.
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry resends both strings by calling this method again.
                    String result = validateUser(user, password);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // On the local path both strings are passed to the servant without copying.
        ServantObject servObj = _servant_preinvoke("validateUser", neededClass);
        if (servObj == null) return validateUser(user, password);
        String result;
        try {
            result = ((HostInterface)servObj.servant).validateUser(user, password);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Opens a content stream on the target and returns its id as a long. The long result is a
     * primitive, so no class lookup is needed to read it.
     */
    @Override
    public long openContentStreamForRead(long id, String datatype, String key, String mode) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("openContentStreamForRead", true);
                    // id comes first as an eight-byte long long, before the three String values.
                    out.write_longlong(id);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // datatype, key and mode follow in that order, each as a String value typed by
                    // the cached class.
                    out.write_value(datatype, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(key, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(mode, neededClass);
                    in = (InputStream)_invoke(out);
                    // read_longlong reads the eight-byte result, matching the long long the target
                    // writes.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry returns the id produced by the resent request.
                    long result = openContentStreamForRead(id, datatype, key, mode);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // On the local path the long result comes straight from the servant and is returned
        // without an ORB copy.
        ServantObject servObj = _servant_preinvoke("openContentStreamForRead", neededClass);
        if (servObj == null) return openContentStreamForRead(id, datatype, key, mode);
        long result;
        try {
            result = ((HostInterface)servObj.servant).openContentStreamForRead(id, datatype, key, mode);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Same layout as openContentStreamForRead: id, datatype, key, mode in, a long out. Only the
     * operation name tells the target to open the stream for writing.
     */
    @Override
    public long openContentStreamForWrite(long id, String datatype, String key, String mode) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("openContentStreamForWrite", true);
                    // The id is written before any String, so the eight-byte field leads the
                    // request body.
                    out.write_longlong(id);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(datatype, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(key, neededClass);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // mode is the last String value. The request is then sent, and the reply
                    // carries only the eight-byte result.
                    out.write_value(mode, neededClass);
                    in = (InputStream)_invoke(out);
                    // The returned long is read with read_longlong; reading it with read_long
                    // would take only four bytes.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry returns the long from the recursive call.
                    long result = openContentStreamForWrite(id, datatype, key, mode);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The operation name for servant lookup matches the one sent remotely.
        ServantObject servObj = _servant_preinvoke("openContentStreamForWrite", neededClass);
        if (servObj == null) return openContentStreamForWrite(id, datatype, key, mode);
        long result;
        try {
            result = ((HostInterface)servObj.servant).openContentStreamForWrite(id, datatype, key, mode);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends a stream id and a String payload and expects an empty reply.
     */
    @Override
    public void writeContentStream(long streamID, String streamValue) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("writeContentStream", true);
                    // streamID goes out as a long long, then streamValue as a String value.
                    out.write_longlong(streamID);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(streamValue, neededClass);
                    // No result is expected, so the reply stream from _invoke is dropped and in
                    // stays null.
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // A remarshal retry resends the same payload through a recursive call.
                    writeContentStream(streamID, streamValue);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            // Reached only after that retry returns.
            return;
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The local servant receives the payload string itself; it is not copied.
        ServantObject servObj = _servant_preinvoke("writeContentStream", neededClass);
        if (servObj == null) {
            writeContentStream(streamID, streamValue);
            return;
        }
        try {
            ((HostInterface)servObj.servant).writeContentStream(streamID, streamValue);
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Asks the target for up to maxSize of content from a stream and returns it as a String.
     */
    @Override
    public String readContentStream(long streamID, int maxSize) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The base OutputStream suffices here because only primitives are written; no
                    // write_value with a Class is needed, so there is no cast.
                    org.omg.CORBA.portable.OutputStream out = _request("readContentStream", true);
                    // Java long and int map to different CORBA types. For example, streamID=7 and
                    // maxSize=4096 go out as an eight-byte long long holding 7 followed by a
                    // four-byte long holding 4096.
                    out.write_longlong(streamID);
                    out.write_long(maxSize);
                    in = (InputStream)_invoke(out);
                    // The reply does contain a String value, so the input side still uses the
                    // CORBA 2.3 stream cast on the unnumbered line above.
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry passes both primitives again and returns the new result.
                    String result = readContentStream(streamID, maxSize);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        ServantObject servObj = _servant_preinvoke("readContentStream", neededClass);
        // Without a usable servant the method re-enters and checks locality again.
        if (servObj == null) return readContentStream(streamID, maxSize);
        String result;
        try {
            result = ((HostInterface)servObj.servant).readContentStream(streamID, maxSize);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Closes a stream by id and expects an empty reply.
     */
    @Override
    public void closeContentStream(long streamID) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // Only a long long is written, so the base OutputStream without a cast is
                    // enough.
                    org.omg.CORBA.portable.OutputStream out = _request("closeContentStream", true);
                    out.write_longlong(streamID);
                    // No result is read, so in remains null on success.
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // After the recursive retry returns, the return below ends the method.
                    closeContentStream(streamID);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            // Not reached on success, which returned inside the try.
            return;
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The servant holder obtained here is released in the finally block after the direct call.
        ServantObject servObj = _servant_preinvoke("closeContentStream", neededClass);
        if (servObj == null) {
            closeContentStream(streamID);
            return;
        }
        try {
            ((HostInterface)servObj.servant).closeContentStream(streamID);
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends a stream id and a context-list string and returns a String. Error decoding follows the
     * other business methods.
     */
    @Override
    public String getContentList(long streamID, String ctxList) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("getContentList", true);
                    // streamID leads as a long long, then ctxList as a String value.
                    out.write_longlong(streamID);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(ctxList, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // The String result is read before the reply is released.
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry returns the recursive result from inside the remarshal branch.
                    String result = getContentList(streamID, ctxList);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The operation name matches the remote request, so both paths address the same servant
        // method.
        ServantObject servObj = _servant_preinvoke("getContentList", neededClass);
        if (servObj == null) return getContentList(streamID, ctxList);
        String result;
        try {
            result = ((HostInterface)servObj.servant).getContentList(streamID, ctxList);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Sends a long and a user string and returns a String. Here r is a long, unlike the String r
     * of the other methods.
     */
    public String getNewXtRecID(long r, String userID) throws Exception {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)_request("getNewXtRecID", true);
                    // Because r is a long here, it goes out with write_longlong rather than as a
                    // String value; userID follows as a String value.
                    out.write_longlong(r);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    out.write_value(userID, neededClass);
                    in = (InputStream)_invoke(out);
                    if (stringClass == null) {
                        try {
                            neededClass = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        stringClass = neededClass;
                    } else neededClass = stringClass;
                    // The result is one String value.
                    String result = (String)in.read_value(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    if (idString.equals("IDL:java/lang/Ex:1.0")) {
                        if (exceptionClass == null) {
                            try {
                                neededClass = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            exceptionClass = neededClass;
                        } else neededClass = exceptionClass;
                        throw (Exception)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry resends both arguments and returns its result.
                    String result = getNewXtRecID(r, userID);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (hostInterfaceClass == null) {
            try {
                neededClass = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            hostInterfaceClass = neededClass;
        } else neededClass = hostInterfaceClass;
        // The local servant is called with the same long and String.
        ServantObject servObj = _servant_preinvoke("getNewXtRecID", neededClass);
        if (servObj == null) return getNewXtRecID(r, userID);
        String result;
        try {
            result = ((HostInterface)servObj.servant).getNewXtRecID(r, userID);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            if (ex instanceof Exception) throw (Exception)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Returns the home reference of the target bean. The request uses the attribute-style
     * operation name _get_EJBHome, and the method declares no application exceptions.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            // The base InputStream type is enough because read_Object with a Class is available on
            // it.
            org.omg.CORBA.portable.InputStream in = null;
            try {
                try {
                    // The request has no arguments; it is sent as soon as it is created.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                    in = _invoke(out);
                    if (ejbHomeClass == null) {
                        try {
                            neededClass = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        ejbHomeClass = neededClass;
                    } else neededClass = ejbHomeClass;
                    // read_Object reads an object reference and returns it as an instance of the
                    // given EJBHome type.
                    EJBHome result = (EJBHome)in.read_Object(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = error.getInputStream();
                    String idString = in.read_string();
                    // The method declares no application exception, so any repository id that
                    // arrives is reported as UnexpectedException.
                    throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry by recursion returns the home reference from the resent request.
                    EJBHome result = getEJBHome();
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        // On the local path the servant must be an EJBObject, since getEJBHome is defined there.
        if (ejbObjectClass == null) {
            try {
                neededClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            ejbObjectClass = neededClass;
        } else neededClass = ejbObjectClass;
        // The servant lookup uses the same operation name as the remote request.
        ServantObject servObj = _servant_preinvoke("_get_EJBHome", neededClass);
        if (servObj == null) return getEJBHome();
        EJBHome result;
        try {
            // The home reference from the servant is copied through the ORB, so the caller gets
            // what a remote call would give.
            result = (EJBHome)Util.copyObject(((EJBObject)servObj.servant).getEJBHome(), _orb());
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            // Only RemoteException is declared, so every throwable from the servant is copied and
            // passed to Util.wrapException, which produces the exception the client sees.
            throw Util.wrapException((Throwable)Util.copyObject(exTemp, _orb()));
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Returns the bean's primary key. The remote reply carries it as a CORBA any, so its Java type
     * is decided by the reply.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Util.readAny decodes the any in the reply and returns the Java object it
                    // holds; no expected class is passed.
                    Object result = Util.readAny(in);
                    return result;
                } catch (ApplicationException error) {
                    in = error.getInputStream();
                    String idString = in.read_string();
                    // No application exception is declared, so any id becomes UnexpectedException.
                    throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry returns the primary key from the resent request.
                    Object result = getPrimaryKey();
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (ejbObjectClass == null) {
            try {
                neededClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            ejbObjectClass = neededClass;
        } else neededClass = ejbObjectClass;
        // The EJBObject servant type is used because getPrimaryKey is declared there.
        ServantObject servObj = _servant_preinvoke("_get_primaryKey", neededClass);
        if (servObj == null) return getPrimaryKey();
        Object result;
        try {
            // The key object is copied through the ORB, so the caller does not share the servant's
            // instance.
            result = Util.copyObject(((EJBObject)servObj.servant).getPrimaryKey(), _orb());
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            // As in getEJBHome, a copy of the throwable is wrapped by Util.wrapException.
            throw Util.wrapException((Throwable)Util.copyObject(exTemp, _orb()));
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Asks the target to remove the bean. RemoveException is the one application exception
     * recognised in the reply, and the same class is rethrown on the local path.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // No arguments are written; the base OutputStream is enough.
                    org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                    // The empty reply is not kept, so in stays null on success.
                    _invoke(out);
                    return;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    // Only the repository id for RemoveException is decoded into an exception
                    // value; any other id becomes UnexpectedException.
                    if (idString.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        if (removeExceptionClass == null) {
                            try {
                                neededClass = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            removeExceptionClass = neededClass;
                        } else neededClass = removeExceptionClass;
                        // The RemoveException is rebuilt from the reply stream and thrown as
                        // itself.
                        throw (RemoveException)in.read_value(neededClass);
                    } else throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // After the recursive retry returns, the return below ends the method.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
            // Reached only after a remarshal retry.
            return;
        }
        if (ejbObjectClass == null) {
            try {
                neededClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            ejbObjectClass = neededClass;
        } else neededClass = ejbObjectClass;
        // The EJBObject servant type is checked because remove is declared there.
        ServantObject servObj = _servant_preinvoke("remove", neededClass);
        if (servObj == null) {
            remove();
            return;
        }
        try {
            ((EJBObject)servObj.servant).remove();
            return;
        } catch (Throwable error) {
            Throwable exTemp = error;
            Throwable ex = (Throwable)Util.copyObject(exTemp, _orb());
            // A copied RemoveException is rethrown as is; anything else, RemoteException included,
            // goes through Util.wrapException, because only RemoteException and RemoveException
            // are declared.
            if (ex instanceof RemoveException) throw (RemoveException)ex;
            throw Util.wrapException(ex);
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Returns a handle for the target bean, read as an abstract interface from the reply.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                    in = (InputStream)_invoke(out);
                    if (handleClass == null) {
                        try {
                            neededClass = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException error) {
                            throw new NoClassDefFoundError(error.getMessage());
                        }
                        handleClass = neededClass;
                    } else neededClass = handleClass;
                    // read_abstract_interface accepts either an object reference or a value in the
                    // reply and returns it as the Handle type.
                    Handle result = (Handle)in.read_abstract_interface(neededClass);
                    return result;
                } catch (ApplicationException error) {
                    in = (InputStream)error.getInputStream();
                    String idString = in.read_string();
                    // No application exception is declared, so any id becomes UnexpectedException.
                    throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry returns the handle from the resent request.
                    Handle result = getHandle();
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (ejbObjectClass == null) {
            try {
                neededClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            ejbObjectClass = neededClass;
        } else neededClass = ejbObjectClass;
        // Local dispatch checks for an EJBObject servant, since getHandle is declared there.
        ServantObject servObj = _servant_preinvoke("_get_handle", neededClass);
        if (servObj == null) return getHandle();
        Handle result;
        try {
            // The handle from the servant is copied through the ORB before it is returned.
            result = (Handle)Util.copyObject(((EJBObject)servObj.servant).getHandle(), _orb());
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            throw Util.wrapException((Throwable)Util.copyObject(exTemp, _orb()));
        } finally {
            _servant_postinvoke(servObj);
        }
    }

    /**
     * Asks whether testObj refers to the same bean as this reference and returns the boolean
     * answer.
     */
    @Override
    public boolean isIdentical(EJBObject testObj) throws RemoteException {
        Class neededClass;
        
        while (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // Util.writeRemoteObject writes testObj as an object reference rather than as
                    // a value, so the target compares identities.
                    Util.writeRemoteObject(out, testObj);
                    in = _invoke(out);
                    // The answer is a single CORBA boolean read from the reply.
                    boolean result = in.read_boolean();
                    return result;
                } catch (ApplicationException error) {
                    in = error.getInputStream();
                    String idString = in.read_string();
                    // No application exception is declared, so any id becomes UnexpectedException.
                    throw new UnexpectedException(idString);
                } catch (RemarshalException error) {
                    // The retry resends testObj and returns the new answer.
                    boolean result = isIdentical(testObj);
                    return result;
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException error) {
                throw Util.mapSystemException(error);
            }
        }
        if (ejbObjectClass == null) {
            try {
                neededClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException error) {
                throw new NoClassDefFoundError(error.getMessage());
            }
            ejbObjectClass = neededClass;
        } else neededClass = ejbObjectClass;
        // The EJBObject servant type is used because isIdentical is declared there.
        ServantObject servObj = _servant_preinvoke("isIdentical", neededClass);
        if (servObj == null) return isIdentical(testObj);
        boolean result;
        try {
            // testObj is copied through the ORB before the servant compares it, as it would be
            // when passed remotely.
            EJBObject objTemp = (EJBObject)Util.copyObject(testObj, _orb());
            result = ((EJBObject)servObj.servant).isIdentical(objTemp);
            return result;
        } catch (Throwable error) {
            Throwable exTemp = error;
            // A copy of any throwable is wrapped by Util.wrapException, since only RemoteException
            // is declared.
            throw Util.wrapException((Throwable)Util.copyObject(exTemp, _orb()));
        } finally {
            _servant_postinvoke(servObj);
        }
    }

}
