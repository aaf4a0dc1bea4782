/*
 * Acts as the client-side proxy for the NavigationControllerEJB remote interface over RMI-IIOP,
 * and every method takes one of two paths chosen by Util.isLocal. For a remote target it builds a
 * request with _request, writes the arguments in declaration order, sends it with _invoke, reads
 * the reply and releases it in a finally block. For a colocated target it fetches the servant with
 * _servant_preinvoke, calls it directly, copies results and exceptions with Util.copyObject, and
 * always pairs that with _servant_postinvoke. Three static Class fields are filled on first use
 * and shared by all instances.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * NavigationControllerEJB_Stub.java
 * 
 * This stub is specific to the remote interface 
 * com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.
 */
public class _NavigationControllerEJB_Stub extends javax.rmi.CORBA.Stub
        implements NavigationControllerEJB {
    
    /**
     * Repository ids of the remote interfaces this reference supports, with the most-derived
     * interface first, as RMI-IIOP stubs report them; a remote superinterface added to
     * NavigationControllerEJB would need its own entry here or type checks against that interface
     * would fail.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.ibm.gre.engine.ejb.facade.NavigationControllerEJB:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000" };
    
    // lazily loaded classes used for marshalling and servant lookup
    static java.lang.Class stringClass;
    /**
     * Set only when a reply carries the RecordManagerEx repository id; like stringClass it starts
     * null, is filled by Class.forName on first need, and a ClassNotFoundException at that point
     * surfaces as NoClassDefFoundError rather than as a checked exception the interface does not
     * declare.
     */
    static java.lang.Class recordManagerExceptionClass;
    /**
     * Expected servant type passed to _servant_preinvoke on the colocated path of the business
     * methods; the EJBObject methods pass EJBObject.class and getBeanId passes
     * NotifiableController.class instead, so this cache is read only by the methods declared on
     * NavigationControllerEJB itself.
     */
    static java.lang.Class navigationControllerClass;

    
    /**
     * Hands out the shared static array itself rather than a copy, so a caller that writes into it
     * changes the reported ids for every instance of this stub.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }
    
    //________________________________________________________
    //
    // Inherited functions from EJBObject
    //________________________________________________________
    
    //----------------------------------------------------------------------------
    // public javax.ejb.EJBHome javax.ejb.EJBObject.getEJBHome()
    //----------------------------------------------------------------------------
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Util.isLocal decides per call, not once per stub, so the same instance can use the wire
        // path on one call and the direct servant path on the next.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The accessor getEJBHome travels under the attribute-style operation name
                    // _get_EJBHome, which is what the server side dispatches on; the true flag
                    // asks for a reply, since a result must come back.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "_get_EJBHome", true);
                    // Blocks until the reply arrives and returns a stream already positioned at
                    // the return value; a user exception or a request to resend surfaces here as
                    // an exception instead.
                    _in = _invoke(_out);
                    // Reading with EJBHome.class narrows the incoming object reference to a stub
                    // of that interface, so the cast cannot fail for a well-formed reply.
                    return (javax.ejb.EJBHome) _in.read_Object(javax.ejb.EJBHome.class);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // getEJBHome declares no application exceptions, so any user exception the
                    // server sends can only be reported by its repository id.
                    _in = ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // The id string read from the exception stream becomes the message of
                    // UnexpectedException, which is a RemoteException and so fits the throws
                    // clause.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward; the recursive call builds a fresh request from
                    // scratch.
                    return getEJBHome();
                } finally {
                    // Runs on every exit from the inner try; _in is still null when _request or
                    // _invoke threw before any reply stream existed.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Any CORBA SystemException from marshalling, transport or the server is converted
                // into the RemoteException subtype that Util.mapSystemException picks, keeping
                // CORBA types out of the caller's view.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the colocated servant, naming the operation and the type the
            // servant must have; EJBObject.class is enough here because getEJBHome is declared on
            // EJBObject.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "_get_EJBHome", javax.ejb.EJBObject.class);
            // A null ServantObject means no local servant is handed out for this call, so the
            // method starts over from the isLocal check.
            if (_so == null)
                return getEJBHome();
            try {
                // The cast relies on the servant being of the type passed to _servant_preinvoke
                // just above.
                javax.ejb.EJBHome __result = ((javax.ejb.EJBObject) _so.servant)
                        .getEJBHome();
                // Copying the result through the ORB gives the caller the same pass-by-value
                // behaviour a remote call would have, so it cannot share mutable state with the
                // servant.
                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(
                        __result, _orb());
            } catch (java.lang.Throwable ex) {
                // Exceptions are copied as well, so the thrown object does not alias anything the
                // servant still holds.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // Any exception is turned into its client-side form by Util.wrapException;
                // getEJBHome declares only RemoteException, so nothing is rethrown unchanged here.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Must follow every successful _servant_preinvoke so the ORB can end the local
                // dispatch; placing it in finally covers both normal return and thrown exceptions.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.Object javax.ejb.EJBObject.getPrimaryKey()
    //----------------------------------------------------------------------------
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Same two-path structure as getEJBHome; only the operation name and the way the result is
        // read and returned differ.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "_get_primaryKey", true);
                    _in = _invoke(_out);
                    // The primary key's static type is Object, so it is read with Util.readAny,
                    // where the reply itself carries the type of the value.
                    return javax.rmi.CORBA.Util.readAny(_in);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // No application exceptions are declared, so any user exception arriving here
                    // is reported only by its repository id.
                    _in = ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends the whole request when the ORB asks for remarshalling; getPrimaryKey
                    // takes no arguments, so nothing needs to be preserved between attempts.
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps transport or server-side CORBA failures to a RemoteException, the only
                // checked exception getPrimaryKey declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The servant lookup names the same operation string as the wire path, so the ORB sees
            // one operation whichever path is taken.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "_get_primaryKey", javax.ejb.EJBObject.class);
            // Falls back to a fresh attempt when no local servant is available for this call.
            if (_so == null)
                return getPrimaryKey();
            try {
                // The key is copied before it leaves, so a caller that mutates the returned key
                // cannot change the key the servant holds.
                java.lang.Object __result = ((javax.ejb.EJBObject) _so.servant)
                        .getPrimaryKey(); return (java.lang.Object)
                        javax.rmi.CORBA.Util.copyObject(__result, _orb());
            } catch (java.lang.Throwable ex) {
                // The exception is copied for the same pass-by-value reason as the result.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // Util.wrapException maps whatever the servant threw into the form the client
                // should see.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Releases the local dispatch whatever happened in the servant call.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public void javax.ejb.EJBObject.remove()
    //----------------------------------------------------------------------------
    public void remove() throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        // remove is the only EJBObject method here with a declared application exception, so its
        // wire path decodes one user exception by id.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared as the CORBA_2_3 stream type because read_value, needed to rebuild
                // RemoveException, exists only on that type.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation is sent under the plain method name, with no accessor prefix,
                    // since remove is not a getter.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove",
                            true);
                    // A void operation has no return value to read, so the reply stream is not
                    // kept and _in stays null on the success path.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // The exception stream starts with the repository id, which must be read
                    // before the exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Under the RMI-IIOP name mapping a Java exception class name ending in
                    // Exception appears with the shorter Ex ending in its IDL id, which is why
                    // RemoveException is matched against this string.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // read_value rebuilds the RemoveException instance from the stream so the
                        // caller gets the declared checked exception rather than a generic
                        // RemoteException.
                        throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                    } else {
                        // Any other user exception id has no declared Java type to become, so it
                        // is reported as UnexpectedException carrying the id.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // After a remarshal the retry either returns normally, after which control
                    // leaves the method because nothing follows the outer try, or throws.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions become RemoteException, which remove declares alongside
                // RemoveException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // remove is declared on EJBObject, so the servant only has to be an EJBObject for the
            // local call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "remove", javax.ejb.EJBObject.class);
            if (_so == null) {
                // The return after the retry keeps the method from going on to use a null
                // ServantObject.
                remove();
                return;
            }
            try {
                ((javax.ejb.EJBObject) _so.servant).remove();
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // A RemoveException is rethrown as itself after copying because the interface
                // declares it; everything else goes through Util.wrapException.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Must run even when RemoveException is thrown, so the local dispatch is always
                // closed.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public javax.ejb.Handle javax.ejb.EJBObject.getHandle()
    //----------------------------------------------------------------------------
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        // Handle retrieval follows the same remote and colocated split; the notable difference is
        // how the result is decoded.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // The CORBA_2_3 type is needed for read_abstract_interface below.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "_get_handle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Handle is read as an abstract interface, so the stream can carry it either
                    // as an object reference or as a serialized value and read_abstract_interface
                    // picks the right form.
                    return (javax.ejb.Handle) _in.read_abstract_interface(javax.ejb.Handle.class);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // No declared application exception, so only the id is recovered and wrapped.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries the whole call when the ORB requests remarshalling.
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Converts CORBA system exceptions to the RemoteException the signature allows.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "_get_handle", javax.ejb.EJBObject.class);
            // No local servant available: start over from the isLocal decision.
            if (_so == null)
                return getHandle();
            try {
                javax.ejb.Handle __result = ((javax.ejb.EJBObject) _so.servant)
                        .getHandle();
                // The handle is copied so caller and servant never share the same handle object.
                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
                        __result, _orb());
            } catch (java.lang.Throwable ex) {
                // Copy the thrown exception before translating it for the caller.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Closes the local dispatch started by _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public boolean javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
    //----------------------------------------------------------------------------
    public boolean isIdentical(javax.ejb.EJBObject arg0)
            throws java.rmi.RemoteException {
        // isIdentical is the only EJBObject method here that sends an argument, and that argument
        // is a remote reference rather than a plain value.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Sent under the plain method name, since isIdentical is not an accessor.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "isIdentical", true);
                    // Util.writeRemoteObject writes arg0 as an object reference, so the server
                    // compares references instead of receiving a serialized copy.
                    javax.rmi.CORBA.Util.writeRemoteObject(_out, arg0);
                    _in = _invoke(_out);
                    // A single CORBA boolean comes back; there is no further data in the reply.
                    boolean __result = _in.read_boolean();
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // No application exceptions are declared, so any user exception becomes
                    // UnexpectedException below.
                    _in = ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with the same argument when the ORB asks for the request to be
                    // resent.
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps CORBA system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "isIdentical", javax.ejb.EJBObject.class);
            // Restart with the same argument if no servant was handed out.
            if (_so == null)
                return isIdentical(arg0);
            try {
                // The argument is copied before the servant sees it, giving it the same by-value
                // or by-reference handling it would get over the wire.
                javax.ejb.EJBObject arg0Copy =
                    (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(arg0,
                            _orb());
                // A boolean needs no copying on the way back.
                boolean __result = ((javax.ejb.EJBObject) _so.servant)
                        .isIdentical(arg0Copy);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Exceptions still go through copy and wrap, exactly as on the other local paths.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Always closes the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //________________________________________________________
    //
    // Inherited functions from NotifiableController
    //________________________________________________________
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NotifiableController.getBeanId()
    //----------------------------------------------------------------------------
    public java.lang.String getBeanId() throws java.rmi.RemoteException {
        // The single NotifiableController operation; a String result is decoded as a value type on
        // the wire path and passed straight through on the local path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // CORBA_2_3 is required because the String result is read with read_value.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // _get_beanId follows the accessor naming for getBeanId, with the first letter
                    // after the prefix lower-cased.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "_get_beanId", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Under RMI-IIOP a java.lang.String return is carried as a value type, so it
                    // is read with read_value against String.class; this method uses the class
                    // literal rather than the stringClass cache.
                    return (java.lang.String) _in.read_value(java.lang.String.class);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // getBeanId declares no application exception, so any user exception is
                    // reported by id only.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends the request when the ORB asks for remarshalling.
                    return getBeanId();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Turns CORBA system exceptions into the RemoteException the method declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The servant is requested as a NotifiableController because getBeanId is declared on
            // that interface, not on NavigationControllerEJB.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "_get_beanId",
                    com.ibm.gre.engine.ejb.facade.NotifiableController.class);
            // No local servant for this call, so start over.
            if (_so == null)
                return getBeanId();
            try {
                // The String result is returned without copyObject; unlike the EJBObject accessors
                // that return objects, a String gives the caller nothing it can change on the
                // servant.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NotifiableController) _so.servant)
                        .getBeanId();
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception before translating it for the caller.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch whatever the outcome.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //________________________________________________________
    //
    // Inherited functions from NavigationControllerEJB
    //________________________________________________________
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getTargetList(long,
    // long, long, java.lang.String, int, int)
    //----------------------------------------------------------------------------
    public java.lang.String getTargetList(long arg0, long arg1, long arg2,
            java.lang.String arg3, int arg4, int arg5)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // The widest business operation: three longs, a String and two ints go out in declaration
        // order, and a String or a RecordManagerException comes back.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The request stream is cast to the CORBA_2_3 type because the String argument
                    // needs write_value, which the base OutputStream type lacks.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getTargetList", true);
                    // Each Java long is written as a 64-bit IDL long long, so the full range is
                    // preserved; the server reads the same three values in the same order, and
                    // reordering these writes would feed it the wrong arguments.
                    _out.write_longlong(arg0);
                    _out.write_longlong(arg1);
                    _out.write_longlong(arg2);
                    // First use of the shared String class cache; after the first successful call
                    // anywhere in this class the forName branch is skipped.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            // A failed class lookup is turned into an Error, since the method can
                            // only throw RecordManagerException or RemoteException as checked
                            // exceptions.
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // The String argument is marshalled as a value type, matching how the server
                    // reads a java.lang.String parameter under RMI-IIOP.
                    _out.write_value(arg3, cls);
                    // Java int maps to the 32-bit IDL long, so an int such as 7 goes out unchanged
                    // and no value can overflow on the way.
                    _out.write_long(arg4);
                    _out.write_long(arg5);
                    // Sends the request and waits; the reply stream is cast to CORBA_2_3 so
                    // read_value is available for the String result.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // The cache is read again, but it was set just above, so this branch is
                    // skipped on this path.
                    cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // The String result comes back as a value type and is read with the cached
                    // class.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // The exception stream begins with the repository id, which decides which Java
                    // exception to rebuild.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // RecordManagerException appears on the wire with the shorter Ex ending in its
                    // id under the RMI-IIOP name mapping; only this id is turned back into the
                    // declared checked exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        // The exception class is loaded only when this id actually arrives, so
                        // normal calls never touch this cache.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // read_value rebuilds the server's exception object, which is thrown to
                        // the caller as the declared checked exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Any other id is a user exception this method does not declare, so it is
                        // reported as UnexpectedException with the id.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // On remarshal the same six arguments are re-sent in a brand-new request;
                    // partial writes from the first attempt are discarded with its stream.
                    return getTargetList(arg0, arg1, arg2, arg3, arg4, arg5);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions from any step become a RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            
            // The colocated path needs NavigationControllerEJB's Class object as the expected
            // servant type; it is cached like the other Class fields.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    // A missing interface class becomes NoClassDefFoundError, as on the wire path.
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // The servant must implement NavigationControllerEJB for the cast below to succeed.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getTargetList", cls);
            if (_so == null) {
                // No servant available: retry the whole call, including the isLocal check.
                return getTargetList(arg0, arg1, arg2, arg3, arg4, arg5);
            }
            try {
                // The arguments are passed without copying because they are primitives and a
                // String, and the String result is returned without copying for the same reason.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getTargetList(arg0, arg1, arg2, arg3, arg4, arg5);
                return __result;
            } catch (java.lang.Throwable ex) {
                // The exception is copied first so the caller's exception does not alias the
                // servant's.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // A RecordManagerException is rethrown as-is after copying because the interface
                // declares it; anything else goes to Util.wrapException.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch on every exit path.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public long
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getPartitionIdByFullPath(java.lang.String,
    // int)
    //----------------------------------------------------------------------------
    public long getPartitionIdByFullPath(java.lang.String arg0, int arg1)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Sends a String and an int, and expects a 64-bit id back or a RecordManagerException.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Cast needed so the String argument can be written with write_value.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getPartitionIdByFullPath", true);
                    
                    // Fills the shared String class cache if no earlier call has.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // The String travels as a value type, then the int follows as a 32-bit IDL
                    // long; the server must read them in this order.
                    _out.write_value(arg0, cls);
                    _out.write_long(arg1);
                    // Sends and waits; the result is a primitive, but the cast is still needed for
                    // read_value on the exception path.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply holds one IDL long long, the direct counterpart of the Java long
                    // return type, so no narrowing happens.
                    return _in.read_longlong();

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Reads the exception id first to decide between the declared exception and
                    // UnexpectedException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only the RecordManagerEx id is rebuilt into the declared Java exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        // Loads the exception class on first need and caches it for every method
                        // of this class.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // read_value reconstructs the server's RecordManagerException, which is
                        // then thrown.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Undeclared user exceptions are reported by their id only.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with both arguments after a remarshal request.
                    return getPartitionIdByFullPath(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps CORBA system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            
            // Uses the cached interface class as the expected servant type for the local call.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // The operation name must match the wire name so the ORB treats both paths as the same
            // operation.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getPartitionIdByFullPath", cls);
            if (_so == null) {
                // No servant was given, so the call starts again from the top.
                return getPartitionIdByFullPath(arg0, arg1);
            }
            try {
                // The long result needs no copying.
                long __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getPartitionIdByFullPath(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception before examining its type.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // The declared exception passes through unchanged; anything else is wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Closes the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getPartitionIdListByFullPath(java.lang.String,
    // int)
    //----------------------------------------------------------------------------
    public java.lang.String getPartitionIdListByFullPath(java.lang.String arg0,
            int arg1) throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Same argument layout as getPartitionIdByFullPath, but the result is a String instead of
        // a long.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Cast required for write_value of the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getPartitionIdListByFullPath", true);
                    
                    // Fills or reuses the shared String class cache for writing the argument.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // String as a value type first, then the int, matching the order the server
                    // reads them.
                    _out.write_value(arg0, cls);
                    _out.write_long(arg1);
                    // Sends and waits for the reply or a user exception.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // Already set above, so this lookup only reuses the cached class.
                    cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // The String result is decoded as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Reads the repository id before anything else on the exception stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx maps back to a declared Java exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // Loads the exception class on first need, shared with the other methods.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the server's exception rebuilt from the stream.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Any other id becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with the same arguments when the ORB asks for remarshalling.
                    return getPartitionIdListByFullPath(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            
            // Reuses or loads the interface class for the servant lookup.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // Requests the servant under the same operation name as the wire path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getPartitionIdListByFullPath", cls);
            if (_so == null) {
                // Start over when no servant is handed out.
                return getPartitionIdListByFullPath(arg0, arg1);
            }
            try {
                // Arguments and result are immutable or primitive, so no copies are made.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getPartitionIdListByFullPath(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Exceptions are still copied before being thrown.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // Declared exception passes through; the rest are wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Always ends the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public long
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getFilePlanComponentIdByFullPath(java.lang.String,
    // int)
    //----------------------------------------------------------------------------
    public long getFilePlanComponentIdByFullPath(java.lang.String arg0, int arg1)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // A String and an int go out, and a 64-bit id comes back; the structure matches
        // getPartitionIdByFullPath with a different operation name.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Cast so write_value is available for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getFilePlanComponentIdByFullPath", true);
                    
                    // Shared String class cache, loaded once and then reused.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // The write order String then int is what the server decodes; swapping them
                    // would misread the request.
                    _out.write_value(arg0, cls);
                    _out.write_long(arg1);
                    // The reply is decoded below as a primitive, but the CORBA_2_3 cast serves
                    // read_value on the exception path.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // One IDL long long, read straight into the Java long result.
                    return _in.read_longlong();
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Reads the id that selects the exception type.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Matches the repository id of RecordManagerException only.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // First-use loading of the exception class into the shared cache.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // The rebuilt exception is thrown as the declared checked type.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Other ids are wrapped with the id as the message.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Re-sends the same two arguments after a remarshal request.
                    return getFilePlanComponentIdByFullPath(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            
            // Expected servant type for the direct call, loaded once.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // The operation string must match the wire name exactly.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getFilePlanComponentIdByFullPath", cls);
            if (_so == null) {
                // Without a servant the call restarts from the isLocal check.
                return getFilePlanComponentIdByFullPath(arg0, arg1);
            }
            try {
                // A long result is returned directly.
                long __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getFilePlanComponentIdByFullPath(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // The exception is copied before its type is checked.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // Declared exception rethrown; any other is wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Closes the local dispatch on every exit.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getFilePlanComponentIdListByFullPath(java.lang.String,
    // int)
    //----------------------------------------------------------------------------
    public java.lang.String getFilePlanComponentIdListByFullPath(
            java.lang.String arg0, int arg1)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // String and int in, String out; the list-returning counterpart of
        // getFilePlanComponentIdByFullPath.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The long operation name is sent as-is and has to match the server's dispatch
                    // name exactly.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getFilePlanComponentIdListByFullPath",
                                    true);
                    
                    // Shared String class cache for the argument.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Value-type String first, then the int as an IDL long.
                    _out.write_value(arg0, cls);
                    _out.write_long(arg1);
                    // Sends the request and blocks for the reply.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // The cache was filled just above, so this is only a reuse.
                    cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Reads the String result as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Repository id first, then the exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx becomes the declared Java exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // Loads the exception class once and shares it.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the server's exception rebuilt by read_value.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Any other id is wrapped with the id as the message.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with the same arguments.
                    return getFilePlanComponentIdListByFullPath(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Converts system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            
            // Loads or reuses the interface class for the servant request.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // Same operation name as on the wire.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getFilePlanComponentIdListByFullPath", cls);
            if (_so == null) {
                // No servant: restart the call.
                return getFilePlanComponentIdListByFullPath(arg0, arg1);
            }
            try {
                // String result and arguments pass without copying.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getFilePlanComponentIdListByFullPath(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception before deciding how to throw it.
                java.lang.Throwable exCopy =
                    (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                            _orb());
                // Declared exception passes through; anything else is wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getFullPathById(long,
    // long, int)
    //----------------------------------------------------------------------------
    public java.lang.String getFullPathById(long arg0, long arg1, int arg2)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Two longs and an int go out and a String comes back; only primitives are sent, which
        // changes how the request stream is typed.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The request stream is kept as the base OutputStream type because only
                    // write_longlong and write_long are used; no value types go out.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "getFullPathById", true);
                    // Both ids go out as 64-bit long longs and the int as a 32-bit long, in the
                    // order the server reads them.
                    _out.write_longlong(arg0);
                    _out.write_longlong(arg1);
                    _out.write_long(arg2);
                    // The reply stream is still cast to CORBA_2_3 because the String result needs
                    // read_value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // The String class is needed here only for reading the result, since no String
                    // argument was written.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Decodes the String result as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    
                    // Reads the repository id before the exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx is turned back into a declared exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // Loads the exception class on first need.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the rebuilt server exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Other ids become UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with all three arguments.
                    return getFullPathById(arg0, arg1, arg2);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Expected servant type for the direct call.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            // Servant request under the wire operation name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getFullPathById", cls);
            if (_so == null) {
                // No servant, so the call restarts.
                return getFullPathById(arg0, arg1, arg2);
            }
            try {
                
                // Primitive arguments and a String result need no copying.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getFullPathById(arg0, arg1, arg2);
                return __result;
            } catch (java.lang.Throwable ex) {
                // The thrown exception is copied before being examined.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Rethrows the declared exception, wraps anything else.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Closes the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getFullPathListById(long,
    // int)
    //----------------------------------------------------------------------------
    public java.lang.String getFullPathListById(long arg0, int arg1)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // One long and one int go out and a String list comes back; like getFullPathById, only
        // primitives are written.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Base OutputStream type is enough because no value types are written.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "getFullPathListById", true);
                    // 64-bit id first, then the 32-bit int, in the order the server decodes.
                    _out.write_longlong(arg0);
                    _out.write_long(arg1);
                    // Reply cast to CORBA_2_3 for read_value on the result and the exception.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // String class needed only for decoding the result.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Reads the String result as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // The exception id is read first.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx maps to the declared exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // First-use load of the exception class.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the rebuilt exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Undeclared ids are wrapped.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with both arguments.
                    return getFullPathListById(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            
            // Expected servant type, cached across calls.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // Same operation name as the wire path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getFullPathListById", cls);
            if (_so == null) {
                // Restart when no servant is available.
                return getFullPathListById(arg0, arg1);
            }
            try {
                // Arguments and result go through without copies.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getFullPathListById(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception before type-checking it.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Declared exception passes through; the rest are wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getSourceList(long,
    // long, int, int)
    //----------------------------------------------------------------------------
    public java.lang.String getSourceList(long arg0, long arg1, int arg2,
            int arg3) throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Two longs and two ints go out, with no String argument, and a String comes back.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Base OutputStream type is enough since only primitives are written.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "getSourceList", true);
                    // The longs are written as 8-byte long longs and the ints as 4-byte longs, so
                    // these four writes carry 8+8+4+4 = 24 bytes of argument data, plus any CDR
                    // alignment padding.
                    _out.write_longlong(arg0);
                    _out.write_longlong(arg1);
                    _out.write_long(arg2);
                    _out.write_long(arg3);
                    // Reply stream cast so the String result can be read with read_value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // String class cache used only for the result here.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // The String result is decoded as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Reads the id that selects the exception.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only this id becomes RecordManagerException.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // Loads the exception class on first need.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the rebuilt exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Other ids are wrapped.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with all four arguments.
                    return getSourceList(arg0, arg1, arg2, arg3);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Expected servant type for the direct call.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // Servant request under the wire operation name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getSourceList", cls);
            if (_so == null) {
                // Restart when no servant is given.
                return getSourceList(arg0, arg1, arg2, arg3);
            }
            try {
                // Primitive arguments and a String result need no copying.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getSourceList(arg0, arg1, arg2, arg3);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception first.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Declared exception rethrown; others wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Closes the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getPartitionFullPathById(long,
    // long, int)
    //----------------------------------------------------------------------------
    public java.lang.String getPartitionFullPathById(long arg0,
            long arg1, int arg2) throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // Same argument layout as getFullPathById, with two long longs and one long, under a
        // different operation name.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Base stream type suffices because only primitives are written.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "getPartitionFullPathById", true);
                    // Argument order must match what the server reads.
                    _out.write_longlong(arg0);
                    _out.write_longlong(arg1);
                    _out.write_long(arg2);
                    // Reply cast to CORBA_2_3 for value decoding.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // Class cache for the String result.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Reads the String result as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Reads the exception id first.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx is rebuilt.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // Loads the exception class on first need.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the rebuilt exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Other ids are wrapped.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with the same arguments.
                    return getPartitionFullPathById(arg0, arg1, arg2);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Expected servant type.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // Servant request under the matching operation name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getPartitionFullPathById", cls);
            if (_so == null) {
                // Restart without a servant.
                return getPartitionFullPathById(arg0, arg1, arg2);
            }
            try {
                // No copies needed for primitives and String.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getPartitionFullPathById(arg0, arg1, arg2);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception before checking it.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Declared exception passes; others wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getPartitionFullPathListById(long,
    // int)
    //----------------------------------------------------------------------------
    public java.lang.String getPartitionFullPathListById(long arg0, int arg1)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // One long and one int, String result; same layout as getFullPathListById.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Only primitives are written, so no cast is needed on the request.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "getPartitionFullPathListById", true);
                    // Long long then long, matching the server's read order.
                    _out.write_longlong(arg0);
                    _out.write_long(arg1);
                    // Reply cast for value decoding.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // Class cache for the String result.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Decodes the String result.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Exception id first.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx maps back.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // First-use load of the exception class.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the rebuilt exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Other ids are wrapped.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with both arguments.
                    return getPartitionFullPathListById(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Expected servant type, loaded once.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            // Servant request under the wire operation name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getPartitionFullPathListById", cls);
            if (_so == null) {
                // Restart when no servant is available.
                return getPartitionFullPathListById(arg0, arg1);
            }
            try {
                // Arguments and result pass directly.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getPartitionFullPathListById(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Declared exception rethrown; others wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Closes the local dispatch.
                _servant_postinvoke(_so);
            }
        }
    }
    
    //----------------------------------------------------------------------------
    // public java.lang.String
    // com.ibm.gre.engine.ejb.facade.NavigationControllerEJB.getPartitionList(long,
    // long)
    //----------------------------------------------------------------------------
    public java.lang.String getPartitionList(long arg0, long arg1)
            throws com.ibm.gre.engine.util.RecordManagerException,
            java.rmi.RemoteException {
        // The shortest business call: two longs out, a String back, with no int arguments at all.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Base stream type suffices for the two long long writes.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "getPartitionList", true);
                    // Two 8-byte long longs in declaration order.
                    _out.write_longlong(arg0);
                    _out.write_longlong(arg1);
                    // Reply cast for read_value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    
                    // Class cache for the String result.
                    java.lang.Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException cnfe) {
                            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                        }
                        stringClass = cls;
                    }
                    
                    // Decodes the String result as a value type.
                    return (java.lang.String) _in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Exception id first.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only RecordManagerEx becomes the declared exception.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        
                        // First-use load of the exception class.
                        java.lang.Class cls = recordManagerExceptionClass;
                        if (cls == null) {
                            try {
                                cls = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            recordManagerExceptionClass = cls;
                        }
                        
                        // Throws the rebuilt exception.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(cls);
                    } else {
                        // Other ids are wrapped.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with both arguments.
                    return getPartitionList(arg0, arg1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions to RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Expected servant type for the direct call.
            java.lang.Class cls = navigationControllerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                } catch (java.lang.ClassNotFoundException cnfe) {
                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                }
                navigationControllerClass = cls;
            }
            
            // Same operation name as the wire path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "getPartitionList", cls);
            if (_so == null) {
                // Restart when no servant is handed out.
                return getPartitionList(arg0, arg1);
            }
            try {
                // Direct call with no copies of the primitive arguments or the String result.
                java.lang.String __result = ((com.ibm.gre.engine.ejb.facade.NavigationControllerEJB) _so.servant)
                        .getPartitionList(arg0, arg1);
                return __result;
            } catch (java.lang.Throwable ex) {
                // Copy the exception before checking its type.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Declared exception rethrown; anything else is wrapped.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch on every exit.
                _servant_postinvoke(_so);
            }
        }
    }
}
