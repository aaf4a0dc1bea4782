package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub for ClientControllerEJB over RMI-IIOP. Each method calls the bean in-process when
 * Util.isLocal reports a colocated servant, and otherwise marshals a request by operation name.
 * The operation names must match the server side exactly.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB
{

	/**
	 * The class$ fields cache Class objects looked up by name on first use. They are shared across
	 * methods: class$7 serves every exception path and class$8 every local path.
	 */
	static Class class$4;

	static Class class$7;

	static Class class$8;
	
	static Class class$21;

	static Class class$22;
	
	/**
	 * Returns a remote reference, so the remote path reads it with read_Object rather than
	 * read_value.
	 */
	public FilePlanComponentContentControllerEJB getFilePlanComponentContentController() throws RecordManagerException, RemoteException {
		try {
			final String command = "getFilePlanComponentContentController";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
			
					try {
						// The second argument, true, asks for a reply, which _invoke waits for.
						org.omg.CORBA.portable.OutputStream _out = _request("getFilePlanComponentContentController", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Class objectClass = class$21;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$21 = objectClass;
						}
						return (FilePlanComponentContentControllerEJB) _in.read_Object(objectClass);
					} catch (ApplicationException ex) {
						// A user exception reply starts with its repository id. Only the
						// RecordManagerException id is decoded; any other id ends as
						// UnexpectedException.
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						// The ORB asked for the request to be sent again, for example after a
						// forward. The whole call repeats with no limit on how many times.
						return getFilePlanComponentContentController();
					} finally {
						// Runs on success, exception and retry alike. Every reply stream obtained
						// by _invoke is handed back to the ORB.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// ORB system exceptions reach callers as RemoteException subtypes, matching
					// the declared throws clause.
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				
				// A null servant means the in-process call cannot be used this time. The repeated
				// call rechecks Util.isLocal and takes whichever path then applies.
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getFilePlanComponentContentController();
				} 
				try {
					FilePlanComponentContentControllerEJB $result = ((ClientControllerEJB) so.servant).getFilePlanComponentContentController();
					// The result is copied so the caller gets the same pass-by-value behaviour as
					// a remote call, and never shares the servant's own object.
					return (FilePlanComponentContentControllerEJB) Util.copyObject($result, _orb());
				} catch (Throwable ex) { 
					// The exception is copied for the same reason. Only RecordManagerException
					// keeps its type; anything else goes through Util.wrapException.
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					// Must pair with every successful _servant_preinvoke, including when the
					// servant throws.
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable from both paths, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	
	/**
	 * Same flow as getFilePlanComponentContentController, but the result is a value type, so it is
	 * read with read_value.
	 */
	public String getFilePlanComponentContentControllerAsString() throws RecordManagerException, RemoteException {
		try {
			final String command = "getFilePlanComponentContentControllerAsString";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;

					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getFilePlanComponentContentControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Class objectClass = class$4;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("java.lang.String"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$4 = objectClass;
						}
						// class$4 holds String.class, which is reused by both AsString methods.
						return (String) _in.read_value(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						return getFilePlanComponentContentControllerAsString();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getFilePlanComponentContentControllerAsString();
				} 
				try {
					String $result = ((ClientControllerEJB) so.servant).getFilePlanComponentContentControllerAsString();
					// Returned without Util.copyObject, unlike the reference-returning methods.
					// Strings are immutable, so sharing the instance exposes nothing mutable.
					return $result;
				} catch (Throwable ex) { 
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	
	/**
	 * Same flow as getFilePlanComponentContentController. class$22 caches
	 * SecurityControllerEJB.class for unmarshalling the returned reference.
	 */
	public SecurityControllerEJB getSecurityController() throws RecordManagerException, RemoteException {
		try {
			final String command = "getSecurityController";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
			
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getSecurityController", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Class objectClass = class$22;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$22 = objectClass;
						}
						return (SecurityControllerEJB) _in.read_Object(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						return getSecurityController();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getSecurityController();
				} 
				try {
					SecurityControllerEJB $result = ((ClientControllerEJB) so.servant).getSecurityController();
					return (SecurityControllerEJB) Util.copyObject($result, _orb());
				} catch (Throwable ex) { 
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	
	/**
	 * Same flow as getFilePlanComponentContentControllerAsString, for the security controller.
	 */
	public String getSecurityControllerAsString() throws RecordManagerException, RemoteException {
		try {
			final String command = "getSecurityControllerAsString";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
			
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getSecurityControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Class objectClass = class$4;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("java.lang.String"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$4 = objectClass;
						}
						return (String) _in.read_value(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						return getSecurityControllerAsString();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getSecurityControllerAsString();
				} 
				try {
					String $result = ((ClientControllerEJB) so.servant).getSecurityControllerAsString();
					return $result;
				} catch (Throwable ex) { 
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	
}
