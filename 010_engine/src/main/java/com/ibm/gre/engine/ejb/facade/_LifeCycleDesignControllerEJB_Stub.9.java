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
 * RMI-IIOP client stub. When the bean lives in the same ORB, each method calls the servant
 * directly. Otherwise it marshals the call over IIOP and turns the reply or exception back into
 * Java types.
 */
public class _LifeCycleDesignControllerEJB_Stub extends Stub implements LifeCycleDesignControllerEJB {

	// cached java.lang.String class
	static Class class$4;
	// cached RecordManagerException class
	static Class class$6;
	// cached LifeCycleDesignControllerEJB class
	static Class class$7;
	
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#updateLifeCycleManagementCodePhase(long, java.lang.String)
	 */
	public void updateLifeCycleManagementCodePhase(long bhid, String codePhaseValue) throws RecordManagerException, RemoteException {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			// Lazy, unsynchronized class cache. Two threads may both look the class up, which is
			// harmless because the same Class object is stored.
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					// The class is part of this stub's own interface. Failure to load it is a
					// deployment error, so it is thrown as an Error rather than declared.
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			// A null result means the ORB cannot dispatch locally right now. The method then calls
			// itself again, which repeats the isLocal check and may take the remote path.
			ServantObject _so = _servant_preinvoke(
				"updateLifeCycleManagementCodePhase", myClass
			);
			if (_so == null) {
				updateLifeCycleManagementCodePhase(bhid, codePhaseValue);
				return;
			}
			try {
				((LifeCycleDesignControllerEJB) _so.servant).updateLifeCycleManagementCodePhase(bhid, codePhaseValue);
			} catch (Throwable ex) {
				// The exception is copied through the ORB so the caller gets the same
				// pass-by-value result as a remote call and never shares the servant's instance.
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                // Anything other than the declared RecordManagerException is converted by
                // Util.wrapException into the client-side exception form.
                throw Util.wrapException(exCopy);
			} finally {
				// This must pair with every successful _servant_preinvoke, including when the
				// servant throws, or the ORB keeps the local dispatch open.
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
					_request("updateLifeCycleManagementCodePhase", true);
					// Arguments go on the wire in declaration order and must match the server-side
					// unmarshalling exactly.
					_os.write_longlong(bhid);
					Class myClass = class$4;
				    if(myClass == null) {
				    	try {
				    		myClass = Class.forName("java.lang.String");
				    		class$4 = myClass;
				    	} catch (ClassNotFoundException cnfe) {
				    		throw new NoClassDefFoundError(cnfe.getMessage());
				    	}
				    }
					// The String is written as a value type, not a CORBA string, so a null
					// argument can be sent. The server must read it the same way and in the same
					// order, after the long.
					_os.write_value(codePhaseValue, myClass);
					_invoke(_os);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// The reply body starts with the exception's repository id, and the exception
					// value follows it.
					String id =in.read_string();
					// This id must match, character for character, the repository id the server
					// writes for RecordManagerException. If it does not, the exception arrives as
					// UnexpectedException.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							// Any other id is a server exception this interface does not declare.
							// It is reported with its id.
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							// The ORB asks for the request to be sent again, for example after a
							// forward. The whole method is re-entered, so the isLocal decision is
							// made afresh.
							updateLifeCycleManagementCodePhase(bhid, codePhaseValue);
						} finally {
							// This runs on every exit path. in stays null when no reply stream was
							// obtained, and _releaseReply accepts that.
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				// CORBA system exceptions, such as communication failures, are mapped to
				// RemoteException subclasses for the caller.
				throw Util.mapSystemException(ex);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#getLifeCycleManagementCodePhaseForId(long)
	 */
	public String getLifeCycleManagementCodePhaseForId(long bhid) throws RecordManagerException, RemoteException {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"getLifeCycleManagementCodePhaseForId", myClass
			);
			if (_so == null) {
				// Same fallback as the void methods: retry through the full dispatch when local
				// invocation is refused.
				return getLifeCycleManagementCodePhaseForId(bhid);
			}
			try {
				return ((LifeCycleDesignControllerEJB) _so.servant).getLifeCycleManagementCodePhaseForId(bhid);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA.portable.OutputStream _os =
					_request("getLifeCycleManagementCodePhaseForId", true);
					_os.write_longlong(bhid);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					Class myClass = class$4;
					if(myClass == null) {
						try {
							myClass = Class.forName("java.lang.String");
							class$4 = myClass;
						} catch (ClassNotFoundException cnfe) {
							throw new NoClassDefFoundError(cnfe.getMessage());
						}
					}
					// The result is read as a value type, so a null String returned by the server
					// comes back as null.
					return(String) in.read_value(myClass);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							return getLifeCycleManagementCodePhaseForId(bhid);
						} finally {
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#addLifeCycleManagementCodePhasePermissionList(long, java.lang.String)
	 */
	public void addLifeCycleManagementCodePhasePermissionList(long permissionListId, String BH_LIFECYCLE) throws RecordManagerException, RemoteException {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"addLifeCycleManagementCodePhasePermissionList", myClass
			);
			if (_so == null) {
				addLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
				return;
			}
			try {
				((LifeCycleDesignControllerEJB) _so.servant).addLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
					_request("addLifeCycleManagementCodePhasePermissionList", true);
					_os.write_longlong(permissionListId);
					Class myClass = class$4;
				    if(myClass == null) {
				    	try {
				    		myClass = Class.forName("java.lang.String");
				    		class$4 = myClass;
				    	} catch (ClassNotFoundException cnfe) {
				    		throw new NoClassDefFoundError(cnfe.getMessage());
				    	}
				    }
					_os.write_value(BH_LIFECYCLE, myClass);
					_invoke(_os);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							addLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
						} finally {
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB#deleteLifeCycleManagementCodePhasePermissionList(long, java.lang.String)
	 */
	public void deleteLifeCycleManagementCodePhasePermissionList(long permissionListId, String BH_LIFECYCLE)
			throws RecordManagerException, RemoteException {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		if (Util.isLocal(this)) {
			Class myClass = class$7;
			if (myClass == null) {
				try {
					myClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
					class$7 = myClass;
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
			}
			ServantObject _so = _servant_preinvoke(
				"deleteLifeCycleManagementCodePhasePermissionList", myClass
			);
			if (_so == null) {
				deleteLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
				return;
			}
			try {
				((LifeCycleDesignControllerEJB) _so.servant).deleteLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
			} catch (Throwable ex) {
				Throwable exCopy =
					(Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof  RecordManagerException) {
					throw (RecordManagerException) exCopy;
				}
                throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
					_request("deleteLifeCycleManagementCodePhasePermissionList", true);
					_os.write_longlong(permissionListId);
					Class myClass = class$4;
				    if(myClass == null) {
				    	try {
				    		myClass = Class.forName("java.lang.String");
				    		class$4 = myClass;
				    	} catch (ClassNotFoundException cnfe) {
				    		throw new NoClassDefFoundError(cnfe.getMessage());
				    	}
				    }
					_os.write_value(BH_LIFECYCLE, myClass);
					_invoke(_os);
				} catch (ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id =in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						Class myClass = class$6;
						if(myClass == null) {
							try {
								myClass =
									Class.forName(
										"com.ibm.gre.engine.util.RecordManagerException");
									class$6 = myClass;
								} catch (ClassNotFoundException cnfe) {
									throw new NoClassDefFoundError(
										cnfe.getMessage());
								}
								}
								throw (RecordManagerException) in.read_value(myClass);
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException _ex) {
							deleteLifeCycleManagementCodePhasePermissionList(permissionListId, BH_LIFECYCLE);
						} finally {
							_releaseReply(in);
						}
			} 	catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}
}
