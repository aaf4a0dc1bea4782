package com.ibm.gre.engine.ejb.facade;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for SecurityManagementControllerEJB. Each method calls the remote object over IIOP,
 * or calls the servant directly when it is in the same process. Only RecordManagerException comes
 * back as itself; other failures reach the caller as RemoteException or unchecked exceptions.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {
	/**
	 * Class objects are looked up by name the first time they are needed and then cached. There is
	 * no locking, but racing threads all store the same Class, so at worst the lookup runs again.
	 */
	static Class class$4;
	static Class class$6;
	static Class class$7;

	/**
	 * The key travels as a 64-bit longlong, so the full Java long range reaches the server
	 * unchanged.
	 */
	public void updateSecurityClassification(long key, String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						// The second argument asks for a reply, so _invoke waits for the server
						// before returning.
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateSecurityClassification", true);
						out.write_longlong(key);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						_invoke(out);
						// A void call returns no reply stream, so in stays null here and the
						// finally block releases nothing.
						return;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						// The reply begins with the exception's repository id, which must be read
						// before the body. Only the RecordManagerEx id is turned back into
						// RecordManagerException; any other id becomes UnexpectedException.
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						// The ORB asked for the request to be marshalled again, so the whole call
						// repeats. There is no retry limit.
						updateSecurityClassification(key, name);
						return;
					} finally {
						// This releases the reply stream on every exit from the remote path,
						// including after read_value throws.
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					// CORBA system exceptions become RemoteException subclasses, which fits the
					// throws clause.
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				// A null ServantObject means the local call cannot go ahead. The method then
				// starts again from the top, and the isLocal check runs again.
				ServantObject _so = _servant_preinvoke("updateSecurityClassification", class$7);
				if(_so == null) {
					updateSecurityClassification(key, name);
					return;
				}
				try {
					((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).updateSecurityClassification(key, name);
				} catch(Throwable ex) {
					// The exception is copied through the ORB so the caller gets its own copy, as
					// it would over the wire. The arguments are passed directly: a primitive and
					// an immutable String.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					// Any other exception, checked or not, is wrapped so that only the declared
					// types reach the caller unwrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Every successful _servant_preinvoke must be matched by this call, even when
					// the servant throws.
					_servant_postinvoke(_so);
				}
				return;
			}
		} catch(Throwable ex) {
			// Every throwable from either path, including the declared exceptions, passes through
			// rethrow$ before it leaves this method.
			throw rethrow$(ex);
		} 
	}

	/**
	 * Sends name as a String value type and returns the long the server replies with. This method
	 * and the two add methods below follow the same remote, retry and local steps as
	 * updateSecurityClassification.
	 */
	public long addSecurityClassificationExemption(String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					long __result = 0;
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSecurityClassificationExemption", true);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The result must be read before the finally block releases the reply
						// stream.
						__result = in.read_longlong();
						return __result;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						// The retry's return value replaces this call's result.
						return addSecurityClassificationExemption(name);
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addSecurityClassificationExemption", class$7);
				if(_so == null) {
					return addSecurityClassificationExemption(name);
				}
				try {
					long __result = 0;
					__result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).addSecurityClassificationExemption(name);
					return __result;
				} catch(Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}

	/**
	 * Same protocol as addSecurityClassificationExemption, under the operation name
	 * addSecurityClassificationGuide.
	 */
	public long addSecurityClassificationGuide(String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					long __result = 0;
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSecurityClassificationGuide", true);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						__result = in.read_longlong();
						return __result;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						return addSecurityClassificationGuide(name);
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addSecurityClassificationGuide", class$7);
				if(_so == null) {
					return addSecurityClassificationGuide(name);
				}
				try {
					long __result = 0;
					__result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).addSecurityClassificationGuide(name);
					return __result;
				} catch(Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}

	/**
	 * Same protocol as addSecurityClassificationExemption, under the operation name
	 * addSecurityClassificationReason.
	 */
	public long addSecurityClassificationReason(String name )
		throws com.ibm.gre.engine.util.RecordManagerException,
		               java.rmi.RemoteException {
		try {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					long __result = 0;
					org.omg.CORBA_2_3.portable.OutputStream out = null;
					try {
						out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSecurityClassificationReason", true);
						if(class$4 == null) {
							try {
								class$4 = Class.forName("java.lang.String");
							} catch(ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						out.write_value(name, class$4);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						__result = in.read_longlong();
						return __result;
					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) __ex.getInputStream();
						String _id = in.read_string();
						if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							if(class$6 == null) {
								try {
									class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch(ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) (in).read_value(class$6);
						}
						else
							throw new java.rmi.UnexpectedException(_id);
					} catch(org.omg.CORBA.portable.RemarshalException _exRm) {
						return addSecurityClassificationReason(name);
					} finally {
						_releaseReply(in);
					}
				} catch(org.omg.CORBA.SystemException __ex) {
					throw Util.mapSystemException(__ex);
				}
			} else {
				if(class$7 == null) {
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addSecurityClassificationReason", class$7);
				if(_so == null) {
					return addSecurityClassificationReason(name);
				}
				try {
					long __result = 0;
					__result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant).addSecurityClassificationReason(name);
					return __result;
				} catch(Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch(Throwable ex) {
			throw rethrow$(ex);
		} 
	}

}
