package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for ComponentDesignControllerEJB: every method tries a local servant
 * call first and otherwise falls back to a remote CORBA request.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB {

	static Class class$4;
	static Class class$6;
	static Class class$7;

	// getDefaultListForUserGroup(long,long) 
	public String getDefaultListForUserGroup(long supervisorUserGroupId, long defaultId) throws RecordManagerException, RemoteException {
		try {
			// A co-located servant is called directly on the else branch; otherwise the arguments
			// are marshalled and sent over IIOP.
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out;
						out = _request("getDefaultListForUserGroup", true);
						// Each Java long goes out as an IDL long long, 64 bits, in the same order
						// as the parameters.
						out.write_longlong(supervisorUserGroupId);
						out.write_longlong(defaultId);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						String answer2 = (String) in.read_value(java.lang.String.class);
						return (answer2);
					} catch(ApplicationException _ax2) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax2.getInputStream();
						String _id2 = in.read_string();
						// The repository id must exactly match what the server writes for
						// RecordManagerException; any other id surfaces as UnexpectedException.
						if (_id2.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id2);
						}
					} catch(RemarshalException _rx2) {
						// A RemarshalException means the ORB wants the request sent again, so the
						// whole call repeats and the arguments are marshalled afresh.
						return getDefaultListForUserGroup(supervisorUserGroupId, defaultId);
					} finally {
						// Releases the reply stream on every exit path, including a throw while
						// the reply is being read.
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are turned into RemoteException subclasses, matching
					// the declared throws clause.
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("getDefaultListForUserGroup", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				// A null from _servant_preinvoke means the servant cannot be used locally, so the
				// call starts over and Util.isLocal is checked again.
				if (so == null)
					return getDefaultListForUserGroup(supervisorUserGroupId, defaultId);
				try {
					ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
					return self.getDefaultListForUserGroup(supervisorUserGroupId, defaultId);
				} catch(Throwable ex3) {
					// The exception is copied through the ORB so the caller does not share an
					// object with the servant, as it would not over a remote call.
					Throwable ex = (Throwable)Util.copyObject(ex3, _orb());
					if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException)ex;
					} else {
						// Throwables other than the declared checked exception are converted by
						// Util.wrapException.
						throw Util.wrapException(ex);
					}
				} finally {
					// Pairs with the successful _servant_preinvoke above; this runs only when a
					// servant was obtained.
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// getUserGroupListByDefaultId(long) 
	public String getUserGroupListByDefaultId(long supervisorId) throws RecordManagerException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out;
						out = _request("getUserGroupListByDefaultId", true);
						out.write_longlong(supervisorId);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						String answer3 = (String) in.read_value(java.lang.String.class);
						return (answer3);
					} catch(ApplicationException _ax3) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax3.getInputStream();
						String _id3 = in.read_string();
						if (_id3.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id3);
						}
					} catch(RemarshalException _rx3) {
						return getUserGroupListByDefaultId(supervisorId);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("getUserGroupListByDefaultId", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null)
					return getUserGroupListByDefaultId(supervisorId);
				try {
					ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
					return self.getUserGroupListByDefaultId(supervisorId);
				} catch(Throwable ex5) {
					Throwable ex4 = (Throwable)Util.copyObject(ex5, _orb());
					if (ex4 instanceof com.ibm.gre.engine.util.RecordManagerException) {
						throw (com.ibm.gre.engine.util.RecordManagerException)ex4;
					} else {
						throw Util.wrapException(ex4);
					}
				} finally {
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// addProfileListForUserGroup(long,java.lang.String) 
	public void addProfileListForUserGroup(long supervisorUserGroupId, java.lang.String profileIdList) throws RecordManagerException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out;
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addProfileListForUserGroup", true);
						out.write_longlong(supervisorUserGroupId);
						// The String is written as a value type, not with write_string, so a null
						// list can be marshalled; the server must read it the same way.
						out.write_value(profileIdList, java.lang.String.class);
						_invoke(out);
						return;
					} catch(ApplicationException _ax7) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax7.getInputStream();
						String _id4 = in.read_string();
						if (_id4.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id4);
						}
					} catch(RemarshalException _rx4) {
						// In this void method the retried call runs, then the finally block
						// releases the reply and the method returns normally.
						addProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("addProfileListForUserGroup", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null) {
					// The retry replaces the local call entirely; no servant was obtained, so
					// there is nothing to post-invoke.
					addProfileListForUserGroup(supervisorUserGroupId, profileIdList);
				} else {
					try {
						ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
						self.addProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} catch(Throwable ex7) {
						Throwable ex6 = (Throwable)Util.copyObject(ex7, _orb());
						if (ex6 instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException)ex6;
						} else {
							throw Util.wrapException(ex6);
						}
					} finally {
						_servant_postinvoke(so); 
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// deleteProfileListForUserGroup(long,java.lang.String) 
	public void deleteProfileListForUserGroup(long supervisorUserGroupId, java.lang.String profileIdList) throws RecordManagerException, RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out;
						out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteProfileListForUserGroup", true);
						out.write_longlong(supervisorUserGroupId);
						out.write_value(profileIdList, java.lang.String.class);
						_invoke(out);
						return;
					} catch(ApplicationException _ax9) {
						in = (org.omg.CORBA_2_3.portable.InputStream)_ax9.getInputStream();
						String _id5 = in.read_string();
						if (_id5.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						} else {
							throw new UnexpectedException(_id5);
						}
					} catch(RemarshalException _rx5) {
						deleteProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} finally {
						_releaseReply(in); 
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("deleteProfileListForUserGroup", com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				if (so == null) {
					deleteProfileListForUserGroup(supervisorUserGroupId, profileIdList);
				} else {
					try {
						ComponentDesignControllerEJB self = (ComponentDesignControllerEJB)so.servant;
						self.deleteProfileListForUserGroup(supervisorUserGroupId, profileIdList);
					} catch(Throwable ex9) {
						Throwable ex8 = (Throwable)Util.copyObject(ex9, _orb());
						if (ex8 instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException)ex8;
						} else {
							throw Util.wrapException(ex8);
						}
					} finally {
						_servant_postinvoke(so); 
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
