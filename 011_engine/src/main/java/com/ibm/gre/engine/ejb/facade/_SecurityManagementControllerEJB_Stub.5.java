package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the security management controller. Each call sends a remote
 * request when the target is not co-located, otherwise invokes the local servant
 * directly, and maps any failure back to the declared exceptions.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {

	/**
	 * The descriptor id is sent as a 64-bit longlong, matching the Java long.
	 */
	public void deleteSecurityDescriptor (long descriptorId)
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						// The flag marks the request as expecting a reply, so application
						// exceptions can come back.
						OutputStream out = _request("deleteSecurityDescriptor", true);

						// Write arguments
						out.write_longlong(descriptorId);
						// The reply holds no value, so the returned stream is not kept.
						_invoke(out);
						return;

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// The repository id must match the one the server writes for
						// RecordManagerException. Any other id becomes an UnexpectedException
						// carrying that id.
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The ORB asks for the request to be sent again, so the whole call is
						// repeated, including the check for a co-located target. There is no retry
						// limit here.
						deleteSecurityDescriptor(descriptorId);
						return;
					} finally { 
						// Runs on every exit, including a remarshal retry. On a normal return from
						// this void call, in is still null because the reply is never read.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are turned into RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(ex);
				}
			} else {
				// The interface class is looked up once and cached in a static field without
				// locking. Two threads racing here only repeat the lookup, since Class.forName
				// gives the same Class each time.
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				ServantObject so = _servant_preinvoke("deleteSecurityDescriptor", cls);
				if (so == null) {
					// No servant is available for a local call, so the whole call is repeated from
					// the start, with the locality check made again.
					deleteSecurityDescriptor(descriptorId);
					return;
				}

				try {
					((SecurityManagementControllerEJB)so.servant).deleteSecurityDescriptor(descriptorId);
					return;
				} catch (Throwable ex) {
					// The exception is copied through the ORB so the caller gets its own instance,
					// just as it would after a remote call.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					// Anything other than the declared RecordManagerException leaves through
					// Util.wrapException.
					throw Util.wrapException(exCopy);
				} finally {
					// Always pairs with the _servant_preinvoke above, including when the servant
					// throws.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * The entry number is sent as a CORBA long, which holds 32 bits.
	 */
	public java.lang.String getSecurityClassificationExemptionList (int entryNumber)
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("getSecurityClassificationExemptionList", true);

						// Write arguments
						out.write_long(entryNumber);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					
						// Read return value
						return (java.lang.String) in.read_value(java.lang.String.class);

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Same remarshal retry as in deleteSecurityDescriptor.
						return getSecurityClassificationExemptionList(entryNumber);
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				ServantObject so = _servant_preinvoke("getSecurityClassificationExemptionList", cls);
				if (so == null) {
					// Same fallback as in deleteSecurityDescriptor when no local servant is
					// available.
					return getSecurityClassificationExemptionList(entryNumber);
				}

				try {
					return ((SecurityManagementControllerEJB)so.servant).getSecurityClassificationExemptionList(entryNumber);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Takes no arguments, so the request goes out with an empty body.
	 */
	public java.lang.String getSecurityClassificationGuideList ()
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("getSecurityClassificationGuideList", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					
						// Read return value
						return (java.lang.String) in.read_value(java.lang.String.class);

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						return getSecurityClassificationGuideList();
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				ServantObject so = _servant_preinvoke("getSecurityClassificationGuideList", cls);
				if (so == null) {
					return getSecurityClassificationGuideList();
				}

				try {
					return ((SecurityManagementControllerEJB)so.servant).getSecurityClassificationGuideList();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public java.lang.String getSecurityClassificationReasonList (int entryNumber)
		throws RecordManagerException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = _request("getSecurityClassificationReasonList", true);

						// Write arguments
						out.write_long(entryNumber);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					
						// Read return value
						return (java.lang.String) in.read_value(java.lang.String.class);

						// Read exception or normal response
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);

						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						return getSecurityClassificationReasonList(entryNumber);
					} finally { 
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
					} catch (ClassNotFoundException cnf) {

						throw new NoClassDefFoundError(cnf.getMessage());
					}
					class$7 = cls;
				}

				ServantObject so = _servant_preinvoke("getSecurityClassificationReasonList", cls);
				if (so == null) {
					return getSecurityClassificationReasonList(entryNumber);
				}

				try {
					return ((SecurityManagementControllerEJB)so.servant).getSecurityClassificationReasonList(entryNumber);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * These static fields are part of the stub's per-class cache. Only class$7 is used by the
	 * methods here.
	 */
	static java.lang.Class class$4;
	static java.lang.Class class$6;
	static java.lang.Class class$7;
}  // class _SecurityManagementControllerEJB_Stub
