package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for {@link FilePlanComponentControllerEJB}.
 */
public class _FilePlanComponentControllerEJB_Stub
extends Stub
implements FilePlanComponentControllerEJB {

	public void removeTarget (long targetComponentIdHi, long targetComponentIdMid, long targetComponentIdLo) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		// Remote path when the ORB reports this reference is not colocated; the servant branch
		// below is used only when it is.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The second argument asks for a reply, so declared exceptions come back as
					// ApplicationException. The three ids are written in the order the server side
					// reads them, so changing their order breaks the call.
					OutputStream out = (OutputStream)this._request("removeTarget", true);
					out.write_longlong(targetComponentIdHi);
					out.write_longlong(targetComponentIdMid);
					out.write_longlong(targetComponentIdLo);
					_invoke(out);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					// An exception reply starts with its repository id and is followed by the
					// marshalled value; the id must be read first.
					String id = in.read_string();
					// Only this id becomes a RecordManagerException. Any other id reaches the
					// caller as UnexpectedException carrying that id.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					// A remarshal request repeats the whole call through this method, which checks
					// again whether the target is local. There is no retry limit.
					removeTarget(targetComponentIdHi, targetComponentIdMid, targetComponentIdLo);
					return;
				} finally {
					// Runs on every exit. The reply stream is still null when no exception reply
					// was read.
					this._releaseReply(in);
				}
				return;
			} catch(SystemException ex) {
				// CORBA system exceptions reach the caller as RemoteException subclasses, keeping
				// the RMI signature.
				throw Util.mapSystemException(ex);
			}
		}

		// Returns null when the colocated servant cannot serve this call. In that case the call is
		// repeated, so the remote path can be taken.
		ServantObject so = _servant_preinvoke("removeTarget", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			removeTarget(targetComponentIdHi, targetComponentIdMid, targetComponentIdLo);
			return;
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			_sso.removeTarget(targetComponentIdHi, targetComponentIdMid, targetComponentIdLo);
			return;
		} catch(Throwable ex) {
			try {
				// The exception is copied through the ORB so the caller does not share the
				// servant's object, just as it would not over the wire. A failed copy is thrown as
				// RemoteException.
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			// Anything not declared by the interface is wrapped, so callers see only
			// RecordManagerException or RemoteException.
			throw Util.wrapException(ex);
		} finally {
			// Always paired with the successful preinvoke above, including when the servant
			// throws.
			_servant_postinvoke(so);
		}
	}

	/**
	 * Same call pattern as removeTarget, plus a String result that is read as a value type and may
	 * be null.
	 */
	public java.lang.String setSource (long id1, long id2, long id3, long id4, long id5) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream)this._request("setSource", true);
					out.write_longlong(id1);
					out.write_longlong(id2);
					out.write_longlong(id3);
					out.write_longlong(id4);
					out.write_longlong(id5);
					in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
					return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(String.class);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					// Retries and returns the result of the repeated call.
					return setSource(id1, id2, id3, id4, id5);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("setSource", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			return setSource(id1, id2, id3, id4, id5);
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			// The long ids are primitives, so passing them straight to the servant keeps
			// pass-by-value behaviour without copying.
			return _sso.setSource(id1, id2, id3, id4, id5);
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Same pattern as removeTarget with four ids, written in declaration order.
	 */
	public void setTarget (long id1, long id2, long id3, long id4) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream)this._request("setTarget", true);
					out.write_longlong(id1);
					out.write_longlong(id2);
					out.write_longlong(id3);
					out.write_longlong(id4);
					_invoke(out);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					setTarget(id1, id2, id3, id4);
					return;
				} finally {
					this._releaseReply(in);
				}
				return;
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("setTarget", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			setTarget(id1, id2, id3, id4);
			return;
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			_sso.setTarget(id1, id2, id3, id4);
			return;
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * The id is sent as a long long and permissions as a String value, so a null permissions
	 * argument can be marshalled.
	 */
	public java.lang.String addPermissions (long filePlanComponentIdHi, java.lang.String permissions) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addPermissions", true);
					out.write_longlong(filePlanComponentIdHi);
					// Written as a value type to match read_value(String.class) on the receiving
					// side.
					out.write_value(permissions, String.class);
					in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
					return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(String.class);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					return addPermissions(filePlanComponentIdHi, permissions);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("addPermissions", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			return addPermissions(filePlanComponentIdHi, permissions);
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			// Strings are immutable, so the servant gets the caller's String without a copy.
			return _sso.addPermissions(filePlanComponentIdHi, permissions);
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Same wire layout and exception mapping as addPermissions; only the operation name differs.
	 */
	public java.lang.String changePermissions (long filePlanComponentIdHi, java.lang.String permissions) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("changePermissions", true);
					out.write_longlong(filePlanComponentIdHi);
					out.write_value(permissions, String.class);
					in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
					return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(String.class);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					return changePermissions(filePlanComponentIdHi, permissions);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("changePermissions", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			return changePermissions(filePlanComponentIdHi, permissions);
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			return _sso.changePermissions(filePlanComponentIdHi, permissions);
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}

}
