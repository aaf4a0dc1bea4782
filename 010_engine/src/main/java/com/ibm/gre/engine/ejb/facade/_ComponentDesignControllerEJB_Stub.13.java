package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ComponentDesignControllerEJB. Each method calls the bean remotely over IIOP, or
 * calls a servant in the same ORB directly.
 */
public class _ComponentDesignControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB {
	
	/**
	 * Classes are loaded by name on first use and cached. The cache has no lock, so two threads
	 * may both load the class, but they store the same Class object.
	 */
	static java.lang.Class stringClass;
	static java.lang.Class recordManagerExceptionClass;
	static java.lang.Class componentDesignControllerEJBClass;
	
	/**
	 * Sends the id and returns the string from the reply. A RecordManagerException from the bean
	 * reaches the caller as that type.
	 */
	public  java.lang.String getDefaultImageById(long id) throws RecordManagerException, RemoteException {
		// Remote call over IIOP; a remarshal request repeats the call
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				// The finally below releases the reply stream on every path. _in is still null if
				// no reply arrived.
				try {
					// The operation name must match what the server dispatches on, and true means
					// a reply is expected.
					OutputStream _out = ((ObjectImpl)this)._request("getDefaultImageById", true);
					// A Java long goes over the wire as a CORBA longlong, 64 bits.
					_out.write_longlong(id);
					_in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
					java.lang.Class _cls = stringClass;
					if (_cls == null) {
						try {
							_cls = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							// The method cannot declare ClassNotFoundException, so a missing class
							// becomes an Error.
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls;
					}
					return (java.lang.String)_in.read_value(_cls);
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// A user exception reply starts with its repository id, followed by the
					// exception value.
					String _id = _in.read_string();
					// This id must equal the one the server writes for RecordManagerException. Any
					// other id ends up as an UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						java.lang.Class _cls = recordManagerExceptionClass;
						if (_cls == null) {
							try {
								_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							recordManagerExceptionClass = _cls;
						}
						throw (RecordManagerException)_in.read_value(_cls);
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					// The retry starts again at the isLocal check, so it may take the colocated
					// path. The stub sets no limit on retries.
					return getDefaultImageById(id);
				} finally {
					((ObjectImpl)this)._releaseReply(_in);
				}
			} catch (SystemException _ex) {
				// CORBA system exceptions are turned into their RemoteException equivalents.
				throw Util.mapSystemException(_ex);
			}
		}
		// Colocated servant: call it directly and hand back a copy of any thrown exception
		java.lang.Class _cls = componentDesignControllerEJBClass;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			componentDesignControllerEJBClass = _cls;
		}
		ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getDefaultImageById", _cls);
		// A null means the servant cannot be used locally here, so the call starts over.
		if (_so == null) 
			return getDefaultImageById(id);
		// Every successful preinvoke gets a postinvoke, even when the servant throws.
		try {
			return ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)_so.servant).getDefaultImageById(id);
		} catch (java.lang.Throwable _ex) {
			// The exception is copied so the caller does not share the servant's object, just as
			// with a remote call.
			java.lang.Throwable _copy = (java.lang.Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
			if (_copy instanceof RecordManagerException) {
				throw (RecordManagerException)_copy;
			}
			// Other throwables are turned into what a remote caller would see.
			throw Util.wrapException(_copy);
		} finally {
			((ObjectImpl)this)._servant_postinvoke(_so);
		}
	}
	
	/**
	 * Same protocol as getDefaultImageById, under the operation name getProfileImageById.
	 */
	public  java.lang.String getProfileImageById(long id) throws RecordManagerException, RemoteException {
		// Remote call over IIOP; a remarshal request repeats the call
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = ((ObjectImpl)this)._request("getProfileImageById", true);
					_out.write_longlong(id);
					_in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
					java.lang.Class _cls = stringClass;
					if (_cls == null) {
						try {
							_cls = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls;
					}
					return (java.lang.String)_in.read_value(_cls);
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						java.lang.Class _cls = recordManagerExceptionClass;
						if (_cls == null) {
							try {
								_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							recordManagerExceptionClass = _cls;
						}
						throw (RecordManagerException)_in.read_value(_cls);
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getProfileImageById(id);
				} finally {
					((ObjectImpl)this)._releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		// Colocated servant: call it directly and hand back a copy of any thrown exception
		java.lang.Class _cls = componentDesignControllerEJBClass;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			componentDesignControllerEJBClass = _cls;
		}
		ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProfileImageById", _cls);
		if (_so == null) 
			return getProfileImageById(id);
		try {
			return ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)_so.servant).getProfileImageById(id);
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _copy = (java.lang.Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
			if (_copy instanceof RecordManagerException) {
				throw (RecordManagerException)_copy;
			}
			throw Util.wrapException(_copy);
		} finally {
			((ObjectImpl)this)._servant_postinvoke(_so);
		}
	}
	
	/**
	 * Same protocol with two string arguments. Strings go as values, so null names and a null
	 * result can be marshalled.
	 */
	public  java.lang.String getProfileImageByName(java.lang.String name1, java.lang.String name2) throws RecordManagerException, RemoteException {
		// Remote call over IIOP; a remarshal request repeats the call
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The CORBA_2_3 stream is needed for write_value.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("getProfileImageByName", true);
					java.lang.Class _cls = stringClass;
					if (_cls == null) {
						try {
							_cls = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls;
					}
					// Arguments must be written in the order the server reads them: name1 first,
					// then name2.
					_out.write_value(name1, _cls);
					java.lang.Class _cls_2 = stringClass;
					if (_cls_2 == null) {
						try {
							_cls_2 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls_2;
					}
					_out.write_value(name2, _cls_2);
					_in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_out);
					java.lang.Class _cls_3 = stringClass;
					if (_cls_3 == null) {
						try {
							_cls_3 = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = _cls_3;
					}
					return (java.lang.String)_in.read_value(_cls_3);
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						java.lang.Class _cls = recordManagerExceptionClass;
						if (_cls == null) {
							try {
								_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							recordManagerExceptionClass = _cls;
						}
						throw (RecordManagerException)_in.read_value(_cls);
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException _ex) {
					return getProfileImageByName(name1, name2);
				} finally {
					((ObjectImpl)this)._releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		}
		// Colocated servant: call it directly and hand back a copy of any thrown exception
		java.lang.Class _cls = componentDesignControllerEJBClass;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			componentDesignControllerEJBClass = _cls;
		}
		ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getProfileImageByName", _cls);
		if (_so == null) 
			return getProfileImageByName(name1, name2);
		try {
			return ((com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)_so.servant).getProfileImageByName(name1, name2);
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _copy = (java.lang.Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
			if (_copy instanceof RecordManagerException) {
				throw (RecordManagerException)_copy;
			}
			throw Util.wrapException(_copy);
		} finally {
			((ObjectImpl)this)._servant_postinvoke(_so);
		}
	}
	
	// Rethrows any throwable without the compiler checking its type
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
