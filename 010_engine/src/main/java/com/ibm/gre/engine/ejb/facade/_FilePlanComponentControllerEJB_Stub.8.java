package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _FilePlanComponentControllerEJB_Stub extends Stub implements FilePlanComponentControllerEJB {
	static Class class$4;
	static Class class$6;
	static Class class$7;
	static Class class$8;

	public String getPermissionList(long filePlanId, long filePlanComponentId, String role, int startRank, int endRank)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			// Util.isLocal picks the path. False means the call is marshalled over IIOP; true
			// means the servant shares this ORB and is called directly below.
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getPermissionList", true);
						// Write order and types must match the server's read order exactly:
						// longlong, longlong, value, long, long. Java long goes as IDL longlong
						// and Java int as IDL long (32 bits).
						out.write_longlong(filePlanId);
						out.write_longlong(filePlanComponentId);
						// class$4 caches String's Class for every String argument and result in
						// this stub. If two threads find it null, both look it up and store the
						// same Class object.
						Class valueClass = class$4;
						if (valueClass == null) {
							try {
								valueClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = valueClass;
						}
						// The String is sent as a value type with write_value, not write_string,
						// so the server must read it with read_value too.
						out.write_value(role , valueClass );
						out.write_long(startRank);
						out.write_long(endRank);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultClass = class$4;
						if (resultClass == null) {
							try {
								resultClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = resultClass;
						}
						String permissionList = (String) in.read_value(resultClass);
						return permissionList;

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// An application exception reply starts with the repository id, which
						// picks the exception type. The id ends in "Ex" because Java-to-IDL
						// mapping shortens an "Exception" suffix. Any other id becomes an
						// UnexpectedException.
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// RemarshalException means the ORB wants the request sent again. The
						// method calls itself with the same arguments, and this code sets no retry
						// limit.
						return getPermissionList(filePlanId, filePlanComponentId, role, startRank, endRank);
					} finally {
						// in is still null if the call failed before any reply arrived. The reply
						// is released on every exit path.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are mapped to RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				// A null ServantObject means the local servant cannot be used now. The method then
				// calls itself, which checks isLocal again.
				ServantObject _so = _servant_preinvoke("getPermissionList", remoteInterface);
				if (_so == null)
					return getPermissionList(filePlanId, filePlanComponentId, role, startRank, endRank);
				try {
					String _r = ((FilePlanComponentControllerEJB) _so.servant).getPermissionList(filePlanId,
							filePlanComponentId, role, startRank, endRank);
					return _r;
				} catch (Throwable thrown) {
					// The thrown object is copied through the ORB, so the caller gets the same
					// by-value exception the remote path would give. Only RecordManagerException
					// is rethrown as itself.
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					// Any other throwable is wrapped, so the caller sees only the declared
					// exception types.
					throw Util.wrapException(thrownCopy);
				} finally {
					// Every successful _servant_preinvoke must be paired with _servant_postinvoke,
					// even when the servant throws.
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			// Every throwable from both paths, including the declared ones, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public void supercede(long filePlanId, long folderId, Date d, long documentId)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"supercede", true);
						out.write_longlong(filePlanId);
						out.write_longlong(folderId);
						// class$8 caches Date's Class, the only Date parameter in this stub.
						Class valueClass = class$8;
						if (valueClass == null) {
							try {
								valueClass = Class.forName("java.util.Date");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$8 = valueClass;
						}
						out.write_value(d , valueClass );
						out.write_longlong(documentId);
						// The method is void, so no result is read from the reply.
						_invoke(out);

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// After the retry returns, control must not fall through to the rest of
						// this call.
						supercede(filePlanId, folderId, d, documentId);
						return;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				ServantObject _so = _servant_preinvoke("supercede", remoteInterface);
				if (_so == null) {
					supercede(filePlanId, folderId, d, documentId);
					return;
				}
				try {
					// The Date is mutable, so it is copied before the local call. The servant then
					// works on its own instance, as a remote call would. Strings are immutable and
					// the other arguments are primitives, so only this argument is copied.
					Date d0 = (Date) Util.copyObject(d, _orb());
					((FilePlanComponentControllerEJB) _so.servant).supercede(filePlanId, folderId, d0,
							documentId);
				} catch (Throwable thrown) {
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					throw Util.wrapException(thrownCopy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getEffectiveUserPermissionsList(long userId)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						// Only a primitive longlong is written here, so the plain OutputStream
						// type is enough; write_value is not needed.
						OutputStream out = _request("getEffectiveUserPermissionsList", true);
						out.write_longlong(userId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultClass = class$4;
						if (resultClass == null) {
							try {
								resultClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = resultClass;
						}
						String permissionsList = (String) in.read_value(resultClass);
						return permissionsList;

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						return getEffectiveUserPermissionsList(userId);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				ServantObject _so = _servant_preinvoke("getEffectiveUserPermissionsList", remoteInterface);
				if (_so == null)
					return getEffectiveUserPermissionsList(userId);
				try {
					String _r = ((FilePlanComponentControllerEJB) _so.servant)
							.getEffectiveUserPermissionsList(userId);
					return _r;
				} catch (Throwable thrown) {
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					throw Util.wrapException(thrownCopy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String getNextEligiblePhase(long filePlanId, String currentPhase, long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getNextEligiblePhase", true);
						// Order is longlong, String value, longlong, matching the server's read
						// order.
						out.write_longlong(filePlanId);
						Class valueClass = class$4;
						if (valueClass == null) {
							try {
								valueClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = valueClass;
						}
						out.write_value(currentPhase , valueClass );
						out.write_longlong(filePlanComponentId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultClass = class$4;
						if (resultClass == null) {
							try {
								resultClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = resultClass;
						}
						String nextPhase = (String) in.read_value(resultClass);
						return nextPhase;

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						return getNextEligiblePhase(filePlanId, currentPhase, filePlanComponentId);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				ServantObject _so = _servant_preinvoke("getNextEligiblePhase", remoteInterface);
				if (_so == null)
					return getNextEligiblePhase(filePlanId, currentPhase, filePlanComponentId);
				try {
					String _r = ((FilePlanComponentControllerEJB) _so.servant).getNextEligiblePhase(filePlanId,
							currentPhase, filePlanComponentId);
					return _r;
				} catch (Throwable thrown) {
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					throw Util.wrapException(thrownCopy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
