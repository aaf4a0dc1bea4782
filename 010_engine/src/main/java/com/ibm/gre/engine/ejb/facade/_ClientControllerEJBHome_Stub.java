/*
 * Acts as the client-side RMI-IIOP proxy for the ClientControllerEJBHome interface, so callers can
 * remove beans, read home metadata and handles, and create ClientControllerEJB instances. Each
 * method first asks Util.isLocal whether the home lives in this ORB. If not, it writes its
 * arguments in declaration order into a CORBA request named by a mangled operation string, invokes
 * it, and reads back either the result or a declared exception picked by its repository id. If
 * local, it takes the servant from _servant_preinvoke, passes copies of arguments, results and
 * exceptions through Util.copyObject, and pairs the call with _servant_postinvoke. The static
 * Class fields are lazily filled caches that the methods share.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the portable Stub base class, which supplies _request, _invoke, _releaseReply, _orb and
 * the servant pre/post-invoke hooks used by every method below.
 */
public class _ClientControllerEJBHome_Stub extends Stub implements ClientControllerEJBHome {

	/**
	 * Repository ids this stub answers to, most specific first: the application home interface,
	 * then the base EJBHome interface.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.gre.engine.ejb.facade.ClientControllerEJBHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
	// Lazily resolved classes used for marshalling and servant lookup
	static Class removeExceptionClass;
	/**
	 * Each cache field stays null until a method first needs that class; the method then fills it
	 * with Class.forName, and later calls skip the lookup. A missing class surfaces as
	 * NoClassDefFoundError, not as a checked exception.
	 */
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class stringClass;
	static Class clientControllerEjbClass;
	static Class recordManagerExceptionClass;
	static Class createExceptionClass;
	static Class clientControllerEjbHomeClass;

	/**
	 * Returns the shared array itself, so callers see the same two ids on every call.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Removes a bean by its handle; the only application exception it maps back is
	 * RemoveException, and anything else from the server becomes UnexpectedException or
	 * RemoteException.
	 */
	public void remove(Handle arg0) throws RemoteException, RemoveException {
		// A false result means the call must go over the wire; a true result takes the direct
		// servant path in the else branch.
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// The true flag asks for a reply, which is needed so that exceptions and
					// completion can be reported back.
					OutputStream _out = _request("remove__javax_ejb_Handle", true);
					// Handle is marshalled as an abstract interface, so it can travel either as an
					// object reference or as a value.
					Util.writeAbstractObject(_out, arg0);
					_invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					// A declared exception arrives as a reply stream whose first item is the
					// exception's repository id string, read next.
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						Class goalClass2 = removeExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("javax.ejb.RemoveException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							removeExceptionClass = goalClass2;
						}

						// The id matched, so the rest of the stream holds the RemoveException
						// value itself, which is rebuilt and thrown unchanged.
						throw (RemoveException)_in.read_value(goalClass2);
					} else {
						// Any id not declared for this operation is reported by its id string
						// only, without reading the rest of the stream.
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {
					// The request has to be sent again
					remove(arg0);
					return;
				} finally {
					// Runs on success, on exceptions and on retry; on success _in is still null,
					// and the reply stream is released only when an exception carried one.
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				// Converts a CORBA system exception such as a communication failure into the
				// matching RemoteException subclass for the caller.
				throw Util.mapSystemException(systemException);
			}
		} else {
			// The servant is looked up against EJBHome because remove(Handle) is declared on that
			// base interface.
			Class goalClass2 = ejbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				ejbHomeClass = goalClass2;
			}

			// Returns null when the local servant cannot be used for this operation; otherwise the
			// servant must be released in the finally block.
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", goalClass2);
			if (_so == null) {
				// With no usable servant the whole call is made again from the top, which re-runs
				// the local check.
				remove(arg0);
			} else {
				try {
					// Copying the handle keeps pass-by-value semantics, so the servant cannot
					// change the caller's object.
					Handle arg0copy = (Handle)Util.copyObject(arg0, _orb());
					((EJBHome)_so.servant).remove(arg0copy);
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					// The exception is copied too, so the caller gets its own instance just as it
					// would from a remote reply.
					Throwable ex2copy = (Throwable)Util.copyObject(_ex, _orb());
					if (ex2copy instanceof RemoveException) {
						throw (RemoveException)ex2copy;
					}

					// Any throwable other than RemoveException is turned into a RemoteException or
					// rethrown as an unchecked error by Util.wrapException.
					throw Util.wrapException(ex2copy);
				} finally {
					// Must follow every successful _servant_preinvoke, including the exception
					// path, to end the local invocation.
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Same flow as remove(Handle), but removes by primary key, so the operation name and the
	 * argument encoding differ.
	 */
	public void remove(Object arg0) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("remove__java_lang_Object", true);
					// The key's type is not known statically, so it is written as a CORBA any
					// carrying its own type information.
					Util.writeAny(_out, arg0);
					_invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						Class goalClass2 = removeExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("javax.ejb.RemoveException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							removeExceptionClass = goalClass2;
						}

						throw (RemoveException)_in.read_value(goalClass2);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {
					// A RemarshalException asks for the request to be sent again, so the same
					// arguments are passed to a fresh call.
					remove(arg0);
					return;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			Class goalClass2 = ejbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				ejbHomeClass = goalClass2;
			}

			// Servant lookup again uses EJBHome, where remove(Object) is declared.
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", goalClass2);
			if (_so == null) {
				remove(arg0);
			} else {
				try {
					// The key is copied before the servant sees it, following the same by-value
					// rule as the handle variant.
					Object arg0copy = Util.copyObject(arg0, _orb());
					((EJBHome)_so.servant).remove(arg0copy);
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					Throwable ex2copy = (Throwable)Util.copyObject(_ex, _orb());
					if (ex2copy instanceof RemoveException) {
						throw (RemoveException)ex2copy;
					}

					throw Util.wrapException(ex2copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Reads the home's EJBMetaData; no application exceptions are declared, so the only failures
	 * are RemoteException forms.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;

				EJBMetaData metaData;
				try {
					// The _get_ prefix marks a read of the EJBMetaData attribute, not an ordinary
					// method call.
					OutputStream _out = _request("_get_EJBMetaData", true);
					// On a normal reply _invoke returns the stream holding the result; _in is set
					// here so the finally block releases it.
					_in = (InputStream)_invoke(_out);
					Class goalClass2 = ejbMetaDataClass;
					if (goalClass2 == null) {
						try {
							goalClass2 = Class.forName("javax.ejb.EJBMetaData");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						ejbMetaDataClass = goalClass2;
					}

					// The metadata travels as a value type and is rebuilt from the stream as an
					// EJBMetaData.
					EJBMetaData _result = (EJBMetaData)_in.read_value(goalClass2);
					metaData = _result;
					return metaData;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					// With no declared exceptions, any application exception id is reported as
					// UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// The retry returns the result of a new call made with no arguments.
					metaData = this.getEJBMetaData();
					return metaData;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			Class goalClass2 = ejbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				ejbHomeClass = goalClass2;
			}

			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", goalClass2);
			if (_so == null) {
				return this.getEJBMetaData();
			} else {
				try {
					EJBMetaData _result = ((EJBHome)_so.servant).getEJBMetaData();
					// The servant's result is copied so the caller never shares the servant's
					// instance.
					EJBMetaData metaDataCopy = (EJBMetaData)Util.copyObject(_result, this._orb());
					return metaDataCopy;
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					Throwable ex2 = (Throwable)Util.copyObject(_ex, this._orb());
					throw Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads the home handle attribute, following the same remote and local paths as
	 * getEJBMetaData.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;

				HomeHandle handle;
				try {
					OutputStream _out = _request("_get_homeHandle", true);
					_in = (InputStream)_invoke(_out);
					Class goalClass2 = homeHandleClass;
					if (goalClass2 == null) {
						try {
							goalClass2 = Class.forName("javax.ejb.HomeHandle");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						homeHandleClass = goalClass2;
					}

					// HomeHandle is an abstract interface, so it is read with
					// read_abstract_interface, which accepts either a reference or a value.
					HomeHandle _result = (HomeHandle)_in.read_abstract_interface(goalClass2);
					handle = _result;
					return handle;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					handle = this.getHomeHandle();
					return handle;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			Class goalClass2 = ejbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("javax.ejb.EJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				ejbHomeClass = goalClass2;
			}

			// The attribute name here must match the one used by the remote branch so both paths
			// reach the same servant operation.
			ServantObject _so = _servant_preinvoke("_get_homeHandle", goalClass2);
			if (_so == null) {
				return this.getHomeHandle();
			} else {
				try {
					HomeHandle _result = ((EJBHome)_so.servant).getHomeHandle();
					// The returned handle is copied before it leaves the local call, like the
					// metadata result.
					HomeHandle handleCopy = (HomeHandle)Util.copyObject(_result, this._orb());
					return handleCopy;
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					Throwable ex2 = (Throwable)Util.copyObject(_ex, this._orb());
					throw Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Creates a bean from five strings; besides RemoteException it can raise
	 * RecordManagerException or CreateException, both mapped back from the reply.
	 */
	public ClientControllerEJB create(String arg0, String arg1, String arg2, String arg3, String arg4) throws RecordManagerException, CreateException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;

				ClientControllerEJB ejb;
				try {
					// The operation name lists one WStringValue per String parameter, which tells
					// this five-string overload apart from the six-argument ones.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
					// The cached String class is checked before each argument; after the first
					// check fills it, the other four checks find it set.
					Class goalClass2 = stringClass;
					if (goalClass2 == null) {
						try {
							goalClass2 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass2;
					}

					// Arguments go in declaration order arg0 to arg4, and the server reads them in
					// that same order, so the order must not change.
					_os.write_value(arg0, goalClass2);
					Class goalClass4 = stringClass;
					if (goalClass4 == null) {
						try {
							goalClass4 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass4;
					}

					_os.write_value(arg1, goalClass4);
					Class goalClass6 = stringClass;
					if (goalClass6 == null) {
						try {
							goalClass6 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass6;
					}

					_os.write_value(arg2, goalClass6);
					Class goalClass8 = stringClass;
					if (goalClass8 == null) {
						try {
							goalClass8 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass8;
					}

					_os.write_value(arg3, goalClass8);
					Class goalClass10 = stringClass;
					if (goalClass10 == null) {
						try {
							goalClass10 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass10;
					}

					_os.write_value(arg4, goalClass10);
					// The request is sent only after all five values are written; the reply stream
					// is kept in _in for release.
					_in = (InputStream)_invoke(_os);
					Class goalClass12 = clientControllerEjbClass;
					if (goalClass12 == null) {
						try {
							goalClass12 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						clientControllerEjbClass = goalClass12;
					}

					// The result is read as an object reference and narrowed to
					// ClientControllerEJB, so the caller gets a remote bean reference.
					ClientControllerEJB _result = (ClientControllerEJB)_in.read_Object(goalClass12);
					ejb = _result;
					return ejb;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					Class goalClass2;
					// The id is matched against RecordManagerException first, then
					// CreateException; a match decides which class the value is read as.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						goalClass2 = recordManagerExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							recordManagerExceptionClass = goalClass2;
						}

						throw (RecordManagerException)_in.read_value(goalClass2);
					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						goalClass2 = createExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("javax.ejb.CreateException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							createExceptionClass = goalClass2;
						}

						throw (CreateException)_in.read_value(goalClass2);
					} else {
						// An id matching neither declared exception is passed on only as its id
						// text.
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {
					// The retry passes the same five strings to a fresh call.
					ejb = this.create(arg0, arg1, arg2, arg3, arg4);
					return ejb;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// The lookup uses ClientControllerEJBHome, not EJBHome, because create is declared
			// only on the application home.
			Class goalClass2 = clientControllerEjbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				clientControllerEjbHomeClass = goalClass2;
			}

			ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", goalClass2);
			if (_so == null) {
				return this.create(arg0, arg1, arg2, arg3, arg4);
			} else {
				try {
					// The servant gets the caller's strings directly; only the result and any
					// exception are copied.
					ClientControllerEJB _result = ((ClientControllerEJBHome)_so.servant).create(arg0, arg1, arg2, arg3, arg4);
					ClientControllerEJB ejbCopy = (ClientControllerEJB)Util.copyObject(_result, this._orb());
					return ejbCopy;
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					Throwable ex2copy = (Throwable)Util.copyObject(_ex, this._orb());
					// RecordManagerException and CreateException are rethrown as checked
					// exceptions; any other throwable is wrapped.
					if (ex2copy instanceof RecordManagerException) {
						throw (RecordManagerException)ex2copy;
					} else if (ex2copy instanceof CreateException) {
						throw (CreateException)ex2copy;
					} else {
						throw Util.wrapException(ex2copy);
					}
				} finally {
					// Ends the local invocation whether create returned or threw.
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Creates a bean from a string, a long and four strings; it maps the same two declared
	 * exceptions as the other overloads.
	 */
	public ClientControllerEJB create(String arg0, long arg1, String arg2, String arg3, String arg4, String arg5) throws RecordManagerException, CreateException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;

				ClientControllerEJB ejb;
				try {
					// The long_long token in the name marks the 64-bit second parameter, which
					// separates this overload from the six-string one.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
					Class goalClass2 = stringClass;
					if (goalClass2 == null) {
						try {
							goalClass2 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass2;
					}

					_os.write_value(arg0, goalClass2);
					// A long is a primitive, so it is written directly as a 64-bit value with no
					// class lookup; for example, 1 string, 1 long, then 4 strings make six items.
					_os.write_longlong(arg1);
					Class goalClass5 = stringClass;
					if (goalClass5 == null) {
						try {
							goalClass5 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass5;
					}

					_os.write_value(arg2, goalClass5);
					Class goalClass7 = stringClass;
					if (goalClass7 == null) {
						try {
							goalClass7 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass7;
					}

					_os.write_value(arg3, goalClass7);
					Class goalClass9 = stringClass;
					if (goalClass9 == null) {
						try {
							goalClass9 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass9;
					}

					_os.write_value(arg4, goalClass9);
					Class goalClass11 = stringClass;
					if (goalClass11 == null) {
						try {
							goalClass11 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass11;
					}

					_os.write_value(arg5, goalClass11);
					// All six items are written by this point, in the order arg0 to arg5.
					_in = (InputStream)_invoke(_os);
					Class goalClass13 = clientControllerEjbClass;
					if (goalClass13 == null) {
						try {
							goalClass13 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						clientControllerEjbClass = goalClass13;
					}

					// Like the other overloads, the reply holds an object reference read as
					// ClientControllerEJB.
					ClientControllerEJB _result = (ClientControllerEJB)_in.read_Object(goalClass13);
					ejb = _result;
					return ejb;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					Class goalClass2;
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						goalClass2 = recordManagerExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							recordManagerExceptionClass = goalClass2;
						}

						throw (RecordManagerException)_in.read_value(goalClass2);
					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						goalClass2 = createExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("javax.ejb.CreateException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							createExceptionClass = goalClass2;
						}

						throw (CreateException)_in.read_value(goalClass2);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {
					// The retry keeps arg1 as a long, so the same overload is called again.
					ejb = this.create(arg0, arg1, arg2, arg3, arg4, arg5);
					return ejb;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			Class goalClass2 = clientControllerEjbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				clientControllerEjbHomeClass = goalClass2;
			}

			// This name must equal the one in the remote branch so the servant maps it to the same
			// overload.
			ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", goalClass2);
			if (_so == null) {
				return this.create(arg0, arg1, arg2, arg3, arg4, arg5);
			} else {
				try {
					ClientControllerEJB _result = ((ClientControllerEJBHome)_so.servant).create(arg0, arg1, arg2, arg3, arg4, arg5);
					ClientControllerEJB ejbCopy = (ClientControllerEJB)Util.copyObject(_result, this._orb());
					return ejbCopy;
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					Throwable ex2copy = (Throwable)Util.copyObject(_ex, this._orb());
					// The copied exception is tested in the same order as the reply ids in the
					// remote branch.
					if (ex2copy instanceof RecordManagerException) {
						throw (RecordManagerException)ex2copy;
					} else if (ex2copy instanceof CreateException) {
						throw (CreateException)ex2copy;
					} else {
						throw Util.wrapException(ex2copy);
					}
				} finally {
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Six-string overload of create; it differs from the five-string one only by the extra
	 * argument and its operation name.
	 */
	public ClientControllerEJB create(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) throws RecordManagerException, CreateException, RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;

				ClientControllerEJB ejb;
				try {
					// Six WStringValue tokens select this overload; the same type list with only
					// five tokens would reach the five-string create.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
					Class goalClass2 = stringClass;
					if (goalClass2 == null) {
						try {
							goalClass2 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass2;
					}

					_os.write_value(arg0, goalClass2);
					Class goalClass4 = stringClass;
					if (goalClass4 == null) {
						try {
							goalClass4 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass4;
					}

					_os.write_value(arg1, goalClass4);
					Class goalClass6 = stringClass;
					if (goalClass6 == null) {
						try {
							goalClass6 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass6;
					}

					_os.write_value(arg2, goalClass6);
					Class goalClass8 = stringClass;
					if (goalClass8 == null) {
						try {
							goalClass8 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass8;
					}

					_os.write_value(arg3, goalClass8);
					Class goalClass10 = stringClass;
					if (goalClass10 == null) {
						try {
							goalClass10 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass10;
					}

					_os.write_value(arg4, goalClass10);
					Class goalClass12 = stringClass;
					if (goalClass12 == null) {
						try {
							goalClass12 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						stringClass = goalClass12;
					}

					// arg5 is written last, making six string values in declaration order.
					_os.write_value(arg5, goalClass12);
					_in = (InputStream)_invoke(_os);
					Class goalClass14 = clientControllerEjbClass;
					if (goalClass14 == null) {
						try {
							goalClass14 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
						} catch (ClassNotFoundException ex2) {
							throw new NoClassDefFoundError(ex2.getMessage());
						}

						clientControllerEjbClass = goalClass14;
					}

					ClientControllerEJB _result = (ClientControllerEJB)_in.read_Object(goalClass14);
					ejb = _result;
					return ejb;
				} catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					Class goalClass2;
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						goalClass2 = recordManagerExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							recordManagerExceptionClass = goalClass2;
						}

						throw (RecordManagerException)_in.read_value(goalClass2);
					} else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						goalClass2 = createExceptionClass;
						if (goalClass2 == null) {
							try {
								goalClass2 = Class.forName("javax.ejb.CreateException");
							} catch (ClassNotFoundException ex2) {
								throw new NoClassDefFoundError(ex2.getMessage());
							}

							createExceptionClass = goalClass2;
						}

						throw (CreateException)_in.read_value(goalClass2);
					} else {
						// An undeclared exception id ends the call without reading the value that
						// follows it.
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rm) {
					ejb = this.create(arg0, arg1, arg2, arg3, arg4, arg5);
					return ejb;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			Class goalClass2 = clientControllerEjbHomeClass;
			if (goalClass2 == null) {
				try {
					goalClass2 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJBHome");
				} catch (ClassNotFoundException ex2) {
					throw new NoClassDefFoundError(ex2.getMessage());
				}

				clientControllerEjbHomeClass = goalClass2;
			}

			ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", goalClass2);
			if (_so == null) {
				// With no usable local servant the six-string call is repeated from the start.
				return this.create(arg0, arg1, arg2, arg3, arg4, arg5);
			} else {
				try {
					ClientControllerEJB _result = ((ClientControllerEJBHome)_so.servant).create(arg0, arg1, arg2, arg3, arg4, arg5);
					ClientControllerEJB ejbCopy = (ClientControllerEJB)Util.copyObject(_result, this._orb());
					return ejbCopy;
				} catch (Throwable thrown) {
					Throwable _ex = thrown;
					// Copying the exception gives the caller an instance separate from the
					// servant's.
					Throwable ex2copy = (Throwable)Util.copyObject(_ex, this._orb());
					if (ex2copy instanceof RecordManagerException) {
						throw (RecordManagerException)ex2copy;
					} else if (ex2copy instanceof CreateException) {
						throw (CreateException)ex2copy;
					} else {
						throw Util.wrapException(ex2copy);
					}
				} finally {
					// Releases the servant obtained by _servant_preinvoke, matching the pairing
					// used by every local path here.
					_servant_postinvoke(_so);
				}

			}
		}
	}
}
