/*
 * Client-side proxy for the remote record host, which turns each HostInterface operation and each
 * EJBObject operation into either an IIOP request or a direct call on a servant in the same
 * process. Every method first asks Util.isLocal. On the remote path it writes its arguments in
 * declaration order onto a request stream, invokes, reads the result and maps CORBA failures to
 * Java exceptions. On the local path it borrows the servant through _servant_preinvoke, calls it
 * and gives it back in a finally block. Class objects needed for marshalling are looked up lazily
 * and cached in static fields shared by all instances, and whenever a request must be resent or no
 * servant is offered, the method calls itself again with the same arguments.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.ibm.gre.engine.recordhost.HostInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

//
// RMI/IIOP client stub for HostInterfaceRemote: calls go over IIOP,
// or straight to the servant when it is colocated.
//
public class _HostInterfaceRemote_Stub extends Stub implements HostInterfaceRemote {
    /**
     * Repository ids this reference reports to the ORB, from the most derived remote interface
     * down through HostInterface to EJBObject; each uses the RMI: repository-id form that RMI-IIOP
     * gives to Java interfaces.
     */
    private static final String[] _type_ids;
    static {
        // Filled once when the class is initialised, so every stub instance shares this one array.
        _type_ids = new String[]{"RMI:com.ibm.gre.engine.recordhost.remote.HostInterfaceRemote:0000000000000000", "RMI:com.ibm.gre.engine.recordhost.HostInterface:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    }
    
    /**
     * Hands out the shared static array itself, not a copy, so every instance answers with the
     * same object.
     */
    public String[] _ids() {
        return _type_ids;
    }
    
    /**
     * Lazily resolved Class used to marshal every String argument and result; it starts null, is
     * set by the first method that needs it, and is then reused by all instances because it is
     * static. No lock guards it, so concurrent first calls may each run Class.forName, and each
     * stores the same Class.
     */
    static Class stringClass;
    /**
     * Resolved only when a reply is an application exception whose repository id matches the one
     * the business methods test for; it is then the declared type passed to read_value.
     */
    static Class exceptionClass;
    /**
     * Passed to _servant_preinvoke by every HostInterface operation, so the ORB can check that a
     * colocated servant implements that interface before the stub casts to it.
     */
    static Class hostInterfaceClass;
    /**
     * Declared type for the permissions argument of onPermissionsUpdate, the one operation that
     * sends a Map.
     */
    static Class mapClass;
    /**
     * Expected type when getEJBHome reads an object reference from the reply.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type for the colocated path of the EJBObject operations, which the
     * HostInterface type check does not cover.
     */
    static Class ejbObjectClass;
    /**
     * Declared type for decoding the application exception that remove can receive.
     */
    static Class removeExceptionClass;
    /**
     * Expected type when getHandle reads its abstract-interface result.
     */
    static Class handleClass;
    /**
     * Sends sessionId, recordId, arg0 and arg1 in exactly that order and returns the String in the
     * reply; the receiving side reads the same sequence, so reordering or retyping a parameter
     * here changes the wire layout. The throws clause is java.lang.Exception, which lets decoded
     * application exceptions and copied servant exceptions reach the caller unwrapped.
     */
    public String accession(java.lang.String sessionId, long recordId, java.lang.String arg0, java.lang.String arg1) throws java.lang.Exception {
        // Util.isLocal is true only when the target object is served by this process's ORB; it is
        // asked again on each call, including every retry, so the branch taken can change from one
        // attempt to the next.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can hand the reply stream
                // back; it stays null until _invoke returns or an application exception supplies
                // its own stream.
                InputStream in = null;
                try {
                    // The true flag asks for a reply, making this a two-way call; the stream is
                    // cast to the CORBA 2.3 type because write_value with a Class argument exists
                    // only there.
                    OutputStream out = (OutputStream) _request("accession", true);
                    Class cls = stringClass;
                    // First use on this path resolves java.lang.String and caches it; later calls
                    // skip the lookup and only copy the cached value into cls.
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            // NoClassDefFoundError is an Error, so none of the CORBA catch clauses
                            // below intercept it and it reaches the caller as is, after the
                            // finally block has run.
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    // Strings travel as value types tagged with their declared class; the cast to
                    // Serializable always succeeds for a String, and also for null.
                    out.write_value((Serializable) sessionId, cls);
                    // A Java long is sent as an IDL long long, 64 bits wide, so recordId keeps its
                    // full range.
                    out.write_longlong(recordId);
                    // stringClass was set above, so this check falls straight through and cls1
                    // simply takes the cached value.
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) arg0, cls1);
                    Class cls2 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls2;
                    }
                    // arg1 is the last argument written; the request is complete once it is on the
                    // stream.
                    out.write_value((Serializable) arg1, cls2);
                    in = (InputStream) _invoke(out);
                    // Same cached lookup once more, this time for decoding the reply rather than
                    // encoding the request.
                    Class cls3 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls3 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls3;
                    }
                    // A successful reply carries only the return value, read back as a String
                    // value type.
                    return ((String) in.read_value(cls3));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    // An application exception reply begins with the repository id of the thrown
                    // type, which has to be read first so the stream is positioned at the
                    // exception value that follows.
                    String id = in.read_string();
                    // Only a reply whose id is exactly this string is decoded as a
                    // java.lang.Exception; the comparison is an exact string match.
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        // read_value rebuilds the exception object from the reply, and it is
                        // thrown straight to the caller as a checked Exception.
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        // Any other id surfaces as java.rmi.UnexpectedException with the id as its
                        // message, so the caller still learns which type the server reported.
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // RemarshalException tells the stub to send the request again, for instance
                    // after the ORB has been forwarded to another location; the method re-enters
                    // itself with the original arguments and returns whatever the new attempt
                    // yields.
                    return accession(sessionId, recordId, arg0, arg1);
                } finally {
                    // Runs on success, on any exception and after a retry, returning the reply
                    // stream to the ORB; passing null, as happens when _invoke failed before
                    // returning, has no effect.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions, whether raised by _request, _invoke or the reads, are
                // converted by Util.mapSystemException into a RemoteException subtype, so callers
                // never see org.omg types.
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            // The colocated path needs the HostInterface Class to tell the ORB which type the
            // servant must implement.
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            // _servant_preinvoke returns the servant wrapped in a ServantObject, or null when the
            // ORB will not allow a direct call for this operation and type.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("accession", (Class)cls);
            // With no servant, the method calls itself again; because isLocal is asked afresh,
            // that attempt may take the remote branch instead.
            if (so == null) {
                return accession(sessionId, recordId, arg0, arg1);
            }
            try {
                // Strings and longs go to the servant unchanged because the callee cannot alter
                // them, and the String result comes back uncopied for the same reason.
                return ((HostInterface)so.servant).accession(sessionId, recordId, arg0, arg1);
            } catch (Throwable ex) {
                // The thrown object is copied through the ORB so the caller gets an instance
                // detached from the servant's, as it would after a real round trip.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // RuntimeException is a java.lang.Exception, so checked and unchecked exceptions
                // alike are rethrown here as their copies; only Errors and other non-Exception
                // Throwables go on to wrapException.
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                // Util.wrapException returns a RemoteException for the remaining Throwable, and
                // that result is thrown, which the declared throws clause permits.
                throw Util.wrapException(exCopy);
            } finally {
                // Paired with the successful preinvoke above, so the ORB can release what it set
                // aside for the direct call even when the servant threw.
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Void operation with the same leading layout as accession minus the last String: sessionId,
     * recordId, then arg0, and no result read from the reply.
     */
    public void delete(java.lang.String sessionId, long recordId, java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                // In this void method the result of _invoke is not kept, so on success in stays
                // null and the finally block releases nothing; it is set only when an application
                // exception hands over its stream.
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("delete", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    out.write_longlong(recordId);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) arg0, cls1);
                    // The reply stream is dropped because delete reads nothing from it; a
                    // successful return from _invoke is the whole result.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        // The decoded exception is thrown to the caller unchanged, as in every
                        // business method.
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // After the resent request finishes, control falls out through the finally
                    // block; there is no value to pass back.
                    delete(sessionId, recordId, arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("delete", (Class)cls);
            if (so == null) {
                // With no servant, the method re-enters itself and returns, so the servant branch
                // below is skipped on this attempt.
                delete(sessionId, recordId, arg0);
                return;
            }
            // The servant is called directly with the caller's own arguments, all of which are
            // Strings or primitives.
            try {
                ((HostInterface)so.servant).delete(sessionId, recordId, arg0);
            } catch (Throwable ex) {
                // Exceptions from the servant are copied before rethrowing, giving the same
                // detached objects as on the local paths of the other operations.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Wire layout matches delete, sessionId then recordId then arg0, but destroy reads a String
     * back from the reply and returns it.
     */
    public String destroy(java.lang.String sessionId, long recordId, java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The operation name sent is this exact string; the receiving side dispatches
                    // on it, so it must stay identical to the name the server expects.
                    OutputStream out = (OutputStream) _request("destroy", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    out.write_longlong(recordId);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) arg0, cls1);
                    in = (InputStream) _invoke(out);
                    Class cls2 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls2;
                    }
                    // The String result is decoded with the same cached class used for the
                    // arguments.
                    return ((String) in.read_value(cls2));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The resent request's String result is returned as this call's result.
                    return destroy(sessionId, recordId, arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("destroy", (Class)cls);
            if (so == null) {
                // A null ServantObject routes back through destroy, whose new isLocal check picks
                // the path for the retry.
                return destroy(sessionId, recordId, arg0);
            }
            try {
                // The servant's String result is returned directly; Strings need no copy.
                return ((HostInterface)so.servant).destroy(sessionId, recordId, arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * One String in, one String out: the request carries only arg0, with no session id or record
     * id.
     */
    public String getGroupsByUser(java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("getGroupsByUser", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    // arg0 is the only argument, so the request body is just this one String
                    // value.
                    out.write_value((Serializable) arg0, cls);
                    in = (InputStream) _invoke(out);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // The reply body is read as a single String value; nothing else follows it.
                    return ((String) in.read_value(cls1));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // Remarshalling resends the single-argument request and returns its result.
                    return getGroupsByUser(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            // The operation name given to _servant_preinvoke matches the one used for the remote
            // request.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getGroupsByUser", (Class)cls);
            if (so == null) {
                return getGroupsByUser(arg0);
            }
            try {
                // The String returned by the colocated servant reaches the caller without a copy.
                return ((HostInterface)so.servant).getGroupsByUser(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same shape as getGroupsByUser, one String argument and one String result, told apart only by
     * the operation name.
     */
    public String getGroupsList(java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The server distinguishes this call from the other one-String operations
                    // solely by this name.
                    OutputStream out = (OutputStream) _request("getGroupsList", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) arg0, cls);
                    in = (InputStream) _invoke(out);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // Result decoded as a String value, exactly as in the other single-String
                    // queries.
                    return ((String) in.read_value(cls1));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // A resend goes through getGroupsList again, including a fresh local-or-remote
                    // decision.
                    return getGroupsList(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            // The HostInterface class resolved just above is the type the servant must satisfy.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getGroupsList", (Class)cls);
            if (so == null) {
                return getGroupsList(arg0);
            }
            try {
                // Direct call: arg0 is passed unchanged and the String result is returned
                // unchanged.
                return ((HostInterface)so.servant).getGroupsList(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Third operation with the one-String-in, one-String-out shape; only the operation name
     * separates it on the wire.
     */
    public String getUserList(java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("getUserList", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    // Single String argument written as a value type with the cached String class.
                    out.write_value((Serializable) arg0, cls);
                    in = (InputStream) _invoke(out);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // The reply holds one String value, returned to the caller.
                    return ((String) in.read_value(cls1));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // Retry after a remarshal request, with the same argument.
                    return getUserList(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            // A non-null result here means the servant is reachable in-process and of the right
            // type.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserList", (Class)cls);
            if (so == null) {
                return getUserList(arg0);
            }
            try {
                // The servant's result is returned as is; any throwable goes through the
                // copy-and-rethrow steps below.
                return ((HostInterface)so.servant).getUserList(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * The only operation that sends a Map: it is written as a serialized value with java.util.Map
     * as its declared type, and nothing is read back.
     */
    public void onPermissionsUpdate(java.util.Map permissions) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("onPermissionsUpdate", true);
                    Class cls = mapClass;
                    // mapClass is resolved only here, the first time this method runs, and cached
                    // for later calls.
                    if (mapClass == null) {
                        try {
                            cls = Class.forName("java.util.Map");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        mapClass = cls;
                    }
                    // The cast needs the runtime Map to implement Serializable; one that does not
                    // fails with ClassCastException before anything is sent, and none of the catch
                    // clauses here handle that exception, while a null map passes the cast.
                    out.write_value((Serializable) permissions, cls);
                    // Void call: the reply stream is not kept, leaving in null for the finally
                    // block.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        // Exceptions with the matching repository id are decoded and thrown
                        // unchanged.
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The resend passes the original map again, so it is marshalled afresh from
                    // the caller's current contents.
                    onPermissionsUpdate(permissions);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("onPermissionsUpdate", (Class)cls);
            if (so == null) {
                onPermissionsUpdate(permissions);
                return;
            }
            try {
                // Unlike the String arguments elsewhere, the Map is copied through the ORB before
                // the servant sees it, so changes the servant makes never reach the caller's map,
                // as with a remote call; the copy happens inside the try, so a failure while
                // copying is handled like an exception from the servant.
                java.util.Map permissionsCopy = (java.util.Map)Util.copyObject(permissions, _orb());
                ((HostInterface)so.servant).onPermissionsUpdate(permissionsCopy);
            } catch (Throwable ex) {
                // Thrown objects are copied and then either rethrown as Exceptions or wrapped, the
                // same as in every business method.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Void operation with the three-argument record layout: sessionId, recordId as a long long,
     * arg0.
     */
    public void onUpdate(java.lang.String sessionId, long recordId, java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("onUpdate", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    // recordId sits between the two String values, so the server must read String,
                    // long long, String in that order.
                    out.write_longlong(recordId);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) arg0, cls1);
                    // No return value, so the reply stream from _invoke is dropped.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // Resend with the same session, record and argument.
                    onUpdate(sessionId, recordId, arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("onUpdate", (Class)cls);
            if (so == null) {
                // No servant, so the method re-enters itself and then returns, skipping the direct
                // call below.
                onUpdate(sessionId, recordId, arg0);
                return;
            }
            try {
                ((HostInterface)so.servant).onUpdate(sessionId, recordId, arg0);
            } catch (Throwable ex) {
                // A failure in the servant is copied so the caller does not hold the servant's own
                // exception object.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Marshals six arguments in declaration order: sessionId as a String value, recordId and arg0
     * as 64-bit long longs, arg1 as an IDL boolean, then arg2 and arg3 as String values; a String
     * result is read from the reply.
     */
    public String phaseTransition(java.lang.String sessionId, long recordId, long arg0, boolean arg1, java.lang.String arg2, java.lang.String arg3) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("phaseTransition", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    // First of two consecutive long longs; recordId must precede arg0 because the
                    // receiver reads them positionally.
                    out.write_longlong(recordId);
                    // arg0 is a Java long, so it too goes out as a 64-bit long long.
                    out.write_longlong(arg0);
                    // The Java boolean maps to a one-octet IDL boolean with no Class lookup.
                    out.write_boolean(arg1);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) arg2, cls1);
                    Class cls2 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls2;
                    }
                    // arg3 closes the request; its position after arg2 is part of the wire
                    // contract.
                    out.write_value((Serializable) arg3, cls2);
                    in = (InputStream) _invoke(out);
                    Class cls3 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls3 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls3;
                    }
                    // A successful reply carries just the String result.
                    return ((String) in.read_value(cls3));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // All six arguments are passed unchanged to the resent request.
                    return phaseTransition(sessionId, recordId, arg0, arg1, arg2, arg3);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("phaseTransition", (Class)cls);
            if (so == null) {
                return phaseTransition(sessionId, recordId, arg0, arg1, arg2, arg3);
            }
            try {
                // The colocated servant receives all six arguments directly and its String result
                // is returned as is.
                return ((HostInterface)so.servant).phaseTransition(sessionId, recordId, arg0, arg1, arg2, arg3);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Void operation sharing the sessionId, recordId, arg0 layout with delete and onUpdate,
     * distinguished only by its operation name.
     */
    public void unregister(java.lang.String sessionId, long recordId, java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("unregister", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    out.write_longlong(recordId);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // arg0 is the last value on the wire for this operation.
                    out.write_value((Serializable) arg0, cls1);
                    // The reply carries nothing the caller needs, so the stream is not kept.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // A resend simply repeats the unregister request.
                    unregister(sessionId, recordId, arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unregister", (Class)cls);
            if (so == null) {
                // Falls back to a fresh call when the ORB offers no servant, then returns.
                unregister(sessionId, recordId, arg0);
                return;
            }
            try {
                ((HostInterface)so.servant).unregister(sessionId, recordId, arg0);
            } catch (Throwable ex) {
                // Servant failures are copied and rethrown as Exceptions where possible, otherwise
                // wrapped.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Two String arguments, arg0 then arg1, and a String result; neither argument is a session id
     * or record id.
     */
    public String validateUser(java.lang.String arg0, java.lang.String arg1) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("validateUser", true);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    // First String argument written with the cached String class.
                    out.write_value((Serializable) arg0, cls);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // Second String value; swapping these two writes would swap the arguments on
                    // the server.
                    out.write_value((Serializable) arg1, cls1);
                    in = (InputStream) _invoke(out);
                    Class cls2 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls2;
                    }
                    // The String in the reply is what validateUser returns.
                    return ((String) in.read_value(cls2));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The retry resends both Strings and returns the new result.
                    return validateUser(arg0, arg1);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("validateUser", (Class)cls);
            if (so == null) {
                return validateUser(arg0, arg1);
            }
            try {
                // Direct call with both Strings unchanged; the servant's String is returned
                // without copying.
                return ((HostInterface)so.servant).validateUser(arg0, arg1);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Unlike the record operations above, recordId comes first on the wire, followed by sessionId,
     * name and permission as String values, and the result is a primitive long rather than a value
     * type.
     */
    public long openContentStreamForRead(long recordId, String sessionId, String name, String permission) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("openContentStreamForRead", true);
                    // recordId leads here, so the receiver must read a long long before the first
                    // String.
                    out.write_longlong(recordId);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) name, cls1);
                    Class cls2 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls2;
                    }
                    // permission is the last argument; the request is now complete.
                    out.write_value((Serializable) permission, cls2);
                    in = (InputStream) _invoke(out);
                    // A primitive result needs no Class lookup; read_longlong reads the 64-bit
                    // value the server wrote.
                    return in.read_longlong();
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The resent request's long result is returned as this call's result.
                    return openContentStreamForRead(recordId, sessionId, name, permission);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("openContentStreamForRead", (Class)cls);
            if (so == null) {
                return openContentStreamForRead(recordId, sessionId, name, permission);
            }
            try {
                // The long returned by the servant goes straight back to the caller.
                return ((HostInterface)so.servant).openContentStreamForRead(recordId, sessionId, name, permission);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same wire layout as openContentStreamForRead, recordId, sessionId, name, permission, with a
     * long result; only the operation name tells the server which of the two is meant.
     */
    public long openContentStreamForWrite(long recordId, String sessionId, String name, String permission) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("openContentStreamForWrite", true);
                    // recordId first, matching the order used by openContentStreamForRead.
                    out.write_longlong(recordId);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) sessionId, cls);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value((Serializable) name, cls1);
                    Class cls2 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls2;
                    }
                    out.write_value((Serializable) permission, cls2);
                    in = (InputStream) _invoke(out);
                    // The long result comes back as a long long.
                    return in.read_longlong();
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // Resends all four arguments and returns the new long.
                    return openContentStreamForWrite(recordId, sessionId, name, permission);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("openContentStreamForWrite", (Class)cls);
            if (so == null) {
                return openContentStreamForWrite(recordId, sessionId, name, permission);
            }
            try {
                // Direct servant call; primitives and Strings need no copy in either direction.
                return ((HostInterface)so.servant).openContentStreamForWrite(recordId, sessionId, name, permission);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends streamId as a long long followed by content as a String value; nothing is read back.
     */
    public void writeContentStream(long streamId, String content) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("writeContentStream", true);
                    // The stream id is written first, before the content.
                    out.write_longlong(streamId);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    // content goes out as a String value type; the cast to Serializable always
                    // succeeds for a String or null.
                    out.write_value((Serializable) content, cls);
                    // Void call, so the reply stream is not stored.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The resend carries the same streamId and content again.
                    writeContentStream(streamId, content);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("writeContentStream", (Class)cls);
            if (so == null) {
                // No servant is available, so the call is repeated through the normal entry point
                // and then returns.
                writeContentStream(streamId, content);
                return;
            }
            try {
                ((HostInterface)so.servant).writeContentStream(streamId, content);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * streamId goes as a 64-bit long long and blockSize, a Java int, as a 32-bit IDL long; the
     * reply is a String value.
     */
    public String readContentStream(long streamId, int blockSize) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Only primitives are written, so the plain portable OutputStream is enough
                    // and no CORBA 2.3 cast is made.
                    org.omg.CORBA.portable.OutputStream out = _request("readContentStream", true);
                    out.write_longlong(streamId);
                    // write_long writes 32 bits, the IDL size matching a Java int; using
                    // write_longlong here would shift every later byte of the request.
                    out.write_long(blockSize);
                    in = (InputStream) _invoke(out);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // The returned block is decoded as a String value with the cached class.
                    return ((String) in.read_value(cls1));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // A resend repeats the read with the same stream id and block size.
                    return readContentStream(streamId, blockSize);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("readContentStream", (Class)cls);
            if (so == null) {
                return readContentStream(streamId, blockSize);
            }
            try {
                // The servant's String result is returned as is.
                return ((HostInterface)so.servant).readContentStream(streamId, blockSize);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends only streamId and expects no result.
     */
    public void closeContentStream(long streamId) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // As in readContentStream, primitives alone need no CORBA 2.3 stream.
                    org.omg.CORBA.portable.OutputStream out = _request("closeContentStream", true);
                    out.write_longlong(streamId);
                    // The reply is not kept, so in remains null unless an application exception
                    // arrives.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The resend repeats the close for the same streamId.
                    closeContentStream(streamId);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("closeContentStream", (Class)cls);
            if (so == null) {
                // With no servant, the method calls itself and returns.
                closeContentStream(streamId);
                return;
            }
            try {
                ((HostInterface)so.servant).closeContentStream(streamId);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * recordId as a long long, then arg0 as a String value; the reply is a String.
     */
    public String getContentList(long recordId, java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("getContentList", true);
                    // recordId leads the request, as in the content-stream open operations.
                    out.write_longlong(recordId);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) arg0, cls);
                    in = (InputStream) _invoke(out);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // The String in the reply is what the caller receives.
                    return ((String) in.read_value(cls1));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // Resends recordId and arg0 and returns the new result.
                    return getContentList(recordId, arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getContentList", (Class)cls);
            if (so == null) {
                return getContentList(recordId, arg0);
            }
            try {
                // Direct call; recordId and arg0 reach the servant unchanged.
                return ((HostInterface)so.servant).getContentList(recordId, arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * cid as a long long, then arg0 as a String value, with a String result.
     */
    public String getNewXtRecID(long cid, java.lang.String arg0) throws java.lang.Exception {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("getNewXtRecID", true);
                    // cid is written first; the receiver expects a long long before the String.
                    out.write_longlong(cid);
                    Class cls = stringClass;
                    if (stringClass == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value((Serializable) arg0, cls);
                    in = (InputStream) _invoke(out);
                    Class cls1 = stringClass;
                    if (stringClass == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls1;
                    }
                    // The String result is read from the reply.
                    return ((String) in.read_value(cls1));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:java/lang/Ex:1.0")) {
                        Class cls = exceptionClass;
                        if (exceptionClass == null) {
                            try {
                                cls = Class.forName("java.lang.Exception");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            exceptionClass = cls;
                        }
                        throw ((java.lang.Exception)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // The resent request's result becomes this call's result.
                    return getNewXtRecID(cid, arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = hostInterfaceClass;
            if (hostInterfaceClass == null) {
                try {
                    cls = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                hostInterfaceClass = cls;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNewXtRecID", (Class)cls);
            if (so == null) {
                return getNewXtRecID(cid, arg0);
            }
            try {
                // The servant's String result comes back uncopied.
                return ((HostInterface)so.servant).getNewXtRecID(cid, arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Remote path sends the attribute read _get_EJBHome with no arguments and reads back an object
     * reference typed as EJBHome; only RemoteException is declared.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // Only an object reference is read here, so the plain portable stream suffices.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // The Java-to-IDL mapping turns EJBObject getters into IDL attribute reads,
                    // hence the _get_ prefix instead of the Java method name.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                    in = _invoke(out);
                    Class cls = ejbHomeClass;
                    if (ejbHomeClass == null) {
                        try {
                            cls = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        ejbHomeClass = cls;
                    }
                    // read_Object with the EJBHome class yields a reference of that type built
                    // from the reply.
                    return ((EJBHome) in.read_Object(cls));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = e1.getInputStream();
                    // No application exceptions are declared for this getter, so the id is read
                    // only to label the UnexpectedException; no exception body is decoded.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // A resend repeats the attribute read and returns its result.
                    return getEJBHome();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            // The colocated check uses javax.ejb.EJBObject, since these operations belong to that
            // interface rather than HostInterface.
            Class cls = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                ejbObjectClass = cls;
            }
            // The same attribute name is used as the operation label for the direct-call check.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", (Class)cls);
            if (so == null) {
                return getEJBHome();
            }
            try {
                // The servant's own EJBObject implementation supplies the home.
                EJBHome result = ((EJBObject)so.servant).getEJBHome();
                // Unlike the String results of the business methods, the home is copied through
                // the ORB before the caller gets it.
                return (EJBHome)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only RemoteException is declared, so every copied Throwable, Exception or not,
                // is handed to Util.wrapException and its result thrown.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Reads the primary key through the _get_primaryKey attribute; its type is not fixed here, so
     * it comes back as an Object.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // No arguments are written; the request consists of the operation name alone.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Util.readAny reads the key as a CORBA any, so the reply itself carries the
                    // key's type.
                    return Util.readAny(in);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = e1.getInputStream();
                    String id = in.read_string();
                    // An application exception reply is not expected here and becomes
                    // UnexpectedException carrying its id.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                ejbObjectClass = cls;
            }
            // Checks that a colocated servant implements EJBObject before casting to it.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", (Class)cls);
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                Object result = ((EJBObject)so.servant).getPrimaryKey();
                // The key is copied through the ORB so the caller cannot alter the servant's
                // object.
                return Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Every copied throwable is passed to Util.wrapException, whose RemoteException
                // result is thrown.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * The one EJBObject operation here with an application exception of its own, RemoveException;
     * nothing is returned.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // No arguments; the CORBA 2.3 input stream is still needed below to decode a
                    // RemoveException value.
                    org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)e1.getInputStream();
                    String id = in.read_string();
                    // Only this exact id is decoded as a RemoveException; any other becomes
                    // UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class cls = removeExceptionClass;
                        if (removeExceptionClass == null) {
                            try {
                                cls = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            removeExceptionClass = cls;
                        }
                        // The decoded RemoveException is thrown as is, matching the throws clause.
                        throw ((RemoveException)in.read_value(cls));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    // Remarshalling resends the remove request; nothing is returned afterwards.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                ejbObjectClass = cls;
            }
            // Direct-call check against the EJBObject type.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", (Class)cls);
            if (so == null) {
                remove();
                return;
            }
            try {
                ((EJBObject)so.servant).remove();
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A RemoveException from the servant keeps its type across the local path, as on
                // the remote one.
                if (exCopy instanceof RemoveException) throw (RemoveException)exCopy;
                // Anything else goes through Util.wrapException, whose RemoteException result is
                // thrown.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Reads a Handle through the _get_handle attribute; Handle is decoded as an abstract
     * interface.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // No arguments are written for this attribute read.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                    in = (InputStream) _invoke(out);
                    Class cls = handleClass;
                    if (handleClass == null) {
                        try {
                            cls = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        handleClass = cls;
                    }
                    // read_abstract_interface first reads a discriminator telling whether an
                    // object reference or a value follows, then decodes that form, so both kinds
                    // of Handle can be returned.
                    return ((Handle)in.read_abstract_interface(cls));
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = (InputStream) e1.getInputStream();
                    String id = in.read_string();
                    // No application exceptions are declared, so any such reply becomes
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    return getHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                ejbObjectClass = cls;
            }
            // The colocated servant must implement EJBObject for the direct call.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", (Class)cls);
            if (so == null) {
                return getHandle();
            }
            try {
                Handle result = ((EJBObject)so.servant).getHandle();
                // The handle is copied through the ORB before it reaches the caller.
                return (Handle)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends arg0 as an object reference and returns the boolean the other side computes.
     */
    public boolean isIdentical(EJBObject arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // Util.writeRemoteObject writes arg0 as a CORBA object reference rather than
                    // as a serialized value.
                    Util.writeRemoteObject(out, arg0);
                    in = _invoke(out);
                    // The reply is a single IDL boolean.
                    return in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException e1) {
                    in = e1.getInputStream();
                    String id = in.read_string();
                    // Any application exception reply becomes UnexpectedException with its id.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException e2) {
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException((SystemException)ex);
            }
        } else {
            Class cls = ejbObjectClass;
            if (ejbObjectClass == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                ejbObjectClass = cls;
            }
            // Direct-call check against EJBObject, as in the other EJBObject operations.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", (Class)cls);
            if (so == null) {
                return isIdentical(arg0);
            }
            try {
                // The argument is copied through the ORB before the servant compares it, so the
                // servant sees the same kind of object a remote call would deliver.
                EJBObject argCopy = (EJBObject)Util.copyObject(arg0, _orb());
                // The servant compares itself against the copy and its boolean is returned
                // directly.
                return ((EJBObject)so.servant).isIdentical(argCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Every copied throwable goes to Util.wrapException, whose RemoteException result
                // is thrown.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
