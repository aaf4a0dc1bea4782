/*
 * Client-side proxy that presents the RecordsOperationsControllerEJB interface and carries each
 * call to the bean over RMI-IIOP. Each EJB and business method first asks Util.isLocal which path
 * to take. On the remote path it marshals the arguments in parameter order into a CORBA request,
 * sends it, and then unmarshals either the result or a declared exception. On the local path it
 * gets the servant through _servant_preinvoke, calls it directly and always pairs that with
 * _servant_postinvoke. A RemarshalException, or a null servant object, makes the method call
 * itself again with the same arguments, and the private static _motif_ helpers load and cache the
 * Class objects that the marshalling and servant lookups need, shared by all stub instances.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

/**
 * Extends the RMI-IIOP stub base, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. All of these work through a delegate that the
 * ORB attaches when it connects the stub, so the methods below are usable only on a connected
 * instance.
 */
public class _RecordsOperationsControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB {

    /**
     * Repository ids of the types this object supports, with the controller interface first and
     * then the two interfaces that the local branches also cast the servant to. _ids returns this
     * array, and the ORB consults it for type checks such as narrowing.
     */
    private static final java.lang.String _type_ids[] = {"RMI:com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};

    /**
     * No-argument constructor that adds no state of its own; all per-object state lives in the
     * delegate the ORB attaches later.
     */
    public _RecordsOperationsControllerEJB_Stub() {
    }

    /**
     * Returns the shared static array itself rather than a copy, so every stub instance hands out
     * the same array and callers must not modify it.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Returns the bean's home. The remote branch sends the _get_EJBHome operation and reads back
     * an object reference typed as EJBHome. The local branch asks the servant directly and hands
     * back a copy made through the ORB.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // This check runs on every call and again on every retry, so one stub instance can switch
        // between marshalled and direct invocation from one call to the next.
        if (!Util.isLocal(this)) {
            try {
                // Starting value only; the try block always assigns the result before it returns.
                javax.ejb.EJBHome ejb_freturn = null;
                // Declared outside the inner try so that the finally block can release whichever
                // reply stream was obtained. It is still null if _invoke throws before any reply
                // arrives.
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The second argument true marks the request as expecting a reply. There are
                    // no arguments to write, so the request is sent exactly as created.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBHome", true);
                    // _invoke blocks until the reply arrives. An application exception in the
                    // reply surfaces here as ApplicationException, and a request to resend
                    // surfaces as RemarshalException, in place of a return value.
                    _in_stream = (org.omg.CORBA.portable.InputStream)_invoke(_out_stream);
                    // read_Object with the EJBHome class unmarshals the reference into a stub of
                    // that type, so the following cast matches what was read.
                    ejb_freturn = (javax.ejb.EJBHome)_in_stream.read_Object(_motif_ejbHomeClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // On an application exception the reply stream starts with the repository id
                    // of the thrown exception. That id is read first to decide how to unmarshal
                    // the rest of the stream.
                    _in_stream = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // This operation declares no application exceptions, so any id at all reaches
                    // the caller as UnexpectedException carrying that id as its message.
                    throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The ORB has asked for the request to be sent again, for example after a
                    // location forward. Calling the method again rebuilds and resends the request
                    // from the start, including a fresh isLocal check.
                    return getEJBHome();
                }
                finally {
                    // Runs on success and on each failure, handing the reply stream back to the
                    // ORB. On the ApplicationException path the stream released here is the
                    // exception's own stream, which was assigned in the handler.
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                // A CORBA system exception thrown anywhere in the remote branch, including inside
                // the handlers above, is mapped by Util.mapSystemException to the java.rmi
                // exception form this method declares.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The servant lookup takes the operation name and the type the servant must have.
            // EJBObject is used here because getEJBHome is declared on that interface.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", _motif_ejbObjectClass());
            // A null result means no collocated servant can serve this call. The method then calls
            // itself, which repeats the isLocal check and takes whichever branch that check now
            // selects.
            if (so == null) {
                return getEJBHome();
            }
            try {
                // A direct Java call on the servant. It is cast to EJBObject because that is where
                // the method is declared.
                javax.ejb.EJBHome ejb_freturn = ((javax.ejb.EJBObject)so.servant).getEJBHome();
                // Copying through the ORB gives the caller a by-value result, as a remote call
                // would, so the caller never shares the servant's own object.
                EJBHome objCopy_ = (EJBHome)Util.copyObject(ejb_freturn, _orb());
                return objCopy_;
            }
            catch (java.lang.Throwable ex) {
                // Whatever the servant throws is copied through the ORB in the same way before it
                // is passed back to the caller.
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                // This method declares only RemoteException, so every copied throwable goes
                // through Util.wrapException to produce the RemoteException form a remote caller
                // would see.
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                // Ends the servant call that _servant_preinvoke began, whether the call returned
                // or threw. It never runs on the null path, because that return happens before
                // this try block is entered.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the bean's primary key and has the same two-branch shape as getEJBHome. The key's
     * Java type is not fixed, so the remote reply is read as a CORBA any and the local result is
     * copied before it is returned.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.Object ejb_freturn = null;
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The operation name is the attribute-style _get_primaryKey, matching how
                    // getEJBHome names its operation.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_primaryKey", true);
                    _in_stream = (org.omg.CORBA.portable.InputStream)_invoke(_out_stream);
                    // Util.readAny reads a CORBA any from the reply and returns the Java object it
                    // holds, which is why the result is typed only as Object.
                    ejb_freturn = (java.lang.Object)Util.readAny(_in_stream);
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // No application exceptions are declared here either, so any repository id
                    // becomes an UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getPrimaryKey();
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Looks the servant up as an EJBObject, the interface that declares getPrimaryKey.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", _motif_ejbObjectClass());
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                java.lang.Object ejb_freturn = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
                // The key is copied so that nothing the caller does to the returned object can
                // reach the servant's own key.
                Object objCopy_ = (Object)Util.copyObject(ejb_freturn, _orb());
                return objCopy_;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes the bean. Unlike the getters above, this method reports javax.ejb.RemoveException to
     * the caller as itself on both branches, and any other failure becomes a RemoteException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                // Typed as a CORBA_2_3 stream because read_value, which unmarshals the
                // RemoveException, exists only on that type. It is assigned only in the exception
                // handler, so on success the finally block receives null.
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("remove", true);
                    // The reply to a void operation carries no data, so the stream that _invoke
                    // returns is not kept.
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Only the RemoveException repository id is unmarshalled, as a value of that
                    // class, and rethrown. Any other id becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                           throw (javax.ejb.RemoveException)_in_stream.read_value(_motif_removeExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends through a recursive call. With no value to return, control then
                    // falls through the finally block and the method exits normally.
                    remove();
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The servant is looked up as EJBObject, because remove is declared there.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", _motif_ejbObjectClass());
            if (so == null) {
                remove();
                // Returning here means the servant call below is never made on a null servant
                // object after the retry has already done the work.
                return;
            }
            try {
                ((javax.ejb.EJBObject)so.servant).remove();
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown with its declared type. This check must
                // come before the wrap below, because wrapping would bury it inside a
                // RemoteException.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a handle to this bean. The remote reply is read with read_abstract_interface, since
     * a Handle may arrive either as an object reference or as a serialized value, and that read
     * needs a CORBA_2_3 stream.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                javax.ejb.Handle ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_handle", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The Handle class tells read_abstract_interface which Java type to produce,
                    // whichever of the two encodings the reply used.
                    ejb_freturn = (javax.ejb.Handle)_in_stream.read_abstract_interface(_motif_handleClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Like the other EJBObject getters, this method maps every application
                    // exception id to UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getHandle();
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", _motif_ejbObjectClass());
            if (so == null) {
                return getHandle();
            }
            try {
                javax.ejb.Handle ejb_freturn = ((javax.ejb.EJBObject)so.servant).getHandle();
                // The handle is copied through the ORB so that the caller gets its own value and
                // not the servant's instance.
                Handle objCopy_ = (Handle)Util.copyObject(ejb_freturn, _orb());
                return objCopy_;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the bean whether another EJB object refers to the same bean. The argument is sent as a
     * remote reference and the answer comes back as a CORBA boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                boolean ejb_freturn = false;
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("isIdentical", true);
                    // Util.writeRemoteObject marshals arg0 as an object reference rather than by
                    // value, so the server compares against the identity of the remote object.
                    Util.writeRemoteObject(_out_stream, arg0);
                    _in_stream = (org.omg.CORBA.portable.InputStream)_invoke(_out_stream);
                    // A single CORBA boolean is the entire reply body.
                    ejb_freturn = (boolean)_in_stream.read_boolean();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries with the original argument, so the reference is written again from
                    // scratch into the new request.
                    return isIdentical(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", _motif_ejbObjectClass());
            if (so == null) {
               return isIdentical(arg0);
            }
            try {
                javax.ejb.EJBObject copy = null;
                // Here the argument, not the result, is copied through the ORB, so the servant
                // never receives the caller's own object. The boolean result needs no copy.
                copy = (javax.ejb.EJBObject)Util.copyObject(arg0, _orb());
                boolean ejb_freturn = ((javax.ejb.EJBObject)so.servant).isIdentical(copy);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the bean id. The method is declared by NotifiableController, so the local branch
     * looks up and casts the servant as that interface rather than as the controller.
     */
    public java.lang.String getBeanId() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // The _get_beanId operation name follows the same attribute style as
                    // _get_EJBHome and _get_primaryKey.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_beanId", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // Strings travel as value types here. read_value with the String class
                    // unmarshals the value, and it needs the CORBA_2_3 stream the reply was cast
                    // to.
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getBeanId();
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Uses the NotifiableController class, not the controller interface, because that is
            // the interface that declares getBeanId.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_beanId", _motif_notifiableControllerClass());
            if (so == null) {
                return getBeanId();
            }
            try {
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.NotifiableController)so.servant).getBeanId();
                // The String result is returned as the servant produced it, without going through
                // Util.copyObject, unlike the EJBObject getters above.
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Creates a reservation from a String and an int and returns the long the bean produces. On
     * the wire the String goes as a value, the int as a 32-bit CORBA long, and the result comes
     * back as a 64-bit CORBA long long.
     */
    public long addReservation(java.lang.String arg0, int arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                long ejb_freturn = 0L;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // Cast to the CORBA_2_3 stream because write_value, which the String argument
                    // needs, exists only on that type.
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addReservation", true);
                    java.lang.Class<java.lang.String> _ima_arg0 = _motif_stringClass();
                    // The String class fixes the value type written. The server reads the
                    // arguments in this order, so the two writes must stay in parameter order.
                    _out_stream.write_value(arg0, _ima_arg0);
                    // write_long writes a 32-bit CORBA long, which is the CORBA type that matches
                    // a Java int.
                    _out_stream.write_long(arg1);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // read_longlong matches the Java long return; reading it with read_long would
                    // take only 32 bits and leave the stream misaligned.
                    ejb_freturn = (long)_in_stream.read_longlong();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // RecordManagerException is the only declared application exception. Only its
                    // repository id is unmarshalled into that class and rethrown, and any other id
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends both arguments unchanged, and its result is returned to
                    // the caller.
                    return addReservation(arg0, arg1);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Business methods look the servant up as the controller interface itself, since that
            // is where they are declared.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addReservation", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return addReservation(arg0, arg1);
            }
            // Set to zero but returned only after the servant call succeeds; every failure leaves
            // through the catch block instead.
            long ejb_freturn = 0L;
            try {
                java.lang.String copy = null;
                // The String reference is handed to the servant unchanged. String is immutable, so
                // the servant cannot alter what the caller holds.
                copy = arg0;
                ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).addReservation(copy, arg1);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                // A copied RecordManagerException is rethrown as the declared checked exception.
                // Anything else goes through Util.wrapException and reaches the caller as a
                // RemoteException.
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Updates the reservation named by the long, using the String and the int. The remote branch
     * sends a long long, a String value and a CORBA long in that order and reads no result.
     */
    public void updateReservation(long arg0, java.lang.String arg1, int arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateReservation", true);
                    // The long id is written first as a 64-bit long long, matching the parameter
                    // order the server expects.
                    _out_stream.write_longlong(arg0);
                    java.lang.Class<java.lang.String> _ima_arg1 = _motif_stringClass();
                    _out_stream.write_value(arg1, _ima_arg1);
                    _out_stream.write_long(arg2);
                    // There is no result to read. The reply stream is discarded, and _in_stream
                    // stays null unless an exception reply arrives.
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Same exception rule as the other business methods: RecordManagerException is
                    // rebuilt as itself, and every other id becomes UnexpectedException.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // For a void method the retry's outcome is simply the outcome of this call, so
                    // nothing follows it.
                    updateReservation(arg0, arg1, arg2);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateReservation", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                updateReservation(arg0, arg1, arg2);
                // The return keeps the direct servant call below from running after the retry has
                // already performed the update.
                return;
            }
            try {
                java.lang.String copy = null;
                copy = arg1;
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).updateReservation(arg0, copy, arg2);
            }
            catch (java.lang.Throwable ex) {
                // The copy is taken before the type check, so the exception rethrown as
                // RecordManagerException is the ORB copy and not the servant's own object.
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Deletes a reservation given a long and an int. Both arguments are primitives, so the plain
     * CORBA OutputStream from _request is enough and no CORBA_2_3 cast is made on the way out.
     */
    public void deleteReservation(long arg0, int arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("deleteReservation", true);
                    // The 64-bit id goes first and the int second, in parameter order.
                    _out_stream.write_longlong(arg0);
                    _out_stream.write_long(arg1);
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The reply side still needs the CORBA_2_3 cast, because read_value is used
                    // there to unmarshal a RecordManagerException.
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends both primitive arguments unchanged.
                    deleteReservation(arg0, arg1);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteReservation", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                deleteReservation(arg0, arg1);
                // Returning after the retry keeps the delete from being attempted a second time on
                // this path.
                return;
            }
            try {
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).deleteReservation(arg0, arg1);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the reservation list as a single String. There are no arguments, so the request is
     * sent as soon as it is created.
     */
    public java.lang.String getReservationList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getReservationList", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The list comes back as one String value. Whatever structure it has is left
                    // to the caller to interpret.
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry result is returned directly to the caller.
                    return getReservationList();
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getReservationList", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getReservationList();
            }
            try {
                // The servant's String is returned without a copy, as in the other
                // String-returning business methods.
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getReservationList();
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Looks up data for one reservation. It writes the reservation id as a long long and reads the
     * String result as a value.
     */
    public java.lang.String getChargeOutFromReservation(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getChargeOutFromReservation", true);
                    // The only argument is the 64-bit id, so the plain OutputStream is sufficient
                    // for the request.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry passes the same id again.
                    return getChargeOutFromReservation(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChargeOutFromReservation", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getChargeOutFromReservation(arg0);
            }
            try {
                // The servant is called with the primitive id directly; there is nothing to copy.
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getChargeOutFromReservation(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Converts the reservation named by the first long, together with an int and a String, and
     * returns a long. On the wire the order is long long, CORBA long, then the String value.
     */
    public long convertReservationToChargeOut(long arg0, int arg1, java.lang.String arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                long ejb_freturn = 0L;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // The CORBA_2_3 cast is needed here for the String argument written last.
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("convertReservationToChargeOut", true);
                    _out_stream.write_longlong(arg0);
                    _out_stream.write_long(arg1);
                    // The String class is fetched just before the write because write_value needs
                    // it to marshal the value type.
                    java.lang.Class<java.lang.String> _ima_arg2 = _motif_stringClass();
                    _out_stream.write_value(arg2, _ima_arg2);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The returned long is read as a long long to match its 64-bit Java type.
                    ejb_freturn = (long)_in_stream.read_longlong();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // All three arguments are resent in their original order.
                    return convertReservationToChargeOut(arg0, arg1, arg2);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("convertReservationToChargeOut", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return convertReservationToChargeOut(arg0, arg1, arg2);
            }
            long ejb_freturn = 0L;
            try {
                java.lang.String copy = null;
                copy = arg2;
                // The String is passed through unchanged, while the long and int travel as plain
                // primitives.
                ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).convertReservationToChargeOut(arg0, arg1, copy);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                // Same exception path as the other business methods: the exception is copied,
                // RecordManagerException is rethrown as itself, and anything else is wrapped.
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a String for a user id sent as a long long. It has the same shape as
     * getChargeOutFromReservation apart from the operation name.
     */
    public java.lang.String getReservationListByUserID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getReservationListByUserID", true);
                    // The single 64-bit argument, written before the request is sent.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry keeps the same user id.
                    return getReservationListByUserID(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getReservationListByUserID", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getReservationListByUserID(arg0);
            }
            try {
                // A direct call; both the primitive argument and the String result pass without
                // copies.
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getReservationListByUserID(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a String for a file plan component id. One long long goes out and one String value
     * comes back.
     */
    public java.lang.String getReservationListByFilePlanComponentID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getReservationListByFilePlanComponentID", true);
                    // The only argument is written as a 64-bit long long.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends the same id.
                    return getReservationListByFilePlanComponentID(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getReservationListByFilePlanComponentID", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getReservationListByFilePlanComponentID(arg0);
            }
            try {
                // The local call passes the id straight to the servant.
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getReservationListByFilePlanComponentID(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a single reservation as a String, given its id as a long long.
     */
    public java.lang.String getReservationByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getReservationByID", true);
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The String value read here is the whole reply body on success.
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry returns whatever the resent call produces.
                    return getReservationByID(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getReservationByID", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getReservationByID(arg0);
            }
            try {
                // The servant is called directly, and its String result is returned unchanged.
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getReservationByID(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a long for a long. Both directions use 64-bit long long encoding, so no value types
     * are marshalled on the success path.
     */
    public long getChargeOutIDForFilePlanComponentID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                long ejb_freturn = 0L;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getChargeOutIDForFilePlanComponentID", true);
                    // The argument is written as a long long.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The result is read as a long long.
                    ejb_freturn = (long)_in_stream.read_longlong();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry returns the resent call's long.
                    return getChargeOutIDForFilePlanComponentID(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChargeOutIDForFilePlanComponentID", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getChargeOutIDForFilePlanComponentID(arg0);
            }
            try {
                // Both the primitive argument and the primitive result pass through the local call
                // with no copying.
                long ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getChargeOutIDForFilePlanComponentID(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends five arguments in parameter order: two long longs, two String values each written with
     * the String class, and a CORBA long. The long result is read back as a long long, and the
     * local branch passes both Strings straight through.
     */
    public long passOn(long arg0, long arg1, java.lang.String arg2, java.lang.String arg3, int arg4) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                long ejb_freturn = 0L;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("passOn", true);
                    // The first two arguments are both 64-bit. Swapping these writes would
                    // silently exchange the two ids on the server.
                    _out_stream.write_longlong(arg0);
                    _out_stream.write_longlong(arg1);
                    // Each String argument fetches the String class separately for its own
                    // write_value call.
                    java.lang.Class<java.lang.String> _ima_arg2 = _motif_stringClass();
                    _out_stream.write_value(arg2, _ima_arg2);
                    java.lang.Class<java.lang.String> _ima_arg3 = _motif_stringClass();
                    _out_stream.write_value(arg3, _ima_arg3);
                    // The trailing int is written as a 32-bit CORBA long.
                    _out_stream.write_long(arg4);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (long)_in_stream.read_longlong();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends all five arguments unchanged.
                    return passOn(arg0, arg1, arg2, arg3, arg4);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("passOn", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return passOn(arg0, arg1, arg2, arg3, arg4);
            }
            long ejb_freturn = 0L;
            try {
                java.lang.String copy = null;
                copy = arg2;
                java.lang.String copy_1 = null;
                copy_1 = arg3;
                // Both Strings reach the servant as the caller's references, and the long and int
                // are passed as plain values.
                ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).passOn(arg0, arg1, copy, copy_1, arg4);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns nothing. It sends a String value, a long long, two String values and a CORBA long,
     * in that order, and the caller gets no data back, only success or an exception.
     */
    public void getPassOnFilePlanComponentList(java.lang.String arg0, long arg1, java.lang.String arg2, java.lang.String arg3, int arg4) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPassOnFilePlanComponentList", true);
                    java.lang.Class<java.lang.String> _ima_arg0 = _motif_stringClass();
                    // The first argument is a String, so the CORBA_2_3 cast on the request is
                    // needed from the very first write.
                    _out_stream.write_value(arg0, _ima_arg0);
                    // The long sits between the Strings, and its position must match the server's
                    // parameter order.
                    _out_stream.write_longlong(arg1);
                    java.lang.Class<java.lang.String> _ima_arg2 = _motif_stringClass();
                    _out_stream.write_value(arg2, _ima_arg2);
                    java.lang.Class<java.lang.String> _ima_arg3 = _motif_stringClass();
                    _out_stream.write_value(arg3, _ima_arg3);
                    _out_stream.write_long(arg4);
                    // The reply has no body, so the returned stream is not kept.
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends all five arguments in the same order.
                    getPassOnFilePlanComponentList(arg0, arg1, arg2, arg3, arg4);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPassOnFilePlanComponentList", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                getPassOnFilePlanComponentList(arg0, arg1, arg2, arg3, arg4);
                // Returning here skips the direct servant call below after the retry.
                return;
            }
            try {
                java.lang.String copy = null;
                copy = arg0;
                java.lang.String copy_1 = null;
                copy_1 = arg2;
                java.lang.String copy_2 = null;
                copy_2 = arg3;
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getPassOnFilePlanComponentList(copy, arg1, copy_1, copy_2, arg4);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns nothing. It sends two String values and then the int as a CORBA long, and reports
     * failure only through the declared exceptions.
     */
    public void getPutAwayFilePlanComponentList(java.lang.String arg0, java.lang.String arg1, int arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPutAwayFilePlanComponentList", true);
                    java.lang.Class<java.lang.String> _ima_arg0 = _motif_stringClass();
                    // The first String is written as a value type using the cached String class.
                    _out_stream.write_value(arg0, _ima_arg0);
                    java.lang.Class<java.lang.String> _ima_arg1 = _motif_stringClass();
                    _out_stream.write_value(arg1, _ima_arg1);
                    // The int is written last, as a 32-bit CORBA long.
                    _out_stream.write_long(arg2);
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends both Strings and the int.
                    getPutAwayFilePlanComponentList(arg0, arg1, arg2);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPutAwayFilePlanComponentList", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                getPutAwayFilePlanComponentList(arg0, arg1, arg2);
                return;
            }
            try {
                java.lang.String copy = null;
                copy = arg0;
                java.lang.String copy_1 = null;
                // The second String is passed to the servant unchanged, like the first.
                copy_1 = arg1;
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getPutAwayFilePlanComponentList(copy, copy_1, arg2);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Creates a charge-out from a String and an int and returns the bean's long. It is marshalled
     * exactly like addReservation, under a different operation name.
     */
    public long addChargeOut(java.lang.String arg0, int arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                long ejb_freturn = 0L;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addChargeOut", true);
                    java.lang.Class<java.lang.String> _ima_arg0 = _motif_stringClass();
                    // The String is written as a value and precedes the int.
                    _out_stream.write_value(arg0, _ima_arg0);
                    _out_stream.write_long(arg1);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The long result is read as a 64-bit long long.
                    ejb_freturn = (long)_in_stream.read_longlong();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry returns the resent call's result.
                    return addChargeOut(arg0, arg1);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addChargeOut", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return addChargeOut(arg0, arg1);
            }
            long ejb_freturn = 0L;
            try {
                java.lang.String copy = null;
                copy = arg0;
                // The String reference and the int pass directly to the servant.
                ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).addChargeOut(copy, arg1);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns nothing. It sends the long as a long long, the String as a value and the int as a
     * CORBA long, in that order.
     */
    public void putAway(long arg0, java.lang.String arg1, int arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("putAway", true);
                    // The 64-bit id comes first on the wire.
                    _out_stream.write_longlong(arg0);
                    java.lang.Class<java.lang.String> _ima_arg1 = _motif_stringClass();
                    _out_stream.write_value(arg1, _ima_arg1);
                    _out_stream.write_long(arg2);
                    // The reply for this void operation carries no data, so only an exception
                    // reply is ever read.
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends all three arguments.
                    putAway(arg0, arg1, arg2);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("putAway", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                putAway(arg0, arg1, arg2);
                // Returning after the retry keeps the operation from running again on this path.
                return;
            }
            try {
                java.lang.String copy = null;
                copy = arg1;
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).putAway(arg0, copy, arg2);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Updates the charge-out named by the long, using a String and an int. It is marshalled the
     * same way as updateReservation.
     */
    public void updateChargeOut(long arg0, java.lang.String arg1, int arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateChargeOut", true);
                    _out_stream.write_longlong(arg0);
                    java.lang.Class<java.lang.String> _ima_arg1 = _motif_stringClass();
                    // The String is written as a value between the long and the int.
                    _out_stream.write_value(arg1, _ima_arg1);
                    _out_stream.write_long(arg2);
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends all three arguments.
                    updateChargeOut(arg0, arg1, arg2);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateChargeOut", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                updateChargeOut(arg0, arg1, arg2);
                // Returning after the retry skips the servant call below.
                return;
            }
            try {
                java.lang.String copy = null;
                copy = arg1;
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).updateChargeOut(arg0, copy, arg2);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Deletes a charge-out given a long and an int. Both arguments are primitives, so the plain
     * OutputStream is used for the request.
     */
    public void deleteChargeOut(long arg0, int arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("deleteChargeOut", true);
                    // The id is written as a long long, followed by the int as a CORBA long.
                    _out_stream.write_longlong(arg0);
                    _out_stream.write_long(arg1);
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends both primitives.
                    deleteChargeOut(arg0, arg1);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteChargeOut", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                deleteChargeOut(arg0, arg1);
                // Returning after the retry keeps the delete from running twice on this path.
                return;
            }
            try {
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).deleteChargeOut(arg0, arg1);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the charge-out list as one String value. The request carries no arguments.
     */
    public java.lang.String getChargeOutList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getChargeOutList", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The whole list arrives as a single String value.
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry returns whatever the resent request produces.
                    return getChargeOutList();
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChargeOutList", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getChargeOutList();
            }
            try {
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getChargeOutList();
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns charge-outs for a user id. One long long goes out and one String value comes back.
     */
    public java.lang.String getChargeOutListByUserID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getChargeOutListByUserID", true);
                    // The user id is the only argument and is written as 64 bits.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry passes the same user id.
                    return getChargeOutListByUserID(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChargeOutListByUserID", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getChargeOutListByUserID(arg0);
            }
            try {
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getChargeOutListByUserID(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns one charge-out as a String, given its id as a long long.
     */
    public java.lang.String getChargeOutByID(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getChargeOutByID", true);
                    // The 64-bit id is the only argument.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry passes the same id.
                    return getChargeOutByID(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChargeOutByID", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getChargeOutByID(arg0);
            }
            try {
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getChargeOutByID(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends one String value and returns the bean's long result. It is the only business method
     * that takes a single String and returns a long.
     */
    public long purgeChargeOutHistory(java.lang.String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                long ejb_freturn = 0L;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("purgeChargeOutHistory", true);
                    java.lang.Class<java.lang.String> _ima_arg0 = _motif_stringClass();
                    // The lone String argument is written as a value type using the cached String
                    // class.
                    _out_stream.write_value(arg0, _ima_arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // The long result is read as a long long.
                    ejb_freturn = (long)_in_stream.read_longlong();
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends the same String.
                    return purgeChargeOutHistory(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("purgeChargeOutHistory", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return purgeChargeOutHistory(arg0);
            }
            long ejb_freturn = 0L;
            try {
                java.lang.String copy = null;
                copy = arg0;
                // The String reference reaches the servant unchanged.
                ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).purgeChargeOutHistory(copy);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a String for a long argument, sent as a long long and read back as a String value.
     */
    public java.lang.String getChargeOutHistoryList(long arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                java.lang.String ejb_freturn = null;
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("getChargeOutHistoryList", true);
                    // The single 64-bit argument.
                    _out_stream.write_longlong(arg0);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    ejb_freturn = (java.lang.String)_in_stream.read_value(_motif_stringClass());
                    return ejb_freturn;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry passes the same argument.
                    return getChargeOutHistoryList(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getChargeOutHistoryList", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                return getChargeOutHistoryList(arg0);
            }
            try {
                java.lang.String ejb_freturn = ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).getChargeOutHistoryList(arg0);
                return ejb_freturn;
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns nothing. It sends one String value, and the only feedback the caller gets is the
     * declared exceptions.
     */
    public void deleteChargeOutHistoryList(java.lang.String arg0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteChargeOutHistoryList", true);
                    java.lang.Class<java.lang.String> _ima_arg0 = _motif_stringClass();
                    // The String is written with write_value, which is why the request was cast to
                    // the CORBA_2_3 stream.
                    _out_stream.write_value(arg0, _ima_arg0);
                    _invoke(_out_stream);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                           throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value(_motif_recordManagerExceptionClass());
                    else
                           throw new UnexpectedException(_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends the same String.
                    deleteChargeOutHistoryList(arg0);
                }
                finally {
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteChargeOutHistoryList", _motif_recordsOperationsControllerEJBClass());
            if (so == null) {
                deleteChargeOutHistoryList(arg0);
                // Returning after the retry skips the servant call below.
                return;
            }
            try {
                java.lang.String copy = null;
                copy = arg0;
                ((com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)so.servant).deleteChargeOutHistoryList(copy);
            }
            catch (java.lang.Throwable ex) {
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                    throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                }
                throw (java.rmi.RemoteException)Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    //--------------------------------------------------
    // Helper methods for reflection caching
    //--------------------------------------------------
    private static java.lang.Class _ejbHomeClass; // javax.ejb.EJBHome

    /**
     * Returns the EJBHome Class. On first use it loads the class by name and stores it in the
     * static field, and later calls return the stored value. getEJBHome uses it to type the
     * unmarshalled reference.
     */
    private static java.lang.Class _motif_ejbHomeClass() {
        // Reads the field once into a local, so the null check and the return both act on the same
        // value.
        java.lang.Class javax_ejb_EJBHome_Class = _ejbHomeClass;
        if (javax_ejb_EJBHome_Class == null) {
            try {
                // The chained assignment fills the cache field and the local in one step.
                _ejbHomeClass = javax_ejb_EJBHome_Class = java.lang.Class.forName("javax.ejb.EJBHome");
            }
            catch (java.lang.ClassNotFoundException ex) {
                // A missing class becomes NoClassDefFoundError, an Error, so callers need no
                // checked-exception handling. Only the message is carried over, not the original
                // exception as a cause.
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return javax_ejb_EJBHome_Class;
    }

    /**
     * Cache for the EJBObject Class; it is null until _motif_ejbObjectClass first runs.
     */
    private static java.lang.Class _ejbObjectClass; // javax.ejb.EJBObject

    /**
     * Supplies the expected servant type for the local branches of the five javax.ejb.EJBObject
     * methods. It loads the class and caches it in the same way as the EJBHome helper.
     */
    private static java.lang.Class _motif_ejbObjectClass() {
        java.lang.Class javax_ejb_EJBObject_Class = _ejbObjectClass;
        if (javax_ejb_EJBObject_Class == null) {
            try {
                _ejbObjectClass = javax_ejb_EJBObject_Class = java.lang.Class.forName("javax.ejb.EJBObject");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return javax_ejb_EJBObject_Class;
    }

    /**
     * Cache for the RemoveException Class, filled on first use.
     */
    private static java.lang.Class _removeExceptionClass; // javax.ejb.RemoveException

    /**
     * Used only by remove, to unmarshal a RemoveException from an exception reply.
     */
    private static java.lang.Class _motif_removeExceptionClass() {
        java.lang.Class javax_ejb_RemoveException_Class = _removeExceptionClass;
        if (javax_ejb_RemoveException_Class == null) {
            try {
                _removeExceptionClass = javax_ejb_RemoveException_Class = java.lang.Class.forName("javax.ejb.RemoveException");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return javax_ejb_RemoveException_Class;
    }

    /**
     * Cache for the Handle Class, filled on first use.
     */
    private static java.lang.Class _handleClass; // javax.ejb.Handle

    /**
     * Used only by getHandle, to tell read_abstract_interface which type to produce.
     */
    private static java.lang.Class _motif_handleClass() {
        java.lang.Class javax_ejb_Handle_Class = _handleClass;
        if (javax_ejb_Handle_Class == null) {
            try {
                _handleClass = javax_ejb_Handle_Class = java.lang.Class.forName("javax.ejb.Handle");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return javax_ejb_Handle_Class;
    }

    /**
     * Cache for the String Class, shared by every String read and write in the remote branches.
     */
    private static java.lang.Class _stringClass; // java.lang.String

    /**
     * Used for every String argument and result on the remote path. No local branch calls it,
     * because local calls pass Strings as plain references.
     */
    private static java.lang.Class _motif_stringClass() {
        java.lang.Class java_lang_String_Class = _stringClass;
        if (java_lang_String_Class == null) {
            try {
                _stringClass = java_lang_String_Class = java.lang.Class.forName("java.lang.String");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return java_lang_String_Class;
    }

    /**
     * Cache for the NotifiableController Class, filled on first use.
     */
    private static java.lang.Class _notifiableControllerClass; // com.ibm.gre.engine.ejb.facade.NotifiableController

    /**
     * Used only by the local branch of getBeanId, the one method here declared by
     * NotifiableController.
     */
    private static java.lang.Class _motif_notifiableControllerClass() {
        java.lang.Class com_ibm_gre_engine_ejb_facade_NotifiableController_Class = _notifiableControllerClass;
        if (com_ibm_gre_engine_ejb_facade_NotifiableController_Class == null) {
            try {
                _notifiableControllerClass = com_ibm_gre_engine_ejb_facade_NotifiableController_Class = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return com_ibm_gre_engine_ejb_facade_NotifiableController_Class;
    }

    /**
     * Cache for the RecordManagerException Class, filled on first use.
     */
    private static java.lang.Class _recordManagerExceptionClass; // com.ibm.gre.engine.util.RecordManagerException

    /**
     * Used by the exception handler of each business method to unmarshal a RecordManagerException
     * reply.
     */
    private static java.lang.Class _motif_recordManagerExceptionClass() {
        java.lang.Class com_ibm_gre_engine_util_RecordManagerException_Class = _recordManagerExceptionClass;
        if (com_ibm_gre_engine_util_RecordManagerException_Class == null) {
            try {
                _recordManagerExceptionClass = com_ibm_gre_engine_util_RecordManagerException_Class = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return com_ibm_gre_engine_util_RecordManagerException_Class;
    }

    /**
     * Cache for the controller interface Class, filled on first use.
     */
    private static java.lang.Class _recordsOperationsControllerEJBClass; // com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB

    /**
     * Supplies the expected servant type for the local branch of every business method declared on
     * the controller interface.
     */
    private static java.lang.Class _motif_recordsOperationsControllerEJBClass() {
        java.lang.Class com_ibm_gre_engine_ejb_facade_RecordsOperationsControllerEJB_Class = _recordsOperationsControllerEJBClass;
        if (com_ibm_gre_engine_ejb_facade_RecordsOperationsControllerEJB_Class == null) {
            try {
                _recordsOperationsControllerEJBClass = com_ibm_gre_engine_ejb_facade_RecordsOperationsControllerEJB_Class = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB");
            }
            catch (java.lang.ClassNotFoundException ex) {
                throw new java.lang.NoClassDefFoundError(ex.getMessage());
            }
        }
        return com_ibm_gre_engine_ejb_facade_RecordsOperationsControllerEJB_Class;
    }

}
