package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for UserControllerEJB. Each method either sends the call through the ORB or, when
 * the target lives in this process, calls the servant directly. Both paths surface the same
 * checked exceptions.
 */
public class _UserControllerEJB_Stub extends Stub implements UserControllerEJB {

	static Class class$4;

	static Class class$6;

	static Class class$7;

	public String getGroupList(long startTime, int pageNo, int pageSize, int sortType) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			// Util.isLocal chooses the path. The remote branch marshals arguments, and the local
			// branch goes through _servant_preinvoke.
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						// The true flag asks for a reply. Arguments must be written in the order
						// the server reads them.
						OutputStream out = (OutputStream) _request("getGroupList", true);
						// A Java long is sent as an IDL longlong (64 bits) and an int as an IDL
						// long (32 bits). Changing a parameter type also changes the wire format.
						out.write_longlong(startTime);
						out.write_long(pageNo);
						out.write_long(pageSize);
						out.write_long(sortType);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The Class lookup is cached in a static field after the first call.
						// Concurrent first calls may each run Class.forName before the field is
						// set.
						java.lang.Class c = class$4;
						if (c == null) {
							try {
								c = Class.forName("java.lang.String");
							}
							catch (java.lang.ClassNotFoundException exc) {
								throw new java.lang.NoClassDefFoundError(exc.getMessage());
							}
							class$4 = c;
						}
						// The String result is read as a value type, not with read_string, so it
						// must match how the server writes it.
						return (String) in.read_value(c);
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						// An application exception reply starts with the exception's repository
						// id. Only the id below is turned back into a RecordManagerException.
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							// Any other id is reported as an UnexpectedException carrying that id.
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						// A RemarshalException means the request must be sent again. Re-entering
						// the whole method re-checks locality, and nothing here limits the number
						// of retries.
						return getGroupList(startTime, pageNo, pageSize, sortType);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					// CORBA system exceptions are mapped to RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				// A null ServantObject means the servant cannot be called in-process right now.
				// The call then starts over through the method.
				ServantObject _so = _servant_preinvoke("getGroupList", c);
				if (_so == null) {
					return getGroupList(startTime, pageNo, pageSize, sortType);
				}
				try {
					try {
						return ((UserControllerEJB) _so.servant).getGroupList(startTime, pageNo, pageSize, sortType);
					}
					catch (Throwable _exception) {
						// The exception is copied through the ORB so the caller sees the same
						// pass-by-value result as a remote call.
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					// Every successful _servant_preinvoke is paired with this _servant_postinvoke,
					// whether the servant returns or throws.
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			// Every throwable, including the checked exceptions thrown above, passes through
			// rethrow$ before leaving the method.
			throw rethrow$(thrown);
		}
	}

	public String getGroupListByUserId(long userId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getGroupListByUserId", true);
						out.write_longlong(userId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						java.lang.Class c = class$4;
						if (c == null) {
							try {
								c = Class.forName("java.lang.String");
							}
							catch (java.lang.ClassNotFoundException exc) {
								throw new java.lang.NoClassDefFoundError(exc.getMessage());
							}
							class$4 = c;
						}
						return (String) in.read_value(c);
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						return getGroupListByUserId(userId);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("getGroupListByUserId", c);
				if (_so == null) {
					return getGroupListByUserId(userId);
				}
				try {
					try {
						return ((UserControllerEJB) _so.servant).getGroupListByUserId(userId);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public long addGroup(String groupName) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						// A CORBA_2_3 stream is needed here because the String argument is written
						// with write_value.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addGroup", true);
						java.lang.Class c = class$4;
						if (c == null) {
							try {
								c = Class.forName("java.lang.String");
							}
							catch (java.lang.ClassNotFoundException exc) {
								throw new java.lang.NoClassDefFoundError(exc.getMessage());
							}
							class$4 = c;
						}
						out.write_value(groupName, c);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The new group's id comes back as a 64-bit longlong.
						return in.read_longlong();
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						return addGroup(groupName);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("addGroup", c);
				if (_so == null) {
					return addGroup(groupName);
				}
				try {
					try {
						return ((UserControllerEJB) _so.servant).addGroup(groupName);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void deleteGroup(long groupId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("deleteGroup", true);
						out.write_longlong(groupId);
						// The reply is not read for a void call, so in stays null unless an
						// application exception arrives.
						_invoke(out);
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						// After the retried call returns, control falls through the finally block
						// and the method returns normally.
						deleteGroup(groupId);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("deleteGroup", c);
				if (_so == null) {
					deleteGroup(groupId);
					// This return stops the servant from being invoked a second time after the
					// fallback call.
					return;
				}
				try {
					try {
						((UserControllerEJB) _so.servant).deleteGroup(groupId);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
