/*
 * Client-side proxy for the batch controller remote interface and the EJBObject methods it
 * inherits. Each remote operation first asks whether its target lives in this process and then
 * takes one of two routes. On the remote route it opens a named request on the ORB, writes the
 * arguments in declaration order, sends it, and reads either the reply value or a user exception
 * id from the returned stream. A remarshal request re-runs the method from the top, and CORBA
 * system exceptions become RemoteExceptions. On the co-located route it borrows the servant with
 * _servant_preinvoke, calls it directly and releases it in a finally block; Class objects for
 * marshalling and servant lookup are cached in static fields, filled on first use through
 * classForName.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * RMI-IIOP client stub for {@link BatchControllerEJB}. Calls go through the ORB,
 * or straight to the servant when it is co-located.
 */
public class _BatchControllerEJB_Stub extends javax.rmi.CORBA.Stub implements BatchControllerEJB {

	/**
	 * Repository ids this stub answers to: the most-derived interface first, then the two
	 * interfaces it extends. The ORB uses them for type checks on the object reference.
	 */
	private final static java.lang.String[] _type_ids = {
		"RMI:com.ibm.gre.engine.ejb.facade.BatchControllerEJB:0000000000000000", //$NON-NLS-1$
		"RMI:javax.ejb.EJBObject:0000000000000000", //$NON-NLS-1$
		"RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", //$NON-NLS-1$
	};

	// Lazily resolved classes used for marshalling and servant lookup
	static Class ejbHomeClass;
	/**
	 * Expected servant type for the five methods inherited from EJBObject; each of them passes it
	 * to _servant_preinvoke.
	 */
	static Class ejbObjectClass;
	/**
	 * Used only by remove(), to read a RemoveException value out of an application-exception
	 * reply.
	 */
	static Class removeExceptionClass;
	/**
	 * Only getHandle() uses this, to read the handle as an abstract interface.
	 */
	static Class handleClass;
	/**
	 * Shared by every String argument and String result. The first method that marshals a String
	 * resolves it, and the rest reuse it.
	 */
	static Class stringClass;
	/**
	 * Expected servant type for getBeanId(), the one method checked against this interface instead
	 * of the controller interface.
	 */
	static Class notifiableControllerClass;
	/**
	 * Read target for the RecordManagerException user exception that each controller operation
	 * from beginTask onwards may raise.
	 */
	static Class recordManagerExceptionClass;
	/**
	 * Expected servant type passed to _servant_preinvoke by each of the ten controller operations.
	 */
	static Class batchControllerEJBClass;

	public String[] _ids() {
		// Returns the static array itself rather than a copy, so all instances share it and
		// callers should treat it as read-only.
		return _type_ids;
	}

	/**
	 * Fetches the bean's home, following the pattern every operation below repeats: the remote
	 * branch builds, sends and reads a request, and the local branch calls the servant in-process.
	 * The Java-to-IDL mapping sends this no-argument getter under the attribute operation name
	 * _get_EJBHome, and the local branch must use that same name.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// isLocal is evaluated on each call, not once. The recursive retries below rely on this
		// fresh check to pick a route again.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// Starts as null so the finally block can run even when _request or _invoke throws
				// before any reply stream exists.
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// true marks the request as expecting a reply. With no arguments to marshal,
					// the stream goes straight to _invoke.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome",true); //$NON-NLS-1$
					// _invoke sends the request and waits for the reply. A user exception arrives
					// as ApplicationException, and a request that must be sent again arrives as
					// RemarshalException, instead of a stream.
					_is = _invoke(_os);
					// The home arrives as an object reference and is narrowed to the EJBHome
					// class, which is resolved and cached here on first use.
					return (javax.ejb.EJBHome)_is.read_Object(
								(ejbHomeClass == null ? (ejbHomeClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.EJBHome")) : ejbHomeClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					// An exception reply stream starts with the exception's repository id, so the
					// id is read first; what follows it is the exception's state.
					_is = (org.omg.CORBA.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					// getEJBHome declares no user exceptions, so any id is unexpected and reaches
					// the caller as an UnexpectedException carrying that id.
					throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// A remarshal asks for the whole request to be built and sent again.
					// Re-entering the method does that, and it also repeats the isLocal check, so
					// the retry may take the local branch.
					return getEJBHome();
				}
				finally {
					// Hands the reply stream back to the ORB on every exit path: after a normal
					// return, after a user exception and after a retry.
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				// ORB-level failures from any step above become the RemoteException form the RMI
				// caller expects, which keeps the method within its throws clause.
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			// Asks the ORB for the co-located servant for this operation, checked against
			// EJBObject, the interface that declares it. The operation name matches the one the
			// remote request uses.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome",(ejbObjectClass == null ? (ejbObjectClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.EJBObject")) : ejbObjectClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			// null means the servant cannot be used in-process for this call. Calling the method
			// again re-runs isLocal and takes whichever branch it now selects.
			if (_so == null)
				return getEJBHome();
			try {
				// Direct Java call on the servant, with no marshalling.
				javax.ejb.EJBHome _r = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
				// The result is copied through the ORB, so the caller gets the same value
				// semantics a remote call gives instead of sharing the servant's object.
				return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_r, this._orb());
			}
			catch(Throwable _ax) {
				// Any throwable from the servant is copied first, for the same reason as results,
				// and then mapped to its client-side RemoteException form. getEJBHome has no
				// checked exception to pass through unchanged.
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				// Must follow every _servant_preinvoke that returned a servant. Running it in
				// finally keeps the servant released even when the call throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the primary key. Under the getter naming it is sent as _get_primaryKey: the prefix
	 * plus the property name starting in lower case.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey",true); //$NON-NLS-1$
					_is = _invoke(_os);
					// The declared type is Object, so the key is read as a CORBA any, whose type
					// code tells the reader which concrete type to build.
					return (java.lang.Object)javax.rmi.CORBA.Util.readAny(_is);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					// No application exceptions are declared, so every id becomes
					// UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// Retries from the top after a remarshal and returns the retried call's
					// result.
					return getPrimaryKey();
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			// The local route is checked against EJBObject, where getPrimaryKey is declared.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",(ejbObjectClass == null ? (ejbObjectClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.EJBObject")) : ejbObjectClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getPrimaryKey();
			try {
				java.lang.Object _r = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
				// The key is copied, so a caller that mutates the returned object cannot change
				// the key the servant holds.
				return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_r, this._orb());
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				// Copied, then wrapped; nothing on this path is rethrown unchanged.
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes the bean. Unlike the getters it returns nothing and declares RemoveException, which
	 * both routes pass through as its own type while other failures become RemoteExceptions.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// Declared as the CORBA 2.3 stream type because read_value with a Class argument,
				// needed for RemoveException, exists only there.
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("remove",true); //$NON-NLS-1$
					// The reply carries no value, so the stream from _invoke is not kept; _is is
					// set only on the exception path.
					_invoke(_os);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					// This is the repository id for RemoveException. Only a match is read back as
					// that exception's value and thrown with its checked type; any other id
					// becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) //$NON-NLS-1$
						throw (javax.ejb.RemoveException)_is.read_value((removeExceptionClass == null ? (removeExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.RemoveException")) : removeExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// The retry returns nothing. Control then falls out of the catch, the finally
					// passes _is (still null on this path) and the method ends.
					remove();
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove",(ejbObjectClass == null ? (ejbObjectClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.EJBObject")) : ejbObjectClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			// With no local servant the method is re-entered, and the return keeps the code below
			// from using the null ServantObject.
			if (_so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject)_so.servant).remove();
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				// After copying, a RemoveException is rethrown as is so the caller can catch it by
				// type; only other throwables are wrapped.
				if (_ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns a handle for the bean, sent as _get_handle.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The CORBA 2.3 stream type is needed for read_abstract_interface below.
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_handle",true); //$NON-NLS-1$
					// The cast is needed because _invoke is typed to return the base stream
					// interface.
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// Handle is read as an abstract interface, so the reply may hold either an
					// object reference or a value. The reader takes whichever the stream carries
					// and checks it against the Handle class.
					return (javax.ejb.Handle)_is.read_abstract_interface(
								(handleClass == null ? (handleClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.Handle")) : handleClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					return getHandle();
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",(ejbObjectClass == null ? (ejbObjectClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.EJBObject")) : ejbObjectClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getHandle();
			try {
				javax.ejb.Handle _r = ((javax.ejb.EJBObject)_so.servant).getHandle();
				// The handle is copied before it leaves the stub, as the remote route would
				// deliver a fresh one.
				return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_r, this._orb());
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Compares this bean with another EJB object. It is the only method here with a remote-object
	 * argument, and the only one that copies an argument on the local route.
	 */
	public boolean isIdentical(javax.ejb.EJBObject p0) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("isIdentical",true); //$NON-NLS-1$
					// p0 is written as a remote object reference, not serialised by value, and it
					// must be written before _invoke sends the request.
					javax.rmi.CORBA.Util.writeRemoteObject(_os,p0);
					_is = _invoke(_os);
					// The reply is a single boolean.
					return _is.read_boolean();
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// The same p0 is passed to the retry, which marshals it again into a new
					// request.
					return isIdentical(p0);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical",(ejbObjectClass == null ? (ejbObjectClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("javax.ejb.EJBObject")) : ejbObjectClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return isIdentical(p0);
			try {
				// p0 is copied before the servant sees it, matching the remote route, where the
				// servant receives its own reference rather than the caller's object.
				javax.ejb.EJBObject p0Copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(p0, this._orb());
				boolean _r = ((javax.ejb.EJBObject)_so.servant).isIdentical(p0Copy);
				// A primitive result needs no copy.
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the bean id, sent as _get_beanId. Its local route is checked against
	 * NotifiableController, the interface that declares this getter, not against the controller
	 * interface.
	 */
	public java.lang.String getBeanId() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_beanId",true); //$NON-NLS-1$
					// Cast to the 2.3 stream so read_value can take a Class argument.
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// The String comes back as a value and is read through the shared String class
					// cache.
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					return getBeanId();
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_beanId",(notifiableControllerClass == null ? (notifiableControllerClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.NotifiableController")) : notifiableControllerClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getBeanId();
			try {
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.NotifiableController)_so.servant).getBeanId();
				// Returned without copying, unlike the results of the EJBObject getters above.
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Starts a task and returns the String the servant produces. It declares
	 * RecordManagerException, which both routes deliver as that type.
	 */
	public java.lang.String beginTask(int p0, String p1, String p2, String p3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// The output stream is cast to the CORBA 2.3 type because the Strings are
					// written with write_value and a Class argument.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("beginTask",true); //$NON-NLS-1$
					// Arguments go out in declaration order and the server reads them in that
					// order, so the writes must not be reordered. The int is a four-byte IDL long:
					// beginTask(7, a, b, c) writes 7 in four bytes, then a, b and c as three
					// String values.
					_os.write_long(p0);
					_os.write_value(p1,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_os.write_value(p2,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_os.write_value(p3,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// One String value comes back.
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					// Repository id of RecordManagerException. A match is read back and thrown as
					// that type; any other id becomes UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// All four arguments go unchanged to the retry, which marshals them again into
					// a new request.
					return beginTask(p0,p1,p2,p3);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			// The local route is checked against the controller interface itself.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("beginTask",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return beginTask(p0,p1,p2,p3);
			try {
				// The int and String arguments go straight to the servant without copyObject, and
				// the String result comes back uncopied.
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).beginTask(p0,p1,p2,p3);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				// A copied RecordManagerException keeps its checked type; anything else is
				// wrapped.
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Cancels the task named by p0. It returns nothing, so the remote branch reads no reply value.
	 */
	public void cancelTask(String p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("cancelTask",true); //$NON-NLS-1$
					// The single String argument is written as a value.
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					// The reply stream is discarded; only a user exception fills _is.
					_invoke(_os);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// Void retry; after it returns, control leaves through finally.
					cancelTask(p0);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cancelTask",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			// Retry, then return, so the null ServantObject is never dereferenced.
			if (_so == null) {
				cancelTask(p0);
				return;
			}
			try {
				((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).cancelTask(p0);
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Looks up the status for one task id and returns it as a String, with the same exception
	 * handling as beginTask.
	 */
	public java.lang.String getStatusListByTaskId(java.lang.String p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getStatusListByTaskId",true); //$NON-NLS-1$
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					// The cast lets the String result be read with read_value(Class).
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					return getStatusListByTaskId(p0);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatusListByTaskId",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getStatusListByTaskId(p0);
			try {
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).getStatusListByTaskId(p0);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Lists tasks for a 64-bit value. p0 is a Java long, so it goes out as an eight-byte IDL long
	 * long; write_long takes only an int and would need a narrowing cast. For example, 5000000000
	 * fits in eight bytes but not in four.
	 */
	public java.lang.String getTaskList(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// This stream is not cast to the 2.3 type: write_longlong is on the base
					// interface and no value is written.
					org.omg.CORBA.portable.OutputStream _os = _request("getTaskList",true); //$NON-NLS-1$
					_os.write_longlong(p0);
					// The reply stream is still cast, because the String result is read with
					// read_value(Class).
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					return getTaskList(p0);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTaskList",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getTaskList(p0);
			try {
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).getTaskList(p0);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Deletes a finished task identified by p0. It has the same shape as cancelTask: one String
	 * in, nothing out.
	 */
	public void deleteFinishedTask(String p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteFinishedTask",true); //$NON-NLS-1$
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					// The reply is not read; the call either returns normally or raises through
					// the catches below.
					_invoke(_os);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					deleteFinishedTask(p0);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFinishedTask",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null) {
				deleteFinishedTask(p0);
				return;
			}
			try {
				((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).deleteFinishedTask(p0);
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns task results for id p0. p1, p2 and p3 are plain ints passed through; this stub
	 * checks neither their range nor their meaning.
	 */
	public java.lang.String getTaskResultsByID(java.lang.String p0, int p1, int p2, int p3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTaskResultsByID",true); //$NON-NLS-1$
					// The String goes first, then the three four-byte ints, in a fixed order that
					// the receiving side reads back position by position.
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_os.write_long(p1);
					_os.write_long(p2);
					_os.write_long(p3);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// Retries with the same four arguments.
					return getTaskResultsByID(p0,p1,p2,p3);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTaskResultsByID",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getTaskResultsByID(p0,p1,p2,p3);
			try {
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).getTaskResultsByID(p0,p1,p2,p3);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same argument layout as getTaskResultsByID. Only the operation name differs, and that name,
	 * in both _request and _servant_preinvoke, selects the server method.
	 */
	public java.lang.String readReportResult(java.lang.String p0, int p1, int p2, int p3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("readReportResult",true); //$NON-NLS-1$
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_os.write_long(p1);
					_os.write_long(p2);
					_os.write_long(p3);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					return readReportResult(p0,p1,p2,p3);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			// The operation name here must equal the one given to _request above.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("readReportResult",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return readReportResult(p0,p1,p2,p3);
			try {
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).readReportResult(p0,p1,p2,p3);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Fetches information for one task id: one String in, one String out.
	 */
	public java.lang.String getTaskInfo(java.lang.String p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTaskInfo",true); //$NON-NLS-1$
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					return getTaskInfo(p0);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTaskInfo",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getTaskInfo(p0);
			try {
				// The argument and result pass uncopied, as in the other String operations.
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).getTaskInfo(p0);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Takes two Strings and returns nothing.
	 */
	public void removeComponentsFromTaskResult(java.lang.String p0, java.lang.String p1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeComponentsFromTaskResult",true); //$NON-NLS-1$
					// p0 is written before p1; swapping the two writes would swap the values the
					// server reads.
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_os.write_value(p1,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					_invoke(_os);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// Void retry with both arguments.
					removeComponentsFromTaskResult(p0,p1);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeComponentsFromTaskResult",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			// Re-enter, then return.
			if (_so == null) {
				removeComponentsFromTaskResult(p0,p1);
				return;
			}
			try {
				((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).removeComponentsFromTaskResult(p0,p1);
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Mixed widths: p0 as a String value, p1 as an eight-byte long long, then p2 and p3 as
	 * four-byte longs.
	 */
	public java.lang.String getConflictingDescendants(String p0, long p1, int p2, int p3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getConflictingDescendants",true); //$NON-NLS-1$
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					// write_longlong for the Java long; a call with p1 = 3 still sends eight
					// bytes.
					_os.write_longlong(p1);
					_os.write_long(p2);
					_os.write_long(p3);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// Retry with all four arguments.
					return getConflictingDescendants(p0,p1,p2,p3);
				}
				finally {
					_releaseReply(_is);
				}
			}
			catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getConflictingDescendants",(batchControllerEJBClass == null ? (batchControllerEJBClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerEJBClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			if (_so == null)
				return getConflictingDescendants(p0,p1,p2,p3);
			try {
				// Direct servant call; the long and both ints are primitives, so nothing needs
				// copying.
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).getConflictingDescendants(p0,p1,p2,p3);
				return _r;
			}
			catch(Throwable _ax) {
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Resolves a class by name; a missing class is reported as NoClassDefFoundError
	private static Class classForName(String className) {
		try {
			// Class.forName also initialises the class and uses this class's loader, so every name
			// passed in must be visible from there.
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			// The ClassNotFoundException message is carried over. Because an Error is unchecked,
			// the lazy lookups inside expressions need no try blocks.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
