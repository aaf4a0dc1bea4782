package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client proxy for ClientControllerEJB that sends each call over IIOP or, when the target shares
 * this ORB, straight to the local servant.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {

	public String getToolsControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// True means a reply is expected, so _invoke blocks until it returns.
					OutputStream _out = _request("getToolsControllerAsString", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					String _result = (java.lang.String) _in.read_value(java.lang.String.class);
					return _result;

				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					// Only this repository id is unmarshalled as a declared exception; any other
					// id reaches the caller as UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					// A remarshal request makes the call run again from the top, building a new
					// request; these retries have no limit.
					return getToolsControllerAsString();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _ex) {
				// CORBA system exceptions are turned into RemoteException subclasses to match the
				// declared throws clause.
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getToolsControllerAsString", ClientControllerEJB.class);
			// A null servant means local dispatch is not available now, so the call starts again
			// and may take the remote path.
			if (_so == null)
				return getToolsControllerAsString();
			try {
				String _result = ((ClientControllerEJB) _so.servant).getToolsControllerAsString();
				return _result;
			} catch (Throwable _ex) {
				// The exception is copied through the ORB so the caller gets its own copy, as it
				// would from a remote call.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				// Must run in finally so every successful preinvoke is paired with a postinvoke.
				_servant_postinvoke(_so);
			}
		}
	}

	public String getUserControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("getUserControllerAsString", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					String _result = (java.lang.String) _in.read_value(java.lang.String.class);
					return _result;

				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException _rx) {
					return getUserControllerAsString();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getUserControllerAsString", ClientControllerEJB.class);
			if (_so == null)
				return getUserControllerAsString();
			try {
				String _result = ((ClientControllerEJB) _so.servant).getUserControllerAsString();
				return _result;
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void logout() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("logout", true);
					_invoke(_out);
					return;

				} catch (ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rx) {
					// After the retry this falls through to finally and returns normally.
					logout();
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("logout", ClientControllerEJB.class);
			if (_so == null) {
				logout();
				return;
			}
			try {
				((ClientControllerEJB) _so.servant).logout();
				return;
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
