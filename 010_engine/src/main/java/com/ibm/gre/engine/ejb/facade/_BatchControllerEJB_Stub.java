/*
 * Acts as the client-side proxy for the batch controller bean over RMI-IIOP. When the ORB reports
 * the target as co-located, each method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, passing results and exceptions through Util.copyObject so caller and bean
 * work on separate copies. Otherwise the method marshals its arguments in declaration order, sends
 * the request, and reads back either the result or a user exception identified by its repository
 * id. A RemarshalException on the remote path, or a null servant on the local path, makes the
 * method call itself again. Class objects needed for value marshalling are resolved lazily and
 * cached in static fields shared by every stub instance.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP client stub for BatchControllerEJB
public class _BatchControllerEJB_Stub extends Stub implements BatchControllerEJB {
	/**
	 * Returns the bean's home. On the local path the servant's home is copied into this ORB's
	 * context. On the remote path it is read from the reply as an object reference of type
	 * EJBHome.
	 */
	public EJBHome getEJBHome() throws RemoteException {

		// Util.isLocal is evaluated on every call, not cached, so a retry can take a different
		// path from the first attempt.
		if (Util.isLocal(this)) {
			// The class is resolved once and kept in the static field. A missing class is rethrown
			// as NoClassDefFoundError, an Error, so it is not forced into the RemoteException
			// throws clause.
			if (ejbObjectClass == null) {
				try {
					ejbObjectClass = Class.forName("javax.ejb.EJBObject");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			// Attribute reads use the "_get_" operation name, the same name the remote branch
			// sends through _request.
			ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
			// A null ServantObject means the ORB would not hand out a local servant for this call.
			// Calling the method again re-runs Util.isLocal and may fall through to the remote
			// path.
			if (so == null) {
				return getEJBHome();
			}

			try {
				javax.ejb.EJBHome result;
				try {
					// Copying through Util.copyObject keeps the returned home from being the
					// servant's own object.
					result = (javax.ejb.EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
					return result;
				} catch (Throwable ex_2) {
					// Every throwable, checked or unchecked, is copied first and then converted by
					// Util.wrapException into the exception the caller sees.
					throw Util.wrapException((Throwable) Util.copyObject(ex_2, _orb()));
				}
			} finally {
				// Every non-null preinvoke must be paired with a postinvoke, so the call sits in
				// finally and runs on both return and throw.
				_servant_postinvoke(so);
			}

		} else {
			InputStream istream = null;

			try {
				try {
					// Passing true asks for a reply, so _invoke waits for the result, a user
					// exception or a remarshal request.
					org.omg.CORBA.portable.OutputStream ostream = _request("_get_EJBHome", true);

					istream = (InputStream) _invoke(ostream);

					javax.ejb.EJBHome result = null;
					// On first use the class is resolved and cached; later calls read the reply
					// directly with the cached class.
					if (ejbHomeClass != null) {
						result = (javax.ejb.EJBHome) istream.read_Object(ejbHomeClass);
					} else {
						try {
							ejbHomeClass = Class.forName("javax.ejb.EJBHome");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (javax.ejb.EJBHome) istream.read_Object(ejbHomeClass);
					}
					return result;
				} catch (ApplicationException ex_4) {
					// The exception's reply stream starts with the repository id. This method
					// declares no user exceptions, so any id becomes an UnexpectedException
					// carrying that id.
					istream = ex_4.getInputStream();
					String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex_5) {
					// The ORB asked for the request to be sent again. Recursion builds a fresh
					// request and repeats the whole call, including the isLocal check.
					return getEJBHome();
				} finally {
					// Runs after success, user exception and retry alike, handing any reply stream
					// back to the ORB. istream is still null if no reply stream was obtained.
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions raised anywhere in the remote branch are converted to a
				// RemoteException subclass and thrown.
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Returns the bean's primary key, which is typed only as Object. The local path copies it, and
	 * the remote path reads it as a CORBA any.
	 */
	public Object getPrimaryKey() throws RemoteException {

		if (Util.isLocal(this)) {
			if (ejbObjectClass == null) {
				try {
					ejbObjectClass = Class.forName("javax.ejb.EJBObject");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
			if (so == null) {
				return getPrimaryKey();
			}

			try {
				java.lang.Object result;
				try {
					// Copied so the caller never holds the servant's own key instance.
					result = Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
					return result;
				} catch (Throwable ex_2) {
					throw Util.wrapException((Throwable) Util.copyObject(ex_2, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			InputStream istream = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream ostream = _request("_get_primaryKey", true);

					istream = (InputStream) _invoke(ostream);

					// Util.readAny is used because the key's concrete type is not fixed by the
					// signature.
					java.lang.Object result = Util.readAny(istream);
					return result;
				} catch (ApplicationException ex_4) {
					istream = ex_4.getInputStream();
					String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex_5) {
					return getPrimaryKey();
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Removes the bean. It is the only EJBObject operation here that declares a user exception,
	 * RemoveException.
	 */
	public void remove() throws RemoteException, javax.ejb.RemoveException {

		if (Util.isLocal(this)) {
			if (ejbObjectClass == null) {
				try {
					ejbObjectClass = Class.forName("javax.ejb.EJBObject");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("remove", ejbObjectClass);
			if (so == null) {
				// Retry through the normal entry point; with no result to return, control simply
				// ends after the call.
				remove();
				return;
			}

			try {
				try {
					((EJBObject) so.servant).remove();
					return;
				} catch (Throwable ex_2) {
					// The copied exception is tested rather than the original, so a
					// RemoveException reaches the caller as a copy.
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					if (copyEx instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) copyEx;
					}
					// Anything other than RemoveException, including runtime exceptions, leaves
					// through Util.wrapException.
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			// A CORBA_2_3 stream is needed because a RemoveException must be read with read_value.
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream ostream = _request("remove", true);

					// The operation returns nothing, so the reply is not read. istream stays null
					// unless an exception reply arrives.
					_invoke(ostream);

					return;
				} catch (ApplicationException ex_4) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_4.getInputStream();
					String id = istream.read_string();
					// Only this repository id maps to RemoveException. The exception body follows
					// the id in the stream and is unmarshalled as a value of the cached class.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						if (removeExceptionClass != null) {
							// With the class already cached, the exception is read and thrown
							// without resolving it again.
							throw (javax.ejb.RemoveException) istream.read_value(removeExceptionClass);
						}
						try {
							removeExceptionClass = Class.forName("javax.ejb.RemoveException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (javax.ejb.RemoveException) istream.read_value(removeExceptionClass);
					} else {
						// Any other user exception id is reported as UnexpectedException.
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_5) {
					remove();
					return;
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Returns a handle to the bean. On the remote path the reply is read with
	 * read_abstract_interface, which accepts either an object reference or a value for the Handle
	 * type.
	 */
	public javax.ejb.Handle getHandle() throws RemoteException {

		if (Util.isLocal(this)) {
			if (ejbObjectClass == null) {
				try {
					ejbObjectClass = Class.forName("javax.ejb.EJBObject");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass);
			if (so == null) {
				return getHandle();
			}

			try {
				javax.ejb.Handle result;
				try {
					// The handle is copied so the caller gets its own instance.
					result = (javax.ejb.Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
					return result;
				} catch (Throwable ex_2) {
					throw Util.wrapException((Throwable) Util.copyObject(ex_2, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream ostream = _request("_get_handle", true);

					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);

					javax.ejb.Handle result = null;
					if (handleClass != null) {
						result = (javax.ejb.Handle) istream.read_abstract_interface(handleClass);
					} else {
						try {
							handleClass = Class.forName("javax.ejb.Handle");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (javax.ejb.Handle) istream.read_abstract_interface(handleClass);
					}
					return result;
				} catch (ApplicationException ex_4) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_4.getInputStream();
					String id = istream.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (RemarshalException ex_5) {
					return getHandle();
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Compares this bean with param0. Locally the argument is copied before the servant sees it;
	 * remotely it is written as a remote object reference.
	 */
	public boolean isIdentical(EJBObject param0) throws RemoteException {

		if (Util.isLocal(this)) {
			if (ejbObjectClass == null) {
				try {
					ejbObjectClass = Class.forName("javax.ejb.EJBObject");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			// The operation belongs to EJBObject, so the preinvoke check uses ejbObjectClass
			// rather than the bean's own interface.
			ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass);
			if (so == null) {
				return isIdentical(param0);
			}

			try {
				javax.ejb.EJBObject tmpParam0;
				boolean result;
				try {
					// The argument is copied before the call, so the servant works on its own copy
					// instead of the caller's object.
					tmpParam0 = (javax.ejb.EJBObject) Util.copyObject(param0, _orb());
					result = ((EJBObject) so.servant).isIdentical(tmpParam0);
					return result;
				} catch (Throwable ex_2) {
					throw Util.wrapException((Throwable) Util.copyObject(ex_2, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			InputStream istream = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream ostream = _request("isIdentical", true);

					// Util.writeRemoteObject writes param0 as an object reference, matching the
					// EJBObject parameter type.
					Util.writeRemoteObject(ostream, param0);

					istream = _invoke(ostream);

					// The reply carries a single CORBA boolean and nothing else.
					boolean result = istream.read_boolean();
					return result;
				} catch (ApplicationException ex_3) {
					istream = ex_3.getInputStream();
					String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex_4) {
					return isIdentical(param0);
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Returns the shared static array itself, not a copy, so every caller sees the same instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Returns the bean's id string. The operation comes from NotifiableController, so the local
	 * preinvoke checks against that interface's class.
	 */
	public String getBeanId() throws RemoteException {

		if (Util.isLocal(this)) {
			if (notifiableControllerClass == null) {
				try {
					notifiableControllerClass = Class
							.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("_get_beanId", notifiableControllerClass);
			if (so == null) {
				return getBeanId();
			}

			try {
				java.lang.String result;
				try {
					// Unlike the EJBObject getters, the returned string is passed back without
					// Util.copyObject.
					result = (java.lang.String) ((NotifiableController) so.servant).getBeanId();
					return result;
				} catch (Throwable ex_2) {
					throw Util.wrapException((Throwable) Util.copyObject(ex_2, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream ostream = _request("_get_beanId", true);

					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);

					java.lang.String result = null;
					// Strings travel as CORBA values, so both reading and writing them need the
					// cached String class.
					if (stringClass != null) {
						result = (java.lang.String) istream.read_value(stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (java.lang.String) istream.read_value(stringClass);
					}
					return result;
				} catch (ApplicationException ex_4) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_4.getInputStream();
					String id = istream.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (RemarshalException ex_5) {
					return getBeanId();
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Starts a task and returns its result string. The int and three strings are written in
	 * parameter order, and a RecordManagerException from the bean reaches the caller as that type.
	 */
	public java.lang.String beginTask(int param0, java.lang.String param1, java.lang.String param2,
			java.lang.String param3) throws RecordManagerException, RemoteException {

		if (Util.isLocal(this)) {
			if (batchControllerClass == null) {
				try {
					batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("beginTask", batchControllerClass);
			if (so == null) {
				// A null servant triggers a full retry with the same four arguments.
				return beginTask(param0, param1, param2, param3);
			}

			try {
				java.lang.String result;
				try {
					result = (java.lang.String) ((BatchControllerEJB) so.servant).beginTask(param0, param1,
							param2, param3);
					return result;
				} catch (Throwable ex_2) {
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					// A RecordManagerException is rethrown as the copied instance; every other
					// throwable is wrapped as a remote exception.
					if (copyEx instanceof RecordManagerException) {
						throw (RecordManagerException) copyEx;
					}
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					// The stream is cast to the CORBA_2_3 type because write_value exists only
					// there.
					org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"beginTask", true);

					// write_long puts a 32-bit CORBA long on the wire, the size of a Java int.
					ostream.write_long(param0);
					// Each string argument repeats the cache check. Once param1 has set
					// stringClass, only the first branch runs for param2, param3 and the result.
					if (stringClass != null) {
						ostream.write_value(param1, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param1, stringClass);
					}
					if (stringClass != null) {
						ostream.write_value(param2, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param2, stringClass);
					}
					if (stringClass != null) {
						ostream.write_value(param3, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param3, stringClass);
					}
					// The reply is read only after all four arguments are written; the server
					// reads them back in that order.
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);

					java.lang.String result = null;
					if (stringClass != null) {
						result = (java.lang.String) istream.read_value(stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (java.lang.String) istream.read_value(stringClass);
					}
					return result;
				} catch (ApplicationException ex_5) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_5.getInputStream();
					String id = istream.read_string();
					// This repository id is the only user exception the method maps. Its body is
					// read as a RecordManagerException value and thrown; any other id becomes
					// UnexpectedException.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						if (recordManagerExceptionClass != null) {
							throw (RecordManagerException) istream
									.read_value(recordManagerExceptionClass);
						}
						try {
							recordManagerExceptionClass = Class
									.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (RecordManagerException) istream.read_value(recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_6) {
					// A remarshal retry resends all four arguments from the start.
					return beginTask(param0, param1, param2, param3);
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Cancels the task named by param0. It has no result, so both paths only need to report
	 * failures.
	 */
	public void cancelTask(java.lang.String param0) throws RecordManagerException, RemoteException {

		if (Util.isLocal(this)) {
			if (batchControllerClass == null) {
				try {
					batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("cancelTask", batchControllerClass);
			if (so == null) {
				// Retry, then return, because the method has no value to pass back.
				cancelTask(param0);
				return;
			}

			try {
				try {
					((BatchControllerEJB) so.servant).cancelTask(param0);
					return;
				} catch (Throwable ex_2) {
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					if (copyEx instanceof RecordManagerException) {
						throw (RecordManagerException) copyEx;
					}
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"cancelTask", true);

					if (stringClass != null) {
						ostream.write_value(param0, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param0, stringClass);
					}
					// No reply body is read. Only an exception reply sets istream.
					_invoke(ostream);

					return;
				} catch (ApplicationException ex_5) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_5.getInputStream();
					String id = istream.read_string();
					// RecordManagerException is the only declared user exception. Its value
					// follows the id in the stream.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						if (recordManagerExceptionClass != null) {
							throw (RecordManagerException) istream
									.read_value(recordManagerExceptionClass);
						}
						try {
							recordManagerExceptionClass = Class
									.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (RecordManagerException) istream.read_value(recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_6) {
					cancelTask(param0);
					return;
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Fetches one task result as a string by id, with the same local and remote handling as
	 * getStatusListByTaskId.
	 */
	public java.lang.String getTaskResultByID(java.lang.String param0) throws RecordManagerException,
			RemoteException {

		if (Util.isLocal(this)) {
			if (batchControllerClass == null) {
				try {
					batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("getTaskResultByID", batchControllerClass);
			if (so == null) {
				return getTaskResultByID(param0);
			}

			try {
				java.lang.String result;
				try {
					result = (java.lang.String) ((BatchControllerEJB) so.servant).getTaskResultByID(param0);
					return result;
				} catch (Throwable ex_2) {
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					if (copyEx instanceof RecordManagerException) {
						throw (RecordManagerException) copyEx;
					}
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getTaskResultByID", true);

					// param0 is the only argument, written as a String value.
					if (stringClass != null) {
						ostream.write_value(param0, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param0, stringClass);
					}
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);

					java.lang.String result = null;
					if (stringClass != null) {
						result = (java.lang.String) istream.read_value(stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (java.lang.String) istream.read_value(stringClass);
					}
					return result;
				} catch (ApplicationException ex_5) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_5.getInputStream();
					String id = istream.read_string();
					// A matching id reads and throws the RecordManagerException; any other id
					// becomes UnexpectedException.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						if (recordManagerExceptionClass != null) {
							throw (RecordManagerException) istream
									.read_value(recordManagerExceptionClass);
						}
						try {
							recordManagerExceptionClass = Class
									.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (RecordManagerException) istream.read_value(recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_6) {
					return getTaskResultByID(param0);
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Same protocol as the other task methods but with its checks reversed: the remote branch
	 * comes first when isLocal is false. Classes are resolved inline through classForName and
	 * cached with conditional expressions.
	 */
	public java.lang.String getTaskResultsByID(java.lang.String p0, int p1, int p2, int p3) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTaskResultsByID",true); //$NON-NLS-1$
					// The conditional assigns stringClass only while it is null, so later writes
					// and reads use the cached class.
					_os.write_value(p0,(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
					);
					// The three ints follow the string, each as a 32-bit CORBA long, in the order
					// p1, p2, p3 that the server reads them.
					_os.write_long(p1);
					_os.write_long(p2);
					_os.write_long(p3);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// The result is read as a String value and returned inside the try, so the
					// finally block still releases the reply.
					return (java.lang.String)_is.read_value(
								(stringClass == null ? (stringClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("java.lang.String")) : stringClass) //$NON-NLS-1$
							);
				}
				catch(org.omg.CORBA.portable.ApplicationException _axe) {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
					String _id = _is.read_string();
					// Only the RecordManagerException id is unmarshalled; every other id falls to
					// the else branch as UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) //$NON-NLS-1$
						throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value((recordManagerExceptionClass == null ? (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.util.RecordManagerException")) : recordManagerExceptionClass) //$NON-NLS-1$
							);
					else throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rae) {
					// A retry passes all four original arguments again.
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
			// The bean's own interface class is resolved inline on first use and passed as the
			// expected servant type.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTaskResultsByID",(batchControllerClass == null ? (batchControllerClass = com.ibm.gre.engine.ejb.facade._BatchControllerEJB_Stub.classForName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")) : batchControllerClass) //$NON-NLS-1$ //$NON-NLS-2$
				);
			// Without a servant, the method calls itself and re-evaluates isLocal.
			if (_so == null)
				return getTaskResultsByID(p0,p1,p2,p3);
			try {
				java.lang.String _r = ((com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_so.servant).getTaskResultsByID(p0,p1,p2,p3);
				return _r;
			}
			catch(Throwable _ax) {
				// The throwable is copied before the type test, so a RecordManagerException is
				// rethrown as the copy.
				Throwable _ex = (Throwable)javax.rmi.CORBA.Util.copyObject(_ax, this._orb());
				if (_ex instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			}
			finally {
				// Paired with the preinvoke above and run even when the servant call throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the status list for the task id as a string. Marshalling matches getTaskResultByID:
	 * one String value in, one String value out.
	 */
	public java.lang.String getStatusListByTaskId(java.lang.String param0) throws RecordManagerException,
			RemoteException {

		if (Util.isLocal(this)) {
			if (batchControllerClass == null) {
				try {
					batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("getStatusListByTaskId", batchControllerClass);
			if (so == null) {
				return getStatusListByTaskId(param0);
			}

			try {
				java.lang.String result;
				try {
					// The servant's string is returned as is; only exceptions pass through
					// Util.copyObject.
					result = (java.lang.String) ((BatchControllerEJB) so.servant).getStatusListByTaskId(param0);
					return result;
				} catch (Throwable ex_2) {
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					if (copyEx instanceof RecordManagerException) {
						throw (RecordManagerException) copyEx;
					}
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getStatusListByTaskId", true);

					if (stringClass != null) {
						ostream.write_value(param0, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param0, stringClass);
					}
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);

					java.lang.String result = null;
					if (stringClass != null) {
						result = (java.lang.String) istream.read_value(stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (java.lang.String) istream.read_value(stringClass);
					}
					return result;
				} catch (ApplicationException ex_5) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_5.getInputStream();
					String id = istream.read_string();
					// RecordManagerException is recognized by its repository id; anything else
					// becomes UnexpectedException.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						if (recordManagerExceptionClass != null) {
							throw (RecordManagerException) istream
									.read_value(recordManagerExceptionClass);
						}
						try {
							recordManagerExceptionClass = Class
									.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (RecordManagerException) istream.read_value(recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_6) {
					return getStatusListByTaskId(param0);
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Deletes the finished task named by param0. Like cancelTask, it returns nothing and only maps
	 * failures.
	 */
	public void deleteFinishedTask(java.lang.String param0) throws RecordManagerException,
			RemoteException {

		if (Util.isLocal(this)) {
			if (batchControllerClass == null) {
				try {
					batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("deleteFinishedTask", batchControllerClass);
			if (so == null) {
				deleteFinishedTask(param0);
				return;
			}

			try {
				try {
					((BatchControllerEJB) so.servant).deleteFinishedTask(param0);
					return;
				} catch (Throwable ex_2) {
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					if (copyEx instanceof RecordManagerException) {
						throw (RecordManagerException) copyEx;
					}
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"deleteFinishedTask", true);

					if (stringClass != null) {
						ostream.write_value(param0, stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						ostream.write_value(param0, stringClass);
					}
					// The reply has no body to read, so _invoke's return value is ignored.
					_invoke(ostream);

					return;
				} catch (ApplicationException ex_5) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_5.getInputStream();
					String id = istream.read_string();
					// Same mapping as the other task methods: this id yields a
					// RecordManagerException, and any other id yields UnexpectedException.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						if (recordManagerExceptionClass != null) {
							throw (RecordManagerException) istream
									.read_value(recordManagerExceptionClass);
						}
						try {
							recordManagerExceptionClass = Class
									.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (RecordManagerException) istream.read_value(recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_6) {
					deleteFinishedTask(param0);
					return;
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	/**
	 * Returns the task list as a string for the given long argument.
	 */
	public java.lang.String getTaskList(long param0) throws RecordManagerException, RemoteException {

		if (Util.isLocal(this)) {
			if (batchControllerClass == null) {
				try {
					batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("getTaskList", batchControllerClass);
			if (so == null) {
				return getTaskList(param0);
			}

			try {
				java.lang.String result;
				try {
					result = (java.lang.String) ((BatchControllerEJB) so.servant).getTaskList(param0);
					return result;
				} catch (Throwable ex_2) {
					Throwable copyEx = (Throwable) Util.copyObject(ex_2, _orb());
					if (copyEx instanceof RecordManagerException) {
						throw (RecordManagerException) copyEx;
					}
					throw Util.wrapException(copyEx);
				}
			} finally {
				_servant_postinvoke(so);
			}

		} else {
			org.omg.CORBA_2_3.portable.InputStream istream = null;

			try {
				try {
					// The plain OutputStream is enough here because the only argument is a
					// primitive. The reply side is still cast to CORBA_2_3 to read the String
					// value.
					org.omg.CORBA.portable.OutputStream ostream = _request("getTaskList", true);

					// write_longlong sends a 64-bit CORBA long long, matching the Java long
					// parameter.
					ostream.write_longlong(param0);
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);

					java.lang.String result = null;
					if (stringClass != null) {
						result = (java.lang.String) istream.read_value(stringClass);
					} else {
						try {
							stringClass = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						result = (java.lang.String) istream.read_value(stringClass);
					}
					return result;
				} catch (ApplicationException ex_5) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex_5.getInputStream();
					String id = istream.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						if (recordManagerExceptionClass != null) {
							throw (RecordManagerException) istream
									.read_value(recordManagerExceptionClass);
						}
						try {
							recordManagerExceptionClass = Class
									.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException ex_3) {
							throw new NoClassDefFoundError(ex_3.getMessage());
						}
						throw (RecordManagerException) istream.read_value(recordManagerExceptionClass);
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (RemarshalException ex_6) {
					// A retry resends the same long argument.
					return getTaskList(param0);
				} finally {
					_releaseReply(istream);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}

		}

	}

	// Resolves a class by name; a missing class is reported as NoClassDefFoundError
	private static Class classForName(String className) {
		// Called only from getTaskResultsByID, whose conditional expressions need a single
		// expression that returns the class.
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Type strings for this class and its superinterfaces
	private static final String[] _type_ids = {
			"RMI:com.ibm.gre.engine.ejb.facade.BatchControllerEJB:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000" };

	/**
	 * These class caches start as null, are set on first use, and are shared by every stub
	 * instance. Each one is set from Class.forName with a fixed name.
	 */
	static java.lang.Class ejbHomeClass;
	/**
	 * Passed to preinvoke for the EJBObject operations: getEJBHome, getPrimaryKey, remove,
	 * getHandle and isIdentical.
	 */
	static java.lang.Class ejbObjectClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class handleClass;
	/**
	 * Used for every String argument and result written or read with write_value or read_value.
	 */
	static java.lang.Class stringClass;
	/**
	 * Used only for getBeanId's local preinvoke check.
	 */
	static java.lang.Class notifiableControllerClass;
	/**
	 * Used to unmarshal a RecordManagerException after its repository id has been matched in a
	 * task method.
	 */
	static java.lang.Class recordManagerExceptionClass;
	/**
	 * Used as the expected servant type for each task operation on the local path.
	 */
	static java.lang.Class batchControllerClass;

}
