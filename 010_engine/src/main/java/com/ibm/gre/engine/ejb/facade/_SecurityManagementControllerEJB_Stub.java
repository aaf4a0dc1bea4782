/*
 * Client-side proxy that lets callers use a SecurityManagementControllerEJB bean over RMI-IIOP,
 * choosing on each call between sending a CORBA request to a remote object and calling a servant
 * in the same ORB directly. Every method runs one loop: when Util.isLocal is false it builds a
 * request named after the operation, writes the arguments in declared order, invokes it, then
 * decodes the reply or a user exception identified by its repository id. When the delegate is
 * local it asks _servant_preinvoke for the servant, calls it, copies results and exceptions with
 * Util.copyObject, and pairs the call with _servant_postinvoke. A RemarshalException or a null
 * servant sends the loop round again, so the call is retried from scratch. Class objects needed
 * for marshalling are looked up once and kept in static fields shared by all instances, and the
 * business operations report RecordManagerException as a checked exception on both paths.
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
 * Extending Stub supplies the ORB delegate operations used below (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb), and implementing the bean's
 * remote interface lets callers hold this proxy as a SecurityManagementControllerEJB.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {

    /**
     * Repository ids this proxy reports through _ids, most derived interface first, followed by
     * EJBObject and NotifiableController; the ORB uses this list to answer is-a checks, so a
     * reference to this object can be narrowed to any of the three types.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000" };

    // Classes are resolved lazily on first use and cached here
    static Class ejbHomeClass;
    /**
     * Expected servant type passed to _servant_preinvoke by getEJBHome, getPrimaryKey, remove,
     * getHandle and isIdentical, whose servant is then cast to EJBObject.
     */
    static Class ejbObjectClass;
    /**
     * Read only by remove(), to decode the body of a RemoveException that arrives in the reply
     * stream.
     */
    static Class removeExceptionClass;
    /**
     * Target type for read_abstract_interface in getHandle.
     */
    static Class handleClass;
    /**
     * Shared by every String argument and every String result, on both write_value and read_value,
     * so all strings travel as value types rather than plain CORBA strings.
     */
    static Class stringClass;
    /**
     * Used only by getBeanId on the local path, where the servant is checked and cast as a
     * NotifiableController.
     */
    static Class notifiableControllerClass;
    /**
     * Decodes the RecordManagerException body in the remote branch of each business method after
     * its repository id has matched.
     */
    static Class recordManagerExceptionClass;
    /**
     * Expected servant type for all business operations on the local path; the servant returned by
     * _servant_preinvoke is cast to this interface.
     */
    static Class securityManagementControllerEJBClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * lookup can sit inside the conditional expressions at each call site; the Error passes
     * through the ApplicationException, RemarshalException and SystemException catches, and on the
     * local path the lookup runs before the try, so a missing class reaches the caller directly.
     */
    private static Class classForName(String className) {
        try {
            // Class.forName with one argument resolves through the class loader that loaded this
            // proxy.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message text is kept; the new Error carries no cause, so the original stack
            // trace is not attached.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The ORB calls this to learn which repository ids this object supports.
     */
    public String[] _ids() {
        // Hands out the shared static array itself, so a caller that wrote into it would change
        // what every instance reports.
        return _type_ids;
    }

    /**
     * Fetches the home through the EJBObject getter; returns either a narrowed remote reference or
     * a copy of the home obtained from a local servant.
     */
    public EJBHome getEJBHome() throws RemoteException {
        // Declared outside the try so the finally block can release whichever stream was obtained,
        // the normal reply or the stream carried by an ApplicationException.
        InputStream in = null;
        // The loop ends only through a return or a throw; it runs again after a
        // RemarshalException, whose catch is empty, and when no local servant is available.
        while (true) {
            // Util.isLocal asks the stub's delegate whether the target lives in this ORB; false
            // means the call must be marshalled.
            if (!Util.isLocal(this)) {
                try {
                    // A bean getter travels as an attribute read, so the operation name carries
                    // the _get_ prefix; true asks the ORB to expect a reply.
                    OutputStream out = this._request("_get_EJBHome", true);
                    in = this._invoke(out);
                    // read_Object with the EJBHome class reads an object reference and returns it
                    // as a stub of that type, ready to cast.
                    EJBHome result = (EJBHome) in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    return result;
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    // A reply that raised a user exception starts with its repository id; this
                    // operation declares no application exception, so no id is matched.
                    String _id = in.read_string();
                    // The id becomes the message of the UnexpectedException, so the caller can
                    // still tell what the server raised.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // CORBA system exceptions such as communication failures are mapped to the
                    // RemoteException subtype a Java RMI caller expects, and that is thrown
                    // instead.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Also runs when a RemarshalException is swallowed, so the reply is released
                    // before the loop builds a fresh request.
                    this._releaseReply(in);
                }
            } else {
                // The getter belongs to the EJBObject part of the interface, so the servant is
                // requested as an EJBObject under the same operation name used remotely.
                ServantObject so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                // A null ServantObject means the servant cannot be used directly for this call.
                if (so == null) {
                    // Going round again re-tests Util.isLocal, so the call may now take the remote
                    // branch; _servant_postinvoke is skipped because nothing was acquired.
                    continue;
                }
                try {
                    // A plain Java call on the servant, with no marshalling and no reply stream.
                    EJBHome result = ((EJBObject) so.servant).getEJBHome();
                    // Copying through the ORB gives the caller the pass-by-value result a remote
                    // call would produce, so caller and servant do not share the home object.
                    return (EJBHome) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    // Whatever the servant throws is copied first, so the exception reaching the
                    // caller shares no state with the servant's copy.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // wrapException returns the form a remote client would see for that throwable,
                    // which the stub then throws.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every servant obtained from _servant_preinvoke must be handed back, so the
                    // release sits in finally and runs on both return and throw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the bean's primary key, whose static type is Object because the key class is not
     * fixed by the interface.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Attribute read for the primaryKey getter, with a reply expected.
                    OutputStream out = this._request("_get_primaryKey", true);
                    in = this._invoke(out);
                    // The key arrives wrapped in a CORBA any, which Util.readAny unpacks into
                    // whatever Java object it holds.
                    java.lang.Object result = Util.readAny(in);
                    return result;
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    // No checked exception is declared for this getter, so every repository id
                    // ends in the UnexpectedException below.
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // SystemException is caught after ApplicationException and RemarshalException,
                    // which leaves these catches for ORB-level failures only.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply obtained in this pass before the method returns or
                    // throws, or before the loop retries.
                    this._releaseReply(in);
                }
            } else {
                // Same EJBObject servant type as getEJBHome, because the primary key getter is
                // also an EJBObject operation.
                ServantObject so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    // Retries the whole call rather than failing when the local servant is
                    // unavailable.
                    continue;
                }
                try {
                    java.lang.Object result = ((EJBObject) so.servant).getPrimaryKey();
                    // The key is copied so that a mutable key object on the servant side cannot be
                    // altered through the reference handed to the caller.
                    return Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Runtime failures from the servant reach the caller in the same wrapped form
                    // a remote invocation would give.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs the successful _servant_preinvoke above.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Removes the bean; the only checked exception it can surface besides RemoteException is
     * RemoveException.
     */
    public void remove() throws RemoteException, RemoveException {
        // The CORBA_2_3 stream type is needed because the exception body is read with read_value.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Sent as a plain operation name, without the _get_ prefix used for getters.
                    OutputStream out = this._request("remove", true);
                    // A void operation's reply has no body, so the returned stream is not read and
                    // not kept.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The repository id comes first in the exception stream, before the
                    // exception's own fields.
                    String _id = in.read_string();
                    // The id under which a RemoveException is sent, its Exception suffix shortened
                    // to Ex by the IDL mapping; on a match the body is decoded as that class and
                    // rethrown as the declared checked exception.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass
                                : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        // Any other user exception is unknown to this interface and reaches the
                        // caller as an UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // Turns ORB-level failures into RemoteException subtypes, as declared by the
                    // method.
                    throw Util.mapSystemException(ex);
                } finally {
                    // in is set only when an ApplicationException supplied a stream, because the
                    // normal reply was not assigned.
                    this._releaseReply(in);
                }
            } else {
                // remove is an EJBObject operation, so the local servant is requested and cast as
                // an EJBObject.
                ServantObject so = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    // Lets the loop fall back to the remote branch when direct dispatch is
                    // refused.
                    continue;
                }
                try {
                    ((EJBObject) so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException is the one checked exception declared here, so it alone is
                    // rethrown with its own type.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    // Every other throwable is wrapped as a remote caller would see it.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on both outcomes, returning the servant to the ORB.
                    _servant_postinvoke(so);
                }
                // This return is what ends the loop after a successful local remove; without it
                // the while loop would call remove on the servant again.
                return;
            }
        }

    }

    /**
     * Returns a Handle that can later be used to get this bean's reference back.
     */
    public Handle getHandle() throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Attribute read for the handle getter.
                    OutputStream out = this._request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // read_abstract_interface is used because the Handle type can arrive either as
                    // an object reference or as a serialized value, and the stream works out which
                    // from the reply.
                    Handle result = (Handle) in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // With no declared checked exception, the repository id is all that is
                    // reported.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures during the request or reply map to the RemoteException
                    // hierarchy.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Released after the handle has been read, or after a failure.
                    this._releaseReply(in);
                }
            } else {
                // The handle getter is also dispatched to the EJBObject servant interface.
                ServantObject so = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    // A refused local dispatch leads back to the isLocal test.
                    continue;
                }
                try {
                    Handle result = ((EJBObject) so.servant).getHandle();
                    // Copied so that the caller holds its own Handle instance, as it would after a
                    // remote call.
                    return (Handle) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Copy first, then wrap, as on the other local paths.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Balances the earlier _servant_preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Asks the target whether otherObject refers to the same bean; the comparison happens on the
     * servant side on both paths.
     */
    public boolean isIdentical(EJBObject otherObject) throws RemoteException {
        InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // isIdentical takes a parameter, so the argument must be written into this
                    // request stream before _invoke.
                    OutputStream out = this._request("isIdentical", true);
                    // The other bean travels as a remote object reference, not by value, so the
                    // server compares references.
                    Util.writeRemoteObject(out, otherObject);
                    in = this._invoke(out);
                    // The reply body is a single CORBA boolean.
                    boolean result = in.read_boolean();
                    return result;
                } catch (ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    // isIdentical declares no checked exception, so every user exception id is
                    // reported as unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // Same mapping of CORBA system exceptions as in the getters above.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Frees the reply stream of this attempt.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch again targets the EJBObject servant type.
                ServantObject so = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    // Falls back to another pass of the loop.
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, matching what a remote
                    // call would deliver; if the copy fails, the catch below wraps that failure
                    // like a servant exception.
                    EJBObject otherObjectCopy = (EJBObject) Util.copyObject(otherObject, _orb());
                    // The boolean needs no copy, being a primitive.
                    boolean result = ((EJBObject) so.servant).isIdentical(otherObjectCopy);
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // The copied throwable is wrapped into its client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs whether the comparison returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Reads the bean id string through the NotifiableController part of the interface.
     */
    public java.lang.String getBeanId() throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Sent as an attribute read named after the beanId getter.
                    OutputStream out = this._request("_get_beanId", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // A String read with read_value comes back as a value type, so a null id sent
                    // by the server arrives as null.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // No checked exception is declared, so the repository id becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // Maps ORB failures to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply read above.
                    this._releaseReply(in);
                }
            } else {
                // Unlike the other getters, the servant is checked and cast as a
                // NotifiableController, the type this call is made on.
                ServantObject so = _servant_preinvoke("_get_beanId", (notifiableControllerClass != null) ? notifiableControllerClass
                        : (notifiableControllerClass = classForName("com.ibm.gre.engine.ejb.facade.NotifiableController")));
                if (so == null) {
                    // Null servant: try again, possibly remotely.
                    continue;
                }
                try {
                    // The String result is returned without copyObject; Java strings are
                    // immutable, so sharing the instance with the servant cannot expose later
                    // changes.
                    return ((NotifiableController) so.servant).getBeanId();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Exceptions are still copied and wrapped as elsewhere.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Returns the servant to the ORB.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a description and returns the long that the servant produces, surfacing the servant's
     * RecordManagerException as a checked exception.
     */
    public long addSecurityClassification(java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // The CORBA_2_3 input type provides read_value, which the RecordManagerException branch
        // needs.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // The stream is cast to the CORBA_2_3 output type because only that type
                    // offers write_value for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addSecurityClassification", true);
                    // Writing the description as a value type lets a null description reach the
                    // server instead of failing to marshal.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // read_longlong reads a 64-bit CORBA long long, the exact width of a Java
                    // long, so values above the int range come back intact.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The exception stream begins with the repository id that selects how its body
                    // is read.
                    String _id = in.read_string();
                    // The id under which RecordManagerException is sent, its Exception suffix
                    // shortened to Ex by the IDL mapping; each business method below matches the
                    // same id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        // The body is read as a RecordManagerException value and thrown under the
                        // declared checked type.
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Any other user exception id falls through to UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // Converts CORBA system failures, as in every method of this proxy.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the exception stream, or the normal reply, of this attempt.
                    this._releaseReply(in);
                }
            } else {
                // Business operations ask for a servant of the full
                // SecurityManagementControllerEJB interface rather than EJBObject.
                ServantObject so = _servant_preinvoke("addSecurityClassification", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Without a servant the loop starts again and may marshal the call.
                    continue;
                }
                try {
                    // The String and long arguments are passed straight through; neither can be
                    // altered by the servant in a way the caller would see.
                    return ((SecurityManagementControllerEJB) so.servant).addSecurityClassification(description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // A copied RecordManagerException keeps its own type because the method
                    // declares it.
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    // Everything else is wrapped into its client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Balances _servant_preinvoke on both outcomes.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Deletes by id; the reply carries no value, only a possible RecordManagerException.
     */
    public void deleteSecurityClassification(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // A plain OutputStream is enough here because the only argument is a
                    // primitive.
                    OutputStream out = this._request("deleteSecurityClassification", true);
                    // The id is written as a 64-bit long long, so an id such as 5000000000, which
                    // does not fit in 32 bits, reaches the server unchanged.
                    out.write_longlong(id);
                    // Nothing is read from the reply of a void operation.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The repository id is read first to decide between the declared exception and
                    // UnexpectedException.
                    String _id = in.read_string();
                    // Matches the RecordManagerException id and decodes its body.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Unknown user exceptions surface as UnexpectedException with the id as
                        // message.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures map to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // in is non-null only if an exception stream was obtained in this pass.
                    this._releaseReply(in);
                }
            } else {
                // The servant is requested as the business interface.
                ServantObject so = _servant_preinvoke("deleteSecurityClassification", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry through the loop when no servant is available.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).deleteSecurityClassification(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // RecordManagerException keeps its declared type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Other failures are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Returns the servant to the ORB.
                    _servant_postinvoke(so);
                }
                // Ends the loop after the local delete; without it the servant would be called
                // again on the next pass.
                return;
            }
        }

    }

    /**
     * Takes no argument and returns the whole classification list as one String.
     */
    public java.lang.String getSecurityClassificationList() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // No arguments follow the operation name, so the request goes out as soon as
                    // it is created.
                    OutputStream out = this._request("getSecurityClassificationList", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // The list comes back as a String value type and may be null if the server
                    // sends null.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // The declared exception is recognised by its repository id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Every other id is reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures map to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply of this attempt.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant requested for the list operation.
                ServantObject so = _servant_preinvoke("getSecurityClassificationList", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again when the servant is unavailable.
                    continue;
                }
                try {
                    // The servant's String is returned directly, without copyObject.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationList();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared checked exception passes through with its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Paired with the preinvoke above.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Updates the description stored under an id; the write order below is fixed by the
     * operation's parameter order.
     */
    public void updateSecurityClassification(long id, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // The CORBA_2_3 output type is needed for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSecurityClassification", true);
                    // The id goes first and the description second; the server reads them in
                    // parameter order, so swapping these writes would corrupt both values.
                    out.write_longlong(id);
                    // The description is written as a value type, which also carries null.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    // Void operation: the reply is not read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException is matched by repository id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids raise UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures map to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream read in this pass.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch uses the business interface.
                ServantObject so = _servant_preinvoke("updateSecurityClassification", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Back to the top of the loop.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).updateSecurityClassification(id, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // The declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Other throwables are wrapped for the caller.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Returns the servant.
                    _servant_postinvoke(so);
                }
                // Leaves the loop after the local update so the servant is not called twice.
                return;
            }
        }

    }

    /**
     * Sends an exemption description and returns the long the servant produces.
     */
    public long addSecurityClassificationExemption(java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Cast to the CORBA_2_3 output type for write_value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addSecurityClassificationExemption", true);
                    // The single String argument is written as a value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // A 64-bit long long read matches the Java long return type.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // Same RecordManagerException id check as the other business operations.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Unknown ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // Maps ORB failures.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases this attempt's stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant, under the exemption operation name.
                ServantObject so = _servant_preinvoke("addSecurityClassificationExemption", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry through the loop.
                    continue;
                }
                try {
                    // Long result returned as is; a primitive needs no copy.
                    return ((SecurityManagementControllerEJB) so.servant).addSecurityClassificationExemption(description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // RecordManagerException passes through unchanged in type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned to the ORB.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a guide description and returns the long the servant produces.
     */
    public long addSecurityClassificationGuide(java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // The operation name string must match the server's operation exactly, or the
                    // request is not dispatched to addSecurityClassificationGuide.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addSecurityClassificationGuide", true);
                    // Description marshalled as a String value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // The long long reply is read as a Java long.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // Declared exception matched by repository id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other user exceptions are unexpected here.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local servant requested for the guide operation.
                ServantObject so = _servant_preinvoke("addSecurityClassificationGuide", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again without a servant.
                    continue;
                }
                try {
                    // Returns the servant's long directly.
                    return ((SecurityManagementControllerEJB) so.servant).addSecurityClassificationGuide(description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown with its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Other failures wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Paired release.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a reason description and returns the long the servant produces.
     */
    public long addSecurityClassificationReason(java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // CORBA_2_3 output stream for the String value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addSecurityClassificationReason", true);
                    // Description written as a value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // 64-bit reply read into the Java long.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException recognised by its id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Unknown ids reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases this attempt's stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the reason operation.
                ServantObject so = _servant_preinvoke("addSecurityClassificationReason", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry when direct dispatch is refused.
                    continue;
                }
                try {
                    // The long result needs no copying.
                    return ((SecurityManagementControllerEJB) so.servant).addSecurityClassificationReason(description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Other throwables wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a descriptor description and returns the long the servant produces.
     */
    public long addSecurityDescriptor(java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // The request is named after the descriptor operation.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addSecurityDescriptor", true);
                    // String argument written as a value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // Reply read as a 64-bit long long.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch to the business interface.
                ServantObject so = _servant_preinvoke("addSecurityDescriptor", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again without a servant.
                    continue;
                }
                try {
                    // Result returned directly.
                    return ((SecurityManagementControllerEJB) so.servant).addSecurityDescriptor(description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception passes through.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Deletes an exemption by id; nothing is returned.
     */
    public void deleteSecurityClassificationExemption(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Plain OutputStream, since only a primitive is written.
                    OutputStream out = this._request("deleteSecurityClassificationExemption", true);
                    // The id travels as a 64-bit long long.
                    out.write_longlong(id);
                    // No reply body is read for this void call.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // in holds a stream only when an exception reply supplied one.
                    this._releaseReply(in);
                }
            } else {
                // Local servant requested for the exemption delete.
                ServantObject so = _servant_preinvoke("deleteSecurityClassificationExemption", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry through the loop.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).deleteSecurityClassificationExemption(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown typed.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Paired release.
                    _servant_postinvoke(so);
                }
                // Stops the loop after the local delete; otherwise the servant would be called
                // again.
                return;
            }
        }

    }

    /**
     * Deletes a guide by id; nothing is returned.
     */
    public void deleteSecurityClassificationGuide(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Operation name for the guide delete, distinct from the guide entry delete
                    // further down.
                    OutputStream out = this._request("deleteSecurityClassificationGuide", true);
                    // Id written as a 64-bit long long.
                    out.write_longlong(id);
                    // Void reply: nothing to read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other user exceptions are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the guide delete.
                ServantObject so = _servant_preinvoke("deleteSecurityClassificationGuide", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).deleteSecurityClassificationGuide(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Ends the loop after the local call so the delete runs only once.
                return;
            }
        }

    }

    /**
     * Deletes a reason by id; nothing is returned.
     */
    public void deleteSecurityClassificationReason(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Operation name for the reason delete.
                    OutputStream out = this._request("deleteSecurityClassificationReason", true);
                    // Id written as a 64-bit long long.
                    out.write_longlong(id);
                    // Reply of a void operation is not read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch to the business interface.
                ServantObject so = _servant_preinvoke("deleteSecurityClassificationReason", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).deleteSecurityClassificationReason(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown.
                        throw (RecordManagerException) exCopy;
                    }
                    // Other throwables wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Leaves the loop once the local delete has run.
                return;
            }
        }

    }

    /**
     * Deletes a descriptor by id; nothing is returned.
     */
    public void deleteSecurityDescriptor(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Operation name for the descriptor delete.
                    OutputStream out = this._request("deleteSecurityDescriptor", true);
                    // Id marshalled as a 64-bit long long.
                    out.write_longlong(id);
                    // Void reply, nothing read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Unknown ids reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local servant requested for the descriptor delete.
                ServantObject so = _servant_preinvoke("deleteSecurityDescriptor", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).deleteSecurityDescriptor(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Ends the loop after one local delete.
                return;
            }
        }

    }

    /**
     * Returns the exemption list as a String, selected by an int mode that is passed through
     * unchanged.
     */
    public java.lang.String getSecurityClassificationExemptionList(int mode) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // A plain OutputStream suffices because the only argument is an int.
                    OutputStream out = this._request("getSecurityClassificationExemptionList", true);
                    // write_long writes a 32-bit CORBA long, the width of a Java int; mode 3, for
                    // example, goes out as four bytes, not the eight a long long would use.
                    out.write_long(mode);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // The list arrives as a String value type and may be null.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException matched by id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the exemption list.
                ServantObject so = _servant_preinvoke("getSecurityClassificationExemptionList", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again without a servant.
                    continue;
                }
                try {
                    // mode is a primitive and the result a String, so neither is copied.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationExemptionList(mode);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the guide list as one String; takes no arguments.
     */
    public java.lang.String getSecurityClassificationGuideList() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // The request carries only the operation name.
                    OutputStream out = this._request("getSecurityClassificationGuideList", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // String result read as a value type, null allowed.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the guide list.
                ServantObject so = _servant_preinvoke("getSecurityClassificationGuideList", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    // Result returned directly.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationGuideList();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown typed.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the reason list as a String, selected by an int mode passed through unchanged.
     */
    public java.lang.String getSecurityClassificationReasonList(int mode) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Operation name for the reason list.
                    OutputStream out = this._request("getSecurityClassificationReasonList", true);
                    // mode written as a 32-bit CORBA long, matching the Java int parameter.
                    out.write_long(mode);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // String result decoded as a value type.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException matched by id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the reason list.
                ServantObject so = _servant_preinvoke("getSecurityClassificationReasonList", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    // mode passed straight through to the servant.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationReasonList(mode);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the descriptor list as one String; no arguments.
     */
    public java.lang.String getSecurityDescriptorList() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request with no arguments.
                    OutputStream out = this._request("getSecurityDescriptorList", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // Result decoded as a String value type, possibly null.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the descriptor list.
                ServantObject so = _servant_preinvoke("getSecurityDescriptorList", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    // Servant's String returned directly.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityDescriptorList();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Updates an exemption's description by id; nothing is returned.
     */
    public void updateSecurityClassificationExemption(long id, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // CORBA_2_3 output stream, needed for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSecurityClassificationExemption", true);
                    // id is written before description, matching the parameter order the server
                    // reads.
                    out.write_longlong(id);
                    // Description sent as a value type, null allowed.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    // Void reply, not read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the exemption update.
                ServantObject so = _servant_preinvoke("updateSecurityClassificationExemption", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).updateSecurityClassificationExemption(id, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Ends the loop so the update is applied only once locally.
                return;
            }
        }

    }

    /**
     * Updates a guide's description by id; nothing is returned.
     */
    public void updateSecurityClassificationGuide(long id, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the guide update.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSecurityClassificationGuide", true);
                    // id first, as the first parameter.
                    out.write_longlong(id);
                    // Then the description as a String value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    // No reply body for a void operation.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the guide update.
                ServantObject so = _servant_preinvoke("updateSecurityClassificationGuide", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).updateSecurityClassificationGuide(id, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown typed.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Leaves the loop after one local update.
                return;
            }
        }

    }

    /**
     * Updates a reason's description by id; nothing is returned.
     */
    public void updateSecurityClassificationReason(long id, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the reason update.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSecurityClassificationReason", true);
                    // id written first as a 64-bit long long.
                    out.write_longlong(id);
                    // Description follows as a value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    // Void reply, not read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the reason update.
                ServantObject so = _servant_preinvoke("updateSecurityClassificationReason", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).updateSecurityClassificationReason(id, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Ends the loop after the local call.
                return;
            }
        }

    }

    /**
     * Updates a descriptor's description by id; nothing is returned.
     */
    public void updateSecurityDescriptor(long id, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the descriptor update.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSecurityDescriptor", true);
                    // id written first.
                    out.write_longlong(id);
                    // Description written second, as a String value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    // Void reply, nothing read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the descriptor update.
                ServantObject so = _servant_preinvoke("updateSecurityDescriptor", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).updateSecurityDescriptor(id, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Leaves the loop so the servant is not invoked a second time.
                return;
            }
        }

    }

    /**
     * Looks up one classification by id and returns it as a String.
     */
    public java.lang.String getSecurityClassificationByID(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // A plain OutputStream is enough because only the primitive id is written.
                    OutputStream out = this._request("getSecurityClassificationByID", true);
                    // Id sent as a 64-bit long long.
                    out.write_longlong(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // String result read as a value type, so a null from the server arrives as
                    // null.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the lookup by id.
                ServantObject so = _servant_preinvoke("getSecurityClassificationByID", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    // String returned directly from the servant.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationByID(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Looks up one exemption by id and returns it as a String.
     */
    public java.lang.String getSecurityClassificationExemptionByID(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the exemption lookup.
                    OutputStream out = this._request("getSecurityClassificationExemptionByID", true);
                    // Id written as a 64-bit long long.
                    out.write_longlong(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // Result decoded as a String value type.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException matched by id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the exemption lookup.
                ServantObject so = _servant_preinvoke("getSecurityClassificationExemptionByID", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    // Servant's String returned as is.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationExemptionByID(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Looks up one guide by id and returns it as a String.
     */
    public java.lang.String getSecurityClassificationGuideByID(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the guide lookup.
                    OutputStream out = this._request("getSecurityClassificationGuideByID", true);
                    // Id marshalled as a 64-bit long long.
                    out.write_longlong(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // String result read as a value type.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the guide lookup.
                ServantObject so = _servant_preinvoke("getSecurityClassificationGuideByID", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    // Result passed back directly.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationGuideByID(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Looks up one reason by id and returns it as a String.
     */
    public java.lang.String getSecurityClassificationReasonByID(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the reason lookup.
                    OutputStream out = this._request("getSecurityClassificationReasonByID", true);
                    // Id written as a 64-bit long long.
                    out.write_longlong(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // Result decoded as a String value type.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException matched by id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the reason lookup.
                ServantObject so = _servant_preinvoke("getSecurityClassificationReasonByID", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    // String returned directly.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationReasonByID(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown typed.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Looks up one descriptor by id and returns it as a String.
     */
    public java.lang.String getSecurityDescriptorByID(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the descriptor lookup.
                    OutputStream out = this._request("getSecurityDescriptorByID", true);
                    // Id sent as a 64-bit long long.
                    out.write_longlong(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // String result read as a value type.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the descriptor lookup.
                ServantObject so = _servant_preinvoke("getSecurityDescriptorByID", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    // Result returned without copying.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityDescriptorByID(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Deletes a single guide entry by id, as a separate operation from deleting a whole guide;
     * nothing is returned.
     */
    public void deleteSecurityClassificationGuideEntry(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // The operation name must match the server's entry delete exactly.
                    OutputStream out = this._request("deleteSecurityClassificationGuideEntry", true);
                    // Entry id written as a 64-bit long long.
                    out.write_longlong(id);
                    // Void reply, not read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id matched.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the entry delete.
                ServantObject so = _servant_preinvoke("deleteSecurityClassificationGuideEntry", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).deleteSecurityClassificationGuideEntry(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Ends the loop after the local delete so it runs only once.
                return;
            }
        }

    }

    /**
     * Looks up one guide entry by id and returns it as a String.
     */
    public java.lang.String getSecurityClassificationGuideEntryByID(long id) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Request named after the guide entry lookup.
                    OutputStream out = this._request("getSecurityClassificationGuideEntryByID", true);
                    // Entry id written as a 64-bit long long.
                    out.write_longlong(id);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // Result decoded as a String value type, null allowed.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local dispatch for the entry lookup.
                ServantObject so = _servant_preinvoke("getSecurityClassificationGuideEntryByID", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Loop again.
                    continue;
                }
                try {
                    // String returned directly.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationGuideEntryByID(id);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Updates a guide entry's description by id; nothing is returned.
     */
    public void updateSecurityClassificationGuideEntry(long id, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // CORBA_2_3 output stream for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSecurityClassificationGuideEntry", true);
                    // Entry id first, as the first parameter.
                    out.write_longlong(id);
                    // Description second, as a String value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    // Void reply, not read.
                    this._invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException matched by id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases any exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the entry update.
                ServantObject so = _servant_preinvoke("updateSecurityClassificationGuideEntry", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    ((SecurityManagementControllerEJB) so.servant).updateSecurityClassificationGuideEntry(id, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown typed.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned.
                    _servant_postinvoke(so);
                }
                // Leaves the loop once the local update is done.
                return;
            }
        }

    }

    /**
     * Adds an entry under the group given by groupId and returns the long the servant produces.
     */
    public long addSecurityClassificationGuideEntry(long groupId, java.lang.String description) throws com.ibm.gre.engine.util.RecordManagerException,
            RemoteException {
        // CORBA_2_3 input type needed for read_value in the exception branch.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        // Exited only by return or throw; a swallowed RemarshalException rebuilds the request with
        // the same groupId and description.
        while (true) {
            // The co-location test is repeated on each pass, so a retry may switch branches.
            if (!Util.isLocal(this)) {
                try {
                    // The output stream is cast so the String can be written as a value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addSecurityClassificationGuideEntry", true);
                    // groupId is written first as a 64-bit long long, because it is the first
                    // parameter the server reads.
                    out.write_longlong(groupId);
                    // The description follows as a String value type.
                    out.write_value(description, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // The long long reply is read into the Java long result.
                    long result = in.read_longlong();
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException is recognised by its repository id.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Any other user exception id is reported as unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply or exception stream of this pass.
                    this._releaseReply(in);
                }
            } else {
                // Local servant requested for the entry add.
                ServantObject so = _servant_preinvoke("addSecurityClassificationGuideEntry", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // With no servant the loop tries again.
                    continue;
                }
                try {
                    // Both arguments pass straight to the servant; the long result needs no copy.
                    return ((SecurityManagementControllerEJB) so.servant).addSecurityClassificationGuideEntry(groupId, description);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception keeps its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Other throwables wrapped for the caller.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant returned on both outcomes.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns a String list of entries for groupId, shaped by an int mode and an int limit that
     * are passed through unchanged.
     */
    public java.lang.String getSecurityClassificationGuideEntryList(long groupId, int mode, int limit) throws com.ibm.gre.engine.util.RecordManagerException,
            RemoteException {
        // CORBA_2_3 input type for read_value on both the result and the exception.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        // Loop ends only through return or throw; it repeats after a remarshal or when the servant
        // is unavailable.
        while (true) {
            // Chooses between marshalling and direct dispatch on every pass.
            if (!Util.isLocal(this)) {
                try {
                    // Only primitives are written, so a plain OutputStream suffices.
                    OutputStream out = this._request("getSecurityClassificationGuideEntryList", true);
                    // groupId goes first as a 64-bit long long.
                    out.write_longlong(groupId);
                    // mode follows as a 32-bit CORBA long, matching the Java int.
                    out.write_long(mode);
                    // limit is written last as another 32-bit CORBA long; the three writes must
                    // stay in parameter order, since the server reads them in that order.
                    out.write_long(limit);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // The list arrives as a String value type and may be null.
                    java.lang.String result = (java.lang.String) in.read_value((stringClass != null) ? stringClass : (stringClass = classForName(
                            "java.lang.String")));
                    return result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // RecordManagerException id check.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) in.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass
                                : (recordManagerExceptionClass = classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    } else {
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException re) {
                } catch (SystemException ex) {
                    // ORB failures mapped.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply of this pass.
                    this._releaseReply(in);
                }
            } else {
                // Business interface servant for the entry list.
                ServantObject so = _servant_preinvoke("getSecurityClassificationGuideEntryList", (securityManagementControllerEJBClass != null) ? securityManagementControllerEJBClass
                        : (securityManagementControllerEJBClass = classForName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB")));
                if (so == null) {
                    // Retry without a servant.
                    continue;
                }
                try {
                    // The three primitives go straight to the servant, and its String is returned
                    // without copying.
                    return ((SecurityManagementControllerEJB) so.servant).getSecurityClassificationGuideEntryList(groupId, mode, limit);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        // Declared exception rethrown with its type.
                        throw (RecordManagerException) exCopy;
                    }
                    // Others wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Returns the servant to the ORB, whether the list call returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
