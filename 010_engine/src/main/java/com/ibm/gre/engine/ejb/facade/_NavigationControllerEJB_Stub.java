/*
 * Client-side RMI-IIOP stub for the navigation controller bean. It carries the EJBObject
 * operations, getBeanId, and a set of navigation queries that each take ids, paths, filters or
 * counts and return a String or long. Every method first asks Util.isLocal whether the servant
 * lives in this ORB. If it does, the method borrows the servant with _servant_preinvoke, calls it
 * directly, copies object results and exceptions with Util.copyObject, and releases the servant in
 * a finally block. Otherwise it builds a request named after the operation, writes the arguments
 * in declaration order, invokes it, and reads the typed reply. The repository id of an
 * ApplicationException selects the declared Java exception to rebuild, and a RemarshalException
 * restarts the whole call with the same arguments.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implementing NavigationControllerEJB lets callers use the stub wherever the remote interface is
 * expected. The inherited Stub supplies _request, _invoke, _releaseReply, _orb and the servant
 * pre/post hooks that every method below relies on. The stub holds no mutable state of its own;
 * the ORB delegate behind Stub carries the object reference.
 */
public class _NavigationControllerEJB_Stub extends Stub implements NavigationControllerEJB {
	/**
	 * Repository ids of the three interfaces this reference supports, most derived first. The ORB
	 * reads them through _ids() when it checks the type of this reference, so they must match the
	 * ids the server uses.
	 */
	private static final String[] _type_ids = {
	    "RMI:com.ibm.gre.engine.ejb.facade.NavigationControllerEJB:0000000000000000", 
	    "RMI:javax.ejb.EJBObject:0000000000000000", 
	    "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"
	};

	/**
	 * Answers the ORB's type queries with the repository ids listed above.
	 */
	public String[] _ids() { return _type_ids; }

	/**
	 * Returns the bean's home. A Java getter maps to an IDL attribute, so the operation is sent as
	 * _get_EJBHome rather than getEJBHome.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		// Util.isLocal is true when the target servant is hosted in this ORB's process, which
		// allows a direct Java call with no marshalling.
		if (Util.isLocal(this)) {
			ServantObject so = null;

			// The servant is requested as an EJBObject because this operation belongs to that
			// interface. Once preinvoke returns a servant, _servant_postinvoke must be called on
			// it, and the finally block below does that on every exit.
			so = _servant_preinvoke(
				"_get_EJBHome",
				EJBObject.class);
			// A null ServantObject means the direct call cannot be used for this invocation. The
			// method starts over, and the isLocal test is evaluated again.
			if (so == null) {
				return getEJBHome();
			}
			try {
				javax.ejb.EJBHome $result = (javax.ejb.EJBHome) ((EJBObject) so.servant).getEJBHome();
				// The home is copied through the ORB, so the caller gets the same pass-by-value
				// result a marshalled call would give rather than a reference held by the servant.
				return (javax.ejb.EJBHome) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				// The exception is copied for the same reason. Util.wrapException then turns the
				// copy into the corresponding client-side exception, which is what a remote caller
				// would receive.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// Remote path. The true flag asks for a reply. Because the getter has no
					// arguments, the request is invoked as soon as it is created.
					OutputStream out = (OutputStream) _request("_get_EJBHome", true);
					in = _invoke(out);
					// read_Object with the EJBHome class reads the returned object reference and
					// yields an object of that type.
					EJBHome result =
						(EJBHome) in.read_Object(EJBHome.class);
					return result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An exception reply begins with the repository id of the server's exception.
					// This operation declares nothing beyond RemoteException, so any id becomes an
					// UnexpectedException carrying that id.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward. The call is therefore repeated from the isLocal
					// check.
					return getEJBHome();
				} finally {
					// Hands the reply stream back to the ORB on every exit, including the
					// exception-reply path where in was reassigned.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions, such as communication failures, are converted by
				// Util.mapSystemException into the matching RemoteException type before they reach
				// the caller.
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Returns the bean's primary key. Its static type is Object, so on the wire it travels as a
	 * CORBA any rather than as a specific value type.
	 */
	public java.lang.Object getPrimaryKey() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"_get_primaryKey",
				EJBObject.class);
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				java.lang.Object $result = (java.lang.Object) ((EJBObject) so.servant).getPrimaryKey();
				// The key is copied before it is returned, so changes the caller makes to it
				// cannot reach the servant's own key object.
				return (java.lang.Object) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("_get_primaryKey", true);
					in = _invoke(out);
					// Util.readAny reads the any written for the Object return type and converts
					// it back into a Java object of whatever class the server sent.
					java.lang.Object result = Util.readAny(in);
					return result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The repeated call rebuilds the request from scratch; no arguments need to be
					// kept, because the getter has none.
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Removes the bean. RemoveException is the one checked exception this operation adds to
	 * RemoteException, and both paths deliver it as its own type instead of wrapping it.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"remove",
				EJBObject.class);
			// With no usable servant the call restarts. The return after it keeps this void method
			// from going on into the direct call with a null servant.
			if (so == null) {
				remove();
				return;
			}
			try {
				((EJBObject) so.servant).remove();
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// A copied RemoveException is rethrown unchanged so callers can catch it. Every
				// other throwable goes through Util.wrapException.
				if (exCopy instanceof RemoveException)
					throw (RemoveException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("remove", true);
					// A void reply has no body, so the returned stream is not kept. in stays null
					// unless an exception reply is read below.
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// The id read first from the exception reply chooses the Java type. Only the
					// RemoveException id is followed by a value to decode; any other id is
					// reported as UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RemoveException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// A remarshal request resends the removal by calling remove again, which runs
					// its own local-or-remote choice.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Returns a handle for this bean, again sent under the attribute-getter name _get_handle.
	 */
	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"_get_handle",
				EJBObject.class);
			if (so == null) {
				return getHandle();
			}
			try {
				javax.ejb.Handle $result = (javax.ejb.Handle) ((EJBObject) so.servant).getHandle();
				// The handle is copied before it is returned, as the home and primary key are in
				// the methods above.
				return (javax.ejb.Handle) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("_get_handle", true);
					in = _invoke(out);
					// Handle is mapped as an abstract interface, so the reply may hold either a
					// value or an object reference. read_abstract_interface accepts both forms and
					// narrows the result to Handle.
					Handle result =
						(Handle) ((org.omg.CORBA_2_3.portable.InputStream) in).read_abstract_interface(
							Handle.class);
					return result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Asks the bean whether another EJBObject refers to the same bean. This is the only EJBObject
	 * operation in the stub that sends an argument.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"isIdentical",
				EJBObject.class);
			if (so == null) {
				return isIdentical(other);
			}
			try {
				// The argument is copied before the servant sees it, so the direct call gives the
				// servant the same kind of object a marshalled call would.
				EJBObject otherCopy = (EJBObject) Util.copyObject(other, _orb());
				boolean $result = (boolean) ((EJBObject) so.servant).isIdentical(otherCopy);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("isIdentical", true);
					// The other bean is written as a remote object reference, not by value, and
					// this must come before _invoke sends the request.
					Util.writeRemoteObject(out, other);
					in = _invoke(out);
					// The answer comes back as a single CORBA boolean, with no value header.
					boolean $result = (boolean) in.read_boolean();
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return isIdentical(other);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * This operation comes from NotifiableController. Preinvoke is typed to that interface, so the
	 * servant is cast to NotifiableController rather than to NavigationControllerEJB.
	 */
	public String getBeanId() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"_get_beanId",
				NotifiableController.class);
			if (so == null) {
				return getBeanId();
			}
			try {
				java.lang.String $result = (java.lang.String) ((NotifiableController) so.servant).getBeanId();
				// The String is returned without copyObject. A Java String cannot be changed by
				// either side, so sharing the instance still gives value semantics.
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("_get_beanId", true);
					in = _invoke(out);
					// A Java String travels as a value type rather than a plain IDL string, which
					// is why it is read with read_value and can come back null.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getBeanId();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Sends three ids, a name and two ints to the navigation servant and returns its String reply
	 * unchanged. Every navigation method below follows this same shape, with different argument
	 * lists.
	 */
	public String getTargetList(
		long listId,
		long ownerId,
		long startId,
		String name,
		int offset,
		int limit)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getTargetList",
				NavigationControllerEJB.class);
			// As in the EJBObject methods, a null servant restarts the call. Here preinvoke is
			// typed to NavigationControllerEJB, the interface that declares this operation.
			if (so == null) {
				return getTargetList(listId, ownerId, startId, name, offset, limit);
			}
			try {
				java.lang.String $result = (java.lang.String) ((NavigationControllerEJB) so.servant).getTargetList(listId, ownerId, startId, name, offset, limit);
				return $result;
			} catch (Throwable ex) {
				// Only RecordManagerException keeps its declared type after copying. Anything else
				// thrown by the servant, including runtime exceptions, goes through
				// Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// Arguments go on the wire in declaration order, and the server reads them
					// back in the same order. listId, ownerId and startId go as 8-byte longlongs,
					// name as a String value, then offset and limit as 4-byte CORBA longs.
					// Reordering these writes or changing one of their types breaks the call.
					OutputStream out = (OutputStream) _request("getTargetList", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(listId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(ownerId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(startId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						name,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(offset);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(limit);
					in = (InputStream) _invoke(out);
					// The reply body is a single String value, read the same way as in getBeanId.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// A RecordManagerException from the server arrives under this repository id
					// and is rebuilt from the value that follows it. Any other id becomes
					// UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry sends the original six arguments again in a fresh request.
					return getTargetList(listId, ownerId, startId, name, offset, limit);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Sends a path and a depth and returns a long. The local and remote paths match getTargetList.
	 */
	public long getPartitionIdByFullPath(String fullPath, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getPartitionIdByFullPath",
				NavigationControllerEJB.class);
			if (so == null) {
				return getPartitionIdByFullPath(fullPath, depth);
			}
			try {
				// A primitive long result needs no copying on the local path.
				long $result = (long) ((NavigationControllerEJB) so.servant).getPartitionIdByFullPath(fullPath, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// A Java int maps to a CORBA long and a Java long to a longlong. That is why
					// depth is written with write_long, while the result below is read with
					// read_longlong.
					OutputStream out = (OutputStream) _request("getPartitionIdByFullPath", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						fullPath,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					// Reads the 8-byte result, the counterpart of the server writing a Java long.
					long $result = (long) ((org.omg.CORBA_2_3.portable.InputStream) in).read_longlong();
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// Exception replies are decoded exactly as in getTargetList.
					// RecordManagerException is the only checked type rebuilt from its value.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getPartitionIdByFullPath(fullPath, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes the same arguments as getPartitionIdByFullPath, but its reply is a String value
	 * instead of a long.
	 */
	public String getPartitionIdListByFullPath(String fullPath, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getPartitionIdListByFullPath",
				NavigationControllerEJB.class);
			if (so == null) {
				return getPartitionIdListByFullPath(fullPath, depth);
			}
			try {
				java.lang.String $result = (java.lang.String) ((NavigationControllerEJB) so.servant).getPartitionIdListByFullPath(fullPath, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// Writes fullPath as a String value, then depth as a 4-byte long. This is the
					// same layout as the single-id variant above.
					OutputStream out = (OutputStream) _request("getPartitionIdListByFullPath", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						fullPath,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					// The String reply is read as a value, so a null result from the server
					// reaches the caller as null.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry reuses both arguments unchanged.
					return getPartitionIdListByFullPath(fullPath, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Another path-and-depth lookup returning a long, with the same wire layout as
	 * getPartitionIdByFullPath.
	 */
	public long getFilePlanComponentIdByFullPath(String fullPath, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getFilePlanComponentIdByFullPath",
				NavigationControllerEJB.class);
			if (so == null) {
				return getFilePlanComponentIdByFullPath(fullPath, depth);
			}
			try {
				// The servant's long is returned directly; no copy step is needed.
				long $result = (long) ((NavigationControllerEJB) so.servant).getFilePlanComponentIdByFullPath(fullPath, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// fullPath goes first as a value, then depth as a CORBA long.
					OutputStream out = (OutputStream) _request("getFilePlanComponentIdByFullPath", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						fullPath,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					// Reads the 8-byte long result.
					long $result = (long) ((org.omg.CORBA_2_3.portable.InputStream) in).read_longlong();
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// A remarshal restarts the method, including a fresh isLocal test.
					return getFilePlanComponentIdByFullPath(fullPath, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * The list form of the file-plan lookup. It takes the same path and depth, but the reply is a
	 * String value.
	 */
	public String getFilePlanComponentIdListByFullPath(String fullPath, int depth) throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getFilePlanComponentIdListByFullPath",
				NavigationControllerEJB.class);
			if (so == null) {
				return getFilePlanComponentIdListByFullPath(fullPath, depth);
			}
			try {
				// The String result is shared with the servant rather than copied, as in
				// getBeanId.
				java.lang.String $result = (java.lang.String) ((NavigationControllerEJB) so.servant).getFilePlanComponentIdListByFullPath(fullPath, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The arguments are written in the same order as in
					// getFilePlanComponentIdByFullPath.
					OutputStream out = (OutputStream) _request("getFilePlanComponentIdListByFullPath", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						fullPath,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					// The reply is read as a String value.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry keeps the original path and depth.
					return getFilePlanComponentIdListByFullPath(fullPath, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes two long ids and an int depth and returns a String.
	 */
	public String getFullPathById(long id, long partitionId, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getFullPathById",
				NavigationControllerEJB.class);
			if (so == null) {
				return getFullPathById(id, partitionId, depth);
			}
			try {
				// The servant receives the primitive arguments directly. Primitives need no copy,
				// because Java passes them by value.
				java.lang.String $result = (java.lang.String) ((NavigationControllerEJB) so.servant).getFullPathById(id, partitionId, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// Two 8-byte longlongs are written, followed by one 4-byte long. For example,
					// id 7, partitionId 2 and depth 1 go out as longlong 7, longlong 2, long 1.
					OutputStream out = (OutputStream) _request("getFullPathById", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(id);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(partitionId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					// The reply is a String value.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// A RecordManagerException is rebuilt from its value; any other id is reported
					// as unexpected.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getFullPathById(id, partitionId, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes one long id and a depth and returns a String. It has one fewer id argument than
	 * getFullPathById.
	 */
	public String getFullPathListById(long id, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getFullPathListById",
				NavigationControllerEJB.class);
			if (so == null) {
				return getFullPathListById(id, depth);
			}
			try {
				// The String result is returned without a copy.
				java.lang.String $result = (java.lang.String) ((NavigationControllerEJB) so.servant).getFullPathListById(id, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// id is written as a longlong, then depth as a long.
					OutputStream out = (OutputStream) _request("getFullPathListById", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(id);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry sends the same id and depth.
					return getFullPathListById(id, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes two long ids and two ints, first and count, and returns a String.
	 */
	public String getSourceList(long partitionId, long sourceId, int first, int count)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getSourceList",
				NavigationControllerEJB.class);
			if (so == null) {
				return getSourceList(partitionId, sourceId, first, count);
			}
			try {
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getSourceList(partitionId, sourceId, first, count);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The two ids are written as 8-byte longlongs, then first and count as 4-byte
					// longs, matching the Java types of the parameters.
					OutputStream out = (OutputStream) _request("getSourceList", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(partitionId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(sourceId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(first);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(count);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends all four arguments.
					return getSourceList(partitionId, sourceId, first, count);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Has the same signature and wire layout as getFullPathById, but runs a separate operation
	 * under its own name.
	 */
	public String getPartitionFullPathById(long id, long partitionId, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getPartitionFullPathById",
				NavigationControllerEJB.class);
			if (so == null) {
				return getPartitionFullPathById(id, partitionId, depth);
			}
			try {
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getPartitionFullPathById(id, partitionId, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The operation name in _request must match the server's dispatch name
					// exactly. The body is two longlongs and one long.
					OutputStream out = (OutputStream) _request("getPartitionFullPathById", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(id);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(partitionId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends the same three arguments.
					return getPartitionFullPathById(id, partitionId, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Has the same signature and wire layout as getFullPathListById, sent under its own operation
	 * name.
	 */
	public String getPartitionFullPathListById(long id, int depth)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getPartitionFullPathListById",
				NavigationControllerEJB.class);
			if (so == null) {
				return getPartitionFullPathListById(id, depth);
			}
			try {
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getPartitionFullPathListById(id, depth);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// id is written as a longlong, then depth as a long.
					OutputStream out = (OutputStream) _request("getPartitionFullPathListById", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(id);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(depth);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends id and depth.
					return getPartitionFullPathListById(id, depth);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes two long ids and returns a String. It has no int arguments.
	 */
	public String getPartitionList(long partitionId, long sourceId)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getPartitionList",
				NavigationControllerEJB.class);
			if (so == null) {
				return getPartitionList(partitionId, sourceId);
			}
			try {
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getPartitionList(partitionId, sourceId);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The body holds only the two longlongs, partitionId first.
					OutputStream out = (OutputStream) _request("getPartitionList", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(partitionId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(sourceId);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends both ids.
					return getPartitionList(partitionId, sourceId);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes two ints and no ids, so the request body is just two 4-byte longs.
	 */
	public String getFilePlanViewList(int first, int count)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getFilePlanViewList",
				NavigationControllerEJB.class);
			if (so == null) {
				return getFilePlanViewList(first, count);
			}
			try {
				// The servant's String is passed straight back to the caller.
				java.lang.String $result = (java.lang.String) ((NavigationControllerEJB) so.servant).getFilePlanViewList(first, count);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// first is written before count, matching the parameter order.
					OutputStream out = (OutputStream) _request("getFilePlanViewList", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(first);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(count);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends first and count.
					return getFilePlanViewList(first, count);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes two long ids plus limit and timeout as ints. The stub applies no time limit of its
	 * own; timeout is only forwarded as an argument.
	 */
	public String getPartitionListWithBlocking(
		long partitionId,
		long sourceId,
		int limit,
		int timeout)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getPartitionListWithBlocking",
				NavigationControllerEJB.class);
			if (so == null) {
				return getPartitionListWithBlocking(partitionId, sourceId, limit, timeout);
			}
			try {
				// The servant receives limit and timeout unchanged, in parameter order.
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getPartitionListWithBlocking(
						partitionId,
						sourceId,
						limit,
						timeout);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// partitionId and sourceId are written as longlongs, then limit and timeout as
					// 4-byte longs, in that order.
					OutputStream out =
						(OutputStream) _request("getPartitionListWithBlocking", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(partitionId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(sourceId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(limit);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(timeout);
					in = (InputStream) _invoke(out);
					// The reply is read as a String value, as in the other list queries.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends all four arguments, including the same timeout value.
					return getPartitionListWithBlocking(partitionId, sourceId, limit, timeout);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Has the same wire layout as getTargetList, with filter in the String position that name
	 * holds there and first and count in place of offset and limit.
	 */
	public String getTargetListWithFilter(
		long listId,
		long ownerId,
		long startId,
		String filter,
		int first,
		int count)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getTargetListWithFilter",
				NavigationControllerEJB.class);
			if (so == null) {
				return getTargetListWithFilter(listId, ownerId, startId, filter, first, count);
			}
			try {
				// The direct call passes the six arguments in the order the interface declares
				// them.
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getTargetListWithFilter(
						listId,
						ownerId,
						startId,
						filter,
						first,
						count);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// Three longlongs are written, then filter as a String value, then first and
					// count as longs. The server reads them back in exactly this order.
					OutputStream out =
						(OutputStream) _request("getTargetListWithFilter", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(listId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(ownerId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(startId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						filter,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(first);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(count);
					in = (InputStream) _invoke(out);
					// The reply is read as a String value.
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends the same six arguments.
					return getTargetListWithFilter(listId, ownerId, startId, filter, first, count);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Takes three long ids, a filter and an int count, and returns a String.
	 */
	public String getComponentTree(long id, long partitionId, long previousId, String filter, int count)
		throws RecordManagerException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;

			so = _servant_preinvoke(
				"getComponentTree",
				NavigationControllerEJB.class);
			if (so == null) {
				return getComponentTree(id, partitionId, previousId, filter, count);
			}
			try {
				// The servant receives id, partitionId, previousId, filter and count in parameter
				// order.
				java.lang.String $result =
					(java.lang.String) ((NavigationControllerEJB) so.servant).getComponentTree(
						id,
						partitionId,
						previousId,
						filter,
						count);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof RecordManagerException)
					throw (RecordManagerException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The three ids are written as longlongs, filter as a String value, and count,
					// the only int, as a 4-byte long.
					OutputStream out =
						(OutputStream) _request("getComponentTree", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(id);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(partitionId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_longlong(previousId);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
						filter,
						String.class);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_long(count);
					in = (InputStream) _invoke(out);
					String $result =
						(String) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							String.class);
					return $result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// As in every navigation method, only the RecordManagerException id is rebuilt
					// into a Java exception.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
							RecordManagerException.class);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The retry resends all five arguments in a fresh request.
					return getComponentTree(id, partitionId, previousId, filter, count);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

}
