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
 * Client stub for ComponentDesignControllerEJB. Each method marshals the call over IIOP when the
 * target is remote, or calls the colocated servant directly when Util.isLocal reports it is in
 * this ORB.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub
	implements ComponentDesignControllerEJB
{
	// lazily cached class objects used for value marshalling and servant lookup
	static Class class$4;
	static Class class$6;
	static Class class$7;

	public long addProfile(java.lang.String p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			// This loop runs again only after a RemarshalException; every other path returns or
			// throws. If the target is local, the loop is skipped and the servant path below runs.
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addProfile",true);
						// Arguments must be written in the same order and with the same types the
						// server reads them, or the request is misread.
						_out.write_value(p0, ((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

						// A Java long is sent as an IDL long long, so all 64 bits come back
						// unchanged.
						long _result = _in.read_longlong();
						return _result;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						// An application exception reply starts with the repository ID string. The
						// exception body is read only when the ID matches exactly; any other ID
						// becomes an UnexpectedException.
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						// _in is still null if the failure came before any reply stream was
						// assigned.
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					// CORBA system exceptions are turned into RemoteException subtypes, so callers
					// see only the declared exceptions.
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			long _output = 0;

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			// A null result means the servant cannot be used locally right now. The call is then
			// made again from the top, which re-checks isLocal and may go remote.
			ServantObject _so = _servant_preinvoke("addProfile",_servantType);
			if( _so == null )
				return addProfile( p0);

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				// The only argument is an immutable String, so passing it without a copy still
				// keeps by-value behaviour.
				_output = _self.addProfile( p0);
				return _output;
			}
			catch(Throwable _exception) {
				// The exception is copied through the ORB so the caller never holds the servant's
				// own object, just as if it had crossed the wire.
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				// This must run once for every successful _servant_preinvoke, including when the
				// servant throws.
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void deleteProfile(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						OutputStream _out = _request("deleteProfile",true);
						_out.write_longlong(p0);
						// The reply stream is not kept because there is no return value, so _in
						// stays null on success.
						_invoke(_out);

						return ;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			ServantObject _so = _servant_preinvoke("deleteProfile",_servantType);
			// A null result means the servant cannot be used locally right now. The call is made
			// again from the top and may go remote.
			if( _so == null ) {
				deleteProfile( p0);
				return ;
			}

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				_self.deleteProfile( p0);
				return ;
			}
			catch(Throwable _exception) {
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.lang.String getProfileByName(java.lang.String p0, java.lang.String p1) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getProfileByName",true);
						_out.write_value(p0, ((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						// p0 must be written before p1; the server reads them in this order.
						_out.write_value(p1, ((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

						// The result comes back as a String value of the same kind the arguments
						// were sent as.
						java.lang.String _result = (java.lang.String)_in.read_value(((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						return _result;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			java.lang.String _output = null;

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			ServantObject _so = _servant_preinvoke("getProfileByName",_servantType);
			if( _so == null )
				return getProfileByName( p0, p1);

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				_output = _self.getProfileByName( p0, p1);
				return _output;
			}
			catch(Throwable _exception) {
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.lang.String getProfileById(long p0) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			while( !Util.isLocal(this) ) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					try {
						OutputStream _out = _request("getProfileById",true);
						_out.write_longlong(p0);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

						java.lang.String _result = (java.lang.String)_in.read_value(((class$4 != null) ? class$4 : (class$4 = java.lang.String.class)));
						return _result;
					}
					catch(ApplicationException _exception) {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
						String _exception_id = _in.read_string();

						if(_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(((class$6 != null) ? class$6 : (class$6 = com.ibm.gre.engine.util.RecordManagerException.class)));
						}
						else
							throw new UnexpectedException(_exception_id);
					}
					catch(RemarshalException _exception) {
						//*** Nothing to do in this case; continue to remarshal and send a new request ***//
					}
					finally {
						_releaseReply(_in);
					}
				}
				catch(SystemException _exception) {
					throw Util.mapSystemException(_exception);
				}

			}//end of while 

			java.lang.String _output = null;

			Class _servantType = ((class$7 != null) ? class$7 : (class$7 = ComponentDesignControllerEJB.class));
			ServantObject _so = _servant_preinvoke("getProfileById",_servantType);
			if( _so == null )
				return getProfileById( p0);

			try {
				ComponentDesignControllerEJB _self = (ComponentDesignControllerEJB)_so.servant;
				_output = _self.getProfileById( p0);
				return _output;
			}
			catch(Throwable _exception) {
				Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());

				if( _exception2 instanceof RecordManagerException )
					throw( RecordManagerException)_exception2;
				else
					throw Util.wrapException(_exception2);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
