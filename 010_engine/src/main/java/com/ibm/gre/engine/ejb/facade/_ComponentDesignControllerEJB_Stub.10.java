package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

// Remote-call stubs for the component design controller. Each stub invokes the operation
// remotely, or on a co-located servant when the stub is local, and maps failures back to
// the declared exceptions.
public class _ComponentDesignControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB
{
	/**
	 * Class objects loaded on first use and shared by every stub method: class$4 is String,
	 * class$6 is the record-manager exception and class$7 is the remote interface.
	 */
	static Class class$4;
	static Class class$6;
	static Class class$7;
	/**
	 * Runs the call on a co-located servant, or sends id as a 64-bit long and image as a value. A
	 * RecordManagerException from either path reaches the caller as that type.
	 */
	public void updateDefaultImage(long id, String image) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						// A missing class cannot be reported through the declared exceptions, so
						// it surfaces as an Error.
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				// A null result means the servant cannot be used in-process for this call, so the
				// method calls itself again and checks locality afresh.
				ServantObject _so = _servant_preinvoke("updateDefaultImage", class$7);
				if(_so == null)
				{
					updateDefaultImage(id, image);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).updateDefaultImage(id, image);
					} catch(Throwable ex) {
						// The exception is copied through the ORB so the caller gets the same
						// by-value result a remote call would give.
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						// Must run after every successful preinvoke, including when the servant
						// throws.
						_servant_postinvoke(_so);
					}
				}
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					// The true flag asks for a reply, so application and system exceptions come
					// back to this caller.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateDefaultImage", true);
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// Writing the String as a value, not a plain IDL string, lets a null
						// argument be sent.
						$out.write_value(image, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// The reply starts with the exception's repository id. The id must stay
					// exactly as written, because an exception whose Java name ends in Exception
					// has an IDL name ending in Ex instead.
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						// Any other user exception id is not declared by this method, so it is
						// reported only by its id.
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					// The ORB asked for the request to be sent again, so the whole call is
					// repeated, including the locality check.
					updateDefaultImage(id, image);
				} finally {
					// $in is still null here when the call returned normally or failed before a
					// reply was read.
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				// CORBA system exceptions become their java.rmi counterparts.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// Every throwable raised in this method, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Same local and remote paths as updateDefaultImage, with data as the string argument and its
	 * own operation name.
	 */
	public void updateDefault(long id, String data) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("updateDefault", class$7);
				if(_so == null)
				{
					updateDefault(id, data);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).updateDefault(id, data);
					} catch(Throwable ex) {
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateDefault", true);
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						$out.write_value(data, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					updateDefault(id, data);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Same local and remote paths as updateDefaultImage, with data as the string argument and its
	 * own operation name.
	 */
	public void addDefaultListForUserGroup(long id, String data) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("addDefaultListForUserGroup", class$7);
				if(_so == null)
				{
					addDefaultListForUserGroup(id, data);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).addDefaultListForUserGroup(id, data);
					} catch(Throwable ex) {
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addDefaultListForUserGroup", true);
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						$out.write_value(data, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					addDefaultListForUserGroup(id, data);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Same local and remote paths as updateDefaultImage, with data as the string argument and its
	 * own operation name.
	 */
	public void deleteDefaultListForUserGroup(long id, String data) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		try {
			if (Util.isLocal(this))
			{
				if (class$7 == null){
					try {
						class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				ServantObject _so = _servant_preinvoke("deleteDefaultListForUserGroup", class$7);
				if(_so == null)
				{
					deleteDefaultListForUserGroup(id, data);
				} else {
					try {
						((ComponentDesignControllerEJB)_so.servant).deleteDefaultListForUserGroup(id, data);
					} catch(Throwable ex) {
						ex = (Throwable)Util.copyObject(ex, _orb());
						if(ex instanceof com.ibm.gre.engine.util.RecordManagerException){
							throw (com.ibm.gre.engine.util.RecordManagerException)ex;
						}
						throw Util.wrapException(ex);
					} finally {
						_servant_postinvoke(_so);
					}
				}
				return;
			}
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteDefaultListForUserGroup", true);
					$out.write_longlong(id);
					{
						if (class$4 == null){
							try {
								class$4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						$out.write_value(data, class$4);
					}
					_invoke($out);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					{
						if (class$6 == null){
							try {
								class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						throw (com.ibm.gre.engine.util.RecordManagerException)$in.read_value(class$6);
					} else {
						throw new UnexpectedException(_id);
					}
				} catch(org.omg.CORBA.portable.RemarshalException $rm) {
					deleteDefaultListForUserGroup(id, data);
				} finally {
					_releaseReply($in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
