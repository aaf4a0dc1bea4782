/*
 * Acts as the client-side proxy for the definition-controller bean: each interface method either
 * encodes its arguments into a CORBA request and decodes the reply, or, when Util.isLocal reports
 * that the target lives in this process, calls the servant directly. Remote calls write arguments
 * in declaration order, read either the result or a user exception picked out by its repository
 * ID, and re-enter the same method on RemarshalException. Local calls bracket the servant call
 * with _servant_preinvoke and _servant_postinvoke and pass thrown exceptions through
 * Util.copyObject before rethrowing. The Class objects needed for value encoding and servant
 * checks are resolved lazily into static fields shared by every instance, and _ids reports the
 * interface IDs to the ORB.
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
 * Implements DefinitionControllerEJB on top of javax.rmi.CORBA.Stub, which supplies _request,
 * _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb; the class keeps no
 * per-instance fields of its own, so all state is either in the ORB delegate or in the static
 * caches below.
 */
public class _DefinitionControllerEJB_Stub extends Stub implements DefinitionControllerEJB {
    /**
     * Repository IDs of the three interfaces this proxy answers for, filled once by the static
     * initializer and returned by _ids; the ORB consults them when asked whether this reference
     * supports a given interface.
     */
    private static final String[] _type_ids;
    /**
     * Lazily resolved Class for EJBHome, passed to read_Object in getEJBHome. Like every cache
     * field here it is null until first use and written without locking; two threads that race on
     * a first call both store the result of the same lookup.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type for the local path of getEJBHome, getPrimaryKey, remove, getHandle and
     * isIdentical, all of which cast the servant to EJBObject.
     */
    static Class ejbObjectClass;
    /**
     * Class used to decode a RemoveException body from an exception reply in remove.
     */
    static Class removeExceptionClass;
    /**
     * Class handed to read_abstract_interface when decoding the reply of getHandle.
     */
    static Class handleClass;
    /**
     * Shared by many methods: it types String arguments written with write_value and String
     * results read with read_value, so a wrong value here would break both directions.
     */
    static Class stringClass;
    /**
     * Expected servant type for the local path of getBeanId, the only method that casts its
     * servant to NotifiableController.
     */
    static Class notifiableControllerClass;
    /**
     * Class used to decode a RecordManagerException from an exception reply; every domain method
     * of the definition controller reads it the same way.
     */
    static Class recordManagerExceptionClass;
    /**
     * Expected servant type passed to _servant_preinvoke by all the definition methods, whose
     * local path casts the servant to DefinitionControllerEJB.
     */
    static Class definitionControllerClass;

    /**
     * Returns the shared static array itself rather than a copy, so its contents are whatever the
     * static initializer set.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Fetches a component definition by name. The name travels as a String value and the result is
     * read back as a String value; RecordManagerException is the only application exception
     * carried back with its own type.
     */
    @Override
    public String getComponentDefinitionByName(String name) throws RecordManagerException, RemoteException {
        // Util.isLocal chooses the path: when it is false the request goes over IIOP in the block
        // below; when it is true control skips to the in-process servant call after that block.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    Class class_;
                    // _request names the operation exactly as the receiving side dispatches it,
                    // and true asks for a reply. The cast to the CORBA_2_3 stream is needed
                    // because write_value with a Class argument exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getComponentDefinitionByName", true);
                    // Inline cache lookup: reuse stringClass when set, otherwise resolve
                    // java.lang.String, store it, and turn a ClassNotFoundException into
                    // NoClassDefFoundError so the method needs no extra throws clause.
                    Class class_2 = class_ = stringClass;
                    if (class_ == null) {
                        try {
                            class_2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException classNotFoundException) {
                            throw new NoClassDefFoundError(classNotFoundException.getMessage());
                        }
                        stringClass = class_2;
                    }
                    // The name is the operation's only argument and is written as a value of class
                    // String, not with write_string, so it is encoded the same way as the String
                    // result this method reads back.
                    outputStream.write_value(name, class_2);
                    // _invoke sends the request and waits for the answer; a normal reply comes
                    // back as this input stream, a user exception as ApplicationException and a
                    // request to resend as RemarshalException.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                    // Reads the String result; the ternary uses the cached class or resolves it
                    // through classForName and stores it in one expression, with the same effect
                    // as the explicit null check above.
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    // An exception reply starts with the repository ID of the thrown exception, so
                    // the ID is read first to decide how the rest of the stream is decoded.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // Only the RecordManagerException ID is recognised; its body is read as a
                    // value of that class and thrown again, so callers catch the same checked type
                    // they would get locally.
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class class_ = recordManagerExceptionClass;
                        if (class_ == null) {
                            try {
                                class_ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException classNotFoundException) {
                                throw new NoClassDefFoundError(classNotFoundException.getMessage());
                            }
                            recordManagerExceptionClass = class_;
                        }
                        throw (RecordManagerException) inputStream.read_value(class_);
                    }
                    // Any other ID becomes a java.rmi.UnexpectedException whose message is the ID
                    // string, since this method declares no other checked application exceptions.
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // RemarshalException asks for the request to be sent again, so the whole
                    // method is re-entered with the same name; that repeats the isLocal check and
                    // may take the local path instead.
                    return this.getComponentDefinitionByName(name);
                } finally {
                    // Runs on every exit of the inner try. inputStream is still null when no reply
                    // was read, for example when RemarshalException was thrown, and that null is
                    // what gets passed on here.
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                // A CORBA SystemException from request, invoke or decoding is converted by
                // Util.mapSystemException into the RemoteException it returns, which this method
                // then throws.
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path: the servant must be a DefinitionControllerEJB; the class is resolved and
        // cached in the same way as the String class.
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        // _servant_preinvoke hands back the in-process servant for this operation and expected
        // type, or null when the object cannot be served locally at this moment.
        ServantObject servantObject = this._servant_preinvoke("getComponentDefinitionByName", class_);
        if (servantObject == null) {
            // With no local servant the call starts over from the top, where Util.isLocal is asked
            // again and may now send the request remotely.
            return this.getComponentDefinitionByName(name);
        }
        try {
            // The servant is called directly with the caller's argument, and its String result is
            // returned without any encoding round trip.
            return ((DefinitionControllerEJB) servantObject.servant).getComponentDefinitionByName(name);
        } catch (Throwable throwable) {
            // A thrown exception is first copied through the ORB, giving the caller the same
            // by-value object a remote call would produce; a copied RecordManagerException is
            // rethrown with its checked type kept.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            // Every other throwable is converted by Util.wrapException into the client-side
            // exception it returns, which is thrown here.
            throw Util.wrapException(throwable3);
        } finally {
            // Balances the successful _servant_preinvoke on every exit, whether the servant
            // returned normally or threw.
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Adds an attribute definition given as XML text and returns the long the callee produces.
     * Exception handling, retry and local dispatch follow the same pattern as
     * getComponentDefinitionByName.
     */
    @Override
    public long addAttributeDefinition(String attributeDefinitionXML) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    Class class_;
                    // Same request set-up as getComponentDefinitionByName; only the operation name
                    // and the argument differ.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addAttributeDefinition", true);
                    Class class_2 = class_ = stringClass;
                    if (class_ == null) {
                        try {
                            class_2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException classNotFoundException) {
                            throw new NoClassDefFoundError(classNotFoundException.getMessage());
                        }
                        stringClass = class_2;
                    }
                    // The XML text is the single argument and goes out as a String value through
                    // the cached String class.
                    outputStream.write_value(attributeDefinitionXML, class_2);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                    // A Java long maps to the 64-bit CORBA long long, so the result is read with
                    // read_longlong; read_long would read only 32 bits, and a result such as
                    // 5000000000 does not fit in 32 bits.
                    long l = inputStream.read_longlong();
                    return l;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        // The exception class is looked up with an explicit null check instead of
                        // the classForName helper; both paths fill recordManagerExceptionClass the
                        // same way.
                        Class class_3 = recordManagerExceptionClass;
                        if (class_3 == null) {
                            try {
                                class_3 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException classNotFoundException) {
                                throw new NoClassDefFoundError(classNotFoundException.getMessage());
                            }
                            recordManagerExceptionClass = class_3;
                        }
                        throw (RecordManagerException) inputStream.read_value(class_3);
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // On a resend request the add is repeated with the same XML, going through the
                    // isLocal check again.
                    return this.addAttributeDefinition(attributeDefinitionXML);
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path resolves DefinitionControllerEJB with an explicit null check, equivalent to
        // the ternary form used in getComponentDefinitionByName.
        Class class_4 = definitionControllerClass;
        if (class_4 == null) {
            try {
                class_4 = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            definitionControllerClass = class_4;
        }
        ServantObject servantObject = this._servant_preinvoke("addAttributeDefinition", class_4);
        if (servantObject == null) {
            // No local servant available, so the call restarts and lets Util.isLocal choose the
            // path again.
            return this.addAttributeDefinition(attributeDefinitionXML);
        }
        try {
            // The primitive long result of the servant is returned directly; there is nothing to
            // copy.
            return ((DefinitionControllerEJB) servantObject.servant).addAttributeDefinition(attributeDefinitionXML);
        } catch (Throwable throwable) {
            // Exceptions from the servant are copied through the ORB and sorted into
            // RecordManagerException or a wrapped exception, exactly as in the other definition
            // methods.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Replaces the attribute definition with the given ID by the given XML. The operation returns
     * nothing, so a normal reply stream is never read.
     */
    @Override
    public void updateAttributeDefinition(long attributeDefinitionID, String attributeDefinitionXML) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    Class class_;
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateAttributeDefinition", true);
                    // Arguments are written in declaration order, the ID as a 64-bit long long and
                    // then the XML as a String value; the receiving side decodes them in this same
                    // order, so swapping the writes would misread the request.
                    outputStream.write_longlong(attributeDefinitionID);
                    Class class_2 = class_ = stringClass;
                    if (class_ == null) {
                        try {
                            class_2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException classNotFoundException) {
                            throw new NoClassDefFoundError(classNotFoundException.getMessage());
                        }
                        stringClass = class_2;
                    }
                    outputStream.write_value(attributeDefinitionXML, class_2);
                    // The reply of this void call is discarded, so inputStream stays null on
                    // success and the finally block receives that null.
                    this._invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    // The repository ID at the head of the exception reply chooses between
                    // decoding a RecordManagerException and reporting an UnexpectedException.
                    String string = inputStream.read_string();
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class class_3 = recordManagerExceptionClass;
                        if (class_3 == null) {
                            try {
                                class_3 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException classNotFoundException) {
                                throw new NoClassDefFoundError(classNotFoundException.getMessage());
                            }
                            recordManagerExceptionClass = class_3;
                        }
                        throw (RecordManagerException) inputStream.read_value(class_3);
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend re-invokes with both original arguments; the explicit return ends
                    // the method once the repeated call has finished.
                    this.updateAttributeDefinition(attributeDefinitionID, attributeDefinitionXML);
                    return;
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path: resolves and caches the DefinitionControllerEJB class needed by
        // _servant_preinvoke.
        Class class_4 = definitionControllerClass;
        if (class_4 == null) {
            try {
                class_4 = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            definitionControllerClass = class_4;
        }
        ServantObject servantObject = this._servant_preinvoke("updateAttributeDefinition", class_4);
        if (servantObject == null) {
            // No usable local servant, so the update starts over and may go out as a remote
            // request.
            this.updateAttributeDefinition(attributeDefinitionID, attributeDefinitionXML);
            return;
        }
        try {
            ((DefinitionControllerEJB) servantObject.servant).updateAttributeDefinition(attributeDefinitionID, attributeDefinitionXML);
        } catch (Throwable throwable) {
            // Copies the thrown exception through the ORB, then keeps its type only when it is a
            // RecordManagerException.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            // Releases the local servant on every exit of the update.
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns a component definition looked up by its numeric ID. The only argument is primitive,
     * so no String class lookup is needed before the request is sent.
     */
    @Override
    public String getComponentDefinitionById(long componentDefinitionId) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The base OutputStream is enough here because write_longlong exists on it;
                    // only the String result needs the CORBA_2_3 input stream for read_value.
                    OutputStream outputStream = this._request("getComponentDefinitionById", true);
                    outputStream.write_longlong(componentDefinitionId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                    // Reads the String result value through the shared String class cache.
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // Repository ID check for the one declared application exception, as in the
                    // other definition lookups.
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class class_ = recordManagerExceptionClass;
                        if (class_ == null) {
                            try {
                                class_ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException classNotFoundException) {
                                throw new NoClassDefFoundError(classNotFoundException.getMessage());
                            }
                            recordManagerExceptionClass = class_;
                        }
                        throw (RecordManagerException) inputStream.read_value(class_);
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // Resends by calling the method again with the same ID.
                    return this.getComponentDefinitionById(componentDefinitionId);
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path uses the same servant type as every definition method.
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("getComponentDefinitionById", class_);
        if (servantObject == null) {
            return this.getComponentDefinitionById(componentDefinitionId);
        }
        try {
            // The servant's String result is returned directly on the local path.
            return ((DefinitionControllerEJB) servantObject.servant).getComponentDefinitionById(componentDefinitionId);
        } catch (Throwable throwable) {
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns the home object of this bean. The wire name _get_EJBHome is the RMI-IIOP form for a
     * read-only property getter, and the method declares no application exceptions.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // No arguments are written, so the request is created and sent in one step.
                    inputStream = this._invoke(this._request("_get_EJBHome", true));
                    // The home arrives as an object reference and is read with read_Object using
                    // the EJBHome class, so the caller receives a reference of that type.
                    EJBHome eJBHome = (EJBHome) inputStream.read_Object(ejbHomeClass != null ? ejbHomeClass : (_DefinitionControllerEJB_Stub.ejbHomeClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.EJBHome")));
                    return eJBHome;
                } catch (ApplicationException applicationException) {
                    inputStream = applicationException.getInputStream();
                    // Because getEJBHome declares no user exceptions, any application exception is
                    // reported as UnexpectedException carrying its repository ID.
                    String string = inputStream.read_string();
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request re-enters getEJBHome, which takes no arguments to repeat.
                    return this.getEJBHome();
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // On the local path the servant is requested as an EJBObject, the interface the cast below
        // relies on to reach getEJBHome.
        Class class_ = ejbObjectClass != null ? ejbObjectClass : (_DefinitionControllerEJB_Stub.ejbObjectClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.EJBObject"));
        ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", class_);
        if (servantObject == null) {
            return this.getEJBHome();
        }
        try {
            // The home returned by the servant is passed through Util.copyObject, so the caller
            // gets the ORB's copy rather than the servant's own object.
            EJBHome eJBHome = (EJBHome) Util.copyObject(((EJBObject) servantObject.servant).getEJBHome(), this._orb());
            return eJBHome;
        } catch (Throwable throwable) {
            // All throwables here are copied through the ORB and then wrapped, as there is no
            // declared application exception to keep.
            throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns the bean's primary key as an untyped Object; the operation has no arguments and no
     * declared application exceptions.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    inputStream = this._invoke(this._request("_get_primaryKey", true));
                    // Since the declared type is Object, the key is read as a CORBA any through
                    // Util.readAny, which carries its own type information in the stream.
                    Object object = Util.readAny(inputStream);
                    return object;
                } catch (ApplicationException applicationException) {
                    inputStream = applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // An unknown application exception is reported with its repository ID in an
                    // UnexpectedException.
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    return this.getPrimaryKey();
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // The local servant is again requested as an EJBObject.
        Class class_ = ejbObjectClass != null ? ejbObjectClass : (_DefinitionControllerEJB_Stub.ejbObjectClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.EJBObject"));
        ServantObject servantObject = this._servant_preinvoke("_get_primaryKey", class_);
        if (servantObject == null) {
            return this.getPrimaryKey();
        }
        try {
            // The key from the servant is copied through the ORB before it is returned, as the
            // home is in getEJBHome.
            Object t = Util.copyObject(((EJBObject) servantObject.servant).getPrimaryKey(), this._orb());
            return t;
        } catch (Throwable throwable) {
            throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Removes the bean. RemoveException is the one application exception recognised here, matched
     * by its IDL repository ID instead of the RecordManagerException ID the definition methods
     * use.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = this._request("remove", true);
                    // A void call with no arguments: the request is sent and its reply is not
                    // read.
                    this._invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // The RemoveException body is decoded with the cached class and thrown so
                    // callers can catch it as the checked type remove declares.
                    if (string.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) inputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (_DefinitionControllerEJB_Stub.removeExceptionClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // On a resend request remove is called again; the return that follows ends
                    // this invocation after the repeated one.
                    this.remove();
                    return;
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // The local servant must be an EJBObject to receive remove.
        Class class_ = ejbObjectClass != null ? ejbObjectClass : (_DefinitionControllerEJB_Stub.ejbObjectClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.EJBObject"));
        ServantObject servantObject = this._servant_preinvoke("remove", class_);
        if (servantObject == null) {
            // With no local servant the removal starts over through the isLocal check.
            this.remove();
            return;
        }
        try {
            ((EJBObject) servantObject.servant).remove();
        } catch (Throwable throwable) {
            // The copied exception is tested for RemoveException first so it keeps its checked
            // type; anything else goes through Util.wrapException.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RemoveException) {
                throw (RemoveException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns a Handle for this bean; the wire name _get_handle follows the property-getter form.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The CORBA_2_3 input stream is needed because read_abstract_interface is
                    // declared only there.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("_get_handle", true));
                    // Handle is an abstract interface in RMI-IIOP, so the result is read with
                    // read_abstract_interface, which can decode either an object reference or a
                    // value.
                    Handle handle = (Handle) inputStream.read_abstract_interface(handleClass != null ? handleClass : (_DefinitionControllerEJB_Stub.handleClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.Handle")));
                    return handle;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    return this.getHandle();
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path requests the servant as an EJBObject, the type that declares getHandle.
        Class class_ = ejbObjectClass != null ? ejbObjectClass : (_DefinitionControllerEJB_Stub.ejbObjectClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.EJBObject"));
        ServantObject servantObject = this._servant_preinvoke("_get_handle", class_);
        if (servantObject == null) {
            return this.getHandle();
        }
        try {
            // The servant's Handle is copied through the ORB before it reaches the caller.
            Handle handle = (Handle) Util.copyObject(((EJBObject) servantObject.servant).getHandle(), this._orb());
            return handle;
        } catch (Throwable throwable) {
            throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Asks whether the given bean reference denotes the same bean as this one. The answer is a
     * single boolean and no application exception is declared.
     */
    @Override
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream outputStream = this._request("isIdentical", true);
                    // The argument is itself a remote object, so Util.writeRemoteObject writes it
                    // as an object reference rather than as a value.
                    Util.writeRemoteObject(outputStream, ejbObject);
                    inputStream = this._invoke(outputStream);
                    // The reply carries one CORBA boolean, read directly from the base input
                    // stream.
                    boolean bl = inputStream.read_boolean();
                    return bl;
                } catch (ApplicationException applicationException) {
                    inputStream = applicationException.getInputStream();
                    String string = inputStream.read_string();
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the comparison with the same argument.
                    return this.isIdentical(ejbObject);
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path requests the servant as an EJBObject for isIdentical.
        Class class_ = ejbObjectClass != null ? ejbObjectClass : (_DefinitionControllerEJB_Stub.ejbObjectClass = _DefinitionControllerEJB_Stub.classForName("javax.ejb.EJBObject"));
        ServantObject servantObject = this._servant_preinvoke("isIdentical", class_);
        if (servantObject == null) {
            return this.isIdentical(ejbObject);
        }
        try {
            // The argument is copied through the ORB before the servant sees it, so the servant
            // gets the same view of it that an IIOP call would deliver.
            EJBObject ejbObject2 = (EJBObject) Util.copyObject(ejbObject, this._orb());
            return ((EJBObject) servantObject.servant).isIdentical(ejbObject2);
        } catch (Throwable throwable) {
            throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns the bean ID string defined by NotifiableController; its wire name _get_beanId is
     * again the property-getter form.
     */
    @Override
    public String getBeanId() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // No arguments; the CORBA_2_3 stream is taken from the reply so the String
                    // result can be read as a value.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("_get_beanId", true));
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // No application exceptions are declared, so any ID found in an exception
                    // reply becomes UnexpectedException.
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    return this.getBeanId();
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // The local servant is checked against NotifiableController rather than
        // DefinitionControllerEJB, matching the cast used to call getBeanId below.
        Class class_ = notifiableControllerClass != null ? notifiableControllerClass : (_DefinitionControllerEJB_Stub.notifiableControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.NotifiableController"));
        ServantObject servantObject = this._servant_preinvoke("_get_beanId", class_);
        if (servantObject == null) {
            return this.getBeanId();
        }
        try {
            // The String from the servant is returned directly, without Util.copyObject.
            return ((NotifiableController) servantObject.servant).getBeanId();
        } catch (Throwable throwable) {
            throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns all attribute definitions as a single String; the request carries no arguments.
     */
    @Override
    public String getAttributeDefinitionList() throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // Request creation and sending are combined because nothing needs to be
                    // written between them.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("getAttributeDefinitionList", true));
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        // The exception class comes from the ternary cache form, which stores the
                        // resolved class in recordManagerExceptionClass just as the explicit null
                        // checks elsewhere do.
                        throw (RecordManagerException) inputStream.read_value(recordManagerExceptionClass != null ? recordManagerExceptionClass : (_DefinitionControllerEJB_Stub.recordManagerExceptionClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the listing call.
                    return this.getAttributeDefinitionList();
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path uses the DefinitionControllerEJB servant type shared by the definition
        // methods.
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("getAttributeDefinitionList", class_);
        if (servantObject == null) {
            // No local servant, so the listing restarts and may go out remotely.
            return this.getAttributeDefinitionList();
        }
        try {
            // The listing is taken straight from the servant and returned as is.
            return ((DefinitionControllerEJB) servantObject.servant).getAttributeDefinitionList();
        } catch (Throwable throwable) {
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns the attribute definition with the given ID as a String. The single long argument is
     * written as a 64-bit long long before the call.
     */
    @Override
    public String getAttributeDefinitionByID(long attributeDefinitionID) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = this._request("getAttributeDefinitionByID", true);
                    // The ID is the only argument and no class lookup is needed before sending.
                    outputStream.write_longlong(attributeDefinitionID);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                    // Reads the String result value through the shared cache.
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // A RecordManagerException ID is decoded into that exception; any other ID
                    // falls through to UnexpectedException.
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(recordManagerExceptionClass != null ? recordManagerExceptionClass : (_DefinitionControllerEJB_Stub.recordManagerExceptionClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the lookup with the same ID.
                    return this.getAttributeDefinitionByID(attributeDefinitionID);
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("getAttributeDefinitionByID", class_);
        if (servantObject == null) {
            // With no local servant the lookup restarts from the isLocal check.
            return this.getAttributeDefinitionByID(attributeDefinitionID);
        }
        try {
            // The servant's String result is returned directly on the local path.
            return ((DefinitionControllerEJB) servantObject.servant).getAttributeDefinitionByID(attributeDefinitionID);
        } catch (Throwable throwable) {
            // A thrown exception is copied through the ORB and rethrown as RecordManagerException
            // when it is one.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns attribute definitions for the given component definition ID as a String. The request
     * and reply are built like getAttributeDefinitionByID, under a different operation name.
     */
    @Override
    public String getAttributeDefinitionByCompDefID(long componentDefinitionId) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = this._request("getAttributeDefinitionByCompDefID", true);
                    // The component definition ID is written as a 64-bit long long, the only
                    // argument.
                    outputStream.write_longlong(componentDefinitionId);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(recordManagerExceptionClass != null ? recordManagerExceptionClass : (_DefinitionControllerEJB_Stub.recordManagerExceptionClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the call with the same component definition ID.
                    return this.getAttributeDefinitionByCompDefID(componentDefinitionId);
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path resolves the DefinitionControllerEJB servant type.
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("getAttributeDefinitionByCompDefID", class_);
        if (servantObject == null) {
            return this.getAttributeDefinitionByCompDefID(componentDefinitionId);
        }
        try {
            // The servant result is returned directly without copying.
            return ((DefinitionControllerEJB) servantObject.servant).getAttributeDefinitionByCompDefID(componentDefinitionId);
        } catch (Throwable throwable) {
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Deletes the attribute definition with the given ID; like the other void calls it never reads
     * a normal reply.
     */
    @Override
    public void deleteAttributeDefinition(long attributeDefinitionID) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = this._request("deleteAttributeDefinition", true);
                    outputStream.write_longlong(attributeDefinitionID);
                    // The reply stream of this void call is dropped, so inputStream stays null
                    // unless an exception reply arrives.
                    this._invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // The exception reply is decoded only when its repository ID is the
                    // RecordManagerException one.
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(recordManagerExceptionClass != null ? recordManagerExceptionClass : (_DefinitionControllerEJB_Stub.recordManagerExceptionClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the delete; the return ends the method after it.
                    this.deleteAttributeDefinition(attributeDefinitionID);
                    return;
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("deleteAttributeDefinition", class_);
        if (servantObject == null) {
            // Restart when no local servant is available.
            this.deleteAttributeDefinition(attributeDefinitionID);
            return;
        }
        try {
            ((DefinitionControllerEJB) servantObject.servant).deleteAttributeDefinition(attributeDefinitionID);
        } catch (Throwable throwable) {
            // Copies the thrown exception through the ORB before deciding how to rethrow it.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Replaces the component definition with the given ID by the given value. The ID is written
     * before the String value, in declaration order.
     */
    @Override
    public void updateComponentDefinition(long componentDefinitionID, String componentDefinitionValue) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    Class class_;
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateComponentDefinition", true);
                    // The ID goes first as a 64-bit long long; the String value follows once the
                    // String class is resolved.
                    outputStream.write_longlong(componentDefinitionID);
                    Class class_2 = class_ = stringClass;
                    if (class_ == null) {
                        try {
                            class_2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException classNotFoundException) {
                            throw new NoClassDefFoundError(classNotFoundException.getMessage());
                        }
                        stringClass = class_2;
                    }
                    // The new value is written as a String value, the second and last argument.
                    outputStream.write_value(componentDefinitionValue, class_2);
                    this._invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class class_3 = recordManagerExceptionClass;
                        if (class_3 == null) {
                            try {
                                class_3 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException classNotFoundException) {
                                throw new NoClassDefFoundError(classNotFoundException.getMessage());
                            }
                            recordManagerExceptionClass = class_3;
                        }
                        // Decodes the RecordManagerException body with the resolved class and
                        // throws it.
                        throw (RecordManagerException) inputStream.read_value(class_3);
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the update with both original arguments.
                    this.updateComponentDefinition(componentDefinitionID, componentDefinitionValue);
                    return;
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path resolves the servant type with the ternary cache form.
        Class class_4 = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("updateComponentDefinition", class_4);
        if (servantObject == null) {
            // No usable local servant, so the update restarts through the isLocal check.
            this.updateComponentDefinition(componentDefinitionID, componentDefinitionValue);
            return;
        }
        try {
            ((DefinitionControllerEJB) servantObject.servant).updateComponentDefinition(componentDefinitionID, componentDefinitionValue);
        } catch (Throwable throwable) {
            // Exceptions from the local update are copied and sorted exactly as in
            // updateAttributeDefinition.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns all component definitions as one String; the request carries no arguments.
     */
    @Override
    public String getComponentDefinitionList() throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("getComponentDefinitionList", true));
                    // Reads the listing as a String value through the shared cache.
                    String string = (String) inputStream.read_value(stringClass != null ? stringClass : (_DefinitionControllerEJB_Stub.stringClass = _DefinitionControllerEJB_Stub.classForName("java.lang.String")));
                    return string;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // Only the RecordManagerException ID is decoded with its own type.
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(recordManagerExceptionClass != null ? recordManagerExceptionClass : (_DefinitionControllerEJB_Stub.recordManagerExceptionClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the listing.
                    return this.getComponentDefinitionList();
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("getComponentDefinitionList", class_);
        if (servantObject == null) {
            // With no local servant the listing restarts.
            return this.getComponentDefinitionList();
        }
        try {
            // The servant's listing is returned directly.
            return ((DefinitionControllerEJB) servantObject.servant).getComponentDefinitionList();
        } catch (Throwable throwable) {
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Adds a component definition from XML together with a revision number and a draft ID, and
     * returns the long result. It is the only method that sends a 32-bit integer argument.
     */
    @Override
    public long addComponentDefinition(String componentDefinitionXML, int revision_number, long draft_id) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    Class class_;
                    // The CORBA_2_3 output stream is needed because the first argument is written
                    // with write_value.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addComponentDefinition", true);
                    Class class_2 = class_ = stringClass;
                    if (class_ == null) {
                        try {
                            class_2 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException classNotFoundException) {
                            throw new NoClassDefFoundError(classNotFoundException.getMessage());
                        }
                        stringClass = class_2;
                    }
                    // Arguments go out in declaration order: the XML as a String value,
                    // revision_number as a 32-bit CORBA long, then draft_id as a 64-bit long long.
                    // For revision 3 and draft 42 the stream holds the XML value, then 4 bytes of
                    // data for 3, then 8 bytes of data for 42.
                    outputStream.write_value(componentDefinitionXML, class_2);
                    // A Java int maps to the 32-bit CORBA long, which is why write_long is used
                    // here while the long draft_id uses write_longlong.
                    outputStream.write_long(revision_number);
                    outputStream.write_longlong(draft_id);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
                    // The long result is read as a 64-bit long long, matching the Java return
                    // type.
                    long l = inputStream.read_longlong();
                    return l;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class class_3 = recordManagerExceptionClass;
                        if (class_3 == null) {
                            try {
                                class_3 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (ClassNotFoundException classNotFoundException) {
                                throw new NoClassDefFoundError(classNotFoundException.getMessage());
                            }
                            recordManagerExceptionClass = class_3;
                        }
                        // The decoded exception is held in a local before being thrown; the effect
                        // is the same as throwing the read_value result directly.
                        RecordManagerException recordManagerException = (RecordManagerException) inputStream.read_value(class_3);
                        throw recordManagerException;
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the add with all three original arguments.
                    return this.addComponentDefinition(componentDefinitionXML, revision_number, draft_id);
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        // Local path resolves the DefinitionControllerEJB class with an explicit null check and
        // caches it.
        Class class_4 = definitionControllerClass;
        if (class_4 == null) {
            try {
                class_4 = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            definitionControllerClass = class_4;
        }
        ServantObject servantObject = this._servant_preinvoke("addComponentDefinition", class_4);
        if (servantObject == null) {
            // No local servant, so the add restarts and may be sent remotely.
            return this.addComponentDefinition(componentDefinitionXML, revision_number, draft_id);
        }
        try {
            // The servant receives the caller's three arguments unchanged and its long result is
            // returned directly.
            return ((DefinitionControllerEJB) servantObject.servant).addComponentDefinition(componentDefinitionXML, revision_number, draft_id);
        } catch (Throwable throwable) {
            // Exceptions are copied through the ORB; a RecordManagerException keeps its type and
            // anything else is wrapped.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Deletes the component definition with the given ID; like deleteAttributeDefinition it sends
     * one long long argument and reads no result.
     */
    @Override
    public void deleteComponentDefinition(long componentDefinitionId) throws RecordManagerException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    OutputStream outputStream = this._request("deleteComponentDefinition", true);
                    outputStream.write_longlong(componentDefinitionId);
                    // The void call's reply is not read, leaving inputStream null on success.
                    this._invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String string = inputStream.read_string();
                    // Decodes a RecordManagerException when the exception reply carries its
                    // repository ID.
                    if (string.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(recordManagerExceptionClass != null ? recordManagerExceptionClass : (_DefinitionControllerEJB_Stub.recordManagerExceptionClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")));
                    }
                    throw new UnexpectedException(string);
                } catch (RemarshalException remarshalException) {
                    // A resend request repeats the delete with the same ID.
                    this.deleteComponentDefinition(componentDefinitionId);
                    return;
                } finally {
                    this._releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        Class class_ = definitionControllerClass != null ? definitionControllerClass : (_DefinitionControllerEJB_Stub.definitionControllerClass = _DefinitionControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB"));
        ServantObject servantObject = this._servant_preinvoke("deleteComponentDefinition", class_);
        if (servantObject == null) {
            // No local servant, so the delete restarts through the isLocal check.
            this.deleteComponentDefinition(componentDefinitionId);
            return;
        }
        try {
            ((DefinitionControllerEJB) servantObject.servant).deleteComponentDefinition(componentDefinitionId);
        } catch (Throwable throwable) {
            // Copies the thrown exception through the ORB, then rethrows it as
            // RecordManagerException or wraps it.
            Throwable throwable3 = (Throwable) Util.copyObject(throwable, this._orb());
            if (throwable3 instanceof RecordManagerException) {
                throw (RecordManagerException) throwable3;
            }
            throw Util.wrapException(throwable3);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Shared helper behind the ternary cache expressions: it resolves a class by name and turns
     * ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    private static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    static {
        // One RMI repository ID per interface whose type this class uses on the local path:
        // DefinitionControllerEJB, EJBObject and NotifiableController, in that order.
        _type_ids = new String[]{"RMI:com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
        // Every Class cache starts empty, so each class is resolved on the first call that needs
        // it and then reused by all instances.
        ejbHomeClass = null;
        ejbObjectClass = null;
        removeExceptionClass = null;
        handleClass = null;
        stringClass = null;
        notifiableControllerClass = null;
        recordManagerExceptionClass = null;
        definitionControllerClass = null;
    }
}
