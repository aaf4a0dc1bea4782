/*
 * Routes each HostInterface call either straight to a servant in the same ORB or across IIOP,
 * choosing per call with Util.isLocal. On the collocated path the call is bracketed by
 * _servant_preinvoke and _servant_postinvoke. Thrown exceptions, and the one mutable argument (a
 * Map), are copied through the ORB so caller and servant share no objects. On the remote path the
 * stub opens a request named after the method, marshals the arguments in parameter order, invokes,
 * and reads back a String or long. All methods share four lazily filled Class caches and one
 * exception mapping. Each restarts itself on a remarshal request or a missing servant.
 */
package com.ibm.gre.engine.recordhost;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Map;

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
 * IIOP stub for {@link HostInterface}: calls a collocated servant directly when local,
 * otherwise marshals the request through the ORB.
 */
public class _HostInterface_Stub extends Stub implements HostInterface, Remote {
    /**
     * Repository id list that the ORB reads through _ids to learn which remote interface this
     * reference supports. It holds a single entry. _ids hands out the array itself, so anything
     * that changes the returned array changes what every later _ids call reports.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.gre.engine.recordhost.HostInterface:0000000000000000" };
    /**
     * Cached Class for java.lang.String, passed to write_value and read_value for every String
     * argument and result. Each method fills it on first need with Class.forName. The field is
     * neither volatile nor guarded, so threads racing on a first call may each do the lookup, but
     * they all store the same Class object.
     */
    static Class stringClass;
    /**
     * Cached Class for java.lang.Exception, used only when an application exception reply is
     * decoded into the value that gets rethrown.
     */
    static Class exceptionClass;
    /**
     * Cached Class for HostInterface, passed as the expected type to _servant_preinvoke on the
     * collocated path of every method.
     */
    static Class hostInterfaceClass;
    /**
     * Cached Class for java.util.Map, used only by onPermissionsUpdate as the declared type when
     * its argument is marshalled.
     */
    static Class mapClass;

    /**
     * Returns the shared _type_ids array, not a copy. The ORB relies on these ids when it checks
     * or narrows a reference to this stub.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Sends type, recordId, data and context and returns one String. The collocated path passes
     * the arguments untouched, because Strings are immutable and the long is a primitive. The
     * remote path writes them as value, longlong, value, value, and reads a single String value
     * back, which may be null.
     */
    public String accession(String type, long recordId, String data, String context) throws Exception {
        InputStream in = null;

        String result;
        // Locality is tested on every call rather than stored in a field, so each invocation picks
        // the direct or the marshalled path afresh.
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            // Fills hostInterfaceClass on first use. A failed lookup becomes NoClassDefFoundError,
            // an Error, so it propagates as a linkage failure instead of a checked exception that
            // could be mistaken for a remote one.
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            // _servant_preinvoke yields null when the ORB will not hand out a local servant for
            // this operation. The stub then calls itself, so Util.isLocal is asked again and the
            // call may go down the remote branch instead.
            ServantObject servant = this._servant_preinvoke("accession", hostType);
            if (servant == null) {
                return this.accession(type, recordId, data, context);
            }

            try {
                try {
                    // The servant runs on the caller's thread with the original argument objects,
                    // and its String result is returned without a copy.
                    result = ((HostInterface)servant.servant).accession(type, recordId, data, context);
                } catch (Throwable error) {
                    // Any throwable from the servant is copied through the ORB, so the caller gets
                    // its own instance, just as a remote caller would. Checked and runtime
                    // exceptions are rethrown as copied. Errors and other non-Exception throwables
                    // go to Util.wrapException, whose result is thrown in their place.
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                // Runs whether the servant returned or threw. Each _servant_preinvoke that
                // produced a servant is matched by exactly one _servant_postinvoke, which lets the
                // ORB release what it set up for the call.
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // The true flag asks for a reply, so _invoke waits for the server's answer.
                    // The operation name must stay identical to the interface method name, because
                    // the receiving side dispatches on it.
                    OutputStream out = (OutputStream)this._request("accession", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // Strings go out through write_value with the String class, the RMI-IIOP value
                    // encoding that can also carry a null String. The long that follows goes out
                    // as an eight-byte CDR longlong.
                    out.write_value(type, stringType);
                    out.write_longlong(recordId);
                    // stringClass is re-read before each String argument so every write has a
                    // non-null class. After the first fill the branch is skipped, and the lookup
                    // cost is paid once per class loader.
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // data goes out in the same value form as type. Because a value carries its
                    // own null marker, a null data argument is encoded rather than rejected by the
                    // stub.
                    out.write_value(data, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // context is the last argument, and the request body is complete only after
                    // this write. _invoke on the next line sends the body and keeps the reply
                    // stream in `in`.
                    out.write_value(context, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The reply body holds just the String result, decoded with String as the
                    // expected type and then cast. A null result stays null.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    // An ApplicationException means the server raised a declared exception. Its
                    // stream begins with a repository id string, which is read first to decide how
                    // the rest is decoded.
                    String id = in.read_string();
                    // Only the id this stub associates with java.lang.Exception is decoded. Any
                    // other id reaches the caller as UnexpectedException, with that id as its
                    // message.
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    // The exception value is read with java.lang.Exception as its expected type
                    // and thrown. The caller thus receives the server's exception object, or its
                    // subclass, rebuilt from the stream.
                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // A RemarshalException tells the stub to send the request again. The method
                    // re-enters itself with the same arguments, repeating the locality test, and
                    // keeps no count of how many times this happens.
                    return this.accession(type, recordId, data, context);
                } finally {
                    // `in` is null when no reply stream was kept, and otherwise holds the reply or
                    // exception stream. Releasing it in finally hands it back to the ORB on
                    // success, on exception and on retry alike.
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                // CORBA system exceptions raised anywhere in the remote branch are converted by
                // Util.mapSystemException into the corresponding RemoteException before they leave
                // the stub.
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Void operation on type, recordId and data. The remote path never keeps the stream _invoke
     * returns, so `in` is non-null in the finally block only when an application exception reply
     * was read.
     */
    public void delete(String type, long recordId, String data) throws Exception {
        InputStream in = null;

        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("delete", hostType);
            // With no servant available the method calls itself and then returns. The return keeps
            // control from reaching the servant block with a null ServantObject.
            if (servant == null) {
                this.delete(type, recordId, data);
                return;
            }

            try {
                // There is no result to pass back, so only exceptions need handling here. They get
                // the same copy-and-rethrow treatment as in the methods that return values.
                try {
                    ((HostInterface)servant.servant).delete(type, recordId, data);
                    return;
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Parameters are written in declaration order: type, recordId, data. The
                    // receiving side must read them in exactly that order, because CDR carries no
                    // field names.
                    OutputStream out = (OutputStream)this._request("delete", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    // recordId is a Java long and maps to the 64-bit CORBA long long. CDR pads the
                    // stream to an eight-byte boundary before it, after the preceding String
                    // value.
                    out.write_longlong(recordId);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(data, stringType);
                    // The empty reply is not read. Returning here still runs the finally block,
                    // where `in` is still null on this path.
                    this._invoke(out);
                    return;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    // These methods declare throws Exception, so the id compared here covers every
                    // application exception the stub decodes. Anything else is reported as
                    // UnexpectedException.
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The retry re-enters delete with the same three arguments, and the return
                    // that follows ends this attempt once the retry completes or throws.
                    this.delete(type, recordId, data);
                    return;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes the same three arguments as delete but returns a String. The wire layout is
     * accession's without the trailing context value, and the reply is one String value.
     */
    public String destroy(String type, long recordId, String data) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("destroy", hostType);
            // A null ServantObject for "destroy" means the ORB gave no local servant. Recursing
            // lets the next Util.isLocal decide between the two paths.
            if (servant == null) {
                return this.destroy(type, recordId, data);
            }

            try {
                try {
                    result = ((HostInterface)servant.servant).destroy(type, recordId, data);
                } catch (Throwable error) {
                    // Copying with this stub's own ORB keeps call-by-value semantics for
                    // exceptions, even though no network is involved on this path.
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for operation "destroy", with a reply expected because a String
                    // result has to come back.
                    OutputStream out = (OutputStream)this._request("destroy", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    out.write_longlong(recordId);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // data closes the argument list. Unlike accession, no context String is sent,
                    // so the reader on the other side must expect exactly three values.
                    out.write_value(data, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // A cast is needed because read_value returns a Serializable. For an ordinary
                    // String reply, including null, it simply passes the value through.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The remarshal retry calls destroy again and returns whatever that new
                    // attempt produces.
                    return this.destroy(type, recordId, data);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * One String argument, user, and one String result. The remote request body holds only that
     * one value.
     */
    public String getGroupsByUser(String user) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("getGroupsByUser", hostType);
            if (servant == null) {
                // Retrying through recursion re-runs the locality test, with the user argument
                // passed along unchanged.
                return this.getGroupsByUser(user);
            }

            try {
                try {
                    // A direct call on the collocated servant. Both the user String and the
                    // returned String are immutable, so neither is copied.
                    result = ((HostInterface)servant.servant).getGroupsByUser(user);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // The operation name "getGroupsByUser" is what the receiving side matches, so
                    // it has to stay in step with the interface method name.
                    OutputStream out = (OutputStream)this._request("getGroupsByUser", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // user is written as a String value, so a null user is carried as a null value
                    // and not turned into an empty string.
                    out.write_value(user, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The single String value in the reply is the method's result, and nothing
                    // else in the body is read.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    // The repository id heads the exception stream and must be consumed before the
                    // exception value can be read.
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // On remarshal, the same user value is resent through a fresh call to this
                    // method.
                    return this.getGroupsByUser(user);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                // SystemException from request creation, marshalling, invocation or reading ends
                // up as a RemoteException through Util.mapSystemException.
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes a filter String and returns a String. Its shape matches getGroupsByUser, and only the
     * operation name and the parameter differ.
     */
    public String getGroupsList(String filter) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            // The operation name given to _servant_preinvoke matches the one the remote branch
            // sends with _request.
            ServantObject servant = this._servant_preinvoke("getGroupsList", hostType);
            if (servant == null) {
                return this.getGroupsList(filter);
            }

            try {
                try {
                    // The servant receives the caller's filter String directly, and its String
                    // result goes back unchanged.
                    result = ((HostInterface)servant.servant).getGroupsList(filter);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Opens the outgoing request for "getGroupsList", with a reply expected.
                    OutputStream out = (OutputStream)this._request("getGroupsList", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // filter is the only argument, so nothing else is written before _invoke sends
                    // the request.
                    out.write_value(filter, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The String result is read from the reply with the same cached class used for
                    // the argument.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // Remarshal restarts getGroupsList with the same filter, and the result of
                    // that attempt is returned.
                    return this.getGroupsList(filter);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * One filter String in, one String out, with the same wire layout as getGroupsList under a
     * different operation name.
     */
    public String getUserList(String filter) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            // If the ORB supplies no servant for "getUserList", the call is retried from the top
            // instead of going straight to the network.
            ServantObject servant = this._servant_preinvoke("getUserList", hostType);
            if (servant == null) {
                return this.getUserList(filter);
            }

            try {
                try {
                    // The servant's String result needs no copy, since Java Strings cannot be
                    // modified after creation.
                    result = ((HostInterface)servant.servant).getUserList(filter);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for "getUserList". The true flag makes _invoke return a reply stream
                    // for the result to be read from.
                    OutputStream out = (OutputStream)this._request("getUserList", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // filter is the whole request body, written as a String value that may be
                    // null.
                    out.write_value(filter, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The decoded value is cast to String and returned, and the finally block
                    // releases the reply stream.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    // Any repository id other than the one expected for java.lang.Exception is
                    // surfaced as UnexpectedException, carrying the id text.
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The retry after a remarshal request goes through the full method again,
                    // locality check included.
                    return this.getUserList(filter);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The only method with a mutable argument, a Map. Locally the map is copied through the ORB
     * before the servant sees it, so changes the servant makes do not reach the caller's map.
     * Remotely the map is marshalled as a value of declared type Map, which requires it to be
     * Serializable.
     */
    public void onPermissionsUpdate(Map permissions) throws Exception {
        InputStream in = null;

        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("onPermissionsUpdate", hostType);
            // No servant from the ORB means the call restarts. The copy of the map is made only
            // once a servant is in hand.
            if (servant == null) {
                this.onPermissionsUpdate(permissions);
                return;
            }

            try {
                try {
                    // Util.copyObject gives the servant its own map, matching what a remote server
                    // would get after unmarshalling. It sits inside the try, so a failure while
                    // copying is caught below and treated like a servant exception.
                    Map permissionsCopy = (Map)Util.copyObject(permissions, this._orb());
                    ((HostInterface)servant.servant).onPermissionsUpdate(permissionsCopy);
                    return;
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    OutputStream out = (OutputStream)this._request("onPermissionsUpdate", true);
                    // mapClass is filled only here, the first time a permissions update goes over
                    // the wire.
                    Class mapType = mapClass;
                    if (mapType == null) {
                        try {
                            mapType = Class.forName("java.util.Map");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        mapClass = mapType;
                    }

                    // write_value takes a Serializable, hence the cast. A map that is not
                    // Serializable fails here with ClassCastException before anything is sent, and
                    // none of the catch clauses below handles that exception.
                    out.write_value((Serializable) permissions, mapType);
                    // No result is read, so the reply stream is left unkept and `in` stays null
                    // unless an exception reply arrives.
                    this._invoke(out);
                    return;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    // The first field of an exception reply is its repository id, read as a plain
                    // CDR string.
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // On remarshal the original permissions map, not a copy, is passed to the
                    // retry, which marshals it again.
                    this.onPermissionsUpdate(permissions);
                    return;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Void operation on type, recordId and data. It has the same wire layout as delete and
     * unregister, and only the operation name tells them apart.
     */
    public void onUpdate(String type, long recordId, String data) throws Exception {
        InputStream in = null;

        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("onUpdate", hostType);
            if (servant == null) {
                // The recursive call handles a missing servant, and the return stops this frame
                // from using the null ServantObject.
                this.onUpdate(type, recordId, data);
                return;
            }

            try {
                // The servant is called with the caller's own arguments, and only a throwable from
                // it needs copying.
                try {
                    ((HostInterface)servant.servant).onUpdate(type, recordId, data);
                    return;
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for "onUpdate". A reply is still requested even though the method is
                    // void, so application exceptions can come back.
                    OutputStream out = (OutputStream)this._request("onUpdate", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    // recordId sits between the two String values, as in delete and unregister, as
                    // an eight-byte longlong.
                    out.write_longlong(recordId);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(data, stringType);
                    // The reply carries no body for a void method, so the returned stream is
                    // dropped.
                    this._invoke(out);
                    return;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The retry resends all three arguments by calling onUpdate again.
                    this.onUpdate(type, recordId, data);
                    return;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The widest call in the stub, with six parameters: a String, two longs, a boolean and two
     * more Strings. It returns a String, and the wire order follows the Java parameter order
     * exactly.
     */
    public String phaseTransition(String type, long recordId, long phase, boolean flag, String data, String context) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("phaseTransition", hostType);
            if (servant == null) {
                // A missing local servant sends the six arguments back through phaseTransition,
                // letting Util.isLocal choose the path again.
                return this.phaseTransition(type, recordId, phase, flag, data, context);
            }

            try {
                try {
                    // All six arguments are immutable or primitive, so the servant gets them
                    // directly and no argument is copied.
                    result = ((HostInterface)servant.servant).phaseTransition(type, recordId, phase, flag, data, context);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for "phaseTransition", with a reply expected for the String result.
                    OutputStream out = (OutputStream)this._request("phaseTransition", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    // recordId and phase go out back to back as two eight-byte longlongs, both on
                    // eight-byte boundaries. The flag follows as a single CDR boolean octet, 0 for
                    // false and 1 for true.
                    out.write_longlong(recordId);
                    out.write_longlong(phase);
                    out.write_boolean(flag);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // data follows the boolean. The value encoding realigns as needed, so the
                    // single-octet flag does not disturb the next field.
                    out.write_value(data, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // context is the sixth and last value, and swapping it with data here would
                    // silently exchange the two on the receiving side.
                    out.write_value(context, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The reply is one String value, cast and returned.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // Remarshal resends every one of the six arguments through a fresh call.
                    return this.phaseTransition(type, recordId, phase, flag, data, context);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Void operation on type, recordId and data, marshalled the same way as delete and onUpdate
     * under the name "unregister".
     */
    public void unregister(String type, long recordId, String data) throws Exception {
        InputStream in = null;

        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            // The ORB is asked for the collocated servant under the operation name "unregister". A
            // null answer leads to the recursive retry just below.
            ServantObject servant = this._servant_preinvoke("unregister", hostType);
            if (servant == null) {
                this.unregister(type, recordId, data);
                return;
            }

            try {
                try {
                    ((HostInterface)servant.servant).unregister(type, recordId, data);
                    return;
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Opens the "unregister" request, with a reply expected so exception replies
                    // can be decoded.
                    OutputStream out = (OutputStream)this._request("unregister", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    out.write_longlong(recordId);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(data, stringType);
                    // Sending the request is the whole job here. Nothing in a normal reply is
                    // read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The remarshal retry calls unregister again and then returns from this
                    // attempt.
                    this.unregister(type, recordId, data);
                    return;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Sends user and then password, both as String values, and returns the String reply.
     */
    public String validateUser(String user, String password) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("validateUser", hostType);
            if (servant == null) {
                // Recursion on a missing servant passes the user and password through unchanged.
                return this.validateUser(user, password);
            }

            try {
                try {
                    // The collocated servant gets the caller's two Strings directly, and its
                    // String result is returned as is.
                    result = ((HostInterface)servant.servant).validateUser(user, password);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for "validateUser", answered with one String value.
                    OutputStream out = (OutputStream)this._request("validateUser", true);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // user is written first and password second. The receiving side depends on
                    // that order, since both have the same type.
                    out.write_value(user, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // password is the last argument, after which _invoke sends the request.
                    out.write_value(password, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The reply's single String value becomes the result and may be null.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // A remarshal request triggers a full new call with the same credentials.
                    return this.validateUser(user, password);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns a long rather than a String. The request starts with recordId as a longlong,
     * followed by name, type and context as String values. The reply is read with read_longlong,
     * so no class is needed for the result.
     */
    public long openContentStreamForRead(long recordId, String name, String type, String context) throws Exception {
        InputStream in = null;

        long result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("openContentStreamForRead", hostType);
            if (servant == null) {
                // With no servant handed out, the call restarts with its four arguments.
                return this.openContentStreamForRead(recordId, name, type, context);
            }

            try {
                try {
                    // The servant's long result is a primitive, so it is returned as is.
                    result = ((HostInterface)servant.servant).openContentStreamForRead(recordId, name, type, context);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    OutputStream out = (OutputStream)this._request("openContentStreamForRead", true);
                    // recordId is written first here, ahead of every String, which is the reverse
                    // of accession, where type precedes recordId.
                    out.write_longlong(recordId);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // name is the first String value, followed by type and then context.
                    out.write_value(name, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(context, stringType);
                    in = (InputStream)this._invoke(out);
                    // The eight-byte result is read straight from the reply. A primitive cannot be
                    // null, so any failure arrives as an exception, not as a missing value.
                    result = in.read_longlong();
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // On remarshal, the read-open request is sent again in full.
                    return this.openContentStreamForRead(recordId, name, type, context);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Has the same argument layout and long result as openContentStreamForRead. Only the operation
     * name sent to _request and _servant_preinvoke differs.
     */
    public long openContentStreamForWrite(long recordId, String name, String type, String context) throws Exception {
        InputStream in = null;

        long result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("openContentStreamForWrite", hostType);
            if (servant == null) {
                // A missing servant restarts the call, just as in the read variant.
                return this.openContentStreamForWrite(recordId, name, type, context);
            }

            try {
                try {
                    result = ((HostInterface)servant.servant).openContentStreamForWrite(recordId, name, type, context);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for "openContentStreamForWrite". The body is recordId, then name,
                    // type and context.
                    OutputStream out = (OutputStream)this._request("openContentStreamForWrite", true);
                    out.write_longlong(recordId);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(name, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(context, stringType);
                    in = (InputStream)this._invoke(out);
                    // The long result is read as a CDR longlong and returned.
                    result = in.read_longlong();
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // Retry after remarshal with the same four arguments.
                    return this.openContentStreamForWrite(recordId, name, type, context);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Void call carrying a long streamId and a content String. The long is written before the
     * String, and no reply body is read.
     */
    public void writeContentStream(long streamId, String content) throws Exception {
        InputStream in = null;

        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("writeContentStream", hostType);
            if (servant == null) {
                // Recursing on a null ServantObject gives the locality check another chance before
                // any servant is used.
                this.writeContentStream(streamId, content);
                return;
            }

            try {
                try {
                    ((HostInterface)servant.servant).writeContentStream(streamId, content);
                    return;
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    OutputStream out = (OutputStream)this._request("writeContentStream", true);
                    // streamId is written first as a longlong, so it lands at the start of the
                    // body and needs no class lookup.
                    out.write_longlong(streamId);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // content is sent as a String value, which allows null and carries the whole
                    // string in one field.
                    out.write_value(content, stringType);
                    this._invoke(out);
                    return;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The retry after remarshal resends streamId and content in full.
                    this.writeContentStream(streamId, content);
                    return;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes a long streamId and an int length and returns a String. Both arguments are primitives,
     * so the request needs no value class and is written on the plain portable OutputStream.
     */
    public String readContentStream(long streamId, int length) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("readContentStream", hostType);
            if (servant == null) {
                // A missing servant leads to a retry through this method.
                return this.readContentStream(streamId, length);
            }

            try {
                try {
                    // Both arguments are primitives and the result is an immutable String, so the
                    // servant call involves no copying apart from any thrown exception.
                    result = ((HostInterface)servant.servant).readContentStream(streamId, length);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // The portable OutputStream is enough because only write_longlong and
                    // write_long are used. The CORBA_2_3 stream is needed only for write_value.
                    org.omg.CORBA.portable.OutputStream out = this._request("readContentStream", true);
                    out.write_longlong(streamId);
                    // The Java int length becomes a 32-bit CORBA long. For example, streamId 7 and
                    // length 4096 take 8 and 4 bytes of the body.
                    out.write_long(length);
                    in = (InputStream)this._invoke(out);
                    // stringClass is looked up here only to decode the result, since this method
                    // writes no String argument.
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // Remarshal restarts the read with the same streamId and length.
                    return this.readContentStream(streamId, length);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes a single long argument and returns nothing. The remote path writes only streamId and
     * discards the empty reply.
     */
    public void closeContentStream(long streamId) throws Exception {
        InputStream in = null;

        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("closeContentStream", hostType);
            if (servant == null) {
                // A missing servant restarts the call, and the return then ends this frame.
                this.closeContentStream(streamId);
                return;
            }

            try {
                try {
                    ((HostInterface)servant.servant).closeContentStream(streamId);
                    return;
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Only a longlong is written, so the plain portable OutputStream from _request
                    // is used without a cast.
                    org.omg.CORBA.portable.OutputStream out = this._request("closeContentStream", true);
                    out.write_longlong(streamId);
                    this._invoke(out);
                    return;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The retry after remarshal calls closeContentStream again with the same
                    // streamId.
                    this.closeContentStream(streamId);
                    return;
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Sends recordId and then type, and returns a String. The long precedes the String on the
     * wire, as in the content stream openers.
     */
    public String getContentList(long recordId, String type) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("getContentList", hostType);
            if (servant == null) {
                // No servant means the call is retried through this method.
                return this.getContentList(recordId, type);
            }

            try {
                try {
                    result = ((HostInterface)servant.servant).getContentList(recordId, type);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    OutputStream out = (OutputStream)this._request("getContentList", true);
                    // recordId goes first as a longlong. type follows as a String value, after the
                    // lazy fill of stringClass.
                    out.write_longlong(recordId);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The single String in the reply is the result, and a null reply value is
                    // returned as null.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // The retry after remarshal uses the same recordId and type.
                    return this.getContentList(recordId, type);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Has the same wire layout as getContentList, with recordId as a longlong then type as a
     * String value, and a String result. Only the operation name differs.
     */
    public String getNewXtRecID(long recordId, String type) throws Exception {
        InputStream in = null;

        String result;
        if (Util.isLocal(this)) {
            Class hostType = hostInterfaceClass;
            if (hostType == null) {
                try {
                    hostType = Class.forName("com.ibm.gre.engine.recordhost.HostInterface");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                hostInterfaceClass = hostType;
            }

            ServantObject servant = this._servant_preinvoke("getNewXtRecID", hostType);
            if (servant == null) {
                // A missing local servant sends the call back through getNewXtRecID, where the
                // locality check is repeated.
                return this.getNewXtRecID(recordId, type);
            }

            try {
                try {
                    result = ((HostInterface)servant.servant).getNewXtRecID(recordId, type);
                } catch (Throwable error) {
                    Throwable copy = (Throwable)Util.copyObject(error, this._orb());
                    if (copy instanceof Exception) {
                        throw (Exception)copy;
                    }

                    throw Util.wrapException(copy);
                }

                return result;
            } finally {
                this._servant_postinvoke(servant);
            }
        } else {
            try {
                try {
                    // Request for "getNewXtRecID", with a reply expected for the String result.
                    OutputStream out = (OutputStream)this._request("getNewXtRecID", true);
                    out.write_longlong(recordId);
                    Class stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    out.write_value(type, stringType);
                    in = (InputStream)this._invoke(out);
                    stringType = stringClass;
                    if (stringType == null) {
                        try {
                            stringType = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        stringClass = stringType;
                    }

                    // The decoded String value is returned, and the reply stream is released in
                    // finally.
                    result = (String)in.read_value(stringType);
                    return result;
                } catch (ApplicationException applicationException) {
                    in = (InputStream)applicationException.getInputStream();
                    String id = in.read_string();
                    if (!id.equals("IDL:java/lang/Ex:1.0")) {
                        throw new UnexpectedException(id);
                    }

                    Class exceptionType = exceptionClass;
                    if (exceptionType == null) {
                        try {
                            exceptionType = Class.forName("java.lang.Exception");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }

                        exceptionClass = exceptionType;
                    }

                    throw (Exception)in.read_value(exceptionType);
                } catch (RemarshalException remarshal) {
                    // On remarshal the method is entered again with the same recordId and type.
                    return this.getNewXtRecID(recordId, type);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException systemException) {
                // As in every other method, a CORBA SystemException leaves the stub only after
                // Util.mapSystemException has converted it.
                throw Util.mapSystemException(systemException);
            }
        }
    }
}
