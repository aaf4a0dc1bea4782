/*
 * Client-side RMI-IIOP stub that carries calls on the file plan design controller, its EJBObject
 * methods and getBeanId either across the ORB or straight into a servant in the same ORB. Each
 * public method first asks Util.isLocal where the target lives. On the remote path it opens a
 * named two-way request, writes its arguments in parameter order, invokes, and reads the reply,
 * turning declared user exceptions back into their Java types. On the local path it borrows the
 * servant with _servant_preinvoke, calls it directly and hands it back with _servant_postinvoke in
 * a finally block. A remarshal or a null servant re-enters the same method, and the Class objects
 * used for typed reads and servant checks are loaded lazily into static fields shared by all
 * instances.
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
 * Extending Stub supplies the ORB delegate, _request, _invoke, _releaseReply and the servant
 * pre/post-invoke hooks used by every method. Implementing the controller interface lets a
 * narrowed reference be used directly as that type.
 */
public class _FilePlanDesignControllerEJB_Stub extends Stub implements FilePlanDesignControllerEJB {
	/**
	 * Repository ids this stub answers for: the controller interface first, then
	 * javax.ejb.EJBObject and NotifiableController. Type checks on the reference compare against
	 * this list, so a remote super-interface added to the controller needs its id here as well.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000" };
	
	/**
	 * Hands out the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}
	
	/**
	 * Reads the home back as a CORBA object reference typed by javax.ejb.EJBHome. The operation is
	 * named _get_EJBHome, the attribute-getter form that the RMI-IIOP mapping gives a no-argument
	 * get method.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		// The whole remote branch sits inside a try that catches SystemException, so ORB and
		// transport failures raised by _request, _invoke or the reply reads leave as
		// RemoteException. The local branch below runs only when isLocal is true.
		if (!Util.isLocal((Stub)this)) try {
			InputStream _in_stub = null;
			try {
				javax.ejb.EJBHome $result = null;
				// Passing true asks for a reply, making this a two-way call; _invoke blocks until
				// that reply or an exception arrives.
				OutputStream _out = _request("_get_EJBHome", true);
				_in_stub = (InputStream)_invoke(_out);
				// The first call loads javax.ejb.EJBHome and stores it in ejbHomeClass; later
				// calls and other instances reuse the cached value.
				$result = (javax.ejb.EJBHome)_in_stub.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// A RemarshalException asks for the request to be sent again, for example after a
				// location forward. Re-entering the method builds a fresh request and re-checks
				// isLocal.
				return getEJBHome();
			} finally {
				// Runs on success and on failure alike. _in_stub is still null when the failure
				// came before any reply stream was obtained.
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			// Util.mapSystemException turns the CORBA system exception into the matching
			// RemoteException subtype.
			throw Util.mapSystemException(_ex);
		}
		javax.ejb.EJBObject obj = null;
		// Local path. The servant is checked against EJBObject because getEJBHome is declared
		// there, and preinvoke yields null when the servant cannot be used in-process.
		ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		// A null ServantObject sends control back through the method. There Util.isLocal is asked
		// again, and the remote branch may be taken this time.
		if (_so == null) return getEJBHome();
		try {
			javax.ejb.EJBHome $result = null;
			obj = (EJBObject)_so.servant;
			// The servant's home passes through Util.copyObject with this stub's ORB, so a
			// co-located caller gets it under the same value rules as a remote caller.
			$result = (javax.ejb.EJBHome)Util.copyObject(obj.getEJBHome(), _orb());
			return $result;
		} catch(Throwable _ex) {
			// Any throwable from the servant is copied the same way and then given to
			// Util.wrapException. This method declares nothing beyond RemoteException, so every
			// throwable takes this route.
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_exception);
		} finally {
			// Pairs with the _servant_preinvoke above and runs even when the servant throws, so
			// the borrowed servant is always handed back.
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Same two-path pattern as getEJBHome. The key is declared as Object, though, so the reply is
	 * read as a CORBA any through Util.readAny and can come back as whatever type the server
	 * wrote.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			InputStream _in_stub = null;
			try {
				java.lang.Object $result = null;
				OutputStream _out = _request("_get_primaryKey", true);
				_in_stub = (InputStream)_invoke(_out);
				$result = Util.readAny(_in_stub);
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// Re-sends after a remarshal. No arguments were written, so nothing has to be
				// rebuilt beyond the request itself.
				return getPrimaryKey();
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		javax.ejb.EJBObject obj = null;
		ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		if (_so == null) return getPrimaryKey();
		try {
			java.lang.Object $result = null;
			obj = (EJBObject)_so.servant;
			// The key is copied before it is returned, so the caller and the servant follow the
			// same copy rules as for a remote call.
			$result = (java.lang.Object)Util.copyObject(obj.getPrimaryKey(), _orb());
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * remove returns nothing, so on success no reply stream is read. Only the failure branch
	 * obtains one, through the ApplicationException.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal((Stub)this)) try {
			// Declared as the CORBA 2.3 stream type because read_value, which is needed to rebuild
			// RemoveException, exists only on that type.
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				OutputStream _out = _request("remove", true);
				_invoke(_out);
				return;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				// RemoveException is the one user exception remove declares. When the repository
				// id matches its IDL form, the exception object is unmarshalled as a value and
				// thrown as is; any other id becomes UnexpectedException.
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)_in_stub.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// The nested call performs the whole removal, and this frame only returns
				// afterwards. Exceptions from the nested call propagate unchanged.
				remove();
				return;
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		javax.ejb.EJBObject obj = null;
		ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		// Without a usable servant the call is re-dispatched, as in getEJBHome, and then returns
		// without touching obj.
		if (_so == null) {
			remove();
			return;
		}
		try {
			obj = (EJBObject)_so.servant;
			obj.remove();
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			// A copied RemoveException is thrown directly so callers can still catch it by its
			// declared type. Only other throwables go through wrapException.
			if (_exception instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * The handle is read with read_abstract_interface, which accepts either an object reference or
	 * a value in the reply stream.
	 */
	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				javax.ejb.Handle $result = null;
				OutputStream _out = _request("_get_handle", true);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				// handleClass is cached on first use in the same way as the other class fields.
				$result = (javax.ejb.Handle)_in_stub.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				return getHandle();
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		javax.ejb.EJBObject obj = null;
		ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		// A null servant re-enters getHandle, where the routing decision is made again.
		if (_so == null) return getHandle();
		try {
			javax.ejb.Handle $result = null;
			obj = (EJBObject)_so.servant;
			// The handle obtained from the servant is copied for the caller, like the home and the
			// primary key.
			$result = (javax.ejb.Handle)Util.copyObject(obj.getHandle(), _orb());
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * The one EJBObject method with an argument. The other reference is written into the request
	 * with Util.writeRemoteObject, and the reply is a single boolean.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			InputStream _in_stub = null;
			try {
				boolean $result = false;
				OutputStream _out = _request("isIdentical", true);
				// The argument has to be written after _request and before _invoke. The request
				// body is positional, so nothing else may be written ahead of it.
				Util.writeRemoteObject(_out, other);
				_in_stub = (InputStream)_invoke(_out);
				$result = (boolean)_in_stub.read_boolean();
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// Re-sends after a remarshal, passing the same reference, which is written again
				// into a new request.
				return isIdentical(other);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		javax.ejb.EJBObject obj = null;
		ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		if (_so == null) return isIdentical(other);
		try {
			boolean $result = false;
			obj = (EJBObject)_so.servant;
			// On the local path the argument is copied before the servant sees it. This matches
			// what a remote call would deliver, even though the boolean result needs no copy.
			other = (EJBObject)Util.copyObject(other, _orb());
			$result = (boolean)obj.isIdentical(other);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * getBeanId is declared on NotifiableController, so the local path checks the servant against
	 * that interface rather than the controller. The String reply is read with read_value because
	 * RMI-IIOP maps java.lang.String to a value type.
	 */
	public String getBeanId() throws RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("_get_beanId", true);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				// stringClass is shared by every method that sends or receives a String, so it is
				// usually loaded already by the time this runs.
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				return getBeanId();
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		NotifiableController obj = null;
		// Loading com.ibm.gre.engine.ejb.facade.NotifiableController here is the only use of
		// notifiableControllerClass.
		ServantObject _so = _servant_preinvoke("_get_beanId", (notifiableControllerClass != null ? notifiableControllerClass : (notifiableControllerClass = loadClass("com.ibm.gre.engine.ejb.facade.NotifiableController"))));
		if (_so == null) return getBeanId();
		try {
			java.lang.String $result = null;
			obj = (NotifiableController)_so.servant;
			// The String comes back from the servant without a copyObject step. Java strings
			// cannot be changed, so sharing the instance with the caller is harmless.
			$result = (java.lang.String)obj.getBeanId();
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * The flag is written as a CORBA boolean before _invoke. The String result is read as a value
	 * and may therefore arrive as null.
	 */
	public String getFilePlanViewList(boolean flag) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getFilePlanViewList", true);
				// The argument write must stay between _request and _invoke. Moving it after the
				// invoke would send an empty request body.
				_out.write_boolean(flag);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				// RecordManagerException is recognised by its IDL repository id and rebuilt from
				// the stream. This check repeats in each controller method, and any other id
				// becomes UnexpectedException.
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// After a remarshal the method is entered again with the same flag, so the request
				// is rebuilt in full.
				return getFilePlanViewList(flag);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		// Every controller method checks the servant against FilePlanDesignControllerEJB, which is
		// cached in filePlanDesignControllerEJBClass after the first load.
		ServantObject _so = _servant_preinvoke("getFilePlanViewList", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getFilePlanViewList(flag);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// Neither the primitive flag nor the String result is passed through copyObject on
			// this path.
			$result = (java.lang.String)obj.getFilePlanViewList(flag);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			// A copied RecordManagerException keeps its declared type for the caller. Only
			// undeclared throwables are handed to wrapException.
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * The id travels as a CORBA long long, which carries the full 64-bit Java long. For example,
	 * 4294967296 arrives unchanged instead of being cut to 32 bits.
	 */
	public String getFilePlanViewByID(long filePlanViewId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getFilePlanViewByID", true);
				_out.write_longlong(filePlanViewId);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// Re-sends with the same filePlanViewId after a remarshal.
				return getFilePlanViewByID(filePlanViewId);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getFilePlanViewByID", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		// A null servant re-enters the method with the same id, and isLocal is consulted again.
		if (_so == null) return getFilePlanViewByID(filePlanViewId);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			$result = (java.lang.String)obj.getFilePlanViewByID(filePlanViewId);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * A String argument needs write_value, which exists only on the CORBA 2.3 OutputStream. For
	 * that reason the request stream is cast to that type here, unlike in the id-only methods.
	 */
	public String getFilePlanViewByName(String name) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFilePlanViewByName", true);
				// The name is encoded as a value typed by java.lang.String, the same form the
				// server's read of a String expects.
				_out.write_value(name, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// After a remarshal the name is marshalled again into a fresh request.
				return getFilePlanViewByName(name);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getFilePlanViewByName", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getFilePlanViewByName(name);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// The name is passed to the servant as the very instance the caller supplied.
			$result = (java.lang.String)obj.getFilePlanViewByName(name);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends one String and reads back a 64-bit long with read_longlong. The initial 0L is only a
	 * placeholder and is overwritten before any return.
	 */
	public long addFilePlanView(String filePlanView) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				long $result = 0L;
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addFilePlanView", true);
				_out.write_value(filePlanView, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				// The cast to long changes nothing; read_longlong already yields a Java long.
				$result = (long)_in_stub.read_longlong();
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// A remarshal re-enters with the same filePlanView and returns whatever value the
				// nested call produces.
				return addFilePlanView(filePlanView);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("addFilePlanView", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		// A null servant re-dispatches the whole call instead of using the servant.
		if (_so == null) return addFilePlanView(filePlanView);
		try {
			long $result = 0L;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// The long result comes straight from the servant; a primitive needs no copy.
			$result = (long)obj.addFilePlanView(filePlanView);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Writes the id before the String. CDR encoding is positional, so these two writes must stay
	 * in parameter order or the server would decode the fields into the wrong parameters.
	 */
	public void updateFilePlanView(long filePlanViewId, String filePlanView) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateFilePlanView", true);
				_out.write_longlong(filePlanViewId);
				_out.write_value(filePlanView, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				// No reply body is read. Reaching the return means the server reported no
				// exception.
				_invoke(_out);
				return;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// The nested call performs the whole update, and this frame only returns once it
				// does.
				updateFilePlanView(filePlanViewId, filePlanView);
				return;
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("updateFilePlanView", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) {
			// Same re-dispatch as in the other methods, then a plain return, because the nested
			// call has already done the work.
			updateFilePlanView(filePlanViewId, filePlanView);
			return;
		}
		try {
			obj = (FilePlanDesignControllerEJB)_so.servant;
			obj.updateFilePlanView(filePlanViewId, filePlanView);
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			// Only RecordManagerException survives with its own type; every other throwable from
			// the servant is wrapped.
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends only the id, so the plain OutputStream is enough. There is no result to read.
	 */
	public void deleteFilePlanView(long filePlanViewId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				OutputStream _out = _request("deleteFilePlanView", true);
				// The 64-bit id is the whole request body.
				_out.write_longlong(filePlanViewId);
				_invoke(_out);
				return;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// After a remarshal the deletion is sent again by the nested call.
				deleteFilePlanView(filePlanViewId);
				return;
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("deleteFilePlanView", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) {
			// Re-dispatch when no servant is available. The servant's deleteFilePlanView is then
			// reached only through the nested call.
			deleteFilePlanView(filePlanViewId);
			return;
		}
		try {
			obj = (FilePlanDesignControllerEJB)_so.servant;
			obj.deleteFilePlanView(filePlanViewId);
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Same shape as addFilePlanView: a String goes out through write_value and a long long comes
	 * back.
	 */
	public long addRelationshipDefinition(String relationshipDefinition) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				long $result = 0L;
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addRelationshipDefinition", true);
				// The definition String is the only argument and is written as a value typed by
				// java.lang.String.
				_out.write_value(relationshipDefinition, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (long)_in_stub.read_longlong();
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// A remarshal re-sends the same definition and returns the nested call's result.
				return addRelationshipDefinition(relationshipDefinition);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("addRelationshipDefinition", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return addRelationshipDefinition(relationshipDefinition);
		try {
			long $result = 0L;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// The servant's long result is returned as is.
			$result = (long)obj.addRelationshipDefinition(relationshipDefinition);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Id-only request with no reply body, mirroring deleteFilePlanView.
	 */
	public void deleteRelationshipDefinition(long relationshipDefinitionId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				OutputStream _out = _request("deleteRelationshipDefinition", true);
				_out.write_longlong(relationshipDefinitionId);
				_invoke(_out);
				return;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// The nested call carries out the delete after a remarshal, and this frame just
				// returns.
				deleteRelationshipDefinition(relationshipDefinitionId);
				return;
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("deleteRelationshipDefinition", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) {
			deleteRelationshipDefinition(relationshipDefinitionId);
			return;
		}
		try {
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// The id is a primitive, so nothing is copied before the servant runs.
			obj.deleteRelationshipDefinition(relationshipDefinitionId);
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Writes the id and then the String, in parameter order, as updateFilePlanView does. The
	 * server decodes them positionally.
	 */
	public void updateRelationshipDefinition(long relationshipDefinitionId, String relationshipDefinition) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateRelationshipDefinition", true);
				_out.write_longlong(relationshipDefinitionId);
				_out.write_value(relationshipDefinition, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				_invoke(_out);
				return;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// After a remarshal the nested call repeats the whole update.
				updateRelationshipDefinition(relationshipDefinitionId, relationshipDefinition);
				return;
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("updateRelationshipDefinition", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) {
			updateRelationshipDefinition(relationshipDefinitionId, relationshipDefinition);
			return;
		}
		try {
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// Both arguments reach the servant without copyObject.
			obj.updateRelationshipDefinition(relationshipDefinitionId, relationshipDefinition);
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Takes no arguments, so the request goes out as soon as it is created. The result is a String
	 * value, which may be null.
	 */
	public String getRelationshipDefinitionList() throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getRelationshipDefinitionList", true);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// A remarshal simply repeats the request, since there is nothing to re-marshal.
				return getRelationshipDefinitionList();
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getRelationshipDefinitionList", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getRelationshipDefinitionList();
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// The String result is returned directly from the servant.
			$result = (java.lang.String)obj.getRelationshipDefinitionList();
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Same id-in, String-out pattern as getFilePlanViewByID, applied to relationship definitions.
	 */
	public String getRelationshipDefinitionByID(long relationshipDefinitionId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getRelationshipDefinitionByID", true);
				_out.write_longlong(relationshipDefinitionId);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// Re-sends with the same relationshipDefinitionId.
				return getRelationshipDefinitionByID(relationshipDefinitionId);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getRelationshipDefinitionByID", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getRelationshipDefinitionByID(relationshipDefinitionId);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			$result = (java.lang.String)obj.getRelationshipDefinitionByID(relationshipDefinitionId);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Sends a file plan view id as a long long and reads back a String value.
	 */
	public String getRelationshipDefinitionListByFPViewID(long filePlanViewId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getRelationshipDefinitionListByFPViewID", true);
				_out.write_longlong(filePlanViewId);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// After a remarshal the same view id is written into a fresh request.
				return getRelationshipDefinitionListByFPViewID(filePlanViewId);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getRelationshipDefinitionListByFPViewID", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getRelationshipDefinitionListByFPViewID(filePlanViewId);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			$result = (java.lang.String)obj.getRelationshipDefinitionListByFPViewID(filePlanViewId);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Writes two long long arguments, firstId and then secondId. For firstId 7 and secondId 9 the
	 * body carries 7 followed by 9, so swapping the two writes would swap the values the server
	 * receives.
	 */
	public String getAllowedComponentDefinitionSourceList(long firstId, long secondId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getAllowedComponentDefinitionSourceList", true);
				_out.write_longlong(firstId);
				_out.write_longlong(secondId);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// After a remarshal both ids are re-sent in the same order.
				return getAllowedComponentDefinitionSourceList(firstId, secondId);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getAllowedComponentDefinitionSourceList", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getAllowedComponentDefinitionSourceList(firstId, secondId);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// Locally both ids go straight to the servant in their declared order.
			$result = (java.lang.String)obj.getAllowedComponentDefinitionSourceList(firstId, secondId);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Mirrors the source-list method, writing the two ids in the same order. It differs only in
	 * the operation name sent with the request.
	 */
	public String getAllowedComponentDefinitionTargetList(long firstId, long secondId) throws RecordManagerException, RemoteException {
		if (!Util.isLocal((Stub)this)) try {
			org.omg.CORBA_2_3.portable.InputStream _in_stub = null;
			try {
				java.lang.String $result = null;
				OutputStream _out = _request("getAllowedComponentDefinitionTargetList", true);
				_out.write_longlong(firstId);
				_out.write_longlong(secondId);
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				$result = (java.lang.String)_in_stub.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
				return $result;
			} catch(ApplicationException _ax) {
				_in_stub = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
				String _id = _in_stub.read_string();
				if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) throw (RecordManagerException)_in_stub.read_value((recordManagerExceptionClass != null ? recordManagerExceptionClass : (recordManagerExceptionClass = loadClass("com.ibm.gre.engine.util.RecordManagerException"))));
				else throw new UnexpectedException(_id);
			} catch(RemarshalException _rx) {
				// A remarshal repeats the request with both ids unchanged.
				return getAllowedComponentDefinitionTargetList(firstId, secondId);
			} finally {
				_releaseReply(_in_stub);
			}
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
		FilePlanDesignControllerEJB obj = null;
		ServantObject _so = _servant_preinvoke("getAllowedComponentDefinitionTargetList", (filePlanDesignControllerEJBClass != null ? filePlanDesignControllerEJBClass : (filePlanDesignControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB"))));
		if (_so == null) return getAllowedComponentDefinitionTargetList(firstId, secondId);
		try {
			java.lang.String $result = null;
			obj = (FilePlanDesignControllerEJB)_so.servant;
			// The servant's String result is returned uncopied, like the other String results.
			$result = (java.lang.String)obj.getAllowedComponentDefinitionTargetList(firstId, secondId);
			return $result;
		} catch(Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			if (_exception instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)_exception;
			throw Util.wrapException(_exception);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	// Resolves a class by name for the lazily cached class fields below.
	private static Class loadClass(String name) {
		// Class.forName(String) resolves the name with the class loader that defined this stub.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class becomes NoClassDefFoundError, an Error. Stub methods therefore need
			// not declare it, and SystemException handling does not turn it into a
			// RemoteException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * These static caches start as null and are filled by the check-and-assign expressions inside
	 * the methods. Access is not synchronized, so concurrent first calls may each run loadClass
	 * and store the class they get. This field is used only by getEJBHome's remote read.
	 */
	static Class ejbHomeClass;
	/**
	 * Servant check type for the five EJBObject methods.
	 */
	static Class ejbObjectClass;
	/**
	 * Used only by remove, to rebuild a RemoveException from its reply.
	 */
	static Class removeExceptionClass;
	/**
	 * Used only by getHandle's remote read.
	 */
	static Class handleClass;
	/**
	 * Used for every String argument write and every String result read.
	 */
	static Class stringClass;
	static Class notifiableControllerClass;
	/**
	 * Used by every controller method's ApplicationException branch to rebuild the declared
	 * exception.
	 */
	static Class recordManagerExceptionClass;
	/**
	 * Servant check type for the controller's own methods.
	 */
	static Class filePlanDesignControllerEJBClass;
}
