package com.ibm.gre.engine.ejb.facade;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// Client-side stub for the user controller remote interface.
// The calls here set and read the user's locale and time zone; each one either
// goes over the wire or is run directly on a local servant.
public class _UserControllerEJB_Stub extends Stub implements UserControllerEJB {

	public String getEffectiveUserLocale() throws java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			// A null result means the servant cannot be used in this process, so the call is made
			// again to re-check isLocal and take the remote path.
			ServantObject so = _servant_preinvoke("_get_effectiveUserLocale",
					UserControllerEJB.class);
			if (so == null) {
				return getEffectiveUserLocale();
			}
			try {
				return ((UserControllerEJB) so.servant).getEffectiveUserLocale();
			} catch (Throwable ex) {
				// The exception is copied through the ORB so the caller gets its own copy rather
				// than the servant's object, as a remote call would give.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// This must pair with every successful _servant_preinvoke, even when the servant
				// throws.
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				// The operation name must match what the server dispatches on; a getter travels as
				// "_get_" plus the property name.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"_get_effectiveUserLocale", true);
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				String $result = (String) $in.read_value(String.class);
				return $result;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				// The reply starts with the exception's repository id; an id this method does not
				// declare becomes an UnexpectedException.
				String _id = $in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				// The ORB asks for the request to be sent again, so the whole call is repeated,
				// including the local check.
				return getEffectiveUserLocale();
			} finally {
				// This runs on every exit; $in stays null if no reply stream was obtained.
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			// This turns CORBA system exceptions into RemoteException or runtime exceptions for
			// the caller.
			throw Util.mapSystemException(ex);
		}
	}

	public String getEffectiveUserTimeZone() throws java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("_get_effectiveUserTimeZone",
					UserControllerEJB.class);
			if (so == null) {
				return getEffectiveUserTimeZone();
			}
			try {
				return ((UserControllerEJB) so.servant)
						.getEffectiveUserTimeZone();
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"_get_effectiveUserTimeZone", true);
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				String $result = (String) $in.read_value(String.class);
				return $result;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				return getEffectiveUserTimeZone();
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void setUserLocale(String locale)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("setUserLocale",
					UserControllerEJB.class);
			if (so == null) {
				setUserLocale(locale);
				return;
			}
			try {
				((UserControllerEJB) so.servant).setUserLocale(locale);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// The declared exception is rethrown as itself; wrapException would hide it inside
				// a RemoteException.
				if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
					throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"setUserLocale", true);
				$out.write_value(locale, String.class);
				_invoke($out);
				return;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				// Only this exact id is read back as a RecordManagerException; it must match the
				// id the server writes.
				if (_id
						.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
					throw (com.ibm.gre.engine.util.RecordManagerException) $in
							.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				setUserLocale(locale);
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void setUserTimeZone(String tz)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("setUserTimeZone",
					UserControllerEJB.class);
			if (so == null) {
				setUserTimeZone(tz);
				return;
			}
			try {
				((UserControllerEJB) so.servant).setUserTimeZone(tz);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Same as in setUserLocale: the declared exception must be tested before wrapping.
				if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
					throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"setUserTimeZone", true);
				$out.write_value(tz, String.class);
				_invoke($out);
				return;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				// Same id rule as in setUserLocale.
				if (_id
						.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
					throw (com.ibm.gre.engine.util.RecordManagerException) $in
							.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				setUserTimeZone(tz);
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
}
