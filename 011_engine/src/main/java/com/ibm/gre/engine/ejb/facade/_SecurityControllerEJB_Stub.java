/*
 * A client-side proxy for the security controller remote interface that sends each call either
 * over IIOP or, when the servant is in the same process, straight to the servant object. Every
 * business method follows one of two paths chosen by Util.isLocal. The remote path marshals the
 * arguments into a request, invokes it, and unmarshals either the reply or a declared exception.
 * The local path gets the servant through _servant_preinvoke, calls it directly, copies results
 * and exceptions through the ORB, and releases the servant in _servant_postinvoke. Class objects
 * needed for marshalling are looked up by name once and cached in static fields that every
 * instance shares.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * The ORB delegate must be attached before any method runs, since _request, _invoke,
 * _servant_preinvoke and _orb all go through it. Each method's code is therefore split only by
 * where the servant lives, never by which client holds the reference.
 */
public class _SecurityControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.SecurityControllerEJB {

	/**
	 * Repository ids for the three remote interfaces this proxy implements. The first entry names
	 * the most-derived interface, and EJBObject and NotifiableController follow as the inherited
	 * ones. The ORB checks a target's type against these ids.
	 */
	private static final java.lang.String _type_ids[] = {
			"RMI:com.ibm.gre.engine.ejb.facade.SecurityControllerEJB:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000" };

	/**
	 * Tells the ORB and is_a checks which repository ids this reference supports, by handing back
	 * the static table above.
	 */
	@Override
	public java.lang.String[] _ids() {
		return (java.lang.String[]) _type_ids;
	}

	/**
	 * Reads the home of the bean behind this reference. It shows the call pattern that every
	 * method below repeats, changing only the operation name, the argument writes, the result read
	 * and the declared exceptions.
	 */
	@Override
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// isLocal is true only when the servant shares this ORB and process. In that case the call
		// skips marshalling and takes the else branch.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// in starts as null so that the finally block can hand back whatever reply stream
				// exists, even when _request or _invoke fails before any reply arrives.
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The true flag asks for a reply. getEJBHome travels as the attribute getter
					// _get_EJBHome because a Java getter with no arguments maps to a read-only IDL
					// attribute.
					org.omg.CORBA.portable.OutputStream out = this
							._request("_get_EJBHome", true);
					in = this._invoke(out);
					// read_Object returns the incoming reference narrowed to EJBHome. The Class is
					// looked up on the first call only and kept in ejbHomeClass for every later
					// call.
					javax.ejb.EJBHome __result = (javax.ejb.EJBHome) in
							.read_Object(ejbHomeClass == null ? ejbHomeClass = _SecurityControllerEJB_Stub
									.classForName("javax.ejb.EJBHome")
									: ejbHomeClass);
					// The result comes straight from the reply stream. The finally block still
					// runs before control returns, so the stream is released after the value has
					// been read.
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					// An ApplicationException carries the repository id of the exception the
					// server threw, and that id is read first from its stream.
					java.lang.String id = in.read_string();
					// getEJBHome declares no application exceptions, so any id at all ends here as
					// an UnexpectedException that carries that id.
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward. The method calls itself, which also repeats the
					// isLocal choice.
					return getEJBHome();
				} finally {
					// Runs after a success, an ApplicationException or a remarshal, and hands the
					// reply stream, if any, back to the ORB.
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions from either inner step are turned into the matching
				// RemoteException subclass, so callers see only the exceptions the method
				// declares.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the co-located servant, expecting it to implement EJBObject, the
			// interface that declares getEJBHome. The Class lookup is cached in ejbObjectClass in
			// the same way as the remote path.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_EJBHome",
					ejbObjectClass == null ? ejbObjectClass = _SecurityControllerEJB_Stub
							.classForName("javax.ejb.EJBObject")
							: ejbObjectClass);
			// A null ServantObject means a direct call is not possible at this moment. The call
			// starts again from the top and may go remote this time.
			if (so == null) {
				return getEJBHome();
			}
			try {
				// Declared before the inner try so the result variable exists in the scope that
				// the servant call fills.
				javax.ejb.EJBHome __result = null;
				try {
					// so.servant is typed as Object and is cast to the interface that
					// _servant_preinvoke was asked to check.
					javax.ejb.EJBObject _self = (javax.ejb.EJBObject) so.servant;
					__result = _self
							.getEJBHome();
					// The result goes through the ORB's copy so the caller gets the same
					// pass-by-value behaviour as a remote call. Without it, caller and servant
					// could share one mutable object.
					__result = (javax.ejb.EJBHome) javax.rmi.CORBA.Util
							.copyObject(__result, _orb());
					return __result;
				} catch (java.lang.Throwable ex) {
					// The exception is copied first, so the caller never holds the servant's own
					// exception object.
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// wrapException turns the copy into the client-side exception a remote caller
					// would see, and the stub throws whatever it returns.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				// Pairs every non-null _servant_preinvoke with a release, whether the servant
				// returned normally or threw.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Reads the bean's primary key through the same two-path pattern. The operation name is the
	 * attribute form _get_primaryKey.
	 */
	@Override
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request(
									"_get_primaryKey",
									true);
					in = this._invoke(out);
					// The key's static type is only Object, so it travels as a CORBA any. readAny
					// rebuilds the concrete value from the type information carried in the stream.
					java.lang.Object __result = (java.lang.Object) javax.rmi.CORBA.Util
							.readAny(in);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Resends the whole call after a remarshal request, with no state kept from
					// the failed attempt.
					return getPrimaryKey();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The local dispatch again checks the servant against EJBObject, the interface that
			// declares getPrimaryKey.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_primaryKey",
					ejbObjectClass == null ? ejbObjectClass = _SecurityControllerEJB_Stub
							.classForName("javax.ejb.EJBObject")
							: ejbObjectClass);
			// A null servant means the call restarts, and isLocal decides afresh which path to
			// take.
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				java.lang.Object __result = null;
				try {
					javax.ejb.EJBObject _self = (javax.ejb.EJBObject) so.servant;
					__result = _self
							.getPrimaryKey();
					// The key is copied so the caller cannot change the servant's own key object,
					// just as a remote caller could not.
					__result = javax.rmi.CORBA.Util.copyObject(__result, _orb());
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Removes the bean. Unlike the getters, it has a declared application exception,
	 * RemoveException, which both paths pass to the caller as itself rather than wrapped.
	 */
	@Override
	public void remove() throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		// When this branch is false the call is dispatched in-process, and RemoveException still
		// reaches the caller unwrapped.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The 2.3 input stream type is needed because only it offers read_value, which the
				// RemoveException unmarshalling uses.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("remove", true);
					// No reply body is read because remove returns nothing. The finally block
					// still releases the reply.
					this._invoke(out);
					// Returning here skips both exception handlers, and the finally block runs
					// before the method ends.
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					// Compares the server's repository id with RemoveException's id. Only that id
					// is unmarshalled and thrown as the declared exception.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						// The exception arrives as a value type, so read_value rebuilds a full
						// RemoveException object, message included. The class is cached in
						// removeExceptionClass.
						throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass == null ? removeExceptionClass = _SecurityControllerEJB_Stub
								.classForName("javax.ejb.RemoveException")
								: removeExceptionClass);
					} else {
						// Any other id is reported as an UnexpectedException with that id as its
						// message.
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// After the resent call completes, control leaves the catch, runs the finally
					// block and returns normally from this void method.
					remove();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Local dispatch of remove also goes through EJBObject, the interface that declares
			// it.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"remove",
					ejbObjectClass == null ? ejbObjectClass = _SecurityControllerEJB_Stub
							.classForName("javax.ejb.EJBObject")
							: ejbObjectClass);
			// With no servant available, the call is retried from the top.
			if (so == null) {
				// The retry performs the whole removal, whichever path it takes.
				remove();
				// This return keeps the code below from reading so.servant on a null
				// ServantObject.
				return;
			}
			try {
				try {
					javax.ejb.EJBObject _self = (javax.ejb.EJBObject) so.servant;
					_self.remove();
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// A RemoveException copy is rethrown as itself. Every other throwable falls
					// through and is wrapped.
					if (exCopy instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) exCopy;
					}
					// This is reached for anything that is not the declared RemoveException.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				// Releases the servant whether remove succeeded, threw RemoveException, or threw
				// anything else.
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The 2.3 input stream is used because reading an abstract interface is defined
				// only on that stream type.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// A Handle is an abstract interface, so it may arrive either as an object
					// reference or as a value. read_abstract_interface follows the marker in the
					// stream to rebuild the right form.
					javax.ejb.Handle __result = (javax.ejb.Handle) in.read_abstract_interface(handleClass == null ? handleClass = _SecurityControllerEJB_Stub
							.classForName("javax.ejb.Handle")
							: handleClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Resends after a remarshal request and returns that attempt's Handle.
					return getHandle();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The local path checks the servant against EJBObject, the interface that declares
			// getHandle.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_handle",
					ejbObjectClass == null ? ejbObjectClass = _SecurityControllerEJB_Stub
							.classForName("javax.ejb.EJBObject")
							: ejbObjectClass);
			if (so == null) {
				return getHandle();
			}
			try {
				javax.ejb.Handle __result = null;
				try {
					javax.ejb.EJBObject _self = (javax.ejb.EJBObject) so.servant;
					__result = _self.getHandle();
					__result = (javax.ejb.Handle) javax.rmi.CORBA.Util
							.copyObject(__result, _orb());
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public boolean isIdentical(javax.ejb.EJBObject arg0)
			throws java.rmi.RemoteException {
		// Compares this bean with another EJB reference. The argument must cross the wire as a
		// reference, not as a value.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("isIdentical",
									true);
					// writeRemoteObject writes arg0 as a CORBA object reference, connecting an
					// exported local object to the ORB first when needed.
					javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
					in = this._invoke(out);
					// The answer is a single IDL boolean in the reply body.
					boolean __result = in.read_boolean();
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// A remarshal resends the call with the same arg0 reference.
					return isIdentical(arg0);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// isIdentical is declared by EJBObject, so the servant is checked against that
			// interface.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"isIdentical",
					ejbObjectClass == null ? ejbObjectClass = _SecurityControllerEJB_Stub
							.classForName("javax.ejb.EJBObject")
							: ejbObjectClass);
			if (so == null) {
				return isIdentical(arg0);
			}
			try {
				boolean __result = false;
				try {
					// The argument is copied before the servant sees it, matching what a remote
					// server would receive. The copy is assigned back to arg0 so the servant call
					// uses it.
					arg0 = (javax.ejb.EJBObject) javax.rmi.CORBA.Util
							.copyObject(arg0, _orb());
					javax.ejb.EJBObject _self = (javax.ejb.EJBObject) so.servant;
					// A boolean needs no copying, so the servant's answer is returned directly.
					__result = _self
							.isIdentical(arg0);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public java.lang.String getBeanId() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The 2.3 input stream is used because the String result is read with read_value.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("_get_beanId", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// RMI-IIOP carries a Java String as a value type, so read_value with String's
					// class rebuilds it. A null string is also carried.
					java.lang.String __result = (java.lang.String) in.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getBeanId();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// getBeanId belongs to NotifiableController, so the servant is checked against that
			// interface rather than the security controller one. Its Class is cached in
			// notifiableControllerClass.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_beanId",
					notifiableControllerClass == null ? notifiableControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.NotifiableController")
							: notifiableControllerClass);
			// A null servant sends the call back through isLocal.
			if (so == null) {
				return getBeanId();
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.NotifiableController _self = (com.ibm.gre.engine.ejb.facade.NotifiableController) so.servant;
					// The servant's String is returned as it is. A String cannot be changed, so
					// sharing it with the servant has no effect on either side.
					__result = _self.getBeanId();
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sets permissions for the item identified by a long, using a String argument. Both paths pass
	 * RecordManagerException to the caller unwrapped.
	 */
	@Override
	public void setAttributePermissions(long arg0, java.lang.String arg1)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		// The remote branch runs when the servant lives in another process or ORB.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The input stream stays null on success, because a void call reads no reply body.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The request stream is cast to the 2.3 type because write_value, which the
					// String argument needs, exists only there.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("setAttributePermissions", true);
					// Arguments must be written in the order and wire types the server reads them.
					// The Java long goes first as an IDL long long, which is 8 bytes.
					out.write_longlong(arg0);
					// The String is written second, as a value type, and may be null. Its Class
					// comes from the shared stringClass cache.
					out.write_value(arg1, stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					// Void call: the reply carries no result, so the returned stream is not kept.
					this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					// Only RecordManagerException's repository id is unmarshalled as that
					// exception. Every other id becomes an UnexpectedException.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// After the resend completes, the void method falls through the finally block
					// and returns.
					setAttributePermissions(arg0, arg1);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The servant is checked against the security controller interface itself, cached in
			// securityControllerClass.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"setAttributePermissions",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				// Retries the whole call when no servant is available. The following return keeps
				// the code from touching the null ServantObject.
				setAttributePermissions(arg0, arg1);
				return;
			}
			try {
				try {
					// The servant is called with the caller's long and String as they are, with no
					// copy taken first.
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					_self.setAttributePermissions(arg0, arg1);
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// A copied RecordManagerException keeps its declared type for the caller. Only
					// undeclared throwables go to wrapException.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					// This is reached for anything other than RecordManagerException.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public java.lang.String getEffectiveAttributePermissions(long arg0)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		// Computes effective permissions from a single long. It returns a String and may throw
		// RecordManagerException.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// A plain output stream is enough here because only a primitive is written.
					// The input stream is still the 2.3 type, since the String result needs
					// read_value.
					org.omg.CORBA.portable.OutputStream out = this
							._request("getEffectiveAttributePermissions",
									true);
					// The long is the only argument and is written as an 8-byte IDL long long.
					out.write_longlong(arg0);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// The String result is read as a value type and may be null.
					java.lang.String __result = (java.lang.String) in.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The remarshal retry passes the same long again.
					return getEffectiveAttributePermissions(arg0);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The servant is checked against the security controller interface, as for all of its
			// own methods.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getEffectiveAttributePermissions",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				return getEffectiveAttributePermissions(arg0);
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					__result = _self
							.getEffectiveAttributePermissions(arg0);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// The declared exception is rethrown unwrapped. Its copy came from the ORB's
					// copyObject above.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes four arguments, which are marshalled as long, String, int and then int, exactly in
	 * declaration order.
	 */
	@Override
	public java.lang.String getAttributePermissions(long arg0, java.lang.String arg1, int arg2, int arg3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The 2.3 stream cast is needed for the String argument's write_value.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("getAttributePermissions", true);
					out.write_longlong(arg0);
					out.write_value(arg1, stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					// Each Java int is written as an IDL long, which is 4 bytes, after the String.
					// Swapping the order of these writes would misalign the server's reads.
					out.write_long(arg2);
					out.write_long(arg3);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// The result String is read with the same cached stringClass that was used for
					// the argument.
					java.lang.String __result = (java.lang.String) in.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// A remarshal resends all four arguments unchanged.
					return getAttributePermissions(arg0, arg1, arg2, arg3);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The local path checks the servant against the security controller interface before
			// calling it with the four arguments.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getAttributePermissions",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				return getAttributePermissions(arg0, arg1, arg2, arg3);
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					__result = _self
							.getAttributePermissions(arg0, arg1, arg2, arg3);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Deletes permissions. Its wire layout is the same as setAttributePermissions: a long, then a
	 * String value.
	 */
	@Override
	public void deleteAttributePermissions(long arg0, java.lang.String arg1)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The 2.3 cast is required because the second argument is written with
					// write_value.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("deleteAttributePermissions",
									true);
					// The long goes first, as an IDL long long.
					out.write_longlong(arg0);
					out.write_value(arg1, stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					// No result is read back, and a RecordManagerException arrives through the
					// ApplicationException handler below.
					this._invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// After the resent call completes, the void method returns normally through
					// the finally block.
					deleteAttributePermissions(arg0, arg1);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Local dispatch uses the cached securityControllerClass, which
			// setAttributePermissions may already have filled.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"deleteAttributePermissions",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				deleteAttributePermissions(arg0, arg1);
				return;
			}
			try {
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					// On a local call the servant acts directly on the caller's arguments, with no
					// marshalling in between.
					_self.deleteAttributePermissions(arg0, arg1);
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// Keeps the declared exception type instead of wrapping it.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments, so the request carries only the operation name. The effective
	 * descriptors come back as a String.
	 */
	@Override
	public java.lang.String getEffectiveUserSecurityDescriptors()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// A plain output stream suffices because nothing is written to it.
					org.omg.CORBA.portable.OutputStream out = this
							._request("getEffectiveUserSecurityDescriptors", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// The descriptors come back as a String value, which may be null.
					java.lang.String __result = (java.lang.String) in.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub.classForName("java.lang.String") : stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					java.lang.String id = in.read_string();
					// Only RecordManagerException's repository id is unmarshalled into the
					// declared exception.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException") : recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getEffectiveUserSecurityDescriptors();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// With no arguments there is nothing to copy before the local servant call.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getEffectiveUserSecurityDescriptors",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				return getEffectiveUserSecurityDescriptors();
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					// The String result is returned as it is, like every other String result on
					// the local path.
					__result = _self.getEffectiveUserSecurityDescriptors();
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Two long arguments are written in order as two IDL long long values. The server reads them
	 * in the same order.
	 */
	@Override
	public java.lang.String getMissingSecurityDescriptors(long arg0, long arg1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getMissingSecurityDescriptors", true);
					// The first long is written before the second. Their order is the only thing
					// that tells the two apart on the wire.
					out.write_longlong(arg0);
					out.write_longlong(arg1);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					java.lang.String __result = (java.lang.String) in.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// A remarshal resends both longs unchanged.
					return getMissingSecurityDescriptors(arg0, arg1);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The servant is checked against the security controller interface, which declares
			// this method.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getMissingSecurityDescriptors",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				return getMissingSecurityDescriptors(arg0, arg1);
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					__result = _self
							.getMissingSecurityDescriptors(arg0, arg1);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes the same two longs as getMissingSecurityDescriptors but returns a single boolean read
	 * with read_boolean.
	 */
	@Override
	public boolean hasSufficientSecurityDescriptors(long arg0, long arg1)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// A plain output stream is used because only primitives are written. The reply
					// is cast to the 2.3 type for the RecordManagerException value.
					org.omg.CORBA.portable.OutputStream out = this
							._request("hasSufficientSecurityDescriptors",
									true);
					out.write_longlong(arg0);
					out.write_longlong(arg1);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// The result is a single IDL boolean in the reply body.
					boolean __result = in.read_boolean();
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					// Declared-exception matching works as in every other security controller
					// method.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return hasSufficientSecurityDescriptors(arg0, arg1);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"hasSufficientSecurityDescriptors",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				// A null servant sends the call back through isLocal with both longs.
				return hasSufficientSecurityDescriptors(arg0, arg1);
			}
			try {
				boolean __result = false;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					__result = _self
							.hasSufficientSecurityDescriptors(arg0, arg1);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// Keeps the declared exception type. Anything else is wrapped below.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Arguments are a long followed by two ints, written as long long, long, long.
	 */
	@Override
	public java.lang.String getEffectiveUserClassificationGuideEntries(long arg0, int arg1, int arg2) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// A plain output stream suffices because every argument is a primitive.
					org.omg.CORBA.portable.OutputStream out = this
							._request("getEffectiveUserClassificationGuideEntries", true);
					// The long is written first, before the two 4-byte ints.
					out.write_longlong(arg0);
					out.write_long(arg1);
					out.write_long(arg2);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					java.lang.String __result = (java.lang.String) in.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getEffectiveUserClassificationGuideEntries(arg0, arg1, arg2);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getEffectiveUserClassificationGuideEntries",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				// With no local servant available, the call restarts with the same three
				// arguments.
				return getEffectiveUserClassificationGuideEntries(arg0, arg1, arg2);
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					__result = _self
							.getEffectiveUserClassificationGuideEntries(arg0, arg1, arg2);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Uses the same argument layout as getAttributePermissions: long, String, int, int.
	 */
	@Override
	public java.lang.String getExtendedPermissionList(long arg0, java.lang.String arg1, int arg2, int arg3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The 2.3 cast is needed for the String argument.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("getExtendedPermissionList", true);
					// The long goes first, followed by the String value and then the two ints.
					out.write_longlong(arg0);
					out.write_value(arg1, stringClass == null ? stringClass = _SecurityControllerEJB_Stub
							.classForName("java.lang.String")
							: stringClass);
					out.write_long(arg2);
					out.write_long(arg3);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// The list comes back as a String value, read with the cached stringClass.
					java.lang.String __result = (java.lang.String) in
							.read_value(stringClass == null ? stringClass = _SecurityControllerEJB_Stub
									.classForName("java.lang.String")
									: stringClass);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					java.lang.String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(recordManagerExceptionClass == null ? recordManagerExceptionClass = _SecurityControllerEJB_Stub
								.classForName("com.ibm.gre.engine.util.RecordManagerException")
								: recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// A remarshal resends all four arguments unchanged.
					return getExtendedPermissionList(arg0, arg1, arg2, arg3);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getExtendedPermissionList",
					securityControllerClass == null ? securityControllerClass = _SecurityControllerEJB_Stub
							.classForName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB")
							: securityControllerClass);
			if (so == null) {
				return getExtendedPermissionList(arg0, arg1, arg2, arg3);
			}
			try {
				java.lang.String __result = null;
				try {
					com.ibm.gre.engine.ejb.facade.SecurityControllerEJB _self = (com.ibm.gre.engine.ejb.facade.SecurityControllerEJB) so.servant;
					__result = _self
							.getExtendedPermissionList(arg0, arg1, arg2, arg3);
					return __result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// The declared exception is rethrown unwrapped. Other throwables are wrapped
					// below.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * These Class objects are filled lazily by the ternary lookups in each method and are shared
	 * by every instance. They are written without locking, so two threads may each do the lookup
	 * and store the same Class.
	 */
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class handleClass;
	static java.lang.Class stringClass;
	static java.lang.Class recordManagerExceptionClass;
	static java.lang.Class notifiableControllerClass;
	/**
	 * Holds the class of the security controller interface. _servant_preinvoke checks the local
	 * servant against it before each of the interface's own methods.
	 */
	static java.lang.Class securityControllerClass;

	// Loads a class by name; a missing class is reported as a link-time error.
	private static java.lang.Class classForName(java.lang.String name) {
		try {
			// Class.forName with one argument uses the class loader that loaded this stub, so
			// every named class must be visible to that loader.
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			// NoClassDefFoundError is unchecked, so the lookups inside each method need no try
			// blocks of their own. Only the message text of the ClassNotFoundException is carried
			// over.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
