/*
 * Lets a client call an import/export controller bean, together with its EJBObject and
 * NotifiableController operations, over RMI-IIOP. Each call picks one of two paths: a remote
 * request or a direct call on a servant in the same ORB. Every method first asks Util.isLocal. On
 * the remote path it writes any argument into a request named after the operation, invokes it, and
 * reads either the reply or an exception whose repository id opens the reply stream. On the local
 * path it loads an interface class into a static field on first use, gets the servant through
 * _servant_preinvoke, calls it, copies non-String results and all exceptions through copyObject,
 * and releases the servant in finally. A RemarshalException or a null servant makes the method
 * call itself again.
 */
package com.ibm.gre.engine.ejb.facade;

/** RMI-IIOP client stub for {@link ImportExportControllerEJB}. */
public class _ImportExportControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB
{


    /**
     * Tells the ORB which IDL types this reference supports by handing back the static _type_ids
     * array itself, so every stub instance returns the same array object.
     */
    public String [] _ids() {
	return _type_ids;
    }

    /**
     * Repository ids list the bean's own interface first, followed by the two interfaces it
     * extends. The ORB matches these strings against the target's type when narrowing or checking
     * is_a.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000" 
    };

    // Interface classes for local servant dispatch, loaded on first use
    static Class ejbObjectClass;
    /**
     * Expected servant type for getBeanId on the local path. It is filled by Class.forName the
     * first time that method runs locally.
     */
    static Class notifiableControllerClass;
    /**
     * Expected servant type for the bean's own operations (add, delete, getNext, hasNext,
     * createImportTable, dropImportTable, getExportSchemaList) on the local path. It is loaded
     * lazily in the same way as the other two fields.
     */
    static Class importExportControllerEJBClass;

    /**
     * Removes the bean, declaring RemoveException as its only checked application error. As in
     * every method here, the isLocal test decides between marshalling a request and calling a
     * colocated servant directly.
     */
    public void remove()
                throws java.rmi.RemoteException, javax.ejb.RemoveException {


            // isLocal is true only when the reference's servant is served by this ORB. In that
            // case the else branch skips marshalling and calls the servant with copied arguments
            // instead.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    // Both streams start as null so the finally block can always pass _input to
                    // _releaseReply. On a normal void return _input is still null here.
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        // Passing true asks for a reply, so _invoke blocks until the server
                        // answers or raises an exception. The operation name must match the name
                        // the server side dispatches on.
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("remove", true);
                        // The reply to a void operation carries no body, so the returned stream is
                        // not kept.
                        this._invoke(_output);
                        return;
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        // An ApplicationException means the server sent a user exception. Its
                        // stream begins with the exception's repository id, followed by the
                        // marshalled exception value.
                        _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _input.read_string();
                        // Only the id this stub uses for RemoveException is turned back into a
                        // typed exception, read as a value type from the same stream.
                        if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException)_input.read_value(javax.ejb.RemoveException.class);
                        } else {
                            // Any other user-exception id is outside this method's throws clause.
                            // It is reported as UnexpectedException carrying the raw id so the
                            // caller can still see what was sent.
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // RemarshalException asks the client to send the request again, for
                        // example after a location forward. The method retries by calling itself,
                        // which builds a fresh request; when that call returns, control leaves
                        // through finally.
                        remove();
                    } finally {
                        // Runs after success, a user exception or a retry. It hands the reply
                        // stream, or null, back to the ORB so the connection's reply buffer is
                        // freed.
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        // CORBA system exceptions, such as a lost connection or missing object,
                        // are converted by Util.mapSystemException into their RMI form, normally a
                        // RemoteException subclass, before reaching the caller.
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    // Lazy load without locking. Two threads may both run Class.forName, but each
                    // stores the same Class object, so the field only ever moves from null to that
                    // class.
                    if (ejbObjectClass == null) {
                        try {
                            ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                        } catch( ClassNotFoundException _ex) {
                        // A missing interface class on the local path is a deployment problem, not
                        // a remote failure. It is turned into NoClassDefFoundError, which callers
                        // do not declare.
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // _servant_preinvoke returns the colocated servant only if it exists and
                    // implements the expected class. The operation name passed here matches the
                    // remote operation name.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass);
                    if (_so == null) {
                        // A null ServantObject means local dispatch is not possible right now.
                        // Calling remove again re-runs the isLocal test, which then normally takes
                        // the remote path.
                        remove();
                        return;
                    }
                    try
                    {
                        ((javax.ejb.EJBObject)_so.servant).remove();
                    } catch( java.lang.Throwable _ex) {
                        // Exceptions are copied through the ORB so a local caller gets the same
                        // by-value semantics as a remote one and shares no object with the
                        // servant.
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        // The declared checked exception is rethrown as its copy. Anything else
                        // goes to wrapException: an Error or RemoteException becomes a server-side
                        // RemoteException wrapper, a RuntimeException is rethrown unchanged, and
                        // any other checked exception becomes UnexpectedException.
                        if (_exCopy instanceof javax.ejb.RemoveException)
                        {
                            throw (javax.ejb.RemoveException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        // Every successful _servant_preinvoke must be paired with
                        // _servant_postinvoke. Keeping it in finally releases the servant even
                        // when the call throws.
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Fetches the bean's handle, with no application exceptions declared. The remote operation
     * name follows the attribute form, "_get_" plus the property name.
     */
    public javax.ejb.Handle getHandle()
                throws java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("_get_handle", true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                        // Handle is read as an abstract interface because the server may send
                        // either an object reference or a serialized value. The return value is
                        // fully read before finally releases the stream.
                        return (javax.ejb.Handle)_input.read_abstract_interface(javax.ejb.Handle.class);
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _input.read_string();
                        // getHandle declares no user exceptions, so any id that arrives here
                        // becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retry's return value becomes this call's result. The finally block
                        // still runs, with the stale _input from the failed attempt, which is
                        // null.
                        return getHandle();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (ejbObjectClass == null) {
                        try {
                            ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // EJBObject operations are dispatched against ejbObjectClass, so a colocated
                    // servant must implement javax.ejb.EJBObject.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass);
                    if (_so == null) {
                        return getHandle();
                    }
                    try
                    {
                        javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                        // The handle is copied before it is returned so the caller cannot change
                        // the servant's own object, just as if it had crossed the wire.
                        return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Returns the bean's primary key, whose static type is just Object.
     */
    public java.lang.Object getPrimaryKey()
                throws java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("_get_primaryKey", true);
                        _input = (org.omg.CORBA.portable.InputStream) this._invoke(_output);
                        // Because the key's type is unknown, it is read with Util.readAny, which
                        // uses the type code sent with the value to rebuild the right Java object.
                        return javax.rmi.CORBA.Util.readAny(_input);
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _input.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        return getPrimaryKey();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (ejbObjectClass == null) {
                        try {
                            ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
                    if (_so == null) {
                        return getPrimaryKey();
                    }
                    try
                    {
                        // The servant's key goes through copyObject before being returned, so a
                        // caller that mutates the key cannot change the servant's copy.
                        java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                        return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Returns the home interface that created this bean.
     */
    public javax.ejb.EJBHome getEJBHome()
                throws java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("_get_EJBHome", true);
                        _input = (org.omg.CORBA.portable.InputStream) this._invoke(_output);
                        // read_Object with the EJBHome class reads an object reference and gives
                        // back a stub for that interface, not a raw CORBA Object.
                        return (javax.ejb.EJBHome)_input.read_Object(javax.ejb.EJBHome.class);
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _input.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        return getEJBHome();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (ejbObjectClass == null) {
                        try {
                            ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
                    if (_so == null) {
                        return getEJBHome();
                    }
                    try
                    {
                        javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                        // Copying a remote reference locally yields a reference usable by this
                        // caller's ORB, so local and remote callers both receive an EJBHome stub.
                        return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Asks the server whether arg0 names the same bean as this reference. The argument travels as
     * an object reference, not as a copy of the bean.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0)
                throws java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("isIdentical", true);
                        // writeRemoteObject writes arg0 as a remote reference, exporting it first
                        // if it is a local implementation. A null arg0 is written as a null
                        // reference.
                        javax.rmi.CORBA.Util.writeRemoteObject(_output,arg0);
                        _input = (org.omg.CORBA.portable.InputStream) this._invoke(_output);
                        // The boolean answer is read directly from the reply. Primitive results
                        // need no copying on either path.
                        return (boolean)_input.read_boolean();
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _input.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        return isIdentical(arg0);
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (ejbObjectClass == null) {
                        try {
                            ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass);
                    if (_so == null) {
                        return isIdentical(arg0);
                    }
                    try
                    {
                        // Only the argument is copied before the servant sees it. The boolean
                        // result is a primitive and is returned as is.
                        javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(arg0, this._orb());
                        boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(arg0Copy);
                        return _result;
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Reads the bean id declared by NotifiableController. Local dispatch therefore checks the
     * servant against that interface rather than against EJBObject.
     */
    public java.lang.String getBeanId()
                throws java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("_get_beanId", true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        // The id is read as a value type, so a null string sent by the server
                        // comes back as null rather than failing.
                        return (java.lang.String)_input.read_value(java.lang.String.class);
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        return getBeanId();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (notifiableControllerClass == null) {
                        try {
                            notifiableControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The servant must implement NotifiableController for local dispatch.
                    // Otherwise preinvoke returns null and the call is retried along the remote
                    // path.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_beanId", notifiableControllerClass);
                    if (_so == null) {
                        return getBeanId();
                    }
                    try
                    {
                        // The String result is returned without copyObject; Strings are immutable,
                        // so sharing it with the servant is harmless.
                        java.lang.String _result = ((com.ibm.gre.engine.ejb.facade.NotifiableController)_so.servant).getBeanId();
                        return _result;
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Passes one string to the bean's add operation. RecordManagerException is its declared
     * application error, alongside RemoteException.
     */
    public void add(java.lang.String arg0)
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    // A CORBA_2_3 output stream is needed because write_value, which marshals the
                    // String as a value type, is only defined on that stream class.
                    org.omg.CORBA_2_3.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("add", true);
                        // The argument is written as a value type keyed by java.lang.String, so a
                        // null arg0 is sent as a null value rather than rejected here.
                        _output.write_value(arg0,java.lang.String.class);
                        this._invoke(_output);
                        return;
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        // The id this stub uses for RecordManagerException is turned back into
                        // that exception type. Every other id falls through to
                        // UnexpectedException.
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retry re-marshals the same argument into a new request. The earlier
                        // request's output stream is simply dropped.
                        add(arg0);
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The bean's own operations are checked against the ImportExportControllerEJB
                    // interface class, loaded once into importExportControllerEJBClass.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("add", importExportControllerEJBClass);
                    if (_so == null) {
                        add(arg0);
                        return;
                    }
                    try
                    {
                        ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).add(arg0);
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            // RecordManagerException is declared, so its copy is rethrown with its
                            // original type. Only undeclared exceptions go through wrapException.
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Sends one string to the bean's delete operation. It follows the same path and error handling
     * as add, including value-type marshalling of a possibly null argument.
     */
    public void delete(java.lang.String arg0)
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("delete", true);
                        // The argument must be written before _invoke. Once the request is sent,
                        // no more arguments can be added to the stream.
                        _output.write_value(arg0,java.lang.String.class);
                        this._invoke(_output);
                        return;
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // A recursive retry with the same argument. Nothing is returned, because
                        // the recursive call either completes the delete or throws.
                        delete(arg0);
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The operation name passed to preinvoke matches the remote one, so the ORB
                    // can apply the same policy to both paths.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete", importExportControllerEJBClass);
                    if (_so == null) {
                        delete(arg0);
                        return;
                    }
                    try
                    {
                        ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).delete(arg0);
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Fetches the next string from the bean as a value type, so null is a possible result.
     * Together with hasNext it lets the caller step through a sequence one element per round trip.
     */
    public java.lang.String getNext()
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("getNext", true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        // The result is read as a value before finally releases the reply, because
                        // the return expression is evaluated first.
                        return (java.lang.String)_input.read_value(java.lang.String.class);
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // On retry, the bean's position is moved only by the attempt that actually
                        // reaches it. This stub keeps no position state of its own.
                        return getNext();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNext", importExportControllerEJBClass);
                    if (_so == null) {
                        return getNext();
                    }
                    try
                    {
                        // Local calls return the servant's string directly, with no copying step
                        // between servant and caller.
                        java.lang.String _result = ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).getNext();
                        return _result;
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Asks the bean to create its import table. There are no arguments and no result, so the
     * remote path sends an empty request and ignores the empty reply.
     */
    public void createImportTable()
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        // A CORBA_2_3 output stream is not needed here because nothing is written,
                        // so the plain portable type is enough.
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("createImportTable", true);
                        this._invoke(_output);
                        return;
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retry repeats the whole create request. Whether a repeated create is
                        // harmless depends on the bean, not on this stub.
                        createImportTable();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // Local dispatch needs a servant that implements the bean interface. A null
                    // result sends the call round again through the isLocal test.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createImportTable", importExportControllerEJBClass);
                    if (_so == null) {
                        createImportTable();
                        return;
                    }
                    try
                    {
                        ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).createImportTable();
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Asks the bean to drop its import table. It has the same shape as createImportTable, with
     * RecordManagerException as the only typed application error.
     */
    public void dropImportTable()
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("dropImportTable", true);
                        this._invoke(_output);
                        return;
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        // The repository id is compared by exact string equality, so an id
                        // differing in any character is reported as UnexpectedException.
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retry sends a new drop request. The ApplicationException and
                        // SystemException handlers cover the retried call through its own frames.
                        dropImportTable();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // Each local call looks the servant up again through preinvoke. No servant
                    // reference is cached in the stub between calls.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("dropImportTable", importExportControllerEJBClass);
                    if (_so == null) {
                        dropImportTable();
                        return;
                    }
                    try
                    {
                        ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).dropImportTable();
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Reports whether getNext has another element to return. A RecordManagerException raised on
     * the server reaches the caller typed, on both paths.
     */
    public boolean hasNext()
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("hasNext", true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                        // The boolean is read straight from the reply with read_boolean. It is a
                        // primitive, not a value type, so no class argument is needed.
                        return (boolean)_input.read_boolean();
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // The retry's boolean becomes this call's answer. The failed attempt
                        // leaves nothing in _input to release.
                        return hasNext();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasNext", importExportControllerEJBClass);
                    if (_so == null) {
                        return hasNext();
                    }
                    try
                    {
                        // A colocated servant answers directly. Because the result is a primitive,
                        // the local path returns it without copyObject.
                        boolean _result = ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).hasNext();
                        return _result;
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

    /**
     * Fetches the export schema list as a single string. Any structure inside the string is left
     * for the caller to interpret.
     */
    public String getExportSchemaList()
                throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {


            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.OutputStream _output = null;
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _output = (org.omg.CORBA.portable.OutputStream) this._request("getExportSchemaList", true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        // Read as a value type, like getBeanId and getNext, so a null list sent by
                        // the server comes back as null.
                        return (java.lang.String)_input.read_value(java.lang.String.class);
                    } catch( org.omg.CORBA.portable.ApplicationException _exception) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                        String _exception_id = _input.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_input.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                        } else {
                            throw new java.rmi.UnexpectedException(_exception_id);
                        }
                    } catch( org.omg.CORBA.portable.RemarshalException _exception) {
                        // On retry the whole request is rebuilt and sent again. Because the
                        // operation has no arguments, nothing has to be re-marshalled.
                        return getExportSchemaList();
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch( org.omg.CORBA.SystemException _exception) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                }
            } else {
                    if (importExportControllerEJBClass == null) {
                        try {
                            importExportControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
                        } catch( ClassNotFoundException _ex) {
                        throw new java.lang.NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The same operation name is passed to preinvoke as to _request, keeping both
                    // paths aligned on one name.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getExportSchemaList", importExportControllerEJBClass);
                    if (_so == null) {
                        return getExportSchemaList();
                    }
                    try
                    {
                        java.lang.String _result = ((com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB)_so.servant).getExportSchemaList();
                        return _result;
                    } catch( java.lang.Throwable _ex) {
                        java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                        if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        {
                            throw (com.ibm.gre.engine.util.RecordManagerException)_exCopy;
                        }
                        // Undeclared failures from the servant leave through wrapException after
                        // being copied, the same way as in every other local branch here.
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }

    }

}
