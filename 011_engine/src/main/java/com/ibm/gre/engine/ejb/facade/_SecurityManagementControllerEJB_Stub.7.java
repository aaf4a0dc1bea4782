package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/*
 * Stub for the security management controller EJB.
 * Holds the remote invocation paths for updating a security descriptor and for reading
 * security classification, exemption and guide values by record ID, with local-call fallback.
 */
public class _SecurityManagementControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB{
    static Class class$4;
    static Class class$6;
    static Class class$7;

    public void updateSecurityDescriptor(long recordId, String newDescriptor) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		// Class objects are resolved once and cached in static fields. A race between threads only
		// repeats the lookup. A missing class is reported as NoClassDefFoundError rather than as a
		// checked exception.
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("updateSecurityDescriptor", _cls);
	    if (_so == null) {
                // No servant was handed out for a local call. This re-enters the method so the
                // locality check runs again instead of failing here.
                updateSecurityDescriptor(recordId, newDescriptor);
		return;
	    }
	    try {
		    ((SecurityManagementControllerEJB) _so.servant).updateSecurityDescriptor(recordId, newDescriptor);
	    } catch (Throwable _ex) {
		// The exception is copied through the ORB so the local caller sees the same by-value
		// semantics as a remote call. It cannot hold a reference into the servant's objects.
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		// Anything other than the declared RecordManagerException is wrapped by the RMI-IIOP
		// utility rather than thrown as the raw servant exception.
		throw Util.wrapException(_exCopy);
	    } finally {
		    // Every successful preinvoke must be paired with postinvoke, including when the
		    // servant throws.
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
		org.omg.CORBA_2_3.portable.InputStream _in = null;
		try {
		    // Each attempt builds a fresh request. A RemarshalException skips to the next loop
		    // pass, so the call is marshalled and sent again from the start. The true flag means a
		    // reply is awaited even though this method returns nothing.
		    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateSecurityDescriptor", true);
		    // The Java long is written as an IDL long long, so all 64 bits of the record ID are
		    // sent.
		    _out.write_longlong(recordId);
		    Class _cls = class$4;
		    if (_cls == null) {
			    try {
				    _cls = Class.forName("java.lang.String");
			    } catch (ClassNotFoundException _ex) {
				    throw new NoClassDefFoundError(_ex.getMessage());
			    }
			    class$4 = _cls;
		    } ;
		    // The descriptor is written as a value of class String rather than as a plain IDL
		    // string, so a null descriptor can also be marshalled.
		    _out.write_value(newDescriptor, _cls);
		    _invoke(_out);
		    return;		
		} catch (ApplicationException _ax) {
		    // An application-level failure arrives as a reply whose stream begins with the
		    // exception's repository ID. That ID must be read before the exception body.
		    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
		    String _id = _in.read_string();
		    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
			Class _cls = class$6;
			if (_cls == null) {
				try {
					_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				} catch (ClassNotFoundException _ex) {
					throw new NoClassDefFoundError(_ex.getMessage());
				}
				class$6 = _cls;
			} ;
			throw (RecordManagerException)_in.read_value(_cls);
		    } else {throw new UnexpectedException(_id);}
		} catch (RemarshalException _rx) {
		    // the request is sent again
		}finally {
		    // The reply stream is released on every exit from the attempt, including a retry after
		    // a RemarshalException.
		    _releaseReply(_in);
		}
	    }
	  } catch (SystemException _sx) {
	    // CORBA system exceptions from any attempt are converted into the RMI RemoteException
	    // hierarchy declared by this interface.
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }

    public String getSecurityClassificationByID(long recordID) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("getSecurityClassificationByID", _cls);
	    // Same fallback as for updates: re-enter so locality is rechecked.
	    if (_so == null) {
                return (getSecurityClassificationByID(recordID));
	    }
	    try {
		    return (((SecurityManagementControllerEJB) _so.servant).getSecurityClassificationByID(recordID));		
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("getSecurityClassificationByID", true);
				_out.write_longlong(recordID);
				// The reply stream holds the result. It stays open until the finally block
				// releases it after the String is read.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Class _cls = class$4;
				if (_cls == null) {
					try {
						_cls = Class.forName("java.lang.String");
					} catch (ClassNotFoundException _ex) {
						throw new NoClassDefFoundError(_ex.getMessage());
					}
					class$4 = _cls;
				} ;
				// The classification is read as a String value, so a null result from the server
				// comes back as null.
				return (String)_in.read_value(_cls);		
			} catch (ApplicationException _ax) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
			    String _id = _in.read_string();
			    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
					Class _cls = class$6;
					if (_cls == null) {
						try {
							_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException _ex) {
							throw new NoClassDefFoundError(_ex.getMessage());
						}
						class$6 = _cls;
					} ;
					throw (RecordManagerException)_in.read_value(_cls);
			    } else {throw new UnexpectedException(_id);}
			} catch (RemarshalException _rx) {
			    // the request is sent again
			}finally {
			    _releaseReply(_in);
			}
		}
	  } catch (SystemException _sx) {
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }

    public String getSecurityClassificationExemptionByID(long recordID) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("getSecurityClassificationExemptionByID", _cls);
	    if (_so == null) {
                return (getSecurityClassificationExemptionByID(recordID));
	    }
	    try {
		    return (((SecurityManagementControllerEJB) _so.servant).getSecurityClassificationExemptionByID(recordID));		
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("getSecurityClassificationExemptionByID", true);
				_out.write_longlong(recordID);
				// The request carries only the 64-bit record ID. The reply holds a single String
				// value.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Class _cls = class$4;
				if (_cls == null) {
					try {
						_cls = Class.forName("java.lang.String");
					} catch (ClassNotFoundException _ex) {
						throw new NoClassDefFoundError(_ex.getMessage());
					}
					class$4 = _cls;
				} ;
				return (String)_in.read_value(_cls);		
			} catch (ApplicationException _ax) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
			    String _id = _in.read_string();
			    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
					Class _cls = class$6;
					if (_cls == null) {
						try {
							_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException _ex) {
							throw new NoClassDefFoundError(_ex.getMessage());
						}
						class$6 = _cls;
					} ;
					throw (RecordManagerException)_in.read_value(_cls);
			    } else {throw new UnexpectedException(_id);}
			} catch (RemarshalException _rx) {
			    // the request is sent again
			}finally {
			    _releaseReply(_in);
			}
		}
	  } catch (SystemException _sx) {
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }

    public String getSecurityClassificationGuideByID(long recordID) throws RecordManagerException, java.rmi.RemoteException {
      try {
	if (Util.isLocal(this)) {
		Class _cls = class$7;
		if (_cls == null) {
			try {
				_cls = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
			} catch (ClassNotFoundException _ex) {
				throw new NoClassDefFoundError(_ex.getMessage());
			}
			class$7 = _cls;
		} ;
	    ServantObject _so = _servant_preinvoke("getSecurityClassificationGuideByID", _cls);
	    if (_so == null) {
                return (getSecurityClassificationGuideByID(recordID));
	    }
	    try {
		    return (((SecurityManagementControllerEJB) _so.servant).getSecurityClassificationGuideByID(recordID));		
	    } catch (Throwable _ex) {
		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
		if (_exCopy instanceof RecordManagerException){
		    throw (RecordManagerException) _exCopy;
		}
		throw Util.wrapException(_exCopy);
	    } finally {
		    _servant_postinvoke(_so);
	    }
	} else {
	  try {
	    while(true) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("getSecurityClassificationGuideByID", true);
				_out.write_longlong(recordID);
				// The request carries only the 64-bit record ID. The reply holds a single String
				// value.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				Class _cls = class$4;
				if (_cls == null) {
					try {
						_cls = Class.forName("java.lang.String");
					} catch (ClassNotFoundException _ex) {
						throw new NoClassDefFoundError(_ex.getMessage());
					}
					class$4 = _cls;
				} ;
				return (String)_in.read_value(_cls);		
			} catch (ApplicationException _ax) {
			    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
			    String _id = _in.read_string();
			    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
					Class _cls = class$6;
					if (_cls == null) {
						try {
							_cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
						} catch (ClassNotFoundException _ex) {
							throw new NoClassDefFoundError(_ex.getMessage());
						}
						class$6 = _cls;
					} ;
					throw (RecordManagerException)_in.read_value(_cls);
			    } else {throw new UnexpectedException(_id);}
			} catch (RemarshalException _rx) {
			    // the request is sent again
			}finally {
			    _releaseReply(_in);
			}
		}
	  } catch (SystemException _sx) {
	    throw Util.mapSystemException(_sx);
	  }
	}
      } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
      }
    }

}
