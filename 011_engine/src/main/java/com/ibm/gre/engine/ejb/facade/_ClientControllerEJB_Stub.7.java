package com.ibm.gre.engine.ejb.facade;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for ClientControllerEJB. Every method uses one pattern: marshal over
 * IIOP when the target is remote, or call the servant directly when it lives in the same ORB.
 */
public class _ClientControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.ClientControllerEJB {

	/**
	 * Returns the remote controller's string form, throwing RecordManagerException on an
	 * application failure or RemoteException on a transport failure.
	 */
	public java.lang.String getLifeCycleDesignControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The second argument requests a reply, because the operation returns a
						// value.
						org.omg.CORBA.portable.OutputStream out =
							this._request("getLifeCycleDesignControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// String travels as a value type, so a null result from the servant
						// arrives as null.
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						// An exception reply starts with the repository id and then carries the
						// value, so the id must be read before read_value.
						java.lang.String id = _in.read_string();
						// Only this id maps to the declared RecordManagerException; any other id
						// becomes UnexpectedException carrying the id.
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						// RemarshalException means the ORB wants the request sent again, so the
						// whole call is reissued, including the isLocal check.
						return getLifeCycleDesignControllerAsString();
					} finally {
						// Releases whichever reply stream was read, the normal one or the
						// exception one taken at 20.
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions surface to callers as RemoteException types,
					// matching the throws clause.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getLifeCycleDesignControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				// A null ServantObject means the servant cannot be used locally right now, so the
				// call is reissued and goes through the checks again.
				if (_so == null)
					return getLifeCycleDesignControllerAsString();
				try {
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getLifeCycleDesignControllerAsString();
				} catch (Throwable ex) {
					// The local call must keep by-value semantics, so the caller gets a copy made
					// through the ORB rather than the servant's own exception object.
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// Only the declared application exception passes through as itself; anything
					// else goes through wrapException.
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// Every _servant_preinvoke is paired with _servant_postinvoke, whether the
					// servant returns or throws.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same remote and local dispatch as getLifeCycleDesignControllerAsString.
	 */
	public java.lang.String getRecordsOperationsControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getRecordsOperationsControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						return getRecordsOperationsControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getRecordsOperationsControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getRecordsOperationsControllerAsString();
				try {
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getRecordsOperationsControllerAsString();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same remote and local dispatch as getLifeCycleDesignControllerAsString.
	 */
	public java.lang.String getTemplateControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getTemplateControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						return getTemplateControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getTemplateControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getTemplateControllerAsString();
				try {
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getTemplateControllerAsString();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same remote and local dispatch as getLifeCycleDesignControllerAsString.
	 */
	public java.lang.String getToolsControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getToolsControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						return getToolsControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getToolsControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getToolsControllerAsString();
				try {
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getToolsControllerAsString();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
